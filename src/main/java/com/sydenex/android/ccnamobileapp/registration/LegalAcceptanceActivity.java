package com.sydenex.android.ccnamobileapp.registration;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;

/**
 * The updated legal terms the signed-in user has still to accept (the sign-in screen opens it while
 * the acceptance is pending): Accept ends the pending step with RESULT_OK; leaving otherwise keeps
 * it pending.
 */
public class LegalAcceptanceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_acceptance);
        findViewById(R.id.legal_acceptance_accept).setOnClickListener(view -> {
            new TimeoutSettings(this).setLegalAcceptancePending(false);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
