/*
 * Handles this screen's navigation and reads its launch arguments. It reads the edit flag and the
 * advertiser model from the fragment's input arguments. It starts the image chooser and the
 * contact screen for a result, then routes what comes back: a successful chooser result goes to
 * presenter.handleActivityResult, a successful contact result goes to refreshData, and any non-OK
 * result stops the fragment's loaders.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion

import android.app.Activity
import android.content.Intent
import android.os.Build

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto.DatosDeContactoActivity

import java.io.Serializable

import javax.inject.Inject

open class DatosDeFacturacionNormalNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>) :
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    DatosDeFacturacionNormalContract.Navigator {

    /**
     * Returns false when the arguments are missing or do not contain the key.
     */
    override fun requireEditMode(): Boolean {
        return inputArguments?.getBoolean(
            "MisDatosAnuncianteContract.EDIT_MODE",
            false
        ) ?: false
    }

    override fun requireAnunciante(): AnuncianteResponse? {
        // On API 33 and up this uses the class-checked overload; below that it uses the deprecated
        // untyped one. Either way it returns null when the arguments or the key are absent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputArguments?.getSerializable(
                "MisDatosAnuncianteContract.ANUNCIANTE_MODEL",
                AnuncianteResponse::class.java
            ) as? AnuncianteResponse
        } else {
            @Suppress("DEPRECATION")
            inputArguments?.getSerializable(
                "MisDatosAnuncianteContract.ANUNCIANTE_MODEL"
            ) as AnuncianteResponse?
        }
    }

    /**
     * Returns the model under the same key that requireAnunciante reads, so the caller can read it
     * back the same way. The result is set before finish() so that it is delivered.
     */
    override fun navigateBackWithSuccess(anun: AnuncianteResponse?) {
        val returnIntent = Intent()
        returnIntent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anun as Serializable?)
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, returnIntent)
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateBack() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateToImageChooser(){
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }
        // The picked image comes back under request code 1014.
        this.startActivityForResult(Intent.createChooser(intent, "Abrir galeria"), ActivityRequestCode.FILECHOOSER_RESULTCODE)
    }

    /**
     * Passes the model on under the shared key. The contact screen's answer comes back as
     * CREAR_ANUNCIANTE, and on success it ends up in refreshData.
     */
    override fun navigateToContacto(currentAnunciante: AnuncianteResponse?) {
        val intent = getExplicitIntent(DatosDeContactoActivity::class.java).apply {
            putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", currentAnunciante as Serializable?)
        }
        startActivityForResult(intent, ActivityRequestCode.CREAR_ANUNCIANTE)
        requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handling runs first, and then this screen's routing.
        super.handleActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            // Each cast assumes the base view is this screen's fragment, so that its presenter can
            // be reached.
            if (requestCode == ActivityRequestCode.FILECHOOSER_RESULTCODE) {
                (requireBaseView() as DatosDeFacturacionNormalFragment).presenter
                    .handleActivityResult(requestCode, resultCode, data)
            }
            if (requestCode == ActivityRequestCode.CREAR_ANUNCIANTE) {
                // refrescar datos
                (requireBaseView() as DatosDeFacturacionNormalFragment).presenter
                    .refreshData(data)
            }
        } else {
            (requireBaseView() as DatosDeFacturacionNormalFragment).stopLoading()
            (requireBaseView() as DatosDeFacturacionNormalFragment).stopLockingLoader()
        }
    }
}
