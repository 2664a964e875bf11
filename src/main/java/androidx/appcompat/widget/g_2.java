package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompat's check box under the shrunk name core.components.CCCheckBox extends (AppCompatCheckBox). */
public class g_2 extends AppCompatCheckBox {
    public g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
