/*
 * Makes SREmprendimientoCardsFragment injectable by declaring a subcomponent that uses
 * SREmprendimientoCardsModule and adding its factory to the class-keyed injector map. Listing the
 * subcomponent in the module annotation makes it a child of whichever component installs this
 * module, so it can reach that component's bindings.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AnnouncerSearchResultsActivityModule_BindSREmprendimientoCardsFragment.SREmprendimientoCardsFragmentSubcomponent.class
)
public abstract class AnnouncerSearchResultsActivityModule_BindSREmprendimientoCardsFragment {
  /**
   * The private constructor stops this holder of binding declarations from being instantiated.
   */
  private AnnouncerSearchResultsActivityModule_BindSREmprendimientoCardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SREmprendimientoCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SREmprendimientoCardsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = SREmprendimientoCardsModule.class
  )
  public interface SREmprendimientoCardsFragmentSubcomponent extends AndroidInjector<SREmprendimientoCardsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SREmprendimientoCardsFragment> {}
  }
}
