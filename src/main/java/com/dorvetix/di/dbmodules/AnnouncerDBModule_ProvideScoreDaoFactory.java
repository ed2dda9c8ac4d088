/*
 * Adapts AnnouncerDBModule.provideScoreDao to Dagger's Factory. get takes the database from its
 * provider and asks the module for the DAO each time it is called. The static method lets a
 * component skip the factory and call the module directly.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.core.database.AnnouncerDatabase;
import com.dorvetix.core.database.daos.announcer.ScoreDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnnouncerDBModule.provideScoreDao, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class AnnouncerDBModule_ProvideScoreDaoFactory implements Factory<ScoreDao> {
    private final AnnouncerDBModule module;

    private final Provider<AnnouncerDatabase> databaseProvider;

    public AnnouncerDBModule_ProvideScoreDaoFactory(AnnouncerDBModule module,
            Provider<AnnouncerDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ScoreDao get() {
        return provideScoreDao(this.module, this.databaseProvider.get());
    }

    public static AnnouncerDBModule_ProvideScoreDaoFactory create(AnnouncerDBModule module,
            Provider<AnnouncerDatabase> databaseProvider) {
        return new AnnouncerDBModule_ProvideScoreDaoFactory(module, databaseProvider);
    }

    public static ScoreDao provideScoreDao(AnnouncerDBModule instance, AnnouncerDatabase database) {
        // A null DAO from the module fails here with Dagger's NullPointerException instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideScoreDao(database));
    }
}
