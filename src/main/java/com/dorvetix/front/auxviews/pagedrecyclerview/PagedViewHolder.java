package com.dorvetix.front.auxviews.pagedrecyclerview;

import android.view.View;

import com.dorvetix.front.auxviews.recyclerview3.RecyclerView;

/**
 * Extends the project's own recyclerview3 RecyclerView, not the androidx one.
 */
public class PagedViewHolder extends RecyclerView.ViewHolder {

    public PagedViewHolder(View pagedItemView){
        super(pagedItemView);
    }

}
