/*
 * A slide-to-confirm control: a seek bar over a background and a label, where dragging the thumb
 * to the end marks it done and notifies a listener. init inflates the layout, reads the label text
 * and thumb drawable from attributes, and installs a touch filter and a change listener. The
 * change listener fades the label while sliding, then on release either snaps the thumb back or
 * locks in the completed look. resetState restores the unmarked look so the slider can be used
 * again.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Custom View for slide.
 *
 */
public class CCSlider extends RelativeLayout {

    private View background;
    private SeekBar seekBar;
    private TextView label;
    /**
     * Pixel boundary used by the touch filter, taken from the thumb's intrinsic width.
     */
    private int thumbWidth;
    /**
     * Optional; when null the completed look is still shown.
     */
    private OnSlideCompletionListener listener;

    public CCSlider(Context context) {
        super(context);
        init(context, null);
    }

    public CCSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CCSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Set listener to be notified when slide completion is successful(seekbar/thumb slided completely).
     */
    public void setOnSlideCompletionListener(OnSlideCompletionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns slider view back to initial state and make it again ready for slide action.
     */
    public void resetState() {
        // If progress was higher, setting 0 also brings the label alpha back to 1 through
        // onProgressChanged.
        seekBar.setProgress(0);
        background.setBackgroundResource(R.drawable.slider_background);
        label.setText(R.string.reward_detail_slide_un_marked);
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.list_divider));
        // The seek bar is shown again because completion hides it.
        seekBar.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, AttributeSet attrs) {
        // In the layout editor nothing is inflated and the child fields stay null.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.slider_layout, this, true);
        label = (TextView) findViewById(R.id.slider_label);
        seekBar = (SeekBar) findViewById(R.id.slider_seekbar);
        background = findViewById(R.id.slider_background);
        //attributes set in xml
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SlideView);
        // Values are read by position in the SlideView styleable: 0 is the label text, 1 the thumb
        // drawable.
        String text = arr.getString(0);
        //SeekBar custom thumb drawable
        Drawable thumb = arr.getDrawable(1);
        if (null == thumb) {
            thumb = getResources().getDrawable(R.drawable.ic_slider, null);
        }
        // Recycled after both values are read; the array must not be used afterwards.
        arr.recycle();
        thumbWidth = thumb.getIntrinsicWidth();
        // Without text the label keeps whatever the inflated layout gave it.
        if (null != text) {
            label.setText(text);

        }
        label.setPadding(0, 0, 0, 0);
        label.setLineSpacing(4.0f, 1.0f);
        seekBar.setThumb(thumb);
        //Manual hit testing: a gesture that starts beyond the thumb's width is consumed here and never reaches the seekbar
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            private boolean touchingThumb;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // With a 48 px thumb, a press at x 30 returns false and the seek bar drags
                        // normally. A press at x 200 is swallowed, along with its moves and
                        // release; other actions, such as cancel, return false.
                        touchingThumb = event.getX() > thumbWidth;
                        return touchingThumb;
                    case MotionEvent.ACTION_MOVE:
                        //keep consuming the gesture if it was consumed on ACTION_DOWN
                        return touchingThumb;
                    case MotionEvent.ACTION_UP:
                        return touchingThumb;
                }
                //event ignored
                return false;
            }
        });

        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {

                    // The label alpha is 1 − progress × 0.02, reaching 0 at progress 50.
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        //fade out text as seekbar slides
                        label.setAlpha(1 - (progress * 0.02f));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Only progress 100 counts as complete; anything lower animates back to 0
                        // over the platform's short animation time.
                        if (seekBar.getProgress() < 100) {
                            //On release if not slided completely then return thumb to starting position with animation
                            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(seekBar, "progress", 0);
                            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                            objectAnimator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                            objectAnimator.start();
                        } else {
                            //Slide action completed here. So notify listener and lock slide
                            background.setBackgroundResource(R.drawable.slider_background_dark);
                            label.setTextColor(ContextCompat.getColor(getContext(), R.color.coke_white));
                            label.setText(R.string.reward_detail_slide_marked);
                            label.setAlpha(1);
                            // Hiding the seek bar locks the control, so completion fires once
                            // until resetState shows it again.
                            seekBar.setVisibility(View.GONE);
                            if (null != listener)
                                listener.onSlideCompleted();
                        }
                    }
                }

        );
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isInEditMode()) {
            return;
        }
    }

    public interface OnSlideCompletionListener {
        public void onSlideCompleted();
    }
}
