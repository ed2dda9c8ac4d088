/*
 * Draws a menu icon inset from the canvas edges and, while an alert flag is set, a small red badge
 * in the top-right corner. Sizes are given in dp and converted to pixels with Utils.dpTopx.
 * showAlert and hideAlert flip the flag and request a redraw, so the badge appears or disappears
 * on the next draw pass.
 */
package com.dorvetix.view.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.tools.Utils;

public class HomeMenuIconDrawable extends Drawable {

    Context context;
    Paint textPaint;
    Drawable numberBkgDrawable;
    Drawable iconDrawable;
    boolean showAlert;

    public HomeMenuIconDrawable(Context context, int menuIcon) {
        this.context = context;

        iconDrawable = ContextCompat.getDrawable(context, menuIcon);
        numberBkgDrawable = ContextCompat.getDrawable(context, R.drawable.notification_background_red);
        numberBkgDrawable = ContextCompat.getDrawable(context, R.drawable.notification_background_red);
        showAlert = false;
    }

    @Override
    public void draw(Canvas canvas)
    {
        int paddingSize = 12;
        // Layout is taken from the canvas size, not from this drawable's own bounds; the icon is
        // inset 12 dp on every side, so if 12 dp is 36 px on a 144 px canvas, the icon spans 36 to
        // 108 on both axes.
        iconDrawable.setBounds(dpToP(paddingSize), dpToP(paddingSize),
                canvas.getWidth() - dpToP(paddingSize) , canvas.getHeight() - dpToP(paddingSize));
        iconDrawable.draw(canvas);

        int red_ball_margin = paddingSize;
        int red_ball_size = paddingSize;

        if(showAlert) {
            // The badge is a 12 dp square set 12 dp in from the top and right edges; with 36 px
            // per 12 dp and a 144 px wide canvas this gives left 72, top 36, right 108, bottom 72.
            numberBkgDrawable.setBounds(
                    canvas.getWidth()-dpToP(red_ball_size) - dpToP(red_ball_margin),
                    0+dpToP(red_ball_margin),
                    canvas.getWidth()-dpToP(red_ball_margin),
                    dpToP(red_ball_size) + dpToP(red_ball_margin)
                    );
            numberBkgDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter color) {}

    private int dpToP(int dp) {
        return Utils.dpTopx(dp, context);
    }

    public void showAlert() {
        showAlert = true;
        // invalidateSelf asks the attached callback to redraw, so the flag change shows at once
        // instead of waiting for some unrelated redraw.
        invalidateSelf();
    }

    public void hideAlert() {
        showAlert = false;
        invalidateSelf();
    }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
