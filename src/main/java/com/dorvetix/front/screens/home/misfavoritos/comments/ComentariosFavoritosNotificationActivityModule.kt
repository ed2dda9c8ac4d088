/*
 * Generates a Dagger Android injector for ComentariosFavoritosFragment inside this activity, using
 * the fragment module's bindings under FragmentScope.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ComentariosFavoritosNotificationActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [ComentariosFavoritosFragmentModule::class])
    abstract fun bindComentariosFavoritosFragment(): ComentariosFavoritosFragment
}
