/*
 * Registers TablerosFavoritosActivosFragment under its class in the multibound map of injector
 * factories. It also declares the fragment-scoped subcomponent, built from
 * TablerosFavoritosActivosModule, that injects it.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misfavoritos.active.TablerosFavoritosActivosFragment;
import com.dorvetix.front.screens.home.misfavoritos.active.TablerosFavoritosActivosModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindTablerosFavoritosActivosFragment.TablerosFavoritosActivosFragmentSubcomponent.class
)
public abstract class HomeModule_BindTablerosFavoritosActivosFragment {
  private HomeModule_BindTablerosFavoritosActivosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TablerosFavoritosActivosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TablerosFavoritosActivosFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TablerosFavoritosActivosModule.class)
  @FragmentScope
  public interface TablerosFavoritosActivosFragmentSubcomponent
      extends AndroidInjector<TablerosFavoritosActivosFragment> {
    /**
     * The factory's create takes the fragment instance and binds it into the new subcomponent, so
     * TablerosFavoritosActivosModule can depend on the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TablerosFavoritosActivosFragment> {}
  }
}
