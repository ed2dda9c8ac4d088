/*
 * Declares the three roles of the contact screen. The view shows loading and success, the
 * presenter seeds the e-mail field, sends a request and closes the screen, and the navigator
 * leaves the screen and also receives activity results.
 */
package com.dorvetix.front.screens.home.contactenos

import com.dorvetix.core.model.contactogeneral.ContactoGeneralRequest
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

/**
 * The general contact form ("Contactenos"); the rating feedback screen reuses these roles.
 */
interface ContactoGeneralContract {

    interface View : BasicUIContract {
        fun showSuccess()
    }

    interface Presenter : BasePresenterContract {
        /**
         * Must always return a string; the presenter returns an empty one when no user is logged.
         */
        fun requireInitialEmail(): String
        fun send(request: ContactoGeneralRequest)
        fun close()
    }

    /**
     * Extends ActivityResultListener so the fragment module can bind this same navigator as the
     * screen's activity result listener.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateBack()
    }
}
