package com.sydenex.android.ccnamobileapp.home;

import android.net.Uri;
import android.os.Bundle;

import d.ContentSetter;

import app.home.BaseHomeActivity;
import app.home.HomeComposableSingletons;

import y3.WindowUtils;

public final class HomeActivity extends BaseHomeActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        ContentSetter.setContent(this, null, HomeComposableSingletons.INSTANCE.getLambda1(), 1, null);
        // Runs after setContent. An intent without data skips link handling, and a missing ID
        // extra reaches handleDeepLink as null.
        Uri data = getIntent().getData();
        if (data != null) {
            handleDeepLink(data, getIntent().getStringExtra("ID"));
        }
    }
}
