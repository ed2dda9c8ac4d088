package com.dorvetix.front.screens.WebViewNoVideo

import com.dorvetix.R
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.webview.WebViewClient
import java.util.Vector
import javax.inject.Inject

/**
 * Web view Presenter.
 *
 * @see WebViewNoVideoContract
 * @see BasePresenterImpl
 */
open class WebViewNoVideoPresenter<V : WebViewNoVideoContract.View, N : WebViewNoVideoContract.Navigator> @Inject constructor(
    view: V, navigator: N, webViewClient: WebViewClient
) : BasePresenterImpl<V, N>(view, navigator),
    WebViewNoVideoContract.Presenter {


    private val urlStack: Vector<String> = Vector()
    protected var currentUrlStack: StackUrl? = StackUrl()

    inner class StackUrl {
        var addToStack = false
        var url: String? = null
    }

    override fun onViewIsReady() {
        view!!.hideErrorView()
        loadURL(navigator!!.retrieveUrl(), true)
        view!!.setToolbarTitle(getCurrentTitleId())
    }

    /**
     * Stores url and flag before navigating so that retryLoadUrl can replay them. A null url loads
     * nothing and is not stacked.
     */
    override fun loadURL(url: String?, addToStack: Boolean) {
        currentUrlStack?.url = url
        currentUrlStack?.addToStack = addToStack
        view!!.setToolbarTitle(getCurrentTitleId())
        val resolvedUrl = currentUrl
        if (addToStack && resolvedUrl != null && urlStack.lastOrNull() != resolvedUrl) {
            urlStack.add(resolvedUrl)
        }
        navigator!!.navigateToWeb(resolvedUrl)
    }

    /**
     * Replays the last url with its original stack flag. Throws if currentUrlStack is null.
     */
    override fun retryLoadUrl() {
        val url: String? = currentUrlStack?.url
        val addToStack = currentUrlStack!!.addToStack
        loadURL(url, addToStack)
    }

    override fun close() {
        navigator!!.close()
    }

    override fun goHome() {
        navigator!!.goHome()
    }

    override fun onPause() {}
    override fun onResume() {}

    /**
     * The first entry is never removed: this pops only while more than one URL remains, then
     * reloads the new top without pushing it again. Returns false so the caller handles back
     * itself.
     */
    override fun backPressed(): Boolean {
        if (urlStack.size > 1) {
            urlStack.removeAt(urlStack.size - 1)
            loadURL(urlStack.lastElement(), false)
            return true
        }
        return false
    }

    protected open fun getCurrentTitleId(): Int {
        return R.string.dorvetix
    }

    /**
     * Re-resolves currentUrlStack through the overridable hook on every read. A null from the hook
     * keeps the current state; its url may be null.
     */
    protected val currentUrl: String?
        get() {
            getCurrentUrl_Internal()?.let { currentUrlStack = it }
            return currentUrlStack?.url
        }

    protected open fun getCurrentUrl_Internal(): StackUrl? {
        return if (currentUrlStack != null && currentUrlStack!!.url != null) {
            currentUrlStack
        } else null
    }

}
