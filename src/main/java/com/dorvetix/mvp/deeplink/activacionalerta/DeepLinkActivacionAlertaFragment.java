/*
 * Shows the outcome of an alert activation deep link. onCreateView inflates the layout, binds the
 * four widgets and sets up the toolbar and the close button; later the presenter calls one of the
 * three setters. Each setter writes a title and a body string, then makes the main container
 * visible. Closing is handed to the presenter.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DeepLinkActivacionAlertaFragment extends BaseViewFragmentImpl<BaseViewActivity> implements  DeepLinkActivacionAlertaContract.View {

    /**
     * Package-private so the members injector in this package can assign it; the close listener
     * and getPresenters both read it.
     */
    @Inject
    DeepLinkActivacionAlertaContract.Presenter presenter;

    TextView txt_activacion_alerta_title;
    TextView txt_activacion_alerta_body;
    LinearLayout ll_main_deeplink_activacion_alerta;
    Button btn_close_activacion_alerta;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_deep_link_activacion_alerta, container, false);

        // Views must be bound before initUI, because initUI attaches the listener to the close
        // button.
        bindViews(view);
        initUI();

        return view;
    }

    private void bindViews(View v) {

        txt_activacion_alerta_title = v.findViewById(R.id.txt_activacion_alerta_title);
        txt_activacion_alerta_body = v.findViewById(R.id.txt_activacion_alerta_body);
        ll_main_deeplink_activacion_alerta = v.findViewById(R.id.ll_main_deeplink_activacion_alerta);
        btn_close_activacion_alerta = v.findViewById(R.id.btn_close_activacion_alerta);
    }

    private void initUI() {

        setHasOptionsMenu(true);
        // The toolbar shows the saved-searches title string.
        getBaseViewActivity().updateToolbarState(getString(R.string.menu_str_saved_searchs), true, false);
        // The click only forwards to the presenter, which decides how the screen closes.
        btn_close_activacion_alerta.setOnClickListener(v -> {presenter.close();});
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Exposes the single injected presenter to the base class.
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean hasCollapsibleToolbar() { return false; }

    @Override
    public boolean hasToolbarElevation() { return true; }

    @Override
    public void setAlertaActivada() {
        txt_activacion_alerta_title.setText(R.string.alerta_activada);
        txt_activacion_alerta_body.setText(R.string.alerta_activada_body);
        // The container is made visible in all three outcomes; only the texts differ.
        ll_main_deeplink_activacion_alerta.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAlertaDesactivada() {
        txt_activacion_alerta_title.setText(R.string.alerta_desactivada);
        txt_activacion_alerta_body.setText(R.string.alerta_desactivada_body);
        ll_main_deeplink_activacion_alerta.setVisibility(View.VISIBLE);
    }

    @Override
    public void setError() {
        // Generic error texts, also used when the loaded URL matches neither alert path.
        txt_activacion_alerta_title.setText(R.string.error);
        txt_activacion_alerta_body.setText(R.string.unknown_error);
        ll_main_deeplink_activacion_alerta.setVisibility(View.VISIBLE);
    }
}
