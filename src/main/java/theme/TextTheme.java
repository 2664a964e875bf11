/*
 * Defines the app's Compose text theme as static values built once when the class loads. These are
 * a FontFamily of four fonts at normal, bold, medium and black weights, a material3 Typography
 * whose styles all use that family, and three standalone text styles. The getters hand out these
 * shared instances. nonScaledSp is the exception: it must run inside composition because it reads
 * the current Density from the Composer, and it returns a size that cancels the user's font scale.
 */
package theme;
import app.compose.TextStyles;
import app.compose.Fonts;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;

import resources.FontIds;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Static initializers run top to bottom, so fontFamily has to stay declared above typography and
 * the three styles, which all read it.
 */
public abstract class TextTheme {

    /**
     * Four fonts, each paired with a different FontWeight.Companion value. The trailing 0, 0, 12, null is the
     * same for all four.
     */
    public static final FontFamily fontFamily = FontFamilyKt.FontFamily(new Font[]{Fonts.Font$default(FontIds.firstFont, FontWeight.Companion.getNormal(), 0, 0, 12, null),
            Fonts.Font$default(FontIds.secondFont, FontWeight.Companion.getBold(), 0, 0, 12, null),
            Fonts.Font$default(FontIds.thirdFont, FontWeight.Companion.getMedium(), 0, 0, 12, null),
            Fonts.Font$default(FontIds.fourthFont, FontWeight.Companion.getBlack(), 0, 0, 12, null)});
    /**
     * Fifteen positional style slots come first, four of them null, then an int and a trailing
     * null. Each non-null style passes fontFamily, a size, a weight and a line height, e.g. the
     * first is 36 sp at W700 on a 48 sp line. The 16 sp W500 style and the 14 sp and 12 sp W700
     * styles also set a letter spacing of 0.5 or 1.5 sp, and only those three pass a different
     * final int.
     */
    public static final Typography typography = TextStyles.Typography(
            TextStyles.TextStyle(0L, TextUnitKt.getSp(36), FontWeight.Companion.getW700(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(48), null, null, null, null, null, null, 16646105, null),
            null,
            null,

            TextStyles.TextStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getW700(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(32), null, null, null, null, null, null, 16646105, null),
            null,
            null,
            TextStyles.TextStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getW400(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(32), null, null, null, null, null, null, 16646105, null),
            TextStyles.TextStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getW700(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(24), null, null, null, null, null, null, 16646105, null),
            TextStyles.TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getW400(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(32), null, null, null, null, null, null, 16646105, null),
            TextStyles.TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getW500(), null, null, fontFamily, null, TextUnitKt.getSp(0.5d), null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(24), null, null, null, null, null, null, 16645977, null),
            TextStyles.TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getW400(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(28), null, null, null, null, null, null, 16646105, null),
            TextStyles.TextStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getW500(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(20), null, null, null, null, null, null, 16646105, null),
            TextStyles.TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getW700(), null, null, fontFamily, null, TextUnitKt.getSp(1.5d), null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(24), null, null, null, null, null, null, 16645977, null),
            TextStyles.TextStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getW700(), null, null, fontFamily, null, TextUnitKt.getSp(1.5d), null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(16), null, null, null, null, null, null, 16645977, null),
            TextStyles.TextStyle(0L, TextUnitKt.getSp(10), FontWeight.Companion.getW400(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, TextUnitKt.getSp(16), null, null, null, null, null, null, 16646105, null),
            54,
            null);
    /**
     * The second argument and the later TextUnitKt.getSp value run 15/16 here, 12/20 for medium and 10/20 for
     * small.
     */
    public static final TextStyle textStyleLarge = TextStyles.TextStyle(
            0L,
            TextUnitKt.getSp(15),
            FontWeight.Companion.getW700(),
            null,
            null,
            fontFamily,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            null,
            TextUnitKt.getSp(16),
            null,
            null,
            null,
            null,
            null,
            null,
            16646105,
            null
    );
    /**
     * Besides size, the three standalone styles differ in weight: W700 for large, W400 here and
     * W500 for small.
     */
    public static final TextStyle textStyleMedium = TextStyles.TextStyle(
            0L,
            TextUnitKt.getSp(12),
            FontWeight.Companion.getW400(),
            null,
            null,
            fontFamily,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            null,
            TextUnitKt.getSp(20),
            null,
            null,
            null,
            null,
            null,
            null,
            16646105,
            null
    );
    public static final TextStyle textStyleSmall = TextStyles.TextStyle(
            0L,
            TextUnitKt.getSp(10),
            FontWeight.Companion.getW500(),
            null,
            null,
            fontFamily,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            null,
            TextUnitKt.getSp(20),
            null,
            null,
            null,
            null,
            null,
            null,
            16646105,
            null
    );

    /**
     * These getters return the static instances themselves, so every caller shares one object and
     * no style is rebuilt per call.
     */
    public static final TextStyle getTextStyleMedium() {
        return textStyleMedium;
    }

    public static final TextStyle getTextStyleLarge() {
        return textStyleLarge;
    }

    public static final TextStyle getTextStyleSmall() {
        return textStyleSmall;
    }


    /**
     * composer.e and composer.N must stay paired around the body with the same key, 1555123750,
     * that ComposerKt.traceEventStart receives. ComposerKt.traceEventEnd closes the trace only when ComposerKt.isTraceInProgress() holds.
     */
    public static final long nonScaledSp(int value, androidx.compose.runtime.Composer composer, int changed) {
        // The group opened here is closed by endReplaceableGroup just before the return, under the
        // same key that traceEventStart receives. No return or throw may be added between them, or
        // the Composer's group nesting is left unbalanced.
        composer.startReplaceableGroup(1555123750);
        // Tracing starts only while a trace is recording, and traceEventEnd below checks the same
        // condition, so each start is paired with one end.
        if(ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1555123750, changed, -1, "com.example.android.mobileapp.ui.theme.<get-nonScaledSp> (Type.kt:15)");

        // Divides value by w0() of the Density read from the composer, then passes the quotient to
        // TextUnitKt.getSp.
        long result = TextUnitKt.getSp(value / ((Density)composer.consume(CompositionLocalsKt.getLocalDensity())).getFontScale());
        if(ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        composer.endReplaceableGroup();
        // getFontScale is a float, so the division keeps fractions: value 15 at font scale 2.0
        // gives 7.5 sp, which that scale enlarges back to the height of 15 sp at scale 1.0, and at
        // scale 1.0 the result is just value sp.
        return result;
    }

    public static final FontFamily getFontFamily() {
        return fontFamily;
    }

    /**
     * Unlike nonScaledSp, the typography's sp sizes are fixed values, so the user's font scale
     * still enlarges them when they are drawn.
     */
    public static final Typography getTypography() {
        return typography;
    }
}
