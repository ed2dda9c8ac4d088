/*
 * Binds the registration-result screen's implementations to their contract types, each scoped to
 * the fragment. The fragment serves both as the View and as the BaseViewFragmentContract the
 * navigator is built on. The navigator also fills the ActivityResultListener role, so a request
 * for that listener gets the same fragment-scoped navigator the presenter holds.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class DeepLinkRegistracionExitosaFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkRegistracionExitosaPresenter(
        presenter: DeepLinkRegistracionExitosaPresenter
    ) : DeepLinkRegistracionExitosaContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkRegistracionExitosaView(
        fragment: DeepLinkRegistracionExitosaFragment
    ) : DeepLinkRegistracionExitosaContract.View

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkRegistracionExitosaNavigator(
        navigator: DeepLinkRegistracionExitosaNavigator
    ) : DeepLinkRegistracionExitosaContract.Navigator

    /**
     * Chains through the Navigator binding rather than the concrete class.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: DeepLinkRegistracionExitosaContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: DeepLinkRegistracionExitosaFragment): BaseViewFragmentContract<BaseViewActivityContract>
}
