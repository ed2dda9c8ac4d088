/*
 * Hosts a WebView screen inside a fragment, with a Compose shimmer placeholder at start, an error
 * view with a retry button, and a progress bar that the presenter drives. Subclasses supply that
 * presenter through presenter(). onViewCreated binds the views and then configures the WebView
 * with JavaScript, a chrome client that can show video fullscreen, and an inner WebViewClient.
 * Apart from phone and WhatsApp links, every navigation is handed to the presenter. After each
 * page finishes, injected scripts apply an inverted-color dark theme and hide the smart-head
 * element when the viewport is wider than it is tall; a configuration change runs the header
 * script again.
 */
package com.dorvetix.front.screens.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat

import com.dorvetix.R
import com.dorvetix.core.tools.SystemUIHelper
import com.dorvetix.core.tools.VideoEnabledWebChromeClient
import com.dorvetix.core.tools.VideoEnabledWebView
import com.dorvetix.core.tools.WebViewAutofillHelper
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.widgets.webview.NewsShimmerContent

/**
 * Subclasses must provide presenter(). The lateinit view fields are only valid after bindViews
 * runs in onViewCreated, so any callback that reads them before that point throws.
 */
abstract class WebViewFragmentImpl : BaseViewFragment<BaseViewActivityContract>(),
    WebViewFragment, WebViewContract.View, View.OnClickListener {

    private lateinit var webView: VideoEnabledWebView
    private lateinit var llWebError: View
    private lateinit var bRetry: Button
    private lateinit var nonVideoLayout: View
    private lateinit var videoLayout: ViewGroup
    private lateinit var fragmentHomeNewsProgressbar: View
    private lateinit var shimmerComposeView: ComposeView

    // Handler y timer para la animación de shimmer
    private var shimmerTimeoutHandler: Handler? = null
    /**
     * Ends the placeholder 5 seconds after setup by hiding the shimmer and revealing the content
     * container. It acts only if the shimmer is still visible, so it does nothing once
     * showErrorView has hidden it.
     */
    private val shimmerTimeoutRunnable = Runnable {
        if (shimmerComposeView.visibility == View.VISIBLE) {
            shimmerComposeView.visibility = View.GONE
            nonVideoLayout.visibility = View.VISIBLE
        }
    }
    /**
     * Kept as a field so backPressed and the delayed landscape check can ask whether a video is
     * fullscreen.
     */
    private var webChromeClient: VideoEnabledWebChromeClient? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_home_news, container, false)

    /**
     * The order matters: views must be bound before hiding the error view, wiring the retry button
     * and configuring the WebView, because each of these reads the lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        hideErrorView()
        bRetry.setOnClickListener(this)
        initWebView()
    }

    private fun bindViews(view: View) {
        webView = view.findViewById(R.id.webView)
        llWebError = view.findViewById(R.id.ll_web_error)
        bRetry = view.findViewById(R.id.b_retry)
        nonVideoLayout = view.findViewById(R.id.nonVideoLayout)
        videoLayout = view.findViewById(R.id.videoLayout)
        fragmentHomeNewsProgressbar = view.findViewById(R.id.fragment_home_news_progressbar)
        shimmerComposeView = view.findViewById(R.id.shimmerComposeView)
        
        // Inicializar Compose con shimmer
        setupShimmer()
    }
    
    /**
     * DisposeOnViewTreeLifecycleDestroyed ties the composition to the fragment's view lifecycle,
     * so it is disposed when the view is destroyed rather than when the fragment is.
     */
    private fun setupShimmer() {
        shimmerComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        shimmerComposeView.setContent {
            NewsShimmerContent()
        }
        
        // Timer de 5 segundos para ocultar el shimmer automáticamente
        shimmerTimeoutHandler = Handler(Looper.getMainLooper()).apply {
            // The handler is stored so that onDestroyView and showErrorView can cancel this exact
            // pending runnable.
            postDelayed(shimmerTimeoutRunnable, 5000)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView.settings.javaScriptEnabled = true
        // Habilitar reproducción automática de video sin gesto del usuario
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // Habilitar DOM Storage
        webView.settings.domStorageEnabled = true
        // Aceptar cookies de terceros
        val cookieManager = CookieManager.getInstance()
        // Third-party cookie acceptance is set per WebView instance, so it is applied to this view
        // specifically.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // Deshabilitar autofill en el WebView
        WebViewAutofillHelper.disableAutofill(webView)
        // Agregar interfaz JavaScript para detectar cuando el header está oculto
        webView.addJavascriptInterface(HeaderVisibilityInterface(), "HeaderVisibility")
        // Null is passed as the loading view and the progress override is empty, so page progress
        // never reaches the UI. Loading feedback comes only from startLoading and stopLoading.
        webChromeClient = object : VideoEnabledWebChromeClient(
            nonVideoLayout,
            videoLayout,
            null,
            webView
        ) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // El progreso de la página no se muestra
            }
        }.also { chromeClient ->
            chromeClient.setOnToggledFullscreen { isFullscreen, videoView ->
                val activity = activity ?: return@setOnToggledFullscreen
                // Entering fullscreen sets a black background behind the video, switches the
                // system UI to fullscreen and hides the action bar; the rotation to landscape is
                // deferred.
                if (isFullscreen) {
                    // Configurar colores primero
                    videoView.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.black)
                    )
                    // Configurar modo pantalla completa
                    SystemUIHelper.setFullscreen(activity, true)
                    // Ocultar el ActionBar
                    requireBaseViewActivity()!!.hideActionBar()
                    
                    // Tras un pequeño delay, pasar a landscape si el video sigue en pantalla completa
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Checks again after 500 ms so that a video which has already left
                        // fullscreen, or a fragment that is no longer added, does not force
                        // landscape.
                        if (isAdded && webChromeClient?.isVideoFullscreen() == true) {
                            requireActivity().requestedOrientation = 
                                android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    }, 500)
                } else {
                    // Salir del modo pantalla completa para videos web
                    requireActivity().requestedOrientation = 
                        android.content.pm.ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
                    // Leaving fullscreen pins the orientation with NOSENSOR instead of restoring
                    // an earlier value, then brings back the system bars and the action bar.
                    SystemUIHelper.clearFullscreen(activity)
                    requireBaseViewActivity()?.showActionBar(false)
                }
            }
        }
        // Both clients are installed here. InsideWebViewClient then decides every navigation and
        // runs the page scripts.
        webView.setWebChromeClient(webChromeClient)
        webView.webViewClient = InsideWebViewClient()
    }

    override fun onResume() {
        super.onResume()
        // Restaurar estado del WebView si fue pausado
        webView.onResume()
    }

    /**
     * The presenter is notified first. WebView.onPause then pauses what the WebView can pause,
     * such as animations, and onResume reverses it.
     */
    override fun onPause() {
        super.onPause()
        presenter().onPause()
        // Pausar el WebView
        webView.onPause()
    }

    /**
     * Cancels the pending shimmer timeout before the view hierarchy is torn down, so it cannot
     * fire later against views from a destroyed layout.
     */
    override fun onDestroyView() {
        // Limpiar el timer de shimmer
        shimmerTimeoutHandler?.removeCallbacks(shimmerTimeoutRunnable)
        shimmerTimeoutHandler = null
        super.onDestroyView()
    }

    /**
     * The error state replaces both the WebView and the shimmer. The timeout is cancelled as well,
     * although its visibility check would already make it a no-op.
     */
    override fun showErrorView() {
        llWebError.visibility = View.VISIBLE
        webView.visibility = View.GONE
        // Ocultar el shimmer de Compose y cancelar el timer
        shimmerComposeView.visibility = View.GONE
        shimmerTimeoutHandler?.removeCallbacks(shimmerTimeoutRunnable)
    }

    /**
     * Only the error view and the WebView are toggled. The shimmer is untouched and stays up until
     * its timeout fires.
     */
    override fun hideErrorView() {
        llWebError.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }

    override fun setToolbarTitle(stringId: Int) {
        requireBaseViewActivity()?.updateToolbarState(requireContext().getString(stringId), false, false)
    }

    /**
     * This progress indicator is separate from the shimmer placeholder; only the presenter's calls
     * change it.
     */
    override fun stopLoading() {
        fragmentHomeNewsProgressbar.visibility = View.GONE
    }

    override fun startLoading() {
        fragmentHomeNewsProgressbar.visibility = View.VISIBLE
    }

    /**
     * Navigation, retry, pause handling and back presses are all delegated to this presenter.
     */
    protected abstract fun presenter(): WebViewContract.Presenter

    /**
     * Only the retry button registers this listener, and it asks the presenter to load the URL
     * again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.b_retry -> presenter().retryLoadUrl()
        }
    }

    /**
     * Returns the same instance configured in initWebView, so callers see its settings, clients
     * and JavaScript bridge.
     */
    override fun retrieveWebView(): WebView = webView

    /**
     * Verifica si debe interceptar las URLs. False significa que se carga en el webview, true para que lo pueda manejar
     * el presenter.
     */
    protected fun shouldOverrideUrlLoading() = true

    /**
     * A back press first tries to leave fullscreen video. If the chrome client reports that it
     * handled the press, it is consumed; otherwise the presenter's answer decides whether the
     * press is consumed.
     */
    override fun backPressed(): Boolean {
        // Si el video está en pantalla completa, salir del modo fullscreen
        if (webChromeClient?.onBackPressed() == true) {
            return true
        }
        // Caso contrario, procesar el backPressed normalmente
        return presenter().backPressed()
    }

    /**
     * Aplica el modo oscuro al contenido del webview inyectando estilos CSS
     */
    private fun applyDarkMode() {
        // Inverts the whole page at 90% and rotates the hue by 180°, which swaps light and dark
        // while keeping rough hues. Images, video, picture, canvas and elements with inline
        // background images are inverted again so they end up near their own colors. The style id
        // check stops repeated onPageFinished calls from stacking styles.
        webView.evaluateJavascript("""
            (function() {
                if (!document.getElementById('dark-mode-style')) {
                    var style = document.createElement('style');
                    style.id = 'dark-mode-style';
                    style.innerHTML = 'html { filter: invert(90%) hue-rotate(180deg) !important; } img, video, picture, canvas { filter: invert(100%) hue-rotate(180deg) !important; } [style*="background-image"] { filter: invert(100%) hue-rotate(180deg) !important; }';
                    document.head.appendChild(style);
                }
            })();
        """.trimIndent(), null)
    }

    /**
     * Inyecta CSS para ocultar el header en landscape
     * usando CSS en lugar de verificaciones constantes de JavaScript
     */
    private fun injectHeaderHidingCSS() {
        // This runs at commit time, when head may not exist yet. In that case a MutationObserver
        // on the document element retries on every DOM change and disconnects after the first
        // successful insertion. The Kotlin replace calls escape backslashes and single quotes so
        // the CSS fits inside the single-quoted JS string; this CSS contains neither, so it passes
        // through unchanged.
        val js = """
            (function() {
                // Inyectar CSS inmediatamente si el head existe, si no, esperar a que exista
                function injectCSS() {
                    if (document.head) {
                        if (!document.getElementById('hide-header-landscape-style')) {
                            var style = document.createElement('style');
                            style.id = 'hide-header-landscape-style';
                            style.innerHTML = '${"@media (orientation: landscape) { #smart-head { display: none !important; } }".replace("\\", "\\\\").replace("'", "\\'")}';
                            document.head.appendChild(style);
                        }
                        return true;
                    }
                    return false;
                }
                
                // Intentar inyectar inmediatamente
                if (!injectCSS()) {
                    // Si el head no existe aún, esperar a que se cree
                    var observer = new MutationObserver(function(mutations) {
                        if (injectCSS()) {
                            observer.disconnect();
                        }
                    });
                    
                    if (document.documentElement) {
                        observer.observe(document.documentElement, {
                            childList: true,
                            subtree: true
                        });
                    }
                }
            })();
        """.trimIndent()
        // Uses the same style id as hideHeaderInLandscape, so whichever script runs first inserts
        // the style and the other skips it.
        webView.evaluateJavascript(js, null)
    }

    /**
     * Oculta el header (smart-head) cuando la orientación es landscape usando CSS y JavaScript
     */
    private fun hideHeaderInLandscape() {
        // In addition to the media-query CSS, this sets smart-head's inline display from
        // innerWidth > innerHeight. For example, 800×400 hides the header, while 400×800 or a
        // square 500×500 shows it. Hidden headers are reported to the HeaderVisibility bridge, and
        // the check runs again 100 ms after orientationchange, resize or a matchMedia change.
        val js = """
            (function() {
                // Inyectar CSS si no existe
                if (!document.getElementById('hide-header-landscape-style')) {
                    var style = document.createElement('style');
                    style.id = 'hide-header-landscape-style';
                    style.innerHTML = '${"@media (orientation: landscape) { #smart-head { display: none !important; } }".replace("\\", "\\\\").replace("'", "\\'")}';
                    document.head.appendChild(style);
                }
                
                // Función para ocultar/mostrar header basado en orientación
                function toggleHeaderVisibility() {
                    var smartHead = document.getElementById('smart-head');
                    if (smartHead) {
                        var isLandscape = window.innerWidth > window.innerHeight;
                        if (isLandscape) {
                            smartHead.style.display = 'none';
                            // Notificar que el header está oculto
                            if (window.HeaderVisibility) {
                                window.HeaderVisibility.onHeaderHidden();
                            }
                        } else {
                            smartHead.style.display = '';
                        }
                    }
                }
                
                // Aplicar inmediatamente
                toggleHeaderVisibility();
                
                // Verificar si el header está oculto y notificar
                var checkHeaderVisibility = function() {
                    var smartHead = document.getElementById('smart-head');
                    if (smartHead) {
                        var isLandscape = window.innerWidth > window.innerHeight;
                        var isHidden = smartHead.style.display === 'none' || 
                                      (isLandscape && window.getComputedStyle(smartHead).display === 'none');
                        if (isHidden && window.HeaderVisibility) {
                            window.HeaderVisibility.onHeaderHidden();
                        }
                    }
                };
                
                // Verificar después de un breve delay
                setTimeout(checkHeaderVisibility, 100);
                
                // Escuchar cambios de orientación y resize
                var orientationChangeHandler = function() {
                    setTimeout(function() {
                        toggleHeaderVisibility();
                        checkHeaderVisibility();
                    }, 100);
                };
                
                window.addEventListener('orientationchange', orientationChangeHandler);
                window.addEventListener('resize', orientationChangeHandler);
                
                // También usar matchMedia para mejor detección
                var landscapeQuery = window.matchMedia('(orientation: landscape)');
                if (landscapeQuery.addListener) {
                    landscapeQuery.addListener(function(mq) {
                        toggleHeaderVisibility();
                        checkHeaderVisibility();
                    });
                } else {
                    landscapeQuery.addEventListener('change', function(mq) {
                        toggleHeaderVisibility();
                        checkHeaderVisibility();
                    });
                }
            })();
        """.trimIndent()
        // Called after every finished page, and 300 ms after every configuration change while the
        // WebView is bound.
        webView.evaluateJavascript(js, null)
    }

    /**
     * Interfaz JavaScript para que JavaScript pueda notificar a Android cuando el header está oculto
     */
    private inner class HeaderVisibilityInterface {
        /**
         * Exposed to page scripts as window.HeaderVisibility; without the annotation JavaScript
         * could not call this method. The body does nothing. Such methods run on a WebView
         * background thread, not the main thread.
         */
        @JavascriptInterface
        fun onHeaderHidden() {
            // Sin acción: solo recibe la notificación desde JavaScript
        }
    }

    private inner class InsideWebViewClient : WebViewClient() {
        
        /**
         * Fires earlier than onPageFinished, once the new page's content is in the DOM, so the
         * header CSS for URLs containing the checked host is applied sooner.
         */
        override fun onPageCommitVisible(view: WebView, url: String?) {
            super.onPageCommitVisible(view, url)
            // Inyectar el CSS que oculta el header en landscape para el sitio de noticias
            if (url?.contains("news.portal.example") == true) {
                injectHeaderHidingCSS()
            }
        }

        /**
         * For every finished page, whatever its host: scrolls to the top, then runs the dark theme
         * and header scripts.
         */
        override fun onPageFinished(view: WebView, url: String) {
            view.scrollTo(0, 0)
            applyDarkMode()
            hideHeaderInLandscape()
        }

        /**
         * Returning true means the WebView does not load the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Esto es para mandar a una aplicación externa (que no sea este WebView) en caso de que sea para llamar por ejemplo.
            val url = request.url.toString()
            return when {
                // Phone and WhatsApp links are opened by any external app that handles them. If
                // none is installed, the exception is swallowed and the link is still consumed, so
                // nothing visible happens.
                url.startsWith("tel:") || url.startsWith("whatsapp:") -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No hay aplicación instalada para manejar el enlace
                    }
                    true
                }
                // The guard always returns true, so every other URL is passed to the presenter
                // with true as its second argument, and the presenter decides how to load it.
                shouldOverrideUrlLoading() -> {
                    presenter().loadURL(url, true)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Runs the header script again only once the WebView has been bound. The 300 ms delay lets the
     * comparison of innerWidth and innerHeight see the post-change dimensions.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // CSS se mantiene, solo ejecutar JavaScript para ocultar/mostrar según orientación
        if (::webView.isInitialized) {
            Handler(Looper.getMainLooper()).postDelayed({
                hideHeaderInLandscape()
            }, 300)
        }
    }
}
