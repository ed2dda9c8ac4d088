/*
 * Presenter for an embedded web page: it prepares the WebView, loads a start address built from
 * the navigator's values and the login state, and decides which links leave the page for other
 * apps. Login is handed over in two directions: the page calls loginFromWeb through the JavaScript
 * bridge or follows a login link, and results come back from loginRepository to LoginListener,
 * which reloads the current page with the token through continuarSolicitud. File uploads cross
 * three objects: GarantiasChromeClient stores the page's callback on the host activity's
 * uploadMessage, and the launcher created in registerFileChooserLauncher answers it.
 * registerFileChooserLauncher has to run before the page asks for a file so that a picker can be
 * launched, and the login listener is only attached between onResume and onPause.
 */
package com.dorvetix.front.screens.home.garantias

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.WebViewAutofillHelper
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.home.HomeActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Stack

import javax.inject.Inject

/**
 * Extended by any subclass that overrides starUrl; everything else reaches the screen through the
 * view and navigator contracts held by BasePresenterImpl.
 */
open class GarantiasWebViewPresenter @Inject constructor(
    view: GarantiasWebViewContract.View,
    navigator: GarantiasWebViewContract.Navigator,
    private val authManager: AuthManager,
    private val loginRepository: LoginRepository,
    private val appSettings: AppSettings
) : BasePresenterImpl<GarantiasWebViewContract.View, GarantiasWebViewContract.Navigator>(view, navigator),
    GarantiasWebViewContract.Presenter {

    /**
     * Query parameter names that buildUrl and continuarSolicitud append to the widget address.
     */
    companion object {
        private const val QK_OCULTAR_MENU = "OcultarMenu"
        private const val QK_AUTHENTICATION_TOKEN = "AuthenticationToken"
        private const val QK_ID_TIPO_INMUEBLE = "IdTipoInmueble"
        private const val QK_CALLE = "Calle"
        private const val QK_NUMERO = "Numero"
        private const val QK_EMAIL = "email"
        private const val QK_CONTINUE = "continuar"
        private const val QK_ID_AVISO = "IdAviso"
        private const val QK_ID_SISTEMA = "IdSistema"

        // Region
        private const val QK_ID_PAIS = "IdPais"
        private const val QK_ID_REGION_BUSQUEDA = "IdRegionBusqueda"
        private const val QK_ID_PROVINCIA = "IdProvincia"
        private const val QK_ID_PARTIDO = "IdPartido"
        private const val QK_ID_LOCALIDAD = "IdLocalidad"
        private const val QK_ID_BARRIO = "IdBarrio"
        private const val QK_ID_SUBBARRIO = "IdSubBarrio"

        private const val NOT_FOUND = "NOT_FOUND"
    }

    /**
     * Stays null until registerFileChooserLauncher succeeds, which needs the view to be a
     * Fragment; the Activity Result API requires such registration before the fragment is started.
     */
    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
        fun registerFileChooserLauncher() {
            // The null check keeps repeated calls from registering a second launcher.
            if (fileChooserLauncher == null && view is Fragment) {
                fileChooserLauncher =
                    (view as Fragment).registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) { result ->
                        if (result.resultCode
                            == Activity.RESULT_OK
                        ) {
                            val data = result.data
                            var results: Array<Uri?>? = null
                            if (data != null) {
                                // A multiple selection arrives as clipData; for example three
                                // picked files give an array of three, and any item without a uri
                                // is dropped by filterNotNull before delivery.
                                if (data.clipData != null) {
                                    val count = data.clipData?.itemCount ?: 0
                                    results = Array(count) { i ->
                                        data.clipData?.getItemAt(i)?.uri
                                    }
                                } else {
                                    // A single pick arrives as data; if it is also null, results
                                    // stays null and the page receives null.
                                    data.data?.let { uri ->
                                        results = arrayOf(uri)
                                    }
                                }
                            }
                            // The pending callback lives on the activity, and only these two
                            // activity types expose uploadMessage.
                            val actContract = navigator?.requireBaseView()?.requireBaseViewActivity()
                            val act = if(actContract is GarantiasWebViewActivity) {
                                actContract
                            }else if(actContract is HomeActivity){
                                actContract
                            }else null

                            // Clearing after delivery lets the next onShowFileChooser start with
                            // no outstanding callback.
                            act?.uploadMessage?.onReceiveValue(results?.filterNotNull()?.toTypedArray())
                            act?.uploadMessage = null
                        } else {
                            // A cancelled or failed picker still answers the callback with null,
                            // because WebView will not open another chooser until the previous
                            // callback has been answered.
                            val actContract = navigator?.requireBaseView()?.requireBaseViewActivity()
                            val act = if(actContract is GarantiasWebViewActivity) {
                                actContract
                            }else if(actContract is HomeActivity){
                                actContract
                            }else null
                            act?.uploadMessage?.onReceiveValue(null)
                            act?.uploadMessage = null
                        }
                    }

            }
        }

    /**
     * Name under which GarantiasJsInterface is exposed to page scripts.
     */
    private val HANDLER_NAME = "handler"
    /**
     * Sent to a logged-out page as appsLoginCallback so that the page can call loginFromWeb
     * through the bridge.
     */
    private val HANDLER_CALLBACK_LOGIN_NAME = "$HANDLER_NAME.loginFromWeb()"

    private val loginListener = LoginListener()
    /**
     * Receives the first loaded address and every address seen in shouldOverrideUrlLoading; the
     * back key removes the newest entry.
     */
    private val urlStack = Stack<String?>()


    override fun onViewIsReady() {
        view?.requireWebview()?.let {
            // JavaScript is needed both by the page and by the handler bridge; DOM storage is
            // enabled for the page's own storage.
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            WebViewAutofillHelper.disableAutofill(it)
        }

        view?.requireWebview()?.addJavascriptInterface(GarantiasJsInterface(view?.requireActivityMain(), view?.requireWebview()), HANDLER_NAME)
        view?.requireWebview()?.webViewClient = GarantiasWebViewClient()
        view?.requireWebview()?.webChromeClient = GarantiasChromeClient()
        // Back is consumed only on ACTION_DOWN while the WebView has history; returning false
        // otherwise lets the host handle it, for example by closing the screen.
        view?.requireWebview()?.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (view?.requireWebview()?.canGoBack() == true) {
                        view?.startLoading()
                        view?.requireWebview()?.goBack()
                        if(!urlStack.isEmpty()) urlStack.removeAt(urlStack.size - 1)
                        return@OnKeyListener true
                    }
                }
            }
            false
        })


        val url = buildUrl().build().toString()
        view?.requireWebview()?.loadUrl(url)
        // Records what the WebView reports as its address right after loadUrl is requested.
        urlStack.add(view?.requireWebview()?.url)
        view?.startLoading()
    }

    /**
     * Registration here pairs with unregisterAll in onPause, so login results are handled only
     * while the screen is visible.
     */
    override fun onResume() {
        view?.requireWebview()?.onResume()
        loginRepository.actionHandler.registerInsertOrUpdate(loginListener)
        loginRepository.actionHandler.registerError(loginListener)
        // Covers returning from the native login screen: if the navigator reports the login began
        // from the page, the pending request resumes.
        if (authManager.isLoggedAndValidated) {
            if (navigator!!.requireLoggedFromJSCallback()) {
                continuarSolicitud()
            }
        }
    }

    /**
     * Reloads whatever page is currently shown rather than the start address, so the web flow
     * continues where the user left it.
     */
    private fun continuarSolicitud() {
        view?.startLoading()
        val url = view?.requireWebview()?.url
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        // The token is added only when the current page shares scheme and host with starUrl; other
        // pages are reloaded without it. appendQueryParameter adds another occurrence even if the
        // address already has one.
        if (authManager.isLogged && isWidgetUrl(uri)) {
            LogInstrumentation.d("DORVETIX_TAG", "continuarSolicitud: islogged")
            builder.appendQueryParameter(QK_AUTHENTICATION_TOKEN, authManager.internalToken)
        }
        view?.requireWebview()?.loadUrl(builder.build().toString())
    }

    /**
     * Compares host and scheme ignoring case and ignores paths, so any page on the widget host
     * with the same scheme counts; a different scheme on the same host does not.
     */
    private fun isWidgetUrl(uri: Uri): Boolean {
        val base = Uri.parse(starUrl)
        // A start address without a host never matches.
        val baseHost = base.host ?: return false
        return baseHost.equals(uri.host, ignoreCase = true) &&
            base.scheme.equals(uri.scheme, ignoreCase = true)
    }

    override fun onPause() {
        loginRepository.actionHandler.unregisterAll(loginListener)
        view?.requireWebview()?.onPause()
    }

    /**
     * Always adds OcultarMenu=true and IdSistema, then either the token or the login callback
     * name, then each navigator value in a fixed order; values that are null are left out, and the
     * builder percent-encodes what it appends.
     */
    private fun buildUrl(): Uri.Builder {
        val uri = Uri.parse(starUrl).buildUpon()

        uri.appendQueryParameter(QK_OCULTAR_MENU, true.toString())
        uri.appendQueryParameter(QK_ID_SISTEMA, appSettings.IdSistema().toString())
        if (authManager.isLogged) {
            uri.appendQueryParameter(QK_AUTHENTICATION_TOKEN, authManager.internalToken)
        } else {
            uri.appendQueryParameter("appsLoginCallback", HANDLER_CALLBACK_LOGIN_NAME)
        }

        navigator?.requireTipoInmueble()?.let { uri.appendQueryParameter(QK_ID_TIPO_INMUEBLE, it) }
        navigator?.requireCalle()?.let { uri.appendQueryParameter(QK_CALLE, it) }
        navigator?.requireNumero()?.let { uri.appendQueryParameter(QK_NUMERO, it) }
        navigator?.requireIdAviso()?.let { uri.appendQueryParameter(QK_ID_AVISO, it) }

        navigator?.requireIdPais()?.let { uri.appendQueryParameter(QK_ID_PAIS, it) }
        navigator?.requireIdRegionBusqueda()?.let {
            uri.appendQueryParameter(
                QK_ID_REGION_BUSQUEDA,
                it
            )
        }
        navigator?.requireIdProvincia()?.let {
            uri.appendQueryParameter(
                QK_ID_PROVINCIA,
                it
            )
        }
        navigator?.requireIdPartido()?.let { uri.appendQueryParameter(QK_ID_PARTIDO, it) }
        navigator?.requireIdLocalidad()?.let { uri.appendQueryParameter(QK_ID_LOCALIDAD, it) }
        navigator?.requireIdBarrio()?.let { uri.appendQueryParameter(QK_ID_BARRIO, it) }
        navigator?.requireIdSubBarrio()?.let { uri.appendQueryParameter(QK_ID_SUBBARRIO, it) }

        return uri
    }

    /**
     * Open so that a subclass can point buildUrl and isWidgetUrl at another base address.
     */
    protected open val starUrl: String
        get() = AppSettings.get().GarantiasWidgetBaseUrl()

    override fun close() {
       navigator?.close()
    }

    override fun goBack() {
        navigator?.goBack()
    }

    inner class GarantiasJsInterface(private val context: Context?, private val webView: WebView?) {
        /**
         * WebView calls bridge methods on its own background thread, so the work is posted to the
         * main looper before touching views or navigation.
         */
        @JavascriptInterface
        fun loginFromWeb() {
            Handler(Looper.getMainLooper()).post {
                // A fake login is renewed with reLogin and its result arrives in LoginListener;
                // otherwise the navigator decides between continuing at once and opening the login
                // screen, after which onResume resumes the request.
                if (authManager.isFakeLogin) {
                    loginRepository.reLogin()
                    view?.startLoading()
                } else {
                    if (navigator!!.requireLoggedFromJSCallback()) {
                        continuarSolicitud()
                    } else {
                        navigator?.navigateToLogin()
                    }
                }
            }
        }
    }

    /**
     * Receives login results only while registered between onResume and onPause.
     */
    private inner class LoginListener : ActionListener.InsertOrUpdate<LoginModel>,
        ActionListener.Error {
        override fun onInsertedOrUpdate(loginModel: LoginModel?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            LogInstrumentation.d("DORVETIX_TAG", "onInsertedOrUpdate: isfake = "+loginModel?.isFake)
            // A fake user gets a message instead of a reload, so the page is never resumed without
            // a real login.
            if(loginModel!!.isFake){
                view?.showFakeUserMessage()
            }else {
                continuarSolicitud()
            }
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            // Status 403 is shown the same way as a fake user; any other failure becomes an error
            // alert, with an empty message when the error is null.
            if (error != null && error.statusCode == 403) {
                view?.showFakeUserMessage()
            } else {
                val title = view?.requireActivityMain()!!.getString(R.string.error)
                val message = error?.message ?: ""
                view?.showAlert(title, message)
            }
        }

        /**
         * Offline results are handled exactly like online ones.
         */
        override fun onInsertedOrUpdateOffline(loginModel: LoginModel?, parent: Parent?, userData: UserData?) {
            onInsertedOrUpdate(loginModel, parent, userData)
        }
    }

    private inner class GarantiasChromeClient : WebChromeClient() {
        /**
         * Remembers the last host activity of a supported type across calls, so later requests can
         * still store the callback.
         */
        private var myActivity: BaseViewSingleFragmentActivity? = null
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            val actContract = navigator?.requireBaseView()?.requireBaseViewActivity()!!
            // Keeps the previously resolved activity when the current one is of another type
            myActivity = if(actContract is GarantiasWebViewActivity) {
                actContract as BaseViewSingleFragmentActivity
            }else if(actContract is HomeActivity){
                actContract as BaseViewSingleFragmentActivity
            }else myActivity

            val act = myActivity

            if(act != null) {
                // Answers any earlier pending callback with null before replacing it, so WebView
                // is not left waiting on an abandoned request.
                if (act.uploadMessage != null) {
                    act.uploadMessage?.onReceiveValue(null)
                    act.uploadMessage = null
                }

                act.uploadMessage = filePathCallback
                // createIntent builds the picker intent from the accept types and selection mode
                // the page requested.
                val intent = fileChooserParams.createIntent()
                try {
                    fileChooserLauncher?.launch(intent)
                    // Returning true tells WebView that the stored callback will be answered later
                    // by fileChooserLauncher.
                    return true
                } catch (e: ActivityNotFoundException) {
                    // Returning false makes WebView treat the request as declined, so the stored
                    // callback is dropped here.
                    act.uploadMessage = null
                    Toast.makeText(act, "Cannot open file chooser", Toast.LENGTH_LONG).show()
                    return false
                }
            }else{
                return false
            }
        }
    }

    /**
     * Shows the loading indicator while a page loads and hides it once loading finishes.
     */
    private inner class GarantiasWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            this@GarantiasWebViewPresenter.view?.stopLoading()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            this@GarantiasWebViewPresenter.view?.startLoading()
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {

            // Every address is recorded before routing, including the ones opened outside the
            // WebView.
            urlStack.add(url)

            this@GarantiasWebViewPresenter.view?.startLoading()
            // Checks run in order and the first substring match wins; true keeps the WebView from
            // loading the address itself.
            if (url.contains("https://s3")) {
                navigator?.navigateToAnotherApp(url)
                return true
            }
            if (url.contains("adclick")) {
                navigator?.navigateToAnotherApp(url)
                return true
            }

            // Mirrors loginFromWeb, but checks isLoggedAndValidated directly instead of the
            // navigator's flag.
            if (url.contains("Login?referer=garantias")) {
                if (authManager.isFakeLogin) {
                    loginRepository.reLogin()
                    this@GarantiasWebViewPresenter.view?.startLoading()
                } else {
                    if (authManager.isLoggedAndValidated) {
                        continuarSolicitud()
                    } else {
                        navigator?.navigateToLogin()
                    }
                }
                return true
            }

            if(url.contains("gmail.com") || url.contains("mailto")){
                navigator?.openGmail(url)
                return true
            }

            if(url.contains("tel:") || url.contains("whatsapp:") || url.contains("//wa.me/")){
                // Drops everything from "?appsLoginCallback" onward; for example
                // "tel:123?appsLoginCallback=x" becomes "tel:123".
                val cleanUrl = url.split(Regex("\\?appsLoginCallback")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                try {
                    // "+" is escaped first because URLDecoder turns a bare "+" into a space;
                    // "tel:+54" becomes "tel:%2B54" and decodes back to "tel:+54".
                    val decodedUrl = URLDecoder.decode(cleanUrl.replace("+", "%2B"), StandardCharsets.UTF_8.name())
                    navigator?.navigateToAnotherApp(decodedUrl)
                } catch (e: UnsupportedEncodingException) {
                    // Decoding failures are only recorded; true is still returned, so the WebView
                    // does not load the address either.
                    NewRelicHelper.recordHandledException(
                        UnsupportedEncodingException("$cleanUrl -> ${e.message}")
                    )
                } catch (e: IllegalArgumentException) {
                    NewRelicHelper.recordHandledException(e)
                }
                return true
            }

            // Any other address is loaded by the WebView as usual.
            return false
        }
    }

    /**
     * Compares the given address with the navigator's from address without their query strings and
     * ignoring case; for example "a/b?x=1" and "A/B?y=2" match. It returns false when there is no
     * from address, or when either part before "?" is empty, as with an address that starts with
     * "?".
     */
    private fun haveToGoBack(url:String): Boolean {

        val currentUrl = url

        val noParamCurrentUrl = currentUrl.split(Regex("\\?")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

        val fromUrl = if(navigator?.requireFromUrl() != null){
            navigator?.requireFromUrl()!!
        }else return false

        val cleanFromUrl = fromUrl.split(Regex("\\?")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

        if(noParamCurrentUrl.isEmpty() || cleanFromUrl.isEmpty()){
            return false
        }

        return noParamCurrentUrl.equals(cleanFromUrl, ignoreCase = true)


    }
}
