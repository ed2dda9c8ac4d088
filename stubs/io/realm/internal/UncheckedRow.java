// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): a native row. The
// stand-in's store keeps plain objects, so there is none to reach.
package io.realm.internal;

/**
 * Only getObjectKey and getTable answer; every column read or write throws
 * UnsupportedOperationException, where Realm's UncheckedRow uses the native row.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override public long getObjectKey() { return objectKey; }
    @Override public Table getTable() { return table; }
    @Override public long getLong(long columnKey) { throw Table.noNativeTables(); }
    @Override public void setLong(long columnKey, long value) { throw Table.noNativeTables(); }
    @Override public boolean getBoolean(long columnKey) { throw Table.noNativeTables(); }
    @Override public void setBoolean(long columnKey, boolean value) { throw Table.noNativeTables(); }
    @Override public double getDouble(long columnKey) { throw Table.noNativeTables(); }
    @Override public void setDouble(long columnKey, double value) { throw Table.noNativeTables(); }
    @Override public String getString(long columnKey) { throw Table.noNativeTables(); }
    @Override public void setString(long columnKey, String value) { throw Table.noNativeTables(); }
    @Override public boolean isNull(long columnKey) { throw Table.noNativeTables(); }
    @Override public void setNull(long columnKey) { throw Table.noNativeTables(); }
    @Override public long getLink(long columnKey) { throw Table.noNativeTables(); }
    @Override public void setLink(long columnKey, long value) { throw Table.noNativeTables(); }
    @Override public boolean isNullLink(long columnKey) { throw Table.noNativeTables(); }
    @Override public void nullifyLink(long columnKey) { throw Table.noNativeTables(); }
    @Override public OsList getModelList(long columnKey) { throw Table.noNativeTables(); }
}
