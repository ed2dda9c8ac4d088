package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.mispropiedades.listings.MisPropiedadesFragment;
import com.dorvetix.front.screens.home.mispropiedades.listings.MisPropiedadesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindMisPropiedadesFragment (HomeModule is Kotlin,
 * which the Java processor does not read): MisPropiedadesFragment gets its own subcomponent built from
 * MisPropiedadesModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindMisPropiedadesFragment.MisPropiedadesFragmentSubcomponent.class
)
public abstract class HomeModule_BindMisPropiedadesFragment {
  private HomeModule_BindMisPropiedadesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MisPropiedadesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MisPropiedadesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MisPropiedadesModule.class)
  @FragmentScope
  public interface MisPropiedadesFragmentSubcomponent
      extends AndroidInjector<MisPropiedadesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MisPropiedadesFragment> {}
  }
}
