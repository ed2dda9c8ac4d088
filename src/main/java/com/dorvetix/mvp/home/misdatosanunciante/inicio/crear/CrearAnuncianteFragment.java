/*
 * Shows two buttons, one per advertiser type, and forwards each click to the injected presenter,
 * which decides what happens next. The presenter field is also reached by the navigator, which
 * hands it the data that comes back from billing.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CrearAnuncianteFragment
        extends BaseViewFragmentImpl<BaseViewActivity>
        implements CrearAnuncianteContract.View {

    private LottieAnimationView animationView;
    private LinearLayout btn_crear_sig_inmobiliaria, btn_crear_sig_particular;

    @Inject
    CrearAnuncianteContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.anunciante_crear_home_fragment, container, false);

        bindViews(view);
        // initUI needs the buttons bound first, otherwise setting their listeners fails on null.
        initUI();

        return view;
    }

    private void bindViews(View rootView) {
        btn_crear_sig_inmobiliaria = rootView.findViewById(R.id.btn_crear_sig_inmobiliaria);
        btn_crear_sig_particular = rootView.findViewById(R.id.btn_crear_sig_particular);
    }

    private void initUI() {
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", true, true);

        btn_crear_sig_inmobiliaria.setOnClickListener(v -> presenter.onInmobiliariaClicked());

        btn_crear_sig_particular.setOnClickListener(v -> presenter.onParticularClicked());
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // This presenter is the only one handed to the base fragment, since the hosting activity
        // lists none.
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
