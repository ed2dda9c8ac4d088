/*
 * Declares the subcomponent that injects ClassicSearchFragment with ClassicSearchModule. Its
 * factory goes into the dagger.android map under the fragment's class, so the dispatching injector
 * can find it.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.busquedaporlista.ClassicSearchFragment;
import com.dorvetix.mvp.home.busquedaporlista.ClassicSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindClassicSearchFragment.ClassicSearchFragmentSubcomponent.class)
public abstract class HomeModule_BindClassicSearchFragment {
  /**
   * The private constructor blocks instantiation; the module is used only through its abstract
   * declarations.
   */
  private HomeModule_BindClassicSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ClassicSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassicSearchFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ClassicSearchModule.class)
  @FragmentScope
  public interface ClassicSearchFragmentSubcomponent extends AndroidInjector<ClassicSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClassicSearchFragment> {}
  }
}
