/*
 * Registers, under the LoginFragment class key, the factory of a fragment-scoped subcomponent
 * built from LoginFragmentModule, so the dispatching Android injector can find and inject
 * LoginFragment instances. Each injected fragment gets its own subcomponent, which ties the
 * FragmentScope bindings to that fragment.
 */
package com.dorvetix.mvp.login.start;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class LoginActivityModule_BindLoginFragment {
  private LoginActivityModule_BindLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = LoginFragmentModule.class)
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
