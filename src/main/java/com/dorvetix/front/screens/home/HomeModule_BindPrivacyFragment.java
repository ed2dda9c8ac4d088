package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misdatos.privacy.PrivacyFragment;
import com.dorvetix.front.screens.home.misdatos.privacy.PrivacyModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindPrivacyFragment (HomeModule is Kotlin,
 * which the Java processor does not read): PrivacyFragment gets its own subcomponent built from
 * PrivacyModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindPrivacyFragment.PrivacyFragmentSubcomponent.class
)
public abstract class HomeModule_BindPrivacyFragment {
  private HomeModule_BindPrivacyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PrivacyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivacyFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PrivacyModule.class)
  @FragmentScope
  public interface PrivacyFragmentSubcomponent
      extends AndroidInjector<PrivacyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyFragment> {}
  }
}
