/*
 * Registers how TablerosFavoritosFragment gets injected: the module declares a fragment-scoped
 * subcomponent that installs TablerosFavoritosModule, and binds that subcomponent's factory into
 * Dagger's map of AndroidInjector factories under the fragment's class key, where dagger-android
 * looks it up when the fragment asks to be injected.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.misfavoritos.main.TablerosFavoritosFragment;
import com.dorvetix.mvp.home.misfavoritos.main.TablerosFavoritosModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindTablerosFavoritosFragment.TablerosFavoritosFragmentSubcomponent.class )
public abstract class HomeModule_BindTablerosFavoritosFragment {
  /**
   * The private constructor keeps the module from being instantiated, since it only holds abstract
   * bindings.
   */
  private HomeModule_BindTablerosFavoritosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TablerosFavoritosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TablerosFavoritosFragmentSubcomponent.Factory builder);

  /**
   * Each factory call builds a new subcomponent, so FragmentScope bindings from
   * TablerosFavoritosModule are shared only within one injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = TablerosFavoritosModule.class)
  public interface TablerosFavoritosFragmentSubcomponent extends AndroidInjector<TablerosFavoritosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TablerosFavoritosFragment> {}
  }
}
