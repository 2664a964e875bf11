package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import app.ui.widgets.AppTextViewKt;

/**
 * The kit's text (app.ui.widgets.AppTextViewKt.AppTextView) under the name the cause cards call it by; same
 * parameters (text, modifier, overflow, textAlign, minLines, maxLines, style, color, decoration, composer,
 * changed, defaults).
 */
public final class AppTextKt {
    private AppTextKt() {
    }

    public static void AppText(String value, Modifier modifier, int overflow, int textAlign, int minLines, int maxLines, TextStyle style,
            long color, TextDecoration textDecoration, Composer composer, int changed, int defaultMask) {
        AppTextViewKt.AppTextView(value, modifier, overflow, textAlign, minLines, maxLines, style, color, textDecoration, composer, changed, defaultMask);
    }
}
