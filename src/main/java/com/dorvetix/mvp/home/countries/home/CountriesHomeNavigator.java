/*
 * Starts either the wizard or the country autocomplete search activity for the home fragment. The
 * explicit intents are built by the FragmentNavigator base class from the fragment passed to the
 * constructor.
 */
package com.dorvetix.mvp.home.countries.home;

import android.content.Intent;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.countries.search.autocomplete.CountriesAutocompleteSearchActivity;
import com.dorvetix.mvp.countries.wizard.WizardActivity;
import com.dorvetix.mvp.home.HomeViewActivity;

import javax.inject.Inject;

public class CountriesHomeNavigator extends FragmentNavigator<BaseViewFragment<HomeViewActivity>>
    implements CountriesHomeContract.Navigator {

  @Inject
  public CountriesHomeNavigator(BaseViewFragment<HomeViewActivity> baseViewFragment) {
    super(baseViewFragment);
  }

  @Override
  public void navigateToWizard() {
    Intent intent = getExplicitIntent(WizardActivity.class);
    // No extras are added here; the intent is passed on exactly as getExplicitIntent returns it.
    startActivity(intent);
  }

  @Override
  public void navigateToCountrySelector() {
    Intent intent = getExplicitIntent(CountriesAutocompleteSearchActivity.class);
    startActivity(intent);
  }
}
