/*
 * Dagger module that generates a fragment-scoped injector for UrbanizacionMapaFragment, installing
 * UrbanizacionMapaFragmentModule's bindings into it.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UrbanizacionMapaActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [ UrbanizacionMapaFragmentModule::class ])
    abstract fun bindTemplateFragment(): UrbanizacionMapaFragment

}
