/*
 * Shows the advertiser contact form: it inflates the layout, binds eight EditTexts and a button,
 * fills them from an AnuncianteResponse, and lets the presenter read the text and set field
 * errors. Button clicks go to the presenter. Back presses are decided here from presenter state:
 * outside edit mode the presenter goes back with success, and in edit mode with changes a dialog
 * offers to save or exit. In edit mode without changes, the back press is left to default
 * handling.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DatosDeContactoFragment extends BaseViewFragmentImpl<BaseViewActivity> implements DatosDeContactoContract.View {

	@Inject
	DatosDeContactoContract.Presenter presenter;


	private EditText et_nombre;
	private EditText et_apellido;
	private EditText et_telefono;
	private EditText et_telefono_alternativo;
	private EditText et_telefono_celular;
	private EditText et_email;
	private EditText et_whatsapp;
	private EditText et_dias;
	private Button bt_datos_contacto_sig;


	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the inflated view is returned to the fragment framework,
		// which attaches it itself.
		android.view.View parent = inflater.inflate(R.layout.anunciante_datos_contacto_fragment, container, false);

		// Views are bound before initUI, because initUI sets the click listener on the button.
		bindViews(parent);
		initUI();
		return parent;
	}


	private void bindViews(android.view.View parent) {

		et_nombre = (EditText)parent.findViewById(R.id.et_nombre);
		et_apellido = (EditText)parent.findViewById(R.id.et_apellido);
		et_telefono = (EditText)parent.findViewById(R.id.et_telefono);
		et_telefono_alternativo = (EditText)parent.findViewById(R.id.et_telefono_alternativo);
		et_telefono_celular = (EditText)parent.findViewById(R.id.et_telefono_celular);
		et_whatsapp = (EditText)parent.findViewById(R.id.et_whatsapp);
		et_email = (EditText)parent.findViewById(R.id.et_email);
		et_dias = (EditText)parent.findViewById(R.id.et_dias);
		bt_datos_contacto_sig = (Button)parent.findViewById(R.id.bt_datos_contacto_sig);
	}

	private void initUI() {

		setHasOptionsMenu(true);
		getBaseViewActivity().updateToolbarState("", false, true);
		// The click only forwards to the presenter. Reading and validating the fields happens
		// there through the getters below.
		bt_datos_contacto_sig.setOnClickListener(v -> presenter.onButtonClicked());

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
	 * The base fragment receives the one injected presenter in a single-item list.
	 */
	@Override
	public List<? extends BasePresenter> getPresenters() {
		return Collections.singletonList(presenter);
	}




	/**
	 * Copies each contact field from getDatosContacto() into its EditText. Neither the response
	 * nor its contact block is checked for null.
	 */
	@Override
	public void bindData(AnuncianteResponse anuncianteResponse) {

		String nombre = anuncianteResponse.getDatosContacto().getNombre();
        et_nombre.setText(anuncianteResponse.getDatosContacto().getNombre());

		String apellido = anuncianteResponse.getDatosContacto().getApellido();
        et_apellido.setText(anuncianteResponse.getDatosContacto().getApellido());

		String telefono = anuncianteResponse.getDatosContacto().getTelefono();
        et_telefono.setText(anuncianteResponse.getDatosContacto().getTelefono());

		String telAlternativo = anuncianteResponse.getDatosContacto().getTelefonoAlternativo();
        et_telefono_alternativo.setText(anuncianteResponse.getDatosContacto().getTelefonoAlternativo());

		String celular = anuncianteResponse.getDatosContacto().getCelular();
        et_telefono_celular.setText(anuncianteResponse.getDatosContacto().getCelular());

		String email = anuncianteResponse.getDatosContacto().getEmail();
        et_email.setText(anuncianteResponse.getDatosContacto().getEmail());

		String whatsapp = anuncianteResponse.getDatosContacto().getTelefonoWhatsApp();
        et_whatsapp.setText(anuncianteResponse.getDatosContacto().getTelefonoWhatsApp());

		String disponibilidadAtencion = anuncianteResponse.getDatosContacto().getDisponibilidadAtencion();
        et_dias.setText(anuncianteResponse.getDatosContacto().getDisponibilidadAtencion());

	}

	@Override
	public void setSaveButton() {
		// Relabels the button with the same save string the back-press dialog uses for its save
		// button.
		bt_datos_contacto_sig.setText(R.string.save);
	}

	@Override
	public String getNombre() {
		// Each getter returns the field's current text and gives an empty string for an empty
		// field.
		return et_nombre.getText().toString();
	}

	@Override
	public String getApellido() {
		return et_apellido.getText().toString();
	}

	@Override
	public String getTelefono() {
		return et_telefono.getText().toString();
	}

	@Override
	public String getTelAlternativo() {
		return et_telefono_alternativo.getText().toString();
	}

	@Override
	public String getCelular() {
		return et_telefono_celular.getText().toString();
	}

	@Override
	public String getEmail() {
		return et_email.getText().toString();
	}

	@Override
	public String getWhatsapp() {
		return et_whatsapp.getText().toString();
	}

	@Override
	public String getDias() {
		return et_dias.getText().toString();
	}

	@Override
	public void setNombreError(String errorMsg) {
        // Each setter shows the message on its field. Passing null clears the error under
        // Android's EditText rules.
        et_nombre.setError(errorMsg);
	}

	@Override
	public void setEmailError(String errorMsg) {
		et_email.setError(errorMsg);
	}

	@Override
	public void setApellidoError(String errorMsg) {
		et_apellido.setError(errorMsg);
	}

	@Override
	public void setTelefonoError(String errorMsg) {
		et_telefono.setError(errorMsg);
	}

	@Override
	public void setTelAlternativoError(String errorMsg) {
		et_telefono_alternativo.setError(errorMsg);
	}

	@Override
	public void setCelularError(String errorMsg) {
		et_telefono_celular.setError(errorMsg);
	}

	@Override
	public void setWhatsappError(String errorMsg) {
		et_whatsapp.setError(errorMsg);
	}

	@Override
	public void setDiasError(String errorMsg) {
		et_dias.setError(errorMsg);
	}

	@Override
	public void hideButton() {
		// INVISIBLE hides the button but keeps its layout space.
		bt_datos_contacto_sig.setVisibility(android.view.View.INVISIBLE);
	}

	@Override
	public void showButton() {
		bt_datos_contacto_sig.setVisibility(android.view.View.VISIBLE);
	}

	/**
	 * Returning true tells the caller the back press was handled. Outside edit mode it is passed
	 * on as goBackWithSuccess. In edit mode with changes a dialog is shown and true is returned.
	 * In edit mode without changes it falls through to false.
	 */
	@Override
	public boolean backPressed() {

		if (presenter.isEditMode()) {

			if (presenter.isDataChanged()) {


				AlertDialog.Builder builderInner = new AlertDialog.Builder(getView().getContext());
				builderInner.setTitle(R.string.title_guardar_edicion);
				// The dialog can be dismissed without choosing. Because true has already been
				// returned, the user then stays on the form.
				builderInner.setCancelable(true);

				builderInner.setPositiveButton(getView().getContext().getString(R.string.save), (dialog, which) -> {
					// Saving from the dialog takes the same path as tapping the form's button.
					presenter.onButtonClicked();
				});

				builderInner.setNegativeButton(R.string.exit, (dialog, which) -> {
					presenter.close();
				});

				builderInner.setMessage(R.string.body_guardar_edicion);

				AlertDialog dialog = builderInner.create();
				dialog.show();
				return true;
			}

		} else {
			presenter.goBackWithSuccess();
			return true;
		}

		return false;
	}
}
