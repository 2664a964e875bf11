/*
 * Shows one reward's detail screen from an activity-scoped RewardDetailViewModel that the hosting
 * activity shares, and leaves one extra block below the shared content to subclasses through
 * createExtraView. The host must implement RewardDetailNavigator, which onAttach stores and which
 * the app-bar offset listener uses to swap the back icon as the header collapses. onViewReady
 * keeps the root view, wires the toolbar and adds the subclass view, and onActivityCreated then
 * binds the image, title, description, sponsor logos and end date from the view model's current
 * value. Package-private helpers let subclasses bind redemption instructions, numbered description
 * lists, redemption results and the scroll background.
 */
package com.sydenex.android.ccnamobileapp.reward.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsManager;
import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.dialogs.DialogUtils;
import com.sydenex.android.ccnamobileapp.home.utils.ButtonStyleResolver;
import com.sydenex.android.ccnamobileapp.menu.faq.WebViewActivity;
import com.sydenex.android.ccnamobileapp.rewardsdata.navigation.RewardDetailNavigator;
import com.sydenex.android.ccnamobileapp.rewardsdata.viewmodel.RewardDetailViewModel;
import com.sydenex.android.ms.model.EndDate;
import com.sydenex.android.ms.model.Indicator;
import com.sydenex.android.ms.model.RedeemInstruction;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.sydenex.android.ms.model.RewardDetailResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public abstract class RewardDetailFragment extends BaseFragment {
    /**
     * Holds the end-date indicator label, found in initViews and then restyled or shrunk to zero
     * size by bindEndDate and updateIndicatorStyle.
     */
    private CCTextView calendarTimeView;
    RewardDetailNavigator toolbarController;
    View rootView;
    /**
     * Reward captured from the view model in onCreate, used for the page-view name, the reward
     * name sent to analytics and the redemption dialog.
     */
    RewardDetailResponse detailResponse;
    RewardDetailViewModel viewModel;
    private NestedScrollView scrollView;
    /**
     * Kept in a final field so the listener registered on the app bar is always this same
     * instance.
     */
    private final AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) -> updateToolbarForScroll(appBarLayout, verticalOffset);
    /**
     * Status copied from the end date's indicator, compared case-insensitively in
     * updateIndicatorStyle.
     */
    private String indicatorStatus;

    /**
     * Relies on onViewReady having set rootView, since every view lookup goes through it. Each
     * text view keeps its layout text when the response leaves that field empty, and nothing is
     * bound when the view model holds no value.
     */
    private void bindDetail() {
        if (this.detailResponse != null) {
            AnalyticsManager.getInstance().trackPageView(this.detailResponse.getTrackingName(), "");
        }
        // Reads the view model again instead of using detailResponse, so a value posted after
        // onCreate is still shown.
        RewardDetailResponse rewardDetailResponse = this.viewModel.getRewardDetail().getValue();
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.reward_detail_main_image);
        TextView textView = (CCTextView) this.rootView.findViewById(R.id.rewards_detail_title);
        TextView textView2 = (CCTextView) this.rootView.findViewById(R.id.rewards_detail_description);
        if (rewardDetailResponse != null) {
            if (!TextUtils.isEmpty(rewardDetailResponse.getImageUrl())) {
                // The grey square shape serves both as the placeholder while loading and as the
                // image when loading fails.
                Glide.with(this).load(rewardDetailResponse.getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.shape_square_grey_centered).error(R.drawable.shape_square_grey_centered)).into(imageView);
            }
            if (!TextUtils.isEmpty(rewardDetailResponse.getTitle())) {
                textView.setText(rewardDetailResponse.getTitle());
            }
            if (!TextUtils.isEmpty(rewardDetailResponse.getDescription())) {
                textView2.setText(rewardDetailResponse.getDescription());
            }
            bindSponsorImages(rewardDetailResponse.getSponsorImages());
            bindEndDate(rewardDetailResponse.getEndDate());
        }
    }

    // Once the bar has collapsed by two thirds, switch to the dark back arrow and lift the bar.
    private void updateToolbarForScroll(AppBarLayout appBarLayout, int verticalOffset) {
        // With a total scroll range of 300 px the threshold is 300 / 1.5 = 200, so offsets from
        // -200 to -300 give the dark arrow and raised bar, and anything shallower restores the red
        // arrow with zero elevation.
        if (appBarLayout.getTotalScrollRange() / 1.5d <= Math.abs(verticalOffset)) {
            this.toolbarController.setNavigationIcon(R.drawable.ic_arrow_back_black);
            appBarLayout.setElevation(getResources().getDimensionPixelOffset(R.dimen.experience_detail_partnerlogo_spacing));
            return;
        }
        this.toolbarController.setNavigationIcon(R.drawable.ic_back_arrow_coke_red);
        appBarLayout.setElevation(0.0f);
    }

    private void onRedeemInstructionClick(RedeemInstruction redeemInstruction, View view) {
        // Only the instruction text is passed on; the clicked view is not used.
        openRedemptionInstructions(redeemInstruction.getInstructions());
    }

    private void openRedemptionInstructions(String str) {
        // The reward name is sent alongside an event key that holds the {{REWARD_NAME}}
        // placeholder.
        AnalyticsManager.getInstance().trackAction("Reward-{{REWARD_NAME}}-Redemption Instructions", this.detailResponse.getRewardName());
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The web view activity receives a page code and the instruction text itself as
            // extras.
            intent.putExtra("PAGE_VIEW", 1006);
            intent.putExtra("REDEMPTION_INSTRUCTIONS_TEXT", str);
            startActivity(intent);
        }
    }

    /**
     * A null from createExtraView means the subclass adds nothing; otherwise its view is appended
     * after the existing children of the detail container.
     */
    private void attachExtraView() {
        LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(R.id.rewards_detail_container);
        if (createExtraView(linearLayout) != null) {
            linearLayout.addView(createExtraView(linearLayout));
        }
    }

    /**
     * A null end date leaves the whole calendar block as the layout defines it. Non-empty
     * no-expiry text hides the day and month group with INVISIBLE (4), so it still holds its
     * space, and shows that text instead; otherwise the day fills one view and the month and year
     * the other.
     */
    private void bindEndDate(EndDate endDate) {
        if (endDate != null) {
            this.rootView.findViewById(R.id.rewards_detail_calendar_back_view).setVisibility(0);
            CCTextView notExpiresView = (CCTextView) this.rootView.findViewById(R.id.txt_not_expires);
            if (!TextUtils.isEmpty(endDate.getNoExpiryText())) {
                ((Group) this.rootView.findViewById(R.id.end_date_group)).setVisibility(4);
                notExpiresView.setVisibility(0);
                notExpiresView.setText(endDate.getNoExpiryText());
            } else {
                TextView textView = (CCTextView) this.rootView.findViewById(R.id.experience_detail_calendar_date);
                TextView textView2 = (CCTextView) this.rootView.findViewById(R.id.experience_detail_calendar_month);
                if (!TextUtils.isEmpty(endDate.getDay())) {
                    textView.setText(endDate.getDay());
                }
                // Month and year are joined by one space, so month "M" and year "Y" give "M Y"; a
                // year alone has no leading space, and with neither the view is set to empty text.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(endDate.getMonth())) {
                    sb.append(endDate.getMonth());
                    sb.append(" ");
                }
                if (!TextUtils.isEmpty(endDate.getYear())) {
                    sb.append(endDate.getYear());
                }
                textView2.setText(sb.toString());
            }
            // Without an indicator the label is shrunk to zero height and width instead of being
            // hidden.
            Indicator indicator = endDate.getIndicator();
            if (indicator != null) {
                this.indicatorStatus = indicator.getStatus();
                if (!TextUtils.isEmpty(indicator.getLabel())) {
                    this.calendarTimeView.setText(indicator.getLabel());
                }
                updateIndicatorStyle();
                return;
            }
            this.calendarTimeView.setHeight(0);
            this.calendarTimeView.setWidth(0);
        }
    }

    /**
     * There are two sponsor slots. The first URL fills slot one and each later URL is loaded into
     * slot two, so with three URLs both the second and the third target that second view. A null
     * or empty list leaves both slots as the layout defines them.
     */
    private void bindSponsorImages(List<String> list) {
        if (list != null && list.size() > 0) {
            ImageView imageView = (ImageView) this.rootView.findViewById(R.id.rewards_detail_sponsor_img1);
            ImageView imageView2 = (ImageView) this.rootView.findViewById(R.id.rewards_detail_sponsor_img2);
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                if (i == 0) {
                    imageView.setVisibility(0);
                    Glide.with(this).load(str).apply(new RequestOptions().placeholder(R.drawable.shape_square_grey_centered).error(R.drawable.shape_square_grey_centered)).into(imageView);
                } else {
                    imageView2.setVisibility(0);
                    Glide.with(this).load(str).apply(new RequestOptions().placeholder(R.drawable.shape_square_grey_centered).error(R.drawable.shape_square_grey_centered)).into(imageView2);
                }
            }
        }
    }

    /**
     * Does nothing until initViews has found the label and an indicator status has been recorded.
     * EXPIRING gets the grey bordered background with red text, PARTIAL or PENDING gets the
     * need-info background with white text, and any other status collapses the label to zero size.
     */
    private void updateIndicatorStyle() {
        if (this.calendarTimeView != null && !TextUtils.isEmpty(this.indicatorStatus)) {
            if ("EXPIRING".equalsIgnoreCase(this.indicatorStatus)) {
                this.calendarTimeView.setBackground(getResources().getDrawable(R.drawable.gray_bordered_bottom_rounded, null));
                this.calendarTimeView.setTextColor(getResources().getColor(R.color.coke_red, null));
            } else if ("PARTIAL".equalsIgnoreCase(this.indicatorStatus) || "PENDING".equalsIgnoreCase(this.indicatorStatus)) {
                this.calendarTimeView.setBackground(getResources().getDrawable(R.drawable.need_info_bottom_rounded, null));
                this.calendarTimeView.setTextColor(getResources().getColor(R.color.coke_white, null));
            } else {
                this.calendarTimeView.setHeight(0);
                this.calendarTimeView.setWidth(0);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reward_detail;
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        // Must be stored before initViews, attachExtraView and bindDetail, which all look views up
        // through it.
        this.rootView = view;
        initViews(view);
        attachExtraView();
    }

    /**
     * Protected, so a subclass that overrides it has to call through to keep the toolbar, the
     * app-bar listener and the shared view fields set up. Toolbar setup is skipped when no
     * navigator is attached.
     */
    protected void initViews(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.reward_detail_toolbar);
        if (this.toolbarController != null) {
            this.toolbarController.setupToolbar(toolbar, R.drawable.ic_back_arrow_coke_red);
        }
        ((CollapsingToolbarLayout) view.findViewById(R.id.reward_detail_collapsing_toolbar_layout)).setTitle(" ");
        ((AppBarLayout) view.findViewById(R.id.reward_detail_appbarlayout)).addOnOffsetChangedListener(this.offsetListener);
        this.calendarTimeView = view.findViewById(R.id.experience_detail_calendar_time);
        this.scrollView = (NestedScrollView) view.findViewById(R.id.rewards_detail_scrollview);
    }

    void showRedemptionResult(RedemptionResponse redemptionResponse) {
        DialogUtils.showRedemptionResult(getActivity(), redemptionResponse, true, null, this.detailResponse.getRewardName());
    }

    /**
     * Clears the container and inflates one row per string. A single item is shown as HTML with
     * its number hidden. With several items, each row gets a bold "1.", "2." and so on, and its
     * <p> and </p> tags are stripped before HTML parsing.
     */
    void populateDescriptionList(LinearLayout linearLayout, List<String> list) {
        int i = 1;
        LayoutInflater layoutInflater = getLayoutInflater();
        linearLayout.removeAllViews();
        if (list != null) {
            for (String str : list) {
                View inflate = layoutInflater.inflate(R.layout.about_us_description_layout, (ViewGroup) null);
                TextView textView = (TextView) inflate.findViewById(R.id.content);
                TextView textView2 = (TextView) inflate.findViewById(R.id.serial_number);
                if (list.size() == 1) {
                    textView2.setVisibility(8);
                    // Flag 0 is Html.FROM_HTML_MODE_LEGACY; for a single item indexOf gives 0, so
                    // the row goes first in the cleared container.
                    ButtonStyleResolver.setHtmlText(getActivity(), textView, Html.fromHtml(str, 0));
                    linearLayout.addView(inflate, list.indexOf(str));
                } else {
                    // Style 1 is Typeface.BOLD, applied on top of the row's current typeface.
                    textView2.setTypeface(textView2.getTypeface(), 1);
                    textView2.setText(i + ".");
                    String replaceAll = str.replaceAll("<p>", "").replaceAll("</p>", "");
                    ButtonStyleResolver.setHtmlText(getActivity(), textView, Html.fromHtml(replaceAll, 0));
                    // indexOf the stripped text is -1 whenever stripping changed the string, and
                    // ViewGroup.addView with -1 appends. Unchanged items insert at their list
                    // index, which matches the child count when the items are distinct, so the
                    // rows keep list order.
                    linearLayout.addView(inflate, list.indexOf(replaceAll));
                }
                i++;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        bindDetail();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement RewardDetailNavigator; any other context makes this
        // cast throw ClassCastException.
        this.toolbarController = (RewardDetailNavigator) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getActivity() != null) {
            // Scoped to the activity, so the activity and this fragment share one
            // RewardDetailViewModel and its reward.
            this.viewModel = ViewModelProviders.of(getActivity()).get(RewardDetailViewModel.class);
        }
        // Keeps only the value present at this moment; a value posted later reaches only the fresh
        // read in bindDetail.
        this.detailResponse = this.viewModel.getRewardDetail().getValue();
    }

    /**
     * Called from attachExtraView with the detail container as parent; returning null adds
     * nothing.
     */
    public abstract View createExtraView(ViewGroup viewGroup);

    /**
     * Shows the underlined link only when there is link text, and tapping it opens the
     * instructions through openRedemptionInstructions.
     */
    void bindRedeemInstruction(final RedeemInstruction redeemInstruction) {
        if (redeemInstruction != null && !TextUtils.isEmpty(redeemInstruction.getLinkText())) {
            CCTextView instructionView = (CCTextView) this.rootView.findViewById(R.id.reward_txt_redeem_instruction);
            instructionView.setVisibility(0);
            instructionView.setText(redeemInstruction.getLinkText());
            instructionView.setUnderlined(true);
            instructionView.setOnClickListener(view -> onRedeemInstructionClick(redeemInstruction, view));
        }
    }

    /**
     * Takes a color resource id, not a color value, and has no effect until initViews has found
     * the scroll view.
     */
    void setBackgroundColorRes(int i) {
        if (this.scrollView != null) {
            this.scrollView.setBackgroundColor(getResources().getColor(i, null));
        }
    }
}
