package com.sydenex.android.ccnamobileapp.freestyle.coachmarks;

import android.app.Activity;
import android.app.AlertDialog;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;

/** The Freestyle dashboard's coach mark: on its first load, a note on where to scan, create and find; once per install. */
public final class CoachMarks {
    private CoachMarks() {
    }

    public static void show(Activity activity) {
        TimeoutSettings settings = new TimeoutSettings(activity);
        if (activity.isFinishing() || settings.isFreestyleDashboardCoachMarkShown()) {
            return;
        }
        settings.setFreestyleDashboardCoachMarkShown();
        new AlertDialog.Builder(activity)
                .setMessage(R.string.freestyle_dashboard_coach_mark)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
