/*
 * Registers MessagesComposeActivity for Android injection through a class-keyed factory entry
 * whose subcomponent lists no modules of its own.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindMessagesComposeActivity.MessagesComposeActivitySubcomponent.class)
public abstract class BuildersModule_BindMessagesComposeActivity {
  private BuildersModule_BindMessagesComposeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MessagesComposeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessagesComposeActivitySubcomponent.Factory builder);

  /**
   * With no modules, the subcomponent can satisfy the activity's injections only from bindings the
   * parent component exposes, plus the activity instance given to the factory.
   */
  @Subcomponent
  @ActivityScope
  public interface MessagesComposeActivitySubcomponent
      extends AndroidInjector<MessagesComposeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagesComposeActivity> {}
  }
}
