/*
 * Dagger module that declares a fragment-scoped injector for AvisoGalleryFragment, built from
 * AvisoGalleryFragmentModule's bindings.
 */
package com.dorvetix.mvp.aviso.gallery;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AvisoGalleryActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = AvisoGalleryFragmentModule.class)
    abstract AvisoGalleryFragment bindAvisoGalleryFragment();
}
