/*
 * Connects UrbanizacionFiltrosActivity to Dagger's Android injection. A subcomponent built from
 * UrbanizacionFiltrosActivityModule has its factory entered in the injector map under the
 * activity's class.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.urbanizaciones.filtros.UrbanizacionFiltrosActivity;
import com.dorvetix.front.screens.urbanizaciones.filtros.UrbanizacionFiltrosActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BuildersModule_BindUrbanizacionFiltrosActivity.UrbanizacionFiltrosActivitySubcomponent.class})
public abstract class BuildersModule_BindUrbanizacionFiltrosActivity {
  private BuildersModule_BindUrbanizacionFiltrosActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UrbanizacionFiltrosActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UrbanizacionFiltrosActivitySubcomponent.Factory builder);

  // The ActivityScope annotation lets bindings in UrbanizacionFiltrosActivityModule with that
  // scope be shared within one subcomponent instance. They are not shared across separate
  // injections.
  @ActivityScope
  @Subcomponent(modules = UrbanizacionFiltrosActivityModule.class)
  public interface UrbanizacionFiltrosActivitySubcomponent
      extends AndroidInjector<UrbanizacionFiltrosActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UrbanizacionFiltrosActivity> {}
  }
}
