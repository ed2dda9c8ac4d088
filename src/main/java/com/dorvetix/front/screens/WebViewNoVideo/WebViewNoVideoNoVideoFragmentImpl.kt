/*
 * Shows web content in a WebView inside a fragment whose navigation, reloads and pause handling
 * are delegated to a presenter supplied by a subclass through presenter(). Views are bound in
 * onViewCreated and the WebView is then wired to a page client, a chrome client and a JavaScript
 * bridge. The page client sends tel: and whatsapp: links to external apps and, by default, routes
 * every other navigation through the presenter. File uploads are shared with the host activity:
 * the chrome client stores the page's callback in the activity's uploadMessage, and the result
 * launcher registered in onCreate completes and clears it.
 */
package com.dorvetix.front.screens.WebViewNoVideo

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
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewActivity
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.mvp.base.BaseViewActivity
import com.dorvetix.mvp.base.BaseViewFragmentImpl
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity
import com.dorvetix.mvp.home.creditos.CreditosActivity

abstract class WebViewNoVideoNoVideoFragmentImpl : BaseViewFragmentImpl<BaseViewActivity>(), WebViewNoVideoFragment, WebViewNoVideoContract.View, View.OnClickListener {

    /**
     * Views are nullable because they exist only after onViewCreated has bound them, so every
     * access uses safe calls.
     */
    private var webView: WebView? = null

    private var llWeberror: LinearLayout? = null

    private var bRetry: View? = null

    private var fragmentHomeNewsProgressbar: ProgressBar? = null

    protected abstract fun presenter(): WebViewNoVideoContract.Presenter?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_warranty, container, false).apply {
    }

    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * fragment reaches STARTED, and then launched from MyWebChromeClient.onShowFileChooser.
     */
    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is handed back to whichever supported activity type hosts the fragment and
        // then set to null, so that it is completed exactly once.
        fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                // Several picked files arrive in clipData (three items give an array of three
                // Uris), a single pick arrives in data, and if neither is present the WebView
                // receives null.
                val files = result.data?.clipData?.let { clipData ->
                    Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                } ?: result.data?.data?.let { arrayOf(it) }

                // Pass the result back to the WebView
                if(baseViewActivity is CreditosActivity){

                    (baseViewActivity as CreditosActivity)?.uploadMessage?.onReceiveValue(files)
                    (baseViewActivity as CreditosActivity)?.uploadMessage = null

                }
                else if(baseViewActivity is HomeActivity){

                    (baseViewActivity as HomeActivity)?.uploadMessage?.onReceiveValue(files)
                    (baseViewActivity as HomeActivity)?.uploadMessage = null

                }
                else if(baseViewActivity is GarantiasWebViewActivity){
                    (baseViewActivity as GarantiasWebViewActivity)?.uploadMessage?.onReceiveValue(files)
                    (baseViewActivity as GarantiasWebViewActivity)?.uploadMessage = null
                }

            } else {
                // A cancelled or failed pick still completes the pending callback with null, which
                // lets the page open the chooser again.
                if(baseViewActivity is CreditosActivity){
                    (baseViewActivity as CreditosActivity)?.uploadMessage?.onReceiveValue(null)
                    (baseViewActivity as CreditosActivity)?.uploadMessage = null
                }
                else if(baseViewActivity is HomeActivity){
                    (baseViewActivity as HomeActivity)?.uploadMessage?.onReceiveValue(null)
                    (baseViewActivity as HomeActivity)?.uploadMessage = null

                }
                else if(baseViewActivity is GarantiasWebViewActivity){
                    (baseViewActivity as GarantiasWebViewActivity)?.uploadMessage?.onReceiveValue(null)
                    (baseViewActivity as GarantiasWebViewActivity)?.uploadMessage = null
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views must be bound first, because hideErrorView and the retry listener dereference
        // them.
        bindViews(view)

        /*Configure error state view*/
        hideErrorView()
        bRetry?.setOnClickListener(this)

        /*Configure webview*/
        initWebView()
    }

    private fun bindViews(rootView: View) {
        webView = rootView.findViewById(R.id.webView)
        llWeberror = rootView.findViewById(R.id.ll_web_error)
        bRetry = rootView.findViewById(R.id.b_retry)
        fragmentHomeNewsProgressbar = rootView.findViewById(R.id.fragment_home_news_progressbar)
    }

    companion object {
        const val HANDLER_CALLBACK_LOGIN_NAME: String = "handler.loginFromWeb()"
        const val HANDLER_NAME: String = "handler"
    }

    inner class JsInterface internal constructor(private val context: Context?, private val webView: WebView?) {
        /**
         * Called from the web page to open the login screen
         */
        @JavascriptInterface
        fun loginFromWeb() {
            this.webView?.post {}
            val intent = Intent(context, LoginActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private fun initWebView() {
        // This setting is process-wide, so it affects every WebView in the app, and remote
        // debugging is enabled only when the installed app carries the debuggable flag.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        webView?.settings?.javaScriptEnabled = true
        // The bridge receives the hosting activity as its context, and loginFromWeb uses it to
        // start LoginActivity.
        webView?.addJavascriptInterface(JsInterface(activity, webView), HANDLER_NAME)
        webView?.webViewClient = InsideWebViewClient()
        webView?.webChromeClient = MyWebChromeClient()



        // A back press on key-down goes home when the host is HomeActivity and closes the screen
        // otherwise.
        webView?.setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
// Back key pressed

                    if (getActivity() is HomeActivity) {
                        presenter()?.goHome()
                    } else {
                        presenter()?.close()
                    }
                }
            }

            // Returning false leaves the key event unconsumed, so normal back handling still runs
            // afterwards.
            return@setOnKeyListener false
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The presenter is notified before the WebView itself pauses.
        presenter()?.onPause()
        webView?.onPause()
    }

    override fun onDestroy() {
        // The WebView is released before the fragment finishes destroying itself.
        webView?.destroy()
        super.onDestroy()
    }

    /**
     * The error panel and the WebView are toggled together, so exactly one of them is visible.
     */
    override fun showErrorView() {
        llWeberror?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
    }

    override fun hideErrorView() {
        llWeberror?.visibility = View.GONE
        webView?.visibility = View.VISIBLE
    }

    override fun setToolbarTitle(stringId: Int) {
        baseViewActivity?.updateToolbarState(requireContext().getString(stringId), false, false)
    }

    /**
     * Stop loading event
     */
    override fun stopLoading() {
        val handler = Handler(Looper.getMainLooper())
        // The progress bar is hidden 3000 ms later on the main thread rather than immediately.
        handler.postDelayed({ fragmentHomeNewsProgressbar?.visibility = View.GONE }, 3000)
    }

    /**
     * Start loading event
     */
    override fun startLoading() {
        fragmentHomeNewsProgressbar?.visibility = View.VISIBLE
    }

    /**
     * Called when the an event to back pressed is intercepted
     * @return true if the event was already considered by project
     */
    override fun backPressed(): Boolean = presenter()?.backPressed() ?: true

    private inner class InsideWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // Each finished page is shown from its top before the delayed progress-bar hide
            // starts.
            view.scrollTo(0, 0)
            stopLoading()
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

            val url = request.url.toString()
            // These schemes are opened with ACTION_VIEW in an external app; when no app can handle
            // them the failure is only logged, and the WebView never loads them either way.
            if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.d("WebViewNoVideo", "No app can handle $url")
                }
                return true
            }

            // Subclasses can return false from the hook so that the WebView loads the URL itself;
            // otherwise the presenter loads it, and presenter() must be non-null here because !!
            // throws.
            if (shouldOverrideUrlLoading()) {
                presenter()!!.loadURL(url, true)
                return true
            }

            return false
        }
    }

    /**
     * Defaults to true, which sends every ordinary navigation through the presenter.
     */
    protected open fun shouldOverrideUrlLoading(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        val id = v.id

        if (id == R.id.b_retry) {
            presenter()?.retryLoadUrl()

        }
    }

    /**
     * Returns null until onViewCreated has bound the view.
     */
    override fun retrieveWebView(): WebView? {
        return webView
    }

    private inner class MyWebChromeClient : WebChromeClient() {

        /**
         * This holds the host activity, which stores the pending upload callback. It is assigned
         * only when the host is a GarantiasWebViewActivity or a HomeActivity.
         */
        private var myActivity: BaseViewSingleFragmentActivity? = null


        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            Log.d("ARGENBUG", "START")
            if(baseViewActivity is GarantiasWebViewActivity){
                myActivity  = (baseViewActivity as GarantiasWebViewActivity)
            }
            else if(baseViewActivity is HomeActivity){
                myActivity  = (baseViewActivity as HomeActivity)
            }

            // For any other host type the method returns false, which tells the WebView that no
            // chooser was shown.
            if(myActivity == null) {
                Log.d("ARGENBUG", "NULL")
                return false
            }
            // Callback to notify that the filePathCallback will not be invoked.
            if (myActivity?.uploadMessage != null) {
                myActivity?.uploadMessage?.onReceiveValue(null)
                myActivity?.uploadMessage = null
            }

            // Initialize the ValueCallback to capture the result
            myActivity?.uploadMessage = filePathCallback
            Log.d("ARGENBUG", myActivity?.uploadMessage.toString())
            val intent = fileChooserParams.createIntent()

            Log.d("ARGENBUG", intent.toString())

            // Returning true commits the WebView to waiting until the launcher's result delivers
            // the stored callback's value.
            return try {
                fileChooserLauncher?.launch(intent)
                // Log para verificar que uploadMessage está inicializado correctamente
                Log.d("ARGENBUG", myActivity!!.uploadMessage.toString())
                true
            } catch (e: ActivityNotFoundException) {
                // If no app can handle the chooser intent, the stored callback is dropped and the
                // user sees a toast.
                myActivity?.uploadMessage = null
                Toast.makeText(myActivity as Context, "Cannot open file chooser", Toast.LENGTH_LONG).show()
                false
            }
        }
    }
}
