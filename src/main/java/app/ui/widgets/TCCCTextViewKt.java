package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;


/**
 * The kit's text (app.ui.widgets.AppTextViewKt.AppTextView) under the name the Give tab calls it by; same
 * parameters (text, modifier, overflow, textAlign, minLines, maxLines, style, color, decoration, composer,
 * changed, defaults).
 */
public final class TCCCTextViewKt {
    private TCCCTextViewKt() {
    }

    public static void TCCCTextView(String value, Modifier modifier, int overflow, int textAlign, int minLines, int maxLines, TextStyle style,
            long color, TextDecoration textDecoration, Composer composer, int changed, int defaultMask) {
        AppTextViewKt.AppTextView(value, modifier, overflow, textAlign, minLines, maxLines, style, color, textDecoration, composer, changed, defaultMask);
    }
}
