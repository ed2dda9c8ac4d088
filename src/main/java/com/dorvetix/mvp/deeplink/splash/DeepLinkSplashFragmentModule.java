/*
 * Binds the splash screen's roles within fragment scope. The fragment serves as both the
 * BaseViewFragment and the View, and the concrete presenter and navigator back the contract
 * interfaces. The same navigator is also bound as the ActivityResultListener.
 */
package com.dorvetix.mvp.deeplink.splash;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeepLinkSplashFragmentModule {
    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(DeepLinkSplashFragment fragment);

    @FragmentScope
    @Binds
    abstract DeepLinkSplashContract.View providesDeepLinkSplashView(DeepLinkSplashFragment fragment);

    @FragmentScope
    @Binds
    abstract DeepLinkSplashContract.Presenter providesDeepLinkSplashPresenter(DeepLinkSplashPresenter presenter);

    @FragmentScope
    @Binds
    abstract DeepLinkSplashContract.Navigator providesDeepLinkSplashNavigator(DeepLinkSplashNavigator navigator);


    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(DeepLinkSplashContract.Navigator navigator);

}
