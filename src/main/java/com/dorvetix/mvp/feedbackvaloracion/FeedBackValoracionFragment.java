/*
 * Feedback form screen that reuses the general contact fragment's form with its own layout, a
 * toolbar with an empty title and elevation, and a thanks dialog on success. The injected feedback
 * presenter is the only presenter it reports.
 */
package com.dorvetix.mvp.feedbackvaloracion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment para dirigir el formulario para enviar sugerencias
 */
public class FeedBackValoracionFragment extends ContactoGeneralFragment implements FeedBackValoracionContract.View {

    //=======
    // INPUT
    //=======

    @Inject
    FeedBackValoracionContract.Presenter presenter;


    //=====
    // VIEW LIFECYCLE
    //=====

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_valoracion, container, false);

        // Inicializar componentes
        bindViews(view);
        initUI();
        // Puts focus on the send button only after the views are bound and the UI initialised, in
        // that order.
        bt_send.requestFocus();

        return view;
    }

    @Override
    protected void setToolbar() {
        // setHasOptionsMenu(true) makes the fragment take part in the options menu, so its menu
        // callbacks are invoked.
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", false, true);
    }


    //=========
    // OUTPUT
    //=========

    @Override
    public void showSuccess() {
        // Pressing the dialog button calls presenter.close(). The presenter shows this dialog
        // after a successful response only.
        showAlert(R.string.thanks_valoracion_title, R.string.thanks_valoracion_body, R.mipmap.ic_launcher,
                (dialogInterface, i) -> presenter.close());
    }


    //===========
    // OVERRIDES
    //===========

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The list holds whatever the presenter field contains when called, so it is null if
        // injection has not yet run.
        return Collections.singletonList(presenter);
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
