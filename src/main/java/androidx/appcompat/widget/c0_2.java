package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompat's text view under the shrunk name core.components.CCTextView extends (AppCompatTextView). */
public class c0_2 extends AppCompatTextView {
    public c0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
