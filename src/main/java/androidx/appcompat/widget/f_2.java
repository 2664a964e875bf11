package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompat's button under the shrunk name core.components.CCButton extends (AppCompatButton). */
public class f_2 extends AppCompatButton {
    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
