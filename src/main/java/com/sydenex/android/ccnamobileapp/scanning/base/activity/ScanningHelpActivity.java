/*
 * Shows the scan help screen. onCreate applies a theme, inflates the layout and looks up the views
 * into the public fields, then moves the image and bottom view through applyConstraints. onResume
 * logs a screen view each time the activity returns to the foreground. applyConstraints reads the
 * view fields, so it can only run after those lookups.
 */
package com.sydenex.android.ccnamobileapp.scanning.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import app.di3.DimenIds;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.StringIds2;
import app.di3.ThemeIds;
import app.di3.ViewIds;
import app.deeplink.ToolbarBaseActivity;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;

public class ScanningHelpActivity extends ToolbarBaseActivity {
  public TextView hintView;
  public CCTextView subtitleView2;
  public CCTextView captionView;
  public ImageView imageView;
  public Guideline guideline;
  public View bottomView;
  public ConstraintLayout rootLayout;
  public CCTextView titleView;

  @Override
  public String getSubtitleText() {
    return null;
  }

  @Override
  public String getTitleText() {
    return getString(StringIds2.scan_help_toolbar_title);
  }

  @Override
  public boolean showsBackButton() {
    return false;
  }

  @Override
  public void onSubtitleTapped() {

  }

  public void trackHelpView () {
    // Runs from onResume, so coming back to this screen from another one logs the view again.
    PlusOneAnalyticsFactory.INSTANCE.getAnalytics().trackScreen("freestyle : scan drink : help", null, null);
  }


  public final void applyConstraints() {
    titleView.setText(getString(StringIds2.scan_help_title));
    subtitleView2.setText(getString(StringIds2.scan_help_description));
    ConstraintSet constraintSet = new ConstraintSet();
    // Cloning copies the layout's current constraints, so applying the set back changes only the
    // four connections made below.
    constraintSet.clone(rootLayout);
    // ConstraintSet uses 6 for START, 3 for TOP, 4 for BOTTOM and 0 for the parent. Here the
    // image's start is pinned to the parent and its top to the caption's bottom. getDimension
    // returns pixels and the int cast truncates, so 16.5 becomes 16.
    constraintSet.connect(imageView.getId(), 6, 0, 6, (int) getResources().getDimension(DimenIds.scan_help_margin_start));
    constraintSet.connect(imageView.getId(), 3, captionView.getId(), 4, (int) getResources().getDimension(DimenIds.scan_help_image_margin_top));
    constraintSet.connect(bottomView.getId(), 6, 0, 6, (int) getResources().getDimension(DimenIds.scan_help_margin_start));
    constraintSet.connect(bottomView.getId(), 3, imageView.getId(), 4, (int) getResources().getDimension(DimenIds.scan_help_bottom_margin_top));

    constraintSet.applyTo(rootLayout);
    hintView.setVisibility(View.GONE);
  }

  public final void setUpViews() {
    applyConstraints();
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The theme has to be set before super.onCreate and inflation, or it does not apply to the
    // inflated views.
    setTheme(ThemeIds.scanning_help_theme);
    super.onCreate(savedInstanceState);
    setContentView(MenuIds.activity_scanning_help);
    showNavigationButton(ViewIds.scan_help_navigation_icon);
    // These lookups only find views after setContentView; called earlier, they return null.
    titleView = findViewById(StringIds.scan_help_title);
    subtitleView2 = findViewById(StringIds.scan_help_description);
    hintView = findViewById(StringIds.scan_help_hint);
    guideline = findViewById(StringIds.scan_help_guideline);
    imageView = findViewById(StringIds.scan_help_image);
    captionView = findViewById(StringIds.scan_help_caption);
    rootLayout = findViewById(StringIds.scan_help_root);
    bottomView = findViewById(StringIds.scan_help_bottom_view);
    setUpViews();
  }

  @Override
  public void onResume() {
    super.onResume();
    trackHelpView();
  }

}
