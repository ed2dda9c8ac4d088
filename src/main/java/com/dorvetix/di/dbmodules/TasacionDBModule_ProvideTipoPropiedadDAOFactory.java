/*
 * Supplies a TipoPropiedadDAO from the TasacionDatabase type shared with the other Tasacion DAO
 * factories. The database comes from its provider and goes to the module's
 * provideTipoPropiedadDAO, and a null result is rejected. The static create() and
 * provideTipoPropiedadDAO() mirror the instance path for callers without a factory.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.TasacionDatabase;
import com.dorvetix.core.database.daos.tasacion.TipoPropiedadDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TasacionDBModule.provideTipoPropiedadDAO, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class TasacionDBModule_ProvideTipoPropiedadDAOFactory implements Factory<TipoPropiedadDAO> {
    private final TasacionDBModule module;

    private final Provider<TasacionDatabase> databaseProvider;

    public TasacionDBModule_ProvideTipoPropiedadDAOFactory(TasacionDBModule module,
            Provider<TasacionDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public TipoPropiedadDAO get() {
        // The database provider is consulted and the module re-run on every call, with no value
        // kept here between calls.
        return provideTipoPropiedadDAO(this.module, this.databaseProvider.get());
    }

    public static TasacionDBModule_ProvideTipoPropiedadDAOFactory create(TasacionDBModule module,
            Provider<TasacionDatabase> databaseProvider) {
        return new TasacionDBModule_ProvideTipoPropiedadDAOFactory(module, databaseProvider);
    }

    public static TipoPropiedadDAO provideTipoPropiedadDAO(TasacionDBModule instance, TasacionDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideTipoPropiedadDAO(database));
    }
}
