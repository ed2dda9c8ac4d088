/*
 * Lets Dagger generate a fragment-scoped injector for UrbanizacionDetailFragment, using the
 * bindings in UrbanizacionDetailFragmentModule.
 */
package com.dorvetix.front.screens.urbanizaciones.detail

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UrbanizacionDetailActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [UrbanizacionDetailFragmentModule::class])
    abstract fun bindTemplateFragment(): UrbanizacionDetailFragment

}
