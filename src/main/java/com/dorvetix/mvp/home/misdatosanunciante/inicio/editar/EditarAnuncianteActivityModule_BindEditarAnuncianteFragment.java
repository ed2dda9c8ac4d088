/*
 * Declares a fragment-scoped subcomponent that injects EditarAnuncianteFragment using
 * EditarAnuncianteFragmentModule. Its factory goes into the Dagger Android injector map, keyed by
 * the fragment class, so a DispatchingAndroidInjector can find it when the fragment asks to be
 * injected.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditarAnuncianteActivityModule_BindEditarAnuncianteFragment.EditarAnuncianteFragmentSubcomponent.class)
public abstract class EditarAnuncianteActivityModule_BindEditarAnuncianteFragment {
  /**
   * The private constructor means the class only holds abstract binding declarations and is never
   * instantiated.
   */
  private EditarAnuncianteActivityModule_BindEditarAnuncianteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditarAnuncianteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditarAnuncianteFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = EditarAnuncianteFragmentModule.class)
  public interface EditarAnuncianteFragmentSubcomponent extends AndroidInjector<EditarAnuncianteFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditarAnuncianteFragment> {}
  }
}
