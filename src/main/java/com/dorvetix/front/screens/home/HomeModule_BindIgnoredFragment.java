package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misdescartados.IgnoredFragment;
import com.dorvetix.front.screens.home.misdescartados.IgnoredModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindIgnoredFragment (HomeModule is Kotlin,
 * which the Java processor does not read): IgnoredFragment gets its own subcomponent built from
 * IgnoredModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindIgnoredFragment.IgnoredFragmentSubcomponent.class
)
public abstract class HomeModule_BindIgnoredFragment {
  private HomeModule_BindIgnoredFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IgnoredFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IgnoredFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = IgnoredModule.class)
  @FragmentScope
  public interface IgnoredFragmentSubcomponent
      extends AndroidInjector<IgnoredFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IgnoredFragment> {}
  }
}
