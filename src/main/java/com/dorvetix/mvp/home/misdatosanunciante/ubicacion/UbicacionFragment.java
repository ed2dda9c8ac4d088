/*
 * Shows and edits an advertiser's location through a chain of picker fields (sp_pais down to
 * sp_sub_barrio) and typed fields for street, number, floor, apartment and postal code. The
 * fragment is a passive view for the injected presenter. initUI sends every click to the
 * presenter, and the presenter pushes state back through the bind, enable, disableFrom, hide and
 * error methods and reads typed input through the getters. A picker choice is shown in an
 * AlertDialog that stays in the dialog field until dissmissDialog closes it. onCreateView must run
 * bindViews before initUI, because the listeners attach to the fields that bindViews looks up.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.model.anuncianteabm.Direccion;
import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.misdatosanunciante.ubicacion.picker.UbicacionesDataAdapter;
import com.dorvetix.view.common.AdapterClickViewListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class UbicacionFragment extends BaseViewFragmentImpl<BaseViewActivity> implements UbicacionContract.View

{

    /**
     * Must stay non-private. UbicacionFragment_MembersInjector assigns it directly, and
     * UbicacionNavigator reads it to pass on the guarantees result.
     */
    @Inject
    UbicacionContract.Presenter presenter;
    private EditText et_calle;
    private EditText et_altura;
    private EditText et_piso;
    private EditText et_depto;
    private EditText et_cp;
    private EditText sp_pais;
    private EditText sp_provincia;
    private EditText sp_partido;
    private EditText sp_localidad;
    private EditText sp_barrio;
    private TextInputLayout txt_barrio;
    private EditText sp_sub_barrio;
    private TextInputLayout txt_provincia;
    private TextInputLayout txt_partido;
    private TextInputLayout txt_localidad;
    private TextInputLayout txt_pais;
    private TextInputLayout txt_sub_barrio;
    private Button bt_datos_normal_sig;
    /**
     * The picker dialog now on screen. showDialogPicker replaces it, and dissmissDialog dismisses
     * it and resets it to null, so each dissmissDialog expects an earlier showDialogPicker.
     */
    private AlertDialog dialog;

    /**
     * Returns true when the back press is handled here. In edit mode with changed data it asks
     * whether to save (the positive button runs the same path as the save button) or exit through
     * presenter.close. In edit mode with no changes it returns false, so the host's default back
     * handling goes ahead. Outside edit mode it always leaves through presenter.goBackWithSuccess.
     */
    @Override
    public boolean backPressed() {
        if (presenter.isEditMode()) {
            if (presenter.isDataChanged()) {
                // Needs the fragment's view to exist, because the dialog takes its context from
                // getView().
                final AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
                builder.setTitle(R.string.title_guardar_edicion);
                builder.setCancelable(true);
                builder.setPositiveButton(getView().getContext().getString(R.string.save),
                        (dialog, id) -> {
                            presenter.onButtonClicked();
                        });
                builder.setNegativeButton(R.string.exit,
                        (dialog, id) -> {
                            presenter.close();
                        });
                builder.setMessage(R.string.body_guardar_edicion);
                AlertDialog alert = builder.create();
                alert.show();

                // The dialog is shown without waiting for a choice. Returning true stops the
                // default back action, and the chosen button decides what happens next.
                return true;
            } else {
                return false;
            }
        } else {
            presenter.goBackWithSuccess();
            return true;
        }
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
    public void bindData(AnuncianteResponse anuncianteResponse) {

    }


    @Override
    public void bindDataPais(String pais) {
        sp_pais.setText(pais);
    }

    @Override
    public void bindDataProvincia(String provincia) {
        sp_provincia.setText(provincia);
    }

    @Override
    public void bindDataPartido(String partido) {
        sp_partido.setText(partido);
    }

    @Override
    public void bindDataLocalidad(String localidad) {
        sp_localidad.setText(localidad);
    }

    @Override
    public void bindDataBarrio(String barrio) {
        sp_barrio.setText(barrio);
    }

    @Override
    public void bindDataSubbarrio(String subbarrio) {
        sp_sub_barrio.setText(subbarrio);
    }

    /**
     * The number is written only when non-null, so a null number leaves whatever et_altura already
     * holds. Street, floor, apartment and postal code are set as given.
     */
    @Override
    public void bindDataAddress(Direccion direccion) {
        et_calle.setText(direccion.getNombreCalle());
        if (direccion.getNumero() != null) {
            et_altura.setText(String.valueOf(direccion.getNumero()));
        }
        et_piso.setText(direccion.getPiso());
        et_depto.setText(direccion.getDepartamento());
        et_cp.setText(direccion.getCodigoPostal());
    }

    @Override
    public void bindDataPaises() {

    }

    @Override
    public void setSaveButton() {
        bt_datos_normal_sig.setText(R.string.save);
    }


    /**
     * Builds a dialog around a vertical RecyclerView. UbicacionesDataAdapter passes each tap to
     * the presenter's clickViewListener. The window is resized only after show(), to 70% of the
     * activity's visible frame.
     */
    @Override
    public void showDialogPicker(final List<ItemUbicacion> itemsUbicacion, AdapterClickViewListener<ItemUbicacion> clickViewListener) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = getLayoutInflater().inflate(R.layout.anunciante_ubicaciones_dialog, null);
        RecyclerView rv = (RecyclerView) mView.findViewById(R.id.rv_anunciante_ublicaiones);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setHasFixedSize(true);
        UbicacionesDataAdapter adapter = new UbicacionesDataAdapter(clickViewListener);
        rv.setAdapter(adapter);
        mBuilder.setView(mView);
        dialog = mBuilder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // Example: a visible frame of 1080x1920 gives a dialog of 756x1344. The float results are
        // truncated to int.
        dialog.getWindow().setLayout((int) (displayRectangle.width() * 0.7f), (int) (displayRectangle.height() * 0.7f));
        // The list data is set last, after the adapter is attached and the dialog is shown.
        adapter.setData(itemsUbicacion);
    }

    /**
     * The enable methods for each level work the same way. Enabled and clickable change together
     * with the text colour (black_text when enabled, black_text_75 when disabled), and the text is
     * overwritten with textEdit, which the disableFrom cascade passes as an empty string.
     */
    @Override
    public void enableProvincia(boolean enabled, String textEdit) {
        sp_provincia.setEnabled(enabled);
        sp_provincia.setClickable(enabled);
        sp_provincia.setTextColor(enabled ? getResources().getColor(R.color.black_text) : getResources().getColor(R.color.black_text_75));
        sp_provincia.setText(textEdit);
    }

    @Override
    public void enablePartido(boolean enabled, String textEdit) {
        sp_partido.setEnabled(enabled);
        sp_partido.setClickable(enabled);
        sp_partido.setTextColor(enabled ? getResources().getColor(R.color.black_text) : getResources().getColor(R.color.black_text_75));
        sp_partido.setText(textEdit);
    }

    @Override
    public void enableLocalidad(boolean enabled, String textEdit) {
        sp_localidad.setEnabled(enabled);
        sp_localidad.setClickable(enabled);
        sp_localidad.setTextColor(enabled ? getResources().getColor(R.color.black_text) : getResources().getColor(R.color.black_text_75));
        sp_localidad.setText(textEdit);
    }

    @Override
    public void enableBarrio(boolean enabled, String textEdit) {
        sp_barrio.setEnabled(enabled);
        sp_barrio.setClickable(enabled);
        sp_barrio.setTextColor(enabled ? getResources().getColor(R.color.black_text) : getResources().getColor(R.color.black_text_75));
        sp_barrio.setText(textEdit);
    }

    @Override
    public void enableSubBarrio(boolean enabled, String textEdit) {
        sp_sub_barrio.setEnabled(enabled);
        sp_sub_barrio.setClickable(enabled);
        sp_sub_barrio.setTextColor(enabled ? getResources().getColor(R.color.black_text) : getResources().getColor(R.color.black_text_75));
        sp_sub_barrio.setText(textEdit);
    }

    /**
     * Each disableFrom method clears and disables its own level and every level below it, so a
     * change higher up leaves no stale lower choice. For example, this one resets sp_provincia
     * through sp_sub_barrio and keeps sp_pais.
     */
    @Override
    public void disableFromProvinciaPickers() {
        enableProvincia(false, "");
        enablePartido(false, "");
        enableLocalidad(false, "");
        enableBarrio(false, "");
        enableSubBarrio(false, "");
    }

    @Override
    public void dissmissDialog() {
        dialog.dismiss();
        dialog = null;
    }

    @Override
    public String getTextSeleccionar() {
        return getResources().getString(R.string.seleccionar);
    }

    @Override
    public void disableFromPartidoPickers() {
        enablePartido(false, "");
        enableLocalidad(false, "");
        enableBarrio(false, "");
        enableSubBarrio(false, "");
    }

    @Override
    public void disableFromLocalidadPickers() {
        enableLocalidad(false, "");
        enableBarrio(false, "");
        enableSubBarrio(false, "");
    }

    @Override
    public void disableFromBarrioPickers() {
        enableBarrio(false, "");
        enableSubBarrio(false, "");
    }

    @Override
    public void disableFromSubBarrioPickers() {
        enableSubBarrio(false, "");
    }

    /**
     * Each hide method toggles both the EditText and its TextInputLayout wrapper. GONE takes them
     * out of the layout entirely, so the fields below move up.
     */
    @Override
    public void hideSubBarrioPickers(boolean hidden) {
        sp_sub_barrio.setVisibility(hidden ? View.GONE : View.VISIBLE);
        txt_sub_barrio.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideBarrioPickers(boolean hidden) {
        sp_barrio.setVisibility(hidden ? View.GONE : View.VISIBLE);
        txt_barrio.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLocalidadPickers(boolean hidden) {
        sp_localidad.setVisibility(hidden ? View.GONE : View.VISIBLE);
        txt_localidad.setVisibility(hidden ? View.GONE : View.VISIBLE);

    }

    @Override
    public void hidePartidoPickers(boolean hidden) {
        sp_partido.setVisibility(hidden ? View.GONE : View.VISIBLE);
        txt_partido.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideProvinciaPickers(boolean hidden) {
        sp_provincia.setVisibility(hidden ? View.GONE : View.VISIBLE);
        txt_provincia.setVisibility(hidden ? View.GONE : View.VISIBLE);

    }

    /**
     * UbicacionNavigator calls this on a 1019 result, and it passes the returned Intent unchanged
     * to the presenter.
     */
    @Override
    public void refreshCalle(Intent data) {
        presenter.refreshCalle(data);
    }

    @Override
    public void bindDataCalle(String calle) {
        et_calle.setText(calle);
    }

    /**
     * An empty field gives null rather than 0, so a missing number stays distinct from zero. Any
     * other text goes through Integer.valueOf; for example, "125" gives 125.
     */
    @Override
    public Integer getAltura() {
        return !(et_altura.getText().toString().equals("")) ? Integer.valueOf(et_altura.getText().toString()) : null;
    }

    /**
     * Floor, apartment and postal code are returned as raw text, and empty input gives an empty
     * string rather than null.
     */
    @Override
    public String getPiso() {
        return et_piso.getText().toString();
    }

    @Override
    public String getDepartamento() {
        return et_depto.getText().toString();
    }

    @Override
    public String getCodigoPostal() {
        return et_cp.getText().toString();
    }

    /**
     * Hands the widget itself to the presenter, not its text.
     */
    @Override
    public EditText getPaisView() {
        return sp_pais;
    }

    /**
     * The set error methods mark a level with the field_not_null message, and the matching clear
     * methods pass null to remove the mark. Only sp_pais through sp_barrio have these;
     * sp_sub_barrio has none.
     */
    @Override
    public void setPaisError() {
        sp_pais.setError(getResources().getString(R.string.field_not_null));
    }

    @Override
    public EditText getProvinciaView() {
        return sp_provincia;
    }

    @Override
    public void setProvinciaError() {
        sp_provincia.setError(getResources().getString(R.string.field_not_null));
    }

    @Override
    public EditText getPartidoView() {
        return sp_partido;
    }

    @Override
    public void setPartidoError() {
        sp_partido.setError(getResources().getString(R.string.field_not_null));
    }

    @Override
    public EditText getLocalidadView() {
        return sp_localidad;
    }

    @Override
    public void setLocalidadError() {
        sp_localidad.setError(getResources().getString(R.string.field_not_null));
    }

    @Override
    public EditText getBarrioView() {
        return sp_barrio;
    }

    @Override
    public void setBarrioError() {
        sp_barrio.setError(getResources().getString(R.string.field_not_null));
    }

    @Override
    public void clearPaisError() {
        sp_pais.setError(null);
    }

    @Override
    public void clearProvinciaError() {
        sp_provincia.setError(null);
    }

    @Override
    public void clearPartidoError() {
        sp_partido.setError(null);
    }

    @Override
    public void clearLocalidadError() {
        sp_localidad.setError(null);
    }

    @Override
    public void clearBarrioError() {
        sp_barrio.setError(null);
    }

    /**
     * Returns only this screen's presenter, in an immutable one-element list.
     */
    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    /**
     * Inflates with attachToRoot false, because the fragment machinery adds the returned view to
     * container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.anunciante_datos_ubicacion_fragment, container, false);
        bindViews(view);
        initUI();
        return view;
    }

    private void bindViews(View view) {
        sp_pais = view.findViewById(R.id.sp_pais);
        sp_provincia = view.findViewById(R.id.sp_provincia);
        sp_partido = view.findViewById(R.id.sp_partido);
        sp_localidad = view.findViewById(R.id.sp_localidad);
        sp_barrio = view.findViewById(R.id.sp_barrio);
        sp_sub_barrio = view.findViewById(R.id.sp_sub_barrio);
        et_calle = view.findViewById(R.id.et_calle);
        et_altura = view.findViewById(R.id.et_altura);
        et_piso = view.findViewById(R.id.et_piso);
        et_depto = view.findViewById(R.id.et_depto);
        et_cp = view.findViewById(R.id.et_cp);

        txt_pais = view.findViewById(R.id.txt_pais);
        txt_provincia = view.findViewById(R.id.txt_provincia);
        txt_partido = view.findViewById(R.id.txt_partido);
        txt_localidad = view.findViewById(R.id.txt_localidad);
        txt_barrio = view.findViewById(R.id.txt_barrio);
        txt_sub_barrio = view.findViewById(R.id.txt_sub_barrio);

        bt_datos_normal_sig = view.findViewById(R.id.bt_datos_normal_sig);
    }

    private void initUI() {
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("", false, true);
        sp_pais.setOnClickListener(v -> presenter.onPaisClicked());
        sp_provincia.setOnClickListener(v -> presenter.onProvinciaClicked());
        sp_partido.setOnClickListener(v -> presenter.onPartidoClicked());
        sp_localidad.setOnClickListener(v -> presenter.onLocalidadClicked());
        sp_barrio.setOnClickListener(v -> presenter.onBarrioClicked());
        sp_sub_barrio.setOnClickListener(v -> presenter.onSubBarrioClicked());
        bt_datos_normal_sig.setOnClickListener(v -> presenter.onButtonClicked());
        // The street field takes a click like the pickers do, and the presenter handles that
        // click.
        et_calle.setOnClickListener(v -> presenter.onCalleClicked());
    }


}
