// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): DynamicRealm, the
// realm a migration gets, with the store's schema.
package io.realm;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
        this.schema = new RealmSchema(store);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }
}
