/*
 * Bridge object that a WebView page can call from JavaScript. It can show a page message as a long
 * toast, or send the page the user's token, id and the games API address through the page's
 * initialize function.
 */
package com.dorvetix.mvp.home.juegos;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.dorvetix.AppSettings;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.tools.WebViewUtils;

/**
 * The fragment registers this object under the name "handler", so page scripts call
 * handler.handleMessage and handler.initializeCallback.
 */
public class WebViewJsInterface
{
    private WebView webView;
    private Context context;



    public WebViewJsInterface(Context context, WebView webView)
    {
        this.webView = webView;
        this.context = context;
    }



    /**
     * Only methods marked with this annotation are visible to page JavaScript.
     */
    @JavascriptInterface
    public void handleMessage(String message)
    {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }



    @JavascriptInterface
    public void initializeCallback()
    {
        // Reads the token, user id and API URL at the moment the page asks, so the page receives
        // whatever is current then.
        String authToken = AuthManager.getInstance().getInternalToken();
        int userid = UsuarioRepository.sharedRepository().getFromCache().getId();
        String url = AppSettings.get().GamesPublicApiUrl();

        // The three values become the arguments of a call to the page function named initialize,
        // run inside the same WebView.
        String script = WebViewUtils.formatScript("initialize", authToken, userid, url);
        WebViewUtils.callJavaScriptFunction(webView, script);
    }
}
