/*
 * Makes PasswordRecoveryInsertActivity injectable by the parent component. This module both
 * declares the activity's subcomponent and binds that subcomponent's factory under the activity's
 * class in the injector map.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert.PasswordRecoveryInsertActivity;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert.PasswordRecoveryInsertActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindPasswordRecoveryInsertActivity.PasswordRecoveryInsertActivitySubcomponent.class)
public abstract class BuildersModule_BindPasswordRecoveryInsertActivity {
  private BuildersModule_BindPasswordRecoveryInsertActivity() {}

  /**
   * Dagger checks the map at compile time. A second contribution with the
   * PasswordRecoveryInsertActivity key fails the build instead of failing at runtime, and so does
   * a missing binding that PasswordRecoveryInsertActivityModule needs.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordRecoveryInsertActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordRecoveryInsertActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PasswordRecoveryInsertActivityModule.class)
  @ActivityScope
  public interface PasswordRecoveryInsertActivitySubcomponent
      extends AndroidInjector<PasswordRecoveryInsertActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordRecoveryInsertActivity> {}
  }
}
