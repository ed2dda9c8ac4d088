/*
 * Wires CodeSearchFragment injection: the @IntoMap binding exposes the factory of a @FragmentScope
 * subcomponent that installs CodeSearchModule, keyed by CodeSearchFragment.class.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.busquedaporcodigo.CodeSearchFragment;
import com.dorvetix.mvp.home.busquedaporcodigo.CodeSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindCodeSearchFragment.CodeSearchFragmentSubcomponent.class)
public abstract class HomeModule_BindCodeSearchFragment {
  private HomeModule_BindCodeSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CodeSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CodeSearchFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CodeSearchModule.class)
  @FragmentScope
  public interface CodeSearchFragmentSubcomponent extends AndroidInjector<CodeSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CodeSearchFragment> {}
  }
}
