/*
 * Drives the web-view screen: it picks the URL to show, fetches its HTML through WebViewClient,
 * hands the result to the navigator and keeps a back history. loadURL records each request in
 * currentUrlStack, and the busy flag lets only one fetch run at a time. The client calls back
 * onWebLoaded or onWebError, which clear that flag; onWebLoaded then starts the latest request if
 * it differs from the page just shown. urlStack holds the visited URLs that backPressed walks back
 * through.
 */
package com.dorvetix.front.screens.webview

import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import java.util.Vector
import javax.inject.Inject

open class WebViewPresenter<V : WebViewContract.View, N : WebViewContract.Navigator> @Inject constructor(
    view: V,
    navigator: N,
    private var webViewClient: WebViewClient
) : BasePresenterImpl<V, N>(
    view,
    navigator
), WebViewContract.Presenter, WebViewClient.WebClientListener {
    /**
     * Latest requested URL and whether it should join the history; it can run ahead of loadingUrl
     * while a fetch is in flight.
     */
    private var currentUrlStack: StackUrl = StackUrl()
    /**
     * Blocks a second fetch until onWebLoaded or onWebError clears it. A request made meanwhile
     * still updates currentUrlStack and the title, and it is fetched once the running fetch loads.
     */
    private var busy = false
    /**
     * URL of the fetch in flight, passed as the base URL when its HTML arrives.
     */
    private var loadingUrl: String? = null
    private val urlStack = Vector<String?>()

    override fun onViewIsReady() {
        view?.hideErrorView()

        loadURL(navigator?.retrieveUrl(), true)

        view?.setToolbarTitle(getCurrentTitleId())
    }

    override fun onResume() {
    }

    override fun onPause() {

    }

    /**
     * A null url falls back to AppSettings' WebUrl. For example, with A in flight, a call for B
     * only records B; when A loads, onWebLoaded sees that B differs and calls here again, which
     * pushes B and fetches it.
     */
    override fun loadURL(url: String?, addToStack: Boolean) {
        if (url != null) {
            currentUrlStack.url = url
        } else {
            currentUrlStack.url = AppSettings.get().WebUrl()
        }
        currentUrlStack.addToStack = addToStack
        view?.setToolbarTitle(getCurrentTitleId())
        if (!busy) {
            if (addToStack) {
                // The URL is pushed when its fetch starts, not when it succeeds, so a page that
                // fails is already on the stack.
                urlStack.add(currentUrlStack.url)
            }
            busy = true
            loadingUrl = currentUrlStack.url
            view?.startLoading()
            webViewClient.loadUrl(currentUrlStack.url!!, this)
        }
    }

    override fun retryLoadUrl() {
        // Retries currentUrlStack.url, the latest request, and pushes it only if it is not already
        // on top. After B was pushed and failed, the stack ends with B, so the retry passes false
        // and B is not added twice.
        loadURL(currentUrlStack.url, currentUrlStack.addToStack && urlStack.lastOrNull() != currentUrlStack.url)
    }

    override fun onWebLoaded(html: String?) {
        busy = false
        view?.stopLoading()
        navigator?.navigateToWeb(loadingUrl, html)
        if (currentUrlStack.url != loadingUrl) {
            loadURL(currentUrlStack.url, currentUrlStack.addToStack)
        }
    }

    override fun onWebError(url: String?) {
        busy = false
        view?.stopLoading()
        view?.showErrorView()
    }

    /**
     * With stack [A, B, C] this drops C and reloads B without pushing it, leaving [A, B]. With one
     * entry or none it returns false, so the caller handles back itself. If a fetch is running, B
     * is only recorded and is fetched after that fetch loads.
     */
    override fun backPressed(): Boolean {
        return if (urlStack.size > 1) {
            urlStack.removeAt(urlStack.size - 1)
            loadURL(urlStack.lastElement(), false)
            true
        } else {
            false
        }
    }

    protected fun getCurrentUrl_Internal(): StackUrl? {
        if (currentUrlStack.url != null) {
            return currentUrlStack
        }
        return null
    }

    protected open fun getCurrentTitleId(): Int {
        return R.string.dorvetix
    }

    /**
     * Throws when no URL has been requested yet, because getCurrentUrl_Internal then returns null.
     */
    protected fun getCurrentUrl(): String {
        currentUrlStack = getCurrentUrl_Internal()!!
        return currentUrlStack.url!!
    }

    inner class StackUrl {
        var url: String? = null
        var addToStack = false
    }
}
