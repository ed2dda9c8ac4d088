/*
 * Binds each contract of the edit screen to its concrete class within one fragment scope, so the
 * presenter, navigator and view each have one instance per fragment.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class EditarAnuncianteFragmentModule {
    @FragmentScope
    @Binds
    abstract fun providesEditarAnunciantePresenter(presenter: EditarAnunciantePresenter): EditarAnuncianteContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesEditarAnuncianteView(fragment: EditarAnuncianteFragment): EditarAnuncianteContract.View

    @FragmentScope
    @Binds
    abstract fun providesEditarAnuncianteNavigator(navigator: EditarAnuncianteNavigator): EditarAnuncianteContract.Navigator

    /**
     * The fragment is bound both as View and as the base fragment contract that
     * EditarAnuncianteNavigator's constructor takes.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: EditarAnuncianteFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * Resolves through the Navigator binding, so the result listener is the same navigator
     * instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: EditarAnuncianteContract.Navigator): ActivityResultListener
}
