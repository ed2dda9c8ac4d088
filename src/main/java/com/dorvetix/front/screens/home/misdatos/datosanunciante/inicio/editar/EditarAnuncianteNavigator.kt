/*
 * Opens each section screen of the advertiser edit flow and reacts to what those screens return.
 * Every edit navigation puts the current AnuncianteResponse and an edit-mode flag in the Intent.
 * It then starts the screen for a result with EDITAR_ANUNCIANTE and plays a slide-in-from-right
 * transition. The creation screen is started with CREAR_ANUNCIANTE and no extras.
 * handleActivityResult closes this screen when creation is cancelled and hands a successful edit
 * result to the view for a refresh.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import android.app.Activity
import android.content.Intent

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion.ContactoUbicacionActivity
import com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion.DatosFacturacionActivity
import com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias.GarantiasAnuncianteActivity
import com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear.CrearAnuncianteActivity
import com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos.SoloWhatsappActivity
import com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion.PersonalizacionActivity
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.UbicacionActivity

import java.io.Serializable

import javax.inject.Inject

class EditarAnuncianteNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) :
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    EditarAnuncianteContract.Navigator {

    /**
     * The same four steps repeat in each edit navigation below; only the target activity changes.
     */
    override fun navigateToPersonalizacion(anuncianteResponse: AnuncianteResponse) {
        getExplicitIntent(PersonalizacionActivity::class.java).apply {
            // The cast selects the Serializable overload of putExtra; the key matches the one
            // CrearAnunciantePresenter.refreshData reads back.
            putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse as Serializable)
            // Sets the edit-mode flag that the target screen receives.
            putExtra("MisDatosAnuncianteContract.EDIT_MODE", true)
            // Inside apply, this is the Intent; the request code routes the result to the
            // EDITAR_ANUNCIANTE branch of handleActivityResult.
            startActivityForResult(this, ActivityRequestCode.EDITAR_ANUNCIANTE)
            // Called right after the activity starts, so the new screen slides in from the right;
            // this is skipped if the view or its activity is gone.
            requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun navigateToFacturacionNormal(anuncianteResponse: AnuncianteResponse) {
        getExplicitIntent(DatosFacturacionActivity::class.java).apply {
            putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse as Serializable)
            putExtra("MisDatosAnuncianteContract.EDIT_MODE", true)
            startActivityForResult(this, ActivityRequestCode.EDITAR_ANUNCIANTE)
            requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun navigateBack() {
        // Goes through the host activity's back handling, so leaving this screen behaves like a
        // back press.
        requireBaseView()?.requireBaseViewActivity()?.backPressed()
    }

    override fun navigateToCreationMode() {
        // No model is passed; CrearAnunciantePresenter builds a fresh one in onViewIsReady.
        startActivityForResult(getExplicitIntent(CrearAnuncianteActivity::class.java), ActivityRequestCode.CREAR_ANUNCIANTE)
    }

    override fun navigateToUbicacion(anuncianteResponse: AnuncianteResponse) {
        getExplicitIntent(UbicacionActivity::class.java).apply {
            putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse as Serializable)
            putExtra("MisDatosAnuncianteContract.EDIT_MODE", true)
            startActivityForResult(this, ActivityRequestCode.EDITAR_ANUNCIANTE)
            requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun navigateToContacto(anuncianteObservable: AnuncianteResponse) {
        getExplicitIntent(ContactoUbicacionActivity::class.java).apply {
            putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteObservable as Serializable)
            putExtra("MisDatosAnuncianteContract.EDIT_MODE", true)
            startActivityForResult(this, ActivityRequestCode.EDITAR_ANUNCIANTE)
            requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun navigateToGarantias(anuncianteResponse: AnuncianteResponse) {
        getExplicitIntent(GarantiasAnuncianteActivity::class.java).apply {
            putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse as Serializable)
            putExtra("MisDatosAnuncianteContract.EDIT_MODE", true)
            startActivityForResult(this, ActivityRequestCode.EDITAR_ANUNCIANTE)
            requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun navigateToMediosAlternativos(anuncianteResponse: AnuncianteResponse) {
        getExplicitIntent(SoloWhatsappActivity::class.java).apply {
            putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anuncianteResponse as Serializable)
            putExtra("MisDatosAnuncianteContract.EDIT_MODE", true)
            startActivityForResult(this, ActivityRequestCode.EDITAR_ANUNCIANTE)
            requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Lets the base navigator handle the result first.
        super.handleActivityResult(requestCode, resultCode, data)
        // If the creation screen is cancelled, this screen closes too through navigateBack.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == ActivityRequestCode.CREAR_ANUNCIANTE) {
            navigateBack()
        }
        // Any section screen launched with EDITAR_ANUNCIANTE that returns RESULT_OK triggers a
        // refresh; other results are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == ActivityRequestCode.EDITAR_ANUNCIANTE) {
            // The cast relies on the base view being EditarAnuncianteFragment, which the fragment
            // module binds as both View and base fragment contract; the returned Intent, possibly
            // null, goes to refreshData.
            requireBaseView().let {
                (it as EditarAnuncianteContract.View).refreshData(data)
            }
        }
    }
}
