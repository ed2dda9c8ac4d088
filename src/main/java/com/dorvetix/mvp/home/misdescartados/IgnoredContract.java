/*
 * Defines the MVP contract for the discarded-avisos screen. The presenter is also the adapter's
 * Listener, so row events reach it directly. The view exposes its presenter and adapter so the
 * navigator can update the list after returning from a detail screen.
 */
package com.dorvetix.mvp.home.misdescartados;

import android.content.Context;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

import java.util.List;

public interface IgnoredContract {
    String GET_INGORED = "IgnoredContract.GET_INGORED";
    String GET_ALL_IDIGNOREDAVISO = "IgnoredContract.GET_ALL_IDIGNOREDAVISO";

    interface Presenter extends BasePresenter, IgnoredAdapter.Listener {

        void onEndReached();
        /**
         * Called after the navigator has already taken the deleted aviso out of the adapter.
         */
        void deletedAviso();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        void navigateToAvisoDetails(Aviso aviso);
    }

    interface View extends BaseViewContract {
        void showEmptyState();
        void showList(List<Aviso> data);
        void showProgressBar();
        void hideProgressBar();
        void onIgnoredRemoved(Aviso aviso);

        Presenter getPresenter();
        IgnoredAdapter getAdapter();
        Context getActivity();
    }
}
