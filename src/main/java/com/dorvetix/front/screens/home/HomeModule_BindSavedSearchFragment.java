/*
 * Adds the saved-search fragment to the class-keyed map of injector factories and declares the
 * subcomponent that injects it, built from SavedSearchModule.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misalertas.SavedSearchFragment;
import com.dorvetix.front.screens.home.misalertas.SavedSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindSavedSearchFragment.SavedSearchFragmentSubcomponent.class
)
public abstract class HomeModule_BindSavedSearchFragment {
  private HomeModule_BindSavedSearchFragment() {}

  /**
   * A second binding with the same class key in this map makes the Dagger graph fail to build, so
   * each fragment class can be bound only once across all modules.
   */
  @Binds
  @IntoMap
  @ClassKey(SavedSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavedSearchFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SavedSearchModule.class)
  @FragmentScope
  public interface SavedSearchFragmentSubcomponent
      extends AndroidInjector<SavedSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedSearchFragment> {}
  }
}
