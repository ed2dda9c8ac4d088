/*
 * Registers how WordSearchFragment gets injected: a fragment-scoped subcomponent built from
 * WordSearchModule is declared, and its factory is placed in Dagger's AndroidInjector factory map
 * under the WordSearchFragment class key for dagger-android to look up.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.juegos.WordSearchFragment;
import com.dorvetix.mvp.home.juegos.WordSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindWordSearchFragment.WordSearchFragmentSubcomponent.class)
public abstract class HomeModule_BindWordSearchFragment {
  private HomeModule_BindWordSearchFragment() {}

  /**
   * The bound factory's type argument must match the ClassKey, so that the injector built for the
   * key fits the fragment it injects.
   */
  @Binds
  @IntoMap
  @ClassKey(WordSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WordSearchFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = WordSearchModule.class)
  public interface WordSearchFragmentSubcomponent extends AndroidInjector<WordSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WordSearchFragment> {}
  }
}
