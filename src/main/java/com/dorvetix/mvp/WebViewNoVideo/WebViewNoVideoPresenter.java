/*
 * Presenter for the web screen that keeps a back history of URLs. loadURL records a URL, sets the
 * title and asks the navigator to load it. backPressed pops the history and loads the previous
 * page. currentUrlStack keeps the last requested URL and its flag so retry can repeat it exactly.
 * Subclasses may override getCurrentUrl_Internal and getCurrentTitleId to change the URL that
 * loads and the title shown.
 */
package com.dorvetix.mvp.WebViewNoVideo;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenterImpl;

import java.util.Objects;
import java.util.Vector;

import javax.inject.Inject;

public class WebViewNoVideoPresenter<V extends WebViewNoVideoContract.View, N extends WebViewNoVideoContract.Navigator> extends BasePresenterImpl<V, N> implements WebViewNoVideoContract.Presenter {

    private Vector<String> urlStack = new Vector<>();
    protected StackUrl currentUrlStack = new StackUrl();

    @Inject
    public WebViewNoVideoPresenter(V view, N fragmentNavigator, WebViewNoVideoClient webViewClient) {
        super(view, fragmentNavigator);
    }

    @Override
    public void onViewIsReady() {
        getView().hideErrorView();
        // The first URL comes from the fragment arguments and is added to the history.
        loadURL(getNavigator().getUrl(), true);
        getView().setToolbarTitle(getCurrentTitleId());
    }

    @Override
    public void loadURL(String url, boolean addToStack) {

        currentUrlStack.url = url;
        currentUrlStack.addToStack = addToStack;
        // Repeats in a row are skipped: loading A, A, B stores [A, B].
        if (addToStack && (urlStack.isEmpty() || !Objects.equals(urlStack.lastElement(), url))) {
            urlStack.add(url);
        }
        getView().setToolbarTitle(getCurrentTitleId());
        // Loads getCurrentUrl rather than url, so a subclass override of getCurrentUrl_Internal
        // can redirect the load.
        getNavigator().navigateToWeb(getCurrentUrl());
    }

    @Override
    public void retryLoadUrl() {

        // Repeats the last request with its original flag, so a retry never adds a second history
        // entry for the same URL.
        loadURL(currentUrlStack.url, currentUrlStack.addToStack);
    }

    @Override
    public void close() {

        getNavigator().close();
    }

    @Override
    public void goHome() {

        getNavigator().goHome();
    }

    @Override
    public boolean backPressed() {

        if (urlStack.size() > 1) {
            // Drops the top entry and reloads the new top without re-adding it: [A, B, C] becomes
            // [A, B] and loads B.
            urlStack.remove(urlStack.lastElement());
            this.loadURL(urlStack.lastElement(), false);
            return true;
        } else {
            // With one entry or none, false is returned so the caller handles the press itself.
            return false;
        }
    }

    protected final String getCurrentUrl() {

        StackUrl stackUrl = getCurrentUrl_Internal();
        // A subclass may return a different StackUrl, which then becomes current; null keeps the
        // current one.
        if (stackUrl != null) {
            currentUrlStack = stackUrl;
        }
        return currentUrlStack.url;
    }

    protected StackUrl getCurrentUrl_Internal() {

        // A missing holder or URL gives null, so getCurrentUrl keeps what it already has.
        if (currentUrlStack==null || currentUrlStack.url==null) {
            return null;
        } else {
            return currentUrlStack;
        }
    }

    protected int getCurrentTitleId() {

        return R.string.dorvetix;
    }

    @Override
    public void onPause(){}

    @Override
    public void onResume() {}

    public class StackUrl {

        public String url;
        public boolean addToStack;
    }
}
