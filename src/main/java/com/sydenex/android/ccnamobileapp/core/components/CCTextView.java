/*
 * Text view that applies the custom font and 4dp extra line spacing, and can draw an underline
 * under every line before its text. The underline stays off until showUnderline turns it on for
 * non-empty text. Its colour, stroke width and gap below the baseline are held in the paint and
 * fields that onDraw reads on every draw.
 */
package com.sydenex.android.ccnamobileapp.core.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.FontUtils;

import app.di3.DimenIds;

public class CCTextView extends AppCompatTextView {

    /**
     * Underline attributes
     */
    public boolean drawUnderline;
    public boolean underlineInset;
    public Rect textBounds;
    public Paint underlinePaint;
    public float underlineOffset;
    public int underlinePadding;

    /**
     * initUnderline runs first so that the paint and bounds exist before any draw.
     */
    public CCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUnderline();
        FontUtils.applyCustomFont(context, this, attrs);
        applyDefaultLineSpacing();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (drawUnderline) {
            int lineCount = getLineCount();
            Layout layout = getLayout();
            for (int i = 0; i < lineCount; i++) {
                // Fills textBounds and returns the line's baseline y. The underline is drawn
                // underlineOffset plus underlinePadding below it: a baseline of 40 with 2 and 3
                // gives y 45.
                int baseline = getLineBounds(i, textBounds);
                int lineStart = layout.getLineStart(i);
                layout.getLineEnd(i);
                float spacewidth;
                float start;
                // Inset lines start at the line's first character plus the start padding and end
                // at the width less the end padding.
                if (underlineInset) {
                    start = layout.getPrimaryHorizontal(lineStart) + getPaddingStart();
                    spacewidth = getWidth() - getPaddingEnd();
                } else {
                    // Draw underline over width of parent text view
                    start = 0;
                    spacewidth = getWidth();
                }
                //Draw underline with view text bound
                canvas.drawLine(start, baseline + underlineOffset + underlinePadding, spacewidth,
                        baseline + underlineOffset + underlinePadding, underlinePaint);
            }
        }
        // Called last so the text is drawn over the underline.
        super.onDraw(canvas);
    }

    public final void initUnderline() {
        textBounds = new Rect();
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        // Padding and offset both start from the same dimension, and the offset is also the stroke
        // width.
        underlinePadding = getResources().getDimensionPixelOffset(DimenIds.underlineDefault);
        underlineOffset = getResources().getDimensionPixelOffset(DimenIds.underlineDefault);
        underlinePaint.setStrokeWidth(underlineOffset);
    }

    public void applyDefaultLineSpacing() {
        setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        float add = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setLineSpacing(add, 1f);
    }

    public void setTextViewLineSpacing(float add) {
        setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        // The amount is in dp, so 6 becomes 12px at density 2.
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, add, getResources().getDisplayMetrics());
        setLineSpacing(value, 1f);
    }

    public void setUnderlinePadding(int underlinePadding) {
        // Takes effect at the next draw; no redraw is requested here.
        this.underlinePadding = underlinePadding;
    }

    public final void showUnderline(int color, float thickness) {
        // Empty text leaves the underline off, so the text must be set before the underline is
        // requested.
        if (TextUtils.isEmpty(getText().toString())) {
            return;
        }
        drawUnderline = true;
        // The thickness is both the stroke width and part of the gap below the baseline.
        underlineOffset = thickness;
        underlinePaint.setColor(color);
        underlinePaint.setStrokeWidth(underlineOffset);
        postInvalidate();
    }

    public void setUnderlineInsetEnabled(boolean underlineInset) {
        this.underlineInset = underlineInset;
        // Either value also turns the underline on, in the current text colour.
        showUnderline(getCurrentTextColor(), getResources().getDimensionPixelOffset(DimenIds.underlineThickness));
    }

    /** The emphasised form of the text (a dialog's second action): bold, or regular. */
    public void setHighlighted(boolean highlighted) {
        int style = highlighted ? Typeface.BOLD : Typeface.NORMAL;
        setTypeface(Typeface.create(getTypeface(), style), style);
    }
}
