/*
 * Lets UbicacionActivity be injected through Dagger's Android injection. It keys a subcomponent
 * factory by the activity class, and that subcomponent takes its bindings from
 * UbicacionActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.UbicacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.UbicacionActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BuildersModule_BindUbicacionActivity.UbicacionActivitySubcomponent.class})
public abstract class BuildersModule_BindUbicacionActivity {
  private BuildersModule_BindUbicacionActivity() {}

  // @Binds adds no logic of its own. The subcomponent's Factory becomes the map value directly,
  // widened to AndroidInjector.Factory<?>.
  @Binds
  @IntoMap
  @ClassKey(UbicacionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UbicacionActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = UbicacionActivityModule.class)
  public interface UbicacionActivitySubcomponent extends AndroidInjector<UbicacionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UbicacionActivity> {}
  }
}
