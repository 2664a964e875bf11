/*
 * Shows a preview popup for the game or video described by a scan response, then starts it when
 * the user confirms. onCreate parses the intent's "response" extra into gameData and wires the
 * buttons; onResume chooses the type, checking AR support and install for AR games and switching
 * to the fallback type when AR can't run, and configureGame fills the popup's texts and preview.
 * Start then loads a 2D game into the WebView, launches the AR activity, plays an interactive
 * video, or opens the content URL in another app. The arCoreRequired flag switches both buttons
 * into an install prompt, and the buttons stay disabled until the preview image has loaded.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.ar.UnityPlayerActivity;
import com.sydenex.android.ccnamobileapp.arcore.ARUtility;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.CCInteractiveVideoComponentActivity;
import com.sydenex.android.ccnamobileapp.config.ConfigManager;
import com.sydenex.android.ccnamobileapp.parser.ScanResultParser;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.ParsedScan;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.PreviewInfo;
import com.sydenex.android.utils.NetworkUtils;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;

public class GameWebViewActivity extends BaseActivity {
    private WebView webView;
    /**
     * Set by configureGame to exactly "2D", "AR" or "content"; the button handlers branch on it.
     */
    private String gameType;
    private ImageView iconView;
    private TextView titleView, descriptionView;
    /**
     * Stays null when the launching intent has no "response" extra.
     */
    private ParsedScan gameData;
    private String title;
    private String description;
    /**
     * Only assigned from a non-empty fallbackUrl in configureGame, so it keeps its earlier value
     * (or null) when the new fallback URL is empty.
     */
    private String url;
    private String fallbackUrl;
    private String startLabel;
    private String cancelLabel;
    private String sorryStartLabel;
    private String sorryCancelLabel;
    private String gameName;
    private TextView startButton;
    private TextView cancelButton;
    private String response;
    /**
     * Set once a navigation to a games path is seen; only then does onPageFinished hide the
     * loading view and progress.
     */
    private boolean pageLoaded;
    private RelativeLayout popupLayout;
    private String arCoreTitle;
    private String arCoreDescription;
    private String arCoreStartLabel;
    private String arCoreCancelLabel;
    private String arCoreDialogCancelLabel;
    /**
     * True while the popup shows the AR install prompt; it changes what start and cancel do and
     * stops onResume from re-running the type check.
     */
    private boolean arCoreRequired;
    private TextView dialogCancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_game_webview);
        // Without this extra gameData stays null and every later gameData lookup depends on it
        // being set.
        response = getIntent().getStringExtra("response");
        if (response != null) {
            gameData = ScanResultParser.parse(response);
        }
        webView = findViewById(R.id.web_view);
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        iconView = findViewById(R.id.img_unlocked_icon);
        startButton = findViewById(R.id.start);
        cancelButton = findViewById(R.id.cancel);
        dialogCancelButton = findViewById(R.id.dialog_cancel);
        popupLayout = findViewById(R.id.popup_relative_layout);
        // Both buttons stay disabled until the preview image is ready; enableButtonsDelayed turns
        // them on two seconds later.
        startButton.setEnabled(false);
        cancelButton.setEnabled(false);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In prompt mode start asks for the AR install; clearing the flag lets the next
                // onResume run the AR check again and pick up the result.
                if (arCoreRequired) {
                    trackClickEvent("ARGame-{{GameName}}-AR Core Require-{{ButtonLabel}}",gameName,cancelButton.getText().toString());
                    try {

                        ARUtility.requestInstall(GameWebViewActivity.this);

                        arCoreRequired = false;

                    } catch (UnavailableDeviceNotCompatibleException e) {
                        // A device that can't run AR goes straight to the fallback type, which
                        // reconfigures the popup.
                        gameType = gameData.getFallbackType();
                        openGame(gameType);

                    } catch (Exception e) {

                    }
                } else {
                    // The popup is hidden before launching and shown again only when the sorry
                    // state replaces its texts.
                    popupLayout.setVisibility(View.INVISIBLE);
                    if (gameType.equalsIgnoreCase("2D")) {
                        trackClickEvent("{{GameName}}-{{ButtonLabel}}",gameName,startButton.getText().toString());
                        if (NetworkUtils.isNetworkAvailable(GameWebViewActivity.this)) {
                            trackEvent("{{GameName}}", gameName);
                            loadWebContent();
                        } else {
                            // gameType is unchanged by the sorry state, so pressing start again
                            // retries the same 2D branch.
                            showSorryState();
                            popupLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (gameType.equalsIgnoreCase("AR")) {
                        trackEvent("ARGame-{{GameName}}",gameName);
                        Intent i = new Intent(GameWebViewActivity.this, UnityPlayerActivity.class);
                        // The activity finishes after starting the AR screen, so back does not
                        // return to this popup.
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                        finish();
                    } else if (gameType.equalsIgnoreCase("content")) {
                        String subType = null;
                        String type = null;
                        if (gameData.getContentVideo()!=null) {
                             type = gameData.getContentVideo().getType();
                              subType = gameData.getContentVideo().getSubType();
                        }
                        // Only a "video" type with an "interactive" subtype plays in the in-app
                        // video screen; any other content opens the URL externally.
                        if(isInteractiveVideo(type,subType)){
                            trackVideoClickEvent("InteractiveVideo-{{VideoName}}-{{ButtonLabel}}",gameName,startButton.getText().toString());
                            Intent interActiveVideoIntent = new Intent(GameWebViewActivity.this,CCInteractiveVideoComponentActivity.class);
                            interActiveVideoIntent.putExtra(" VideoConfigData",gameData.getContentVideo());
                            startActivity(interActiveVideoIntent);
                            finish();
                        }
                        else {
                            // Opening needs both a network and a non-empty url; otherwise the
                            // sorry popup lets the user retry the same branch.
                            if (NetworkUtils.isNetworkAvailable(GameWebViewActivity.this) && !TextUtils.isEmpty(url)) {
                                openUrl(url);
                                finish();
                            } else {
                                showSorryState();
                                popupLayout.setVisibility(View.VISIBLE);
                            }
                        }
                   }
                    // Runs after each start press outside prompt mode, including presses that end
                    // in the sorry state.
                    ConfigManager.getInstance((Context) GameWebViewActivity.this).onGameOpened(GameWebViewActivity.this);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // In prompt mode cancel switches to the fallback type instead of closing; openGame
               // finishes the activity when that type is empty.
               if (arCoreRequired) {
                   trackClickEvent("ARGame-{{GameName}}-AR Core Require-{{ButtonLabel}}",gameName,cancelButton.getText().toString());
                   gameType = gameData.getFallbackType();
                   openGame(gameType);
               } else {
                   // Exact matching is enough here because configureGame always stores these exact
                   // strings.
                   if ("2D".equals(gameType)) {
                       trackClickEvent("{{GameName}}-{{ButtonLabel}}",gameName,cancelButton.getText().toString());
                   } else if ("AR".equals(gameType)) {
                       trackClickEvent("ARGame-{{GameName}}-{{ButtonLabel}}",gameName,cancelButton.getText().toString());
                   } else if ("content".equals(gameType)) {
                       String subType = null;
                       String type = null;
                       if (gameData.getContentVideo()!=null) {
                           type = gameData.getContentVideo().getType();
                           subType = gameData.getContentVideo().getSubType();
                       }
                       if(isInteractiveVideo(type,subType)){
                           trackVideoClickEvent("InteractiveVideo-{{VideoName}}-{{ButtonLabel}}",gameName,cancelButton.getText().toString());
                       }
                   }
                   close();
               }
            }
        });

        // Shown only in the AR prompt state, this button closes the screen without trying the
        // fallback.
        dialogCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClickEvent("ARGame-{{GameName}}-AR Core Require-{{ButtonLabel}}",gameName,cancelButton.getText().toString());
                close();
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so outside prompt mode the popup is
        // reconfigured and its unlock event tracked each time.
        if (!arCoreRequired) {
            String type = gameData.getType();
            if (type.equalsIgnoreCase("AR")) {
                // Availability is checked first so isSupported reflects the current device.
                ARUtility.checkAvailability(getApplicationContext());
                boolean isArSupported = ARUtility.isSupported();
                if (isArSupported) {
                    try {
                        // If AR is already installed the AR game opens; otherwise the install
                        // prompt is shown and start will request the install.
                        boolean isInstalled = ARUtility.requestInstall((Context) this);
                        if (isInstalled) {
                            openGame(type);
                        } else {
                            showArCoreState();
                        }
                    } catch (UnavailableDeviceNotCompatibleException e) {
                        gameType = gameData.getFallbackType();
                        openGame(gameType);
                    } catch (Exception e) {
                        // Any other failure also falls back, without storing the fallback type
                        // first; configureGame sets gameType anyway.
                        openGame(gameData.getFallbackType());
                    }
                } else {
                    openGame(gameData.getFallbackType());
                }
            } else {
                openGame(type);
            }
        }
    }

    /**
     * Works out the loop count and passes it on with the preview URL. Example: a GIF with
     * loopCount 3 loops 3 times, an infinite GIF gets -1, and any non-GIF format is forced to 1
     * even if marked infinite. A null preview loads with no URL, which loadImage turns into the
     * built-in background.
     */
    private void loadGifImage(PreviewInfo previewInfo, ImageView imageView) {
        if (imageView != null) {
            if (previewInfo != null) {
                int loopCount;
                if (previewInfo.isInfinite()) {
                    // -1 loops forever
                    loopCount = -1;
                } else {
                    loopCount = previewInfo.getLoopCount();
                }
                if (!previewInfo.getFormat().equalsIgnoreCase("GIF")) {
                    loopCount = 1;
                }

                loadImage(imageView, previewInfo.getUrl(), loopCount);
            } else {
                loadImage(imageView, null, 1);
            }
        }
    }



    /**
     * The same listener is on the thumbnail and the main request, so whichever finishes first
     * schedules the button enable; a second call only enables them again. A failed load returns
     * false and schedules nothing, but the built-in thumbnail can still enable the buttons.
     */
    private void loadImage(final ImageView imageView, final String imageUrl, final int loopCount) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_program_image)
                .error(R.drawable.default_program_image);
        final RequestListener<Drawable> drawableRequestListener = new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return onDrawableReady(resource, model, target, dataSource, isFirstResource);
            }

            public boolean onDrawableReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                enableButtonsDelayed();
                // Returning false leaves Glide to deliver the drawable to the target as usual.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        };

        Glide.with(this)
                .asDrawable()
                .apply(requestOptions)
                .load(TextUtils.isEmpty(imageUrl) ? R.raw.game_screen_background : imageUrl)
                .thumbnail(Glide.with(this).load(R.raw.game_screen_background).listener(drawableRequestListener))
                .listener(drawableRequestListener)
                .into(new ImageLoadTarget(imageView, loopCount));
    }


    /**
     * A null or empty type ends the activity, which is how a missing fallback type closes the
     * screen.
     */
    private void openGame(String gameType) {
        if (!TextUtils.isEmpty(gameType)) {
            configureGame(gameType);
        } else {
            finish();
        }
    }


    /**
     * The Handler is created on the calling thread; Glide's callbacks run on the main thread, so
     * the buttons are touched there.
     */
    private void enableButtonsDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startButton.setEnabled(true);
                cancelButton.setEnabled(true);
            }
        }, 2000);
    }

    /**
     * JavaScript is turned on for the game page; an empty url finishes the activity instead of
     * loading.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebContent() {
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            webView.loadUrl(url);
        }


        // The client is attached so deep links and errors from the game page are handled below.
        webView.setWebViewClient(new GameWebViewClient());
        loadingView.setVisibility(View.GONE);
        showContent();
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it.
     */
    private void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    private class GameWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only after a games-path navigation was seen are the loading view and progress
            // hidden.
            if (pageLoaded) {
                loadingView.setVisibility(View.GONE);
                hideProgress();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true stops the WebView from loading the URL itself; other URLs load
            // normally after the games-path check.
            if (handleDeeplink(url)) {
                return true;
            } else {
                if (url.contains(".cloudfront.net/always-on/games")) {
                    pageLoaded = true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (handleDeeplink(url)) {
                return true;
            } else {
                if (url.contains(".cloudfront.net/always-on/games")) {
                    pageLoaded = true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }
        }

        /**
         * Close and home both just finish; scan again opens the camera screen and then finishes;
         * any URL containing "analytics=" is tracked and never loaded. Unmatched URLs return
         * false.
         */
        private boolean handleDeeplink(String url) {
            if (url.equalsIgnoreCase("ccnadeeplink://ccnamobile/close")) {
                close();
                return true;
            } else if (url.equalsIgnoreCase("ccnadeeplink://ccnamobile/scanagain")) {
                Intent i = new Intent(GameWebViewActivity.this, SipNScanAlwaysOnCameraActivity.class);
                startActivity(i);
                finish();
                return true;
            } else if (url.equalsIgnoreCase("ccnadeeplink://ccnamobile/home")) {
                close();
                return true;
            } else if (url.contains("analytics=")) {
                trackAnalytics(url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            loadingView.setVisibility(View.GONE);
            hideProgress();
            showSorryState();
            popupLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }


    /**
     * Takes the text after the first "=" and splits it on "##". Example:
     * "...?analytics=tap##banner##click##promo" gives interaction "tap", content "banner", event
     * "click", name "promo". Fewer than four parts sends nothing; parts beyond four are ignored.
     */
    private void trackAnalytics(String url) {
        String value = url.substring(url.indexOf("=") + 1);
        String[] values = value.split("##");
        if (values.length < 4) {
            return;
        }
        String interactionType = values[0];
        String content = values[1];
        String event = values[2];
        String nameToTrack = values[3];

        Analytics.getInstance().trackInteraction(interactionType, content, event, nameToTrack);
    }

    private void close() {
        finish();
    }

    /**
     * Clears prompt mode and keeps gameType, so start retries the same branch with the sorry
     * labels.
     */
    private void showSorryState() {
        arCoreRequired = false;
        trackEvent("{{GameName}}-Sorry",gameName);
        iconView.setImageDrawable(getDrawable(R.drawable.ic_icon_sadface));
        titleView.setText(getString(R.string.so_sorry));
        descriptionView.setText(getString(R.string.sorry_description));
        // These labels come from configureGame; they stay null if it never ran for a type.
        startButton.setText(sorryStartLabel);
        cancelButton.setText(sorryCancelLabel);
    }

    /**
     * Clears prompt mode and hides the dialog cancel button, then copies the chosen type's texts,
     * labels and preview into the popup. An unrecognised type leaves the popup and this.gameType
     * as before.
     */
    private void configureGame(String gameType) {
        arCoreRequired = false;
        dialogCancelButton.setVisibility(View.GONE);
        // Only the 2D and content types read a fallback URL; the AR branch leaves url untouched.
        if (gameType.equalsIgnoreCase("2D")) {
            title = gameData.getGame2D().getTitle();
            gameName = gameData.getGame2D().getName();
            description = gameData.getGame2D().getDescription();
            startLabel = gameData.getGame2D().getStartLabel();
            cancelLabel = gameData.getGame2D().getCancelLabel();
            sorryStartLabel = gameData.getGame2D().getSorryStartLabel();
            sorryCancelLabel = gameData.getGame2D().getSorryCancelLabel();
            fallbackUrl = gameData.getGame2D().getFallbackUrl();
            loadPreview(gameData.getGame2D().getPreview());

            if (!TextUtils.isEmpty(fallbackUrl)) {
                url = fallbackUrl;
            }
            titleView.setText(title);
            descriptionView.setText(description);
            startButton.setText(startLabel);
            cancelButton.setText(cancelLabel);

            this.gameType = "2D";

        } else if (gameType.equalsIgnoreCase("AR")) {
            title = gameData.getARGame().getTitle();
            gameName = gameData.getARGame().getName();
            description = gameData.getARGame().getDescription();
            startLabel = gameData.getARGame().getStartLabel();
            cancelLabel = gameData.getARGame().getCancelLabel();
            sorryStartLabel = gameData.getARGame().getSorryStartLabel();
            sorryCancelLabel = gameData.getARGame().getSorryCancelLabel();
            loadPreview(gameData.getARGame().getPreview());

            titleView.setText(title);
            descriptionView.setText(description);
            startButton.setText(startLabel);
            cancelButton.setText(cancelLabel);
            this.gameType = "AR";
        } else if (gameType.equalsIgnoreCase("content")) {
            title = gameData.getContentVideo().getTitle();
            gameName = gameData.getContentVideo().getName();
            description = gameData.getContentVideo().getDescription();
            fallbackUrl = gameData.getContentVideo().getFallbackUrl();
            startLabel = gameData.getContentVideo().getStartLabel();
            cancelLabel = gameData.getContentVideo().getCancelLabel();
            sorryStartLabel = gameData.getContentVideo().getSorryStartLabel();
            sorryCancelLabel = gameData.getContentVideo().getSorryCancelLabel();
            loadPreview(gameData.getContentVideo().getPreview());

            if (!TextUtils.isEmpty(fallbackUrl)) {
                url = fallbackUrl;
            }
            titleView.setText(title);
            descriptionView.setText(description);
            this.gameType = "content";
            startButton.setText(startLabel);
            cancelButton.setText(cancelLabel);
        }
        // Sends an unlock event for the type just set; content sends one only when it is an
        // interactive video.
        if (this.gameType.equalsIgnoreCase("AR")) {
            trackEvent("ARGame-{{GameName}}-unlock", gameName);
        } else if (this.gameType.equalsIgnoreCase("2D")) {
            trackEvent("{{GameName}}-unlock", gameName);
        } else if (this.gameType.equalsIgnoreCase("content")) {
            String subType = null;
            String type = null;
            if (gameData.getContentVideo()!=null) {
                type = gameData.getContentVideo().getType();
                subType = gameData.getContentVideo().getSubType();
            }
            if(isInteractiveVideo(type,subType)){
                trackVideoEvent("InteractiveVideo-{{VideoName}}-Unlock", gameName);
            }
        }
    }

    /**
     * With no parsed data the preview falls back to the built-in background.
     */
    private void loadPreview(PreviewInfo previewInfo) {
        ImageView imageView = (ImageView) findViewById(R.id.img_view_gif);
        if (gameData != null) {
            loadGifImage(previewInfo, imageView);
        } else {
            loadGifImage(null, imageView);
        }
    }

    /**
     * Switches the popup into the install prompt: start requests the install, cancel uses the
     * fallback type, and the extra dialog cancel button closes. The icon is hidden and the AR
     * game's preview is reloaded.
     */
    private void showArCoreState() {
        gameName = gameData.getARGame().getName();
        trackEvent("ARGame-{{GameName}}-AR Core Require", gameName);
        arCoreTitle = gameData.getARGame().getArCoreTitle();
        arCoreDescription = gameData.getARGame().getArCoreDescription();
        arCoreStartLabel = gameData.getARGame().getArCoreStartLabel();
        arCoreCancelLabel = gameData.getARGame().getArCoreCancelLabel();
        arCoreDialogCancelLabel = gameData.getARGame().getArCoreDialogCancelLabel();
        arCoreRequired = true;
        iconView.setVisibility(View.GONE);
        titleView.setText(arCoreTitle);
        descriptionView.setText(arCoreDescription);
        startButton.setText(arCoreStartLabel);
        cancelButton.setText(arCoreCancelLabel);
        dialogCancelButton.setText(arCoreDialogCancelLabel);
        dialogCancelButton.setVisibility(View.VISIBLE);
        loadPreview(gameData.getARGame().getPreview());
    }

    /**
     * Fills the event template. Example: "{{GameName}}-{{ButtonLabel}}" with "Quiz" and "Play"
     * becomes "Quiz-Play"; an empty value leaves its placeholder text in the event.
     */
    private void trackClickEvent(String event, String gameName, String buttonLabel){
        if (!TextUtils.isEmpty(gameName)) {
            event = event.replace("{{GameName}}", gameName);
        }

        if (!TextUtils.isEmpty(buttonLabel)) {
            event = event.replace("{{ButtonLabel}}", buttonLabel);
        }
        Analytics.getInstance().trackClick(event);
    }

    /**
     * Same filling as trackClickEvent but only for the name, sent as a plain event rather than a
     * click.
     */
    private void trackEvent(String event, String gameName){
        if (!TextUtils.isEmpty(gameName)) {
            event = event.replace("{{GameName}}", gameName);
        }

        Analytics.getInstance().track(event);
    }

    private void trackVideoEvent(String event, String videoName){
        if (!TextUtils.isEmpty(videoName)) {
            event = event.replace("{{VideoName}}", videoName);
        }

        Analytics.getInstance().track(event);
    }

    /**
     * Like trackClickEvent but fills a video name placeholder instead of a game name.
     */
    private void trackVideoClickEvent(String event, String videoName, String buttonLabel){
        if (!TextUtils.isEmpty(videoName)) {
            event = event.replace("{{VideoName}}", videoName);
        }

        if (!TextUtils.isEmpty(buttonLabel)) {
            event = event.replace("{{ButtonLabel}}", buttonLabel);
        }
        Analytics.getInstance().trackClick(event);
    }

    /**
     * Both checks ignore case, and null values give false because the literal is the receiver.
     */
    private boolean isInteractiveVideo(String type, String subType){


        if("video".equalsIgnoreCase(type) && "interactive".equalsIgnoreCase(subType)) {
            return true;
        }
        return false;
    }
}
