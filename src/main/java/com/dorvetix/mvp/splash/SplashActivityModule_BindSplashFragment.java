/*
 * Puts an injector factory for SplashFragment into Dagger's class-keyed map, so dispatching
 * injection finds it by the fragment's class. The factory creates a fragment-scoped subcomponent
 * from SplashFragmentModule, so each fragment gets its own scoped bindings.
 */
package com.dorvetix.mvp.splash;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SplashActivityModule_BindSplashFragment.SplashFragmentSubcomponent.class)
public abstract class SplashActivityModule_BindSplashFragment {
  /**
   * Never instantiated; the class only carries module declarations.
   */
  private SplashActivityModule_BindSplashFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SplashFragmentModule.class)
  @FragmentScope
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
