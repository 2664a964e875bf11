/*
 * Draws a mix as a filled circle with a thumbnail per beverage and, for multi-flavor mixes, one or
 * two draggable markers on the rim whose positions encode beverage ratios. bind stores the mix,
 * builds the marker slots from its ratios, tells the listener, starts Glide thumbnail loads and
 * attaches the touch handler. A drag turns the touch angle into a new ratio through
 * Mix.updateRatio, then syncSlotsToMix moves the markers and onDraw re-derives thumbnail sizes and
 * offsets from the slot values. Circle geometry is computed on the first draw. Every dp
 * measurement is scaled by currentSize/baseSize. A generation counter drops image callbacks from
 * earlier load rounds.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage2;
import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;
import com.sydenex.android.ccnamobileapp.freestyle.ui.util.DimenUtils;
import com.sydenex.android.common.log.Logger;

import java.util.List;

public class PieChartView extends View implements View.OnTouchListener {

    private int centerX = 0;
    private int centerY = 0;
    /**
     * Zero means the circle geometry has not been computed yet; onDraw fills centerX, centerY and
     * radius on its first pass.
     */
    private int radius = 0;
    /**
     * Reference pixel size; scaleDp multiplies dp values by currentSize/baseSize, so a chart bound
     * at the standard dimen uses a factor of 1.
     */
    private int baseSize;
    /**
     * Finished items in the current load round (success, failure or placeholder), compared with
     * the beverage count to decide when onImagesLoaded fires.
     */
    private int loadedCount;
    /**
     * Incremented at the start of each load round; each Glide callback captures the value it
     * started with and returns early if a newer round has begun.
     */
    private int loadGeneration;
    private int currentSize;
    private boolean slidersEnabled = true;
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint markerInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private PieChartListener listener;
    private Mix mix;
    /**
     * Two slots for a three-flavor mix, one for any other mix with more than one beverage; bind
     * leaves the array as it was otherwise.
     */
    private Slot[] slots;
    /**
     * Slot grabbed on ACTION_DOWN; ACTION_MOVE changes ratios only while this is set.
     */
    private Slot activeSlot;
    /**
     * Indexed like the mix's beverage list, so at most three beverages can be laid out and drawn.
     */
    private FlavorView[] flavorViews;
    /**
     * Zero-saturation matrix used to draw unavailable beverages in grayscale.
     */
    private final ColorMatrixColorFilter grayFilter;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        fillPaint.setColor(context.getColor(R.color.coke_darkest_grey));
        strokePaint.setColor(context.getColor(R.color.coke_darkest_grey));
        strokePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.BLACK);
        markerPaint.setColor(context.getColor(R.color.regular_grey));
        markerInnerPaint.setColor(context.getColor(R.color.regular_grey));

        // Created once and reused across binds; each load round overwrites bitmap and unavailable.
        flavorViews = new FlavorView[3];
        for (int i = 0; i < flavorViews.length; i++) {
            flavorViews[i] = new FlavorView();
        }

        baseSize = context.getResources().getDimensionPixelSize(R.dimen.mix_standard_pie_chart_size);
        // Until bind picks a dimen, the scale factor in scaleDp is 1.
        currentSize = baseSize;

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(matrix);
    }

    public void setSlidersEnabled(boolean slidersEnabled) {
        this.slidersEnabled = slidersEnabled;
    }

    /**
     * The markers belong to the first and third beverages; the middle beverage has no marker.
     * Requires mix to be non-null.
     */
    private boolean hasTwoSlots() {
        return mix.isThreeFlavorMix();
    }

    public void bind(PieChartListener listener, final Mix mix, int dimenResID) {
        this.listener = listener;
        currentSize = getContext().getResources().getDimensionPixelSize(dimenResID);

        // Compared before this.mix is replaced, so rebinding the same mix skips reloading the
        // thumbnails.
        boolean isMixEqual = mix.isSameAs(this.mix);
        this.mix = mix;
        final List<Beverage2> beverages = this.mix.getBeverages();

        // The third beverage's ratio is stored negated; updatePosition then mirrors it to the left
        // half of the circle, so both markers can share one formula.
        if (hasTwoSlots()) {
            slots = new Slot[]{
                    new Slot(beverages.get(0).getRatio()),
                    new Slot(-beverages.get(2).getRatio()),
            };
        } else if(this.mix.getBeverageCount() > 1){
            slots = new Slot[]{
                    new Slot(beverages.get(0).getRatio()),
            };
        }

        // The listener hears about the mix before any thumbnail has arrived.
        notifyMixChanged();
        loadImages(isMixEqual, beverages);

        // Touch handling is attached only when a listener is given, so charts bound without one do
        // not react to drags.
        if (listener != null) {
            this.setOnTouchListener(this);
        }
        invalidate();
    }

    private void reloadImages() {
        loadImages(false, mix.getBeverages());
    }

    private void loadImages(boolean isMixEqual, final List<Beverage2> beverages) {
        int position;
        String beverageThumbnail;
        // Nothing is reloaded for an equal mix or an empty beverage list.
        if (!isMixEqual && beverages != null && beverages.size() > 0) {
            // Decoded once per round and shared by every flavor view as the image shown until
            // Glide delivers.
            Bitmap loadedWithPicasso = BitmapFactory.decodeResource(getResources(), R.drawable.not_available);
            loadedCount = 0;
            // Captured by the callbacks below; a later bind or refresh bumps loadGeneration and
            // silences them.
            final int generation = ++loadGeneration;
            for (int i = 0; i < beverages.size(); i++) {
                final int idx = i;
                Beverage beverage = beverages.get(i).getBeverage();
                if (beverage != null) {
                    beverageThumbnail = beverage.getImageUrl();
                    // Read by onDraw to choose the grayscale filter.
                    flavorViews[idx].unavailable = !beverage.isAvailable();
                    boolean isLoaded = true;
                    flavorViews[idx].bitmap = loadedWithPicasso;
                    if (!TextUtils.isEmpty(beverageThumbnail)) {
                        final int slotIndex = i;
                        Glide.with(getContext()).asBitmap().load(beverageThumbnail).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                // A stale result would otherwise replace a thumbnail of the
                                // current mix and miscount loadedCount.
                                if (generation != loadGeneration) {
                                    return;
                                }
                                flavorViews[idx].bitmap = resource;
                                loadedCount++;
                                PieChartView.this.postInvalidate();
                                // Fires only for the callback that completes the round; with three
                                // beverages it fires on the third finished item, whatever order
                                // they finish in.
                                if (listener != null && beverages.size() == loadedCount) {
                                    listener.onImagesLoaded();
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable placeholder) {
                                if (generation != loadGeneration) {
                                    return;
                                }
                                loadedCount++;
                                // A failed load still counts toward completion, and
                                // showPlaceholder reports the round done if this was the last
                                // item.
                                showPlaceholder(slotIndex, beverages.size() == loadedCount);
                                PieChartView.this.postInvalidate();
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
                    } else {
                        // Beverages with no image URL finish at once with the placeholder.
                        loadedCount++;
                        isLoaded = beverages.size() == loadedCount;
                        showPlaceholder(i, isLoaded);
                    }
                } else {
                    loadedCount++;
                    position = i;
                    boolean isPlaceHolderLoaded = (beverages.size() == loadedCount);
                    showPlaceholder(position, isPlaceHolderLoaded);
                }
            }
            // Draws the placeholders right away instead of waiting for the first Glide result.
            this.postInvalidate();
        }
    }

    /**
     * isLoaded tells it whether this item closes the load round, in which case the listener is
     * notified.
     */
    private void showPlaceholder(int position, boolean isLoaded) {
        Bitmap loadedWithPicasso = BitmapFactory.decodeResource(getResources(), R.drawable.not_available);
        flavorViews[position].loaded = true;
        flavorViews[position].bitmap = loadedWithPicasso;
        if (listener != null && isLoaded) {
            listener.onImagesLoaded();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With sliders disabled every event is consumed and nothing moves.
        if (!slidersEnabled) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without slots the gesture is still consumed, but no slot becomes active.
                if (slots == null || slots.length <= 0) {
                    break;
                } else if (slots[0].hitTest(event)) {
                    activeSlot = slots[0];
                } else if (hasTwoSlots() && slots[1].hitTest(event)) {
                    activeSlot = slots[1];
                } else {
                    activeSlot = null;
                    // Returning false gives a DOWN that misses both markers back to the view's own
                    // handling.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (activeSlot != null) {
                    updateSlotFromTouch(event.getX(), event.getY());
                }
                break;
            // Any UP clears the slot and reports a release, even when no marker was dragged.
            case MotionEvent.ACTION_UP:
                activeSlot = null;
                if (listener != null) {
                    this.listener.onSliderReleased();
                }
                break;
        }
        // Stops a scrolling parent from taking over the drag once a marker is grabbed.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void updateSlotFromTouch(float x, float y) {
        // Touch point and center are both shifted by getLeft/getTop, so the shift cancels and only
        // their difference matters.
        x = x + this.getLeft();
        y = y + this.getTop();

        int pieChartX = (int) (this.getLeft() + this.getWidth() / 2f);
        int pieChartY = (int) (this.getTop() + this.getHeight() / 2f);

        // Gives 0 to 2π measured from the left side: a touch straight right yields π, straight
        // below yields π/2, straight left yields 2π.
        double angle = Math.atan2(pieChartY - y, x - pieChartX) + Math.PI;

        // Angles above 3π/2 come from the upper-left quadrant and snap to 0, the left end; the
        // upper-right quadrant is clamped to π by the next line.
        if (angle > (3 * Math.PI / 2)) { //we have only half of pie chart
            angle = 0;
        }

        angle = Math.max(Math.min(angle, Math.PI), 0);

        if (activeSlot == slots[0]) {
            // Angle π gives 25, π/2 gives 50, 0 gives 75, matching where updatePosition places
            // those values: right, bottom, left.
            mix.updateRatio(0, 1, (int) (25f + 50f * ((Math.PI - angle) / Math.PI)));
        } else {
            // Mirrored mapping for the third beverage: angle π gives 75, π/2 gives 50, 0 gives 25,
            // and its slot holds the negated value.
            mix.updateRatio(2, 1, (int) (75f - 50f * ((Math.PI - angle) / Math.PI)));
        }

        // Markers are placed from the ratios the mix now holds, not from the raw touch point.
        syncSlotsToMix();
        notifyMixChanged();
        postInvalidate();
    }

    private void syncSlotsToMix() {
        // Skipped for an invalid mix, leaving the markers where they were.
        if (slots != null && mix.isValid()) {
            slots[0].setValue(mix.getBeverages().get(0).getRatio());
            if (hasTwoSlots()) {
                slots[1].setValue(-mix.getBeverages().get(2).getRatio());
            }
        }
    }

    /**
     * Swaps the mix only; slots, images and drawing stay as they are until refresh.
     */
    public void setCurrentUpdatedMix(Mix mix) {
        this.mix = mix;
    }

    public void refresh() {
        // Passes false for isMixEqual, so thumbnails always reload and start a new generation.
        reloadImages();
        syncSlotsToMix();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs once, on the first draw; the radius comes from the height, leaving a 20 scaled-dp
        // margin.
        if (radius == 0) {
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            radius = centerY - scaleDp(20);
            strokePaint.setStrokeWidth(scaleDp(1));
            linePaint.setStrokeWidth(scaleDp(2));
        }

        // Before the first draw centerX and radius are 0, so any updatePosition gave x = 0; a zero
        // x marks slots that still need real positions.
        if (slots != null && slots[0].getX() == 0f) {
            slots[0].updatePosition();
            if (hasTwoSlots()) {
                slots[1].updatePosition();
            }
        }

        // The empty disc is drawn even when there is no mix to show.
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        canvas.drawCircle(centerX, centerY, radius, strokePaint);

        if (mix == null || mix.getBeverageCount() == 0) {
            return;
        }

        if (mix.isMultiFlavorMix()) {
            // Fixed divider from the center to the top, where a ratio of 0 would sit.
            canvas.drawLine(centerX, centerY, centerX, centerY - radius, linePaint);
            if (slots != null) {
                canvas.drawLine(centerX, centerY, slots[0].getX(), slots[0].getY(), linePaint);
                // Markers appear only while dragging is possible.
                if (listener != null && slidersEnabled) {
                    canvas.drawCircle(slots[0].getX(), slots[0].getY(), slots[0].getHitRadius(), markerPaint);
                    canvas.drawCircle(slots[0].getX(), slots[0].getY(), slots[0].getHitRadius() / 3f, markerInnerPaint);
                }
                if (hasTwoSlots()) {
                    canvas.drawLine(centerX, centerY, slots[1].getX(), slots[1].getY(), linePaint);
                    if (listener != null && slidersEnabled) {
                        canvas.drawCircle(slots[1].getX(), slots[1].getY(), slots[1].getHitRadius(), markerPaint);
                        canvas.drawCircle(slots[1].getX(), slots[1].getY(), slots[1].getHitRadius() / 3f, markerInnerPaint);
                    }
                }
            }
        }

        // Every thumbnail starts at 75 scaled dp before the ratio-based resizing below.
        int flavorSize = scaleDp(75);
        for (int i = 0; i < mix.getBeverages().size(); i++) {
            flavorViews[i].size = flavorSize;
        }

        // Thumbnail centers are fixed points in scaled dp rather than derived from the measured
        // view size.
        if (hasTwoSlots()) {
            flavorViews[0].targetX = scaleDp(185);
            flavorViews[0].targetY = scaleDp(100);

            flavorViews[1].targetX = scaleDp(130);
            flavorViews[1].targetY = scaleDp(190);

            flavorViews[2].targetX = scaleDp(75);
            flavorViews[2].targetY = scaleDp(100);
        } else if (mix.isMultiFlavorMix()) {
            flavorViews[0].targetX = scaleDp(185);
            flavorViews[0].targetY = scaleDp(130);

            flavorViews[1].targetX = scaleDp(75);
            flavorViews[1].targetY = scaleDp(130);
        }

        if (hasTwoSlots()) {
            // top flavor
            flavorViews[0].offsetX = 0;
            // A ratio of 33 leaves the top thumbnail at rest; a ratio of 50 moves it down by 34
            // scaled dp.
            flavorViews[0].offsetY = scaleDp(Math.round((slots[0].getValue() - 33) * 2));

            // bottom flavor
            flavorViews[2].offsetX = 0;
            // Math.abs undoes the negation stored in the second slot.
            flavorViews[2].offsetY = scaleDp(Math.round((Math.abs(slots[1].getValue()) - 33) * 2));

            // middle flavor
            flavorViews[1].offsetX = (int) ((-flavorViews[0].offsetY + flavorViews[2].offsetY) * 1.1);
            flavorViews[1].offsetY = (int) (-Math.abs(flavorViews[1].offsetX) * 0.3);

            // resize top and bottom flavors, the middle one takes up the difference
            flavorViews[0].size += flavorViews[0].offsetY * .5;
            flavorViews[2].size += flavorViews[2].offsetY * .5;
            flavorViews[1].size += (flavorSize - flavorViews[0].size) + (flavorSize - flavorViews[2].size);

            // Subtracting half the size makes targetX/targetY the thumbnail's center.
            flavorViews[0].left = flavorViews[0].targetX - flavorViews[0].size / 2 + flavorViews[0].offsetX;
            flavorViews[0].top = flavorViews[0].targetY - flavorViews[0].size / 2 + flavorViews[0].offsetY;

            flavorViews[1].left = flavorViews[1].targetX - flavorViews[1].size / 2 + flavorViews[1].offsetX;
            flavorViews[1].top = flavorViews[1].targetY - flavorViews[1].size / 2 + flavorViews[1].offsetY;

            flavorViews[2].left = flavorViews[2].targetX - flavorViews[2].size / 2 + flavorViews[2].offsetX;
            flavorViews[2].top = flavorViews[2].targetY - flavorViews[2].size / 2 + flavorViews[2].offsetY;
        } else if (mix.isMultiFlavorMix()) {
            if (slots != null && slots.length > 0) {
                // Always zero or negative: minus the distance of the ratio from 50, in scaled dp.
                int horizontalSlotDist = (int) scaleDp((slots[0].getValue() < 50) ? slots[0].getValue() - 50 : 50 - slots[0].getValue());
                int offsetX = (int) (horizontalSlotDist * 0.5);
                // With a ratio of 30 this is -32 scaled dp, the first thumbnail shrinks by 8 to 67
                // and the second grows to 83.
                int offsetY = scaleDp((int) Math.round((slots[0].getValue() - 50) * 1.6));
                flavorViews[0].size += offsetY * (0.25);
                flavorViews[1].size -= offsetY * (0.25);

                // The two thumbnails move by equal and opposite offsets.
                flavorViews[0].left = flavorViews[0].targetX - flavorViews[0].size / 2 + offsetX;
                flavorViews[0].top = flavorViews[0].targetY - flavorViews[0].size / 2 + offsetY;

                flavorViews[1].left = flavorViews[1].targetX - flavorViews[1].size / 2 - offsetX;
                flavorViews[1].top = flavorViews[1].targetY - flavorViews[1].size / 2 - offsetY;
            }
        } else if (mix.isValid()) {
            // A single beverage is centered in the circle.
            flavorViews[0].left = centerX - flavorViews[0].size / 2;
            flavorViews[0].top = centerY - flavorViews[0].size / 2;
        }

        // A null bitmap means no load round has reached that view yet, so it is skipped.
        for (int i = 0; i < mix.getBeverages().size(); i++) {
            if (flavorViews[i].bitmap != null) {
                if (flavorViews[i].unavailable) {
                    // bitmapPaint is shared, so the filter is set or cleared for every thumbnail.
                    bitmapPaint.setColorFilter(grayFilter); //grey scale
                } else {
                    bitmapPaint.setColorFilter(null);
                }

                Logger.log("mFlavorAttributes  " + i + flavorViews[i].bitmap.getHeight() + " " + flavorViews[i].loaded);
                // A null source rect scales the whole bitmap into the square bounds.
                canvas.drawBitmap(flavorViews[i].bitmap, null, flavorViews[i].getBounds(), bitmapPaint);
            }
        }
    }

    /**
     * With currentSize 1.5 times baseSize, 20 dp becomes dpToPx(20) × 1.5, rounded.
     */
    private int scaleDp(int dp) {
        float scale = currentSize * 1f / (baseSize * 1f);
        return Math.round(DimenUtils.dpToPx(getContext(), dp) * scale);
    }

    private void notifyMixChanged() {
        if (listener != null) {
            listener.onMixChanged(mix);
        }
    }

    public Mix getMix() {
        return mix;
    }

    /**
     * Holds a marker's ratio and rim position; a negative value places it on the left half.
     */
    private class Slot {
        private float x;
        private float y;
        private int value;
        /**
         * Computed once per slot, so a later size change keeps the first hit radius.
         */
        private Integer cachedHitRadius;

        Slot(int value) {
            this.value = value;
        }

        // counts as a hit while the slot has no usable position or radius yet
        boolean hitTest(MotionEvent event) {
            // The hit area is a square, hit radius plus padding on each side of the marker center.
            int padding = scaleDp(12);
            return event == null || x <= 0 || y <= 0 || getHitRadius() <= 0 || padding <= 0
                    || !(event.getX() > x + (getHitRadius() + padding)
                    || event.getX() < x - (getHitRadius() + padding)
                    || event.getY() > y + (getHitRadius() + padding)
                    || event.getY() < y - (getHitRadius() + padding));
        }

        int getValue() {
            return value;
        }

        /**
         * Moves the marker immediately, which is how syncSlotsToMix repositions it.
         */
        void setValue(int value) {
            this.value = value;
            updatePosition();
        }

        float getX() {
            return x;
        }

        float getY() {
            return y;
        }

        float getHitRadius() {
            if (cachedHitRadius == null) {
                cachedHitRadius = scaleDp(12);
            }
            return cachedHitRadius;
        }

        void updatePosition() {
            // A value of 0 maps to 90°, the top; 50 maps to 270°, the bottom; 25 to the right
            // edge; -33 to -29°, lower left.
            int angle = Math.round((value / 100f) * 360f) + 90;
            x = (float) (PieChartView.this.centerX - radius * Math.cos(Math.toRadians(angle)));
            y = (float) (PieChartView.this.centerY - radius * Math.sin(Math.toRadians(angle)));
        }
    }

    /**
     * Layout and image state for one thumbnail, drawn as a square of side size.
     */
    private class FlavorView {
        int left;
        int top;
        int offsetX;
        int offsetY;
        int size;
        int targetX;
        int targetY;
        Bitmap bitmap;
        boolean loaded;
        boolean unavailable;
        Rect bounds;

        /**
         * Reuses one Rect per thumbnail instead of allocating a new one on every draw.
         */
        Rect getBounds() {
            if (bounds == null) {
                bounds = new Rect();
            }
            bounds.left = left;
            bounds.top = top;
            bounds.right = left + size;
            bounds.bottom = top + size;
            return bounds;
        }
    }

}
