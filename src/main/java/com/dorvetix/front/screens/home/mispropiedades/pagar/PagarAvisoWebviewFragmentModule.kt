/*
 * Dagger bindings for the payment web fragment's scope. Each pagar type is bound to its interface,
 * and that interface is bound again to the matching Editar supertype. Code that asks for the
 * editing screen's view, presenter, navigator or fragment therefore gets the pagar objects. All
 * bindings are @FragmentScope, so within one fragment each object is a single shared instance.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewContract
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewFragment
import dagger.Binds
import dagger.Module

@Module
abstract class PagarAvisoWebviewFragmentModule {

    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(fragment: PagarAvisoWebviewFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesPagarAvisoWebviewView(fragment: PagarAvisoWebviewFragment): PagarAvisoWebviewContract.View

    /**
     * The source here is the PagarAvisoWebviewContract.View binding above, not the fragment, so
     * both types resolve through the same scoped instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesPagarAvisoWebviewSuperView(view: PagarAvisoWebviewContract.View): EditarAvisoWebviewContract.View

    @FragmentScope
    @Binds
    abstract fun providesPagarAvisoWebviewPresenter(presenter: PagarAvisoWebviewPresenter): PagarAvisoWebviewContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesPagarAvisoWebviewSuperPresenter(presenter: PagarAvisoWebviewContract.Presenter): EditarAvisoWebviewContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesPagarAvisoWebviewNavigator(navigator: PagarAvisoWebviewNavigator): PagarAvisoWebviewContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesPagarAvisoWebviewSuperNavigator(navigator: PagarAvisoWebviewContract.Navigator): EditarAvisoWebviewContract.Navigator

    /**
     * The navigator is also exposed as the ActivityResultListener, so it is the object injected
     * wherever that listener is asked for in this scope.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: PagarAvisoWebviewContract.Navigator): ActivityResultListener

    /**
     * Lets EditarAvisoWebviewFragment be injected with this fragment; this needs
     * PagarAvisoWebviewFragment to be a subtype of it.
     */
    @FragmentScope
    @Binds
    abstract fun providesEditarAvisoWebviewFragment(fragment: PagarAvisoWebviewFragment): EditarAvisoWebviewFragment

}
