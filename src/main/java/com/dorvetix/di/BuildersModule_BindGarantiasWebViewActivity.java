/*
 * Connects GarantiasWebViewActivity to the dispatching injector. The map entry added here maps the
 * activity's class to its subcomponent factory, and the subcomponent injects with
 * GarantiasWebViewActivityModule on top of the parent graph.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewActivity;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindGarantiasWebViewActivity.GarantiasWebViewActivitySubcomponent.class)
public abstract class BuildersModule_BindGarantiasWebViewActivity {
  private BuildersModule_BindGarantiasWebViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GarantiasWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GarantiasWebViewActivitySubcomponent.Factory builder);

  /**
   * Each binding in GarantiasWebViewActivityModule marked ActivityScope gets one instance per
   * subcomponent, while unscoped ones are created again for each request.
   */
  @Subcomponent(modules = GarantiasWebViewActivityModule.class)
  @ActivityScope
  public interface GarantiasWebViewActivitySubcomponent
      extends AndroidInjector<GarantiasWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GarantiasWebViewActivity> {}
  }
}
