/*
 * Adds RegisterHubActivity to the activities the parent component can inject. A class-keyed map
 * entry holds a factory that builds one subcomponent, with RegisterHubActivityModule, per injected
 * instance.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.loginandregistration.register.hub.RegisterHubActivity;
import com.dorvetix.front.screens.loginandregistration.register.hub.RegisterHubActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindRegisterHubActivity.RegisterHubActivitySubcomponent.class)
public abstract class BuildersModule_BindRegisterHubActivity {
  private BuildersModule_BindRegisterHubActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterHubActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterHubActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RegisterHubActivityModule.class)
  @ActivityScope
  public interface RegisterHubActivitySubcomponent
      extends AndroidInjector<RegisterHubActivity> {
    /**
     * The factory type ties the map value to RegisterHubActivity, so create accepts only that
     * activity and binds it into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterHubActivity> {}
  }
}
