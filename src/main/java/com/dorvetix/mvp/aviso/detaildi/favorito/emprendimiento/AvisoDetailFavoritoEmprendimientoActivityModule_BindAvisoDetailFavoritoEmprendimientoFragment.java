/*
 * Follows Dagger-Android's pattern for registering the injector declared by the
 * @ContributesAndroidInjector method. It defines a fragment-scoped subcomponent for the fragment
 * and places that subcomponent's factory into the map of injector factories.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AvisoDetailFavoritoEmprendimientoActivityModule_BindAvisoDetailFavoritoEmprendimientoFragment.AvisoDetailFavoritoEmprendimientoFragmentSubcomponent.class)
public abstract class AvisoDetailFavoritoEmprendimientoActivityModule_BindAvisoDetailFavoritoEmprendimientoFragment {
  private AvisoDetailFavoritoEmprendimientoActivityModule_BindAvisoDetailFavoritoEmprendimientoFragment() {}

  /**
   * Adds the subcomponent factory to the injector map under the fragment's class key. That key is
   * how an injection request for this fragment type finds the right subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AvisoDetailFavoritoEmprendimientoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoDetailFavoritoEmprendimientoFragmentSubcomponent.Factory builder);

  /**
   * Each fragment injection gets its own subcomponent, carrying the fragment module's bindings and
   * the fragment scope.
   */
  @FragmentScope
  @Subcomponent(modules = AvisoDetailFavoritoEmprendimientoFragmentModule.class)
  public interface AvisoDetailFavoritoEmprendimientoFragmentSubcomponent extends AndroidInjector<AvisoDetailFavoritoEmprendimientoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoDetailFavoritoEmprendimientoFragment> {}
  }
}
