/*
 * Binds the content layout, reading the root ConstraintLayout and seven child views from an
 * eight-slot array keyed by viewIndexMap. The child views go to ContentDataBinding, and the root
 * goes to rootLayout. dirtyFlags is guarded by the object's lock: it starts at -1, p sets it to 1,
 * n reports it while it is nonzero, and g clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydenex.android.ccnamobileapp.core.components.CCButton;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;

import h4.e_2;
import h4.g_2;
import res.R;

public class ContentBindingImpl extends ContentDataBinding {

    /**
     * Slots 1 to 7 come from these ids; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.content_include, 1);
        viewIndexMap.put(R.id.menu_header_image_view, 2);
        viewIndexMap.put(R.id.menu_header_button_view, 3);
        viewIndexMap.put(R.id.title_view, 4);
        viewIndexMap.put(R.id.subtitle_view, 5);
        viewIndexMap.put(R.id.icon_view, 6);
        viewIndexMap.put(R.id.live_offers_detail_view, 7);
    }

    public long dirtyFlags;

    public ContentBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.s(bindingComponent, root, 8, null, ContentBindingImpl.viewIndexMap));
    }

    public ContentBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order, so each index must match its
        // cast: slot 7 goes to imageView, 4 to titleView, 5 to subtitleView, 2 to detailView, 1 to
        // contentLayout, 6 to iconView and 3 to actionButton.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[7],
                (CCTextView) bindings[4],
                (CCTextView) bindings[5],
                (CCTextView) bindings[2],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[6],
                (CCButton) bindings[3]
        );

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
