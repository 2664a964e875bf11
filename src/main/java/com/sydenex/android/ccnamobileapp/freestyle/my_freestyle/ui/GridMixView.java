/*
 * Shows one mix as a grid cell: an optional name line, up to three beverage images, a
 * favorite-count dot and a selection overlay. setMix stores the mix and the showName flag, then
 * updateContent fills the name and the beverage slots. A beverage slot that was hidden is shown
 * first, and its image is loaded only once a later layout pass has measured it; a slot that is
 * already visible loads its image at once. A layout listener on the container keeps the beverage
 * holder's height at a fixed fraction of the container's width.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage2;
import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;

import java.util.ArrayList;
import java.util.List;

public class GridMixView extends FrameLayout {
    private Mix mix;
    private TextView nameLine;
    private View beverageHolder;
    private View parentContainer;
    private View selectionView;
    private ImageView favoriteCount;
    /**
     * The three image slots in layout order; slot i shows beverage i of the mix, and slots past
     * the mix's beverage count are hidden.
     */
    private List<ImageView> beverageViews = new ArrayList<>();
    private boolean showName;

    public GridMixView(Context context) {
        this(context, null);
    }

    public GridMixView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridMixView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs from every constructor, so all the view fields are set before setMix or
     * setFavoriteCount can be called.
     */
    public void initViews() {
        inflate(getContext(), R.layout.mix_view_layout, this);
        nameLine = findViewById(R.id.mix_name_line_one);
        beverageHolder = findViewById(R.id.beverage_holder);
        parentContainer = findViewById(R.id.mix_parent_container);
        beverageViews.add((ImageView) findViewById(R.id.beverage_one));
        beverageViews.add((ImageView) findViewById(R.id.beverage_two));
        beverageViews.add((ImageView) findViewById(R.id.beverage_three));
        favoriteCount = findViewById(R.id.mix_favorite_count);
        selectionView = findViewById(R.id.mix_selection_view);

        // Size the beverage holder relative to the container width once it is measured
        parentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before the first measure the width is 0, and going on would set the holder's
                // height to 0.
                if (parentContainer.getMeasuredWidth() < 1) {
                    return;
                }

                // For example, a container 500 px wide gives a holder 140 px tall. This listener
                // is never removed, so the height is recomputed on every global layout pass.
                beverageHolder.getLayoutParams().height = (int) (parentContainer.getMeasuredWidth() * 0.28f);
                beverageHolder.invalidate();
                selectionView.invalidate();
            }
        });
    }

    /**
     * mix must be non-null, because updateContent reads its name straight away.
     */
    public void setMix(Mix mix, boolean showName) {
        this.mix = mix;
        this.showName = showName;

        updateContent();
    }

    @SuppressLint("InflateParams")
    private void updateContent() {
        final String name = mix.getName();

        // A null or empty name, or showName false, hides the line and clears its text; otherwise
        // the trimmed name is shown.
        if ((TextUtils.isEmpty(name) || !showName)) {
            nameLine.setVisibility(GONE);
            nameLine.setText("");
        } else {
            nameLine.setText(name.trim());
            nameLine.setVisibility(View.VISIBLE);
        }

        final List<Beverage2> beverages = mix.getBeverages();

        // For a mix with two beverages, slots 0 and 1 are filled and slot 2 is set to GONE; a null
        // beverage list hides all three.
        for (int i = 0; i < beverageViews.size(); i++) {

            if ((beverages == null) || (i >= mix.getBeverages().size())) {
                beverageViews.get(i).setVisibility(GONE);
            } else {
                final ImageView beverageView = beverageViews.get(i);

                // A slot that is not visible has not been laid out yet, so its image load waits
                // for a layout pass that gives it a height.
                if (beverageView.getVisibility() != View.VISIBLE) {

                    final int position = i;
                    // Captures the mix this listener was made for, so a later setMix with another
                    // mix can be detected before the image is loaded.
                    final Mix boundMix = mix;

                    // Load the image only after the newly shown view has been measured
                    beverageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // setMix was called again before this slot was measured: the listener
                            // removes itself without loading a stale image.
                            if (mix != boundMix) {
                                beverageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                return;
                            }

                            // The listener stays registered until a pass gives the slot a height
                            // of at least 1 px.
                            if (beverageView.getMeasuredHeight() < 1) {
                                return;
                            }

                            beverageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Uses the beverage list and position captured when the listener was
                            // added, which belong to boundMix.
                            loadBeverageImage(beverageView, beverages.get(position));
                        }
                    });

                    beverageView.setVisibility(View.VISIBLE);
                } else {
                    loadBeverageImage(beverageView, beverages.get(i));
                }
            }
        }
    }

    /**
     * Falls back to the not_available drawable when the beverage has no image or the URL is null
     * or empty; otherwise Glide loads the URL and shows the placeholder until it arrives.
     */
    private void loadBeverageImage(ImageView beverageView, Beverage2 beverage) {
        if (beverage.getImage() != null) {
            String imageUrl = beverage.getImage().getUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(getContext())
                        .load(imageUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.circle_placeholder))
                        .into(beverageView);
            } else {
                beverageView.setImageResource(R.drawable.not_available);
            }
        } else {
            beverageView.setImageResource(R.drawable.not_available);
        }
    }

    /**
     * Maps counts 0, 1 and 2 to dot1, dot2 and dot3, and hides the indicator for any other value.
     * The long is cast to int first, so 5 or -1 hide it, while 4294967296 wraps to 0 and shows
     * dot1.
     */
    public void setFavoriteCount(long count) {
        int drawable = 0;

        switch((int) count) {
            case 0:
                drawable = R.drawable.dot1;
                break;
            case 1:
                drawable = R.drawable.dot2;
                break;
            case 2:
                drawable = R.drawable.dot3;
                break;
            default:
                favoriteCount.setVisibility(View.GONE);
                // Drops the previous drawable, so a hidden indicator holds no image.
                favoriteCount.setImageBitmap(null);
                return;
        }

        favoriteCount.setImageResource(drawable);
        favoriteCount.setVisibility(View.VISIBLE);
    }

    /**
     * The overlay follows the selected state: VISIBLE when selected, GONE otherwise.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (selected) {
            selectionView.setVisibility(View.VISIBLE);
        } else {
            selectionView.setVisibility(View.GONE);
        }
    }
}
