/*
 * Implements the screen's navigation on top of FragmentNavigator. It reads edit mode and the
 * advertiser model from input arguments, starts the street autocomplete for a result, and closes
 * the host activity, optionally returning the advertiser. Results come back through
 * handleActivityResult, which routes them to the view or presenter by request code.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import android.app.Activity
import android.content.Intent
import android.os.Build

import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete.CallesAutocompleteSearchActivity

import java.io.Serializable

import javax.inject.Inject

class ContactoUbicacionNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    ContactoUbicacionContract.Navigator {

    override fun requireMode(): Boolean {
        // A missing bundle or key both yield false, so non-edit mode is the default.
        return inputArguments?.getBoolean("MisDatosAnuncianteContract.EDIT_MODE", false) ?: false
    }

    override fun requireAnunciante(): AnuncianteResponse? {
        // API 33 added the typed getSerializable; older versions use the untyped call and a
        // nullable cast, which gives null when the key is absent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputArguments?.getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java)
        } else {
            inputArguments?.getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL") as AnuncianteResponse?
        }
    }

    override fun navigateBackWithSuccess(anuncianteResponse: AnuncianteResponse) {
        val returnIntent = Intent().apply {
            putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse as Serializable)
        }
        // The result is set before finish so the caller gets RESULT_OK with the model; if the base
        // view or activity is null, both steps are skipped.
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, returnIntent)
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateBack() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateToCallesAutocomplete(idLocalidad: Int?) {
        val intent = getExplicitIntent(CallesAutocompleteSearchActivity::class.java)
        // The localidad id may be null and is stored as a nullable Serializable extra.
        intent.putExtra("CallesAutocompleteSearchContract.LOCALIDAD_ID", idLocalidad as Serializable?)
        startActivityForResult(intent, ActivityRequestCode.CALLE_AUTOCOMPLETE)
    }

    override fun navigateToGarantias(anuncianteResponse: AnuncianteResponse) {
        // Opens no other screen; it returns the advertiser as an OK result.
        navigateBackWithSuccess(anuncianteResponse)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // Only OK results are handled, so a cancelled autocomplete leaves the street unchanged;
        // the casts below throw if the base view is not a ContactoUbicacionFragment.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ActivityRequestCode.CALLE_AUTOCOMPLETE) {
                (requireBaseView() as ContactoUbicacionContract.View).refreshCalle(data)
            }

            if(requestCode == ActivityRequestCode.CREAR_ANUNCIANTE){
                (requireBaseView() as ContactoUbicacionFragment).presenter.refreshData(data)
            }

        }
    }

}
