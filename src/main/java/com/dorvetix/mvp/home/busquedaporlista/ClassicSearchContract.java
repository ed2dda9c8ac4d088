/*
 * Defines the three roles of the list-based search screen: the View shows filter dropdowns,
 * location chips and the search button and reports user actions; the Presenter turns those actions
 * into search state and calls back into the View; the Navigator leaves the screen or opens
 * location autocomplete and keeps what that screen returns. The Presenter also receives filter
 * updates through OnFilterUpdateListener. ClassicSearchModule binds ClassicSearchFragment as the
 * View and ClassicSearchNavigator as the Navigator.
 */
package com.dorvetix.mvp.home.busquedaporlista;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.PriceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;
import com.dorvetix.mvp.locationautocomplete.LocationSearchFilterLayout;
import com.dorvetix.view.common.ChipLayout.Chip;
import com.dorvetix.view.common.SearchFilter.OnFilterUpdateListener;

import java.util.List;

public interface ClassicSearchContract {
    interface Presenter extends BasePresenter, OnFilterUpdateListener {

        void performSearch();
        boolean hasPlaces();
        void clearFilters();
        void onPlaceItemSelected(PlaceSearchFilter placeSearchFilter);
        void onInmueblesUpdated(String inmuebleSelected);
        /**
         * ClassicSearchFragment reads false as nothing to restore, and then selects and reports
         * the first adapter item itself.
         */
        boolean setInmuebles();
        void onOperacionUpdated(String operacionSelected);
        /**
         * On false, ClassicSearchFragment falls back to the literal "Venta" and reports it through
         * onOperacionUpdated.
         */
        boolean setOperacion();
        void onDeleteChip(Chip chip);
        void onLocationCleared();
        void onUbicacionClicked();

        void onEmprendimientos();
    }

    interface View extends BaseViewContract {
        void refreshPropertyTypeCombo(SearchFilter filter);

        void refreshOperationTypeCombo(SearchFilter filter);

        void refreshLocationTextView(String placeSelected);

        void setInmuebleSelected(SearchFilter.Value value);

        void setTipoOperacionSelected(SearchFilter.Value value);

        void refreshDormitoriosCombo(SearchFilter filter);

        void refreshAptoCreditoCheckBox(SearchFilter filter, List<SearchFilter.Value> hiddenPropertyTypes, List<SearchFilter.Value> hiddenOperationTypes);

        void refreshPublicaPrecioCheckBox(SearchFilter filter, List<SearchFilter.Value> hiddenPropertyTypes, List<SearchFilter.Value> hiddenOperationTypes);

        void setDormitoriosVisible(boolean visible);

        void setAptoCreditoVisible(boolean visible);

        void setSpInmueblesValues(ArrayAdapter<String> adpInmuebles);

        void setSpTipoOperacionValues(ArrayAdapter<String> adpOperacion);

        void unlockSearch();

        void lockSearch();

        void addChip(LocationSearchFilterLayout.PlaceDataChip chip);

        void removeChip(Chip chip);

        void showHint();

        void hideHint();

        void clearChips();


        void refreshPriceLayout(PriceSearchFilter priceSearchFilter);

        Context getActivity();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<HomeViewActivity>>, ActivityResultListener {
        void navigateToResults(SearchModel mSearchModel);

        void navigateToLocationAutcomplete(SearchModel mSearchModel);

        void navigateToEmprendimientos();

        /**
         * In ClassicSearchNavigator this comes from the boolean extra that location autocomplete
         * returns, and stays false until such a result arrives.
         */
        boolean shouldAutoSearch();

        /**
         * Null until location autocomplete returns data carrying a place list.
         */
        PlaceSearchFilterList getStartingPlaceSearchFilterList();
    }
}
