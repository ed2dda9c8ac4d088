/*
 * Decides which branch of a contact attempt runs, based on whether announcer data is loaded,
 * whether the user is logged in and validated, the contact type, and whether a user record can be
 * found. `execute` is the public entry point. It shows loading, then either requests announcer
 * info and returns, or routes to the logged or not-logged branch. Each branch records a transition
 * on the orchestrator's `stateContext` before calling a hook. Subclasses supply the
 * channel-specific hooks for analytics, sending, navigation and the case where the user is the
 * announcer. All state lives on the shared orchestrator, so the `announcer`, `usuario` and
 * `notLoggedUser` values set there decide the path taken.
 */
package com.dorvetix.core.contactflow.template

import android.util.Log
import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.contactflow.domain.NotLoggedUser
import com.dorvetix.core.contactflow.state.ContactFlowState
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.repository.common.RepositoryError

abstract class ContactFlowTemplate(protected val helper: ContactFlowOrchestrator) {

    fun execute() {
        showLoading()

        // With no announcer set, this returns right after requesting announcer info, without
        // checking login; the routing below runs only once an announcer is present.
        if (helper.announcer == null) {
            helper.stateContext.transitionTo(
                ContactFlowState.LoadingAnnouncer,
                "Announcer is null, loading announcer info"
            )
            helper.getAnnouncerInfo()
            return
        }

        val authManager = AuthManager.getInstance()
        // Any false result here sends the user down the not-logged branch, which may still proceed
        // with an offline user.
        if (authManager.isLoggedAndValidated()) {
            handleLoggedUserFlow()
        } else {
            handleNotLoggedUserFlow()
        }
    }

    private fun showLoading() {
        helper.uiStateCallback?.showLoading()
    }

    private fun handleLoggedUserFlow() {
        // Analytics completion is recorded before any branching, so it fires even when the user
        // load below later fails.
        completeGTMContactLogged()

        // A PHONE contact that should not send a message needs no user record, so user lookup is
        // skipped; the phone subclass overrides this hook to go straight to the done screen.
        if (helper.contactType == ContactType.PHONE && !helper.sendContactPhoneMessage) {
            helper.stateContext.transitionTo(
                ContactFlowState.ProcessingContact,
                "Showing announcer data, user not needed"
            )
            handleLoggedUserWithoutData()
            return
        }

        // Prefers the user already held by the orchestrator and falls back to the data provider
        // cache; if both give null, the repository load below runs.
        val usuario = helper.usuario ?: helper.dataProvider?.getUsuarioFromCache()

        if (usuario != null) {
            helper.stateContext.transitionTo(
                ContactFlowState.ProcessingContact,
                "User available, processing contact"
            )
            handleLoggedUserWithData(usuario)
        } else {
            helper.stateContext.transitionTo(
                ContactFlowState.LoadingUser,
                "User not in cache, loading from repository"
            )
            // A loaded user is stored on the orchestrator so later runs find it without reloading;
            // a null result is reported to the UI as a `RepositoryError` with code -1.
            helper.dataProvider?.let { dp ->
                dp.getUsuario(
                    "ContactFlowHelper.USER_DATA_CONTACT_FLOW_ACTION",
                    { loadedUsuario ->
                        if (loadedUsuario != null) {
                            helper.usuario = loadedUsuario
                            helper.stateContext.transitionTo(
                                ContactFlowState.ProcessingContact,
                                "User loaded from repository, processing contact"
                            )
                            handleLoggedUserWithData(loadedUsuario)
                        } else {
                            helper.stateContext.transitionTo(
                                ContactFlowState.Error(NullPointerException("Usuario is null")),
                                "User loaded from repository is null"
                            )
                            helper.uiStateCallback?.onError(
                                RepositoryError(
                                    -1,
                                    RepositoryError.ErrorOrigin.GET,
                                    "Usuario is null",
                                )
                            )
                        }
                    },
                    { error ->
                        helper.stateContext.transitionTo(ContactFlowState.Error(Exception(error.message)), "Failed to load user")
                        helper.uiStateCallback?.onError(error)
                    }
                )
            }?: Log.e("DORVETIX_TAG", "ContactFlowTemplate.handleLoggedUserFlow() - dataProvider is null, cannot load user").also {
                // Reached when `dataProvider` is null: the state moves to Error and the UI gets a
                // -1 `RepositoryError` instead of the flow stopping silently.
                helper.stateContext.transitionTo(ContactFlowState.Error(Exception("dataProvider is not configured")), "dataProvider is null")
                helper.uiStateCallback?.onError(
                    RepositoryError(
                        -1,
                        RepositoryError.ErrorOrigin.GET,
                        "dataProvider is not configured",
                    )
                )
            }
        }
    }

    private fun handleNotLoggedUserFlow() {
        // Not-logged PHONE contacts never look up an offline user; they go straight to the
        // without-data hook, which in the phone flow starts login.
        if (helper.contactType == ContactType.PHONE) {
            helper.stateContext.transitionTo(
                ContactFlowState.WaitingForUserData,
                "PHONE requires login, navigating to login"
            )
            handleNotLoggedUserWithoutData()
            return
        }

        // The orchestrator field is checked first, then the user stored in preferences.
        val notLoggedUser = helper.notLoggedUser ?: helper.getOfflineUserFromPreference()

        if (notLoggedUser != null) {
            helper.stateContext.transitionTo(
                ContactFlowState.ProcessingContact,
                "Offline user available, processing contact"
            )
            // Unlike the logged branch, analytics completion here is recorded only when an offline
            // user exists.
            completeGTMContactLogged()
            handleNotLoggedUserWithData(notLoggedUser)
        } else {
            helper.stateContext.transitionTo(
                ContactFlowState.WaitingForUserData,
                "No offline user available"
            )
            handleNotLoggedUserWithoutData()
        }
    }

    private fun getOrFetchUsuario(): Usuario? {
        return helper.usuario ?: helper.dataProvider?.getUsuarioFromCache()
    }

    private fun handleLoggedUserWithData(usuario: Usuario) {
        // Rechecked because this method is also reached from the repository callback, not just
        // right after the check in `execute`.
        val announcerId = helper.announcer?.id
        if (announcerId == null) {
            helper.stateContext.transitionTo(
                ContactFlowState.LoadingAnnouncer,
                "Announcer is null while processing logged user, loading announcer info"
            )
            helper.getAnnouncerInfo()
            return
        }

        // The logged user is the announcer of the listing
        val isMyself = usuario.idVendedor == announcerId

        // With the default `shouldProcessContact`, `idVendedor` 42 against announcer id 42 gives
        // `isMyself` true, so `handleMyselfCase` runs; a different id processes the contact
        // instead.
        if (shouldProcessContact(isMyself)) {
            processLoggedUserContact(usuario, isMyself)
        } else {
            handleMyselfCase()
        }
    }

    /**
     * By default, a logged user whose data is not needed is treated like the myself case.
     */
    protected open fun handleLoggedUserWithoutData() { handleMyselfCase() }

    protected open fun handleNotLoggedUserWithData(user: NotLoggedUser) {
        processNotLoggedUserContact(user)
    }

    protected abstract fun completeGTMContactLogged()

    protected abstract fun handleMyselfCase()

    protected abstract fun handleNotLoggedUserWithoutData()

    protected abstract fun processLoggedUserContact(usuario: Usuario, isMyself: Boolean)

    protected abstract fun processNotLoggedUserContact(user: NotLoggedUser)

    /**
     * The default lets through only contacts to an announcer other than the user.
     */
    protected open fun shouldProcessContact(isMyself: Boolean): Boolean { return !isMyself }
}
