/*
 * Registers the injector factory for ComentariosFavoritosFragment in the class-keyed map that
 * dagger.android dispatches from, and declares the fragment-scoped subcomponent that this factory
 * creates.
 */
package com.dorvetix.mvp.home.misfavoritos.comments;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComentariosFavoritosActivityModule_BindComentariosFavoritosFragment.ComentariosFavoritosFragmentSubcomponent.class
)
public abstract class ComentariosFavoritosActivityModule_BindComentariosFavoritosFragment {
  /**
   * The private constructor keeps the class from being instantiated; it is used only through its
   * annotations.
   */
  private ComentariosFavoritosActivityModule_BindComentariosFavoritosFragment() {
  }

  /**
   * Binds the subcomponent's Factory as the map value under the fragment's class, so injecting
   * that fragment looks up this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ComentariosFavoritosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComentariosFavoritosFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = ComentariosFavoritosFragmentModule.class
  )
  public interface ComentariosFavoritosFragmentSubcomponent extends AndroidInjector<ComentariosFavoritosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComentariosFavoritosFragment> {}
  }
}
