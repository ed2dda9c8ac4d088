/*
 * Carries out the fragment's navigation. It reads the incoming SearchModel and analytics category
 * from the fragment arguments, returns the edited model to the calling activity as an OK result,
 * and opens location autocomplete for a result. A returned place list is held by
 * handleActivityResult until the presenter takes it through getPlacesSearchFilterList in onResume.
 */
package com.dorvetix.mvp.filtrosavanzados;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.locationautocomplete.LocationAutocompleteActivity;

import javax.inject.Inject;

public class AdvancedFiltersNavigator
        extends FragmentNavigator<BaseViewFragment<AdvancedFiltersActivityView>>
        implements AdvancedFiltersContract.Navigator{

    /**
     * Pending place list from location selection; it is null while none is waiting.
     */
    private PlaceSearchFilterList placeSearchFilterList;

    @Inject
    AdvancedFiltersNavigator(BaseViewFragment<AdvancedFiltersActivityView> baseViewFragment) {
        super(baseViewFragment);
    }


    @Override
    public SearchModel getSearchModel() {

        SearchModel searchModel = (SearchModel) getInputArguments().getSerializable(AdvancedFiltersContract.SEARCH_MODEL_EXTRA);

        // If the arguments carry no model, a fresh one with mandatory filters is used, so the
        // presenter always gets a non-null model.
        if(searchModel==null){
            searchModel = SearchModel.WithMandatoryFilters();
        }

        return searchModel;
    }

    @Override
    public String getAnalyticsParentCategory() {
        return getInputArguments().getString("PARENT_CATEGORY_EXTRA");
    }

    @Override
    public void goBackWithSearchModel(SearchModel searchModel) {

        Intent resultIntent = new Intent();

        resultIntent.putExtra(AdvancedFiltersContract.SEARCH_MODEL_EXTRA, searchModel);

        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, resultIntent);

        // The initial-fragment extra is dropped from the activity's intent before it finishes.
        getBaseView().getBaseViewActivity().getIntent().removeExtra("INITIAL_FRAGMENT_EXTRA");

        getBaseView().getBaseViewActivity().finish();

    }

    @Override
    public void navigateToLocationSelection(SearchModel searchModel) {

        Intent intent = getExplicitIntent(LocationAutocompleteActivity.class);

        intent.putExtra("PLACE_SEARCH_FILTER_LIST_EXTRA",
                searchModel.getPlaceSearchFilterList());

        // Request code 1000 is the one matched in handleActivityResult.
        startActivityForResult(intent, 1000);

        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.transition_location_autocomplete_in, R.anim.transition_none);

    }

    @Override
    public PlaceSearchFilterList getPlacesSearchFilterList() {

        // Take-once: the field is cleared on read, so a later onResume does not apply the same
        // place list again.
        PlaceSearchFilterList auxPlaceSearchModel =  placeSearchFilterList;
        placeSearchFilterList = null;
        return auxPlaceSearchModel;

    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        // A cancelled location selection returns no data
        if(requestCode == 1000 && data != null){

            placeSearchFilterList = (PlaceSearchFilterList) data.getSerializableExtra("PLACE_SEARCH_FILTER_LIST_EXTRA");

        }
    }

}
