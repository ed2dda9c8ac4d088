/*
 * Renders the registration-link result: it inflates a layout with a success panel and an error
 * panel, wires both buttons to itself and forwards clicks to the injected presenter. The presenter
 * calls back showSuccess or showError once the page check finishes, and each of these leaves
 * exactly one panel visible.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DeepLinkRegistracionExitosaFragment extends BaseViewFragmentImpl<BaseViewActivity>
        implements DeepLinkRegistracionExitosaContract.View, View.OnClickListener  {

    /**
     * Assigned by the members injector before the view is created, and returned from
     * getPresenters.
     */
    @Inject DeepLinkRegistracionExitosaContract.Presenter presenter;

    LinearLayout ll_main_successful_registration;
    LinearLayout ll_main_error;
    Button btn_successful_continue;
    Button btn_successful_error;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_deep_link_registracion_exitosa, container, false);
        // Views must be bound before initUI, because initUI attaches listeners to the button
        // fields and would otherwise dereference null.
        bindViews(view);
        initUI();
        return view;
    }

    private void bindViews(final android.view.View view) {
        ll_main_successful_registration = view.findViewById(R.id.ll_main_successful_registration);
        ll_main_error = view.findViewById(R.id.ll_main_error);
        btn_successful_continue = view.findViewById(R.id.btn_successful_continue);
        btn_successful_error = view.findViewById(R.id.btn_successful_error);
    }

    private void initUI() {
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", true, true);
        btn_successful_continue.setOnClickListener(this);
        btn_successful_error.setOnClickListener(this);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public void onClick(android.view.View v) {
        // The two checks are independent rather than else-chained. Because the ids differ, at most
        // one presenter method runs per click.
        if(v.getId() == R.id.btn_successful_continue) presenter.continueClick();
        if(v.getId() == R.id.btn_successful_error) presenter.errorClick();

    }

    @Override
    public void showSuccess() {
        // The panels are toggled as a pair so that both states never show at once. GONE also
        // removes the hidden panel from the layout.
        ll_main_successful_registration.setVisibility(android.view.View.VISIBLE);
        ll_main_error.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showError() {
        ll_main_successful_registration.setVisibility(android.view.View.GONE);
        ll_main_error.setVisibility(android.view.View.VISIBLE);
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
