/*
 * Shows a seven-page tournament bracket and then sends an eligible user on to an address screen or
 * a scan screen. onCreate builds seven fixed tabs tied to a ViewPager, shows progress and requests
 * the bracket JSON. BracketDataCallback parses the reply into bracketData on the UI thread and
 * only then installs BracketPagerAdapter, which reads bracketData to build each page. The
 * BracketSelectionListener methods move between pages, jump to a team's furthest round, or
 * continue. Continuing checks the campaign's steps and reward JSON, then either shows a
 * daily-limit snackbar or finishes and starts the next activity with the campaign extras.
 */
package com.sydenex.android.ccnamobileapp.bracketRefresh;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketData;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketGroup;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketSection;
import com.sydenex.android.ccnamobileapp.bracketRefresh.model.BracketTeam;
import com.sydenex.android.ccnamobileapp.bracketRefresh.fragment.FinalFourFragment;
import com.sydenex.android.ccnamobileapp.bracketRefresh.fragment.MyTeamsFragment;
import com.sydenex.android.ccnamobileapp.bracketRefresh.fragment.RegionFragment;
import com.sydenex.android.ccnamobileapp.bracketRefresh.listener.BracketSelectionListener;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.parser.BracketParser;
import com.sydenex.android.ccnamobileapp.home.ScanChooserActivity;
import com.sydenex.android.ccnamobileapp.home.ScanChooserCoachMarksActivity;
import com.sydenex.android.ccnamobileapp.utils.DialogUtils;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PinCodeLauncher;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PincodeScanCoachMarksActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.SipNScanCoachMarksActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;
import com.sydenex.android.ccnamobileapp.profile.view.MissingInfoActivity;
import com.sydenex.android.ccnamobileapp.profile.OfferPhysicalConfirmAddressActivity;
import com.sydenex.android.debug.log.Logger;
import com.sydenex.android.network.callback.DataCallback;
import com.sydenex.android.util.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.jalnoza.android.capture.e;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BracketRefreshActivity extends BaseActivity2 implements BracketSelectionListener {

    /**
     * Campaign read from the launching intent. Every routing check in onContinue and every launch
     * helper reads it, so it must be present before a continue.
     */
    private ExperienceEntity campaign;
    /**
     * Parsed bracket. It stays null until the first successful fetch, and both the pager adapter
     * and selectRegionTab read it.
     */
    private BracketData bracketData;
    private ViewPager viewPager;
    private RelativeLayout dataLayout;
    private RelativeLayout networkErrorLayout;
    /**
     * Set as a side effect of hasQualifiedStep and later sent as the STEPS_ENTITY_INTENT_EXTRA
     * extra, so that check must run before any launch.
     */
    private StepsEntity achievedStep;
    /**
     * Kept in a field so CampaignLimitClickListener can dismiss the same snackbar later.
     */
    private Snackbar limitSnackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bracketrefresh);

        // The key must match the one the launching screen used, or campaign is null.
        this.campaign = getIntent().getParcelableExtra("EXPERIENCE_ENTITY_INTENT_TAG");
        dataLayout = findViewById(R.id.bracket_refresh_data_layout);
        networkErrorLayout = findViewById(R.id.bracketRefresh_network_error_page);

        CCTextView networkErrorRefresh= findViewById(R.id.refresh_button);
        // Retry from the error page: it shows progress again and repeats the fetch, which ends on
        // either the data layout or the error page.
        networkErrorRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackAction("Bracket View-Network Error Refresh");
                showProgress();
                loadBracketData();
            }
        });
        viewPager = findViewById(R.id.bracket_refresh_view_pager);

        // Seven tabs in a fixed order. Positions 0 to 6 must line up with the BracketPagerAdapter
        // positions and with the page numbers used in selectRegionTab.
        final TabLayout tabLayout = findViewById(R.id.bracket_refresh_tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.my_teams_tab));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.south_region_tab));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.west_region_tab));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.east_region_tab));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.mid_west_region_tab));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.final_four_tab));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.national_championship_tab));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each analytics label is the fixed prefix plus the tab's own string, so label
                // text follows the string resources.
                switch (tab.getPosition()) {
                    case 0:
                        Analytics.getInstance().trackAction("Bracket View-Sweet 16-" + getString(R.string.my_teams_tab));
                        break;
                    case 1:
                        Analytics.getInstance().trackAction("Bracket View-Sweet 16-" + getString(R.string.south_region_tab));
                        break;
                    case 2:
                        Analytics.getInstance().trackAction("Bracket View-Sweet 16-" + getString(R.string.west_region_tab));
                        break;
                    case 3:
                        Analytics.getInstance().trackAction("Bracket View-Sweet 16-" + getString(R.string.east_region_tab));
                        break;
                    case 4:
                        Analytics.getInstance().trackAction("Bracket View-Sweet 16-" + getString(R.string.mid_west_region_tab));
                        break;
                    case 5:
                        Analytics.getInstance().trackAction("Bracket View-Sweet 16-" + getString(R.string.final_four_tab));
                        break;
                    case 6:
                        Analytics.getInstance().trackAction("Bracket View-Sweet 16-" + getString(R.string.national_championship_tab));
                        break;
                    default:
                        break;
                }

                // Keeps the pager on the page of the tapped tab.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Moves the tab indicator when the pager is swiped. Because this selects the tab,
        // onTabSelected also runs for swipes, and its setCurrentItem then targets the page already
        // showing.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Progress stays visible until the callback or the offline branch of loadBracketData hides
        // it.
        this.showProgress();
        this.loadBracketData();

    }

    /**
     * Called only after bracketData is parsed, because getItem reads it. Each successful fetch
     * installs a fresh adapter.
     */
    private void setUpPagerAdapter(){
        final BracketPagerAdapter bracketPagerAdapter = new BracketPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(bracketPagerAdapter);

    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.bracket_refresh_title);
    }

    @Override
    protected void onInitComplete() {

    }

    @Override
    protected String getSubtitle() {
        return null;
    }


    @Override
    public void showPreviousPage() {
        // ViewPager clamps out-of-range indexes, so on page 0 the target of -1 leaves the pager on
        // page 0.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    public void showNextPage() {
        // On the last page the target of 7 is clamped to 6, so the pager stays put.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public void onContinue() {
        routeAfterEligibility();
    }

    /**
     * Returns true only when the reward needs an address check and the profile's mailing address
     * lacks a city, a state or a postal code.
     */
    private boolean isAddressIncomplete(ExperienceEntity experienceEntity) {
        boolean shouldGetAddress = false;
        String rewardSelection = "", campaignType = "", contestType = "";

        String rewardsDetail = experienceEntity.getRewardsDetail();


        try {
            // Takes kind, type and contestType from the first entry that has a kind key. optString
            // turns missing keys into empty strings.
            JSONArray item = new JSONArray(rewardsDetail);
            for (int i = 0; i <= item.length(); i++) {
                JSONObject jsonObject = item.getJSONObject(i);
                if (jsonObject.has("kind")) {
                    rewardSelection = jsonObject.optString("kind");
                    campaignType = jsonObject.optString("type");
                    contestType = jsonObject.optString("contestType");
                    break;
                }
            }
        } catch (JSONException e) {
            // No reward entry with a kind: the values stay empty
        }

        // The address is checked when kind is CONTEST or when type is neither PHYSICAL nor
        // THIRD_PARTY_PHYSICAL. For example, kind "CONTEST" with type "PHYSICAL" checks it, while
        // kind "OFFER" with type "PHYSICAL" skips it and returns false, which leaves that case to
        // isPhysicalPending.
        if ("CONTEST".equalsIgnoreCase(rewardSelection) || !("PHYSICAL".equalsIgnoreCase(campaignType)
                || "THIRD_PARTY_PHYSICAL".equalsIgnoreCase(campaignType))) {

            e jsonProfile = com.jalnoza.android.a.o();
            String city = "";
            String state = "";
            String zipCode = "";

            try {
                if (jsonProfile.optJSONObject("mailingAddress") != null) {
                    JSONObject mailingaddress = jsonProfile.getJSONObject("mailingAddress");
                    if (mailingaddress != null) {

                        city = mailingaddress.has("municipality") ? mailingaddress.getString("municipality") : "";
                        state = mailingaddress.has("administrativeArea") ? mailingaddress.getString("administrativeArea") : "";

                        // A postal code stored as the text "null", in any letter case, counts as
                        // empty.
                        zipCode = ((mailingaddress.has("postalCode")) && (!mailingaddress.optString("postalCode").equalsIgnoreCase("null"))) ? mailingaddress.getString("postalCode") : "";
                    }
                }
                // Example: a city and a state but no postalCode gives true. A profile with no
                // mailingAddress object leaves all three empty and also gives true.
                if ((TextUtils.isEmpty(city)) || (TextUtils.isEmpty(state)) || TextUtils.isEmpty(zipCode))
                    shouldGetAddress = true;
                else
                    shouldGetAddress = false;

            } catch (JSONException e) {
                // An unreadable address is not asked for again
            }
        }
        return shouldGetAddress;

    }

    /**
     * All three checks run up front, so hasQualifiedStep sets achievedStep before any launch reads
     * it. When the user is not eligible, the method does nothing and the bracket stays on screen.
     */
    private void routeAfterEligibility() {
        final boolean eligible = hasQualifiedStep(campaign);
        final boolean isAddressIncomplete = isAddressIncomplete(campaign);
        final boolean isPhysicalPending = isPhysicalPending(campaign);
        if (eligible) {
            DialogUtils.dismiss(this, 200);
            // A daily limit status of 1 keeps this activity open and shows a snackbar. Any other
            // value finishes the activity and hands off to the next screen.
            if (campaign.getDailyLimitStatus() == 1) {

                Analytics.getInstance().trackAlert("Bracket Refresh-Reached Daily Enter Limit");
                timeoutSettings.setLimitReachedShown(true);

                limitSnackbar = DialogHelper.showSnackbar(this, getRootLayout(), getResources().getString(R.string.campaign_limit_message),
                        getResources().getString(R.string.ok), new CampaignLimitClickListener());


            } else {
                // Finishing before the launch keeps this screen out of the back stack behind the
                // next one.
                finish();

                // A missing address takes precedence over a pending physical offer. The scan
                // screen opens only when neither applies.
                if (isAddressIncomplete) {
                    launchMissingAddressScreen();
                } else if (isPhysicalPending) {
                    launchOfferAddressScreen();
                } else {
                    launchScanScreen();
                }
            }
        }
    }

    private void launchScanScreen() {
        // There are three scan flows. Each opens its coach marks screen while that flow's stored
        // count is below 3; for example, a count of 2 opens coach marks and a count of 3 goes
        // straight to the chooser or camera. Both chooser intents also carry plays remaining and
        // the two limit flags.
        if (PinCodeLauncher.isScanChooserType(campaign.getScanType())) {
            if (timeoutSettings.getScanChooserCoachMarksCount() < 3) {
                Intent scanChooserCMIntent = new Intent(this, ScanChooserCoachMarksActivity.class);
                scanChooserCMIntent.putExtra("PLAYS_REMAINING_TAG", campaign.getPlaysRemaining());
                scanChooserCMIntent.putExtra("SIPCODE_LIMIT_REACHED_TAG", campaign.getSipcodeLimitReached());
                scanChooserCMIntent.putExtra("PINCODE_LIMIT_REACHED_TAG", campaign.getPincodeLimitReached());
                startWithCampaignExtras(scanChooserCMIntent);
            } else {
                Analytics.getInstance().trackCampaignState("DS-{{CampaignName}}", campaign.getCampaignName());
                Intent scanChooserIntent = new Intent(this, ScanChooserActivity.class);
                scanChooserIntent.putExtra("PLAYS_REMAINING_TAG", campaign.getPlaysRemaining());
                scanChooserIntent.putExtra("SIPCODE_LIMIT_REACHED_TAG", campaign.getSipcodeLimitReached());
                scanChooserIntent.putExtra("PINCODE_LIMIT_REACHED_TAG", campaign.getPincodeLimitReached());
                startWithCampaignExtras(scanChooserIntent);
            }

        } else if (PinCodeLauncher.isSipNScanType(campaign.getScanType())) {
            if (timeoutSettings.getSipNScanCoachMarksCount() < 3) {
                Intent winApp19Intent = new Intent(this, SipNScanCoachMarksActivity.class);
                startWithCampaignExtras(winApp19Intent);
            } else {
                Analytics.getInstance().trackCampaignState("Campaign-{{CampaignName}}-SipNScan", campaign.getCampaignName());
                Intent winApp19Intent = new Intent(this, SipNScanCameraActivity.class);
                startWithCampaignExtras(winApp19Intent);
            }
        } else {
            //Other campaigns ai scan
            if (timeoutSettings.getPincodeScanCoachMarksCount() < 3) {
                Intent scanCMIntent = new Intent(this, PincodeScanCoachMarksActivity.class);
                // Both the coach marks screen and the camera in this flow receive the same
                // campaignSubtype value.
                scanCMIntent.putExtra("campaignSubtype", "bracket-refresh");
                startWithCampaignExtras(scanCMIntent);
            } else {
                Analytics.getInstance().trackCampaignState("Campaign-{{CampaignName}}-Scan", campaign.getCampaignName());
                Intent scanIntent = new Intent(this, PincodeCameraActivity.class);
                scanIntent.putExtra("campaignSubtype", "bracket-refresh");
                startWithCampaignExtras(scanIntent);
            }
        }
    }

    /**
     * Returns true when some step with status "qualified" has an id listed in the campaign's scan
     * behaviors JSON array. An empty or null step list, or an unreadable scan array, gives false.
     */
    private boolean hasQualifiedStep(ExperienceEntity experienceEntity) {
        final List<StepsEntity> stepsEntityList = experienceEntity.getSteps();
        if (stepsEntityList != null && !stepsEntityList.isEmpty()) {

            List<String> sessionMActivityBehaviorList = new ArrayList<>();
            List<String> sessionMGeoBehaviorList = new ArrayList<>();
            List<String> sessionMScanBehaviorList = new ArrayList<>();

            /*Parsing the SessionM array from campaign json*/
            try {
                // The activity and geo arrays share one try, so a failure in the activity array
                // leaves the geo list empty. The scan array is parsed in its own try. An empty scan
                // list makes this method return false.
                JSONArray sessionMActivityBehaviorArray = new JSONArray(experienceEntity.getSessionMActivityBehaviors());
                for (int i = 0; i < sessionMActivityBehaviorArray.length(); i++) {
                    sessionMActivityBehaviorList.add(sessionMActivityBehaviorArray.getString(i));
                    Logger.debug("sessionMActivityBehaviorArray.getString(" + i + ") :: " + sessionMActivityBehaviorArray.getString(i));
                }

                JSONArray sessionMGeoBehaviorArray = new JSONArray(experienceEntity.getSessionMGeoBehaviors());
                for (int i = 0; i < sessionMGeoBehaviorArray.length(); i++) {
                    sessionMGeoBehaviorList.add(sessionMGeoBehaviorArray.getString(i));
                    Logger.debug("sessionMGeoBehaviorArray.getString(" + i + ") :: " + sessionMGeoBehaviorArray.getString(i));
                }

            } catch (JSONException e) {
                Logger.debug(" Exception while parsing the sessionM List :: " + e);
            }

            try {
                JSONArray sessionMScanBehaviorArray = new JSONArray(experienceEntity.getSessionMScanBehaviors());
                for (int i = 0; i < sessionMScanBehaviorArray.length(); i++) {
                    sessionMScanBehaviorList.add(sessionMScanBehaviorArray.getString(i));
                    Logger.debug("sessionMScanBehaviorArray.getString(" + i + ") :: " + sessionMScanBehaviorArray.getString(i));
                }

            } catch (JSONException e) {
                Logger.debug(" Exception while parsing the sessionM List :: " + e);
            }

            // Each qualified step overwrites achievedStep. Example: if step A is qualified but not
            // listed and step B is qualified and listed, the result is true and achievedStep is B.
            // When nothing matches, achievedStep holds the last qualified step seen, or its
            // earlier value if no step qualified.
            for (StepsEntity stepsEntity : stepsEntityList) {
                final String stepId = stepsEntity.getId();
                if (stepsEntity.getStatus().equals("qualified")) {
                    achievedStep = stepsEntity;
                    if (sessionMScanBehaviorList.contains(stepId)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Attaches the extras common to all scan screens, including the achieved step, permalink,
     * achieved value, raw rewards JSON and campaign name, then starts the activity.
     */
    private void startWithCampaignExtras(Intent intent) {
        intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", achievedStep);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaign.getPermalink());
        intent.putExtra("ACHIEVED_INTENT_EXTRA", campaign.getAchieved());
        intent.putExtra("REWARD_INTENT_EXTRA", campaign.getRewardsDetail());
        intent.putExtra("campaignName", campaign.getCampaignName());
        startActivity(intent);
    }

    /**
     * Both address screens start with request code 102 and receive the whole campaign under the
     * same key used to launch this activity.
     */
    private void launchMissingAddressScreen() {
        Intent confirmAddressIntent = new Intent(this, MissingInfoActivity.class);
        confirmAddressIntent.putExtra("EXPERIENCE_ENTITY_INTENT_TAG", campaign);
        startActivityForResult(confirmAddressIntent, 102);
    }

    private void launchOfferAddressScreen() {
        Intent offerPhysicalIntent = new Intent(this, OfferPhysicalConfirmAddressActivity.class);
        offerPhysicalIntent.putExtra("EXPERIENCE_ENTITY_INTENT_TAG", campaign);
        startActivityForResult(offerPhysicalIntent, 102);
    }

    /**
     * Returns true only for a non-contest reward of type PHYSICAL or THIRD_PARTY_PHYSICAL that has
     * an achieved value of 0 and a claimed count of 0.
     */
    private boolean isPhysicalPending(ExperienceEntity experienceEntity) {
        boolean isPending = false;
        String rewardSelection = "", campaignType = "", contestType = "";

        String rewardsDetail = experienceEntity.getRewardsDetail();


        try {
            // getString throws when a key is missing. If kind is present but type is absent,
            // campaignType stays empty and the result is false.
            JSONArray item = new JSONArray(rewardsDetail);
            for (int i = 0; i <= item.length(); i++) {
                JSONObject jsonObject = item.getJSONObject(i);
                if (jsonObject.has("kind")) {
                    rewardSelection = jsonObject.getString("kind");
                    campaignType = jsonObject.getString("type");
                    contestType = jsonObject.getString("contestType");
                    break;
                }
            }
        } catch (JSONException e) {
            // Missing entries keep the values read so far
        }

        // Example: kind "OFFER", type "THIRD_PARTY_PHYSICAL", achieved 0 and claimed 0 gives true.
        // The same reward with a claimed count of 1 gives false.
        if (!("CONTEST".equalsIgnoreCase(rewardSelection))) {
            if ("PHYSICAL".equalsIgnoreCase(campaignType)
                    || "THIRD_PARTY_PHYSICAL".equalsIgnoreCase(campaignType)) {
                if (experienceEntity.getAchieved() == 0) {
                    if (experienceEntity.getClaimedCount() == 0)
                        isPending = true;
                }
            }
        }

        return isPending;
    }

    /**
     * team is an index into getMyTeams. Rounds are tested from the last to the first, so the
     * furthest round wins: a team found in both the championship and the final four opens page 6.
     * When no group matches, the page is left as it is. bracketData must already be parsed.
     */
    @Override
    public void selectRegionTab(int team) {

        final BracketTeam bracketTeam = bracketData.getMyTeams().get(team);
        final BracketSection bracketSection = bracketData.getNationalChampionship();
        final BracketGroup bracketFinal4Group = bracketData.getFinalFour();
        final BracketGroup bracketMWGroup = bracketData.getMidwest();
        final BracketGroup bracketEastGroup = bracketData.getEast();
        final BracketGroup bracketWestGroup = bracketData.getWest();
        final BracketGroup bracketSouthGroup = bracketData.getSouth();

        // The championship is a single section with two teams, so it is tested directly rather
        // than through isTeamInGroup.
        if (bracketSection != null && (bracketSection.getFirstTeam().getName().equalsIgnoreCase(bracketTeam.getName()) || bracketSection.getSecondTeam().getName().equalsIgnoreCase(bracketTeam.getName()))) {
            viewPager.setCurrentItem(6, true);
        } else if (isTeamInGroup(bracketTeam, bracketFinal4Group)) {
            viewPager.setCurrentItem(5, true);
        } else if (isTeamInGroup(bracketTeam, bracketMWGroup)) {
            viewPager.setCurrentItem(4, true);
        } else if (isTeamInGroup(bracketTeam, bracketEastGroup)) {
            viewPager.setCurrentItem(3, true);
        } else if (isTeamInGroup(bracketTeam, bracketWestGroup)) {
            viewPager.setCurrentItem(2, true);
        } else if (isTeamInGroup(bracketTeam, bracketSouthGroup)) {
            viewPager.setCurrentItem(1, true);
        }
    }

    /**
     * Compares the team's name, ignoring case, with the four team names in the group's two
     * matches. A null group gives false.
     */
    private boolean isTeamInGroup(BracketTeam bracketTeam, BracketGroup bracketGroup) {
        return bracketGroup != null && (bracketGroup.getFirstMatch().getFirstTeam().getName().equalsIgnoreCase(bracketTeam.getName()) ||
                bracketGroup.getFirstMatch().getSecondTeam().getName().equalsIgnoreCase(bracketTeam.getName()) ||
                bracketGroup.getSecondMatch().getFirstTeam().getName().equalsIgnoreCase(bracketTeam.getName()) ||
                bracketGroup.getSecondMatch().getSecondTeam().getName().equalsIgnoreCase(bracketTeam.getName()));
    }

    /**
     * Offline, it hides progress and shows the error page without sending a request. Online, it
     * shows the data layout and sends the request, and the result arrives through
     * BracketDataCallback. Callers show progress before calling it.
     */
    private void loadBracketData() {
        e jsonProfile = com.jalnoza.android.a.o();
        if (NetworkUtils.isNetworkAvailable(this)) {

            dataLayout.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);

            String janError = com.jalnoza.android.a.q();
            String uuid = jsonProfile.optString("uuid");
            // The three values are passed to the bracket service as they stand, together with a
            // new callback for each request.
            ApplicationEx.networkManager.getBracketService().fetchBracketData(janError, uuid, "YOUR_API_KEY", new BracketDataCallback());
        } else {
            hideProgress();
            dataLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
            Analytics.getInstance().trackState("Bracket View-Network Error");
        }

    }

    /**
     * Pages are mapped as follows: 0 is my teams; 1 to 4 are the south, west, east and midwest
     * regions; 5 is the final four in a RegionFragment; 6 is the national championship in a
     * FinalFourFragment.
     */
    private class BracketPagerAdapter extends FragmentPagerAdapter {

        private MyTeamsFragment myTeamsFragment;
        private RegionFragment regionFragment;
        private FinalFourFragment finalFourFragment;

        BracketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // All three fragments are created on every call, but only the one for the position is
            // returned. FragmentPagerAdapter keeps the fragments it creates, so getItem and its
            // trackState calls run once per page while that fragment is retained, not on every
            // visit.
            myTeamsFragment = MyTeamsFragment.newInstance();
            regionFragment = RegionFragment.newInstance();
            finalFourFragment = FinalFourFragment.newInstance();
            Bundle fragmentArguments = new Bundle();

            // The argument keys are string resources, so renaming one changes the key under which
            // its page's data is stored.
            if (position == 0) {
                fragmentArguments.putParcelableArrayList(getString(R.string.my_team_list),
                        (ArrayList<? extends Parcelable>) bracketData.getMyTeams());
                myTeamsFragment.setArguments(fragmentArguments);
                return myTeamsFragment;
            } else if (position == 1) {
                Analytics.getInstance().trackState("Bracket View-Sweet 16-South");
                fragmentArguments.putString(getString(R.string.region), getString(R.string.south_region));
                fragmentArguments.putParcelable(getString(R.string.tab_data), bracketData.getSouth());
                regionFragment.setArguments(fragmentArguments);
                return regionFragment;
            } else if (position == 2) {
                Analytics.getInstance().trackState("Bracket View-Sweet 16-West");
                fragmentArguments.putString(getString(R.string.region), getString(R.string.west_region));
                fragmentArguments.putParcelable(getString(R.string.tab_data), bracketData.getWest());
                regionFragment.setArguments(fragmentArguments);
                return regionFragment;
            } else if (position == 3) {
                Analytics.getInstance().trackState("Bracket View-Sweet 16-East");
                fragmentArguments.putString(getString(R.string.region), getString(R.string.east_region));
                fragmentArguments.putParcelable(getString(R.string.tab_data), bracketData.getEast());
                regionFragment.setArguments(fragmentArguments);
                return regionFragment;
            } else if (position == 4) {
                Analytics.getInstance().trackState("Bracket View-Sweet 16-Midwest");
                fragmentArguments.putString(getString(R.string.region), getString(R.string.midwest_region));
                fragmentArguments.putParcelable(getString(R.string.tab_data), bracketData.getMidwest());
                regionFragment.setArguments(fragmentArguments);
                return regionFragment;
            } else if (position == 5) {
                Analytics.getInstance().trackState("Bracket View-Sweet 16-Final Four");
                fragmentArguments.putString(getString(R.string.region), getString(R.string.final_four));
                fragmentArguments.putParcelable(getString(R.string.tab_data), bracketData.getFinalFour());
                regionFragment.setArguments(fragmentArguments);
                return regionFragment;
            } else if (position == 6) {
                Analytics.getInstance().trackState("Bracket View-Sweet 16-National Championship");
                fragmentArguments.putString(getString(R.string.region), getString(R.string.national_championship));
                fragmentArguments.putParcelable(getString(R.string.tab_data), bracketData.getNationalChampionship());
                finalFourFragment.setArguments(fragmentArguments);
                return finalFourFragment;
            } else {
                // Positions outside 0 to 6 get a MyTeamsFragment with no arguments.
                return myTeamsFragment;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns titles from "OBJECT 1" to "OBJECT 7". The visible tab labels come from the
            // tabs built in onCreate.
            return "OBJECT " + (position + 1);
        }

        @Override
        public int getCount() {
            // Must stay equal to the seven tabs added in onCreate so that every tab has a page.
            return 7;
        }

    }

    /**
     * Both outcomes post their work with runOnUiThread because they change views and adapter
     * state.
     */
    private class BracketDataCallback implements DataCallback {

        @Override
        public void onSuccess(final String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parse must come before setUpPagerAdapter, because the adapter's getItem
                    // reads bracketData.
                    bracketData = BracketParser.parse(data);
                    hideProgress();
                    setUpPagerAdapter();
                }
            });
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onError(int statusCode, String message) {
            // On failure it hides progress and shows the error page, whose Refresh button retries
            // through loadBracketData.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackAlert("Bracket Refresh-Unable To Process");
                    hideProgress();
                    dataLayout.setVisibility(View.GONE);
                    networkErrorLayout.setVisibility(View.VISIBLE);
                    Analytics.getInstance().trackState("Bracket View-Network Error");
                }
            });
        }

        @Override
        public void onProgress(int i) {

        }
    }

    /**
     * Dismisses the snackbar that routeAfterEligibility saved in limitSnackbar and sets the
     * limit-shown flag again. The activity stays open.
     */
    private class CampaignLimitClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            limitSnackbar.dismiss();
            timeoutSettings.setLimitReachedShown(true);
        }
    }
}
