package com.sydenex.android.ccnamobileapp.security;

import android.content.Context;

/** fingerprint.FingerprintStore (the same store) under the package the change-password screen imports it from. */
public class FingerprintStore extends com.sydenex.android.ccnamobileapp.fingerprint.FingerprintStore {
    public FingerprintStore(Context context) {
        super(context);
    }
}
