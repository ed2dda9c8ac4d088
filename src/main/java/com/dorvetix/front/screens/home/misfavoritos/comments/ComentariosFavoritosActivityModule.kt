/*
 * Dagger module that generates a subcomponent injector for the comments fragment, scoped to the
 * fragment and configured by the fragment's own module.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ComentariosFavoritosActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [ComentariosFavoritosFragmentModule::class])
    abstract fun bindComentariosFavoritosFragment(): ComentariosFavoritosFragment
}
