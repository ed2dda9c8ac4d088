/*
 * Connects the fragment to dagger.android. It declares a fragment-scoped subcomponent that uses
 * Photo360GalleryFragmentModule. It then binds that subcomponent's factory into the
 * injector-factory map under the key Photo360GalleryFragment.class, so the dispatching injector
 * finds it when that fragment is injected.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = Photo360GalleryActivityModule_BindPhoto360GalleryFragment.Photo360GalleryFragmentSubcomponent.class)
public abstract class Photo360GalleryActivityModule_BindPhoto360GalleryFragment {
  /**
   * This class only holds abstract binding declarations and is never instantiated.
   */
  private Photo360GalleryActivityModule_BindPhoto360GalleryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(Photo360GalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Photo360GalleryFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = Photo360GalleryFragmentModule.class)
  public interface Photo360GalleryFragmentSubcomponent
      extends AndroidInjector<Photo360GalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Photo360GalleryFragment> {}
  }
}
