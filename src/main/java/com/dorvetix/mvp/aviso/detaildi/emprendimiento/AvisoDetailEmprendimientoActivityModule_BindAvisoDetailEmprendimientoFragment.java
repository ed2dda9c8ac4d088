/*
 * Spells out the fragment injector as a Dagger subcomponent. The subcomponent is fragment-scoped
 * and uses AvisoDetailEmprendimientoFragmentModule. Its factory is bound into the class-keyed map
 * of injector factories, so a DispatchingAndroidInjector can look up
 * AvisoDetailEmprendimientoFragment and build its object graph.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AvisoDetailEmprendimientoActivityModule_BindAvisoDetailEmprendimientoFragment.AvisoDetailEmprendimientoFragmentSubcomponent.class)
public abstract class AvisoDetailEmprendimientoActivityModule_BindAvisoDetailEmprendimientoFragment {
  /**
   * The private constructor keeps the class from being instantiated; it only carries abstract
   * Dagger declarations.
   */
  private AvisoDetailEmprendimientoActivityModule_BindAvisoDetailEmprendimientoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AvisoDetailEmprendimientoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AvisoDetailEmprendimientoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AvisoDetailEmprendimientoFragmentModule.class)
  public interface AvisoDetailEmprendimientoFragmentSubcomponent extends AndroidInjector<AvisoDetailEmprendimientoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoDetailEmprendimientoFragment> {}
  }
}
