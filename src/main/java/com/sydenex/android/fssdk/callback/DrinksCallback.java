package com.sydenex.android.fssdk.callback;

import listener.ApiResponseCallback;

/** The brands and their drinks (FreestyleSdk.fetchDrinks): onSuccess with the answer, else onError. */
public interface DrinksCallback extends ApiResponseCallback {
}
