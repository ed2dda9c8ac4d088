/*
 * Adapts the module's FilterUrbanizacionPartidoDAO provider method to Dagger's Factory interface.
 * get() and the static providesFilterUrbanizacionPartidoDAO both call the module's method and pass
 * the result through checkNotNullFromProvides, which throws rather than let null into the graph.
 * create() is the static way to build the factory, and nothing is cached here, so each get() calls
 * the module again.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.daos.urbanizacion.FilterUrbanizacionPartidoDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrbanizacionDBModule_ProvidesFilterUrbanizacionPartidoDAOFactory implements Factory<FilterUrbanizacionPartidoDAO> {
    private final UrbanizacionDBModule module;

    public UrbanizacionDBModule_ProvidesFilterUrbanizacionPartidoDAOFactory(UrbanizacionDBModule module) {
        this.module = module;
    }

    @Override
    public FilterUrbanizacionPartidoDAO get() {
        return providesFilterUrbanizacionPartidoDAO(this.module);
    }

    public static UrbanizacionDBModule_ProvidesFilterUrbanizacionPartidoDAOFactory create(UrbanizacionDBModule module) {
        return new UrbanizacionDBModule_ProvidesFilterUrbanizacionPartidoDAOFactory(module);
    }

    public static FilterUrbanizacionPartidoDAO providesFilterUrbanizacionPartidoDAO(UrbanizacionDBModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesFilterUrbanizacionPartidoDAO());
    }
}
