/*
 * Tells Dagger which concrete classes fill the classic search contract roles within one fragment
 * scope. Every binding is a @Binds alias, so nothing is constructed here. ClassicSearchFragment
 * serves as both the View and the base fragment contract, and the navigator is reachable under two
 * types.
 */
package com.dorvetix.front.screens.home.filtrosiniciales

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeViewActivity

import dagger.Binds
import dagger.Module

@Module
abstract class ClassicSearchModule {

    @FragmentScope
    @Binds
    abstract fun providesClassicSearchView(viewActivity: ClassicSearchFragment): ClassicSearchContract.View

    @FragmentScope
    @Binds
    abstract fun providesClassicSearchPresenter(presenter: ClassicSearchPresenter): ClassicSearchContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(viewFragment: ClassicSearchFragment): BaseViewFragmentContract<HomeViewActivity>

    @FragmentScope
    @Binds
    abstract fun providesClassicSearchNavigator(navigator: ClassicSearchNavigator): ClassicSearchContract.Navigator

    /**
     * Aliases the Navigator binding rather than ClassicSearchNavigator directly, so both types
     * resolve to the one scoped navigator.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: ClassicSearchContract.Navigator): ActivityResultListener
}
