package app.di3;

/**
 * Animation resources named by the screens' transitions.
 */
public abstract class AnimIds {
    public static int fade_out = android.R.anim.fade_out;
}
