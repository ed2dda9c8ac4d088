/*
 * Supplies a TipoOperacionDAO from the same TasacionDatabase type that the other Tasacion DAO
 * factories use. The database comes from its provider and goes to the module's
 * provideTipoOperacionDAO, and a null result is rejected. The static create() and
 * provideTipoOperacionDAO() mirror the instance path for callers without a factory.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.TasacionDatabase;
import com.dorvetix.core.database.daos.tasacion.TipoOperacionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TasacionDBModule.provideTipoOperacionDAO, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class TasacionDBModule_ProvideTipoOperacionDAOFactory implements Factory<TipoOperacionDAO> {
    private final TasacionDBModule module;

    private final Provider<TasacionDatabase> databaseProvider;

    public TasacionDBModule_ProvideTipoOperacionDAOFactory(TasacionDBModule module,
            Provider<TasacionDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public TipoOperacionDAO get() {
        // The database provider is consulted and the module re-run on every call, with no value
        // kept here between calls.
        return provideTipoOperacionDAO(this.module, this.databaseProvider.get());
    }

    public static TasacionDBModule_ProvideTipoOperacionDAOFactory create(TasacionDBModule module,
            Provider<TasacionDatabase> databaseProvider) {
        return new TasacionDBModule_ProvideTipoOperacionDAOFactory(module, databaseProvider);
    }

    public static TipoOperacionDAO provideTipoOperacionDAO(TasacionDBModule instance, TasacionDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideTipoOperacionDAO(database));
    }
}
