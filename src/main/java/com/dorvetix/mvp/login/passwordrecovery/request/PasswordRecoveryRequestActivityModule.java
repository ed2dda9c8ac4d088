/*
 * Dagger module that has dagger.android create a fragment-scoped injector for the recovery
 * fragment, installing the fragment module's bindings into it.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module public abstract class PasswordRecoveryRequestActivityModule {

  @FragmentScope @ContributesAndroidInjector(modules = { PasswordRecoveryRequestFragmentModule.class})
  abstract PasswordRecoveryRequestFragment bindPasswordRecoveryRequestFragment();
}
