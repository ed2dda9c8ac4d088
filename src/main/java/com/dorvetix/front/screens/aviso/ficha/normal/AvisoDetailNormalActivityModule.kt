/*
 * Dagger module that generates the detail fragment's injector, scoped per fragment and built from
 * the fragment module's bindings.
 */
package com.dorvetix.front.screens.aviso.ficha.normal

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AvisoDetailNormalActivityModule {

    /**
     * Binding de inyección para la vista gráfica.
     */
    @FragmentScope
    @ContributesAndroidInjector (modules = [AvisoDetailNormalFragmentModule::class])
    abstract fun bindAvisoDetailNormalFragment(): AvisoDetailNormalFragment

}
