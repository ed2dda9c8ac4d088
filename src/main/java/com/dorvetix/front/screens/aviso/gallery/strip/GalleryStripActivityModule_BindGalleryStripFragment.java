/*
 * Declares how Dagger's Android injection builds a GalleryStripFragment's dependencies. The
 * fragment's class is the key in a map of injector factories. That map entry points at a
 * fragment-scoped subcomponent, and the subcomponent takes its bindings from
 * GalleryStripFragmentModule.
 */
package com.dorvetix.front.screens.aviso.gallery.strip;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Este módulo registra el subcomponente que inyecta el fragmento del gallery strip.
 */
@dagger.Module(subcomponents = GalleryStripActivityModule_BindGalleryStripFragment.GalleryStripFragmentSubcomponent.class)
public abstract class GalleryStripActivityModule_BindGalleryStripFragment {
    /**
     * The private constructor keeps this holder of binding declarations from being instantiated.
     */
    private GalleryStripActivityModule_BindGalleryStripFragment() {}

    // Binds the fragment's injector factory
    @Binds @IntoMap @ClassKey(GalleryStripFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryStripFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked FragmentScope inside this subcomponent are shared only within one injected
     * fragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = GalleryStripFragmentModule.class)
    public interface GalleryStripFragmentSubcomponent extends AndroidInjector<GalleryStripFragment> {
        /**
         * The map entry resolves to this factory, which receives the fragment and returns the
         * subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GalleryStripFragment> {}
    }
}
