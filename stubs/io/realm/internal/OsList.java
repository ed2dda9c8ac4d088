// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): a native list column,
// which the stand-in's store (plain objects in RealmLists) does not have.
package io.realm.internal;

public class OsList {
    public OsList(UncheckedRow row, long columnKey) {
        throw Table.noNativeTables();
    }

    public long size() { throw Table.noNativeTables(); }
    public void addRow(long objectKey) { throw Table.noNativeTables(); }
    public void setRow(long index, long objectKey) { throw Table.noNativeTables(); }
    public void removeAll() { throw Table.noNativeTables(); }
}
