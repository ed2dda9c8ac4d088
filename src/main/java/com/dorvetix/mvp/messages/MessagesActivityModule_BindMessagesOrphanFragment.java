/*
 * Builds the injector for MessagesOrphanFragment as a fragment-scoped subcomponent that uses
 * MessagesOrphanFragmentModule. Its factory goes into the AndroidInjector factory map under that
 * fragment's class key, so a dispatching injector can look it up when the fragment is injected.
 */
package com.dorvetix.mvp.messages;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is declared, with its subcomponent, by {@link MessagesActivityModule}. */
@Module(subcomponents = MessagesActivityModule_BindMessagesOrphanFragment.MessagesOrphanFragmentSubcomponent.class)
public abstract class MessagesActivityModule_BindMessagesOrphanFragment {
  /**
   * Holds only abstract binding declarations and is never instantiated.
   */
  private MessagesActivityModule_BindMessagesOrphanFragment() {}

  /**
   * The class key ties this factory to MessagesOrphanFragment alone, separate from the entry for
   * MessagesFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MessagesOrphanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagesOrphanFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = MessagesOrphanFragmentModule.class)
  public interface MessagesOrphanFragmentSubcomponent extends AndroidInjector<MessagesOrphanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagesOrphanFragment> {}
  }
}
