/*
 * Declares the view, presenter and navigator roles of the ad-editing web screen, and the keys they
 * share through intents and bundles. The presenter drives a WebView that it gets from the view.
 * The navigator handles screen changes, login state and activity results, and passes file chooser
 * results back to the presenter.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar

import android.content.Context
import android.content.Intent
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface EditarAvisoWebviewContract {
    interface View : BasicUIContract {
        fun requireActivityMain() : FragmentActivity?
        fun reqContext() : Context?
        fun showFakeUserMessage()
        fun requireWebview() : WebView
        fun setWebVisibility(visible : Boolean)
        fun updateTitleToNormal()
        fun updateTitleToPagar()
        fun setResult(result : Int)
        fun requestCameraPermission()
    }

    interface Presenter : BasePresenterContract {
        fun requireTitle() : String?
        fun goBack();
        fun close()
        /**
         * The returned value is what the activity's back handler reports.
         */
        fun saveProgress() : Boolean
        /**
         * The navigator calls this for the file chooser request code.
         */
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun openChooser()
        fun openImagesFiles()
    }

    /**
     * The navigator is also an ActivityResultListener, so the same object receives the results for
     * both login and file choosing.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun navigateToAvisoDetail(idAviso : Int)
        fun navigateToAnotherApp(url: String)
        fun requireUrl(): String
        fun close()
        fun goBack()
        fun navigateBack(url: String)
        fun navigateToLogin()
        fun navigateToMisPropiedades()
        fun requireIdAviso(): String
        /**
         * Reports the flag set by setLoginOk or by an OK login result.
         */
        fun LoginOk(): Boolean
        fun requireTitle() : String?
        fun setLoginOk(value : Boolean)
        fun navigateToWWW(url: String)
    }

    companion object {
        const val FROM_URL = "EditarAvisoWebviewContract.FROM_URL"
        const val OPEN_URL = "EditarAvisoWebviewContract.OPEN_URL"
        const val TITLE_AVISO = "EditarAvisoWebviewContract.TITLE_AVISO"
        /**
         * Read as an Int from the input arguments and turned into a String by requireIdAviso.
         */
        const val IDAVISO = "EditarAvisoWebviewContract.IDAVISO"
        /**
         * navigateBack puts the returned URL under this key in the result intent.
         */
        const val RELOAD_URL = "EditarAvisoWebviewContract.RELOAD_URL"
        const val OCULTAR_MENU = "OcultarMenu"
        const val IS_FAKE_USER = 37
        const val AUTH_TOKEN = "authenticationToken"
    }

}
