/*
 * Declares the view, presenter and navigator roles of the news web-view screen, each widening the
 * generic web-view contract, plus constants for the news section addresses. The navigator also
 * receives activity results, which lets the module bind it as the screen's ActivityResultListener.
 */
package com.dorvetix.mvp.home.noticias;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.webview.WebViewContract;

public interface WebViewNewsContract {

    String SECTION_ARGENPROPTV = "https://noticias.inmuebles.example/tv/";
    String SECTION_ARQUITECTURA = "https://noticias.inmuebles.example/arquitectura/";
    String SECTION_DECO = "https://noticias.inmuebles.example/decoracion/";
    String SECTION_MERCADO = "https://noticias.inmuebles.example/mercado-inmobiliario/";
    String SECTION_PROYECTOS = "https://noticias.inmuebles.example/proyectos-inmobiliarios/";

    interface View extends WebViewContract.View {

    }

    interface Presenter extends WebViewContract.Presenter {

        /**
         * Returns a string resource id for the toolbar title, chosen from the page that is
         * currently loaded.
         */
        int getTitleId();

        void onSharePressed();

    }

    interface Navigator extends WebViewContract.Navigator, ActivityResultListener {

    }

}
