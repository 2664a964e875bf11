/*
 * Shows a summer overlay with a close icon and a go-to-summer button, and returns the user's
 * choice to whichever activity started it. On creation it points both views at the single click
 * handler, records in ScanCoachPrefs that the overlay was shown, and tracks an analytics state.
 * Each tap tracks an action and then finishes with RESULT_OK and a boolean GO_TO_SUMMER extra.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;

public class GoToSummerActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_go_to_summer);
		bindViews();

		ScanCoachPrefs.onSummerOverlayShown();
		Analytics.getInstance().trackState("Summer Overlay");
	}

	private void bindViews() {
		ImageView closeButton = findViewById(R.id.summer_close_action);
		CCTextView goToSummerBtn = findViewById(R.id.goToSummerBtn);
		closeButton.setOnClickListener(this);
		goToSummerBtn.setOnClickListener(this);
		// Focus starts on the close icon rather than on the go button.
		closeButton.requestFocus();
	}

	private void finishWithResult(boolean goToSummer) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("GO_TO_SUMMER", goToSummer);
		// RESULT_OK is sent for both buttons, so the caller tells them apart by the GO_TO_SUMMER
		// extra (true for the go button, false for close) and not by the result code.
		setResult(RESULT_OK, returnIntent);
		finish();
	}

	@Override
	public void onClick(View v) {
		// Any other view id falls through, and the activity stays open.
		switch (v.getId()) {
			case R.id.goToSummerBtn:
				Analytics.getInstance().trackAction("Summer Overlay - Go to Summer Experience");
				finishWithResult(true);
				break;
			case R.id.summer_close_action:
				Analytics.getInstance().trackAction("Summer Overlay-Close");
				finishWithResult(false);
				break;
		}
	}
}
