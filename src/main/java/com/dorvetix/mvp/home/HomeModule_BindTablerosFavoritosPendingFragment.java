/*
 * Registers how TablerosFavoritosPendingFragment gets injected: a fragment-scoped subcomponent
 * installing TablerosFavoritosPendingModule is declared here, and its factory is bound into
 * Dagger's AndroidInjector factory map keyed by the fragment class, so dagger-android can find it
 * when that fragment requests injection.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.misfavoritos.pending.TablerosFavoritosPendingFragment;
import com.dorvetix.mvp.home.misfavoritos.pending.TablerosFavoritosPendingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindTablerosFavoritosPendingFragment.TablerosFavoritosPendingFragmentSubcomponent.class)
public abstract class HomeModule_BindTablerosFavoritosPendingFragment {
  private HomeModule_BindTablerosFavoritosPendingFragment() {}

  /**
   * The ClassKey must name the same fragment type that the subcomponent injects, or the map lookup
   * for that fragment finds nothing or the wrong injector.
   */
  @Binds
  @IntoMap
  @ClassKey(TablerosFavoritosPendingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TablerosFavoritosPendingFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = TablerosFavoritosPendingModule.class)
  public interface TablerosFavoritosPendingFragmentSubcomponent extends AndroidInjector<TablerosFavoritosPendingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TablerosFavoritosPendingFragment> {}
  }
}
