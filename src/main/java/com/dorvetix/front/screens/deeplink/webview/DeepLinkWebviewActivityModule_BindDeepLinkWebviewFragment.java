/*
 * Registers an injector for DeepLinkWebviewFragment. The subcomponent's Factory is bound into a
 * map keyed by the fragment class, so a dispatching AndroidInjector can look up that class and
 * build a subcomponent configured with DeepLinkWebviewFragmentModule.
 */
package com.dorvetix.front.screens.deeplink.webview;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeepLinkWebviewActivityModule_BindDeepLinkWebviewFragment.DeepLinkWebviewFragmentSubcomponent.class
)
public abstract class DeepLinkWebviewActivityModule_BindDeepLinkWebviewFragment {
  /**
   * The constructor is private because the module is only read for its annotations and is never
   * instantiated.
   */
  private DeepLinkWebviewActivityModule_BindDeepLinkWebviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeepLinkWebviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkWebviewFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope keeps scoped bindings alive for the lifetime of one subcomponent, which is one
   * injected fragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = DeepLinkWebviewFragmentModule.class
  )
  public interface DeepLinkWebviewFragmentSubcomponent extends AndroidInjector<DeepLinkWebviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkWebviewFragment> {
    }
  }
}
