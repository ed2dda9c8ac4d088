/*
 * Presenter of the news web-view screen. It picks the toolbar title from the URL currently shown
 * and forwards share requests to the navigator with that same URL; page loading and getCurrentUrl
 * come from WebViewPresenter.
 */
package com.dorvetix.mvp.home.noticias;

import com.dorvetix.R;
import com.dorvetix.front.screens.webview.WebViewClient;
import com.dorvetix.front.screens.webview.WebViewPresenter;

import javax.inject.Inject;

public class WebViewNewsPresenter extends WebViewPresenter<WebViewNewsContract.View,WebViewNewsContract.Navigator> implements WebViewNewsContract.Presenter {


    @Inject
    public WebViewNewsPresenter(WebViewNewsContract.View view, WebViewNewsContract.Navigator navigator , WebViewClient webViewClient)  {
        super(view,navigator,webViewClient);
    }

    @Override
    protected int getCurrentTitleId() {

        // This check is case-sensitive and runs before lowercasing, so a URL spelling it
        // "NOTICIAS" gets the app header title.
        if (this.getCurrentUrl().contains("noticias")) {

            String llamadaCBA = this.getCurrentUrl().toLowerCase().trim();

            // Branches are tried in order and the first match wins; for example, a URL holding
            // both "/tv/" and "/notas/" yields the TV title.
            if (llamadaCBA.contains("/tv/")) {
                return R.string.menu_str_cont_argenproptv;

            } else if (llamadaCBA.contains("/arquitectura-decoracion/")) {
                return R.string.menu_str_cont_arquitectura;

            } else if (llamadaCBA.contains("/actualidad/") || llamadaCBA.contains("/notas/")) {
                return R.string.menu_str_cont_mercado;

            } else if (llamadaCBA.contains("/prensa/")) {
                return R.string.menu_str_cont_proyectos;

            } else {
                return R.string.menu_str_cont_noticias;
            }

        }

        return R.string.app_name_header;

    }

    @Override
    public void onSharePressed() {
        navigator.shareLink(this.getCurrentUrl());
    }

    @Override
    public int getTitleId() {
        return getCurrentTitleId();
    }

}
