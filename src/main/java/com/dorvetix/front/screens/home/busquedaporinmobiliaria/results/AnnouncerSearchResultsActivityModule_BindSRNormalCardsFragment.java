/*
 * Wires SRNormalCardsFragment into dagger.android injection by binding, under the fragment's class
 * key, the factory of a fragment-scoped subcomponent that installs SRNormalCardsModule.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AnnouncerSearchResultsActivityModule_BindSRNormalCardsFragment.SRNormalCardsFragmentSubcomponent.class
)
public abstract class AnnouncerSearchResultsActivityModule_BindSRNormalCardsFragment {
  private AnnouncerSearchResultsActivityModule_BindSRNormalCardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SRNormalCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SRNormalCardsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = SRNormalCardsModule.class
  )
  public interface SRNormalCardsFragmentSubcomponent extends AndroidInjector<SRNormalCardsFragment> {
    /**
     * The factory receives the fragment instance itself, which becomes a binding inside the
     * subcomponent, so SRNormalCardsModule can depend on the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SRNormalCardsFragment> {}
  }
}
