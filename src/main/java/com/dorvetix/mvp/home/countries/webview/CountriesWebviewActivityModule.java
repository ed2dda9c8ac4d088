/*
 * Registers CountriesWebviewFragment for Android injection through a fragment-scoped subcomponent
 * built from CountriesWebviewFragmentModule.
 */
package com.dorvetix.mvp.home.countries.webview;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CountriesWebviewActivityModule {

  @FragmentScope
  @ContributesAndroidInjector(modules = CountriesWebviewFragmentModule.class)
  abstract CountriesWebviewFragment bindCountriesWebviewFragment();

}
