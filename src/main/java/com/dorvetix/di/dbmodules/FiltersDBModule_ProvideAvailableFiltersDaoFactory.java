/*
 * Adapts FiltersDBModule.provideAvailableFiltersDao to Dagger's Factory. get pulls the
 * FiltersDatabase from its provider and asks the module for the DAO on every call, so caching is
 * left to the component. The static method allows a direct call without a factory object.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.FiltersDatabase;
import com.dorvetix.core.database.daos.filters.AvailableFiltersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FiltersDBModule.provideAvailableFiltersDao, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class FiltersDBModule_ProvideAvailableFiltersDaoFactory implements Factory<AvailableFiltersDao> {
    private final FiltersDBModule module;

    private final Provider<FiltersDatabase> databaseProvider;

    public FiltersDBModule_ProvideAvailableFiltersDaoFactory(FiltersDBModule module,
            Provider<FiltersDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AvailableFiltersDao get() {
        return provideAvailableFiltersDao(this.module, this.databaseProvider.get());
    }

    public static FiltersDBModule_ProvideAvailableFiltersDaoFactory create(FiltersDBModule module,
            Provider<FiltersDatabase> databaseProvider) {
        return new FiltersDBModule_ProvideAvailableFiltersDaoFactory(module, databaseProvider);
    }

    public static AvailableFiltersDao provideAvailableFiltersDao(FiltersDBModule instance, FiltersDatabase database) {
        // checkNotNullFromProvides rejects a null DAO with a NullPointerException instead of
        // letting it reach the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideAvailableFiltersDao(database));
    }
}
