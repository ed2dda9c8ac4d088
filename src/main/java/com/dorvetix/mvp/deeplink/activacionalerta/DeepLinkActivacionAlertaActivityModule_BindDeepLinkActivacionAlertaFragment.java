/*
 * Registers the fragment's subcomponent factory in Dagger's injector map, keyed by the fragment
 * class. When a DeepLinkActivacionAlertaFragment is injected, this factory is looked up and builds
 * a FragmentScope subcomponent using the fragment module. That subcomponent then fills the
 * fragment's members.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      DeepLinkActivacionAlertaActivityModule_BindDeepLinkActivacionAlertaFragment.DeepLinkActivacionAlertaFragmentSubcomponent.class
)
public abstract class DeepLinkActivacionAlertaActivityModule_BindDeepLinkActivacionAlertaFragment {
  /**
   * Private constructor: the class only carries binding declarations and is never instantiated.
   */
  private DeepLinkActivacionAlertaActivityModule_BindDeepLinkActivacionAlertaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivacionAlertaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkActivacionAlertaFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = DeepLinkActivacionAlertaFragmentModule.class)
  @FragmentScope
  public interface DeepLinkActivacionAlertaFragmentSubcomponent
      extends AndroidInjector<DeepLinkActivacionAlertaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkActivacionAlertaFragment> {}
  }
}
