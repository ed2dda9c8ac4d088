package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.countries.webview.CountriesWebviewFragment;
import com.dorvetix.front.screens.home.countries.webview.CountriesWebviewFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindCountriesWebviewFragment (HomeModule is Kotlin,
 * which the Java processor does not read): CountriesWebviewFragment gets its own subcomponent built from
 * CountriesWebviewFragmentModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindCountriesWebviewFragment.CountriesWebviewFragmentSubcomponent.class
)
public abstract class HomeModule_BindCountriesWebviewFragment {
  private HomeModule_BindCountriesWebviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CountriesWebviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountriesWebviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CountriesWebviewFragmentModule.class)
  @FragmentScope
  public interface CountriesWebviewFragmentSubcomponent
      extends AndroidInjector<CountriesWebviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountriesWebviewFragment> {}
  }
}
