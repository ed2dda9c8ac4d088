/*
 * Contributes the injection path for SRNormalMapFragment: the class-keyed map entry leads to a
 * subcomponent factory, whose subcomponent supplies bindings from SRNormalMapModule.
 */
package com.dorvetix.front.screens.home.misalertas.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SavedSearchResultsActivityModule_BindSRNormalMapFragment.SRNormalMapFragmentSubcomponent.class)
public abstract class SavedSearchResultsActivityModule_BindSRNormalMapFragment {
  private SavedSearchResultsActivityModule_BindSRNormalMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SRNormalMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SRNormalMapFragmentSubcomponent.Factory builder);

  /**
   * Declared as a subcomponent, so it inherits the bindings of its parent activity graph while
   * adding SRNormalMapModule's own, scoped to one fragment.
   */
  @FragmentScope
  @Subcomponent(modules = SRNormalMapModule.class)
  public interface SRNormalMapFragmentSubcomponent extends AndroidInjector<SRNormalMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SRNormalMapFragment> {}
  }
}
