/*
 * Adds the SREmprendimientoCardsFragment factory to the component's map of fragment injectors.
 * Every injection of that fragment gets a fresh subcomponent, which pairs
 * SREmprendimientoCardsModule with the parent component's bindings.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindSREmprendimientoCardsFragment (HomeModule is Kotlin,
 * which the Java processor does not read): SREmprendimientoCardsFragment gets its own subcomponent built from
 * SREmprendimientoCardsModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindSREmprendimientoCardsFragment.SREmprendimientoCardsFragmentSubcomponent.class
)
public abstract class HomeModule_BindSREmprendimientoCardsFragment {
  /**
   * The class is never instantiated; only its abstract binding is used.
   */
  private HomeModule_BindSREmprendimientoCardsFragment() {}

  /**
   * The factory parameter's implementation is generated for the subcomponent listed above. If a
   * second binding used the same key in this component, the build would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(SREmprendimientoCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SREmprendimientoCardsFragmentSubcomponent.Factory builder);

  /**
   * Each fragment instance gets its own subcomponent, so FragmentScope objects are never shared
   * between instances.
   */
  @Subcomponent(modules = SREmprendimientoCardsModule.class)
  @FragmentScope
  public interface SREmprendimientoCardsFragmentSubcomponent
      extends AndroidInjector<SREmprendimientoCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SREmprendimientoCardsFragment> {}
  }
}
