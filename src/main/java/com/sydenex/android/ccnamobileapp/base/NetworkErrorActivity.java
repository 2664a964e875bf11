/*
 * Shows an error screen whose title and message depend on an int extra. The screen ignores back
 * presses, so the refresh control, which finishes the activity, is the only way to leave it.
 */
package com.sydenex.android.ccnamobileapp.base;

import android.os.Bundle;
import android.view.View;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;

/**
 * Shows a network error screen that closes when the user taps refresh.
 */
public class NetworkErrorActivity extends BaseActivity {

  private void setupViews() {
    // The default 10001 applies when the extra is absent. Only 10002 switches to the API error
    // strings; any other value keeps the layout's own texts.
    final int errType = getIntent().getIntExtra("NETWORK_ERROR_TYPE", 10001);

    if (errType == 10002) {
      ((CCTextView) findViewById(R.id.network_error_text_error_title))
          .setText(R.string.api_error_head_text);
      ((CCTextView) findViewById(R.id.network_error_text_error_msg)).setText(R.string.api_error_splash);
    }

    findViewById(R.id.network_error_text_refresh).setOnClickListener(this::onRetryClicked);
  }

  private void onRetryClicked(View v) {
    finish();
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.layout_network_error);
    // setupViews looks up views by id, so the layout must be set first.
    setupViews();
  }

  @Override
  public void onBackPressed() {
    // Back navigation is disabled on this screen.
  }
}
