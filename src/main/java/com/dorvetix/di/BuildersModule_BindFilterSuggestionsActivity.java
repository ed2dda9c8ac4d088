/*
 * Registers how FilterSuggestionsActivity gets its dependencies. A map entry keyed by the activity
 * class points at a subcomponent factory. Each injection creates a fresh subcomponent from that
 * factory, whose graph adds FilterSuggestionsActivityModule to the parent component's bindings.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.filtersuggestions.FilterSuggestionsActivity;
import com.dorvetix.front.screens.filtersuggestions.FilterSuggestionsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindFilterSuggestionsActivity.FilterSuggestionsActivitySubcomponent.class)
public abstract class BuildersModule_BindFilterSuggestionsActivity {
  private BuildersModule_BindFilterSuggestionsActivity() {}

  /**
   * Dagger fails the build if another binding also contributes the FilterSuggestionsActivity key
   * to this map.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterSuggestionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterSuggestionsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FilterSuggestionsActivityModule.class)
  @ActivityScope
  public interface FilterSuggestionsActivitySubcomponent
      extends AndroidInjector<FilterSuggestionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterSuggestionsActivity> {}
  }
}
