/*
 * Holds the views of the container layout as final fields, which are set once in the constructor
 * after the base class has received the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import h4.g_2;
import h4.h_2;

// ProgressLayoutBinding includedLayout
// RelativeLayout container
public abstract class ContainerDataBinding extends g_2 {

    /**
     * Null when the included view was absent from slot 1.
     */
    public final ProgressLayoutBinding includedLayout;

    public final RelativeLayout container;

    public final h_2 stub;

    public ContainerDataBinding(Object bindingComponent, View root, int localFieldCount,
                                ProgressLayoutBinding includedLayout, RelativeLayout container, h_2 stub) {
        super(bindingComponent, root, localFieldCount);

        this.includedLayout = includedLayout;
        this.container = container;
        this.stub = stub;

    }


}
