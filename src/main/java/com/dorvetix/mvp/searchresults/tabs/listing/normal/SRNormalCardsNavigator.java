/*
 * Opens a new search results screen for the promo carrousel's "more" action, passing the promo
 * search model.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.normal;

import android.content.Intent;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.tools.TransitionReferenceHolder;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.mvp.searchresults.tabs.listing.base.SRBaseCardsNavigator;

import javax.inject.Inject;

public class SRNormalCardsNavigator extends SRBaseCardsNavigator implements SRNormalCardsContract.Navigator {


    @Inject
    public SRNormalCardsNavigator(BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
        super(baseViewFragmentContract);

    }

    @Override
    public void navigateToEmprendimientos(SearchModel promoSearchModel) {
        // The model is written into the shared TransitionReferenceHolder, and what write returns
        // goes into the intent under SEARCH_MODEL_EXTRA. The FROM_PROMO flag is set to true
        // alongside it. requireBaseView then starts the activity.
        Intent newIntent = getExplicitIntent(SearchResultsActivity.class);
        newIntent.putExtra("SEARCH_MODEL_EXTRA", TransitionReferenceHolder.sharedHolder().write(promoSearchModel));
        newIntent.putExtra("SREmprendimientoCardsContract.FROM_PROMO", true);
        requireBaseView().startMyActivity(newIntent);
    }
}
