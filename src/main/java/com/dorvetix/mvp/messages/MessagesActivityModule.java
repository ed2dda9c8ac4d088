/*
 * Dagger bindings for the messages activity. MessagesActivity is bound as BaseViewActivity, as the
 * contract View and as Context. The presenter and navigator interfaces are mapped to their
 * concrete classes. Each of the two fragments gets a fragment-scoped injector built with its own
 * module.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.BaseViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MessagesActivityModule {
    @Binds
    abstract BaseViewActivity bindsViewActivity(MessagesActivity messagesActivity);

    @Binds
    abstract MessagesActivityContract.View bindsView(MessagesActivity messagesActivity);

    @Binds
    abstract MessagesActivityContract.Presenter bindsPresenter(MessagesActivityPresenter presenter);

    @Binds
    abstract MessagesActivityContract.Navigator bindsNavigator(MessagesActivityNavigator navigator);

    /**
     * Anything in this graph that asks for a Context receives the activity itself.
     */
    @Binds
    abstract Context bindsContext(MessagesActivity activity);

    /**
     * Each fragment is injected by its own subcomponent, so its FragmentScope bindings live only
     * as long as that fragment's injector.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = MessagesFragmentModule.class)
    abstract MessagesFragment bindMessagesFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = MessagesOrphanFragmentModule.class)
    abstract MessagesOrphanFragment bindMessagesOrphanFragment();
}
