/*
 * Registers ComentariosFavoritosFragment for dagger-android injection through a generated
 * subcomponent.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ComentariosFavoritosActivityModule {

    /**
     * Each injected fragment instance gets its own FragmentScope bindings from
     * ComentariosFavoritosFragmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ComentariosFavoritosFragmentModule::class])
    abstract fun bindComentariosFavoritosFragment(): ComentariosFavoritosFragment
}
