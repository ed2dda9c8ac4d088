package com.dorvetix.front.screens.home.mismensajes

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetix.core.analyitics.GTMMessagesList
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionMensajeEstado
import com.dorvetix.core.model.messages.ConversacionesResult
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.repositoryroom.remoteconfig.RemoteConfigRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime

class ChatListViewModel @Inject constructor(
    private val gtmMessagesList: GTMMessagesList,
    private val usuarioRepository: UsuarioRepository,
    private val conversacionesRepository: ConversacionesRepository,
    private val connectionManager: ConnectionManager,
    private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel(), ChatListContract.ViewModel {

    private val _uiState = MutableStateFlow(ChatListUiState())
    val uiState: StateFlow<ChatListUiState> = _uiState.asStateFlow()

    /**
     * The same size is used for the first page and every later page.
     */
    private val pageSize = 10
    
    // Estado para controlar la paginación
    private var lastPageLoaded = 0
    /**
     * This is the totalCount from the latest accepted page, and the upper bound for hasMoreData.
     */
    private var conversacionesTotalCount = 0
    private var loadedCount = 0
    private var anyPageLoaded = false
    
    // Listener para las conversaciones
    private val conversacionesListener = ConversacionesListener()
    /**
     * This value is compared against UserData.id to recognise single-conversation refresh results.
     */
    private val RefreshConversacion = "RefreshConversacion"

    private inner class ConversacionesListener : ActionListener.Get<ConversacionesResult> {
        override fun onGet(result: ConversacionesResult?, parent: Parent?, userData: UserData?) {
            if (result == null) {
                _uiState.update { it.copy(error = "Result was null from repository", isLoading = false) }
                return
            }
            // Single-conversation refreshes and page loads come through this same listener. The
            // UserData tag set in refreshConversacion is the only thing that tells them apart.
            if (userData?.id == RefreshConversacion) {
                handleRefreshConversacion(result)
            } else {
                handleConversacionesResult(result)
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }


    /**
     * Loading starts in a coroutine. The connection check runs synchronously, so offline mode is
     * known on the first state.
     */
    init {
        loadInitialData()
        checkConnectionState()
    }

    /**
     * The listener is registered in loadInitialData and onResume, so it is removed here to stop
     * callbacks into a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        // Limpiar listeners
        conversacionesRepository.getActionHandler().unregisterAll(conversacionesListener)
    }

    /**
     * Configura el Remote Config del ViewModel
     * Delega la inicialización al RemoteConfigRepository
     */
    fun initMessageFilterConfig(context: Context) {
        // Delegar inicialización al RemoteConfigRepository
        remoteConfigRepository.initFirebase(context)

        // Actualizar UI de forma optimista (asumir que va a estar habilitado por defecto)
        _uiState.update { it.copy(isMessageFilterEnabled = true) }

        // Obtener valor actualizado del repository
        fetchRemoteConfig()
    }

    /**
     * Obtiene el valor de Remote Config delegando al RemoteConfigRepository
     */
    private fun fetchRemoteConfig() {
        // The default of true is passed so that a missing key matches the value already set
        // optimistically. On an exception, that optimistic true is left in place.
        viewModelScope.launch {
            try {
                LogInstrumentation.d("ChatListViewModel", "Starting remote config fetch...")

                // Delegar obtención de config al RemoteConfigRepository
                val isEnabled = remoteConfigRepository.getConfigValueAsBoolean("messages_filter_enabled", true)

                LogInstrumentation.d("ChatListViewModel", "Remote config fetched successfully from repository")
                LogInstrumentation.d("ChatListViewModel", "Current filter enabled state: $isEnabled")

                // Actualizar UI con el valor real de Remote Config
                _uiState.update { it.copy(isMessageFilterEnabled = isEnabled) }

            } catch (exception: Exception) {
                LogInstrumentation.e("ChatListViewModel", "Error fetching remote config", exception)
                LogInstrumentation.e("ChatListViewModel", "Exception details:", exception)

                // Se mantiene el default optimista en UI
                LogInstrumentation.w("ChatListViewModel", "Using fallback default value: true")
            }
        }
    }

    /**
     * Actualiza manualmente el estado del Remote Config
     */
    fun updateMessageFilterEnabled(isEnabled: Boolean) {
        _uiState.update { it.copy(isMessageFilterEnabled = isEnabled) }
    }

    /**
     * Fuerza la actualización del Remote Config
     */
    fun forceRemoteConfigRefresh() {
        viewModelScope.launch {
            try {
                LogInstrumentation.d("ChatListViewModel", "Force refreshing remote config...")
                val isEnabled = remoteConfigRepository.getConfigValueAsBoolean("messages_filter_enabled", true)
                LogInstrumentation.d("ChatListViewModel", "Force refresh successful")
                _uiState.update { it.copy(isMessageFilterEnabled = isEnabled) }
                LogInstrumentation.d("ChatListViewModel", "Updated filter enabled state: $isEnabled")
            } catch (exception: Exception) {
                LogInstrumentation.e("ChatListViewModel", "Error during force refresh", exception)
            }
        }
    }

    /**
     * Obtiene información de diagnóstico de Remote Config desde el repository
     */
    @Throws(InterruptedException::class)
    fun getRemoteConfigDiagnosticInfo(): Map<String, Any> {
        // runBlocking blocks the calling thread until the diagnostic info is returned, and throws
        // InterruptedException if that thread is interrupted.
        return runBlocking {
            remoteConfigRepository.getDiagnosticInfo()
        }
    }


    fun checkConnectionState() {
        // Offline mode is derived only from isInternetConnected at the moment of the call.
        val isOffline = !connectionManager.isInternetConnected()
        _uiState.update { it.copy(isOffline = isOffline) }
    }

    
    /**
     * Carga los datos iniciales del usuario y configuración
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            
            // Registrar listeners
            conversacionesRepository.getActionHandler().registerGet(conversacionesListener)
            
            // usuarioRepository.sync may give null. The state then holds no user, and sorting
            // keeps the repository order.
            try {
                // Obtener usuario actual
                val usuario = usuarioRepository.sync
                
                // Seleccionar "Recientes" por defecto
                val defaultOrder = ConversacionesRepository.SortMessage.Reciente
                val defaultMessageFilter = MessageFilterState.TODOS
                
                _uiState.update { 
                    it.copy(
                        usuario = usuario,
                        currentOrder = defaultOrder,
                        currentMessageFilter = defaultMessageFilter,
                        currentDays = 30
                    )
                }

                // Establecer las fechas predeterminadas (últimos 30 días)
                val currentDate = java.util.Date()
                // The pattern carries no zone, so both ends are local wall-clock times. Locale.US
                // keeps the digits ASCII regardless of device language.
                val currentDateFormatted = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(currentDate)
                
                val calendar = java.util.Calendar.getInstance()
                // Calendar.add rolls across month and year boundaries, so the start is exactly 30
                // calendar days earlier at the same clock time.
                calendar.add(java.util.Calendar.DAY_OF_MONTH, -30)
                val earlierDate = calendar.time
                val earlierDateFormatted = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(earlierDate)

                _uiState.update {
                    it.copy(
                        fechaDesde = earlierDateFormatted,
                        fechaHasta = currentDateFormatted
                    )
                }

                // Iniciar monitoreo de conexión en background
                startConnectionMonitoring()
                
                // Cargar primera página con los filtros ya aplicados
                loadFirstPage()
            
            } catch (e: Exception) {
                // Any failure before loadFirstPage clears the loading flag set at the start, so
                // the screen does not stay in a loading state.
                _uiState.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }
    
    /**
     * Inicia el monitoreo de conexión en background
     */
    private fun startConnectionMonitoring() {
        // The check repeats every 5 seconds until viewModelScope is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            while (true) {
                checkConnectionState()
                delay(5000)
            }
        }
    }
    
    /**
     * Refresca la lista de conversaciones
     */
    fun refresh() {
        viewModelScope.launch {
            LogInstrumentation.d("ChatListViewModel", "refresh - Iniciando refresh")
            _uiState.update { it.copy(isLoading = true) }

            try {
                // Limpiar caché de memoria para forzar recarga
                conversacionesRepository.clearMemoryCache()
                
                // Resetear estado de paginación
                lastPageLoaded = 0
                // Counters must be reset together with lastPageLoaded. Otherwise hasMoreData and
                // the page-number check would use values left over from the previous query.
                conversacionesTotalCount = 0
                loadedCount = 0
                anyPageLoaded = false

                // Aplicar filtros de fecha antes de cargar
                val currentState = _uiState.value
                // Dates set earlier, including those just written by setDias, are kept. Only when
                // either date is missing does this fall back to the last 30 days.
                if (currentState.fechaDesde != null && currentState.fechaHasta != null) {
                    // Mantener las fechas existentes pero limpiar la lista
                    LogInstrumentation.d("ChatListViewModel", "refresh - Manteniendo fechas existentes - desde: ${currentState.fechaDesde}, hasta: ${currentState.fechaHasta}")
                    // The list must be emptied before loading page 0, because
                    // handleConversacionesResult appends to whatever is already there.
                    _uiState.update { state ->
                        state.copy(
                            conversaciones = emptyList(),
                            recomposeTrigger = currentState.recomposeTrigger + 1
                        )
                    }
                } else {
                    // Si no hay fechas, configurar las predeterminadas (30 días)
                    LogInstrumentation.d("ChatListViewModel", "refresh - Reestableciendo fechas de 30 días")
                    val currentDate = java.util.Date()
                    val currentDateFormatted = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", 
                        java.util.Locale.US).format(currentDate)
                    
                    val calendar = java.util.Calendar.getInstance()
                    calendar.add(java.util.Calendar.DAY_OF_MONTH, -30)
                    val earlierDate = calendar.time
                    val earlierDateFormatted = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", 
                        java.util.Locale.US).format(earlierDate)
                    
                    _uiState.update { 
                        it.copy(
                            conversaciones = emptyList(),
                            currentOrder = currentState.currentOrder,
                            currentDays = 30,
                            currentMessageFilter = currentState.currentMessageFilter,
                            fechaDesde = earlierDateFormatted,
                            fechaHasta = currentDateFormatted,
                            recomposeTrigger = currentState.recomposeTrigger + 1
                        )
                    }
                    
                    LogInstrumentation.d("ChatListViewModel", "refresh - Fechas establecidas - desde: $earlierDateFormatted, hasta: $currentDateFormatted")
                }

                // Cargar primera página después de actualizar filtros
                loadFirstPage()
            } catch (e: Exception) {
                LogInstrumentation.e("ChatListViewModel", "refresh - Error: ${e.message}", e)
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }
    
    /**
     * Carga la primera página de conversaciones
     */
    private fun loadFirstPage() {
        viewModelScope.launch {
            try {
                val currentState = _uiState.value
                LogInstrumentation.d("ChatListViewModel", "loadFirstPage - fechaDesde: ${currentState.fechaDesde}, fechaHasta: ${currentState.fechaHasta}, currentDays: ${currentState.currentDays}")

                // Mapear el estado de filtro a la API
                val idEstadoConversacion = when (currentState.currentMessageFilter) {
                    MessageFilterState.LEIDOS -> "leido"
                    MessageFilterState.NO_LEIDOS -> "noleido"
                    MessageFilterState.TODOS -> ""
                }

                LogInstrumentation.d("ChatListViewModel", "loadFirstPage - idEstadoConversacion: $idEstadoConversacion, currentOrder: ${currentState.currentOrder}")

                // Pages are zero-based, and loadNextPage continues from lastPageLoaded + 1.
                // Nothing is returned here; the result arrives through
                // ConversacionesListener.onGet.
                conversacionesRepository.getPage(
                    0,
                    pageSize,
                    currentState.currentOrder,
                    currentState.fechaDesde,
                    currentState.fechaHasta,
                    null,
                    false,
                    idEstadoConversacion
                )
            } catch (e: Exception) {
                LogInstrumentation.e("ChatListViewModel", "loadFirstPage - Error: ${e.message}", e)
                _uiState.update { it.copy(error = e.message) }
                // loadFirstPage clears isLoading here itself, because on this path no result
                // reaches the listener to do it.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }
    
    /**
     * Carga la siguiente página de conversaciones
     */
    private fun loadNextPage() {
        viewModelScope.launch {
            try {
                // Mapear el estado de filtro a la API para paginación incremental
                val idEstadoConversacion = when (_uiState.value.currentMessageFilter) {
                    MessageFilterState.LEIDOS -> "leido"
                    MessageFilterState.NO_LEIDOS -> "noleido"
                    MessageFilterState.TODOS -> ""
                }

                conversacionesRepository.getPage(
                    lastPageLoaded + 1,
                    pageSize,
                    _uiState.value.currentOrder,
                    _uiState.value.fechaDesde,
                    _uiState.value.fechaHasta,
                    null,
                    false,
                    idEstadoConversacion
                )
            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }
    /**
     * Maneja el resultado de la carga de conversaciones
     */
    private fun handleConversacionesResult(result: ConversacionesResult) {
        // Results for a page more than one past the last loaded page are dropped without touching
        // state. For example, with lastPageLoaded at 0, pages 0 and 1 are accepted and page 2 is
        // ignored. The listener still clears isLoading afterwards.
        if (result.pageStart > lastPageLoaded + 1) {
            return
        }
        // A page already loaded (a repeated request or a late answer) is dropped too, so it is
        // neither counted nor listed twice.
        if (anyPageLoaded && result.pageStart >= 0 && result.pageStart <= lastPageLoaded) {
            return
        }
        
        conversacionesTotalCount = result.totalCount
        // loadedCount adds up pageCountForPagination, not pageCount, and hasMoreData compares it
        // with totalCount. For example, with totalCount 25 and pages of 10, 10 and 5, loadedCount
        // reaches 25 and paging stops.
        loadedCount += result.pageCountForPagination
        
        // With totalCount 0 the list is only flagged empty and existing items stay as they are.
        // Refresh empties the list before reloading, so this is normally an empty list.
        if(result.totalCount == 0) {
            _uiState.update { it.copy(isEmpty = true) }
            return
        }
        
        // Actualizar lista de conversaciones
        _uiState.update { currentState ->
            val updatedConversaciones = currentState.conversaciones + result.conversacionesAsList
            currentState.copy(conversaciones = updatedConversaciones, isEmpty = false)
        }
        
        // Aplicar sorting para pinned messages
        _uiState.update { currentState ->
            val sortedConversaciones = sortConversacionesWithPinnedFirst(
                currentState.conversaciones, 
                currentState.usuario
            )
            // The whole accumulated list is re-sorted, not just the new page, so items from later
            // pages can move above earlier ones.
            currentState.copy(conversaciones = sortedConversaciones)
        }
        
        // Actualizar página cargada
        if (result.pageStart >= 0) {
            // Math.max keeps lastPageLoaded from moving backwards when an earlier page arrives
            // late. A negative pageStart leaves it unchanged.
            lastPageLoaded = Math.max(result.pageStart, lastPageLoaded)
            anyPageLoaded = true
        }
        
        // Verificar si hay más páginas
        if (result.pageCount == 0 && hasMoreData()) {
            // Si no hay más datos para esta página pero hay más páginas, cargar siguiente
            loadNextPage()
        } else {
            // Finalizar carga
            _uiState.update { it.copy(isLoading = false) }
        }
    }
    
    /**
     * Maneja el resultado de refrescar una conversación específica
     */
    private fun handleRefreshConversacion(result: ConversacionesResult) {
        // An empty result only clears the loading flag and leaves the list untouched.
        val conv = result.conversacionesAsList.firstOrNull() ?: run {
            _uiState.update { it.copy(isLoading = false) }
            return
        }

        // The refreshed conversation replaces the entry with the same id. If no entry matches, the
        // list keeps its content. It is then re-sorted, because importance or last-message date
        // may have changed.
        _uiState.update { currentState ->
            // Actualizar la conversación refrescada en la lista de la UI
            val updatedConversaciones = currentState.conversaciones.map { existingConv ->
                if (existingConv.id == conv.id) {
                    // Reemplazar con el objeto recibido del repositorio
                    conv
                } else {
                    existingConv
                }
            }

            // Log para depuración
            LogInstrumentation.d("ChatListViewModel", "handleRefreshConversacion - UIState updated. New 'hasNewMessages' for ID ${conv.id}: ${conv.hasNewMessagesForParticipanteWithUsuario(currentState.usuario)}")

            currentState.copy(
                isLoading = false,
                conversaciones = sortConversacionesWithPinnedFirst(
                    updatedConversaciones,
                    currentState.usuario
                ),
                recomposeTrigger = currentState.recomposeTrigger + 1
            )
        }
    }

    /**
     * Cambia el método de ordenamiento
     */
    fun setOrder(order: ConversacionesRepository.SortMessage) {
        // The new order must be in state before refresh runs, because refresh and loadFirstPage
        // read it from the current state.
        _uiState.update { it.copy(currentOrder = order) }
        refresh()
    }
    
    /**
     * Cambia el período de días para filtrar conversaciones
     */
    fun setDias(days: Int) {
        // Calcular la fecha actual
        val currentDate = java.util.Date()
        val currentDateFormatted = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", 
            java.util.Locale.US).format(currentDate)
        
        // Calcular fecha "days" días atrás
        val calendar = java.util.Calendar.getInstance()
        // With days 0 the range starts and ends at the same moment. A negative value puts
        // fechaDesde after fechaHasta.
        calendar.add(java.util.Calendar.DAY_OF_MONTH, -days)
        val earlierDate = calendar.time
        val earlierDateFormatted = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", 
            java.util.Locale.US).format(earlierDate)
        
        // Actualizar el estado con las nuevas fechas
        _uiState.update { 
            it.copy(
                currentDays = days,
                fechaDesde = earlierDateFormatted,
                fechaHasta = currentDateFormatted
            )
        }
        
        // Refrescar la lista con las nuevas fechas
        refresh()
    }
    
    /**
     * Maneja el click en una conversación
     */
    fun onConversacionClick(conversacion: Conversacion) {
        gtmMessagesList.openChat()
        _uiState.update { it.copy(selectedConversacion = conversacion) }
    }
    
    /**
     * Muestra el diálogo de ayuda
     */
    fun onHelpClick() {
        gtmMessagesList.openHelp()
        _uiState.update { it.copy(showHelpDialog = true) }
    }
    
    /**
     * Muestra el diálogo de ordenamiento
     */
    fun onOrderClick() {
        _uiState.update { it.copy(showOrderDialog = true) }
    }
    
    /**
     * Oculta el diálogo de ordenamiento
     */
    fun dismissOrderDialog() {
        _uiState.update { it.copy(showOrderDialog = false) }
    }
    
    /**
     * Muestra el diálogo de filtros
     */
    fun onFilterClick() {
        _uiState.update { it.copy(showFilterDialog = true) }
    }
    
    /**
     * Oculta el diálogo de filtros
     */
    fun dismissFilterDialog() {
        _uiState.update { it.copy(showFilterDialog = false) }
    }

    /**
     * Muestra el diálogo de filtros de mensajes (leídos/no leídos)
     */
    fun onMessageFilterClick() {
        _uiState.update { it.copy(showMessageFilterDialog = true) }
    }

    /**
     * Oculta el diálogo de filtros de mensajes
     */
    fun dismissMessageFilterDialog() {
        _uiState.update { it.copy(showMessageFilterDialog = false) }
    }

    /**
     * Cambia el filtro de estado de mensajes
     */
    fun setMessageFilter(filter: MessageFilterState) {
        LogInstrumentation.d("ChatListViewModel", "setMessageFilter - Cambiando filtro a: $filter")
        // This is written before refresh because loadFirstPage maps the filter from the state it
        // reads at launch.
        _uiState.update { it.copy(currentMessageFilter = filter) }

        // Refrescar la lista con el nuevo filtro
        refresh()
    }

    /**
     * Refresca una conversación específica
     */
    fun refreshConversacion(idConversacion: Int) {
        // The conversation comes back through onGet. The RefreshConversacion tag routes it to
        // handleRefreshConversacion instead of the paging path.
        viewModelScope.launch {
            try {
                // Pedir la conversación al repositorio
                conversacionesRepository.get(
                    idConversacion,
                    UserData(RefreshConversacion)
                )

                // El resultado llega por el listener 'onGet'.

            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }

    
    /**
     * Ordena las conversaciones poniendo las importantes primero
     */
    private fun sortConversacionesWithPinnedFirst(conversaciones: List<Conversacion>, usuario: Usuario?): List<Conversacion> {
        // Without a user, importance can't be evaluated, so the repository order is kept.
        if (usuario == null) return conversaciones
        
        // Important conversations for this user come first, then the most recent last message
        // first. A missing message or date counts as 0, so those conversations go last within
        // their group.
        return conversaciones.sortedWith(
            compareByDescending<Conversacion> { it.isImportant(usuario.getUserName()) }
                .thenByDescending { it.lastMessage?.date?.millis ?: 0L }
        )
    }
    
    /**
     * Maneja el pin de un mensaje
     */
    fun onPinMessage(conversacion: Conversacion) {
        viewModelScope.launch {
            try {
                val usuario = usuarioRepository.sync
                    ?: return@launch

                // Nothing happens if the current user is not a participant of this conversation.
                val participante = conversacion.getParticipanteWithUsuario(usuario)
                    ?: return@launch

                // The toggle is decided from the conversation passed in. The list entry with the
                // same id is the one that gets updated.
                val isCurrentlyImportant = conversacion.isImportant(usuario.getUserName())
                val newImportantState = !isCurrentlyImportant
                gtmMessagesList.markChatIsImportant(newImportantState)

                LogInstrumentation.d("ChatListViewModel", "onPinMessage - Conversacion ${conversacion.id}, actualmente importante: $isCurrentlyImportant, nuevo estado: $newImportantState")

                // Optimistic UI update
                _uiState.update { currentState ->
                    val updatedConversaciones = currentState.conversaciones.map { conv ->
                        if (conv.id == conversacion.id) {
                            // The participant inside the listed conversation is changed in place,
                            // and the same instance is kept in the list. Incrementing
                            // recomposeTrigger makes the emitted state differ even when the order
                            // does not change.
                            conv.getParticipanteWithUsuario(usuario)?.setImportante(newImportantState)
                            conv
                        } else {
                            conv
                        }
                    }
                    val sortedConversaciones = sortConversacionesWithPinnedFirst(updatedConversaciones, usuario)
                    currentState.copy(
                        conversaciones = sortedConversaciones,
                        recomposeTrigger = currentState.recomposeTrigger + 1
                    )
                }

                // Call repository
                conversacionesRepository.markAsImportant(conversacion.id, participante.id, newImportantState)


            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }
    
    /**
     * Maneja el marcado como leído/no leído de una conversación
     * Si la conversación tiene mensajes nuevos se marca como leída,
     * si no, como no leída (toggle behavior)
     */
    fun onMarkAsRead(conversacion: Conversacion) {
        viewModelScope.launch {
            try {
                val usuario = usuarioRepository.sync
                    ?: return@launch
                val participante = conversacion.getParticipanteWithUsuario(usuario)
                    ?: return@launch

                // This is a toggle. With new messages the conversation is marked read; otherwise
                // it is marked unread.
                val hasNewMessages = conversacion.hasNewMessagesForParticipanteWithUsuario(usuario)

                // Call repository
                if (hasNewMessages) {
                    // Mark as read
                    conversacionesRepository.markAsRead(participante.id, conversacion.id)
                } else {
                    // Mark as unread
                    conversacionesRepository.markAsUnRead(participante.id, conversacion.id)
                }

                // Determine the target status
                val targetStatus = if (hasNewMessages) {
                    // The same target status is sent to analytics and applied to the participant
                    // in the list.
                    ConversacionMensajeEstado.Enum.LEIDO
                } else {
                    ConversacionMensajeEstado.Enum.NO_LEIDO
                }

                // Optimistic UI update
                _uiState.update { currentState ->
                    val updatedConversaciones = currentState.conversaciones.map { conv ->
                        if (conv.id == conversacion.id) {
                            val targetParticipante = conv.getParticipanteWithUsuario(usuario)
                            targetParticipante?.let {
                                gtmMessagesList.markChatStatus(targetStatus)
                                it.setStatus(targetStatus, DateTime.now())
                            }
                            conv
                        } else {
                            conv
                        }
                    }
                    currentState.copy(
                        conversaciones = updatedConversaciones,
                        recomposeTrigger = currentState.recomposeTrigger + 1
                    )
                }

            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }
    
    /**
     * Carga más conversaciones al hacer scroll
     */
    fun loadMoreItems() {
        // isLoading is set before the load starts, so repeated scroll callbacks cannot start a
        // second page request until the listener clears it.
        if (!uiState.value.isLoading && hasMoreData()) {
            _uiState.update { it.copy(isLoading = true) }
            loadNextPage()
        }
    }
    
    /**
     * Verifica si hay más páginas para cargar
     */
    private fun hasMoreData(): Boolean {
        // This is true while fewer items have been counted than the reported total. Before any
        // page arrives, both counters are 0, so it is false.
        return loadedCount < conversacionesTotalCount
    }

    /**
     * Between pause and resume this listener is unregistered from the repository's action handler.
     */
    override fun onPause() {
        conversacionesRepository.getActionHandler().unregisterAll(conversacionesListener)
    }

    override fun onResume() {
        conversacionesRepository.getActionHandler().registerGet(conversacionesListener)
    }
}
