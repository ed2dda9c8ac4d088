/*
 * Shows the notification preferences of the loaded user and saves each checkbox change
 * immediately. onResume registers the presenter as a repository listener and loads the user, and
 * onGet keeps the result and fills the view. Each toggle sets one flag on the held usuario and
 * sends the whole user with a UserData id that names the flag. A success reloads the user. A
 * failure inverts that flag again and asks the view to undo the matching checkbox. Listeners are
 * removed in onPause.
 */
package com.dorvetix.front.screens.home.misdatos.notificaciones

import com.dorvetix.R
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class DatosNotificacionesPresenter @Inject constructor(
    view: DatosNotificacionesContract.View,
    navigator: DatosNotificacionesContract.Navigator,
    private val usuarioRepository: UsuarioRepository) :
    BasePresenterImpl<DatosNotificacionesContract.View, DatosNotificacionesContract.Navigator>(view, navigator),
    DatosNotificacionesContract.Presenter, ActionListener.Get<Usuario>,
    ActionListener.Error, ActionListener.InsertOrUpdate<Usuario> {

    /**
     * Set only by onGet. The change handlers write into it, so a toggle before the first
     * successful load is ignored.
     */
    private lateinit var usuario: Usuario

    override fun onViewIsReady() {

    }

    /**
     * Registration always happens, while the loading state and get() run only when runIfEnabled
     * runs its block.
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

    override fun onPause() {
        usuarioRepository.actionHandler.unregisterAll(this)
    }

    /**
     * The flag is changed locally before the request. If the request fails, both the checkbox and
     * the flag in usuario are reverted.
     */
    override fun onUltimasHerramientasChanged(checked: Boolean) {
        if (!::usuario.isInitialized) return
        usuario.ultimasHerramientas = checked
        updateSubscription("AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE")
    }

    override fun onVisibleParaOtrosChanged(checked: Boolean) {
        if (!::usuario.isInitialized) return
        usuario.visibleParaOtros = checked
        updateSubscription("AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE")
    }

    override fun onNoticiasMercadoChanged(checked: Boolean) {
        if (!::usuario.isInitialized) return
        usuario.noticiasMercado = checked
        updateSubscription("AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE")
    }

    override fun onPromocionesChanged(checked: Boolean) {
        if (!::usuario.isInitialized) return
        usuario.promociones = checked
        updateSubscription("AccountContract.SUBSCRIPTION_PROMOS_UPDATE")
    }

    /**
     * All four toggles go through here, so each request carries the whole usuario with every flag,
     * not only the one that changed.
     */
    private fun updateSubscription(subscription: String) {
        view?.run {
            startLoading()
            lockUI()
        }
        usuarioRepository.edit(usuario, UserData(subscription))
    }

    /**
     * Example: unchecking promociones sets it false and sends PROMOS_UPDATE; if that fails, the
     * inner when sets it back to true and undoCheckBox receives the same id. These ids are sent
     * only after the isInitialized check passes, so usuario is set when the inner when reads it.
     */
    override fun onError(error: RepositoryError, userData: UserData?) {
        view?.stopLoading()
        view?.unlockUI()
        val id = userData?.id?:return
        when(id) {
            "AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE",
            "AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE",
            "AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE",
            "AccountContract.SUBSCRIPTION_PROMOS_UPDATE" -> {
                when (id) {
                    "AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE" -> usuario.ultimasHerramientas = !usuario.ultimasHerramientas
                    "AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE" -> usuario.visibleParaOtros = !usuario.visibleParaOtros
                    "AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE" -> usuario.noticiasMercado = !usuario.noticiasMercado
                    "AccountContract.SUBSCRIPTION_PROMOS_UPDATE" -> usuario.promociones = !usuario.promociones
                }
                view?.undoCheckBox(userData.id)
                view?.showAlert(R.string.ups, R.string.password_recovery_message_password_change_error_message)
            }
            else -> { }
        }
    }

    /**
     * A null result keeps the previous usuario and shows the generic alert instead of clearing the
     * view; a reload after a save redraws the checkboxes through this method.
     */
    override fun onGet(usuario: Usuario?, parent: Parent?, userData: UserData?) {
        view?.run {
            stopLoading()
            unlockUI()
        }
        if (usuario != null) {
            this.usuario = usuario
            view?.showUserData(this.usuario)
        } else {
            view?.showAlert(R.string.ups, R.string.password_recovery_message_password_change_error_message)
        }

    }

    /**
     * Success is not distinguished by id; every save reloads the user, and onGet redraws the view
     * from it.
     */
    override fun onInsertedOrUpdate(element: Usuario, parent: Parent?, userData: UserData?) {
        view?.run {
            stopLoading()
            unlockUI()
        }
        usuarioRepository.get()
    }

    /**
     * An offline save takes the same path as an online one.
     */
    override fun onInsertedOrUpdateOffline(element: Usuario, parent: Parent?, userData: UserData?) {
        onInsertedOrUpdate(element, parent, userData)
    }
}
