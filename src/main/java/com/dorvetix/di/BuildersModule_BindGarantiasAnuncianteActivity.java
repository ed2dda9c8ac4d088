/*
 * Supplies the injector used for GarantiasAnuncianteActivity. A lookup by the activity's runtime
 * class finds the factory bound here, and that factory builds a subcomponent that injects that one
 * instance.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias.GarantiasAnuncianteActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias.GarantiasAnuncianteActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindGarantiasAnuncianteActivity.GarantiasAnuncianteActivitySubcomponent.class)
public abstract class BuildersModule_BindGarantiasAnuncianteActivity {
  /**
   * The class has only abstract binding methods, so Dagger never needs an instance of it; the
   * private constructor also keeps it from being subclassed elsewhere.
   */
  private BuildersModule_BindGarantiasAnuncianteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GarantiasAnuncianteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GarantiasAnuncianteActivitySubcomponent.Factory builder);

  @Subcomponent(modules = GarantiasAnuncianteActivityModule.class)
  @ActivityScope
  public interface GarantiasAnuncianteActivitySubcomponent
      extends AndroidInjector<GarantiasAnuncianteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GarantiasAnuncianteActivity> {}
  }
}
