/*
 * Abstract base for the content layout binding: it keeps seven child views in final fields and
 * offers static inflation of R.layout.content. inflate calls f_2.d first and then calls
 * inflateInternal with a null component. inflateInternal hands the layout id, a null parent, false
 * and the component to g_2.o, then casts the result to ContentDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydenex.android.ccnamobileapp.core.components.CCButton;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;

import h4.f_2;
import h4.g_2;
import res.R;

// ImageView imageView
// CCTextView titleView
// CCTextView subtitleView
// CCTextView detailView
// CCButton actionButton
// ConstraintLayout contentLayout
// ImageView iconView
public abstract class ContentDataBinding extends g_2 {

    public final CCButton actionButton;

    public final ConstraintLayout contentLayout;

    public final ImageView iconView;

    public final ImageView imageView;

    public final CCTextView detailView;

    public final CCTextView subtitleView;

    public final CCTextView titleView;

    /**
     * Arguments arrive in a fixed order that subclasses must match; ContentBindingImpl passes
     * array slots 7, 4, 5, 2, 1, 6 and 3 in that order.
     */
    public ContentDataBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView imageView,
                              CCTextView titleView, CCTextView subtitleView, CCTextView detailView,
                              ConstraintLayout contentLayout,
                              ImageView iconView,
                              CCButton actionButton
    ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;

        this.actionButton = actionButton;
    }

    public static ContentDataBinding inflate(LayoutInflater inflater) {
        f_2.d();

        return inflateInternal(inflater, null);
    }

    public static ContentDataBinding inflateInternal(final LayoutInflater inflater,
                                                     Object component) {
        // The cast fails with ClassCastException if g_2.o returns any other type.
        return (ContentDataBinding) g_2.o(
                inflater,
                R.layout.content,
                null,
                false,
                component
        );
    }

}
