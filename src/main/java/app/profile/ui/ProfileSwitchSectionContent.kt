package app.profile.ui

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.onboarding.SplashActivity
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import app.di3.StringIds2
import app.ui.widgets.ListItemWithIconButton
import app.ui.widgets.ListItemWithSwitch
import widgets.GradientDivider
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.e_2
import d0.l_2
import ui.resources.g_2
import gk.r_2
import l1.c0_2
import theme.ThemeColors
import theme.TextTheme
import u0.k_2
import u0.m_2

/**
 * Draws the preference switches and the onboarding entry. showExtraSwitch only has an effect when
 * F() is also true.
 */
class ProfileSwitchSectionContent(
    private val profileViewModel: ProfileViewModel,
    private val showExtraSwitch: Boolean,
    private val context: Context,
) : Function3<l_2, k_2, Int, Unit> {
    override fun invoke(p1: l_2, p2: k_2, p3: Int) {
        drawContent(p1, p2, p3)
    }

    fun drawContent(listItemScope: l_2, composer: k_2, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.t()) {
            composer.A()
        } else {
            if (m_2.I()) {
                m_2.T(
                    0x6547468B, changed, -1,
                    "com.sydenex.android.ccnamobileapp.profile.view.ProfileView.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:440)"
                )
            }
            // One modifier is shared by every switch, and each divider uses a fill-width version
            // of it.
            val modifier = e_2.a_5
            val personalize = g_2.b(StringIds2.N3, composer, 0)
            val switchColor = ThemeColors.getColor18()
            // The switch value comes from E() and changes go straight to M(it); no local state
            // holds a copy.
            ListItemWithSwitch(
                modifier,
                personalize,
                switchColor,
                TextTheme.getTypography().b(),
                profileViewModel.E(),
                { profileViewModel.M(it) },
                composer, 390, 0
            )
            GradientDivider.Divider(
                f_2.f(modifier, 0.0f, 1, null),
                r_2.m(
                    arrayOf(c0_2.i(ThemeColors.getColor18()), c0_2.i(c0_2.b.d()))
                ),
                composer, 0x36, 0
            )
            // This label comes from t() on every pass rather than from a string resource.
            val cookies = profileViewModel.t().value
            ListItemWithSwitch(
                modifier,
                cookies,
                ThemeColors.getColor18(),
                TextTheme.getTypography().b(),
                profileViewModel.G(),
                { profileViewModel.O(it) },
                composer, 390, 0
            )
            GradientDivider.Divider(
                f_2.f(modifier, 0.0f, 1, null),
                r_2.m(
                    arrayOf(c0_2.i(ThemeColors.getColor18()), c0_2.i(c0_2.b.d()))
                ),
                composer, 0x36, 0
            )
            // The group wraps the conditional switch and its divider. It closes after the if, so
            // both branches open and close it.
            composer.e(-0x8A5828F)
            if (showExtraSwitch && profileViewModel.F().value) {
                val targetedAds = g_2.b(StringIds2.o3, composer, 0)
                val textColor = ThemeColors.getColor18()
                ListItemWithSwitch(
                    modifier,
                    targetedAds,
                    textColor,
                    TextTheme.getTypography().b(),
                    profileViewModel.C(),
                    { profileViewModel.J(it) },
                    composer, 390, 0
                )
                GradientDivider.Divider(
                    f_2.f(modifier, 0.0f, 1, null),
                    r_2.m(
                        arrayOf(c0_2.i(ThemeColors.getColor18()), c0_2.i(c0_2.b.d()))
                    ),
                    composer, 0x36, 0
                )
            }
            composer.N()
            ListItemWithIconButton(
                g_2.b(StringIds2.n3, composer, 0),
                ThemeColors.getColor18(),
                0,
                TextTheme.getTypography().b(),
                {
                    // The row always sets extra_start_on_boarding to true and starts
                    // SplashActivity directly from this context.
                    val intent = Intent(context, SplashActivity::class.java)
                    intent.putExtra("extra_start_on_boarding", true)
                    context.startActivity(intent)
                },
                composer, 0x30, 4
            )
            GradientDivider.Divider(
                f_2.f(modifier, 0.0f, 1, null),
                r_2.m(
                    arrayOf(c0_2.i(ThemeColors.getColor18()), c0_2.i(c0_2.b.d()))
                ),
                composer, 0x36, 0
            )
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
