/*
 * Supplies the TasacionDatabase that the TasacionDAO, TipoOperacionDAO and TipoPropiedadDAO
 * factories here each take through a Provider<TasacionDatabase>. It hands the DorvetixApplication
 * to the module's provideTasacionDatabase. get() delegates to the static method, which can also
 * run without a factory instance.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.database.TasacionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TasacionDBModule.provideTasacionDatabase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class TasacionDBModule_ProvideTasacionDatabaseFactory implements Factory<TasacionDatabase> {
    private final TasacionDBModule module;

    private final Provider<DorvetixApplication> applicationProvider;

    public TasacionDBModule_ProvideTasacionDatabaseFactory(TasacionDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TasacionDatabase get() {
        // The module method runs on every get(), so whether those three DAO factories share one
        // database depends on how this provider is wrapped, not on this class.
        return provideTasacionDatabase(this.module, this.applicationProvider.get());
    }

    public static TasacionDBModule_ProvideTasacionDatabaseFactory create(TasacionDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        return new TasacionDBModule_ProvideTasacionDatabaseFactory(module, applicationProvider);
    }

    public static TasacionDatabase provideTasacionDatabase(TasacionDBModule instance, DorvetixApplication application) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideTasacionDatabase(application));
    }
}
