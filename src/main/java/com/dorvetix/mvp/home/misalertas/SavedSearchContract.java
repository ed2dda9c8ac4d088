package com.dorvetix.mvp.home.misalertas;

import android.content.Context;

import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

import java.util.List;

/**
 * MVP contract for the saved-searches screen. The presenter doubles as the adapter listener and
 * receives row clicks, removals and alert toggles.
 */
public interface SavedSearchContract {

    String ACTIVATE_ALERT = "ACTIVATE_ALERT";

    // region Presenter

    interface Presenter extends BasePresenter, SavedSearchAdapter.Listener {}

    // endregion

    // region View

    interface View extends BaseViewContract {
        Context getContext();
        void showEmpty();
        void showResults(List<SearchModel> searchModelList);
        void deleteItem(SearchModel searchModel);
        void activateItem(SearchModel searchModel);
        /**
         * Clears the per-row deleting and activating flags without reloading the data.
         */
        void stopLoadingAdapter();
        @Override void showMessage(String message);
    }

    // endregion

    // region Navigator

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        void goBack();
        void navigateToSearch(SearchModel model);
    }

    // endregion
}
