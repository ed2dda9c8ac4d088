/*
 * Dagger Factory for GetItemsUseCase that has no dependencies of its own. Each get calls the held
 * module's provideGetItemsUseCase again, with no caching.
 */
package com.dorvetix.front.screens.template.example.di;

import com.dorvetix.front.screens.template.example.domain.GetItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExampleModule_ProvideGetItemsUseCaseFactory implements Factory<GetItemsUseCase> {
  private final ExampleModule module;

  public ExampleModule_ProvideGetItemsUseCaseFactory(ExampleModule module) {
    this.module = module;
  }

  @Override
  public GetItemsUseCase get() {
    return provideGetItemsUseCase(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static ExampleModule_ProvideGetItemsUseCaseFactory create(ExampleModule module) {
    return new ExampleModule_ProvideGetItemsUseCaseFactory(module);
  }

  /**
   * A null from the module method is rejected here with a NullPointerException and is never handed
   * to the caller.
   */
  public static GetItemsUseCase provideGetItemsUseCase(ExampleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetItemsUseCase());
  }
}
