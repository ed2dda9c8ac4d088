/*
 * Drives one web screen. It keeps a back history of requested URLs and fetches each page through
 * the injected WebViewClient. Through the listener callbacks it then stops the spinner and either
 * renders the HTML via the navigator or shows the error view. A busy flag allows only one fetch at
 * a time, but the last requested URL and its flag are still recorded so that retry can repeat it.
 */
package com.dorvetix.mvp.webview;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenterImpl;

import java.util.Vector;

import javax.inject.Inject;

public class WebViewPresenter<V extends WebViewContract.View, N extends WebViewContract.Navigator> extends BasePresenterImpl<V, N> implements WebViewContract.Presenter, WebViewClient.WebClientListener {

    WebViewClient webViewClient;
    /**
     * True from the start of a fetch until onWebLoaded or onWebError clears it.
     */
    private boolean busy = false;
    /**
     * The back history: the last element is the page being shown, and the earlier elements are
     * what back returns to.
     */
    private Vector<String> urlStack = new Vector<>();
    /**
     * The URL of the fetch in flight, used as the base URL when its HTML arrives.
     */
    private String loadingUrl;
    protected StackUrl currentUrlStack = new StackUrl();

    @Inject
    public WebViewPresenter(V view, N navigator, WebViewClient webViewClient) {
        super(view, navigator);
        this.webViewClient = webViewClient;
    }

    @Override
    public void onViewIsReady() {
        getView().hideErrorView();
        String url = getNavigator().getUrl();
        loadURL(url, true);
        getView().setToolbarTitle(getCurrentTitleId());
    }

    @Override
    public void loadURL(String url, boolean addToStack) {
        currentUrlStack.url = url;
        currentUrlStack.addToStack = addToStack;
        getView().setToolbarTitle(getCurrentTitleId());

        if (!busy) {
            if (addToStack) {
                // Pushed only when a fetch actually starts, so a request made while busy neither
                // loads nor enters the history.
                urlStack.add(url);
            }
            busy = true;
            loadingUrl = url;
            getView().startLoading();
            webViewClient.loadUrl(url, this);
        }
    }

    @Override
    public void retryLoadUrl() {
        loadURL(currentUrlStack.url, currentUrlStack.addToStack);
    }

    @Override
    public boolean backPressed() {
        // For example, a history of [A, B] drops B and reloads A without adding it again. With
        // only [A], the back press is left to the caller.
        if (urlStack.size() > 1) {
            urlStack.remove(urlStack.size() - 1);
            loadURL(urlStack.lastElement(), false);
            return true;
        }

        return false;
    }

    protected int getCurrentTitleId() {
        return R.string.dorvetix;
    }

    protected final String getCurrentUrl(){
        StackUrl stackUrl = getCurrentUrl_Internal();
        if (stackUrl == null){
            return null;
        }
        // Replaces the field with whatever getCurrentUrl_Internal returned, which subclasses may
        // override.
        currentUrlStack = stackUrl;
        return currentUrlStack.url;
    }

    protected StackUrl getCurrentUrl_Internal(){
        if (currentUrlStack == null){
            return null;
        }
        if (currentUrlStack.url == null){
            return null;
        }
        return currentUrlStack;
    }

    @Override
    public void onWebLoaded(String html) {
        busy = false;
        getView().stopLoading();
        // The page is rendered with the URL that was actually loaded as its base.
        getNavigator().navigateToWeb(loadingUrl, html);
    }

    @Override
    public void onWebError(String message) {
        busy = false;
        getView().stopLoading();
        getView().showErrorView();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    public class StackUrl{
        public String url;
        public boolean addToStack;

    }
}
