/*
 * Maps the AvisoPublicacionResult model onto a Realm table row: a nullable integer TotalCount
 * column and a list of links to AvisoPublicacion objects. Instances are built only through
 * newProxyInstance, which fills the thread-local object context that realm$injectObjectContext
 * reads to bind the proxy to its realm, row and column keys. The accessors then read and write
 * that row, while the static helpers import objects into the realm from JSON, from unmanaged
 * instances (copy, insert, insertOrUpdate) or back out as detached copies. Each import helper
 * hands list elements to the AvisoPublicacion proxy's matching method and shares an identity cache
 * with it, so repeated or cyclic references map to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of the model: every field access is routed through the realmGet$/realmSet$
 * methods below to the bound row, never to the superclass fields.
 */
public class com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy extends com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult
    implements RealmObjectProxy, com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface {

    /**
     * Holds the column keys for the two persisted properties, resolved by name from the schema of
     * the opened realm, so accessors never look columns up by name at run time.
     */
    static final class AvisoPublicacionResultColumnInfo extends ColumnInfo {
        long TotalCountColKey;
        long AvisosColKey;

        AvisoPublicacionResultColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvisoPublicacionResult");
            this.TotalCountColKey = addColumnDetails("TotalCount", "TotalCount", objectSchemaInfo);
            this.AvisosColKey = addColumnDetails("Avisos", "Avisos", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor takes the shared state and
         * copy(src, this) then transfers the two column keys.
         */
        AvisoPublicacionResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AvisoPublicacionResultColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AvisoPublicacionResultColumnInfo src = (AvisoPublicacionResultColumnInfo) rawSrc;
            final AvisoPublicacionResultColumnInfo dst = (AvisoPublicacionResultColumnInfo) rawDst;
            dst.TotalCountColKey = src.TotalCountColKey;
            dst.AvisosColKey = src.AvisosColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext from the object context; every accessor depends on it being
     * non-null.
     */
    private AvisoPublicacionResultColumnInfo columnInfo;
    private ProxyState<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult> proxyState;
    /**
     * Caches the RealmList wrapper so repeated calls to realmGet$Avisos return the same instance
     * instead of wrapping the row's list again.
     */
    private RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> AvisosRealmList;

    com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to run before
        // this line; marking construction finished switches the setters from the
        // under-construction path to direct row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy; a second call returns at once and leaves the
        // existing realm and row in place.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance stored on the current thread just before calling
        // the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AvisoPublicacionResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$TotalCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.TotalCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.TotalCountColKey);
    }

    public void realmSet$TotalCount(Integer value) {
        // While the object is still under construction, writes go through the table with the
        // default-value flag set, and are ignored when the context does not accept default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TotalCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.TotalCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, a realm that is closed or used from the wrong thread makes this
        // check throw before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TotalCountColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.TotalCountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> realmGet$Avisos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (AvisosRealmList != null) {
            return AvisosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.AvisosColKey);
            AvisosRealmList = new RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion>(AvisoPublicacion.class, osList, proxyState.getRealm$realm());
            return AvisosRealmList;
        }
    }

    /**
     * Replaces the linked list with the given elements; null clears the list and leaves it empty
     * rather than null.
     */
    public void realmSet$Avisos(RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged objects, we have to copy them to the Realm.
            if (proxyState.getExcludeFields$realm().contains("Avisos")) {
                return;
            }
            // An unmanaged list is rebuilt so that every non-null unmanaged element is first
            // copied or updated into this realm; null and already managed elements are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> original = value;
                value = new RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion>();
                for (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.AvisosColKey);
        // Example: the row holds 3 links and value has 3 elements, so each index is overwritten in
        // place; with 2 elements instead, the 3 links are removed and 2 are appended.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm; otherwise this throws
                // before its key is read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing comes before the null check, so passing null still empties the stored list.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this proxy expects: an INTEGER TotalCount and a LIST of links to
     * AvisoPublicacion; the 2 passed to the builder matches these two persisted properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AvisoPublicacionResult", false, 2, 0);
        builder.addPersistedProperty("", "TotalCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "Avisos", RealmFieldType.LIST, "AvisoPublicacion");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened realm; the constructor resolves both column keys from it
     * by name.
     */
    public static AvisoPublicacionResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AvisoPublicacionResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AvisoPublicacionResult";
    }

    /**
     * Creates a managed object and fills it from a JSON object; keys that are absent leave the
     * field untouched, while explicit nulls set null (for Avisos, an empty list).
     */
    @SuppressWarnings("cast")
    public static com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Avisos is excluded from construction when present in the JSON, because the loop below
        // fills that list itself.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("Avisos")) {
            excludeFields.add("Avisos");
        }
        // The true argument makes construction accept default values, so model initializers are
        // written while the object is under construction.
        com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult obj = realm.createObjectInternal(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class, true, excludeFields);

        final com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) obj;
        if (json.has("TotalCount")) {
            if (json.isNull("TotalCount")) {
                objProxy.realmSet$TotalCount(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int.
                objProxy.realmSet$TotalCount((int) json.getInt("TotalCount"));
            }
        }
        if (json.has("Avisos")) {
            if (json.isNull("Avisos")) {
                objProxy.realmSet$Avisos(null);
            } else {
                // Existing links are cleared first, so the JSON array replaces the list rather
                // than adding to it; for {"Avisos":[{},{}]} the list ends with two entries, each
                // built by the AvisoPublicacion proxy with the same update flag.
                objProxy.realmGet$Avisos().clear();
                JSONArray array = json.getJSONArray("Avisos");
                for (int i = 0; i < array.length(); i++) {
                    com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion item = com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$Avisos().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult obj = new com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult();
        final com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("TotalCount")) {
                // A JSON null must still be consumed with skipValue, or the reader would stay on
                // the null token and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$TotalCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$TotalCount(null);
                }
            } else if (name.equals("Avisos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Avisos(null);
                } else {
                    // A fresh unmanaged list is attached before the loop, so the items below are
                    // appended to it and the stream's array becomes the whole list.
                    objProxy.realmSet$Avisos(new RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion item = com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$Avisos().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object and its nested items are copied into the realm here, so the caller
        // gets the managed copy, not the instance built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Stores realm, row and column info in the thread-local context before the constructor runs,
     * so the new proxy binds to them; default values are not accepted and no fields are excluded.
     */
    static com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class), false, Collections.<String>emptyList());
        com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy obj = new com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy();
        // Clearing right after construction keeps the context from being reused by an unrelated
        // object built later on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object as is when it is already managed by a realm with the same path on this
     * thread; frozen and unmanaged objects, and ones from another path, fall through to the cache
     * lookup and a fresh copy.
     */
    public static com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult copyOrUpdate(Realm realm, AvisoPublicacionResultColumnInfo columnInfo, com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Live objects from a realm on another thread are rejected with
                // IllegalArgumentException instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed copies,
        // so an object reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the unmanaged object into a new row and returns a proxy for it; the update flag and
     * cache are passed on unchanged to the list elements.
     */
    public static com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult copy(Realm realm, AvisoPublicacionResultColumnInfo columnInfo, com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult) cachedRealmObject;
        }

        final com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface unmanagedSource = (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.TotalCountColKey, unmanagedSource.realmGet$TotalCount());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the new proxy before copying the list lets an element that leads back to this
        // object resolve to this copy instead of recursing forever.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> AvisosList = unmanagedSource.realmGet$Avisos();
        if (AvisosList != null) {
            RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> managedAvisosList = managedCopy.realmGet$Avisos();
            // The new row's list is cleared before elements are appended, so it holds exactly the
            // source list's elements in order.
            managedAvisosList.clear();
            for (int i = 0; i < AvisosList.size(); i++) {
                com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion AvisosItem = AvisosList.get(i);
                // Elements already copied earlier in this operation are reused from the cache; the
                // rest go through the AvisoPublicacion proxy's copyOrUpdate.
                com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion cacheitem = (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion) cache.get(AvisosItem);
                if (cacheitem != null) {
                    managedAvisosList.add(cacheitem);
                } else {
                    managedAvisosList.add(com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.AvisoPublicacionColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion.class), AvisosItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object straight to the table without building a proxy and returns its object key;
     * an object already managed by a realm with the same path just returns its existing key.
     */
    public static long insert(Realm realm, com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class);
        long tableNativePtr = table.getNativePtr();
        AvisoPublicacionResultColumnInfo columnInfo = (AvisoPublicacionResultColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is written, so an element leading back to this object
        // reuses the key instead of inserting it again.
        cache.put(object, objKey);
        Integer realmGet$TotalCount = ((com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) object).realmGet$TotalCount();
        // A null TotalCount is not written, so the new row keeps the column's default value.
        if (realmGet$TotalCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.TotalCountColKey, objKey, realmGet$TotalCount, false);
        }

        RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> AvisosList = ((com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) object).realmGet$Avisos();
        // A null list writes nothing; otherwise every element is added in order, inserted first
        // through the AvisoPublicacion proxy when the cache has no key for it.
        if (AvisosList != null) {
            OsList AvisosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.AvisosColKey);
            for (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion AvisosItem : AvisosList) {
                Long cacheItemIndexAvisos = cache.get(AvisosItem);
                if (cacheItemIndexAvisos == null) {
                    cacheItemIndexAvisos = com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insert(realm, AvisosItem, cache);
                }
                AvisosOsList.addRow(cacheItemIndexAvisos);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert: every object from the iterator gets a new row, except objects already
     * in the cache and objects managed by a realm with the same path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class);
        long tableNativePtr = table.getNativePtr();
        AvisoPublicacionResultColumnInfo columnInfo = (AvisoPublicacionResultColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class);
        com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult) objects.next();
            // An object already in the cache, such as one appearing twice in the iterator or
            // written earlier as a list element, is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects managed by a realm with the same path are only recorded under their
                // existing key, so later lists can link to them.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$TotalCount = ((com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) object).realmGet$TotalCount();
            if (realmGet$TotalCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalCountColKey, objKey, realmGet$TotalCount, false);
            }

            RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> AvisosList = ((com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) object).realmGet$Avisos();
            if (AvisosList != null) {
                OsList AvisosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.AvisosColKey);
                for (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion AvisosItem : AvisosList) {
                    Long cacheItemIndexAvisos = cache.get(AvisosItem);
                    if (cacheItemIndexAvisos == null) {
                        cacheItemIndexAvisos = com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insert(realm, AvisosItem, cache);
                    }
                    AvisosOsList.addRow(cacheItemIndexAvisos);
                }
            }
        }
    }

    /**
     * Like insert, but also writes null for a missing TotalCount and reconciles the list, passing
     * elements to the AvisoPublicacion proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class);
        long tableNativePtr = table.getNativePtr();
        AvisoPublicacionResultColumnInfo columnInfo = (AvisoPublicacionResultColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$TotalCount = ((com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) object).realmGet$TotalCount();
        if (realmGet$TotalCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.TotalCountColKey, objKey, realmGet$TotalCount, false);
        } else {
            // A null TotalCount is written as an explicit null instead of being left out as in
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.TotalCountColKey, objKey, false);
        }

        OsList AvisosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.AvisosColKey);
        RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> AvisosList = ((com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) object).realmGet$Avisos();
        // The row was just created, so its list starts empty; the element-wise branch therefore
        // runs only for an empty source list, and any other list takes the clear-and-append path.
        if (AvisosList != null && AvisosList.size() == AvisosOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = AvisosList.size();
            for (int i = 0; i < objects; i++) {
                com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion AvisosItem = AvisosList.get(i);
                Long cacheItemIndexAvisos = cache.get(AvisosItem);
                if (cacheItemIndexAvisos == null) {
                    cacheItemIndexAvisos = com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insertOrUpdate(realm, AvisosItem, cache);
                }
                AvisosOsList.setRow(i, cacheItemIndexAvisos);
            }
        } else {
            // A null source list leaves the stored list empty after removeAll.
            AvisosOsList.removeAll();
            if (AvisosList != null) {
                for (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion AvisosItem : AvisosList) {
                    Long cacheItemIndexAvisos = cache.get(AvisosItem);
                    if (cacheItemIndexAvisos == null) {
                        cacheItemIndexAvisos = com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insertOrUpdate(realm, AvisosItem, cache);
                    }
                    AvisosOsList.addRow(cacheItemIndexAvisos);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects and
     * objects managed by a realm with the same path get no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class);
        long tableNativePtr = table.getNativePtr();
        AvisoPublicacionResultColumnInfo columnInfo = (AvisoPublicacionResultColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult.class);
        com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$TotalCount = ((com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) object).realmGet$TotalCount();
            if (realmGet$TotalCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.TotalCountColKey, objKey, realmGet$TotalCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TotalCountColKey, objKey, false);
            }
            // Same reconciliation as the single insertOrUpdate: on a fresh row only an empty
            // source list meets the equal-size test.
            OsList AvisosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.AvisosColKey);
            RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> AvisosList = ((com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) object).realmGet$Avisos();
            if (AvisosList != null && AvisosList.size() == AvisosOsList.size()) {
                // Lists of equal length are updated element by element
                int objectCount = AvisosList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion AvisosItem = AvisosList.get(i);
                    Long cacheItemIndexAvisos = cache.get(AvisosItem);
                    if (cacheItemIndexAvisos == null) {
                        cacheItemIndexAvisos = com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insertOrUpdate(realm, AvisosItem, cache);
                    }
                    AvisosOsList.setRow(i, cacheItemIndexAvisos);
                }
            } else {
                AvisosOsList.removeAll();
                if (AvisosList != null) {
                    for (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion AvisosItem : AvisosList) {
                        Long cacheItemIndexAvisos = cache.get(AvisosItem);
                        if (cacheItemIndexAvisos == null) {
                            cacheItemIndexAvisos = com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.insertOrUpdate(realm, AvisosItem, cache);
                        }
                        AvisosOsList.addRow(cacheItemIndexAvisos);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels; past
     * that depth, or for a null input, it returns null.
     */
    public static com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult createDetachedCopy(com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy with the smallest depth it was reached at, so shared or
        // cyclic objects map to one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult) cachedObject.object;
            }
            unmanagedObject = (com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface realmSource = (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxyInterface) realmObject;
        // Cast to Realm assumes the source object is managed by a Realm instance; an unmanaged
        // source fails this cast.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of TotalCount
        unmanagedCopy.realmSet$TotalCount(realmSource.realmGet$TotalCount());

        // Deep copy of Avisos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$Avisos(null);
        } else {
            RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> managedAvisosList = realmSource.realmGet$Avisos();
            RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion> unmanagedAvisosList = new RealmList<com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion>();
            // The empty list is attached before the loop fills it, so the copy holds the same list
            // instance that the loop appends to.
            unmanagedCopy.realmSet$Avisos(unmanagedAvisosList);
            int nextDepth = currentDepth + 1;
            int size = managedAvisosList.size();
            for (int i = 0; i < size; i++) {
                // Elements beyond the depth limit come back as null and are still added, keeping
                // list positions aligned with the source.
                com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion item = com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionRealmProxy.createDetachedCopy(managedAvisosList.get(i), nextDepth, maxDepth, cache);
                unmanagedAvisosList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as one that was deleted or whose realm was closed, prints a
        // fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: TotalCount 5 with two links prints AvisoPublicacionResult =
        // proxy[{TotalCount:5},{Avisos:RealmList<AvisoPublicacion>[2]}]; the list shows only its
        // size.
        StringBuilder stringBuilder = new StringBuilder("AvisoPublicacionResult = proxy[");
        stringBuilder.append("{TotalCount:");
        stringBuilder.append(realmGet$TotalCount() != null ? realmGet$TotalCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Avisos:");
        stringBuilder.append("RealmList<AvisoPublicacion>[").append(realmGet$Avisos().size()).append("]");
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
        // Hash combines realm path, table name and object key, the values equals also checks, with
        // the usual 17 seed and multiplier 31.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR-ing its high and low halves before the cast to int, so
        // both halves affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged model instance never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy aAvisoPublicacionResult = (com_dorvetix_core_model_aviso_publicacion_AvisoPublicacionResultRealmProxy)o;

        BaseRealm otherRealm = aAvisoPublicacionResult.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Objects from a frozen and a live realm, or from realms at different versions, are
        // unequal even when they point to the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAvisoPublicacionResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, frozen state, version and table match, the object key decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aAvisoPublicacionResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Same name as getSimpleClassName and the schema entry above; the three must stay in step
         * for the column lookup by class name to find this table.
         */
        public static final String INTERNAL_CLASS_NAME = "AvisoPublicacionResult";
    }

}
