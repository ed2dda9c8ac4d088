/*
 * Drives a WebView screen for editing a listing. It builds the page URL from the configured base,
 * the listing id and "/step-1", and adds the internal auth token for logged-in, validated users. A
 * WebViewClient intercepts in-page navigation and either reloads with extra query parameters,
 * hands the URL to the navigator, or prints the page. Login results reach a listener that is
 * registered in onResume and unregistered in onPause, and a successful login reloads the page with
 * a token. A back press opens a save dialog or an exit/print dialog, and file-upload requests from
 * the page are answered from a camera-or-gallery chooser whose activity result is sent back to the
 * stored WebView callback.
 */
package com.dorvetix.mvp.home.mispropiedades.editar;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.LoginModel;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

public class EditarAvisoWebviewPresenter extends BasePresenterImpl<EditarAvisoWebviewContract.View,EditarAvisoWebviewContract.Navigator> implements EditarAvisoWebviewContract.Presenter {
    private AuthManager authManager;
    private LoginRepository loginRepository;
    private LoginListener loginListener;
    /**
     * Pending WebView file-chooser callback, stored in onShowFileChooser. It must receive one
     * onReceiveValue call and is then cleared, either by handleUploadMessages or by the failure
     * path of openChooser.
     */
    private ValueCallback<Uri[]> mUploadMessages;
    /**
     * Content URI of the temporary file the camera writes into, used as the upload result when the
     * picker returns no data.
     */
    private Uri mCapturedImageURI = null;
    /**
     * Starts true and is turned off by buildUrl for payment URLs; saveProgress uses it to choose
     * between saveDialog and exitDialog.
     */
    private boolean showSaveDialog;
    protected AppSettings appSettings;
    /**
     * Suffix appended to print job names.
     */
    private String codigoPago;
    /**
     * Set once any print job has started; after that exitDialog goes straight to the properties
     * list instead of asking about the coupon.
     */
    protected boolean printButtonPressed;
    /**
     * Prevents stacking several print-before-exit dialogs on repeated back presses; each button
     * and the dismiss listener clear it.
     */
    private boolean printDialogIsShowing;
    /**
     * Main URL recorded by buildUrl and reused when the page tries to open "/Publicar/Particular";
     * it stays null until buildUrl has run.
     */
    protected String urlmain;

    /**
     * Creates the single LoginListener instance, which onResume registers and onPause unregisters,
     * so both calls refer to the same object.
     */
    @Inject
    public EditarAvisoWebviewPresenter(EditarAvisoWebviewContract.View view, EditarAvisoWebviewContract.Navigator navigator, AuthManager authManager, LoginRepository loginRepository, AppSettings appSettings) {
        super(view, navigator);
        this.authManager = authManager;
        this.loginRepository = loginRepository;
        this.appSettings = appSettings;
        loginListener = new LoginListener();
        showSaveDialog = true;
        codigoPago="";
        printButtonPressed = false;
        printDialogIsShowing = false;
    }

    /**
     * Opens the first page through the navigator. buildUrl may also open login or close the screen
     * as a side effect, but its URL is still passed on.
     */
    @Override
    public void onViewIsReady() {
        getNavigator().navigateToWWW(buildUrl().build().toString());
    }

    public String getCodigoPago(){
        return codigoPago;
    }

    /**
     * Reacts only to the down event of the back key, so the up event of the same press does not
     * open a second dialog. It returns saveProgress's false, so the event is not consumed here.
     */
    protected View.OnKeyListener onBackClickListener() {
        return (v, keyCode, event) -> {
            if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK)
            {
                return saveProgress();
            }
            return false;
        };
    }

    /**
     * If the navigator reports that a login flow finished, the flag is cleared first so this
     * branch runs once per return. A validated user reloads the page with a token, and a fake
     * login sets result 37 and closes.
     */
    @Override
    public void onResume() {
        getView().getWebview().onResume();
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);

        if (getNavigator().isLoginOk()) {
            getNavigator().setLoginOk(false);
            if (authManager.isLoggedAndValidated()) {
                continuarSolicitud();
            } else if (authManager.isFakeLogin()) {
                getView().setResult(37);
                close();
            }
        }
    }

    /**
     * Reloads the main editing URL after a login result, adding the internal token only when the
     * user is logged in.
     */
    private void continuarSolicitud() {
        getView().startLoading();
        Uri.Builder url = Uri.parse(getMainUrl()).buildUpon();
        if (authManager.isLogged()) {
            url.appendQueryParameter("authenticationToken", authManager.getInternalToken());
        }
        String endUrl = url.build().toString();
        getView().getWebview().loadUrl(endUrl);
    }

    private void continuarSolicitud(String urlPrefix) {
        getView().startLoading();
        Uri.Builder url = Uri.parse(urlPrefix).buildUpon();
        if(!urlPrefix.contains("OcultarMenu")) {
            url.appendQueryParameter("OcultarMenu", "true");
        }
        if (authManager.isLogged() && isSameOriginAsMain(Uri.parse(urlPrefix))) {
            url.appendQueryParameter("authenticationToken", authManager.getInternalToken());
        }
        String endUrl = url.build().toString();
        getView().getWebview().loadUrl(endUrl);
    }

    /**
     * Compares host and scheme case-insensitively and ignores port and path; a main URL without a
     * host or scheme never matches.
     */
    private boolean isSameOriginAsMain(Uri uri) {
        Uri main = Uri.parse(getMainUrl());
        return main.getHost() != null && main.getHost().equalsIgnoreCase(uri.getHost())
                && main.getScheme() != null && main.getScheme().equalsIgnoreCase(uri.getScheme());
    }

    @Override
    public void onPause() {
        loginRepository.getActionHandler().unregisterAll(loginListener);
        getView().getWebview().onPause();
    }

    /**
     * Stores the main URL and disables the save dialog when the URL contains "/pagar" in any
     * letter case. It adds the token only for validated users; for fake logins it shows a message
     * and closes, and otherwise it opens login. In both of those cases the returned builder
     * carries no token.
     */
    private Uri.Builder buildUrl() {

        urlmain = getMainUrl();

        if(urlmain.toLowerCase().contains("/pagar")){
            showSaveDialog = false;
        }

        Uri.Builder url = Uri.parse(urlmain).buildUpon();

        if (authManager.isLoggedAndValidated()) {
            url.appendQueryParameter("authenticationToken", authManager.getInternalToken());

        } else if (authManager.isFakeLogin()) {
            getView().showFakeUserMessage();
            close();
        } else {
            getNavigator().navigateToLogin();
        }

        return url;
    }

    /**
     * Built as base + "/" + listing id + "/step-1"; for example, id 123 gives base/123/step-1.
     */
    protected String getMainUrl(){
        return AppSettings.get().EditarAvisoUrl() +
                "/" +
                getNavigator().getIdAviso()+
                "/step-1";
    }

    @Override
    public void close() {
        getNavigator().close();
    }

    @Override
    public void goBack() {
        getNavigator().goBack();
    }

    @Override
    public String getTitle() {
        return getNavigator().getTitle();
    }

    /**
     * Always returns false after showing the chosen dialog, so the back key listener never marks
     * the event handled.
     */
    @Override
    public boolean saveProgress() {
        if(showSaveDialog){
            saveDialog();
        }else{
            exitDialog();
        }
        return false;
    }

    /**
     * Handles login repository results: a non-fake login continues loading with a token, and a
     * fake one shows the fake-user message.
     */
    private class LoginListener implements ActionListener.InsertOrUpdate<LoginModel>, ActionListener.Error {
        @Override
        public void onInsertedOrUpdate(LoginModel response, Parent screenAction, UserData userData) {
            getView().stopLoading();
            Log.d("DORVETIX_TAG", "onInsertedOrUpdate: isfake = " + response.isFake());
            if (response.isFake()) {
                getView().showFakeUserMessage();
            } else {
                continuarSolicitud();
            }
        }

        /**
         * Offline results are handled exactly like online ones.
         */
        public void onInsertedOrUpdateOffline(LoginModel response, Parent screenAction, UserData userData) {
            onInsertedOrUpdate(response, screenAction, userData);
        }

        public void onError(RepositoryError responseError, UserData userData) {
            getView().stopLoading();

            // HTTP 403 is shown as the fake-user message; any other error shows its message in an
            // alert with the error title.
            if (responseError.getStatusCode() == 403) {
                getView().showFakeUserMessage();
            } else {
                getView().showAlert(getView().getActivityMain().getString(R.string.error), responseError.getMessage());
            }
        }
    }

    private class PublicarChromeClient extends WebChromeClient {

        /**
         * Stores the callback first so the later activity result can answer it. Without camera
         * permission it requests it with code 1015; otherwise it opens the chooser at once.
         * Returning true tells the WebView that the callback will be invoked.
         */
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {

            mUploadMessages = filePathCallback;

            if (ContextCompat.checkSelfPermission(getView().getActivityMain(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                getView().requestPermissions(new String[]{Manifest.permission.CAMERA}, 1015);
            } else {
                openChooser();
            }
            return true;
        }
    }

    public void handleActivityResult(int requestCode, int resultCode,
                                     Intent data) {
        // Ignores activity results while no upload callback is pending.
        if (mUploadMessages == null) {
            return;
        }
        if (mUploadMessages != null) {
            handleUploadMessages(requestCode, resultCode, data);
        }
    }

    /**
     * Hides the WebView and shows loading while each page loads, then shows the page again after
     * its first h2 heading has been hidden.
     */
    private class PublicarWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the heading before the WebView becomes visible, so the user never sees it.
            elementsToRemove();
            getView().setWebVisibility(true);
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

        /**
         * Tests substrings in order and the first match wins; for example, a URL containing both
         * "/Pagar" and "/MiCuenta/Avisos" goes to navigateToWWW. Returning true stops the WebView
         * from loading the URL itself. Only unmatched URLs and a "/propiedad--" URL whose id fails
         * to parse return false.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
           if (url.contains("/MiCuenta/DatosAnunciante")) {
                // Account-data pages are reloaded in place with the hidden menu, plus the token
                // when same-origin.
                continuarSolicitud(url);
                return true;
            }

            else if (url.contains("/Publicar/Particular")) {
                // Loads the main editing URL instead of the requested page.
                continuarSolicitud(urlmain);
                return true;
            }

            else if (url.contains("/PublicarApp")) {
                Log.d("DORVETIX_TAG", "shouldOverrideUrlLoading: " + url);
                getNavigator().navigateToWWW(url);
                return true;
            }

            else if (url.contains("/Pagar") || url.contains("/step-")) {
                Log.d("DORVETIX_TAG", "shouldOverrideUrlLoading: " + url);
                getNavigator().navigateToWWW(url);
                return true;
            }
            else if (url.contains("/MiCuenta/Avisos")) {
                getNavigator().navigateToMisPropiedades();
                return true;
            }
            else if (url.contains("https://s3")){
                getNavigator().navigateToAnotherApp(url);
                return true;
            }
            else if (url.contains("adclick")){
                getNavigator().navigateToAnotherApp(url);
                return true;
            }
            else if(url.contains("/Auth/Login")){
                // The login page is always blocked, and fake users also see a message.
                if (authManager.isFakeLogin()) {
                    getView().showFakeUserMessage();
                }
                return true;
            }
            else if(url.toLowerCase().contains("androidapp://print.cupon")){
                // A custom link from the page starts a print job whose name ends in "-cupon" plus
                // the payment code.
                createWebPrintJob(getView().getWebview(), "-cupon"+getCodigoPago());
                return true;
            }
            else if (url.contains("tel:") || url.contains("whatsapp:") || url.contains("//wa.me/")) {

                // Drops the query part and percent-decodes the rest; for example,
                // "tel:%2B5411?x=1" becomes "tel:+5411". Decoding failures are recorded and the
                // link is still consumed.
                String[] urlSplit = url.split("\\?");
                String number = urlSplit[0];

                try {
                    String man = URLDecoder.decode(number, StandardCharsets.UTF_8.name());
                    getNavigator().navigateToAnotherApp(man);
                } catch (UnsupportedEncodingException e) {
                    NewRelicHelper.recordHandledException( new UnsupportedEncodingException(number+" -> "+e.getMessage()));
                } catch (Throwable t) {
                }
                return true;
            }
            else if(url.contains("/propiedad--")) {
                // Reads the text after "/propiedad--" as an integer id, so ".../propiedad--4521"
                // gives 4521. An empty, non-numeric or path-bearing tail throws; the error is
                // recorded and the WebView loads the URL.
                String[] urlSplit = url.split("/propiedad--");
                try{
                    int id = Integer.parseInt(urlSplit[1]);
                    getNavigator().navigateToAvisoDetail(id);
                    return true;
                }
                catch (Exception e){
                    NewRelicHelper.recordHandledException(e);
                    return false;
                }
            }

            return false;
        }
    }

    /**
     * Once a print has started, it leaves for the properties list. Otherwise it reads the
     * printCupon element's HTML; when the element is absent, the script result is the text "null"
     * or "undefined" and the screen simply closes. When the element exists, a dialog offers
     * printing or leaving.
     */
    protected void exitDialog() {
        if(printButtonPressed){
            getNavigator().navigateToMisPropiedades();
        }else {
            getView().getWebview().evaluateJavascript("(function() { var element = document.getElementById('printCupon'); return element.innerHTML; })();", (html) -> {
                if (html.equals("null") || html.equals("undefined")){
                    getNavigator().close();
                }
                else {
                    if (!printDialogIsShowing) {
                        printDialogIsShowing = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
                        builder.setTitle(R.string.before_exit);
                        builder.setCancelable(true);
                        builder.setNegativeButton(getView().getContext().getString(R.string.exit), (dialog, which) -> {
                            getNavigator().navigateToMisPropiedades();
                            printDialogIsShowing = false;
                        });
                        builder.setPositiveButton(R.string.print, (dialog, which) -> {
                            createWebPrintJob(getView().getWebview(), getCodigoPago());
                            printDialogIsShowing = false;
                        });
                        builder.setOnDismissListener(dialog -> {
                            printDialogIsShowing = false;
                        });
                        builder.setMessage(R.string.body_exit_print);
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            });
        }
    }

    /**
     * Save shows loading and clicks the first element with class "btn-link" in the page; Exit
     * closes without saving.
     */
    protected void saveDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(getView().getContext());
        builder.setTitle(R.string.title_guardar_edicion);
        builder.setCancelable(true);
        builder.setPositiveButton(getView().getContext().getString(R.string.save), (dialog, which) -> {
            getView().startLoading();
            getView().getWebview().loadUrl("javascript:document.getElementsByClassName('btn-link')[0].click()");
        });
        builder.setNegativeButton(R.string.exit, (dialog, which) -> {
            getNavigator().close();
        });
        builder.setMessage(R.string.body_guardar_edicion);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Hides the first h2 element of the loaded page; it runs on every page finish.
     */
    protected void elementsToRemove(){
        getView().getWebview().loadUrl(
                "javascript:(function() { "
                        + "document.getElementsByTagName('h2')[0].style.display=\"none\"; "
                        + "})()");
    }

    protected void createWebPrintJob(WebView webView, String codigo) {
        // Set before printing so the next back press skips the print prompt.
        printButtonPressed = true;
        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) getView().getContext().getSystemService(Context.PRINT_SERVICE);
        // The job name is the app name plus the given suffix, and the job uses default print
        // attributes.
        String jobName = getView().getContext().getString(R.string.app_name) + codigo;

        PrintDocumentAdapter printAdapter =
                webView.createPrintDocumentAdapter(jobName);
        printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder().build());
    }

    /**
     * Creates an empty timestamped JPEG in the app's external pictures directory and exposes it
     * through the FileProvider authority so the camera app can write into it. Camera capture is
     * offered beside the multi-select image picker under request code 1014. On any failure the
     * pending callback is answered with null, so the page's file input is not left waiting.
     */
    @Override
    public void openChooser() {
        try {
            File file = File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_", ".jpg", getView().getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            mCapturedImageURI = FileProvider.getUriForFile(Objects.requireNonNull(getView().getContext().getApplicationContext()),"com.dorvetix.provider", file);

            // Camera capture image intent
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            // Create file chooser intent
            Intent chooserIntent = Intent.createChooser(i, "Seleccionar origen");

            // Set camera intent to file chooser
            chooserIntent.putExtra
                    (Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]
                            { captureIntent });
            getNavigator().getBaseView().startActivityForResult(chooserIntent, 1014);
        } catch (Exception e) {
            e.printStackTrace();
            if (mUploadMessages != null) {
                mUploadMessages.onReceiveValue(null);
                mUploadMessages = null;
            }
        }
    }

    /**
     * Gallery-only picker using the same request code 1014, without the camera option.
     */
    @Override
    public void openImagesFiles() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        getNavigator().getBaseView().startActivityForResult(
                i, 1014);
    }

    /**
     * Only RESULT_OK produces URIs; a cancellation or an exception delivers null. With no data,
     * the camera file URI is used. Otherwise ClipData items from multi-select take priority over
     * the single data URI, so three picked images give an array of three.
     */
    private void handleUploadMessages(int requestCode, int resultCode,
                                      Intent data) {
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (data == null || (data.getClipData() == null && data.getDataString() == null )) {
                    // Nothing returned by the picker: use the camera capture
                    results = new Uri[]{mCapturedImageURI};
                }
                else{
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();

                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    else if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The callback is always answered and then cleared, so the next file request can be
        // stored.
        mUploadMessages.onReceiveValue(results);
        mUploadMessages = null;
    }
}
