/*
 * Lets the parent component inject FreeTextSearchActivity by adding the activity's subcomponent
 * factory to the class-keyed injector map. The subcomponent exists only because this module lists
 * it, so a component must install this module before the factory is available.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.freetextsearch.FreeTextSearchActivity;
import com.dorvetix.front.screens.freetextsearch.FreeTextSearchActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindFreeTextSearchActivity.FreeTextSearchActivitySubcomponent.class)
public abstract class BuildersModule_BindFreeTextSearchActivity {
  private BuildersModule_BindFreeTextSearchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FreeTextSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeTextSearchActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped with ActivityScope in FreeTextSearchActivityModule are shared within one
   * subcomponent, which means within one injected activity.
   */
  @Subcomponent(modules = FreeTextSearchActivityModule.class)
  @ActivityScope
  public interface FreeTextSearchActivitySubcomponent
      extends AndroidInjector<FreeTextSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FreeTextSearchActivity> {}
  }
}
