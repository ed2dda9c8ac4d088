package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.mvp.countries.search.autocomplete.CountriesAutocompleteSearchActivity;
import com.dorvetix.mvp.countries.search.autocomplete.CountriesAutocompleteSearchActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 * Whenever we declare a subcomponent we have to tell through this annotation which are those subcomponents.
 * Here we tell that our subcomponent is going to be the CountriesAutocompleteSearchActivitySubcomponent.
 */

@dagger.Module(subcomponents = BuildersModule_BindCountriesSemanticSearchActivity.CountriesAutocompleteSearchActivitySubcomponent.class)
public abstract class BuildersModule_BindCountriesSemanticSearchActivity {
    /**
     * Never instantiated, because Dagger only reads the abstract binding below.
     */
    private BuildersModule_BindCountriesSemanticSearchActivity() {

    }

    /**
     * Puts this factory into the AndroidInjector map under CountriesAutocompleteSearchActivity,
     * which is how injection of that activity finds its subcomponent. Each class key may be bound
     * only once.
     */
    @Binds
    @IntoMap
    @ClassKey(CountriesAutocompleteSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindCountriesSemanticSearchActivity.CountriesAutocompleteSearchActivitySubcomponent.Factory builder);

    /**
     * This is a dagger.Subcomponent.
     * A subcomponent needs a @Subcomponent annotation and must extend an @AndroidInjector.
     * We use an @AndroidInjector instead of a dagger.Component, because our subcomponent belongs to
     * Android, our subcomponent is part of the lifecycle of the activity that contains it
     */
    @Subcomponent(modules = {CountriesAutocompleteSearchActivityModule.class})
    @ActivityScope
    public interface CountriesAutocompleteSearchActivitySubcomponent extends AndroidInjector<CountriesAutocompleteSearchActivity> {
        // Dagger generates this factory, and create(activity) is inherited from
        // AndroidInjector.Factory.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CountriesAutocompleteSearchActivity> {

        }
    }


}
