/*
 * Makes EmprendimientoSearchFragment injectable by adding its subcomponent factory to the
 * component's class-keyed factory map. Every injection creates a new subcomponent that uses
 * EmprendimientoSearchModule together with the bindings the parent already has.
 */
package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.home.emprendimientos.EmprendimientoSearchFragment;
import com.dorvetix.front.screens.home.emprendimientos.EmprendimientoSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindEmprendimientoSearchFragment (HomeModule is Kotlin,
 * which the Java processor does not read): EmprendimientoSearchFragment gets its own subcomponent built from
 * EmprendimientoSearchModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindEmprendimientoSearchFragment.EmprendimientoSearchFragmentSubcomponent.class
)
public abstract class HomeModule_BindEmprendimientoSearchFragment {
  /**
   * This class is never instantiated; only its abstract binding is used.
   */
  private HomeModule_BindEmprendimientoSearchFragment() {}

  /**
   * A duplicate key for this fragment anywhere in the same component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EmprendimientoSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmprendimientoSearchFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from the module are created once per subcomponent, which means once per
   * fragment instance.
   */
  @Subcomponent(modules = EmprendimientoSearchModule.class)
  @FragmentScope
  public interface EmprendimientoSearchFragmentSubcomponent
      extends AndroidInjector<EmprendimientoSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmprendimientoSearchFragment> {}
  }
}
