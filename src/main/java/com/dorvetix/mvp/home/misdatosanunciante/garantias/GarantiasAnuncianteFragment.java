/*
 * Shows the guarantees step as a fragment with one acceptance checkbox and one button, and passes
 * both events straight to the injected presenter. onCreateView inflates the layout, looks up the
 * two widgets and wires their listeners. bindData and setBtnCrear therefore work only after the
 * view exists. What happens on back press depends on the presenter's edit mode and whether the
 * data has changed.
 */
package com.dorvetix.mvp.home.misdatosanunciante.garantias;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GarantiasAnuncianteFragment extends BaseViewFragmentImpl<BaseViewActivity> implements GarantiasAnuncianteContract.View{
    @Inject GarantiasAnuncianteContract.Presenter presenter;

    private Button btn_garantias_final;
    private CheckBox chk_aceptar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.anunciante_datos_garantia_fragment, container, false);

        bindViews(v);
        // Must run after bindViews, since initUI sets listeners on the fields that bindViews
        // fills.
        initUI();

        return v;
    }

    private void bindViews(View view) {
        chk_aceptar = view.findViewById(R.id.chk_aceptar);
        btn_garantias_final = view.findViewById(R.id.btn_garantias_final);
    }

    private void initUI() {

        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", false, true);


        btn_garantias_final.setOnClickListener((v) -> {
            presenter.onButtonClicked();
        });

        chk_aceptar.setOnCheckedChangeListener((b,c) ->{
            presenter.onCheckedChange(b,c);
        });
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The single injected presenter is returned in an immutable one-element list.
        return Collections.singletonList(presenter);
    }

    @Override
    public void bindData(AnuncianteResponse anunciante) {

        // Sets the box from the model. If this changes its state, the listener set in initUI
        // fires, so the presenter also sees the value.
        chk_aceptar.setChecked(anunciante.isAceptaGarantiasAP());
    }

    @Override
    public void setBtnCrear() {
        btn_garantias_final.setText(R.string.crear_anunciante);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public boolean backPressed() {
        // There are three outcomes. Outside edit mode, the presenter leaves with success and true
        // is returned. In edit mode with changes, a save-or-exit dialog is shown and true is
        // returned. In edit mode without changes, false is returned.
        if (presenter.isEditMode()){
            if (presenter.isDataChanged()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
                builder.setTitle(R.string.title_guardar_edicion);
                builder.setCancelable(true);
                builder.setPositiveButton(
                        getView().getContext().getString(R.string.save),
                        (dialog, which) -> presenter.onButtonClicked());

                builder.setNegativeButton(
                        R.string.exit,
                        (dialog, which) -> presenter.close());
                builder.setMessage(R.string.body_guardar_edicion);

                builder.create().show();
                return true;
            }else  {
                return false;
            }
        }else{
            presenter.goBackWithSuccess();
            return true;
        }
    }

}
