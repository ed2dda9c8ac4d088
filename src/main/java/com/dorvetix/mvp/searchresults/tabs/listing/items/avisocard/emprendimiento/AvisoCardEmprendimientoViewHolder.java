/*
 * Card view holder that keeps the normal card's binding and clicks but hides the ignore button.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.emprendimiento;

import android.view.View;

import com.dorvetix.core.tools.AvisoDataProvider;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.normal.AvisoCardsNormalViewHolder;

public class AvisoCardEmprendimientoViewHolder extends AvisoCardsNormalViewHolder {

    public AvisoCardEmprendimientoViewHolder(View itemView, AvisoDataProvider avisoDataProvider, SearchAvisoCardListener listener) {
        super(itemView, avisoDataProvider, listener);
        // GONE also removes the button from the layout, so its click listener cannot fire.
        b_ignore.setVisibility(View.GONE);
    }
}
