/*
 * Dagger bindings for the search fragment scope. The fragment serves as both the View and the base
 * fragment view, and the concrete presenter and navigator are bound to their contract types.
 */
package com.dorvetix.front.screens.home.emprendimientos

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeViewActivity

import dagger.Binds
import dagger.Module

@Module
abstract class EmprendimientoSearchModule {
    @FragmentScope
    @Binds
    abstract fun providesEmprendimientoSearchView(emprendimientoSearchFragment: EmprendimientoSearchFragment) : EmprendimientoSearchContract.View

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(emprendimientoSearchFragment: EmprendimientoSearchFragment) : BaseViewFragmentContract<HomeViewActivity>

    @FragmentScope
    @Binds
    abstract fun providesEmprendimientoSearchPresenter(presenter: EmprendimientoSearchPresenter) : EmprendimientoSearchContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesEmprendimientoSearchNavigator(navigator: EmprendimientoSearchNavigator) : EmprendimientoSearchContract.Navigator

    /**
     * Chained from the Navigator binding, so activity results are delivered to the same scoped
     * navigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: EmprendimientoSearchContract.Navigator) : ActivityResultListener
}
