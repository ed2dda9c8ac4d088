/*
 * Declares the view, presenter and navigator roles of the advanced filters screen, and the key
 * under which the SearchModel travels in and out of it.
 */
package com.dorvetix.mvp.filtrosavanzados;

import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface AdvancedFiltersContract {
    /**
     * Used both as the fragment's input argument key and as the result Intent extra key, so
     * callers read the edited model back under the same name.
     */
    String SEARCH_MODEL_EXTRA = "SEARCH_MODEL_EXTRA";

    interface View extends BaseViewContract {
        void startUI();

        void refreshList(SearchModel searchModel);

        void refreshList();
    }
    /**
     * The presenter also receives the adapter's callbacks for filter, chip and location events.
     */
    interface Presenter extends BasePresenter, AdvancedFiltersAdapter.AdvancedFiltersAdapterListener {

        void onSearchClick();

        String getParentCategory();
    }
    /**
     * Because the navigator also listens for activity results, the location picker's answer
     * reaches it directly.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<AdvancedFiltersActivityView>>, ActivityResultListener {

        SearchModel getSearchModel();
        String getAnalyticsParentCategory();

        void goBackWithSearchModel(SearchModel searchModel);

        void navigateToLocationSelection(SearchModel searchModel);

        PlaceSearchFilterList getPlacesSearchFilterList();
    }
}
