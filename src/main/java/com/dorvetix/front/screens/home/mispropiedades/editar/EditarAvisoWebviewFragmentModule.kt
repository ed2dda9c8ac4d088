/*
 * Binds the fragment, presenter and navigator to the contract types that this screen's classes ask
 * for, all in the fragment scope. The fragment serves as both the base view and the View. The
 * navigator is exposed a second time as the ActivityResultListener.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class EditarAvisoWebviewFragmentModule {
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: EditarAvisoWebviewFragment) : BaseViewFragmentContract<BaseViewActivityContract>
    @FragmentScope
    @Binds
    abstract fun providesEditarAvisoWebviewView(fragment: EditarAvisoWebviewFragment) : EditarAvisoWebviewContract.View
    @FragmentScope
    @Binds
    abstract fun providesEditarAvisoWebviewPresenter(presenter: EditarAvisoWebviewPresenter) : EditarAvisoWebviewContract.Presenter
    @FragmentScope
    @Binds
    abstract fun providesEditarAvisoWebviewNavigator(navigator: EditarAvisoWebviewNavigator) : EditarAvisoWebviewContract.Navigator
    /**
     * This binding chains from the Navigator binding, so activity results reach the same navigator
     * instance within the scope.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: EditarAvisoWebviewContract.Navigator ) : ActivityResultListener
}
