/*
 * Abstract base of the toolbar binding. It holds the app bar, toolbar, two text views and nav icon
 * as final fields, and holds title, subtitle and tintColor as mutable values that
 * ToolbarBindingImpl.g reads.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.google.android.material.appbar.AppBarLayout;

import h4.g_2;

// String title
// String subtitle
// Integer tintColor
// AppBarLayout appBar
// Toolbar toolbar
// CCTextView subtitleView
// CCTextView titleView
// ImageView navIcon
public abstract class ToolbarDataBinding extends g_2 {

    /**
     * When g applies it, a null or empty title hides titleView.
     */
    public String title;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    public final CCTextView subtitleView;

    public final CCTextView titleView;

    public final ImageView navIcon;

    public String subtitle;

    /**
     * Starts null and is passed to g_2.w before navIcon is tinted.
     */
    public Integer tintColor;

    public ToolbarDataBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
                              Toolbar toolbar, CCTextView subtitleView, ImageView navIcon, CCTextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.navIcon = navIcon;
        this.subtitleView = subtitleView;

    }

}
