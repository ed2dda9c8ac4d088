/*
 * Turns the home screen's two button actions into navigator calls. It keeps no state, and its
 * lifecycle hooks do nothing.
 */
package com.dorvetix.mvp.home.countries.home;

import com.dorvetix.mvp.base.BasePresenterImpl;

import javax.inject.Inject;

public class CountriesHomePresenter extends BasePresenterImpl<CountriesHomeContract.View, CountriesHomeContract.Navigator> implements CountriesHomeContract.Presenter {

  @Inject
  public CountriesHomePresenter(CountriesHomeContract.View view, CountriesHomeContract.Navigator navigator) {
    super(view, navigator);
  }

  @Override
  public void onViewIsReady() {

  }

  @Override
  public void onResume() {

  }

  @Override
  public void onPause() {

  }

  /**
   * The search action opens the wizard, not the autocomplete search; choose is the action that
   * opens the autocomplete selector.
   */
  @Override
  public void search() {
    getNavigator().navigateToWizard();
  }

  @Override
  public void choose() {
    getNavigator().navigateToCountrySelector();
  }
}
