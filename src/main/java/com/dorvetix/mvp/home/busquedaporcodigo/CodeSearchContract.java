/*
 * Defines the three roles of the search-by-code screen: the View shows state and locks the search
 * button, the Navigator opens the QR scanner and ad detail screens, and the Presenter receives the
 * user's search and QR requests.
 */
package com.dorvetix.mvp.home.busquedaporcodigo;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface CodeSearchContract
{
    interface View extends BaseViewContract
    {
        void lockSearchButton();
        void setCode(String code);
        void unlockSearchButton();
        void showNoResults();
    }

    /**
     * Also an ActivityResultListener, so the scanner's result comes back through the navigator.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener
    {
        void navigateToQRScanner();
        void navigateToAvisoDetails(Aviso aviso);
        String getInitialCode();
    }

    interface Presenter extends BasePresenter
    {
        void onSearch(String codigo);
        void onSearchQR();
    }
}
