/*
 * Registers a subcomponent for UrbanizacionDetailActivity, built from
 * UrbanizacionDetailActivityModule. Its factory goes into the injector map keyed by the activity's
 * class, so Dagger-android can dispatch injection to it.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity;
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whatever component installs this module. Its
 * bindings can therefore also use that parent's bindings, such as its singletons.
 */
@Module(subcomponents = {BuildersModule_BindUrbanizacionDetailActivity.UrbanizacionDetailActivitySubcomponent.class})
public abstract class BuildersModule_BindUrbanizacionDetailActivity {
  private BuildersModule_BindUrbanizacionDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UrbanizacionDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UrbanizacionDetailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = UrbanizacionDetailActivityModule.class)
  public interface UrbanizacionDetailActivitySubcomponent
      extends AndroidInjector<UrbanizacionDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UrbanizacionDetailActivity> {}
  }
}
