/*
 * Draws a menu icon inset 12 dp from every edge of the canvas. While the alert flag is set, it
 * also draws a 12 dp square notification background near the top-right corner. showAlert and
 * hideAlert flip that flag and call invalidateSelf so the host redraws. Every size is converted
 * from dp on each draw, and placement uses the canvas width and height rather than getBounds.
 */
package com.dorvetix.front.auxviews.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.tools.utils.DisplayUtils;

public class HomeMenuIconDrawable extends Drawable {

    Drawable iconDrawable;
    Drawable numberBkgDrawable;
    Context context;
    boolean showAlert;
    Paint textPaint;

    public HomeMenuIconDrawable(Context context, int iconDrawableId){
        this.context = context;
        this.iconDrawable = ContextCompat.getDrawable(context, iconDrawableId);
        this.numberBkgDrawable = ContextCompat.getDrawable(context, R.drawable.notification_background_red);
        this.numberBkgDrawable = ContextCompat.getDrawable(context, R.drawable.notification_background_red);
        // The badge stays hidden until showAlert is called.
        this.showAlert = false;
    }

    @Override
    public void draw(Canvas canvas) {
        // Example: if dpToP(12) gives 24 on a 96 px canvas, the icon fills 24..72 on both axes.
        int insetPadding = dpToP(12);
        iconDrawable.setBounds(insetPadding, insetPadding, canvas.getWidth() - insetPadding, canvas.getHeight() - insetPadding);
        iconDrawable.draw(canvas);
        if(this.showAlert){
            int boxWPadding = dpToP(12);
            int boxHPadding = dpToP(12);
            int boxRightPadding = dpToP(12);
            int boxTopPadding = dpToP(12);
            // With the same numbers, the badge spans left 96-24-24=48, top 24, right 72, bottom
            // 48. That makes a 24 px square whose right edge lines up with the icon's.
            numberBkgDrawable.setBounds(
                    canvas.getWidth() - boxWPadding - boxRightPadding,
                    boxTopPadding,
                    canvas.getWidth() - boxRightPadding,
                    boxTopPadding + boxHPadding
            );
            numberBkgDrawable.draw(canvas);
        }
    }

    /**
     * Uses the Context captured in the constructor for the dp conversion.
     */
    private int dpToP(int dp){
        return DisplayUtils.dpTopx(dp, context);
    }

    public void showAlert(){
        this.showAlert = true;
        this.invalidateSelf();
    }

    public void hideAlert(){
        this.showAlert = false;
        this.invalidateSelf();
    }

    /**
     * The body is empty, so alpha requests do not change what draw paints.
     */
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
}
