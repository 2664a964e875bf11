/*
 * Inflates or binds the lottie_view layout and wraps its root RelativeLayout together with the
 * required animation view. Both inflate overloads end in bind, which looks up the child by id and
 * fails when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import res.R;
import androidx.viewbinding.ViewBindings;

public final class LottieViewBinding {
    public final RelativeLayout root;

    public final LottieAnimationView animationView;

    public LottieViewBinding(RelativeLayout root, LottieAnimationView animationView) {
        this.root = root;
        this.animationView = animationView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static LottieViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LottieViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply only layout parameters;
        // attaching happens below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.lottie_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LottieViewBinding bind(View rootView) {

        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView,
                R.id.animation_view);
        // A missing child throws NullPointerException carrying the resource name of the id.
        if (animationView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.animation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LottieViewBinding((RelativeLayout) rootView, animationView);
    }
}
