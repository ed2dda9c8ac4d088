/*
 * Registers a Dagger subcomponent for EmailLoginActivity that installs EmailLoginActivityModule
 * under ActivityScope. Its factory is bound into the dagger.android multibinding map keyed by the
 * activity class, which is the entry dagger.android uses to find the injector for
 * EmailLoginActivity.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.loginandregistration.login.email.EmailLoginActivity;
import com.dorvetix.front.screens.loginandregistration.login.email.EmailLoginActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindEmailLoginActivity.EmailLoginActivitySubcomponent.class)
public abstract class BuildersModule_BindEmailLoginActivity {
  /**
   * Dagger uses this module only through its abstract binding, so it is never instantiated.
   */
  private BuildersModule_BindEmailLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EmailLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailLoginActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = EmailLoginActivityModule.class
  )
  public interface EmailLoginActivitySubcomponent extends AndroidInjector<EmailLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailLoginActivity> {}
  }
}
