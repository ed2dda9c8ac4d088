/*
 * Backs the injector contribution for CountriesWebviewFragment. It declares a fragment-scoped
 * subcomponent that injects the fragment using CountriesWebviewFragmentModule, and puts that
 * subcomponent's factory into the injector map under the fragment's class. The dispatching
 * injector looks up this entry when a CountriesWebviewFragment asks to be injected.
 */
package com.dorvetix.mvp.home.countries.webview;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapter for {@link CountriesWebviewFragment}.
 *
 * @see com.dorvetix.mvp.home.countries.webview.CountriesWebviewActivityModule#bindCountriesWebviewFragment()
 **/
@dagger.Module(subcomponents =
    CountriesWebviewActivityModule_BindCountriesWebviewFragment.CountriesWebviewFragmentSubcomponent.class)
public abstract class CountriesWebviewActivityModule_BindCountriesWebviewFragment {
  /**
   * The constructor is private because the class only carries annotations and abstract bindings.
   */
  private CountriesWebviewActivityModule_BindCountriesWebviewFragment() {}

  @FragmentScope
  @Subcomponent(modules = CountriesWebviewFragmentModule.class)
  public interface CountriesWebviewFragmentSubcomponent extends AndroidInjector<CountriesWebviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountriesWebviewFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(CountriesWebviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountriesWebviewFragmentSubcomponent.Factory builder);
}
