/*
 * Supplies a RemoteConfigDao by passing a RemoteConfigDatabase from its provider to the module's
 * provideRemoteConfigDao and rejecting a null result. The graph uses the instance get(). The
 * static create() builds the factory, and the static provideRemoteConfigDao() runs the same
 * provision without one.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.RemoteConfigDatabase;
import com.dorvetix.core.database.daos.remoteconfig.RemoteConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RemoteConfigDBModule.provideRemoteConfigDao, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class RemoteConfigDBModule_ProvideRemoteConfigDaoFactory implements Factory<RemoteConfigDao> {
    private final RemoteConfigDBModule module;

    private final Provider<RemoteConfigDatabase> databaseProvider;

    public RemoteConfigDBModule_ProvideRemoteConfigDaoFactory(RemoteConfigDBModule module,
            Provider<RemoteConfigDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RemoteConfigDao get() {
        // The database provider is asked on every call. Whether the same database and DAO come
        // back depends on that provider and the module, not on this factory, which caches nothing.
        return provideRemoteConfigDao(this.module, this.databaseProvider.get());
    }

    public static RemoteConfigDBModule_ProvideRemoteConfigDaoFactory create(RemoteConfigDBModule module,
            Provider<RemoteConfigDatabase> databaseProvider) {
        return new RemoteConfigDBModule_ProvideRemoteConfigDaoFactory(module, databaseProvider);
    }

    public static RemoteConfigDao provideRemoteConfigDao(RemoteConfigDBModule instance, RemoteConfigDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigDao(database));
    }
}
