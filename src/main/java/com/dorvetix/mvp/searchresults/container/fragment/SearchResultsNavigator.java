/*
 * Drives navigation for the search-results fragment: it reads the launch arguments, switches
 * between map and card results, opens location autocomplete, support, and the home alerts screen,
 * and applies the autocomplete result. The search model is cached in result, which getSearchModel
 * fills from the arguments, setResultSearchModel replaces, and handleActivityResult edits in
 * place. A model must therefore be loaded or set before a location result arrives. The map and
 * card switches tell the parent navigator first and then ask the fragment view to show the chosen
 * layout.
 */
package com.dorvetix.mvp.searchresults.container.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.core.model.PlaceSearchFilterList;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.tools.TransitionReferenceHolder;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.front.screens.base.constants.ActivityRequestCode;
import com.dorvetix.front.screens.base.navigator.FragmentNavigator;
import com.dorvetix.front.screens.feedbackvaloracion.FeedBackValoracionActivity;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.front.screens.locationautocomplete.LocationAutocompleteActivity;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;

import javax.inject.Inject;

public class SearchResultsNavigator
        extends FragmentNavigator<SearchResultsViewFragment>
        implements SearchResultsContract.Navigator {
    /**
     * The model shared by getSearchModel, setResultSearchModel and handleActivityResult; it stays
     * null until one of the first two assigns it.
     */
    protected SearchModel result = null;
    private SearchResultsContract.ParentNavigator parentNavigator;

    @Inject
    public SearchResultsNavigator(SearchResultsViewFragment baseViewFragment, SearchResultsContract.ParentNavigator parentNavigator) {
        super(baseViewFragment);
        this.parentNavigator = parentNavigator;
    }

    @Override
    public SearchModel getSearchModel() {
        Bundle args = getInputArguments();
        // When the arguments are absent, lack the key, hold null, or hold a value of an unexpected
        // type, result is left unchanged and its previous value is returned, which is null on the
        // first call.
        if (args != null && args.containsKey("SEARCH_MODEL_EXTRA")) {
            Serializable model = args.getSerializable("SEARCH_MODEL_EXTRA");
            if (model != null) {
                // An Integer is a reference id into the shared transition holder
                if (model instanceof Integer) {
                    // Resolving the reference id requires a Context, which is taken from the
                    // activity of the attached view.
                    Context context = requireBaseView().requireBaseViewActivity().requireBaseContext();
                    TransitionReferenceHolder holder = TransitionReferenceHolder.sharedHolder();
                    Integer referenceId = (Integer) model;
                    Object res = holder.read(referenceId, context);
                    // Any object from the holder that is not a SearchModel is logged and ignored,
                    // and result keeps its earlier value.
                    if (res instanceof SearchModel) {
                        result = ((SearchModel) res);
                    } else {
                        LogInstrumentation.e("SearchResultsNavigator", "Invalid object type received");
                    }
                } else {
                    // Any other value is expected to be the SearchModel itself, serialized
                    // straight into the bundle.
                    if (model instanceof SearchModel) {
                        result = (SearchModel) model;
                    } else {
                        LogInstrumentation.e("SearchResultsNavigator", "Invalid object type received");
                    }
                }
            }
        }
        return result;
    }


    @Override
    public boolean getStartWithMap() {
        // A missing key yields false.
        return getInputArguments().getBoolean("START_WITH_MAP_ EXTRA", false);
    }

    @Override
    public boolean getStartGeolocalized() {
        return getInputArguments().getBoolean("START_GEOLOCALIZED_EXTRA", false);
    }

    @Override
    public void navigateToMapResults(SearchModel model, boolean goCurrentLocation) {
        // The goCurrentLocation flag is passed to the view unchanged after the parent navigator
        // has switched.
        parentNavigator.navigateToMapResults();
        requireBaseView().showMapResults(model, goCurrentLocation);
    }

    @Override
    public void navigateToCardsResult(SearchModel model) {
        parentNavigator.navigateToCardsResult();
        requireBaseView().showCardsResults(model);
    }

    @Override
    public void navigateToLocationSearch(SearchModel model) {
        Intent intent = getExplicitIntent(LocationAutocompleteActivity.class);
        // The current place filters go to the autocomplete screen under the same key that
        // handleActivityResult reads the new selection back from.
        intent.putExtra("PLACE_SEARCH_FILTER_LIST_EXTRA", model.getPlaceSearchFilterList());
        // The request code must match the check in handleActivityResult, or the chosen places are
        // never applied.
        startActivityForResult(intent, ActivityRequestCode.LOCATION_AUTOCOMPLETE);
        // The animation applies to the activity transition just started, so this call has to come
        // after startActivityForResult.
        requireBaseView()
                .requireBaseViewActivity()
                .overridePendingTransition(R.anim.transition_location_autocomplete_in, R.anim.transition_none);
    }

    @Override
    public void navigateBack() {
        parentNavigator.navigateBack();
    }

    @Override
    public void setResultSearchModel(SearchModel result) {
        // Replaces the cached model that handleActivityResult will later edit.
        this.result = result;
    }

    @Override
    public void navigateToSupport() {
        Intent intent = getExplicitIntent(FeedBackValoracionActivity.class);
        startActivity(intent);
    }

    @Override
    public void navigateToAlertas() {
        Intent intent = getExplicitIntent(HomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity in the task and
        // closes the activities above it, rather than stacking a new one; the extras then select
        // the alerts screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Alerts);
        intent.putExtra("INTERNAL_NAVIGATION", true);
        requireBaseView().startMyActivity(intent);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles every request code first; only the location autocomplete code
        // gets further handling here.
        super.handleActivityResult(requestCode, resultCode, data);
        if (requestCode == ActivityRequestCode.LOCATION_AUTOCOMPLETE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The existing area filters are cleared and the place list is replaced, so the
                    // model keeps only the new selection; a missing list in the result becomes an
                    // empty PlaceSearchFilterList.
                    result.getAreaFilter().clear();
                    PlaceSearchFilterList model = (PlaceSearchFilterList) data.getSerializableExtra("PLACE_SEARCH_FILTER_LIST_EXTRA");
                    result.setPlaceDataList(model != null ? model : new PlaceSearchFilterList());
                } else {
                    // RESULT_OK without data shows a generic error, and a failure to reach a
                    // context for the message is recorded to New Relic instead of being thrown;
                    // cancelled results are ignored.
                    try {
                        requireBaseView().showMessage(requireBaseView().requireBaseViewActivity().requireBaseContext().getString(R.string.unknown_error));
                    } catch (Exception e) {
                        NewRelicHelper.recordHandledException(e);
                    }
                }
            }
        }
    }
}
