/*
 * Declares injection for SRUrbanizacionCardsFragment through a subcomponent built from
 * SRUrbanizacionCardsModule. Its factory is stored in the class-keyed map that the dispatching
 * Android injector reads when the fragment asks to be injected.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AnnouncerSearchResultsActivityModule_BindSRUrbanizacionCardsFragment.SRUrbanizacionCardsFragmentSubcomponent.class
)
public abstract class AnnouncerSearchResultsActivityModule_BindSRUrbanizacionCardsFragment {
  private AnnouncerSearchResultsActivityModule_BindSRUrbanizacionCardsFragment() {}

  /**
   * The map holds only one entry per class key, so binding SRUrbanizacionCardsFragment a second
   * time in the same component graph is rejected at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(SRUrbanizacionCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SRUrbanizacionCardsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = SRUrbanizacionCardsModule.class
  )
  public interface SRUrbanizacionCardsFragmentSubcomponent extends AndroidInjector<SRUrbanizacionCardsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SRUrbanizacionCardsFragment> {}
  }
}
