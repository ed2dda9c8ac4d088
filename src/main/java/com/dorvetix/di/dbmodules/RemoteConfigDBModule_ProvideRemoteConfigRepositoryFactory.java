/*
 * Supplies the RemoteConfigRepository, the last step of the chain visible in these factories. The
 * application yields the RemoteConfigDatabase, the database yields the RemoteConfigDao, and the
 * DAO yields the repository through the module's provideRemoteConfigRepository. The static
 * create() and provideRemoteConfigRepository() let the graph build the factory or run the
 * provision directly.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.daos.remoteconfig.RemoteConfigDao;
import com.dorvetix.core.repositoryroom.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RemoteConfigDBModule.provideRemoteConfigRepository, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class RemoteConfigDBModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
    private final RemoteConfigDBModule module;

    private final Provider<RemoteConfigDao> remoteConfigDaoProvider;

    public RemoteConfigDBModule_ProvideRemoteConfigRepositoryFactory(RemoteConfigDBModule module,
            Provider<RemoteConfigDao> remoteConfigDaoProvider) {
        this.module = module;
        this.remoteConfigDaoProvider = remoteConfigDaoProvider;
    }

    @Override
    public RemoteConfigRepository get() {
        // The DAO is taken from its provider on each call, and the module runs again, so this
        // factory holds no repository between calls.
        return provideRemoteConfigRepository(this.module, this.remoteConfigDaoProvider.get());
    }

    public static RemoteConfigDBModule_ProvideRemoteConfigRepositoryFactory create(RemoteConfigDBModule module,
            Provider<RemoteConfigDao> remoteConfigDaoProvider) {
        return new RemoteConfigDBModule_ProvideRemoteConfigRepositoryFactory(module, remoteConfigDaoProvider);
    }

    public static RemoteConfigRepository provideRemoteConfigRepository(RemoteConfigDBModule instance, RemoteConfigDao remoteConfigDao) {
        // A module that returns null makes this throw NullPointerException rather than handing
        // null to the repository's users.
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository(remoteConfigDao));
    }
}
