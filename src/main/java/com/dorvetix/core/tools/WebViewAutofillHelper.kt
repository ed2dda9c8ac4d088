package com.dorvetix.core.tools

import android.view.View
import android.webkit.WebView

/**
 * Utilidades para deshabilitar Autofill en WebView y otras vistas
 */
object WebViewAutofillHelper {
    
    /**
     * Deshabilita el autofill en un WebView y sus descendientes
     * 
     * @param webView El WebView a proteger
     */
    @JvmStatic
    fun disableAutofill(webView: WebView) {
        // The WebView and every descendant are excluded from autofill. This property exists from
        // API 26.
        webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }
    
    /**
     * Deshabilita el autofill en una vista y sus descendientes
     * 
     * @param view La vista a proteger
     */
    @JvmStatic
    fun disableAutofill(view: View) {
        // This applies the same setting to any view. A WebView-typed argument resolves to the
        // overload above at compile time.
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }
}
