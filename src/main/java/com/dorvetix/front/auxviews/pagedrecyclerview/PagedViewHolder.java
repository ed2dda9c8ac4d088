/*
 * Wraps one item view in a RecyclerView.ViewHolder, adding no fields or behaviour of its own.
 */
package com.dorvetix.front.auxviews.pagedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends the androidx RecyclerView's ViewHolder.
 */
public class PagedViewHolder extends RecyclerView.ViewHolder {

    public PagedViewHolder(View pagedItemView){
        super(pagedItemView);
    }

}
