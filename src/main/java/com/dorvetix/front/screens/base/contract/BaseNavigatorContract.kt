package com.dorvetix.front.screens.base.contract

import android.os.Bundle

import com.dorvetix.core.model.aviso.Aviso

/**
 * A navigator bound to view type T. requireBaseView may return null, so check its result before
 * using it.
 */
interface BaseNavigatorContract<T : BaseMVPViewContract> {

    /**
     * Metodo para pedirle a la clase que implementa a este contrato
     * que devuelva la correspondiente vista que implemente a [BaseMVPViewContract]
     *
     * @return The Required [BaseMVPViewContract] view.
     */
    fun requireBaseView(): T?

    fun navigateToAvisoDetail(aviso: Aviso?)

    /**
     * Metodo para devolver el estado de la interfaz almacenado anteriormente.
     *
     * @param state El estado de la vista almacenado como paquete.
     */
    fun restoreInstanceState(state: Bundle)

    /**
     * Guarda el estado de la interfaz de usuario
     *
     * @param outState Un bundle potencial para guardar el estado de la vista como par llave valor.
     */
    fun saveInstanceState(outState: Bundle)
}
