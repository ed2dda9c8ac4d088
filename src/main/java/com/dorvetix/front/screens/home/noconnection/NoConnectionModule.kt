/*
 * Dagger bindings for the no-connection fragment's scope. The fragment is bound as both the base
 * fragment and the View, and the presenter and navigator are bound to their contract interfaces.
 * The navigator is exposed a second time as the ActivityResultListener, with one instance per
 * fragment.
 */
package com.dorvetix.front.screens.home.noconnection

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeViewActivity
import dagger.Binds
import dagger.Module

@Module
abstract class NoConnectionModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: NoConnectionFragment): BaseViewFragmentContract<HomeViewActivity>

    @FragmentScope
    @Binds
    abstract fun providesNoConnectionView(fragment: NoConnectionFragment): NoConnectionContract.View

    @FragmentScope
    @Binds
    abstract fun providesNoConnectionPresenter(presenter: NoConnectionPresenter): NoConnectionContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesNoConnectionNavigator(navigator: NoConnectionNavigator): NoConnectionContract.Navigator

    /**
     * Uses the Navigator binding above as its source, so the listener and the navigator are the
     * same scoped object.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: NoConnectionContract.Navigator): ActivityResultListener

}
