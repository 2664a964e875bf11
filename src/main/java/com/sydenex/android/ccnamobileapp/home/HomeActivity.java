package com.sydenex.android.ccnamobileapp.home;

import android.net.Uri;
import android.os.Bundle;

import app.compose.Activities;

import app.home.BaseHomeActivity;
import app.home.HomeComposableSingletons;

import androidx.core.view.WindowCompat;

public final class HomeActivity extends BaseHomeActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Activities.setContent$default(this, null, HomeComposableSingletons.instance.getComposable3(), 1, null);
        // Runs after setContent. An intent without data skips link handling, and a missing ID
        // extra reaches handleDeepLink as null.
        Uri data = getIntent().getData();
        if (data != null) {
            handleDeepLink(data, getIntent().getStringExtra("ID"));
        }
    }
}
