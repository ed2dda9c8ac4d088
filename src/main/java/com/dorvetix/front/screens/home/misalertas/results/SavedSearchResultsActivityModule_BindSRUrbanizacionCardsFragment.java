/*
 * Registers SRUrbanizacionCardsFragment for Android injection on this screen: its class keys a
 * factory in the injector map, and the subcomponent it creates carries SRUrbanizacionCardsModule,
 * so that module's bindings reach the fragment through this path.
 */
package com.dorvetix.front.screens.home.misalertas.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SavedSearchResultsActivityModule_BindSRUrbanizacionCardsFragment.SRUrbanizacionCardsFragmentSubcomponent.class)
public abstract class SavedSearchResultsActivityModule_BindSRUrbanizacionCardsFragment {
  private SavedSearchResultsActivityModule_BindSRUrbanizacionCardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SRUrbanizacionCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SRUrbanizacionCardsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SRUrbanizacionCardsModule.class)
  public interface SRUrbanizacionCardsFragmentSubcomponent
      extends AndroidInjector<SRUrbanizacionCardsFragment> {
    /**
     * The factory receives the fragment instance itself, which becomes available as a binding
     * inside the subcomponent before its members are injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SRUrbanizacionCardsFragment> {}
  }
}
