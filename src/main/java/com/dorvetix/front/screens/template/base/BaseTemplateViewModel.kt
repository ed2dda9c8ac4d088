package com.dorvetix.front.screens.template.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Clase base abstracta para ViewModels que siguen el patrón MVI (Model-View-Intent).
 * Esta clase proporciona la estructura fundamental para:
 * - Manejar el estado de la UI
 * - Gestionar efectos secundarios (side effects)
 * - Procesar eventos desde la UI
 *
 * @property state Estado actual de la UI expuesto como StateFlow
 * @property effect Efecto actual de la UI expuesto como StateFlow (puede ser null)
 */
abstract class BaseTemplateViewModel : ViewModel(), BaseTemplateContract {
    // Estado privado que puede ser modificado internamente (encapsulación)
    private val _state = MutableStateFlow<BaseTemplateContract.State>(BaseTemplateContract.State.Initial)
    /**
     * Read-only view; changes go through setState or clearStates.
     */
    val state: StateFlow<BaseTemplateContract.State> = _state.asStateFlow()
    
    // Efecto privado que puede ser modificado internamente (encapsulación)
    private val _effect = MutableStateFlow<BaseTemplateContract.Effect?>(null)
    /**
     * Null means no pending effect. This is a single slot: an effect set before the screen
     * consumes the previous one replaces it.
     */
    val effect: StateFlow<BaseTemplateContract.Effect?> = _effect.asStateFlow()
    
    /**
     * Actualiza el estado actual de la UI.
     * @param newState Nuevo estado a establecer
     */
    protected fun setState(newState: BaseTemplateContract.State) {
        // Setting a state equal to the current one emits nothing.
        _state.value = newState
    }
    
    /**
     * Establece un efecto para ser consumido por la UI.
     * Los efectos se utilizan para operaciones de corta duración que solo deberían
     * ocurrir una vez (como navegación, mostrar diálogos, etc.)
     * @param newEffect Efecto a establecer
     */
    protected fun setEffect(newEffect: BaseTemplateContract.Effect) {
        _effect.value = newEffect
    }
    
    /**
     * Método principal para procesar eventos desde la UI.
     * Delega cada evento en su manejador; las clases derivadas pueden
     * sobrescribir los manejadores para implementar su lógica específica.
     * @param event Evento a procesar
     */
    open fun onEvent(event: BaseTemplateContract.Event) {
        when (event) {
            is BaseTemplateContract.Event.OnBackPressed -> handleBackPressed()
            is BaseTemplateContract.Event.OnRetry -> handleRetry()
            is BaseTemplateContract.Event.OnError -> handleError(event.message)
        }
    }
    
    /**
     * Maneja el evento de presionar el botón de regreso.
     * Por defecto, navega hacia atrás, pero las clases derivadas pueden sobrescribir este método.
     */
    protected open fun handleBackPressed() {
        // Back navigation goes through an effect so the screen calls onNavigateBack and then
        // clears it.
        setEffect(BaseTemplateContract.Effect.NavigateBack)
    }
    
    /**
     * Maneja el evento de reintentar una operación fallida.
     * Las clases derivadas deberían sobrescribir este método para implementar
     * su lógica específica de reintento.
     */
     protected open fun handleRetry() {
        // Implementación por defecto vacía, las clases derivadas deberían sobrescribir
    }
    
    /**
     * Maneja errores generando un efecto para mostrar un diálogo
     * @param message Mensaje de error a mostrar
     */
    protected open fun handleError(message: String) {
        // The state is left unchanged; the screen shows the message in a dialog whose buttons
        // navigate back.
        setEffect(BaseTemplateContract.Effect.ShowErrorMessage(message))
    }
    
    /**
     * Elimina el efecto actual después de que ha sido consumido.
     * Es importante llamar a este método después de procesar un efecto.
     */
    fun clearEffect() {
        // Without this, an effect equal to the last one would not be emitted again.
        _effect.value = null
    }
    open fun clearStates() {
         // Initial makes the screen show content again; any pending effect is dropped too.
         _state.value = BaseTemplateContract.State.Initial
        _effect.value = null
    }
    
}
