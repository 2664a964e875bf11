package app.profile.ui

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.profile.view.ChangeAvatarActivity
import com.sydenex.android.ccnamobileapp.profile.view.EditAccountInfoActivity
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyActivity
import app.di3.StringIds2
import app.di3.ViewIds
import app.remoteconfig.RemoteConfigManager
import app.ui.widgets.ListItemWithIconButton
import widgets.GradientDivider
import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.e_2
import d.g_2
import d0.l_2
import gk.r_2
import l1.c0_2
import theme.ThemeColors
import theme.TextTheme
import u0.e1_2
import u0.k_2
import u0.m_2

/**
 * Draws the profile action rows in a fixed order: edit account, change avatar, action one,
 * optional action two, survey, don't-sell and delete account. A divider follows every row except
 * the last.
 */
class ProfileListItemContent(
    private val onActionOne: Function0<Unit>,
    private val index: Int,
    private val profileViewModel: ProfileViewModel,
    private val onActionTwo: Function0<Unit>,
    private val titleState: e1_2,
    private val sheetOpenState: e1_2,
    private val editAccountLauncher: g_2,
    private val context: Context,
    private val changeAvatarLauncher: g_2,
) : Function3<l_2, k_2, Int, Unit> {
    override fun invoke(p1: l_2, p2: k_2, p3: Int) {
        drawContent(p1, p2, p3)
    }

    fun drawContent(listItemScope: l_2, composer: k_2, changed: Int) {
        // The masked flags together with composer.t() decide whether the whole list is bypassed on
        // this pass. Otherwise every row below is emitted in order.
        if ((changed and 0x51) == 0x10 && composer.t()) {
            composer.A()
        } else {
            // The trace start here and the end at the bottom both depend on m_2.I(), so keep them
            // paired.
            if (m_2.I()) {
                m_2.T(
                    0x58A2C490, changed, -1,
                    "com.sydenex.android.ccnamobileapp.profile.view.ProfileView.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:340)"
                )
            }
            // Rows with inline lambdas pass a fresh lambda on every pass. These rows pass 0 as the
            // icon and 4 as the last argument, while the icon rows pass ViewIds.q0 and 0.
            ListItemWithIconButton(
                f2.g_2.b(StringIds2.L3, composer, 0),
                ThemeColors.getColor18(),
                0,
                TextTheme.getTypography().b(),
                {
                    editAccountLauncher.a(Intent(context, EditAccountInfoActivity::class.java))
                },
                composer, 0x30, 4
            )
            // Each divider rebuilds the same fill-width modifier and the same two-colour pair,
            // getColor18 followed by c0_2.b.d().
            val fillModifier = f_2.f(e_2.a_5, 0.0f, 1, null)
            val colors = r_2.m(
                arrayOf(
                    c0_2.i(ThemeColors.getColor18()),
                    c0_2.i(c0_2.b.d())
                )
            )
            GradientDivider.Divider(fillModifier, colors, composer, 0x36, 0)
            ListItemWithIconButton(
                f2.g_2.b(StringIds2.v3, composer, 0),
                ThemeColors.getColor18(),
                0,
                TextTheme.getTypography().b(),
                {
                    changeAvatarLauncher.a(Intent(context, ChangeAvatarActivity::class.java))
                },
                composer, 0x30, 4
            )
            GradientDivider.Divider(
                f_2.f(e_2.a_5, 0.0f, 1, null),
                r_2.m(
                    arrayOf(
                        c0_2.i(ThemeColors.getColor18()),
                        c0_2.i(c0_2.b.d())
                    )
                ),
                composer, 0x36, 0
            )
            val actionOneTitle = f2.g_2.b(StringIds2.B0, composer, 0)
            val actionOneColor = ThemeColors.getColor18()
            val actionOneStyle = TextTheme.getTypography().b()
            // Remembered click wrapper, recreated only when its captured values change
            composer.e(0x44FAF204)
            val actionOneChanged = composer.R(onActionOne)
            var actionOneClick = composer.f()
            if (actionOneChanged || actionOneClick === k_2.a.a()) {
                actionOneClick = { onActionOne() }
                composer.J(actionOneClick)
            }
            composer.N()
            ListItemWithIconButton(
                actionOneTitle,
                actionOneColor,
                0,
                actionOneStyle,
                actionOneClick as Function0<Unit>,
                composer, 0x30, 4
            )
            GradientDivider.Divider(
                f_2.f(e_2.a_5, 0.0f, 1, null),
                r_2.m(
                    arrayOf(
                        c0_2.i(ThemeColors.getColor18()),
                        c0_2.i(c0_2.b.d())
                    )
                ),
                composer, 0x36, 0
            )
            // This group is closed after the if, so it opens and closes whether or not F() is
            // true.
            composer.e(-0x8A5921C)
            // When F() is false, the dividers before and after this block draw back to back.
            if (profileViewModel.F().value) {
                val actionTwoTitle = f2.g_2.b(StringIds2.u3, composer, 0)
                val actionTwoColor = ThemeColors.getColor18()
                val actionTwoStyle = TextTheme.getTypography().b()
                composer.e(0x44FAF204)
                val actionTwoChanged = composer.R(onActionTwo)
                var actionTwoClick = composer.f()
                if (actionTwoChanged || actionTwoClick === k_2.a.a()) {
                    actionTwoClick = { onActionTwo() }
                    composer.J(actionTwoClick)
                }
                composer.N()
                ListItemWithIconButton(
                    actionTwoTitle,
                    actionTwoColor,
                    0,
                    actionTwoStyle,
                    actionTwoClick as Function0<Unit>,
                    composer, 0x30, 4
                )
            }
            composer.N()
            GradientDivider.Divider(
                f_2.f(e_2.a_5, 0.0f, 1, null),
                r_2.m(
                    arrayOf(
                        c0_2.i(ThemeColors.getColor18()),
                        c0_2.i(c0_2.b.d())
                    )
                ),
                composer, 0x36, 0
            )
            ListItemWithIconButton(
                f2.g_2.b(StringIds2.Q3, composer, 0),
                ThemeColors.getColor18(),
                0,
                TextTheme.getTypography().b(),
                {
                    // The survey is started directly from context rather than through a launcher,
                    // so no result is delivered back here.
                    val intent = Intent(context, ProfileSurveyActivity::class.java)
                    context.startActivity(intent)
                },
                composer, 0x30, 4
            )
            GradientDivider.Divider(
                f_2.f(e_2.a_5, 0.0f, 1, null),
                r_2.m(
                    arrayOf(
                        c0_2.i(ThemeColors.getColor18()),
                        c0_2.i(c0_2.b.d())
                    )
                ),
                composer, 0x36, 0
            )
            // The don't-sell and delete-account rows share one group key, both states and the same
            // shape. Only the URL getter differs.
            val dontSellTitle = f2.g_2.b(StringIds2.K3, composer, 0)
            val dontSellColor = ThemeColors.getColor18()
            val dontSellStyle = TextTheme.getTypography().b()
            val dontSellIcon = ViewIds.q0
            composer.e(0x1E7B2B64)
            // Using or instead of || means both state checks always run on every pass.
            val dontSellChanged = composer.R(titleState) or composer.R(sheetOpenState)
            var dontSellClick = composer.f()
            if (dontSellChanged || dontSellClick === k_2.a.a()) {
                // The URL is read at click time, not at composition, so the current config value
                // is used. It is stored before the sheet flag is set, so anything reacting to the
                // open flag sees the new URL.
                dontSellClick = {
                    ProfileScreenComponents.setTitleText(
                        titleState,
                        RemoteConfigManager.getDontSellInfoUrl()
                    )
                    ProfileScreenComponents.setSheetOpen(sheetOpenState, true)
                }
                composer.J(dontSellClick)
            }
            composer.N()
            ListItemWithIconButton(
                dontSellTitle,
                dontSellColor,
                dontSellIcon,
                dontSellStyle,
                dontSellClick as Function0<Unit>,
                composer, 0x30, 0
            )
            GradientDivider.Divider(
                f_2.f(e_2.a_5, 0.0f, 1, null),
                r_2.m(
                    arrayOf(
                        c0_2.i(ThemeColors.getColor18()),
                        c0_2.i(c0_2.b.d())
                    )
                ),
                composer, 0x36, 0
            )
            val deleteAccountTitle = f2.g_2.b(StringIds2.J3, composer, 0)
            val deleteAccountColor = ThemeColors.getColor18()
            val deleteAccountStyle = TextTheme.getTypography().b()
            val deleteAccountIcon = ViewIds.q0
            composer.e(0x1E7B2B64)
            val deleteAccountChanged = composer.R(titleState) or composer.R(sheetOpenState)
            var deleteAccountClick = composer.f()
            if (deleteAccountChanged || deleteAccountClick === k_2.a.a()) {
                // This writes the same title and sheet states as the don't-sell row, so whichever
                // was clicked last decides the sheet's URL.
                deleteAccountClick = {
                    ProfileScreenComponents.setTitleText(
                        titleState,
                        RemoteConfigManager.getDeleteAccountUrl()
                    )
                    ProfileScreenComponents.setSheetOpen(sheetOpenState, true)
                }
                composer.J(deleteAccountClick)
            }
            composer.N()
            ListItemWithIconButton(
                deleteAccountTitle,
                deleteAccountColor,
                deleteAccountIcon,
                deleteAccountStyle,
                deleteAccountClick as Function0<Unit>,
                composer, 0x30, 0
            )
            // The delete-account row is last, so no divider follows it.
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
