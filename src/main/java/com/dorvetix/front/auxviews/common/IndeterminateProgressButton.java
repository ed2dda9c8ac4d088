/*
 * Adds a spinning arc on top of MorphButton's morph animation. morphToProgress starts an ordinary
 * morph and then raises inProgress. While the flag is up, onDraw draws a 270° arc, advances its
 * start angle and schedules the next frame itself. Any later call to morph clears the flag, so the
 * loop ends at the next draw.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * A {@link MorphButton} that can morph into a progress circle: once there, an arc turns round inside it until
 * the button morphs into something else.
 */
public class IndeterminateProgressButton extends MorphButton {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * The arc is drawn only while this is true; morph sets it false, so only morphToProgress
     * leaves it on.
     */
    private boolean inProgress;
    private float startAngle;

    public IndeterminateProgressButton(Context context) {
        super(context);
        init();
    }

    public IndeterminateProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndeterminateProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.WHITE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void morphToProgress(int color, int radius, int width, int height, int duration, int colorPressed) {
        Params progress = Params.create()
                .duration(duration)
                .cornerRadius(radius)
                .width(width)
                .height(height)
                .color(color)
                .colorPressed(colorPressed);
        // morph clears inProgress, so the flag must be set after this call or the arc would never
        // show; the arc starts at once, while the shape is still animating.
        morph(progress);
        inProgress = true;
        invalidate();
    }

    @Override
    public void morph(Params params) {
        inProgress = false;
        super.morph(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!inProgress) return;
        // The stroke is a twelfth of the shorter side, at least 2 px, and the arc is inset by two
        // strokes: a 96×96 button gives an 8 px stroke and bounds from 16 to 80.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 12f);
        arcPaint.setStrokeWidth(stroke);
        float inset = stroke * 2;
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcBounds, startAngle, 270f, false, arcPaint);
        // Moves 6° per frame and wraps, so 354 becomes 0; postInvalidateOnAnimation keeps the loop
        // going frame by frame until inProgress is false.
        startAngle = (startAngle + 6f) % 360f;
        postInvalidateOnAnimation();
    }
}
