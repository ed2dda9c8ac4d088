/*
 * Runs the search results screen. It puts a location bar into the activity toolbar and a sort,
 * swap and filters bar into the nav bar, and sends their clicks to the injected presenter. The
 * presenter decides which tab to show and calls back showMapResults or showCardsResults. Each tab
 * is built once, or found again by tag in the child fragment manager, and receives this fragment's
 * arguments with the SearchModel replaced by a TransitionReferenceHolder id. Search refreshes,
 * visited updates and activity results go to every tab that exists, not only the visible one.
 */
package com.dorvetix.mvp.searchresults.container.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvetix.R;
import com.dorvetix.core.model.Alert;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.TransitionReferenceHolder;
import com.dorvetix.front.auxviews.common.ErasableEditText;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment;
import com.dorvetix.front.uicompose.widgets.dialog.SaveSearchBottomSheetFragment;
import com.dorvetix.front.uicompose.widgets.dialog.SaveSearchErrorBottomSheetFragment;
import com.dorvetix.front.uicompose.widgets.dialog.SaveSearchSuccessBottomSheetFragment;
import com.dorvetix.front.uicompose.widgets.dialog.SortBottomSheetFragment;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapFragment;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SearchResultsFragment extends BaseViewFragment<BaseViewActivityContract> implements SearchResultsViewFragment, SearchResultsContract.View, View.OnClickListener {

    /**
     * Bundle keys for saved state; KEY_SAVED_SEARCH_RESULT holds an int index into
     * TransitionReferenceHolder, not the result object itself.
     */
    public static final String KEY_SAVED_SEARCH_RESULT = "KEY_SAVED_SEARCH_RESULT";
    public static final String KEY_SAVED_CURRENT_TAB = "KEY_SAVED_CURRENT_TAB";


    /**
     * Must be injected before onCreate, which calls it without a null check; only
     * hasCollapsibleToolbar and backPressed tolerate a null presenter.
     */
    @Inject
    public SearchResultsContract.Presenter presenter;

    /**
     * Only the MAP tab makes the toolbar non-collapsible; a null presenter or a tab not yet chosen
     * falls through to true.
     */
    @Override
    public boolean hasCollapsibleToolbar() {
        if (presenter != null && presenter.getCurrentTab() != null) {
            switch (presenter.getCurrentTab()) {
                case MAP:
                    return false;
                default:
                    return true;
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        presenter.onCreate(savedState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        AvisosSearchResult searchResult = presenter.getSearchResult();
        // A null or empty result is not saved, so after recreation the presenter gets no
        // KEY_SAVED_SEARCH_RESULT for it; a non-empty one is parked in the shared holder so only
        // its int index goes into the Bundle.
        if (searchResult != null && !searchResult.getResults().isEmpty()) {
            Integer index = TransitionReferenceHolder.sharedHolder().write(searchResult);
            outState.putInt(KEY_SAVED_SEARCH_RESULT, index);
        }

        SearchResultsPresenter.CurrentTab currentTab = presenter.getCurrentTab();
        // The CurrentTab value is stored as a Serializable; a null tab leaves the key absent.
        if (currentTab != null) {
            outState.putSerializable(KEY_SAVED_CURRENT_TAB, currentTab);
        }
    }

    /**
     * Built lazily by getMapTab, or adopted by tag after recreation, and then kept for this
     * fragment's lifetime; null until the map is first requested.
     */
    protected SearchResultsBaseTabFragment mapTab;

    /**
     * Built lazily by getListingTab and kept the same way; onClick and start check it before
     * mapTab.
     */
    public SearchResultsBaseTabFragment listingTab;

    /**
     * Both bars are added to the activity's toolbar and nav bar, not to this fragment's layout, so
     * onDestroy has to remove them explicitly.
     */
    View actionButtonsBar;

    View locationBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aviso_search_results_base_fragment, container, false);

        // The bars must be set up before the listeners below, because the button fields are only
        // assigned inside setupActionButtonsBar.
        requireBaseViewActivity().updateToolbarState("", true);
        setupLocationBar();
        setupActionButtonsBar();

        b_sort.setOnClickListener(this);
        b_sort_container.setOnClickListener(this);
        b_swap.setOnClickListener(this);
        b_swap_container.setOnClickListener(this);
        b_filters.setOnClickListener(this);
        b_filters_container.setOnClickListener(this);

        return view;
    }

    @Override
    public boolean handleChangeFragment(BaseViewFragmentContract newFragment) {
        // Accepts the new fragment only if it has the same name, this fragment is still attached
        // and the new one carries arguments; the presenter then takes those arguments in place of
        // a new screen, and any false answer lets the caller switch fragments normally.
        if (!newFragment.requireFragmentName().equals(requireFragmentName())) {
            return false;
        }

        if (!isAdded()) {
            return false;
        }

        Bundle myArguments = newFragment.requireMyArguments();
        if (myArguments == null) {
            return false;
        }

        return presenter.handleChangeFragment(myArguments);
    }

    ErasableEditText et_ubicacion;

    private void setupLocationBar() {
        locationBar = requireBaseViewActivity().addToolbarChild(R.layout.search_results_location_bar);
        et_ubicacion = locationBar.findViewById(R.id.et_ubicacion);
        // Tapping the field does not edit text in place; it asks the presenter to open location
        // search, while the clear icon drops the location filters.
        et_ubicacion.setOnClickListener(v -> {
            presenter.onLocationSearchBarPressed();
        });
        et_ubicacion.setClearListener(() -> {
            presenter.onLocationFiltersClear();
        });
    }

    private Button b_swap;
    private FrameLayout b_swap_container;
    private Button b_sort;
    private FrameLayout b_sort_container;
    private Button b_filters;
    private ConstraintLayout b_filters_container;
    private TextView txt_cant_filters;
    private CardView bubble_cant_filters;

    private void setupActionButtonsBar() {
        actionButtonsBar = requireBaseViewActivity().addNavBarChildFixed(R.layout.search_results_listing_header);
        b_sort = actionButtonsBar.findViewById(R.id.b_sort);
        b_swap = actionButtonsBar.findViewById(R.id.b_swap);
        b_filters = actionButtonsBar.findViewById(R.id.b_filters);
        b_sort_container = actionButtonsBar.findViewById(R.id.b_sort_container);
        b_swap_container = actionButtonsBar.findViewById(R.id.b_swap_container);
        // The filters container is found by R.id.alert_container, which is why onClick tests
        // alert_container for the filters action.
        b_filters_container = actionButtonsBar.findViewById(R.id.alert_container);
        txt_cant_filters = actionButtonsBar.findViewById(R.id.txt_cant_filters);
        bubble_cant_filters = actionButtonsBar.findViewById(R.id.bubble_cant_filters);
    }

    @Override
    public void onDestroy() {
        if (et_ubicacion != null && et_ubicacion.hasFocus()) {
            et_ubicacion.clearFocus();
        }

        // Removal and nav bar uncollapse run only while the activity is neither finishing nor
        // destroyed; the getParent checks skip bars that are already detached.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (locationBar != null && locationBar.getParent() != null) {
                requireBaseViewActivity().removeToolbarChild(locationBar);
            }

            if (actionButtonsBar != null && actionButtonsBar.getParent() != null) {
                requireBaseViewActivity().removeNavBarChild(actionButtonsBar);
            }

            requireBaseViewActivity().uncollapseNavBar(false);
        }
        super.onDestroy();
    }


    /**
     * The same tags are used to add the tabs and to find them again in the child fragment manager
     * after recreation.
     */
    private String MAP_RESULTS_TAG = "MAP_RESULTS_TAG";
    private String CARD_RESULTS_TAG = "CARD_RESULTS_TAG";

    /**
     * Tab last passed to goToFragment; backPressed asks it first.
     */
    protected SearchResultsBaseTabFragment currentTab;

    /**
     * Adds the tab under its tag on first use, otherwise just shows it, and hides every other
     * added child fragment. commitNow applies this synchronously so the tab is attached when the
     * method returns. A null tab, which getListingTab returns for a null SearchModel, finishes the
     * activity instead.
     */
    private void goToFragment(SearchResultsBaseTabFragment tab, String tag) {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (tab != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (tab.isAdded()) {
                fragmentTransaction.show(tab);
            } else {
                fragmentTransaction.add(R.id.childFragmentContainer, tab, tag);
            }

            for (Fragment fr : fragmentManager.getFragments()) {
                if (fr != tab && fr.isAdded()) {
                    fragmentTransaction.hide(fr);
                }
            }

            fragmentTransaction.commitNow();
            this.currentTab = tab;
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public List<BasePresenterContract> requirePresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public void showMapResults(SearchModel searchModel, boolean geolocalized) {
        // The map also forces the nav bar open, matching hasCollapsibleToolbar returning false for
        // MAP.
        this.currentTab = getMapTab(searchModel, geolocalized);
        goToFragment(currentTab, MAP_RESULTS_TAG);
        requireBaseViewActivity().uncollapseNavBar(false);
    }

    @Override
    public void showCardsResults(SearchModel searchModel) {
        this.currentTab = getListingTab(searchModel);
        goToFragment(currentTab, CARD_RESULTS_TAG);
    }

    @Override
    public void openSaveSearchPromptPopup(SaveSearchPromptListener listener) {
        // The presenter is preset to Diaria and updated on each status change in the sheet, so it
        // holds the last chosen status when listener.onSave runs. Cancel does nothing, and
        // dismissal goes to listener.onDismiss.
        presenter.setAlertStatus(Alert.AlertStatus.Diaria);
        final SaveSearchBottomSheetFragment dialog = SaveSearchBottomSheetFragment.newInstance(Alert.AlertStatus.Diaria);
        dialog.setOnSaveListener(status -> {
            presenter.setAlertStatus(status);
            listener.onSave();
        });

        dialog.setOnCancelListener(() -> {
        });

        dialog.setOnDismissListener(() -> listener.onDismiss());

        dialog.setOnAlertStatusChangedListener(newStatus -> presenter.setAlertStatus(newStatus));

        // If the activity is finishing or destroyed the sheet is never shown, so none of the
        // listener callbacks fire.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            dialog.show(getChildFragmentManager());
        }
    }

    private SearchResultsBaseTabFragment getMapTab(SearchModel searchModel) {
        return getMapTab(searchModel, false);
    }

    private SearchResultsBaseTabFragment getMapTab(SearchModel searchModel, boolean startGeolocalized) {
        // The tag lookup runs only while attached and accepts only an SRBaseMapFragment.
        if (mapTab == null && isAdded()) {
            Fragment tab = getChildFragmentManager().findFragmentByTag(MAP_RESULTS_TAG);
            if (tab instanceof SRBaseMapFragment) {
                mapTab = (SRBaseMapFragment) tab;
            }
        }

        if (mapTab == null) {
            // EMPRENDIMIENTO mode gets SREmprendimientoMapFragment; every other mode gets
            // SRNormalMapFragment.
            if (searchModel.getMode() == SearchModel.Mode.EMPRENDIMIENTO) {
                mapTab = new SREmprendimientoMapFragment();
            } else {
                mapTab = new SRNormalMapFragment();
            }

            if (mapTab != null) {
                Bundle arguments = getArguments();
                if (arguments != null) {
                    Bundle argumentsWithModelId = convertSearchModelToId(arguments);
                    mapTab.setArguments(argumentsWithModelId);
                }
            }
        }

        // Runs on every call, not only on creation. Arguments already holding an Integer id come
        // back as a copy with that id unchanged, and the two flags are then rewritten from the
        // current call and the presenter.
        Bundle arguments = mapTab.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }

        Bundle convertSearchModelToId = convertSearchModelToId(arguments);
        convertSearchModelToId.putBoolean("START_GEOLOCALIZED_EXTRA", startGeolocalized);
        convertSearchModelToId.putBoolean("USE_LAST_SEARCH", presenter.useLastSearch());

        mapTab.setArguments(convertSearchModelToId);

        return mapTab;
    }

    @Override
    public void showSortDialog(List<SearchModel.SortType> sortList, int selected, DialogInterface.OnClickListener positiveCallback) {
        // The sheet's choice is adapted to a DialogInterface.OnClickListener, passing a
        // DialogInterface whose cancel and dismiss do nothing and the selected position as which;
        // with a null callback a selection has no effect.
        SortBottomSheetFragment fragment = SortBottomSheetFragment.newInstance(sortList, selected);
        fragment.setOnSortSelectedListener((position, sortType) -> {
            if (positiveCallback != null) {
                positiveCallback.onClick(new DialogInterface() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void dismiss() {

                    }
                }, position);
            }
        });

        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            fragment.show(getChildFragmentManager());
        }
    }

    @Override
    public void refreshLocationSearchBar(String title) {
        et_ubicacion.setText(title);
    }

    @Override
    public void refreshLocationSearchBar(SearchModel searchModel) {
        // Uses the place filter list's toString when it has entries, otherwise the name of the
        // first selected area value when an area is filtered, otherwise "". For example, no places
        // plus one selected area shows that area's name.
        String title = searchModel.getPlaceSearchFilterList().isEmpty() ? (searchModel.areaFiltered() ? searchModel.getAreaFilter().getSelectedValues().get(0).getName() : "") : searchModel.getPlaceSearchFilterList().toString();

        refreshLocationSearchBar(title);
    }

    @Override
    public void showSwapMapButton() {
        // The button offers switching to the map, so it is shown while the listing is visible.
        // refreshToolbarState makes the activity re-read hasCollapsibleToolbar for the new tab.
        b_swap.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_map_green_20_argen, 0, 0, 0);
        b_swap.setText(R.string.action_map);
        hideBtnCrearAlerta();
        if (requireBaseViewActivity() != null) {
            requireBaseViewActivity().refreshToolbarState();
        }
    }

    @Override
    public void showSwapCardButton() {
        // The mirror of showSwapMapButton: the button offers the listing while the map is visible.
        b_swap.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_listing_swap_green_20_argen, 0, 0, 0);
        b_swap.setText(R.string.action_listing);
        showBtnCrearAlerta();
        if (requireBaseViewActivity() != null) {
            requireBaseViewActivity().refreshToolbarState();
        }
    }

    @Override
    public void disableSorting() {
        // The button and its container both carry the click listener, so both are disabled; only
        // the text color is greyed.
        b_sort.setEnabled(false);
        b_sort_container.setEnabled(false);
        b_sort.setTextColor(getResources().getColor(R.color.lightGrey));
    }

    @Override
    public void hideMap() {
        b_swap.setVisibility(View.GONE);
        b_swap_container.setVisibility(View.GONE);
    }

    @Override
    public void setupUrbanizacionToolBar(String title) {
        // Urbanizacion results show a plain title in the toolbar in place of the location search
        // bar.
        et_ubicacion.setVisibility(View.GONE);
        locationBar.setVisibility(View.GONE);
        requireBaseViewActivity().updateToolbarState(title, true);
    }

    @Override
    public void refreshSearch(SearchModel searchModel) {
        // Every existing tab is updated, so a hidden tab is already current when it is shown
        // again.
        if (listingTab != null) {
            listingTab.updateSearchFromParent(searchModel);
        }
        if (mapTab != null) {
            mapTab.updateSearchFromParent(searchModel);
        }
    }

    @Override
    public void refreshFilterCount(SearchModel searchModel) {
        // Counts selected values, not filters. For example, one filter with 2 values and one with
        // 1 shows 3; a count of 0 hides the bubble.
        int cantFilters = 0;
        for (SearchFilter sf : searchModel.getFiltersWithValuesAndWithRawPlaceData()) {
            for (SearchFilter.Value value : sf.getSelectedValues()) {
                cantFilters++;
            }
        }
        if (cantFilters > 0) {
            txt_cant_filters.setText(String.valueOf(cantFilters));
            bubble_cant_filters.setVisibility(View.VISIBLE);
        } else {
            bubble_cant_filters.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshVisited(Aviso aviso) {
        if (listingTab != null) {
            listingTab.visitedUpdated(aviso);
        }
        if (mapTab != null) {
            mapTab.visitedUpdated(aviso);
        }
    }

    @Override
    public void enableSorting() {
        b_sort.setEnabled(true);
        b_sort_container.setEnabled(true);

        // Clears any tint on the icon and restores the primary text color that disableSorting
        // replaced with grey.
        b_sort.setCompoundDrawableTintList(null);

        b_sort.setTextColor(getResources().getColor(R.color.TextColorPrimaryLight));
    }

    @Override
    public void openSavedSearchNotice() {
        // The notice shows the user's email from the presenter; closing it hides the create-alert
        // button.
        SaveSearchSuccessBottomSheetFragment dialog = SaveSearchSuccessBottomSheetFragment.newInstance(presenter.getUserEmail());
        dialog.setOnCloseListener(() -> hideBtnCrearAlerta());

        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            dialog.show(getChildFragmentManager());
        }
    }

    @Override
    @Deprecated
    public void onTabChanged(SearchModel searchModel) {
        if (listingTab != null) {
            listingTab.onTabWillEnter(searchModel);
        }
        if (mapTab != null) {
            mapTab.onTabWillEnter(searchModel);
        }
    }

    @Override
    public Context getActivityMain() {
        return getActivity();
    }

    @Override
    public void openErrorSavedSearch() {
        SaveSearchErrorBottomSheetFragment dialog = SaveSearchErrorBottomSheetFragment.newInstance();

        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            dialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the map tab and then the listing tab, each deciding whether the request
        // code is its own.
        super.onActivityResult(requestCode, resultCode, data);

        if (mapTab != null) {
            mapTab.handleOnActivityResult(requestCode, resultCode, data);
        }

        if (listingTab != null) {
            listingTab.handleOnActivityResult(requestCode, resultCode, data);
        }
    }


    @Deprecated
    public AvisosSearchResult getSearchResult() {
        return this.presenter.getSearchResult();
    }

    @Deprecated
    public void goBack() {
        this.presenter.onBackPressed();
    }

    @Deprecated
    public SearchModel getSearchModel() {
        return this.presenter.getSearchModel();
    }

    @Override
    public void hideBtnCrearAlerta() {
    }

    @Override
    public void showBtnCrearAlerta() {
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Deprecated
    public void goToSection(final int section) {
        presenter.goToSection(section);
    }

    // Replaces a SearchModel stored in the arguments with its TransitionReferenceHolder id.
    private Bundle convertSearchModelToId(Bundle arguments) {
        if (arguments != null) {

            if (arguments.containsKey("SEARCH_MODEL_EXTRA")) {

                Bundle convertSearchModelToId = new Bundle(arguments);

                Serializable extra = arguments.getSerializable("SEARCH_MODEL_EXTRA");

                // Only a SearchModel is replaced; an Integer id from an earlier conversion, or any
                // other value, stays as it is in the copy.
                if (extra != null && !(extra instanceof Integer) && (extra instanceof SearchModel)) {
                    SearchModel searchModel = (SearchModel) extra;

                    // The holder receives a new SearchModel built from the original, not the
                    // original instance, and the tab later reads it back by this index.
                    SearchModel searchModelWithoutResult = new SearchModel(searchModel);
                    Integer index = TransitionReferenceHolder.sharedHolder().write(searchModelWithoutResult);

                    convertSearchModelToId.putSerializable("SEARCH_MODEL_EXTRA", index);
                }

                return convertSearchModelToId;
            }
        }
        return arguments;
    }

    private SearchResultsBaseTabFragment getListingTab(SearchModel searchModel) {

        // A null model returns null, which makes goToFragment finish the activity.
        if (searchModel == null) {
            return null;
        }

        if (listingTab == null) {
            // Only an SRNormalCardsFragment found under the tag is reused; unlike getMapTab there
            // is no isAdded check.
            final Fragment tabFragment = getChildFragmentManager().findFragmentByTag(CARD_RESULTS_TAG);
            if (tabFragment instanceof SRNormalCardsFragment) {
                listingTab = (SRNormalCardsFragment) tabFragment;
            }
        }

        if (listingTab == null) {
            // Chooses the cards type by mode: EMPRENDIMIENTO, URBANIZACION, or
            // SRNormalCardsFragment for all others.
            if (searchModel.getMode() == SearchModel.Mode.EMPRENDIMIENTO) {
                listingTab = new SREmprendimientoCardsFragment();
            } else if (searchModel.getMode() == SearchModel.Mode.URBANIZACION) {
                listingTab = new SRUrbanizacionCardsFragment();
            } else {
                listingTab = new SRNormalCardsFragment();
            }
            if (listingTab != null) {
                Bundle arguments = getArguments();
                if (arguments != null) {
                    Bundle argumentsWithModelId = convertSearchModelToId(arguments);
                    listingTab.setArguments(argumentsWithModelId);
                }
            }
        }

        Bundle arguments = listingTab.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }

        // As in getMapTab, the conversion and flag are reapplied on every call; the listing gets
        // no geolocation flag.
        Bundle convertSearchModelToId = convertSearchModelToId(arguments);
        convertSearchModelToId.putBoolean("USE_LAST_SEARCH", presenter.useLastSearch());
        listingTab.setArguments(convertSearchModelToId);

        return listingTab;
    }


    @Override
    public boolean backPressed() {
        // The visible tab handles back first, for example to close its own state; if it declines,
        // the presenter decides, and with no presenter the press counts as handled.
        if (currentTab != null) {
            if (currentTab.backPressed()) {
                return true;
            }
        }

        if (presenter != null) {
            return presenter.backPressed();
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        // Each action button and its container share one action, so a tap on either area behaves
        // the same.
        if (v.getId() == R.id.b_sort || v.getId() == R.id.b_sort_container) {
            presenter.onSort();
            return;
        }

        if (v.getId() == R.id.b_swap || v.getId() == R.id.b_swap_container) {
            presenter.onSwap();
            return;
        }

        if (v.getId() == R.id.b_filters || v.getId() == R.id.alert_container) {
            // Advanced filters go through the listing tab's presenter when it exists, otherwise
            // the map tab's; with neither tab, the tap does nothing.
            if (listingTab != null) {
                listingTab.getPresenter().onGoToAdvancedFilters();
            } else if (mapTab != null) {
                mapTab.getPresenter().onGoToAdvancedFilters();
            }
            return;
        }
    }

    public void start() {

        // With no cached listing tab, for example after recreation, only the first
        // SearchResultsBaseTabFragment among the children is begun; the map tab is begun
        // separately only if it is cached.
        if (listingTab == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fr : fragments) {
                if (fr instanceof SearchResultsBaseTabFragment) {
                    ((SearchResultsBaseTabFragment) fr).begin();
                    break;
                }
            }
        } else {
            listingTab.begin();
        }

        if (mapTab != null) {
            mapTab.begin();
        }
    }

    /**
     * Used by openSaveSearchPromptPopup: onSave runs after the presenter has the chosen alert
     * status, and onDismiss runs when the sheet closes.
     */
    interface SaveSearchPromptListener {
        void onSave();

        void onDismiss();
    }

    public void onSaveAlert() {
        presenter.onSaveAlert();
    }
}
