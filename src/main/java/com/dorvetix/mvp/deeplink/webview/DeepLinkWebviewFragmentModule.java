/*
 * Supplies the fragment-scoped bindings for the deep-link web screen. The fragment serves as both
 * the base fragment and the contract view, the navigator and presenter interfaces map to their
 * concrete classes, and the navigator also answers for ActivityResultListener. Because each
 * binding is scoped, the presenter and the result listener share one navigator per fragment.
 */
package com.dorvetix.mvp.deeplink.webview;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeepLinkWebviewFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(DeepLinkWebviewFragment fragment);

    @FragmentScope
    @Binds
    abstract DeepLinkWebviewContract.Navigator providesDeepLinkWebviewNavigator(DeepLinkWebviewNavigator navigator);

    @FragmentScope
    @Binds
    abstract DeepLinkWebviewContract.View providesDeepLinkWebviewView(DeepLinkWebviewFragment fragment);

    @FragmentScope
    @Binds
    abstract DeepLinkWebviewContract.Presenter providesDeepLinkWebviewPresenter(DeepLinkWebviewPresenter presenter);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(DeepLinkWebviewContract.Navigator navigator);
}
