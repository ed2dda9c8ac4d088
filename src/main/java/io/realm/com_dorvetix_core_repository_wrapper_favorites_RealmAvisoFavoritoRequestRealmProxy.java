/*
 * Backs a RealmAvisoFavoritoRequest with one row in a Realm table that has three required integer
 * columns and one link to a RealmPendingRequest row. Instance accessors read and write that row
 * through proxyState, whose realm, row and flags come from a thread-local object context that
 * newProxyInstance fills just before construction. Static helpers turn JSON objects, JSON streams,
 * unmanaged instances or iterators into rows, and createDetachedCopy goes the other way, building
 * unmanaged copies down to a depth limit. Each helper takes a cache map, so a source object met
 * twice reuses the row or copy already made, and cycles through pendingRequest end. equals and
 * hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.RealmPendingRequest;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest;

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

/**
 * Proxy class for Java model {@link RealmAvisoFavoritoRequest}.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy extends RealmAvisoFavoritoRequest
   implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface {

    /**
     * Holds the column keys for the four columns of the "RealmAvisoFavoritoRequest" table. Every
     * accessor and insert helper below addresses the row through these keys rather than by name,
     * so they must match the live schema.
     */
    static final class RealmAvisoFavoritoRequestColumnInfo extends ColumnInfo {
        long avisoIdColKey;
        long avisoFavoritoIdColKey;
        long tableroIdColKey;
        long pendingRequestColKey;

        RealmAvisoFavoritoRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for four columns, one per addColumnDetails call below; adding a field means
            // raising this count too.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAvisoFavoritoRequest");
            // The Java field name and the stored column name are the same string, and the returned
            // key is what the accessors pass to Row and Table.
            this.avisoIdColKey = addColumnDetails("avisoId", "avisoId", objectSchemaInfo);
            this.avisoFavoritoIdColKey = addColumnDetails("avisoFavoritoId", "avisoFavoritoId", objectSchemaInfo);
            this.tableroIdColKey = addColumnDetails("tableroId", "tableroId", objectSchemaInfo);
            this.pendingRequestColKey = addColumnDetails("pendingRequest", "pendingRequest", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, and
         * copy(src, this) then transfers the four keys.
         */
        RealmAvisoFavoritoRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a new instance with the same keys, mutable or not as asked.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAvisoFavoritoRequestColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // model type.
            final RealmAvisoFavoritoRequestColumnInfo src = (RealmAvisoFavoritoRequestColumnInfo) rawSrc;
            final RealmAvisoFavoritoRequestColumnInfo dst = (RealmAvisoFavoritoRequestColumnInfo) rawDst;
            dst.avisoIdColKey = src.avisoIdColKey;
            dst.avisoFavoritoIdColKey = src.avisoFavoritoIdColKey;
            dst.tableroIdColKey = src.tableroIdColKey;
            dst.pendingRequestColKey = src.pendingRequestColKey;
        }
    }

    /**
     * Passed as the alias argument in every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; the accessors dereference it without a check.
     */
    private RealmAvisoFavoritoRequestColumnInfo columnInfo;
    /**
     * Carries this proxy's realm, row, default-value flag and excluded fields, and marks whether
     * construction has finished; the setters branch on that mark.
     */
    private ProxyState<RealmAvisoFavoritoRequest> proxyState;

    /**
     * proxyState must already have been set by realm$injectObjectContext when this body runs, or
     * the call throws NullPointerException. After it, the setters take their normal write path
     * instead of the construction path.
     */
    com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once; a second call leaves the existing state untouched.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance sets just before it calls the
        // constructor and clears just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAvisoFavoritoRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmAvisoFavoritoRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction write to the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Fails through checkIfValid if the realm can no longer be used, then reads the stored long
     * and narrows it to int. Only int values are written by the setters, so the narrowing loses
     * nothing for rows written here.
     */
    @SuppressWarnings("cast")
    public int realmGet$avisoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.avisoIdColKey);
    }

    /**
     * While the object is under construction the value goes straight to the table as a default;
     * afterwards it goes through the row after a validity check.
     */
    public void realmSet$avisoId(int value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, any assignment made while the object is still being
            // built is ignored, so it cannot overwrite the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value, as opposed to an explicit set.
            row.getTable().setLong(columnInfo.avisoIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // The normal path: validity is checked first, then the column is written through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.avisoIdColKey, value);
    }

    /**
     * Same read pattern as realmGet$avisoId, on the avisoFavoritoId column.
     */
    @SuppressWarnings("cast")
    public int realmGet$avisoFavoritoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.avisoFavoritoIdColKey);
    }

    /**
     * Same two-path write as realmSet$avisoId, on the avisoFavoritoId column.
     */
    public void realmSet$avisoFavoritoId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.avisoFavoritoIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.avisoFavoritoIdColKey, value);
    }

    /**
     * Same read pattern as realmGet$avisoId, on the tableroId column.
     */
    @SuppressWarnings("cast")
    public int realmGet$tableroId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tableroIdColKey);
    }

    /**
     * Same two-path write as realmSet$avisoId, on the tableroId column.
     */
    public void realmSet$tableroId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tableroIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tableroIdColKey, value);
    }

    /**
     * A null link gives null. Otherwise the linked key is turned into a managed
     * RealmPendingRequest proxy of this realm, with default values refused and no excluded fields.
     */
    public RealmPendingRequest realmGet$pendingRequest() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pendingRequestColKey)) {
            return null;
        }
        // Each call builds a new proxy object for the linked row, so two calls give distinct but
        // equal objects.
        return proxyState.getRealm$realm().get(RealmPendingRequest.class, proxyState.getRow$realm().getLink(columnInfo.pendingRequestColKey), false, Collections.<String>emptyList());
    }

    /**
     * Like the integer setters, this has a construction path and a normal path. Only the
     * construction path copies an unmanaged value into the realm first.
     */
    public void realmSet$pendingRequest(RealmPendingRequest value) {
        // The cast to Realm throws ClassCastException if this proxy lives in a realm of another
        // type.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "pendingRequest" to the excluded fields when the
            // JSON has that key, so nothing is linked during construction and the JSON value is
            // set once afterwards.
            if (proxyState.getExcludeFields$realm().contains("pendingRequest")) {
                return;
            }
            // An unmanaged value has no row yet, so it is copied into this realm to get an object
            // key that can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pendingRequestColKey);
            } else {
                // Rejects a value that is not a valid managed object of this proxy's realm before
                // its key is used.
                proxyState.checkValidObject(value);

                // Links by object key and marks the write as a default value.
                row.getTable().setLink(columnInfo.pendingRequestColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction an unmanaged value is not copied: checkValidObject below rejects
        // it, so callers must pass a managed object or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pendingRequestColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.pendingRequestColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table for schema building: not embedded, four persisted properties and no
     * computed ones. The three integer properties are neither primary key nor indexed and are
     * required, so they cannot hold null. The table therefore has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmAvisoFavoritoRequest", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "avisoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "avisoFavoritoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tableroId", RealmFieldType.INTEGER, false, false, true);
        // The link targets the "RealmPendingRequest" table and is nullable by its nature as an
        // object link.
        builder.addPersistedLinkProperty(NO_ALIAS, "pendingRequest", RealmFieldType.OBJECT, "RealmPendingRequest");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys from the given schema; the accessors need this object before they
     * can address a column.
     */
    public static RealmAvisoFavoritoRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAvisoFavoritoRequestColumnInfo(schemaInfo);
    }

    /**
     * The table name used for this model; it matches the one in createExpectedObjectSchemaInfo and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RealmAvisoFavoritoRequest";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAvisoFavoritoRequest";
    }

    /**
     * Creates a managed row and copies fields from the JSON into it. The update flag is only
     * forwarded to the nested RealmPendingRequest call; with no primary key here, this call always
     * adds a new row. Absent keys leave the created row's values in place; a key present with null
     * on an integer field throws.
     */
    @SuppressWarnings("cast")
    public static RealmAvisoFavoritoRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity one, since "pendingRequest" is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("pendingRequest")) {
            excludeFields.add("pendingRequest");
        }
        // The row exists from here on, so a later exception leaves it in the open transaction with
        // whatever fields were set so far.
        RealmAvisoFavoritoRequest obj = realm.createObjectInternal(RealmAvisoFavoritoRequest.class, true, excludeFields);
        final com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) obj;
        // Example: {"avisoId":5,"tableroId":null} sets avisoId to 5, skips avisoFavoritoId, then
        // throws IllegalArgumentException at tableroId.
        if (json.has("avisoId")) {
            if (json.isNull("avisoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avisoId' to null.");
            } else {
                // getInt accepts a number or a numeric string and throws JSONException for
                // anything else.
                objProxy.realmSet$avisoId((int) json.getInt("avisoId"));
            }
        }
        if (json.has("avisoFavoritoId")) {
            if (json.isNull("avisoFavoritoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avisoFavoritoId' to null.");
            } else {
                objProxy.realmSet$avisoFavoritoId((int) json.getInt("avisoFavoritoId"));
            }
        }
        if (json.has("tableroId")) {
            if (json.isNull("tableroId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableroId' to null.");
            } else {
                objProxy.realmSet$tableroId((int) json.getInt("tableroId"));
            }
        }
        if (json.has("pendingRequest")) {
            if (json.isNull("pendingRequest")) {
                // An explicit null clears the link; because the field was excluded during
                // construction, this is its only write.
                objProxy.realmSet$pendingRequest(null);
            } else {
                // The nested object is built by the same routine of the RealmPendingRequest proxy
                // and then linked.
                RealmPendingRequest pendingRequestObj = com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pendingRequest"), update);
                objProxy.realmSet$pendingRequest(pendingRequestObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance, then copies the whole graph into the realm
     * once reading ends. A failure while reading leaves nothing in the realm.
     */
    @SuppressWarnings("cast")
    public static RealmAvisoFavoritoRequest createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final RealmAvisoFavoritoRequest obj = new RealmAvisoFavoritoRequest();
        final com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("avisoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // pointing at it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avisoId' to null.");
                } else {
                    objProxy.realmSet$avisoId((int) reader.nextInt());
                }
            } else if (name.equals("avisoFavoritoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avisoFavoritoId' to null.");
                } else {
                    objProxy.realmSet$avisoFavoritoId((int) reader.nextInt());
                }
            } else if (name.equals("tableroId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableroId' to null.");
                } else {
                    objProxy.realmSet$tableroId((int) reader.nextInt());
                }
            } else if (name.equals("pendingRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pendingRequest(null);
                } else {
                    // The nested reader call consumes the whole nested object before control comes
                    // back here.
                    RealmPendingRequest pendingRequestObj = com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pendingRequest(pendingRequestObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Any unmanaged pendingRequest set above is copied along with the object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The constructor picks its realm and row up from the
     * thread-local context, so the context must be filled right before it and cleared right after.
     */
    static com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses default values, so assignments made while the object is being built do not
        // overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmAvisoFavoritoRequest.class), false, Collections.<String> emptyList());
        com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy obj = new com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy();
        // Clearing keeps a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object as is when it is already a live managed object of a realm at the same
     * path. Otherwise it returns the copy held in the cache, or makes a new one.
     */
    public static RealmAvisoFavoritoRequest copyOrUpdate(Realm realm, RealmAvisoFavoritoRequestColumnInfo columnInfo, RealmAvisoFavoritoRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this shortcut and is always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread cannot be read here, so it is
                // rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reuses a copy made earlier in the same operation, for example when two objects link to
        // this one.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (RealmAvisoFavoritoRequest) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields into a new row, caches the proxy, then resolves the link. Example:
     * if pendingRequest were to lead back to newObject, the nested copy finds newObject in the
     * cache and links to this row instead of recursing forever.
     */
    public static RealmAvisoFavoritoRequest copy(Realm realm, RealmAvisoFavoritoRequestColumnInfo columnInfo, RealmAvisoFavoritoRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmAvisoFavoritoRequest) cachedRealmObject;
        }

        com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmAvisoFavoritoRequest.class);
        // The flags are handed to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.avisoIdColKey, realmObjectSource.realmGet$avisoId());
        builder.addInteger(columnInfo.avisoFavoritoIdColKey, realmObjectSource.realmGet$avisoFavoritoId());
        builder.addInteger(columnInfo.tableroIdColKey, realmObjectSource.realmGet$tableroId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is made with default values refused, and it is cached before the link is set,
        // so a cycle can find it.
        com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list

        RealmPendingRequest pendingRequestObj = realmObjectSource.realmGet$pendingRequest();
        if (pendingRequestObj == null) {
            realmObjectCopy.realmSet$pendingRequest(null);
        } else {
            // A RealmPendingRequest already copied in this operation is linked directly and not
            // copied again.
            RealmPendingRequest cachePendingRequest = (RealmPendingRequest) cache.get(pendingRequestObj);
            if (cachePendingRequest != null) {
                realmObjectCopy.realmSet$pendingRequest(cachePendingRequest);
            } else {
                // Otherwise the RealmPendingRequest proxy copies or finds the target with the same
                // update flag, cache and flags.
                realmObjectCopy.realmSet$pendingRequest(com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class), pendingRequestObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through native setters, without building a proxy, and returns
     * the row's object key.
     */
    public static long insert(Realm realm, RealmAvisoFavoritoRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path keeps its row; its key is
            // returned and nothing is written.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAvisoFavoritoRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvisoFavoritoRequestColumnInfo columnInfo = (RealmAvisoFavoritoRequestColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavoritoRequest.class);
        // A new row is always created, since the table has no primary key to match on.
        long objKey = OsObject.createRow(table);
        // Cached before the link is resolved, so a cycle back to this object finds its key.
        cache.put(object, objKey);
        long realmGetTempResult = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$avisoId();
        // The final false marks an explicit set rather than a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.avisoIdColKey, objKey, realmGetTempResult, false);
        long realmGetTempResult_1 = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$avisoFavoritoId();
        Table.nativeSetLong(tableNativePtr, columnInfo.avisoFavoritoIdColKey, objKey, realmGetTempResult_1, false);
        long realmGetTempResult_2 = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$tableroId();
        Table.nativeSetLong(tableNativePtr, columnInfo.tableroIdColKey, objKey, realmGetTempResult_2, false);

        RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$pendingRequest();
        // A null link writes nothing and leaves the new row's link empty.
        if (pendingRequestObj != null) {
            Long cachePendingRequest = cache.get(pendingRequestObj);
            if (cachePendingRequest == null) {
                // The recursive insert adds the target's key to the cache, so later objects that
                // link to it reuse the same row.
                cachePendingRequest = com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insert(realm, pendingRequestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, objKey, cachePendingRequest, false);
        }

        return objKey;
    }

    /**
     * Batch form of insert that shares one table lookup and one column-info lookup across all
     * objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAvisoFavoritoRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvisoFavoritoRequestColumnInfo columnInfo = (RealmAvisoFavoritoRequestColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavoritoRequest.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element must be a RealmAvisoFavoritoRequest, or the cast throws
            // ClassCastException.
            object = (RealmAvisoFavoritoRequest) objects.next();
            // An object already in the cache, such as a duplicate in the iterator or one inserted
            // as a link target, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of a realm at the same path is only recorded with its
                    // existing key.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long realmGetTempResult = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$avisoId();
            Table.nativeSetLong(tableNativePtr, columnInfo.avisoIdColKey, objKey, realmGetTempResult, false);
            long realmGetTempResult_1 = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$avisoFavoritoId();
            Table.nativeSetLong(tableNativePtr, columnInfo.avisoFavoritoIdColKey, objKey, realmGetTempResult_1, false);
            long realmGetTempResult_2 = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$tableroId();
            Table.nativeSetLong(tableNativePtr, columnInfo.tableroIdColKey, objKey, realmGetTempResult_2, false);

            RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$pendingRequest();
            if (pendingRequestObj != null) {
                Long cachePendingRequest = cache.get(pendingRequestObj);
                if (cachePendingRequest == null) {
                    cachePendingRequest = com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insert(realm, pendingRequestObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, objKey, cachePendingRequest, false);
            }

        }
    }

    /**
     * Same steps as the single-object insert, except that the link target is written with
     * insertOrUpdate and a null link is cleared explicitly. With no primary key, a new row is
     * still created each time the object is not already managed here.
     */
    public static long insertOrUpdate(Realm realm, RealmAvisoFavoritoRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAvisoFavoritoRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvisoFavoritoRequestColumnInfo columnInfo = (RealmAvisoFavoritoRequestColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavoritoRequest.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long realmGetTempResult = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$avisoId();
        Table.nativeSetLong(tableNativePtr, columnInfo.avisoIdColKey, objKey, realmGetTempResult, false);
        long realmGetTempResult_1 = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$avisoFavoritoId();
        Table.nativeSetLong(tableNativePtr, columnInfo.avisoFavoritoIdColKey, objKey, realmGetTempResult_1, false);
        long realmGetTempResult_2 = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$tableroId();
        Table.nativeSetLong(tableNativePtr, columnInfo.tableroIdColKey, objKey, realmGetTempResult_2, false);

        RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$pendingRequest();
        if (pendingRequestObj != null) {
            Long cachePendingRequest = cache.get(pendingRequestObj);
            if (cachePendingRequest == null) {
                cachePendingRequest = com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insertOrUpdate(realm, pendingRequestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, objKey, cachePendingRequest, false);
        } else {
            // Clears the link on the new row when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pendingRequestColKey, objKey);
        }


        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object skip rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAvisoFavoritoRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvisoFavoritoRequestColumnInfo columnInfo = (RealmAvisoFavoritoRequestColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavoritoRequest.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmAvisoFavoritoRequest) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long realmGetTempResult = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$avisoId();
            Table.nativeSetLong(tableNativePtr, columnInfo.avisoIdColKey, objKey, realmGetTempResult, false);
            long realmGetTempResult_1 = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$avisoFavoritoId();
            Table.nativeSetLong(tableNativePtr, columnInfo.avisoFavoritoIdColKey, objKey, realmGetTempResult_1, false);
            long realmGetTempResult_2 = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$tableroId();
            Table.nativeSetLong(tableNativePtr, columnInfo.tableroIdColKey, objKey, realmGetTempResult_2, false);

            RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) object).realmGet$pendingRequest();
            if (pendingRequestObj != null) {
                Long cachePendingRequest = cache.get(pendingRequestObj);
                if (cachePendingRequest == null) {
                    cachePendingRequest = com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insertOrUpdate(realm, pendingRequestObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, objKey, cachePendingRequest, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pendingRequestColKey, objKey);
            }

        }
    }

    /**
     * Builds an unmanaged copy whose link is copied up to maxDepth. Example: with maxDepth 1 this
     * object is copied at depth 0, its pendingRequest at depth 1, and any link below that comes
     * back null.
     */
    public static RealmAvisoFavoritoRequest createDetachedCopy(RealmAvisoFavoritoRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmAvisoFavoritoRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAvisoFavoritoRequest();
            // Records the depth at which this object was first reached, together with its
            // unmanaged copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAvisoFavoritoRequest) cachedObject.object;
            }
            // The object was reached before at a deeper level, where its link may have been cut
            // off. Its fields are rewritten from this shallower depth so more of the graph is
            // kept. Example: first met at depth 2 with maxDepth 2, then met at depth 1, its
            // pendingRequest is now copied at depth 2.
            unmanagedObject = (RealmAvisoFavoritoRequest) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The scalar fields go through the accessors: reads from the managed source, writes to the
        // unmanaged copy.
        unmanagedCopy.realmSet$avisoId(realmSource.realmGet$avisoId());
        unmanagedCopy.realmSet$avisoFavoritoId(realmSource.realmGet$avisoFavoritoId());
        unmanagedCopy.realmSet$tableroId(realmSource.realmGet$tableroId());

        // Deep copy of pendingRequest
        unmanagedCopy.realmSet$pendingRequest(com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createDetachedCopy(realmSource.realmGet$pendingRequest(), currentDepth + 1, maxDepth, cache));

        // The same unmanaged instance is returned for every reference to this source within one
        // cache.
        return unmanagedObject;
    }

    /**
     * An invalid object gives a fixed text instead of throwing. For pendingRequest only the type
     * name or null is shown, not the target's fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAvisoFavoritoRequest = proxy[");
        stringBuilder.append("{avisoId:");
        stringBuilder.append(realmGet$avisoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avisoFavoritoId:");
        stringBuilder.append(realmGet$avisoFavoritoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableroId:");
        stringBuilder.append(realmGet$tableroId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingRequest:");
        stringBuilder.append(realmGet$pendingRequest() != null ? "RealmPendingRequest" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes realm path, table name and object key with the usual 17/31 scheme, so it is consistent
     * with equals. The key is folded to int by XOR of its high and low halves; for example key 1
     * gives 1 ^ 0 = 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this class and share the realm path, the frozen
     * state, the realm version, the table name and the object key. The same row seen through
     * realms at different versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy aRealmAvisoFavoritoRequest = (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxy)o;

        BaseRealm otherRealm = aRealmAvisoFavoritoRequest.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates a frozen snapshot from the live realm, or from another
        // snapshot, of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAvisoFavoritoRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // A matching object key within the same table and version means both proxies point at the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aRealmAvisoFavoritoRequest.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
