/*
 * Dagger module that generates a fragment-scoped injector for GalleryStripFragment, with bindings
 * supplied by GalleryStripFragmentModule.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GalleryStripActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [GalleryStripFragmentModule::class])
    abstract fun bindGalleryStripFragment(): GalleryStripFragment

}
