/*
 * Groups the three roles of the saved-search screen. The presenter extends the adapter's listener,
 * so row taps, removals and activation requests from the list go straight to it. The view offers
 * list, empty-state, per-row update, loading and error calls. The navigator goes back, opens a
 * saved search and receives activity results.
 */
package com.dorvetix.front.screens.home.misalertas;

import android.content.Context;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.contract.BasicUIContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import java.util.List;

public interface SavedSearchContract {

    /**
     * String key available to every class of this screen; its value equals its name.
     */
    String ACTIVATE_ALERT = "ACTIVATE_ALERT";

    // region Presenter

    interface Presenter extends BasePresenterContract, SavedSearchAdapter.Listener {}

    // endregion

    // region View

    interface View extends BasicUIContract {
        Context requireContext();
        void showEmpty();
        void showResults(List<SearchModel> searchModelList);
        void deleteItem(SearchModel searchModel);
        void activateItem(SearchModel searchModel);
        void stopLoadingAdapter();
        void showErrorBottomSheet(String message);
    }

    // endregion

    // region Navigator

    interface Navigator extends BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        void goBack();
        void navigateToSearch(SearchModel model);
    }

    // endregion
}
