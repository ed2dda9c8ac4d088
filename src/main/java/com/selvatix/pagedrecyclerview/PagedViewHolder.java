/*
 * Passes its item view to RecyclerView.ViewHolder and adds no state of its own.
 */
package com.selvatix.pagedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagedViewHolder extends RecyclerView.ViewHolder {

    public PagedViewHolder(View itemView) {
        super(itemView);
    }
}
