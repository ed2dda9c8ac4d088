/*
 * Looks up the announcer for the aviso's idAnunciante and the current user, then rebuilds the
 * conversation in MessagesViewModel's _uiState with the current user and then the announcer added
 * as participants. The rebuilt conversation keeps the old id, asunto and aviso.
 */
package com.dorvetix.front.screens.messages.presentation

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionParticipante
import kotlinx.coroutines.flow.update

internal class GetAnnouncerFromAvisoAction(
    private val aviso: Aviso?,
    private val model: MessagesViewModel
) {
    suspend fun run() {
        // A null aviso or a null idAnunciante ends the run before either lookup is made.
        val idAnunciante = aviso?.idAnunciante ?: return
        val announcer = model.getAnnouncerUseCase.execute(idAnunciante)
        // getOrNull turns a failed user lookup into null, and the check below then treats it like
        // a missing user.
        val usuario = model.getUserUseCase().getOrNull()
        if (usuario == null || announcer == null) return

        // update may run this lambda again if the state changed at the same time, so the
        // conversation is always read from the latest state.
        model._uiState.update { state ->
            val conversacion = state.conversacion
            if (conversacion != null) {
                // Rebuild the conversation with the current user and the announcer as participants
                val nuevaConversacion = Conversacion().apply {
                    this.id = conversacion.id
                    this.asunto = conversacion.asunto
                    this.aviso = conversacion.aviso
                    addParticipante(
                        ConversacionParticipante().apply {
                            email = usuario.userName
                            idUsuario = usuario.id
                        }
                    )
                    addParticipante(
                        ConversacionParticipante().apply {
                            // The announcer's nombreAnunciante is stored in the participant's
                            // email field.
                            email = announcer.nombreAnunciante
                            idUsuario = announcer.id
                        }
                    )
                }
                state.copy(conversacion = nuevaConversacion)
            } else {
                // If no conversation is loaded yet, the state stays as it is and the lookups above
                // go unused.
                state
            }
        }
    }
}
