/*
 * Registers a fragment-scoped Dagger subcomponent for AvisoDetailFavoritoNormalFragment, built
 * from AvisoDetailFavoritoNormalFragmentModule, and contributes its factory to the multibound
 * injector map; the private constructor keeps this abstract module from being instantiated.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AvisoDetailFavoritoNormalActivityModule_BindAvisoDetailFavoritoNormalFragment.AvisoDetailFavoritoNormalFragmentSubcomponent.class)
public abstract class AvisoDetailFavoritoNormalActivityModule_BindAvisoDetailFavoritoNormalFragment {
  private AvisoDetailFavoritoNormalActivityModule_BindAvisoDetailFavoritoNormalFragment() {}

  /**
   * Keys this subcomponent's factory by the fragment class, so a dispatching injector handed an
   * AvisoDetailFavoritoNormalFragment finds the factory by the instance's class and builds a
   * subcomponent to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(AvisoDetailFavoritoNormalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AvisoDetailFavoritoNormalFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AvisoDetailFavoritoNormalFragmentModule.class)
  @FragmentScope
  public interface AvisoDetailFavoritoNormalFragmentSubcomponent extends AndroidInjector<AvisoDetailFavoritoNormalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoDetailFavoritoNormalFragment> {}
  }
}
