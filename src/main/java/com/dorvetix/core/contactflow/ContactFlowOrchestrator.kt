package com.dorvetix.core.contactflow

import android.app.Activity
import android.content.Context
import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMContact
import com.dorvetix.core.contactflow.contracts.ContactDataProvider
import com.dorvetix.core.contactflow.contracts.ContactFlowRepositoryListener
import com.dorvetix.core.contactflow.contracts.ContactMessageSender
import com.dorvetix.core.contactflow.contracts.UiStateCallback
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.contactflow.domain.ContactUser
import com.dorvetix.core.contactflow.domain.NotLoggedUser
import com.dorvetix.core.contactflow.domain.toContactUser
import com.dorvetix.core.contactflow.handler.ContactFlowEventHandler
import com.dorvetix.core.contactflow.handler.ContactFlowEventHandlerCallbacks
import com.dorvetix.core.contactflow.handler.ContactFlowEventHandlerImpl
import com.dorvetix.core.contactflow.state.ContactFlowState
import com.dorvetix.core.contactflow.state.ContactFlowStateContext
import com.dorvetix.core.contactflow.strategy.ContactStrategyFactory
import com.dorvetix.core.contactflow.template.PhoneContactFlowTemplate
import com.dorvetix.core.contactflow.template.WhatsAppContactFlowTemplate
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.SharedPreferencesUtils
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.uicompose.widgets.dialog.NotLoggedUserData
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * ContactFlowOrchestrator: Orquestador central del flujo de contacto.
 *
 * Se encarga de coordinar la lógica de contacto entre repositorios, navegación, estrategias y UI, de forma desacoplada y robusta.
 *
 * Flujo de ejecución:
 * 1. `configure`: Recibe el tipo de contacto, la actividad padre, el callback de UI, el contexto y el repositorio de eventos. Debe llamarse primero.
 * 2. `start`: Inicia el flujo, registra los listeners del repositorio y obtiene la información del anunciante si es necesario.
 * 3. Callbacks (`handleAnnouncerReceived`, `handleUsuarioReceived`, etc.): Reciben los resultados de las operaciones de red y repositorio.
 *
 * Notas:
 * - El flujo de login se retoma automáticamente con `onResume`.
 */
class ContactFlowOrchestrator {

    internal var aviso: Aviso? = null
        private set

    internal var context: android.content.Context? = null
        private set

    internal var contactType: ContactType? = null
        private set
    private var navigator: com.dorvetix.core.contactflow.ContactFlowNavigator? = null
    private var repositoryHandler: ContactFlowRepositoryListener? = null

    val stateContext: ContactFlowStateContext = ContactFlowStateContext(this)
    private var eventHandler: ContactFlowEventHandler? = null

    var dataProvider: ContactDataProvider? = null
    private var messageSender: ContactMessageSender? = null
    private var service: ContactFlowService? = null


    internal var activity: Activity? = null
        private set
    internal var uiStateCallback: UiStateCallback? = null
        private set

    internal var gtmContact: GTMContact? = null
        private set
    var startWhatsappF: (() -> Unit) = { startWhatsapp() }

    // Indica si se espera el resultado del login para continuar el flujo PHONE
    private var waitingForLoginResult = false

    /**
     * Inicia el flujo de contacto con el tipo especificado.
     *
     * Debe llamarse ANTES de `start()`. Configura los componentes necesarios.
     *
     * @param contactType Tipo de contacto (WHATSAPP, PHONE, etc.)
     * @param activity Actividad padre para navegación visual
     * @param aviso Aviso relacionado con el contacto
     * @param context Contexto de la aplicación
     * @param gtmContact Objeto de tracking para analíticas
     * @param uiStateCallback Callback para actualizar el estado de la UI
     * @param announcer Información del anunciante (opcional)
     * @param idAnunciante ID del anunciante si no está disponible directamente (opcional)
     * @param sendContactPhoneMessage Indica si el flujo de WhatsApp debe incluir el teléfono del usuario (opcional, default: true)
     */
    @JvmOverloads
    fun configure(
        contactType: ContactType,
        activity: Activity?,
        aviso: Aviso?,
        context: android.content.Context?,
        gtmContact: GTMContact?,
        uiStateCallback: UiStateCallback?,
        announcer: Announcer? = null,
        idAnunciante: Int? = null,
        sendContactPhoneMessage: Boolean = true,
        dataProvider: ContactDataProvider? = null,
        messageSender: ContactMessageSender? = null,
        repositoryHandler: ContactFlowRepositoryListener,
        navigator: ContactFlowNavigator? = null
    ) {

        this.contactType = contactType
        this.activity = activity
        this.aviso = aviso
        this.context = context
        this.gtmContact = gtmContact
        this.uiStateCallback = uiStateCallback
        this.announcer = announcer
        this.idAnunciante = idAnunciante
        this.sendContactPhoneMessage = sendContactPhoneMessage
        // Reset on each configure so an OPENED flag from an earlier flow does not carry over.
        this.whatsAppState = WhatsAppState.NOT_OPENED
        this.dataProvider = dataProvider
        this.messageSender = messageSender
        this.repositoryHandler = repositoryHandler
        this.navigator = navigator
        this.eventHandler = null
        // Crear el servicio
        this.service = ContactFlowServiceImpl(context, dataProvider, messageSender, stateContext)

        // Reiniciar el estado del flujo
        stateContext.reset()
    }

    internal var announcer: Announcer? = null
    private var idAnunciante: Int? = null
    internal var sendContactPhoneMessage: Boolean = false
        private set
    internal var usuario: Usuario? = null
    internal var notLoggedUser: NotLoggedUser? = null
        private set
    internal val userData = UserData(USER_DATA_CONTACT_FLOW_ACTION, 0, 0)
    private var whatsAppState = WhatsAppState.NOT_OPENED

    init {
        stateContext.reset()
    }


    fun reset() {
        // finish() runs first, while repositoryHandler is still set, so listeners are unregistered
        // before fields are cleared.
        finish()
        announcer = null
        idAnunciante = null
        usuario = null
        notLoggedUser = null
        aviso = null
        contactType = null
        uiStateCallback = null
        context = null
        activity = null
        gtmContact = null
        sendContactPhoneMessage = false
        whatsAppState = WhatsAppState.NOT_OPENED
        waitingForLoginResult = false
        eventHandler = null

        // Reiniciar el estado del flujo
        stateContext.reset()
    }

    /**
     * Inicia el flujo de contacto.
     * REGISTRA LISTENERS y obtiene los datos necesarios.
     */
    fun start() {
        // Validar que el flujo pueda iniciar desde el estado actual
        val currentState = stateContext.state
        // Re-entry rule: a flow in LoadingAnnouncer or LoadingUser may start again only once the
        // announcer is set, which is how the getAnnouncerInfo callbacks call back in. Any other
        // state must pass canStart() or this throws.
        if (currentState is ContactFlowState.LoadingAnnouncer && announcer != null || // Anunciante ya cargado
            currentState is ContactFlowState.LoadingUser && announcer != null ||
            stateContext.canStart()
        ) {} else {
            throw IllegalStateException("This flow cannot start from state: $currentState")
        }

        // Registrar listeners y ejecutar
        onResume()

        // Obtener info del anunciante si no está disponible
        if (announcer == null) {
            // The transition comes before the load so the success callback calls start() from
            // LoadingAnnouncer, which the guard above lets through once announcer is filled.
            stateContext.transitionTo(
                ContactFlowState.LoadingAnnouncer, "Announcer is null, loading announcer info"
            )
            getAnnouncerInfo()
        } else {
            // Ya tenemos el anunciante, ejecutar la estrategia
            try {
                val strategy = ContactStrategyFactory.create(contactType)
                if (strategy.canExecute(this)) {
                    // Transición al estado de procesamiento de contacto
                    if (currentState !is ContactFlowState.ProcessingContact && currentState !is ContactFlowState.WaitingForUserData) {
                        // The state was captured before this point. Skipping the transition when
                        // already in ProcessingContact (set by handleLoginResult) or
                        // WaitingForUserData avoids re-entering the same state.
                        stateContext.transitionTo(
                            ContactFlowState.ProcessingContact, "Starting contact processing"
                        )
                    }
                    // A guest on WhatsApp is always asked for contact data here. The stored
                    // offline user only pre-fills the dialog.
                    if (contactType == ContactType.WHATSAPP && !AuthManager.getInstance()
                            .isLoggedAndValidated()
                    ) {
                        if (notLoggedUser == null) {
                            notLoggedUser = getOfflineUserFromPreference()
                        }

                        // Transición al estado de espera de datos del usuario
                        stateContext.transitionTo(
                            ContactFlowState.WaitingForUserData, "Showing contact form for WhatsApp"
                        )
                        // startWhatsappF is a var so the action run after submit can be replaced.
                        // By default it calls startWhatsapp().
                        showRequireDataDialog(startSomething = startWhatsappF)
                    } else {
                        strategy.execute(this)
                    }
                }

            } catch (e: IllegalArgumentException) {
                // The factory's IllegalArgumentException turns into an Error state instead of
                // propagating to the caller.
                stateContext.transitionTo(
                    ContactFlowState.Error(e), "Invalid type"
                )
            }
        }
    }

    /**
     * Registra los listeners del repositorio y retoma el flujo PHONE tras un login exitoso.
     */
    fun onResume() {
        // Once finished, neither the login continuation nor listener registration happens until
        // configure or reset resets the state.
        if (stateContext.isFinished()) {
            return
        }

        // Handle automatic continuation for PHONE flow after login
        if (waitingForLoginResult && AuthManager.getInstance().isLoggedAndValidated() && contactType == ContactType.PHONE && announcer != null) {
            LogInstrumentation.d(
                "DORVETIX_TAG",
                "ContactFlowOrchestrator.onResume: Usuario logueado después de login, continuando flujo PHONE"
            )
            // The flag is cleared before executing so a later onResume cannot run the strategy a
            // second time.
            waitingForLoginResult = false

            stateContext.transitionTo(
                ContactFlowState.ProcessingContact, "Login successful, continuing PHONE flow"
            )

            try {
                val strategy = ContactStrategyFactory.create(contactType)
                if (strategy.canExecute(this)) {
                    strategy.execute(this)
                }
            } catch (e: IllegalArgumentException) {
                LogInstrumentation.e(
                    "DORVETIX_TAG", "ContactFlowOrchestrator.onResume: Error creating strategy", e
                )
                stateContext.transitionTo(ContactFlowState.Error(e), "Invalid type")
            }

            // Returns without registering repository listeners. This path only runs the strategy.
            return
        }

        // Register normal eventHandler if not already registered
        if (eventHandler == null) {
            // Create event handler with state transition callbacks
            val callbacks = object : ContactFlowEventHandlerCallbacks {
                override var whatsAppOpened: Boolean
                    get() = whatsAppState == WhatsAppState.OPENED
                    set(value) {
                        whatsAppState = if (value) WhatsAppState.OPENED else WhatsAppState.NOT_OPENED
                    }

                override fun getAnnouncerInfo() {
                    this@ContactFlowOrchestrator.getAnnouncerInfo()
                }

                override fun finish() {
                    this@ContactFlowOrchestrator.finish()
                }
            }

            // Created once and reused on later resumes. It receives uiStateCallback, navigator,
            // context and dataProvider as they are at this moment.
            eventHandler = ContactFlowEventHandlerImpl(
                this,
                stateContext,
                uiStateCallback,
                getOrCreateNavigator(),
                context,
                dataProvider,
                callbacks
            )
        }

        // Local copy to allow smart cast
        val handler = eventHandler ?: return
        // Registered on every resume and removed in onPause, so the two calls must stay paired.
        repositoryHandler?.registerListeners(
            onAnnouncerReceived = handler::handleAnnouncerReceived,
            onUsuarioReceived = handler::handleUsuarioReceived,
            onMessageSent = handler::handleMessageSent,
            onAnnouncerError = handler::handleAnnouncerError,
            onUsuarioError = handler::handleUsuarioError,
            onMessageError = handler::handleMessageError
        )
    }

    /**
     * Cuando la actividad pierde el foco, desregistramos los listeners del repositorio.
     */
    fun onPause() {
        if (stateContext.isFinished()) return
        repositoryHandler?.unregisterListeners()
    }

    fun finish() {
        // This must run before the transition to Finished. Once finished, onPause returns early
        // and the listeners would stay registered.
        onPause()
        whatsAppState = WhatsAppState.NOT_OPENED

        // Transición al estado finalizado
        stateContext.transitionTo(ContactFlowState.Finished, "Flow finished")
    }

    /**
     * Verifica si el flujo ha finalizado.
     * @return true si el flujo ha terminado, false en caso contrario
     */
    fun isFinished(): Boolean {
        return stateContext.isFinished()
    }

    fun handleLoginResult(requestCode: Int, resultCode: Int) {
        // Only this request code is handled. Other results are ignored and the waiting flag is
        // left as it is.
        if (requestCode == ActivityRequestCode.CONTACT_PHONE_LOGIN) {
            waitingForLoginResult = false

            if (resultCode == Activity.RESULT_OK && AuthManager.getInstance()
                    .isLoggedAndValidated()
            ) {
                LogInstrumentation.d(
                    "DORVETIX_TAG",
                    "ContactFlowOrchestrator.handleLoginResult: Login exitoso, continuando flujo PHONE"
                )

                if (contactType == ContactType.PHONE && announcer != null) {
                    // Continuar con el flujo de contacto telefónico
                    stateContext.transitionTo(
                        ContactFlowState.ProcessingContact, "Login successful, continuing PHONE flow"
                    )
                    // start() sees ProcessingContact already set and skips its own transition to
                    // it. Its onResume call finds the flag already false, so there is no second
                    // execution.
                    start()
                }
            } else {
                LogInstrumentation.d(
                    "DORVETIX_TAG",
                    "ContactFlowOrchestrator.handleLoginResult: Login cancelado o fallido"
                )
                // Si no hay login, solo ocultar el loading
                uiStateCallback?.hideLoading()
                // A cancelled or failed login ends the whole flow, not just the PHONE step.
                finish()
            }
        }
    }

    /**
     * Iniciar el flujo para mensajes
     */
    fun startText() {
        // Verificar que el anunciante esté cargado
        if (announcer == null) {
            // The load callbacks call start(), not startText(), so after loading, the flow
            // continues through the strategy for contactType.
            uiStateCallback?.showLoading()
            getAnnouncerInfo()
            return
        }

        if (AuthManager.getInstance()
                .isLoggedAndValidated() && aviso != null
        ) {
            uiStateCallback?.hideLoading()
            val navigator = getOrCreateNavigator()
            if (navigator != null) {
                // aviso is checked in the condition above, but it is a mutable property, so smart
                // cast does not apply and !! is used.
                navigator.navigateToMessagesCompose(
                    aviso = aviso!!,
                    gtmContact = this.gtmContact,
                    onComplete = { finish() }
                )
            }
        } else {
            // The announcer is known to be loaded here, which the legacy screen needs.
            goToLegacyTextActivity()
        }
    }

    /**
    * Flujo de contacto por teléfono.
     *
     * ## Flujo principal
     * 1. Ejecuta el template de teléfono.
    */
    internal fun startPhone() {
        PhoneContactFlowTemplate(this).execute()
    }

    internal fun startWhatsapp() {
        // A guest is sent to the dialog only when no offline user is held. After submit,
        // startWhatsappF runs this again with notLoggedUser replaced.
        if (!AuthManager.getInstance()
                .isLoggedAndValidated() && notLoggedUser == null
        ) {
            showRequireDataDialog(startSomething = startWhatsappF)
        } else {
            WhatsAppContactFlowTemplate(this).execute()
        }
    }


    /**
     * Obtiene los datos offline del usuario desde el almacenamiento local.
     *
     * Se usa cuando el usuario no está logueado para prellenar los campos del formulario de contacto,
     * si existen datos previos en el dispositivo.
     *
     * ## Flujo principal
     * 1. Obtiene los datos del usuario offline desde el servicio.
     */
    internal fun getOfflineUserFromPreference() = service?.getOfflineUser()

    /**
     * Obtiene la información del anunciante asociado al aviso.
     *
     * Si el anunciante ya está cargado, no realiza la operación y retorna.
     * En caso contrario, inicia la carga delegando al servicio.
     *
     * ## Flujo principal
     * 1. Si el anunciante ya está cargado, retorna.
     * 2. Si no, delega la obtención al servicio.
     */
    internal fun getAnnouncerInfo() {
        // Already loaded: this returns without calling start(), so it never re-enters the flow on
        // its own.
        if (announcer != null) return
        // The aviso's id wins unless it is null or 0. Then the configured idAnunciante is used,
        // falling back to the aviso's id when none was configured.
        val targetId = aviso?.idAnunciante?.takeIf { it != 0 } ?: idAnunciante ?: aviso?.idAnunciante
        // The flow state is left unchanged on error. Only the UI is notified.
        service?.loadAnnouncerIfNeeded(
            id = targetId,
            aviso = aviso,
            currentAnnouncer = announcer,
            onSuccess = {
                announcer = it
                start()
            },
            onError = { error ->
                uiStateCallback?.onError(error)
            },
            onCacheHit = {
                announcer = it
                start()
            }
        )
    }

    /**
     * Envía un mensaje al anunciante por WhatsApp.
     *
     * ## Flujo principal
     * 1. Se delega el envío al servicio, que se encarga de toda la lógica.
     */
    internal fun sendWhatsAppMessage(usuario: Usuario) {
        // Both user kinds are converted to ContactUser so the service receives a single shape.
        sendWhatsAppMessage(usuario.toContactUser())
    }

    internal fun sendWhatsAppMessage(user: NotLoggedUser) {
        sendWhatsAppMessage(user.toContactUser())
    }

    private fun sendWhatsAppMessage(contactUser: ContactUser) {
        service?.sendWhatsAppMessage(
            announcer = announcer,
            aviso = aviso,
            user = contactUser
        ) {
            // The loading indicator is hidden only when the service invokes this completion.
            uiStateCallback?.hideLoading()
        }
    }

    /**
     * Envía un mensaje al anunciante por teléfono (llamada).
     *
     * ## Flujo principal
     * 1. Se delega el envío al servicio, que se encarga de toda la lógica.
     */
    internal fun sendPhoneMessage(usuario: Usuario) {
        sendPhoneMessage(usuario.toContactUser())
    }

    internal fun sendPhoneMessage(user: NotLoggedUser) {
        sendPhoneMessage(user.toContactUser())
    }

    private fun sendPhoneMessage(contactUser: ContactUser) {
        service?.sendPhoneMessage(
            announcer = announcer,
            aviso = aviso,
            user = contactUser
        ) {
            uiStateCallback?.hideLoading()
        }
    }


    /**
     * Navega a la actividad de contacto por teléfono/email.
     */
    internal fun goToContactPhoneEmailActivity() {
        val safeAnnouncer = announcer
        if (safeAnnouncer == null) {
            LogInstrumentation.w(
                "DORVETIX_TAG", "goToContactPhoneEmailActivity: announcer is null, cannot proceed"
            )
            uiStateCallback?.hideLoading()
            return
        }

        uiStateCallback?.hideLoading()
        val navigator = getOrCreateNavigator()
        if (navigator != null) {
            navigator.navigateToContactPhoneEmail(
                announcer = safeAnnouncer,
                aviso = aviso,
                gtmContact = gtmContact,
                onComplete = { finish() }
            )
        }
    }

    internal fun goToContactPhoneDoneActivity() {
        if (announcer == null) {
            // The aviso's id is used only when non-null and non-zero. For example, aviso id 0 with
            // idAnunciante 57 gives 57, and both null gives 0.
            val idAnuncianteTemp = if (aviso?.idAnunciante != null && aviso?.idAnunciante != 0) {
                aviso?.idAnunciante
            } else {
                idAnunciante
            } ?: 0
            // Delegar la carga del anunciante al dataProvider
            val provider = dataProvider
            if (provider != null) {
                // On success the announcer is set, so the recursive call takes the navigation
                // branch. Completed is entered before navigating.
                provider.getAnnouncer(
                    id = idAnuncianteTemp,
                    userDataId = GET_ANUNCIANTE_PHONE_DONE_ACTIVITY,
                    onSuccess = { announcerFound ->
                        announcer = announcerFound
                        stateContext.transitionTo(
                            ContactFlowState.Completed, "Announcer loaded for phone done activity"
                        )
                        // Reintentar la navegación una vez cargado el anunciante
                        goToContactPhoneDoneActivity()
                    },
                    onError = { error ->
                        stateContext.transitionTo(
                            ContactFlowState.Error(Exception(error.message)),
                            "Failed to load announcer for phone done activity"
                        )
                        uiStateCallback?.onError(error)
                    }
                )
            } else {
                LogInstrumentation.e(
                    "DORVETIX_TAG",
                    "ContactFlowHelper.goToContactPhoneDoneActivity() - dataProvider is null, cannot load announcer"
                )
                stateContext.transitionTo(
                    ContactFlowState.Error(Exception("dataProvider is not configured")),
                    "dataProvider is null"
                )
                uiStateCallback?.onError(
                    RepositoryError(-1, RepositoryError.ErrorOrigin.GET, "dataProvider is not configured")
                )
            }
        } else {
            uiStateCallback?.hideLoading()
            // Re-read into a local for smart cast, since announcer is a mutable property.
            val safeAnnouncer = announcer ?: return
            val navigator = getOrCreateNavigator()
            if (navigator != null) {
                navigator.navigateToContactPhoneDone(
                    announcer = safeAnnouncer,
                    aviso = aviso,
                    onComplete = { finish() }
                )
            }
        }
    }

    /**
     * Abre WhatsApp usando la información del anunciante.
     */
    internal fun goToOpenWhatsApp() {
        uiStateCallback?.hideLoading()

        val safeAnnouncer = announcer

        val navigator = getOrCreateNavigator()
        if (navigator != null) {
            navigator.navigateToOpenWhatsApp(
                announcer = safeAnnouncer,
                aviso = aviso,
                onComplete = { /* Navegación completada */ })
        }
    }

    /**
     * Muestra el bottom sheet de éxito de contacto por WhatsApp.
     */
    internal fun showWhatsAppContactSuccessBottomSheet() {
        val safeAnnouncer = announcer
        // Name fallback order: formattedName, then the localized unknown-announcer string, then ""
        // when there is no context.
        val announcerName = safeAnnouncer?.formattedName ?: context?.getString(R.string.contactflow_unknown_announcer) ?: ""

        val navigator = getOrCreateNavigator()
        if (navigator != null) {
            navigator.showWhatsAppSuccessBottomSheet(
                advertiserName = announcerName,
                onDismiss = { /* BottomSheet cerrado */ }
            )
        }
    }

    /**
     * Inicia el flujo de login para contacto por teléfono.
     */
    internal fun navigateToLoginForPhone() {
        uiStateCallback?.hideLoading()
        // Set before navigating so onResume or handleLoginResult can continue the PHONE flow on
        // return.
        waitingForLoginResult = true

        val navigator = getOrCreateNavigator()
        
        if (navigator != null) {
            navigator.navigateToLoginForPhone { /* El resultado se procesa en handleLoginResult u onResume */ }
        }
    }

    /**
     * Obtiene el navigator existente o crea uno nuevo si no existe.
     */
    private fun getOrCreateNavigator(): ContactFlowNavigator? {
        // A navigator passed to configure is kept. Otherwise one is built lazily, only when both
        // activity and context are present. If none exists, every navigation call in this class is
        // skipped.
        if (navigator == null && activity != null && context != null) {
            navigator = ContactFlowNavigatorImpl(activity!!, context!!)
        }
        return navigator
    }

    private fun showRequireDataDialog(startSomething: () -> Unit) {
        val requireDataFragment = NotLoggedUserData(
            email = notLoggedUser?.email, phone = notLoggedUser?.phone
        )

        val navigator = getOrCreateNavigator()
        if (navigator != null) {
            // On submit the data is saved and notLoggedUser is replaced before startSomething
            // runs, so the next step sees the new values.
            navigator.showRequireDataDialog(
                initialData = requireDataFragment, // Usar notLoggedUser ACTUALIZADO para prefill
                onAccept = { email, phone ->
                    service?.saveOfflineUserData(email, phone, email)
                    notLoggedUser = service?.updateOfflineUser(email, phone, email)
                    startSomething()
                },
                onDismiss = {
                    uiStateCallback?.hideLoading()
                }
            )
        } else {
            // Si no hay navigator, ocultar loading para evitar estado colgado
            uiStateCallback?.hideLoading()
        }
    }

    /**
     * Navega a la actividad legacy de mensajes de texto.
     */
    private fun goToLegacyTextActivity() {
        uiStateCallback?.hideLoading()
        // The flow is finished, with listeners unregistered, before the legacy screen opens. With
        // no announcer it only finishes.
        finish()

        if (announcer != null) {
            val navigator = getOrCreateNavigator()
            if (navigator != null) {
                navigator.navigateToLegacyTextMessage(
                    announcer = announcer!!,
                    aviso = aviso,
                    gtmContact = gtmContact,
                    onComplete = { /* Navegación completada */ })
            }
        }
    }

    private fun clearOfflineUser() {
        val ctx = context ?: return
        SharedPreferencesUtils.remove(
            ctx, AppSettings.get().UserEmail()
        )
        SharedPreferencesUtils.remove(
            ctx, AppSettings.get().UserName()
        )
        SharedPreferencesUtils.remove(
            ctx, AppSettings.get().UserPhone()
        )
    }

    /**
     * Exposed to the event handler as the Boolean property whatsAppOpened.
     */
    private enum class WhatsAppState {
        NOT_OPENED, OPENED
    }

    companion object {
        private const val USER_DATA_CONTACT_FLOW_ACTION = "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION"
        private const val GET_ANUNCIANTE_PHONE_DONE_ACTIVITY = "ContactFlowHelper.GET_ANUNCIANTE_PHONE_DONE_ACTIVITY"
    }
}
