/*
 * Shows a blocking upgrade screen. Its title, summary, header image and bullet list come from a
 * JSON string held by timeoutSettings, and its single button opens the stored update URL. onCreate
 * binds the views and then calls loadUpgradeInfo. That call must come after the bindings because
 * it writes into them. addKeyPoints renders the key_points array as bullet rows. Back presses are
 * swallowed, so leaving the screen relies on the update button.
 */
package com.sydenex.android.ccnamobileapp.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForcedAppUpgradeActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private ImageView headerImage;
    private TextView descriptionView;
    private LinearLayout keyPointsLayout;
    private TextView updateNowButton;

    /**
     * screenTitle is an inherited field, set here in the constructor before any lifecycle call
     * runs.
     */
    public ForcedAppUpgradeActivity() {
        super();
        screenTitle = "Update Application";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_app);

        titleView = findViewById(R.id.update_title);
        headerImage = findViewById(R.id.img_forced_app_upgrade);
        descriptionView = findViewById(R.id.update_description);
        keyPointsLayout = findViewById(R.id.key_points);
        updateNowButton = findViewById(R.id.update_now);
        updateNowButton.setOnClickListener(this);

        loadUpgradeInfo();

    }

    private void loadUpgradeInfo() {
        // A single space marks that no info is stored and skips everything. The string is used
        // directly, so it must not be null. An empty string does not match the space, goes to the
        // JSON parser, throws and is caught below.
        String updateInfo = timeoutSettings.getForcedUpgradeInfo();
        if (!updateInfo.equalsIgnoreCase(" ")) {
            try {
                JSONObject updateInfoObject = new JSONObject(updateInfo);
                // optString yields an empty string for absent keys, so a missing title or summary
                // leaves the view blank rather than failing.
                titleView.setText(updateInfoObject.optString("title"));
                descriptionView.setText(updateInfoObject.optString("summary"));
                String headerImageUrl = updateInfoObject.optString("header_image_url");

                // The image loads only when the URL is non-empty; otherwise the layout's own image
                // stays. Glide shows default_program_image while loading and img_update_app if the
                // load fails.
                if (!TextUtils.isEmpty(headerImageUrl)) {

                    Glide.with(this).load(headerImageUrl).apply(new RequestOptions()
                            .placeholder(R.drawable.default_program_image)
                            .error(R.drawable.img_update_app))
                            .into(headerImage);
                }
                // A missing or non-array key_points gives null and no rows. getString throws on a
                // null element, which abandons every row because addKeyPoints has not run yet; the
                // title and summary already set remain.
                JSONArray keyPointsArray = updateInfoObject.optJSONArray("key_points");
                if (keyPointsArray != null) {
                    ArrayList<String> keyPoints = new ArrayList<>();
                    for (int i = 0; i < keyPointsArray.length(); i++) {
                        keyPoints.add(keyPointsArray.getString(i));
                    }
                    addKeyPoints(keyPointsLayout, keyPoints);
                }
            } catch (JSONException e) {
                // A parse error is only printed, and any views set before it keep their new
                // values.
                e.printStackTrace();
            }

        }
    }

    /**
     * Each row gets a bullet character and the trimmed text, and is inserted at index i so the
     * JSON order is kept.
     */
    private void addKeyPoints(LinearLayout keyPointsLayout, ArrayList<String> keyPoints) {
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < keyPoints.size(); i++) {
            View view = inflater.inflate(R.layout.description_layout, null);

            TextView serialNoView = view.findViewById(R.id.serial_number);
            TextView keyPointView = view.findViewById(R.id.content);
            serialNoView.setText("\u2022");
            keyPointView.setText(keyPoints.get(i).trim());
            keyPointsLayout.addView(view, i);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_now: {
                // prepareForUpdate runs before the URL check, so it happens even when no URL is
                // stored.
                prepareForUpdate();
                String appUrl = timeoutSettings.getAppUpdateUrl();
                // With an empty URL the screen simply stays open. A non-empty URL finishes this
                // activity and hands the link to whatever handles ACTION_VIEW for it.
                if (!appUrl.isEmpty()) {
                    finish();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(appUrl));
                    startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * Empty override, so Back does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
