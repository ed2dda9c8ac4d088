/*
 * Maps a model object with a link to a RealmSearchFilter and a nullable "acepta" string onto a row
 * of a Realm table, by subclassing the model and routing both field accessors through that row.
 * Static helpers build the expected schema and resolve column keys (the nested ColumnInfo class),
 * then bring objects in by several routes: from a JSONObject or a JsonReader, through
 * copy/copyOrUpdate into managed proxies, or through insert/insertOrUpdate writing columns
 * directly by native table pointer. createDetachedCopy goes the other way and builds unmanaged
 * objects down to a depth limit. Every route hands the linked RealmSearchFilter to the matching
 * static method of that class's proxy and passes along one identity cache, so an object reached
 * twice is copied or written once. A proxy takes its realm, row and column keys from the
 * thread-local object context, which newProxyInstance fills before construction and clears after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy extends RealmAceptaPermutaSearchFilter
        implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo shares the
     * same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @Override
    @SuppressWarnings("cast")
    public RealmSearchFilter realmGet$realmSearchFilter() {
        // Fails fast when the owning Realm can no longer be read on this thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null rather than being resolved into a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.realmSearchFilterColKey)) {
            return null;
        }
        // Wraps the linked row's key in a proxy of RealmSearchFilter; the empty list means no
        // fields are excluded.
        return proxyState.getRealm$realm().get(RealmSearchFilter.class, proxyState.getRow$realm().getLink(columnInfo.realmSearchFilterColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter value) {
        // The under-construction branch handles writes made while the proxy is still being built,
        // such as field initialisers in the model class running inside its constructor.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When the creating context did not accept default values, initialiser writes are
            // dropped, so a fresh row keeps what the creator puts in it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds this name to the excluded fields when the JSON carries the key,
            // so the initialiser's value is skipped and only the JSON value is stored.
            if (proxyState.getExcludeFields$realm().contains("realmSearchFilter")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged value is copied into this
            // Realm first to give it an object key.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.realmSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                // Sets the link through the table by object key, with the last argument marking
                // the write as a default value.
                row.getTable().setLink(columnInfo.realmSearchFilterColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction the value must already be managed here; checkValidObject
            // rejects anything that is not.
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.realmSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.realmSearchFilterColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$acepta() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aceptaColKey);
    }

    @Override
    public void realmSet$acepta(String value) {
        // Same construction logic as the link setter, but there is no excluded-fields check and
        // nothing to copy, since a string holds no reference.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is allowed because the schema registers acepta as not required.
                row.getTable().setNull(columnInfo.aceptaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aceptaColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.aceptaColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.aceptaColKey, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two persisted properties added below, and the 0 means there are no
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmAceptaPermutaSearchFilter", false, 2, 0);
        // Declares the link column and the name of the class it points to, which has to match that
        // class's registered name.
        builder.addPersistedLinkProperty("", "realmSearchFilter", RealmFieldType.OBJECT, "RealmSearchFilter");
        // The three false flags leave acepta out of the primary key, unindexed and not required,
        // which is why the setters and importers may store null.
        builder.addPersistedProperty("", "acepta", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmAceptaPermutaSearchFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAceptaPermutaSearchFilterColumnInfo(schemaInfo);
    }

    /**
     * The name used in the schema and the column lookup; it must stay equal to the literal in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "RealmAceptaPermutaSearchFilter";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAceptaPermutaSearchFilter";
    }

    /**
     * Keys missing from the JSON leave the new object's defaults in place, and an explicit JSON
     * null clears the field. For example {"acepta":"x"} keeps the default link and stores "x". The
     * update flag only affects the nested RealmSearchFilter import.
     */
    public static RealmAceptaPermutaSearchFilter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Filled before the object is created, because the exclusion has to be known while its
        // initialisers run.
        List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("realmSearchFilter")) {
            excludeFields.add("realmSearchFilter");
        }
        // Creates a managed object with defaults accepted, so only the excluded link is skipped
        // during construction.
        RealmAceptaPermutaSearchFilter obj = realm.createObjectInternal(RealmAceptaPermutaSearchFilter.class, true, excludeFields);

        final com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface) obj;
        if (json.has("realmSearchFilter")) {
            if (json.isNull("realmSearchFilter")) {
                objProxy.realmSet$realmSearchFilter(null);
            } else {
                // The nested JSON object is imported first, so the setter receives a managed
                // object and needs no copy.
                objProxy.realmSet$realmSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmSearchFilter"), update));
            }
        }
        if (json.has("acepta")) {
            if (json.isNull("acepta")) {
                objProxy.realmSet$acepta(null);
            } else {
                objProxy.realmSet$acepta(json.getString("acepta"));
            }
        }
        return obj;
    }

    /**
     * Reads into an unmanaged object and copies it into the Realm only after the closing brace. If
     * the stream fails midway, nothing of this object reaches the Realm.
     */
    public static RealmAceptaPermutaSearchFilter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmAceptaPermutaSearchFilter obj = new RealmAceptaPermutaSearchFilter();
        final com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmSearchFilter")) {
                // Peeking for NULL first is needed because nextString would fail on a JSON null;
                // skipValue consumes the null token before the field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmSearchFilter(null);
                } else {
                    objProxy.realmSet$realmSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("acepta")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$acepta(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$acepta(null);
                }
            } else {
                // Unknown names are skipped value and all, so extra JSON keys do not break the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * The constructor reads its realm, row and column keys from the thread-local context, so the
     * context must be set before construction and cleared after it. Clearing it keeps the row from
     * reaching a later proxy. Passing false for accept-default means initialiser writes are
     * ignored for this existing row.
     */
    static com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAceptaPermutaSearchFilter.class), false, Collections.<String>emptyList());
        com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy obj = new com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy from the same Realm file and thread is returned unchanged. One from another
     * thread is rejected, and one from another file, a frozen one or an unmanaged one falls
     * through to a full copy. A cache hit returns the copy already made in this pass.
     */
    public static RealmAceptaPermutaSearchFilter copyOrUpdate(Realm realm, RealmAceptaPermutaSearchFilterColumnInfo columnInfo, RealmAceptaPermutaSearchFilter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = objProxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAceptaPermutaSearchFilter) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The update flag is only passed on to the linked RealmSearchFilter; this class's own row is
     * always new, because the schema defines no primary key to match on.
     */
    public static RealmAceptaPermutaSearchFilter copy(Realm realm, RealmAceptaPermutaSearchFilterColumnInfo columnInfo, RealmAceptaPermutaSearchFilter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAceptaPermutaSearchFilter) cachedRealmObject;
        }

        com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmAceptaPermutaSearchFilter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.aceptaColKey, realmObjectSource.realmGet$acepta());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later reference to the same source within one copy pass
        // reuses this proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmSearchFilter realmSearchFilterObj = realmObjectSource.realmGet$realmSearchFilter();
        if (realmSearchFilterObj == null) {
            realmObjectCopy.realmSet$realmSearchFilter(null);
        } else {
            // Reusing a copy already in the cache keeps a shared RealmSearchFilter shared after
            // the copy instead of duplicating it.
            RealmSearchFilter cacheRealmSearchFilter = (RealmSearchFilter) cache.get(realmSearchFilterObj);
            if (cacheRealmSearchFilter != null) {
                realmObjectCopy.realmSet$realmSearchFilter(cacheRealmSearchFilter);
            } else {
                realmObjectCopy.realmSet$realmSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.RealmSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSearchFilter.class), realmSearchFilterObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table without building a proxy and returns the new
     * object key. A live object already in the same Realm file only has its existing key returned,
     * and nothing is written.
     */
    public static long insert(Realm realm, RealmAceptaPermutaSearchFilter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAceptaPermutaSearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmAceptaPermutaSearchFilterColumnInfo columnInfo = (RealmAceptaPermutaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmAceptaPermutaSearchFilter.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is followed, so a reference back to this object during
        // the nested insert finds it.
        cache.put(object, objKey);
        com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface) object;

        RealmSearchFilter realmSearchFilterObj = objProxy.realmGet$realmSearchFilter();
        if (realmSearchFilterObj != null) {
            Long cache_realmSearchFilter = cache.get(realmSearchFilterObj);
            if (cache_realmSearchFilter == null) {
                // The nested insert adds the linked object's own key to the same cache.
                cache_realmSearchFilter = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insert(realm, realmSearchFilterObj, cache);
            }
            // The final false marks a normal write rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey, cache_realmSearchFilter, false);
        }

        String realmGet$acepta = objProxy.realmGet$acepta();
        if (realmGet$acepta != null) {
            // When acepta is null nothing is written, so the column keeps the value a freshly
            // created row starts with.
            Table.nativeSetString(tableNativePtr, columnInfo.aceptaColKey, objKey, realmGet$acepta, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column keys are looked up once for the whole batch. Each element
     * then follows the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAceptaPermutaSearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmAceptaPermutaSearchFilterColumnInfo columnInfo = (RealmAceptaPermutaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmAceptaPermutaSearchFilter.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmAceptaPermutaSearchFilter) objects.next();
            // Objects already written earlier in this batch, or reached through another object's
            // link, are skipped, so each appears once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = ((RealmObjectProxy) object);
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is recorded under its existing key, so
                    // links to it resolve without a new row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface) object;

            RealmSearchFilter realmSearchFilterObj = objProxy.realmGet$realmSearchFilter();
            if (realmSearchFilterObj != null) {
                Long cache_realmSearchFilter = cache.get(realmSearchFilterObj);
                if (cache_realmSearchFilter == null) {
                    cache_realmSearchFilter = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insert(realm, realmSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey, cache_realmSearchFilter, false);
            }

            String realmGet$acepta = objProxy.realmGet$acepta();
            if (realmGet$acepta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aceptaColKey, objKey, realmGet$acepta, false);
            }
        }
    }

    /**
     * Differs from insert in two ways: the nested object goes through insertOrUpdate, and null
     * values are written explicitly as a cleared link or a null string instead of being skipped. A
     * new row is still created on every call, since no primary key exists to find an existing one.
     */
    public static long insertOrUpdate(Realm realm, RealmAceptaPermutaSearchFilter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAceptaPermutaSearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmAceptaPermutaSearchFilterColumnInfo columnInfo = (RealmAceptaPermutaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmAceptaPermutaSearchFilter.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface) object;

        RealmSearchFilter realmSearchFilterObj = objProxy.realmGet$realmSearchFilter();
        if (realmSearchFilterObj != null) {
            Long cache_realmSearchFilter = cache.get(realmSearchFilterObj);
            if (cache_realmSearchFilter == null) {
                cache_realmSearchFilter = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, realmSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey, cache_realmSearchFilter, false);
        } else {
            // Clears the link when the source object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey);
        }

        String realmGet$acepta = objProxy.realmGet$acepta();
        if (realmGet$acepta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aceptaColKey, objKey, realmGet$acepta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aceptaColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; it shares the hoisted lookups and skip rules of the batch
     * insert and writes nulls explicitly like the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAceptaPermutaSearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmAceptaPermutaSearchFilterColumnInfo columnInfo = (RealmAceptaPermutaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmAceptaPermutaSearchFilter.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmAceptaPermutaSearchFilter) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = ((RealmObjectProxy) object);
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface) object;

            RealmSearchFilter realmSearchFilterObj = objProxy.realmGet$realmSearchFilter();
            if (realmSearchFilterObj != null) {
                Long cache_realmSearchFilter = cache.get(realmSearchFilterObj);
                if (cache_realmSearchFilter == null) {
                    cache_realmSearchFilter = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, realmSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey, cache_realmSearchFilter, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey);
            }

            String realmGet$acepta = objProxy.realmGet$acepta();
            if (realmGet$acepta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aceptaColKey, objKey, realmGet$acepta, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aceptaColKey, objKey, false);
            }
        }
    }

    /**
     * Depth starts at the caller's value and rises by one per link followed, so with maxDepth 1
     * the root at depth 0 and its RealmSearchFilter at depth 1 are copied, and anything at depth 2
     * becomes null. Already-copied objects come from the cache, which keeps cycles from recursing
     * without end.
     */
    public static RealmAceptaPermutaSearchFilter createDetachedCopy(RealmAceptaPermutaSearchFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAceptaPermutaSearchFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAceptaPermutaSearchFilter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAceptaPermutaSearchFilter) cachedObject.object;
            }
            unmanagedObject = (RealmAceptaPermutaSearchFilter) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of realmSearchFilter
        unmanagedCopy.realmSet$realmSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createDetachedCopy(realmSource.realmGet$realmSearchFilter(), currentDepth + 1, maxDepth, cache));

        // Standard field(s)
        unmanagedCopy.realmSet$acepta(realmSource.realmGet$acepta());

        return unmanagedObject;
    }

    /**
     * The linked object appears only as its class name or "null", so printing never walks into the
     * linked filter.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAceptaPermutaSearchFilter = proxy[");
        stringBuilder.append("{realmSearchFilter:");
        stringBuilder.append(realmGet$realmSearchFilter() != null ? "RealmSearchFilter" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acepta:");
        stringBuilder.append(realmGet$acepta() != null ? realmGet$acepta() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm file path, the table name and the object key, the same identity parts
     * that equals compares, so equal proxies hash alike. The key's high and low 32 bits are XORed
     * before the int cast; key 5 gives 5, while a key above 2^32 still changes the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share the Realm file path,
     * frozen state, Realm version, table name and object key. Two proxies for the same row read at
     * different versions therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy aRealmAceptaPermutaSearchFilter = (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy)o;

        BaseRealm otherRealm = aRealmAceptaPermutaSearchFilter.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAceptaPermutaSearchFilter.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmAceptaPermutaSearchFilter.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Column keys for this object's table, set from the object context when the proxy is created.
     */
    private RealmAceptaPermutaSearchFilterColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction settings every accessor reads. It is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<RealmAceptaPermutaSearchFilter> proxyState;

    /**
     * proxyState must already be filled when this body runs; realm$injectObjectContext is where it
     * is filled from the context. Marking construction finished moves the setters from the
     * initialiser rules to plain managed writes.
     */
    com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a repeat call harmless, so the state taken from the first context
        // is never replaced.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmAceptaPermutaSearchFilterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmAceptaPermutaSearchFilter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Resolves the column key of each property by name in the live schema, so the accessors never
     * depend on column order.
     */
    static final class RealmAceptaPermutaSearchFilterColumnInfo extends ColumnInfo {
        long realmSearchFilterColKey;
        long aceptaColKey;

        RealmAceptaPermutaSearchFilterColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns registered by the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAceptaPermutaSearchFilter");
            this.realmSearchFilterColKey = addColumnDetails("realmSearchFilter", "realmSearchFilter", objectSchemaInfo);
            this.aceptaColKey = addColumnDetails("acepta", "acepta", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag is passed to the base class
         * unchanged.
         */
        RealmAceptaPermutaSearchFilterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAceptaPermutaSearchFilterColumnInfo(this, mutable);
        }

        /**
         * Every key field has to be copied here, and a new property added to the class needs its
         * key added to this method as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAceptaPermutaSearchFilterColumnInfo src = (RealmAceptaPermutaSearchFilterColumnInfo) rawSrc;
            final RealmAceptaPermutaSearchFilterColumnInfo dst = (RealmAceptaPermutaSearchFilterColumnInfo) rawDst;
            dst.realmSearchFilterColKey = src.realmSearchFilterColKey;
            dst.aceptaColKey = src.aceptaColKey;
        }
    }
}
