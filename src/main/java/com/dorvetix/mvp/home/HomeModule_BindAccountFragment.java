/*
 * Registers how AccountFragment is injected: a @FragmentScope subcomponent built with
 * AccountModule, whose factory goes into the dagger.android injector map under the AccountFragment
 * class key. The dispatching injector finds it there when the fragment asks to be injected.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.misdatos.AccountFragment;
import com.dorvetix.mvp.home.misdatos.AccountModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindAccountFragment.AccountFragmentSubcomponent.class)
public abstract class HomeModule_BindAccountFragment {
  private HomeModule_BindAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AccountModule.class)
  @FragmentScope
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
