/*
 * Wires the fragment into Dagger's Android injection. It declares a fragment-scoped subcomponent
 * that installs AvisoContactDoneFragmentModule, and binds the subcomponent's factory into a map
 * keyed by the AvisoContactDoneFragment class. The dispatching injector looks up that map entry
 * when this fragment asks to be injected, and the subcomponent then fills the fragment's fields.
 */
package com.dorvetix.mvp.aviso.contact.done;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AvisoContactDoneActivityModule_BindAvisoContactDoneFragment.AvisoContactDoneFragmentSubcomponent.class)
public abstract class AvisoContactDoneActivityModule_BindAvisoContactDoneFragment {
  private AvisoContactDoneActivityModule_BindAvisoContactDoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AvisoContactDoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AvisoContactDoneFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AvisoContactDoneFragmentModule.class)
  public interface AvisoContactDoneFragmentSubcomponent extends AndroidInjector<AvisoContactDoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoContactDoneFragment> {}
  }
}
