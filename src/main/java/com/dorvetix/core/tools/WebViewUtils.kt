package com.dorvetix.core.tools

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Utilidades para el manejo de WebView
 * Proporciona métodos de limpieza centralizados para evitar crashes
 */
object WebViewUtils {
    
    private const val TAG = "WebViewUtils"
    
    /**
     * Limpia un WebView de forma segura
     * @param webView El WebView a limpiar (puede ser null)
     */
    @JvmStatic
    fun cleanupWebView(webView: WebView?) {
        // A null view is a no-op. Any exception is logged and skips the remaining steps, including
        // destroy. clearCache(true) also deletes disk files, and since the cache is per
        // application, every WebView in the app loses it.
        webView?.let { view ->
            try {
                // Pausa la vista
                view.onPause()
                
                // Detener cualquier carga en curso
                view.stopLoading()
                
                // Limpiar historial de navegación
                view.clearHistory()
                
                // Limpiar cache y datos de formularios
                view.clearCache(true)
                view.clearFormData()
                
                // Cargar página en blanco
                view.loadUrl("about:blank")
                
                // Remover del padre para evitar memory leaks
                (view.parent as? ViewGroup)?.removeView(view)
                
                // Limpiar los clientes para evitar memory leaks
                view.webViewClient = WebViewClient()
                // The default clients drop references to the old ones. Removal from the parent
                // happens before destroy, which expects a detached view.
                view.webChromeClient = WebChromeClient()
                
                // Destruir el WebView
                view.destroy()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error limpiando WebView", e)
            }
        }
    }
    
    /**
     * Pausa un WebView de forma segura
     * @param webView El WebView a pausar (puede ser null)
     */
    @JvmStatic
    fun pauseWebView(webView: WebView?) {
        webView?.let { view ->
            try {
                view.onPause()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error pausando WebView", e)
            }
        }
    }
    
    /**
     * Resume un WebView de forma segura
     * @param webView El WebView a resumir (puede ser null)
     */
    @JvmStatic
    fun resumeWebView(webView: WebView?) {
        webView?.let { view ->
            try {
                view.onResume()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error reanudando WebView", e)
            }
        }
    }
    
    /**
     * Detiene la carga de un WebView de forma segura
     * @param webView El WebView a detener (puede ser null)
     */
    @JvmStatic
    fun stopWebViewLoading(webView: WebView?) {
        webView?.let { view ->
            try {
                view.stopLoading()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "Error deteniendo carga del WebView", e)
            }
        }
    }

    /**
     * Arma la llamada a una función JavaScript: los textos van entre comillas simples (escapados),
     * los demás valores tal cual, p. ej. formatScript("initialize", "a", 1) da "initialize('a',1)".
     */
    @JvmStatic
    fun formatScript(function: String, vararg params: Any?): String =
        params.joinToString(",", "$function(", ")") { param ->
            when (param) {
                null -> "null"
                is String -> "'" + param.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "'"
                else -> param.toString()
            }
        }

    /**
     * Ejecuta el script en el WebView desde su hilo de UI (las interfaces JavaScript llaman desde otro hilo).
     */
    @JvmStatic
    fun callJavaScriptFunction(webView: WebView?, script: String) {
        webView?.post { webView.evaluateJavascript(script, null) }
    }
}
