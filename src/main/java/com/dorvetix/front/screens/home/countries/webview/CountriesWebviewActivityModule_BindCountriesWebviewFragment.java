/*
 * Registers a fragment-scoped subcomponent that injects CountriesWebviewFragment using the
 * bindings of CountriesWebviewFragmentModule. It also places that subcomponent's factory in the
 * class-keyed injector map, so a DispatchingAndroidInjector can find it by the fragment's class.
 */
package com.dorvetix.front.screens.home.countries.webview;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CountriesWebviewActivityModule_BindCountriesWebviewFragment.CountriesWebviewFragmentSubcomponent.class)
public abstract class CountriesWebviewActivityModule_BindCountriesWebviewFragment {

    /**
     * Private so the module is never instantiated; it holds only an abstract binding.
     */
    private CountriesWebviewActivityModule_BindCountriesWebviewFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = CountriesWebviewFragmentModule.class)
    public interface CountriesWebviewFragmentSubcomponent extends AndroidInjector<CountriesWebviewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CountriesWebviewFragment> {

        }

    }

    @Binds
    @IntoMap
    @ClassKey(CountriesWebviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CountriesWebviewFragmentSubcomponent.Factory factory
    );

}
