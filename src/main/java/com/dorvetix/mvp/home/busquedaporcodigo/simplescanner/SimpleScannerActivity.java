/*
 * Activity that hosts SimpleScannerFragment as its single fragment and has no presenter of its
 * own; camera control and result handling happen in the fragment's presenter.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import android.os.Bundle;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class SimpleScannerActivity extends BaseViewSingleFragmentActivity implements SimpleScannerActivityView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        // Creates a new fragment instance on each call.
        return new SimpleScannerFragment();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // An empty list gives the base activity no presenter lifecycle callbacks to forward.
        return Collections.emptyList();
    }
}
