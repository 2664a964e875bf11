/*
 * Activity base that puts a custom toolbar above the loading shell. getLayoutId is fixed to the
 * toolbar layout. initAppBar, which the shell's setContentView calls, installs the toolbar as the
 * support action bar and fills its own title and subtitle views. Subclasses supply the title and
 * subtitle text, whether a back button shows, and what a subtitle tap does. The spinner methods at
 * the end are other names for the shell's loading calls.
 */
package app.deeplink;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.GestureDetectorCompat;

import app.di3.DimenIds;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.StringIds2;
import app.ui.FontUtils;

public abstract class ToolbarBaseActivity extends LoadingBaseActivity {
   public TextView subtitleView;
   public TextView titleView;

   @Override
   public void setTitle(CharSequence title) {
      // The framework title is cleared so only the toolbar_title view shows text. An empty title
      // hides that view (8 is View.GONE, 0 is View.VISIBLE).
      super.setTitle("");
      this.titleView = (TextView)this.findViewById(StringIds.toolbar_title);
      if (TextUtils.isEmpty(title)) {
         this.titleView.setVisibility(8);
      } else {
         this.titleView.setVisibility(0);
         this.titleView.setText(title);
      }
   }

   @Override
   public void setTitle(int titleId) {
      super.setTitle("");
      this.titleView = (TextView)this.findViewById(StringIds.toolbar_title);
      // Resource id 0 is treated as no title and hides the view.
      if (titleId == 0) {
         this.titleView.setVisibility(8);
      } else {
         this.titleView.setVisibility(0);
         this.titleView.setText(titleId);
      }
   }

   private void onNavigationClick(View view) {
      this.closeScreen();
   }

   @Override
   public final int getLayoutId() {
      return MenuIds.activity_toolbar_base;
   }

   public int getStatusBarColor() {
      return 0;
   }

   public abstract String getSubtitleText();

   public abstract String getTitleText();

   @Override
   public void initAppBar() {
      Toolbar toolbar = (Toolbar)this.findViewById(StringIds.toolbar);
      // Zero means no override; any other value is used as a color resource id for both the
      // toolbar background and the status bar.
      if (this.getStatusBarColor() != 0) {
         toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.getApplicationContext(), this.getStatusBarColor()));
         Window window = this.getWindow();
         Context appContext = this.getApplicationContext();
         int color = this.getStatusBarColor();
         window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(appContext, color));
      }

      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      FontUtils.setToolbarTitleFont(toolbar, this.getString(StringIds2.toolbar_title_font));
      // Title and subtitle are filled only when the support action bar exists. updateSubtitleAlpha
      // comes after initSubtitle because it reads subtitleView.
      if (actionBar != null) {
         this.configureActionBar(actionBar);
         this.setTitle(this.getTitleText());
         this.initSubtitle(this.getSubtitleText());
         this.updateSubtitleAlpha();
      }
   }

   public void initSubtitle(String subtitle) {
      this.subtitleView = (TextView)this.findViewById(StringIds.toolbar_subtitle);
      if (TextUtils.isEmpty(subtitle)) {
         this.subtitleView.setVisibility(8);
      } else {
         this.subtitleView.setVisibility(0);
         this.subtitleView.setText(subtitle);
         // A gesture detector is used so that only a confirmed single tap, not part of a double
         // tap, calls onSubtitleTapped.
         GestureDetectorCompat gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
               ToolbarBaseActivity.this.onSubtitleTapped();
               return false;
            }
         });
         this.subtitleView.setOnTouchListener(ToolbarBaseActivity.this.dispatchTouch(gestureDetector));
      }
   }

   public abstract boolean showsBackButton();

   public final void configureActionBar(ActionBar actionBar) {
      if (this.showsBackButton()) {
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setDisplayShowHomeEnabled(true);
      }

      actionBar.setDisplayShowTitleEnabled(true);
   }

   public void setupAppBarElevation() {
      AppBarLayout appBar = (AppBarLayout)((Toolbar)this.findViewById(StringIds.toolbar)).getParent();
      StateListAnimator animator = new StateListAnimator();
      // An empty state set matches every state, so the app bar keeps this fixed elevation in all
      // of them, replacing any state-driven elevation. The toolbar's parent must be an
      // AppBarLayout, or the cast throws.
      animator.addState(new int[0], ObjectAnimator.ofFloat(appBar, "elevation", new float[]{this.getResources().getDimension(DimenIds.app_bar_elevation)}));
      appBar.setStateListAnimator(animator);
   }

   public void showNavigationButton(int iconRes) {
      ImageView navigationButton = (ImageView)this.findViewById(StringIds.toolbar_navigation_icon);
      navigationButton.setImageResource(iconRes);
      navigationButton.setVisibility(0);
      // The default button closes the screen through closeScreen, which subclasses can override;
      // showCustomNavigationButton takes its own listener instead.
      navigationButton.setOnClickListener(this::onNavigationClick);
   }

   public void showCustomNavigationButton(int iconRes, View.OnClickListener listener) {
      ImageView navigationButton = (ImageView)this.findViewById(StringIds.toolbar_navigation_icon);
      navigationButton.setImageResource(iconRes);
      navigationButton.setVisibility(0);
      navigationButton.setOnClickListener(listener);
   }

   public abstract void onSubtitleTapped();

   private View.OnTouchListener dispatchTouch(final GestureDetectorCompat gestureDetector) {
      return new View.OnTouchListener() {
         @Override
         public boolean onTouch(View view, MotionEvent event) {
            // Returns false so the touch is not consumed, and the view's own handling still runs
            // after the detector has seen the event.
            gestureDetector.onTouchEvent(event);
            return false;
         }
      };
   }

   public void closeScreen() {
      this.finish();
   }

   public void updateSubtitleAlpha() {
      // The subtitle is always shown at 60% opacity; this needs initSubtitle to have set
      // subtitleView first.
      this.subtitleView.setAlpha(0.6F);
   }

   // The loading overlay and root view under the names the mix editor (app.freestyle.mixeditor) calls.
   public void showSpinner() {
      this.showLoading();
   }

   public void hideSpinner() {
      // Hiding is posted to the UI thread, so this can be called from a background thread.
      // showSpinner touches views directly and needs the UI thread.
      this.hideLoadingOnUiThread();
   }

   public boolean isProgressShowing() {
      return this.isLoading();
   }

   public View getRootLayout() {
      return this.findRootView();
   }
}
