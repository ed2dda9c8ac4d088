package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewFragment;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindGarantiasWebViewFragment (HomeModule is Kotlin,
 * which the Java processor does not read): GarantiasWebViewFragment gets its own subcomponent built from
 * GarantiasWebViewFragmentModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindGarantiasWebViewFragment.GarantiasWebViewFragmentSubcomponent.class
)
public abstract class HomeModule_BindGarantiasWebViewFragment {
  private HomeModule_BindGarantiasWebViewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GarantiasWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GarantiasWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = GarantiasWebViewFragmentModule.class)
  @FragmentScope
  public interface GarantiasWebViewFragmentSubcomponent
      extends AndroidInjector<GarantiasWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GarantiasWebViewFragment> {}
  }
}
