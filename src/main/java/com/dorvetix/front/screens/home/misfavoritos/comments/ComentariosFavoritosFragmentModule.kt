/*
 * Binds the comments screen's concrete classes to the contract interfaces they are requested by,
 * each under FragmentScope. The fragment instance is bound twice, once as the base view and once
 * as the screen's View, and the navigator feeds both the Navigator and ActivityResultListener
 * bindings.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class ComentariosFavoritosFragmentModule {
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(comentariosFragment: ComentariosFavoritosFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesComentariosFavoritosView(comentariosFragment: ComentariosFavoritosFragment): ComentariosFavoritosContract.View

    @FragmentScope
    @Binds
    abstract fun providesComentariosFavoritosPresenter(comentariosPresenter: ComentariosFavoritosPresenter): ComentariosFavoritosContract.Presenter

    /**
     * This binds to the Navigator interface rather than the concrete class, so the listener
     * resolves through the scoped Navigator binding below and gets the same navigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: ComentariosFavoritosContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesComentariosFavoritosNavigator(comentariosFavoritosNavigator: ComentariosFavoritosNavigator): ComentariosFavoritosContract.Navigator
}
