/*
 * Wires field injection for SeleccionarDestaqueWebviewFragment into dagger.android. It declares a
 * fragment-scoped subcomponent that carries the fragment's module. Its factory is then placed in
 * the injector map, keyed by the fragment class, so dispatching injection can find it.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SeleccionarDestaqueWebviewActivityModule_BindSeleccionarDestaqueWebviewFragment.SeleccionarDestaqueWebviewFragmentSubcomponent.class)
public abstract class SeleccionarDestaqueWebviewActivityModule_BindSeleccionarDestaqueWebviewFragment {
  private SeleccionarDestaqueWebviewActivityModule_BindSeleccionarDestaqueWebviewFragment() {}

  /**
   * Lookup in the map is by the exact class key, so an instance of a subclass of this fragment
   * would not be matched by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SeleccionarDestaqueWebviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeleccionarDestaqueWebviewFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = SeleccionarDestaqueWebviewFragmentModule.class)
  public interface SeleccionarDestaqueWebviewFragmentSubcomponent extends AndroidInjector<SeleccionarDestaqueWebviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeleccionarDestaqueWebviewFragment> {}
  }
}
