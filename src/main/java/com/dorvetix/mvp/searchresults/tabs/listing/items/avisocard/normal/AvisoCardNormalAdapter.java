/*
 * Turns the search-result data into listing rows. Ad-card holders are bound through their own
 * setup, and loading rows get their progress bar hidden. When the base asks for view type 3, a
 * promo carousel row is built by getPromoViewHolder. The last carousel holder created is kept so
 * callers can reach it through promoEmprendimientoViewHolder(). Its listener must be set with
 * setListener before that row is created, because the listener is handed to the holder at
 * construction. Recycling or detaching the carousel row stops its auto-scroll timer.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.normal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.AvisoDataProvider;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.LoadingViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultsBaseAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.base.AvisoCardBaseAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.base.AvisoCardBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.carrousel.CarrouselPromoEmprendimientoAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.carrousel.CarrouselPromoEmprendimientoViewHolder;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

public class AvisoCardNormalAdapter<T extends ItemBaseViewHolder> extends AvisoCardBaseAdapter<T> {

    private CarrouselPromoEmprendimientoAdapter.PromoItemListener listener;
    /**
     * Last carousel holder created by getPromoViewHolder; it is null until the first one is made
     * and is replaced each time that method runs.
     */
    private CarrouselPromoEmprendimientoViewHolder promoEmprendimientoViewHolder;

    public AvisoCardNormalAdapter(List<Aviso> data, Context context, AvisoDataProvider avisoDataProvider, SearchResultsBaseAdapter.Listener listener, SearchModel searchModel) {
        super(data, context, avisoDataProvider, listener, searchModel);
    }

    @Override
    protected void bindAvisoViewHolder(final T holder, final int position) {
        // Positions outside the list are logged and skipped instead of throwing; for example,
        // position 5 in a list of 5 items binds nothing.
        if (position < 0 || position >= data.size()) {
            LogInstrumentation.d("DORVETIX_TAG", "bindAvisoViewHolder: " + position + " is out of bounds");
            return;
        }
        final CardAvisoWrapper wrapper = data.get(position);
        if (holder instanceof AvisoCardBaseViewHolder) {
            ((AvisoCardBaseViewHolder) holder).setup(this.context, wrapper);
        }
        else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder viewHolder = (LoadingViewHolder) holder;
            viewHolder.progressBar.setVisibility(View.GONE);
        }
        else {
            // Any other holder type is reported to New Relic as a handled exception naming its
            // class, and nothing is bound.
            NewRelicHelper.recordHandledException(new RuntimeException("Holder is " + holder.getClass().getCanonicalName()));
        }
    }

    @Override
    public boolean mustShowPromo() {
        // Returns true only when a search model exists, the results are not filtered by announcer,
        // and a "tipooperacion" filter exists. In that case it is true if no values are selected,
        // or if any selected value id equals "venta" ignoring case. For example, {"alquiler",
        // "VENTA"} gives true and {"alquiler"} gives false.
        if( searchModel != null && !searchModel.announcerFiltered() && searchModel.getFilter("tipooperacion") != null ) {
            if( searchModel.getFilter("tipooperacion").getSelectedValues().isEmpty() ){
                return true;
            }
            for( SearchFilter.Value value : searchModel.getFilter("tipooperacion").getSelectedValues() ) {
                if( value.getId().equalsIgnoreCase("venta") ) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected T onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // view type of the promo carousel
        if (viewType == 3) {
            // Unchecked cast: the carousel holder is returned as T, so T must accept an
            // ItemBaseViewHolder of this type.
            return (T) getPromoViewHolder(parent);
        }
        return super.onCreateNormalViewHolder(parent, viewType);
    }

    public void setListener(CarrouselPromoEmprendimientoAdapter.PromoItemListener listener) {
        this.listener = listener;
    }

    public ItemBaseViewHolder getPromoViewHolder(ViewGroup parent) {
        // Inflated against the parent without attaching, so RecyclerView attaches the view itself;
        // the listener passed is whatever setListener last stored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_listing_promo_emprendimiento, parent, false);
        promoEmprendimientoViewHolder = new CarrouselPromoEmprendimientoViewHolder(view, listener);
        return promoEmprendimientoViewHolder;
    }

    public CarrouselPromoEmprendimientoViewHolder promoEmprendimientoViewHolder() {
        return promoEmprendimientoViewHolder;
    }

    @Override
    public void onViewRecycled(PagedViewHolder holder) {
        // Only carousel holders need work on recycle, because their timer keeps running otherwise;
        // other holders are left as they are.
        if (holder instanceof CarrouselPromoEmprendimientoViewHolder) {
            ((CarrouselPromoEmprendimientoViewHolder)holder).killTimer();
        }
    }

    @Override
    public void onViewDetachedFromWindow(PagedViewHolder holder) {
        if (holder instanceof CarrouselPromoEmprendimientoViewHolder) {
            ((CarrouselPromoEmprendimientoViewHolder)holder).killTimer();
        }
    }
}
