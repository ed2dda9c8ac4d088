/*
 * Moves the user away from the search screen. Results and project listings go through the home
 * navigator, while location autocomplete is started for a result with request code 1000. That
 * result is stored in two fields, which are read back later through shouldAutoSearch and
 * getStartingPlaceSearchFilterList.
 */
package com.dorvetix.mvp.home.busquedaporlista;

import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.HomeViewActivity;
import com.dorvetix.mvp.locationautocomplete.LocationAutocompleteActivity;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import javax.inject.Inject;

public class ClassicSearchNavigator extends FragmentNavigator<BaseViewFragment<HomeViewActivity>> implements ClassicSearchContract.Navigator {

    /**
     * Null and false until an autocomplete result with data arrives; each such result overwrites
     * both fields.
     */
    private PlaceSearchFilterList startingPlaceSearchFilterList;  
    private boolean shouldAutoSearch;
    HomeContract.Navigator parentNavigator;

    @Inject
    public ClassicSearchNavigator(BaseViewFragment<HomeViewActivity> baseViewFragment, HomeContract.Navigator parentNavigator) {
        super(baseViewFragment);

        this.parentNavigator = parentNavigator;
        this.shouldAutoSearch = false;
        this.startingPlaceSearchFilterList = null;
    }

    @Override
    public void navigateToResults(SearchModel searchModel) {
        parentNavigator.navigateToListingResult(searchModel);
        // The breadcrumb is recorded after the hand-off and carries the search model.
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.BUSQUEDA_CLASICA, "ClassicSearchNavigator.navigateToResults", "Click en Buscar", searchModel);
    }

    @Override
    public void navigateToLocationAutcomplete(SearchModel mSearchModel) {
        Intent locationAutocompleteIntent = getExplicitIntent(LocationAutocompleteActivity.class);

        // handleActivityResult reads the same extra key back from the result.
        locationAutocompleteIntent.putExtra("PLACE_SEARCH_FILTER_LIST_EXTRA", mSearchModel.getPlaceSearchFilterList());
        startActivityForResult(locationAutocompleteIntent, 1000);

        // Called right after starting the activity, so the autocomplete screen opens with these
        // enter and exit animations.
        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.transition_location_autocomplete_in, R.anim.transition_alpha_close);
    }

    @Override
    public void navigateToEmprendimientos() {
        parentNavigator.navigateToEmprendimientos(true);
    }


    @Override
    public boolean shouldAutoSearch() {
        return shouldAutoSearch;
    }

    @Override
    public PlaceSearchFilterList getStartingPlaceSearchFilterList() {
        return startingPlaceSearchFilterList;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first; this method ignores every request code other than 1000.
        super.handleActivityResult(requestCode, resultCode, data);

        // 1000 is the request code used to open the location autocomplete
        if (requestCode == 1000) {

            if (data != null) {
                // Both fields are updated from any returned data, whatever the resultCode is; a
                // missing flag reads as false and a missing list as null.
                shouldAutoSearch = data.getBooleanExtra("SHOULD_SEND_SEARCH_EXTRA", false);
                startingPlaceSearchFilterList = (PlaceSearchFilterList)data.getSerializableExtra("PLACE_SEARCH_FILTER_LIST_EXTRA");
            } else {
                // A result without data shows a generic error, and anything thrown while showing
                // it is recorded instead of propagating.
                try {
                    getBaseView().showMessage(getBaseView().getBaseViewActivity().getContext().getString(R.string.unknown_error));
                } catch (Exception e) {
                    NewRelicHelper.recordHandledException(e);
                }
            }
        }
    }

}
