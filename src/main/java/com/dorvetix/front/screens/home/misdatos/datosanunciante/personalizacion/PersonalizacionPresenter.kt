/*
 * Keeps DatosDeFacturacionNormalPresenter's behaviour. It changes only the two analytics hooks
 * that mark the start and the completion of an edit, which now fire GTMMyAnnouncer's
 * personalization events.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion

import com.dorvetix.core.analyitics.GTMMyAnnouncer
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.MisDatosAnunciantesRepository
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalPresenter
import javax.inject.Inject

class PersonalizacionPresenter @Inject constructor(
		view: PersonalizacionContract.View,
		navigator: PersonalizacionContract.Navigator,
		announcerRepository: AnnouncerRepository,
		misDatosAnunciantesRepository: MisDatosAnunciantesRepository,
		gtmMyAnnouncer: GTMMyAnnouncer
) :
	DatosDeFacturacionNormalPresenter(view, navigator, announcerRepository, misDatosAnunciantesRepository, gtmMyAnnouncer),
	PersonalizacionContract.Presenter {

	/**
	 * Only delegates, so readiness handling is identical to the parent's.
	 */
	override fun onViewIsReady() {
		super.onViewIsReady()
	}

	/**
	 * super is not called, so this replaces the parent's edit-start tracking instead of adding to
	 * it.
	 */
	override fun beginEditTrack() {
		gtmMyAnnouncer.beginEditPersonalization()
	}

	/**
	 * This replaces the parent's completion event in the same way, again without calling super.
	 */
	override fun completeEditTrack() {
		gtmMyAnnouncer.completeEditPersonalization()
	}
}
