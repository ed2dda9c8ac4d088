/*
 * Registers SRNormalMapFragment with the dispatching Android injector through a subcomponent that
 * uses SRNormalMapModule and is scoped to one fragment.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AnnouncerSearchResultsActivityModule_BindSRNormalMapFragment.SRNormalMapFragmentSubcomponent.class
)
public abstract class AnnouncerSearchResultsActivityModule_BindSRNormalMapFragment {
  private AnnouncerSearchResultsActivityModule_BindSRNormalMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SRNormalMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SRNormalMapFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = SRNormalMapModule.class
  )
  public interface SRNormalMapFragmentSubcomponent extends AndroidInjector<SRNormalMapFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SRNormalMapFragment> {}
  }
}
