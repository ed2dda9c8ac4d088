/*
 * Animates a button between shapes with one ValueAnimator running from 0 to 1. Each frame
 * interpolates corner radius, fill colour and layout size from where the last morph left them
 * toward the Params target. Text and icon are cleared when a morph starts and set only when it
 * ends, and then the morph-end listener is called. The colours live in two GradientDrawables
 * inside a StateListDrawable, so the pressed colour switches at once while the normal one fades.
 */
package com.dorvetix.front.auxviews.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that morphs, animated, into another shape: size, corner radius and colours go to those of the
 * {@link Params} given, then its text or icon is set and the listener hears of the end.
 */
public class MorphButton extends AppCompatButton {

    /**
     * Called from onAnimationEnd of a morph that finished without being replaced by another morph,
     * after its text and icon are set.
     */
    public interface onClickMorphEndListener {
        void onMorphEnd();
    }

    /** The shape to morph into; a width or height of 0 keeps the current one. */
    public static class Params {
        int duration;
        int cornerRadius;
        int width;
        int height;
        int color;
        int colorPressed;
        /**
         * morph reads these fields directly; a null text leaves the button blank after the morph,
         * and an icon of 0 shows none.
         */
        String text;
        int icon;

        private Params() {
        }

        public static Params create() {
            return new Params();
        }

        public Params duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Params cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Params width(int width) {
            this.width = width;
            return this;
        }

        public Params height(int height) {
            this.height = height;
            return this;
        }

        public Params color(int color) {
            this.color = color;
            return this;
        }

        public Params colorPressed(int colorPressed) {
            this.colorPressed = colorPressed;
            return this;
        }

        public Params text(String text) {
            this.text = text;
            return this;
        }

        public Params icon(int icon) {
            this.icon = icon;
            return this;
        }
    }

    private final GradientDrawable normal = new GradientDrawable();
    private final GradientDrawable pressed = new GradientDrawable();
    /**
     * currentColor and currentRadius start at 0, so the first morph fades in from a transparent,
     * square-cornered fill; each frame stores its values here, so the next morph starts where this
     * one stopped.
     */
    private int currentColor;
    private float currentRadius;
    private boolean touchBlocked;
    private ValueAnimator animator;
    private onClickMorphEndListener morphEndListener;

    public MorphButton(Context context) {
        this(context, null);
    }

    public MorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MorphButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        StateListDrawable background = new StateListDrawable();
        // The pressed state goes first because a StateListDrawable picks the first matching entry,
        // and the empty state set matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, pressed);
        background.addState(new int[]{}, normal);
        setBackground(background);
    }

    public void setOnClickMorphEndListener(onClickMorphEndListener listener) {
        this.morphEndListener = listener;
    }

    public void blockTouch() {
        touchBlocked = true;
    }

    public void unblockTouch() {
        touchBlocked = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While blocked, every touch is reported as consumed without reaching the button, so no
        // press or click happens.
        return touchBlocked || super.onTouchEvent(event);
    }

    public void morph(final Params params) {
        // Listeners are removed before cancel because cancelling fires onAnimationEnd, which would
        // otherwise set the old target's text and notify the listener.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        setText("");
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        pressed.setColor(params.colorPressed);

        // The start size is the current size; a view not yet laid out has 0 here, and with no
        // target size either, toWidth and toHeight stay 0 and the size is left alone.
        final int fromWidth = getWidth();
        final int fromHeight = getHeight();
        final int toWidth = params.width > 0 ? params.width : fromWidth;
        final int toHeight = params.height > 0 ? params.height : fromHeight;
        final float fromRadius = currentRadius;
        final int fromColor = currentColor;
        final ArgbEvaluator colors = new ArgbEvaluator();

        animator = ValueAnimator.ofFloat(0f, 1f);
        // A negative duration becomes 0, which ends the animation right away.
        animator.setDuration(Math.max(0, params.duration));
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            currentRadius = fromRadius + (params.cornerRadius - fromRadius) * f;
            currentColor = (int) colors.evaluate(f, fromColor, params.color);
            normal.setColor(currentColor);
            normal.setCornerRadius(currentRadius);
            pressed.setCornerRadius(currentRadius);
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null && toWidth > 0 && toHeight > 0) {
                // Linear in f: going from 300 to 100 px wide, f = 0.5 gives 200.
                lp.width = (int) (fromWidth + (toWidth - fromWidth) * f);
                lp.height = (int) (fromHeight + (toHeight - fromHeight) * f);
                setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (params.text != null) setText(params.text);
                // The icon goes above the text, in the top slot of the compound drawables.
                if (params.icon != 0) setCompoundDrawablesWithIntrinsicBounds(0, params.icon, 0, 0);
                if (morphEndListener != null) morphEndListener.onMorphEnd();
            }
        });
        animator.start();
    }
}
