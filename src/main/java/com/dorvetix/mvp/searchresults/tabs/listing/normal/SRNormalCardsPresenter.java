/*
 * Presenter for the normal card listing tab that adds a promo carrousel, loaded through a second
 * search on the shared search repository. updateCarrousel copies the result's origin search model,
 * turns the copy into a promo search and sends it from a worker thread, tagged with a UserData id.
 * The inner listener, registered in onResume, accepts only responses carrying that id. It feeds
 * them to the carrousel holder and then asks the view to render the main result. carrouselState is
 * shared by the worker, the listener and a timeout posted on resume, and it decides whether a new
 * load may start.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.normal;

import android.os.Handler;
import android.os.Looper;

import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsPresenter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.normal.AvisoCardNormalAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.carrousel.CarrouselPromoEmprendimientoAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class SRNormalCardsPresenter extends SRBaseCardsPresenter implements SRNormalCardsContract.Presenter, CarrouselPromoEmprendimientoAdapter.PromoItemListener {

    /**
     * LOADING blocks new carrousel requests; NOTHING is the state before any request has been
     * made.
     */
    public enum CarrouselState {
        SUCCEED,
        FAILED,
        LOADING,
        NOTHING
    }

    /**
     * Volatile because it is written on the executor thread and read on the main thread.
     */
    protected volatile CarrouselState carrouselState = CarrouselState.NOTHING;
    private CarrouselPromoEmprendimientoListner listner = new CarrouselPromoEmprendimientoListner();

    /**
     * Written by the worker in updateCarrousel and read by onMoreClick; it is null before any load
     * and when the result has no origin.
     */
    protected volatile SearchModel promoSearchModel;

    /**
     * Uses the main Looper, so the timeout touches the view on the UI thread; onDestroy clears it.
     */
    private final Handler carrouselTimeoutHandler = new Handler(Looper.getMainLooper());


    @Inject
    public SRNormalCardsPresenter(SRNormalCardsContract.View view, SRNormalCardsContract.Navigator normalCardsNavigator) {
        super(view, normalCardsNavigator);
    }

    @Override
    protected SRNormalCardsContract.View getView() {
        return (SRNormalCardsContract.View) super.getView();
    }

    @Override
    protected SRNormalCardsContract.Navigator getNavigator() {
        return (SRNormalCardsContract.Navigator) super.getNavigator();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The repository reports every search to this listener, which is why the listener filters
        // by UserData id.
        searchAvisoRepository.getActionHandler().registerGet(listner);
        searchAvisoRepository.getActionHandler().registerError(listner);

        // After 10000 ms the holder shows its error if the state is still LOADING or NOTHING; a
        // SUCCEED or FAILED state leaves it unchanged.
        carrouselTimeoutHandler.postDelayed(() -> {
            if(carrouselState == CarrouselState.LOADING || carrouselState == CarrouselState.NOTHING) {
                if(getView().promoEmprendimientoViewHolder() != null) {
                    getView().promoEmprendimientoViewHolder().showError();
                }
            }
        }, 10000);
    }

    @Override
    public void onDestroy() {
        // Drops the pending timeout so it cannot reach a destroyed view.
        carrouselTimeoutHandler.removeCallbacksAndMessages(null);
        searchAvisoRepository.getActionHandler().unregisterAll(listner);
    }

    @Override
    public SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder> getAdapter() {
        // Built lazily from the current searchResult and searchModel; later calls return the same
        // adapter. The presenter is also set as the promo item listener, so onItemClick and
        // onMoreClick come back here.
        if(adapter==null) {
            adapter = new AvisoCardNormalAdapter<ItemBaseViewHolder>(searchResult.getResults(), getView().getContext(),  this, this, searchModel);
            ((AvisoCardNormalAdapter)adapter).setListener(this);
        }
        return adapter;
    }



    @Override
    public void updateCarrousel(AvisosSearchResult searchResult) {
        // Prevents overlapping loads. For example, the fragment's first call sets LOADING, so its
        // retry one second later returns here unless a response has already arrived.
        if (carrouselState == CarrouselState.LOADING) {
            return;
        } else {
            carrouselState = CarrouselState.LOADING;
        }
        if(getView().promoEmprendimientoViewHolder() != null) {
            getView().promoEmprendimientoViewHolder().startLoading();
        }


        // A new single-thread executor for each call moves the work off the caller's thread.
        // shutdown lets the queued task finish and then releases the thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            // Mode and filters are set on a copy of the result's origin, so the origin stays the
            // search that produced the result (hasMoreData compares with it). onMoreClick later
            // passes this copy on.
            SearchModel origin = searchResult.getSearchModelOrigin();
            promoSearchModel = origin == null ? null : new SearchModel(origin);
            if(promoSearchModel == null) {
                carrouselState = CarrouselState.FAILED;
                // Posted to the main Looper because this code runs on the executor thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if(getView().promoEmprendimientoViewHolder() != null) {
                        getView().promoEmprendimientoViewHolder().showError();
                    }
                });
                return;
            }
            // Filters are merged before removeInvalidFiltersForPromoEmprendimientos runs, so the
            // merged filters pass through it too.
            promoSearchModel.setMode(SearchModel.Mode.EMPRENDIMIENTO);
            promoSearchModel.mergeFilters(searchResult.getAppliedFilters());
            promoSearchModel.removeInvalidFiltersForPromoEmprendimientos();
            // The UserData id is the tag the listener matches in onGet and onError.
            searchAvisoRepository.search(promoSearchModel, false, new UserData("SearchResultsPromoEmprendimientoViewHolder.PROMO_CARROUSEL"));
        });
        service.shutdown();
    }

    @Override
    public void hidePromo() {
        if (getView().promoEmprendimientoViewHolder() == null) {
            return;
        }

        getView().promoEmprendimientoViewHolder().showError();


    }


    @Override
    public void onIgnore(Aviso aviso) {
        // Records the analytics event before the base handling.
        gtmSearchResults.listing().ignore();
        super.onIgnore(aviso);
    }

    @Override
    public void onSaveMotivo(int idAviso, String motivos) {
        // A null motivos is tracked as a deletion and any other value as a save; the base call
        // receives the same arguments either way.
        if(motivos == null) {
            gtmSearchResults.listing().deleteMotivo();
        } else {
            gtmSearchResults.listing().saveMotivo();
        }
        super.onSaveMotivo(idAviso, motivos);
    }

    @Override
    public void onEditMotivo(Aviso aviso) {
        gtmSearchResults.listing().editMotivo();
        super.onEditMotivo(aviso);
    }

    @Override
    protected void callRepository() {
        SearchFilter searchFilter = searchModel.getBaseSearchFilter();
        // Asks the available-filter repository for the current model's base search filter.
        availableFilterRepository.get(searchFilter);
    }

    @Override
    public void onItemClick(Aviso Emprendimiento) {
        CardAvisoWrapper cardAviso = new CardAvisoWrapper(Emprendimiento);
        // Carrousel items open the detail screen as a wrapped card, with favourite and ignored
        // flags looked up by aviso id.
        getNavigator().navigateToDetail(cardAviso, isFavorite(cardAviso.getAviso().getId()), isIgnored(cardAviso.getAviso().getId()), false, 0);
    }

    @Override
    public void onMoreClick() {
        // Passes null if no carrousel load has set promoSearchModel.
        getNavigator().navigateToEmprendimientos(promoSearchModel);
    }

    @Override
    public void notifyMapAvisoChanged(Aviso aviso) {

    }

    /**
     * One instance receives both the repository's success and error callbacks for the carrousel
     * request.
     */
    private class CarrouselPromoEmprendimientoListner implements ActionListener.Get<AvisosSearchResult>, ActionListener.Error {
        AtomicBoolean isUpdating = new AtomicBoolean(false);
        @Override
        public void onGet(AvisosSearchResult mResult, Parent parent, UserData userData) {
            // Responses without UserData or with another id belong to other searches and are
            // ignored.
            if(userData == null) return;
            if(!userData.realmGet$id().equals("SearchResultsPromoEmprendimientoViewHolder.PROMO_CARROUSEL")) return;
            if(isUpdating.get()) return;
            // SUCCEED is set before the detached check, so a response that arrives after detach
            // still lets later loads start.
            carrouselState = CarrouselState.SUCCEED;
            if (getView().promoEmprendimientoViewHolder() == null) {
                // detached
                return;
            }
            // A null result or list leaves the carrousel unchanged but still triggers the render.
            // An empty list shows the error and sets the state to FAILED.
            if(mResult != null && mResult.getResults() != null) {
                if(!mResult.getResults().isEmpty()) {
                    getView().promoEmprendimientoViewHolder().updateEmprendimientos(mResult.getResults());
                } else {
                    getView().promoEmprendimientoViewHolder().showError();
                    carrouselState = CarrouselState.FAILED;
                }
            }
            getView().upDateResultFromCarrousel();
            if(getView().promoEmprendimientoViewHolder() != null) {
                getView().promoEmprendimientoViewHolder().stopLoading();
            }
            isUpdating.set(false);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            if(userData == null) return;
            if(!userData.realmGet$id().equals("SearchResultsPromoEmprendimientoViewHolder.PROMO_CARROUSEL")) return;

            // FAILED is set before the detached check, so a later updateCarrousel call can start a
            // new load.
            carrouselState = CarrouselState.FAILED;
            if (getView().promoEmprendimientoViewHolder() == null) {
                // detached
                return;
            }
            getView().promoEmprendimientoViewHolder().showError();
            // Even on error, the view renders its stored main result.
            getView().upDateResultFromCarrousel();
            if(getView().promoEmprendimientoViewHolder() != null) {
                getView().promoEmprendimientoViewHolder().stopLoading();
            }
            isUpdating.set(false);
        }
    }
}
