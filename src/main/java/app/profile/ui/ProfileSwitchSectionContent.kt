/*
 * Composable content for the profile's settings list, drawn as a ColumnScope lambda with gradient
 * dividers between rows. The first switch shows biometricEnabledState and reports toggles to
 * onBiometricToggle. The second is labelled from consentTitleState and bound to
 * consentGrantedState and updateConsent. A third switch, bound to logoutPendingState and
 * onLogoutToggle, appears only under two conditions. A final row restarts SplashActivity and asks
 * it to start onboarding.
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import com.sydenex.android.ccnamobileapp.onboarding.SplashActivity
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import app.di3.StringIds2
import app.ui.widgets.ListItemWithIconButtonKt.ListItemWithIconButton
import app.ui.widgets.ListItemWithSwitchKt.ListItemWithSwitch
import app.ui.widgets.DividerKt as GradientDivider
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.ThemeColors
import theme.TextTheme

/**
 * showExtraSwitch is fixed for this instance and, together with biometricAvailableState, decides
 * whether the third switch is drawn.
 */
class ProfileSwitchSectionContent(
    private val profileViewModel: ProfileViewModel,
    private val showExtraSwitch: Boolean,
    private val context: Context,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        drawContent(p1, p2, p3)
    }

    fun drawContent(listItemScope: ColumnScope, composer: Composer, changed: Int) {
        // Same skip test as the account list: with changed = 0x10 and a skipping composer nothing
        // is emitted and the earlier output stays.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    0x6547468B, changed, -1,
                    "com.sydenex.android.ccnamobileapp.profile.view.ProfileView.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:440)"
                )
            }
            // One plain Modifier is shared by all rows; fillMaxWidth returns a new chain, so the
            // dividers never alter what the switches receive.
            val modifier = Modifier
            val personalize = context.getString(StringIds2.N3)
            val switchColor = ThemeColors.getColor18()
            // The switch takes the state object itself, not its value. The toggle lambda casts its
            // argument to Boolean and is not remembered, so it is rebuilt on every run.
            ListItemWithSwitch(
                modifier,
                personalize,
                switchColor,
                TextTheme.getTypography().bodyMedium,
                profileViewModel.biometricEnabledState,
                { profileViewModel.onBiometricToggle(it as Boolean) },
                composer, 390, 0
            )
            GradientDivider.Divider(
                modifier.fillMaxWidth(),
                colorsOf(
                    arrayOf(Color(ThemeColors.getColor18().toULong()), Color.LightGray)
                ),
                composer, 0x36, 0
            )
            // The label is read from state during composition, so a new consentTitleState value
            // reruns this body with the updated text.
            val cookies = profileViewModel.consentTitleState.value
            ListItemWithSwitch(
                modifier,
                cookies,
                ThemeColors.getColor18(),
                TextTheme.getTypography().bodyMedium,
                profileViewModel.consentGrantedState,
                { profileViewModel.updateConsent(it as Boolean) },
                composer, 390, 0
            )
            GradientDivider.Divider(
                modifier.fillMaxWidth(),
                colorsOf(
                    arrayOf(Color(ThemeColors.getColor18().toULong()), Color.LightGray)
                ),
                composer, 0x36, 0
            )
            // The group around the conditional switch and its divider keeps the following slots
            // aligned when the condition flips between runs.
            composer.startReplaceableGroup(-0x8A5828F)
            // Both must hold: if showExtraSwitch is false the row is hidden whatever
            // biometricAvailableState says, and a false biometric flag hides it even when
            // showExtraSwitch is true.
            if (showExtraSwitch && profileViewModel.biometricAvailableState.value) {
                val targetedAds = context.getString(StringIds2.o3)
                val textColor = ThemeColors.getColor18()
                ListItemWithSwitch(
                    modifier,
                    targetedAds,
                    textColor,
                    TextTheme.getTypography().bodyMedium,
                    profileViewModel.logoutPendingState,
                    { profileViewModel.onLogoutToggle(it as Boolean) },
                    composer, 390, 0
                )
                GradientDivider.Divider(
                    modifier.fillMaxWidth(),
                    colorsOf(
                        arrayOf(Color(ThemeColors.getColor18().toULong()), Color.LightGray)
                    ),
                    composer, 0x36, 0
                )
            }
            composer.endReplaceableGroup()
            ListItemWithIconButton(
                context.getString(StringIds2.n3),
                ThemeColors.getColor18(),
                0,
                TextTheme.getTypography().bodyMedium,
                {
                    // Starts SplashActivity through plain startActivity with
                    // extra_start_on_boarding set to true, so no result returns here.
                    val intent = Intent(context, SplashActivity::class.java)
                    intent.putExtra("extra_start_on_boarding", true)
                    context.startActivity(intent)
                },
                composer, 0x30, 4
            )
            GradientDivider.Divider(
                modifier.fillMaxWidth(),
                colorsOf(
                    arrayOf(Color(ThemeColors.getColor18().toULong()), Color.LightGray)
                ),
                composer, 0x36, 0
            )
            // Closes the trace section opened at the top of this branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/** The divider's two-colour gradient, as the list the kit's Divider takes. */
private fun colorsOf(colors: Array<Color>): List<Color> = colors.toList()
