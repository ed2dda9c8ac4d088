/*
 * Provides the subcomponent behind the fragment injector contribution. It declares a
 * fragment-scoped subcomponent that uses AvisoContactMessageFragmentModule, and a map binding that
 * stores the subcomponent's factory under the AvisoContactMessageFragment class key.
 */
package com.dorvetix.mvp.aviso.contact.message;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        AvisoContactMessageActivityModule_BindAvisoContactMessageFragment
            .AvisoContactMessageFragmentSubcomponent.class)
public abstract class AvisoContactMessageActivityModule_BindAvisoContactMessageFragment {
  private AvisoContactMessageActivityModule_BindAvisoContactMessageFragment() {}

  /**
   * Dispatching injection looks up this map entry by the fragment's class to find the factory that
   * creates the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AvisoContactMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AvisoContactMessageFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AvisoContactMessageFragmentModule.class)
  public interface AvisoContactMessageFragmentSubcomponent
      extends AndroidInjector<AvisoContactMessageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AvisoContactMessageFragment> {}
  }
}
