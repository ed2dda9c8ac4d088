/*
 * Makes the cards fragment injectable through dagger.android's map of injector factories keyed by
 * class. The abstract binding places the nested subcomponent's factory under the fragment's class.
 * That factory's create takes one fragment instance and builds a fresh fragment-scoped
 * subcomponent from SRUrbanizacionCardsModule to fill its members.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindSRUrbanizacionCardsFragment.SRUrbanizacionCardsFragmentSubcomponent.class
)
public abstract class HomeModule_BindSRUrbanizacionCardsFragment {
  /**
   * Private so nothing creates this class; abstract bindings need no module instance.
   */
  private HomeModule_BindSRUrbanizacionCardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SRUrbanizacionCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SRUrbanizacionCardsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SRUrbanizacionCardsModule.class)
  @FragmentScope
  public interface SRUrbanizacionCardsFragmentSubcomponent
      extends AndroidInjector<SRUrbanizacionCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SRUrbanizacionCardsFragment> {}
  }
}
