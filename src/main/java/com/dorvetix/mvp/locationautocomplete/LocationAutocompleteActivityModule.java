/*
 * Binds this activity as the Context and declares a fragment-scoped injector for
 * LocationAutocompleteFragment, built from LocationAutocompleteFragmentModule.
 */
package com.dorvetix.mvp.locationautocomplete;

import android.content.Context;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LocationAutocompleteActivityModule {

	@Binds
	abstract Context providesContext(LocationAutocompleteActivity activity);

	@FragmentScope
	@ContributesAndroidInjector(
			modules = LocationAutocompleteFragmentModule.class
	)
	abstract LocationAutocompleteFragment bindLocationAutocompleteFragment();

}
