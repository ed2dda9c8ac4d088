// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): the native object
// builder of the generated proxies. The stand-in's store copies plain objects (see io.realm.Realm) and has
// no native rows to build.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Set;

public class OsObjectBuilder {
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        throw Table.noNativeTables();
    }

    public void addInteger(long columnKey, Number value) { throw Table.noNativeTables(); }
    public void addString(long columnKey, String value) { throw Table.noNativeTables(); }
    public void addBoolean(long columnKey, Boolean value) { throw Table.noNativeTables(); }
    public void addDouble(long columnKey, Double value) { throw Table.noNativeTables(); }
    public void addNull(long columnKey) { throw Table.noNativeTables(); }
    public void addObject(long columnKey, RealmModel value) { throw Table.noNativeTables(); }
    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) { throw Table.noNativeTables(); }
    public UncheckedRow createNewObject() { throw Table.noNativeTables(); }
    public void updateExistingTopLevelObject() { throw Table.noNativeTables(); }
}
