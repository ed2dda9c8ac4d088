/*
 * Navigator of the create-ad screen, extending the edit-ad navigator. It supplies the URL the
 * presenter loads and returns the user to the properties list in the home activity.
 */
package com.dorvetix.mvp.home.publicar.crear;

import android.content.Intent;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewNavigator;

import javax.inject.Inject;

public class CrearAvisoWebviewNavigator extends EditarAvisoWebviewNavigator implements CrearAvisoWebviewContract.Navigator {

    @Inject
    public CrearAvisoWebviewNavigator(BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
        super(baseViewFragmentContract);
    }

    @Override
    public String requireUrl() {

        // Reads the start URL from the fragment's input arguments and yields null when that key is
        // absent.
        return getInputArguments().getString("SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE", null);

    }

    @Override
    public void navigateToMisPropiedades() {

        Intent intent = getExplicitIntent(HomeActivity.class);

        // CLEAR_TOP together with SINGLE_TOP brings an existing HomeActivity forward and drops the
        // activities above it, such as this one, instead of stacking a new home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // These extras tell HomeActivity to open on the properties screen.
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.MisPropiedades);
        intent.putExtra("INTERNAL_NAVIGATION", true);

        startActivity(intent);

    }

}
