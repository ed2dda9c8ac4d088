/*
 * Registers a fragment-scoped subcomponent for LoginFragment built from LoginFragmentModule. It
 * binds that subcomponent's factory into the class-keyed map of Android injector factories, so
 * dispatching injection can look it up by LoginFragment's class.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        LoginActivityModule_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class LoginActivityModule_BindLoginFragment {
  private LoginActivityModule_BindLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          LoginFragmentModule.class,
      }
  )
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    // As an AndroidInjector.Factory, it takes the LoginFragment instance and returns the injector
    // for it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
