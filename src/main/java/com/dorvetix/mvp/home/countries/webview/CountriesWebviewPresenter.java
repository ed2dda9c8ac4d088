/*
 * Sets up and drives the countries WebView. onViewIsReady enables JavaScript and DOM storage,
 * registers a JavaScript bridge, sets cookies, and loads either the navigator's URL or the
 * configured countries base URL. The inner WebViewClient routes each link: it opens a new in-app
 * screen, returns to the origin screen, hands phone or WhatsApp links to other apps, or opens the
 * link externally. The bridge's login callback sets a flag, and onResume reads it to push the
 * session token cookie and reload. The page-type checks read the navigator's URL, not the page
 * currently loaded.
 */
package com.dorvetix.mvp.home.countries.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.login.start.LoginActivity;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public class CountriesWebviewPresenter extends BasePresenterImpl<CountriesWebviewContract.View, CountriesWebviewContract.Navigator> implements CountriesWebviewContract.Presenter {

    /**
     * Decides whether the session token cookie is set, and supplies its value.
     */
    private AuthManager authManager;

    @Inject
    public CountriesWebviewPresenter(CountriesWebviewContract.View view, CountriesWebviewContract.Navigator navigation, AuthManager authManager) {
        super(view, navigation);
        this.authManager = authManager;
    }

    @Override
    public void onViewIsReady() {

        // Settings, the bridge and the WebView client must be in place before the loadUrl call
        // below, because they apply to the pages loaded after them.
        getView().getWebview().getSettings().setJavaScriptEnabled(true);
        getView().getWebview().getSettings().setSaveFormData(false);
        getView().getWebview().getSettings().setDomStorageEnabled(true);

        //Genero la interfaz para que la web llame a este cliente
        getView().getWebview().addJavascriptInterface(
                new CountriesJsInterface(getView().getActivityMain(),
                getView().getWebview()),CountriesJsInterface.HANDLER_NAME);

        //Uso las cookies en Countries
        CookieManager.getInstance().setAcceptThirdPartyCookies(getView().getWebview(), true);
        CookieManager.getInstance().setAcceptCookie(true);
        // Cookies are always set on the base countries URL, even when a deeper URL is loaded.
        CookieManager.getInstance().setCookie(AppSettings.get().CountriesUrl(), "OcultarMenu=true");

        getView().getWebview().setWebViewClient(new CountriesWebViewClient());

        String urlToLoad = getNavigator().getUrl();
        if(urlToLoad==null)
            urlToLoad =  AppSettings.get().CountriesUrl();

        Uri.Builder builder = Uri.parse(urlToLoad).buildUpon();
        // When logged in, the token goes into a cookie. On a property detail page without login,
        // the URL instead gets appsLoginCallback set to "handler.loginFromWeb()" so the page can
        // call the bridge.
        if(authManager.isLogged()){

            CookieManager.getInstance().setCookie(
                    AppSettings.get().CountriesUrl(), getView().getActivityMain().getString(R.string.countries_session_token)+"="+ authManager.getInternalToken()
            );
        }else {
            //Si no esta logueado y es un aviso, se envia el callback al login.

            if(isAvisoDetail()){
                builder.appendQueryParameter("appsLoginCallback",CountriesJsInterface.HANDLER_CALLBACK_LOGIN_NAME);
            }
        }

        String finalUrl = builder.build().toString();
        getView().getWebview().loadUrl(finalUrl);
    }

    /**
     * Set from the bridge's JavaScript thread and read in onResume. Nothing here resets it, so
     * every later resume while logged in sets the cookie and reloads again.
     */
    private boolean logedFromJSCallback =false;

    @Override
    public void onResume() {
        getView().getWebview().onResume();

        //Para sincronizar el token con countries web view
        if(authManager.isLogged() && logedFromJSCallback){
            CookieManager.getInstance().setCookie(AppSettings.get().CountriesUrl(), getView().getActivityMain().getString(R.string.countries_session_token)+"="+authManager.getInternalToken());
            getView().getWebview().reload();
        }

        // The home screen reloads on every resume, in addition to any reload done above.
        if(getNavigator().getUrl()==null){
            getView().getWebview().reload();
        }

    }

    @Override
    public void onPause() {
        getView().getWebview().onPause();
    }

    @Override
    public boolean isHome() {
        return getNavigator().getUrl()==null;
    }

    @Override
    public boolean isSearch() {
        if(getNavigator().getUrl()!=null)
            return getNavigator().getUrl().contains(".com/region-zona");
        else
            return false;
    }

    @Override
    public boolean isAvisoDetail() {
        return checkString(getNavigator().getUrl(), "/");
    }

    @Override
    public boolean isBarrioDetail() {
        return checkString(getNavigator().getUrl(), "--");
    }

    private boolean checkString(String url, String wordWithOutComingBack){

        if(url !=null){
            String[] urlParts = url.split("dorvetix.com/");
            String onlyPath = null;
            if(urlParts.length>1){
                onlyPath = urlParts[urlParts.length-1];
            }
            if(onlyPath !=null && !onlyPath.isEmpty()){
                if(onlyPath.contains(wordWithOutComingBack)){
                    return true;
                }
            }
            else{
                return false;
            }
        }
        return false;
    }

    @Override
    public String getPageTitle() {
        return getView().getWebview().getTitle();
    }

    @Override
    public void onShareClicked() {
        String urlToShare = getView().getWebview().getUrl().split("\\?")[0];
        getNavigator().navigateToShare(urlToShare);
    }

    private String parseTitleFromUrl(String title){
        // Keeps the text before the first hyphen, so "Palermo - Barrios" becomes "Palermo ".
        return title.split("-")[0];
    }

    private boolean haveToGoBack(String url){

        String urlSinParameters = url.split("\\?")[0];

        if(getNavigator().getFromUrl()==null) {
            return false;
        }

        String urlFromSinParameters = getNavigator().getFromUrl().split("\\?")[0];

        if(!urlSinParameters.isEmpty() && !urlFromSinParameters.isEmpty()){
            return urlSinParameters.equalsIgnoreCase(urlFromSinParameters);
        }
        return false;
    }

    private boolean isCountriesUrl(String url){
        Uri base = Uri.parse(AppSettings.get().CountriesUrl());
        Uri target = Uri.parse(url);
        if(base.getHost()==null || target.getHost()==null
                || !target.getHost().equalsIgnoreCase(base.getHost())) {
            return false;
        }
        if(base.getScheme()!=null && !base.getScheme().equalsIgnoreCase(target.getScheme())) {
            return false;
        }
        String basePath = base.getPath();
        String path = target.getPath();
        return basePath == null || basePath.isEmpty() || basePath.equals("/")
                || (path != null && path.startsWith(basePath));
    }

    private class CountriesWebViewClient extends WebViewClient{

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The page stays hidden from onPageStarted until it finishes, while the loading
            // indicator shows.
            getView().setWebVisibility(true);

            if(isAvisoDetail() && getView()!=null && getView().getActivityMain()!=null){
                getView().upDateToolBar(getView().getActivityMain().getString(R.string.ficha_propiedad));
                getView().enableShare(true);
            }
            // A path that has both "/" and "--" runs both branches, and the barrio title wins
            // because it is set last.
            if(isBarrioDetail() && getView()!=null && getView().getActivityMain()!=null){
                //setea el titulo en el toolbar
                getView().upDateToolBar(parseTitleFromUrl(view.getTitle()));
                getView().enableShare(true);
            }
            getView().stopLoading();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            getView().setWebVisibility(false);
            getView().startLoading();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true, so the WebView does not load the link itself, in every case except
            // going back. There it returns false and the WebView loads the link while the screen
            // finishes.
            if (isCountriesUrl(url)) {

                //Si vuelve a la url de origen, se regresa a la pantalla anterior.
                if(haveToGoBack(url)){
                    getNavigator().navigateBack(url);
                    return false;
                }
                // Each same-site link opens a new screen, and this one stays underneath it.
                getNavigator().navigateToNewUrl(url);
            }
            else if (url.contains("tel:") || url.contains("whatsapp:") || url.contains("//wa.me/")) {

                //Se quita el parametro del callback de login agregado a la url.
                String baseUrl = url.split("\\?appsLoginCallback")[0];

                // For example, "tel:+54%2011" decodes to "tel:+54 11". Any error other than an
                // unsupported encoding is swallowed, and the link is then not opened.
                try {
                    // "+" is escaped first so URLDecoder keeps it; "%xx" sequences are decoded.
                    String fixedUrl = URLDecoder.decode(baseUrl.replace("+", "%2B"), StandardCharsets.UTF_8.name());

                    getNavigator().navigateToWhatsapp(fixedUrl);

                } catch (UnsupportedEncodingException e) {
                    NewRelicHelper.recordHandledException(new UnsupportedEncodingException(baseUrl +" -> "+e.getMessage()));
                }
                catch (Throwable e){/* Se ignora */}

            }
            else {
                // Any other scheme or host goes to the system's ACTION_VIEW handler.
                getNavigator().navigateToExternalExplorer(url);
            }

            return true;
        }
    }

    public class CountriesJsInterface{
        public static final String HANDLER_NAME = "handler";
        public static final String  HANDLER_CALLBACK_LOGIN_NAME ="handler.loginFromWeb()";
        private Context context;
        private WebView webView;

        public CountriesJsInterface(Context context, WebView webView){
            this.context = context;
            this.webView = webView;
        }

        @JavascriptInterface
        public void loginFromWeb(){
            webView.post(new Runnable() {@Override public void run() {
            }});

            // Android calls bridge methods on a WebView background thread, not the UI thread. The
            // flag is raised before LoginActivity starts so that onResume sees it when the user
            // returns.
            logedFromJSCallback =true;
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }
}
