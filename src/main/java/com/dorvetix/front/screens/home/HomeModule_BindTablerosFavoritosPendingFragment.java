/*
 * Connects TablerosFavoritosPendingFragment to dagger.android: its class becomes the map key for
 * the nested subcomponent's factory. Each injection of a fragment instance builds a new
 * subcomponent from TablerosFavoritosPendingModule, scoped to that one fragment.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misfavoritos.pending.TablerosFavoritosPendingFragment;
import com.dorvetix.front.screens.home.misfavoritos.pending.TablerosFavoritosPendingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindTablerosFavoritosPendingFragment.TablerosFavoritosPendingFragmentSubcomponent.class
)
public abstract class HomeModule_BindTablerosFavoritosPendingFragment {
  /**
   * Private so the class cannot be created; Dagger reads only its annotations and abstract
   * methods.
   */
  private HomeModule_BindTablerosFavoritosPendingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TablerosFavoritosPendingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TablerosFavoritosPendingFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TablerosFavoritosPendingModule.class)
  @FragmentScope
  public interface TablerosFavoritosPendingFragmentSubcomponent
      extends AndroidInjector<TablerosFavoritosPendingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TablerosFavoritosPendingFragment> {}
  }
}
