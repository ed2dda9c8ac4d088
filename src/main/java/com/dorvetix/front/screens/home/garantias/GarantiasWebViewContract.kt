/*
 * Declares the three roles of the Garantias web-view screen. The View exposes the WebView and a
 * host context. The Navigator owns every screen change and reads the launch arguments. The
 * Presenter forwards back and close requests. The companion keys tie a screen to the one that
 * opened it: OPEN_URL is the page to load, FROM_URL is the opener's page, and RELOAD_URL is the
 * page handed back on return.
 */
package com.dorvetix.front.screens.home.garantias

import android.content.Context
import android.webkit.WebView
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface GarantiasWebViewContract {
    interface View: BasicUIContract {
        fun requireActivityMain(): Context

        fun requireWebview(): WebView

        fun showFakeUserMessage()
    }

    /**
     * Also an ActivityResultListener, so the navigator handles the results of the screens it
     * starts, such as login and child web views.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun requireLoggedFromJSCallback(): Boolean

        fun navigateToLogin()

        fun navigateToDeepLink(url: String)

        fun navigateToAnotherApp(url: String)

        fun navigateToNewUrl(url: String)

        fun navigateBack(url: String)

        fun close()

        fun goBack()

        /**
         * Each argument getter returns null when the value was not supplied.
         */
        fun requireUrl(): String?

        fun requireFromUrl(): String?

        fun requireTipoInmueble(): String?

        fun requireCalle(): String?

        fun requireNumero(): String?

        fun requireIdAviso(): String?

        fun requireIdPais(): String?

        fun requireIdRegionBusqueda(): String?

        fun requireIdProvincia(): String?

        fun requireIdPartido(): String?

        fun requireIdLocalidad(): String?

        fun requireIdBarrio(): String?

        fun requireIdSubBarrio(): String?

        fun openGmail(mail: String)
    }

    interface Presenter: BasePresenterContract {
        fun goBack()

        fun close()
    }

    companion object {
        const val OPEN_URL = "GarantiasWebViewContract.OPEN_URL"
        const val FROM_URL =  "GarantiasWebViewContract.FROM_URL"
        const val RELOAD_URL =  "GarantiasWebViewContract.RELOAD_URL"
        const val QK_CALLBACK = "appsLoginCallback"
    }
}
