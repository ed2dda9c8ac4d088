/*
 * Declares this screen's navigator, view and presenter roles as subtypes of the general guarantees
 * web view contract, adding no members of their own.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos

import com.dorvetix.front.screens.home.garantias.GarantiasWebViewContract

interface GarantiasInquilinosWebViewContract {

    interface Navigator : GarantiasWebViewContract.Navigator

    interface View : GarantiasWebViewContract.View

    interface Presenter : GarantiasWebViewContract.Presenter
}
