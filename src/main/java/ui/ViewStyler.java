package ui;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.R;

/** The Freestyle SDK scanner's style: its toolbar in the app's colour with a white title, its screen black behind the camera. */
public final class ViewStyler {
    private ViewStyler() {
    }

    public static void applyStyle(View view) {
        if (view instanceof Toolbar) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.coke_red));
            ((Toolbar) view).setTitleTextColor(Color.WHITE);
        } else if (view != null) {
            view.setBackgroundColor(Color.BLACK);
        }
    }
}
