/*
 * Contributes the injector for SREmprendimientoMapFragment: a class-keyed map entry points at a
 * subcomponent factory, and each injection request builds a new subcomponent from
 * SREmprendimientoMapModule that then fills the fragment's fields.
 */
package com.dorvetix.front.screens.home.misalertas.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SavedSearchResultsActivityModule_BindSREmprendimientoMapFragment.SREmprendimientoMapFragmentSubcomponent.class)
public abstract class SavedSearchResultsActivityModule_BindSREmprendimientoMapFragment {
  private SavedSearchResultsActivityModule_BindSREmprendimientoMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SREmprendimientoMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SREmprendimientoMapFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings inside this subcomponent are cached per subcomponent, so they last for
   * one injected fragment rather than for the whole activity.
   */
  @FragmentScope
  @Subcomponent(modules = SREmprendimientoMapModule.class)
  public interface SREmprendimientoMapFragmentSubcomponent
      extends AndroidInjector<SREmprendimientoMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SREmprendimientoMapFragment> {}
  }
}
