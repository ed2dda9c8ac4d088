/*
 * Registers a fragment-scoped subcomponent for AvisoContactPhoneFragment and puts its factory into
 * the injector map under the fragment's class key. Dispatching injection uses that key to find the
 * right factory for this fragment type. The subcomponent installs AvisoContactPhoneFragmentModule,
 * which supplies the view, presenter and navigator bindings.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AvisoContactPhoneActivityModule_BindAvisoContactPhoneFragment.AvisoContactPhoneFragmentSubcomponent.class)
public abstract class AvisoContactPhoneActivityModule_BindAvisoContactPhoneFragment {

  private AvisoContactPhoneActivityModule_BindAvisoContactPhoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AvisoContactPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AvisoContactPhoneFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AvisoContactPhoneFragmentModule.class)
  public interface AvisoContactPhoneFragmentSubcomponent
      extends AndroidInjector<AvisoContactPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvisoContactPhoneFragment> {}
  }
}
