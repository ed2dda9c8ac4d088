/*
 * Holds the footer row that a paged list shows while it loads. The row toggles two notices, one
 * for no connection and one for retrying, which are shown or hidden together. The progress view is
 * left visible in both states.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import android.view.View;
import android.widget.TextView;

import com.dorvetix.R;
import com.selvatix.pagedrecyclerview.PagedViewHolder;

public class LoadingViewHolder extends PagedViewHolder {

    public View progressBar;
    public TextView tv_no_connection;
    public TextView tv_retrying;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        bindsView(itemView);
    }

    private void bindsView(View itemView) {
        progressBar = itemView.findViewById(R.id.progressBar);
        tv_no_connection = itemView.findViewById(R.id.tv_no_connection);
        tv_retrying = itemView.findViewById(R.id.tv_retrying);
    }

    public void setupWithConnection(){
        tv_no_connection.setVisibility(View.GONE);
        tv_retrying.setVisibility(View.GONE);
    }

    public void setupWithoutConnection(){
        tv_no_connection.setVisibility(View.VISIBLE);
        tv_retrying.setVisibility(View.VISIBLE);
    }
}
