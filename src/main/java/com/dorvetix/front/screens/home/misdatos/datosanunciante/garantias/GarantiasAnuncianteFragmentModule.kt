/*
 * Within one fragment scope, binds the fragment as both the base view and
 * GarantiasAnuncianteContract.View, GarantiasAnuncianteNavigator as the Navigator, and
 * GarantiasAnunciantePresenter as the Presenter.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class GarantiasAnuncianteFragmentModule {
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: GarantiasAnuncianteFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesGarantiasAnuncianteView(fragment: GarantiasAnuncianteFragment): GarantiasAnuncianteContract.View

    @FragmentScope
    @Binds
    abstract fun providesGarantiasAnuncianteNavigator(navigator: GarantiasAnuncianteNavigator): GarantiasAnuncianteContract.Navigator

    /**
     * Takes the Navigator interface rather than the concrete class. Dagger therefore resolves it
     * through the binding above, and activity results reach the same scoped
     * GarantiasAnuncianteNavigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: GarantiasAnuncianteContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesGarantiasAnunciantePresenter(presenter: GarantiasAnunciantePresenter): GarantiasAnuncianteContract.Presenter
}
