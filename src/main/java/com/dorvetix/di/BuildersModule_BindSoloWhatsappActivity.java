/*
 * Registers SoloWhatsappActivity with Dagger's Android injection. The activity gets its own
 * subcomponent, built from SoloWhatsappActivityModule. That subcomponent's factory is placed in
 * the injector map under the activity's class, so the dispatching injector can look it up when the
 * activity asks to be injected.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos.SoloWhatsappActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos.SoloWhatsappActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BuildersModule_BindSoloWhatsappActivity.SoloWhatsappActivitySubcomponent.class})
public abstract class BuildersModule_BindSoloWhatsappActivity {
  private BuildersModule_BindSoloWhatsappActivity() {}

  // The map key must be unique across the whole graph. A second binding with the same ClassKey
  // fails the build.
  @Binds
  @IntoMap
  @ClassKey(SoloWhatsappActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SoloWhatsappActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = SoloWhatsappActivityModule.class)
  public interface SoloWhatsappActivitySubcomponent
      extends AndroidInjector<SoloWhatsappActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SoloWhatsappActivity> {}
  }
}
