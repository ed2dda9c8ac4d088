/*
 * Turns the repository's callback-based get into a suspending call that resolves to a Result
 * holding either the listing or a failure. A listener on the repository's shared actionHandler
 * resumes the coroutine and then unregisters itself. It is registered before get runs, so a
 * response delivered during that call cannot be missed. Cancellation also unregisters it.
 */
package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData

import javax.inject.Inject

import kotlin.Result
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Caso de uso para obtener un aviso desde el repositorio
 */
class GetAvisoUseCase @Inject constructor(
    private val avisoRepository: AvisoRepository
) {
    suspend operator fun invoke(avisoId: Int): Result<Aviso> = suspendCancellableCoroutine { continuation ->
        if (avisoId <= 0) {
            // Ids of zero or below fail at once, without registering a listener or querying the
            // repository.
            continuation.resume(Result.failure(Exception("ID de aviso inválido")))
            return@suspendCancellableCoroutine
        }
        
        val listener = object : ActionListener.Get<Aviso>, ActionListener.Error {
            override fun onGet(data: Aviso?, parent: Parent?, userData: UserData?) {
                // The handler is shared, so a listing delivered for another request is ignored while waiting.
                if (data != null && data.id != avisoId) return
                if (data != null) {
                    continuation.resume(Result.success(data))
                    avisoRepository.actionHandler.unregisterAll(this)
                } else {
                    continuation.resume(Result.failure(Exception("No se encontró el aviso")))
                    avisoRepository.actionHandler.unregisterAll(this)
                }
            }
            
            override fun onError(error: RepositoryError?, userData: UserData?) {
                // onError has no id check, so the first error delivered on the handler while
                // waiting completes this call. A null error or a null message falls back to a
                // generic text.
                val errorMessage = error?.message ?: "Error desconocido"
                continuation.resume(Result.failure(Exception(errorMessage)))
                avisoRepository.actionHandler.unregisterAll(this)
            }
        }
        
        // Registrar el listener
        avisoRepository.actionHandler.registerGet(listener)
        avisoRepository.actionHandler.registerError(listener)
        
        // Ejecutar la consulta
        avisoRepository.get(avisoId)
        
        // Configurar cancelación
        continuation.invokeOnCancellation {
            // This keeps the listener from staying registered on the shared handler after the
            // caller stops waiting.
            avisoRepository.actionHandler.unregisterAll(listener)
        }
    }
}
