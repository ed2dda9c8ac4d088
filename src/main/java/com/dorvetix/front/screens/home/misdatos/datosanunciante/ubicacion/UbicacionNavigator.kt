/*
 * Handles navigation for the location screen. It reads the anunciante and the edit flag from the
 * launch arguments. It starts the street search and the Garantias screen for a result, and closes
 * the activity with or without a result. Returned results arrive in handleActivityResult, which
 * passes OK results back to the fragment's view or presenter according to the request code. The
 * ANUNCIANTE_MODEL key is used both to read the input and to return the edited object, so callers
 * read the result under the same key.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias.GarantiasAnuncianteActivity
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete.CallesAutocompleteSearchActivity
import java.io.Serializable
import javax.inject.Inject

class UbicacionNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>,
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    UbicacionContract.Navigator {

    override fun requireAnunciante(): AnuncianteResponse? {
        // On API 33 (TIRAMISU) and above, the typed getSerializable returns null for a value of
        // another type. On older versions, the unchecked cast throws ClassCastException in that
        // case. Both paths give null when inputArguments is null or the key is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            return inputArguments?.getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            return inputArguments?.getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL") as AnuncianteResponse?
        }
    }

    override fun navigateBack() {
            // The safe calls make this a no-op when there is no view or no activity.
            this.requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateBackWithSuccess(`object`: AnuncianteResponse?) {
        val resultIntent = Intent()
        // The cast to Serializable? selects the Serializable putExtra overload and lets a null
        // response be stored.
        resultIntent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", `object` as Serializable?)
        // setResult is called before finish so that the result is in place when the activity
        // closes.
        this.requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, resultIntent)
        this.requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun requireMode(): Boolean {
        // getBoolean already defaults to false. The elvis operator covers the case where
        // inputArguments itself is null.
        return inputArguments?.getBoolean("MisDatosAnuncianteContract.EDIT_MODE", false) ?: false
    }

    override fun navigateToCallesAutocomplete(idLocalidad: Int?) {
        this.getExplicitIntent(CallesAutocompleteSearchActivity::class.java).apply {
            // A bare Int? matches no putExtra overload. Casting to Serializable? stores either the
            // boxed number or null.
            this.putExtra("CallesAutocompleteSearchContract.LOCALIDAD_ID", idLocalidad as Serializable?)
        }.also {
            // The selected street comes back through handleActivityResult under
            // CALLE_AUTOCOMPLETE.
            startActivityForResult(it, ActivityRequestCode.CALLE_AUTOCOMPLETE)
        }
    }

    override fun navigateToGarantias(anuncianteResponse: AnuncianteResponse?) {
        this.getExplicitIntent(GarantiasAnuncianteActivity::class.java).apply {
            this.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse as Serializable?)
        }.also {
            startActivityForResult(it, ActivityRequestCode.CREAR_ANUNCIANTE)
        }
        // This slides the new screen in from the right. It is the mirror of UbicacionActivity's
        // close animation.
        this.requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first, so the base navigator handles the result before this screen reacts to
        // it.
        super.handleActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are acted on. The casts below expect the bound view to be
        // UbicacionFragment, which is how UbicacionFragmentModule binds it.
        if (resultCode == Activity.RESULT_OK) {
            // 1019: calles autocomplete result
            if (requestCode == ActivityRequestCode.CALLE_AUTOCOMPLETE) {
                (this.requireBaseView() as UbicacionContract.View).refreshCalle(data)
            }
            // 1018: garantias result
            if (requestCode == ActivityRequestCode.CREAR_ANUNCIANTE) {
                (this.requireBaseView() as UbicacionFragment).presenter.refreshData(data)
            }
        }
    }
}
