/*
 * Binds the detail fragment, presenter and navigator to their contract interfaces, each in
 * FragmentScope, so one injected fragment shares a single instance of each. The fragment is bound
 * twice: as the View, and as the base view that the navigator's constructor takes.
 */
package com.dorvetix.front.screens.urbanizaciones.detail

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class UrbanizacionDetailFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: UrbanizacionDetailFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesTemplateView(fragment: UrbanizacionDetailFragment): UrbanizacionDetailContract.View

    @FragmentScope
    @Binds
    abstract fun providesTemplatePresenter(presenter: UrbanizacionDetailPresenter): UrbanizacionDetailContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesTemplateNavigator(navigator: UrbanizacionDetailNavigator): UrbanizacionDetailContract.Navigator

    /**
     * This targets the Navigator interface rather than the concrete class, so it resolves through
     * the navigator binding above and returns that same scoped instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: UrbanizacionDetailContract.Navigator): ActivityResultListener

}
