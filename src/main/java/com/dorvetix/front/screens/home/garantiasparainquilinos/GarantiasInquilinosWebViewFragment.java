package com.dorvetix.front.screens.home.garantiasparainquilinos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewContract;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewFragment;

import javax.inject.Inject;

/**
 * The guarantees web view for tenants: the same page host as GarantiasWebViewFragment, with its own
 * title; the presenter picks the tenants' start page.
 */
public class GarantiasInquilinosWebViewFragment extends GarantiasWebViewFragment implements GarantiasInquilinosWebViewContract.View {

    @Inject
    GarantiasWebViewContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        requireBaseViewActivity().updateToolbarState(getString(R.string.menu_str_garantias_inquilinos), true, false);
        return v;
    }
}
