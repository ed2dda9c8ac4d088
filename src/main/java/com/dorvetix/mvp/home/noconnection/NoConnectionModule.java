/*
 * Binds the no-connection interfaces to concrete classes inside the fragment scope. The fragment
 * serves as both the base fragment and the View. The Navigator instance is reused as the
 * ActivityResultListener. Within one scope, each role therefore resolves to a single shared
 * object.
 */
package com.dorvetix.mvp.home.noconnection;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoConnectionModule {

	@FragmentScope
	@Binds
	abstract BaseViewFragment<HomeViewActivity> providesBaseViewFragment(NoConnectionFragment noConnectionFragment);

	@FragmentScope
	@Binds
	abstract NoConnectionContract.Navigator providesNoConnectionNavigator(NoConnectionNavigator navigator);

	@FragmentScope
	@Binds
	abstract NoConnectionContract.Presenter providesNoConnectionPresenter(NoConnectionPresenter presenter);

	@FragmentScope
	@Binds
	abstract NoConnectionContract.View providesNoConnectionView(NoConnectionFragment fragment);

	/**
	 * Binding to the Navigator interface, not to the class, makes this listener the same scoped
	 * instance the presenter receives.
	 */
	@FragmentScope
	@Binds
	abstract ActivityResultListener providesActivityResultListener(NoConnectionContract.Navigator navigator);

}
