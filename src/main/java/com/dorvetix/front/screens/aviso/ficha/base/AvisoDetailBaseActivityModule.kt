/*
 * Has Dagger generate a fragment-scoped Android injector for AvisoDetailBaseFragment, with
 * bindings from AvisoDetailBaseFragmentModule.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AvisoDetailBaseActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [(AvisoDetailBaseFragmentModule::class)])
    abstract fun bindAvisoDetailBaseFragment(): AvisoDetailBaseFragment
}
