/*
 * Click handler for the licenses row. It builds an Intent for WebViewActivity with title and URL
 * extras and starts it from the stored Context. It then logs an analytics event. The licenses URL
 * comes from RemoteConfigManager at click time, not when the handler is created.
 */
package app.profile.ui;

import android.content.Context;
import android.content.Intent;

import app.R;

import app.remoteconfig.RemoteConfigManager;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.profile.view.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenLicensesAction extends Lambda implements Function0 {
						public final Context context;

						public OpenLicensesAction(Context context) {
										super(0);
										this.context = context;
						}

						@Override
						public Object invoke() {
										onClick();
										return Unit.INSTANCE;
						}

						public final void onClick() {
										Intent intent = new Intent(context, WebViewActivity.class);
										intent.putExtra("WebViewActivityTitle", context.getResources().getString(R.string.web_view_title));
										intent.putExtra("WebViewActivityUrl", RemoteConfigManager.getLicensesUrl());
										intent.putExtra("WebViewActivityTitle", context.getResources().getString(R.string.about_view_licenses));
										// startActivity runs before the analytics call, so if
										// starting the activity throws, the event is never sent.
										context.startActivity(intent);
										PlusOneAnalytics.DefaultImpls.trackEvent$default(PlusOneAnalyticsFactory.INSTANCE.getAnalytics(),
														"profile : about : view licenses", null, null, 6, null);
						}
}
