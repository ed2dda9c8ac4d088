/*
 * Dagger module that binds the free-text search pieces for one fragment scope. The fragment serves
 * as both its base view contract and the screen's View, and the presenter and navigator
 * implementations back their contract interfaces. The ActivityResultListener binding points at the
 * Navigator binding, so within a scope, activity results reach the same navigator instance.
 */
package com.dorvetix.front.screens.freetextsearch

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class FreeTextSearchFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(
        baseViewFragment: FreeTextSearchFragment
    ): BaseViewFragmentContract<FreeTextSearchActivityView>

    @FragmentScope
    @Binds
    abstract fun providesFreeTextSearchView(
        view: FreeTextSearchFragment
    ): FreeTextSearchContract.View

    @FragmentScope
    @Binds
    abstract fun providesFreeTextSearchPresenter(
        presenter: FreeTextSearchPresenter
    ): FreeTextSearchContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesFreeTextSearchNavigator(
        navigator: FreeTextSearchNavigator
    ): FreeTextSearchContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(
        navigator: FreeTextSearchContract.Navigator
    ): ActivityResultListener
}
