/*
 * Turns a CTA action into navigation. The action string is trimmed and compared against
 * DeepLinkType values in order, and the matching branch does one of three things: builds an Intent
 * for a screen, opens a URL itself (INTERNAL_URL), or names a tab. Matched branches report through
 * onCallBack as (intent or null, tab label or empty string), and the caller decides what to start
 * or select. A null action or null fields fall back to empty strings, so every extra that is put
 * is non-null. resolve is only another name for route.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.CustomTabsLauncher;
import app.nav.tab.TabItem;
import deeplink.DeepLinkType;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import com.sydenex.android.ccnamobileapp.core.analytics.AnalyticsModel;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import com.sydenex.android.ccnamobileapp.promotion.view.PromotionActivity;

public abstract class CtaActionRouter {
    public static final void route(Context context, CTAAction action, Function2<? super Intent, ? super String, kotlin.Unit> onCallBack) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCallBack, "onCallBack");
        // Starts empty so that a null action or a null action string still reaches the comparisons
        // as a String. Trimming drops surrounding whitespace from the payload, but the comparison
        // itself stays exact and case-sensitive.
        String ctaAction = "";
        if (action != null) {
            String rawAction = action.getAction();
            if (rawAction != null) {
                CharSequence trimmedAction = StringsKt.trim(rawAction);
                if (trimmedAction != null) {
                    ctaAction = trimmedAction.toString();
                }
            }
        }

        // Tab case: no intent is built, and the second argument carries the Give tab's label so
        // the caller can select that tab.
        if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.GIVE_HOME.toString())) {
            onCallBack.invoke((Intent) null, TabItem.GiveTab.INSTANCE.getLabel());
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.GIVE_DETAIL.toString())) {
            // The target is named by a class-name string, so the class is resolved only when the
            // caller starts the intent; a wrong name fails there, not here.
            Intent intent = new Intent().setClassName(context, "com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity");
            String contentId;
            if (action != null) {
                contentId = action.getActionValue();
            } else {
                contentId = null;
            }

            // A missing actionValue becomes an empty CONTENT_ID rather than an absent extra, so
            // the extra is always present on the intent.
            if (contentId == null) {
                contentId = "";
            }

            intent.putExtra("CONTENT_ID", contentId);
            onCallBack.invoke(intent, "");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.INTERNAL_URL.toString())) {
            // Unlike the screen cases, the URL is opened right here through CustomTabsLauncher.
            // The callback then gets (null, "") with nothing to start, and the action's analytics
            // model is tracked after that.
            CustomTabsLauncher launcher = CustomTabsLauncher.INSTANCE;
            String url;
            if (action != null) {
                url = action.getActionValue();
            } else {
                url = null;
            }

            if (url == null) {
                url = "";
            }

            launcher.openUrl(context, url);
            onCallBack.invoke((Intent) null, "");
            PlusOneAnalyticsFactory.INSTANCE.getTracker().trackEvent((AnalyticsModel) (action != null ? action.getAnalytics() : null));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.INTERNAL_HTML.toString())) {
            // Both the HTML body (actionValue) and the screen title (label) travel on the intent;
            // each defaults to an empty string when absent.
            Intent intent = new Intent().setClassName(context, "com.sydenex.android.ccnamobileapp.reward.view.RedemptionInstructionsActivity");
            String htmlContent;
            if (action != null) {
                htmlContent = action.getActionValue();
            } else {
                htmlContent = null;
            }

            if (htmlContent == null) {
                htmlContent = "";
            }

            intent.putExtra("html_content", htmlContent);
            String screenTitle;
            if (action != null) {
                screenTitle = action.getLabel();
            } else {
                screenTitle = null;
            }

            if (screenTitle == null) {
                screenTitle = "";
            }

            intent.putExtra("HtmlContentScreenTitle", screenTitle);
            onCallBack.invoke(intent, "");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.FREESTYLE_HOME.toString())) {
            onCallBack.invoke((Intent) null, TabItem.FreestyleTab.INSTANCE.getLabel());
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.BACK.toString())) {
            // BACK yields neither an intent nor a tab label; how to react is left entirely to the
            // callback.
            onCallBack.invoke((Intent) null, "");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.PROMOTION_DETAIL.toString())) {
            // This is the only screen referenced by class literal rather than by a name string, so
            // renaming it is checked at compile time.
            Intent intent = new Intent(context, PromotionActivity.class);
            String promotionId;
            if (action != null) {
                promotionId = action.getActionValue();
            } else {
                promotionId = null;
            }

            if (promotionId == null) {
                promotionId = "";
            }

            intent.putExtra("PROMOTION_ID", promotionId);
            onCallBack.invoke(intent, "");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.SIGNIN_SIGNUP.toString())) {
            Intent intent = new Intent().setClassName(context, "com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity");
            // Fixed extras: the sign-in screen always opens with CurrentAction 1 and with
            // Onboarding as both source screen and source id, whatever the action's value.
            intent.putExtra("CurrentAction", 1);
            intent.putExtra("KeySourceScreen", "Onboarding");
            intent.putExtra("KeySourceId", "Onboarding");
            onCallBack.invoke(intent, "");
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.PROMOTION_PLAY.toString()) && !kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.SURVEY.toString())) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.QUIZ.toString())) {
                // QUIZ opens the results screen with a fixed title extra plus QUIZ_ID; QUIZ_DETAIL
                // below sends the same QUIZ_ID key to a different screen.
                Intent intent = new Intent().setClassName(context, "com.sydenex.android.ccnamobileapp.quiz.view.QuizResultActivity");
                intent.putExtra("CONTENT_TITLE", "Example Arcade");
                String quizId;
                if (action != null) {
                    quizId = action.getActionValue();
                } else {
                    quizId = null;
                }

                if (quizId == null) {
                    quizId = "";
                }

                intent.putExtra("QUIZ_ID", quizId);
                onCallBack.invoke(intent, "");
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.QUIZ_DETAIL.toString())) {
                Intent intent = new Intent().setClassName(context, "com.sydenex.android.ccnamobileapp.quiz.view.QuizActivity");
                String quizId;
                if (action != null) {
                    quizId = action.getActionValue();
                } else {
                    quizId = null;
                }

                if (quizId == null) {
                    quizId = "";
                }

                intent.putExtra("QUIZ_ID", quizId);
                onCallBack.invoke(intent, "");
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.QUIZ_VIEW_ALL.toString())) {
                // The all-results screen takes no id, so actionValue is ignored here.
                Intent intent = new Intent().setClassName(context, "com.sydenex.android.ccnamobileapp.quiz.view.QuizAllResultActivity");
                onCallBack.invoke(intent, "");
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.REWARD_DETAIL.toString())) {
                Intent intent = new Intent().setClassName(context, "com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity");
                String contentId;
                if (action != null) {
                    contentId = action.getActionValue();
                } else {
                    contentId = null;
                }

                if (contentId == null) {
                    contentId = "";
                }

                intent.putExtra("CONTENT_ID", contentId);
                onCallBack.invoke(intent, "");
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.CHANGE_AVATAR.toString())) {
                Intent intent = new Intent().setClassName(context, "com.sydenex.android.ccnamobileapp.profile.view.ChangeAvatarActivity");
                String avatar;
                if (action != null) {
                    avatar = action.getActionValue();
                } else {
                    avatar = null;
                }

                if (avatar == null) {
                    avatar = "";
                }

                // The actionValue goes through unchanged under the lowercase key avatar.
                intent.putExtra("avatar", avatar);
                onCallBack.invoke(intent, "");
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(ctaAction, DeepLinkType.EXTERNAL_URL.toString())) {
                // Unlike INTERNAL_URL, the link is not opened here. A plain ACTION_VIEW intent is
                // handed to the caller, so the system picks the handler when the intent is
                // started. An empty url still produces an intent, carrying an empty Uri.
                String url = action != null ? action.getActionValue() : null;
                if (url == null) {
                    url = "";
                }

                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                onCallBack.invoke(viewIntent, "");
                // Analytics are tracked as soon as the intent is handed over, whether or not the
                // caller then starts it.
                PlusOneAnalyticsFactory.INSTANCE.getTracker().trackEvent((AnalyticsModel) (action != null ? action.getAnalytics() : null));
            }
        }

    }

    /** The cards' name for {@link #route}. */
    public static final void resolve(Context context, CTAAction action, Function2 onCallBack) {
        route(context, action, onCallBack);
    }
}
