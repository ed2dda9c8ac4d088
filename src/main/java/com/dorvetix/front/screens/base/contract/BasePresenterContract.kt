package com.dorvetix.front.screens.base.contract

import android.os.Bundle

/**
 * BaseViewHelper forwards onViewIsReady, onResume and onPause to every presenter, in the order
 * requirePresenters returns them. disable is not forwarded there: the view calls it itself at the
 * end of onDestroy, and onViewIsReady must run again before the presenter is reused.
 */
interface BasePresenterContract {

    /**
     * Deshabilita este presentador y lo prepara para una invocación posterior a [.onViewIsReady].
     *
     *
     * Si la vista está vinculada a una variable de instancia en la clase consumidora, esta debe configurarse como nula.
     *
     *
     * Este método debe encadenarse al final del método de`onDestroy` su vista.
     */
    fun disable()

    /**
     * Método para pedirle al presentador que realice la lógica de configuración que debe ejecutarse antes de que[.onResume] sea llamado.
     */
    fun onViewIsReady()

    /**
     * Método presentador para callback del ciclo de vida [ Activity.onResume] .
     */
    fun onResume()

    /**
     * Método del presentador para la devolución de llamada del ciclo de vida [ Activity.onPause] .
     */
    fun onPause()

    /**
     * Reinicia el estado del presentador al primer estado después de haber sido creado
     *
     *
     * Uno de los usos previstos para este método es que después de actualizar a la vista, se llame al estado inicial de interfaz
     * ("splash screen" inicial)
     *
     *
     * Después de llamar a este método, el presentador *must* recopile la información de inicialización base
     *
     */
    fun reset()

    /**
     * Método para devolver el estado de la interfaz almacenado anteriormente.
     *
     * @param state El estado de la vista almacenado como paquete.
     */
    fun restoreInstanceState(state: Bundle)

    /**
     * Guarda el estado de la interfaz de usuario
     *
     * @param outState Un paquete para guardar el estado de la vista como par llave valor.
     */
    fun saveInstanceState(outState: Bundle)
}
