/*
 * Registers a fragment-scoped subcomponent for DeepLinkSplashFragment in Dagger's class-keyed map
 * of injector factories. A dispatching injector that looks up DeepLinkSplashFragment.class gets
 * this subcomponent's factory. The subcomponent then injects the fragment using the bindings from
 * DeepLinkSplashFragmentModule.
 */
package com.dorvetix.mvp.deeplink.splash;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DeepLinkSplashActivityModule_BindDeepLinkSplashFragment.DeepLinkSplashFragmentSubcomponent.class
)
public abstract class DeepLinkSplashActivityModule_BindDeepLinkSplashFragment {
  /**
   * The private constructor prevents instances; the class holds only binding declarations.
   */
  private DeepLinkSplashActivityModule_BindDeepLinkSplashFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeepLinkSplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkSplashFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      DeepLinkSplashFragmentModule.class
    }
  )
  @FragmentScope
  public interface DeepLinkSplashFragmentSubcomponent extends AndroidInjector<DeepLinkSplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkSplashFragment> {}
  }
}
