/*
 * Registers an injector factory for LocationAutocompleteFragment in a map keyed by class, where a
 * dispatching Android injector looks it up. The subcomponent carries the fragment scope and the
 * fragment module. Its Factory creates an injector for each fragment instance passed to it.
 */
package com.dorvetix.mvp.locationautocomplete;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LocationAutocompleteActivityModule_BindLocationAutocompleteFragment.LocationAutocompleteFragmentSubcomponent.class)
public abstract class LocationAutocompleteActivityModule_BindLocationAutocompleteFragment {
  /**
   * The private constructor keeps the class a pure holder for the binding and the subcomponent.
   */
  private LocationAutocompleteActivityModule_BindLocationAutocompleteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LocationAutocompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationAutocompleteFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = LocationAutocompleteFragmentModule.class)
  public interface LocationAutocompleteFragmentSubcomponent
      extends AndroidInjector<LocationAutocompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationAutocompleteFragment> {}
  }
}
