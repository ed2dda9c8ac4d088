/*
 * Resolves an announcer for the contact flow, turns a phone or WhatsApp contact into a message and
 * sends it, and keeps a logged-out user's email, name and phone in shared preferences.
 * loadAnnouncerIfNeeded checks the passed-in announcer first, then the provider's cache, then the
 * provider's remote load. Cached and remote results are delivered only while stateContext is in
 * LoadingAnnouncer, Initial or Error. Both send methods build a message with ContactMessageFactory
 * and pass it to registerContactOnServer, which hands it to messageSender. Remote load and send
 * failures move stateContext to an Error state before the caller's onError runs.
 */
package com.dorvetix.core.contactflow

import android.content.Context
import com.dorvetix.AppSettings
import com.dorvetix.core.contactflow.contracts.ContactDataProvider
import com.dorvetix.core.contactflow.contracts.ContactMessageSender
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.contactflow.domain.ContactUser
import com.dorvetix.core.contactflow.domain.NotLoggedUser
import com.dorvetix.core.contactflow.factory.ContactMessageFactory
import com.dorvetix.core.contactflow.state.ContactFlowState
import com.dorvetix.core.contactflow.state.ContactFlowStateContext
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.tools.utils.SharedPreferencesUtils
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Servicio principal para el flujo de contacto con anunciantes.
 *
 * Responsabilidades:
 * - Carga de anunciantes desde caché o repositorio
 * - Creación y envío de mensajes de contacto
 * - Gestión de datos de usuario offline
 */
class ContactFlowServiceImpl(
    private val context: Context?,
    private val dataProvider: ContactDataProvider?,
    private val messageSender: ContactMessageSender?,
    private val stateContext: ContactFlowStateContext
) : ContactFlowService {

    /**
     * At most one callback runs. A passed-in or remotely loaded announcer goes to onSuccess, and a
     * cached one goes to onCacheHit. A missing id, a missing provider or a failed load goes to
     * onError. A cached or remote result that arrives while the state is outside LoadingAnnouncer,
     * Initial or Error triggers no callback at all.
     */
    override fun loadAnnouncerIfNeeded(
        id: Int?,
        aviso: Aviso?,
        currentAnnouncer: Announcer?,
        onSuccess: (Announcer) -> Unit,
        onError: (RepositoryError) -> Unit,
        onCacheHit: (Announcer) -> Unit
    ) {
        // Verificar si ya tenemos el anunciante
        if (currentAnnouncer != null) {
            onSuccess(currentAnnouncer)
            return
        }

        // Usar el ID de anunciante del aviso si existe, o el ID recibido
        val finalAnnouncerId: Int? = aviso?.idAnunciante ?: id

        // The aviso's announcer id wins over id: with idAnunciante 7 and id 3, 7 is used. This
        // error is reported without a state transition, unlike the missing-provider branch below.
        if (finalAnnouncerId == null) {
            val error = RepositoryError(
                -1,
                RepositoryError.ErrorOrigin.GET,
                "No announcer ID available"
            )
            onError(error)
            return
        }

        // Buscar el anunciante en caché
        val cachedAnnouncer = dataProvider?.getAnnouncerFromCache(finalAnnouncerId)

        // A cache hit always returns here without a remote fetch, even when the state check
        // rejects it, so a rejected cached announcer leaves the caller with no callback.
        if (cachedAnnouncer != null) {
            // Validar estado antes de procesar anunciante desde caché
            val currentState = stateContext.state
            // These are the same accepted states as in the remote callback below; any other state
            // drops the result with a warning.
            val validState = when (currentState) {
                is ContactFlowState.LoadingAnnouncer,
                is ContactFlowState.Initial,
                is ContactFlowState.Error -> true
                else -> {
                    LogInstrumentation.w(
                        "DORVETIX_TAG",
                        "ContactFlowService.loadAnnouncerIfNeeded - Announcer loaded from cache but flow is in state: $currentState, ignoring"
                    )
                    false
                }
            }

            if (validState) {
                LogInstrumentation.d(
                    "DORVETIX_TAG",
                    "ContactFlowService.loadAnnouncerIfNeeded - Announcer loaded from cache, state: $currentState"
                )

                // Cached announcers go to onCacheHit and never to onSuccess, which lets the caller
                // tell the two sources apart.
                onCacheHit(cachedAnnouncer)
            }
            return
        }

        // Obtener del servidor usando el data provider
        if (dataProvider != null) {
            // The state is read again inside onSuccess because the callback runs when the load
            // finishes, and the state may have changed since this method was called.
            dataProvider.getAnnouncer(
                finalAnnouncerId,
                ContactDataProvider.USER_DATA_CONTACT_FLOW_ACTION,
                onSuccess = { loadedAnnouncer ->
                    // Validar estado antes de procesar callback
                    val currentState = stateContext.state
                    val validState = when (currentState) {
                        is ContactFlowState.LoadingAnnouncer,
                        is ContactFlowState.Initial,
                        is ContactFlowState.Error -> true
                        else -> {
                            LogInstrumentation.w(
                                "DORVETIX_TAG",
                                "ContactFlowService.loadAnnouncerIfNeeded - Announcer loaded but flow is in state: $currentState, ignoring callback"
                            )
                            false
                        }
                    }

                    if (validState) {
                        LogInstrumentation.d(
                            "DORVETIX_TAG",
                            "ContactFlowService.loadAnnouncerIfNeeded - Announcer loaded, state: $currentState"
                        )

                        onSuccess(loadedAnnouncer)
                    }
                },
                onError = { error ->
                    stateContext.transitionTo(
                        ContactFlowState.Error(Exception(error.message)),
                        "Failed to load announcer"
                    )
                    onError(error)
                }
            )
        } else {
            // Without a provider, neither a cache lookup nor a remote load is possible. The flow
            // moves to Error before onError runs, so the state is already updated when the caller
            // reacts.
            LogInstrumentation.e("DORVETIX_TAG", "ContactFlowService.loadAnnouncerIfNeeded - dataProvider is null, cannot load announcer")
            val error = RepositoryError(-1, RepositoryError.ErrorOrigin.GET, "dataProvider is not configured")
            stateContext.transitionTo(
                ContactFlowState.Error(Exception("dataProvider is not configured")),
                "dataProvider is null"
            )
            onError(error)
        }
    }

    /**
     * Only a failure is reported back. A successful send is just logged inside
     * registerContactOnServer, so the caller hears nothing when it works.
     */
    override fun sendPhoneMessage(
        announcer: Announcer?,
        aviso: Aviso?,
        user: ContactUser,
        onError: () -> Unit
    ) {
        // The context is needed to construct ContactMessageFactory. If either the context or the
        // announcer is missing, the method fails at once without changing the state.
        if (announcer != null && context != null) {
            val messageFactory = ContactMessageFactory(context)
            val mensaje = messageFactory.createMessage(
                ContactType.PHONE,
                user,
                announcer,
                aviso
            )
            // A null message from the factory also ends in onError, again without a state change.
            registerContactOnServer(mensaje, onError)
        } else {
            LogInstrumentation.w("DORVETIX_TAG", "ContactFlowService.sendPhoneMessage: announcer or context is null, cannot send phone message")
            onError()
        }
    }

    /**
     * Follows the same path as sendPhoneMessage, differing only in ContactType.WHATSAPP.
     */
    override fun sendWhatsAppMessage(
        announcer: Announcer?,
        aviso: Aviso?,
        user: ContactUser,
        onError: () -> Unit
    ) {
        if (announcer != null && context != null) {
            val messageFactory = ContactMessageFactory(context)
            val mensaje = messageFactory.createMessage(
                ContactType.WHATSAPP,
                user,
                announcer,
                aviso
            )
            registerContactOnServer(mensaje, onError)
        } else {
            LogInstrumentation.w("DORVETIX_TAG", "ContactFlowService.sendWhatsAppMessage: announcer or context is null, cannot send whatsapp message")
            onError()
        }
    }

    /**
     * Returns a user only when all three preference values exist; for example, a stored email and
     * phone with no name give null. With no context it also returns null.
     */
    override fun getOfflineUser(): NotLoggedUser? {
        val ctx = context ?: return null

        val notLoggedUser = NotLoggedUser()
        notLoggedUser.email = SharedPreferencesUtils.getString(ctx, AppSettings.get().UserEmail(), null)
        notLoggedUser.name = SharedPreferencesUtils.getString(ctx, AppSettings.get().UserName(), null)
        notLoggedUser.phone = SharedPreferencesUtils.getString(ctx, AppSettings.get().UserPhone(), null)

        return if (notLoggedUser.email != null && notLoggedUser.name != null && notLoggedUser.phone != null) {
            notLoggedUser
        } else {
            null
        }
    }

    /**
     * Email and phone are overwritten on every call, while the name is written only when none is
     * stored yet.
     */
    override fun saveOfflineUserData(email: String, phone: String, name: String?) {
        // Obtener nombre de usuario actual desde SharedPreferences
        val ctx = context ?: return
        // The name is read before any write, so the check below sees the previous value. For
        // example, with no stored name, name null and email "x", the stored name becomes "x".
        val storedName = SharedPreferencesUtils.getString(
            ctx,
            AppSettings.get().UserName(),
            null
        )

        SharedPreferencesUtils.putString(
            ctx,
            AppSettings.get().UserEmail(),
            email
        )
        SharedPreferencesUtils.putString(
            ctx,
            AppSettings.get().UserPhone(),
            phone
        )

        // Guardar nombre solo si no hay uno existente
        if (storedName == null) {
            SharedPreferencesUtils.putString(
                ctx,
                AppSettings.get().UserName(),
                name ?: email
            )
        }
    }

    /**
     * Builds a user in memory only and never touches preferences. It always uses name, or the
     * email when name is null, so it can differ from what getOfflineUser later reads back.
     */
    override fun updateOfflineUser(email: String, phone: String, name: String?): NotLoggedUser {
        val user = NotLoggedUser()
        user.email = email
        user.phone = phone
        user.name = name ?: email
        return user
    }

    private fun registerContactOnServer(
        mensaje: ConversacionMensajeOrphan?,
        onError: () -> Unit
    ) {
        // A null message can come from ContactMessageFactory.createMessage; it is reported without
        // any state change.
        if (mensaje == null) {
            onError()
            return
        }

        LogInstrumentation.d("DORVETIX_TAG", "ContactFlowService.registerContactOnServer: ${Gson().toJson(mensaje)}")

        // Usar el messageSender configurado para enviar el mensaje
        if (messageSender != null) {
            // On success the message is only logged. On failure the flow moves to Error carrying
            // the repository message, then the caller's onError runs.
            messageSender.sendMessage(
                mensaje,
                ContactDataProvider.USER_DATA_CONTACT_FLOW_ACTION,
                onSuccess = { _ ->
                    LogInstrumentation.d("DORVETIX_TAG", "ContactFlowService.registerContactOnServer() - Message sent successfully")
                },
                onError = { error ->
                    stateContext.transitionTo(
                        ContactFlowState.Error(Exception(error.message)),
                        "Failed to send message"
                    )
                    onError()
                }
            )
        } else {
            LogInstrumentation.e("DORVETIX_TAG", "ContactFlowService.registerContactOnServer() - messageSender is null, cannot send message")
            // Mirrors the missing-provider case in loadAnnouncerIfNeeded: the Error state is set
            // first, then onError runs.
            stateContext.transitionTo(
                ContactFlowState.Error(Exception("messageSender is not configured")),
                "messageSender is null"
            )
            onError()
        }
    }
}
