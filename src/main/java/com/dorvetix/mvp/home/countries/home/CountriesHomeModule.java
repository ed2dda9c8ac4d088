/*
 * Binds the countries home fragment, presenter and navigator to the interfaces that other classes
 * request, all in fragment scope. The navigator is bound twice. The second ActivityResultListener
 * binding chains through the contract navigator binding, so both resolve to the same scoped
 * instance.
 */
package com.dorvetix.mvp.home.countries.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.Binds;

@dagger.Module
public abstract class CountriesHomeModule {

  @Binds
  @FragmentScope
  abstract BaseViewFragment<HomeViewActivity> providesBaseViewFragment(CountriesHomeFragment countriesHomeFragment);

  @Binds
  @FragmentScope
  abstract CountriesHomeContract.View providesCountriesHomeView(CountriesHomeFragment countriesHomeFragment);

  @Binds
  @FragmentScope
  abstract CountriesHomeContract.Presenter providesCountriesHomePresenter(CountriesHomePresenter countriesHomePresenter);

  @Binds
  @FragmentScope
  abstract CountriesHomeContract.Navigator providesCountriesHomeNavigator(CountriesHomeNavigator countriesHomeNavigator);

  @Binds
  @FragmentScope
  abstract ActivityResultListener providesActivityResultListener(CountriesHomeContract.Navigator countriesHomeNavigator);
}
