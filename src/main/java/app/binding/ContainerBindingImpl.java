/*
 * Binds a layout made of a root RelativeLayout, an optional included progress layout and a view
 * stub. The short constructor builds a three-slot view array keyed by viewIndexMap, and the long
 * one casts those slots into the fields kept by ContainerDataBinding. Dirty state sits in
 * dirtyFlags under the object's lock: p sets it, n reports whether it is nonzero, and g clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import h4.e_2;
import h4.g_2;
import h4.h_2;
import res.R;

public class ContainerBindingImpl extends ContainerDataBinding {

    /**
     * Maps view ids to array slots 1 and 2; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.include, 1);
        viewIndexMap.put(R.id.layout_stub, 2);
    }

    public long dirtyFlags;

    public ContainerBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.s(bindingComponent, root, 3, null, ContainerBindingImpl.viewIndexMap));
    }

    public ContainerBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 may be null, and then includedLayout is null too.
        super(
                bindingComponent,
                root,
                0,
                bindings[1] != null ? ProgressLayoutBinding.bind((View) bindings[1]) : null,
                (RelativeLayout) bindings[0],
                new h_2((ViewStub) bindings[2])
        );

        this.dirtyFlags = -1;

        this.container.setTag(null);
        this.stub.h(this);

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

    // Clears the dirty flags and passes the work on to the binding inflated from the stub, if any.
    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        if (this.stub.g() != null) {
            g_2.i(this.stub.g());
        }
    }
}
