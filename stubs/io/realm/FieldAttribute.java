// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): field attributes of a schema.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
