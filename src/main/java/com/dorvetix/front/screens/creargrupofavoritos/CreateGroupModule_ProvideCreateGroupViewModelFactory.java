/*
 * Supplies a CreateGroupViewModel through CreateGroupModule's provideCreateGroupViewModel method,
 * feeding it a use case drawn from the provider on every get(). The static method holds the actual
 * call and the null check, so get() is a thin wrapper around it.
 */
package com.dorvetix.front.screens.creargrupofavoritos;

import com.dorvetix.front.screens.creargrupofavoritos.domain.usecase.CreateGroupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateGroupModule_ProvideCreateGroupViewModelFactory implements Factory<CreateGroupViewModel> {
  private final CreateGroupModule module;

  private final Provider<CreateGroupUseCase> createGroupUseCaseProvider;

  public CreateGroupModule_ProvideCreateGroupViewModelFactory(CreateGroupModule module,
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    this.module = module;
    this.createGroupUseCaseProvider = createGroupUseCaseProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    return provideCreateGroupViewModel(module, createGroupUseCaseProvider.get());
  }

  public static CreateGroupModule_ProvideCreateGroupViewModelFactory create(CreateGroupModule module,
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {

    return new CreateGroupModule_ProvideCreateGroupViewModelFactory(module, createGroupUseCaseProvider);
  }

  public static CreateGroupViewModel provideCreateGroupViewModel(CreateGroupModule instance,
      CreateGroupUseCase createGroupUseCase) {
    // Throws a NullPointerException when the module method returns null instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateGroupViewModel(createGroupUseCase));
  }
}
