/*
 * Turns the message repository's getAll callback into a suspending call that returns the messages
 * of one conversation. getAll receives only the conversation id and no UserData tag, so responses
 * are matched by parent.id instead. continuation.isActive, not a separate flag, prevents a second
 * resume. The listener is registered for getAll and error results on mensajes().actionHandler
 * before the request is made, and it unregisters itself after the first accepted callback or on
 * cancellation.
 */
package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetMessagesUseCase @Inject constructor(
    private val conversacionesRepository: ConversacionesRepository
) {
    suspend operator fun invoke(conversacionId: Int): Result<List<ConversacionMensaje>> {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : ActionListener.GetAll<ConversacionMensaje>, ActionListener.Error {
                // Null entries are dropped from the result. For example, [m1, null, m2] arriving
                // with parent id 5 while waiting on conversation 5 resumes with [m1, m2].
                override fun onGetAll(list: List<ConversacionMensaje?>?, parent: Parent?, userData: UserData?) {
                    // Check if continuation is still active
                    if (continuation.isActive) {
                        // The handler is shared, so a list may belong to another conversation. A
                        // list for another conversation is ignored while waiting; a null list or parent resumes with failure.
                        if (parent != null && parent.id != conversacionId) return
                        if (list != null && parent?.id == conversacionId) {
                            val mensajes = list.filterNotNull()
                            LogInstrumentation.d("DORVETIX_TAG", "GetMessagesUseCaseonGetAll: Mensajes obtenidos correctamente. Cantidad=${mensajes.size}")
                            continuation.resume(Result.success(mensajes))
                        } else {
                            LogInstrumentation.d("DORVETIX_TAG", "GetMessagesUseCaseonGetAll: Error al obtener mensajes. list=$list, parent=$parent, conversacionId=$conversacionId")
                            continuation.resume(Result.failure(Exception("Error al obtener mensajes")))
                        }
                        // Detaches the listener so later getAll results for other conversations no
                        // longer reach it.
                        conversacionesRepository.mensajes().actionHandler.unregisterAll(this)
                    }
                }
                // No tag or conversation id is checked here, so any error reported through this
                // handler while the call is waiting ends it with a failure carrying that error's
                // message.
                override fun onError(error: RepositoryError?, userData: UserData?) {
                    // Check if continuation is still active
                    if (continuation.isActive) {
                        LogInstrumentation.e("DORVETIX_TAG", "GetMessagesUseCaseonError: ${error?.message ?: "Error desconocido"}")
                        continuation.resume(Result.failure(Exception(error?.message ?: "Error desconocido")))
                        conversacionesRepository.mensajes().actionHandler.unregisterAll(this)
                    }
                }
            }

            // Add debug logging before registering listeners
            LogInstrumentation.d("DORVETIX_TAG", "GetMessagesUseCase Registrando listeners para obtener mensajes de conversacionId=$conversacionId")
            // The listener is registered before getAll is called, so a response delivered during
            // that call is not missed.
            conversacionesRepository.mensajes().actionHandler.registerGetAll(listener)
            conversacionesRepository.mensajes().actionHandler.registerError(listener)
            LogInstrumentation.d("DORVETIX_TAG", "GetMessagesUseCase Llamando a getAll para conversacionId=$conversacionId")
            // Because only the id is passed, matching in onGetAll relies entirely on parent.id
            // equalling conversacionId.
            conversacionesRepository.mensajes().getAll(conversacionId)

            continuation.invokeOnCancellation {
                LogInstrumentation.d("DORVETIX_TAG", "GetMessagesUseCase invokeOnCancellation: Desregistrando listeners para conversacionId=$conversacionId")
                // The continuation is no longer active once cancelled, so unregister unconditionally
                conversacionesRepository.mensajes().actionHandler.unregisterAll(listener)
            }
        }
    }
}
