/*
 * Registers SearchResultsActivity, from the mvp package tree, with the same class-keyed factory
 * scheme the other activities use. Its subcomponent installs SearchResultsActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSearchResultsActivity.SearchResultsActivitySubcomponent.class)
public abstract class BuildersModule_BindSearchResultsActivity {
  private BuildersModule_BindSearchResultsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultsActivitySubcomponent.Factory builder);

  /**
   * Because this module names the subcomponent, the subcomponent becomes a child of any component
   * that installs BuildersModule_BindSearchResultsActivity and can see that component's bindings.
   */
  @Subcomponent(modules = SearchResultsActivityModule.class)
  @ActivityScope
  public interface SearchResultsActivitySubcomponent
      extends AndroidInjector<SearchResultsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsActivity> {}
  }
}
