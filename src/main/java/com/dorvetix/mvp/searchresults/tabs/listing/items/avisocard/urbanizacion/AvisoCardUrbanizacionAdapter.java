/*
 * Variant of the normal card adapter used for urbanizacion listings. It opts out of the promo
 * carousel rule, and it builds ad rows from a dedicated layout whose four ad views are all hidden
 * on each bind. loadAds does nothing, so no ad requests are started from here.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.urbanizacion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.AvisoDataProvider;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultsBaseAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.normal.AvisoCardNormalAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public class AvisoCardUrbanizacionAdapter<T extends ItemBaseViewHolder> extends AvisoCardNormalAdapter<T> {

    public AvisoCardUrbanizacionAdapter(List<Aviso> data, Context context, AvisoDataProvider avisoDataProvider, SearchResultsBaseAdapter.Listener listener, SearchModel searchModel) {
        super(data, context, avisoDataProvider, listener, searchModel);
    }

    @Override
    public boolean mustShowPromo() {
        // Always false, replacing the parent's operation-type check so these listings never
        // qualify for the promo.
        return false;
    }

    @Override
    public ItemBaseViewHolder onCreateAdsViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_advertising_urbanizacion_search_results_item, parent, false);
        return new AdsUrbanizacionResultViewHolder(view);
    }

    @Override
    protected void onBindNormalViewHolder(final T holder, int position) {
        // Ad positions are checked first; the cast assumes the holder created for an ad position
        // is the one returned by onCreateAdsViewHolder.
        if (isPositionForAds(position)) {
            AdsUrbanizacionResultViewHolder viewHolder = (AdsUrbanizacionResultViewHolder)holder;
            bindAdsViewHolder(viewHolder, position);
            return;
        }
        super.onBindNormalViewHolder(holder, position);
    }

    /**
     * Looks up the placeholder logo and the four ad views by this layout's ids into the base
     * holder's fields, so base ad code works with the urbanizacion layout.
     */
    static class AdsUrbanizacionResultViewHolder extends SearchResultBaseWithAdvertisementAdapter.AdsResultViewHolder {

        public AdsUrbanizacionResultViewHolder(View itemView) {
            super(itemView);
            ivPlaceHolderLogo = (ImageView) itemView.findViewById(R.id.card_advertising_search_results_item_placeholder_logo);
            publisherAdViewA = (AdManagerAdView) itemView.findViewById(R.id.card_advertising_search_results_item_publisher_adview_a);
            publisherAdViewB = (AdManagerAdView) itemView.findViewById(R.id.card_advertising_search_results_item_publisher_adview_b);
            publisherAdViewC = (AdManagerAdView) itemView.findViewById(R.id.card_advertising_search_results_item_publisher_adview_c);
            publisherAdViewD = (AdManagerAdView) itemView.findViewById(R.id.card_advertising_search_results_item_publisher_adview_d);
        }
    }

    @Override
    protected void bindAdsViewHolder(final SearchResultBaseWithAdvertisementAdapter.AdsResultViewHolder holder, final int position) {
        // All four ad views are hidden on every bind, recycled holders included; the position is
        // not used.
        holder.publisherAdViewA.setVisibility(View.GONE);
        holder.publisherAdViewB.setVisibility(View.GONE);
        holder.publisherAdViewC.setVisibility(View.GONE);
        holder.publisherAdViewD.setVisibility(View.GONE);
    }

    @Override
    public void loadAds() {
        // Empty on purpose within this variant: no ads are requested.
        return;
    }
}
