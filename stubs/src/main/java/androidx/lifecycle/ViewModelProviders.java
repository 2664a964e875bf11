package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for lifecycle-extensions' ViewModelProviders, which the lifecycle version this app
 * builds with no longer has: a screen's view models through a ViewModelProvider with the screen's
 * own factory.
 */
public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }
}
