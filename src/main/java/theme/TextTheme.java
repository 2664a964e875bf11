package theme;

import app.startup.r0_2;

import i2.g0_2;

import n2.a0_2;
import n2.j_2;
import n2.k_2;
import n2.l_2;
import n2.p_2;

import resources.FontIds;

import s0.p1_2;

import u0.m_2;

import v2.d_2;
import v2.s_2;

/**
 * Fonts and text styles for the theme. Every style here uses fontFamily.
 */
public abstract class TextTheme {

    /**
     * Four fonts, each paired with a different a0_2.e value. The trailing 0, 0, 12, null is the
     * same for all four.
     */
    public static final k_2 fontFamily = l_2.a(new j_2[]{p_2.b(FontIds.firstFont, a0_2.e.d(), 0, 0, 12, null),
            p_2.b(FontIds.secondFont, a0_2.e.b(), 0, 0, 12, null),
            p_2.b(FontIds.thirdFont, a0_2.e.c(), 0, 0, 12, null),
            p_2.b(FontIds.fourthFont, a0_2.e.a(), 0, 0, 12, null)});
    /**
     * Arguments are positional. Removing or reordering a null moves every later style into another
     * slot. The 54 near the end is 0b110110, bits 1, 2, 4 and 5, one for each null among the first
     * six arguments.
     */
    public static final p1_2 typography = new p1_2(
            new g0_2(0L, s_2.f(36), a0_2.e.h(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, s_2.f(48), null, null, null, null, null, null, 16646105, null),
            null,
            null,

            new g0_2(0L, s_2.f(24), a0_2.e.h(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, s_2.f(32), null, null, null, null, null, null, 16646105, null),
            null,
            null,
            new g0_2(0L, s_2.f(24), a0_2.e.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, s_2.f(32), null, null, null, null, null, null, 16646105, null),
            new g0_2(0L, s_2.f(18), a0_2.e.h(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, s_2.f(24), null, null, null, null, null, null, 16646105, null),
            new g0_2(0L, s_2.f(16), a0_2.e.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, s_2.f(32), null, null, null, null, null, null, 16646105, null),
            new g0_2(0L, s_2.f(16), a0_2.e.f(), null, null, fontFamily, null, s_2.d(0.5d), null, null, null, 0L, null, null, null, null, null, s_2.f(24), null, null, null, null, null, null, 16645977, null),
            new g0_2(0L, s_2.f(16), a0_2.e.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, s_2.f(28), null, null, null, null, null, null, 16646105, null),
            new g0_2(0L, s_2.f(12), a0_2.e.f(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, s_2.f(20), null, null, null, null, null, null, 16646105, null),
            new g0_2(0L, s_2.f(14), a0_2.e.h(), null, null, fontFamily, null, s_2.d(1.5d), null, null, null, 0L, null, null, null, null, null, s_2.f(24), null, null, null, null, null, null, 16645977, null),
            new g0_2(0L, s_2.f(12), a0_2.e.h(), null, null, fontFamily, null, s_2.d(1.5d), null, null, null, 0L, null, null, null, null, null, s_2.f(16), null, null, null, null, null, null, 16645977, null),
            new g0_2(0L, s_2.f(10), a0_2.e.e(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, s_2.f(16), null, null, null, null, null, null, 16646105, null),
            54,
            null);
    /**
     * The second argument and the later s_2.f value run 15/16 here, 12/20 for medium and 10/20 for
     * small.
     */
    public static final g0_2 textStyleLarge = new g0_2(
            0L,
            s_2.f(15),
            a0_2.e.h(),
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
            s_2.f(16),
            null,
            null,
            null,
            null,
            null,
            null,
            16646105,
            null
    );
    public static final g0_2 textStyleMedium = new g0_2(
            0L,
            s_2.f(12),
            a0_2.e.e(),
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
            s_2.f(20),
            null,
            null,
            null,
            null,
            null,
            null,
            16646105,
            null
    );
    public static final g0_2 textStyleSmall = new g0_2(
            0L,
            s_2.f(10),
            a0_2.e.f(),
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
            s_2.f(20),
            null,
            null,
            null,
            null,
            null,
            null,
            16646105,
            null
    );

    public static final g0_2 getTextStyleMedium() {
        return textStyleMedium;
    }

    public static final g0_2 getTextStyleLarge() {
        return textStyleLarge;
    }

    public static final g0_2 getTextStyleSmall() {
        return textStyleSmall;
    }


    /**
     * composer.e and composer.N must stay paired around the body with the same key, 1555123750,
     * that m_2.T receives. m_2.S closes the trace only when m_2.I() holds.
     */
    public static final long nonScaledSp(int value, u0.k_2 composer, int changed) {
        composer.e(1555123750);
        if(m_2.I()) m_2.T(1555123750, changed, -1, "com.example.android.mobileapp.ui.theme.<get-nonScaledSp> (Type.kt:15)");

        // Divides value by w0() of the d_2 read from the composer, then passes the quotient to
        // s_2.e.
        long result = s_2.e(value / ((d_2)composer.C(r0_2.e())).w0());
        if(m_2.I()) m_2.S();
        composer.N();
        return result;
    }

    public static final k_2 getFontFamily() {
        return fontFamily;
    }

    public static final p1_2 getTypography() {
        return typography;
    }
}
