/*
 * Robolectric test that starts the Sip & Scan help activity from a manifest-resolved intent, finds
 * the clickable span in its find-more text, clicks it and checks the intent that click starts.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Sip & Scan help, from its manifest entry: its "participating brands" words are a link to the brands' page. */
@RunWith(RobolectricTestRunner.class)
public class SipNScanInfoTest {
    @Test
    public void theFindMoreCodesWordsOpenTheBrandsPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, SipNScanInfoActivity.class.getName());
        // Asserts the manifest declares the activity before it is built.
        assertEquals(SipNScanInfoActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        SipNScanInfoActivity info = Robolectric.buildActivity(SipNScanInfoActivity.class, intent).setup().get();
        TextView findMore = info.findViewById(R.id.find_more_code_description);
        Spanned text = (Spanned) findMore.getText();
        // Collects every clickable span over the whole text; the test uses the first one.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first link must begin exactly where the find_more_codes_description1 string begins
        // within the full text, so its position is checked, not only its presence.
        assertEquals(text.toString().indexOf(app.getString(R.string.scanner_info_find_more_codes_description1)), text.getSpanStart(links[0]));
        // onClick is called directly, skipping touch handling; the started intent's data string
        // must be the brands page.
        links[0].onClick(findMore);
        assertEquals("https://www.brand-site.example/participating-brands/", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
