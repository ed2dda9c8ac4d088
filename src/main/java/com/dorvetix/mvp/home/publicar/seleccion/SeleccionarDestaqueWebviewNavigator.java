/*
 * Navigator for the destaque-selection screen, acting through the fragment passed to its
 * constructor. It closes the hosting activity or steps back in it. It forwards the destaque URL to
 * the publish or advertiser-creation activity under OPEN_URL_DESTAQUE, and reads that URL from the
 * fragment's own arguments. The publish activity is started for a result so that
 * handleActivityResult can stop loading and raise the not-validated-account event.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import android.content.Intent;

import com.dorvetix.front.screens.base.constants.ActivityRequestCode;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.navigator.FragmentNavigator;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteActivity;
import com.dorvetix.mvp.home.publicar.crear.CrearAvisoWebviewActivity;

import javax.inject.Inject;

public class SeleccionarDestaqueWebviewNavigator
		extends FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>
        implements SeleccionarDestaqueWebviewContract.Navigator {

	@Inject
	public SeleccionarDestaqueWebviewNavigator(BaseViewFragmentContract<BaseViewActivityContract> baseNavigatorView) {
		super(baseNavigatorView);
	}

	@Override
	public void close() {
		requireBaseView().requireBaseViewActivity().finish();
	}

	@Override
	public void goBack() {
		requireBaseView().requireBaseViewActivity().backPressed();
	}

	@Override
	public void navigateToPublicar(String destaque) {
		Intent intent = getExplicitIntent(CrearAvisoWebviewActivity.class);
		intent.putExtra(SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE,destaque);
		// Started for a result with OPEN_CREAR_AVISO so that handleActivityResult can recognise
		// the reply; navigateToCrearAnunciante uses plain startActivity and gets no result
		// handling.
		startActivityForResult(intent, ActivityRequestCode.OPEN_CREAR_AVISO);
	}

	@Override
	public void navigateToCrearAnunciante(String destaque) {
		Intent intent = getExplicitIntent(CrearAnuncianteActivity.class);
		intent.putExtra(SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE, destaque);
		startActivity(intent);
	}

	@Override
	public String getUrlDestaque() {
		// Yields null when the arguments lack the key.
		return getInputArguments().getString(SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE, null);
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		super.handleActivityResult(requestCode, resultCode, data);
		// Loading stops for every result, whatever the request code, before the request-specific
		// check runs.
		requireBaseView().stopLoading();

		// 37: the publish screen reports an account that is not validated
		if (requestCode == ActivityRequestCode.OPEN_CREAR_AVISO && resultCode == 37) {
			requireBaseView().onNotValidatedAccountEvent();
		}
	}
}
