/*
 * Binds the progress layout: a RelativeLayout root with an image, a nested three-text header, a
 * text view, a Lottie animation, a divider and a progress bar. bind passes rootView and each id to
 * a_2.a in a fixed order, breaking to one error path at the first null. It builds the header by
 * handing the header view to TripleTextBinding.bind. ContainerBindingImpl creates this binding
 * from its include slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;

import res.R;
import s5.a_2;

public final class ProgressLayoutBinding {
    public final RelativeLayout root;

    public final TripleTextBinding headerBinding;

    public final RelativeLayout container;

    public final ImageView imageView;

    public final LottieAnimationView animationView;

    public final CCTextView textView;

    public final View dividerView;

    public final ProgressBar progressBar;

    public ProgressLayoutBinding(RelativeLayout root,
                                 ImageView imageView,
                                 TripleTextBinding headerBinding,
                                 CCTextView textView,
                                 RelativeLayout container,
                                 LottieAnimationView animationView,
                                 View dividerView,
                                 ProgressBar progressBar) {
        this.root = root;
        this.imageView = imageView;
        this.headerBinding = headerBinding;
        this.textView = textView;
        this.container = container;
        this.animationView = animationView;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
    }

    public static ProgressLayoutBinding bind(View rootView) {
        // id tracks the id checked last, so the error path can name it.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = (ImageView) a_2.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            View headerBinding;
            id = R.id.header_binding;
            headerBinding = a_2.a(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }

            // The header is bound as soon as it is found, so a missing child inside it throws from
            // TripleTextBinding.bind with that child's id before text_view is checked.
            TripleTextBinding header = TripleTextBinding.bind(headerBinding);

            id = R.id.text_view;
            CCTextView textView = (CCTextView) a_2.a(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // container and root are the same object, because the root view is stored under both
            // fields.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) a_2.a(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            // The divider needs no cast, so a view of any type with this id is accepted.
            View dividerView = a_2.a(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) a_2.a(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ProgressLayoutBinding((RelativeLayout) rootView, imageView, header,
                    textView, container, animationView, dividerView, progressBar);
        }
        // For example, a missing progress bar reaches here with id equal to R.id.progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
