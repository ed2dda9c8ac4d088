/*
 * Supplies a UsuarioDatabase to Dagger by passing the DorvetixApplication from the injected
 * provider to the module's provideUsuarioDatabase. The application is looked up on each get(), and
 * no database is cached by this factory, so any single-instance guarantee must come from scoping
 * elsewhere. A null return from the module makes checkNotNullFromProvides throw.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.database.UsuarioDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsuarioDBModule_ProvideUsuarioDatabaseFactory implements Factory<UsuarioDatabase> {
    private final UsuarioDBModule module;

    private final Provider<DorvetixApplication> applicationProvider;

    public UsuarioDBModule_ProvideUsuarioDatabaseFactory(UsuarioDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UsuarioDatabase get() {
        return provideUsuarioDatabase(this.module, this.applicationProvider.get());
    }

    public static UsuarioDBModule_ProvideUsuarioDatabaseFactory create(UsuarioDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        return new UsuarioDBModule_ProvideUsuarioDatabaseFactory(module, applicationProvider);
    }

    /**
     * Can be called without a factory instance, given an application that is already resolved. The
     * same null check applies.
     */
    public static UsuarioDatabase provideUsuarioDatabase(UsuarioDBModule instance,
            DorvetixApplication application) {
        return Preconditions.checkNotNullFromProvides(instance.provideUsuarioDatabase(application));
    }
}
