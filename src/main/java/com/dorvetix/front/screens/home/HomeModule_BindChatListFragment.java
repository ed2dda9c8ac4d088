/*
 * Supplies the injector for ChatListFragment: a fragment-scoped subcomponent using ChatListModule,
 * whose factory enters the AndroidInjector factory map under ChatListFragment.class. Lookup is by
 * exact class, so the key has to be the class that is actually injected.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.mismensajes.ChatListFragment;
import com.dorvetix.front.screens.home.mismensajes.ChatListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindChatListFragment.ChatListFragmentSubcomponent.class)
public abstract class HomeModule_BindChatListFragment {

    /**
     * The class is never instantiated; only its annotations are read.
     */
    private HomeModule_BindChatListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChatListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatListFragmentSubcomponent.Factory builder);

    /**
     * Each injected ChatListFragment gets its own subcomponent and its own FragmentScope
     * instances.
     */
    @FragmentScope
    @Subcomponent(modules = ChatListModule.class)
    public interface ChatListFragmentSubcomponent extends AndroidInjector<ChatListFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ChatListFragment> {}
    }
}
