/*
 * Drives a chat screen. It loads the user, then the conversation (or only the Aviso for an orphan
 * chat), then its messages, and publishes everything through one MessagesUiState StateFlow. Server
 * messages are rebuilt into MessageListItem rows with day separators and an AvisoCard on top. A
 * send first adds an optimistic MyMessage, tracked in pendingMessages under a
 * currentConversationId-prefixed id, and then marks it SENT or removes it once the use case
 * answers. Reloads come from a 60-second main-looper timer and from a push flow filtered by
 * idConversacion, and two SharedFlows carry sound events. Fields such as idConversacion, isOrphan
 * and previousMessageIds are shared by all these paths, so initialize has to run before anything
 * else.
 */
package com.dorvetix.front.screens.messages.presentation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetix.core.analyitics.GTMContactImpl
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMMessage
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeRemitente
import com.dorvetix.core.model.messages.ConversacionParticipante
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.front.screens.messages.domain.usecase.CreateRemitenteUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetAnnouncerUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetAvisoUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetConversationUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetInteresadoUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetMessagesUseCase
import com.dorvetix.front.screens.messages.domain.usecase.GetUserUseCase
import com.dorvetix.front.screens.messages.domain.usecase.HandleNewMessagePushUseCase
import com.dorvetix.front.screens.messages.domain.usecase.MarkMessagesAsReadUseCase
import com.dorvetix.front.screens.messages.domain.usecase.SendMessageUseCase
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Every screen change is written through _uiState.update as a copy of MessagesUiState. Use cases
 * and analytics helpers come in through the injected constructor, and coroutine work runs in
 * viewModelScope.
 */
class MessagesViewModel @Inject constructor(
        private val getUserUseCase: GetUserUseCase,
        private val getConversationUseCase: GetConversationUseCase,
        private val getAvisoUseCase: GetAvisoUseCase,
        private val getMessagesUseCase: GetMessagesUseCase,
        private val sendMessageUseCase: SendMessageUseCase,
        private val markMessagesAsReadUseCase: MarkMessagesAsReadUseCase,
        private val createRemitenteUseCase: CreateRemitenteUseCase,
        private val handleNewMessagePushUseCase: HandleNewMessagePushUseCase,
        private val getAnnouncerUseCase: GetAnnouncerUseCase,
        private val gtmMessage: GTMMessage,
        private val gtmManager: GTMManager,
        private val getInteresadoUseCase: GetInteresadoUseCase,
        private val connectionManager: ConnectionManager
) : ViewModel() {

    /**
     * The state starts with isLoading = true, so the screen shows a loader until a load path
     * clears it. Each load path clears it on failure, and on success it is cleared by
     * loadMessages, by the orphan branch of loadAviso, or by the loadConversation fallback.
     */
    private val _uiState =
            MutableStateFlow(
                    MessagesUiState(
                            isLoading = true
                    )
            )
    val uiState: StateFlow<MessagesUiState> = _uiState.asStateFlow()

    /**
     * MutableSharedFlow() has no replay and no buffer. An emit with no collector is dropped, and
     * with collectors it suspends until they take it, which is why every emit here runs inside its
     * own viewModelScope.launch.
     */
    private val _playMessageSound = MutableSharedFlow<Unit>()
    val playMessageSound: SharedFlow<Unit> = _playMessageSound

    /**
     * Emitted from sendMessage as soon as the input is cleared, before the network result is
     * known, so the sound plays even for sends that later fail.
     */
    private val _playSentMessageSound = MutableSharedFlow<Unit>()
    val playSentMessageSound: SharedFlow<Unit> = _playSentMessageSound

    /**
     * A value of -1 means no conversation and -2 marks an orphan. Positive values are real ids,
     * and loadConversation overwrites this with the id the server returns. The refresh timer,
     * refreshMessages and the push filter all read it at the moment they run.
     */
    private var idConversacion: Int = -1
    /**
     * A value of -1 means no Aviso was passed. The refresh timer reloads the Aviso only while this
     * is positive.
     */
    private var idAviso: Int = -1
    private var gtmCategory: String? = null
    /**
     * Stays null until setupRemitente succeeds, which needs both usuario and conversacion in
     * state. While it is null, loadMessages skips marking messages as read.
     */
    private var remitente: ConversacionMensajeRemitente? = null
    /**
     * Decides which send path sendMessage takes and whether optimistic rows survive a list
     * rebuild. Only initialize sets it, for id -2, and loadConversation success or a completed
     * orphan switch in sendMessage clears it.
     */
    private var isOrphan = false
    /**
     * Holds the message ids from the last updateMessagesList run. The set difference with the next
     * batch reveals newly arrived messages for the incoming sound.
     */
    private var previousMessageIds: Set<Int> = emptySet()
    /**
     * While true, the next list build plays no sound, so opening a chat with existing messages
     * stays silent.
     */
    private var isInitialLoad = true
    /**
     * Prefix for optimistic row ids, such as "conv_42", which gives "conv_42_temp_<millis>_0".
     * updateMessagesList filters orphan rows by this prefix.
     */
    private var currentConversationId: String = ""
    /**
     * Grows by one on every optimistic send, so two sends within the same millisecond still get
     * different ids.
     */
    private var tempMessageCounter = 0L
    /**
     * It is read inside refreshRunnable, so a run that happens after stopAutoRefresh does not post
     * itself again.
     */
    private var isTimerActive = false // Flag to track if the auto-refresh timer is active
    /**
     * Kept so observeNewMessages can cancel the earlier collector; calling initialize again
     * therefore never leaves two push collectors reacting to the same event.
     */
    private var newMessagesJob: Job? = null

    // Timer for periodic refresh
    private val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Each run executes on the main thread, launches a reload coroutine and re-posts itself 60
     * seconds later. The chain continues only while idConversacion > 0 and isTimerActive both
     * hold, and once either check fails no further run is queued.
     */
    private val refreshRunnable =
            object : Runnable {
                override fun run() {
                    if (idConversacion > 0 && isTimerActive) {
                        viewModelScope.launch {
                            // Update network state before reloading
                            checkConnectionState()
                            // The calls run one after another in the coroutine, so isOffline is
                            // already updated when messages reload. The Aviso is reloaded after
                            // the messages.
                            loadMessages(idConversacion)
                            if (idAviso > 0) loadAviso(idAviso)
                        }
                        // Schedule next refresh only if timer is still active
                        refreshHandler.postDelayed(this, 60000L)
                    }
                }
            }

    /**
     * Resets all per-conversation state before any load starts, so ids, sound tracking and pending
     * rows from an earlier conversation do not carry over. Loading runs asynchronously and the
     * function returns at once. For example, initialize(-2, 15) gives isOrphan = true and an id of
     * "orphan_15_<millis>", while initialize(42) gives "conv_42".
     */
    fun initialize(idConversacion: Int, idAviso: Int = -1, category: String? = null) {
        this.idConversacion = idConversacion
        this.idAviso = idAviso
        gtmCategory = category
        isInitialLoad = true
        previousMessageIds = emptySet()
        isOrphan = false // Reset orphan flag
        isTimerActive = false // Reset timer flag - allow timer to be set up for new conversation
        // -2 marks an orphan conversation (aviso without a conversation yet)
        currentConversationId = if (idConversacion == -2) {
            // The timestamp makes each orphan session's prefix distinct, so the prefix filter in
            // updateMessagesList keeps only optimistic rows created in this session.
            isOrphan = true
            "orphan_${idAviso}_${System.currentTimeMillis()}"
        } else "conv_$idConversacion"
        // Reset UI state - start with loading true
        _uiState.update {
            // Only the rows and pending map are cleared. The usuario, conversacion and aviso
            // fields keep their earlier values until the new loads replace them.
            it.copy(
                    isLoading = true,
                    mensajes = emptyList(),
                    pendingMessages = emptyMap()
            )
        }
        // loadInitialData runs after this call returns, and observeNewMessages starts right away,
        // so a push can arrive before the conversation is resolved. Such a push is only acted on
        // once its id matches idConversacion.
        viewModelScope.launch { loadInitialData() }
        observeNewMessages()
    }

    /**
     * The first refresh fires 60 seconds after this call, not immediately. The stopAutoRefresh
     * call removes any queued run before posting, so exactly one run is pending afterwards.
     */
    fun startAutoRefresh() {
        // Don't create duplicate timers
        if (isTimerActive) return
        stopAutoRefresh()
        isTimerActive = true
        refreshHandler.postDelayed(refreshRunnable, 60000L)
        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Auto-refresh task scheduled.")
    }

    /**
     * removeCallbacks drops only runs still waiting in the queue. A reload coroutine that a run
     * has already launched keeps going.
     */
    fun stopAutoRefresh() {
        refreshHandler.removeCallbacks(refreshRunnable)
        isTimerActive = false
        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Auto-refresh timer stopped")
    }

    /**
     * Reflects only the flag, which stays set even when the runnable has stopped re-posting
     * because idConversacion was not positive.
     */
    fun isAutoRefreshActive(): Boolean {
        return isTimerActive
    }

    /** Checks network state and updates isOffline flag accordingly. */
    fun checkConnectionState() {
        // Only the isOffline flag changes; nothing is reloaded, and the screen decides how to
        // react to it.
        val isOnline = connectionManager.isInternetConnected()
        _uiState.update { it.copy(isOffline = !isOnline) }
    }

    /**
     * Collects the push flow for as long as viewModelScope lives. idConversacion is read when each
     * event arrives, so after loadConversation replaces the id, pushes for the new id match.
     */
    private fun observeNewMessages() {
        newMessagesJob?.cancel()
        newMessagesJob = viewModelScope.launch { handleNewMessagePushUseCase.newMessageFlow.collect { conversationId: Int ->
            // Check if this message is for the current conversation
            if (conversationId == idConversacion) {
                // Recargar la conversación y la lista de mensajes para reflejar el último mensaje
                LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: ")
                // Swallowing exceptions keeps the collect loop alive. Without the catch, one
                // thrown reload would end the collector and no later push would be handled.
                try {
                    loadConversation(idConversacion, idAviso)
                    loadMessages(idConversacion)
                } catch (_: Exception) { }
            }
            // Si el evento es de otra conversación, no hacemos nada aquí.
        } }
    }

    /**
     * The user loads first because isMine, setupRemitente and sendMessage all need it. Result.fold
     * is inline, so the return in onFailure leaves loadInitialData and skips every later step.
     */
    private suspend fun loadInitialData() {
        // Cargar usuario
        getUserUseCase().fold(
                onSuccess = { usuario -> _uiState.update { it.copy(usuario = usuario) } },
                onFailure = { error ->
                    _uiState.update { it.copy(isLoading = false, showError = error.message) }
                    return
                }
        )

        // Si tenemos idAviso sin conversación válida, buscar la conversación del aviso
        if (idAviso > 0 && (idConversacion == -1 || idConversacion == -2)) {
            // Example: initialize(-1, 15) reaches here as loadConversation(-1, 15), so the use
            // case looks up the conversation by Aviso. Its fallback shows the Aviso alone if
            // nothing is found.
            loadConversation(idConversacion, idAviso)
            return
        }

        // Cargar la conversación, o solo el aviso si es huérfana
        val conversacionIdToLoad = idConversacion
        val avisoIdToLoad = idAviso

        // A positive id loads by conversation id only; the Aviso then comes from the conversation
        // itself.
        if (conversacionIdToLoad > 0) {
            loadConversation(conversacionIdToLoad)
        } else if (isOrphan && avisoIdToLoad > 0) {
            // Conversación huérfana con aviso
            loadAviso(avisoIdToLoad)
        } else {
            // No hay conversación ni aviso válidos
            _uiState.update {
                // Reached when there is neither a positive conversation id nor a positive Aviso
                // id, such as initialize(-1) with no Aviso.
                it.copy(
                        isLoading = false,
                        showError = "No se pudo determinar la conversación a cargar."
                )
            }
        }
    }

    /**
     * On success the order matters. The conversation is stored, then the Aviso loads, then the
     * remitente is built, and only then do messages load. setupRemitente reads conversacion from
     * state, loadMessages needs remitente to mark messages read, and updateMessagesList checks
     * conversacion and aviso for the AvisoCard.
     */
    private suspend fun loadConversation(conversacionId: Int, avisoId: Int? = null) {
        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: loadConversation() called for ID $conversacionId, AvisoID $avisoId")
        getConversationUseCase(conversacionId, avisoId).fold(
                onSuccess = { conversacion ->
                    LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Conversation loaded successfully - ID: ${conversacion.id}, hasAviso: ${conversacion.hasAviso()}")
                    idConversacion = conversacion.id // Actualizar el ID real
                    isOrphan = false
                    _uiState.update { it.copy(conversacion = conversacion) }

                    // Cargar aviso si la conversación lo tiene O si pasaron un avisoId (para
                    // conversaciones huérfanas o inválidas)
                    if (conversacion.hasAviso()) {
                        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Loading aviso ${conversacion.aviso.id}")
                        // This call is awaited before messages load, so the Aviso is already in
                        // state when updateMessagesList decides whether to add the AvisoCard.
                        loadAviso(conversacion.aviso.id)
                    } else if (avisoId != null &&
                                    avisoId > 0 &&
                                    _uiState.value.aviso == null
                    ) {
                        // Conversación inválida pero tenemos avisoId válido y no tenemos aviso aún,
                        // cargarlo
                        loadAviso(avisoId)
                    }

                    // Setup remitente
                    LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Setting up remitente")
                    setupRemitente()

                    // Load messages
                    LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Loading messages for conversation $idConversacion")
                    loadMessages(idConversacion)
                },
                onFailure = { error ->
                    LogInstrumentation.e("DORVETIX_TAG", "MessagesViewModel: Error loading conversation $conversacionId with AvisoID $avisoId: ${error.message}")

                    // Fallback: Si es conversación inválida y tenemos avisoId válido, solo cargar el
                    // aviso
                    if (avisoId != null &&
                                    avisoId > 0 &&
                                    (conversacionId == -1 || conversacionId == -2)
                    ) {
                        // Example: loadConversation(-2, 15) fails, so loadAviso(15) runs. isOrphan
                        // is still true, so loadAviso builds an empty Conversacion around the
                        // Aviso and the chat can still send an orphan message.
                        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Fallo al cargar conversación con aviso $avisoId, cargando solo el aviso.")
                        loadAviso(avisoId)
                        // The loader is cleared without an error, because showing the Aviso alone
                        // counts as a usable screen. Any error comes from loadAviso itself.
                        _uiState.update { it.copy(isLoading = false) }
                    } else {
                        // Any other failure, such as a positive id the server rejects, surfaces
                        // the use case's message and leaves the message list empty.
                        _uiState.update {
                            it.copy(isLoading = false, showError = error.message)
                        }
                    }
                }
        )
    }

    /**
     * On success the Aviso is stored. isLoading is cleared here only on the orphan path or on
     * failure; the loadConversation path clears it later in loadMessages.
     */
    private suspend fun loadAviso(avisoId: Int) {
        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: loadAviso() called for ID $avisoId")
        getAvisoUseCase(avisoId).fold(
                onSuccess = { aviso ->
                    LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Aviso loaded successfully - ID: ${aviso.id}")
                    _uiState.update { it.copy(aviso = aviso) }

                    // Si es conversación huérfana, crear conversación vacía con el aviso
                    if (isOrphan) {
                        // The stand-alone Conversacion built with the no-arg constructor lets
                        // sendMessage pass its non-null conversacion check and lets the AvisoCard
                        // render. Only its aviso field is set.
                        val orphanConversacion =
                                com.dorvetix.core.model.messages.Conversacion().apply {
                                    this.aviso = aviso
                                }
                        _uiState.update {
                            it.copy(conversacion = orphanConversacion, isLoading = false)
                        }
                        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Orphan conversation created")
                    }
                },
                onFailure = { error ->
                    LogInstrumentation.e("DORVETIX_TAG", "MessagesViewModel: Error loading aviso $avisoId: ${error.message}")
                    _uiState.update { it.copy(isLoading = false, showError = error.message) }
                }
        )
    }

    /**
     * Marks the messages read, looks up the other participant, rebuilds the rows and then clears
     * the loader. On failure the current rows stay on screen and only the error is shown.
     */
    private suspend fun loadMessages(conversacionId: Int) {
        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: loadMessages() called for conversation $conversacionId")
        getMessagesUseCase(conversacionId).fold(
                onSuccess = { mensajes ->
                    LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Messages loaded successfully - Count: ${mensajes.size}")
                    // PASO 1: Marcar mensajes como leídos
                    remitente?.let { rem ->
                        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Marking messages as read for remitente ${rem.id}")
                        // Runs only once remitente exists, and its result is not checked, so a
                        // failure here does not stop the list update.
                        markMessagesAsReadUseCase(rem.id, conversacionId)
                    }

                    // PASO 2: Encontrar el otro participante
                    val otherParticipante = findOtherParticipante()

                    // PASO 3: Actualizar mensajes (esto ya incluye las tarjetas de
                    // conversación/aviso)
                    LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Updating messages list with ${mensajes.size} messages")
                    updateMessagesList(mensajes, otherParticipante)

                    _uiState.update { it.copy(isLoading = false) }
                },
                onFailure = { error ->
                    LogInstrumentation.e("DORVETIX_TAG", "MessagesViewModel: Error loading messages for conversation $conversacionId: ${error.message}")
                    _uiState.update { it.copy(isLoading = false, showError = error.message) }
                }
        )
    }

    /**
     * Called on each text change. The text lives in uiState so that sendMessage reads it from
     * there instead of taking a parameter.
     */
    fun updateInputText(text: String) {
        _uiState.update { it.copy(inputText = text, sendButtonEnabled = text.isNotEmpty()) }
    }

    /**
     * Does nothing while the chat is an orphan or unresolved (id -1 or -2), because there is no
     * conversation to fetch.
     */
    fun refreshMessages() {
        if (idConversacion > 0) {
            viewModelScope.launch { loadMessages(idConversacion) }
        }
    }

    /**
     * Sets the loader directly. The next load that finishes overwrites it with its own isLoading
     * value.
     */
    fun showLoader(show: Boolean) {
        _uiState.update { it.copy(isLoading = show) }
    }

    /**
     * If usuario or conversacion is missing, the call returns silently and the input is kept.
     * Otherwise both paths clear the input, play the sent sound, add a SENDING row and send in the
     * background. Success turns the row to SENT, and failure removes it and shows the error.
     */
    fun sendMessage() {
        val text = _uiState.value.inputText
        // Blank input is dropped here even though updateInputText enables sendButtonEnabled for any
        // non-empty text. The input is kept as it is.
        if (text.isBlank()) return

        val usuario = _uiState.value.usuario ?: return
        val conversacion = _uiState.value.conversacion ?: return

        // Track message sent with GTM
        if (isOrphan) {
            // Orphan sends are reported as a contact and regular sends as a message. The regular
            // path reports another contact after a successful send.
            gtmMessage.sendContact()
        } else {
            gtmMessage.sendMessage()
        }

        // Handle orphan conversation (no remitente yet)
        if (isOrphan) {
            // Produces ids like "temp_<millis>_0". The row and pending key add the prefix, giving
            // "orphan_15_<millis>_temp_<millis>_0".
            val messageId = "temp_${System.currentTimeMillis()}_${tempMessageCounter++}"
            val timestamp = DateTime.now()

            // Clear input field immediately
            _uiState.update { it.copy(inputText = "", sendButtonEnabled = false) }

            // Play sent message sound immediately
            viewModelScope.launch { _playSentMessageSound.emit(Unit) }

            // Add optimistic message for orphan
            addOptimisticMessage(messageId, text, timestamp, MessageStatus.SENDING)

            // Send orphan message with optimistic update
            viewModelScope.launch {
                // The orphan send goes by idAviso and the user's userName, not by conversation. On
                // success the row only turns SENT, and the contact-completion event fires only if
                // initialize received a category.
                sendMessageUseCase.sendOrphanMessage(idAviso, usuario.userName, text).fold(
                        onSuccess = {
                            updateMessageStatus(
                                    "${currentConversationId}_$messageId",
                                    MessageStatus.SENT
                            )
                            gtmCategory?.let { category ->
                                GTMContactImpl(gtmManager, category).completeContactText()
                            }
                        },
                        onFailure = { error ->
                            removeOptimisticMessage("${currentConversationId}_$messageId")
                            _uiState.update { it.copy(showError = error.message) }
                        }
                )
            }
            // Returning here keeps the orphan send out of the remitente checks below.
            return
        }

        // Handle regular conversation (with remitente)
        if (remitente == null) {
            // Ensure remitente is set up (normally done in loadConversation)
            setupRemitente()
        }

        // If still no remitente, show error
        if (remitente == null) {
            // When setupRemitente has already reported its own error, this generic message
            // replaces it.
            _uiState.update { it.copy(showError = "Error al enviar mensaje") }
            return
        }

        // Generate a unique message ID for optimistic update
        val messageId = "temp_${System.currentTimeMillis()}_${tempMessageCounter++}"
        val timestamp = DateTime.now()

        // Clear input field immediately for better UX
        _uiState.update { it.copy(inputText = "", sendButtonEnabled = false) }

        // Play sent message sound immediately
        viewModelScope.launch { _playSentMessageSound.emit(Unit) }

        // Add optimistic message with SENDING status
        addOptimisticMessage(messageId, text, timestamp, MessageStatus.SENDING)

        // The remitente and idConversacion are read when this coroutine runs. The optimistic row
        // is matched later by its prefixed id, which does not depend on the server's answer.
        viewModelScope.launch {
            // Now send the message in background
            sendMessageUseCase(conversacion, text, remitente!!, idConversacion).fold(
                    onSuccess = { newMessage ->
                        // Update message status to SENT
                        updateMessageStatus("${currentConversationId}_$messageId", MessageStatus.SENT)

                        // Send GTM contact tracking
                        gtmMessage.sendContact()

                        // Update conversation ID for future messages if this was an orphan
                        if (isOrphan && conversacion.id > 0 && idConversacion != conversacion.id) {
                            // Switches to the real conversation. Dropping the rows and resetting
                            // the counter, previousMessageIds and isInitialLoad makes the
                            // following loadMessages behave like a first load, so it plays no
                            // sound.
                            idConversacion = conversacion.id
                            isOrphan = false
                            // Clear current state and reload with real conversation ID
                            _uiState.update { it.copy(mensajes = emptyList(), pendingMessages = emptyMap()) }
                            // Resetting here is possible because the prefix on older ids still
                            // separates them from new ones.
                            tempMessageCounter = 0L
                            // Reset loading state for new conversation tracking
                            previousMessageIds = emptySet()
                            isInitialLoad = true

                            // Load messages with new conversation ID
                            loadMessages(idConversacion)
                        }
                    },
                    onFailure = { error ->
                        // Remove optimistic message and show error
                        removeOptimisticMessage("${currentConversationId}_$messageId")
                        _uiState.update { it.copy(showError = error.message) }
                    }
            )
        }
    }

    /**
     * Returns without an error and leaves remitente unchanged when usuario or conversacion is not
     * loaded yet. An error is shown only when the use case itself returns null.
     */
    private fun setupRemitente() {
        val usuario = _uiState.value.usuario ?: return
        val conversacion = _uiState.value.conversacion ?: return

        remitente = createRemitenteUseCase(usuario, conversacion)
        if (remitente == null) {
            _uiState.update {
                it.copy(
                        showError =
                                "No se pudo configurar el remitente del mensaje. Por favor, intente nuevamente."
                )
            }
        }
    }

    /**
     * Rebuilds the whole row list from the server batch. It plays the incoming sound if needed,
     * sorts by date, inserts day separators, maps each message to a mine or theirs row, re-appends
     * surviving orphan optimistic rows, puts the AvisoCard first, and prunes pendingMessages to
     * the rows still shown.
     */
    private fun updateMessagesList(
            mensajes: List<ConversacionMensaje>,
            otherParticipante: ConversacionParticipante?
    ) {
        val listaWebItems = mutableListOf<MessageListItem>()
        // This early return also skips the previousMessageIds update, so sound tracking is
        // unchanged when no user is loaded.
        val usuario = _uiState.value.usuario ?: return // <-- Devuelve si no hay usuario
        val currentPendingMessages = _uiState.value.pendingMessages

        // Example: previous {1, 2} and batch {1, 2, 3} give newMessageIds {3}. The sound plays if
        // message 3 is not mine and this is not the first load.
        val currentMessageIds = mensajes.map { it.id }.toSet()
        val newMessageIds = currentMessageIds - previousMessageIds
        val hasNewTheirsMessage = mensajes.any { it.id in newMessageIds && !isMine(it, usuario) }
        // Requiring a non-empty previous set means the first messages to arrive in an empty chat
        // never play a sound.
        if (!isInitialLoad && hasNewTheirsMessage && previousMessageIds.isNotEmpty()) {
            viewModelScope.launch { _playMessageSound.emit(Unit) }
        }
        previousMessageIds = currentMessageIds
        isInitialLoad = false

        // sortedBy is stable, so messages with the same date keep the server's order.
        val mensajesOrdenados =
                mensajes.sortedBy { it.date }

        // Extract non-persistent optimistic messages (only for current conversation)
        val optimisticMessages =
                if (isOrphan) {
                    // In an orphan chat there is no server list to replace optimistic rows, so
                    // rows from this session that are still in pendingMessages are kept.
                    // updateMessageStatus leaves SENT entries there, so sent orphan bubbles
                    // survive a rebuild.
                    _uiState.value.mensajes.filterIsInstance<MessageListItem.MyMessage>().filter {
                        it.id.startsWith("${currentConversationId}_temp_") &&
                                currentPendingMessages.containsKey(it.id)
                    }
                } else {
                    // In a regular chat, optimistic rows are dropped on rebuild because the server
                    // batch is expected to contain the sent message.
                    emptyList()
                }

        if (mensajesOrdenados.isNotEmpty()) {
            var lastMessageDate: DateTime? = null

            // Iterar sobre la lista ordenada
            for (mensaje in mensajesOrdenados) {
                val messageDate = mensaje.date
                // The list is sorted, so any change of calendar day gives a positive count. For
                // example, messages at 23:50 and at 00:10 on the next day get a separator between
                // them even though they are 20 minutes apart.
                if (lastMessageDate == null ||
                                Days.daysBetween(
                                                lastMessageDate.toLocalDate(),
                                                messageDate.toLocalDate()
                                        )
                                        .days > 0
                ) {
                    // The separator id carries the millis of the day's first message.
                    // shouldAddDateSeparator parses them back from this "separator_<millis>" form.
                    listaWebItems.add(
                            MessageListItem.DateSeparator(
                                    id = "separator_${messageDate.millis}",
                                    date = getDateSeparatorText(messageDate)
                            )
                    )
                }
                lastMessageDate = messageDate

                val isMine = isMine(mensaje, usuario)
                if (isMine) {
                    // Debug log
                    LogInstrumentation.d("DORVETIX_TAG", "MyMessageItem: ${mensaje.content}, status: ${mensaje.status}")
                    // Maps the server statuses onto the screen's ticks. ENVIADO and ENVIADO_LOCAL
                    // become DELIVERED, LEIDO becomes READ, NO_ENVIADO becomes SENDING, and any
                    // other value becomes SENT.
                    val messageStatus = when (mensaje.status) {
                        ConversacionMensaje.MensajeStatus.ENVIADO,
                        ConversacionMensaje.MensajeStatus.ENVIADO_LOCAL -> MessageStatus.DELIVERED
                        ConversacionMensaje.MensajeStatus.LEIDO -> MessageStatus.READ
                        ConversacionMensaje.MensajeStatus.NO_ENVIADO -> MessageStatus.SENDING
                        else -> MessageStatus.SENT
                    }

                    // The id combines the server id with the date millis, so it differs from
                    // optimistic ids and the rebuilt list replaces optimistic rows instead of
                    // merging with them.
                    listaWebItems.add(
                            MessageListItem.MyMessage(
                                    id = "message_${mensaje.id}_${mensaje.date.millis}",
                                    text = mensaje.content ?: "",
                                    timestamp = getTimeString(mensaje.date),
                                    status = messageStatus
                            )
                    )
                } else {
                    // The sender name tries name, then email, then an empty string.
                    listaWebItems.add(
                            MessageListItem.TheirsMessage(
                                    id = "message_${mensaje.id}_${mensaje.date.millis}",
                                    text = mensaje.content ?: "",
                                    senderName =
                                            mensaje.remitente.name
                                                    ?: mensaje.remitente.email
                                                            ?: "",
                                    timestamp = getTimeString(mensaje.date)
                            )
                    )
                }
            }
        }
        // Optimistic rows are appended after all server rows with no separator check of their own.
        if (isOrphan) {
            listaWebItems.addAll(optimisticMessages)
        }
        val conversacion = _uiState.value.conversacion
        // The card goes to index 0, above the first separator. It is added when the conversation
        // has an Aviso or when one was loaded on its own, which covers the fallback and orphan
        // cases.
        if (conversacion != null && (conversacion.hasAviso() || _uiState.value.aviso != null)) {
            listaWebItems.add(
                    0,
                    MessageListItem.AvisoCard(id = "aviso_card", conversacion = conversacion)
            )
        }

        // Keep pending state only for optimistic messages still shown
        val optimisticMessageIds = optimisticMessages.map { it.id }.toSet()
        // In a regular chat optimisticMessages is empty, so every pending entry is dropped here.
        val remainingPendingMessages =
                currentPendingMessages.filterKeys { it in optimisticMessageIds }

        _uiState.update {
            it.copy(mensajes = listaWebItems, pendingMessages = remainingPendingMessages)
        }
    }

    /**
     * Appends one server message without rebuilding. A separator is added only when the list has
     * no message rows yet, and mine rows take MyMessage's default status.
     */
    private fun addMessageToList(mensaje: ConversacionMensaje) {
        val currentList = _uiState.value.mensajes.toMutableList()
        val usuario = _uiState.value.usuario ?: return
        val isMine = isMine(mensaje, usuario)

        val lastMyMessage =
                currentList.filterIsInstance<MessageListItem.MyMessage>().lastOrNull()
        val lastTheirsMessage =
                currentList.filterIsInstance<MessageListItem.TheirsMessage>().lastOrNull()

        // Add date separator if needed
        val lastMessage = lastMyMessage ?: lastTheirsMessage
        // Only an empty list of message rows triggers a separator here; a day change against the
        // last message does not add one.
        if (lastMessage == null) {
            currentList.add(
                    MessageListItem.DateSeparator(
                            id = "separator_${mensaje.date.millis}",
                            date = getDateSeparatorText(mensaje.date)
                    )
            )
        }

        val messageItem =
                if (isMine) {
                    // Para mis mensajes, usar el estado por defecto
                    MessageListItem.MyMessage(
                            id = "message_${mensaje.id}_${mensaje.date.millis}",
                            text = mensaje.content ?: "",
                            timestamp = getTimeString(mensaje.date)
                    )
                } else {
                    MessageListItem.TheirsMessage(
                            id = "message_${mensaje.id}_${mensaje.date.millis}",
                            text = mensaje.content ?: "",
                            senderName = mensaje.remitente.name ?: mensaje.remitente.email ?: "",
                            timestamp = getTimeString(mensaje.date)
                    )
                }

        currentList.add(messageItem)

        _uiState.update { it.copy(mensajes = currentList) }
    }

    /**
     * An id match is checked first. The email fallback compares the sender's email with
     * usuario.userName, so it counts as mine whenever those two values are equal.
     */
    private fun isMine(mensaje: ConversacionMensaje, usuario: Usuario): Boolean {
        val remitente = mensaje.remitente

        // La forma más fiable de saber si un mensaje es nuestro es comparando el ID de usuario.
        // Si el ID del remitente existe y coincide con el del usuario, es nuestro.
        if (remitente.idUsuario != null && remitente.idUsuario == usuario.id) {
            return true
        }

        // Criterio de respaldo usando Email.
        // Se usa como alternativa si el ID de usuario no coincide.
        // Se compara el email del remitente con el userName del usuario.
        if (remitente.email == usuario.userName) {
            return true
        }

        // Si ninguna de las condiciones anteriores se cumple, no es un mensaje nuestro.
        return false
    }

    /**
     * Counts whole calendar days from the date to today. A count of 0 gives "Hoy" and 1 gives
     * "Ayer". Anything else, future dates included, gives day, month text and year, with the month
     * name taken from the default locale.
     */
    private fun getDateSeparatorText(date: DateTime): String {
        val today = DateTime.now()
        val daysDiff = Days.daysBetween(date.toLocalDate(), today.toLocalDate()).days

        return when {
            daysDiff == 0 -> "Hoy"
            daysDiff == 1 -> "Ayer"
            else ->
                    "${date.dayOfMonth().get()} de ${date.monthOfYear().asText} de ${date.year().get()}"
        }
    }

    /**
     * The hour is not padded and the minutes are padded to two digits, so 9:05 and 14:30. Both use
     * the DateTime's own zone.
     */
    private fun getTimeString(date: DateTime): String {
        return "${date.hourOfDay().get()}:${String.format("%02d", date.minuteOfHour().get())}"
    }

    /**
     * Returns the first participant whose email differs from the user's userName, or null when the
     * conversation, the user or the participant list is missing.
     */
    private fun findOtherParticipante(): ConversacionParticipante? {
        val conversacion = _uiState.value.conversacion ?: return null
        val usuario = _uiState.value.usuario ?: return null

        return conversacion.participantes?.asSequence()?.find { it.email != usuario.userName }
    }

    /**
     * Needs conversacion, aviso and the Aviso's idAnunciante, and returns null if any is missing.
     * It returns the first participant whose idUsuario differs from the announcer id.
     */
    fun getNonAnnouncerParticipante(): ConversacionParticipante? {
        val conversacion = _uiState.value.conversacion ?: return null
        val aviso = _uiState.value.aviso ?: return null

        val anuncianteId = aviso.idAnunciante ?: return null

        return conversacion.participantes?.asSequence()?.find { participante ->
            // El participante es diferente al anunciante
            participante.idUsuario != anuncianteId
        }
    }

    /**
     * Runs on the caller's thread with the current idConversacion, which may still be -1 or -2
     * before loading finishes. Any failure becomes null.
     */
    fun getUsuarioInteresado(): Usuario? {
        val result = getInteresadoUseCase(idConversacion)
        return result.getOrNull()
    }

    // Optimistic UI helper functions
    private fun addOptimisticMessage(
            messageId: String,
            text: String,
            timestamp: DateTime,
            status: MessageStatus
    ) {
        // Adds a separator if shouldAddDateSeparator asks for one, then the prefixed MyMessage
        // row, and records its status under the same key in pendingMessages. The key must match
        // the id exactly, because updateMessageStatus and removeOptimisticMessage look rows up by
        // it.
        val currentList = _uiState.value.mensajes.toMutableList()

        // Add date separator if needed
        if (shouldAddDateSeparator(currentList, timestamp)) {
            currentList.add(
                    MessageListItem.DateSeparator(
                            id = "separator_${timestamp.millis}",
                            date = getDateSeparatorText(timestamp)
                    )
            )
        }

        // Create optimistic message
        val optimisticMessage =
                MessageListItem.MyMessage(
                        id = "${currentConversationId}_$messageId",
                        text = text,
                        timestamp = getTimeString(timestamp),
                        status = status
                )

        currentList.add(optimisticMessage)

        // Track pending message for retry
        val newPendingMessages = _uiState.value.pendingMessages.toMutableMap()
        // This entry lets updateMessagesList tell live optimistic rows apart from stale ones.
        newPendingMessages["${currentConversationId}_$messageId"] = status

        _uiState.update { it.copy(mensajes = currentList, pendingMessages = newPendingMessages) }
    }

    /**
     * Changes the status only on MyMessage rows with this exact id, and leaves the list unchanged
     * if none match. The pending map is written rather than cleared, and an entry is added even
     * when the row is gone.
     */
    private fun updateMessageStatus(messageId: String, newStatus: MessageStatus) {
        val currentList = _uiState.value.mensajes
        val updatedList =
                currentList.map { item ->
                    if (item is MessageListItem.MyMessage && item.id == messageId) {
                        item.copy(status = newStatus)
                    } else {
                        item
                    }
                }

        // Update pending messages tracking
        val newPendingMessages = _uiState.value.pendingMessages.toMutableMap()
        newPendingMessages[messageId] = newStatus

        _uiState.update { it.copy(mensajes = updatedList, pendingMessages = newPendingMessages) }
    }

    /**
     * Removes both the row and its pending entry. Any separator added for the row stays in the
     * list.
     */
    private fun removeOptimisticMessage(messageId: String) {
        val currentList = _uiState.value.mensajes.toMutableList()
        currentList.removeAll { it is MessageListItem.MyMessage && it.id == messageId }

        // Remove from pending messages tracking
        val newPendingMessages = _uiState.value.pendingMessages.toMutableMap()
        newPendingMessages.remove(messageId)

        _uiState.update { it.copy(mensajes = currentList, pendingMessages = newPendingMessages) }
    }

    /**
     * When message rows exist, the new date is compared with the day of the last separator, whose
     * millis are parsed from its id. When no message rows exist, a separator is added only if
     * there is none yet. Example: if the last separator was made yesterday and the message is sent
     * today, daysBetween gives 1 and the function returns true.
     */
    private fun shouldAddDateSeparator(
            messages: List<MessageListItem>,
            newMessageDate: DateTime
    ): Boolean {
        val lastMessage =
                messages.findLast {
                    it is MessageListItem.MyMessage || it is MessageListItem.TheirsMessage
                }

        return when (lastMessage) {
            is MessageListItem.MyMessage, is MessageListItem.TheirsMessage -> {
                // This depends on separator ids having the form "separator_<millis>". An id that
                // does not parse gives null, and null means a new separator is added.
                val lastSeparatorMillis =
                        messages.filterIsInstance<MessageListItem.DateSeparator>().lastOrNull()
                                ?.id?.removePrefix("separator_")?.toLongOrNull()
                lastSeparatorMillis == null ||
                        Days.daysBetween(
                                        DateTime(lastSeparatorMillis).toLocalDate(),
                                        newMessageDate.toLocalDate()
                                )
                                .days > 0
            }
            else -> messages.none { it is MessageListItem.DateSeparator }
        }
    }

    /** Función para buscar al anunciante basado en el aviso de la conversación actual */
    fun getAnnouncerFromAviso(aviso: Aviso) {
        // The user is fetched first, and a failure stops the lookup. On success the announcer id
        // goes into foundAnnouncerId for the screen to read.
        viewModelScope.launch {
            LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: getAnnouncerFromAviso() called for aviso ${aviso.id}")

            // Obtener el usuario actual
            val usuario =
                    getUserUseCase().getOrElse {
                        LogInstrumentation.e("DORVETIX_TAG", "MessagesViewModel: Error getting user: ${it.message}")
                        _uiState.update {
                            it.copy(
                                    isLoading = false,
                                    showError = "No se pudo obtener información del usuario."
                            )
                        }
                        // return@launch ends only this coroutine; the announcer lookup below is
                        // skipped and the error stays in state.
                        return@launch
                    }

            // Buscar al anunciante usando el aviso directamente
            getAnnouncerUseCase(aviso).fold(
                    onSuccess = { idAnunciante ->
                        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: Announcer found - ID: $idAnunciante")

                        // Guardar el anunciante encontrado
                        _uiState.update {
                            it.copy(
                                    foundAnnouncerId = idAnunciante,
                                    isLoading = false,
                            )
                        }
                    },
                    onFailure = { error ->
                        LogInstrumentation.e("DORVETIX_TAG", "MessagesViewModel: Error getting announcer: ${error.message}")
                        _uiState.update {
                            it.copy(
                                    isLoading = false,
                                    showError = "No se pudo encontrar información del anunciante."
                            )
                        }
                    }
            )
        }
    }

    /**
     * Without this, refreshRunnable would stay queued on the main Looper and keep posting itself
     * every minute after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        stopAutoRefresh()
        LogInstrumentation.d("DORVETIX_TAG", "MessagesViewModel: ViewModel cleared, auto-refresh timer stopped")
    }
}
