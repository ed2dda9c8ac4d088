package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UrbanizacionDBModule.provideUrbanizacionDAO, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class UrbanizacionDBModule_ProvideUrbanizacionDAOFactory implements Factory<UrbanizacionDAO> {
    private final UrbanizacionDBModule module;

    public UrbanizacionDBModule_ProvideUrbanizacionDAOFactory(UrbanizacionDBModule module) {
        this.module = module;
    }

    @Override
    public UrbanizacionDAO get() {
        return provideUrbanizacionDAO(this.module);
    }

    public static UrbanizacionDBModule_ProvideUrbanizacionDAOFactory create(UrbanizacionDBModule module) {
        return new UrbanizacionDBModule_ProvideUrbanizacionDAOFactory(module);
    }

    public static UrbanizacionDAO provideUrbanizacionDAO(UrbanizacionDBModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUrbanizacionDAO());
    }
}
