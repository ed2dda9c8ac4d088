/*
 * Handles navigation for the billing screen hosted in a fragment. It reads the edit flag and the
 * advertiser model from the fragment's input arguments, and it ends the host activity with or
 * without a result. It also starts the gallery chooser and the contact-data screen for a result.
 * Results come back through handleActivityResult, which passes successful ones to the fragment's
 * presenter by request code and otherwise stops the fragment's loaders. The request codes used
 * when starting activities must match the ones checked there.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misdatosanunciante.contacto.DatosDeContactoActivity;

import javax.inject.Inject;

public class DatosDeFacturacionNormalNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
        implements DatosDeFacturacionNormalContract.Navigator {

    @Inject
    public DatosDeFacturacionNormalNavigator(BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }


    @Override
    public boolean getEditMode() {
        // Returns false when the key is absent from the arguments.
        return getInputArguments().getBoolean("MisDatosAnuncianteContract.EDIT_MODE", false);
    }


    @Override
    public AnuncianteResponse getAnunciante() {
        // Returns null when the key is missing. The cast throws ClassCastException if a different
        // Serializable type was stored under this key.
        return (AnuncianteResponse) getInputArguments().getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL");
    }

    @Override
    public void navigateBackWithSuccess(AnuncianteResponse anuncianteResponse) {
        Intent data = new Intent();
        data.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse);
        // The result is set before finish() so the caller receives RESULT_OK with the updated
        // model, under the same key the arguments use.
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, data);
        getBaseView().getBaseViewActivity().finish();
    }


    @Override
    public void navigateBack() {
        getBaseView().getBaseViewActivity().finish();
    }


    @Override
    public void navigateToImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1014 must match the branch in handleActivityResult that hands the chosen
        // image to the presenter.
        startActivityForResult(Intent.createChooser(intent, "Abrir galeria"), 1014);
    }

    @Override
    public void navigateToContacto(AnuncianteResponse anuncianteResponse) {
        Intent intent = getExplicitIntent(DatosDeContactoActivity.class);

        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse);
        startActivityForResult(intent, 1018);
        // Called right after starting the activity so the slide animation applies to this
        // transition.
        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }




    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK stops both loaders, whichever request it answers. Each
        // branch casts the base view to DatosDeFacturacionNormalFragment to reach its presenter or
        // loaders.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1014) {
                ((DatosDeFacturacionNormalFragment) getBaseView()).presenter.handleActivityResult(requestCode, resultCode, data);
            }
            // Request code 1018 pairs with navigateToContacto. The returned Intent goes to
            // refreshData unchanged.
            if (requestCode == 1018) {
                ((DatosDeFacturacionNormalFragment) getBaseView()).presenter.refreshData(data);
            }

        } else {
            ((DatosDeFacturacionNormalFragment) getBaseView()).stopLoading();
            ((DatosDeFacturacionNormalFragment) getBaseView()).stopLockingLoader();

        }
    }
}
