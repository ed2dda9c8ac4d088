/*
 * Registers a fragment-scoped subcomponent factory in the dagger.android injector map under
 * AvisoContactMessageFragment.class, so the dispatching injector finds it when that fragment is
 * injected; the subcomponent installs AvisoContactMessageFragmentModule.
 */
package com.dorvetix.front.screens.aviso.contact.message;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AvisoContactMessageActivityModule_BindAvisoContactMessageFragment.AvisoContactMessageFragmentSubcomponent.class)
public abstract class AvisoContactMessageActivityModule_BindAvisoContactMessageFragment {
  private AvisoContactMessageActivityModule_BindAvisoContactMessageFragment() {}

  /**
   * The method has no body; Dagger reads its signature to bind the subcomponent factory as the map
   * value for the key.
   */
  @Binds
  @IntoMap
  @ClassKey(AvisoContactMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AvisoContactMessageFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AvisoContactMessageFragmentModule.class)
  public interface AvisoContactMessageFragmentSubcomponent extends AndroidInjector<AvisoContactMessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoContactMessageFragment> {}
  }
}
