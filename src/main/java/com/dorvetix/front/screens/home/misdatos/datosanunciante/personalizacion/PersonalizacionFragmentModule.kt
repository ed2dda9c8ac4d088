/*
 * Gives one fragment-scoped set of objects to two contracts. The fragment,
 * PersonalizacionPresenter and PersonalizacionNavigator are bound both to the Personalizacion
 * roles and to the DatosDeFacturacionNormal roles. The inherited facturación code and the
 * Personalizacion code therefore receive the same instances inside one fragment.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalContract
import dagger.Binds
import dagger.Module

@Module
abstract class PersonalizacionFragmentModule {

	@FragmentScope
	@Binds
	abstract fun providesPersonalizacionView(personalizacionFragment: PersonalizacionFragment): PersonalizacionContract.View

	@FragmentScope
	@Binds
	abstract fun providesPersonalizacionPresenter(personalizacionPresenter: PersonalizacionPresenter): PersonalizacionContract.Presenter

	@FragmentScope
	@Binds
	abstract fun providesPersonalizacionNavigator(personalizacionNavigator: PersonalizacionNavigator): PersonalizacionContract.Navigator

	/**
	 * This is bound through the Navigator interface rather than a concrete class. The
	 * activity-result listener therefore resolves to the same scoped PersonalizacionNavigator
	 * instance.
	 */
	@FragmentScope
	@Binds
	abstract fun providesActivityResultListener(listener: PersonalizacionContract.Navigator): ActivityResultListener

	/**
	 * The inherited fragment, presenter and navigator ask for these base contracts. These three
	 * bindings give them the Personalizacion implementations.
	 */
	@FragmentScope
	@Binds
	abstract fun providesDatosDeFacturacionNormalNavigator(personalizacionNavigator: PersonalizacionNavigator): DatosDeFacturacionNormalContract.Navigator

	@FragmentScope
	@Binds
	abstract fun providesDatosDeFacturacionNormalPresenter(personalizacionPresenter: PersonalizacionPresenter): DatosDeFacturacionNormalContract.Presenter

	@FragmentScope
	@Binds
	abstract fun providesDatosDeFacturacionNormalView(facturacionNormalFragment: PersonalizacionFragment): DatosDeFacturacionNormalContract.View

	/**
	 * PersonalizacionNavigator's constructor asks for this base fragment type, so it must resolve
	 * to this fragment.
	 */
	@FragmentScope
	@Binds
	abstract fun providesBaseViewFragment(personalizacionFragment: PersonalizacionFragment): BaseViewFragmentContract<BaseViewActivityContract>
}
