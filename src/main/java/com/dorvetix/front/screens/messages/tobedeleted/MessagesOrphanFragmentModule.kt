/*
 * Dagger bindings for the orphan messages screen at fragment scope. The orphan fragment serves as
 * both the BaseViewFragment that MessagesFragmentNavigator's constructor needs and the contract
 * View. The orphan presenter and the shared navigator fill the Presenter and Navigator roles.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.mvp.base.ActivityResultListener
import com.dorvetix.mvp.base.BaseViewFragment
import dagger.Binds
import dagger.Module

@Module
abstract class MessagesOrphanFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(
        messagesFragment: MessagesOrphanFragment): BaseViewFragment<MessagesActivityView>

    @FragmentScope
    @Binds
    abstract fun providesMessagesView(messagesFragment: MessagesOrphanFragment): MessagesFragmentContract.View

    @FragmentScope
    @Binds
    abstract fun providesMessagesPresenter(messagesPresenter: MessagesOrphanFragmentPresenter): MessagesFragmentContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesMessagesNavigator(messagesNavigator: MessagesFragmentNavigator): MessagesFragmentContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(messagesNavigator: MessagesFragmentContract.Navigator): ActivityResultListener
}
