/*
 * Exposes the module's providesFiltersDAO method as a Dagger Factory. get() and the static helper
 * both call it and pass the result through checkNotNullFromProvides, which throws if the module
 * returns null. Nothing is cached, so each get() asks the module again.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.daos.urbanizacion.FiltersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrbanizacionDBModule_ProvidesFiltersDAOFactory implements Factory<FiltersDAO> {
    private final UrbanizacionDBModule module;

    public UrbanizacionDBModule_ProvidesFiltersDAOFactory(UrbanizacionDBModule module) {
        this.module = module;
    }

    @Override
    public FiltersDAO get() {
        return providesFiltersDAO(this.module);
    }

    public static UrbanizacionDBModule_ProvidesFiltersDAOFactory create(UrbanizacionDBModule module) {
        return new UrbanizacionDBModule_ProvidesFiltersDAOFactory(module);
    }

    public static FiltersDAO providesFiltersDAO(UrbanizacionDBModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesFiltersDAO());
    }
}
