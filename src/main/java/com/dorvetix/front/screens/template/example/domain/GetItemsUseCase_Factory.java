/*
 * Supplies GetItemsUseCase objects to Dagger: create hands out one shared factory, and each get
 * call builds a new use case with no arguments.
 */
package com.dorvetix.front.screens.template.example.domain;

import dagger.internal.Factory;

public final class GetItemsUseCase_Factory implements Factory<GetItemsUseCase> {
  @Override
  public GetItemsUseCase get() {
    return newInstance();
  }

  public static GetItemsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetItemsUseCase newInstance() {
    return new GetItemsUseCase();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final GetItemsUseCase_Factory INSTANCE = new GetItemsUseCase_Factory();
  }
}
