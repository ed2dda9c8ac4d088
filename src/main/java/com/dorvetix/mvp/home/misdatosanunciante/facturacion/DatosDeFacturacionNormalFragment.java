/*
 * Shows and edits an advertiser's billing data in one of two layouts. The private-person layout
 * has name, surname, VAT condition, document type and number. The real-estate agency layout has
 * business name, agency name, VAT condition, CUIT, a logo and a head-office or branch choice.
 * Every click, radio, switch and delete event goes to the injected presenter. The presenter calls
 * back into the View methods here to bind data, switch layout, set field errors, open the option
 * picker and run the blocking loader. The picker and lock dialogs are kept in fields between those
 * calls.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.model.anuncianteabm.EntityResponse;
import com.dorvetix.model.anuncianteabm.TipoDeDocumento;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.misdatosanunciante.facturacion.picker.AuxDataAdapter;
import com.dorvetix.tools.DorvetixProgressDialog;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.dorvetix.view.common.AdapterClickViewListener;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DatosDeFacturacionNormalFragment extends BaseViewFragmentImpl<BaseViewActivity>
        implements DatosDeFacturacionNormalContract.View {

    /**
     * Injected through the fragment subcomponent; the listeners registered in initUI call it on
     * every event.
     */
    @Inject
    DatosDeFacturacionNormalContract.Presenter presenter;
    /**
     * The picker built by showDialogPicker, kept so dismissDialog can close it and then reset it
     * to null.
     */
    private AlertDialog dialog;

    private   EditText sp_iva,sp_documento,et_nombre,et_apellido,et_dni;
    private Button bt_datos_normal_sig;
    private RadioButton rb_casa_central,rb_sucursal;
    private RadioGroup rg_tipo_inmobiliaria;
    private ImageViewArgen sdv_logo_inmobiliaria;
    private ImageView iv_logo_holder,imv_delete;
    private ConstraintLayout btn_agregar_foto,modulo_foto_tipo;
    private TextInputLayout ti_dni,ti_nombre,ti_apellido,ti_tipo_documento;
    private TextView txt_agregar_foto;
    private SwitchCompat switch_inmobiliaria;
    /**
     * Blocking progress dialog, created on the first startLockingLoader call and reused on later
     * calls.
     */
    private Dialog lockDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.anunciante_datos_facturacion_normal_fragment,
                container, false);
        // The views must be bound first, because initUI registers listeners on these fields.
        bindViews(v);
        initUI();
        return v;
    }

    private void bindViews(View view){
        et_nombre =  view.findViewById(R.id.et_nombre);
        et_apellido =  view.findViewById(R.id.et_apellido);
        sp_iva =  view.findViewById(R.id.sp_iva);
        sp_documento =  view.findViewById(R.id.sp_documento);
        et_dni =  view.findViewById(R.id.et_dni);
        bt_datos_normal_sig =  view.findViewById(R.id.bt_datos_normal_sig);
        ti_dni =  view.findViewById(R.id.ti_dni);
        modulo_foto_tipo =  view.findViewById(R.id.modulo_foto_tipo);
        ti_nombre =  view.findViewById(R.id.ti_nombre);
        ti_apellido =  view.findViewById(R.id.ti_apellido);
        ti_tipo_documento =  view.findViewById(R.id.ti_tipo_documento);
        rg_tipo_inmobiliaria =  view.findViewById(R.id.rg_tipo_inmobiliaria);
        rb_casa_central = view.findViewById(R.id.rb_casa_central);
        rb_sucursal = view.findViewById(R.id.rb_sucursal);
        sdv_logo_inmobiliaria =  view.findViewById(R.id.sdv_logo_inmobiliaria);
        txt_agregar_foto = view.findViewById(R.id.txt_agregar_foto);
        iv_logo_holder  = view.findViewById(R.id.iv_logo_holder);
        btn_agregar_foto = view.findViewById(R.id.btn_agregar_foto);
        switch_inmobiliaria = view.findViewById(R.id.switch_inmobiliaria);
        imv_delete = view.findViewById(R.id.imv_delete);
    }

    private void initUI(){
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState("",false,true);
        // Each listener only forwards its event to the presenter; the fragment itself does no
        // validation and changes no state.
        bt_datos_normal_sig.setOnClickListener(view -> presenter.onButtonClicked());
        sp_iva.setOnClickListener(view -> presenter.onCondIvaClicked());
        sp_documento.setOnClickListener(view -> presenter.onTipoDocClicked());
        btn_agregar_foto.setOnClickListener(view -> presenter.onAgregarFotoClicked());
        rg_tipo_inmobiliaria.setOnCheckedChangeListener((radioGroup, i) -> presenter.onRadioCheckedChange(radioGroup,i));
        switch_inmobiliaria.setOnCheckedChangeListener((compoundButton, checked) -> presenter.onSwitchCheckChange(compoundButton,checked));
        imv_delete.setOnClickListener(view -> presenter.deleteLogo());
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    /**
     * Fills the form from the response. A null text value leaves the field's current text in
     * place, while a null VAT condition or document type empties that picker field. A CUIT or
     * document number of 0 shows an empty field rather than "0".
     */
    @Override
    public void bindData(AnuncianteResponse source) {
        // setChecked fires the switch listener from initUI whenever the checked state actually
        // changes, so binding data can reach presenter.onSwitchCheckChange.
        switch_inmobiliaria.setChecked(source.getIdTipoAnunciante() == 1 ? true : false);

        // Errors left from an earlier validation are removed before the new values are shown.
        clearErrors();

        if (source.getIdTipoAnunciante() == DatosDeFacturacionNormalContract.TIPO_INMOBILIARIA) {
            setToInmobiliariaMode();

            // In agency mode the name field holds the business name and the surname field holds
            // the agency name, matching the hints set in setToInmobiliariaMode.
            if (source.getRazonSocial() != null)
                et_nombre.setText(source.getRazonSocial());

            if (source.getNombreInmobiliaria() != null)
                et_apellido.setText(source.getNombreInmobiliaria());

            if (source.getCondicionIVA() != null)
                sp_iva.setText(source.getCondicionIVA());
            else
                sp_iva.setText("");

            if (source.getCuit() != null) {
                if (source.getCuit() == 0)
                    et_dni.setText("");
                else
                    et_dni.setText(String.valueOf(source.getCuit()));
            }

            // Logo sizes are tried in the order medium, small, original, large, and the first
            // non-null one is loaded. If all four are null, the add-photo placeholder is shown
            // instead.
            if (source.getAbsoluteLogoUrl() != null) {
                sdv_logo_inmobiliaria.setVisibility(View.VISIBLE);
                imv_delete.setVisibility(View.VISIBLE);
                txt_agregar_foto.setVisibility(View.GONE);
                iv_logo_holder.setVisibility(View.GONE);
                if(source.getAbsoluteLogoUrl().getMedium() != null){
                    ImageManager.load(source.getAbsoluteLogoUrl().getMedium(), sdv_logo_inmobiliaria);
                }else if(source.getAbsoluteLogoUrl().getSmall() != null){
                    ImageManager.load(source.getAbsoluteLogoUrl().getSmall(), sdv_logo_inmobiliaria);
                }else if(source.getAbsoluteLogoUrl().getOriginal() != null){
                    ImageManager.load(source.getAbsoluteLogoUrl().getOriginal(), sdv_logo_inmobiliaria);
                }else if(source.getAbsoluteLogoUrl().getLarge() != null){
                    ImageManager.load(source.getAbsoluteLogoUrl().getLarge(), sdv_logo_inmobiliaria);
                }else{
                    sdv_logo_inmobiliaria.setVisibility(View.GONE);
                    imv_delete.setVisibility(View.GONE);
                    txt_agregar_foto.setVisibility(View.VISIBLE);
                    iv_logo_holder.setVisibility(View.VISIBLE);
                }
            } else if (source.getLocalImageUri() != null) {
                ImageManager.load(source.getLocalImageUri(),sdv_logo_inmobiliaria);
                sdv_logo_inmobiliaria.setVisibility(View.VISIBLE);
                imv_delete.setVisibility(View.VISIBLE);
                txt_agregar_foto.setVisibility(View.GONE);
                iv_logo_holder.setVisibility(View.GONE);
            }else{
                sdv_logo_inmobiliaria.setVisibility(View.GONE);
                imv_delete.setVisibility(View.GONE);
                txt_agregar_foto.setVisibility(View.VISIBLE);
                iv_logo_holder.setVisibility(View.VISIBLE);
            }

            if (source.getIdTipoInmobiliaria() != null) {
                // An id other than the two known branch types leaves the radio group's current
                // check as it was; only null clears it.
                switch (source.getIdTipoInmobiliaria()) {
                    case DatosDeFacturacionNormalContract.CASA_CENTRAL:
                        rg_tipo_inmobiliaria.check(R.id.rb_casa_central);
                        break;
                    case DatosDeFacturacionNormalContract.SUCURSAL:
                        rg_tipo_inmobiliaria.check(R.id.rb_sucursal);
                        break;
                }
            } else {
                rg_tipo_inmobiliaria.clearCheck();
            }

        } else { //particular
            // This branch runs for every advertiser type other than TIPO_INMOBILIARIA.
            setToNormalMode();

            if (source.getNombre() != null)
                et_nombre.setText(source.getNombre());

            if (source.getApellido() != null)
                et_apellido.setText(source.getApellido());

            if (source.getCondicionIVA() != null)
                sp_iva.setText(source.getCondicionIVA());
            else
                sp_iva.setText("");

            if (source.getTipoDocumento() != null)
                sp_documento.setText(source.getTipoDocumento());
            else
                sp_documento.setText("");

            if (source.getNumeroDocumento() != null) {
                if (source.getNumeroDocumento() == 0)
                    et_dni.setText("");
                else
                    et_dni.setText(String.valueOf(source.getNumeroDocumento()));
            }
        }
    }

    /**
     * Passing null to setError removes both the error icon and the message from each field.
     */
    private void clearErrors() {
        setApellidoError(null);
        setNombreError(null);
        setCondIvaError(null);
        setNumeroDocError(null);
        setTipoDocError(null);
    }

    /**
     * Hides the logo and branch module, shows the document type picker and sets DNI as the default
     * type with an 8-character limit. This overwrites any type already in the picker, so
     * bindData's particular branch writes the stored type after calling this.
     */
    @Override
    public void setToNormalMode() {
        modulo_foto_tipo.setVisibility(View.GONE);
        ti_tipo_documento.setVisibility(View.VISIBLE);
        setDniTitle();
        setCuitDniMaxLength(8);
        setDNIToPicker();
        ti_nombre.setHint(getResources().getString(R.string.nombre_obligatorio));
        ti_apellido.setHint(getResources().getString(R.string.apellido));

    }

    /**
     * Unlike normal mode, this leaves sp_documento's text untouched and only hides its layout; the
     * number field accepts up to 11 characters.
     */
    @Override
    public void setToInmobiliariaMode() {
        modulo_foto_tipo.setVisibility(View.VISIBLE);
        ti_tipo_documento.setVisibility(View.GONE);
        setCuitTitle();
        setCuitDniMaxLength(11);
        ti_nombre.setHint(getResources().getString(R.string.razon_social));
        ti_apellido.setHint(getResources().getString(R.string.nombre_inmobiliaria));
    }

    @Override
    public void setSaveButton() {
        bt_datos_normal_sig.setText(R.string.save);
    }

    /**
     * Like the getters below, returns the field text as typed, with no trimming.
     */
    @Override
    public String getNombre() {
        return et_nombre.getText().toString();
    }

    @Override
    public String getApellido() {
        return et_apellido.getText().toString();
    }

    @Override
    public String getCondIva() {
        return sp_iva.getText().toString();
    }

    @Override
    public String getTipoDoc() {
        return sp_documento.getText().toString();
    }

    @Override
    public String getNumeroDoc() {
        return et_dni.getText().toString();
    }

    @Override
    public void setApellidoError(String apellidoError) {
        et_apellido.setError(apellidoError);
    }

    @Override
    public void setCondIvaError(String condIvaError) {
        sp_iva.setError(condIvaError);
    }

    @Override
    public void setTipoDocError(String TipoDocError) {
        sp_documento.setError(TipoDocError);
    }

    @Override
    public void setNumeroDocError(String NumeroDocError) {
        et_dni.setError(NumeroDocError);
    }

    /**
     * INVISIBLE, unlike GONE, keeps the button's space in the layout.
     */
    @Override
    public void hideButton() {
        bt_datos_normal_sig.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showButton() {
        bt_datos_normal_sig.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNombreError(String nombreError) {
        et_nombre.setError(nombreError);
    }

    /**
     * Returning true means the press was handled here. In edit mode with unsaved changes, the
     * press is consumed and a dialog offers to save or exit. In edit mode with no changes, false
     * is returned. Outside edit mode, the presenter goes back with success.
     */
    @Override
    public boolean backPressed() {
        if (presenter.isEditMode()) {
            if (presenter.isDataChanged()) {
                // Dialog on close without saving the changes
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getView().getContext());
                alertDialogBuilder.setTitle(R.string.title_guardar_edicion);
                alertDialogBuilder.setCancelable(true);

                // Create save dialog and save the changes if required or close changes
                alertDialogBuilder.setPositiveButton(getView().getContext().getString(R.string.save),
                        (dialog, which) -> presenter.onButtonClicked());

                alertDialogBuilder.setNegativeButton(R.string.exit,
                        (dialog, which) -> {
                            presenter.close();
                        });

                alertDialogBuilder.setMessage(R.string.body_guardar_edicion);
                AlertDialog dialog = alertDialogBuilder.create();
                dialog.show();

                return true;
            }

            return false;
        }

        presenter.goBackWithSuccess();
        return true;
    }

    /**
     * Builds a list dialog whose rows report taps to the caller's listener through AuxDataAdapter.
     * Closing the dialog is left to dismissDialog.
     */
    @Override
    public void showDialogPicker(List<EntityResponse> data, AdapterClickViewListener<EntityResponse> listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.anunciante_ubicaciones_dialog, null);

        RecyclerView recyclerView = view.findViewById(R.id.rv_anunciante_ublicaiones);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        AuxDataAdapter adapter = new AuxDataAdapter(listener);
        recyclerView.setAdapter(adapter);

        builder.setView(view);

        dialog = builder.create();
        Window window = dialog.getWindow();
        // The transparent window background lets only the inflated layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // Sized after show to 70% of the visible display frame in each direction. For example, a
        // 1080 by 2000 frame gives a 756 by 1400 dialog, with the int cast dropping any fraction.
        Rect displayRectangle = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        dialog.getWindow().setLayout((int) (displayRectangle.width() * 0.7f),
                (int) (displayRectangle.height() * 0.7f));

        // The data is set only after the dialog is on screen, so the list stays empty until then.
        adapter.setData(data);
    }

    @Override
    public void bindSpCondicionIva(String punbdonaciva) {
        sp_iva.setText(punbdonaciva);
    }

    @Override
    public void bindTipoDocumento(String punbdonaciva) {
        sp_documento.setText(punbdonaciva);
    }

    @Override
    public void bindNumeroDocumento(String CuitDni) {
        et_dni.setText(CuitDni);
    }

    /**
     * Needs a picker opened by showDialogPicker. Afterwards the field stays null until the next
     * picker is shown.
     */
    @Override
    public void dismissDialog() {
        dialog.dismiss();
        dialog = null;

    }

    /**
     * Replaces every filter on the number field with a single length filter.
     */
    @Override
    public void setCuitDniMaxLength(int max_length){
        et_dni.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_length)});
    }

    @Override
    public void setCuitTitle() {
        ti_dni.setHint("Numero de CUIT*");
    }

    @Override
    public void setDniTitle() {
        ti_dni.setHint("Numero de DNI*");
    }

    /**
     * Puts the CUIT label into the type field and widens the number limit to match.
     */
    @Override
    public void setCUITToPicker() {
        sp_documento.setText(TipoDeDocumento.tipos.get(DatosDeFacturacionNormalContract.CUIT)); // 5 = CUIT
        setCuitDniMaxLength(11);
    }

    @Override
    public void setDNIToPicker() {
        sp_documento.setText(TipoDeDocumento.tipos.get(1)); //1 = DNI
        setCuitDniMaxLength(8);
    }

    /**
     * A remote logo is loaded through ImageManager, while bindSdvLogoUri below sets the URI on the
     * view directly. Both replace the placeholder with the logo and the delete icon.
     */
    @Override
    public void bindSdvLogo(String logoUrl) {
        ImageManager.load(logoUrl,sdv_logo_inmobiliaria);
        sdv_logo_inmobiliaria.setVisibility(View.VISIBLE);
        imv_delete.setVisibility(View.VISIBLE);
        iv_logo_holder.setVisibility(View.GONE);
        txt_agregar_foto.setVisibility(View.GONE);

    }

    @Override
    public void bindSdvLogoUri(Uri uri) {
        sdv_logo_inmobiliaria.setImageURI(uri);
        sdv_logo_inmobiliaria.setVisibility(View.VISIBLE);
        imv_delete.setVisibility(View.VISIBLE);
        iv_logo_holder.setVisibility(View.GONE);
        txt_agregar_foto.setVisibility(View.GONE);
    }

    /**
     * Returns early when the fragment has no activity. A failure to dismiss is recorded rather
     * than thrown, and the dialog object is kept for startLockingLoader to reuse.
     */
    @Override
    public void stopLockingLoader() {
        if (getActivity() == null) return;

        stopLoading();

        try {
            if (lockDialog != null) {
                lockDialog.dismiss();
            }
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
    }

    /**
     * On the first call the dialog is only built through DorvetixProgressDialog.create, with no
     * show call here. Later calls show that same instance again and record any failure.
     */
    @Override
    public void startLockingLoader() {
        if (getActivity() == null) return;

        if (lockDialog == null) {
            lockDialog = DorvetixProgressDialog.create(getContext(), false);
        } else {
            try {
                lockDialog.show();
            } catch (Exception e) {
                NewRelicHelper.recordHandledException(e);
            }
        }
    }

    @Override
    public void hideSwitch() {
        switch_inmobiliaria.setVisibility(View.GONE);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    /**
     * Only request code 1015 is handled. The chooser opens only when the first result is 0,
     * PackageManager.PERMISSION_GRANTED. A denial, or an empty result array from a cancelled
     * request, falls back to openImagesFiles.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1015) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // permisos concedidos , abrir chooser
                presenter.openChooser();
            }else{
                presenter.openImagesFiles();
            }
        }
    }

}
