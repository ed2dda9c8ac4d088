package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionSearchResultDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UrbanizacionDBModule.provideUrbanizacionSearchResultDAO, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class UrbanizacionDBModule_ProvideUrbanizacionSearchResultDAOFactory implements Factory<UrbanizacionSearchResultDAO> {
    private final UrbanizacionDBModule module;

    public UrbanizacionDBModule_ProvideUrbanizacionSearchResultDAOFactory(UrbanizacionDBModule module) {
        this.module = module;
    }

    @Override
    public UrbanizacionSearchResultDAO get() {
        return provideUrbanizacionSearchResultDAO(this.module);
    }

    public static UrbanizacionDBModule_ProvideUrbanizacionSearchResultDAOFactory create(UrbanizacionDBModule module) {
        return new UrbanizacionDBModule_ProvideUrbanizacionSearchResultDAOFactory(module);
    }

    public static UrbanizacionSearchResultDAO provideUrbanizacionSearchResultDAO(UrbanizacionDBModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUrbanizacionSearchResultDAO());
    }
}
