/*
 * Registers a fragment-scoped subcomponent that injects LocationAutocompleteFragment using
 * LocationAutocompleteFragmentModule. It puts that subcomponent's factory into Dagger's
 * class-keyed multibound map of injector factories, so a DispatchingAndroidInjector can find it by
 * the fragment's class.
 */
package com.dorvetix.front.screens.locationautocomplete;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        LocationAutocompleteActivityModule_BindLocationAutocompleteFragment.LocationAutocompleteFragmentSubcomponent.class)
public abstract class LocationAutocompleteActivityModule_BindLocationAutocompleteFragment {
  private LocationAutocompleteActivityModule_BindLocationAutocompleteFragment() {}

  /**
   * Keyed by the fragment class, so a second map binding under the same key would fail the Dagger
   * graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationAutocompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationAutocompleteFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          LocationAutocompleteFragmentModule.class,
      }
  )
  public interface LocationAutocompleteFragmentSubcomponent extends AndroidInjector<LocationAutocompleteFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LocationAutocompleteFragment> {}
  }
}
