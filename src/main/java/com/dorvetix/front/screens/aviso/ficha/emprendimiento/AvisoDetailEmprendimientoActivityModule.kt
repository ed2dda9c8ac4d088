/*
 * Dagger module that builds the detail fragment's injector from the bindings in
 * AvisoDetailEmprendimientoFragmentModule.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AvisoDetailEmprendimientoActivityModule {
  /**
   * Each injected fragment gets its own subcomponent, held in FragmentScope.
   */
  @FragmentScope
  @ContributesAndroidInjector(modules = [(AvisoDetailEmprendimientoFragmentModule::class)])
  abstract fun bindAvisoDetailEmprendimientoFragment(): AvisoDetailEmprendimientoFragment
}
