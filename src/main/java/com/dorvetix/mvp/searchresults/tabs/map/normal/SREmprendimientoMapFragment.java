/*
 * A search-results map tab built on the shared base map fragment. It returns its injected
 * presenter as the contract's presenter and answers false to fragment-change handling, a
 * collapsible toolbar and toolbar elevation.
 */
package com.dorvetix.mvp.searchresults.tabs.map.normal;

import android.os.Bundle;

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapFragment;

import javax.inject.Inject;

public class SREmprendimientoMapFragment extends SRBaseMapFragment implements SREmprendimientoMapContract.View {

    /**
     * Within one fragment scope, the module binds this and the base-tab presenter field to the
     * same SREmprendimientoMapPresenter.
     */
    @Inject
    SREmprendimientoMapContract.Presenter concretePresenter;

    /**
     * Returns the injected field as is, which holds null until the injector has filled it.
     */
    @Override
    public SREmprendimientoMapContract.Presenter getPresenter() {
        return concretePresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only defers to the base class, and nothing here reads the saved state.
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean handleChangeFragment(BaseViewFragmentContract newFragment) {
        // Answers false for every fragment passed in, without looking at it.
        return false;
    }

    /**
     * Both toolbar flags are fixed at false, so this tab never asks for a collapsible or elevated
     * toolbar.
     */
    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }
}
