/*
 * Connects a composable to B2CAuthActivity. rememberB2CLauncher registers an activity-result
 * launcher whose handler turns the returned B2CResult into a success or failure callback.
 * launchB2CAuth builds the starting Intent and sends it through such a launcher. The launcher must
 * be obtained during composition before launchB2CAuth can use it, and results arrive later through
 * the remembered handler.
 */
package app.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity;

import app.login.B2CResult;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the B2C activity launcher and starts B2CAuthActivity.
 */
public abstract class ProfileB2CLauncherKt {
	/**
	 * Calls resultCallback(true, message) when B2C returns code 0 and
	 * resultCallback(false, message) for codes other than 0 and 3. Code 3 triggers no
	 * callback.
	 */
	@NonNull
	public static final ManagedActivityResultLauncher rememberB2CLauncher(final int action,
					@NonNull final Function2<Boolean, String, Unit> resultCallback,
					@Nullable final Composer $composer, final int $changed) {
		Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
		$composer.startReplaceableGroup(-1094192089);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1094192089, $changed, -1,
					"com.sydenex.android.ccnamobileapp.profile.view.b2CLauncher (ProfileB2CLauncher.kt:32)");
		}
		// StartActivityForResult passes the raw ActivityResult, a result code plus an optional
		// Intent, to the handler.
		ActivityResultContracts.StartActivityForResult launcher =
						new ActivityResultContracts.StartActivityForResult();
		// The handler is remembered keyed on resultCallback, so it is rebuilt only when the
		// callback changes or on first composition.
		$composer.startReplaceableGroup(1157296644);
		boolean invalid$iv = $composer.changed(resultCallback);
		Object it$iv = $composer.rememberedValue();
		if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
			it$iv = new Function1() {
				@Override
				public Object invoke(Object p1) {
					invoke((ActivityResult) p1);
					return Unit.INSTANCE;
				}

				public final void invoke(@NonNull ActivityResult it) {
					Intrinsics.checkNotNullParameter(it, "it");
					// Only RESULT_OK (-1) is examined; a cancellation or any other result code
					// produces no callback.
					if (it.getResultCode() == -1) {
						B2CResult b2CResult = null;
						// On API 33 and above the typed getParcelableExtra overload is used; older
						// releases use the untyped one and cast.
						if ((Build.VERSION.SDK_INT >= 33)) {
							Intent it2 = it.getData();
							// A missing data Intent or a missing Result extra leaves b2CResult
							// null, and then no callback fires.
							if (it2 != null) {
								b2CResult = (B2CResult) it2.getParcelableExtra("Result", B2CResult.class);
							}
						} else {
							Intent it3 = it.getData();
							if (it3 != null) {
								b2CResult = (B2CResult) it3.getParcelableExtra("Result");
							}
						}
						B2CResult result = b2CResult;
						if (result != null) {
							Function2 resultCallback2 = resultCallback;
							int code = result.getCode();
							// Code 3 is in the set but is not 0, so neither branch calls back;
							// code 1 is not in the set and reaches the else branch, which reports
							// false.
							if (ArraysKt.contains(new Integer[] {0, 3}, Integer.valueOf(code))) {
								if (code == 0) {
									resultCallback2.invoke(Boolean.TRUE, result.getMessage());
								}
							} else {
								resultCallback2.invoke(Boolean.FALSE, result.getMessage());
							}
						}
					}
				}
			};
			$composer.updateRememberedValue(it$iv);
		}
		$composer.endReplaceableGroup();
		// The launcher is registered with the activity result registry and kept across
		// recompositions, so the same object can be passed to launchB2CAuth later.
		ManagedActivityResultLauncher b2cLauncher =
						ActivityResultRegistryKt.rememberLauncherForActivityResult(launcher, (Function1) it$iv,
										$composer, 8);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		$composer.endReplaceableGroup();
		return b2cLauncher;
	}

	/**
	 * Starts B2CAuthActivity with the given action; the source is passed both as source screen
	 * and as source id.
	 */
	public static final void launchB2CAuth(@NonNull final String source, final int action,
					@NonNull final Context context,
					@NonNull final ManagedActivityResultLauncher activityLauncher) {
		Intrinsics.checkNotNullParameter(source, "source");
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(activityLauncher, "activityLauncher");
		// The action and source travel as Intent extras; the outcome is delivered to the handler
		// built in rememberB2CLauncher, not to this method.
		Intent b2cIntent = new Intent(context, (Class<?>) B2CAuthActivity.class);
		b2cIntent.putExtra("CurrentAction", action);
		b2cIntent.putExtra("KeySourceScreen", source);
		b2cIntent.putExtra("KeySourceId", source);
		// launch returns at once; any B2CResult arrives later through the launcher's registered
		// callback.
		activityLauncher.launch(b2cIntent);
	}
}
