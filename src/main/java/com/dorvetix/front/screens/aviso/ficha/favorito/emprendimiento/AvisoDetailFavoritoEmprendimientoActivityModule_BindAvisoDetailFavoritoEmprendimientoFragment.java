/*
 * Puts the factory of a FragmentScope subcomponent into Dagger's map of AndroidInjector factories,
 * keyed by AvisoDetailFavoritoEmprendimientoFragment.class. A dispatching injector can then find
 * that factory and build a subcomponent that injects the fragment, using the bindings of
 * AvisoDetailFavoritoEmprendimientoFragmentModule.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment's InjectorFactory class to the app.
 */
@dagger.Module(subcomponents = AvisoDetailFavoritoEmprendimientoActivityModule_BindAvisoDetailFavoritoEmprendimientoFragment.AvisoDetailFavoritoEmprendimientoFragmentSubcomponent.class)
public abstract class AvisoDetailFavoritoEmprendimientoActivityModule_BindAvisoDetailFavoritoEmprendimientoFragment {

  /**
   * The private constructor keeps this abstract module from being instantiated, since Dagger reads
   * only its annotations.
   */
  private AvisoDetailFavoritoEmprendimientoActivityModule_BindAvisoDetailFavoritoEmprendimientoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AvisoDetailFavoritoEmprendimientoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoDetailFavoritoEmprendimientoFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope are held once per subcomponent instance, so each fragment gets
   * its own set of those objects.
   */
  @FragmentScope
  @Subcomponent(modules = { AvisoDetailFavoritoEmprendimientoFragmentModule.class })
  public interface AvisoDetailFavoritoEmprendimientoFragmentSubcomponent
      extends AndroidInjector<AvisoDetailFavoritoEmprendimientoFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoDetailFavoritoEmprendimientoFragment> {}
  }
}
