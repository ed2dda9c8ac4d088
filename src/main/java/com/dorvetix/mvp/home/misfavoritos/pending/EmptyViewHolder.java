package com.dorvetix.mvp.home.misfavoritos.pending;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty view holder - used to fake an empty view
 *
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor
     *
     * @param itemView a view
     */
    public EmptyViewHolder(View itemView) {
        // Only wraps the given view. No data binding or click handling is attached.
        super(itemView);
    }
}
