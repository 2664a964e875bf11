// AndroidLocale and platformLocale are internal to compose-ui-text; this copy of its toJavaLocale reads them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.locale

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale
import java.util.Locale as JavaLocale

// region [Locales]
fun Locale.toJavaLocale(): JavaLocale {
    // The cast only holds on Android; other platform locales throw ClassCastException.
    return (this.platformLocale as AndroidLocale).javaLocale
}
// endregion
