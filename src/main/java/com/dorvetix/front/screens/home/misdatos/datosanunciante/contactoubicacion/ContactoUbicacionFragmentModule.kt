/*
 * Binds the screen's fragment, presenter and navigator to their contract types in the fragment
 * scope, so injection points in that scope share the same instances.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class ContactoUbicacionFragmentModule {
    /**
     * The same fragment instance serves both as the base view and as
     * ContactoUbicacionContract.View.
     */
    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(fragment: ContactoUbicacionFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @Binds
    @FragmentScope
    abstract fun providesContactoUbicacionView(baseViewFragment: ContactoUbicacionFragment): ContactoUbicacionContract.View

    @Binds
    @FragmentScope
    abstract fun providesContactoUbicacionPresenter(presenter: ContactoUbicacionPresenter): ContactoUbicacionContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesDatosDeContactoNavigator(navigator: ContactoUbicacionNavigator): ContactoUbicacionContract.Navigator

    /**
     * ActivityResultListener resolves to the Navigator binding, so activity results reach
     * ContactoUbicacionNavigator.handleActivityResult.
     */
    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(navigator: ContactoUbicacionContract.Navigator): ActivityResultListener
}
