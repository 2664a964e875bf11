package camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The Freestyle SDK scanner's overlay over its camera (its code's tracker factory is given none). */
public class CameraOverlay extends View {
    public CameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
