/*
 * Turns AnnouncerDBModule.provideAnnouncerDatabase into a Dagger Factory. get reads the
 * application from its provider and asks the module for a new result on each call, so any
 * single-instance behaviour must come from the component around it. The static
 * provideAnnouncerDatabase lets a component call the module without a factory instance.
 */
package com.dorvetix.di.dbmodules;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.database.AnnouncerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AnnouncerDBModule.provideAnnouncerDatabase, written like the factories beside it: the Java processor does not
 * see Kotlin modules, so it cannot write this one.
 */
public final class AnnouncerDBModule_ProvideAnnouncerDatabaseFactory implements Factory<AnnouncerDatabase> {
    private final AnnouncerDBModule module;

    private final Provider<DorvetixApplication> applicationProvider;

    public AnnouncerDBModule_ProvideAnnouncerDatabaseFactory(AnnouncerDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AnnouncerDatabase get() {
        return provideAnnouncerDatabase(this.module, this.applicationProvider.get());
    }

    public static AnnouncerDBModule_ProvideAnnouncerDatabaseFactory create(AnnouncerDBModule module,
            Provider<DorvetixApplication> applicationProvider) {
        return new AnnouncerDBModule_ProvideAnnouncerDatabaseFactory(module, applicationProvider);
    }

    public static AnnouncerDatabase provideAnnouncerDatabase(AnnouncerDBModule instance, DorvetixApplication application) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null database stops here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideAnnouncerDatabase(application));
    }
}
