/*
 * Registers an injector factory for SavedSearchResultsFragment in the class-keyed map that
 * Dagger's Android injection looks up. A fragment-scoped subcomponent built from
 * SavedSearchResultsFragmentModule backs it. The private constructor blocks instances, since only
 * the annotations are read.
 */
package com.dorvetix.mvp.home.misalertas.results;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SavedSearchResultsActivityModule_BindSavedSearchResultsFragment.SavedSearchResultsFragmentSubcomponent.class)
public abstract class SavedSearchResultsActivityModule_BindSavedSearchResultsFragment {
  private SavedSearchResultsActivityModule_BindSavedSearchResultsFragment() {}

  /**
   * Keyed by the fragment class, so a second factory bound for the same class would be a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedSearchResultsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SavedSearchResultsFragmentModule.class)
  public interface SavedSearchResultsFragmentSubcomponent extends AndroidInjector<SavedSearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedSearchResultsFragment> {}
  }
}
