/*
 * Defines the location-picker screen. The view adds, removes and clears place chips and shows or
 * hides the keyboard. The presenter reacts to place picks, chip deletion, clearing, and filter and
 * back actions. The navigator reads the current filter list and ends the screen with either an OK
 * result carrying a list or a cancel result.
 */
package com.dorvetix.mvp.locationautocomplete;

import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.view.common.ChipLayout.Chip;

public interface LocationAutocompleteContract  {

    /**
     * This intent and bundle key matches the literal that LocationAutocompleteActivity uses when
     * copying the list to the fragment.
     */
    String PLACE_SEARCH_FILTER_LIST_EXTRA = "PLACE_SEARCH_FILTER_LIST_EXTRA";

    String SHOULD_SEND_SEARCH_EXTRA = "SHOULD_SEND_SEARCH_EXTRA";

    interface Presenter extends BasePresenter {

        /**
         * The fragment's own backPressed returns this value unchanged to its caller.
         */
        boolean backPressed();

        void onDeleteChip(Chip chip);

        void onPlaceItemSelected(PlaceSearchFilter placeSearchFilter);

        void clearChips();

        void onFilterClick();

        void onBackPressed();
    }

    interface View extends BaseViewContract {

        void addChip(Chip chip);

        void removeChip(Chip chip);

        void clearChips();

        void showKeyBoard();

        void hideKeyboard();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<LocationAutocompleteActivityView>>, ActivityResultListener {

        PlaceSearchFilterList getPlaceSearchFilterList();

        void goBackWithOkResult(PlaceSearchFilterList placeSearchFilterList, boolean launchFilteredSearch);

        void goBackWithCancelResult();

    }
}
