/*
 * Binds the screen's concrete classes to the interfaces that the presenter, the navigator and the
 * base classes ask for, each in fragment scope. The fragment serves as both the View and the base
 * fragment contract that the navigator's constructor takes. The ActivityResultListener binding
 * goes through the scoped Navigator binding, so activity results reach the same navigator
 * instance.
 */
package com.dorvetix.front.screens.deeplink.searchresults

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class DeepLinkSearchResultsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkSearchResultsView(fragment: DeepLinkSearchResultsFragment) : DeepLinkSearchResultsContract.View

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: DeepLinkSearchResultsContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkSearchResultsNavigator(navigator: DeepLinkSearchResultsNavigator) : DeepLinkSearchResultsContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: DeepLinkSearchResultsFragment) : BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkSearchResultsPresenter(presenter: DeepLinkSearchResultsPresenter) : DeepLinkSearchResultsContract.Presenter
}
