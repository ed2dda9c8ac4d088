/*
 * Handles navigation for the contact-details screen on top of FragmentNavigator. It reads the edit
 * flag and the serialized advertiser model from the input arguments. It then either finishes the
 * host activity, with or without a RESULT_OK payload, or starts the location step for a result.
 * When that step returns OK under CREAR_ANUNCIANTE, the returned intent goes to the fragment's
 * presenter through refreshData.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misdatos.datosanunciante.MisDatosAnuncianteContract
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.UbicacionActivity
import javax.inject.Inject

class DatosDeContactoNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    DatosDeContactoContract.Navigator {

    override fun requireMode(): Boolean {
        // A missing bundle and a missing key both give false, so a screen opened without the flag
        // is treated as not in edit mode.
        return inputArguments?.getBoolean(MisDatosAnuncianteContract.EDIT_MODE, false) ?: false
    }

    override fun requireAnunciante(): AnuncianteResponse? {
        // API 33 added the typed getSerializable overload; older versions use the untyped call
        // with a nullable cast, which yields null when the key is absent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputArguments?.getSerializable(
                MisDatosAnuncianteContract.ANUNCIANTE_MODEL,
                AnuncianteResponse::class.java
            )
        } else {
            @Suppress("DEPRECATION") inputArguments?.getSerializable(
                MisDatosAnuncianteContract.ANUNCIANTE_MODEL
            ) as AnuncianteResponse?
        }
    }


    override fun navigateBackWithSuccess(anuncianteResponse: AnuncianteResponse) {
        val resultIntent = Intent().apply {
            putExtra(MisDatosAnuncianteContract.ANUNCIANTE_MODEL, anuncianteResponse)
        }

        // The result is set before finish so the caller receives RESULT_OK with the model; if the
        // view or its activity is null, both calls are skipped.
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, resultIntent)
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateBack() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateToUbicacion(anuncianteResponse: AnuncianteResponse) {
        val nextIntent = getExplicitIntent(UbicacionActivity::class.java)
        nextIntent.putExtra(MisDatosAnuncianteContract.ANUNCIANTE_MODEL, anuncianteResponse)
        // handleActivityResult matches on this request code when the location step returns.
        startActivityForResult(nextIntent, ActivityRequestCode.CREAR_ANUNCIANTE)

        requireBaseView()?.requireBaseViewActivity()?.apply {
            // The forward slide here mirrors the reverse slide that the activity plays in finish.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)

        // Results that are not OK, or that carry another code, get only the superclass handling;
        // the safe cast skips the refresh when the view is not this fragment.
        if (resultCode == Activity.RESULT_OK && requestCode == ActivityRequestCode.CREAR_ANUNCIANTE) {
            (requireBaseView() as? DatosDeContactoFragment)?.presenter?.refreshData(
                data
            )
        }
    }
}
