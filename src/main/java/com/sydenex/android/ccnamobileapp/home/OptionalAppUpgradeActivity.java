/*
 * Shows an optional app-upgrade prompt built from an AppUpdateEntity passed in the launching
 * intent. onCreate binds the views, reads the entity and calls populateViews. populateViews sets
 * the title and description, turns the key-points JSON into bullet rows through addKeyPoints, and
 * loads the image with Glide when a URL is given. Tapping the update button closes the prompt and
 * opens the update URL with an ACTION_VIEW intent.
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
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.data.entity.AppUpdateEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class OptionalAppUpgradeActivity extends BaseActivity2 implements View.OnClickListener {

  private TextView titleView;
  private TextView descriptionView;
  private LinearLayout keyPointsLayout;
  private TextView updateNowButton;
  private ImageView upgradeImage;
  private AppUpdateEntity updateEntity;

  public OptionalAppUpgradeActivity(){
    screenName = "Optional App Upgrade";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upgrade_app);

    titleView = (TextView) findViewById(R.id.update_title);
    upgradeImage = (ImageView) findViewById(R.id.img_forced_app_upgrade);
    descriptionView = (TextView) findViewById(R.id.update_description);
    keyPointsLayout = (LinearLayout) findViewById(R.id.key_points);
    updateNowButton = (TextView) findViewById(R.id.update_now);
    updateNowButton.setOnClickListener(this);
    // The entity must be in the intent under this key, since populateViews and onClick read it
    // with no null check.
    updateEntity = getIntent().getParcelableExtra("AppUpdateEntity");
    populateViews();
  }

  @Override
  protected String getSubtitleText() {
    return null;
  }

  @Override
  protected String getTitleText() {
    return null;
  }

  @Override
  protected void onActivityReady() {

  }

  private void populateViews() {
    titleView.setText(updateEntity.getTitle());
    descriptionView.setText(updateEntity.getDescription());
    // If the key points are not a valid JSON array, the JSONException is caught and logged, no
    // rows are added, and the image below still loads.
    try {
      // key points arrive as a JSON array of strings
      JSONArray jsonKeyPointsArray = new JSONArray(updateEntity.getKeyPoints());
      ArrayList<String> keyPoints = new ArrayList<>();
      for (int i = 0; i < jsonKeyPointsArray.length(); i++) {
        keyPoints.add(jsonKeyPointsArray.getString(i));
      }
      addKeyPoints(keyPointsLayout, keyPoints);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String imageUrl = updateEntity.getImageUrl();
    // A null or empty URL skips Glide and leaves the ImageView as the layout set it; otherwise the
    // placeholder shows while loading and img_update_app replaces it on failure.
    if (!TextUtils.isEmpty(imageUrl)) {
      Glide.with(this)
          .load(imageUrl)
          .apply(new RequestOptions()
              .placeholder(R.drawable.default_program_image)
              .error(R.drawable.img_update_app)
          )
          .into(upgradeImage);
    }
  }

  private void addKeyPoints(LinearLayout keyPointsLayout, ArrayList<String> keyPoints) {
    LayoutInflater inflater = getLayoutInflater();
    for (int i = 0; i < keyPoints.size(); i++) {

      View view = inflater.inflate(R.layout.description_layout, null);
      TextView textView1 = (TextView) view.findViewById(R.id.serial_number);
      TextView textView2 = (TextView) view.findViewById(R.id.content);
      textView1.setText("\u2022");
      // Each entry is trimmed, so " New look " shows as "New look" after the bullet.
      textView2.setText(keyPoints.get(i).trim());
      // Adding at index i keeps the rows in array order, ahead of any children the layout already
      // holds.
      keyPointsLayout.addView(view, i);
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.update_now) {
      String updateUrl =  updateEntity.getUpdateUrl();
      // An empty URL makes the tap do nothing and leaves the prompt open; otherwise the prompt
      // finishes, so it is not back on screen after the viewer closes.
      if (!updateUrl.isEmpty()) {
        finish();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(updateUrl));
        startActivity(intent);
      }
    }
  }
}
