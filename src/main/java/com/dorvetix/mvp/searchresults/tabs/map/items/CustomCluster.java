/*
 * Draws a round map cluster badge: a translucent white outer disc, a solid inner disc inset by 3
 * dp, and the value text in bold white centered on top. The intrinsic size grows in steps with the
 * length of the value string, and callers size the target canvas from it.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.tools.Utils;

public class CustomCluster extends Drawable {

    private final Paint strokePaint;
    private final Paint fillPaintCore;
    private final Paint textPaint;
    /**
     * Diameters in dp, indexed by the text length minus one. Index 4 covers every string longer
     * than five characters.
     */
    private static int[] RADIOUSES = {46, 48, 51, 60, 70};
    private Context context;
    private String value;
    private float coreOffset;


    public CustomCluster(Context context, String value) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.translucent_white));
        fillPaintCore = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        fillPaintCore.setColor(ContextCompat.getColor(context, R.color.cluster_color));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));

        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setTextAlign(Paint.Align.CENTER);

        this.context = context;
        this.value = value;
        // The inner disc is this many pixels smaller in radius than the outer one, which leaves a
        // visible ring.
        coreOffset = Utils.dpTopx(3, context);
    }


    @Override
    public void draw(Canvas canvas) {
        // The outer circle's radius comes from the intrinsic size, while the inner one uses the
        // canvas width. Both assume the canvas is exactly intrinsic-sized.
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, getIntrinsicWidth() / 2f, strokePaint);
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, canvas.getWidth() / 2 - coreOffset, fillPaintCore);
        // Subtracting half of (descent + ascent) from the center moves the baseline so the glyphs
        // are centered vertically, because ascent is negative.
        canvas.drawText(value, canvas.getWidth() / 2, (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)), textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // For example, "123" has length 3, so index 2 gives 51 dp, and "1234567" has length 7, so
        // index 4 gives 70 dp.
        int index = (value.length() > 5) ? 4 : value.length() - 1;
        return Utils.dpTopx(RADIOUSES[index], context);
    }

    @Override
    public int getIntrinsicHeight() {
        int index = (value.length() > 5) ? 4 : value.length() - 1;
        return Utils.dpTopx(RADIOUSES[index], context);
    }
}
