/*
 * Holds one immutable snapshot of the chat list screen: the loaded conversations and user, the
 * loading, empty, error and offline flags, the sort order, day range, read filter and date bounds,
 * and which dialogs are shown.
 */
package com.dorvetix.front.screens.home.mismensajes

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.repository.ConversacionesRepository

data class ChatListUiState(
    // Datos principales
    val conversaciones: List<Conversacion> = emptyList(),
    val usuario: Usuario? = null,
    
    // Estados de UI
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val error: String? = null,
    
    // Filtros y orden
    val currentOrder: ConversacionesRepository.SortMessage = ConversacionesRepository.SortMessage.Reciente,
    val currentDays: Int = 30,
    val currentMessageFilter: MessageFilterState = MessageFilterState.TODOS,
    val fechaDesde: String? = null,
    val fechaHasta: String? = null,
    
    // Selección y diálogos
    val selectedConversacion: Conversacion? = null,
    val showOnboarding: Boolean = false,
    val showOrderDialog: Boolean = false,
    val showFilterDialog: Boolean = false,
    val showMessageFilterDialog: Boolean = false,
    val showHelpDialog: Boolean = false,
    
    // Control especial
    val isMessageFilterEnabled: Boolean = true,
    val recomposeTrigger: Int = 0,
    
    // Estado de conexión
    val isOffline: Boolean = false
)
