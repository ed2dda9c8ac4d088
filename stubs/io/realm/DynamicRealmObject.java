// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): a stored object
// read and written by field name.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {
    private final DynamicRealm realm;
    private final RealmModel object;

    DynamicRealmObject(DynamicRealm realm, RealmModel object) {
        this.realm = realm;
        this.object = object;
    }

    /** The realm this object belongs to. */
    public DynamicRealm getDynamicRealm() {
        return realm;
    }

    /** The value of the field; a linked object comes back as a DynamicRealmObject. */
    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object value = RealmStore.get(object, RealmStore.field(object.getClass(), fieldName));
        return (E) (value instanceof RealmModel ? new DynamicRealmObject(realm, (RealmModel) value) : value);
    }

    public String getString(String fieldName) {
        return (String) RealmStore.get(object, RealmStore.field(object.getClass(), fieldName));
    }

    public int getInt(String fieldName) {
        return ((Number) RealmStore.get(object, RealmStore.field(object.getClass(), fieldName))).intValue();
    }

    public void set(String fieldName, Object value) {
        Field f = RealmStore.field(object.getClass(), fieldName);
        RealmStore.set(object, f, value instanceof DynamicRealmObject ? ((DynamicRealmObject) value).object : value);
    }
}
