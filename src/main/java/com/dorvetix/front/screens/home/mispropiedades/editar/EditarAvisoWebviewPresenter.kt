/*
 * Runs a WebView screen that edits one listing, whose id comes from navigator.requireIdAviso().
 * onViewIsReady builds the start URL through buildUrl, which may add an auth token, redirect to
 * login or close the screen. PublicarWebViewClient then sends each navigation the page attempts
 * through handleUrlLoading, which reloads it with extra parameters, opens a native screen or
 * another app, or lets the WebView load it. PublicarChromeClient keeps the page's file-input
 * callback in mUploadMessages until handleActivityResult answers it. onResume and onPause register
 * and unregister loginListener, whose login results reload the page through continuarSolicitud.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

import javax.inject.Inject

/**
 * view and navigator are nullable in the constructor, but most methods dereference them with !!,
 * so both must be set while the presenter is in use.
 */
open class EditarAvisoWebviewPresenter @Inject constructor(
    view: EditarAvisoWebviewContract.View?,
    navigator: EditarAvisoWebviewContract.Navigator?,
    private val authManager: AuthManager,
    private val loginRepository: LoginRepository,
    protected var appSettings: AppSettings
) : BasePresenterImpl<EditarAvisoWebviewContract.View, EditarAvisoWebviewContract.Navigator>(view, navigator),
    EditarAvisoWebviewContract.Presenter {
    /**
     * content URI of the temporary photo file created in openChooser; handleUploadMessages uses it
     * when an OK result carries neither clip data nor a data string.
     */
    private var mCapturedImageURI: Uri? = null
    /**
     * Pending answer for the page's file input: every path that answers it calls onReceiveValue
     * once and then sets this to null, and handleActivityResult ignores results while it is null.
     */
    private var mUploadMessages: ValueCallback<Array<Uri>>? = null
    /**
     * Set by createWebPrintJob; once true, exitDialog goes straight to the listings screen instead
     * of asking about the coupon.
     */
    protected var printButtonPressed = false
    /**
     * Keeps exitDialog from stacking a second print dialog; every dialog callback and every
     * early-return or failure path resets it.
     */
    private var printDialogIsShowing = false
    private val loginListener = LoginListener()
    /**
     * Set by buildUrl and reused by handleUrlLoading when the page navigates to
     * /Publicar/Particular.
     */
    protected var urlmain: String? = null
    /**
     * Recomputed on every read: the AppSettings base, the listing id and "/step-1", so base B and
     * id 42 give "B/42/step-1". It is open so subclasses can start elsewhere.
     */
    protected open val mainUrl: String
        get() {
            val mainUrl =
                AppSettings.get().EditarAvisoUrl() + "/" + navigator!!.requireIdAviso() + "/step-1"
            return mainUrl
        }
    /**
     * Chooses between saveDialog (true) and exitDialog (false) in saveProgress; buildUrl clears it
     * when the start URL contains "/pagar" in any case.
     */
    private var showSaveDialog = true

    /**
     * Never reassigned in this class; it is only appended to print job names.
     */
    val codigoPago: String = ""


    /**
     * Reacts only to ACTION_DOWN of the back key, so one press opens one dialog, not one for the
     * down event and another for the up event. The false from saveProgress leaves the key event
     * unconsumed.
     */
    protected fun onBackClickListener(): View.OnKeyListener {
        return object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    return saveProgress()
                }
                return false
            }
        }
    }

    /**
     * buildUrl runs before navigation and may already have closed the screen or started login; its
     * URL is passed on in every case.
     */
    override fun onViewIsReady() {
        navigator!!.navigateToWWW(buildUrl().build().toString())
    }

    /**
     * The LoginOk flag is cleared before it is acted on, so a later resume does not repeat the
     * reload or the close. A validated user reloads the main URL with a token; a fake login
     * returns IS_FAKE_USER and closes; any other state does nothing.
     */
    override fun onResume() {
        view!!.requireWebview().onResume()
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener)
        loginRepository.getActionHandler().registerError(loginListener)
        if (navigator!!.LoginOk()) {
            navigator!!.setLoginOk(false)
            if (authManager.isLoggedAndValidated()) {
                continuarSolicitud()
            } else {
                if (authManager.isFakeLogin()) {
                    view?.setResult(EditarAvisoWebviewContract.IS_FAKE_USER)
                    close()

                }
            }
        }
    }

    /**
     * Reloads the main edit URL; it attaches the token when isLogged() holds, a looser check than
     * the isLoggedAndValidated() used in buildUrl.
     */
    private fun continuarSolicitud() {
        view?.startLoading()
        val builder = Uri.parse(mainUrl).buildUpon()
        if (authManager.isLogged()) {
            builder.appendQueryParameter(
                "authenticationToken",
                authManager.getInternalToken()
            )
        }
        val url = builder.build().toString()
        view!!.requireWebview().loadUrl(url)
    }

    private fun continuarSolicitud(url: String?) {
        view?.startLoading()
        val builder = Uri.parse(url).buildUpon()
        if (!url!!.contains("OcultarMenu")) {
            builder.appendQueryParameter("OcultarMenu", "true")
        }
        if (authManager.isLogged() && isMainSite(url)) {
            builder.appendQueryParameter(
                "authenticationToken",
                authManager.getInternalToken()
            )
        }
        val newUrl = builder.build().toString()
        kotlin.run { view!!.requireWebview() }.loadUrl(newUrl)
    }

    /**
     * Compares only scheme and host, ignoring case, port and path; a URL with no host, such as a
     * relative one, counts as not the main site.
     */
    private fun isMainSite(url: String?): Boolean {
        val target = Uri.parse(url)
        val main = Uri.parse(mainUrl)
        val host = target.host ?: return false
        return host.equals(main.host, ignoreCase = true) &&
            target.scheme.equals(main.scheme, ignoreCase = true)
    }

    /**
     * Mirrors the registration in onResume, so login events do not reach this presenter while it
     * is paused.
     */
    override fun onPause() {
        loginRepository.getActionHandler().unregisterAll(loginListener)
        view!!.requireWebview().onPause()
    }


    /**
     * Besides building the start URL, this stores it in urlmain and may turn off the save dialog.
     * When the user is not validated, the builder comes back without a token and the screen has
     * already closed (fake login) or navigation to login has started.
     */
    private fun buildUrl(): Uri.Builder {
        urlmain = mainUrl
        if (urlmain!!.lowercase(Locale.getDefault()).contains("/pagar")) {
            showSaveDialog = false
        }
        val builder = Uri.parse(urlmain).buildUpon()
        if (authManager.isLoggedAndValidated()) {
            builder.appendQueryParameter(
                "authenticationToken",
                authManager.getInternalToken()
            )
        } else {
            if (authManager.isFakeLogin()) {
                view?.showFakeUserMessage()
                close()
            } else {
                navigator!!.navigateToLogin()
            }

        }
        return builder
    }

    override fun close() {
        navigator!!.close()
    }

    override fun goBack() {
        navigator!!.goBack()
    }

    override fun requireTitle(): String? {
        return navigator!!.requireTitle()
    }

    /**
     * The result is always false, whichever dialog is chosen.
     */
    override fun saveProgress(): Boolean {
        if (showSaveDialog) {
            saveDialog()
        } else {
            exitDialog()
        }
        return false
    }

    /**
     * The request code is not checked here; any result arriving while a file callback is pending
     * is taken as the chooser's answer.
     */
    override fun handleActivityResult(requestCode: Int, responseCode: Int, intent: Intent?) {
        if (mUploadMessages == null) {
            return
        }
        handleUploadMessages(requestCode, responseCode, intent)
    }

    /**
     * Hides the WebView while a page loads and shows it on finish, so the page appears after
     * elementsToRemove has run on it.
     */
    private inner class PublicarWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            elementsToRemove()
            this@EditarAvisoWebviewPresenter.view?.setWebVisibility(true)
            this@EditarAvisoWebviewPresenter.view?.stopLoading()


        }

        override fun onPageStarted(view: WebView, url: String, icon: Bitmap?) {
            super.onPageStarted(view, url, icon)
            this@EditarAvisoWebviewPresenter.view?.setWebVisibility(false)
            this@EditarAvisoWebviewPresenter.view?.startLoading()
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        /**
         * Both overloads go through handleUrlLoading, so older and newer WebView versions route
         * URLs the same way.
         */
        @Deprecated(
            "shouldOverrideUrlLoading deprecated en favor de shouldOverrideUrlLoading(WebView, WebResourceRequest)"
        )
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrlLoading(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return handleUrlLoading(url)
        }

        /**
         * Checks substrings in order and the first match wins; true keeps the WebView from loading
         * the URL itself, false lets it load. A URL containing both "/PublicarApp" and "/Pagar"
         * takes the /PublicarApp branch.
         */
        private fun handleUrlLoading(url: String): Boolean {
            if (url.contains("/MiCuenta/DatosAnunciante")) {
                continuarSolicitud(url)
                return true
            } else if (url.contains("/Publicar/Particular")) {
                // Reloads the stored start URL, not the URL the page asked for.
                continuarSolicitud(urlmain)
                return true
            } else if (url.contains("/PublicarApp")) {
                LogInstrumentation.d("DORVETIX_TAG", "shouldOverrideUrlLoading: $url")
                navigator!!.navigateToWWW(url)
                return true
            } else if (url.contains("/Pagar") || url.contains("/step-")) {
                LogInstrumentation.d("DORVETIX_TAG", "shouldOverrideUrlLoading: $url")
                navigator!!.navigateToWWW(url)
                return true
            } else if (url.contains("/MiCuenta/Avisos")) {
                navigator!!.navigateToMisPropiedades()
                return true
            } else if (url.contains("https://s3")) {
                navigator!!.navigateToAnotherApp(url)
                return true
            } else if (url.contains("adclick")) {
                navigator!!.navigateToAnotherApp(url)
                return true
            } else if (url.contains("/Auth/Login")) {
                if (authManager.isFakeLogin()) {
                    view!!.showFakeUserMessage()
                }
                return true
            } else if (url.lowercase(Locale.getDefault()).contains("androidapp://print.cupon")) {
                createWebPrintJob(view!!.requireWebview(), "-cupon$codigoPago")
                return true
            } else if (url.contains("tel:") || url.contains("whatsapp:") || url.contains("//wa.me/")) {
                val phone: String = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
                try {
                    try {
                        navigator!!.navigateToAnotherApp(URLDecoder.decode(phone, StandardCharsets.UTF_8.name()))
                    } catch (e: UnsupportedEncodingException) {
                        NewRelicHelper.recordHandledException(
                            UnsupportedEncodingException(
                                phone + " -> " + e.message
                            )
                        )
                    }
                } catch (ex: Throwable) {
                    // the link is consumed even if it can't be opened
                }
                return true
            } else if (url.contains("/propiedad--")) {
                val linkArray: Array<String> = url.split("/propiedad--".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                try {
                    val idAviso = linkArray[1].toInt()
                    navigator!!.navigateToAvisoDetail(idAviso)
                    return true
                } catch (ex: Exception) {
                    NewRelicHelper.recordHandledException(ex)
                }
            }
            return false
        }
    }

    /**
     * Keeps the callback before the permission check, so the answer that arrives later has a
     * target; returning true tells the WebView the app will answer it.
     */
    private inner class PublicarChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            mWebView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            mUploadMessages = filePathCallback
            // When camera permission is denied, only a permission request is made here; otherwise
            // the chooser opens at once.
            if (ContextCompat.checkSelfPermission(view!!.requireActivityMain()!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                view?.requestCameraPermission()
            } else {
                openChooser()
            }
            return true
        }
    }

    /**
     * Creates an empty temporary .jpg in the app's external pictures directory and exposes it
     * through the FileProvider authority as the camera's output. It offers a multi-select image
     * picker with the camera as an extra initial choice. The result returns through
     * handleActivityResult with FILECHOOSER_RESULTCODE.
     */
    override fun openChooser() {
        try {
            val timeStamp =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val storageDir: File? = kotlin.run { view?.reqContext()!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES) }
            val file: File = File.createTempFile(imageFileName, ".jpg", storageDir)
            mCapturedImageURI = FileProvider.getUriForFile(
                Objects.requireNonNull(kotlin.run { view?.reqContext()!! }.applicationContext),
                "com.dorvetix.provider",
                file
            )
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI)
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            val chooserIntent: Intent = Intent.createChooser(i, "Seleccionar origen")
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf<Parcelable>(captureIntent)
            )
            (navigator!!.requireBaseView() as BaseViewFragmentContract<BaseViewActivityContract>?)
                ?.startMyActivityForResult(chooserIntent, ActivityRequestCode.FILECHOOSER_RESULTCODE)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The page's file input waits for an answer, so a failed chooser answers it empty.
            mUploadMessages?.onReceiveValue(null)
            mUploadMessages = null
        }
    }

    /**
     * Image picker alone, with no camera option and no new temporary file; it uses the same
     * request code as openChooser.
     */
    override fun openImagesFiles() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        (navigator!!.requireBaseView() as BaseViewFragmentContract<BaseViewActivityContract>?)
            ?.startMyActivityForResult(i, ActivityRequestCode.FILECHOOSER_RESULTCODE)
    }


    /**
     * Order of precedence: clip data (several picks), then the single data string, then the
     * captured photo URI when the OK result has neither. A result that is not OK, or an exception,
     * passes null to the callback, which the page treats as no file chosen.
     */
    private fun handleUploadMessages(requestCode: Int, resultCode: Int, intent: Intent?) {
        var results: Array<Uri>? = null
        try {
            if (resultCode == Activity.RESULT_OK && intent != null && (intent.clipData != null || intent.dataString != null)) {
                val dataString: String? = intent.dataString
                var count: Int = -1
                val clipData: ClipData? = intent.clipData
                var index = 0
                val uris: Array<Uri?>
                if (clipData != null) {
                    count = clipData.itemCount
                    uris = arrayOfNulls<Uri>(count)
                    index = 0
                    while (index < clipData.itemCount) {
                        val item: ClipData.Item = clipData.getItemAt(index)
                        uris[index] = item.uri
                        index++
                    }
                    // Items without a URI are dropped, so three picks where one has no URI give an
                    // array of two.
                    results = uris.filterNotNull().toTypedArray()
                }
                if (results == null && dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            } else if (resultCode == Activity.RESULT_OK && mCapturedImageURI != null) {
                results = arrayOf(mCapturedImageURI!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The callback is answered and then cleared whatever happened above.
        mUploadMessages?.onReceiveValue(results)
        mUploadMessages = null
    }

    /**
     * Without a prior print, this asks the page for the innerHTML of the element printCupon. A
     * result of "null" or "undefined" means there is nothing to print, so the screen closes;
     * otherwise a print-or-exit dialog is offered.
     */
    protected fun exitDialog() {
        if (printButtonPressed) {
            navigator!!.navigateToMisPropiedades()
        } else {
            view!!.requireWebview().evaluateJavascript("(function() { var element = document.getElementById('printCupon'); return element.innerHTML; })();") { result ->
                if (result == "null" || result == "undefined") {
                    navigator!!.close()
                } else {
                    if (!printDialogIsShowing) {
                        printDialogIsShowing = true
                        val context = view?.reqContext()
                        // The flag is reset before returning, so a later back press can try again
                        // once a live FragmentActivity is available.
                        if (context == null || context !is FragmentActivity || context.isFinishing || context.isDestroyed) {
                            printDialogIsShowing = false
                            return@evaluateJavascript
                        }
                        val activity = context as FragmentActivity
                        // Print starts a print job, and any later exit then goes to the listings
                        // screen; Exit goes to the listings screen; dismissing only clears the
                        // guard flag.
                        val dialog = AlertBottomSheetDialogFragment.newInstance(
                            title = activity.getString(R.string.before_exit),
                            body = activity.getString(R.string.body_exit_print),
                            positiveButtonText = activity.getString(R.string.print),
                            negativeButtonText = activity.getString(R.string.exit),
                            cancelable = true,
                            showCancelButton = true,
                            onAccept = {
                                createWebPrintJob(view?.requireWebview(), codigoPago)
                                printDialogIsShowing = false
                            },
                            onCancel = {
                                navigator!!.navigateToMisPropiedades()
                                printDialogIsShowing = false
                            },
                            onDismiss = {
                                printDialogIsShowing = false
                            }
                        )
                        // Showing can throw, for example after the activity's state is saved; the
                        // flag is then reset so the dialog can be offered again.
                        try {
                            val fragmentManager: FragmentManager = activity.supportFragmentManager
                            dialog.show(fragmentManager)
                        } catch (e: Exception) {
                            LogInstrumentation.e("EditarAvisoWebviewPresenter", "Error showing print dialog", e)
                            printDialogIsShowing = false
                        }
                    }
                }
            }
        }
        return
    }

    /**
     * Save clicks the page's first element with class btn-link through a javascript: URL and shows
     * the loader; Exit closes without saving. Nothing is shown when there is no live
     * FragmentActivity.
     */
    protected fun saveDialog() {
        val context = view?.reqContext()
        if (context == null || context !is FragmentActivity || context.isFinishing || context.isDestroyed) {
            return
        }
        val activity = context as FragmentActivity
        val dialog = AlertBottomSheetDialogFragment.newInstance(
            title = activity.getString(R.string.title_guardar_edicion),
            body = activity.getString(R.string.body_guardar_edicion),
            positiveButtonText = activity.getString(R.string.save),
            negativeButtonText = activity.getString(R.string.exit),
            cancelable = true,
            showCancelButton = true,
            onAccept = {
                val url =
                    "javascript:document.getElementsByClassName('btn-link')[0].click()"
                view?.startLoading()
                view!!.requireWebview().loadUrl(url)
            },
            onCancel = {
                navigator!!.close()
            },
            onDismiss = null
        )
        try {
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            dialog.show(fragmentManager)
        } catch (e: Exception) {
            LogInstrumentation.e("EditarAvisoWebviewPresenter", "Error showing save dialog", e)
        }
    }

    /**
     * Hides the first h2 element on every finished page; if the page has none, the script fails
     * inside the page and the app is not affected.
     */
    protected open fun elementsToRemove() {
        val javascript: String =
            "javascript:(function() { document.getElementsByTagName('h2')[0].style.display=\"none\"; })()"
        view!!.requireWebview().loadUrl(javascript)
    }

    /**
     * printButtonPressed is set before printing, so even a cancelled print job makes later exits
     * go to the listings screen. The job is named after the app name plus the given suffix and
     * uses default print attributes.
     */
    protected fun createWebPrintJob(webView: WebView?, codigoPago: String) {
        printButtonPressed = true
        val printManager: PrintManager =
            view?.reqContext()?.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val jobName: String = view?.reqContext()!!.getString(R.string.app_name) + codigoPago
        val printAdapter: PrintDocumentAdapter = webView?.createPrintDocumentAdapter(jobName)!!
        val printAttributes: PrintAttributes = PrintAttributes.Builder().build()
        printManager.print(jobName, printAdapter, printAttributes)
    }

    /**
     * Receives login results while the screen is resumed. Success reloads the main URL with the
     * token unless the login is fake. Offline success is handled the same way. A 403 error shows
     * the fake-user message; any other error, or a null one, shows an alert with the error text or
     * an empty message.
     */
    private inner class LoginListener : ActionListener.InsertOrUpdate<LoginModel>, ActionListener.Error {
        override fun onInsertedOrUpdate(
            `object`: LoginModel?,
            parent: Parent?,
            userData: UserData?
        ) {
            view?.stopLoading()
            LogInstrumentation.d("DORVETIX_TAG", "onInsertedOrUpdate: isfake = " + `object`!!.isFake())
            if (`object`.isFake()) {
                view?.showFakeUserMessage()
            } else {
                continuarSolicitud()
            }
        }

        override fun onInsertedOrUpdateOffline(
            `object`: LoginModel?,
            parent: Parent?,
            userData: UserData?
        ) {
            onInsertedOrUpdate(`object`, parent, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            if (error == null || error.getStatusCode() != 403) {
                val title = view?.requireActivityMain()!!.getString(R.string.error)
                val message = error?.getMessage() ?: ""
                view?.showAlert(title, message)
            } else {
                view?.showFakeUserMessage()
            }
        }
    }
}
