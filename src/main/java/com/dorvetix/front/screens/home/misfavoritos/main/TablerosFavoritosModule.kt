/*
 * Dagger bindings for the TablerosFavoritos screen, each scoped with FragmentScope so that one
 * instance is shared within that scope. The fragment serves as both the base fragment contract and
 * the View, and the navigator and presenter constructors receive these.
 */
package com.dorvetix.front.screens.home.misfavoritos.main

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeViewActivity
import dagger.Binds
import dagger.Module

@Module
abstract class TablerosFavoritosModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(
        fragment: TablerosFavoritosFragment
    ): BaseViewFragmentContract<HomeViewActivity>

    @FragmentScope
    @Binds
    abstract fun providesTablerosFavoritosView(
        fragment: TablerosFavoritosFragment
    ): TablerosFavoritosContract.View

    @FragmentScope
    @Binds
    abstract fun providesTablerosFavoritosNavigator(
        navigator: TablerosFavoritosNavigator
    ): TablerosFavoritosContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesTablerosFavoritosPresenter(
        presenter: TablerosFavoritosPresenter
    ): TablerosFavoritosContract.Presenter

    /**
     * Chains through the Navigator binding above, so activity results reach the same scoped
     * navigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(
        listener: TablerosFavoritosContract.Navigator
    ): ActivityResultListener
}
