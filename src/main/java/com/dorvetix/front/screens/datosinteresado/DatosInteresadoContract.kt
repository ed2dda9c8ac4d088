/*
 * Defines the roles of the interested-party screen. The presenter asks the navigator for the
 * Usuario passed in, then tells the view to show it, a loading state or an error. Email and phone
 * clicks go from the presenter to the navigator.
 */
package com.dorvetix.front.screens.datosinteresado

import com.dorvetix.core.model.Usuario
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface DatosInteresadoContract {
    interface View : BasicUIContract {
        fun onUserDataRetrieved(userData: Usuario)
        fun showLoading(show: Boolean)
        fun onError(message : String)
    }

    interface Presenter : BasePresenterContract {
        fun retriveUserData()
        fun onEmailClick(email: String)
        fun onPhoneClick(phone: String)
    }

    /**
     * Also an ActivityResultListener, so the fragment module can expose this same navigator for
     * activity results.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        /**
         * Returns null when the screen's arguments carry no usable Usuario.
         */
        fun retrieveUserData(): Usuario?
        fun navigateToEmail(email: String)
        fun navigateToPhone(phone: String)
    }
}
