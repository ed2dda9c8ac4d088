/*
 * Registers, in Dagger's class-keyed injector map, a factory for a fragment-scoped subcomponent
 * that injects AvisoGalleryFragment using the bindings of AvisoGalleryFragmentModule, so a
 * dispatching Android injector can look up the fragment's injector by its class.
 */
package com.dorvetix.front.screens.aviso.gallery;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AvisoGalleryActivityModule_BindAvisoGalleryFragment.AvisoGalleryFragmentSubcomponent.class)
public abstract class AvisoGalleryActivityModule_BindAvisoGalleryFragment {
  private AvisoGalleryActivityModule_BindAvisoGalleryFragment() {}

  /**
   * Binding the subcomponent factory under the fragment's class key is what lets injection of that
   * fragment find it; without this entry the lookup by class finds nothing.
   */
  @Binds
  @IntoMap
  @ClassKey(AvisoGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoGalleryFragmentSubcomponent.Factory builder);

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
