/*
 * Turns the conversations repository's callback-style action handler into a suspending call that
 * yields one Conversacion wrapped in a Result. A single listener handles both the get and the
 * error callbacks. It answers only callbacks tagged with this call's UserData instance and removes
 * itself after the first one. An AtomicBoolean is shared by the two callbacks and the cancellation
 * handler, so the continuation is resumed at most once. The lookup goes through findWithAviso when
 * an aviso id is given without a concrete conversation, and through get otherwise.
 */
package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionesResult
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetConversationUseCase @Inject constructor(
    private val conversacionesRepository: ConversacionesRepository,
    private val authManager: AuthManager
) {
    /**
     * Worked cases: conversacionId=-1 with idAviso=42 calls findWithAviso(42, userId, tag);
     * conversacionId=7 with idAviso=42 calls get(7, tag); conversacionId=-1 with idAviso=-1 or
     * null calls get(-1, tag).
     */
    suspend operator fun invoke(conversacionId: Int, idAviso: Int? = null): Result<Conversacion> {
        return suspendCancellableCoroutine { continuation ->
            val alreadyResumed = AtomicBoolean(false)
            // The action handler is shared, so only callbacks carrying this request's own tag
            // belong to it.
            val requestData = UserData("GetConversationUseCase")

            val listener = object : ActionListener.Get<ConversacionesResult>, ActionListener.Error {
                override fun onGet(result: ConversacionesResult?, parent: Parent?, userData: UserData?) {
                    // The check uses identity (!==), so only this exact UserData object matches;
                    // another instance built from the same string is ignored.
                    if (userData !== requestData) return
                    // Only the first of onGet, onError or cancellation to flip the flag acts,
                    // because resuming a continuation twice throws.
                    if (alreadyResumed.compareAndSet(false, true)) {
                        // A result with pageCount 0 is treated as not found, just like a null
                        // result, and only element 0 is returned.
                        if (result != null && result.pageCount != 0) {
                            val conversacion = result.getConversacion(0)
                            continuation.resume(Result.success(conversacion))
                        } else {
                            continuation.resume(Result.failure(Exception("No se encontró la conversación")))
                        }
                        // Removes the listener from every registration, so it stops seeing
                        // callbacks meant for other requests.
                        conversacionesRepository.actionHandler.unregisterAll(this)
                    }
                }
                override fun onError(error: RepositoryError?, userData: UserData?) {
                    if (userData !== requestData) return
                    if (alreadyResumed.compareAndSet(false, true)) {
                        continuation.resume(Result.failure(Exception(error?.message ?: "Error desconocido")))
                        conversacionesRepository.actionHandler.unregisterAll(this)
                    }
                }
            }

            // Both registrations come before the request below, so a response delivered while the
            // request is being made still reaches the listener.
            conversacionesRepository.actionHandler.registerGet(listener)
            conversacionesRepository.actionHandler.registerError(listener)
            
            // Si tenemos un idAviso y no una conversación concreta, buscar la conversación para ese aviso
            if (idAviso != null && idAviso != -1 && (conversacionId == -1 || conversacionId == -2)) {
                // Usar el authManager inyectado para obtener el userId
                val userId = authManager.getUserId()
                conversacionesRepository.findWithAviso(idAviso, userId, requestData)
            } else {
                // Si no, usar get con el conversacionId
                conversacionesRepository.get(conversacionId, requestData)
            }
            
            // Setting the flag makes any late callback a no-op, and the listener is detached from
            // the shared handler.
            continuation.invokeOnCancellation {
                alreadyResumed.compareAndSet(false, true)
                conversacionesRepository.actionHandler.unregisterAll(listener)
            }
        }
    }
}
