/*
 * Builds the injector for MessagesFragment as a fragment-scoped subcomponent that uses
 * MessagesFragmentModule. Its factory goes into the AndroidInjector factory map under the
 * MessagesFragment class key, which lets a dispatching injector find it when such a fragment is
 * injected.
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
@Module(subcomponents = MessagesActivityModule_BindMessagesFragment.MessagesFragmentSubcomponent.class)
public abstract class MessagesActivityModule_BindMessagesFragment {
  /**
   * The class only holds abstract binding declarations and is never instantiated.
   */
  private MessagesActivityModule_BindMessagesFragment() {}

  /**
   * A second binding under the same class key would be a duplicate map entry, so each fragment
   * class needs exactly one such module.
   */
  @Binds
  @IntoMap
  @ClassKey(MessagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = MessagesFragmentModule.class)
  public interface MessagesFragmentSubcomponent extends AndroidInjector<MessagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagesFragment> {}
  }
}
