/*
 * Supplies a UsuarioDAO to Dagger by taking a UsuarioDatabase from the injected provider on each
 * get() and handing it to the module's provideUsuarioDAO. The database is resolved only when get()
 * runs, never at construction. Whether the same database instance comes back each time depends on
 * how that provider is scoped. A null DAO from the module throws instead of entering the graph.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.UsuarioDatabase;
import com.dorvetix.core.database.daos.usuario.UsuarioDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsuarioDBModule_ProvideUsuarioDAOFactory implements Factory<UsuarioDAO> {
    private final UsuarioDBModule module;

    private final Provider<UsuarioDatabase> databaseProvider;

    public UsuarioDBModule_ProvideUsuarioDAOFactory(UsuarioDBModule module,
            Provider<UsuarioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UsuarioDAO get() {
        // Fetching the database here, not in the constructor, defers building it until a DAO is
        // actually requested.
        return provideUsuarioDAO(this.module, this.databaseProvider.get());
    }

    public static UsuarioDBModule_ProvideUsuarioDAOFactory create(UsuarioDBModule module,
            Provider<UsuarioDatabase> databaseProvider) {
        return new UsuarioDBModule_ProvideUsuarioDAOFactory(module, databaseProvider);
    }

    public static UsuarioDAO provideUsuarioDAO(UsuarioDBModule instance, UsuarioDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideUsuarioDAO(database));
    }
}
