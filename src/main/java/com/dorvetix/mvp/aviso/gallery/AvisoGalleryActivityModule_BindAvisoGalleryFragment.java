/*
 * Dagger wiring for AvisoGalleryFragment injection: a fragment-scoped subcomponent built from
 * AvisoGalleryFragmentModule, with its factory placed in the class-keyed injector map.
 */
package com.dorvetix.mvp.aviso.gallery;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AvisoGalleryActivityModule_BindAvisoGalleryFragment.AvisoGalleryFragmentSubcomponent.class)
public abstract class AvisoGalleryActivityModule_BindAvisoGalleryFragment {
    private AvisoGalleryActivityModule_BindAvisoGalleryFragment() {
    }

    /**
     * Registers the subcomponent factory under the AvisoGalleryFragment class key, so the
     * dispatching injector can find it from the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(AvisoGalleryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoGalleryFragmentSubcomponent.Factory builder);

    /**
     * Each fragment injection creates its own subcomponent, so fragment-scoped bindings are shared
     * within one fragment instance only.
     */
    @FragmentScope
    @Subcomponent(
            modules = AvisoGalleryFragmentModule.class
    )
    public interface AvisoGalleryFragmentSubcomponent extends AndroidInjector<AvisoGalleryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AvisoGalleryFragment> {
        }
    }
}
