package transitions;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

/** My Freestyle's tab strip: the next layout change of the strip (the selected tab's indicator) is animated. */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static void beginDelayed(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new AutoTransition().setDuration(200));
    }
}
