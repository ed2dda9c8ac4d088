/*
 * Binds the location-picker roles inside the fragment scope. The fragment serves as both the base
 * fragment and the View. The Navigator is reused as the ActivityResultListener. The presenter and
 * navigator interfaces map to their concrete classes, so each role resolves to one instance per
 * fragment.
 */
package com.dorvetix.mvp.locationautocomplete;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationAutocompleteFragmentModule {

	@FragmentScope
	@Binds
	abstract BaseViewFragment<LocationAutocompleteActivityView> providesBaseViewFragment(LocationAutocompleteFragment locationAutocompleteFragment);

	@FragmentScope
	@Binds
	abstract LocationAutocompleteContract.Presenter providesLocationAutocompletePresenter(LocationAutocompletePresenter presenter);

	@FragmentScope
	@Binds
	abstract LocationAutocompleteContract.Navigator providesLocationAutocompleteNavigator(LocationAutocompleteNavigator navigator);

	@FragmentScope
	@Binds
	abstract ActivityResultListener providesActivityResultListener(LocationAutocompleteContract.Navigator navigator);

	@FragmentScope
	@Binds
	abstract LocationAutocompleteContract.View providesLocationAutocompleteView(LocationAutocompleteFragment filterFragment);


}
