/*
 * Provides the injection route for SavedSearchResultsFragment by adding its subcomponent factory
 * to the class-keyed injector map; the subcomponent draws its bindings from
 * SavedSearchResultsFragmentModule in this same package.
 */
package com.dorvetix.front.screens.home.misalertas.results;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SavedSearchResultsActivityModule_BindSavedSearchResultsFragment.SavedSearchResultsFragmentSubcomponent.class)
public abstract class SavedSearchResultsActivityModule_BindSavedSearchResultsFragment {
  private SavedSearchResultsActivityModule_BindSavedSearchResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedSearchResultsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent per injection means objects under FragmentScope are not shared between two
   * fragment instances.
   */
  @FragmentScope
  @Subcomponent(modules = SavedSearchResultsFragmentModule.class)
  public interface SavedSearchResultsFragmentSubcomponent
      extends AndroidInjector<SavedSearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedSearchResultsFragment> {}
  }
}
