/*
 * Loads the signed-in user through UsuarioRepository, shows it, and sends edits of name, last
 * name, phone, mail or password back through the same repository. The presenter registers as get,
 * insert-or-update and error listener in onResume and removes itself in onPause. Each edit first
 * writes into the held usuario, then shows loading, locks the UI and tags the request with a
 * UserData id string. The success and error callbacks switch on that id to choose which edit mode
 * to leave or which alert to show. Every successful save fetches the user again, and onGet
 * replaces the held copy.
 */
package com.dorvetix.front.screens.home.misdatos.datospersonales

import com.dorvetix.R
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.EncryptUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class AccountPresenter @Inject constructor(view: AccountContract.View,
                                           navigator: AccountContract.Navigator,
                                           private val usuarioRepository: UsuarioRepository
) : BasePresenterImpl<AccountContract.View, AccountContract.Navigator>(view, navigator),
    AccountContract.Presenter, ActionListener.Get<Usuario>, ActionListener.Error, ActionListener.InsertOrUpdate<Usuario> {

    /**
     * Starts as a default Usuario and is replaced by each non-null onGet result; the edit methods
     * write into this object, so an edit made before the first load is built on the default
     * values.
     */
    private var usuario = Usuario()

    override fun onViewIsReady() {

    }

    /**
     * Listeners are registered before get() so its reply can reach onGet; the loading state and
     * the request happen only when runIfEnabled runs its block, but registration happens every
     * time.
     */
    override fun onResume() {
        usuarioRepository.actionHandler.registerGet(this)
        usuarioRepository.actionHandler.registerInsertOrUpdate(this)
        usuarioRepository.actionHandler.registerError(this)
        runIfEnabled {
            view?.run {
                startLoading()
                lockUI()
            }
            usuarioRepository.get()
        }
    }

    /**
     * Removes the three registrations made in onResume.
     */
    override fun onPause() {
        usuarioRepository.actionHandler.unregisterAll(this)
    }

    override fun onChangePasswordButton() {
        view?.showChangePasswordDialog()
    }

    /**
     * Only the hash from EncryptUtils.hashPassword is put into usuario, never the plain text; the
     * PASSWORD_UPDATE id later selects the password-specific alerts.
     */
    override fun changePassword(newPassword: String) {
        usuario.password = EncryptUtils.hashPassword(newPassword)
        view?.run {
            startLoading()
            lockUI()
        }
        usuarioRepository.edit(usuario, UserData("AccountContract.PASSWORD_UPDATE"))
    }

    /**
     * The three fields are written before the request, and onError for this id only alerts, so
     * after a failure usuario keeps the unsaved values until a later get replaces them.
     */
    override fun saveData(name: String, lastName: String, phone: String) {
        usuario.name = name
        usuario.setApellido(lastName)
        usuario.setTelefono(phone)
        view?.run {
            startLoading()
            lockUI()
        }
        usuarioRepository.edit(usuario, UserData("AccountContract.PERSONAL_DATA_UPDATE"))
    }

    /**
     * Drops local edits by asking for the user again; onGet then overwrites usuario and redraws
     * the view, without a loading state being shown first.
     */
    override fun cancelData() {
        usuarioRepository.get()
    }

    /**
     * The mail is stored as userName; both callbacks leave account edit mode for this id.
     */
    override fun saveMail(mail: String) {
        usuario.userName = mail
        view?.run {
            startLoading()
            lockUI()
        }
        usuarioRepository.edit(usuario, UserData("AccountContract.MAIL_DATA_UPDATE"))
    }

    /**
     * Loading ends even for a null user, in which case the held usuario and the shown data stay as
     * they were.
     */
    override fun onGet(usuario: Usuario?, parent: Parent?, userData: UserData?) {
        view?.run {
            stopLoading()
            unlockUI()
        }
        usuario?.let {
            this.usuario = it
            view?.showUserData(it)
        }
    }

    /**
     * A reply without an id only ends the loading state and returns.
     */
    override fun onError(error: RepositoryError, userData: UserData?) {
        view?.stopLoading()
        view?.unlockUI()
        val id = userData?.id?:return
        // The subscription ids share the generic alert here, although this presenter itself only
        // sends the personal, mail and password ids.
        when(id) {
            "AccountContract.PERSONAL_DATA_UPDATE",
            "AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE",
            "AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE",
            "AccountContract.SUBSCRIPTION_PROMOS_UPDATE",
            "AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE" -> {
                view?.showAlert(R.string.ups, R.string.password_recovery_message_password_change_error_message)
            }
            "AccountContract.MAIL_DATA_UPDATE" -> {
                view?.showAlert(R.string.ups, R.string.password_recovery_message_password_change_error_message)
                view?.enableAccountEditMode(false)
                // The cached user is the one saveMail changed, so the stored one is fetched again.
                usuarioRepository.clearMemoryCache()
                usuarioRepository.get()
            }
            "AccountContract.PASSWORD_UPDATE" -> {
                view?.showAlert(R.string.password_recovery_message_password_change_error_title,
                    R.string.password_recovery_message_password_change_error_message)
                // The cached user holds the rejected password hash, so the stored one is fetched again.
                usuarioRepository.clearMemoryCache()
                usuarioRepository.get()
            }
            else -> { }
        }
    }

    /**
     * The user is fetched again on every success, with or without an id, before the id check; the
     * id then only decides which edit mode to leave or which alert to show.
     */
    override fun onInsertedOrUpdate(element: Usuario, parent: Parent?, userData: UserData?) {
        view?.run {
            stopLoading()
            unlockUI()
        }
        usuarioRepository.get()
        val id = userData?.id?:return
        when(id) {
            "AccountContract.PERSONAL_DATA_UPDATE" -> {
                view?.enablePersonalEditMode(false)
            }
            "AccountContract.MAIL_DATA_UPDATE" -> {
                view?.enableAccountEditMode(false)
            }
            "AccountContract.PASSWORD_UPDATE" -> {
                view?.showAlert(R.string.password_recovery_message_password_change_successful_title,
                    R.string.password_recovery_message_password_change_successful_message)
                view?.enableAccountEditMode(false)
            }
            else -> { }
        }
    }

    /**
     * An offline save takes the same path as an online one.
     */
    override fun onInsertedOrUpdateOffline(element: Usuario, parent: Parent?, userData: UserData?) {
        onInsertedOrUpdate(element, parent, userData)
    }


}
