/*
 * Supplies the fragment-scoped graph for UbicacionFragment. The fragment fills both its View role
 * and the base fragment type that UbicacionNavigator's constructor needs. UbicacionPresenter and
 * UbicacionNavigator fill the Presenter and Navigator roles.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class UbicacionFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesUbicacionView(ubicacionFragment: UbicacionFragment): UbicacionContract.View

    @FragmentScope
    @Binds
    abstract fun providesUbicacionPresenter(ubicacionPresenter: UbicacionPresenter): UbicacionContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesUbicacionNavigator(ubicacionNavigator: UbicacionNavigator): UbicacionContract.Navigator

    /**
     * The listener is bound through the Navigator interface, so activity results reach the same
     * scoped UbicacionNavigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(ubicacionNavigator: UbicacionContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(ubicacionFragment: UbicacionFragment): BaseViewFragmentContract<BaseViewActivityContract>
}
