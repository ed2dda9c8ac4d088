/*
 * Declares the search-results screen's MVP roles and the keys it passes in extras. The View shows
 * sort, alert, swap and location-bar state and exposes contexts. The Presenter receives lifecycle
 * and user actions. The Navigator moves between map, cards, location search and alerts while
 * holding the current SearchModel. ParentNavigator is a narrower navigation set that takes no
 * arguments. Only shapes and constants are defined here; all behaviour lives in the
 * implementations.
 */
package com.dorvetix.mvp.searchresults.container.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.dorvetix.core.model.Alert;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BasicUIContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import java.util.List;

public interface SearchResultsContract {

    /**
     * Section numbers are plain ints, so any int compiles where one is expected; only these three
     * values are defined.
     */
    int SECTION_LIST = 0;
    int SECTION_CARDS = 1;
    int SECTION_MAP = 2;

    interface View extends BasicUIContract {

        //region ACTIONS SCREEN
        @Deprecated
        void onTabChanged(SearchModel searchModel);

        void enableSorting();
        void disableSorting();

        /**
         * The listener's onClick receives the tapped item's position as its int argument.
         */
        void showSortDialog(List<SearchModel.SortType> currentSort, int selectedSort, DialogInterface.OnClickListener onClickItem);

        void refreshLocationSearchBar(String locationTitle);

        //region Resolve
        @Deprecated
        void refreshSearch(SearchModel searchModel);
        void refreshFilterCount(SearchModel searchModel);
        //endregion

        //region Alertas
        void showBtnCrearAlerta();

        void hideBtnCrearAlerta();
        //endregion

        //region Swap
        void showSwapCardButton();
        void showSwapMapButton();
        void hideMap();

        void setupUrbanizacionToolBar(String title);
        //endregion

        Context getActivityMain();
        Context getActivity();

        //region Visited
        void refreshVisited(Aviso aviso);
        //endregion

        void openSavedSearchNotice();

        void openErrorSavedSearch();

        /**
         * Overload of the String version that takes the whole SearchModel instead of a ready-made
         * title.
         */
        void refreshLocationSearchBar(SearchModel searchModel);
        //endregion

        void openSaveSearchPromptPopup(SearchResultsFragment.SaveSearchPromptListener listener);
    }

    /**
     * Also an ActivityResultListener, so it receives activity results. It keeps the current
     * SearchModel and start flags for the presenter to read.
     */
    interface Navigator extends BaseNavigatorContract<SearchResultsViewFragment>, ActivityResultListener {
        //region ACTIONS SCREEN
        //region Navigate tabs
        void navigateToMapResults(SearchModel searchModel, boolean changeTab);

        void navigateToCardsResult(SearchModel searchModel);
        //endregion

        void navigateToSupport();

        void navigateToLocationSearch(SearchModel searchFilters);

        void navigateToAlertas();
        //endregion

        SearchModel getSearchModel();

        void setResultSearchModel(SearchModel searchModel);

        boolean getStartGeolocalized();

        boolean getStartWithMap();

        void navigateBack();
    }

    interface Presenter extends BasePresenterContract {
        void onCreate();
        void onCreate(Bundle savedInstanceState);

        @Deprecated
        SearchModel getSearchModel();

        /**
         * Returns a type nested in SearchResultsPresenter, so this contract depends on that class.
         */
        SearchResultsPresenter.CurrentTab getCurrentTab();

        //region ACTIONS SCREEN
        void onLocationSearchBarPressed();

        boolean useLastSearch();

        void onSort();

        void onSaveAlert();

        @Deprecated
        AvisosSearchResult getSearchResult();

        void onLocationFiltersClear();

        void onMisAlertasClicked();

        void setAlertStatus(Alert.AlertStatus status);

        void onSwap();

        @Deprecated
        void goToSection(int section);

        /**
         * Returns a boolean so the caller can tell whether the Bundle led to a fragment change.
         */
        boolean handleChangeFragment(Bundle bundle);

        void onBackPressed();

        boolean backPressed();

        String getUserEmail();

        //endregion
    }

    /**
     * Navigation without a SearchModel argument, for a host that needs only the target screen.
     */
    interface ParentNavigator {
        void navigateBack();

        void navigateToMapResults();

        void navigateToCardsResult();
    }

    /**
     * Keys for extras. Readers and writers should share these constants because the string values
     * are matched exactly.
     */
    String SEARCH_RESULTS_EXTRA = "SEARCH_RESULTS_EXTRA";
    String SEARCH_MODEL_EXTRA = "SEARCH_MODEL_EXTRA";
    String START_WITH_MAP_EXTRA = "START_WITH_MAP_ EXTRA";
    String START_GEOLOCALIZED_EXTRA = "START_GEOLOCALIZED_EXTRA";
    String USE_LAST_SEARCH = "USE_LAST_SEARCH";
}
