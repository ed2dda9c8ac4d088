/*
 * Binds the fragment-scoped types of the autocomplete screen. The fragment serves both as
 * BaseViewFragment and as the contract's View. The concrete navigator and presenter stand in for
 * their contract interfaces, and the navigator is also exposed as ActivityResultListener. Because
 * every binding here is FragmentScope, each resolves to one instance per fragment subcomponent.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class CountriesAutocompleteSearchFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<CountriesAutocompleteSearchActivityView> providesBaseViewFragment(CountriesAutocompleteSearchFragment fragment);

    @FragmentScope
    @Binds
    abstract CountriesAutocompleteSearchContract.View providesCountriesSemanticSearchView(CountriesAutocompleteSearchFragment fragment);

    /**
     * Bound through the Navigator interface, which itself resolves to
     * CountriesAutocompleteSearchNavigator, so both types share the same scoped navigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(CountriesAutocompleteSearchContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract CountriesAutocompleteSearchContract.Navigator providesCountriesSemanticSearchNavigator(CountriesAutocompleteSearchNavigator navigator);

    @FragmentScope
    @Binds
    abstract CountriesAutocompleteSearchContract.Presenter providesCountriesSemanticSearchPresenter(CountriesAutocompleteSearchPresenter presenter);

}
