/*
 * Dagger module for the messages activity: it binds the activity as the contract view, as
 * BaseViewActivity and as Context, binds the presenter and navigator implementations to their
 * contract types, and generates fragment-scoped injectors for the two fragments, each with its own
 * module.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.content.Context
import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.mvp.base.BaseViewActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MessagesActivityModule {

    @Binds
    abstract fun bindsView(activity: MessagesActivity): MessagesActivityContract.View

    @Binds
    abstract fun bindsViewActivity(activity: MessagesActivity): BaseViewActivity

    /**
     * Any Context injected in this graph is therefore the activity itself.
     */
    @Binds
    abstract fun bindsContext(activity: MessagesActivity): Context

    @FragmentScope
    @ContributesAndroidInjector(modules = [MessagesFragmentModule::class])
    abstract fun bindMessagesFragment(): MessagesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MessagesOrphanFragmentModule::class])
    abstract fun bindMessagesOrphanFragment(): MessagesOrphanFragment

    @Binds
    abstract fun bindsPresenter(presenter: MessagesActivityPresenter): MessagesActivityContract.Presenter

    @Binds
    abstract fun bindsNavigator(navigator: MessagesActivityNavigator): MessagesActivityContract.Navigator

}
