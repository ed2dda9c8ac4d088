/*
 * A Dagger module that, at fragment scope, binds IgnoredFragment as both the ignored View and the
 * base fragment contract, and binds the presenter and navigator implementations to their
 * contracts. It also exposes the navigator as an ActivityResultListener, so activity results reach
 * IgnoredNavigator.handleActivityResult.
 */
package com.dorvetix.front.screens.home.misdescartados

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class IgnoredModule {

    @FragmentScope
    @Binds
    abstract fun providesIgnoredView(fragment: IgnoredFragment): IgnoredContract.View

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(baseViewFragment: IgnoredFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesIgnoredPresenter(presenter: IgnoredPresenter): IgnoredContract.Presenter


    /**
     * Chained through the Navigator binding below, so the listener resolves to IgnoredNavigator.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: IgnoredContract.Navigator): ActivityResultListener


    @FragmentScope
    @Binds
    abstract fun providesIgnoredNavigator(navigator: IgnoredNavigator): IgnoredContract.Navigator
}
