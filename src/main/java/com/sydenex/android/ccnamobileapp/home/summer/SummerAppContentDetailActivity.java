/*
 * Reuses the summer detail screen for app content. The parent's onCreate reads the
 * SUMMER_ENTITY_TAG entity and binds the shared views into protected fields. This class then hides
 * the event, redeem and scan sections and fills the title, description, image, sponsors and
 * partner-site label from the entity's app content. Tapping the image opens a YouTube screen with
 * that content. The parent's onResume skips entities whose detail type is appContent, so for those
 * entities the values set here stay in place.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.home.summer.model.SummerContent;
import com.sydenex.android.ccnamobileapp.terms.WebViewActivity;

public class SummerAppContentDetailActivity extends SummerExperienceDetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindAppContent();
        // This listener replaces the one the parent set on txt_rules_label, so a tap goes to
        // openRulesPage and not to the parent's onClick. The separate rules_link_tap view still
        // uses the parent's handler.
        findViewById(R.id.txt_rules_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRulesPage();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs once from onCreate, after the parent has bound every field used here.
     */
    protected void bindAppContent() {
        // App content has no event details, redeem date or scan button
        eventDetailValue.setVisibility(View.GONE);
        findViewById(R.id.txt_event_detail_label).setVisibility(View.GONE);
        redeemBy.setVisibility(View.GONE);
        scanButtonLayout.setVisibility(View.GONE);
        // With no entity, only the hidden sections change and the image gets no click handler.
        if (summerEntity != null) {
            SummerContent content = summerEntity.getAppContent();
            if (content != null) {
                // An empty title keeps the layout's own text, while an empty description hides its
                // view.
                if (!TextUtils.isEmpty(content.getTitle())) {
                    // fromHtml followed by toString strips the markup to plain text, and trim
                    // drops surrounding whitespace such as the line breaks that block tags become.
                    title.setText(Html.fromHtml(content.getTitle(), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                }
                if (!TextUtils.isEmpty(content.getDescription())) {
                    description.setText(Html.fromHtml(content.getDescription(), Html.FROM_HTML_MODE_LEGACY).toString().trim());
                } else {
                    description.setVisibility(View.GONE);
                }
                // With no URL the layout's own image stays. With a URL, the default program image
                // shows while loading and on failure.
                if (!TextUtils.isEmpty(content.getImageUrl())) {
                    Glide.with(this).load(content.getImageUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.default_program_image).error(R.drawable.default_program_image)).
                            into(detailImage);
                }
                showSponsorImages(content.getSponsorImages());
                // The rules label doubles as a partner-site link: only its text changes, and a tap
                // still opens page 1012 through openRulesPage.
                if (!TextUtils.isEmpty(content.getPartnerSiteUrl())) {
                    rulesLabel.setVisibility(View.VISIBLE);
                    rulesLabel.setText(getString(R.string.visit_partner_site));
                } else {
                    rulesLabel.setVisibility(View.GONE);
                }
            }
            // null is passed in place of a category, unlike the parent, which passes the entity's
            // category.
            bandImage.setImageResource(DateFormatter.getBandImageRes(null));
            findViewById(R.id.img_play_video).setVisibility(View.VISIBLE);
            detailImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The content is read again at tap time, so a missing app content makes the
                    // tap do nothing.
                    if (summerEntity.getAppContent() == null) {
                        return;
                    }
                    Analytics.getInstance().trackVideoAction("Summer-{{videoName}}-Youtube",summerEntity.getAppContent().getTitle());
                    Intent intent = new Intent(SummerAppContentDetailActivity.this, SummerYoutubeActivity.class);
                    intent.putExtra("ConfigData", summerEntity.getAppContent());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds the same web view intent as the parent's openRulesWebView.
     */
    private void openRulesPage() {
        Intent webIntent = new Intent(SummerAppContentDetailActivity.this, WebViewActivity.class);
        webIntent.putExtra("PAGE_VIEW", 1012);
        webIntent.putExtra("COMING_FROM_SUMMER_TAG", true);
        webIntent.putExtra("summer_entity", summerEntity);
        startActivity(webIntent);
    }
}
