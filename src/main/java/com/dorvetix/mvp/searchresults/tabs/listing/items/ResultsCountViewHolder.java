package com.dorvetix.mvp.searchresults.tabs.listing.items;

import android.view.View;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchModel;

/**
 * Header row of the results list (results_count_layout): the number of results and the button that
 * creates an alert for the search.
 */
public class ResultsCountViewHolder extends ItemBaseViewHolder {

    public interface ClickHeaderListener {
        void onClickHeaderListener();
    }

    private final TextView tv;

    public ResultsCountViewHolder(View itemView, ClickHeaderListener listener) {
        super(itemView);
        tv = itemView.findViewById(R.id.tv);
        View button = itemView.findViewById(R.id.btn_crear_alerta_header);
        if (button != null) button.setOnClickListener(v -> listener.onClickHeaderListener());
    }

    public void setup(int totalCount, SearchModel searchModel) {
        if (tv != null) tv.setText(totalCount + " " + itemView.getContext().getString(R.string.resultados));
    }
}
