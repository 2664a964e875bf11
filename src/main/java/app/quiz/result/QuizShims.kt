package app.quiz.result

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics
import com.sydenex.android.ccnamobileapp.quiz.model.Outcome
import com.sydenex.android.ccnamobileapp.quiz.model.PostQuizApiResponse
import com.sydenex.android.ccnamobileapp.quiz.model.QuizDetailsApiResponse
import theme.AppTypography
import theme.TextTheme

// The names the quiz screens read, on the models, styles and analytics they have.

/** The details' top bar title is the page title. */
val QuizDetailsApiResponse.headerTitle: String? get() = pageTitle

/** The result's line under its title ("You are"). */
val PostQuizApiResponse.subtitle: String? get() = resultLabel

/** The result's text button (back). */
val PostQuizApiResponse.analyticsAction get() = backButton

val Outcome.imageUrl: String? get() = url

val AppTypography.Companion.heading: TextStyle get() = TextTheme.getTypography().headlineSmall
val AppTypography.Companion.body: TextStyle get() = TextTheme.getTypography().bodyLarge

val Typography.textStyleMedium: TextStyle get() = TextTheme.textStyleMedium
val Typography.textStyleSmall: TextStyle get() = TextTheme.textStyleSmall
val Typography.titleStyle: TextStyle get() = headlineLarge
val Typography.bodyStyle: TextStyle get() = bodyLarge
val Typography.headingStyle: TextStyle get() = headlineSmall
val Typography.labelStyle: TextStyle get() = labelLarge

fun PlusOneAnalytics.trackScreenView(screenClass: String, eventLabel: String, placeHolder: String) =
    trackScreen(screenClass, eventLabel, placeHolder)

fun PlusOneAnalytics.trackScreenError(screenClass: String, eventLabel: String, placeHolder: String) =
    logErrorEvent(screenClass, eventLabel, placeHolder)
