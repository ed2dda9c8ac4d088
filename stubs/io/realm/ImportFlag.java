// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): copyToRealm flags.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
