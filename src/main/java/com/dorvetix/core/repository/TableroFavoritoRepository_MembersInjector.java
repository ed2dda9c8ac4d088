/*
 * Dagger members injector that sets the avisoRepository field of a TableroFavoritoRepository with
 * an instance taken from a Provider. injectMembers asks the provider for an instance and hands it
 * to the static setter.
 */
package com.dorvetix.core.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableroFavoritoRepository_MembersInjector implements MembersInjector<TableroFavoritoRepository> {
    private final Provider<AvisoRepository> avisoRepositoryProvider;

    public TableroFavoritoRepository_MembersInjector(final Provider<AvisoRepository> avisoRepositoryProvider) {
        this.avisoRepositoryProvider = avisoRepositoryProvider;
    }

    public static MembersInjector<TableroFavoritoRepository> create(final Provider<AvisoRepository> provider) {
        return new TableroFavoritoRepository_MembersInjector(provider);
    }

    /**
     * Static, so code that already holds an AvisoRepository can set the field without going
     * through a Provider.
     */
    public static void injectAvisoRepository(final TableroFavoritoRepository tableroFavoritoRepository, final AvisoRepository avisoRepository) {
        tableroFavoritoRepository.avisoRepository = avisoRepository;
    }

    @Override
    public void injectMembers(final TableroFavoritoRepository tableroFavoritoRepository) {
        // The provider is queried on every injection; whether that returns a shared instance is up
        // to the provider.
        injectAvisoRepository(tableroFavoritoRepository, this.avisoRepositoryProvider.get());
    }
}
