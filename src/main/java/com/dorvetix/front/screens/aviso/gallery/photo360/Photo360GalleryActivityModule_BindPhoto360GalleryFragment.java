/*
 * Registers, in Dagger's class-keyed injector map, a factory for a fragment-scoped subcomponent
 * that injects Photo360GalleryFragment with the bindings of Photo360GalleryFragmentModule, letting
 * a dispatching Android injector find the fragment's injector by its class.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = Photo360GalleryActivityModule_BindPhoto360GalleryFragment.Photo360GalleryFragmentSubcomponent.class)
public abstract class Photo360GalleryActivityModule_BindPhoto360GalleryFragment {
  private Photo360GalleryActivityModule_BindPhoto360GalleryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(Photo360GalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Photo360GalleryFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent instance carries its own FragmentScope, so scoped bindings are shared within
   * one injected fragment and not across fragments.
   */
  @FragmentScope
  @Subcomponent(
      modules = Photo360GalleryFragmentModule.class
  )
  public interface Photo360GalleryFragmentSubcomponent extends AndroidInjector<Photo360GalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Photo360GalleryFragment> {
    }
  }
}
