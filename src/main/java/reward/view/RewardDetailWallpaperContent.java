package reward.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di3.ViewIds;
import theme.TextTheme;
import widgets.AppTextKt;
import app.ui.widgets.PrimaryButtonView;
import androidx.compose.foundation.ImageKt;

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
        Content((androidx.compose.foundation.lazy.LazyItemScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits, in this order, a title, a subtitle, a rounded wallpaper image and a Save button. A
     * null receiver throws before anything is emitted.
     */
    public final void Content(androidx.compose.foundation.lazy.LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1607955945, $changed, -1, "com.sydenex.android.ccnamobileapp.reward.view.ComposableSingletons$RewardDetailScreenKt.lambda-3.<anonymous> (RewardDetailScreen.kt:148)");
            }

            Modifier.Companion companion = Modifier.Companion;

            Modifier title$modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            // Shared by the title's top value and the button's bottom value, so changing it moves
            // both.
            float f = 8;
            // Default mask 13 sets bits 0, 2 and 3, so only the second float, k(f), takes effect
            // and the 0.0f values are placeholders.
            Modifier title$modifier$1 = androidx.compose.foundation.layout.PaddingKt.m(title$modifier, 0.0f, androidx.compose.ui.unit.Dp.k(f), 0.0f, 0.0f, 13, null);
            TextStyle titleColor = TextTheme.getTypography().g();
            AppTextKt.AppText("Congratulations!", title$modifier$1, androidx.compose.ui.text.style.TextOverflow.Companion.b(), androidx.compose.ui.text.style.TextAlign.Companion.a(), 0, 0, titleColor, 0L, null, $composer, 438, 432);


            Modifier subtitle$fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            // Mask 7 sets bits 0 to 2, leaving only the fourth float, k(32), in effect.
            Modifier subtitle$modifier = androidx.compose.foundation.layout.PaddingKt.m(subtitle$fill, 0.0f, 0.0f, 0.0f, androidx.compose.ui.unit.Dp.k(32), 7, null);
            TextStyle subtitleColor = TextTheme.getTypography().c();
            AppTextKt.AppText(
                    "You won an exclusive Sprite digital wallpaper. " +
                            "Tap the \"Save\u201d button below to use in your device.",
                    subtitle$modifier,
                    androidx.compose.ui.text.style.TextOverflow.Companion.b(),
                    androidx.compose.ui.text.style.TextAlign.Companion.a(),
                    0,
                    0,
                    subtitleColor,
                    0L,
                    null,
                    $composer,
                    438,
                    432
            );


            androidx.compose.ui.graphics.painter.Painter wallpaperDrawable = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ViewIds.wallpaper, $composer, 0);
            androidx.compose.ui.layout.ContentScale scale = androidx.compose.ui.layout.ContentScale.Companion.a();
            // The values 242 and 416 size the image box. The call below clips it with k(16).
            Modifier wallpaper$modifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.s(companion, androidx.compose.ui.unit.Dp.k(242)), androidx.compose.ui.unit.Dp.k(416));
            // The null second argument gives the image no content description.
            ImageKt.Image(wallpaperDrawable, null, androidx.compose.ui.draw.ClipKt.clip(wallpaper$modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.k(16))), null, scale, 0.0f, null, $composer, 24632, 104);

            // Mask 5 sets bits 0 and 2, so only the second and fourth floats count: 24 and f,
            // which is 8.
            Modifier save$modifier = androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, androidx.compose.ui.unit.Dp.k(24), 0.0f, androidx.compose.ui.unit.Dp.k(f), 5, null);
            // The click goes to EmptyClickAction, so tapping does nothing.
            PrimaryButtonView.PrimaryButton(save$modifier, "Save wallpaper", 0, "", null, null, false, EmptyClickAction.instance, $composer, 12586032, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
