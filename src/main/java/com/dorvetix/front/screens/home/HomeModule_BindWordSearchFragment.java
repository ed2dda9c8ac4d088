/*
 * Registers WordSearchFragment with the class-keyed map of injector factories and declares the
 * subcomponent, built from WordSearchModule, that injects each instance of it.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.juegos.WordSearchFragment;
import com.dorvetix.mvp.home.juegos.WordSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindWordSearchFragment.WordSearchFragmentSubcomponent.class
)
public abstract class HomeModule_BindWordSearchFragment {
  private HomeModule_BindWordSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WordSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WordSearchFragmentSubcomponent.Factory builder);

  /**
   * Objects in WordSearchModule marked with FragmentScope are created once per subcomponent, so
   * they are not shared with any other fragment instance.
   */
  @Subcomponent(modules = WordSearchModule.class)
  @FragmentScope
  public interface WordSearchFragmentSubcomponent
      extends AndroidInjector<WordSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WordSearchFragment> {}
  }
}
