/*
 * Constructs CreateGroupUseCase directly through its constructor, taking a
 * TableroFavoritoRepository and a GTMTableros from providers at each get(). Unlike the
 * module-based factory for the same type, it runs no null check on the result, since a constructor
 * call cannot yield null.
 */
package com.dorvetix.front.screens.creargrupofavoritos.domain.usecase;

import com.dorvetix.core.analyitics.GTMTableros;
import com.dorvetix.core.repository.TableroFavoritoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupUseCase_Factory implements Factory<CreateGroupUseCase> {
  private final Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider;

  private final Provider<GTMTableros> gtmTablerosProvider;

  public CreateGroupUseCase_Factory(
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider) {
    this.tableroFavoritoRepositoryProvider = tableroFavoritoRepositoryProvider;
    this.gtmTablerosProvider = gtmTablerosProvider;
  }

  @Override
  public CreateGroupUseCase get() {
    // Both providers are queried on every call, so a new use case is built each time unless
    // something upstream caches it.
    return newInstance(tableroFavoritoRepositoryProvider.get(), gtmTablerosProvider.get());
  }

  public static CreateGroupUseCase_Factory create(
      Provider<TableroFavoritoRepository> tableroFavoritoRepositoryProvider,
      Provider<GTMTableros> gtmTablerosProvider) {
    return new CreateGroupUseCase_Factory(tableroFavoritoRepositoryProvider, gtmTablerosProvider);
  }

  public static CreateGroupUseCase newInstance(TableroFavoritoRepository tableroFavoritoRepository,
      GTMTableros gtmTableros) {
    return new CreateGroupUseCase(tableroFavoritoRepository, gtmTableros);
  }
}
