/*
 * Registers the fragment's subcomponent factory in a map keyed by
 * CallesAutocompleteSearchFragment.class. The dispatching injector looks up this key when that
 * fragment asks to be injected. The subcomponent is FragmentScope and uses
 * CallesAutocompleteSearchFragmentModule, so scoped bindings last for one fragment injection
 * graph.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CallesAutocompleteSearchActivityModule_BindCountriesSemanticSearchFragment.CallesAutocompleteSearchFragmentSubcomponent.class
)
public abstract class CallesAutocompleteSearchActivityModule_BindCountriesSemanticSearchFragment {
  /**
   * The private constructor means only the abstract binding declarations are used, never an
   * instance.
   */
  private CallesAutocompleteSearchActivityModule_BindCountriesSemanticSearchFragment() {}

  /**
   * Without this map entry, injecting the fragment could not find its subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CallesAutocompleteSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallesAutocompleteSearchFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          CallesAutocompleteSearchFragmentModule.class
      }
  )
  public interface CallesAutocompleteSearchFragmentSubcomponent extends AndroidInjector<CallesAutocompleteSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallesAutocompleteSearchFragment> {}
  }
}
