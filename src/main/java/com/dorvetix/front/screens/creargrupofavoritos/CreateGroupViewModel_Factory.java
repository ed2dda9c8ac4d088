/*
 * Builds CreateGroupViewModel directly through its constructor, without a module, fetching a
 * CreateGroupUseCase from the provider each time get() runs.
 */
package com.dorvetix.front.screens.creargrupofavoritos;

import com.dorvetix.front.screens.creargrupofavoritos.domain.usecase.CreateGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  private final Provider<CreateGroupUseCase> createGroupUseCaseProvider;

  public CreateGroupViewModel_Factory(Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    this.createGroupUseCaseProvider = createGroupUseCaseProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    return newInstance(createGroupUseCaseProvider.get());
  }

  public static CreateGroupViewModel_Factory create(
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    return new CreateGroupViewModel_Factory(createGroupUseCaseProvider);
  }

  /**
   * Static entry for a caller that already holds a resolved use case; each call makes a new view
   * model, with no caching here.
   */
  public static CreateGroupViewModel newInstance(CreateGroupUseCase createGroupUseCase) {
    return new CreateGroupViewModel(createGroupUseCase);
  }
}
