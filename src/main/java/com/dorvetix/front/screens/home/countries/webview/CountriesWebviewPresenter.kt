/*
 * Sets up a WebView for the countries section, sends detail URLs to native screens and decides
 * where each tapped link goes. On view ready, settings, a cookie and the nested client are applied
 * before the first load. The navigator's URL, or the base countries URL when there is none, marks
 * the screen as home, search, listing detail or barrio detail. The nested client toggles loading
 * and visibility through the view and routes links to a new screen, a back step, a WhatsApp or
 * phone handler or an external browser.
 */
package com.dorvetix.front.screens.home.countries.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorvetix.AppSettings
import com.dorvetix.core.tools.WebViewAutofillHelper
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class CountriesWebviewPresenter @Inject constructor(view: CountriesWebviewContract.View, navigator: CountriesWebviewContract.Navigator) :
    BasePresenterImpl<CountriesWebviewContract.View, CountriesWebviewContract.Navigator>(view, navigator), CountriesWebviewContract.Presenter {

    /**
     * Settings, cookie and client are set before the loadUrl at the end, so the first page already
     * gets them.
     */
    override fun onViewIsReady() {
        view?.retrieveWebview()?.let {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled  = true
            WebViewAutofillHelper.disableAutofill(it)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(view?.retrieveWebview(), true)
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(AppSettings.get().CountriesUrl(), "OcultarMenu=true")
            it.webViewClient = CountriesWebViewClient()
        }

        // With no navigator URL the base countries URL loads, and isHome() returns true.
        val url = navigator?.retrieveUrl() ?: AppSettings.get().CountriesUrl()
        val urlBuilder = Uri.parse(url).buildUpon()

        // aviso and barrio detail URLs open their native detail screens
        if(!isBarrioDetail() && isAvisoDetail()){
            val avisoId = navigator?.retrieveUrl()?.split("--")?.lastOrNull()?.toIntOrNull()
            navigator?.navigateToAviso(avisoId)
            navigator?.close()
        }

        if (isBarrioDetail()){
            val avisoId = navigator?.retrieveUrl()?.split("--")?.lastOrNull()?.toIntOrNull()
            navigator?.navigateToUrbanizacion(avisoId)
            navigator?.close()
        }
        view?.retrieveWebview()?.loadUrl(urlBuilder.build().toString())

    }

    override fun onResume() {
        view?.retrieveWebview()?.onResume()
        // Only the home screen, which has no navigator URL, reloads on resume.
        if(navigator?.retrieveUrl() == null)
            view?.retrieveWebview()?.reload()
    }

    override fun onPause() {
        view?.retrieveWebview()?.onPause()
    }

    override fun isHome(): Boolean = navigator?. retrieveUrl() == null

    override fun isSearch(): Boolean = navigator?. retrieveUrl()?.contains("countries-barrios-cerrados/zona-") ?: false

    /**
     * Matches a listing path ending in "--" and digits, such as
     * "argenprop.com/casa-en-venta--4521". A null URL is checked as "" and never matches.
     */
    override fun isAvisoDetail(): Boolean
        = Regex("argenprop\\.com/.+--\\d+").containsMatchIn(navigator?.retrieveUrl() ?: "")

    /**
     * Matches the same "--" plus digits ending, but only under the countries-barrios-cerrados
     * path.
     */
    override fun isBarrioDetail(): Boolean
        = Regex("dorvetix\\.com/countries-barrios-cerrados/.+--\\d+").containsMatchIn(navigator?.retrieveUrl() ?: "")

    override fun retrievePageTitle(): String? {
        return view?.retrieveWebview()!!.title
    }

    override fun onShareClicked() {
        val url: String = view?.retrieveWebview()!!.url!!
        // share the URL without its query string
        val urlElement = Regex("\\?").split(url)
            .dropLastWhile { it.isEmpty() }
        navigator?.navigateToShare(urlElement[0])
    }


    /**
     * Keeps the text before the first hyphen: "Los Robles - Pilar" gives "Los Robles ". A null
     * title gives "".
     */
    private fun parseTitleFromUrl(url: String?): String = url?.split("-")?.firstOrNull() ?: ""

    /**
     * Compares both URLs without query string and ignoring case. With no previous URL it returns
     * false.
     */
    private fun haveToGoBack(url: String): Boolean {
        val urlWithoutParams = url.substringBefore("?")
        val backUrlWithoutParams = navigator?.retrieveFromUrl()?.substringBefore("?") ?: return false
        return urlWithoutParams.equals(backUrlWithoutParams, ignoreCase = true)
    }

    private inner class CountriesWebViewClient : WebViewClient() {

        /**
         * The toolbar title and share button change only on barrio detail pages, and only when the
         * main activity is available.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            this@CountriesWebviewPresenter.view?.setWebVisibility(true)
            if (isBarrioDetail()){
                this@CountriesWebviewPresenter.view?.run {
                    retrieveActivityMain()?.let {
                        upDateToolBar(parseTitleFromUrl(view.title))
                        enableShare(true)
                    }
                }
            }
            this@CountriesWebviewPresenter.view?.stopLoading()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            this@CountriesWebviewPresenter.view?.setWebVisibility(false)
            this@CountriesWebviewPresenter.view?.startLoading()
        }

        override fun onLoadResource(view: WebView, url: String?) {
            super.onLoadResource(view, url)
        }

        /**
         * Returning true stops the WebView loading the URL itself, and false lets it load. Check
         * order matters: links under the base countries URL are handled before the generic
         * "countries-barrios-cerrados" test.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {

            val url = request?.url.toString()

            if (url.contains(AppSettings.get().CountriesUrl())){
                if (this@CountriesWebviewPresenter.haveToGoBack(url)){
                    navigator?.navigateBack(url)
                    // The WebView also loads this URL in place, after the navigator goes back.
                    return false
                } else {
                    navigator?.navigateToNewUrl(url)
                }
            } else if(url.contains("tel:") || url.contains("whatsapp:") || url.contains("//wa.me/")){
                try {
                    // "+" becomes "%2B" before decoding, so a plus in a phone number is not
                    // decoded into a space.
                    navigator?.navigateToWhatsapp(URLDecoder.decode(url.replace("+", "%2B"), StandardCharsets.UTF_8.name()))
                } catch (e: UnsupportedEncodingException) {
                    NewRelicHelper.recordHandledException(
                        UnsupportedEncodingException("$url -> ${e.message}")
                    )
                } catch (e: IllegalArgumentException) {
                    NewRelicHelper.recordHandledException(e)
                }
            }
            else if (url.contains("countries-barrios-cerrados")){
                // Other countries-barrios-cerrados pages load inside this same WebView.
                return false
            }  else {
                // Links on the dorvetix.com domain open a new in-app screen, and all other links
                // open externally.
                if (url.contains("dorvetix.com")) navigator?.navigateToNewUrl(url)
                 else navigator?.navigateToExternalExplorer(url)
            }
            return true
        }

    }

}
