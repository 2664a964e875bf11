/*
 * Most setters hide their view when the value is null or empty, so one binding can be refilled
 * with another experience's data. Images go through Glide, with the current placeholder shown
 * while loading and on failure. Two listeners are kept apart: the one from setListener hears only
 * rule clicks, sent with the last rule given to setRule, while the one from setClickListener goes
 * on the action button, map image and partner link.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.core.components.CCRoundedButtonWithLabel;
import com.sydenex.android.ccnamobileapp.experience.listener.ExperienceDetailListener;
import com.sydenex.android.ccnamobileapp.experience.view.adapter.PartnerLogosAdapter;
import com.sydenex.android.ms.model.ActionButton;
import com.sydenex.android.ms.model.EndDate;
import com.sydenex.android.ms.model.HowItWorks;
import com.sydenex.android.ms.model.LocationButton;
import com.sydenex.android.ms.model.PartnerLink;
import com.sydenex.android.ms.model.PartnerLogo;
import com.sydenex.android.ms.model.ProgressBarModel;
import com.sydenex.android.ms.model.ProgressInfo;
import com.sydenex.android.ms.model.RewardInfo;
import com.sydenex.android.ms.model.Rule;

/**
 * Binding of layout_experience_detail (an experience's detail, included in fragment_experience_view):
 * its header image and partner logos, texts, progress, action button, rules link and partner list.
 * Its variables are shown as they are set. The campaign fragment and the content fragment name
 * some views apart (appBar / appBarLayout, toolbarIcon / toolbarView, scanButton /
 * actionButtonView, first / sponsor logo); each pair is one view.
 */
public class LayoutExperienceDetailBinding extends PlainViewDataBinding {
    public final AppBarLayout appBar;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView toolbarIcon;
    public final ImageView toolbarView;
    public final ImageView experienceDetailWaveView;
    public final ImageView experienceDetailMapImg;
    public final TextView scanButton;
    public final TextView actionButtonView;
    public final ImageView buttonPlayVideo;
    public final CCRoundedButtonWithLabel enableLocationBtn;
    public final View refreshButton;
    public final RecyclerView experienceDetailRvPartners;
    public final TextView partnersToggle;
    public final LinearLayout experienceDetailHowItWorksSubtxt;
    public final LinearLayout experienceDetailRewardsSubtxt;
    public final TextView partnerLogoView;

    private final ImageView image;
    private final ImageView firstLogoView;
    private final ImageView secondLogoView;
    private final TextView titleView;
    private final TextView locationBasedView;
    private final TextView endDateView;
    private final TextView descriptionView;
    private final TextView progressInfoView;
    private final View progressBarLayout;
    private final TextView progressBarTitle;
    private final ProgressBar progressBarView;
    private final TextView howItWorksTitle;
    private final TextView rewardsTitle;
    private final View partnersLayout;
    private final TextView rulesView;

    /**
     * Used by load both as the loading placeholder and as the error image; setPlaceholder changes
     * it for later loads only, not for requests already started.
     */
    private int placeholder = R.drawable.shape_square_grey_centered;
    /**
     * The last rule given to setRule, null until then; the rules click reads it at tap time.
     */
    private Rule rule;
    private View.OnClickListener listener;

    public LayoutExperienceDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        appBar = root.findViewById(R.id.app_bar);
        // The alias fields are copied from appBar, toolbarIcon and scanButton, so each pair is
        // null together when its id is absent from the layout.
        appBarLayout = appBar;
        collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        toolbarIcon = root.findViewById(R.id.toolbar_icon);
        toolbarView = toolbarIcon;
        experienceDetailWaveView = root.findViewById(R.id.experience_detail_wave_view);
        experienceDetailMapImg = root.findViewById(R.id.experience_detail_map_img);
        scanButton = root.findViewById(R.id.scan_button);
        actionButtonView = scanButton;
        buttonPlayVideo = root.findViewById(R.id.button_play_video);
        enableLocationBtn = root.findViewById(R.id.enable_location_btn);
        refreshButton = root.findViewById(R.id.refresh_button);
        experienceDetailRvPartners = root.findViewById(R.id.experience_detail_rv_partners);
        partnersToggle = root.findViewById(R.id.partners_toggle);
        experienceDetailHowItWorksSubtxt = root.findViewById(R.id.experience_detail_how_it_works_subtxt);
        experienceDetailRewardsSubtxt = root.findViewById(R.id.experience_detail_rewards_subtxt);
        partnerLogoView = root.findViewById(R.id.partner_logo_view);
        image = root.findViewById(R.id.experience_detail_image);
        firstLogoView = root.findViewById(R.id.experience_detail_first_logo);
        secondLogoView = root.findViewById(R.id.experience_detail_second_logo);
        titleView = root.findViewById(R.id.experience_detail_title);
        locationBasedView = root.findViewById(R.id.experience_detail_location_based);
        endDateView = root.findViewById(R.id.experience_detail_end_date);
        descriptionView = root.findViewById(R.id.experience_detail_description);
        progressInfoView = root.findViewById(R.id.experience_detail_progress_info);
        progressBarLayout = root.findViewById(R.id.experience_detail_progress_layout);
        progressBarTitle = root.findViewById(R.id.experience_detail_progress_title);
        progressBarView = root.findViewById(R.id.experience_detail_progress_bar);
        howItWorksTitle = root.findViewById(R.id.experience_detail_how_it_works_title);
        rewardsTitle = root.findViewById(R.id.experience_detail_rewards_title);
        partnersLayout = root.findViewById(R.id.experience_detail_partners_layout);
        rulesView = root.findViewById(R.id.experience_detail_rules);
        // The handler reads listener and rule at tap time rather than when it is built, so
        // setListener and setRule may come after construction; with no listener, or one that is
        // not an ExperienceDetailListener, a tap does nothing. The layout must contain
        // experience_detail_rules for this line to work.
        rulesView.setOnClickListener(view -> {
            if (listener instanceof ExperienceDetailListener) {
                ((ExperienceDetailListener) listener).onRuleSelected(rule);
            }
        });
    }

    private static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // Shows the view only for text that is neither null nor empty; e.g. setText(titleView, "")
        // clears the title and collapses it, since hidden means GONE.
        show(view, !TextUtils.isEmpty(text));
    }

    private void load(ImageView view, String url) {
        // into(view) replaces any earlier request on the same view, so a second call for one view
        // wins over a slower first one.
        Glide.with(view).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
    }

    /** The fragment that the detail's links (its rules) are told to. */
    void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    public void setImage(String url) {
        load(image, url);
    }

    public void setFirstLogo(String url) {
        load(firstLogoView, url);
        // Any non-null url, an empty string included, shows the logo, and only null hides it; the
        // load runs in both cases.
        show(firstLogoView, url != null);
    }

    public void setSecondLogo(String url) {
        load(secondLogoView, url);
        show(secondLogoView, url != null);
    }

    public void setSponsorLogo(String url) {
        setFirstLogo(url);
    }

    public void setSecondarySponsorLogo(String url) {
        setSecondLogo(url);
    }

    public void setTitle(String title) {
        setText(titleView, title);
    }

    public void setDescription(String description) {
        // Legacy mode separates block elements with blank lines. Visibility follows the raw
        // string, so any non-empty markup keeps the view shown.
        descriptionView.setText(description == null ? null : HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
        show(descriptionView, !TextUtils.isEmpty(description));
    }

    public void setLocationBased(Boolean locationBased) {
        // Only Boolean.TRUE shows the view; null and false both hide it.
        show(locationBasedView, Boolean.TRUE.equals(locationBased));
    }

    public void setEndDate(EndDate endDate) {
        // Joins whichever of label and value are non-empty with one space: label "Ends" and value
        // "in 3 days" give "Ends in 3 days", the label alone gives "Ends", and neither gives "",
        // which hides the view, as a null endDate does.
        setText(endDateView, endDate == null ? null : TextUtils.join(" ", nonEmpty(endDate.getLabel(), endDate.getValue())));
    }

    public void setRule(Rule rule) {
        // The rule object is kept for the click handler while only its label is shown; a null rule
        // or an empty label hides the rules view.
        this.rule = rule;
        setText(rulesView, rule == null ? null : rule.getLabel());
    }

    public void setHowItWorks(HowItWorks howItWorks) {
        // Only the title is shown; the public sub-text containers for how it works and rewards are
        // not filled by this setter or by setRewardInfo.
        setText(howItWorksTitle, howItWorks == null ? null : howItWorks.getTitle());
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        setText(rewardsTitle, rewardInfo == null ? null : rewardInfo.getTitle());
    }

    public void setProgressInfo(ProgressInfo progressInfo) {
        // Joined like the end date: achieved "3" and label "of 5" show "3 of 5", and a missing
        // part is dropped without a stray space.
        setText(progressInfoView, progressInfo == null ? null : TextUtils.join(" ", nonEmpty(progressInfo.getAchieved(), progressInfo.getLabel())));
    }

    public void setProgressBar(ProgressBarModel progressBar) {
        show(progressBarLayout, progressBar != null);
        if (progressBar != null) {
            progressBarTitle.setText(progressBar.getTitle());
            // Max is set before progress because ProgressBar clamps progress to its current max;
            // e.g. with total 200 and completed 150, setting progress first would clamp it to the
            // default max of 100. A null model hides the layout but leaves the old values in the
            // bar.
            progressBarView.setMax(progressBar.getTotal());
            progressBarView.setProgress(progressBar.getCompleted());
        }
    }

    public void setPartnerLink(PartnerLink partnerLink) {
        setText(partnerLogoView, partnerLink == null ? null : partnerLink.getLabel());
    }

    public void setPartnerLogo(PartnerLogo partnerLogo) {
        // The whole partners section follows the presence of the logo model, whose title goes on
        // the toggle; the list itself comes from setPartnersAdapter.
        show(partnersLayout, partnerLogo != null);
        partnersToggle.setText(partnerLogo == null ? null : partnerLogo.getTitle());
    }

    public void setPartnersAdapter(PartnerLogosAdapter adapter) {
        experienceDetailRvPartners.setAdapter(adapter);
    }

    /** The action button: its label, and the scan icon of its action. */
    public void setActionButton(ActionButton actionButton) {
        show(scanButton, actionButton != null);
        if (actionButton != null) {
            scanButton.setText(actionButton.getLabel());
            scanButton.setEnabled(actionButton.getEnabled());
            // A null button only hides the view. The icon goes on the end side and is chosen by
            // the action through the experiences module's ActionButton helper, which shares this
            // model's simple name.
            scanButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    com.sydenex.android.ccnamobileapp.experiences.model.ActionButton.getActionIconResource(actionButton.getAction()), 0);
        }
    }

    public void setLocationButton(LocationButton locationButton) {
        // Only the map image's visibility depends on the location button; its taps go to the
        // listener given to setClickListener.
        show(experienceDetailMapImg, locationButton != null);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // One listener serves all three views, so it has to tell them apart by the clicked view;
        // passing null removes it from all three.
        scanButton.setOnClickListener(clickListener);
        experienceDetailMapImg.setOnClickListener(clickListener);
        partnerLogoView.setOnClickListener(clickListener);
    }

    /**
     * Keeps the non-null, non-empty texts in their given order; an all-empty input gives an empty
     * array, which TextUtils.join turns into "".
     */
    private static String[] nonEmpty(String... texts) {
        java.util.List<String> kept = new java.util.ArrayList<>();
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                kept.add(text);
            }
        }
        return kept.toArray(new String[0]);
    }
}
