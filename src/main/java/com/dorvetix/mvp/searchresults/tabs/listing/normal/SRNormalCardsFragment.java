/*
 * Fragment that shows the normal result cards and coordinates them with the promo carrousel.
 * upDateResult stores each incoming result. When the adapter must show the promo, the first call
 * after a resume renders at once, and a first-page result also asks the presenter to load the
 * carrousel. The presenter's listener later calls upDateResultFromCarrousel to render the stored
 * result again. onDestroy cancels pending carrousel posts, lets the presenter unregister its
 * listeners and stops the holder's timer.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.normal;

import android.os.Handler;

import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultBaseWithAdvertisementAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.normal.AvisoCardNormalAdapter;
import com.dorvetix.mvp.searchresults.tabs.listing.items.carrousel.CarrouselPromoEmprendimientoViewHolder;

import javax.inject.Inject;

public class SRNormalCardsFragment extends SRBaseCardsFragment implements SRNormalCardsContract.View {

    @Inject
    SRNormalCardsContract.Presenter concretePresenter;

    /**
     * Reset to true on every resume, so the first promo-mode result after a resume is rendered
     * immediately.
     */
    private boolean initialLoad = true;
    /**
     * False between onPause and onResume; while false, promo-mode results are only stored and no
     * carrousel request is made.
     */
    private boolean isVisible = true;

    /**
     * Bound to the Looper of the thread that creates the fragment; its delayed carrousel retry is
     * cleared in onDestroy.
     */
    private final Handler carrouselHandler = new Handler();

    @Override
    public SRNormalCardsContract.Presenter getPresenter() {
        return concretePresenter;
    }

    @Override
    public SearchResultBaseWithAdvertisementAdapter<ItemBaseViewHolder> getAdapter() {
        return getPresenter().getAdapter();
    }

    @Override
    public void onResume() {
        initialLoad = true;
        isVisible = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isVisible = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        carrouselHandler.removeCallbacksAndMessages(null);
        getPresenter().onDestroy();
        // The adapter may have no promo holder yet, so the NullPointerException is caught and
        // destruction still completes.
        try{
            ((AvisoCardNormalAdapter)getAdapter()).promoEmprendimientoViewHolder().killTimer();
        }catch (NullPointerException exception){
            exception.printStackTrace();
        }
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    /**
     * Last result given to upDateResult; upDateResultFromCarrousel renders it.
     */
    private AvisosSearchResult mainSearchResult;

    @Override
    public void upDateResult(AvisosSearchResult searchResult) {
        this.mainSearchResult = searchResult;
       if(getAdapter().mustShowPromo()) {
           if(initialLoad) {
               initialLoad = false;
               super.upDateResult(searchResult);
           }
           if(isVisible) {
               // Only a page below 1 requests the carrousel; on later pages the result is rendered
               // directly.
               if(getPresenter().getSearchModel().getCurrentPage() < 1) {
                   getPresenter().updateCarrousel(searchResult);
                   // Request the carrousel again after a short delay
                   carrouselHandler.postDelayed(() -> {
                       // If the first request is still LOADING, the presenter drops this retry.
                       getPresenter().updateCarrousel(searchResult);
                   }, 1000);
               } else {
                   super.upDateResult(searchResult);
               }
           }
        } else {
           super.upDateResult(searchResult);
       }

    }

    @Override
    public void upDateResultFromCarrousel() {
        // Renders the newest stored result, which can be newer than the one that started the
        // carrousel load.
        super.upDateResult(mainSearchResult);
    }

    @Override
    public CarrouselPromoEmprendimientoViewHolder promoEmprendimientoViewHolder() {
        return ((AvisoCardNormalAdapter)getAdapter()).promoEmprendimientoViewHolder();
    }

    @Override
    public boolean handleChangeFragment(BaseViewFragmentContract newFragment) {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }

}
