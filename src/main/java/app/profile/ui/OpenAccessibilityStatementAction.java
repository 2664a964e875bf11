/*
 * Click handler for the accessibility statement row. It opens the URL it was built with through
 * the Compose UriHandler, then records an analytics event. The screen fixes the URL at
 * construction time, before any click.
 */
package app.profile.ui;

import androidx.compose.ui.platform.UriHandler;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAccessibilityStatementAction extends Lambda implements Function0 {
						public final UriHandler uriHandler;
						public final String url;

						public OpenAccessibilityStatementAction(UriHandler uriHandler, String url) {
										super(0);
										this.uriHandler = uriHandler;
										this.url = url;
						}

						@Override
						public Object invoke() {
										onClick();
										return Unit.INSTANCE;
						}

						public final void onClick() {
										uriHandler.openUri(url);
										// Runs only after openUri returns, so if opening the link
										// throws, no event is tracked.
										PlusOneAnalytics.DefaultImpls.trackEvent$default(PlusOneAnalyticsFactory.INSTANCE.getAnalytics(),
														"profile : about : accessibility statement", null, null, 6, null);
						}
}
