/*
 * Validates a chat message and sends it through the conversations repository's mensajes()
 * operations, turning the repository's callback-based result into a suspending Result. invoke
 * first rejects blank content or a missing conversation. It then refreshes the messages through
 * GetMessagesUseCase, registers a listener on the shared mensajes() action handler before calling
 * add, and suspends until an insert, offline insert or error callback resumes it. Each callback
 * unregisters the listener after resuming. sendOrphanMessage instead builds a text message tied to
 * a listing id and an e-mail, hands it to addOrphan and returns without waiting for a callback.
 */
package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.model.messages.ConversacionMensajeRemitente
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SendMessageUseCase @Inject constructor(
    private val conversacionesRepository: ConversacionesRepository,
    private val getMessagesUseCase: GetMessagesUseCase) {

    suspend operator fun invoke(
        conversacion: Conversacion?,
        contenido: String,
        remitente: ConversacionMensajeRemitente,
        conversacionId: Int
    ):Result<ConversacionMensaje> {

        // Checked first, so whitespace-only content such as "   " fails without touching the
        // repository or refreshing messages.
        if (contenido.isBlank()) {
            return Result.failure(Exception("El mensaje no puede estar vacío"))
        }

        // Runs only after the content check, so blank content reports the empty-message error even
        // when no conversation is active.
        if (conversacion == null) {
            return Result.failure(Exception("No hay conversación activa"))
        }

        // Refresh the conversation messages
        val updateResult = getMessagesUseCase.invoke(conversacionId)
        // A failed refresh is only logged, and the send still goes ahead.
        if (updateResult.isFailure) {
            LogInstrumentation.d("DORVETIX_TAG",
                  "invoke: Error al actualizar mensajes: ${updateResult.exceptionOrNull()?.message}")
        }

        // Bridges the repository's listener callbacks to this suspend function by resuming with
        // the Result that the firing callback builds.
        return suspendCancellableCoroutine { continuation ->

            // Create a new ConversacionMensaje object
            val mensaje = ConversacionMensaje(contenido, remitente)

            // Create user metadata for the operation
            val userData = UserData("NEW_MESSAGE", conversacionId, 0)

            // One object serves both the success and the error registrations, so a single
            // unregisterAll call detaches it from both.
            val actionListener = object : ActionListener.InsertOrUpdate<ConversacionMensaje>, ActionListener.Error {
                override fun onInsertedOrUpdate(message: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
                    if (message != null) {
                        continuation.resume(Result.success(message))
                    } else {
                        continuation.resume(Result.failure(Exception("Error al enviar el mensaje")))
                    }
                    conversacionesRepository.mensajes().actionHandler.unregisterAll(this)
                }

                // A message stored while offline counts as a success, the same as an online
                // insert.
                override fun onInsertedOrUpdateOffline(
                    message: ConversacionMensaje?,
                    parent: Parent?,
                    userData: UserData?
                ) {
                    if (message != null) {
                        continuation.resume(Result.success(message))
                    } else {
                        continuation.resume(Result.failure(Exception("Error al enviar el mensaje")))
                    }
                    conversacionesRepository.mensajes().actionHandler.unregisterAll(this)
                }

                override fun onError(error: RepositoryError?, userData: UserData?) {
                    val errorMessage = error?.message ?: "Error desconocido"
                    continuation.resume(Result.failure(Exception(errorMessage)))
                    conversacionesRepository.mensajes().actionHandler.unregisterAll(this)
                }
            }

            // Register callbacks for mensajes() operations
            conversacionesRepository.mensajes().actionHandler.registerInsertOrUpdate(actionListener)
            // Both registrations happen before add, so a callback fired during add itself still
            // reaches this listener.
            conversacionesRepository.mensajes().actionHandler.registerError(actionListener)

            // Add the message to the conversation using mensajes() operations
            conversacionesRepository.mensajes().add(conversacion, mensaje, userData)

            // Detaches the listener if the caller cancels before any callback arrives.
            continuation.invokeOnCancellation {
                conversacionesRepository.mensajes().actionHandler.unregisterAll(actionListener)
            }
        }
    }


    //Sends a text message about a listing to its interested party's e-mail
    fun sendOrphanMessage(idAviso:Int, emailInteresado:String,
                          content:String)
    : Result<ConversacionMensajeOrphan> {
        // Any exception thrown while building the message or by addOrphan is returned as a failure
        // instead of propagating.
        try {
            val orphanMesage = ConversacionMensajeOrphan.Builder()
                .idAviso(idAviso)
                .emailInteresado(emailInteresado)
                .content(content)
                .setTypeText()
                .build()

            // Success here only means addOrphan returned without throwing.
            conversacionesRepository.mensajes().addOrphan(orphanMesage)
            return Result.success(orphanMesage)

        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
