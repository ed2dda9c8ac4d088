/*
 * Turns a tap on a saved search into a launch of SavedSearchResultsActivity for a given
 * SearchModel, and hands back navigation to the base view. Explicit intents are built and started
 * through the FragmentNavigator base this class is constructed with.
 */
package com.dorvetix.mvp.home.misalertas;

import android.content.Intent;

import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misalertas.results.SavedSearchResultsActivity;
import com.dorvetix.tools.TransitionReferenceHolder;

import javax.inject.Inject;

public class SavedSearchNavigator
        extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
        implements SavedSearchContract.Navigator {

    @Inject
    public SavedSearchNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public void navigateToSearch(SearchModel searchModel) {
        Intent intent = getExplicitIntent(SavedSearchResultsActivity.class);
        // Map-related extras are set only for area-filtered searches; for any other search the
        // results screen gets neither flag.
        if (searchModel.areaFiltered()) {
            intent.putExtra("START_WITH_MAP_ EXTRA", true);
            intent.putExtra("START_GEOLOCALIZED_EXTRA", false);
        }
        // The results screen receives whatever the shared TransitionReferenceHolder's write
        // returns for a new SearchModel built from the argument, not the caller's own instance.
        intent.putExtra("SEARCH_MODEL_EXTRA", TransitionReferenceHolder.sharedHolder().write(new SearchModel(searchModel)));
        startActivity(intent);
    }


    @Override
    public void goBack() {
        getBaseView().backPressed();
    }


}
