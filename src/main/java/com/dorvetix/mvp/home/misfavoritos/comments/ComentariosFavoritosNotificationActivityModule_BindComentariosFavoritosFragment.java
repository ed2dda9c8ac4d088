/*
 * Declares a fragment-scoped subcomponent for ComentariosFavoritosFragment that uses
 * ComentariosFavoritosFragmentModule, and adds its factory to the class-keyed injector map of
 * whichever component installs this module.
 */
package com.dorvetix.mvp.home.misfavoritos.comments;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ComentariosFavoritosNotificationActivityModule_BindComentariosFavoritosFragment.ComentariosFavoritosFragmentSubcomponent.class
)
public abstract class ComentariosFavoritosNotificationActivityModule_BindComentariosFavoritosFragment {
  private ComentariosFavoritosNotificationActivityModule_BindComentariosFavoritosFragment() {
  }

  /**
   * This uses the same ClassKey as
   * ComentariosFavoritosActivityModule_BindComentariosFavoritosFragment, so Dagger rejects the
   * duplicate key if both modules end up in one component's map.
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
