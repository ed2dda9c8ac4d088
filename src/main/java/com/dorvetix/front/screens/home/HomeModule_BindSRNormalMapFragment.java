package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindSRNormalMapFragment (HomeModule is Kotlin,
 * which the Java processor does not read): SRNormalMapFragment gets its own subcomponent built from
 * SRNormalMapModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindSRNormalMapFragment.SRNormalMapFragmentSubcomponent.class
)
public abstract class HomeModule_BindSRNormalMapFragment {
  private HomeModule_BindSRNormalMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SRNormalMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SRNormalMapFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SRNormalMapModule.class)
  @FragmentScope
  public interface SRNormalMapFragmentSubcomponent
      extends AndroidInjector<SRNormalMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SRNormalMapFragment> {}
  }
}
