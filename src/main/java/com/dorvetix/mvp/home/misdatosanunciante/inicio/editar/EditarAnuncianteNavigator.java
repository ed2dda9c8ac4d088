/*
 * Starts the section edit screens for the advertiser and routes their results back. Each
 * navigateTo method builds an explicit Intent carrying the AnuncianteResponse and an edit-mode
 * flag, starts it for result with request code 1017 and applies a slide transition.
 * handleActivityResult maps a successful 1017 result to a view refresh. A cancelled 1018 result
 * from the creation screen makes this screen go back too.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misdatosanunciante.contacto.DatosDeContactoActivity;
import com.dorvetix.mvp.home.misdatosanunciante.facturacion.DatosDeFacturacionNormalActivity;
import com.dorvetix.mvp.home.misdatosanunciante.garantias.GarantiasAnuncianteActivity;
import com.dorvetix.mvp.home.misdatosanunciante.inicio.crear.CrearAnuncianteActivity;
import com.dorvetix.mvp.home.misdatosanunciante.ubicacion.UbicacionActivity;

import javax.inject.Inject;

public class EditarAnuncianteNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements EditarAnuncianteContract.Navigator{

    /**
     * The base view is the fragment, as bound in EditarAnuncianteFragmentModule.
     */
    @Inject
    public EditarAnuncianteNavigator(BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }

    @Override
    public void navigateToContacto(AnuncianteResponse anuncianteResponse) {

        Intent intent = getExplicitIntent(DatosDeContactoActivity.class);
        // The two extra keys are plain string literals, so the receiving activities must read the
        // same literals. Passing the response through putExtra requires AnuncianteResponse to be
        // Serializable or Parcelable.
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse);
        intent.putExtra("MisDatosAnuncianteContract.EDIT_MODE", true);

        // All four section screens share request code 1017, so handleActivityResult treats their
        // results the same way.
        startActivityForResult(intent, 1017);

        // Called right after starting the activity so the slide animation replaces the default
        // transition.
        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void navigateToUbicacion(AnuncianteResponse anuncianteResponse) {
        Intent intent = getExplicitIntent(UbicacionActivity.class);
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse);
        intent.putExtra("MisDatosAnuncianteContract.EDIT_MODE", true);

        startActivityForResult(intent, 1017);

        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void navigateToGarantias(AnuncianteResponse anuncianteResponse) {
        Intent intent = getExplicitIntent(GarantiasAnuncianteActivity.class);
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse);
        intent.putExtra("MisDatosAnuncianteContract.EDIT_MODE", true);

        startActivityForResult(intent, 1017);

        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void navigateToFacturacionNormal(AnuncianteResponse anuncianteResponse) {
        Intent intent = getExplicitIntent(DatosDeFacturacionNormalActivity.class);
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse);
        intent.putExtra("MisDatosAnuncianteContract.EDIT_MODE", true);

        startActivityForResult(intent, 1017);

        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handling runs first, and the checks below run whatever it did.
        super.handleActivityResult(requestCode, resultCode, data);

        // Leaving the creation screen with a cancelled result closes this screen too.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 1018){
            navigateBack();
        }

        // An OK result from any section screen passes its data Intent to the view, which hands it
        // to the presenter. The cast relies on the base view being the EditarAnuncianteFragment.
        if (resultCode == Activity.RESULT_OK && requestCode == 1017){
            ((EditarAnuncianteContract.View)getBaseView()).refreshData(data);
        }
    }

    @Override
    public void navigateBack() {
        getBaseView().getBaseViewActivity().backPressed();
    }

    @Override
    public void navigateToCreationMode() {
        Intent intent = getExplicitIntent(CrearAnuncianteActivity.class);
        // Request code 1018 marks the creation screen, whose cancellation handleActivityResult
        // turns into navigateBack; no extras are passed to it.
        startActivityForResult(intent, 1018);
    }
}
