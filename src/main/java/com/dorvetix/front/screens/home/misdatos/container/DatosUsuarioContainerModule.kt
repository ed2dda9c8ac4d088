/*
 * Dagger module that binds, in fragment scope, the container fragment as both the generic fragment
 * contract and the screen's View, and binds the navigator and presenter as their contracts.
 */
package com.dorvetix.front.screens.home.misdatos.container

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class DatosUsuarioContainerModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: DatosUsuarioContainerFragment):
            BaseViewFragmentContract<@JvmSuppressWildcards BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesSearchResultsMapView(fragment: DatosUsuarioContainerFragment):
            DatosUsuarioContainerContract.View

    @FragmentScope
    @Binds
    abstract fun providesSearchResultsMapNavigator(navigator: DatosUsuarioContainerNavigator):
            DatosUsuarioContainerContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesSearchResultsMapPresenter(presenter: DatosUsuarioContainerPresenter):
            DatosUsuarioContainerContract.Presenter

    /**
     * The navigator is reused as the ActivityResultListener, so activity results reach the same
     * scoped instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: DatosUsuarioContainerContract.Navigator):
            ActivityResultListener
}
