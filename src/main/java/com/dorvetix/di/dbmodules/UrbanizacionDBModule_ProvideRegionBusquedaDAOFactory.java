package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.daos.urbanizacion.RegionBusquedaDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UrbanizacionDBModule.provideRegionBusquedaDAO, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class UrbanizacionDBModule_ProvideRegionBusquedaDAOFactory implements Factory<RegionBusquedaDAO> {
    private final UrbanizacionDBModule module;

    public UrbanizacionDBModule_ProvideRegionBusquedaDAOFactory(UrbanizacionDBModule module) {
        this.module = module;
    }

    @Override
    public RegionBusquedaDAO get() {
        return provideRegionBusquedaDAO(this.module);
    }

    public static UrbanizacionDBModule_ProvideRegionBusquedaDAOFactory create(UrbanizacionDBModule module) {
        return new UrbanizacionDBModule_ProvideRegionBusquedaDAOFactory(module);
    }

    public static RegionBusquedaDAO provideRegionBusquedaDAO(UrbanizacionDBModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRegionBusquedaDAO());
    }
}
