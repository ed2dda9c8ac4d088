package com.dorvetix.front.screens.messages.domain.usecase

import com.dorvetix.core.repository.ConversacionesRepository
import javax.inject.Inject

//Caso de uso que marca como leídos los mensajes de una conversación en el repositorio.
class MarkMessagesAsReadUseCase @Inject constructor(private val conversacionesRepository: ConversacionesRepository){

    /**
     * Passes both ids through unchanged. No result or error comes back to the caller.
     */
    operator fun invoke(participanteId:Int, conversacionId:Int) {
        conversacionesRepository.markAsRead(participanteId, conversacionId)
    }

}
