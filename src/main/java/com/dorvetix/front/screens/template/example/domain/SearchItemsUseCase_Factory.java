/*
 * Gives Dagger SearchItemsUseCase objects with no dependencies; every caller of create receives
 * the same factory, while get and newInstance each return a new use case.
 */
package com.dorvetix.front.screens.template.example.domain;

import dagger.internal.Factory;

public final class SearchItemsUseCase_Factory implements Factory<SearchItemsUseCase> {
  @Override
  public SearchItemsUseCase get() {
    return newInstance();
  }

  public static SearchItemsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchItemsUseCase newInstance() {
    return new SearchItemsUseCase();
  }

  /**
   * INSTANCE is built only on first access, through class initialization, so it exists once per
   * class loader.
   */
  private static final class InstanceHolder {
    private static final SearchItemsUseCase_Factory INSTANCE = new SearchItemsUseCase_Factory();
  }
}
