/*
 * A morphing progress button that remembers which of four looks it was last sent to. It skips a
 * request for the look it already has. Each morph method registers the listener, builds sizes and
 * colours from resources, starts the animation, blocks or unblocks touch, and then records the new
 * state. Only morphToInitialState unblocks touch, so after loading, success or gone the button
 * stays unclickable until it is returned to its initial state.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvetix.R;

public class MorphButtonWithStates extends IndeterminateProgressButton {

    /**
     * NONE is used only as the starting value. No method sets it, so the first call to any morph
     * method always runs.
     */
    public enum buttonState {
        INITIAL,
        LOADING,
        SUCCESS,
        GONE,
        NONE
    }

    private buttonState state=buttonState.NONE;

    public buttonState getState() {
        return state;
    }

    public MorphButtonWithStates(Context context) {
        super(context);
    }

    public MorphButtonWithStates(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MorphButtonWithStates(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void morphToInitialState(MorphButton.onClickMorphEndListener listener, String buttontext){
        // A repeated call returns before anything changes, so the listener and text are not
        // replaced. For example, calling this again with new text while already INITIAL keeps the
        // old text and listener.
        if (state==buttonState.INITIAL) return;

        // Dimensions are read from resources on every call and truncated to whole pixels by the
        // int cast.
        int radius = (int) getResources().getDimension(R.dimen.btn_comment_radius);
        int width = (int)getResources().getDimension(R.dimen.btn_comment_width);
        int height = (int)getResources().getDimension(R.dimen.btn_comment_height);

        MorphButton.Params circle = MorphButton.Params.create()
                .duration(250)
                .cornerRadius(radius)
                .width(width)
                .height(height)
                .color(getResources().getColor(R.color.colorPrimary))
                .colorPressed(getResources().getColor(R.color.colorPrimaryDark))
                .text(buttontext);

        this.setOnClickMorphEndListener(listener);
        this.morph(circle);
        // This is the only method that re-enables touch after the other states block it.
        this.unblockTouch();
        state = buttonState.INITIAL;
    }

    public void morphToStartTask(MorphButton.onClickMorphEndListener listener) {
        if (state==buttonState.LOADING) return;

        int colorPressed = getResources().getColor(R.color.colorPrimaryDark);
        int color = getResources().getColor(R.color.colorPrimary);
        // One dimension, circle_radius, supplies the radius, width and height alike, so the
        // progress shape is square-sized.
        int radius = (int) getResources().getDimension(R.dimen.circle_radius);
        int width = (int)getResources().getDimension(R.dimen.circle_radius);
        int height = (int)getResources().getDimension(R.dimen.circle_radius);

        this.setOnClickMorphEndListener(listener);
        // The last two arguments are the 350 ms duration and the pressed colour.
        this.morphToProgress(color,radius,width,height,350,colorPressed);
        this.blockTouch(); // prevent user from clicking while the button is animating
        state = buttonState.LOADING;
    }

    public void morphToSuccess(final MorphButton.onClickMorphEndListener listener) {
        if (state==buttonState.SUCCESS) return;

        int radius = (int) getResources().getDimension(R.dimen.circle_radius);

        // Width, height and corner radius all use the circle_radius value, giving a round button
        // that shows the done icon instead of text.
        MorphButton.Params circle = MorphButton.Params.create()
                .duration(350)
                .cornerRadius(radius)
                .width(radius)
                .height(radius)
                .color(getResources().getColor(R.color.colorPrimary))
                .colorPressed(getResources().getColor(R.color.colorPrimary))
                .icon(R.drawable.ic_baseline_done_24);

        this.setOnClickMorphEndListener(listener);
        this.morph(circle);
        this.blockTouch(); // prevent user from clicking while the button is animating
        state = buttonState.SUCCESS;
    }

    public void morphToGone(MorphButton.onClickMorphEndListener listener) {
        if (state==buttonState.GONE) return;

        // This uses its own circle_radius_disappears dimension, and the params set neither text
        // nor icon.
        int radius = (int) getResources().getDimension(R.dimen.circle_radius_disappears);

        MorphButton.Params circle = MorphButton.Params.create()
                .duration(250)
                .cornerRadius(radius)
                .width(radius)
                .height(radius)
                .color(getResources().getColor(R.color.colorPrimary))
                .colorPressed(getResources().getColor(R.color.colorPrimary));

        this.setOnClickMorphEndListener(listener);
        this.morph(circle);
        this.blockTouch(); // prevent user from clicking while the button is animating
        // The state only records the morph. The view's visibility is not changed here.
        state = buttonState.GONE;
    }

}
