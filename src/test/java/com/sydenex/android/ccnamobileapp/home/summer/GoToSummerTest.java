/*
 * Opens the summer overlay twice from the same explicit intent: tapping its button finishes it
 * with RESULT_OK and GO_TO_SUMMER set to true, and tapping its close icon leaves GO_TO_SUMMER
 * false in the result.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.sydenex.android.ccnamobileapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The summer overlay, from its manifest entry: its button answers "go to summer", its close icon does not. */
@RunWith(RobolectricTestRunner.class)
public class GoToSummerTest {
    @Test
    public void theOverlayAnswersWhetherToGoToSummer() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, GoToSummerActivity.class.getName());
        // Resolving the explicit intent through the package manager confirms that the manifest
        // declares the activity.
        assertEquals(GoToSummerActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        GoToSummerActivity overlay = Robolectric.buildActivity(GoToSummerActivity.class, intent).setup().get();
        overlay.findViewById(R.id.goToSummerBtn).performClick();
        assertTrue(overlay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(overlay).getResultCode());
        // The default is false here and true below, so each check passes only if the extra was
        // actually put into the result intent.
        assertTrue(shadowOf(overlay).getResultIntent().getBooleanExtra("GO_TO_SUMMER", false));

        // A second, fresh activity is built so the close icon is tried on an overlay that has not
        // already finished.
        GoToSummerActivity closed = Robolectric.buildActivity(GoToSummerActivity.class, intent).setup().get();
        closed.findViewById(R.id.summer_close_action).performClick();
        assertEquals(Boolean.FALSE, shadowOf(closed).getResultIntent().getBooleanExtra("GO_TO_SUMMER", true));
    }
}
