/*
 * MVP contract for the emprendimiento search screen, splitting it into a navigator, a presenter
 * and a passive view. The view reports user input to the presenter, which keeps the filter state
 * and pushes SearchFilter objects back through the view's set, update, show and hide methods.
 * Navigation is left to the navigator.
 */
package com.dorvetix.mvp.home.emprendimientos;

import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

public interface EmprendimientoSearchContract {
    /**
     * Input-argument key; the navigator returns to the classic search only when this boolean is
     * present and true.
     */
    String MUST_RETURN_TO_CLASSIC_EXTRA = "MUST_RETURN_TO_CLASSIC_EXTRA";

    /**
     * Also an ActivityResultListener, so one object both navigates and receives activity results
     * for the screen.
     */
    interface Navigator extends BaseNavigator< BaseViewFragment< HomeViewActivity > >, ActivityResultListener {
        boolean mustGoBackToClassic();
        void navigateToSearchResults( SearchModel searchModel );
        void goBack();
    }

    /**
     * Receives every user action from the view; refreshBarrio lets the barrio list be reloaded on
     * demand.
     */
    interface Presenter extends BasePresenter {
        void onSearch();
        void onClearFilters();
        void onFilterUpdated(  SearchFilter searchFilter );
        void onFilterCleared( SearchFilter searchFilter);
        void refreshBarrio();
    }

    /**
     * The presenter drives the barrio picker through its full cycle of show, enable, loading and
     * label text; the other rows mostly get set, hide and show.
     */
    interface View extends BaseViewContract {
        void updateLocation( SearchFilter searchFilter );
        void updateBarrio( SearchFilter searchFilter );
        void hideLocation();
        void showLocation();
        void enableBarrio();
        void disableBarrio();
        void hideBarrio();
        void showBarrio();
        void startLoadingBarrio();
        void stopLoadingBarrio();
        void setTextBarrio( int resourceId );
        void setStatus( SearchFilter searchFilter );
        void hideStatus();
        void showStattus();
        void setDeliverDate(SearchFilter multiFilter);
        void hideDeliverDate();
        void showDeliverDate();
        void setDormitorios(SearchFilter multiFilter);
        void hideDormitorios();
        void showDormitorios();
        void setTipoUnidad( SearchFilter multiFilter );
        void hideTipoUnidad();
        void showTipoUnidad();
        void setAmenities( SearchFilter multiFilter );
        void hideAmenities();
        void showAmenities();
        void setServices( SearchFilter searchFilter );
        void hideServices();
        void showServices();
        void setPrecio( SearchFilter searchFilter );
        void setPublicaPrecio( SearchFilter searchFilter );
        void setFinanciacion( SearchFilter searchFilter );
        void hideFinanciacion();
    }
}
