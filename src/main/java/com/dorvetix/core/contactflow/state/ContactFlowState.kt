package com.dorvetix.core.contactflow.state

/**
 * Estado del flujo de contacto.
 *
 * SOLID - Separation of Concerns:
 * - Solo define los posibles estados del flujo
 * - NO valida transiciones (esto lo hace StateContext)
 * - NO contiene lógica de negocio
 *
 * Ventajas vs boolean:
 * ✅ Sin estados imposibles (processing=true + finished=true)
 * ✅ Type-safe con when expression
 * ✅ Fácil agregar nuevos estados
 * ✅ Más legible que múltiples booleans
 */
sealed class ContactFlowState {

    /**
     * Estado inicial - App acaba de abrir, nada cargado.
     */
    object Initial : ContactFlowState() {
        /**
         * Objects print their names here so state logs read as plain words instead of class names
         * with hash codes.
         */
        override fun toString() = "Initial"
    }

    /**
     * Cargando configuración del anunciante.
     */
    object LoadingAnnouncer : ContactFlowState() {
        override fun toString() = "LoadingAnnouncer"
    }

    /**
     * Configuración del anunciante cargada, pero faltan datos del usuario.
     * En este estado mostramos un modal para que el usuario complete sus datos.
     */
    object WaitingForUserData : ContactFlowState() {
        override fun toString() = "WaitingForUserData"
    }

    /**
     * Cargando configuración del usuario.
     */
    object LoadingUser : ContactFlowState() {
        override fun toString() = "LoadingUser"
    }

    /**
     * Configuración del anunciante y del usuario cargados.
     * Se puede proceder a ejecutar la acción del anunciante (llamada telefónica, whatsapp, o sms).
     * */
    object ProcessingContact : ContactFlowState() {
        override fun toString() = "ProcessingContact"
    }

    /**
     * Log enviado correctamente, pero aún no navegado a Success.
     * Estado intermedio entre Processing y Finished.
     */
    object Completed : ContactFlowState() {
        override fun toString() = "Completed"
    }

    /**
     * Flujo completado exitosamente.
     * El usuario ya navegó a la pantalla de Success.
     */
    object Finished : ContactFlowState() {
        override fun toString() = "Finished"
    }

    /**
     * Error durante el flujo.
     *
     * @param exception Excepción que causó el error
     */
    data class Error(val exception: Throwable? = null) : ContactFlowState() {
        /**
         * Prints Unknown when no exception is given or its message is null. As a data class, two
         * Errors holding the same exception compare equal.
         */
        override fun toString() = "Error(${exception?.message ?: "Unknown"})"
    }

    // ========== Helpers (Type-Safe) ==========

    /**
     * Verifica si se puede iniciar un nuevo flujo.
     */
    fun canStart(): Boolean {
        // A new flow may start while still loading, but not once it is waiting for user data,
        // processing, completed or finished.
        return this is Initial ||
               this is Error ||
               this is LoadingAnnouncer ||
               this is LoadingUser
    }

    /**
     * Verifica si se puede procesar el contacto.
     */
    fun canProcess(): Boolean {
        // True for every state except Finished and Error, including Initial and Completed.
        return this !is Finished && this !is Error
    }

    /**
     * Verifica si el flujo terminó exitosamente.
     */
    fun isFinished(): Boolean {
        return this is Finished
    }

    /**
     * Verifica si el flujo está completado (Completed o Finished).
     */
    fun isCompleted(): Boolean {
        // Completed counts too, so this is already true before navigation to Success has happened.
        return this is Completed || this is Finished
    }
}
