/*
 * Shows the About screen: a version label, a bulleted list of five note strings built at runtime,
 * and three buttons. Each button logs an analytics event and opens WebViewActivity with its own
 * PAGE_VIEW extra. onCreate does all the setup in one pass, and addDescriptionItems inflates one
 * row per note into the description container. The screen view is recorded once for each onCreate.
 */
package com.sydenex.android.ccnamobileapp.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.terms.WebViewActivity;

import java.util.ArrayList;

public class AboutActivity extends BaseActivity2 {

    /**
     * Container that addDescriptionItems fills; it is assigned in onCreate before that call.
     */
    private LinearLayout descriptionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        TextView versionLabel = findViewById(R.id.app_version_textview);

        // The version shown is this literal, passed as the format argument of the label_version
        // string.
        String version = "2.10.69";
        versionLabel.setText(getString(R.string.label_version, version));

        descriptionLayout = findViewById(R.id.about_description);
        // Notes are kept in display order, and index i in this list becomes child i of the layout.
        ArrayList<String> descriptions = new ArrayList<>();
        descriptions.add(getString(R.string.about_key_note_1));
        descriptions.add(getString(R.string.about_key_note_2));
        descriptions.add(getString(R.string.about_key_note_3));
        descriptions.add(getString(R.string.about_key_note_4));
        descriptions.add(getString(R.string.about_key_note_5));
        addDescriptionItems(descriptionLayout,descriptions);

        TextView termOfUseBtn = findViewById(R.id.terms_of_use_button);
        termOfUseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().trackEvent("Terms of use");

                Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
                // The buttons differ only in event name and PAGE_VIEW number: 1003 here, 1004 for
                // privacy and 1010 for licenses. That number is the only per-button data in the
                // intent.
                intent.putExtra("PAGE_VIEW", 1003);
                startActivity(intent);
            }
        });

        TextView privacyPolicyBtn = findViewById(R.id.privacy_policy_button);
        privacyPolicyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().trackEvent("Private Policy");

                Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtra("PAGE_VIEW", 1004);
                startActivity(intent);
            }
        });

        TextView licensesBtn = findViewById(R.id.view_licenses_button);
        licensesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.getInstance().trackEvent("View Licenses");

                Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
                intent.putExtra("PAGE_VIEW", 1010);
                startActivity(intent);
            }
        });

        Analytics.getInstance().trackScreen("About");
    }

    /**
     * Empty because all content is already built in onCreate.
     */
    @Override
    protected void onContentReady() {}

    @Override
    protected String getScreenTitle() {
        return getString(R.string.about);
    }

    @Override
    protected String getSubtitle() {
        // No subtitle is shown for this screen.
        return null;
    }

    /**
     * Inflates description_layout once per string with a null parent, and adds each row at
     * position i. With five notes, the rows land at indices 0 to 4 in list order. The
     * serial_number view of each row shows the bullet string, not a number.
     */
    private void addDescriptionItems(LinearLayout description, ArrayList<String> keyPoints) {

        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < keyPoints.size(); i++) {
            View view = inflater.inflate(R.layout.description_layout, null);

            TextView serialNoView = view.findViewById(R.id.serial_number);
            TextView keyPointView = view.findViewById(R.id.content);
            serialNoView.setText(getString(R.string.bullet));
            // Converts 4 dp to pixels for this screen's density and adds it as extra line spacing
            // with multiplier 1. For example, at density 2.0 this adds 8 px.
            serialNoView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), 1f);
            // Leading and trailing whitespace in the resource text is trimmed before display.
            keyPointView.setText(keyPoints.get(i).trim());
            description.addView(view, i);
        }
    }

}
