/*
 * When started with a true "failed" extra, logs that the user cancelled OpenID authorization,
 * passes that message with LOGIN_CANCELED onward, then finishes; otherwise the activity stays
 * open.
 */
package com.jalnoza.android.engage;

import android.app.Activity;
import android.os.Bundle;

import com.jalnoza.android.engage.session.b;
import com.jalnoza.android.utils.g;

public class OpenIDAppAuthCancelledActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as false, so the activity is not finished.
        if(getIntent().getBooleanExtra("failed", false)) {
            g.a("OpenIDAppAuthCancelledActivity", "OpenID Authorization cancelled by user");

            b.a().j().a("OpenID Authorization cancelled by user", d.b.LOGIN_CANCELED);
            finish();
        }
    }
}
