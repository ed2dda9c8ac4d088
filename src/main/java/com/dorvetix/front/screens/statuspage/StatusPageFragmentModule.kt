/*
 * Binds the status page's fragment, navigator and presenter to the contract types their
 * constructors request, all in fragment scope. The fragment serves both as the base fragment the
 * navigator wraps and as the view. The navigator is also exposed as the ActivityResultListener, so
 * one instance handles both navigation and activity results.
 */
package com.dorvetix.front.screens.statuspage

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class StatusPageFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: StatusPageFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesStatusPageView(fragment: StatusPageFragment): StatusPageContract.View

    @FragmentScope
    @Binds
    abstract fun providesStatusPageNavigator(navigator: StatusPageNavigator): StatusPageContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesStatusPagePresenter(presenter: StatusPagePresenter): StatusPageContract.Presenter

    /**
     * Binds from the Navigator contract, so it resolves through the navigator binding above to the
     * same scoped StatusPageNavigator.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: StatusPageContract.Navigator): ActivityResultListener

}
