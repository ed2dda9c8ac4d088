/*
 * Registers a fragment-scoped subcomponent for AvisoDetailNormalFragment and puts its factory into
 * Dagger's injector map, keyed by the fragment class. Injecting that fragment then looks up this
 * factory and creates a subcomponent that uses AvisoDetailNormalFragmentModule.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
    AvisoDetailNormalActivityModule_BindAvisoDetailNormalFragment.AvisoDetailNormalFragmentSubcomponent.class)
public abstract class AvisoDetailNormalActivityModule_BindAvisoDetailNormalFragment {
  /**
   * The private constructor means the class can't be created from outside; only its annotations
   * are used.
   */
  private AvisoDetailNormalActivityModule_BindAvisoDetailNormalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AvisoDetailNormalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoDetailNormalFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = AvisoDetailNormalFragmentModule.class
  )
  public interface AvisoDetailNormalFragmentSubcomponent extends AndroidInjector<AvisoDetailNormalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoDetailNormalFragment> {}
  }
}
