/*
 * Hosts a web page in the screen's WebView and links its login flow to the app's native login.
 * onViewIsReady sets up the WebView, the JavaScript bridge, the page and chrome clients and the
 * back-key handler. It then loads the URL that buildUrl makes from app settings, the auth state
 * and the navigator's search values. When the page asks for a login, through the bridge or an
 * intercepted login link, the presenter re-logs in, opens native login or reloads with a token.
 * The logedFromJSCallback flag keeps that pending request across onPause and onResume until
 * continuarSolicitud uses it up.
 */
package com.dorvetix.mvp.home.garantias;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.LoginModel;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public class GarantiasWebViewPresenter extends BasePresenterImpl<GarantiasWebViewContract.View, GarantiasWebViewContract.Navigator> implements GarantiasWebViewContract.Presenter {

    /**
     * Query parameter names sent to the web page; buildUrl appends each one only when the
     * navigator supplies a value for it.
     */
    private static final String QK_ID_TIPO_INMUEBLE = "IdTipoInmueble";
    private static final String QK_OCULTAR_MENU = "OcultarMenu";
    private static final String QK_ID_SISTEMA = "IdSistema";
    private static final String QK_AUTHENTICATION_TOKEN = "AuthenticationToken";
    private static final String QK_CALLE = "Calle";
    private static final String QK_NUMERO = "Numero";
    private static final String QK_ID_AVISO = "IdAviso";
    private static final String QK_CONTINUE = "continuar";
    private static final String QK_ID_PAIS = "IdPais";
    private static final String QK_ID_REGION_BUSQUEDA = "IdRegionBusqueda";
    private static final String QK_ID_PROVINCIA = "IdProvincia";
    private static final String QK_ID_PARTIDO = "IdPartido";
    private static final String QK_ID_LOCALIDAD = "IdLocalidad";
    private static final String QK_ID_BARRIO = "IdBarrio";
    private static final String QK_ID_SUBBARRIO = "IdSubBarrio";
    private static final String QK_EMAIL = "email";

    private static final String NOT_FOUND = "NOT_FOUND";

    private AuthManager authManager;
    private AppSettings appSettings;
    private LoginRepository loginRepository;


    /**
     * One listener instance is kept so that the registrations in onResume and the unregisterAll in
     * onPause refer to the same object.
     */
    private GarantiasWebViewPresenter.LoginListener loginListener;
    /**
     * True while a login started from the page is still waiting to be finished. It is set before
     * opening native login or on a real login result, and cleared at the end of
     * continuarSolicitud, so onResume reloads with the token once rather than on every resume.
     */
    private boolean logedFromJSCallback = false;

    /**
     * Counts back presses inside a two-second window; the key listener in onViewIsReady reads and
     * resets it.
     */
    private int timesBackIsPressed = 0;

    @Inject
    public GarantiasWebViewPresenter(GarantiasWebViewContract.View view, GarantiasWebViewContract.Navigator navigator,
                                     AuthManager authManager, LoginRepository loginRepository, AppSettings mAppSettings) {
        super(view, navigator);
        this.authManager = authManager;
        this.loginRepository = loginRepository;
        this.appSettings = mAppSettings;
        this.loginListener = new LoginListener();
    }

    @Override
    public void onViewIsReady() {
        // JavaScript must be on both for the page and for the bridge added below; form data is not
        // saved and DOM storage is enabled for the page.
        getView().getWebview().getSettings().setJavaScriptEnabled(true);
        getView().getWebview().getSettings().setSaveFormData(false);
        getView().getWebview().getSettings().setDomStorageEnabled(true);
        // Exposes GarantiasJsInterface to page scripts under the name "handler", which is the
        // object the appsLoginCallback value from buildUrl calls.
        getView().getWebview().addJavascriptInterface(new GarantiasJsInterface(getView().getActivityMain(), getView().getWebview()), GarantiasJsInterface.HANDLER_NAME);
        getView().getWebview().setWebViewClient(new GarantiasWebViewClient());
        getView().getWebview().setWebChromeClient(new GarantiasChromeClient());

        // The first back press is consumed with a hint, and a second one within two seconds
        // returns false so default back handling runs. Example: press once, count 1, toast shown,
        // true returned; press again one second later, count 2, false returned. If more than two
        // seconds pass instead, the count resets to 0 and the next press shows the toast again.
        getView().getWebview().setOnKeyListener((view, keyCode, event) -> {
            boolean result = false;
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    timesBackIsPressed++;

                    if (timesBackIsPressed < 2) {
                        Toast.makeText(getView().getActivityMain(), R.string.press_back_again, Toast.LENGTH_SHORT).show();
                        new Handler()
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        timesBackIsPressed = 0;
                                    }
                                }, 2000);

                        result = true;
                    }
                }
            }
            return result;
        });

        // The loading indicator starts right after loadUrl; GarantiasWebViewClient.onPageFinished
        // stops it.
        getView().getWebview().loadUrl(buildUrl().build().toString());
        //podriamos esperar al terminar de cargar para sacar el loading
        getView().startLoading();
    }

    @Override
    public void onResume() {
        getView().getWebview().onResume();
        // Registered here and unregistered in onPause, so login results are handled only while the
        // screen is in front.
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);

        // Covers the return from native login opened by loginFromWeb or by the login link: the
        // flag was set before navigating, so a valid session now reloads the page with the token.
        if (authManager.isLoggedAndValidated() && logedFromJSCallback) {
            continuarSolicitud();
        }
    }


    /**
     * Reloads the page so it sees the new session. If the WebView is already on the widget's host
     * and scheme, the current URL and its query are kept and the token is appended, so the page
     * resumes where it was; otherwise buildUrl makes a fresh URL. Clearing the flag last stops a
     * later onResume from repeating the reload.
     */
    private void continuarSolicitud() {
        getView().startLoading();
        Uri currentUri = Uri.parse(getView().getWebview().getUrl());
        Uri.Builder continueUrl;

        if (isWidgetUrl(currentUri)) {
            continueUrl = currentUri.buildUpon();
            if (authManager.isLogged()) {
                Log.d("APP_TAG", "continuarSolicitud: islogged");

                continueUrl.appendQueryParameter(QK_AUTHENTICATION_TOKEN, authManager.getInternalToken());
            }
        } else {
            continueUrl = buildUrl();
        }

        String url = continueUrl.build().toString();

        getView().getWebview().loadUrl(url);

        logedFromJSCallback = false;
    }

    /**
     * Compares only scheme and host, ignoring case; path and query don't matter. A base with no
     * host or scheme never matches.
     */
    private boolean isWidgetUrl(Uri uri) {
        Uri base = Uri.parse(AppSettings.get().GarantiasWidgetBaseUrl());
        return base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme());
    }

    @Override
    public void onPause() {
        loginRepository.getActionHandler().unregisterAll(loginListener);
        getView().getWebview().onPause();
    }

    /**
     * Builds the start URL with the menu hidden and the system id, then either the auth token when
     * logged in or the appsLoginCallback script the page runs to ask for a login. Navigator values
     * follow in a fixed order and are appended only when not null, so an empty string still
     * becomes an empty parameter. Uri.Builder percent-encodes each value.
     */
    private Uri.Builder buildUrl() {
        Uri.Builder builder = Uri.parse(AppSettings.get().GarantiasWidgetBaseUrl()).buildUpon();
        builder.appendQueryParameter(QK_OCULTAR_MENU, "true");
        builder.appendQueryParameter(QK_ID_SISTEMA, String.valueOf(appSettings.IdSistema()));

        if (authManager.isLogged()) {
            builder.appendQueryParameter(QK_AUTHENTICATION_TOKEN, authManager.getInternalToken());
        } else {
            builder.appendQueryParameter("appsLoginCallback", "handler.loginFromWeb()");
        }
        String tmpValue = getNavigator().getTipoInmueble();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_ID_TIPO_INMUEBLE, tmpValue);
        }
        tmpValue = getNavigator().getCalle();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_CALLE, tmpValue);
        }
        tmpValue = getNavigator().getNumero();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_NUMERO, tmpValue);
        }
        tmpValue = getNavigator().getIdAviso();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_ID_AVISO, tmpValue);
        }
        tmpValue = getNavigator().getIdPais();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_ID_PAIS, tmpValue);
        }
        tmpValue = getNavigator().getIdRegionBusqueda();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_ID_REGION_BUSQUEDA, tmpValue);
        }
        tmpValue = getNavigator().getIdProvincia();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_ID_PROVINCIA, tmpValue);
        }
        tmpValue = getNavigator().getIdPartido();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_ID_PARTIDO, tmpValue);
        }
        tmpValue = getNavigator().getIdLocalidad();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_ID_LOCALIDAD, tmpValue);
        }
        tmpValue = getNavigator().getIdBarrio();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_ID_BARRIO, tmpValue);
        }
        tmpValue = getNavigator().getIdSubBarrio();
        if (tmpValue != null) {
            builder.appendQueryParameter(QK_ID_SUBBARRIO, tmpValue);
        }
        return builder;
    }

    @Override
    public void close() {
        getNavigator().close();
    }

    @Override
    public void goBack() {
        getNavigator().goBack();
    }

    /**
     * Compares url with the navigator's from URL, with everything from the first "?" removed and
     * case ignored. A null from URL, or an empty part before "?", gives false. Example: "a?x=1"
     * and "A?y=2" give true.
     */
    private boolean haveToGoBack(String url) {
        String[] url1 = url.split("\\?");
        String newUrl = url1[0];

        if (getNavigator().getFromUrl() == null) {
            return false;
        }

        String[] url2 = getNavigator().getFromUrl().split("\\?");
        String fromUrl = url2[0];
        boolean isEmpty = newUrl.isEmpty() || fromUrl.isEmpty();
        if (isEmpty) {
            return false;
        }

        boolean equalsIgnoreCase = newUrl.equalsIgnoreCase(fromUrl);

        return equalsIgnoreCase;
    }

    /**
     * Handles login results, including those of loginRepository.reLogin, while registered between
     * onResume and onPause.
     */
    private class LoginListener implements ActionListener.InsertOrUpdate<LoginModel>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(LoginModel model, Parent parent, UserData userData) {
            getView().stopLoading();
            Log.d("APP_TAG", "onInsertedOrUpdate: isfake = " + model.isFake());

            // A fake login shows a message and leaves the page as it is. A real one sets the flag
            // and calls continuarSolicitud, which clears it again, so the net effect is one reload
            // with the token.
            if (model.isFake()) {
                getView().showFakeUserMessage();
            } else {
                logedFromJSCallback = true;
                continuarSolicitud();
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel model, Parent parent, UserData userData) {
            // Offline results are handled exactly like online ones.
            onInsertedOrUpdate(model, parent, userData);
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {
            getView().stopLoading();
            // Status 403 shows the fake-user message; any other error shows a generic alert with
            // the repository's message.
            if (repositoryError.getStatusCode() == 403) {
                getView().showFakeUserMessage();
            } else {
                getView().showAlert(getView().getActivityMain().getString(R.string.error), repositoryError.getMessage());
            }
        }
    }

    /**
     * Routes the page's file-input requests to the hosting activity, which holds the pending
     * callback in uploadMessage.
     */
    private class GarantiasChromeClient extends WebChromeClient {
        private BaseViewSingleFragmentActivity myActivity;

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Finds the host activity through the navigator's view, which must be a
            // BaseViewFragment for the cast to succeed. Only GarantiasWebViewActivity and
            // HomeActivity are accepted; if neither has matched, returning false tells the WebView
            // that no chooser was shown.
            BaseViewFragment baseViewFragment = (BaseViewFragment) (getNavigator()).getBaseView();
            BaseViewActivity baseViewActivity = baseViewFragment.getBaseViewActivity();
            if (baseViewActivity instanceof GarantiasWebViewActivity) {
                myActivity = (GarantiasWebViewActivity) baseViewActivity;
            } else if (baseViewActivity instanceof HomeActivity) {
                myActivity = (HomeActivity) baseViewActivity;
            }
            if (myActivity == null)
                return false;

            // make sure there is no existing message
            if (myActivity.uploadMessage != null) {
                // A pending file callback should be answered once; null ends the earlier request
                // as cancelled before the new one takes its place.
                myActivity.uploadMessage.onReceiveValue(null);
                myActivity.uploadMessage = null;
            }
            // The chooser's result is delivered to myActivity with request code 971.
            myActivity.uploadMessage = filePathCallback;
            if (Build.VERSION.SDK_INT >= 21) {
                Intent intent = fileChooserParams.createIntent();
                try {
                    myActivity.startActivityForResult(intent, 971);
                } catch (ActivityNotFoundException e) {
                    // When no app can pick files, the callback is dropped and false is returned,
                    // so the WebView does not keep waiting on it.
                    myActivity.uploadMessage = null;
                    Toast.makeText(myActivity, "Cannot open file chooser",
                            Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            // Returning true tells the WebView that the callback will be answered later.
            return true;
        }
    }

    public class GarantiasJsInterface {
        private Context context;
        private WebView webView;
        public static final String HANDLER_NAME = "handler";
        /**
         * Same text as the appsLoginCallback value appended in buildUrl.
         */
        public static final String HANDLER_CALLBACK_LOGIN_NAME = "handler.loginFromWeb()";

        /**
         * Instantiate the interface and set the context
         */
        public GarantiasJsInterface(Context context, WebView webView) {
            this.context = context;
            this.webView = webView;
        }

        /**
         * The page calls this as handler.loginFromWeb(). The work runs on the WebView's thread. A
         * fake login re-logs in, and the result arrives through LoginListener. If the flag is
         * already set and the login is valid, the request continues right away. Otherwise the flag
         * is set before opening the native login screen.
         */
        @JavascriptInterface
        public void loginFromWeb() {
            // JavascriptInterface methods run on a background thread, so the work is posted to the
            // WebView's thread before it touches views or presenter state.
            webView.post(() -> {
                if (authManager.isFakeLogin()) {
                    loginRepository.reLogin();
                    getView().startLoading();
                } else {
                    if (logedFromJSCallback && authManager.isLoggedAndValidated()) {
                        continuarSolicitud();
                    } else {
                        logedFromJSCallback = true;
                        getNavigator().navigateToLogin();
                    }
                }
            });
        }
    }

    private class GarantiasWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            getView().stopLoading();
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The checks are plain substring tests taken in this order, and the first match wins;
            // returning true keeps the URL out of the WebView. The first two patterns hand the URL
            // to another app.
            if (url.contains("https://s3")) {
                getNavigator().navigateToAnotherApp(url);
                return true;
            }

            if (url.contains("adclick")) {
                getNavigator().navigateToAnotherApp(url);
                return true;
            }

            // Same three-way choice as loginFromWeb, except that a logged and validated user
            // continues here even when the flag is not set.
            if (url.contains("Login?referer=garantias")) {
                if (authManager.isFakeLogin()) {
                    loginRepository.reLogin();
                    getView().startLoading();
                } else if (authManager.isLoggedAndValidated()) {
                    continuarSolicitud();
                } else {
                    logedFromJSCallback = true;
                    getNavigator().navigateToLogin();
                }
                return true;
            }

            // For phone and WhatsApp links, everything from "?appsLoginCallback" on is cut off.
            // "+" is escaped to "%2B" before decoding so it stays a plus instead of becoming a
            // space. Example: "tel:+123%20456" becomes "tel:+123 456".
            if (url.contains("tel:") ||
                    url.contains("whatsapp:") ||
                    url.contains("//wa.me/")) {
                try {
                    String noJSUrl = url.split("\\?appsLoginCallback")[0];
                    try {
                        String newUrl = URLDecoder.decode(noJSUrl.replace("+", "%2B"), StandardCharsets.UTF_8.name());
                        getNavigator().navigateToAnotherApp(newUrl);
                    } catch (UnsupportedEncodingException e) {
                        String errorMessage = noJSUrl + " -> " + e.getMessage();
                        NewRelicHelper.recordHandledException(new UnsupportedEncodingException(errorMessage));
                    }
                } catch (RuntimeException e) {
                    NewRelicHelper.recordHandledException(e);
                } finally {
                    // The return inside finally means these links are always consumed, even after
                    // an exception has been recorded.
                    return true;
                }
            }

            // Any other URL loads normally in the WebView.
            return false;
        }
    }
}
