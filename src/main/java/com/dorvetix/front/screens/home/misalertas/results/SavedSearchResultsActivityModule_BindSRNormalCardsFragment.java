/*
 * Wires SRNormalCardsFragment into the activity's injection graph by adding its subcomponent
 * factory to the class-keyed injector map that Dagger's Android injection consults when the
 * fragment asks to be injected.
 */
package com.dorvetix.front.screens.home.misalertas.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SavedSearchResultsActivityModule_BindSRNormalCardsFragment.SRNormalCardsFragmentSubcomponent.class)
public abstract class SavedSearchResultsActivityModule_BindSRNormalCardsFragment {
  private SavedSearchResultsActivityModule_BindSRNormalCardsFragment() {}

  /**
   * The wildcard return type lets factories for differently typed fragments share one map value
   * type, with the concrete class as the key.
   */
  @Binds
  @IntoMap
  @ClassKey(SRNormalCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SRNormalCardsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SRNormalCardsModule.class)
  public interface SRNormalCardsFragmentSubcomponent
      extends AndroidInjector<SRNormalCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SRNormalCardsFragment> {}
  }
}
