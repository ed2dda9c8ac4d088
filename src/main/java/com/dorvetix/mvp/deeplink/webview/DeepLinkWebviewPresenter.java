/*
 * Configures the fragment's WebView and loads the navigator's URL once the view reports it is
 * ready. A WebViewClient installed here sets the toolbar title and stops the loading state when a
 * page finishes, and it diverts tel: and whatsapp: links to the navigator. onResume and onPause
 * pass the host's lifecycle on to the WebView.
 */
package com.dorvetix.mvp.deeplink.webview;

import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvetix.mvp.base.BasePresenterImpl;

import javax.inject.Inject;

public class DeepLinkWebviewPresenter extends BasePresenterImpl<DeepLinkWebviewContract.View, DeepLinkWebviewContract.Navigator> implements DeepLinkWebviewContract.Presenter {

    @Inject
    public DeepLinkWebviewPresenter(DeepLinkWebviewContract.View view, DeepLinkWebviewContract.Navigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onViewIsReady() {
        // The loading indicator starts before any setup and is stopped only in onPageFinished.
        getView().startLoading();

        getView().getWebview().getSettings().setJavaScriptEnabled(true);
        getView().getWebview().getSettings().setSaveFormData(false);
        getView().getWebview().getSettings().setDomStorageEnabled(true);

        // The setting takes the WebView as an argument, so third-party cookies are allowed for
        // this view only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(getView().getWebview(), true);

        getView().getWebview().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title and loading state are updated only while getView returns a view.
                if (getView()!= null) {
                    getView().upDateToolBar(parseTitleFromUrl(view.getTitle()));
                    getView().stopLoading();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                String url = request.getUrl().toString();
                // Returning true keeps the WebView from loading the link; any other scheme, http
                // and https included, returns false and loads in place.
                if (url.startsWith("tel:") || url.startsWith("whatsapp:")){
                    // Phone and WhatsApp links are handed to the navigator instead of the WebView
                    getNavigator().natigateToWhatsapp(url);
                    return true;
                }

                return false;
            }
        });

        // Loading starts last, so the client above is already in place when the first page events
        // arrive.
        getView().getWebview().loadUrl(getNavigator().getURL());
    }


    @Override
    public void onResume() {
        getView().getWebview().onResume();
    }

    @Override
    public void onPause() {
        getView().getWebview().onPause();
    }

    /**
     * Keeps the text before the first hyphen of the page title. For example, "Offers - Shop" gives
     * "Offers " with its trailing space, a title with no hyphen is kept whole, and a null title
     * gives an empty string.
     */
    private String parseTitleFromUrl(String title) {
        if (title == null) {
            return "";
        }
        String[] mainInfo = title.split("-");
        return mainInfo[0];
    }
}
