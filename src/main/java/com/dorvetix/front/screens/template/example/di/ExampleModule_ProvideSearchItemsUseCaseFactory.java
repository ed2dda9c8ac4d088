/*
 * Dagger Factory for SearchItemsUseCase that takes no inputs besides the module. Every get call
 * delegates to the module's provideSearchItemsUseCase, with no caching.
 */
package com.dorvetix.front.screens.template.example.di;

import com.dorvetix.front.screens.template.example.domain.SearchItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExampleModule_ProvideSearchItemsUseCaseFactory implements Factory<SearchItemsUseCase> {
  private final ExampleModule module;

  public ExampleModule_ProvideSearchItemsUseCaseFactory(ExampleModule module) {
    this.module = module;
  }

  @Override
  public SearchItemsUseCase get() {
    return provideSearchItemsUseCase(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static ExampleModule_ProvideSearchItemsUseCaseFactory create(ExampleModule module) {
    return new ExampleModule_ProvideSearchItemsUseCaseFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
   * callers never receive null.
   */
  public static SearchItemsUseCase provideSearchItemsUseCase(ExampleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchItemsUseCase());
  }
}
