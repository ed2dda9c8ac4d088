package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.daos.urbanizacion.BusquedaSugeridaDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UrbanizacionDBModule.provideBusquedaSugeridaDAO, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class UrbanizacionDBModule_ProvideBusquedaSugeridaDAOFactory implements Factory<BusquedaSugeridaDAO> {
    private final UrbanizacionDBModule module;

    public UrbanizacionDBModule_ProvideBusquedaSugeridaDAOFactory(UrbanizacionDBModule module) {
        this.module = module;
    }

    @Override
    public BusquedaSugeridaDAO get() {
        return provideBusquedaSugeridaDAO(this.module);
    }

    public static UrbanizacionDBModule_ProvideBusquedaSugeridaDAOFactory create(UrbanizacionDBModule module) {
        return new UrbanizacionDBModule_ProvideBusquedaSugeridaDAOFactory(module);
    }

    public static BusquedaSugeridaDAO provideBusquedaSugeridaDAO(UrbanizacionDBModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBusquedaSugeridaDAO());
    }
}
