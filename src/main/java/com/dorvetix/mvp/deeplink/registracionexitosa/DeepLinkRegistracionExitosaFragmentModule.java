/*
 * Binds the fragment-scoped graph for this screen. The fragment serves as both the base view and
 * the contract view, and the presenter and navigator classes back their contract interfaces.
 * Because each binding is fragment-scoped, one instance exists per fragment subcomponent.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@SuppressWarnings("unused")
@Module
public abstract class DeepLinkRegistracionExitosaFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(DeepLinkRegistracionExitosaFragment fragment);

    @FragmentScope
    @Binds
    abstract DeepLinkRegistracionExitosaContract.View providesDeepLinkRegistracionExitosaView(DeepLinkRegistracionExitosaFragment fragment);

    @FragmentScope
    @Binds
    abstract DeepLinkRegistracionExitosaContract.Presenter providesDeepLinkRegistracionExitosaPresenter(DeepLinkRegistracionExitosaPresenter presenter);

    @FragmentScope
    @Binds
    abstract DeepLinkRegistracionExitosaContract.Navigator providesDeepLinkRegistracionExitosaNavigator(DeepLinkRegistracionExitosaNavigator navigator);

    /**
     * The activity-result listener resolves to the scoped navigator, so both requests receive the
     * same navigator object.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(DeepLinkRegistracionExitosaContract.Navigator navigator);
}
