/*
 * Declares the fragment-scoped subcomponent that injects TableroDetailFragment with the bindings
 * of TableroDetailFragmentModule. It also binds that subcomponent's factory into the multibound
 * map of injector factories under the fragment's class key, so a dispatching injector can find it
 * by class.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        TableroDetailActivityModule_BindTableroDetailFragment.TableroDetailFragmentSubcomponent.class)
public abstract class TableroDetailActivityModule_BindTableroDetailFragment {
  /**
   * The private constructor prevents instances; the module is used only through its annotations.
   */
  private TableroDetailActivityModule_BindTableroDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TableroDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TableroDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = TableroDetailFragmentModule.class)
  public interface TableroDetailFragmentSubcomponent
      extends AndroidInjector<TableroDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TableroDetailFragment> {}
  }
}
