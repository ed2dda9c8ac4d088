/*
 * Binds the fragment as both the generic base view and the screen's View, and binds the presenter
 * and navigator classes to their interfaces. Every binding is fragment-scoped, so each fragment
 * injector shares one instance of each.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class CrearAnuncianteFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: CrearAnuncianteFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesCrearAnunciantePresenter(presenter: CrearAnunciantePresenter): CrearAnuncianteContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesCrearAnuncianteNavigator(navigator: CrearAnuncianteNavigator): CrearAnuncianteContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesCrearAnuncianteView(fragment: CrearAnuncianteFragment): CrearAnuncianteContract.View

    /**
     * Reuses the Navigator binding, so activity results reach the same scoped navigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener : CrearAnuncianteContract.Navigator) : ActivityResultListener
}
