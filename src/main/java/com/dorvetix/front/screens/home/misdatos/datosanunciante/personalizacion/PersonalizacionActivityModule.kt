/*
 * Registers a per-fragment Dagger Android injector for PersonalizacionFragment, built from the
 * bindings in PersonalizacionFragmentModule.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PersonalizacionActivityModule {

	@FragmentScope
	@ContributesAndroidInjector(modules = arrayOf(PersonalizacionFragmentModule::class))
	abstract fun bindPersonalizacionFragment(): PersonalizacionFragment
}
