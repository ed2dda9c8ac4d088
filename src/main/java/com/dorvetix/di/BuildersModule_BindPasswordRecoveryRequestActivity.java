/*
 * Registers PasswordRecoveryRequestActivity with the class-keyed injector map. At injection time
 * the lookup uses the activity's class and takes the factory bound here. That factory builds a
 * subcomponent that adds PasswordRecoveryRequestActivityModule to the parent graph.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.request.PasswordRecoveryRequestActivity;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.request.PasswordRecoveryRequestActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindPasswordRecoveryRequestActivity.PasswordRecoveryRequestActivitySubcomponent.class)
public abstract class BuildersModule_BindPasswordRecoveryRequestActivity {
  private BuildersModule_BindPasswordRecoveryRequestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordRecoveryRequestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordRecoveryRequestActivitySubcomponent.Factory builder);

  /**
   * A subcomponent may not reuse a scope of its ancestors, so ActivityScope here ties scoped
   * bindings to one activity rather than to the whole parent component.
   */
  @Subcomponent(modules = PasswordRecoveryRequestActivityModule.class)
  @ActivityScope
  public interface PasswordRecoveryRequestActivitySubcomponent
      extends AndroidInjector<PasswordRecoveryRequestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordRecoveryRequestActivity> {}
  }
}
