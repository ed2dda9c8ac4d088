/*
 * Dagger module that registers GarantiasWebViewFragment for injection. It declares a FragmentScope
 * subcomponent using GarantiasWebViewFragmentModule and binds that subcomponent's factory into the
 * class-keyed map of AndroidInjector factories, where a dispatching injector looks it up by the
 * fragment's class.
 */
package com.dorvetix.mvp.home.garantias;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        GarantiasWebViewActivityModule_BindGarantiasWebViewFragment.GarantiasWebViewFragmentSubcomponent.class
)
public abstract class GarantiasWebViewActivityModule_BindGarantiasWebViewFragment {
  private GarantiasWebViewActivityModule_BindGarantiasWebViewFragment() {}

  /**
   * The ClassKey must equal the runtime class of the fragment being injected, or the dispatching
   * injector finds no factory for it.
   */
  @Binds
  @IntoMap
  @ClassKey(GarantiasWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GarantiasWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = GarantiasWebViewFragmentModule.class)
  @FragmentScope
  public interface GarantiasWebViewFragmentSubcomponent
      extends AndroidInjector<GarantiasWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GarantiasWebViewFragment> {}
  }
}
