/*
 * Specializes the normal cards presenter for new-construction listings. It swaps in its own card
 * adapter, records listing-specific analytics events before passing ignore and note actions to the
 * parent, and requests available filters tagged for this mode. The filters action goes to the
 * navigator with the view's promo flag, and the promo carousel loads a fixed query through the
 * search repository, guarded by the carousel state.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento;

import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.emprendimiento.AvisoCardEmprendimientoAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsPresenter;

import javax.inject.Inject;

public class SREmprendimientoCardsPresenter extends SRNormalCardsPresenter implements SREmprendimientoCardsContract.Presenter {

    @Inject
    public SREmprendimientoCardsPresenter(SREmprendimientoCardsContract.View view, SREmprendimientoCardsContract.Navigator navigator) {
        super(view, navigator);
    }

    /**
     * The cast holds because the constructor only accepts the emprendimiento view, which is what
     * the parent stores.
     */
    @Override
    protected SREmprendimientoCardsContract.View getView() {
        return (SREmprendimientoCardsContract.View) super.getView();
    }

    @Override
    protected SREmprendimientoCardsContract.Navigator getNavigator() {
        return (SREmprendimientoCardsContract.Navigator) super.getNavigator();
    }

    /**
     * Created once on first call; searchResult and the view's activity must be available at that
     * point, and later calls return the same adapter even if the results change.
     */
    @Override
    public SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder> getAdapter() {
        if (adapter == null) {
            adapter = new AvisoCardEmprendimientoAdapter<>(searchResult.getResults(), getView().getActivity(), this, this, searchModel);
            ((AvisoCardEmprendimientoAdapter)adapter).setListener(this);
        }
        return adapter;
    }

    /**
     * The event is recorded before the parent handles the ignore, so it is logged even if the
     * parent's handling fails.
     */
    @Override
    public void onIgnore(Aviso aviso) {
        gtmSearchResults.emprendimientoListing().ignore();
        super.onIgnore(aviso);
    }

    @Override
    public void onEditMotivo(Aviso aviso) {
        gtmSearchResults.emprendimientoListing().editMotivo();
        super.onEditMotivo(aviso);
    }

    /**
     * The UserData tag identifies this request's response as coming from the new-construction
     * mode.
     */
    @Override
    protected void callRepository() {
        SearchFilter searchFilter = searchModel.getBaseSearchFilter();
        availableFilterRepository.get(searchFilter, new UserData("EMPRENDIMIENTO_MODE") );
    }

    /**
     * A null note means removal, so a delete event is logged; any non-null note, including an
     * empty one, counts as a save.
     */
    @Override
    public void onSaveMotivo(int idAviso, String motivo) {
        if (motivo == null) {
            gtmSearchResults.emprendimientoListing().deleteMotivo();
        } else {
            gtmSearchResults.emprendimientoListing().saveMotivo();
        }
        super.onSaveMotivo(idAviso, motivo);
    }

    /**
     * Does not open the parent's filter screen; it returns to the new-construction search or goes
     * back, depending on the promo flag.
     */
    @Override
    public void onGoToAdvancedFilters() {
        getNavigator().navigateToEmprendimientos(getView().isFromPromo());
    }

    @Override
    public void updateCarrousel(AvisosSearchResult searchResult) {
        // Skips a second request while one is still loading, so repeated calls do not send
        // duplicate searches.
        if (carrouselState == SRNormalCardsPresenter.CarrouselState.LOADING) return;

        // The promo view holder may not exist yet; without it no loading indicator is shown, but
        // the request still goes out.
        if (getView().promoEmprendimientoViewHolder() != null) {
            getView().promoEmprendimientoViewHolder().startLoading();
        }

        promoSearchModel = new SearchModel();
        // The query is fixed: new-construction mode, sorted by points descending, up to 100 rows,
        // filters off, so the carousel does not depend on the user's current search.
        promoSearchModel.setQueryEmprendimientosDestacados("mode=emprendimiento&typed_dto=true&sort=puntos+desc&rows=100&filters=off");

        // The UserData tag identifies this response as the promo carousel, separate from the main
        // listing search.
        searchAvisoRepository.search(promoSearchModel, false, new UserData("SearchResultsPromoEmprendimientoViewHolder.PROMO_CARROUSEL"));
        carrouselState = SRNormalCardsPresenter.CarrouselState.LOADING;
    }

}
