/*
 * Binds the filter screen's fragment, presenter and navigator to the interfaces that other classes
 * inject, each binding in fragment scope. One fragment instance serves as both the base view and
 * the screen's View. The navigator is reachable both as Navigator and as ActivityResultListener.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class UrbanizacionFiltrosFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: UrbanizacionFiltrosFragment) : BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesUrbanizacionFiltrosView(fragment: UrbanizacionFiltrosFragment) : UrbanizacionFiltrosContract.View

    @FragmentScope
    @Binds
    abstract fun providesUrbanizacionFiltrosPresenter(presenter: UrbanizacionFiltrosPresenter) : UrbanizacionFiltrosContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesUrbanizacionFiltrosNavigator(navigator: UrbanizacionFiltrosNavigator) : UrbanizacionFiltrosContract.Navigator

    /**
     * Binding through the Navigator interface rather than the concrete class makes the listener
     * resolve to the same scoped navigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: UrbanizacionFiltrosContract.Navigator) : ActivityResultListener

}
