/*
 * Binds the fragment-scoped graph of the Garantias screen. The fragment serves as both the View
 * and the base fragment view, and the presenter and navigator implementations are bound to their
 * contracts.
 */
package com.dorvetix.front.screens.home.garantias

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class GarantiasWebViewFragmentModule {
    @FragmentScope
    @Binds
    abstract fun providesGarantiasWebViewView(view: GarantiasWebViewFragment): GarantiasWebViewContract.View

    /**
     * Resolves ActivityResultListener to the same Navigator binding, so activity results are
     * handled by GarantiasWebViewNavigator.handleActivityResult.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: GarantiasWebViewContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesGarantiasWebViewPresenter(presenter: GarantiasWebViewPresenter): GarantiasWebViewContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesGarantiasWebViewNavigator(navigator: GarantiasWebViewNavigator) : GarantiasWebViewContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(view: GarantiasWebViewFragment): BaseViewFragmentContract<BaseViewActivityContract>
}
