/*
 * Wires StatusPageActivity into Dagger's Android injection. It adds a subcomponent built from
 * StatusPageActivityModule and puts that subcomponent's factory into the class-keyed injector map.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.statuspage.StatusPageActivity;
import com.dorvetix.front.screens.statuspage.StatusPageActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BuildersModule_BindStatusPageActivity.StatusPageActivitySubcomponent.class})
public abstract class BuildersModule_BindStatusPageActivity {
  private BuildersModule_BindStatusPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StatusPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatusPageActivitySubcomponent.Factory builder);

  // Because ActivityScope is on the subcomponent, scoped bindings in StatusPageActivityModule are
  // created once per subcomponent instance. Dagger-android builds one such instance for each
  // injection of an activity.
  @ActivityScope
  @Subcomponent(modules = StatusPageActivityModule.class)
  public interface StatusPageActivitySubcomponent extends AndroidInjector<StatusPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatusPageActivity> {}
  }
}
