/*
 * Declares a fragment-scoped subcomponent that injects WizardPageFragment with the bindings of
 * WizardPageModule. It puts that subcomponent's factory into a map keyed by the WizardPageFragment
 * class, so a dispatching injector can look it up by the fragment's class.
 */
package com.dorvetix.mvp.countries.wizard;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.countries.wizard.pages.basepage.WizardPageFragment;
import com.dorvetix.mvp.countries.wizard.pages.basepage.WizardPageModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WizardActivityModule_BindWizardPageFragment.WizardPageFragmentSubcomponent.class)
public abstract class WizardActivityModule_BindWizardPageFragment {

  /**
   * The class only carries abstract bindings and is never instantiated.
   */
  private WizardActivityModule_BindWizardPageFragment() {}

  @FragmentScope
  @Subcomponent(modules = WizardPageModule.class)
  public interface WizardPageFragmentSubcomponent extends AndroidInjector<WizardPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WizardPageFragment> {}
  }

  /**
   * The ClassKey must match the fragment's class exactly, because the factory is looked up by that
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(WizardPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WizardPageFragmentSubcomponent.Factory builder);
}
