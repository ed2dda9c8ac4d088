// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): the object store
// behind Realm and DynamicRealm. One store per configuration path, kept in memory for the life of the
// process. Stored ("managed") objects are plain instances of the app's model classes; fields are read and
// written by reflection.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Which store each object was ever stored in; an object stays managed (and turns invalid) once deleted. */
    private static final Map<RealmModel, RealmStore> OWNERS = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String path;
    long schemaVersion;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Set<RealmModel> members = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Grows on every insert or delete, so live results know when to look again. */
    volatile long version;
    private Map<Class<?>, List<RealmModel>> undoTables;
    private Map<RealmModel, Object[]> undoFields;

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        // A store found by its path is reopened without comparing its objects' classes to the
        // model classes, and only a higher configured schema version leads to migration, clearing
        // or RealmMigrationNeededException; Realm also demands a migration when fields change at
        // the same version, and it rejects a configured version lower than the one stored, which
        // this stub accepts while keeping the stored version.
        if (store == null) {
            store = new RealmStore(configuration.getPath(), configuration.getSchemaVersion());
            STORES.put(store.path, store);
        } else if (store.schemaVersion < configuration.getSchemaVersion()) {
            if (configuration.getMigration() != null) {
                DynamicRealm dynamicRealm = new DynamicRealm(store, configuration);
                dynamicRealm.beginTransaction();
                try {
                    configuration.getMigration().migrate(dynamicRealm, store.schemaVersion, configuration.getSchemaVersion());
                    dynamicRealm.commitTransaction();
                } catch (RuntimeException e) {
                    dynamicRealm.cancelTransaction();
                    throw e;
                }
            } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                store.clear();
            } else {
                throw new RealmMigrationNeededException(store.path, "Migration is required due to a schema version change from "
                        + store.schemaVersion + " to " + configuration.getSchemaVersion());
            }
            store.schemaVersion = configuration.getSchemaVersion();
        }
        return store;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        RealmStore store = STORES.remove(configuration.getPath());
        if (store != null) {
            store.clear();
        }
        // This stub gives true in every case, whether or not a store existed, whereas Realm's
        // deleteRealm gives false when a file could not be deleted.
        return true;
    }

    static RealmStore ownerOf(Object object) {
        return OWNERS.get(object);
    }

    // ---- transactions ----

    synchronized void snapshot() {
        // Stored objects in this stub are the same instances that callers hold, so changes made
        // inside a write are visible to every reader at once, and a cancel undoes them only by
        // restoring this copy of each table's members, each stored object's field values and its
        // list contents; Realm keeps an uncommitted write hidden from other threads' instances
        // until it is committed.
        undoTables = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            undoTables.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        undoFields = new IdentityHashMap<>();
        for (RealmModel object : members) {
            List<Field> fields = fields(object.getClass());
            Object[] values = new Object[fields.size() * 2];
            for (int i = 0; i < fields.size(); i++) {
                Object value = get(object, fields.get(i));
                values[2 * i] = value;
                values[2 * i + 1] = value instanceof List ? new ArrayList<>((List<?>) value) : null;
            }
            undoFields.put(object, values);
        }
    }

    synchronized void dropSnapshot() {
        adoptUnmanaged();
        undoTables = null;
        undoFields = null;
        version++;
    }

    @SuppressWarnings("unchecked")
    synchronized void rollback() {
        if (undoTables == null) {
            return;
        }
        tables.clear();
        tables.putAll(undoTables);
        members.clear();
        for (List<RealmModel> table : tables.values()) {
            members.addAll(table);
        }
        for (Map.Entry<RealmModel, Object[]> e : undoFields.entrySet()) {
            List<Field> fields = fields(e.getKey().getClass());
            Object[] values = e.getValue();
            for (int i = 0; i < fields.size(); i++) {
                Object value = values[2 * i];
                if (value instanceof List) {
                    List<Object> list = (List<Object>) value;
                    List<Object> saved = (List<Object>) values[2 * i + 1];
                    if (list instanceof RealmList) {
                        ((RealmList<Object>) list).replaceContents(saved);
                    } else {
                        list.clear();
                        list.addAll(saved);
                    }
                }
                set(e.getKey(), fields.get(i), value);
            }
        }
        dropSnapshot();
    }

    // ---- reading ----

    synchronized List<RealmModel> all(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    /** A class of this store's objects with this simple name, or null. */
    synchronized Class<?> storedClass(String simpleName) {
        for (Class<?> clazz : tables.keySet()) {
            if (clazz.getSimpleName().equals(simpleName)) {
                return clazz;
            }
        }
        return null;
    }

    synchronized boolean contains(Object object) {
        return members.contains(object);
    }

    synchronized RealmModel findByPrimaryKey(Class<?> clazz, Field primaryKey, Object key) {
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel object : table) {
                if (valuesEqual(get(object, primaryKey), key)) {
                    return object;
                }
            }
        }
        return null;
    }

    /** The objects of the linking object's class whose named field holds or lists the target. */
    synchronized List<RealmModel> backlinks(RealmModel target, Field linkingField) {
        String linkName = linkingField.getAnnotation(LinkingObjects.class).value();
        Class<?> source = elementType(linkingField);
        List<RealmModel> result = new ArrayList<>();
        List<RealmModel> table = tables.get(source);
        if (table == null) {
            return result;
        }
        Field link = field(source, linkName);
        for (RealmModel object : table) {
            Object value = get(object, link);
            if (value == target || (value instanceof List && containsIdentical((List<?>) value, target))) {
                result.add(object);
            }
        }
        return result;
    }

    // ---- writing ----

    synchronized <E extends RealmModel> E create(Class<E> clazz, Object primaryKeyValue, boolean withPrimaryKey) {
        E object = newInstance(clazz);
        Field primaryKey = primaryKey(clazz);
        if (withPrimaryKey) {
            if (primaryKey == null) {
                throw new IllegalStateException(clazz.getSimpleName() + " has no primary key");
            }
            if (findByPrimaryKey(clazz, primaryKey, primaryKeyValue) != null) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue);
            }
            set(object, primaryKey, primaryKeyValue);
        } else if (primaryKey != null) {
            throw new io.realm.exceptions.RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        for (Field f : fields(clazz)) {
            if (f.getType() == RealmList.class && get(object, f) == null) {
                set(object, f, new RealmList<>());
            }
            if (get(object, f) instanceof RealmList) {
                ((RealmList<?>) get(object, f)).attach(this);
            }
        }
        add(object);
        return object;
    }

    /** Copies an unmanaged object graph in; objects with a primary key already stored are updated when update is set. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copyIn(E source, boolean update, Map<RealmModel, RealmModel> done) {
        if (source == null) {
            return null;
        }
        if (members.contains(source)) {
            return source;
        }
        RealmModel copied = done.get(source);
        if (copied != null) {
            return (E) copied;
        }
        Class<?> clazz = source.getClass();
        Field primaryKey = primaryKey(clazz);
        RealmModel target = null;
        if (primaryKey != null) {
            Object key = get(source, primaryKey);
            target = findByPrimaryKey(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = (RealmModel) newInstance(clazz);
        }
        done.put(source, target);
        for (Field f : fields(clazz)) {
            Object value = get(source, f);
            if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<Object>) value) {
                    list.addUnchecked(copyValue(element, update, done));
                }
                list.attach(this);
                set(target, f, list);
            } else if (value == null && f.getType() == RealmList.class) {
                RealmList<Object> list = new RealmList<>();
                list.attach(this);
                set(target, f, list);
            } else {
                set(target, f, copyValue(value, update, done));
            }
        }
        if (isNew) {
            add(target);
        }
        return (E) target;
    }

    private Object copyValue(Object value, boolean update, Map<RealmModel, RealmModel> done) {
        if (value instanceof RealmModel) {
            return copyIn((RealmModel) value, update, done);
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** An unmanaged deep copy, down to maxDepth links. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E source, int depth, int maxDepth, Map<Object, Object> done) {
        if (source == null || depth > maxDepth) {
            return null;
        }
        Object copied = done.get(source);
        if (copied != null) {
            return (E) copied;
        }
        Object target = newInstance(source.getClass());
        done.put(source, target);
        for (Field f : fields(source.getClass())) {
            Object value = get(source, f);
            if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                if (depth < maxDepth) {
                    for (Object element : (List<Object>) value) {
                        list.add(element instanceof RealmModel ? copyOut(element, depth + 1, maxDepth, done) : element);
                    }
                }
                set(target, f, list);
            } else if (value instanceof RealmModel) {
                set(target, f, copyOut(value, depth + 1, maxDepth, done));
            } else {
                set(target, f, value);
            }
        }
        return (E) target;
    }

    /**
     * Objects set into a stored object's field or list after it was stored are copied in at commit
     * (Realm copies them when the accessor is called; plain fields cannot catch that moment).
     */
    @SuppressWarnings("unchecked")
    private void adoptUnmanaged() {
        Map<RealmModel, RealmModel> done = new IdentityHashMap<>();
        for (RealmModel object : new ArrayList<>(members)) {
            for (Field f : fields(object.getClass())) {
                Object value = get(object, f);
                if (value instanceof RealmModel && !members.contains(value)) {
                    set(object, f, copyIn((RealmModel) value, primaryKey(value.getClass()) != null, done));
                } else if (value instanceof List) {
                    List<Object> list = (List<Object>) value;
                    for (int i = 0; i < list.size(); i++) {
                        Object element = list.get(i);
                        if (element instanceof RealmModel && !members.contains(element)) {
                            list.set(i, copyIn((RealmModel) element, primaryKey(element.getClass()) != null, done));
                        }
                    }
                    if (list instanceof RealmList) {
                        ((RealmList<Object>) list).attach(this);
                    }
                }
            }
        }
    }

    private void add(RealmModel object) {
        tables.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(object);
        members.add(object);
        OWNERS.put(object, this);
        version++;
    }

    /** Removes the objects and every link or list entry that points at them. */
    synchronized void delete(Collection<? extends RealmModel> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmModel object : objects) {
            if (members.remove(object)) {
                gone.add(object);
                List<RealmModel> table = tables.get(object.getClass());
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == object) {
                        table.remove(i);
                        break;
                    }
                }
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (RealmModel object : members) {
            for (Field f : fields(object.getClass())) {
                Object value = get(object, f);
                if (value != null && gone.contains(value)) {
                    set(object, f, null);
                } else if (value instanceof RealmList) {
                    ((RealmList<?>) value).removeIfUnchecked(gone::contains);
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> clazz) {
        delete(all(clazz));
    }

    synchronized void clear() {
        members.clear();
        tables.clear();
        version++;
    }

    // ---- reflection ----

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class) || f.isAnnotationPresent(LinkingObjects.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    result.add(f);
                }
            }
            return result;
        });
    }

    /** A stored field, or a @LinkingObjects field, by name. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> k = clazz; k != null && k != Object.class; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Class<?> elementType(Field f) {
        if (f.getGenericType() instanceof ParameterizedType) {
            Object arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return Object.class;
    }

    static Object get(Object object, Field f) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field f, Object value) {
        try {
            if (f.getType().isPrimitive()) {
                if (value == null) {
                    throw new IllegalArgumentException("Field '" + f.getName() + "' does not support null values");
                }
                if (value instanceof Number && f.getType() != boolean.class && f.getType() != char.class) {
                    Number n = (Number) value;
                    Class<?> t = f.getType();
                    value = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue()
                            : t == double.class ? (Object) n.doubleValue() : t == float.class ? (Object) n.floatValue()
                            : t == short.class ? (Object) n.shortValue() : (Object) n.byteValue();
                }
            }
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if ((a instanceof Double || a instanceof Float) || (b instanceof Double || b instanceof Float)) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean containsIdentical(List<?> list, Object target) {
        for (Object element : list) {
            if (element == target) {
                return true;
            }
        }
        return false;
    }
}
