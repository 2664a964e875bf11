/*
 * Composable item body that emits, in order, a title text, a paragraph text, an element built from
 * ViewIds.wallpaper, and a PrimaryButton labelled "Save wallpaper". It receives a receiver named
 * $this$item, a Composer and change flags, and invoke casts these and returns Unit.INSTANCE. Every
 * element goes into the same composer. The button's callback is EmptyClickAction.instance.
 * RewardDetailComposables wraps the shared instance as wallpaperDetailContent.
 */
package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import i2.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di3.ViewIds;
import theme.TextTheme;
import widgets.AppTextKt;
import app.ui.widgets.PrimaryButtonView;
import z.c0_2;

/*
  RewardDetailScreen.kt
*/
public final class RewardDetailWallpaperContent extends Lambda implements Function3 {

    public static final RewardDetailWallpaperContent instance = new RewardDetailWallpaperContent();

    public RewardDetailWallpaperContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        Content((e0.c_2) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(e0.c_2 $this$item, Composer $composer, int $changed) {
        // A null receiver throws here, before any element is emitted.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // With $changed & 0x51 equal to 16 and a composer that allows skipping, all four elements
        // are skipped in this pass and the content from the previous pass stays in place.
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1607955945, $changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardDetailScreenKt.lambda-3.<anonymous> (RewardDetailScreen.kt:148)");
            }

            // One Modifier.Companion starts the modifier chain of every element below.
            Modifier.Companion companion = Modifier.Companion;

            Modifier title$modifier = androidx.compose.foundation.layout.f_2.f(companion, 0.0f, 1, null);
            // f = 8 is used twice: as the title's second spacing value and as the button's fourth.
            float f = 8;
            Modifier title$modifier$1 = androidx.compose.foundation.layout.e_2.m(title$modifier, 0.0f, v2.g_2.k(f), 0.0f, 0.0f, 13, null);
            g0_2 titleColor = TextTheme.getTypography().g();
            // The title's style comes from getTypography().g(). Its modifier has f, which is 8, in
            // the second of the four values passed to e_2.m and zero in the others.
            AppTextKt.AppText("Congratulations!", title$modifier$1, t2.t_2.a.b(), t2.j_2.b.a(), 0, 0, titleColor, 0L, null, $composer, 438, 432);


            Modifier subtitle$fill = androidx.compose.foundation.layout.f_2.f(companion, 0.0f, 1, null);
            // Here only the fourth value is non-zero (32), whereas the title puts 8 in the second.
            Modifier subtitle$modifier = androidx.compose.foundation.layout.e_2.m(subtitle$fill, 0.0f, 0.0f, 0.0f, v2.g_2.k(32), 7, null);
            g0_2 subtitleColor = TextTheme.getTypography().c();
            // The paragraph is a string literal in code, unlike the rewards title, which
            // RewardScreenIconContent reads from a string id. Its style comes from
            // getTypography().c().
            AppTextKt.AppText(
                    "You won an exclusive Sprite digital wallpaper. " +
                            "Tap the \"Save\u201d button below to use in your device.",
                    subtitle$modifier,
                    t2.t_2.a.b(),
                    t2.j_2.b.a(),
                    0,
                    0,
                    subtitleColor,
                    0L,
                    null,
                    $composer,
                    438,
                    432
            );


            // The lookup goes through the composer and repeats on every pass that is not skipped.
            o1.c_2 wallpaperDrawable = f2.e_2.d(ViewIds.wallpaper, $composer, 0);
            y1.f_2 scale = y1.f_2.a.a();
            // Both sizes pass through v2.g_2.k, like every other size in this body: 242 in the
            // inner call and 416 in the outer one.
            Modifier wallpaper$modifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.s(companion, v2.g_2.k(242)), v2.g_2.k(416));
            // Receives the looked-up value, the 242-by-416 modifier wrapped once more with a value
            // built from 16, and the scale from y1.f_2.a.a().
            c0_2.a(wallpaperDrawable, null, i1.f_2.a(wallpaper$modifier, k0.g_2.c(v2.g_2.k(16))), null, scale, 0.0f, null, $composer, 24632, 104);

            // Starts from the same f_2.f call as both texts, then sets 24 in the second value and
            // f, which is 8, in the fourth.
            Modifier save$modifier = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(companion, 0.0f, 1, null), 0.0f, v2.g_2.k(24), 0.0f, v2.g_2.k(f), 5, null);
            // The label is a literal, and the callback is the shared EmptyClickAction, whose
            // invoke returns Unit.INSTANCE and changes no state.
            PrimaryButtonView.PrimaryButton(save$modifier, "Save wallpaper", 0, "", null, null, false, EmptyClickAction.instance, $composer, 12586032, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
