// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): DynamicRealm, the
// realm a migration gets, with the store's schema.
package io.realm;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
        this.schema = new RealmSchema(store, this);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    /** A new object of the class, stored in this realm. The stand-in stores objects of model classes only. */
    @SuppressWarnings("unchecked")
    public DynamicRealmObject createObject(String className) {
        checkIfInTransaction();
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null || objectSchema.clazz == null) {
            throw new IllegalArgumentException("Class has no model class in this stand-in: " + className);
        }
        return new DynamicRealmObject(this, store.create((Class<RealmModel>) objectSchema.clazz, null, false));
    }
}
