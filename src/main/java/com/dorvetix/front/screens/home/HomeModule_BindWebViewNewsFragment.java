/*
 * Registers WebViewNewsFragment in the class-keyed map of injector factories and declares the
 * fragment-scoped subcomponent, drawing on WebViewNewsModule, that injects it.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.noticias.WebViewNewsFragment;
import com.dorvetix.mvp.home.noticias.WebViewNewsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindWebViewNewsFragment.WebViewNewsFragmentSubcomponent.class
)
public abstract class HomeModule_BindWebViewNewsFragment {
  private HomeModule_BindWebViewNewsFragment() {}

  /**
   * The key is the exact class, so lookup must match the fragment's runtime class; a subclass of
   * WebViewNewsFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewNewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewNewsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = WebViewNewsModule.class)
  @FragmentScope
  public interface WebViewNewsFragmentSubcomponent
      extends AndroidInjector<WebViewNewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewNewsFragment> {}
  }
}
