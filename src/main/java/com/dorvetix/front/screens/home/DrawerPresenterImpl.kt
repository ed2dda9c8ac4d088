/*
 * Keeps the home drawer's account area in step with the login state. onResume subscribes four
 * listeners, for the user, user picture, logout and conversations repositories, then picks a
 * display from AuthManager; onPause unsubscribes the same four listener instances. For a validated
 * login it requests the Usuario, and UsuarioListener then shows the name and requests the picture.
 * The picture listener shows either the URL or a name-based avatar. onLogout and onDeletedData end
 * the session, clear repository caches and go to the classic search, while LogoutListener resets
 * the drawer once the logout repository reports back.
 */
package com.dorvetix.front.screens.home

import com.dorvetix.core.analyitics.GTMHomeNavigation
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.datamanager.FcmManager
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.ConversacionesResult
import com.dorvetix.core.model.preferences.UserPicUrl
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.LogoutRepository
import com.dorvetix.core.repository.RepositoryHelper
import com.dorvetix.core.repository.UserPicUrlRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class DrawerPresenterImpl @Inject
constructor(view: HomeContract.View?, navigator: HomeContract.Navigator?,
                     private val usuarioRepository: UsuarioRepository,
                     private val userPicUrlRepository: UserPicUrlRepository,
                     private val conversacionesRepository: ConversacionesRepository,
                     private val authManager: AuthManager,
                     private val logoutRepository: LogoutRepository,
                     private val fcmManager: FcmManager,
                     private val gtmHomeNavigation: GTMHomeNavigation) : BasePresenterImpl<HomeContract.View, HomeContract.Navigator>(view, navigator), HomeContract.DrawerPresenter {

    // Filled from Usuario.getUserName() in UsuarioListener, not from a separate mail field, and
    // read by UsuarioPicListener as the avatar text, so it stays null until a Usuario arrives.
    private var userMail: String? = null
    // Set in the logged-but-not-validated branch of onResume and in UsuarioListener, and cleared
    // by every outcome of LogoutListener.
    private var currentUserName: String? = null


    // region INTERNAL API

    private val logoutListener = LogoutListener()
    private val usuarioListener = UsuarioListener()
    private val usuarioPicListener = UsuarioPicListener()
    private val conversacionesListener = ConversacionesListener()

    // endregion


    override fun onViewIsReady() {

    }


    override fun onResume() {
        // Registration happens before the usuarioRepository.get() call below, so the listener is
        // already in place for the result; onPause removes each of these with unregisterAll.
        usuarioRepository.getActionHandler().registerGet(usuarioListener)
        userPicUrlRepository.getActionHandler().registerGet(usuarioPicListener)

        // LogoutListener is registered for both success and error because it resets the drawer in
        // either case.
        logoutRepository.getActionHandler().registerInsertOrUpdate(logoutListener)
        logoutRepository.getActionHandler().registerError(logoutListener)

        conversacionesRepository.getActionHandler().registerGet(conversacionesListener)

        // Logged and validated fetches the full Usuario; logged only shows the name stored in
        // AuthManager with no fetch, falling to not logged when that name is null or empty;
        // anything else shows not logged.
        if (authManager.isLoggedAndValidated()) {

            if (view != null) {
                view!!.setLogged()
            }

            usuarioRepository.get()
        } else if (authManager.isLogged()) {

            val userName = authManager.getUser()

            if (userName != null && userName.length > 0) {

                currentUserName = userName

                if (view != null) {
                    view!!.setLogged()
                    view!!.setUsername(userName)
                    view!!.setUserPicWithName(userName)
                }
            } else if (view != null) {
                view!!.setNotLogged()
            }

        } else {
            if (view != null) {
                view!!.setNotLogged()
            }
        }
    }

    override fun onPause() {
        usuarioRepository.getActionHandler().unregisterAll(usuarioListener)
        userPicUrlRepository.getActionHandler().unregisterAll(usuarioPicListener)
        logoutRepository.getActionHandler().unregisterAll(logoutListener)
        conversacionesRepository.getActionHandler().unregisterAll(conversacionesListener)
    }


    // Caches are cleared before AuthManager.logout is called with the current FCM id;
    // onDeletedData runs the same steps with deleteUserData but clears caches afterwards.
    override fun onLogout() {
        gtmHomeNavigation.showCloseSession()

        RepositoryHelper.clearAllRepositoriesCache()

        val fcmId = fcmManager!!.getFcmId()

        authManager!!.logout(fcmId)

        if (view != null) {
            view!!.setNotLogged()
            view!!.closeDrawer()
        }

        navigator!!.navigateToClassicSearch()
    }

    override fun onDeletedData() {
        val fcmId = fcmManager!!.getFcmId()

        authManager.deleteUserData(fcmId)

        if (view != null) {
            view!!.setNotLogged()
            view!!.closeDrawer()
        }

        RepositoryHelper.clearAllRepositoriesCache()

        navigator?.navigateToClassicSearch()
    }


    // region INTERNAL CLASSES

    private inner class LogoutListener : ActionListener.InsertOrUpdate<Void>, ActionListener.Error {

        /**
         * Success, offline success and onError all end the same way, so even a failed logout
         * request leaves the drawer showing not logged.
         */
        override fun onInsertedOrUpdate(aVoid: Void?, parent: Parent?, userData: UserData?) {

            if (view != null) {
                view!!.setNotLogged()
            }

            currentUserName = null
        }

        override fun onInsertedOrUpdateOffline(aVoid: Void?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(aVoid, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {

            if (view != null) {
                view!!.setNotLogged()
            }

            currentUserName = null
        }
    }


    private inner class UsuarioListener : ActionListener.Get<Usuario> {

        override fun onGet(usuario: Usuario?, parent: Parent?, userData: UserData?) {

            // userMail is set before userPicUrlRepository.get() so the picture listener's fallback
            // reads this Usuario's value; a null usuario leaves both fields null.
            currentUserName = usuario?.getUserName()
            userMail = usuario?.getUserName()

            userPicUrlRepository.get()

            // A non-empty first name A with last name B gives "A B", or just "A" when the last
            // name is empty; an empty or null first name falls back to the user name, which may
            // itself be null.
            var userName: String? = null

            if (usuario?.getName() != null && usuario.getName().length > 0) {
                userName = usuario.getName()

                if (usuario.getLastName() != null && usuario.getLastName().length > 0) {
                    userName += " " + usuario.getLastName()
                }
            } else {
                userName = usuario?.getUserName()
            }

            if (view != null) {
                view!!.setUsername(userName)
            }
        }
    }

    private inner class UsuarioPicListener : ActionListener.Get<UserPicUrl> {

        override fun onGet(userPicUrl: UserPicUrl?, parent: Parent?, userData: UserData?) {

            // A URL counts only when it is non-null, non-empty and not the literal text "null";
            // otherwise the avatar is drawn from userMail.
            if (userPicUrl?.getUrl() != null && userPicUrl.getUrl().length != 0 && userPicUrl.getUrl() != "null") {

                if (view != null) {
                    view!!.setUserPicUrl(userPicUrl.getUrl())
                }

            } else {

                if (view != null) {
                    view!!.setUserPicWithName(userMail)
                }
            }
        }
    }


    private inner class ConversacionesListener : ActionListener.Get<ConversacionesResult> {

        /**
         * The result content is never read; any delivery just refreshes the drawer.
         */
        override fun onGet(conversacionesResult: ConversacionesResult?, parent: Parent?, userData: UserData?) {
            if (view != null) {
                view!!.refreshDrawer()
            }
        }
    }

    // endregion
}
