// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): migration hook,
// run when a store is opened with a higher schema version than it was written with.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
