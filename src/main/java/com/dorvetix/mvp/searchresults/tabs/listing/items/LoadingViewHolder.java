package com.dorvetix.mvp.searchresults.tabs.listing.items;

import android.view.View;
import android.widget.TextView;

import com.dorvetix.R;

/**
 * Footer row of a paged list (paged_loading_row_layout): its progress bar and the no-connection and
 * retrying labels, which the adapters show or hide. A search-results row, as the adapters cast their row type T to it.
 */
public class LoadingViewHolder extends ItemBaseViewHolder {

    public View progressBar;
    public TextView tv_no_connection;
    public TextView tv_retrying;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progressBar);
        tv_no_connection = itemView.findViewById(R.id.tv_no_connection);
        tv_retrying = itemView.findViewById(R.id.tv_retrying);
    }
}
