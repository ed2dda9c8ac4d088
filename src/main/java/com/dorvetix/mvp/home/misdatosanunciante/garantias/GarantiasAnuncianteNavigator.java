/*
 * Turns presenter requests into Android navigation for the screen hosted by the injected fragment.
 * It reads the advertiser model and the edit flag from the fragment's input arguments. It leaves
 * either by finishing the host activity, optionally with the updated model as a RESULT_OK result,
 * or by relaunching HomeActivity on a chosen screen with extras that HomeActivity reads.
 */
package com.dorvetix.mvp.home.misdatosanunciante.garantias;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.HomeContract;

import javax.inject.Inject;

public class GarantiasAnuncianteNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements GarantiasAnuncianteContract.Navigator {

    @Inject
    public GarantiasAnuncianteNavigator(BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }


    @Override
    public AnuncianteResponse getAnunciante() {
        // A null result makes the presenter's onViewIsReady navigate straight back, so callers
        // must put the model under this exact key.
        return (AnuncianteResponse) getInputArguments().getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL");
    }

    @Override
    public void navigateBack() {
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void navigateBackWithSuccess(AnuncianteResponse anuncianteResponse) {
        Intent intent = new Intent();
        // The result extra reuses the input key, so the caller reads the returned model the same
        // way it passed it in.
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL",anuncianteResponse);
        // setResult has to run before finish, or the caller receives no data.
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK,intent);
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public boolean getEditMode() {
        // Defaults to false, so a caller that omits the flag opens the screen in creation mode.
        return getInputArguments().getBoolean("MisDatosAnuncianteContract.EDIT_MODE",false);
    }

    @Override
    public void navigateToEditMode() {
        Intent intentHome =
                getExplicitIntent(HomeActivity.class
                );
        // CLEAR_TOP with SINGLE_TOP clears the activities above an existing HomeActivity and hands
        // this intent to that instance instead of stacking a new one.
        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intentHome.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.MiAnunciante);
        intentHome.putExtra("INTERNAL_NAVIGATION", true);


        startActivity(intentHome);
    }

    @Override
    public void navigateToPublicar(String url) {
        Intent intentHome =
                getExplicitIntent(HomeActivity.class
                );
        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentHome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intentHome.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Publicar);
        intentHome.putExtra("INTERNAL_NAVIGATION", true);

        // The presenter calls this only when the model's destaque URL is non-null, and the value
        // is passed through unchanged.
        intentHome.putExtra("SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE",url);

        startActivity(intentHome);
    }
}
