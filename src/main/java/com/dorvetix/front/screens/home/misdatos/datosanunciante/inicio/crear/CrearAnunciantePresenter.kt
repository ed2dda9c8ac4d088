/*
 * Builds the advertiser model for the creation flow and hands it to the billing step.
 * onViewIsReady creates a fresh AnuncianteResponse that carries the navigator's destaque URL, and
 * refreshData may swap in a model returned through an Intent. Each of the two click handlers
 * stamps a type id on that model, records two analytics events and navigates on with it.
 * onViewIsReady must run before the other methods, because they all read the lateinit field.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear

import android.content.Intent
import android.os.Build

import com.dorvetix.core.analyitics.GTMMyAnnouncer
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import javax.inject.Inject

/**
 * Handles selection of anunciante type and navigation.
 */
class CrearAnunciantePresenter @Inject constructor(
    view: CrearAnuncianteContract.View,
    navigator: CrearAnuncianteContract.Navigator,
    private val gtmMyAnnouncer: GTMMyAnnouncer
) : BasePresenterImpl<CrearAnuncianteContract.View, CrearAnuncianteContract.Navigator>(view, navigator),
    CrearAnuncianteContract.Presenter {

    /**
     * Shared by every method below; reading it before onViewIsReady throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var anuncianteResponse: AnuncianteResponse

    override fun onViewIsReady() {
        anuncianteResponse = AnuncianteResponse()
        anuncianteResponse.destaqueUrl = navigator?.requireFromSelectDestaque()
    }

    override fun refreshData(data: Intent?) {
        // A null Intent, a missing extra or an extra that is not an AnuncianteResponse keeps the
        // current model.
        anuncianteResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (data?.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java)
                ?: anuncianteResponse)
        } else {
            (data?.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL") as? AnuncianteResponse
                ?: anuncianteResponse)
        }
    }

    override fun onInmobiliariaClicked() {
        gtmMyAnnouncer.beginCreation()
        gtmMyAnnouncer.beginInmobiliariaCreation()
        anuncianteResponse.idTipoAnunciante = 1
        navigator?.navigateToFacturacion(anuncianteResponse)
    }

    override fun onParticularClicked() {
        gtmMyAnnouncer.beginCreation()
        gtmMyAnnouncer.beginParticularCreation()
        anuncianteResponse.idTipoAnunciante = 2
        navigator?.navigateToFacturacion(anuncianteResponse)
    }

    override fun onPause() {}
    override fun onResume() {}
}
