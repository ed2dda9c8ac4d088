/*
 * Dagger module that lets the graph build a fragment-scoped injector for the fragment, using the
 * bindings of the fragment module.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AvisoDetailFavoritoEmprendimientoActivityModule {

	@FragmentScope
	@ContributesAndroidInjector(modules = [AvisoDetailFavoritoEmprendimientoFragmentModule::class])
    abstract fun bindAvisoDetailFavoritoEmprendimientoFragment(): AvisoDetailFavoritoEmprendimientoFragment
}
