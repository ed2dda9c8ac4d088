/*
 * Fills the injectable fields of a CreateGroupActivity from two providers: first the Android
 * injector used by the DaggerAppCompatActivity base, then the view model. Each injectMembers call
 * pulls a value from each provider at that moment, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.dorvetix.front.screens.creargrupofavoritos;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CreateGroupActivity_MembersInjector implements MembersInjector<CreateGroupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreateGroupViewModel> viewModelProvider;

  public CreateGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreateGroupViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreateGroupViewModel> viewModelProvider) {

    return new CreateGroupActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {
    // The base class's injector is set before the view model, so the inherited field is filled
    // first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a component can assign the field without building this injector; it writes the
   * non-private viewModel field with no null check.
   */
  public static void injectViewModel(CreateGroupActivity instance, CreateGroupViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
