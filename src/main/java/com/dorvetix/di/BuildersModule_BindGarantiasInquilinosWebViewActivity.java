/*
 * Makes GarantiasInquilinosWebViewActivity injectable. This module names its subcomponent and puts
 * the subcomponent's factory into the class-keyed map. That factory builds one subcomponent per
 * injected activity, with GarantiasInquilinosWebViewActivityModule installed.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.garantiasparainquilinos.GarantiasInquilinosWebViewActivity;
import com.dorvetix.front.screens.home.garantiasparainquilinos.GarantiasInquilinosWebViewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindGarantiasInquilinosWebViewActivity.GarantiasInquilinosWebViewActivitySubcomponent.class)
public abstract class BuildersModule_BindGarantiasInquilinosWebViewActivity {
  private BuildersModule_BindGarantiasInquilinosWebViewActivity() {}

  /**
   * The key is an exact class, so a subclass of GarantiasInquilinosWebViewActivity would find no
   * entry unless it is bound separately.
   */
  @Binds
  @IntoMap
  @ClassKey(GarantiasInquilinosWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GarantiasInquilinosWebViewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = GarantiasInquilinosWebViewActivityModule.class)
  @ActivityScope
  public interface GarantiasInquilinosWebViewActivitySubcomponent
      extends AndroidInjector<GarantiasInquilinosWebViewActivity> {
    /**
     * Each create call yields a new subcomponent, so nothing is reused between activity instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GarantiasInquilinosWebViewActivity> {}
  }
}
