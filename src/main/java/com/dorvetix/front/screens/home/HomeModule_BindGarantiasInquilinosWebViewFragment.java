/*
 * Binds a factory under the GarantiasInquilinosWebViewFragment key in the component's fragment
 * injector map. Injecting that fragment creates a dedicated subcomponent for the instance, which
 * reads GarantiasInquilinosWebViewFragmentModule and falls back to the parent component's
 * bindings.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.garantiasparainquilinos.GarantiasInquilinosWebViewFragment;
import com.dorvetix.front.screens.home.garantiasparainquilinos.GarantiasInquilinosWebViewFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindGarantiasInquilinosWebViewFragment (HomeModule is Kotlin,
 * which the Java processor does not read): GarantiasInquilinosWebViewFragment gets its own subcomponent built from
 * GarantiasInquilinosWebViewFragmentModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindGarantiasInquilinosWebViewFragment.GarantiasInquilinosWebViewFragmentSubcomponent.class
)
public abstract class HomeModule_BindGarantiasInquilinosWebViewFragment {
  /**
   * The class exists only for its abstract binding and is never instantiated.
   */
  private HomeModule_BindGarantiasInquilinosWebViewFragment() {}

  /**
   * The lookup uses the fragment's exact runtime class. A subclass would find no factory here and
   * its injection would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(GarantiasInquilinosWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GarantiasInquilinosWebViewFragmentSubcomponent.Factory builder);

  /**
   * Scoped objects from the module live once per subcomponent, so each fragment instance gets its
   * own.
   */
  @Subcomponent(modules = GarantiasInquilinosWebViewFragmentModule.class)
  @FragmentScope
  public interface GarantiasInquilinosWebViewFragmentSubcomponent
      extends AndroidInjector<GarantiasInquilinosWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GarantiasInquilinosWebViewFragment> {}
  }
}
