/*
 * Adds TasacionActivity to the class-keyed injector map. Its entry is the factory of a
 * subcomponent that draws its bindings from TasacionActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.tasacion.TasacionActivity;
import com.dorvetix.front.screens.tasacion.TasacionActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BuildersModule_BindTasacionActivity.TasacionActivitySubcomponent.class})
public abstract class BuildersModule_BindTasacionActivity {
  private BuildersModule_BindTasacionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TasacionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasacionActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = TasacionActivityModule.class)
  public interface TasacionActivitySubcomponent extends AndroidInjector<TasacionActivity> {
    /**
     * AndroidInjector.Factory.create takes the activity instance and binds it inside the new
     * subcomponent. This is what lets bindings in TasacionActivityModule depend on the activity
     * itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasacionActivity> {}
  }
}
