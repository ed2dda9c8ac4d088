/*
 * Binds, inside the fragment's FragmentScope, TableroDetailFragment as both the base fragment
 * contract and the View, and the concrete presenter and navigator to their contract interfaces, so
 * each is created once per fragment subcomponent.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class TableroDetailFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: TableroDetailFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesTableroDetailView(fragment: TableroDetailFragment): TableroDetailContract.View

    @FragmentScope
    @Binds
    abstract fun providesTableroDetailPresenter(presenter: TableroDetailPresenter): TableroDetailContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesTableroDetailNavigator(navigator: TableroDetailNavigator): TableroDetailContract.Navigator

    /**
     * Reuses the Navigator binding, so the same navigator instance also receives activity results.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: TableroDetailContract.Navigator): ActivityResultListener
}
