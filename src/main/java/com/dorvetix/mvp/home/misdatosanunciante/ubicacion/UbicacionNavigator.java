/*
 * Handles navigation for the location screen through the fragment it wraps. It reads the
 * advertiser and the edit flag from the screen's input arguments, finishes the host activity
 * (optionally returning the advertiser with RESULT_OK), and opens the street autocomplete and
 * guarantees screens for a result. handleActivityResult routes those results by request code: 1019
 * goes to the view's refreshCalle and 1018 to the presenter's refreshData.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misdatosanunciante.garantias.GarantiasAnuncianteActivity;
import com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete.CallesAutocompleteSearchActivity;

import javax.inject.Inject;

public class UbicacionNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
    implements UbicacionContract.Navigator {

  @Inject
  public UbicacionNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
    super(baseViewFragment);
  }

  @Override
  public AnuncianteResponse getAnunciante() {
    // The same key is used for the input argument, the returned result and the guarantees screen's
    // extra. The cast expects the stored Serializable to be an AnuncianteResponse.
    return (AnuncianteResponse) getInputArguments().getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL");
  }

  @Override
  public void navigateBack() {
    getBaseView().getBaseViewActivity().finish();
  }

  @Override
  public void navigateBackWithSuccess(AnuncianteResponse anunciante) {
    Intent data = new Intent();
    data.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anunciante);
    getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, data);
    getBaseView().getBaseViewActivity().finish();
  }

  @Override
  public boolean getMode() {
    // A missing flag defaults to false, which puts the screen in non-edit mode.
    return getInputArguments().getBoolean("MisDatosAnuncianteContract.EDIT_MODE", false);
  }

  @Override
  public void navigateToCallesAutocomplete(Integer localidadId) {
    Intent intent = getExplicitIntent(CallesAutocompleteSearchActivity.class);
    intent.putExtra("CallesAutocompleteSearchContract.LOCALIDAD_ID", localidadId);
    // This code must match the 1019 check in handleActivityResult, or the chosen street is
    // dropped.
    startActivityForResult(intent, 1019);
  }

  @Override
  public void navigateToGarantias(AnuncianteResponse anunciante) {
    Intent intent = getExplicitIntent(GarantiasAnuncianteActivity.class);
    intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anunciante);
    startActivityForResult(intent, 1018);
    // The slide animation is applied after the guarantees activity is started.
    getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }

  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    // The base handling runs first, and any result other than RESULT_OK is ignored here.
    super.handleActivityResult(requestCode, resultCode, data);

    if (resultCode == Activity.RESULT_OK) {
      // 1019: street autocomplete result
      if (requestCode == 1019) {
        ((UbicacionContract.View) getBaseView()).refreshCalle(data);
      }
      // 1018: guarantees screen result
      if (requestCode == 1018) {
        ((UbicacionFragment) getBaseView()).presenter.refreshData(data);
      }
    }
  }

}
