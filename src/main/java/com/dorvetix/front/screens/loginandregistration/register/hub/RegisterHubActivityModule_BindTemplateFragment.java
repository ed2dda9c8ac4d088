package com.dorvetix.front.screens.loginandregistration.register.hub;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Used for binding Classes to Framework Module
 * At compile time we can keep track of all provider methods on it
 */
@Module(subcomponents = RegisterHubActivityModule_BindTemplateFragment.RegisterHubFragmentSubcomponent.class)
public abstract class RegisterHubActivityModule_BindTemplateFragment {

  /**
   * Never instantiated; only the annotations and abstract binding are read.
   */
  private RegisterHubActivityModule_BindTemplateFragment() {}

  /**
   * Maps RegisterHubFragment to its subcomponent factory. Dispatching injection for that fragment
   * then creates a FragmentScope subcomponent using RegisterHubFragmentModule.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterHubFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterHubFragmentSubcomponent.Factory builder);

  //Used for establishing the connection between a Class and an specific instance of a module
  @Subcomponent(modules = RegisterHubFragmentModule.class)
  @FragmentScope
  public interface RegisterHubFragmentSubcomponent extends AndroidInjector<RegisterHubFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterHubFragment> {

    }
  }
}
