/*
 * Shows the screen after a failed code entry, where the user can play again, browse programs or a
 * bracket, go home, and optionally answer an opt-in question. onCreate reads the campaign data
 * from the launching Intent and fills the text, the image and the opt-in area. onResume then
 * chooses which of the two bottom buttons show and what they open, from the experience entity, its
 * campaign type and whether play again is allowed. An opt-in request disables the buttons and
 * toolbar icon and sets optInInProgress until OptInCallback restores them on the UI thread. Close
 * and back lead to program details when play again is offered, else to the home screen.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.bracketRefresh.BracketRefreshActivity;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;
import com.sydenex.android.network.callback.ApiCallback;
import com.sydenex.android.util.NetworkUtils;
import com.jalnoza.android.Jump;
import com.jalnoza.android.capture.CaptureRecord;
import com.squareup.picasso.Picasso;

import java.util.regex.Pattern;

public class PincodeEntryFailureActivity extends BaseActivity {
	private TextView secondButton;
	private boolean comboCampaign;
	private ViewStub stubView;
	private TextView optInButton;
	private View optInProgressBackground;
	private ImageView optInProgressImage;
	/**
	 * True from showOptInProgress until hideOptInProgress runs; while set, onBackPressed does
	 * nothing when an experience entity is present.
	 */
	private boolean optInInProgress;
	private TextView optInDescription;
	private RelativeLayout optInSuccessLayout;
	private RelativeLayout optInLayout;
	private String campaignPermaLink;
	private boolean geoFenceCampaign;
	protected int itemId;
	private ExperienceEntity experienceEntity;
	private StepsEntity stepsEntity;
	private ImageView toolbarIcon;
	private TextView firstButton;
	/**
	 * Computed on every onResume and read by the close and back handlers, so it stays false until
	 * the first resume.
	 */
	private boolean canPlayAgain;
	private View divider;
	private TextView descriptionView;
	private boolean dontShowPlayAgain;
	/**
	 * Stays -1 when the Intent carries no TYPE_OF_SCAN; putCampaignExtras forwards it unless a
	 * reached limit forces another value.
	 */
	private int scanType = -1;

	public PincodeEntryFailureActivity() {
		// Set in the constructor, so the inherited field holds this name before any lifecycle
		// call.
		screenName = "Pincode Failure";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pincode_failure);
		toolbarIcon = findViewById(R.id.toolbar_icon);
		// toolbarIcon must be looked up first, because the overridden setToolbarIcon uses the
		// field directly.
		setToolbarIcon(R.drawable.ic_clear);

		firstButton = findViewById(R.id.first_button);
		secondButton = findViewById(R.id.second_button);
		divider = findViewById(R.id.divider);
		campaignPermaLink = getIntent().getStringExtra(
				"campaignPermaLink");
		geoFenceCampaign = getIntent().getBooleanExtra(
				"isGeoFenceCampaign", false);
		experienceEntity = getIntent().getParcelableExtra(
				"EXPERIENCE_ENTITY_INTENT_TAG");
		itemId = getIntent().getIntExtra("ITEM_ID_TAG", -1);
		dontShowPlayAgain = getIntent().getBooleanExtra(
				"TAG_DONT_SHOW_PLAY_AGAIN", false);

		scanType = getIntent().getIntExtra("TYPE_OF_SCAN", scanType);

		comboCampaign = getIntent().getBooleanExtra("type_combo", false);

		descriptionView = findViewById(R.id.description);
		// The combo text is only a default: it is replaced further down whenever the entity has a
		// non-empty failure description.
		if (comboCampaign) {
			descriptionView.setText(R.string.combo_failure_description);
		}
		stubView = findViewById(R.id.stub);

		if (experienceEntity != null) {
			if (PinCodeLauncher.isOptInAvailable(experienceEntity.getOptInQuestion())) {
				// The opt-in views live in the stub's layout, so the stub must be inflated before
				// the findViewById calls below, which would otherwise return null.
				PinCodeLauncher.inflateOptIn(stubView);
				optInButton = findViewById(R.id.opt_in);
				optInProgressBackground = findViewById(R.id.optin_progress_background);
				optInProgressImage = findViewById(R.id.optin_progress_image);
				optInDescription = findViewById(R.id.opt_in_description);
				PinCodeLauncher.setOptInDescription(optInDescription, experienceEntity.getOptInQuestion()
						.getDescription(), this);
				optInSuccessLayout = findViewById(R.id.opt_in_success_layout);
				optInLayout = findViewById(R.id.opt_in_layout);
				optInButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CaptureRecord jalnozaUser = Jump
								.getSignedInUser();
						String stepId = String.valueOf(experienceEntity.getOptInQuestion().getId());
						String experienceId = String.valueOf(experienceEntity.getId());
						String eventName = Analytics
								.fillTemplate("OptIn-{{SurveyID}}-{{QuestionID}}",
										experienceId, stepId, null);
						Analytics.getInstance().trackEvent(eventName);
						// Offline, no request is sent: only the error is tracked and a message is
						// shown, leaving buttons and back handling untouched.
						if (NetworkUtils.isConnected(PincodeEntryFailureActivity.this)) {

							// Blocks the other buttons and the close icon so the user cannot leave
							// mid-request; both OptInCallback paths enable them again.
							PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, false, PincodeEntryFailureActivity.this);
								toolbarIcon.setEnabled(false);
								toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_permissions_gray));

							// Also sets optInInProgress, which makes the back key do nothing until
							// a callback hides the progress.
							showOptInProgress();
							String accessToken = Jump
									.q();
							String uuid = jalnozaUser.optString("uuid");
							ApplicationEx.instance.getApiClient().submitOptIn(accessToken, uuid,
									"YOUR_CLIENT_TOKEN", experienceId, stepId,
									new OptInCallback());
						} else {
							Analytics.getInstance().trackError(
									"Network error");
							DialogHelper
									.showMessage(PincodeEntryFailureActivity.this,
											getContentLayout(),
											getString(R.string.network_error_message));
						}
					}
				});
			}
			ImageView imageView = findViewById(R.id.empty_program_image);
			String description = experienceEntity.getFailureDescription();
			String imageUrl = experienceEntity.getFailureImageUrl();
			if (!TextUtils.isEmpty(description)) {
				descriptionView.setText(description);
			}
			TextView tvEntries = findViewById(R.id.daily_entries_remaining);
			if (!TextUtils.isEmpty(experienceEntity.getDailyEntriesText())) {
				tvEntries.setVisibility(View.VISIBLE);
				// The placeholder is matched as a literal, case-insensitively; Pattern.quote keeps
				// its dollar signs from acting as regex anchors. For example, "Only
				// $PlaysRemaining$ left" with 3 plays remaining becomes "Only 3 left". The
				// replacement is a plain integer string, so no group references arise.
				tvEntries.setText(experienceEntity
						.getDailyEntriesText()
						.replaceAll(
								"(?i)"
										+ Pattern
												.quote("$playsremaining$"),
								String.valueOf(experienceEntity
										.getPlaysRemaining())));
			}
			// Picasso shows the placeholder while loading and the sorry image if the load fails;
			// with an empty URL the layout's own image stays.
			if (!TextUtils.isEmpty(imageUrl)) {
				Picasso.with(this).load(imageUrl)
						.placeholder(R.drawable.default_program_image)
						.error(R.drawable.img_confirmation_sorry).into(imageView);
			}
			// Screen tracking follows the branch: campaign name with an entity, item id (possibly
			// -1) without one.
			Analytics
					.getInstance()
					.trackCampaignScreen("Confirmation-{{CampaignName}}-Sorry",
							experienceEntity.getCampaignName());
		} else {
			Analytics.getInstance()
					.trackItemScreen("Confirmation-Summer-{{ItemID}}-Sorry",
							String.valueOf(itemId));
		}
	}

	/**
	 * Runs on the UI thread from the click handler; the image's background must be an
	 * AnimationDrawable, or the cast throws ClassCastException.
	 */
	protected void showOptInProgress() {
		optInProgressBackground.setVisibility(View.VISIBLE);
		optInInProgress = true;
		optInProgressImage.setVisibility(View.VISIBLE);
		((AnimationDrawable) optInProgressImage.getBackground()).start();
	}

	protected void hideOptInProgress() {
		// Posting through runOnUiThread lets this be called from any thread; on the UI thread it
		// runs at once.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				optInProgressBackground.setVisibility(View.GONE);
				optInProgressImage.setVisibility(View.GONE);
				((AnimationDrawable) optInProgressImage.getBackground()).stop();
				optInInProgress = false;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Listeners and labels are set on every resume, not once in onCreate.
		firstButton.setOnClickListener(new DiscoverListener());
		if (experienceEntity != null) {
			if (getCampaignType().equalsIgnoreCase("bracket-refresh")) {
				firstButton.setText(R.string.view_bracket);
			} else {
				firstButton.setText(R.string.pincode_discover_programs_button_label);
			}
			canPlayAgain = PinCodeLauncher.isPlayAgainAllowed(experienceEntity);
			// Play again is offered only when allowed and not suppressed by the Intent; otherwise
			// bracket-refresh campaigns get a second button leading to the bracket, and all others
			// hide the second button and the divider.
			if (!dontShowPlayAgain) {
				if (canPlayAgain) {
					secondButton
							.setText(R.string.pincode_play_again_button_label);
					secondButton.setOnClickListener(new PlayAgainListener());
				} else if (getCampaignType().equalsIgnoreCase(
						"bracket-refresh")) {
					secondButton
							.setText(R.string.pincode_discover_programs_button_label);
					secondButton.setOnClickListener(new DiscoverListener());
				} else {
					secondButton.setVisibility(View.GONE);
					divider.setVisibility(View.GONE);
				}
			} else {
				if (getCampaignType().equalsIgnoreCase(
						"bracket-refresh")) {
					secondButton
							.setText(R.string.pincode_discover_programs_button_label);
					secondButton.setOnClickListener(new DiscoverListener());
				} else {
					secondButton.setVisibility(View.GONE);
					divider.setVisibility(View.GONE);
				}
			}
		} else {
			// Without an entity only the second button remains, as a return button;
			// DiscoverListener then goes home, because the campaign type reads as empty.
			firstButton.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
			secondButton.setText(R.string.return_to_summer);
			secondButton.setOnClickListener(new DiscoverListener());
		}
	}

	private String getCampaignType() {
		// Falls back to "" so the equalsIgnoreCase checks never receive null.
		if (experienceEntity != null && experienceEntity.getCampaignType() != null) {
			return experienceEntity.getCampaignType();
		}
		return "";
	}

	@Override
	protected String getScreenTitle() {
		return getString(R.string.pincode_confirmation_title);
	}

	@Override
	protected void setToolbarIcon(int imageId) {
		toolbarIcon.setImageResource(imageId);
		toolbarIcon.setVisibility(View.VISIBLE);
		toolbarIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (experienceEntity != null) {
					Analytics.getInstance().trackCampaignEvent(
							"{{CampaignName}}-Close",
							experienceEntity.getCampaignName());
					// Same routing as onBackPressed: program details only when the play-again
					// button was actually offered.
					if (canPlayAgain && !dontShowPlayAgain) {
						openProgramDetails();
					} else {
						openHomeScreen();
					}
				} else {
					openHomeScreen();
				}

			}
		});
	}

	@Override
	public void onBackPressed() {
		if (experienceEntity != null) {
			// While an opt-in request is running, the back press is swallowed.
			if (!optInInProgress) {
				super.onBackPressed();
				// super.onBackPressed finishes this activity, and the next screen is then started
				// on top of the stack.
				if (canPlayAgain && !dontShowPlayAgain) {
					openProgramDetails();
				} else {
					openHomeScreen();
				}
			}
		} else {
			// With no entity, home opens without calling super.
			openHomeScreen();
		}
	}

	private void launchScanCamera() {
		// Kept in a field because putCampaignExtras reads it when building the Intent.
		stepsEntity = PinCodeLauncher.buildStepsEntity(experienceEntity);
		String pincode = experienceEntity.getCodeType();
		String eventName;
		// Defaults to the plain pincode camera; only dual-scan and sip-and-scan code types switch
		// it.
		Class<?> intentClass = PincodeCameraActivity.class;
		// The code type picks both the camera screen and the analytics event
		if (TextUtils.isEmpty(pincode)) {
			eventName = "Campaign-{{CampaignName}}-Scan";
		} else if (PinCodeLauncher.isDualScan(pincode)) {
			intentClass = DualScanCameraActivity.class;
			// A dual-scan camera reached with scan type 2 is tracked as a sip-and-scan event, any
			// other type as a scan.
			if (scanType == 2) {
				eventName = "Campaign-{{CampaignName}}-SipNScan";
			} else {
				eventName = "Campaign-{{CampaignName}}-Scan";
			}
		} else if (PinCodeLauncher.isSipNScan(pincode)) {
			eventName = "Campaign-{{CampaignName}}-SipNScan";
			intentClass = SipNScanCameraActivity.class;
		} else {
			eventName = "Campaign-{{CampaignName}}-Scan";
		}
		Analytics.getInstance().trackCampaignEvent(eventName, experienceEntity.getCampaignName());
		Intent intent = new Intent(PincodeEntryFailureActivity.this,
				intentClass);

		if (PinCodeLauncher.isDualScan(pincode)) {
			intent.putExtra("SIPCODE_LIMIT_REACHED_TAG",
					experienceEntity.getSipcodeLimitReached());
			intent.putExtra("PINCODE_LIMIT_REACHED_TAG",
					experienceEntity.getPincodeLimitReached());
			intent.putExtra("PLAYS_REMAINING_TAG",
					experienceEntity.getPlaysRemaining());
		}
		startActivity(putCampaignExtras(intent));
	}

	private Intent putCampaignExtras(Intent intent) {
		intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
		intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermaLink);
		intent.putExtra("ACHIEVED_INTENT_EXTRA", experienceEntity.getAchieved());
		intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
		intent.putExtra("REWARD_INTENT_EXTRA", experienceEntity.getReward());
		intent.putExtra("campaignName",
				experienceEntity.getCampaignName());
		intent.putExtra("SIPCODE_LIMIT_REACHED_TAG",
				experienceEntity.getSipcodeLimitReached());
		intent.putExtra("PINCODE_LIMIT_REACHED_TAG",
				experienceEntity.getPincodeLimitReached());
		intent.putExtra("PLAYS_REMAINING_TAG",
				experienceEntity.getPlaysRemaining());
		// A reached sipcode limit forces scan type 1, a reached pincode limit type 2
		if (experienceEntity.getSipcodeLimitReached() == 1) {
			intent.putExtra("TYPE_OF_SCAN",
					1);
		} else if (experienceEntity.getPincodeLimitReached() == 1) {
			intent.putExtra("TYPE_OF_SCAN",
					2);
		} else {
			intent.putExtra("TYPE_OF_SCAN", scanType);
		}
		return intent;
	}

	private void openHomeScreen() {
		if (experienceEntity != null) {
			// Static flags on HomeActivity pick the tab to open: programs when there was a
			// campaign, summer otherwise.
			HomeActivity.openProgramsTab = true;
		} else {
			HomeActivity.openSummerTab = true;
		}
		Intent intent = new Intent(PincodeEntryFailureActivity.this,
				HomeActivity.class);
		// CLEAR_TOP reuses an existing HomeActivity in the task and removes the activities above
		// it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	private void openProgramDetails() {
		Intent intent = new Intent(PincodeEntryFailureActivity.this,
				ProgramDetailsActivity.class);
		// Program details receives only the permalink and geofence flag, not the entity.
		intent.putExtra("campaignPermaLink", campaignPermaLink);
		intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected boolean shouldShowToolbar() {
		return false;
	}

	@Override
	protected String getSubtitle() {
		return null;
	}

	@Override
	protected void onContentReady() {

	}

	private class PlayAgainListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Analytics.getInstance()
					.trackCampaignEvent("{{CampaignName}}-Play Again",
							experienceEntity.getCampaignName());
			// The entity is non-null here, because this listener is attached only inside the
			// entity branch of onResume.
			launchScanCamera();
		}
	}

	private class DiscoverListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// This branch is reached only with a non-null entity, since getCampaignType returns ""
			// when there is none.
			if (getCampaignType().equalsIgnoreCase(
					"bracket-refresh")) {
				Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-View Bracket",
						experienceEntity.getCampaignName());
				// This screen is finished first, so it is gone from the stack once the bracket
				// screen opens.
				finish();
				Intent intent = new Intent(
						PincodeEntryFailureActivity.this,
						BracketRefreshActivity.class);
				intent.putExtra("EXPERIENCE_ENTITY_INTENT_TAG",
						experienceEntity);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else {
				if (experienceEntity != null) {
					Analytics.getInstance().trackCampaignEvent(
							"{{CampaignName}}-Discover Programs",
							experienceEntity.getCampaignName());
				} else {
					Analytics.getInstance().trackItemEvent(
							"Confirmation-Summer-{{ItemID}}-Discover Summer",
							String.valueOf(itemId));
				}
				openHomeScreen();
			}
		}
	}

	/**
	 * Results may arrive off the UI thread, so each handler posts its view changes through
	 * runOnUiThread.
	 */
	private class OptInCallback implements
			ApiCallback {

		@Override
		public void onSuccess(String message) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, PincodeEntryFailureActivity.this);

						toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
						toolbarIcon.setEnabled(true);
					hideOptInProgress();
					// On success the opt-in block is swapped for the success block and is not
					// shown again on this screen.
					optInLayout.setVisibility(View.GONE);
					optInSuccessLayout.setVisibility(View.VISIBLE);
				}
			});
		}

		@Override
		public void onFailure(int errorCode, String message) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Every failure is tracked under the same error name, whatever the error code
					// or message.
					Analytics.getInstance().trackError("ConnectTimeOut");
					PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, PincodeEntryFailureActivity.this);

					toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
					toolbarIcon.setEnabled(true);
					// On failure the opt-in layout stays visible, so the opt-in button can be
					// tapped again.
					hideOptInProgress();
					DialogHelper.showMessage(PincodeEntryFailureActivity.this, getContentLayout(), getString(R.string.generic_network_error));
				}
			});
		}

		@Override
		public void onStatusCode(int statusCode) {
		}

		@Override
		public void onTimeout() {
		}
	}
}
