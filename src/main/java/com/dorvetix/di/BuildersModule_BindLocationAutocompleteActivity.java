/*
 * Adds the injector factory for LocationAutocompleteActivity to the class-keyed map. Injecting the
 * activity then creates a subcomponent holding LocationAutocompleteActivityModule and the activity
 * instance.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.locationautocomplete.LocationAutocompleteActivity;
import com.dorvetix.front.screens.locationautocomplete.LocationAutocompleteActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindLocationAutocompleteActivity.LocationAutocompleteActivitySubcomponent.class)
public abstract class BuildersModule_BindLocationAutocompleteActivity {
  private BuildersModule_BindLocationAutocompleteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LocationAutocompleteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationAutocompleteActivitySubcomponent.Factory builder);

  /**
   * The order of these two annotations has no effect: the subcomponent is scoped and uses its
   * module exactly as in the other builder modules.
   */
  @ActivityScope
  @Subcomponent(modules = LocationAutocompleteActivityModule.class)
  public interface LocationAutocompleteActivitySubcomponent
      extends AndroidInjector<LocationAutocompleteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationAutocompleteActivity> {}
  }
}
