/*
 * Has Dagger generate a fragment-scoped Android injector for AvisoDetailFavoritoNormalFragment
 * that is built from the bindings in AvisoDetailFavoritoNormalFragmentModule.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AvisoDetailFavoritoNormalActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [AvisoDetailFavoritoNormalFragmentModule::class])
    abstract fun bindAvisoDetailFavoritoNormalFragment(): AvisoDetailFavoritoNormalFragment
}
