/*
 * Moves from the creation screen to the billing-details activity and carries the result back.
 * navigateToFacturacion packs the advertiser model and a creation flag into the intent and starts
 * it under request code 1018; when a result with that code returns, handleActivityResult hands its
 * data to the fragment's presenter.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misdatosanunciante.facturacion.DatosDeFacturacionNormalActivity;

import javax.inject.Inject;

public class CrearAnuncianteNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
        implements CrearAnuncianteContract.Navigator {

    @Inject
    public CrearAnuncianteNavigator(
            BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }

    @Override
    public void navigateToFacturacion(AnuncianteResponse anuncianteResponse) {
        Intent intent = getExplicitIntent(DatosDeFacturacionNormalActivity.class);
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse);
        intent.putExtra("MisDatosAnuncianteContract.CREATION_MODE", true);
        startActivityForResult(intent, 1018);
        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public String getFromSelectDestaque() {
        // A missing key yields null rather than a default string.
        return getInputArguments().getString("SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE", null);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        // The cast holds because the module binds the base fragment to CrearAnuncianteFragment;
        // other request codes are left to the base handling.
        if(requestCode == 1018){
            ((CrearAnuncianteFragment)getBaseView()).presenter.refreshData(data);
        }

    }

}
