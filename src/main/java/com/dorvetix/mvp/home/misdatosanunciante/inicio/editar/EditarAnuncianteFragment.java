/*
 * Shows the advertiser's data as tappable cards: two billing variants, contact, location and
 * guarantees, each filled by its own DataItemHolder. onCreateView inflates the layout, binds the
 * cards and wires taps and pull-to-refresh to the injected presenter. The presenter then drives
 * startLoading, bindData and stopLoading. Results from the edit screens arrive through refreshData
 * and go back to the presenter.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.view.common.ProgressBarDorvetix;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EditarAnuncianteFragment extends BaseViewFragmentImpl<BaseViewActivity> implements EditarAnuncianteContract.View{

    /**
     * Set by EditarAnuncianteFragment_MembersInjector. The click and refresh listeners read it
     * when they fire, and getPresenters returns it.
     */
    @Inject
    EditarAnuncianteContract.Presenter presenter;

    // UI
    private SwipeRefreshLayout swipe_refresh_layout;
    private ProgressBarDorvetix progressBar;
    private LinearLayout container_data;

    // Holders
    private View facturacion;
    /**
     * Each card view is paired with a holder built on that card in bindviews.
     */
    private DataItemHolder holderFacturacion;

    private View facturacionInmobiliaria;
    private DataItemHolder holderFacturacionInmobiliaria;

    private View contacto;
    private DataItemHolder holderContacto;

    private View ubicacion;
    private DataItemHolder holderUbicacion;

    private DataItemHolder holderGarantias;
    private View garantias;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.anunciante_editar_home_fragment, container, false);

        // bindviews must run before initUI, because initUI attaches listeners to the views it
        // looks up.
        bindviews(rootView);
        initUI();

        return rootView;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    private void bindviews(View view) {
        facturacion = view.findViewById(R.id.facturacion);
        // Each holder resolves its child ids inside its own card, so the five cards can share the
        // same inner ids.
        holderFacturacion = new DataItemHolder(facturacion);

        facturacionInmobiliaria = view.findViewById(R.id.facturacionInmobiliaria);
        holderFacturacionInmobiliaria = new DataItemHolder(facturacionInmobiliaria);

        contacto = view.findViewById(R.id.contacto);
        holderContacto = new DataItemHolder(contacto);

        ubicacion = view.findViewById(R.id.ubicacion);
        holderUbicacion = new DataItemHolder(ubicacion);

        garantias = view.findViewById(R.id.garantias);
        holderGarantias = new DataItemHolder(garantias);

        container_data = view.findViewById(R.id.container_data);
        progressBar = view.findViewById(R.id.progressBar);
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);

    }

    private void initUI() {

        // The screen starts in the loading state with the content hidden until stopLoading reveals
        // it.
        container_data.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        setHasOptionsMenu(false);
        getBaseViewActivity().updateToolbarState("Mis datos de anunciante", true, false);

        facturacion.setOnClickListener(view -> {
            presenter.onFacturacionClicked();
        });

        facturacionInmobiliaria.setOnClickListener(view -> {
            presenter.onFacturacionClicked();
        });

        contacto.setOnClickListener(view -> {
            presenter.onContactoClicked();
        });

        ubicacion.setOnClickListener(view -> {
            presenter.onUbicacionClicked();
        });

        garantias.setOnClickListener(view -> {
            presenter.onGarantiasClicked();
        });

        // Pull-to-refresh goes to the presenter; the spinner is cleared later through
        // stopRefreshing or stopLoading.
        swipe_refresh_layout.setOnRefreshListener(() -> presenter.onPullToRefresh());
    }

    @Override
    public void bindData(AnuncianteResponse anuncianteResponse) {

        // An advertiser type id of 1 selects the real-estate billing card, and any other id
        // selects the plain billing card; only one of the two is visible at a time. For example,
        // id 2 fills holderFacturacion, shows facturacion and hides facturacionInmobiliaria.
        if (anuncianteResponse.getIdTipoAnunciante() == 1) {
            holderFacturacionInmobiliaria.setData(DataItemHolder.DataBlock.FacturacionInmobiliaria, anuncianteResponse);
            facturacionInmobiliaria.setVisibility(View.VISIBLE);
            facturacion.setVisibility(View.GONE);
        } else {
            holderFacturacion.setData(DataItemHolder.DataBlock.Facturacion, anuncianteResponse);
            facturacion.setVisibility(View.VISIBLE);
            facturacionInmobiliaria.setVisibility(View.GONE);
        }

        // Contact, location and guarantees are filled for every advertiser type.
        holderContacto.setData(DataItemHolder.DataBlock.Contacto, anuncianteResponse);
        holderUbicacion.setData(DataItemHolder.DataBlock.Ubicaion, anuncianteResponse);
        holderGarantias.setData(DataItemHolder.DataBlock.Garantias, anuncianteResponse);
    }

    @Override
    public void refreshData(Intent data) {
        presenter.refreshData(data);
    }

    @Override
    public void stopRefreshing() {
        // Only stops the pull-to-refresh spinner; content visibility is left unchanged.
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * Hides the content behind the progress bar, the same state initUI starts in.
     */
    @Override
    public void startLoading() {
        container_data.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the content and also clears the pull-to-refresh spinner, so a refresh ends with this
     * one call.
     */
    @Override
    public void stopLoading() {
        container_data.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The single injected presenter is reported to the base class.
        return Collections.singletonList(presenter);
    }

}
