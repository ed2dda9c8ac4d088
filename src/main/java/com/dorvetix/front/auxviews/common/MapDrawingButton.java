/*
 * Button that tracks a three-state map drawing mode and restyles itself for each state. Its own
 * click handler advances the state and tells the listener: IDLE starts drawing, DRAWING cancels
 * back to IDLE, and DRAWN clears back to IDLE. Nothing in the click handler leads to DRAWN;
 * callers set it with setState once a drawing exists. Without a listener, clicks change nothing.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.dorvetix.R;

public class MapDrawingButton extends AppCompatButton implements View.OnClickListener {

    private State state;

    OnMapDrawingListener listener;

    public enum State {
        IDLE, DRAWING, DRAWN
    }

    public MapDrawingButton(Context context) {
        super(context);
    }

    public MapDrawingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MapDrawingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Starts every button built from XML in IDLE.
     */
    private void init(Context context, AttributeSet attrs) {
        setState(State.IDLE);
        super.setOnClickListener(this);
    }

    /**
     * Ignored, so no outside click listener can replace the state handler; init registers that
     * handler through the superclass method instead.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
    }

    /**
     * The state is set before the listener is told, so a listener that reads getState sees the new
     * state.
     */
    public void onClick(View view) {
        if (listener != null) {

            switch (getState()) {
                case IDLE:
                    setState(State.DRAWING);
                    listener.onStartDrawing();
                    break;
                case DRAWING:
                    setState(State.IDLE);
                    listener.onDrawingCanceled();
                    break;
                case DRAWN:
                    setState(State.IDLE);
                    listener.onClearDrawing();
                    break;
            }
        }
    }

    public void setOnMapDrawingListener(OnMapDrawingListener listener) {
        this.listener = listener;
    }

    /**
     * Applies the background, label, right-hand icon and text colour for the state, then stores
     * it.
     */
    public void setState(State state){
        switch (state) {
            case IDLE:
                setIdle();
                break;
            case DRAWING:
                setDrawing();
                break;
            case DRAWN:
                setDelete();
                break;
        }
        this.state = state;
    }

    private void setIdle(){
        setBackgroundResource(R.drawable.map_button_background_white);
        setText(R.string.map_draw_idle);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.draw_map_off_new, 0);
        setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));

    }

    private void setDrawing(){
        setBackgroundResource(R.drawable.map_button_background_green);
        setText(R.string.map_draw_drawing);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.draw_map_on_new, 0);
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));

    }

    /**
     * DRAWN shares the green background of DRAWING but shows a delete label and a trash icon.
     */
    private void setDelete(){
        setBackgroundResource(R.drawable.map_button_background_green);
        setText(R.string.map_draw_delete);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_trash_on___mapa, 0);
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    public State getState() {
        return state;
    }

    public interface OnMapDrawingListener {
        void onStartDrawing();
        void onDrawingCanceled();
        void onClearDrawing();
    }
}
