// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): native row creation,
// which the stand-in's store (plain objects) does not have.
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        throw Table.noNativeTables();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        throw Table.noNativeTables();
    }
}
