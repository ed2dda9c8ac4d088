/*
 * Produces a CreateGroupUseCase by delegating to CreateGroupModule's provideCreateGroupUseCase
 * method, passing it a TableroFavoritoRepository and a GTMTableros taken from providers. get()
 * resolves both dependencies when it is called, then goes through the static
 * provideCreateGroupUseCase, so the instance path and direct static callers share one code path. A
 * null result from the module method is rejected instead of returned.
 */
package com.dorvetix.front.screens.creargrupofavoritos;

import com.dorvetix.core.analyitics.GTMTableros;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.front.screens.creargrupofavoritos.domain.usecase.CreateGroupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateGroupModule_ProvideCreateGroupUseCaseFactory implements Factory<CreateGroupUseCase> {
  private final CreateGroupModule module;

  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  public CreateGroupModule_ProvideCreateGroupUseCaseFactory(CreateGroupModule module,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider) {
    this.module = module;
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.gtmTablerosProvider = gtmTablerosProvider;
  }

  @Override
  public CreateGroupUseCase get() {
    // Providers are read on each call, in argument order: the repository first, then the analytics
    // object.
    return provideCreateGroupUseCase(module, tableroFavoritoRepositoryProvider.get(), gtmTablerosProvider.get());
  }

  public static CreateGroupModule_ProvideCreateGroupUseCaseFactory create(CreateGroupModule module,
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider) {

    return new CreateGroupModule_ProvideCreateGroupUseCaseFactory(module, tableroFavoritoRepositoryProvider, gtmTablerosProvider);
  }

  public static CreateGroupUseCase provideCreateGroupUseCase(CreateGroupModule instance,
      TableroFavoritoRepository tableroFavoritoRepository, GTMTableros gtmTableros) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateGroupUseCase(tableroFavoritoRepository, gtmTableros));
  }
}
