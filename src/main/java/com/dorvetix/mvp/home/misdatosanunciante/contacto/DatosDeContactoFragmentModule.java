/*
 * Binds DatosDeContactoFragment both as the generic base view fragment and as the contract View.
 * It maps the presenter and navigator implementations to their contract interfaces. Every binding
 * is fragment-scoped, so one instance of each serves a given fragment.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class DatosDeContactoFragmentModule {


	@FragmentScope
	@Binds
	abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(DatosDeContactoFragment fragment);

	@FragmentScope
	@Binds
	abstract DatosDeContactoContract.View providesDatosDeContactoView(DatosDeContactoFragment fragment);

	@FragmentScope
	@Binds
	abstract DatosDeContactoContract.Presenter providesDatosDeContactoPresenter(DatosDeContactoPresenter presenter);

	@FragmentScope
	@Binds
	abstract DatosDeContactoContract.Navigator providesDatosDeContactoNavigator(DatosDeContactoNavigator navigator);

	/**
	 * This resolves through the navigator binding above, so the activity-result listener is the
	 * same scoped DatosDeContactoNavigator instance.
	 */
	@FragmentScope
	@Binds
	abstract ActivityResultListener providesActivityResultListener(DatosDeContactoContract.Navigator navigator);

}
