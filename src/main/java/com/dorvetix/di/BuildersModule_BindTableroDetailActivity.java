/*
 * Makes TableroDetailActivity injectable through Dagger's Android injector map. It keys the
 * factory of a subcomponent, built from TableroDetailActivityModule, by the activity class.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BuildersModule_BindTableroDetailActivity.TableroDetailActivitySubcomponent.class})
public abstract class BuildersModule_BindTableroDetailActivity {
  // The constructor is private because the module declares only abstract bindings, so Dagger never
  // needs an instance of it.
  private BuildersModule_BindTableroDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TableroDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TableroDetailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = TableroDetailActivityModule.class)
  public interface TableroDetailActivitySubcomponent
      extends AndroidInjector<TableroDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TableroDetailActivity> {}
  }
}
