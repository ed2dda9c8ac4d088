/*
 * Defines the fragment-scoped bindings for street search. The fragment serves both as the contract
 * View and as the BaseViewFragment that the navigator's constructor takes. The navigator and
 * presenter implementations are bound to their contract interfaces. ActivityResultListener is
 * resolved through the scoped Navigator binding.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CallesAutocompleteSearchFragmentModule {
    @FragmentScope
    @Binds
    abstract CallesAutocompleteSearchContract.View providesCountriesSemanticSearchView(CallesAutocompleteSearchFragment listOfCountriesFragment);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<CallesAutocompleteSearchActivityView> providesBaseViewFragment(CallesAutocompleteSearchFragment listOfCountriesFragment);

    @FragmentScope
    @Binds
    abstract CallesAutocompleteSearchContract.Navigator providesCountriesSemanticSearchNavigator(CallesAutocompleteSearchNavigator listOfCountriesNavigator);

    @FragmentScope
    @Binds
    abstract CallesAutocompleteSearchContract.Presenter providesCountriesSemanticSearchPresenter(CallesAutocompleteSearchPresenter listOfCountriesPresenter);

    /**
     * Because the Navigator binding is scoped, this listener is the same navigator object the
     * presenter receives, not a second one.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(CallesAutocompleteSearchContract.Navigator navigator);

}
