// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): Realm.
// Instances are cached per thread and configuration and counted, as Realm's are; each works on the
// in-memory store of its configuration's path.
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    static volatile File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private int references;
    private RealmSchema schema;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // A store lives under its app's files dir; on the host each test's app has its own.
        if (filesDir == null || !filesDir.equals(context.getFilesDir())) {
            filesDir = context.getFilesDir();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        // Cached by path alone, so a second configuration naming the same path gets the realm
        // opened with the first; Realm throws IllegalArgumentException when two configurations for
        // one file differ.
        Realm realm = open.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(RealmStore.open(configuration), configuration);
            open.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--references <= 0) {
            super.close();
            OPEN.get().remove(getPath());
        }
    }

    @Override
    public RealmSchema getSchema() {
        if (schema == null) {
            schema = new RealmSchema(store);
        }
        return schema;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // ---- writing ----

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfInTransaction();
        return store.create(clazz, null, false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        return store.create(clazz, primaryKeyValue, true);
    }

    /** Called by the generated proxies. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return store.create(clazz, null, false);
    }

    /** Called by the generated proxies. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return store.create(clazz, primaryKeyValue, true);
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNull(object);
        checkIfInTransaction();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        checkIfInTransaction();
        List<E> result = new ArrayList<>();
        Map<RealmModel, RealmModel> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkNotNull(object);
            result.add(store.copyIn(object, false, done));
        }
        return result;
    }

    /**
     * The ImportFlag arguments are ignored here; in Realm, CHECK_SAME_VALUES_BEFORE_SET leaves
     * fields whose value is unchanged unwritten during an update, so they raise no change
     * notifications.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNull(object);
        checkIfInTransaction();
        checkHasPrimaryKey(object.getClass());
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkIfInTransaction();
        List<E> result = new ArrayList<>();
        Map<RealmModel, RealmModel> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkNotNull(object);
            checkHasPrimaryKey(object.getClass());
            result.add(store.copyIn(object, true, done));
        }
        return result;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        Map<RealmModel, RealmModel> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkNotNull(object);
            store.copyIn(object, false, done);
        }
    }

    /** Like copyToRealmOrUpdate, but a class without primary key is simply inserted. */
    public void insertOrUpdate(RealmModel object) {
        checkNotNull(object);
        checkIfInTransaction();
        store.copyIn(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        Map<RealmModel, RealmModel> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkNotNull(object);
            store.copyIn(object, true, done);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkValidObject(realmObject);
        // Any maxDepth is accepted here, while Realm throws IllegalArgumentException for a
        // negative one.
        return RealmStore.copyOut(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> result = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkValidObject(object);
            result.add(RealmStore.copyOut(object, 0, Integer.MAX_VALUE, done));
        }
        return result;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkIfInTransaction();
        store.clear();
    }

    /** Called by the generated proxies; the store keeps no native tables. */
    Table getTable(Class<? extends RealmModel> clazz) {
        return new Table(clazz.getSimpleName());
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    private void checkValidObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
