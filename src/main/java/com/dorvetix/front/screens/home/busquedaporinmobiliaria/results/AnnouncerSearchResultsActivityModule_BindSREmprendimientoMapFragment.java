/*
 * Lets the dispatching Android injector inject SREmprendimientoMapFragment by mapping the
 * fragment's class to the factory of a subcomponent built from SREmprendimientoMapModule.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AnnouncerSearchResultsActivityModule_BindSREmprendimientoMapFragment.SREmprendimientoMapFragmentSubcomponent.class
)
public abstract class AnnouncerSearchResultsActivityModule_BindSREmprendimientoMapFragment {
  private AnnouncerSearchResultsActivityModule_BindSREmprendimientoMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SREmprendimientoMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SREmprendimientoMapFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope means scoped bindings in SREmprendimientoMapModule live as long as one
   * subcomponent. A new subcomponent is created for each fragment injected, so two map fragments
   * never share those instances.
   */
  @FragmentScope
  @Subcomponent(
    modules = SREmprendimientoMapModule.class
  )
  public interface SREmprendimientoMapFragmentSubcomponent extends AndroidInjector<SREmprendimientoMapFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SREmprendimientoMapFragment> {}
  }
}
