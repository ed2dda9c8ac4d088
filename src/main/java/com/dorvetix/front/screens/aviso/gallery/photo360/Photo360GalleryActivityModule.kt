/*
 * Dagger module that generates a fragment-scoped injector for Photo360GalleryFragment, with
 * bindings taken from Photo360GalleryFragmentModule.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class Photo360GalleryActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [Photo360GalleryFragmentModule::class])
    abstract fun bindPhoto360GalleryFragment(): Photo360GalleryFragment

}
