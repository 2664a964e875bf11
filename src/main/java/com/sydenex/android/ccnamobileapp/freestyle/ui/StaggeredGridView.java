/*
 * A vertical scroll view that builds a grid of square adapter item views and animates them in and
 * out. setAdapter registers a DataSetObserver, and both setAdapter and every data change call
 * rebuildLayout. That method clears the grid and calls getCircleGridLayout, which requests every
 * item view and places it in one column, or, when there are more than two items, alternates items
 * between a left column and an offset right column. The views list holds the item views in adapter
 * order and is what animateColumns moves.
 */
package com.sydenex.android.ccnamobileapp.freestyle.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.Styleables.SlideViewStyleable;
import com.sydenex.android.ccnamobileapp.freestyle.ui.util.DimenUtils;

import java.util.ArrayList;

public class StaggeredGridView extends ScrollView {

    private BaseAdapter adapter;
    /**
     * Item views in adapter order, cleared and refilled on each rebuild; getViews returns this
     * same list.
     */
    private final ArrayList<View> views;
    /**
     * Set by rebuildLayout before each build: true only when the adapter has more than two items.
     */
    private boolean multiColumn;
    private final DataSetObserver dataObserver;
    /**
     * Read from styled attribute index 0. It is the side length of each square item and also the
     * basis for the vertical gap between items.
     */
    private int spacing;
    private boolean showDeleteButtons;

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        views = new ArrayList<>();
        dataObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Any data change rebuilds every item view from the adapter.
                rebuildLayout();
            }

            @Override
            public void onInvalidated() {
                // Removes the grid from the scroll view; the grid comes back on the next change or
                // setAdapter.
                removeAllViews();
            }
        };

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                SlideViewStyleable.StaggeredGridView, 0, 0);
        spacing = (int) typedArray.getDimension(0, 0);
        // When true, each item gets a hidden delete icon tagged "delete_button".
        showDeleteButtons = typedArray.getBoolean(1, false);
        typedArray.recycle();

        setVerticalScrollBarEnabled(false);
    }

    /**
     * Forwards to animateColumns with no listener of its own.
     */
    public void animate(int direction1, int direction2) {
        animateColumns(direction1, direction2, null);
    }

    /**
     * Both directions must be -1 or 1; anything else throws. Despite the names, the pair picks one
     * of four motions that apply to every item alike: (1,1) moves items down out of view, (1,-1)
     * moves them up out of view and hides them, (-1,-1) brings them in from above, and (-1,1)
     * brings them in from below. Every motion lasts 400 ms.
     */
    public void animateColumns(final int firstColDirection, final int secondColDirection,
                               final AnimatorListenerAdapter listenerAdapter) {

        if (firstColDirection != -1 && firstColDirection != 1) {
            throw new IllegalArgumentException("Invalid parameter");
        }

        if (secondColDirection != -1 && secondColDirection != 1) {
            throw new IllegalArgumentException("Invalid parameter");
        }

        // With no item views there is nothing to move, and no listener is called.
        if (views == null || views.size() <= 0) {
            return;
        }

        for (int i = 0; i < views.size(); i++) {
            final View child = views.get(i);
            if (firstColDirection == 1 && secondColDirection == 1) {

                AccelerateInterpolator interpolator = new AccelerateInterpolator(1.5f);
                // Item i goes to the screen height plus i steps of DimenUtils.dpToPx(400), so
                // later items travel further.
                int animateDirection = (int) (DimenUtils.getScreenHeight(getContext())
                        + i * DimenUtils.dpToPx(getContext(), 400));


                AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Makes the grid and the item visible when the motion starts, in case they
                        // were hidden.
                        setVisibility(View.VISIBLE);
                        child.setVisibility(View.VISIBLE);
                    }
                };

                // For the last item the caller's listener, if one is given, replaces the
                // visibility listener and gets the end-of-motion callback.
                if (i == views.size() - 1) {
                    ViewPropertyAnimator propertyAnimator =
                            child.animate()
                                    .translationY(animateDirection)
                                    .setInterpolator(interpolator)
                                    .setDuration(400);

                    if (listenerAdapter != null) {
                        propertyAnimator.setListener(listenerAdapter);
                    } else {
                        propertyAnimator.setListener(animatorListenerAdapter);
                    }
                } else {
                    child.animate().translationY(animateDirection)
                            .setInterpolator(interpolator)
                            .setDuration(400)
                            .setListener(animatorListenerAdapter);
                }

            } else if (firstColDirection == 1) {

                AccelerateInterpolator interpolator = new AccelerateInterpolator(1.5f);
                // Item i goes above the screen by the screen height plus (n-1-i) steps, so earlier
                // items travel further; with three items, item 0 moves two extra steps and item 2
                // none.
                int animateDirection = (int) (-1 * DimenUtils.getScreenHeight(getContext())
                        - (views.size() - 1 - i) * DimenUtils.dpToPx(getContext(), 400));
                child.animate().translationY(animateDirection)
                        .setInterpolator(interpolator)
                        .setDuration(400)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                setVisibility(View.VISIBLE);
                                child.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Items moved away in this motion are set to GONE once it ends.
                                child.setVisibility(View.GONE);
                            }
                        });

            } else if (secondColDirection == -1) {

                DecelerateInterpolator interpolator = new DecelerateInterpolator(1.5f);
                int animateDirection = (int) (-1 * DimenUtils.getScreenHeight(getContext())
                        - (views.size() - 1 - i) * DimenUtils.dpToPx(getContext(), 400));
                // Starts above the screen at the same offsets as the upward exit, then eases back
                // to its laid-out position.
                child.setTranslationY(animateDirection);
                child.animate().translationY(0)
                        .setInterpolator(interpolator)
                        .setDuration(400)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                setVisibility(View.VISIBLE);
                                child.setVisibility(View.VISIBLE);
                            }
                        });

            } else {

                DecelerateInterpolator interpolator = new DecelerateInterpolator(1.5f);
                int animateDirection = (int) (DimenUtils.getScreenHeight(getContext())
                        + i * DimenUtils.dpToPx(getContext(), 400));
                // Starts below the screen at the same offsets as the downward exit, then eases
                // back to its laid-out position.
                child.setTranslationY(animateDirection);
                child.animate().translationY(0)
                        .setInterpolator(interpolator)
                        .setDuration(400)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                setVisibility(View.VISIBLE);
                                child.setVisibility(View.VISIBLE);
                            }
                        });

            }
        }
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns null when there is no adapter, no items, or when any item view is null, and in those
     * cases rebuildLayout adds nothing. Every item view must be a FrameLayout, because it is cast
     * to one.
     */
    private FrameLayout getCircleGridLayout () {
        if (adapter == null || adapter.getCount() <= 0) {
            return null;
        }

        FrameLayout frameLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        frameLayout.setLayoutParams(params);
        frameLayout.setClipChildren(false);

        LinearLayout horizontal_layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams horizontal_layout_params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        horizontal_layout.setLayoutParams(horizontal_layout_params);
        horizontal_layout.setOrientation(LinearLayout.HORIZONTAL);
        horizontal_layout.setClipChildren(false);

        LinearLayout leftColumn = new LinearLayout(getContext());
        LinearLayout.LayoutParams left_column_params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        leftColumn.setLayoutParams(left_column_params);
        leftColumn.setOrientation(LinearLayout.VERTICAL);
        leftColumn.setClipChildren(false);

        LinearLayout rightColumn = new LinearLayout(getContext());
        LinearLayout.LayoutParams right_column_params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        // The gap between the columns comes from an integer resource passed through
        // DimenUtils.dpToPxInt.
        int middleMargin = DimenUtils.dpToPxInt(getContext(), getResources().getInteger(R.integer.staggered_grid_view_horizontal_margin_middle));
        // Offset the right column so its items sit between those of the left column
        int topMargin = spacing / 2 - computeOffset(spacing) / 2;
        right_column_params.setMargins(middleMargin, topMargin, 0, 0);
        rightColumn.setLayoutParams(right_column_params);
        rightColumn.setOrientation(LinearLayout.VERTICAL);
        // Hidden unless a multi-column build puts items in it.
        rightColumn.setVisibility(View.GONE);
        rightColumn.setClipChildren(false);

        // A single params object is shared by every item after the first.
        LinearLayout.LayoutParams child_params = new LinearLayout.LayoutParams(spacing, spacing);
        child_params.setMargins(0, computeOffset(spacing), 0, 0);

        LinearLayout.LayoutParams first_child_params = new LinearLayout.LayoutParams(spacing, spacing);
        first_child_params.setMargins(0, 0, 0, 0);

        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Views are never recycled: null is passed as convertView, so the adapter builds a new
            // view for each position.
            FrameLayout child = (FrameLayout) adapter.getView(i, null, this);

            if(child == null) {
                return null;
            }

            if(i == 0) {
                child.setLayoutParams(first_child_params);
            } else {
                child.setLayoutParams(child_params);
            }

            if(showDeleteButtons) {
                // The icon is 25 x 25 in dpToPxInt units and starts GONE; the tag is what lets
                // other code find it inside the item.
                Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_delete);
                ImageView imageView = new ImageView(getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DimenUtils.dpToPxInt(getContext(), 25), DimenUtils.dpToPxInt(getContext(), 25));
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(bitmap1);
                imageView.setTag("delete_button");
                imageView.setVisibility(View.GONE);
                child.addView(imageView);
            }


            // In one column, up to two items are stacked in adapter order. With more items, even
            // positions go left and odd positions go right, so five items give 0, 2, 4 on the left
            // and 1, 3 on the right.
            if (!multiColumn) {
                leftColumn.addView(child);
            } else {
                rightColumn.setVisibility(View.VISIBLE);

                if(isLeftColumn(i)) {
                    leftColumn.addView(child);
                } else  {
                    rightColumn.addView(child);
                }
            }
            views.add(child);
        }

        // The two-column row is wrapped in the frame only when there are two columns; otherwise
        // the left column sits in the frame by itself.
        if (multiColumn) {
            frameLayout.addView(horizontal_layout);
            horizontal_layout.addView(leftColumn);
            horizontal_layout.addView(rightColumn);
        } else {
            frameLayout.addView(leftColumn);
        }

        return frameLayout;
    }

    public ArrayList<View> getViews() {
        return views;
    }

    /**
     * Clears both the child views and the views list first, so a rebuild never shows items from an
     * earlier build.
     */
    private void rebuildLayout() {
        removeAllViews();
        views.clear();

        if (adapter != null) {
            multiColumn = adapter.getCount() > 2;

            FrameLayout layout = getCircleGridLayout();

            if(layout != null) {
                addView(layout);
            }
        }
    }

    private boolean isLeftColumn(int pos) {
        return pos % 2 == 0;
    }

    /**
     * The observer moves from the old adapter to the new one before the rebuild, so only the
     * current adapter's changes trigger rebuilds. A null adapter leaves the grid empty.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (null != this.adapter) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }

        this.adapter = adapter;

        if (null != this.adapter) {
            this.adapter.registerDataSetObserver(dataObserver);
        }
        rebuildLayout();
    }

    /**
     * A quarter of the item size, truncated: 200 gives 50, and 10 gives 2.
     */
    private int computeOffset(int imageSize) {
        return (int) (imageSize * 0.25);
    }
}
