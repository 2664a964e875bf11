/*
 * Runs on a plain android.app.Application instead of the app's own, so the result depends only on
 * the merged manifest and resources. It resolves the launcher intent within the package, checks
 * which activity answers it, and reads the app name string.
 */
package com.sydenex.android.ccnamobileapp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ManifestTest {
    @Test
    public void launcherIsTheSplashScreenAndResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity returns null when nothing matches, and this would fail on the next line
        // with a NullPointerException rather than with an assertion message.
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        assertEquals("com.sydenex.android.ccnamobileapp.onboarding.SplashActivity", info.activityInfo.name);
        assertEquals("App", context.getString(R.string.app_name));
    }
}
