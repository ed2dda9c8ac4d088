/*
 * Loads the publishing web page into the view's WebView and intercepts taps on destaque links to
 * decide which native screen to open next. PublicarWebViewClient catches any URL containing
 * "Avisos/PublicarApp?destaque=" and stores it in DestaqueUrl. It then starts either a re-login
 * (fake login) or a user fetch. LoginListener and UsuarioListener receive those results and
 * navigate with the stored URL. Both listeners are registered in onResume and unregistered in
 * onPause. If the navigator already holds a destaque URL, onViewIsReady forwards it at once after
 * starting the page load.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.LoginModel;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.WebViewAutofillHelper;
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl;

import javax.inject.Inject;

public class SeleccionarDestaqueWebviewPresenter extends BasePresenterImpl<SeleccionarDestaqueWebviewContract.View, SeleccionarDestaqueWebviewContract.Navigator> implements SeleccionarDestaqueWebviewContract.Presenter {

    private AuthManager authManager;
    private AppSettings appSettings;

    private LoginRepository loginRepository;
    /**
     * One listener instance per repository is kept so the same object registered in onResume can
     * be removed in onPause.
     */
    private LoginListener loginListener;
    private UsuarioRepository usuarioRepository;
    private UsuarioListener listener;

    /**
     * Last destaque URL, either captured from an intercepted link or taken from the navigator;
     * every navigation made by the listeners passes this value.
     */
    private String DestaqueUrl;

    @Inject
    public SeleccionarDestaqueWebviewPresenter(SeleccionarDestaqueWebviewContract.View view, SeleccionarDestaqueWebviewContract.Navigator navigator, AuthManager authManager,
                                               AppSettings appSettings, LoginRepository loginRepository, UsuarioRepository usuarioRepository) {
        super(view, navigator);
        this.authManager = authManager;
        this.appSettings = appSettings;
        this.loginRepository = loginRepository;
        loginListener = new LoginListener();
        this.usuarioRepository = usuarioRepository;
        this.listener = new UsuarioListener();
    }

    @Override
    public void onViewIsReady() {
        // JavaScript and DOM storage are enabled for the page, while saved form data and autofill
        // are turned off.
        view.getWebview().getSettings().setJavaScriptEnabled(true);
        view.getWebview().getSettings().setSaveFormData(false);
        view.getWebview().getSettings().setDomStorageEnabled(true);
        WebViewAutofillHelper.disableAutofill(view.getWebview());

        view.getWebview().setWebViewClient(new PublicarWebViewClient());
        // Back is consumed only while the WebView has history: the ACTION_DOWN event steps back
        // and the matching up event is also swallowed. With no history it returns false so the
        // host screen handles back itself.
        view.getWebview().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!view.getWebview().canGoBack()) {
                    return false;
                } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    view.getWebview().goBack();
                }
                return true;
            }
            return false;
        });
        view.getWebview().loadUrl(buildUrl().build().toString());

        // The page load above has already started when a navigator-supplied URL skips the
        // selection step and goes straight to publishing.
        if (navigator.getUrlDestaque() != null) {
            this.DestaqueUrl = navigator.getUrlDestaque();
            navigator.navigateToPublicar(this.DestaqueUrl);
        }
    }

    @Override
    public void onResume() {
        view.getWebview().onResume();
        // Listeners are attached on every resume and detached in onPause, so callbacks reach this
        // presenter only while it is in the foreground.
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);
        usuarioRepository.getActionHandler().registerGet(listener);
        usuarioRepository.getActionHandler().registerError(listener);
    }

    @Override
    public void onPause() {
        view.getWebview().onPause();
        loginRepository.getActionHandler().unregisterAll(loginListener);
        usuarioRepository.getActionHandler().unregisterAll(listener);
    }

    @Override
    public String getDestaqueUrl() {
        return this.DestaqueUrl;
    }

    @Override
    public void close() {
        navigator.close();
    }

    @Override
    public void goBack() {
        navigator.goBack();
    }

    /**
     * Reads the base address from AppSettings.get(), not from the injected field, and appends
     * OcultarMenu=true; for example a base of "base/path" becomes "base/path?OcultarMenu=true".
     * The builder is returned unbuilt, so the caller calls build().
     */
    private Uri.Builder buildUrl() {
        Uri.Builder url = Uri.parse(AppSettings.get().PublicarAvisoUrl()).buildUpon();
        url.appendQueryParameter("OcultarMenu", "true");

        return url;

    }

    /**
     * Handles the result of loginRepository.reLogin(), which is issued for fake-login sessions
     * when a destaque link is tapped.
     */
    private class LoginListener implements ActionListener.InsertOrUpdate<LoginModel>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(LoginModel object, Parent parent, UserData userData) {
            view.stopLoading();
            // If the session is still fake after the re-login, the user gets the fake-user message
            // instead of the publishing screen.
            if (object.isFake()) {
                view.showFakeUserMessage();
            } else {
                navigator.navigateToPublicar(DestaqueUrl);
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel object, Parent parent, UserData userData) {
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            view.stopLoading();
            // A 403 status is treated the same as a fake user, and any other error shows the
            // generic unknown-error text.
            if (error.getStatusCode() == 403) {
                view.showFakeUserMessage();
            } else {
                view.showMessage(R.string.unknown_error);
            }
        }
    }

    /**
     * Handles the user fetch started for a destaque link and routes the user by whether they
     * already have a seller id.
     */
    private class UsuarioListener implements ActionListener.Get<Usuario>, ActionListener.Error {

        @Override
        public void onGet(@Nullable Usuario object, Parent parent, @Nullable UserData userData) {
            view.stopLoading();
            // Only results tagged with the id passed in shouldOverrideUrlLoading are acted on;
            // fetches tagged otherwise only stop the loading indicator.
            if (userData != null && userData.getId().equals("SeleccionarDestaqueWebviewContract.SELECT_DESTAQUE")) {
                if (object != null) {
                    // A non-zero getIdVendedor goes straight to publishing. Zero goes to
                    // navigateToCrearAnunciante, which is also given the destaque URL.
                    if (object.getIdVendedor() != 0) {
                        navigator.navigateToPublicar(DestaqueUrl);
                    } else {
                        navigator.navigateToCrearAnunciante(DestaqueUrl);
                    }
                } else {
                    view.showMessage(R.string.unknown_error);
                }
            }
        }

        @Override
        public void onError(RepositoryError error, @Nullable UserData userData) {
            // Errors for other request ids are ignored here and leave the loading state untouched.
            if (userData != null && userData.getId().equals("SeleccionarDestaqueWebviewContract.SELECT_DESTAQUE")) {
                view.stopLoading();
                view.showMessage(R.string.unknown_error);
            }
        }
    }

    private class PublicarWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Qualified with the outer class because the WebView parameter named view shadows the
            // presenter's view field.
            SeleccionarDestaqueWebviewPresenter.this.view.setWebVisibility(true);
            SeleccionarDestaqueWebviewPresenter.this.view.stopLoading();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            SeleccionarDestaqueWebviewPresenter.this.view.setWebVisibility(false);
            SeleccionarDestaqueWebviewPresenter.this.view.startLoading();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matching uses a substring test, so the pattern may appear anywhere in the URL,
            // including the query string of another address.
            if (url.contains("Avisos/PublicarApp?destaque=")) {
                SeleccionarDestaqueWebviewPresenter.this.view.startLoading();
                DestaqueUrl = url;
                // Which listener handles the outcome depends on this branch: LoginListener for
                // reLogin, UsuarioListener for the tagged user fetch.
                if (authManager.isFakeLogin()) {
                    loginRepository.reLogin();
                } else {
                    usuarioRepository.get(new UserData("SeleccionarDestaqueWebviewContract.SELECT_DESTAQUE"));
                    SeleccionarDestaqueWebviewPresenter.this.view.startLoading();
                }
                // Returning true stops the WebView from loading the destaque link itself; every
                // other URL returns false and loads normally.
                return true;
            }

            return false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

        }
    }

}
