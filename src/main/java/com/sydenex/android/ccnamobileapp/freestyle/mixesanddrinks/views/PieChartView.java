/*
 * Draws a mix as a circle split by lines from the center, with up to three beverage images and,
 * for interactive use, one or two handles on the rim that set item ratios. bindMix stores the mix
 * and listener, builds the handles from the item ratios, notifies the listener and starts Glide
 * image loads, guarded by a generation counter so late results from an earlier mix are dropped.
 * Touches go through onTouch: ACTION_DOWN picks the handle under the finger and ACTION_MOVE calls
 * dragSlider, which turns the touch angle into a ratio, writes it to the mix, repositions the
 * handles from the mix and notifies. onDraw computes the center and radius on its first pass,
 * which the inner Slider class reads to place handles, then lays out the icons with offsets and
 * sizes derived from the handle values. All lengths go through dp, scaled by the dimen passed to
 * bindMix relative to the one read at construction.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.views;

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
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import callbacks.MixSelectionListener;
import app.logging.AppLogger;
import app.mix.Beverage;
import app.mix.Mix;
import app.mix.MixItem;
import app.di3.ColorIds;
import app.di3.DimenIds;
import app.di3.ViewIds;
import util.DensityUtils;

public class PieChartView extends View implements View.OnTouchListener {
    public static final int FLAVOR_SIZE = DimenIds.flavorSize;

    public final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mHandleCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Built in the constructor with saturation 0, so icons drawn through it lose all color; onDraw
     * applies it to icons whose beverage is inactive.
     */
    public final ColorMatrixColorFilter grayFilter;

    /**
     * Zero means the pie geometry hasn't been computed yet; onDraw fills radius, centerX and
     * centerY on the first draw that finds it zero, and Slider.updatePosition reads all three.
     */
    public int radius = 0;
    public int centerX = 0;
    public int centerY = 0;
    public Mix mix;
    public MixSelectionListener listener;
    /**
     * Null for a single-item mix, one entry for two items, two for three or more; index 0 follows
     * the first item's ratio and index 1 the negated third ratio.
     */
    public Slider[] sliders;
    /**
     * Set on ACTION_DOWN to the handle that was hit and cleared on ACTION_UP; dragSlider compares
     * it with sliders[0] to decide which ratio it adjusts.
     */
    public Slider activeSlider;
    /**
     * Together with currentDimen this sets the scale dp applies; baseDimen is fixed at
     * construction while currentDimen changes on each bindMix.
     */
    public final int baseDimen;
    public int currentDimen;
    public boolean slidersEnabled = true;
    /**
     * Three icons are allocated up front and indexed by mix item position.
     */
    public FlavorIcon[] flavors;

    /**
     * Counts finished image loads of the current batch; when it reaches the item count the
     * listener gets onImagesLoaded.
     */
    public int loadedCount;
    /**
     * Bumped on each load batch; Glide callbacks capture the value and drop their result if a
     * newer batch has started.
     */
    private int loadGeneration;

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mFillPaint.setColor(context.getColor(ColorIds.pieBackground));
        mStrokePaint.setColor(context.getColor(ColorIds.pieBackground));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.BLACK);
        mHandlePaint.setColor(context.getColor(ColorIds.sliderHandle));
        mHandleCenterPaint.setColor(context.getColor(ColorIds.sliderHandle));

        flavors = new FlavorIcon[3];
        for (int i = 0; i < flavors.length; i++) {
            flavors[i] = new FlavorIcon();
        }

        this.baseDimen = context.getResources().getDimensionPixelSize(FLAVOR_SIZE);
        this.currentDimen = baseDimen;

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(matrix);
    }

    public Mix getMix() {
        return mix;
    }

    public final boolean isTwoSliderMix() {
        return mix.hasThreeOrMoreItems();
    }

    /**
     * Order matters: sameMixItems must be computed against the previous mix before this.mix is
     * replaced. Slider constructors only store values, so handles stay at x 0 until onDraw or
     * updateSliders positions them.
     */
    public void bindMix(MixSelectionListener listener, Mix mix, int dimen) {
        this.listener = listener;
        this.currentDimen = getContext().getResources().getDimensionPixelSize(dimen);

        boolean sameMixItems = mix.hasSameItems(this.mix);

        this.mix = mix;

        List<MixItem> items = mix.getItems();

        // Three or more items get two handles. The second is built from the negated third ratio so
        // it sits on the left side. Two items get one handle, and a single item gets none.
        if (isTwoSliderMix()) {
            sliders = new Slider[]{
                    new Slider(items.get(0).getRatio()),
                    new Slider(-items.get(2).getRatio())
            };
        } else if (this.mix.getItemCount() > 1) {
            sliders = new Slider[]{new Slider(items.get(0).getRatio())};
        } else {
            sliders = null;
        }

        notifyMixChanged();

        // Images are reloaded only when the item set differs from the previous mix, so rebinding
        // the same items keeps the bitmaps already shown.
        loadFlavors(sameMixItems, items);


        // Touch handling is attached only when a listener exists; without one, onDraw doesn't draw
        // the handles either.
        if (this.listener != null) {
            setOnTouchListener(this);
        }

        invalidate();
    }

    public final void reloadFlavors() {
        loadFlavors(false, mix.getItems());
    }

    /**
     * Every item is counted toward loadedCount either at once, when it has no beverage or no image
     * path, or in a Glide callback. The item that brings the count to items.size() triggers
     * onImagesLoaded, which can happen synchronously inside this loop when no item needs a
     * download.
     */
    public final void loadFlavors(boolean sameMixItems, List<MixItem> items) {
        if (!sameMixItems && items != null && items.size() > 0) {
            loadedCount = 0;
            final int generation = ++loadGeneration;
            // Decoded once per batch and shown for every icon until its own image arrives.
            final Bitmap previewBitmap = BitmapFactory.decodeResource(getResources(),
                    ViewIds.flavorPlaceholder);

            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                final Beverage beverage = items.get(i).getBeverage();
                if (beverage != null) {
                    String drinkPath = beverage.getImage();

                    flavors[i].tinted = !beverage.isActive();
                    flavors[i].bitmap = previewBitmap;
                    if (!TextUtils.isEmpty(drinkPath)) {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(drinkPath)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap,
                                            Transition<? super Bitmap> transition) {
                                        // A newer batch has started since this request, so this
                                        // bitmap belongs to an earlier mix and is dropped.
                                        if (generation != loadGeneration) {
                                            return;
                                        }
                                        setLoadedBitmap(bitmap, transition);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        if (generation != loadGeneration) {
                                            return;
                                        }
                                        loadedCount++;

                                        updateFlavor(index, items.size() == loadedCount);
                                        postInvalidate();
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                    }

                                    // Stores the downloaded bitmap, counts it and fires
                                    // onImagesLoaded when it completes the batch; postInvalidate
                                    // can be called off the UI thread.
                                    public void setLoadedBitmap(Bitmap resourcePath, Transition<? super Bitmap> glideAnimation) {
                                        flavors[index].bitmap = resourcePath;
                                        loadedCount++;
                                        postInvalidate();
                                        if (listener != null && items.size() == loadedCount) {
                                            listener.onImagesLoaded();
                                        }
                                    }
                                });
                    } else {
                        loadedCount++;

                        updateFlavor(index, items.size() == loadedCount);
                    }
                } else {
                    loadedCount++;

                    updateFlavor(index, items.size() == loadedCount);
                }
            }

            // Redraws right away so the placeholders show while downloads run.
            postInvalidate();
        }
    }

    /**
     * Touch coordinates arrive view-local; adding getLeft and getTop, and computing the center the
     * same way, puts both in the parent's coordinates, so the angle depends only on their
     * difference.
     */
    public final void dragSlider(float xPosition, float yPosition) {
        int touchedPieXPosition = getLeft();
        float pieX = xPosition + touchedPieXPosition;

        int touchedPieYPosition = getTop();
        float pieY = yPosition + touchedPieYPosition;

        int centerX = (int) (getLeft() + getWidth() / 2f);
        int centerY = (int) (getTop() + getHeight() / 2f);

        // positive means it is running counter clockwise
        double theta = Math.PI + Math.atan2(centerY - pieY, pieX - centerX);

        // With the y difference flipped so up is positive, theta is PI plus the touch angle: right
        // of center gives PI, straight below PI/2, straight left 2PI. Values past 3PI/2 (the
        // upper-left quarter and the left edge) snap to 0, and the clamp below pulls the
        // upper-right quarter down to PI, so theta lands in 0..PI from left through bottom to
        // right.
        if (theta > ((3 * Math.PI) / 2)) {
            theta = 0;
        }

        theta = Math.min(theta, Math.PI);
        theta = Math.max(theta, 0);

        // Maps theta to a ratio between 25 and 75: for the first handle theta PI gives 25, PI/2
        // gives 50 and 0 gives 75; the second handle is mirrored, PI giving 75 and 0 giving 25.
        // The int cast truncates, e.g. theta 1.0 gives 0.6817*50+25 = 59.08, stored as 59.
        if (activeSlider == sliders[0]) {
            mix.adjustRatio(0, 1, (int) (((Math.PI - theta) / Math.PI) * 50 + 25));
        } else {
            mix.adjustRatio(2, 1, (int) (75 - ((Math.PI - theta) / Math.PI) * 50));
        }

        // Handles are re-read from the mix rather than from theta, so they show whatever
        // adjustRatio actually stored.
        updateSliders();
        notifyMixChanged();
        postInvalidate();
    }

    public final void notifyMixChanged() {
        if (listener != null) {
            listener.onMixChanged(mix);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Computed once: the center from the view size, the radius from half the height minus a
        // dp(20) inset. Later size or dimen changes don't redo this while radius stays nonzero.
        if (radius == 0) {
            this.centerX = getWidth() / 2;
            this.centerY = getHeight() / 2;
            this.radius = this.centerY - dp(20);

            mStrokePaint.setStrokeWidth(dp(1));
            mLinePaint.setStrokeWidth(dp(2));
        }

        if (sliders != null) {
            // An x of 0 means the handles were built before the geometry existed, so they are
            // placed now from their stored values.
            if (sliders[0].getX() == 0) {
                sliders[0].updatePosition();
                if (isTwoSliderMix()) {
                    sliders[1].updatePosition();
                }
            }
        }

        canvas.drawCircle(centerX, centerY, radius, mFillPaint);
        canvas.drawCircle(centerX, centerY, radius, mStrokePaint);

        if (mix == null || mix.getItemCount() == 0) {
            return;
        }

        // The fixed line from the center to the top marks where slider value 0 sits.
        if (mix.hasTwoOrMoreItems()) {
            canvas.drawLine(centerX, centerY, centerX, centerY - radius, mLinePaint);

            if (sliders != null) {
                canvas.drawLine(centerX, centerY, sliders[0].getX(), sliders[0].getY(), mLinePaint);
                // Handles are drawn only when a listener exists and sliders are enabled; the
                // dividing lines show either way.
                if (listener != null && slidersEnabled) {
                    canvas.drawCircle(sliders[0].getX(), sliders[0].getY(), sliders[0].getRadius(),
                            mHandlePaint);
                    canvas.drawCircle(sliders[0].getX(), sliders[0].getY(),
                            sliders[0].getRadius() / 3f, mHandleCenterPaint);
                }

                if (isTwoSliderMix()) {
                    canvas.drawLine(centerX, centerY, sliders[1].getX(), sliders[1].getY(), mLinePaint);

                    if (listener != null && slidersEnabled) {
                        canvas.drawCircle(sliders[1].getX(), sliders[1].getY(), sliders[1].getRadius(),
                                mHandlePaint);
                        canvas.drawCircle(sliders[1].getX(), sliders[1].getY(),
                                sliders[1].getRadius() / 3f, mHandleCenterPaint);
                    }
                }
            }
        }

        final int flavorSize = dp(75);

        for (int i = 0; i < mix.getItems().size(); i++) {
            flavors[i].size = flavorSize;
        }

        // Anchors are fixed dp points for each icon's center before offsets: with three items icon
        // 0 sits right, icon 1 low in the middle, icon 2 left.
        if (isTwoSliderMix()) {
            flavors[0].anchorX = dp(185);
            flavors[0].anchorY = dp(100);

            flavors[1].anchorX = dp(130);
            flavors[1].anchorY = dp(190);

            flavors[2].anchorX = dp(75);
            flavors[2].anchorY = dp(100);
        } else if (mix.hasTwoOrMoreItems()) {
            flavors[0].anchorX = dp(185);
            flavors[0].anchorY = dp(130);

            flavors[1].anchorX = dp(75);
            flavors[1].anchorY = dp(130);
        }

        int offsetXPixel;
        int offsetYPixel;
        int width;
        int height;
        // Icons 0 and 2 move down 2dp per ratio point above 33 and grow by half that offset; icon
        // 1 shifts sideways by 1.1 times their offset difference, rises by 0.3 of that shift, and
        // absorbs their size change so the three sizes keep summing to three base sizes before
        // truncation. Example with dp one to one and base 75: first ratio 43 gives offset 20 and
        // size 85, third ratio 33 leaves icon 2 at 75, and icon 1 becomes 65, shifted left 22 and
        // up 6.
        if (isTwoSliderMix()) {
            offsetXPixel = 0;
            offsetYPixel = dp(Math.round(2 * (sliders[0].getValue() - 33)));
            flavors[0].offsetX = offsetXPixel;
            flavors[0].offsetY = offsetYPixel;

            flavors[2].offsetX = offsetXPixel;
            flavors[2].offsetY = dp(Math.round(2 * (Math.abs(sliders[1].getValue()) - 33)));

            flavors[1].offsetX = (int) ((-flavors[0].offsetY + flavors[2].offsetY) * 1.1);
            flavors[1].offsetY = (int) (-Math.abs(flavors[1].offsetX) * 0.3);

            flavors[0].size = (int) (flavors[0].size + (flavors[0].offsetY * 0.5));
            flavors[2].size = (int) (flavors[2].size + (flavors[2].offsetY * 0.5));
            flavors[1].size = flavors[1].size + (flavorSize - flavors[0].size) + (flavorSize - flavors[2].size);

            width = flavors[0].size;
            height = flavors[0].size;
            // x and y are the icon's top-left corner: anchor minus half the size, plus the offset.
            flavors[0].x = flavors[0].anchorX - width / 2 + flavors[0].offsetX;
            flavors[0].y = flavors[0].anchorY - height / 2 + flavors[0].offsetY;

            width = flavors[1].size;
            height = flavors[1].size;
            flavors[1].x = flavors[1].anchorX - width / 2 + flavors[1].offsetX;
            flavors[1].y = flavors[1].anchorY - height / 2 + flavors[1].offsetY;

            width = flavors[2].size;
            height = flavors[2].size;
            flavors[2].x = flavors[2].anchorX - width / 2 + flavors[2].offsetX;
            flavors[2].y = flavors[2].anchorY - height / 2 + flavors[2].offsetY;
        } else if (mix.hasTwoOrMoreItems()) {
            // Deviation is minus the first ratio's distance from 50, so both icons move inward by
            // half of it, and offsetY is 1.6dp per point above 50. Example with dp one to one:
            // ratio 60 gives deviation -10, offsetX -5 and offsetY 16, so icon 0 grows to 79 and
            // moves left 5 and down 16 while icon 1 shrinks to 71 and moves right 5 and up 16.
            if (sliders != null && sliders.length > 0) {
                int deviation = sliders[0].getValue() < 50 ? sliders[0].getValue() - 50 : 50 - sliders[0].getValue();

                offsetXPixel = (int) (dp(deviation) * 0.5);
                offsetYPixel = dp((int) Math.round(1.6 * (sliders[0].getValue() - 50)));

                flavors[0].size = (int) (flavors[0].size + 0.25 * offsetYPixel);
                flavors[1].size = (int) (flavors[1].size - 0.25 * offsetYPixel);

                width = flavors[0].size;
                height = flavors[0].size;
                flavors[0].x = flavors[0].anchorX - width / 2 + offsetXPixel;
                flavors[0].y = flavors[0].anchorY - height / 2 + offsetYPixel;

                width = flavors[1].size;
                height = flavors[1].size;
                flavors[1].x = flavors[1].anchorX - width / 2 - offsetXPixel;
                flavors[1].y = flavors[1].anchorY - height / 2 - offsetYPixel;
            }
        } else if (mix.hasItems()) {
            width = flavors[0].size;
            height = flavors[0].size;

            flavors[0].x = centerX - width / 2;
            flavors[0].y = centerY - height / 2;
        }

        for (int i = 0; i < mix.getItems().size(); i++) {
            FlavorIcon flavor = flavors[i];
            if (flavor.bitmap != null) {
                // mBitmapPaint is shared by all icons, so the filter is set or cleared for every
                // icon instead of carrying over from the previous one.
                if (flavor.tinted) {
                    mBitmapPaint.setColorFilter(grayFilter);
                } else {
                    mBitmapPaint.setColorFilter(null);
                }

                AppLogger.info("mFlavorAttributes  " + i + flavors[i].bitmap.getHeight() + " " + flavors[i]
                        .loaded);
                // A null source rect draws the whole bitmap scaled into the icon's square.
                canvas.drawBitmap(flavors[i].bitmap, null, flavors[i].getBounds(), mBitmapPaint);
            }
        }
    }

    /**
     * Returns false only for an ACTION_DOWN that misses every handle, so that gesture isn't
     * claimed here; every other event counts as consumed, including all events while sliders are
     * disabled.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (slidersEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (sliders != null && sliders.length > 0) {
                        if (sliders[0].hitTest(event)) {
                            activeSlider = sliders[0];
                        } else if (isTwoSliderMix() && sliders[1].hitTest(event)) {
                            activeSlider = sliders[1];
                        } else {
                            activeSlider = null;
                            return false;
                        }
                    }
                    // Keeps an enclosing parent from intercepting the rest of the gesture, so
                    // parent scrolling can't take over the drag.
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // onDragEnded is sent on every ACTION_UP, whether or not a handle was being
                    // dragged.
                    activeSlider = null;
                    if (listener != null) {
                        listener.onDragEnded();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (activeSlider != null) {
                        dragSlider(event.getX(), event.getY());
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Unlike bindMix, reloads images unconditionally and repositions handles from the current mix
     * ratios without notifying the listener.
     */
    public void refresh() {
        reloadFlavors();

        updateSliders();
        postInvalidate();
    }

    // Converts dp to pixels, scaled by the current dimension relative to the base one.
    public final int dp(int pixels) {
        // Example: with currentDimen half of baseDimen, dp(20) returns half the pixels of 20dp,
        // rounded.
        return Math.round(DensityUtils.dpToPx(getContext(), pixels) *
                (((float) currentDimen) / baseDimen));
    }

    /**
     * Marks an icon finished with the placeholder, used when an item has no beverage, no image
     * path or a failed download; the caller passes whether this completes the batch. The
     * placeholder is decoded again on each call.
     */
    public final void updateFlavor(int index, boolean loaded) {
        final Bitmap previewBitmap = BitmapFactory.decodeResource(getResources(),
                ViewIds.flavorPlaceholder);

        FlavorIcon flavor = flavors[index];
        flavor.loaded = true;
        flavor.bitmap = previewBitmap;

        if (listener != null && loaded) {
            listener.onImagesLoaded();
        }
    }

    /**
     * setValue also recomputes each handle's position, so handles land on the rim only once onDraw
     * has set the geometry.
     */
    public final void updateSliders() {
        if (sliders != null && mix.hasItems()) {
            sliders[0].setValue(mix.getItems().get(0).getRatio());

            if (isTwoSliderMix()) {
                sliders[1].setValue(-mix.getItems().get(2).getRatio());
            }
        }
    }

    /**
     * Replaces only the mix; sliders, images and the listener stay as they were until a later
     * refresh or bindMix.
     */
    public void setCurrentUpdatedMix(Mix mix) {
        this.mix = mix;
    }

    /**
     * Takes effect on the next draw and touch; this setter doesn't invalidate.
     */
    public void setSlidersEnabled(boolean slidersEnabled) {
        this.slidersEnabled = slidersEnabled;
    }

    /**
     * Per-item drawing state that onDraw rewrites each frame; x, y and size define the square the
     * bitmap fills.
     */
    public class FlavorIcon {
        public int anchorX;
        public int anchorY;
        public int x;
        public int y;
        public int size;
        public int offsetX;
        public int offsetY;
        public Rect bounds;
        public Bitmap bitmap;
        public boolean tinted;
        public boolean loaded;

        /**
         * Reuses one Rect per icon so onDraw doesn't allocate on every frame.
         */
        public Rect getBounds() {
            if (bounds == null) {
                bounds = new Rect();
            }

            bounds.left = x;
            bounds.top = y;
            bounds.right = x + size;
            bounds.bottom = y + size;
            return bounds;
        }
    }

    /**
     * A rim handle whose value is a mix ratio; its position depends on the outer view's center and
     * radius.
     */
    public class Slider {
        public int value;
        public float x;
        public float y;
        public Integer radius;

        public Slider(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
            updatePosition();
        }

        /**
         * Values map to degrees clockwise from the top: degree is value times 3.6, rounded, plus
         * 90, then x = cx - r*cos and y = cy - r*sin. Value 0 lands at the top, 25 at the right,
         * 50 at the bottom, and -25 (a negated third ratio) at the left.
         */
        public void updatePosition() {
            int degree = Math.round(((float) value) / 100 * 360) + 90;
            x = (float) (centerX - (PieChartView.this.radius * Math.cos(Math.toRadians(degree))));
            y = (float) (centerY - (PieChartView.this.radius * Math.sin(Math.toRadians(degree))));
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        /**
         * Cached on first use as dp(12); later dimen changes don't resize it.
         */
        public float getRadius() {
            if (radius == null) {
                radius = dp(12);
            }
            return radius;
        }

        /**
         * A touch counts as a hit inside a square reaching the handle radius plus dp(12) on each
         * side of the handle center; a null event, or a handle whose position or radius isn't
         * positive, also counts as a hit. Example with dp one to one: radius 12 plus extra 12
         * accepts touches up to 24 pixels away on either axis.
         */
        public boolean hitTest(MotionEvent me) {
            int extraDp = dp(12);
            // Makes sure the handle radius is cached even if no draw has asked for it yet.
            getRadius();
            return me == null ||
                    x <= 0 || y <= 0 || radius <= 0 || extraDp <= 0 ||
                    (!(me.getX() > x + (radius + extraDp)) &&
                            !(me.getX() < x - (radius + extraDp)) &&
                            !(me.getY() > y + (radius + extraDp)) &&
                            !(me.getY() < y - (radius + extraDp)));
        }
    }

}
