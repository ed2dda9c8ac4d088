/*
 * Declares the MVP contract shared by the search-result tabs: the View a tab fragment implements,
 * the Presenter that drives it, and the Navigator that opens other screens. The View mostly
 * forwards work to the hosting results screen (loading dialogs, filter counts, location bar), and
 * the Presenter also acts as the data provider, search-model listener and card-adapter listener.
 * The string constants serve as shared keys between these parts.
 */
package com.dorvetix.mvp.searchresults.tabs.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.AvisoDataProvider;
import com.dorvetix.front.auxviews.common.searchmodeldialogs.SearchFilterWrapper;
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.contract.BasicUIContract;
import com.dorvetix.mvp.searchresults.tabs.ValueChip;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.SearchResultsBaseAdapter;

public interface SearchResultsBaseTabContract {

    String EDIT_MOTIVO = "SearchResultsBaseTabContract.EDIT_MOTIVO";
    String DELETE_MOTIVO = "SearchResultsBaseTabContract.DELETE_MOTIVO";
    String FAVORITE_LIST_EXTRA = "FAVORITE_LIST_EXTRA";
    String IGNORE_LIST_EXTRA = "IGNORE_LIST_EXTRA";
    String USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID = "SearchResultsBaseTab.USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID";
    /**
     * Equals 0, the same number the base navigator passes as the request code when it opens the
     * advanced filters screen.
     */
    int RESULT_APPLY_FILTERS = 0;

    /**
     * Implemented by SearchResultsBaseTabFragment, which forwards most of these calls to the
     * parent results fragment when one is present.
     */
    interface View extends BasicUIContract {

        void startLoading();
        void stopLoading();
        void start();

        void startIgnoreFavLoading();
        void stopIgnoreFavLoading();

        Context getContext();

        void showMessage(String message);

        void showMessage(int idMessage);

        void refreshSearch(SearchModel searchModel);

        void refreshVisited(Aviso aviso);

        void onSaveAlert();

        void refreshFilters(SearchModel searchModel);

        void setupLocatioBar();

        Activity getActivity();

        /**
         * Receives the chip the user removed; the base fragment does nothing with it, so a tab
         * that shows chips must override it.
         */
        void removeChips(ValueChip chipToRemove);

        String getString(int idRes, Object... args);

        void refreshChipVisibility();

        Fragment getParentFragment();

        void openTablerosDialog(Aviso aviso);
    }

    /**
     * Besides its own lifecycle and refresh methods, the presenter also receives search-model
     * updates, card events from the results adapter, and requests for aviso data through the three
     * interfaces it extends.
     */
    interface Presenter extends AvisoDataProvider, SearchFilterWrapper.SearchModelListener, SearchResultsBaseAdapter.Listener {


        void onResume();
        void onPause();

		/**
		 * Still reached from SearchResultsBaseTabFragment.onTabWillEnter, which forwards the
		 * search model straight to it.
		 */
		@Deprecated
		void onTabWillEnter(SearchModel searchModel);

        void visitedUpdated(Aviso aviso);

        void loadSearchData();

        void notifyChanges();

        void avisoRecovered(Aviso aviso);

        void avisoIgnored(Aviso aviso);

        void updateSearchFromParent(SearchModel searchModel);

        void onFavoritesRefreshed();

        void onSavedMotivoSuccess(Aviso aviso);

        void notifyMapAvisoChanged(Aviso aviso);

        SearchModel getSearchModel();

        void begin();

        String getPlacesAsString();

        void recreate(Bundle savedInstanceState);

        void refresh();

        void onViewIsReady();
    }

    /**
     * Implemented by SearchResultsBaseTabNavigator on top of FragmentNavigator, so every screen it
     * opens is started from the tab fragment.
     */
    interface Navigator extends BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>> {

        boolean getUseLastSearch();
        void navigateToDetail(CardAvisoWrapper wrapper, boolean isFavorite, boolean isIgnored, boolean isMap, int scrollPosition);

        /**
         * The overload without a search model delegates here with null, in which case no search
         * model is handed to the detail screen.
         */
        void navigateToDetail(CardAvisoWrapper wrapper, boolean isFavorite, boolean isIgnored, boolean isMap, int scrollPosition, SearchModel searchModel);

        void navigateToClassicSearch();

        void navigateToDescartados();

        void navigateBack();

        void navigateToAdvancedFilters(SearchModel searchModel);
    }

}
