/*
 * Adds a map entry keyed by ChatListFragment.class. Its value is the factory for a fragment-scoped
 * subcomponent that holds ChatListModule's bindings alongside everything the home activity graph
 * provides.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.mismensajes.ChatListFragment;
import com.dorvetix.mvp.home.mismensajes.ChatListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindChatListFragment.ChatListFragmentSubcomponent.class)
public abstract class HomeModule_BindChatListFragment {
  private HomeModule_BindChatListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatListFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a fresh subcomponent from this factory, so FragmentScope objects are
   * not shared between two ChatListFragment instances.
   */
  @Subcomponent(modules = ChatListModule.class)
  @FragmentScope
  public interface ChatListFragmentSubcomponent extends AndroidInjector<ChatListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatListFragment> {}
  }
}
