package com.sydenex.android.fssdk.callback;

import listener.ApiResultCallback;

/** The member's saved mixes (FreestyleSdk.fetchMixes): onSuccess with the answer, else onError. */
public interface MixesCallback extends ApiResultCallback {
}
