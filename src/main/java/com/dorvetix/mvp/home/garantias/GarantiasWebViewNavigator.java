/*
 * Navigator for the web view screen, built with the screen's fragment. It reads the page URL and
 * other string arguments from the input arguments, and it opens deep-link, login, external-app and
 * new web view screens. It also finishes or backs out through the fragment's activity. A new page
 * opens in another GarantiasWebViewActivity with request code 1009. When that screen ends via
 * navigateBack with a URL containing '?', handleActivityResult opens that URL in a fresh screen
 * and closes this one.
 */
package com.dorvetix.mvp.home.garantias;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.deeplink.webview.DeepLinkWebviewActivity;
import com.dorvetix.mvp.login.start.LoginActivity;

import javax.inject.Inject;

public class GarantiasWebViewNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements GarantiasWebViewContract.Navigator {

    @Inject
    public GarantiasWebViewNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);

    }

    @Override
    public void navigateToDeepLink(String url) {
        Intent intent = getExplicitIntent(DeepLinkWebviewActivity.class);
        intent.putExtra("DeepLinkWebviewContract.URL", url);
        startActivity(intent);
    }

    @Override
    public void navigateToAnotherApp(String url) {
        // Implicit ACTION_VIEW intent, so Android chooses an app that handles the URI; Uri.parse
        // does no validation, so a malformed url still yields an intent.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public String getUrl() {
        // Unlike getArg, this calls getString directly, so it needs non-null input arguments; a
        // missing OPEN_URL yields null.
        return getInputArguments().getString(GarantiasWebViewContract.OPEN_URL, null);
    }

    @Override
    public String getFromUrl() {
        return getInputArguments().getString(GarantiasWebViewContract.FROM_URL, null);
    }

    @Override
    public void navigateToNewUrl(String url) {
        Intent intent = getExplicitIntent(GarantiasWebViewActivity.class);
        intent.putExtra(GarantiasWebViewContract.OPEN_URL, url);
        // FROM_URL is added only when this screen has a URL. Example: on a screen opened with
        // OPEN_URL "a", navigateToNewUrl("b") starts a screen carrying OPEN_URL "b" and FROM_URL
        // "a".
        if (this.getUrl() != null) {
            intent.putExtra(GarantiasWebViewContract.FROM_URL, this.getUrl());
        }
        // handleActivityResult matches this request code 1009 to pick up the new screen's
        // RELOAD_URL result.
        startActivityForResult(intent, 1009);
    }

    @Override
    public void close() {
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void goBack() {
        getBaseView().getBaseViewActivity().backPressed();
    }

    @Override
    public void navigateBack(String url) {
        // The result is set before close() finishes the activity, because a result set after
        // finishing does not reach the caller; the caller's handleActivityResult then reopens this
        // url if it contains '?'.
        Intent result = new Intent();
        result.putExtra(GarantiasWebViewContract.RELOAD_URL, url);
        getBaseView().getBaseViewActivity().setResult(Activity.RESULT_OK, result);
        close();
    }

    @Override
    public String getTipoInmueble() {
        return getArg("QV_ID_TIPO_INMUEBLE");
    }

    @Override
    public String getCalle() {
        return getArg("Calle");
    }

    @Override
    public String getNumero() {
        return getArg("Numero");
    }

    @Override
    public String getIdAviso() {
        return getArg("IdAviso");
    }

    @Override
    public String getIdPais() {
        return getArg("IdPais");
    }

    @Override
    public String getIdRegionBusqueda() {
        return getArg("IdRegionBusqueda");
    }

    @Override
    public String getIdProvincia() {
        return getArg("IdProvincia");
    }

    @Override
    public String getIdPartido() {
        return getArg("IdPartido");
    }

    @Override
    public String getIdLocalidad() {
        return getArg("IdLocalidad");
    }

    @Override
    public String getIdBarrio() {
        return getArg("IdBarrio");
    }

    @Override
    public String getIdSubBarrio() {
        return getArg("IdSubBarrio");
    }

    @Override
    public void navigateToLogin() {
        Intent intent = getExplicitIntent(LoginActivity.class);
        startActivity(intent);
    }


    /**
     * Returns null when the arguments are null or lack key; Bundle.getString also returns null
     * when the key holds a non-String value.
     */
    private String getArg(String key) {
        String arg = null;
        Bundle args = getInputArguments();
        if (args != null && args.containsKey(key)) {
            arg = args.getString(key);
        }
        return arg;
    }
    private int getIntArg(String key) {
        int arg = -1;
        Bundle args = getInputArguments();
        if (args != null && args.containsKey(key)) {
            arg = args.getInt(key);
        }
        return arg;
    }
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Base handling runs first. The result code is not checked, only the request code and
        // non-null data. Example: RELOAD_URL "page?id=1" starts a new screen for that URL and
        // closes this one, so the reloaded page replaces this screen. "page" without '?' or a
        // missing extra changes nothing.
        super.handleActivityResult(requestCode, resultCode, data);
        if (requestCode == 1009 && data != null) { //volver a recargar el anterior
            String reload_url = data.getStringExtra(GarantiasWebViewContract.RELOAD_URL);
            if( reload_url != null && reload_url.contains("?")) {
                navigateToNewUrl(reload_url);
                close();
            }
        }
    }


}
