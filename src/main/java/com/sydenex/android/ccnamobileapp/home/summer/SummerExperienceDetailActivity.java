/*
 * Shows one summer experience entity passed in under SUMMER_ENTITY_TAG. onCreate caches the entity
 * with its contest type, kind, item id and type, and binds the views once, while onResume refills
 * them every time the screen returns. Scan taps go to either a coach-marks screen or straight to
 * the camera, depending on a stored launch count, and forward the entity and its cached fields.
 * Rules taps open a web view for the entity. The views are protected fields so a subclass can fill
 * them in its own way, and analytics events are keyed by the item id.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.data.model.SummerEntity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.SipNScanCoachMarksActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;
import com.sydenex.android.ccnamobileapp.terms.WebViewActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public class SummerExperienceDetailActivity  extends BaseActivity implements View.OnClickListener{
	 /**
	  * Null when the intent lacks the extra. In that case bindSummerData changes nothing and the
	  * cached fields keep their defaults.
	  */
	 protected SummerEntity summerEntity;
	 protected CCTextView title;
	 protected CCTextView description;
	 protected CCTextView eventDetailValue;
	 protected RelativeLayout scanButtonLayout;
	 protected CCTextView redeemBy;
	 protected CCTextView rulesLabel;
	 protected ImageView detailImage;
	 protected ImageView bandImage;
	private String contestType;
	private String kind;
	/**
	 * Stays 0 without an entity, and that 0 is what analytics and the launched screens receive.
	 */
	private int itemId;
	private String itemType;
	private String category;
	private ImageView scanLogo;
	private CCTextView scanLabel;
	private CCTextView nowLabel;
	private ImageView sponsorLogo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_summer_experience_detail);
		Intent intent = getIntent();
		if (intent != null) {
			summerEntity = intent.getParcelableExtra("SUMMER_ENTITY_TAG");
			if(summerEntity!=null){
				contestType = summerEntity.getContestType();
				kind = summerEntity.getKind();
				itemId = summerEntity.getItemId();
				itemType = summerEntity.getType();
				category = summerEntity.getCategory();
			}
		}
		// Views are bound here, before onResume, where bindSummerData first uses them.
		bindViews();
		Analytics.getInstance().trackItemState("Summer-{{ItemID}}", String.valueOf(itemId));
	}

	/**
	 * Shows the sponsor image URLs in a horizontal list, or hides the list when it is null or
	 * empty.
	 */
	protected void showSponsorImages(List<String> spnsorImages) {
		RecyclerView rvImages = findViewById(R.id.rv_sponsor_image);
		if (spnsorImages != null && spnsorImages.size() > 0) {
			rvImages.setVisibility(View.VISIBLE);
			LinearLayoutManager layoutManager = new LinearLayoutManager(this,
					LinearLayoutManager.HORIZONTAL, false);
			SponsorAdapter adapter = new SponsorAdapter(spnsorImages, this);
			rvImages.setLayoutManager(layoutManager);
			rvImages.setAdapter(adapter);
		} else {
			rvImages.setVisibility(View.GONE);
		}
		// The list is frozen in both branches, so it ignores scrolling and layout requests after
		// setup.
		rvImages.setLayoutFrozen(true);
	}
	
	private void bindViews(){
		title = (CCTextView) findViewById(R.id.txt_experience_title);
		description = (CCTextView) findViewById(R.id.txt_summer_detail_txt_description);
		eventDetailValue = (CCTextView) findViewById(R.id.txt_event_detail_value);
		redeemBy = (CCTextView) findViewById(R.id.txt_redeem_by);
		rulesLabel = (CCTextView) findViewById(R.id.txt_rules_label);
		// A separate tap area that leads to the same rules page as the label.
		View rulesLabelTap = findViewById(R.id.rules_link_tap);
		detailImage = (ImageView) findViewById(R.id.screen_detail_image);
		bandImage = (ImageView) findViewById(R.id.img_band);
		sponsorLogo = (ImageView) findViewById(R.id.img_sponsor_logo);
		scanButtonLayout = (RelativeLayout) findViewById(R.id.scan_button_layout);
		scanLabel = (CCTextView) findViewById(R.id.scan_label);
		scanLogo = (ImageView) findViewById(R.id.scan_logo);
		nowLabel = (CCTextView) findViewById(R.id.now_label);
		scanButtonLayout.setOnClickListener(this);
		rulesLabel.setOnClickListener(this);
		rulesLabelTap.setOnClickListener(this);
	}

	private void bindSummerData(){
		// The detail type must be non-null for any entity that reaches this check. Entities of
		// type appContent are skipped so a subclass can fill the views itself.
		if(summerEntity!=null && !summerEntity.getDetailType().equalsIgnoreCase("appContent")) {
			if(!TextUtils.isEmpty(summerEntity.getTitle())){
				title.setText(Html.fromHtml(summerEntity.getTitle(),Html.FROM_HTML_MODE_LEGACY).toString().trim());
			}
			if(!TextUtils.isEmpty(summerEntity.getDescription())){
				description.setText(Html.fromHtml(summerEntity.getDescription(),Html.FROM_HTML_MODE_LEGACY).toString().trim());
			}
			// Event detail is set as raw text without HTML conversion. When it is empty, both the
			// value and its label are hidden.
			if(!TextUtils.isEmpty(summerEntity.getEventDetail())){
				eventDetailValue.setText(summerEntity.getEventDetail());
			}else {
				eventDetailValue.setVisibility(View.GONE);
				((TextView) findViewById(R.id.txt_event_detail_label)).setVisibility(View.GONE);
			}
			// Visibility is set in both branches because this runs on every resume.
			if(!TextUtils.isEmpty(summerEntity.getRedeemByDate())){
				redeemBy.setVisibility(View.VISIBLE);
				redeemBy.setText(DateFormatter.formatRedeemBy(this,summerEntity.getRedeemByDate()));
			 }else{
				redeemBy.setVisibility(View.GONE);
			}
			// The band image is chosen from the entity's category.
			int contestBanner = DateFormatter.getBandImageRes(summerEntity.getCategory());
			bandImage.setImageResource(contestBanner);
			showSponsorImages(summerEntity.getSponsorImages());
			if(!TextUtils.isEmpty(summerEntity.getImageUrl())){
				Glide.with(this).load(summerEntity.getImageUrl())
						.apply(new RequestOptions().placeholder(R.drawable.default_program_image)
								.error(R.drawable.default_program_image))
						.into(detailImage);
			}
			// Expired epic entries get a disabled, greyed-out scan button
			if(summerEntity!=null && summerEntity.getCategory().equalsIgnoreCase("epic")) {
				// Expiry is checked against the redeem-by date on every resume, so the same entity
				// can move from enabled to disabled while the screen stays open. Non-epic
				// categories never change the button's state or colours here.
				if (DateFormatter.isExpired(summerEntity.getRedeemByDate())) {
					// A disabled layout does not deliver clicks to onClick, so no scan can start.
					scanButtonLayout.setEnabled(false);
					scanLabel.setTextColor(ContextCompat.getColor(this, R.color.completed_gray));
					nowLabel.setTextColor(ContextCompat.getColor(this, R.color.completed_gray));
					scanLogo.setColorFilter(ContextCompat.getColor(this, R.color.completed_gray));
					// SummerManager is notified each time an expired epic entry is bound, which
					// can happen on every resume.
					SummerManager summerManager = SummerManager.getInstance();
					summerManager.handleExpiredEpic();
				} else {
					scanButtonLayout.setEnabled(true);
					scanLabel.setTextColor(ContextCompat.getColor(this, R.color.coke_white));
					nowLabel.setTextColor(ContextCompat.getColor(this, R.color.coke_white));
					scanLogo.setColorFilter(ContextCompat.getColor(this, R.color.coke_white));
				}
			}
		}
	}

	@Override
	protected void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
		// A single space is set as the title so no visible text shows in the collapsing bar.
		collapsingToolbarLayout.setTitle(" ");
		if (getSupportActionBar() != null) {
			getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_back_arrow_shadow));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Binding here rather than in onCreate refreshes the expiry state and redeem text whenever
		// the screen comes back, for example after a scan.
		bindSummerData();
	}

	@Override
	public void onClick(View v) {
		// The label and the separate tap area both open the same rules page.
		switch(v.getId()){
			case R.id.scan_button_layout:
				Analytics.getInstance().trackItemAction("Summer-{{ItemID}}-Scan Now", String.valueOf(itemId));
				startScan();
				break;
			case R.id.txt_rules_label:
				openRulesWebView(itemId, true);
				break;
			case R.id.rules_link_tap:
				openRulesWebView(itemId, true);
				break;
		}
		
	}
	
	/**
	 * This method only reads the count. For example, 0, 1 or 2 opens the coach marks, and 3 or
	 * more opens the camera directly.
	 */
	private void startScan(){
		// Coach marks are shown for the first three launches
		int totalCount = ScanCoachPrefs.getSipNScanLaunchCount();
		if(totalCount < 3){
			Intent scanCoach = new Intent(SummerExperienceDetailActivity.this, SipNScanCoachMarksActivity.class);
			launchWithExtras(scanCoach);
		}else{
			Intent scanIntent = new Intent(SummerExperienceDetailActivity.this, SipNScanCameraActivity.class);
			launchWithExtras(scanIntent);
		}
	}

	
	/**
	 * Sends page 1012, a from-summer flag and the whole entity to the web view.
	 */
	private void openRulesWebView(int itemId, boolean showRules){
		Intent webIntent = new Intent(SummerExperienceDetailActivity.this, WebViewActivity.class);
		webIntent.putExtra("PAGE_VIEW", 1012);
		webIntent.putExtra("COMING_FROM_SUMMER_TAG", true);
		webIntent.putExtra("summer_entity", summerEntity);
		startActivity(webIntent);
		
	}
	
	/**
	 * Both scan targets get the same extras. The entity goes under the same key it arrived with,
	 * alongside the cached contest type, kind, item id and type.
	 */
	private void launchWithExtras(Intent launchIntent){
		launchIntent.putExtra("SUMMER_ENTITY_TAG", summerEntity);
		launchIntent.putExtra("CONTEST_TYPE_TAG", contestType);
		launchIntent.putExtra("KIND_TAG", kind);
		launchIntent.putExtra("ITEM_ID_TAG", itemId);
		launchIntent.putExtra("TYPE_TAG", itemType);
		startActivity(launchIntent);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Tracking runs after super.onBackPressed has begun finishing the activity; itemId is
		// still readable at that point.
		Analytics.getInstance().trackItemAction("Summer-{{ItemID}}-Back", String.valueOf(itemId));
	}
}
