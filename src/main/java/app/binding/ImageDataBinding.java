/*
 * Keeps the single rounded-corner image view of the image layout in a final field, after passing
 * the component, root and field count to the base class.
 */
package app.binding;

import android.view.View;

import com.sydenex.android.ccnamobileapp.core.components.RoundCornerImageView;

import h4.g_2;

// RoundCornerImageView image
public abstract class ImageDataBinding extends g_2 {

    public final RoundCornerImageView image;

    public ImageDataBinding(Object bindingComponent, View root, int localFieldCount, RoundCornerImageView image) {
        super(bindingComponent, root, localFieldCount);

        this.image = image;
    }

}
