/*
 * Activity that reads a cause title and id from its intent and composes the detail screen through
 * ContentHost. A missing title becomes an empty string and a missing id falls back to
 * "national_park1", so the composables always receive non-null strings.
 */
package com.sydenex.android.ccnamobileapp.give.view;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import give.view.GiveCauseDetailActivityBase;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GiveCauseDetailActivity extends GiveCauseDetailActivityBase {
    public static final GiveCauseDetailActivity.Companion Companion = new GiveCauseDetailActivity.Companion((DefaultConstructorMarker)null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class is set up before the intent is read and content is set.
        super.onCreate(savedInstanceState);
        String contentTitle = this.getIntent().getStringExtra("CONTENT_TITLE");
        if (contentTitle == null) {
            contentTitle = "";
        }

        String contentId = this.getIntent().getStringExtra("CONTENT_ID");
        if (contentId == null) {
            contentId = "national_park1";
        }

        // The key 1906680680 is the one ContentHost traces under. The activity passes itself so
        // the back action can later finish it.
        app.compose.Activities.setContent$default(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1906680680, true, new ContentHost(contentTitle, contentId, this)), 1, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
