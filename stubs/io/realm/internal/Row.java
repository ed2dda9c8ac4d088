// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): a native row as the
// generated proxies read and write it. The stand-in's store keeps plain objects and has no rows.
package io.realm.internal;

public interface Row {
    long getObjectKey();

    Table getTable();

    long getLong(long columnKey);

    void setLong(long columnKey, long value);

    boolean getBoolean(long columnKey);

    void setBoolean(long columnKey, boolean value);

    double getDouble(long columnKey);

    void setDouble(long columnKey, double value);

    String getString(long columnKey);

    void setString(long columnKey, String value);

    boolean isNull(long columnKey);

    void setNull(long columnKey);

    long getLink(long columnKey);

    void setLink(long columnKey, long value);

    boolean isNullLink(long columnKey);

    void nullifyLink(long columnKey);

    OsList getModelList(long columnKey);
}
