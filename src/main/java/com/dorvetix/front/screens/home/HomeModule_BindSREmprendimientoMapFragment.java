/*
 * Makes SREmprendimientoMapFragment injectable through a factory stored in the component's
 * class-keyed injector map. Each injection of the fragment creates a separate subcomponent for it,
 * with SREmprendimientoMapModule on top of the parent component's bindings.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindSREmprendimientoMapFragment (HomeModule is Kotlin,
 * which the Java processor does not read): SREmprendimientoMapFragment gets its own subcomponent built from
 * SREmprendimientoMapModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindSREmprendimientoMapFragment.SREmprendimientoMapFragmentSubcomponent.class
)
public abstract class HomeModule_BindSREmprendimientoMapFragment {
  /**
   * The class is never instantiated; only its abstract binding is read.
   */
  private HomeModule_BindSREmprendimientoMapFragment() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of this fragment would have no factory
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(SREmprendimientoMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SREmprendimientoMapFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScope are made once per subcomponent, which means once per
   * injected fragment.
   */
  @Subcomponent(modules = SREmprendimientoMapModule.class)
  @FragmentScope
  public interface SREmprendimientoMapFragmentSubcomponent
      extends AndroidInjector<SREmprendimientoMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SREmprendimientoMapFragment> {}
  }
}
