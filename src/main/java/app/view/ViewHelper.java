package app.view;

import android.view.View;
import android.widget.ImageView;

/** Touch feedback and the selected look of the mix builder's brand and beverage items. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** The item dims while pressed. */
    public static void setupClickFeedback(View view) {
        view.setClickable(true);
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case android.view.MotionEvent.ACTION_DOWN:
                    v.setAlpha(0.6f);
                    break;
                case android.view.MotionEvent.ACTION_UP:
                case android.view.MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /** A beverage already in the mix: faded, and not offered again. */
    public static void showSelected(ImageView image) {
        image.setAlpha(0.35f);
        ((View) image.getParent()).setClickable(false);
    }
}
