/*
 * Presenter of the scanner screen. It ties the camera to the view's lifecycle and turns each
 * decoded barcode into an id for the navigator.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import com.dorvetix.mvp.base.BasePresenterImpl;
import com.google.zxing.Result;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SimpleScannerPresenter extends BasePresenterImpl<SimpleScannerContract.View, SimpleScannerContract.Navigator> implements SimpleScannerContract.Presenter {

    @Inject
    public SimpleScannerPresenter(SimpleScannerContract.View view, SimpleScannerContract.Navigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onViewIsReady() {
        getView().initUI();
    }

    @Override
    public void onResume() {
       // Starting on resume and stopping on pause keeps the camera open only while the screen is
       // in the foreground.
       getView().startCamera();
    }

    @Override
    public void onPause() {
        getView().stopCamera();
    }

    @Override
    public void processCameraResult(Result result) {
        String carouselId;

        //Tomamos el primer número del texto escaneado (null si no hay ninguno)
        Matcher m = Pattern.compile("(\\d+)").matcher(result.getText());

        // For example, the text "AB-0042-7" gives "0042": find stops at the first run of digits,
        // and leading zeros are kept because the id stays a string.
        if(m.find()) {
            carouselId = m.group();
        } else {
            carouselId = null;
        }
        // The navigator is called in both cases, so even text without digits finishes the screen
        // with a null id.
        getNavigator().goBackWithResult(carouselId);
    }
}
