package com.dorvetix.front.screens.template.base

/**
 * Contrato base para todas las pantallas
 */
interface BaseTemplateContract {
    
    /**
     * Estados posibles de una pantalla
     */
    sealed class State {
        object Loading : State()
        object Initial : State()
        /**
         * data defaults to null and is untyped, so receivers must cast it.
         */
        data class Success(val data: Any? = null) : State()
        data class Error(val message: String) : State()
    }
    
    /**
     * Eventos que pueden ocurrir en una pantalla
     */
    sealed class Event {
        object OnBackPressed : Event()
        object OnRetry : Event()
        data class OnError(val message: String) : Event()
    }
    
    /**
     * Efectos secundarios que pueden ocurrir
     */
    sealed class Effect {
        object NavigateBack : Effect()
        /**
         * params defaults to an empty map, so a destination alone is enough.
         */
        data class NavigateTo(val destination: String, val params: Map<String, Any> = emptyMap()) : Effect()
        data class ShowErrorMessage(val message: String) : Effect()
        object ShowNoConnectionDialog : Effect()
    }
}
