/*
 * Handles leaving the autocomplete screen. The navigator wraps the fragment it receives by
 * injection, and navigateBack reaches that fragment's host activity through getBaseView and
 * finishes it.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class CountriesAutocompleteSearchNavigator
        extends FragmentNavigator<BaseViewFragment<CountriesAutocompleteSearchActivityView>>
        implements CountriesAutocompleteSearchContract.Navigator {
    @Inject
    public CountriesAutocompleteSearchNavigator(BaseViewFragment<CountriesAutocompleteSearchActivityView> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public void navigateBack() {
        // Finishing the activity closes the whole screen, since the activity hosts only this one
        // fragment.
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void navigateToListing(int idUrbanizacion) {

    }
}
