/*
 * Dagger bindings that expose the comments fragment, navigator and presenter under their contract
 * interfaces within one fragment scope.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.mvp.base.ActivityResultListener
import com.dorvetix.mvp.base.BaseViewActivity
import com.dorvetix.mvp.base.BaseViewFragment

import dagger.Binds
import dagger.Module

@Module
abstract class ComentariosFavoritosFragmentModule {
    /**
     * The same fragment instance serves as BaseViewFragment here and as the View further down.
     */
    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(viewFragment: ComentariosFavoritosFragment): BaseViewFragment<BaseViewActivity>

    /**
     * Routes through the Navigator binding, so activity results reach the same scoped
     * ComentariosFavoritosNavigator.
     */
    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(navigator: ComentariosFavoritosContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesComentariosFavoritosNavigator(navigator: ComentariosFavoritosNavigator): ComentariosFavoritosContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesComentariosFavoritosPresenter(presenter: ComentariosFavoritosPresenter): ComentariosFavoritosContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesComentariosFavoritosView(fragment: ComentariosFavoritosFragment): ComentariosFavoritosContract.View
}
