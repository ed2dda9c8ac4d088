/*
 * Binds the tenant guarantee screen's concrete classes to the interfaces that the shared
 * guarantees web view code asks for, all in fragment scope. The fragment, navigator and presenter
 * are first bound to this screen's own contract types. Those contract types are then bound again
 * to the general GarantiasWebViewContract types and to GarantiasWebViewFragment. As a result, the
 * inherited presenter and navigator receive the tenant-specific instances.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewContract
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewFragment
import dagger.Binds
import dagger.Module

@Module
abstract class GarantiasInquilinosWebViewFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(contractImpl: GarantiasInquilinosWebViewFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * Activity results go to the same scoped navigator instance, reached through the contract
     * Navigator binding below.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(contractImpl: GarantiasInquilinosWebViewContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesGarantiasInquilinosWebViewNavigator(contractImpl: GarantiasInquilinosWebViewNavigator): GarantiasInquilinosWebViewContract.Navigator

    /**
     * The navigator chain runs GarantiasInquilinosWebViewNavigator to Contract.Navigator to
     * GarantiasWebViewContract.Navigator, so all three resolve to one object within a fragment
     * scope.
     */
    @FragmentScope
    @Binds
    abstract fun providesGarantiasInquilinosWebViewSuperNavigator(contractImpl: GarantiasInquilinosWebViewContract.Navigator): GarantiasWebViewContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesGarantiasInquilinosWebViewSuperFragment(superFragment: GarantiasInquilinosWebViewFragment): GarantiasWebViewFragment

    /**
     * GarantiasInquilinosWebViewPresenter's constructor asks for GarantiasWebViewContract.View and
     * Navigator, and this binding and the one after it supply them from the tenant types.
     */
    @FragmentScope
    @Binds
    abstract fun providesGarantiasInquilinosWebViewSuperPresenter(superPresenter: GarantiasInquilinosWebViewContract.Presenter): GarantiasWebViewContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesGarantiasInquilinosWebViewSuperView(superView: GarantiasInquilinosWebViewContract.View): GarantiasWebViewContract.View

    @FragmentScope
    @Binds
    abstract fun providesGarantiasInquilinosWebViewPresenter(predictedSearchPresenter: GarantiasInquilinosWebViewPresenter): GarantiasInquilinosWebViewContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesGarantiasInquilinosWebViewView(fragment: GarantiasInquilinosWebViewFragment): GarantiasInquilinosWebViewContract.View
}
