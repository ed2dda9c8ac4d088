/*
 * Supplies the RemoteConfigDatabase by handing the DorvetixApplication to the module's
 * provideRemoteConfigDatabase. This is the type that the RemoteConfigDao factory beside it takes
 * through its Provider<RemoteConfigDatabase>. As in the other factories, get() calls the static
 * method, which can also be used without an instance.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.database.RemoteConfigDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RemoteConfigDBModule.provideRemoteConfigDatabase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class RemoteConfigDBModule_ProvideRemoteConfigDatabaseFactory implements Factory<RemoteConfigDatabase> {
    private final RemoteConfigDBModule module;

    private final Provider<DorvetixApplication> applicationProvider;

    public RemoteConfigDBModule_ProvideRemoteConfigDatabaseFactory(RemoteConfigDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RemoteConfigDatabase get() {
        // A new module call is made on every get(), with the application read fresh from its
        // provider, so any single-instance behaviour has to come from outside this class.
        return provideRemoteConfigDatabase(this.module, this.applicationProvider.get());
    }

    public static RemoteConfigDBModule_ProvideRemoteConfigDatabaseFactory create(RemoteConfigDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        return new RemoteConfigDBModule_ProvideRemoteConfigDatabaseFactory(module, applicationProvider);
    }

    public static RemoteConfigDatabase provideRemoteConfigDatabase(RemoteConfigDBModule instance, DorvetixApplication application) {
        // A null result from the module makes this throw NullPointerException instead of passing
        // null on to the DAO factory.
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigDatabase(application));
    }
}
