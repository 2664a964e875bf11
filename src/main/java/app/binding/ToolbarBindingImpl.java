/*
 * Binds a toolbar layout, and g applies the title, subtitle and tintColor fields of
 * ToolbarDataBinding to its views as guided by dirtyFlags, which is read and written under the
 * object's lock. p sets bit 8, meaning all fields, so the first g after construction writes every
 * view. After that, g clears the flags and updates only the views whose own bit, or bit 8, is set.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.google.android.material.appbar.AppBarLayout;

import adapters.ImageTintAdapter;
import h4.e_2;
import h4.g_2;
import i4.a_2;
import res.R;

public class ToolbarBindingImpl extends ToolbarDataBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Only the toolbar has an entry, at slot 4; slot 0 is the app bar root, and slots 1 to 3
        // hold the nav icon, title and subtitle views as the constructor reads them.
        viewIndexMap.put(R.id.toolbar, 4);
    }

    public long dirtyFlags;

    public ToolbarBindingImpl(final e_2 bindingComponent, final View root) {
        this(bindingComponent, root, g_2.s(bindingComponent, root, 5, null, ToolbarBindingImpl.viewIndexMap));
    }

    public ToolbarBindingImpl(final e_2 bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppBarLayout) bindings[0],
                (Toolbar) bindings[4],
                (CCTextView) bindings[3],
                (ImageView) bindings[1],
                (CCTextView) bindings[2]
        );

        this.dirtyFlags = -1;

        this.appBar.setTag(null);
        this.titleView.setTag(null);
        this.navIcon.setTag(null);
        this.subtitleView.setTag(null);

        x(root);

        p();
    }

    // Marks every binding as dirty.
    @Override
    public void p() {
        synchronized (this) {
            dirtyFlags = 8;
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

    // Flag bits: 1 = tint color, 2 = title, 4 = subtitle.
    @Override
    public void g() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means any bits set during the updates
            // below survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer tintColor = this.tintColor;
        String title = this.title;
        String subtitle = this.subtitle;

        int subtitleVisibility = 0;
        int tint = 0;
        int titleVisibility = 0;
        boolean titleEmpty = false;
        boolean subtitleEmpty = false;

        // Mask 9 is bit 1 or bit 8; for example, after p, dirtyFlags 8 gives 8 & 9 = 8, so the
        // tint is recomputed.
        if ((dirtyFlags & 9) != 0) {
            tint = g_2.w(tintColor);
        }

        // A null or empty title hides titleView with GONE; any other title shows it.
        if ((dirtyFlags & 10) != 0) {
            titleEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= titleEmpty ? 32 : 16;
            }

            if (titleEmpty) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        }

        if ((dirtyFlags & 12) != 0) {
            subtitleEmpty = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= subtitleEmpty ? 128 : 64;
            }

            if (subtitleEmpty) {
                subtitleVisibility = View.GONE;
            } else {
                subtitleVisibility = View.VISIBLE;
            }
        }

        if ((dirtyFlags & 12) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
            a_2.b(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 9) != 0) {
            ImageTintAdapter.setImageTint(this.navIcon, tint);
        }
        if ((dirtyFlags & 10) != 0) {
            a_2.b(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
        }
    }
}
