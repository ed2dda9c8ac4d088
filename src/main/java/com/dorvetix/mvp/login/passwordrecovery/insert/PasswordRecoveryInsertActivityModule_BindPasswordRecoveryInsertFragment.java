/*
 * Backs the ContributesAndroidInjector declaration with a fragment-scoped subcomponent. It also
 * puts that subcomponent's factory into Dagger's injector map, keyed by the fragment class, so a
 * dispatching injector can find it when the fragment asks to be injected.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as a convenience for {@link PasswordRecoveryInsertActivityModule}.
 *
 * @see dagger.android.ContributesAndroidInjector
 */
@Module(subcomponents = PasswordRecoveryInsertActivityModule_BindPasswordRecoveryInsertFragment.PasswordRecoveryInsertFragmentSubcomponent.class)
public abstract class PasswordRecoveryInsertActivityModule_BindPasswordRecoveryInsertFragment {
  /**
   * The private constructor stops anyone from creating this holder of abstract bindings.
   */
  private PasswordRecoveryInsertActivityModule_BindPasswordRecoveryInsertFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordRecoveryInsertFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordRecoveryInsertFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      PasswordRecoveryInsertFragmentModule.class,
  })
  public interface PasswordRecoveryInsertFragmentSubcomponent extends
      AndroidInjector<PasswordRecoveryInsertFragment> {
    // Takes the fragment instance and builds a subcomponent that binds it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordRecoveryInsertFragment> {}
  }
}
