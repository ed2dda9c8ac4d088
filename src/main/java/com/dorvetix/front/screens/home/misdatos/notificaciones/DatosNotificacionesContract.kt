/*
 * Declares the notification-preferences screen's parts: a View that shows the user, reverts one
 * checkbox by request id and locks or unlocks the UI, a Presenter receiving the four preference
 * toggles, and a Navigator that is a fragment navigator and also an activity-result listener.
 */
package com.dorvetix.front.screens.home.misdatos.notificaciones

import com.dorvetix.core.model.Usuario
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface DatosNotificacionesContract {
    interface View : BasicUIContract {
        fun showUserData(usuario: Usuario?)
        /**
         * Receives the UserData id of the failed request, as passed by
         * DatosNotificacionesPresenter.onError, to pick which checkbox to revert.
         */
        fun undoCheckBox(id: String?)

        fun lockUI()
        fun unlockUI()
    }

    interface Presenter : BasePresenterContract {
        fun onUltimasHerramientasChanged(checked: Boolean)
        fun onVisibleParaOtrosChanged(checked: Boolean)
        fun onNoticiasMercadoChanged(checked: Boolean)
        fun onPromocionesChanged(checked: Boolean)
    }

    interface Navigator:
        BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener
}
