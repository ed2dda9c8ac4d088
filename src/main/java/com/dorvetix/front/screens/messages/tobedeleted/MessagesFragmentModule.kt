/*
 * Dagger module that binds the messages screen's concrete classes to their interfaces, all in
 * FragmentScope, so one fragment instance serves as both the base fragment and the contract View,
 * and one navigator instance serves every request within that scope.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.mvp.base.ActivityResultListener
import com.dorvetix.mvp.base.BaseViewFragment

import dagger.Binds
import dagger.Module

@Module
abstract class MessagesFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: MessagesFragment) : BaseViewFragment<MessagesActivityView>

    @FragmentScope
    @Binds
    abstract fun providesMessagesView(fragment: MessagesFragment) : MessagesFragmentContract.View

    @FragmentScope
    @Binds
    abstract fun providesMessagesPresenter(presenter: MessagesFragmentPresenter) : MessagesFragmentContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesMessagesNavigator(navigator: MessagesFragmentNavigator) : MessagesFragmentContract.Navigator

    /**
     * Resolves through the Navigator binding above, so activity results reach the
     * MessagesFragmentNavigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: MessagesFragmentContract.Navigator) : ActivityResultListener
}
