/*
 * Gives PagarAvisoWebviewActivity its own injection graph. The factory bound into the class-keyed
 * map builds a subcomponent per activity, layered on the parent component and extended by
 * PagarAvisoWebviewActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.mispropiedades.pagar.PagarAvisoWebviewActivity;
import com.dorvetix.front.screens.home.mispropiedades.pagar.PagarAvisoWebviewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindPagarAvisoWebviewActivity.PagarAvisoWebviewActivitySubcomponent.class)
public abstract class BuildersModule_BindPagarAvisoWebviewActivity {
  private BuildersModule_BindPagarAvisoWebviewActivity() {}

  /**
   * The declared type is AndroidInjector.Factory<?> so this entry fits the shared map, which holds
   * factories for every activity type under one value type.
   */
  @Binds
  @IntoMap
  @ClassKey(PagarAvisoWebviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PagarAvisoWebviewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PagarAvisoWebviewActivityModule.class)
  @ActivityScope
  public interface PagarAvisoWebviewActivitySubcomponent
      extends AndroidInjector<PagarAvisoWebviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PagarAvisoWebviewActivity> {}
  }
}
