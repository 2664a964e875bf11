/*
 * Shows a free-entry screen for either an experience or a summer item, submits one entry, and
 * passes the returned entry code to the PIN code launcher. onCreate reads the intent extras and
 * binds one of two views, depending on whether the experience extra is present. It also stores the
 * amoeId and tracks a view. A click on the play button checks the network and the signed-in user,
 * shows loading, and submits through the AMOE service with a ResultListener. That listener moves
 * each outcome onto the UI thread, clears SummerManager, and then either opens the PIN screen or
 * shows an error.
 */
package com.sydenex.android.ccnamobileapp.home.amoe;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.SummerEntity;
import com.sydenex.android.ccnamobileapp.home.summer.DateFormatter;
import com.sydenex.android.ccnamobileapp.home.summer.SummerManager;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PinCodeLauncher;
import com.sydenex.android.service.listener.ResponseListener;
import com.sydenex.android.util.NetworkUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnoza.android.Jump;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PlayAMOEActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Output pattern for the end date: two-digit month, two-digit day and four-digit year,
	 * separated by slashes, in US locale.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat( "MM/dd/yyyy", Locale.US );
	/**
	 * Parses end dates written as date, literal T, time to the second, then a numeric zone offset
	 * such as +0530.
	 */
	private static final SimpleDateFormat isoFormat = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ssZ", Locale.US );
	private TextView headerLabel;
	private TextView descriptionText;
	private TextView endDateText;
	private TextView playFreeEntryButton;
	private ImageView detailImage;
	private ExperienceEntity experience;

	/**
	 * Passed through unchanged to PinCodeLauncher on the experience success path.
	 */
	private String campaignLink;
	private boolean geoFenceCampaign;
	/**
	 * Chooses the success branch in ResultListener; it is read separately from which entity was
	 * bound.
	 */
	private boolean comingFromSummer;
	/**
	 * Sent with the entry; stays null when the intent carries no amoeId string.
	 */
	private String amoeId;
	private SummerEntity summer;

	private AppBarLayout appBarLayout;

	public PlayAMOEActivity()
	{
		super();
		this.screenName = "Play AMOE";
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_play_free_entry );
		headerLabel = (TextView) this.findViewById( R.id.empty_program_header_label );
		descriptionText = (TextView) this.findViewById( R.id.empty_program_desc );
		endDateText = (TextView) this.findViewById( R.id.program_end_date );
		detailImage = (ImageView) this.findViewById( R.id.screen_detail_image );
		playFreeEntryButton = (TextView) this.findViewById( R.id.play_free_entry_button );
		playFreeEntryButton.setOnClickListener( this );

		// The extra keys here must match those used by the activity that builds this intent.
		this.experience = getIntent().getParcelableExtra( "experiences_entity" );
		this.summer = getIntent().getParcelableExtra( "summer_entity" );
		this.campaignLink = getIntent().getStringExtra( "campaignPermaLink" );
		this.geoFenceCampaign = getIntent().getBooleanExtra( "isGeoFenceCampaign", false );
		this.comingFromSummer = getIntent().getBooleanExtra( "COMING_FROM_SUMMER_TAG", false );

		// A missing experience extra selects the summer binder, which then reads summer directly.
		if ( experience != null )
		{
			this.bindExperienceView();
		}
		else
		{
			this.bindSummerView();
		}

		if ( getIntent().getExtras() != null && getIntent().getExtras().getString( "amoeId" ) != null )
		{
			this.amoeId = getIntent().getExtras().getString( "amoeId" );
		}

		if ( experience != null )
		{
			// The summer variant prefixes its name with a string resource, so the two sources
			// report distinct campaign names under the same template.
			Analytics.getInstance()
					 .trackView( "Play Free Entry-{{CampaignName}}", experience.getName() );
		}
		else
		{
			Analytics.getInstance()
					 .trackView( "Play Free Entry-{{CampaignName}}", getString( R.string.summer_camera_prefix ) + summer.getName() );
		}
	}

	/**
	 * An empty URL shows the default image at once; otherwise Picasso loads the URL and uses the
	 * default as both placeholder and error image.
	 */
	private void bindSummerView()
	{
		if ( summer.getImageUrl()
				   .isEmpty() )
		{
			detailImage.setImageResource( R.drawable.default_program_image );
		}
		else
		{
			Picasso.with( this )
				   .load( summer.getImageUrl() )
				   .placeholder( R.drawable.default_program_image )
				   .error( R.drawable.default_program_image )
				   .into( detailImage );
		}

		// fromHtml turns markup into styled text; toString drops the styling, and trim strips
		// trailing whitespace such as newlines that paragraph tags leave.
		headerLabel.setText( Html.fromHtml( summer.getTitle(), Html.FROM_HTML_MODE_LEGACY )
								 .toString()
								 .trim() );
		descriptionText.setText( Html.fromHtml( summer.getDescription(), Html.FROM_HTML_MODE_LEGACY )
									 .toString()
									 .trim() );

		String endDate = DateFormatter.formatDate( summer.getEndDate() );

		// The resource string is a format template that takes the formatted date as its only
		// argument.
		String strEndDate = String.format( getString( R.string.play_free_entry_end_date ), endDate );
		endDateText.setText( strEndDate );
	}

	@Override
	protected void setupToolbar()
	{
		Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar );
		setSupportActionBar( toolbar );

		CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById( R.id.collapsing_toolbar );

		collapsingToolbarLayout.setTitle( " " );

		appBarLayout = (AppBarLayout) findViewById( R.id.app_bar_layout );

		// Tint the close icon dark once the app bar has collapsed past the offset, white otherwise
		appBarLayout.addOnOffsetChangedListener ( new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged( AppBarLayout appBarLayout, int offset )
			{
				// The drawable is fetched again on each offset change, and the icon is set only
				// when the resource resolves.
				Drawable icon = ResourcesCompat.getDrawable( getResources(), R.drawable.ic_clear, null );
				if ( icon != null )
				{
					// The offset is 0 when the bar is fully expanded and grows more negative as it
					// collapses. With a 100 px dimension, an offset of -150 gives black and -50
					// gives white.
					if ( offset < -getResources().getDimensionPixelSize( R.dimen.experience_detail_app_bar_offset ) )
					{
						icon.setColorFilter( ContextCompat.getColor( PlayAMOEActivity.this,
								 R.color.coke_black ), PorterDuff.Mode.SRC_ATOP );
					}
					else
					{
						icon.setColorFilter( ContextCompat.getColor( PlayAMOEActivity.this, R.color.coke_white ), PorterDuff.Mode.SRC_ATOP );
					}

					// The action bar exists only because setSupportActionBar ran above.
					if ( getSupportActionBar() != null )
					{
						getSupportActionBar().setHomeAsUpIndicator( icon );
						getSupportActionBar().setDisplayHomeAsUpEnabled( true );
					}
				}
			}
		} );
	}

	private void bindExperienceView()
	{
		if ( experience.getImageUrl()
					   .isEmpty() )
		{
			detailImage.setImageResource( R.drawable.default_program_image );
		}
		else
		{
			Picasso.with( this )
				   .load( experience.getImageUrl() )
				   .placeholder( R.drawable.default_program_image )
				   .error( R.drawable.default_program_image )
				   .into( detailImage );
		}

		headerLabel.setText( Html.fromHtml( experience.getName() )
								 .toString()
								 .trim() );
		descriptionText.setText( Html.fromHtml( experience.getDescription() )
									 .toString()
									 .trim() );

		String endDate = null;

		try
		{
			// The parsed instant is reformatted in the device's default time zone, so the shown
			// day can differ from the date written in the string.
			endDate = dateFormat.format( isoFormat.parse( experience.getEndDate() ) );
		}
		catch ( ParseException e )
		{
			// On a parse failure the stack trace is printed and endDate stays null, which
			// String.format below renders as the text null.
			e.printStackTrace();
		}

		String strEndDate = String.format( getString( R.string.play_free_entry_end_date ), endDate );
		endDateText.setText( strEndDate );
	}

	@Override
	public void onClick( View v )
	{
		// Only the play button is handled here; other views that reach this listener do nothing.
		if ( v.getId() == R.id.play_free_entry_button )
		{
			// Both checks must pass; a missing signed-in user also leads to the network error
			// dialog.
			if ( NetworkUtils.isNetworkAvailable( this ) && Jump.getSignedInUser() != null )
			{
				showLoading();

				String accessToken = Jump.q();
				String userId = Jump.getSignedInUser()
													 .optString( "uuid" );

				if ( experience != null )
				{
					Analytics.getInstance()
							 .trackClick( "Play Free Entry-{{CampaignName}}", experience.getName() );
				}
				else
				{
					Analytics.getInstance()
							 .trackClick( "Play Free Entry-{{CampaignName}}", getString( R.string.summer_camera_prefix ) + summer.getName() );
				}


				// ResultListener posts its work through runOnUiThread, so the views it touches are
				// changed on the UI thread.
				ApplicationEx.instance.getAmoeService()
									 .submitEntry( accessToken, userId, this.amoeId, new ResultListener() );
			}
			else
			{
				DialogHelper.showError( this, this.getRootView(), this.getString( R.string.network_error_message ) );
			}
		}
	}

	/**
	 * Receives the submit outcome: success opens the PIN code screen with the entry code, and
	 * error shows a generic message.
	 */
	private class ResultListener implements ResponseListener
	{
		@Override
		public void onSuccess( final String entryCode )
		{
			PlayAMOEActivity.this.runOnUiThread( new Runnable() {
				@Override
				public void run()
				{
					// SummerManager is cleared on both success and error, before loading is
					// hidden.
					SummerManager.getInstance()
								 .clear();

					hideLoading();

					// The summer branch reads summer and the other branch reads experience, so
					// comingFromSummer must agree with the extra that was supplied.
					if ( comingFromSummer )
					{
						Analytics.getInstance()
								 .trackView( "Play Free Entry-{{CampaignName}}-Confirmation", getString( R.string.summer_camera_prefix ) + summer.getName() );
						PinCodeLauncher.launch( getRootView(), PlayAMOEActivity.this, summer.getName(), summer.getCampaignId(), summer.getId(), entryCode, true );
					}
					else
					{
						Analytics.getInstance()
								 .trackView( "Play Free Entry-{{CampaignName}}-Confirmation", experience.getName() );
						// Passes the entry code along with the experience's campaign id, link,
						// geofence flag, campaign type and id, plus true and -1.
						PinCodeLauncher
								.launch( entryCode, experience.getCampaignId(), PlayAMOEActivity.this, campaignLink, geoFenceCampaign, getRootView(), experience.getCampaignType(), true, -1, experience.getId() );
					}
				}
			} );
		}

		/**
		 * onFinish and onStatus take no action; loading is hidden only in onSuccess and onError.
		 */
		@Override
		public void onFinish()
		{
		}

		@Override
		public void onStatus( int statusId )
		{
		}

		@Override
		public void onError( int errorId, final String errorMessage )
		{
			PlayAMOEActivity.this.runOnUiThread( new Runnable() {
				@Override
				public void run()
				{
					SummerManager.getInstance()
								 .clear();
					// Always tracked as ConnectTimeOut, whatever errorId is, and the generic
					// string below is shown instead of errorMessage.
					Analytics.getInstance()
							 .trackError( "ConnectTimeOut" );
					hideLoading();
					DialogHelper.showError( PlayAMOEActivity.this, PlayAMOEActivity.this.getRootView(), PlayAMOEActivity.this.getString( R.string.generic_network_error ) );
				}
			} );
		}
	}
}
