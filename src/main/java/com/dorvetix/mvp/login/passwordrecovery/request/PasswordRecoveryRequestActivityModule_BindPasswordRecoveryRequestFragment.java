/*
 * Declares the injector subcomponent for the recovery fragment and enters its factory into a
 * multibound map keyed by the fragment class. A dispatching injector can then look up the matching
 * factory when the fragment asks to be injected.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PasswordRecoveryRequestActivityModule_BindPasswordRecoveryRequestFragment.PasswordRecoveryRequestFragmentSubcomponent.class)
public abstract class PasswordRecoveryRequestActivityModule_BindPasswordRecoveryRequestFragment {

  /**
   * Private because the module is used only for its abstract bindings and is never instantiated.
   */
  private PasswordRecoveryRequestActivityModule_BindPasswordRecoveryRequestFragment() {}

  /**
   * The key must be the fragment's exact class; a second entry under the same key makes the graph
   * fail to build.
   */
  @Binds @IntoMap @ClassKey(PasswordRecoveryRequestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordRecoveryRequestFragmentSubcomponent.Factory builder);

  @FragmentScope @Subcomponent(modules = { PasswordRecoveryRequestFragmentModule.class })
  public interface PasswordRecoveryRequestFragmentSubcomponent
      extends AndroidInjector<PasswordRecoveryRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordRecoveryRequestFragment> {}
  }
}
