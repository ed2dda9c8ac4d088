/*
 * Declares the view, presenter and navigator roles of the advertiser contact-data screen. The
 * presenter reads input through the view's getters, reports problems through its error setters,
 * and moves between screens through the navigator.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface DatosDeContactoContract {


	/**
	 * The fragment implements these methods. There is one getter and one error setter for each of
	 * the eight input fields, and the button can be relabelled, hidden or shown.
	 */
	interface View extends BaseViewContract {

		void bindData(AnuncianteResponse anuncianteResponse);
		void setSaveButton();
		FragmentActivity getActivity();
		String getNombre();
		String getApellido();
		String getTelefono();
		String getTelAlternativo();
		String getCelular();
		String getEmail();
		String getWhatsapp();
		String getDias();
        void setNombreError(String error);
		void setEmailError(String error);
		void setApellidoError(String error);
		void setTelefonoError(String error);
		void setTelAlternativoError(String error);
		void setCelularError(String error);
		void setWhatsappError(String error);
		void setDiasError(String error);
		void hideButton();
		void showButton();


	}

	/**
	 * isEditMode and isDataChanged drive the fragment's back-press handling. close and
	 * onButtonClicked are the exits that handling offers.
	 */
	interface Presenter extends BasePresenter {

		void goBackWithSuccess();
		void onButtonClicked();
        void refreshData(Intent data);
		boolean isEditMode();
        boolean isDataChanged();
        void close();
	}

	/**
	 * Extends ActivityResultListener, and the fragment module binds that interface to this
	 * navigator. getAnunciante supplies the record being edited, and getMode reports the mode as a
	 * boolean.
	 */
	interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener{

		void navigateBack();
		void navigateToUbicacion(AnuncianteResponse anuncianteResponse);
		void navigateBackWithSuccess(AnuncianteResponse anuncianteResponse);
		AnuncianteResponse getAnunciante();
        boolean getMode();
	}

}
