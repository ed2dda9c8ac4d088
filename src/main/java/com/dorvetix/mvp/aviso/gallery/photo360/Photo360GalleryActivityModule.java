/*
 * Gives the image-viewer fragment its own fragment-scoped injector, built from
 * Photo360GalleryFragmentModule's bindings.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class Photo360GalleryActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = Photo360GalleryFragmentModule.class)
    abstract Photo360GalleryFragment bindPhoto360GalleryFragment();

}
