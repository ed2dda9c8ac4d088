/*
 * Supplies an UrbanizacionAutocompleteResultDAO by calling the module's
 * provideUrbanizacionAutocompleteResultDAO, which takes no arguments. That is why the factory
 * holds only the module and no providers. get() delegates to the static method, which throws
 * NullPointerException when the module returns null.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteResultDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UrbanizacionDBModule.provideUrbanizacionAutocompleteResultDAO, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class UrbanizacionDBModule_ProvideUrbanizacionAutocompleteResultDAOFactory implements Factory<UrbanizacionAutocompleteResultDAO> {
    private final UrbanizacionDBModule module;

    public UrbanizacionDBModule_ProvideUrbanizacionAutocompleteResultDAOFactory(UrbanizacionDBModule module) {
        this.module = module;
    }

    @Override
    public UrbanizacionAutocompleteResultDAO get() {
        // The module method runs again on every call; this factory keeps no DAO between calls.
        return provideUrbanizacionAutocompleteResultDAO(this.module);
    }

    public static UrbanizacionDBModule_ProvideUrbanizacionAutocompleteResultDAOFactory create(UrbanizacionDBModule module) {
        return new UrbanizacionDBModule_ProvideUrbanizacionAutocompleteResultDAOFactory(module);
    }

    public static UrbanizacionAutocompleteResultDAO provideUrbanizacionAutocompleteResultDAO(UrbanizacionDBModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUrbanizacionAutocompleteResultDAO());
    }
}
