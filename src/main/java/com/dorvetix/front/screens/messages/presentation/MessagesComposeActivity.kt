/*
 * Hosts a Compose conversation screen and connects it to repositories for a contact flow. onCreate
 * checks login, reads the intent extras, initializes the injected ViewModel and collects its
 * state. Periodic refresh starts once the state holds a conversation with a positive id, and
 * follows resume and pause after that. Tapping the announcer either opens the interested user's
 * data or runs a ContactFlowOrchestrator, for which this activity acts as data provider, message
 * sender and repository listener. Each repository request carries a UserData whose id keys a
 * stored success/error pair. Three long-lived listener objects route each result back by that id
 * to the pair and to the general callbacks set in registerListeners.
 */
package com.dorvetix.front.screens.messages.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMMessage
import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.contracts.ContactDataProvider
import com.dorvetix.core.contactflow.contracts.ContactFlowRepositoryListener
import com.dorvetix.core.contactflow.contracts.ContactMessageSender
import com.dorvetix.core.contactflow.contracts.UiStateCallback
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.ThemeUtils
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.datosinteresado.DatosInteresadoActivity
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.front.uicompose.DorvetixTheme
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class MessagesComposeActivity : DaggerAppCompatActivity(),
    ContactDataProvider,
    ContactMessageSender,
    ContactFlowRepositoryListener {

    @Inject
    lateinit var conversacionesRepository: ConversacionesRepository

    @Inject
    lateinit var announcerRepository: AnnouncerRepository

    @Inject
    lateinit var usuarioRepository: UsuarioRepository

    // ContactFlowRepositoryListener callbacks
    private var contactFlowOrchestrator: ContactFlowOrchestrator? = null
    /**
     * General callbacks set by registerListeners and nulled by unregisterListeners. The listener
     * objects invoke them for every result that carries a UserData id, whether or not a
     * per-operation pair is stored for that id.
     */
    private var contactAnnouncerReceived: ((Announcer?, String) -> Unit)? = null
    private var contactUsuarioReceived: ((Usuario?, String) -> Unit)? = null
    private var contactMessageSent: ((ConversacionMensajeOrphan, String) -> Unit)? = null
    private var contactAnnouncerError: ((RepositoryError, String) -> Unit)? = null
    private var contactUsuarioError: ((RepositoryError, String) -> Unit)? = null
    private var contactMessageError: ((RepositoryError, String) -> Unit)? = null

    // Callbacks de éxito/error por userDataId
    private val contactAnnouncerCallbacks = mutableMapOf<String, Pair<(Announcer) -> Unit, (RepositoryError) -> Unit>>()
    /**
     * Keyed by userDataId, so a second request with the same id replaces the earlier pair.
     * Announcer and usuario entries are removed only in onError; a successful get leaves the pair
     * in place.
     */
    private val contactUsuarioCallbacks = mutableMapOf<String, Pair<(Usuario) -> Unit, (RepositoryError) -> Unit>>()
    private val contactMessageCallbacks = mutableMapOf<String, Pair<(ConversacionMensajeOrphan) -> Unit, (RepositoryError) -> Unit>>()

    @Inject
    lateinit var viewModel: MessagesViewModel

    @Inject
    lateinit var gtmManager: GTMManager

    @Inject
    lateinit var gtmMessage: GTMMessage
    
    /**
     * Stays false until a state emission carries a positive conversation id. Until then onResume
     * does not start refresh, so a new conversation opened with FRESH_CONVERSACION_ID polls
     * nothing.
     */
    private var isInitialTimerStarted = false

    companion object {
        const val CONVERSACION_ID_EXTRA = "CONVERSACION_ID_EXTRA"
        const val AVISO_ID_EXTRA = "AVISO_ID_EXTRA"
        const val FRESH_CONVERSACION_ID = -2 // Special value for new conversations

        /**
         * The defaults match what onCreate reads back: avisoId falls back to -1, and category may
         * be null. The literal keys "from_notification" and "PARENT_CATEGORY_EXTRA" must stay
         * identical in both places.
         */
        fun createIntent(
            context: Context, 
            conversationId: Int, 
            avisoId: Int = -1,
            fromNotification: Boolean = false,
            category: String? = null
        ) = Intent(context, MessagesComposeActivity::class.java).apply {
            putExtra(CONVERSACION_ID_EXTRA, conversationId)
            putExtra(AVISO_ID_EXTRA, avisoId)
            putExtra("from_notification", fromNotification)
            putExtra("PARENT_CATEGORY_EXTRA", category)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the login check, so the mode is applied even when
        // the screen redirects to login at once.
        ThemeUtils.setNightMode(this)
        super.onCreate(savedInstanceState)

        // Any exception during setup is logged and the activity finishes, so a bad extra or a
        // failed initialization closes the screen instead of propagating.
        try {
            LogInstrumentation.d("DORVETIX_TAG", "MessagesComposeActivity onCreate started")
            
            // Check authentication first
            if (!AuthManager.getInstance().isLogged) {
                LogInstrumentation.w("DORVETIX_TAG", "User not logged in, redirecting to login")
                // Opens login and finishes. The ViewModel, back callback and Compose content are
                // never set up on this path.
                showNotValidatedAccountScreen()
                return
            }
            
            // Get intent parameters
            val idConversacion = intent.getIntExtra(CONVERSACION_ID_EXTRA, -1)
            val idAviso = intent.getIntExtra(AVISO_ID_EXTRA, -1)
            // fromNotification is only read and logged here; it is not passed to the ViewModel.
            val fromNotification = intent.getBooleanExtra("from_notification", false)
            val category = intent.getStringExtra("PARENT_CATEGORY_EXTRA")
            
            LogInstrumentation.d("DORVETIX_TAG", "MessagesComposeActivity started with idConversacion: $idConversacion, idAviso: $idAviso, fromNotification: $fromNotification, category: $category")
            
            // Verificar que el ViewModel fue inyectado
            if (!::viewModel.isInitialized) {
                LogInstrumentation.e("DORVETIX_TAG", "ViewModel not injected properly")
                finish()
                return
            }
            
            // Inicializar ViewModel con parametros
            viewModel.initialize(idConversacion, idAviso, category)
            
            // Launched in lifecycleScope, so collection is cancelled when the activity is
            // destroyed.
            observeViewModelState()

        // Configurar el OnBackPressedDispatcher
        setupOnBackPressedDispatcher()

        // Set Compose content - Solo pasar el ViewModel
        setContent {
            // The three lambdas send UI events back to this activity's handlers: back returns a
            // result, the aviso opens its detail screen, the announcer starts the contact logic.
            DorvetixTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    MessagesScreen(
                        viewModel = viewModel,
                        onBackClicked = {
                            handleBackPress()
                        },
                        onAvisoClicked = {
                            handleAvisoClick()
                        },
                        onAnnouncerClick = {
                            handleAnnouncerClick()
                        }
                    )
                }
            }
        }
        
            LogInstrumentation.d("DORVETIX_TAG", "MessagesComposeActivity onCreate completed successfully")
            
        } catch (e: Exception) {
            LogInstrumentation.e("DORVETIX_TAG", "Error initializing MessagesComposeActivity", e)
            finish()
        }
    }
    
    override fun onResume() {
        super.onResume()
        // contactFlowOrchestrator is null until the first announcer tap, so both lifecycle
        // forwards do nothing before then.
        contactFlowOrchestrator?.onResume()
        
        // Start automatic refresh only if initial load is done
        if (isInitialTimerStarted) {
            // Only restarts refresh after observeViewModelState has started it once. The first
            // start comes from the collector, not from here.
            viewModel.startAutoRefresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Refresh runs only between resume and pause; onDestroy stops it again as well.
        contactFlowOrchestrator?.onPause()
        
        // Stop automatic refresh when activity is paused
        viewModel.stopAutoRefresh()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopAutoRefresh()
    }

    private fun observeViewModelState() {
        lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                // Start timer after first successful load
                if (!isInitialTimerStarted && !uiState.isLoading) {
                    if (uiState.conversacion?.id != null && uiState.conversacion.id!! > 0) {
                        viewModel.startAutoRefresh()
                        isInitialTimerStarted = true
                        LogInstrumentation.d("DORVETIX_TAG", "MessagesComposeActivity: Initial auto-refresh started.")
                    }
                }
            }
        }
    }

    internal fun handleBackPress() {
        try {
            val returnIntent = Intent().apply {
                // Return the conversation ID
                val conversacionId = viewModel.uiState.value.conversacion?.id ?: -1
                putExtra(CONVERSACION_ID_EXTRA, conversacionId)
            }
            // The result is set before finish so the caller receives the conversation id in its
            // activity result.
            setResult(RESULT_OK, returnIntent)
            finish()
            
            // Usar nueva API en Android 14+ (SDK 34+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.transition_h_close_1,
                    R.anim.transition_h_close_2
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.transition_h_close_1, R.anim.transition_h_close_2)
            }
        } catch (e: Exception) {
            // Even on failure the screen closes, so back never leaves the user stuck here.
            LogInstrumentation.e("DORVETIX_TAG", "Error handling back press", e)
            finish()
        }
    }

    internal fun handleAnnouncerClick() {
        // Both the aviso and the interested user are required; if either is missing, the tap does
        // nothing.
        val aviso = viewModel.uiState.value.aviso ?: return
        val usuarioInteresado = viewModel.getUsuarioInteresado() ?: return
        val accountId = AuthManager.getInstance().idVendedor
        
        // A match means the logged-in seller owns this aviso, so the other party is the interested
        // user.
        if (accountId == aviso.idAnunciante) {
            // Case 1: Seller viewing interested user's info
            val intent = Intent(this, DatosInteresadoActivity::class.java)
            val bundle = Bundle()
            gtmMessage.seeInterestedInfo()
            bundle.putSerializable("USUARIO_INTERESADO", usuarioInteresado)
            intent.putExtras(bundle)
            startActivity(intent)
        } else if (aviso.idAnunciante == null || aviso.idAnunciante != 0) {
            // Case 2: User requesting announcer contact info
            
            gtmMessage.seeAnnouncerInfo()
            
            // Initialize Orchestrator if needed
            if (contactFlowOrchestrator == null) {
                LogInstrumentation.d("DORVETIX_TAG", "MessagesComposeActivity.handleAnnouncerClick() - Creating new contactFlowHelper")
                // One orchestrator is kept for the activity and reset on later taps, so onResume
                // and onPause always forward to the instance that is currently running.
                contactFlowOrchestrator = ContactFlowOrchestrator()
            } else {
                LogInstrumentation.d("DORVETIX_TAG", "MessagesComposeActivity.handleAnnouncerClick() - Reusing existing contactFlowHelper")
                contactFlowOrchestrator?.reset()
            }
            
            // Configurar orchestrator
            contactFlowOrchestrator?.configure(
                contactType = ContactType.PHONE,
                activity = this,
                aviso = viewModel.uiState.value.aviso,
                context = this.baseContext,
                gtmContact = null,
                uiStateCallback = object : UiStateCallback {
                    // Loading state goes through the ViewModel, so the Compose screen shows the
                    // loader rather than the orchestrator.
                    override fun showLoading() {
                        viewModel.showLoader(true)
                    }
                    override fun hideLoading() {
                        viewModel.showLoader(false)
                    }
                    override fun onError(error: RepositoryError) {
                        error.let {
                            // An error with no message shows a generic text.
                            Toast.makeText(this@MessagesComposeActivity, it.message ?: "Unknown error", Toast.LENGTH_SHORT).show()
                        }
                    }
                },
                idAnunciante = aviso.idAnunciante,
                dataProvider = this,
                messageSender = this,
                repositoryHandler = this
            )
            // start is called only after configure has given the orchestrator this activity as
            // provider, sender and repository handler.
            contactFlowOrchestrator?.start()
        }
    }

    internal fun handleAvisoClick() {
        try {
            // Falls back to the aviso embedded in the conversation when the state has no
            // standalone aviso. If both are null, nothing happens.
            val aviso = viewModel.uiState.value.aviso
                ?: viewModel.uiState.value.conversacion?.aviso
            aviso?.let {
                // Tracking
                gtmMessage.gotoAviso()
                
                // Navigate to detail
                val detailActivity = if (it.type == Aviso.Type.EMPRENDIMIENTO) {
                    // EMPRENDIMIENTO avisos open their own detail screen; every other type opens
                    // the normal detail screen. Both receive the id under "AVISO_ID".
                    AvisoDetailEmprendimientoActivity::class.java
                } else {
                    AvisoDetailNormalActivity::class.java
                }
                
                val intent = Intent(this, detailActivity)
                intent.putExtra("AVISO_ID", it.id)
                startActivity(intent)
                
                // Usar nueva API en Android 14+ (SDK 34+)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Uses the open transition type to match the horizontal open animations,
                    // mirroring the close transition in handleBackPress.
                    overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_OPEN,
                        R.anim.transition_h_open_1,
                        R.anim.transition_h_open_2
                    )
                } else {
                    @Suppress("DEPRECATION")
                    overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; unlike back handling, the conversation screen stays open.
            LogInstrumentation.e("DORVETIX_TAG", "Error handling aviso click", e)
        }
    }

    private fun setupOnBackPressedDispatcher() {
        // Registered with this activity as lifecycle owner, so the dispatcher routes back events
        // to handleBackPress while the activity is started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    @Deprecated("onBackPressed deprecated en Android 13. Se mantiene por compatibilidad con versiones anteriores.")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Fallback para versiones anteriores a Android 13
        // En API 33+ se debe sobreescribir handleOnBackPressed en el OnBackPressedCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // El OnBackPressedDispatcher maneja esto automáticamente
            super.onBackPressed()
        } else {
            super.onBackPressed()
            handleBackPress()
        }
    }
    
    /**
     * Both extras tell LoginActivity which unauthorized dialog to show. finish removes this
     * screen, so back from login does not return to it.
     */
    fun showNotValidatedAccountScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG", true)
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED", true)
        startActivity(intent)
        finish()
    }
    
    // ContactDataProvider implementation
    override fun getAnnouncer(id: Int, userDataId: String, onSuccess: (Announcer) -> Unit, onError: (RepositoryError) -> Unit) {
        // The repository result arrives later through contactAnnouncerListener, matched by this
        // UserData id. The pair is stored after get returns, so only results delivered after that
        // point find it.
        val userData = UserData(userDataId)
        announcerRepository.get(id, userData)
        // Guardar callback para esta operación
        contactAnnouncerCallbacks[userDataId] = Pair(onSuccess, onError)
    }
    
    /**
     * Always returns null, so announcer data is only obtained through getAnnouncer.
     */
    override fun getAnnouncerFromCache(id: Int): Announcer? {
        return null
    }
    
    override fun getUsuario(userDataId: String, onSuccess: (Usuario) -> Unit, onError: (RepositoryError) -> Unit) {
        val userData = UserData(userDataId)
        // The result arrives through contactUsuarioListener, matched by userDataId in the same way
        // as getAnnouncer.
        usuarioRepository.get(userData)
        // Guardar callback para esta operación
        contactUsuarioCallbacks[userDataId] = Pair(onSuccess, onError)
    }
    
    override fun getUsuarioFromCache(): Usuario? {
        // Unlike the announcer, the user is read from the repository's own cache.
        return usuarioRepository.getFromCache()
    }
    
    override fun sendMessage(message: ConversacionMensajeOrphan, userDataId: String, onSuccess: (ConversacionMensajeOrphan) -> Unit, onError: (RepositoryError) -> Unit) {
        val userData = UserData(userDataId)
        // Completion comes back as an insert-or-update event, or an error, on the mensajes action
        // handler, matched by userDataId.
        conversacionesRepository.mensajes().addOrphan(message, userData)
        // Guardar callback para esta operación
        contactMessageCallbacks[userDataId] = Pair(onSuccess, onError)
    }
    
    // ContactFlowRepositoryListener implementation
    override fun registerListeners(
        onAnnouncerReceived: (Announcer?, String) -> Unit,
        onUsuarioReceived: (Usuario?, String) -> Unit,
        onMessageSent: (ConversacionMensajeOrphan, String) -> Unit,
        onAnnouncerError: (RepositoryError, String) -> Unit,
        onUsuarioError: (RepositoryError, String) -> Unit,
        onMessageError: (RepositoryError, String) -> Unit
    ) {
        // Guardar callbacks para usar en los listeners internos
        this.contactAnnouncerReceived = onAnnouncerReceived
        // The general callbacks are stored first, and the shared listener objects are registered
        // afterwards. Events reach the orchestrator only between this call and
        // unregisterListeners.
        this.contactUsuarioReceived = onUsuarioReceived
        this.contactMessageSent = onMessageSent
        this.contactAnnouncerError = onAnnouncerError
        this.contactUsuarioError = onUsuarioError
        this.contactMessageError = onMessageError
        
        // Registrar en los repositories directamente
        announcerRepository.actionHandler.registerGet(contactAnnouncerListener)
        // The same object is registered for both get and error, so one unregisterAll call removes
        // it later.
        announcerRepository.actionHandler.registerError(contactAnnouncerListener)
        
        usuarioRepository.actionHandler.registerGet(contactUsuarioListener)
        usuarioRepository.actionHandler.registerError(contactUsuarioListener)
        
        conversacionesRepository.mensajes().actionHandler.registerInsertOrUpdate(contactMessageListener)
        conversacionesRepository.mensajes().actionHandler.registerError(contactMessageListener)
    }
    
    /**
     * Clears the general callbacks and repository registrations. The per-operation maps are left
     * as they are.
     */
    override fun unregisterListeners() {
        contactAnnouncerReceived = null
        contactUsuarioReceived = null
        contactMessageSent = null
        contactAnnouncerError = null
        contactUsuarioError = null
        contactMessageError = null
        
        // Desregistrar repositories
        announcerRepository.actionHandler.unregisterAll(contactAnnouncerListener)
        usuarioRepository.actionHandler.unregisterAll(contactUsuarioListener)
        conversacionesRepository.mensajes().actionHandler.unregisterAll(contactMessageListener)
    }
    
    // Listeners instanciados una sola vez que usan UserData.id para identificar la operación
    private val contactAnnouncerListener = object : ActionListener.Get<Announcer>, 
                                 ActionListener.Error {
        // Results without a UserData id are ignored. A null announcer skips the success callback
        // but is still passed to the general callback as null.
        override fun onGet(obj: Announcer?, parent: Parent?, userData: UserData?) {
            val userDataId = userData?.id ?: return
            // Ejecutar el callback de éxito para esta operación específica
            contactAnnouncerCallbacks[userDataId]?.let { (onSuccess, _) ->
                obj?.let(onSuccess)
            }
            // También notificar al listener general si está registrado
            contactAnnouncerReceived?.invoke(obj, userDataId)
        }
        
        // The error callback runs before its entry is removed, then the general error callback
        // receives the same error and id.
        override fun onError(error: RepositoryError, userData: UserData?) {
            val userDataId = userData?.id ?: return
            // Ejecutar el callback de error para esta operación específica
            contactAnnouncerCallbacks[userDataId]?.second?.invoke(error)
            // Limpiar el callback después de usarlo
            contactAnnouncerCallbacks.remove(userDataId)
            // También notificar al listener general si está registrado
            contactAnnouncerError?.invoke(error, userDataId)
        }
    }
    
    private val contactUsuarioListener = object : ActionListener.Get<Usuario>,
                               ActionListener.Error {
        // Same routing as contactAnnouncerListener: the success pair stays stored, and a null
        // usuario reaches only the general callback.
        override fun onGet(obj: Usuario?, parent: Parent?, userData: UserData?) {
            val userDataId = userData?.id ?: return
            // Ejecutar el callback de éxito para esta operación específica
            contactUsuarioCallbacks[userDataId]?.let { (onSuccess, _) ->
                obj?.let(onSuccess)
            }
            // También notificar al listener general si está registrado
            contactUsuarioReceived?.invoke(obj, userDataId)
        }
        
        // The error pair is used once and removed; the general error callback always follows when
        // it is set.
        override fun onError(error: RepositoryError, userData: UserData?) {
            val userDataId = userData?.id ?: return
            // Ejecutar el callback de error para esta operación específica
            contactUsuarioCallbacks[userDataId]?.second?.invoke(error)
            // Limpiar el callback después de usarlo
            contactUsuarioCallbacks.remove(userDataId)
            // También notificar al listener general si está registrado
            contactUsuarioError?.invoke(error, userDataId)
        }
    }
    
    private val contactMessageListener = object : ActionListener.InsertOrUpdate<ConversacionMensaje>,
                               ActionListener.Error {
        // Only ConversacionMensajeOrphan instances complete a send; other messages inserted
        // through the same handler are ignored. On success the pair is used once and then removed.
        override fun onInsertedOrUpdate(obj: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
            val userDataId = userData?.id ?: return
            if (obj is ConversacionMensajeOrphan) {
                // Ejecutar el callback de éxito para esta operación específica
                contactMessageCallbacks[userDataId]?.first?.invoke(obj)
                // Limpiar el callback después de usarlo
                contactMessageCallbacks.remove(userDataId)
                // También notificar al listener general si está registrado
                contactMessageSent?.invoke(obj, userDataId)
            }
        }
        
        // An offline insert is treated exactly like a confirmed one, so the send counts as
        // successful either way.
        override fun onInsertedOrUpdateOffline(obj: ConversacionMensaje?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(obj, parent, userData)
        }
        
        // Same one-shot error handling as the other listeners: invoke the stored error callback,
        // remove it, then notify the general callback.
        override fun onError(error: RepositoryError, userData: UserData?) {
            val userDataId = userData?.id ?: return
            // Ejecutar el callback de error para esta operación específica
            contactMessageCallbacks[userDataId]?.second?.invoke(error)
            // Limpiar el callback después de usarlo
            contactMessageCallbacks.remove(userDataId)
            // También notificar al listener general si está registrado
            contactMessageError?.invoke(error, userDataId)
        }
    }
}
