/*
 * Puts UrbanizacionHomeFragment's injector factory into the class-keyed map used by dagger.android
 * and declares its subcomponent, whose bindings come from UrbanizacionHomeModule and share
 * FragmentScope.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.countries.home.UrbanizacionHomeFragment;
import com.dorvetix.front.screens.home.countries.home.UrbanizacionHomeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindUrbanizacionHomeFragment.UrbanizacionHomeFragmentSubcomponent.class
)
public abstract class HomeModule_BindUrbanizacionHomeFragment {
  private HomeModule_BindUrbanizacionHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UrbanizacionHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UrbanizacionHomeFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent a single job, inject, which fills the
   * fragment's annotated fields and methods from this subcomponent's graph.
   */
  @Subcomponent(modules = UrbanizacionHomeModule.class)
  @FragmentScope
  public interface UrbanizacionHomeFragmentSubcomponent
      extends AndroidInjector<UrbanizacionHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UrbanizacionHomeFragment> {}
  }
}
