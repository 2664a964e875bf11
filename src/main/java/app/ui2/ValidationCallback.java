package app.ui2;

import com.sydenex.android.ccnamobileapp.common.components.ValidationListener;

/** The core kit's name for a text field's validation listener (told whether its text is valid). */
public interface ValidationCallback extends ValidationListener {
}
