/*
 * Registers the injector factory for SeleccionarDestaqueWebviewFragment, keyed by that class, even
 * though the binding method is named for a different fragment. Each injection builds a new
 * subcomponent for the instance, with SeleccionarDestaqueWebviewFragmentModule on top of the
 * parent's bindings.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewFragment;
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindPublicarWebviewFragment (HomeModule is Kotlin,
 * which the Java processor does not read): SeleccionarDestaqueWebviewFragment gets its own subcomponent built from
 * SeleccionarDestaqueWebviewFragmentModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindPublicarWebviewFragment.SeleccionarDestaqueWebviewFragmentSubcomponent.class
)
public abstract class HomeModule_BindPublicarWebviewFragment {
  /**
   * The class is never instantiated; Dagger reads only the abstract binding.
   */
  private HomeModule_BindPublicarWebviewFragment() {}

  /**
   * The map key here is the fragment class, not the binding method's name, so it is this class
   * that finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SeleccionarDestaqueWebviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeleccionarDestaqueWebviewFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings last as long as one subcomponent, that is, one injected fragment.
   */
  @Subcomponent(modules = SeleccionarDestaqueWebviewFragmentModule.class)
  @FragmentScope
  public interface SeleccionarDestaqueWebviewFragmentSubcomponent
      extends AndroidInjector<SeleccionarDestaqueWebviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeleccionarDestaqueWebviewFragment> {}
  }
}
