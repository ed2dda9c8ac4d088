/*
 * Holder for the list's loading row; it only wraps the given view.
 */
package com.dorvetix.mvp.home.mismensajes;

import android.view.View;

import com.selvatix.pagedrecyclerview.PagedViewHolder;

public class LoadingViewHolder extends PagedViewHolder {
    public LoadingViewHolder(View view) {
        super(view);
    }
}
