/*
 * Makes SeleccionarDestaqueWebviewActivity injectable. Its class is the key and the bound value is
 * the factory for its subcomponent. That subcomponent combines
 * SeleccionarDestaqueWebviewActivityModule, the activity instance and the parent component's
 * bindings.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewActivity;
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindSeleccionarDestaqueWebviewActivity.SeleccionarDestaqueWebviewActivitySubcomponent.class)
public abstract class BuildersModule_BindSeleccionarDestaqueWebviewActivity {
  private BuildersModule_BindSeleccionarDestaqueWebviewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SeleccionarDestaqueWebviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeleccionarDestaqueWebviewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SeleccionarDestaqueWebviewActivityModule.class)
  @ActivityScope
  public interface SeleccionarDestaqueWebviewActivitySubcomponent
      extends AndroidInjector<SeleccionarDestaqueWebviewActivity> {
    /**
     * Calling create with an activity yields a fresh subcomponent, whose inject method then fills
     * the activity's injected members. A second activity therefore never shares ActivityScope
     * instances with the first.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeleccionarDestaqueWebviewActivity> {}
  }
}
