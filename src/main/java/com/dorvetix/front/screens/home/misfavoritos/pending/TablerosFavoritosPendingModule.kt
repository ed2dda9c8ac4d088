/*
 * Dagger bindings that map each contract interface to its concrete fragment, navigator or
 * presenter class. Every binding is fragment-scoped, so one fragment's graph shares one instance
 * of each.
 */
package com.dorvetix.front.screens.home.misfavoritos.pending

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
internal abstract class TablerosFavoritosPendingModule {

    @FragmentScope
    @Binds
    abstract fun providesTablerosFavoritosPendingView(fragment: TablerosFavoritosPendingFragment): TablerosFavoritosPendingContract.View

    @FragmentScope
    @Binds
    abstract fun providesTablerosFavoritosPendingNavigator(navigator: TablerosFavoritosPendingNavigator): TablerosFavoritosPendingContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesTablerosFavoritosPendingPresenter(presenter: TablerosFavoritosPendingPresenter): TablerosFavoritosPendingContract.Presenter

    /**
     * The fragment is also exposed as this generic base type because the navigator's constructor
     * asks for it.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: TablerosFavoritosPendingFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * This resolves through the Navigator binding above, so activity-result callbacks reach the
     * same scoped navigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: TablerosFavoritosPendingContract.Navigator): ActivityResultListener

}
