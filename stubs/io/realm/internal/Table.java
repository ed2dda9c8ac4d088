// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): a native table as
// the generated proxies name it. The stand-in's store keeps plain objects (see io.realm.Realm), so the
// native calls only say so.
package io.realm.internal;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

/**
 * Each native lookup, each setter and getNativePtr throws UnsupportedOperationException here,
 * where Realm's Table works on its native table; only the name, row handles and the duplicate-key
 * exception behave.
 */
public class Table {
    public static final long NO_MATCH = -1;

    private final String name;

    public Table(String name) {
        this.name = name;
    }

    public static UnsupportedOperationException noNativeTables() {
        return new UnsupportedOperationException("No native Realm tables on the JVM: the stand-in store keeps plain objects");
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        throw noNativeTables();
    }

    /**
     * Wraps any key without reaching storage, while Realm fetches the native row; every column
     * access on the result throws.
     */
    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    public long findFirstLong(long columnKey, long value) { throw noNativeTables(); }
    public long findFirstNull(long columnKey) { throw noNativeTables(); }
    public long findFirstString(long columnKey, String value) { throw noNativeTables(); }
    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) { throw noNativeTables(); }
    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) { throw noNativeTables(); }
    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) { throw noNativeTables(); }
    public void setString(long columnKey, long objectKey, String value, boolean isDefault) { throw noNativeTables(); }
    public void setNull(long columnKey, long objectKey, boolean isDefault) { throw noNativeTables(); }
    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) { throw noNativeTables(); }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) { throw noNativeTables(); }
    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) { throw noNativeTables(); }
    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) { throw noNativeTables(); }
    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) { throw noNativeTables(); }
    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) { throw noNativeTables(); }
    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) { throw noNativeTables(); }
    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) { throw noNativeTables(); }
    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) { throw noNativeTables(); }
    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) { throw noNativeTables(); }
    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) { throw noNativeTables(); }
}
