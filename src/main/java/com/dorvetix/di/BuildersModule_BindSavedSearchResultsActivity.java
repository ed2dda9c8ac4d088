/*
 * Binds the injector factory for SavedSearchResultsActivity under its class key. The resulting
 * subcomponent injects the activity from the parent's bindings combined with
 * SavedSearchResultsActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity;
import com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSavedSearchResultsActivity.SavedSearchResultsActivitySubcomponent.class)
public abstract class BuildersModule_BindSavedSearchResultsActivity {
  private BuildersModule_BindSavedSearchResultsActivity() {}

  /**
   * Only the exact runtime class matches this key, and a duplicate key anywhere in the same map is
   * rejected when the component is compiled.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedSearchResultsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedSearchResultsActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings from the module live as long as this subcomponent.
   */
  @Subcomponent(modules = SavedSearchResultsActivityModule.class)
  @ActivityScope
  public interface SavedSearchResultsActivitySubcomponent
      extends AndroidInjector<SavedSearchResultsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedSearchResultsActivity> {}
  }
}
