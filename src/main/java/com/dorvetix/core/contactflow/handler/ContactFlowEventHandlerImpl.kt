/*
 * Reacts to repository results for the contact flow by moving the shared ContactFlowStateContext
 * through its states and driving the orchestrator, the UI callback and navigation. Results are
 * filtered by userDataId: most handlers act only on the contact-flow action id, and announcer
 * results also accept a phone-done id. A loaded announcer starts the flow, a loaded user triggers
 * the phone or WhatsApp send, and a sent message marks the flow Completed and navigates by message
 * type. Errors set an Error state and hide loading; status -1 with a context shows a no-connection
 * dialog.
 */
package com.dorvetix.core.contactflow.handler

import android.content.Context
import com.dorvetix.core.contactflow.ContactFlowNavigator
import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.contracts.ContactDataProvider
import com.dorvetix.core.contactflow.contracts.UiStateCallback
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.contactflow.state.ContactFlowState
import com.dorvetix.core.contactflow.state.ContactFlowStateContext
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.tools.utils.DialogUtils
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Only orchestrator, stateContext and callbacks are required; each nullable collaborator is
 * skipped through safe calls when absent, so the handler can run without UI, navigation or a
 * context.
 */
class ContactFlowEventHandlerImpl(
    private val orchestrator: ContactFlowOrchestrator,
    private val stateContext: ContactFlowStateContext,
    private val uiStateCallback: UiStateCallback?,
    private val navigator: ContactFlowNavigator?,
    private val context: Context?,
    private val dataProvider: ContactDataProvider?, // Used to retry loading the user
    private val callbacks: ContactFlowEventHandlerCallbacks
) : ContactFlowEventHandler {
    
    /**
     * The announcer is stored even when null. For the contact-flow id the flow starts only if the
     * state is still LoadingAnnouncer, so an announcer arriving in any other state just replaces
     * the stored one. For the phone-done id the flow is marked Completed before navigating; any
     * other id is ignored.
     */
    override fun handleAnnouncerReceived(announcer: Announcer?, userDataId: String) {
        if (userDataId == "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION") {
            orchestrator.announcer = announcer
            if (stateContext.state == ContactFlowState.LoadingAnnouncer) {
                orchestrator.start()
            }
        } else if (userDataId == "ContactFlowHelper.GET_ANUNCIANTE_PHONE_DONE_ACTIVITY") {
            orchestrator.announcer = announcer
            stateContext.transitionTo(ContactFlowState.Completed, "Announcer loaded for phone done activity")
            orchestrator.goToContactPhoneDoneActivity()
        }
    }
    
    /**
     * Only the contact-flow id is handled. A null user ends the flow in Error with a GET
     * RepositoryError of status -1, passed straight to onError, so it does not go through the
     * no-connection dialog that handleUsuarioError shows for -1.
     */
    override fun handleUsuarioReceived(usuario: Usuario?, userDataId: String) {
        if (userDataId == "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION") {
            if (usuario == null) {
                stateContext.transitionTo(ContactFlowState.Error(NullPointerException("Usuario is null")), "User loaded from repository is null")
                uiStateCallback?.hideLoading()
                uiStateCallback?.onError(RepositoryError(-1, RepositoryError.ErrorOrigin.GET, "Usuario is null"))
                return
            }
            // The user is stored and the state moved to ProcessingContact before the send is
            // started. Only PHONE and WHATSAPP send here; TEXT, NONE and an unset type leave the
            // flow in ProcessingContact.
            orchestrator.usuario = usuario
            stateContext.transitionTo(ContactFlowState.ProcessingContact, "User loaded from repository, processing contact")
            when (orchestrator.contactType) {
                ContactType.PHONE -> orchestrator.sendPhoneMessage(usuario)
                ContactType.WHATSAPP -> orchestrator.sendWhatsAppMessage(usuario)
                ContactType.TEXT -> {}
                ContactType.NONE -> {}
                null -> {}
            }
        }
    }
    
    override fun handleMessageSent(message: ConversacionMensajeOrphan, userDataId: String) {
        if (userDataId == "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION") {
            // When canProcess() returns false the event is only logged: no loading change, state
            // transition or navigation happens.
            if (!stateContext.canProcess()) {
                LogInstrumentation.d("DORVETIX_TAG", "ContactFlowEventHandler.handleMessageSent() - IGNORED (state=${stateContext.state})")
                return
            }

            // Loading is hidden once, before the type switch, so every branch, including the
            // ignored WhatsApp repeat, leaves loading hidden.
            LogInstrumentation.d("DORVETIX_TAG", "ContactFlowEventHandler.handleMessageSent() - PROCESSING message, type: ${message.type}")
            uiStateCallback?.hideLoading()

            // The type codes match the labels in the log lines: 1 text, 2 phone, 4 WhatsApp. Text,
            // phone and any unknown code all end Completed on the phone-done screen; only WhatsApp
            // takes another path.
            when (message.type) {
                1 -> {
                    LogInstrumentation.d("DORVETIX_TAG", "ContactFlowEventHandler.handleMessageSent() - TYPE_MESSAGE (TEXT), calling goToContactPhoneDoneActivity()")
                    stateContext.transitionTo(ContactFlowState.Completed, "Text contact message sent successfully")
                    orchestrator.goToContactPhoneDoneActivity()
                }
                2 -> {
                    LogInstrumentation.d("DORVETIX_TAG", "ContactFlowEventHandler.handleMessageSent() - TYPE_PHONE, calling goToContactPhoneDoneActivity()")
                    stateContext.transitionTo(ContactFlowState.Completed, "Phone contact message sent successfully")
                    orchestrator.goToContactPhoneDoneActivity()
                }
                4 -> {
                    // The shared flag is set before the success sheet and WhatsApp are opened, so
                    // a later type-4 result is ignored while the flag stays true and WhatsApp is
                    // not opened twice.
                    if (!callbacks.whatsAppOpened) {
                        LogInstrumentation.d("DORVETIX_TAG", "ContactFlowEventHandler.handleMessageSent() - TYPE_WHATSAPP, showing success bottomSheet")
                        callbacks.whatsAppOpened = true
                        stateContext.transitionTo(ContactFlowState.Completed, "WhatsApp contact message sent successfully")
                        orchestrator.showWhatsAppContactSuccessBottomSheet()
                        orchestrator.goToOpenWhatsApp()
                    } else {
                        LogInstrumentation.d("DORVETIX_TAG", "ContactFlowEventHandler.handleMessageSent() - TYPE_WHATSAPP, IGNORED (already opened)")
                    }
                }
                else -> {
                    LogInstrumentation.w("DORVETIX_TAG", "ContactFlowEventHandler.handleMessageSent() - Unknown message type: ${message.type}")
                    stateContext.transitionTo(ContactFlowState.Completed, "Message sent successfully")
                    orchestrator.goToContactPhoneDoneActivity()
                }
            }
        }
    }
    
    /**
     * Example: status 500 sets Error, hides loading and goes to onError; status -1 with a context
     * shows the dialog instead, and with a null context it also falls back to onError. Results for
     * other ids leave everything unchanged.
     */
    override fun handleAnnouncerError(error: RepositoryError, userDataId: String) {
        if (userDataId == "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION") {
            stateContext.transitionTo(ContactFlowState.Error(Exception(error.message)), "Announcer repository error: ${error.statusCode}")
            uiStateCallback?.hideLoading()
            // Handle network connectivity errors (statusCode -1) with DialogUtils
            if (error.statusCode == -1) {
                context?.let { contextInstance ->
                    DialogUtils.showNoConnectionDialog(contextInstance, object : DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            // Retry the announcer request
                            uiStateCallback?.showLoading()
                            // Retry refetches through the callbacks, with the state back at
                            // LoadingAnnouncer so that the result starts the flow.
                            stateContext.transitionTo(ContactFlowState.LoadingAnnouncer, "Retrying announcer request")
                            callbacks.getAnnouncerInfo()
                        }
                        override fun onDismiss() {
                            // Finish the flow when the dialog is dismissed
                            callbacks.finish()
                        }
                    })
                } ?: run {
                    // Without a context no dialog can be shown, so report the error
                    uiStateCallback?.onError(error)
                }
            } else {
                uiStateCallback?.onError(error)
            }
        }
    }
    
    /**
     * Same error handling as for the announcer; only the retry differs.
     */
    override fun handleUsuarioError(error: RepositoryError, userDataId: String) {
        if (userDataId == "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION") {
            stateContext.transitionTo(ContactFlowState.Error(Exception(error.message)), "Usuario repository error: ${error.statusCode}")
            uiStateCallback?.hideLoading()
            // Handle network connectivity errors (statusCode -1) with DialogUtils
            if (error.statusCode == -1) {
                context?.let { contextInstance ->
                    DialogUtils.showNoConnectionDialog(contextInstance, object : DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            // Retry the usuario request
                            uiStateCallback?.showLoading()
                            // The retry asks the data provider again with the contact-flow id and
                            // empty lambdas, so nothing here handles the result; if dataProvider
                            // is null, only the loading indicator is shown.
                            dataProvider?.getUsuario(
                                "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION",
                                { },
                                { }
                            )
                        }
                        override fun onDismiss() {
                            // Finish the flow when the dialog is dismissed
                            callbacks.finish()
                        }
                    })
                } ?: run {
                    // Without a context no dialog can be shown, so report the error
                    uiStateCallback?.onError(error)
                }
            } else {
                uiStateCallback?.onError(error)
            }
        }
    }
    
    /**
     * Same pattern as the other error handlers, applied to a ConversacionMensaje repository error.
     */
    override fun handleMessageError(error: RepositoryError, userDataId: String) {
        if (userDataId == "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION") {
            stateContext.transitionTo(ContactFlowState.Error(Exception(error.message)), "ConversacionMensaje repository error: ${error.statusCode}")
            uiStateCallback?.hideLoading()

            // Handle network connectivity errors (statusCode -1) with DialogUtils
            if (error.statusCode == -1) {
                context?.let { contextInstance ->
                    DialogUtils.showNoConnectionDialog(contextInstance, object : DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            // Only shows the loading state; the message is not resent here
                            uiStateCallback?.showLoading()
                        }
                        override fun onDismiss() {
                            // Finish the flow when the dialog is dismissed
                            callbacks.finish()
                        }
                    })
                } ?: run {
                    // Without a context no dialog can be shown, so report the error
                    uiStateCallback?.onError(error)
                }
            } else {
                uiStateCallback?.onError(error)
            }
        }
    }
}
