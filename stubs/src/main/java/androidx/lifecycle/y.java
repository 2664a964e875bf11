package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Stand-in for lifecycle-extensions' ViewModelProviders under the shrunk names the earlier reward screens call (of is c and e). */
public final class y {
    private y() {
    }

    public static x c(Fragment fragment) {
        return new x(fragment);
    }

    public static x e(FragmentActivity activity) {
        return new x(activity);
    }
}
