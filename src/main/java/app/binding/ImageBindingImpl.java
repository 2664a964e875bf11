/*
 * Binds a layout whose root ConstraintLayout holds one rounded-corner image view, reading both
 * from a two-slot array keyed by viewIndexMap. The image goes to ImageDataBinding and the root
 * goes to rootLayout. dirtyFlags is read and written under the object's lock; it starts at -1, so
 * n reports pending work until g clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydenex.android.ccnamobileapp.core.components.RoundCornerImageView;

import h4.e_2;
import h4.g_2;
import res.R;

public class ImageBindingImpl extends ImageDataBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.background_image_view, 1);
    }

    public long dirtyFlags;

    public ImageBindingImpl(e_2 bindingComponent, View root) {
        // Two slots: slot 0 is the root and slot 1 is the background image view from viewIndexMap.
        this(bindingComponent, root, g_2.s(bindingComponent, root, 2, null, ImageBindingImpl.viewIndexMap));
    }

    public ImageBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (RoundCornerImageView) bindings[1]
        );

        // Any nonzero value makes n return true; p then sets it to 1.
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        x(root);

        p();
    }

    // Marks every binding as dirty.
    @Override
    public void p() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        v();
    }

    @Override
    public boolean n() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final ConstraintLayout rootLayout;
}
