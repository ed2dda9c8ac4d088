/*
 * Dagger module that has Dagger declare a FragmentScope AndroidInjector subcomponent for
 * GarantiasWebViewFragment, built from GarantiasWebViewFragmentModule's bindings.
 */
package com.dorvetix.mvp.home.garantias;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GarantiasWebViewActivityModule {
  @FragmentScope
  @ContributesAndroidInjector(modules = GarantiasWebViewFragmentModule.class)
  abstract GarantiasWebViewFragment bindGarantiasWebViewFragment();
}
