/*
 * Reads the contact screen's inputs from the fragment's arguments and handles every way of leaving
 * that screen. getMode and getAnunciante return the edit flag and the serialized advertiser. The
 * navigate methods finish the host activity, optionally with an OK result that carries the updated
 * advertiser, or open the location screen with request code 1018. When that screen returns data,
 * handleActivityResult hands it to the fragment's presenter.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misdatosanunciante.ubicacion.UbicacionActivity;

import javax.inject.Inject;

public class DatosDeContactoNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements DatosDeContactoContract.Navigator {

    @Inject
    public DatosDeContactoNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public boolean getMode() {
        // A missing key yields false, so the screen runs in non-edit mode unless the caller sets
        // the flag explicitly.
        return getInputArguments().getBoolean("MisDatosAnuncianteContract.EDIT_MODE", false);
    }

    @Override
    public AnuncianteResponse getAnunciante() {
        // Returns null when the argument is absent. The cast assumes the stored value is an
        // AnuncianteResponse.
        return (AnuncianteResponse) getInputArguments().getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL");
    }

    @Override
    public void navigateBackWithSuccess(AnuncianteResponse anuncianteResponse) {
        Intent intent = new Intent();
        // Uses the same key the screen reads its input from, so the calling activity can unpack
        // the result the same way.
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse);
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, intent);
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void navigateBack(){
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void navigateToUbicacion(AnuncianteResponse anuncianteResponse) {
        Intent intent = getExplicitIntent(UbicacionActivity.class);
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse);
        // 1018 must match the check in handleActivityResult; changing only one of them stops
        // location results from reaching the presenter.
        startActivityForResult(intent, 1018);
        // The transition is overridden right after starting the activity, so the new screen slides
        // in from the right.
        getBaseView().getBaseViewActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        // Any result code passes as long as data is present. The cast means this navigator only
        // works when its base view is a DatosDeContactoFragment.
        if (requestCode == 1018 && data != null) {
            ((DatosDeContactoFragment) getBaseView()).presenter.refreshData(data);
        }
    }
}
