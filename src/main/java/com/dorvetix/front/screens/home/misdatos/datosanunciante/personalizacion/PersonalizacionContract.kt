/*
 * Declares this screen's View, Presenter and Navigator only as subtypes of the matching
 * DatosDeFacturacionNormalContract roles, adding no members.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion

import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalContract

interface PersonalizacionContract {

	interface View : DatosDeFacturacionNormalContract.View

	interface Presenter : DatosDeFacturacionNormalContract.Presenter

	interface Navigator : DatosDeFacturacionNormalContract.Navigator
}
