/*
 * Click handler for the link row: each invoke fetches the link URL from RemoteConfigManager and
 * opens it with the stored UriHandler, so the URL is looked up per click rather than captured.
 */
package app.profile.ui;

import androidx.compose.ui.platform.UriHandler;

import app.remoteconfig.RemoteConfigManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenLinkAction extends Lambda implements Function0 {
						public final UriHandler uriHandler;

						public OpenLinkAction(UriHandler uriHandler) {
										super(0);
										this.uriHandler = uriHandler;
						}

						@Override
						public Object invoke() {
										onClick();
										return Unit.INSTANCE;
						}

						public final void onClick() {
										uriHandler.openUri(RemoteConfigManager.getLinkUrl());
						}
}
