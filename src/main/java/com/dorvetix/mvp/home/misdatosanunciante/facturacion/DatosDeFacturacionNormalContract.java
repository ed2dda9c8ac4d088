/*
 * Defines the contract for the billing-data screen, with its shared constants and three roles. The
 * fragment implements View and forwards every UI event to Presenter. Presenter validates input,
 * fills the View through its bind, mode and error methods, and asks Navigator to move between
 * screens. Navigator also supplies the advertiser being edited and the edit-mode flag. Because
 * Navigator extends ActivityResultListener, it can be bound as the receiver of activity results,
 * which is how a picked logo image comes back.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.model.anuncianteabm.EntityResponse;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.view.common.AdapterClickViewListener;

import java.util.List;

public interface DatosDeFacturacionNormalContract {

  //region Constants

  String TIPOS_DOCUMENTOS_USER_DATA = "DatosDeFacturacionNormalContract.TIPOS_DOCUMENTOS";
  String CONDICION_IVA_USER_DATA = "DatosDeFacturacionNormalContract.CONDICION_IVA";
  /**
   * These ids are compared with values from AnuncianteResponse. The fragment uses CUIT as the key
   * into TipoDeDocumento.tipos, TIPO_INMOBILIARIA to choose the layout, and CASA_CENTRAL and
   * SUCURSAL to check the matching radio button.
   */
  int RESP_INSCRIPTO = 1;
  int RESP_MONOTRIBUTO = 2;
  int CONSUMIDOR_FINAL = 3;
  int CUIT = 5;
  /**
   * TIPO_INMOBILIARIA and CASA_CENTRAL share the value 1, but bindData compares them with
   * different fields: the advertiser type and the branch type.
   */
  int TIPO_INMOBILIARIA = 1;
  int CASA_CENTRAL = 1;
  int SUCURSAL = 2;
  int TIPO_PARTICULAR = 2;

  //endregion

  //region View

  interface Presenter extends BasePresenter {
    /**
     * The fragment calls this from its own button and also from the save choice of the
     * unsaved-changes dialog, so both paths run the same save logic.
     */
    void onButtonClicked();
    void goBackWithSuccess();
    /**
     * Used together with isEditMode in the fragment's backPressed to decide whether leaving needs
     * a confirmation dialog.
     */
    boolean isDataChanged();
    void close();
    boolean isEditMode();
    void onCondIvaClicked();
    void onTipoDocClicked();
    void refreshData(Intent data);
    void onRadioCheckedChange(RadioGroup group, int checkedId);
    void onAgregarFotoClicked();
    void handleActivityResult(int requestCode, int resultCode, Intent data);
    void openImagesFiles();
    void openChooser();
    void deleteLogo();
    void onSwitchCheckChange(CompoundButton buttonView, boolean isChecked);
  }

  /**
   * Implemented by the fragment. The getters return the text exactly as typed.
   */
  interface View extends BaseViewContract {
    void bindData(AnuncianteResponse response);
    void setToNormalMode();
    void setToInmobiliariaMode();
    void setSaveButton();
    String getNombre();
    String getApellido();
    String getCondIva();
    String getTipoDoc();
    String getNumeroDoc();
    /**
     * Passing null clears the error, which is how the fragment's clearErrors resets every field.
     */
    void setApellidoError(String apellidoError);
    void setCondIvaError(String condIvaError);
    void setTipoDocError(String TipoDocError);
    void setNumeroDocError(String NumeroDocError);
    void hideButton();
    void showButton();
    void setNombreError(String nombreError);
    void showDialogPicker(List<EntityResponse> data, AdapterClickViewListener<EntityResponse> listener);
    void bindSpCondicionIva(String punbdonaciva);
    void bindTipoDocumento(String punbdonaciva);
    void bindNumeroDocumento(String CuitDni);
    void dismissDialog();
    /**
     * The fragment passes 8 for a DNI and 11 for a CUIT.
     */
    void setCuitDniMaxLength(int max_length);
    void setCuitTitle();
    void setDniTitle();
    void setCUITToPicker();
    void setDNIToPicker();
    void bindSdvLogo(String logoUrl);
    void bindSdvLogoUri(Uri uri);
    void stopLockingLoader();
    void startLockingLoader();
    void hideSwitch();
    /**
     * These two methods, along with requestPermissions, have the same signatures as the Fragment
     * methods, so the fragment satisfies them through inheritance.
     */
    FragmentActivity getActivity();
    Context getContext();

    void requestPermissions(String[] permissions, int requestExternalStorage);
  }

  //endregion

  //region Navigator

  interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>,ActivityResultListener {
    /**
     * getEditMode and getAnunciante expose the state the screen was opened with, so the presenter
     * can read it.
     */
    void navigateBack();
    void navigateBackWithSuccess(AnuncianteResponse source);
    void navigateToContacto(AnuncianteResponse source);
    boolean getEditMode();
    AnuncianteResponse getAnunciante();
    void navigateToImageChooser();
  }

  //endregion

  public static final int REQUEST_EXTERNAL_STORAGE = 1;
  /**
   * The external-storage read and write permissions, grouped so they can be passed to a single
   * requestPermissions call.
   */
  public static String[] PERMISSIONS_STORAGE = {
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE
  };



}
