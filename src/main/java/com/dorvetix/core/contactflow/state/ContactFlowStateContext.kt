package com.dorvetix.core.contactflow.state

import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Context del State Pattern para gestionar el estado del flujo de contacto.
 *
 * Responsabilidades:
 * - Mantener el estado actual del flujo
 * - Validar transiciones de estado (solo se registra un warning)
 * - Logging de cambios de estado
 * - Thread-safe
 *
 * Uso:
 * ```
 * stateContext.transitionTo(ContactFlowState.ProcessingContact)
 *
 * if (stateContext.canProcess()) {
 *     // Procesar contacto
 * }
 *
 * if (stateContext.isFinished()) {
 *     // Ignorar callback duplicado
 * }
 * ```
 */
class ContactFlowStateContext(
    private val helper: ContactFlowOrchestrator,
    private val tag: String = "DORVETIX_TAG"
) {
    /**
     * Volatile so a state written on one thread is seen by the next read on any other.
     */
    @Volatile
    private var currentState: ContactFlowState = ContactFlowState.Initial

    /**
     * Obtiene el estado actual del flujo.
     */
    val state: ContactFlowState get() = currentState

    /**
     * Transiciona a un nuevo estado.
     *
     * Las transiciones inválidas solo se registran como warning; el estado cambia igual.
     *
     * @param newState Nuevo estado
     * @param reason Razón del cambio de estado (para logging)
     */
    fun transitionTo(newState: ContactFlowState, reason: String = "") {
        val oldState = currentState

        // Validar transiciones válidas
        if (!isValidTransition(oldState, newState)) {
            // An invalid transition is only logged; the new state is still applied below.
            LogInstrumentation.w(
                tag,
                "ContactFlowStateContext.transitionTo() - Invalid transition from $oldState to $newState. Reason: $reason"
            )
        }

        currentState = newState

        // The orchestrator hash code tells apart log lines from different flow instances.
        LogInstrumentation.d(
            tag,
            "ContactFlowStateContext.transitionTo() - $oldState -> $newState" +
                    (if (reason.isNotEmpty()) " ($reason)" else "") +
                    ", hashCode: ${helper.hashCode()}"
        )
    }

    /**
     * Valida si la transición de estado es válida.
     *
     * @param from Estado origen
     * @param to Estado destino
     * @return true si la transición es válida
     */
    private fun isValidTransition(from: ContactFlowState, to: ContactFlowState): Boolean {
        // Branch order matters. The first branch accepts any move into Finished or Error, so later
        // branches only judge other targets and their Finished and Error checks never decide.
        return when {
            // Finished y Error son destinos válidos desde cualquier estado
            to is ContactFlowState.Finished || to is ContactFlowState.Error -> true

            // Desde Initial puedes ir a cualquier estado salvo Completed
            from is ContactFlowState.Initial -> {
                // From Initial, only a jump straight to Completed is flagged.
                to !is ContactFlowState.Completed
            }

            // Desde LoadingAnnouncer puedes ir a ProcessingContact, WaitingForUserData o LoadingUser
            from is ContactFlowState.LoadingAnnouncer -> {
                to is ContactFlowState.ProcessingContact ||
                to is ContactFlowState.WaitingForUserData ||
                to is ContactFlowState.LoadingUser ||
                to is ContactFlowState.Finished ||
                to is ContactFlowState.Error
            }

            // Desde WaitingForUserData, después de que el usuario complete los datos, se pasa a ProcessingContact.
            from is ContactFlowState.WaitingForUserData -> {
                to is ContactFlowState.ProcessingContact ||
                to is ContactFlowState.Finished ||
                to is ContactFlowState.Error
            }

            // Desde LoadingUser puedes ir a ProcessingContact o WaitingForUserData
            from is ContactFlowState.LoadingUser -> {
                to is ContactFlowState.ProcessingContact ||
                to is ContactFlowState.WaitingForUserData ||
                to is ContactFlowState.Finished ||
                to is ContactFlowState.Error
            }

            // Desde ProcessingContact puedes ir a Completed o Error
            from is ContactFlowState.ProcessingContact -> {
                // Processing can only advance to Completed; going back to a loading or waiting
                // state is flagged.
                to is ContactFlowState.Completed ||
                to is ContactFlowState.Finished ||
                to is ContactFlowState.Error
            }

            // Desde Completed solo puedes ir a Finished
            from is ContactFlowState.Completed -> {
                // Completed may only move on to Finished, or to Error through the first branch.
                to is ContactFlowState.Finished
            }

            // Desde Finished solo se aceptan Finished o Error
            from is ContactFlowState.Finished -> {
                // Leaving Finished for any state but Finished or Error is flagged; reset() returns
                // to Initial without this check.
                false
            }

            // Desde Error solo se aceptan Finished o Error
            from is ContactFlowState.Error -> {
                false
            }

            // Por defecto, permitir cualquier transición
            else -> true
        }
    }

    /**
     * Resetea el estado a Initial.
     */
    fun reset() {
        // Bypasses validation, so it never logs a warning from any state, including Finished and
        // Error.
        val oldState = currentState
        currentState = ContactFlowState.Initial

        LogInstrumentation.d(
            tag,
            "ContactFlowStateContext.reset() - $oldState -> Initial, hashCode: ${helper.hashCode()}"
        )
    }

    // ========== Convenience Methods (Delegación a State Object) ==========

    /**
     * Verifica si se puede procesar el contacto.
     */
    fun canProcess(): Boolean = currentState.canProcess()

    /**
     * Verifica si el flujo terminó.
     */
    fun isFinished(): Boolean = currentState.isFinished()

    /**
     * Verifica si el flujo está completado (Completed o Finished).
     */
    fun isCompleted(): Boolean = currentState.isCompleted()

    /**
     * Verifica si se puede iniciar un nuevo flujo.
     */
    fun canStart(): Boolean = currentState.canStart()
}
