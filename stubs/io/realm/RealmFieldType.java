// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): column types
// named by the generated proxies' schema descriptions.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    LINKING_OBJECTS,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    DOUBLE_LIST
}
