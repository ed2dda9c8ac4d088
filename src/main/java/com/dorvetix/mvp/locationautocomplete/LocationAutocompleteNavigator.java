/*
 * Carries the location autocomplete screen's data in and out of its host activity. The presenter
 * reads the starting filter list through getPlaceSearchFilterList. It ends the screen through
 * either goBackWithOkResult or goBackWithCancelResult. Both set the activity result, finish the
 * activity and play the same exit animation.
 */
package com.dorvetix.mvp.locationautocomplete;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class LocationAutocompleteNavigator
        extends FragmentNavigator<BaseViewFragment<LocationAutocompleteActivityView>>
        implements LocationAutocompleteContract.Navigator {

    @Inject
    public LocationAutocompleteNavigator(BaseViewFragment<LocationAutocompleteActivityView> baseView) {
        super(baseView);
    }

    @Override
    public PlaceSearchFilterList getPlaceSearchFilterList() {
        // Bundle.getSerializable returns null when the key is missing, and the presenter turns
        // that null into an empty list.
        return (PlaceSearchFilterList) getInputArguments().getSerializable("PLACE_SEARCH_FILTER_LIST_EXTRA");
    }

    @Override
    public void goBackWithOkResult(PlaceSearchFilterList placeSearchFilterList, boolean shouldSendSearch) {
        Intent intent = new Intent();
        // The caller reads the list and the send flag back from these two extras when it handles
        // RESULT_OK.
        intent.putExtra("PLACE_SEARCH_FILTER_LIST_EXTRA", placeSearchFilterList);
        intent.putExtra("SHOULD_SEND_SEARCH_EXTRA", shouldSendSearch);
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, intent);
        getBaseView().getBaseViewActivity().finish();
        // Runs right after finish() so that the closing uses these two animations instead of the
        // default transition.
        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.transition_none, R.anim.transition_location_autocomplete_out);
    }

    @Override
    public void goBackWithCancelResult() {
        // A cancelled result carries no Intent, so no filter list comes back.
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_CANCELED, null);
        getBaseView().getBaseViewActivity().finish();
        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.transition_none, R.anim.transition_location_autocomplete_out);
    }
}
