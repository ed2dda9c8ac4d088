/*
 * Base card view holder that adds an ignore button. A tap on b_ignore reports onIgnore with the
 * holder's binding adapter position, and every other tap goes to CardBaseViewHolder's handling.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.base;

import android.view.View;
import android.widget.LinearLayout;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.CardBaseViewHolder;
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener;

public class AvisoCardBaseViewHolder extends CardBaseViewHolder implements View.OnClickListener {

    protected LinearLayout b_ignore;
    private SearchAvisoBaseCardListener listener;

    public AvisoCardBaseViewHolder(View itemView, SearchAvisoBaseCardListener listener) {
        super(itemView, listener);
        this.listener = listener;
        // The inflated layout must contain b_ignore; if it does not, the next line throws a
        // NullPointerException.
        b_ignore = itemView.findViewById(R.id.b_ignore);

        b_ignore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getBindingAdapterPosition can be -1 when the holder is unbound, so receivers must check
        // the range.
        if(v.getId() == R.id.b_ignore)
            listener.onIgnore(v, getBindingAdapterPosition());
        else
            super.onClick(v);
    }


    /**
     * Adds ignore and share callbacks to the base click listener.
     */
    public interface SearchAvisoBaseCardListener extends RecyclerViewClickListener {
        public void onIgnore(View view, int position);
        public void onShare(View view, int position);
    }

}
