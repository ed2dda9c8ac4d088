/*
 * A RecyclerView view holder that only wraps the given item view and binds no data.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
