/*
 * Dagger module that generates an Android injector for the gallery fragment, scoped per fragment
 * and built with the fragment's own module.
 */
package com.dorvetix.front.screens.aviso.gallery

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AvisoGalleryActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AvisoGalleryFragmentModule::class
        ]
    )
    abstract fun bindAvisoGalleryFragment(): AvisoGalleryFragment
}
