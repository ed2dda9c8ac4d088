/*
 * Dagger module that binds the fragment-scoped concrete classes of this screen to their contract
 * interfaces. MisPropiedadesFragment is bound both as the contract View and as the base fragment
 * contract. Because these are @Binds declarations, the module creates no instances itself.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class MisPropiedadesModule {

	@Binds
	@FragmentScope
	abstract fun providesMisPropiedadesNavigator(navigator: MisPropiedadesNavigator): MisPropiedadesContract.Navigator

	@Binds
	@FragmentScope
	abstract fun providesMisPropiedadesPresenter(presenter: MisPropiedadesPresenter): MisPropiedadesContract.Presenter

	@Binds
	@FragmentScope
	abstract fun providesMisPropiedadesView(fragment: MisPropiedadesFragment): MisPropiedadesContract.View

	/**
	 * Resolved through the Navigator binding above, so the listener is the same fragment-scoped
	 * MisPropiedadesNavigator instance.
	 */
	@Binds
	@FragmentScope
	abstract fun providesActivityResultListener(navigator: MisPropiedadesContract.Navigator): ActivityResultListener

	@Binds
	@FragmentScope
	abstract fun providesBaseViewFragment(fragment: MisPropiedadesFragment): BaseViewFragmentContract<BaseViewActivityContract>
}
