/*
 * Fragment whose whole content is a ZXing scanner view built in code, with no layout file. It
 * passes each decoded result to the injected presenter. The presenter decides when the camera
 * runs: it calls initUI when the view is ready, startCamera on each resume and stopCamera on each
 * pause.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.google.zxing.Result;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class SimpleScannerFragment extends BaseViewFragmentImpl<SimpleScannerActivityView> implements SimpleScannerContract.View, ZXingScannerView.ResultHandler {

    @Inject
    SimpleScannerContract.Presenter presenter;

    private ZXingScannerView mScannerView;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater,
                                          ViewGroup container,
                                          Bundle savedInstanceState) {
        // mScannerView stays null until this runs, so startCamera and stopCamera depend on
        // onCreateView having created it first.
        mScannerView = new ZXingScannerView(getActivity());// Programmatically initialize the scanner view
        return mScannerView;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Exposes the injected presenter as the only presenter the base fragment knows about.
        return Collections.singletonList(presenter);
    }

    @Override
    public void initUI() {
        SimpleScannerActivityView view = getBaseViewActivity();
        view.updateToolbarState(R.string.search, true);
    }

    @Override
    public void startCamera() {
        // The handler is set before the camera starts, so the first decoded frame already reaches
        // handleResult.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void stopCamera() {
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // Each decode goes to the presenter, which ends the screen by navigating back.
        presenter.processCameraResult(rawResult);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }
}
