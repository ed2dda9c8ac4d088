/*
 * Defines the roles on the scanner screen. The view starts and stops the camera and sets up its
 * UI. The presenter turns a ZXing decode result into an id, and the navigator hands that id back
 * to the caller.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.google.zxing.Result;

public interface SimpleScannerContract {
    interface View extends BaseViewContract {
        void initUI();
        void startCamera();
        void stopCamera();
    }

    interface Presenter extends BasePresenter {
        void processCameraResult(Result result);
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<SimpleScannerActivityView>>, ActivityResultListener {
        /**
         * detailId is null when the scanned text contains no digits, as SimpleScannerPresenter
         * produces it.
         */
        void goBackWithResult(String detailId);
    }

}
