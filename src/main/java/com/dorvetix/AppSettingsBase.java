package com.dorvetix;

import android.content.Context;
import android.os.Handler;

import com.dorvetix.core.api.ApiSuite;
import com.dorvetix.core.repository.common.DorvetixRealmMigrator;
import com.dorvetix.core.repository.common.RepositoryConfiguration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The settings that need the Realm and the repositories: the Realm configuration (schema version
 * 15, the last step DorvetixRealmMigrator knows) and the repositories' configuration. Kept apart
 * from AppSettings so the many callers of AppSettings do not depend on them.
 */
public abstract class AppSettingsBase {

    private static final long REALM_SCHEMA_VERSION = 15;

    public static RealmConfiguration realmConfiguration(Context context) {
        // The configuration reads the context Realm.init keeps; the Dagger graph asks for it before
        // InitializeAppWithContext runs.
        Realm.init(context);
        return new RealmConfiguration.Builder()
                .schemaVersion(REALM_SCHEMA_VERSION)
                .migration(new DorvetixRealmMigrator())
                .build();
    }

    public static RepositoryConfiguration repositoryConfiguration(Handler handler, Context context) {
        return new RepositoryConfiguration.Builder()
                .apiSuite(ApiSuite.defaultSuite(handler, context))
                .externalHandler(handler)
                .realmConfiguration(realmConfiguration(context))
                .build();
    }
}
