/*
 * Makes UrbanizacionMapaActivity injectable. It maps the activity's class to the factory of a
 * subcomponent whose bindings come from UrbanizacionMapaActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.countries.mapa.UrbanizacionMapaActivity;
import com.dorvetix.front.screens.home.countries.mapa.UrbanizacionMapaActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BuildersModule_BindUrbanizacionMapaActivity.UrbanizacionMapaActivitySubcomponent.class})
public abstract class BuildersModule_BindUrbanizacionMapaActivity {
  private BuildersModule_BindUrbanizacionMapaActivity() {}

  // Dagger-android looks up this entry by the concrete activity class. The ClassKey must therefore
  // name exactly the activity being injected, not a superclass.
  @Binds
  @IntoMap
  @ClassKey(UrbanizacionMapaActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UrbanizacionMapaActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = UrbanizacionMapaActivityModule.class)
  public interface UrbanizacionMapaActivitySubcomponent
      extends AndroidInjector<UrbanizacionMapaActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UrbanizacionMapaActivity> {}
  }
}
