/*
 * Shows the search-by-code screen, with a text field, a search button and a QR entry, and forwards
 * taps to the injected presenter. onCreateView inflates the layout, binds the three views and
 * attaches click listeners. The presenter may call the View methods only after that, since they
 * write to those bound fields. The QR path first asks for the camera permission and calls the
 * presenter only if it is granted.
 */
package com.dorvetix.mvp.home.busquedaporcodigo;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.permission.PermissionsListener;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CodeSearchFragment extends BaseViewFragmentImpl<BaseViewActivity> implements CodeSearchContract.View, View.OnClickListener
{
    @Inject
    CodeSearchContract.Presenter presenter;

    EditText et_buscar_codigo;
    Button bt_buscar_x_codigo;
    RelativeLayout rl_buscar_x_qr;

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Order matters: initUI sets listeners on the fields that bindViews fills, so swapping the
        // two calls would hit null views.
        android.view.View v = inflater.inflate(R.layout.home_code_search_fragment, container, false);
        this.bindViews(v);
        this.initUI();
        return v;
    }

    private void bindViews(android.view.View v)
    {
        this.bt_buscar_x_codigo = v.findViewById(R.id.bt_buscar_x_codigo);
        this.et_buscar_codigo = v.findViewById(R.id.et_buscar_codigo);
        this.rl_buscar_x_qr = v.findViewById(R.id.rl_buscar_x_qr);
    }

    private void initUI()
    {
        this.getBaseViewActivity().updateToolbarState(getString(R.string.search_by_code), false);
        this. bt_buscar_x_codigo.setOnClickListener(this);
        this. rl_buscar_x_qr.setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View v)
    {
        // Dispatches by view id because this fragment is the one click listener for both the
        // button and the QR layout.
        int id = v.getId();
        if (id == R.id.bt_buscar_x_codigo) {
            // The raw text is passed unchanged; trimming, upper-casing and the empty check happen
            // in the presenter.
            presenter.onSearch(et_buscar_codigo.getText().toString());
        }
        else if (id == R.id.rl_buscar_x_qr) {

            // The scanner needs the camera, so onSearchQR runs only from the granted callback; on
            // rejection a message is shown and no scan starts.
            this.requestSinglePermission(new PermissionsListener() {
                @Override
                public void onPermissionsGranted() {
                    presenter.onSearchQR();
                }

                @Override
                public void onPermissionsRejected() {
                    showMessage(R.string.camera_permission_rejected_message_for_qr);
                }
            }, Manifest.permission.CAMERA);
        }
    }

    /**
     * Disables the button and swaps its label while a search runs, so a second tap cannot start
     * another search; unlockSearchButton restores both.
     */
    @Override
    public void lockSearchButton(){
        this.bt_buscar_x_codigo.setEnabled(false);
        this.bt_buscar_x_codigo.setText(R.string.buscando);
    }

    @Override
    public void setCode(String code) {
        this.et_buscar_codigo.setText(code);
    }

    @Override
    public void unlockSearchButton(){
        this.bt_buscar_x_codigo.setEnabled(true);
        this.bt_buscar_x_codigo.setText(R.string.buscar);
    }

    @Override
    public void showNoResults(){
        this.showMessage(this.getString(R.string.buscar_no_encontrado));
    }
}
