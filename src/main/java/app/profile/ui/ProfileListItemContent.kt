/*
 * Composable content for the profile's account list, run as a ColumnScope lambda, that draws
 * labelled rows separated by gradient dividers. Two rows launch the edit-account and change-avatar
 * screens through result launchers, and one row invokes onActionOne. A row for onActionTwo appears
 * only while biometricAvailableState is true, and a survey row follows it. The last two rows write
 * a remote-config URL into titleState and open the sheet. Click lambdas that capture constructor
 * values are remembered in composer slots, so later runs pass the same instances unless a captured
 * value changed.
 */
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
import app.ui.widgets.ListItemWithIconButtonKt.ListItemWithIconButton
import app.ui.widgets.DividerKt as GradientDivider
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.ThemeColors
import theme.TextTheme

class ProfileListItemContent(
    private val onActionOne: Function0<Unit>,
    private val index: Int,
    private val profileViewModel: ProfileViewModel,
    private val onActionTwo: Function0<Unit>,
    private val titleState: MutableState<String>,
    private val sheetOpenState: MutableState<Boolean>,
    private val editAccountLauncher: ManagedActivityResultLauncher<Intent, *>,
    private val context: Context,
    private val changeAvatarLauncher: ManagedActivityResultLauncher<Intent, *>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        drawContent(p1, p2, p3)
    }

    fun drawContent(listItemScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole body when the flags report no change and the composer allows skipping.
        // For example, changed = 0x10 masks to 0x10 and skips, while 0x11 or 0x50 mask to
        // themselves and run the body.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end sit behind the same isTraceInProgress check, so a section is
            // opened only while tracing is active and is closed at the end of this branch.
            if (isTraceInProgress()) {
                traceEventStart(
                    0x58A2C490, changed, -1,
                    "com.sydenex.android.ccnamobileapp.profile.view.ProfileView.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:340)"
                )
            }
            // The click lambda here is not remembered, so each run builds a fresh one. It launches
            // EditAccountInfoActivity through editAccountLauncher, which delivers the result to
            // its owner.
            ListItemWithIconButton(
                context.getString(StringIds2.L3),
                ThemeColors.getColor18(),
                0,
                TextTheme.getTypography().bodyMedium,
                {
                    editAccountLauncher.launch(Intent(context, EditAccountInfoActivity::class.java))
                },
                composer, 0x30, 4
            )
            val fillModifier = Modifier.fillMaxWidth()
            // The gradient runs from the theme colour, rebuilt as a Color from its ULong bits, to
            // LightGray, and every divider below rebuilds the same two-colour list.
            val colors = colorsOf(
                arrayOf(
                    Color(ThemeColors.getColor18().toULong()),
                    Color.LightGray
                )
            )
            GradientDivider.Divider(fillModifier, colors, composer, 0x36, 0)
            ListItemWithIconButton(
                context.getString(StringIds2.v3),
                ThemeColors.getColor18(),
                0,
                TextTheme.getTypography().bodyMedium,
                {
                    changeAvatarLauncher.launch(Intent(context, ChangeAvatarActivity::class.java))
                },
                composer, 0x30, 4
            )
            GradientDivider.Divider(
                Modifier.fillMaxWidth(),
                colorsOf(
                    arrayOf(
                        Color(ThemeColors.getColor18().toULong()),
                        Color.LightGray
                    )
                ),
                composer, 0x36, 0
            )
            val actionOneTitle = context.getString(StringIds2.B0)
            val actionOneColor = ThemeColors.getColor18()
            val actionOneStyle = TextTheme.getTypography().bodyMedium
            // Remembered click wrapper, recreated only when its captured values change
            composer.startReplaceableGroup(0x44FAF204)
            // Compares onActionOne with the value stored in this slot on the previous run and
            // stores the new one, so it returns true when the caller passed a different callback
            // instance.
            val actionOneChanged = composer.changed(onActionOne)
            var actionOneClick = composer.rememberedValue()
            // Composer.Empty marks a slot never written, as on first composition. In that case, or
            // after a change, a new wrapper is stored; otherwise the earlier wrapper is reused, so
            // the row receives an identical click argument.
            if (actionOneChanged || actionOneClick === Composer.Empty) {
                actionOneClick = { onActionOne() }
                composer.updateRememberedValue(actionOneClick)
            }
            composer.endReplaceableGroup()
            ListItemWithIconButton(
                actionOneTitle,
                actionOneColor,
                0,
                actionOneStyle,
                actionOneClick as Function0<Unit>,
                composer, 0x30, 4
            )
            GradientDivider.Divider(
                Modifier.fillMaxWidth(),
                colorsOf(
                    arrayOf(
                        Color(ThemeColors.getColor18().toULong()),
                        Color.LightGray
                    )
                ),
                composer, 0x36, 0
            )
            // This group keeps the slots after it at stable positions. When
            // biometricAvailableState flips, only the group's contents are inserted or removed,
            // and the remembered wrappers of later rows do not shift.
            composer.startReplaceableGroup(-0x8A5921C)
            // Read during composition, so a change reruns this body and adds or drops the
            // onActionTwo row, while the divider after the group is drawn either way.
            if (profileViewModel.biometricAvailableState.value) {
                val actionTwoTitle = context.getString(StringIds2.u3)
                val actionTwoColor = ThemeColors.getColor18()
                val actionTwoStyle = TextTheme.getTypography().bodyMedium
                composer.startReplaceableGroup(0x44FAF204)
                val actionTwoChanged = composer.changed(onActionTwo)
                var actionTwoClick = composer.rememberedValue()
                if (actionTwoChanged || actionTwoClick === Composer.Empty) {
                    actionTwoClick = { onActionTwo() }
                    composer.updateRememberedValue(actionTwoClick)
                }
                composer.endReplaceableGroup()
                ListItemWithIconButton(
                    actionTwoTitle,
                    actionTwoColor,
                    0,
                    actionTwoStyle,
                    actionTwoClick as Function0<Unit>,
                    composer, 0x30, 4
                )
            }
            composer.endReplaceableGroup()
            GradientDivider.Divider(
                Modifier.fillMaxWidth(),
                colorsOf(
                    arrayOf(
                        Color(ThemeColors.getColor18().toULong()),
                        Color.LightGray
                    )
                ),
                composer, 0x36, 0
            )
            // Starts ProfileSurveyActivity with plain startActivity instead of a launcher, so no
            // result comes back here.
            ListItemWithIconButton(
                context.getString(StringIds2.Q3),
                ThemeColors.getColor18(),
                0,
                TextTheme.getTypography().bodyMedium,
                {
                    val intent = Intent(context, ProfileSurveyActivity::class.java)
                    context.startActivity(intent)
                },
                composer, 0x30, 4
            )
            GradientDivider.Divider(
                Modifier.fillMaxWidth(),
                colorsOf(
                    arrayOf(
                        Color(ThemeColors.getColor18().toULong()),
                        Color.LightGray
                    )
                ),
                composer, 0x36, 0
            )
            val dontSellTitle = context.getString(StringIds2.K3)
            val dontSellColor = ThemeColors.getColor18()
            val dontSellStyle = TextTheme.getTypography().bodyMedium
            val dontSellIcon = ViewIds.q0
            composer.startReplaceableGroup(0x1E7B2B64)
            // Uses or instead of || so both changed calls run and update their own slots on every
            // pass. Short-circuiting would skip recording sheetOpenState whenever titleState had
            // changed.
            val dontSellChanged = composer.changed(titleState) or composer.changed(sheetOpenState)
            var dontSellClick = composer.rememberedValue()
            if (dontSellChanged || dontSellClick === Composer.Empty) {
                // The click writes the getDontSellInfoUrl value into titleState and then sets
                // sheetOpenState to true, so the sheet is opened with that URL already in place.
                dontSellClick = {
                    ProfileScreenComponents.setTitleText(
                        titleState,
                        RemoteConfigManager.getDontSellInfoUrl()
                    )
                    ProfileScreenComponents.setSheetOpen(sheetOpenState, true)
                }
                composer.updateRememberedValue(dontSellClick)
            }
            composer.endReplaceableGroup()
            ListItemWithIconButton(
                dontSellTitle,
                dontSellColor,
                dontSellIcon,
                dontSellStyle,
                dontSellClick as Function0<Unit>,
                composer, 0x30, 0
            )
            GradientDivider.Divider(
                Modifier.fillMaxWidth(),
                colorsOf(
                    arrayOf(
                        Color(ThemeColors.getColor18().toULong()),
                        Color.LightGray
                    )
                ),
                composer, 0x36, 0
            )
            val deleteAccountTitle = context.getString(StringIds2.J3)
            val deleteAccountColor = ThemeColors.getColor18()
            val deleteAccountStyle = TextTheme.getTypography().bodyMedium
            val deleteAccountIcon = ViewIds.q0
            // Reuses the previous group's key and checks the same two states, so the wrapper is
            // rebuilt only when either state object changes.
            composer.startReplaceableGroup(0x1E7B2B64)
            val deleteAccountChanged = composer.changed(titleState) or composer.changed(sheetOpenState)
            var deleteAccountClick = composer.rememberedValue()
            if (deleteAccountChanged || deleteAccountClick === Composer.Empty) {
                // Differs from the previous click only in taking the URL from getDeleteAccountUrl.
                deleteAccountClick = {
                    ProfileScreenComponents.setTitleText(
                        titleState,
                        RemoteConfigManager.getDeleteAccountUrl()
                    )
                    ProfileScreenComponents.setSheetOpen(sheetOpenState, true)
                }
                composer.updateRememberedValue(deleteAccountClick)
            }
            composer.endReplaceableGroup()
            ListItemWithIconButton(
                deleteAccountTitle,
                deleteAccountColor,
                deleteAccountIcon,
                deleteAccountStyle,
                deleteAccountClick as Function0<Unit>,
                composer, 0x30, 0
            )
            // Closes the trace section opened at the start of this branch; the skip branch opens
            // none, so it closes none.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/** The divider's two-colour gradient, as the list the kit's Divider takes. */
private fun colorsOf(colors: Array<Color>): List<Color> = colors.toList()
