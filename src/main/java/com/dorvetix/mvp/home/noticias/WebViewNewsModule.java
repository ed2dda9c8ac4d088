/*
 * Binds the news screen's fragment, view, presenter and navigator implementations to the types the
 * web-view base classes request. Every binding is fragment-scoped, so one fragment instance shares
 * a single object of each.
 */
package com.dorvetix.mvp.home.noticias;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.webview.WebViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class WebViewNewsModule {

// ------------------------------------------> Screen Binds

    @FragmentScope
    @Binds
    abstract WebViewFragment providesBaseViewFragment(WebViewNewsFragment webViewNewsFragment);

// ------------------------------------------> View

    @FragmentScope
    @Binds
    abstract WebViewNewsContract.View providesWebViewNewsView(WebViewNewsFragment webViewNewsFragment);

// ------------------------------------------> Presenter

    @FragmentScope
    @Binds
    abstract WebViewNewsContract.Presenter providesWebViewNewsPresenter(WebViewNewsPresenter webViewNewsPresenter);

// ------------------------------------------> Navigator

    @FragmentScope
    @Binds
    abstract WebViewNewsContract.Navigator providesWebViewNewsNavigator(WebViewNewsNavigator webViewNewsNavigator);

    /**
     * Chains through the Navigator binding, so the activity-result listener given to the fragment
     * is the same scoped WebViewNewsNavigator, not a second instance.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(WebViewNewsContract.Navigator webViewNewsNavigator);

}
