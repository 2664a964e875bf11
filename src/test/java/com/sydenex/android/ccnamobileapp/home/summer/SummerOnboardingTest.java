/*
 * Walks the summer onboarding activity's three pages with location permissions granted: it jumps
 * to the notification page, taps its opt-in button and checks that notifications are on and the
 * pager moved on, then taps the location button and checks the location preference and the
 * activity finishing. Buttons are found by their visible text anywhere under the window's decor
 * view.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.UserPrefs;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The summer onboarding, from its manifest entry: the intro, then the notification and location opt-in pages, which end in its finish. */
@RunWith(RobolectricTestRunner.class)
public class SummerOnboardingTest {

    /**
     * Idling the main looper after the click lets any work the click posted run before the test
     * checks its results.
     */
    private static void tap(View root, String text) {
        Button button = find(root, text);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order; the first Button whose text equals the given text wins,
     * and null comes back when none does, in which case tap throws a NullPointerException.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theOptInPagesEndInItsFinish() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent().setClassName(app, SummerOnboardingActivity.class.getName());
        assertEquals(SummerOnboardingActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        SummerOnboardingActivity onboarding = Robolectric.buildActivity(SummerOnboardingActivity.class, intent).setup().get();
        ViewPager pages = onboarding.findViewById(R.id.image_view_pager);
        // Three pages, indexed 0 to 2: the intro, the notification opt-in and the location opt-in.
        assertEquals(3, pages.getAdapter().getCount());

        pages.setCurrentItem(1, false); // swiped to the notification page
        tap(onboarding.getWindow().getDecorView(), app.getString(R.string.notification_action_cta_permission));
        assertTrue(UAirship.shared().isUserNotificationsEnabled());
        assertEquals(2, pages.getCurrentItem());
        // After the notification step the close icon is showing and the activity is still open;
        // the location step is what finishes it here.
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.close_imageview).getVisibility());
        assertFalse(onboarding.isFinishing());

        tap(onboarding.getWindow().getDecorView(), app.getString(R.string.location_action_cta_permission));
        assertTrue(new UserPrefs(app).isLocationEnabled());
        assertTrue(onboarding.isFinishing());
    }
}
