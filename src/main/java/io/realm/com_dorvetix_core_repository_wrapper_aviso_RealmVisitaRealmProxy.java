/*
 * Realm proxy for RealmVisita that maps the model's two nullable fields, IdAviso (integer) and
 * ShowVisit (boolean), onto columns of the "RealmVisita" table, and reads and writes them through
 * the bound row. RealmVisitaColumnInfo looks up the column keys from the schema. newProxyInstance
 * puts the realm, row and column info in a thread-local context, and realm$injectObjectContext
 * reads them during construction; the accessors work only after that binding. The JSON import,
 * copy, insert and detached-copy helpers all move values through the same accessor interface, and
 * an identity cache maps repeated source objects to the row already made. equals and hashCode
 * compare Realm path, table and object key, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.aviso.RealmVisita;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy extends com.dorvetix.core.repository.wrapper.aviso.RealmVisita
    implements RealmObjectProxy,
        com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface {

    /**
     * Holds the column keys for the two properties, looked up by name in the "RealmVisita" object
     * schema; super(2) sizes the base info for two columns.
     */
    static final class RealmVisitaColumnInfo extends ColumnInfo {
        long IdAvisoColKey;
        long ShowVisitColKey;

        RealmVisitaColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmVisita");
            // addColumnDetails registers the Java field name against the internal column name
            // (identical here) and returns that column's key.
            this.IdAvisoColKey = addColumnDetails("IdAviso", "IdAviso", objectSchemaInfo);
            this.ShowVisitColKey = addColumnDetails("ShowVisit", "ShowVisit", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base copies its shared state, then copy(src,
         * this) transfers both keys, so any new key field must also be added to the copy method or
         * it stays 0.
         */
        RealmVisitaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmVisitaColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmVisitaColumnInfo src = (RealmVisitaColumnInfo) rawSrc;
            final RealmVisitaColumnInfo dst = (RealmVisitaColumnInfo) rawDst;
            dst.IdAvisoColKey = src.IdAvisoColKey;
            dst.ShowVisitColKey = src.ShowVisitColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set together with proxyState in realm$injectObjectContext; every accessor dereferences both,
     * so both are null until the proxy is bound.
     */
    private RealmVisitaColumnInfo columnInfo;
    private ProxyState<com.dorvetix.core.repository.wrapper.aviso.RealmVisita> proxyState;

    com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once: a proxy that already has a ProxyState keeps its realm and row
        // even if the thread-local context changes later.
        if (this.proxyState != null) {
            return;
        }

        // This is the thread-local context that newProxyInstance fills just before construction;
        // it supplies the realm, row, column info, default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmVisitaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorvetix.core.repository.wrapper.aviso.RealmVisita>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$IdAviso() {
        // checkIfValid runs before any column access, so use of a closed or wrong-thread Realm is
        // rejected up front.
        proxyState.getRealm$realm().checkIfValid();
        // A null column returns null rather than 0, which keeps the nullable Integer meaning.
        if (proxyState.getRow$realm().isNull(columnInfo.IdAvisoColKey)) {
            return null;
        }
        // The column is read as a 64-bit long and narrowed to int; for example, a stored
        // 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.IdAvisoColKey);
    }

    public void realmSet$IdAviso(Integer value) {
        // While the model constructor is still running, its field initialisers reach this setter;
        // they are dropped unless the context accepts default values, and otherwise written
        // straight to the table, with the final true marking them as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IdAvisoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.IdAvisoColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, writes go through the row after the same validity check, and a null
        // value clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IdAvisoColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.IdAvisoColKey, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$ShowVisit() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as realmGet$IdAviso: a null column returns null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.ShowVisitColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ShowVisitColKey);
    }

    public void realmSet$ShowVisit(Boolean value) {
        // Same construction-time rule as realmSet$IdAviso: defaults are ignored unless accepted,
        // and accepted ones are written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ShowVisitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.ShowVisitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ShowVisitColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.ShowVisitColKey, value);
    }

    /**
     * Describes the schema this proxy expects: class "RealmVisita" with two persisted properties,
     * neither of them primary key, indexed or required, so both columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmVisita", false, 2, 0);
        builder.addPersistedProperty("", "IdAviso", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ShowVisit", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmVisitaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmVisitaColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmVisita";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmVisita";
    }

    /**
     * Creates a managed object first and then applies the JSON. A key missing from the JSON leaves
     * the constructor's default in place, an explicit JSON null writes null, and other values go
     * through getInt or getBoolean, which throw JSONException on incompatible types.
     */
    public static com.dorvetix.core.repository.wrapper.aviso.RealmVisita createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets default values from the model constructor be written to the new
        // row.
        com.dorvetix.core.repository.wrapper.aviso.RealmVisita obj = realm.createObjectInternal(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class, true, excludeFields);

        final com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) obj;
        if (json.has("IdAviso")) {
            if (json.isNull("IdAviso")) {
                objProxy.realmSet$IdAviso(null);
            } else {
                objProxy.realmSet$IdAviso(json.getInt("IdAviso"));
            }
        }
        if (json.has("ShowVisit")) {
            if (json.isNull("ShowVisit")) {
                objProxy.realmSet$ShowVisit(null);
            } else {
                objProxy.realmSet$ShowVisit(json.getBoolean("ShowVisit"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged RealmVisita and only then copies it into realm, so
     * a parse failure means copyToRealm is never reached; keys other than the two fields are
     * skipped.
     */
    public static com.dorvetix.core.repository.wrapper.aviso.RealmVisita createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.dorvetix.core.repository.wrapper.aviso.RealmVisita obj = new com.dorvetix.core.repository.wrapper.aviso.RealmVisita();
        final com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("IdAviso")) {
                // A JSON null must still be consumed with skipValue before null is assigned;
                // otherwise the reader would stay on the value and the next nextName call would
                // fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$IdAviso(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$IdAviso(null);
                }
            } else if (name.equals("ShowVisit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ShowVisit(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ShowVisit(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Publishes realm, row and column info through the thread-local context so that the
     * constructor's injection step binds to them, then clears the context so a later construction
     * on this thread cannot pick up this row. Default values are not accepted here, so the model's
     * field initialisers do not overwrite the existing row.
     */
    static com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class), false, Collections.<String> emptyList());
        io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy obj = new io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is already a live object of a Realm at the same path,
     * throws if it belongs to a Realm on another thread, returns an earlier copy from cache if
     * there is one, and otherwise makes a new row through copy. Frozen objects skip the first
     * checks and go straight to the cache lookup or copy.
     */
    public static com.dorvetix.core.repository.wrapper.aviso.RealmVisita copyOrUpdate(Realm realm, RealmVisitaColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.aviso.RealmVisita object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.repository.wrapper.aviso.RealmVisita) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads both fields through the accessor interface into an OsObjectBuilder, creates the row in
     * one step and wraps it with newProxyInstance. The result is cached under the source object,
     * so repeated references within the same copy reuse one managed object.
     */
    public static com.dorvetix.core.repository.wrapper.aviso.RealmVisita copy(Realm realm, RealmVisitaColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.aviso.RealmVisita newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.repository.wrapper.aviso.RealmVisita) cachedRealmObject;
        } else {
            final com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface unmanagedSource = (com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) newObject;
            Table table = realm.getTable(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.IdAvisoColKey, unmanagedSource.realmGet$IdAviso());
            builder.addBoolean(columnInfo.ShowVisitColKey, unmanagedSource.realmGet$ShowVisit());

            // Create the underlying object and cache it
            com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object as a new row with native setters and returns its object key; an object
     * already managed by a Realm at the same path is not copied, and its existing key is returned
     * instead. Null fields are skipped, leaving whatever the newly created row holds for that
     * column.
     */
    public static long insert(Realm realm, com.dorvetix.core.repository.wrapper.aviso.RealmVisita object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class);
        long tableNativePtr = table.getNativePtr();
        RealmVisitaColumnInfo columnInfo = (RealmVisitaColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, mapping the source object to its row
        // for the caller.
        cache.put(object, objKey);
        Number realmGet$IdAviso = ((com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) object).realmGet$IdAviso();
        if (realmGet$IdAviso != null) {
            // The final false argument marks this as an ordinary write, not a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.IdAvisoColKey, objKey, realmGet$IdAviso.longValue(), false);
        }
        Boolean realmGet$ShowVisit = ((com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) object).realmGet$ShowVisit();
        if (realmGet$ShowVisit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowVisitColKey, objKey, realmGet$ShowVisit, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in cache are skipped, and managed objects of a Realm at the
     * same path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class);
        long tableNativePtr = table.getNativePtr();
        RealmVisitaColumnInfo columnInfo = (RealmVisitaColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class);
        com.dorvetix.core.repository.wrapper.aviso.RealmVisita object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.repository.wrapper.aviso.RealmVisita) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$IdAviso = ((com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) object).realmGet$IdAviso();
            if (realmGet$IdAviso != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.IdAvisoColKey, objKey, realmGet$IdAviso.longValue(), false);
            }
            Boolean realmGet$ShowVisit = ((com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) object).realmGet$ShowVisit();
            if (realmGet$ShowVisit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowVisitColKey, objKey, realmGet$ShowVisit, false);
            }
        }
    }

    /**
     * Unlike insert, a null field is written as an explicit null. The schema declares no primary
     * key, so each unmanaged or foreign object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, com.dorvetix.core.repository.wrapper.aviso.RealmVisita object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class);
        long tableNativePtr = table.getNativePtr();
        RealmVisitaColumnInfo columnInfo = (RealmVisitaColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$IdAviso = ((com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) object).realmGet$IdAviso();
        if (realmGet$IdAviso != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.IdAvisoColKey, objKey, realmGet$IdAviso.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IdAvisoColKey, objKey, false);
        }
        Boolean realmGet$ShowVisit = ((com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) object).realmGet$ShowVisit();
        if (realmGet$ShowVisit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowVisitColKey, objKey, realmGet$ShowVisit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ShowVisitColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert and the
     * explicit-null writes of the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class);
        long tableNativePtr = table.getNativePtr();
        RealmVisitaColumnInfo columnInfo = (RealmVisitaColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.aviso.RealmVisita.class);
        com.dorvetix.core.repository.wrapper.aviso.RealmVisita object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.repository.wrapper.aviso.RealmVisita) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$IdAviso = ((com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) object).realmGet$IdAviso();
            if (realmGet$IdAviso != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.IdAvisoColKey, objKey, realmGet$IdAviso.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IdAvisoColKey, objKey, false);
            }
            Boolean realmGet$ShowVisit = ((com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) object).realmGet$ShowVisit();
            if (realmGet$ShowVisit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowVisitColKey, objKey, realmGet$ShowVisit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ShowVisitColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged RealmVisita, returning null when currentDepth
     * exceeds maxDepth or the input is null. The cache maps each source to its copy and to the
     * shallowest depth at which it was met.
     */
    public static com.dorvetix.core.repository.wrapper.aviso.RealmVisita createDetachedCopy(com.dorvetix.core.repository.wrapper.aviso.RealmVisita realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorvetix.core.repository.wrapper.aviso.RealmVisita unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorvetix.core.repository.wrapper.aviso.RealmVisita();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorvetix.core.repository.wrapper.aviso.RealmVisita) cachedObject.object;
            }
            // Example: an object first copied at depth 3 and met again at depth 1 has 1 < 3, so
            // the same copy is refilled and minDepth becomes 1; met again at depth 3 or deeper, it
            // is returned as is.
            unmanagedObject = (com.dorvetix.core.repository.wrapper.aviso.RealmVisita) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of IdAviso
        unmanagedCopy.realmSet$IdAviso(realmSource.realmGet$IdAviso());
        // Deep copy of ShowVisit
        unmanagedCopy.realmSet$ShowVisit(realmSource.realmGet$ShowVisit());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm prints "Invalid object"; otherwise IdAviso 7 with a
        // null ShowVisit gives RealmVisita = proxy[{IdAviso:7},{ShowVisit:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmVisita = proxy[");
        stringBuilder.append("{IdAviso:");
        stringBuilder.append(realmGet$IdAviso() != null ? realmGet$IdAviso() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ShowVisit:");
        stringBuilder.append(realmGet$ShowVisit() != null ? realmGet$ShowVisit() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes Realm path, table name and object key. Equal objects always share these three, so
        // the hash stays consistent with equals, which also checks frozen state and version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 contributes 5, while 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy aRealmVisita = (io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmVisitaRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmVisita.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs also tells apart frozen snapshots of one row taken at different
        // versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aRealmVisita.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmVisita.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
