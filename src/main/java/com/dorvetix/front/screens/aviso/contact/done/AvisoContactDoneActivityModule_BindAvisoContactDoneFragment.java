/*
 * Registers AvisoContactDoneFragment with dagger.android. The abstract @Binds method puts the
 * fragment's subcomponent factory into a map keyed by the fragment class, where a dispatching
 * injector can look it up when the fragment asks to be injected. The subcomponent is
 * fragment-scoped and takes its bindings from AvisoContactDoneFragmentModule.
 */
package com.dorvetix.front.screens.aviso.contact.done;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its corresponding {@link
 * AndroidInjector} sub-component.
 */
@dagger.Module(subcomponents = AvisoContactDoneActivityModule_BindAvisoContactDoneFragment.AvisoContactDoneFragmentSubcomponent.class)
public abstract class AvisoContactDoneActivityModule_BindAvisoContactDoneFragment {

  private AvisoContactDoneActivityModule_BindAvisoContactDoneFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AvisoContactDoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AvisoContactDoneFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          AvisoContactDoneFragmentModule.class
      })
  public interface AvisoContactDoneFragmentSubcomponent
      extends AndroidInjector<AvisoContactDoneFragment> {

    // Dagger supplies the implementation of this factory. Its create method, inherited from
    // AndroidInjector.Factory, builds one subcomponent for the given fragment instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoContactDoneFragment> {
    }
  }
}
