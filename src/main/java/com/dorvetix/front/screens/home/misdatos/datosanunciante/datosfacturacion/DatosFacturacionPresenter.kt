/*
 * Presenter that reuses the normal billing presenter, changing only how edits are detected: the
 * name field is read as razón social and the number field as CUIT before comparing with the
 * original anunciante.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion

import com.dorvetix.core.analyitics.GTMMyAnnouncer
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.MisDatosAnunciantesRepository
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalPresenter

import javax.inject.Inject

class DatosFacturacionPresenter @Inject constructor(
    view: DatosFacturacionContract.View,
    navigator: DatosFacturacionContract.Navigator,
    announcerRepository: AnnouncerRepository,
    misDatosAnunciantesRepository: MisDatosAnunciantesRepository,
    gtmMyAnnouncer: GTMMyAnnouncer
) : DatosDeFacturacionNormalPresenter(view, navigator, announcerRepository, misDatosAnunciantesRepository, gtmMyAnnouncer), DatosFacturacionContract.Presenter {
    override fun onViewIsReady() {
        super.onViewIsReady()
    }

    override fun DataChanged(): Boolean {
        currentAnunciante.razonSocial = view?.requireNombre()
        val cuitText = view?.requireNumeroDoc()
        // Empty or non-numeric text, such as 12a, becomes a null CUIT; the write to
        // currentAnunciante happens on every call.
        currentAnunciante.cuit = if (cuitText.isNullOrEmpty()) null else cuitText.toLongOrNull()
        return currentAnunciante != originalAnunciante
    }
}
