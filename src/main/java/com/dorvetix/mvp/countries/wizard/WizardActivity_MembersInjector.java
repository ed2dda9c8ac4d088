/*
 * Fills WizardActivity's injected fields, first the dispatching Android injector through the base
 * activity's injector, then the presenter field. Both providers are read on every injectMembers
 * call, so whether the activity gets a shared presenter depends on the providers passed to create.
 */
package com.dorvetix.mvp.countries.wizard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WizardActivity_MembersInjector implements MembersInjector<WizardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WizardContract.Presenter> presenterProvider;

  public WizardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WizardContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WizardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WizardContract.Presenter> presenterProvider) {
    return new WizardActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WizardActivity instance) {
    // The base activity's injector is set before the presenter, matching the order the superclass
    // members come before the subclass field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WizardActivity instance,
      WizardContract.Presenter presenter) {
    // Direct assignment works because the presenter field is package-private in the same package;
    // making it private would break this.
    instance.presenter = presenter;
  }
}
