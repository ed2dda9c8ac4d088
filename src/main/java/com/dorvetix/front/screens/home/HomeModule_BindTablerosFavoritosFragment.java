/*
 * Lets TablerosFavoritosFragment be injected through dagger.android. Its class keys the nested
 * subcomponent's factory in the shared map of injector factories, and the subcomponent supplies
 * TablerosFavoritosModule's bindings under FragmentScope.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.misfavoritos.main.TablerosFavoritosFragment;
import com.dorvetix.front.screens.home.misfavoritos.main.TablerosFavoritosModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_BindTablerosFavoritosFragment.TablerosFavoritosFragmentSubcomponent.class
)
public abstract class HomeModule_BindTablerosFavoritosFragment {
  private HomeModule_BindTablerosFavoritosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TablerosFavoritosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TablerosFavoritosFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TablerosFavoritosModule.class)
  @FragmentScope
  public interface TablerosFavoritosFragmentSubcomponent
      extends AndroidInjector<TablerosFavoritosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TablerosFavoritosFragment> {}
  }
}
