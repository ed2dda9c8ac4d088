/*
 * Registers how WebViewNewsFragment gets injected: a fragment-scoped subcomponent built from
 * WebViewNewsModule is declared, and its factory is placed in Dagger's AndroidInjector factory map
 * under the WebViewNewsFragment class key, where dagger-android finds it when the fragment
 * requests injection.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.noticias.WebViewNewsFragment;
import com.dorvetix.mvp.home.noticias.WebViewNewsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindWebViewNewsFragment.WebViewNewsFragmentSubcomponent.class)
public abstract class HomeModule_BindWebViewNewsFragment {
  private HomeModule_BindWebViewNewsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewNewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewNewsFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent through the factory, so scoped objects live per
   * fragment instance.
   */
  @FragmentScope
  @Subcomponent(modules = WebViewNewsModule.class)
  public interface WebViewNewsFragmentSubcomponent extends AndroidInjector<WebViewNewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewNewsFragment> {}
  }
}
