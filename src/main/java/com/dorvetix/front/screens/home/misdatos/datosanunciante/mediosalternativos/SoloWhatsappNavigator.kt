/*
 * Moves the WhatsApp-only contact screen between activities and reads its arguments. It reads an
 * edit-mode flag and an AnuncianteResponse from the fragment's input arguments, both under
 * MisDatosAnuncianteContract key strings. Results go back to the caller as RESULT_OK with the
 * model under that same key. When the screen opens UbicacionActivity, the activity result comes
 * back through handleActivityResult, which sends the returned Intent to the fragment presenter's
 * refreshData.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.UbicacionActivity
import javax.inject.Inject

class SoloWhatsappNavigator @Inject constructor(
    baseViewFragment: BaseViewFragmentContract<BaseViewActivityContract>,
    ) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragment), SoloWhatsappContract.Navigator {

    /**
     * Gives false when there are no input arguments or the key is missing, so the screen falls
     * back to create mode.
     */
    override fun requireMode(): Boolean = inputArguments?.getBoolean("MisDatosAnuncianteContract.EDIT_MODE", false) ?: false

    /**
     * API 33 and above uses the typed getSerializable. Older versions use the untyped call and
     * cast the result to a nullable AnuncianteResponse, so a missing key gives null.
     */
    override fun requireAnunciante() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        inputArguments?.getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java)

    } else {
        @Suppress("DEPRECATION")
        inputArguments?.getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL") as AnuncianteResponse?
    }

    override fun navigateBackWithSuccess(anuncianteResponse: AnuncianteResponse?) {
        // The caller reads the updated model from this Intent, so the extra key must match the one
        // used to read it.
        val intent = Intent()
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse)
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK,intent)
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateBack() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateToUbicacion(anuncianteResponse: AnuncianteResponse?) {
        val intent = getExplicitIntent(UbicacionActivity::class.java)
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse)
        // CREAR_ANUNCIANTE is the code that handleActivityResult checks, so the two must stay the
        // same.
        startActivityForResult(intent, ActivityRequestCode.CREAR_ANUNCIANTE)
        requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // The refresh only happens on success for that request code, and only when the base view
        // is a SoloWhatsappFragment. In any other case the result is ignored after super handles
        // it.
        if (resultCode == Activity.RESULT_OK && requestCode == ActivityRequestCode.CREAR_ANUNCIANTE) {
            (requireBaseView() as? SoloWhatsappFragment)?.presenter?.refreshData(data)
        }
    }

}
