/*
 * Lets an SREmprendimientoCardsFragment be injected on the saved-search results screen: Dagger's
 * Android injection looks the fragment's class up in a map of injector factories, and the entry
 * contributed here yields a factory for a fresh subcomponent built with
 * SREmprendimientoCardsModule.
 */
package com.dorvetix.front.screens.home.misalertas.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SavedSearchResultsActivityModule_BindSREmprendimientoCardsFragment.SREmprendimientoCardsFragmentSubcomponent.class)
public abstract class SavedSearchResultsActivityModule_BindSREmprendimientoCardsFragment {
  private SavedSearchResultsActivityModule_BindSREmprendimientoCardsFragment() {}

  /**
   * Maps the fragment's class key to its subcomponent factory; a second entry under the same key
   * in one graph makes the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(SREmprendimientoCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SREmprendimientoCardsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SREmprendimientoCardsModule.class)
  public interface SREmprendimientoCardsFragmentSubcomponent
      extends AndroidInjector<SREmprendimientoCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SREmprendimientoCardsFragment> {}
  }
}
