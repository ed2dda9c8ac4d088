/*
 * Dagger module that generates a fragment-scoped injector for the filter fragment, built with the
 * bindings declared in UrbanizacionFiltrosFragmentModule.
 */
package com.dorvetix.front.screens.urbanizaciones.filtros

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UrbanizacionFiltrosActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [UrbanizacionFiltrosFragmentModule::class])
    abstract fun bindUrbanizacionFiltrosFragment() : UrbanizacionFiltrosFragment
}
