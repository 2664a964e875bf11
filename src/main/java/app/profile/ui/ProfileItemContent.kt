package app.profile.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.foundation.text.ClickableText
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import app.remoteconfig.RemoteConfigManager
import app.di3.StringIds
import app.di3.ViewIds
import app.compose.AppDivider
import app.compose.ExpandableListItem
import app.compose.ListItemWithIconButton
import app.compose.AppTextView
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.UriHandler
import theme.ThemeColors
import theme.TextTheme

/**
 * Holds the inputs renderItem needs; nothing here writes stateText or stateFlag, which are handed
 * both to ProfileListItemContent and to the two legal-link click handlers.
 */
class ProfileItemContent(
    val showProfileCard: Boolean,
    val viewModel: ProfileViewModel,
    val avatarPicker: ManagedActivityResultLauncher<Intent, *>,
    val context: Context,
    val onPrimaryAction: () -> Unit,
    val index: Int,
    val onSecondaryAction: () -> Unit,
    val stateText: MutableState<String>,
    val stateFlag: MutableState<Boolean>,
    val editLauncher: ManagedActivityResultLauncher<Intent, *>,
    val actionState: UriHandler,
) {
    /**
     * Rows are emitted top to bottom in on-screen order, with AppDivider between the sections and
     * link rows.
     */
    @Composable
    fun renderItem(scope: LazyItemScope) {
        // When showProfileCard is false, the card, the profile section and its divider are all
        // skipped, so the list starts at settings.
        if (showProfileCard) {
            // Tapping the card builds a new OpenChangeAvatarAction with the avatar picker on every
            // click.
            ProfileCard(
                profile = viewModel.profileState.value,
                onClick = { OpenChangeAvatarAction(avatarPicker, context).run() }
            )
            // The body comes from ProfileListItemContent, which gets both callbacks, the index,
            // both state holders and both launchers; the lambda receiver, current composer and 0
            // go straight to drawContent.
            ExpandableListItem(
                title = stringResource(StringIds.id_profile_section),
                subTitle = ViewIds.ic_expand,
                backgroundColorToString = ViewIds.ic_collapse,
                textStyle = TextTheme.getTextStyleMedium(),
                content = {
                    ProfileListItemContent(
                        onPrimaryAction,
                        index,
                        viewModel,
                        onSecondaryAction,
                        stateText,
                        stateFlag,
                        editLauncher,
                        context,
                        avatarPicker
                    ).drawContent(this, currentComposer, 0)
                }
            )
            AppDivider(color = ThemeColors.getColorList())
        }
        // Always shown, whatever showProfileCard is; that flag is still passed into the settings
        // content.
        ExpandableListItem(
            title = stringResource(StringIds.id_settings_section),
            subTitle = ViewIds.ic_expand,
            backgroundColorToString = ViewIds.ic_collapse,
            textStyle = TextTheme.getTextStyleMedium(),
            content = { ProfileSwitchSectionContent(viewModel, showProfileCard, context).drawContent(this, currentComposer, 0) }
        )
        AppDivider(color = ThemeColors.getColorList())
        // Each of these three rows builds a new action object from context on every click.
        ListItemWithIconButton(
            leadingText = stringResource(StringIds.id_web_page),
            textStyle = TextTheme.getTextStyleMedium(),
            onButtonClick = { OpenWebViewAction(context).run() }
        )
        AppDivider(color = ThemeColors.getColorList())
        ListItemWithIconButton(
            leadingText = stringResource(StringIds.id_contact_us),
            textStyle = TextTheme.getTextStyleMedium(),
            onButtonClick = { OpenContactUsAction(context).openContactUs() }
        )
        AppDivider(color = ThemeColors.getColorList())
        ListItemWithIconButton(
            leadingText = stringResource(StringIds.id_about),
            textStyle = TextTheme.getTextStyleMedium(),
            onButtonClick = { OpenAboutAction(context).openAbout() }
        )
        AppDivider(color = ThemeColors.getColorList())
        // Padding comes before background, so the 20dp gap above the footer is not painted white;
        // the Box stacks the content Column and the decorative Box.
        Box(
            modifier = androidx.compose.ui.Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .background(Color.White)
        ) {
            Column(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                // Hidden from accessibility by both the empty description and cleared semantics;
                // FillHeight scales the logo to the fixed 44dp height.
                Image(
                    painter = painterResource(ViewIds.logo),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .width(116.28571.dp)
                        .height(44.dp)
                        .clearAndSetSemantics {},
                    contentScale = ContentScale.FillHeight
                )
                // Merged descendants make this block one focus stop; since the AppTextView below
                // clears its semantics, only the link's semantics object, which receives
                // copyDescription, is announced.
                Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                    // Only the company name carries the company_url annotation and underline; a
                    // tap on the prefix or its trailing space hits no annotation.
                    val copyText = buildAnnotatedString {
                        append(stringResource(StringIds.id_copyright_prefix) + " ")
                        pushStringAnnotation(
                            tag = "company_url",
                            annotation = "https://company.example/"
                        )
                        withStyle(
                            style = SpanStyle(textDecoration = TextDecoration.Underline)
                        ) {
                            append(stringResource(StringIds.id_company_name))
                        }
                        // Closes the annotation range; left open, it would run to the end of the
                        // text.
                        pop()
                    }
                    val copyDescription = stringResource(StringIds.id_copyright_text)
                    // Keyed on both inputs, so the semantics object is reused across
                    // recompositions and rebuilt only when the text or description string changes,
                    // for example after a locale change.
                    val legalTextSemantics = remember(copyText, copyDescription) {
                        TappableLabelSemantics(copyText, copyDescription)
                    }
                    // ClickableText passes the tapped character offset to ActionClickHandler,
                    // which is built with the UriHandler.
                    ClickableText(
                        text = copyText,
                        modifier = androidx.compose.ui.Modifier.clearAndSetSemantics(legalTextSemantics),
                        style = TextTheme.getTextStyleSmall(),
                        onClick = ActionClickHandler(actionState)
                    )
                    // Same string as copyDescription; it is shown visually but silenced, so it is
                    // not announced a second time.
                    AppTextView(
                        text = stringResource(StringIds.id_copyright_text),
                        modifier = androidx.compose.ui.Modifier
                            .clearAndSetSemantics {}
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = TextTheme.getTextStyleSmall()
                    )
                }
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth()
                        .clearAndSetSemantics {}
                )
                // The whole label sits inside link_privacy_policy, so any tap offset on it falls
                // in the annotation; the URL is read from RemoteConfigManager during composition.
                val privacyText = buildAnnotatedString {
                    pushStringAnnotation(
                        tag = "link_privacy_policy",
                        annotation = RemoteConfigManager.getPrivacyPolicyUrl()
                    )
                    withStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline)
                    ) {
                        append(stringResource(StringIds.id_privacy_policy))
                    }
                    pop()
                }
                val privacySemantics = remember(privacyText) {
                    LinkLabelSemantics(privacyText)
                }
                // Keyed on the state holder objects, not their values, so value changes keep the
                // same handler; it is rebuilt only if different holders are passed in.
                val onPrivacyClick = remember(stateText, stateFlag) {
                    ApplyStateOnClick(stateText, stateFlag)
                }
                ClickableText(
                    text = privacyText,
                    modifier = Modifier.clearAndSetSemantics(privacySemantics),
                    style = TextTheme.getTextStyleSmall(),
                    onClick = onPrivacyClick
                )
                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                        .fillMaxWidth()
                        .clearAndSetSemantics {}
                )
                // Mirrors the privacy link with its own tag, URL getter and label, but uses the
                // Alt semantics and click-handler classes.
                val californiaText = buildAnnotatedString {
                    pushStringAnnotation(
                        tag = "link_california_notification_notice",
                        annotation = RemoteConfigManager.getCaliforniaNoticeUrl()
                    )
                    withStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline)
                    ) {
                        append(stringResource(StringIds.id_california_notice))
                    }
                    pop()
                }
                val californiaSemantics = remember(californiaText) {
                    LinkLabelSemanticsAlt(californiaText)
                }
                val onCaliforniaClick = remember(stateText, stateFlag) {
                    ApplyStateOnClickAlt(stateText, stateFlag)
                }
                ClickableText(
                    text = californiaText,
                    modifier = Modifier.clearAndSetSemantics(californiaSemantics),
                    style = TextTheme.getTextStyleSmall(),
                    onClick = onCaliforniaClick
                )
            }
            // Decorative image drawn behind the footer content
            Box(
                modifier = Modifier
                    .padding(top = 111.dp)
                    .clearAndSetSemantics {}
                    .zIndex(-1.0f)
                    .fillMaxWidth()
            ) {
                // The inner Box starts 111dp below the footer top, and zIndex -1 draws it beneath
                // the Column even though it is declared later. Because a Box takes its tallest
                // child's height, a tall image can make the footer taller.
                Image(
                    painter = painterResource(ViewIds.footer_background),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomEnd)
                        .zIndex(-1.0f)
                        .clearAndSetSemantics {},
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }
}
