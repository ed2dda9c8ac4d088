package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.noconnection.NoConnectionFragment;
import com.dorvetix.front.screens.home.noconnection.NoConnectionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindNoConnectionFragment (HomeModule is Kotlin,
 * which the Java processor does not read): NoConnectionFragment gets its own subcomponent built from
 * NoConnectionModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindNoConnectionFragment.NoConnectionFragmentSubcomponent.class
)
public abstract class HomeModule_BindNoConnectionFragment {
  private HomeModule_BindNoConnectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NoConnectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoConnectionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NoConnectionModule.class)
  @FragmentScope
  public interface NoConnectionFragmentSubcomponent
      extends AndroidInjector<NoConnectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoConnectionFragment> {}
  }
}
