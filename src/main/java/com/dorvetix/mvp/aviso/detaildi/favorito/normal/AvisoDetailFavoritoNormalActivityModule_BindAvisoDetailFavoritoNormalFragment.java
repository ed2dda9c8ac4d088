/*
 * Declares the fragment-scoped subcomponent that injects AvisoDetailFavoritoNormalFragment and
 * puts its injector factory into Dagger's class-keyed map. At injection time, Dagger Android looks
 * up the right injector from the fragment's class.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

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
   * The map key is the fragment class, so a second binding under the same key in one component
   * would be rejected by Dagger as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(AvisoDetailFavoritoNormalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoDetailFavoritoNormalFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AvisoDetailFavoritoNormalFragmentModule.class)
  @FragmentScope
  public interface AvisoDetailFavoritoNormalFragmentSubcomponent extends AndroidInjector<AvisoDetailFavoritoNormalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoDetailFavoritoNormalFragment> {}
  }
}
