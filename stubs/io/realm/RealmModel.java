// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): marker of model classes.
package io.realm;

public interface RealmModel {
}
