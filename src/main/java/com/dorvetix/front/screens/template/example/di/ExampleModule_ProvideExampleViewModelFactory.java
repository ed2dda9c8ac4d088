/*
 * Supplies ExampleViewModel as a Dagger Factory. On each get it draws a use case from each of its
 * two providers and hands both to the module's provideExampleViewModel. Nothing is cached here, so
 * every get call asks the module again. If the module returns null, an exception is thrown instead
 * of passing the null on.
 */
package com.dorvetix.front.screens.template.example.di;

import com.dorvetix.front.screens.template.example.ExampleViewModel;
import com.dorvetix.front.screens.template.example.domain.GetItemsUseCase;
import com.dorvetix.front.screens.template.example.domain.SearchItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExampleModule_ProvideExampleViewModelFactory implements Factory<ExampleViewModel> {
  private final ExampleModule module;

  private final Provider<GetItemsUseCase> getItemsUseCaseProvider;

  private final Provider<SearchItemsUseCase> searchItemsUseCaseProvider;

  public ExampleModule_ProvideExampleViewModelFactory(ExampleModule module,
      Provider<GetItemsUseCase> getItemsUseCaseProvider,
      Provider<SearchItemsUseCase> searchItemsUseCaseProvider) {
    this.module = module;
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
    this.searchItemsUseCaseProvider = searchItemsUseCaseProvider;
  }

  @Override
  public ExampleViewModel get() {
    // Both providers are queried on every call, GetItemsUseCase first and then SearchItemsUseCase,
    // before the module is invoked.
    return provideExampleViewModel(module, getItemsUseCaseProvider.get(), searchItemsUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; exposed as a static entry point for building the factory.
   */
  public static ExampleModule_ProvideExampleViewModelFactory create(ExampleModule module,
      Provider<GetItemsUseCase> getItemsUseCaseProvider,
      Provider<SearchItemsUseCase> searchItemsUseCaseProvider) {
    return new ExampleModule_ProvideExampleViewModelFactory(module, getItemsUseCaseProvider, searchItemsUseCaseProvider);
  }

  /**
   * Callers that already hold both use cases can skip the providers. checkNotNullFromProvides
   * throws NullPointerException if the module method returns null.
   */
  public static ExampleViewModel provideExampleViewModel(ExampleModule instance,
      GetItemsUseCase getItemsUseCase, SearchItemsUseCase searchItemsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideExampleViewModel(getItemsUseCase, searchItemsUseCase));
  }
}
