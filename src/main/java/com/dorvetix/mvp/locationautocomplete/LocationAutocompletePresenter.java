/*
 * Keeps the list of chosen place filters for the location autocomplete screen and keeps the view's
 * chips matched to it. onViewIsReady loads the starting list from the navigator and draws one chip
 * per filter. Selecting a place, deleting a chip and clearing then change the list and the chips
 * together. Each exit path hides the keyboard and returns the list through goBackWithOkResult,
 * with shouldSendSearch set to false.
 */
package com.dorvetix.mvp.locationautocomplete;

import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.view.common.ChipLayout.Chip;

import java.util.List;

import javax.inject.Inject;

    public class LocationAutocompletePresenter
            extends BasePresenterImpl<LocationAutocompleteContract.View, LocationAutocompleteContract.Navigator>
            implements LocationAutocompleteContract.Presenter {

        /**
         * Assigned only in onViewIsReady, so the handlers that read or change it rely on that
         * method having run first.
         */
        private PlaceSearchFilterList placeSearchFilterList;

        @Inject
        public LocationAutocompletePresenter(LocationAutocompleteContract.View view, LocationAutocompleteContract.Navigator navigator) {
            super(view, navigator);
        }

        @Override
        public void onViewIsReady() {

            this.placeSearchFilterList = getNavigator().getPlaceSearchFilterList();

            // A missing extra yields null, so an empty list takes its place and later adds,
            // removes and clears have a list to act on.
            if(placeSearchFilterList == null) {
                placeSearchFilterList = new PlaceSearchFilterList();
            }

            List<PlaceSearchFilter> searchFilters = placeSearchFilterList.asList();
            for (PlaceSearchFilter searchFilter : searchFilters) {
                LocationSearchFilterLayout.PlaceDataChip placeDataChip = new LocationSearchFilterLayout.PlaceDataChip(searchFilter);
                getView().addChip(placeDataChip);
            }
        }

        @Override
        public void onResume() {
            // The keyboard is shown on every resume, not just the first, so it comes back after
            // the screen returns from the background.
            getView().showKeyBoard();
        }

        @Override
        public void onPause() {}

        @Override
        public boolean backPressed() {
            getView().hideKeyboard();
            getNavigator().goBackWithOkResult(placeSearchFilterList, false);
            // The result is already set and the activity finished by the call above before false
            // is returned.
            return false;
        }

        @Override
        public void onFilterClick() {
            getView().hideKeyboard();
            getNavigator().goBackWithOkResult(placeSearchFilterList, false);
        }

        @Override
        public void onPlaceItemSelected(PlaceSearchFilter searchFilter) {

            // Picking a place the list already contains does nothing, so no duplicate chip
            // appears; duplicates are judged by PlaceSearchFilterList.contains.
            if(placeSearchFilterList.contains(searchFilter)) {
                return;
            }

            placeSearchFilterList.add(searchFilter);
            LocationSearchFilterLayout.PlaceDataChip dataChip = new LocationSearchFilterLayout.PlaceDataChip(searchFilter);
            getView().addChip(dataChip);
        }

        @Override
        public void onDeleteChip(Chip chip) {
            // The cast holds for the chips this presenter adds, since each of them is a
            // PlaceDataChip.
            LocationSearchFilterLayout.PlaceDataChip placeDataChip = (LocationSearchFilterLayout.PlaceDataChip) chip;
            // The filter is removed from the list before its chip leaves the view, so the returned
            // list matches the chips.
            placeSearchFilterList.remove(placeDataChip.getSearchFilter());
            getView().removeChip(chip);
        }

        @Override
        public void onBackPressed() {
            getView().hideKeyboard();
            getNavigator().goBackWithOkResult(placeSearchFilterList, false);
        }

        @Override
        public void clearChips() {
            // The list and the view are cleared together, so the chips keep matching the filters
            // that will be returned.
            placeSearchFilterList.clear();
            getView().clearChips();
        }
    }
