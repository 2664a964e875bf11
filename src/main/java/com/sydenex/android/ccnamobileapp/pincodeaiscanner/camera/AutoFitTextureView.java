package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView extends TextureView {

    private int ratioWidth = 0;
    private int ratioHeight = 0;

    /**
     * Instantiates a new instance
     *
     * @param context the view's context
     */
    public AutoFitTextureView(final Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new instance
     *
     * @param context the view's context
     * @param attr    the XML attributes for this view
     */
    public AutoFitTextureView(final Context context, final AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * Instantiates a new instance
     *
     * @param context      the view's context
     * @param attr         the XML attributes for this view
     * @param defStyleAttr the default style attributes for this view
     */
    public AutoFitTextureView(final Context context, final AttributeSet attr, final int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio calculated from
     * the parameters. Note that the actual size does not affect the aspect ratio.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    public void setAspectRatio(final int width, final int height) {
        // Zero is accepted and disables the ratio (see onMeasure). Only negative values are
        // rejected.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        // If either ratio part is zero, the view takes the full size offered by the parent.
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else {
            // Fits the largest box of the ratio inside the offered size, using integer division,
            // so results round down. For example, 1080x1920 with a 3:4 ratio gives 1920*3/4 =
            // 1440, which exceeds 1080. The result is therefore 1080 x 1080*4/3 = 1440.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }
        }
    }
}
