package com.sydenex.android.ccnamobileapp.freestyle.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The beverage grid under the name the mix builder's beverage list and its adapter use: the
 * staggered grid of freestyle.ui, with its entrance animation under animateChildren.
 */
public class StaggeredGridView extends com.sydenex.android.ccnamobileapp.freestyle.ui.StaggeredGridView {

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateChildren(int firstColDirection, int secondColDirection) {
        animate(firstColDirection, secondColDirection);
    }
}
