/*
 * Supplies a FiltersDatabase by handing a DorvetixApplication to the module's
 * provideEmprendimientoDatabase and rejecting a null result. The graph calls the instance get().
 * The static create() builds the factory, and the static provideEmprendimientoDatabase() runs the
 * same provision without one.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.database.FiltersDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FiltersDBModule.provideEmprendimientoDatabase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class FiltersDBModule_ProvideEmprendimientoDatabaseFactory implements Factory<FiltersDatabase> {
    private final FiltersDBModule module;

    private final Provider<DorvetixApplication> applicationProvider;

    public FiltersDBModule_ProvideEmprendimientoDatabaseFactory(FiltersDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FiltersDatabase get() {
        // The application is fetched from its provider on every call, and the module method runs
        // again each time, so this factory keeps no database of its own between calls.
        return provideEmprendimientoDatabase(this.module, this.applicationProvider.get());
    }

    public static FiltersDBModule_ProvideEmprendimientoDatabaseFactory create(FiltersDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        return new FiltersDBModule_ProvideEmprendimientoDatabaseFactory(module, applicationProvider);
    }

    public static FiltersDatabase provideEmprendimientoDatabase(FiltersDBModule instance, DorvetixApplication application) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
        // caller ever receives a null database.
        return Preconditions.checkNotNullFromProvides(instance.provideEmprendimientoDatabase(application));
    }
}
