/*
 * Drives a "current of total" pager widget with forward and backward arrows. The constructor binds
 * the three child views, wires each arrow to the listener, and calls refresh with position and
 * maxPosition both zero. Clicks only notify the listener and never move the position, so the owner
 * has to read getNextPosition or getPreviousPosition and then call setPosition. Positions are
 * zero-based, and setMaxPosition takes the highest index, not the count.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dorvetix.R;

public class Counter {

    public interface CounterListener {
        void onForwardClicked();

        void onBackwardClicked();
    }

    public View view;
    public TextView map_aviso_card_counter_text;
    public AppCompatImageView map_aviso_card_counter_forward;
    public AppCompatImageView map_aviso_card_counter_backward;

    private int position;
    private int maxPosition;
    private CounterListener counterListener;

    public Counter(View view, final CounterListener counterListener) {

        this.view = view;
        // The views must be bound before the click listeners are attached below.
        bindViews(view);

        map_aviso_card_counter_forward.setOnClickListener(v -> counterListener.onForwardClicked());

        map_aviso_card_counter_backward.setOnClickListener(v -> counterListener.onBackwardClicked());

        this.counterListener = counterListener;

        this.position = 0;
        this.maxPosition = 0;
        refresh();
    }

    private void bindViews(View view) {
        map_aviso_card_counter_text = view.findViewById(R.id.map_aviso_card_counter_text);
        map_aviso_card_counter_forward = view.findViewById(R.id.map_aviso_card_counter_forward);
        map_aviso_card_counter_backward = view.findViewById(R.id.map_aviso_card_counter_backward);
    }

    public void refresh() {
        // An arrow turns grey when it can go no further: forward at maxPosition, backward at 0.
        // Otherwise it is tinted white.
        map_aviso_card_counter_forward.setColorFilter(position == maxPosition ? ContextCompat.getColor(view.getContext(), R.color.grey0) : ContextCompat.getColor(view.getContext(), R.color.white));
        map_aviso_card_counter_backward.setColorFilter((position == 0) ? ContextCompat.getColor(view.getContext(), R.color.grey0) : ContextCompat.getColor(view.getContext(), R.color.white));
        // Passes one-based values to the format string. For example, position 2 with maxPosition 4
        // passes 3 and 5.
        map_aviso_card_counter_text.setText(map_aviso_card_counter_text.getContext().getString(R.string.map_card_counter_text, position + 1, maxPosition + 1));
    }

    public void setPosition(int position) {
        this.position = position;
        // The display is redrawn only once there is more than one page, since a maxPosition of 0
        // or less keeps the widget hidden.
        if (maxPosition > 0) {
            refresh();
        }
    }

    public int getPosition() {
        return position;
    }

    public int getNextPosition() {
        // Clamps at maxPosition, so at the last page the current position is returned again.
        return position != maxPosition ? position + 1 : maxPosition;
    }

    public int getPreviousPosition() {
        // Clamps at zero.
        return position != 0 ? position - 1 : 0;
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
        // Zero or negative means there is only one item or none, so the whole widget is hidden.
        if (maxPosition <= 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            refresh();
        }
    }

    public int getMaxPosition() {
        return maxPosition;
    }


}
