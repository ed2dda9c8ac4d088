/*
 * Groups this screen's View, Presenter and Navigator roles; each extends its
 * DatosDeFacturacionNormalContract counterpart and adds no members of its own.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion

import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalContract

interface DatosFacturacionContract {
    interface View : DatosDeFacturacionNormalContract.View


    interface Presenter : DatosDeFacturacionNormalContract.Presenter

    interface Navigator : DatosDeFacturacionNormalContract.Navigator
}
