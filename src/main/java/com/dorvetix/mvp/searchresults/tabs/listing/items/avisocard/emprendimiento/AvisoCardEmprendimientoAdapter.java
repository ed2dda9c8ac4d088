/*
 * Adapter for project listings. It keeps all of the normal card adapter's behaviour except that
 * mustShowPromo always returns false.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.emprendimiento;

import android.content.Context;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.AvisoDataProvider;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultsBaseAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.normal.AvisoCardNormalAdapter;

import java.util.List;

public class AvisoCardEmprendimientoAdapter<T extends ItemBaseViewHolder> extends AvisoCardNormalAdapter<T> {

    public AvisoCardEmprendimientoAdapter(List<Aviso> data, Context context, AvisoDataProvider avisoDataProvider, SearchResultsBaseAdapter.Listener listener, SearchModel searchModel) {
        super(data, context, avisoDataProvider, listener, searchModel);
    }

    /**
     * Returns false for every data set and search model.
     */
    @Override
    public boolean mustShowPromo() {
        return false;
    }
}
