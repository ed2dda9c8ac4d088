/*
 * Hosts a JavaScript-enabled WebView with a progress bar, error panel and retry button, and leaves
 * the presenter to subclasses through presenter(). Link taps go through InsideWebViewClient, which
 * hands tel: and whatsapp: links to other apps and, by default, routes every other URL back to the
 * presenter's loadURL. Page file inputs go through MyWebChromeClient, which parks the WebView's
 * callback on the host activity and launches the picker registered in onCreate; that launcher's
 * result answers and clears the parked callback. The back key goes home or closes depending on the
 * host, and pages can request login through the "handler" script object.
 */
package com.dorvetix.front.screens.WebViewNoVideo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewActivity
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity

abstract class WebViewNoVideoNoVideoFragment : BaseViewFragment<BaseViewActivityContract>(), WebViewNoVideoFragment, WebViewNoVideoContract.View, View.OnClickListener {
    private var webView: WebView? = null
    private var llWeberror: LinearLayout? = null
    private var fragmentHomeNewsProgressbar: ProgressBar? = null
    private var bRetry: View? = null
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment is started.
     */
    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Subclasses return false to let the WebView follow ordinary links itself instead of passing
     * them to the presenter; tel: and whatsapp: links are diverted either way.
     */
    protected open fun shouldOverrideUrlLoading(): Boolean {
        return true
    }

    protected abstract fun presenter(): WebViewNoVideoContract.Presenter?

    override fun retrieveWebView(): WebView? {
        return webView
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_warranty, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registra el launcher para manejar selección de archivos
        fileChooserLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Maps the picker result to URIs: clipData when several files were chosen, the
                // single data URI otherwise, and null when the result carries neither.
                val results = when {
                    data?.clipData != null -> {
                        // Múltiples archivos
                        val clipData = data.clipData!!
                        Array(clipData.itemCount) { i ->
                            clipData.getItemAt(i).uri
                        }
                    }
                    data?.data != null -> {
                        // Un solo archivo
                        arrayOf(data.data!!)
                    }
                    else -> null
                }

                // Only GarantiasWebViewActivity and HomeActivity hold the pending callback, so
                // with any other host nothing is answered. The callback is cleared after use so a
                // later chooser request cannot receive a second answer through it.
                when (val contract = requireBaseViewActivity()) {
                    is GarantiasWebViewActivity -> {
                        // When the result had neither clipData nor data, null is delivered, which
                        // the WebView treats as no file chosen.
                        contract.uploadMessage?.onReceiveValue(results?.filterNotNull()?.toTypedArray())
                        contract.uploadMessage = null
                    }
                    is HomeActivity -> {
                        contract.uploadMessage?.onReceiveValue(results?.filterNotNull()?.toTypedArray())
                        contract.uploadMessage = null
                    }
                }

            } else {
                // El usuario canceló la selección
                when (val contract = requireBaseViewActivity()) {
                    is GarantiasWebViewActivity -> {
                        // Null is still delivered on cancel so the WebView's pending chooser
                        // request is finished rather than left waiting.
                        contract.uploadMessage?.onReceiveValue(null)
                        contract.uploadMessage = null
                    }
                    is HomeActivity -> {
                        contract.uploadMessage?.onReceiveValue(null)
                        contract.uploadMessage = null
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound first, since hideErrorView, the retry listener and initWebView all
        // work on these fields.
        bindViews(view)
        hideErrorView()
        bRetry?.setOnClickListener(this)
        initWebView()
    }

    private fun bindViews(view: View) {
        webView = view.findViewById(R.id.webView)
        llWeberror = view.findViewById(R.id.ll_web_error)
        bRetry = view.findViewById(R.id.b_retry)
        fragmentHomeNewsProgressbar = view.findViewById(R.id.fragment_home_news_progressbar)
    }

    private fun initWebView() {
        // Remote debugging of page content is enabled only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        );
        webView?.settings?.javaScriptEnabled = true
        // Exposes JsInterface to page scripts as the global "handler" object, so a page can call
        // handler.loginFromWeb().
        webView?.addJavascriptInterface(JsInterface(activity, webView), HANDLER_NAME)
        webView?.webViewClient = InsideWebViewClient()

        webView?.webChromeClient = MyWebChromeClient()

        webView?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Reacts on key-down only, so each back press acts once; returning false leaves
                // the event unconsumed, so other handlers still receive it.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Inside HomeActivity the presenter is asked to go home; in any other host
                        // it is asked to close.
                        if (activity is HomeActivity) {
                            presenter()?.goHome()
                        } else {
                            presenter()?.close()
                        }
                    }
                }
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The presenter is paused before the WebView suspends its own processing.
        presenter()?.onPause()
        webView?.onPause()
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }

    override fun showErrorView() {
        llWeberror?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
    }

    override fun hideErrorView() {
        llWeberror?.visibility = View.GONE
        webView?.visibility = View.VISIBLE
    }

    override fun setToolbarTitle(stringId: Int) {
        requireBaseViewActivity()?.updateToolbarState(requireContext().getString(stringId), false, false)
    }

    override fun stopLoading() {
        // The progress bar hides 3000 ms after this call, on the main thread, rather than at once.
        Handler(Looper.getMainLooper()).postDelayed( {
            fragmentHomeNewsProgressbar?.visibility = View.GONE
        }, 3000)
    }

    override fun startLoading() {
        fragmentHomeNewsProgressbar?.visibility = View.VISIBLE
    }

    override fun backPressed(): Boolean {
        return if (presenter() != null) {
            presenter()!!.backPressed()
        } else {
            true
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.b_retry) {
            presenter()?.retryLoadUrl()
        }
    }

    /**
     * Js Interface Class
     */
    inner class JsInterface(private val context: Context?, private val webView: WebView?) {
        @JavascriptInterface
        fun loginFromWeb() {
            webView?.post {}
            val intent = Intent(context, LoginActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Internal WebView client class
     */
    private inner class InsideWebViewClient: WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Every finished page starts at the top, and the delayed progress-bar hide is
            // scheduled.
            view.scrollTo(0, 0)
            this@WebViewNoVideoNoVideoFragment.stopLoading()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, webResourceRequest: WebResourceRequest): Boolean {
            val urlBefore = webResourceRequest.url.toString()
            // For example, tapping tel:123 opens the dialer via ACTION_VIEW and the WebView does
            // not load it; when no app handles the scheme a warning is logged and the load is
            // still blocked.
            if (urlBefore.startsWith("tel:") || urlBefore.startsWith("whatsapp:")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(urlBefore)
                try {
                    this@WebViewNoVideoNoVideoFragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.w("WebViewNoVideo", "No activity found for $urlBefore", e)
                }
                return true
            } else {
                // Returning true after loadURL cancels the WebView's own navigation, so the
                // presenter decides how the URL is loaded and passes addToStack as true.
                return if (this@WebViewNoVideoNoVideoFragment.shouldOverrideUrlLoading()) {
                    presenter()!!.loadURL(urlBefore, true)
                    true
                } else {
                    false
                }
            }
        }
    }

    private inner class  MyWebChromeClient: WebChromeClient() {
        /**
         * Holds the host activity that stores the pending upload callback, set on each chooser
         * request.
         */
        private var myActivity: BaseViewSingleFragmentActivity? = null


        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            Log.d("ARGENBUG", "START")
            // Only the two host types that carry uploadMessage are recognised; if none has been
            // set, false is returned and no chooser is shown for the request.
            when (requireBaseViewActivity()) {
                is GarantiasWebViewActivity -> {
                    myActivity = requireBaseViewActivity() as GarantiasWebViewActivity
                }
                is HomeActivity -> {
                    myActivity = requireBaseViewActivity() as HomeActivity
                }
            }
            if (myActivity == null){
                Log.d("ARGENBUG", "NULL")
                return false
            }

            // Cancela el callback anterior si existe
            if (myActivity?.uploadMessage != null) {
                // The previous request is answered with null before being replaced, because the
                // WebView expects each chooser callback to receive an answer.
                myActivity?.uploadMessage?.onReceiveValue(null)
                myActivity?.uploadMessage = null
            }

            // Guarda el nuevo callback
            myActivity?.uploadMessage = filePathCallback
            Log.d("ARGENBUG", (myActivity?.uploadMessage).toString())

            // Crea el Intent para seleccionar archivos
            val intent = fileChooserParams.createIntent()
            Log.d("ARGENBUG", (intent).toString())
            // Returning true tells the WebView the callback will be answered later, by the
            // launcher result handled in onCreate.
            return try {
                fileChooserLauncher?.launch(intent)
                Log.d("ARGENBUG", (myActivity!!.uploadMessage).toString())
                true
            } catch (e: ActivityNotFoundException) {
                // With no picker app available, the stored callback is dropped and false returned,
                // so the request is not left pending on the activity.
                myActivity?.uploadMessage = null
                Toast.makeText(myActivity, "Cannot open file chooser", Toast.LENGTH_LONG).show()
                false
            }
        }
    }

    companion object {
        /**
         * Name under which JsInterface is injected into pages; HANDLER_CALLBACK_LOGIN_NAME is the
         * matching script call.
         */
        const val HANDLER_NAME: String = "handler"
        const val HANDLER_CALLBACK_LOGIN_NAME: String = "handler.loginFromWeb()"


    }
}
