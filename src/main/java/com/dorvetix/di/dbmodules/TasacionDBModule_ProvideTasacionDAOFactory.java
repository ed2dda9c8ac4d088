/*
 * Supplies a TasacionDAO by taking a TasacionDatabase from its provider and passing it to the
 * module's provideTasacionDAO. A null result is rejected with NullPointerException. The instance
 * get() serves the graph, while the static create() and provideTasacionDAO() allow building the
 * factory or calling the provision directly.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.TasacionDatabase;
import com.dorvetix.core.database.daos.tasacion.TasacionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TasacionDBModule.provideTasacionDAO, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class TasacionDBModule_ProvideTasacionDAOFactory implements Factory<TasacionDAO> {
    private final TasacionDBModule module;

    private final Provider<TasacionDatabase> databaseProvider;

    public TasacionDBModule_ProvideTasacionDAOFactory(TasacionDBModule module,
            Provider<TasacionDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public TasacionDAO get() {
        // Each call reads the database provider and runs the module method again, so this factory
        // caches nothing.
        return provideTasacionDAO(this.module, this.databaseProvider.get());
    }

    public static TasacionDBModule_ProvideTasacionDAOFactory create(TasacionDBModule module,
            Provider<TasacionDatabase> databaseProvider) {
        return new TasacionDBModule_ProvideTasacionDAOFactory(module, databaseProvider);
    }

    public static TasacionDAO provideTasacionDAO(TasacionDBModule instance, TasacionDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideTasacionDAO(database));
    }
}
