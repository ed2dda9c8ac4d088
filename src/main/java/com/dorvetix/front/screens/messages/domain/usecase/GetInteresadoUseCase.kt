/*
 * Reads the interested user of a conversation synchronously from the message repository's cache
 * and issues no request. A cache miss becomes a failed Result, and any exception thrown by the
 * lookup is caught and returned as a failed Result instead of propagating.
 */
package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.repository.ConversacionesRepository
import javax.inject.Inject

class GetInteresadoUseCase @Inject constructor(
    private val conversacionesRepository: ConversacionesRepository
) {
    operator fun invoke(idConversacion: Int): Result<Usuario> {
        return try {
            // Obtener el usuario interesado desde cache
            val interesado = conversacionesRepository.mensajes().getUsuarioInteresadoFromCache(idConversacion)
            
            if (interesado != null) {
                Result.success(interesado)
            } else {
                Result.failure(Exception("No se encontró el interesado"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
