/*
 * Maps the RealmPendingRequest model onto a Realm table whose only columns are two object links:
 * one to a RealmHttpRequest row and one to a UserData row. Each instance is a live view of one
 * row. realm$injectObjectContext binds it to a Realm, a row and the column keys taken from the
 * thread-local object context that newProxyInstance fills, and the getters and setters then read
 * or write that row through columnInfo. The static methods bring data in from JSON or from
 * unmanaged objects (copy, copyOrUpdate, insert, insertOrUpdate) and take data out to unmanaged
 * objects (createDetachedCopy). Each of them recurses into the two linked types' proxies and
 * shares a cache map, so an object met twice in one graph is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.RealmHttpRequest;
import com.dorvetix.core.repository.wrapper.RealmPendingRequest;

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
 * Subclass of the model whose accessors are overridden so that reads and writes go to the database
 * row instead of Java fields; equality and hashing follow the row, not field values.
 */
public class com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy extends RealmPendingRequest
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface {

    /**
     * Holds the keys of the two link columns, resolved once against the schema of an open Realm so
     * the accessors need no name lookups.
     */
    static final class RealmPendingRequestColumnInfo extends ColumnInfo {
        long realmHttpRequestColKey;
        long userDataColKey;

        RealmPendingRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns registered below; each addColumnDetails
            // call finds the column by its internal name in the RealmPendingRequest object schema
            // and returns its key.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPendingRequest");
            this.realmHttpRequestColKey = addColumnDetails("realmHttpRequest", "realmHttpRequest", objectSchemaInfo);
            this.userDataColKey = addColumnDetails("userData", "userData", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the base constructor takes the shared state and copy(src, this)
         * then moves the two column keys across.
         */
        RealmPendingRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmPendingRequestColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast to this type, so passing the ColumnInfo of another model class
            // throws ClassCastException.
            final RealmPendingRequestColumnInfo src = (RealmPendingRequestColumnInfo) rawSrc;
            final RealmPendingRequestColumnInfo dst = (RealmPendingRequestColumnInfo) rawDst;
            dst.realmHttpRequestColKey = src.realmHttpRequestColKey;
            dst.userDataColKey = src.userDataColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as the same instance by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and any accessor called before
     * then throws NullPointerException.
     */
    private RealmPendingRequestColumnInfo columnInfo;
    private ProxyState<RealmPendingRequest> proxyState;

    /**
     * Needs proxyState to be assigned before this body runs, through realm$injectObjectContext
     * reading the context that newProxyInstance sets. Marking construction finished moves the
     * setters from the default-value branch to the direct-write branch.
     */
    com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing state that is already bound to a
        // row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance set on this thread, so this must run while that
        // context is in place.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmPendingRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmPendingRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded-field list decide whether setters called during
        // construction write anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmHttpRequest realmGet$realmHttpRequest() {
        // Fails fast if the Realm is closed or used from another thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null instead of asking the Realm for an object that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.realmHttpRequestColKey)) {
            return null;
        }
        // Returns a managed RealmHttpRequest for the object key stored in the link column.
        return proxyState.getRealm$realm().get(RealmHttpRequest.class, proxyState.getRow$realm().getLink(columnInfo.realmHttpRequestColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$realmHttpRequest(RealmHttpRequest value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // This branch handles assignments made before the constructor has finished; the else
        // branch is the normal write path.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are skipped because the caller, for example
            // createOrUpdateUsingJsonObject, sets them right after the object is created.
            if (!(proxyState.getExcludeFields$realm().contains("realmHttpRequest"))) {
                // An unmanaged value is first copied into this Realm so there is a row key to link
                // to; a managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.realmHttpRequestColKey);
                } else {
                    // checkValidObject throws before the link is written if the value cannot be
                    // linked from this Realm.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.realmHttpRequestColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // Unmanaged values are not copied on this path, so checkValidObject rejects them;
            // callers must pass managed objects.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null clears only the link; the RealmHttpRequest row it pointed to is not
                // deleted.
                proxyState.getRow$realm().nullifyLink(columnInfo.realmHttpRequestColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.realmHttpRequestColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Mirrors realmGet$realmHttpRequest for the userData link column: it checks validity, returns
     * null for an empty link, and otherwise returns a managed UserData.
     */
    @Override
    public UserData realmGet$userData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserData.class, proxyState.getRow$realm().getLink(columnInfo.userDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same construction, exclusion and managed-object rules as
     * realmSet$realmHttpRequest, applied to the userData column and the "userData" exclusion key.
     */
    @Override
    public void realmSet$userData(UserData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!(proxyState.getExcludeFields$realm().contains("userData"))) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.userDataColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.userDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userDataColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.userDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: two persisted object-link properties, each naming
     * its target table by its internal class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmPendingRequest", false, 2, 0);
        builder.addPersistedLinkProperty("", "realmHttpRequest", RealmFieldType.OBJECT, "RealmHttpRequest");
        builder.addPersistedLinkProperty("", "userData", RealmFieldType.OBJECT, "UserData");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema, which must contain the
     * RealmPendingRequest table.
     */
    public static RealmPendingRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPendingRequestColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, the same string held by
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "RealmPendingRequest";
    }

    /**
     * Creates one new managed row and fills the links named in the JSON. The update flag is passed
     * only to the nested creators, so this object is not matched against an existing row. A key
     * absent from the JSON leaves the link as the new row has it, a JSON null sets it to null, and
     * an object value is first turned into a managed row by the linked type's proxy. For
     * {"userData":null} the list holds only userData, realmSet$userData(null) runs, and
     * realmHttpRequest is left untouched.
     */
    public static RealmPendingRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Fields present in the JSON are excluded so that no default value is written for them and
        // then overwritten.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("realmHttpRequest")) {
            excludeFields.add("realmHttpRequest");
        }
        if (json.has("userData")) {
            excludeFields.add("userData");
        }
        // Default values apply only to fields outside excludeFields; the listed ones are set from
        // the JSON below.
        RealmPendingRequest obj = realm.createObjectInternal(RealmPendingRequest.class, true, excludeFields);
        final com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface) obj;
        if (json.has("realmHttpRequest")) {
            if (json.isNull("realmHttpRequest")) {
                objProxy.realmSet$realmHttpRequest(null);
            } else {
                RealmHttpRequest realmHttpRequestObj = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmHttpRequest"), update);
                objProxy.realmSet$realmHttpRequest(realmHttpRequestObj);
            }
        }
        if (json.has("userData")) {
            if (json.isNull("userData")) {
                objProxy.realmSet$userData(null);
            } else {
                UserData userDataObj = com_dorvetix_core_repository_common_UserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userData"), update);
                objProxy.realmSet$userData(userDataObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RealmPendingRequest, then copies it
     * into the Realm and returns the managed result. Unknown names are skipped. A JSON null is
     * consumed with skipValue so the reader moves on to the next name.
     */
    public static RealmPendingRequest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmPendingRequest obj = new RealmPendingRequest();
        final com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmHttpRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmHttpRequest(null);
                } else {
                    RealmHttpRequest realmHttpRequestObj = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$realmHttpRequest(realmHttpRequestObj);
                }
            } else if (name.equals("userData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userData(null);
                } else {
                    UserData userDataObj = com_dorvetix_core_repository_common_UserDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userData(userDataObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the object and its links in one step and needs an open write
        // transaction.
        return realm.copyToRealm(obj);
    }

    static com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads the Realm, row and column info from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmPendingRequest.class), false, Collections.<String> emptyList());
        com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy obj = new com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy();
        // Clearing afterwards keeps the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is a live managed object of a Realm at the same path,
     * and throws when its Realm runs on another thread. Otherwise it returns an earlier copy from
     * cache or makes a new one through copy. Frozen objects skip the first check and are copied or
     * taken from cache.
     */
    public static RealmPendingRequest copyOrUpdate(Realm realm, RealmPendingRequestColumnInfo columnInfo,
        RealmPendingRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPendingRequest) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and caches its proxy before following any link. Then each
     * link is handled in turn: null stays null, a target already in cache is reused, and any other
     * target goes through its own copyOrUpdate with the same update flag, cache and flags. If
     * userData is already cached, only the RealmHttpRequest target is copied, and both links end
     * up pointing at rows in this Realm.
     */
    public static RealmPendingRequest copy(Realm realm, RealmPendingRequestColumnInfo columnInfo,
        RealmPendingRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmPendingRequest) cachedRealmObject;
        }

        com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmPendingRequest.class);
        // The builder gets no plain field values because the two link columns are the only
        // columns, and they are set after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the bare row in a finished proxy, so the setters below take the
        // direct-write path.
        com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmHttpRequest realmHttpRequestObj = realmObjectSource.realmGet$realmHttpRequest();
        if (realmHttpRequestObj == null) {
            realmObjectCopy.realmSet$realmHttpRequest(null);
        } else {
            RealmHttpRequest cachedrealmHttpRequest = (RealmHttpRequest) cache.get(realmHttpRequestObj);
            if (cachedrealmHttpRequest != null) {
                realmObjectCopy.realmSet$realmHttpRequest(cachedrealmHttpRequest);
            } else {
                // The column info of the linked class is fetched from the schema, because this
                // method receives only its own.
                com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.RealmHttpRequestColumnInfo columnInfo2 = (com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.RealmHttpRequestColumnInfo) realm.getSchema().getColumnInfo(RealmHttpRequest.class);
                realmObjectCopy.realmSet$realmHttpRequest(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.copyOrUpdate(realm, columnInfo2, realmHttpRequestObj, update, cache, flags));
            }
        }

        UserData userDataObj = realmObjectSource.realmGet$userData();
        if (userDataObj == null) {
            realmObjectCopy.realmSet$userData(null);
        } else {
            UserData cacheduserData = (UserData) cache.get(userDataObj);
            if (cacheduserData != null) {
                realmObjectCopy.realmSet$userData(cacheduserData);
            } else {
                com_dorvetix_core_repository_common_UserDataRealmProxy.UserDataColumnInfo columnInfo2 = (com_dorvetix_core_repository_common_UserDataRealmProxy.UserDataColumnInfo) realm.getSchema().getColumnInfo(UserData.class);
                realmObjectCopy.realmSet$userData(com_dorvetix_core_repository_common_UserDataRealmProxy.copyOrUpdate(realm, columnInfo2, userDataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object without building proxies and returns its row key. A managed, unfrozen
     * object from a Realm at the same path returns its existing key. Anything else gets a new row,
     * which is put in cache before links are followed, so a cycle back to this object finds the
     * key instead of inserting again. Null links are skipped, leaving the new row's link empty,
     * and each non-null target is inserted through its own proxy unless cache already maps it to a
     * key.
     */
    public static long insert(Realm realm, RealmPendingRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmPendingRequest.class);
        // The native pointer and the column info are fetched once and reused for both link writes.
        long tableNativePtr = table.getNativePtr();
        RealmPendingRequestColumnInfo columnInfo = (RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface objKY = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface) object;

        RealmHttpRequest realmHttpRequestObj = objKY.realmGet$realmHttpRequest();
        if (realmHttpRequestObj != null) {
            Long cacherealmHttpRequest = cache.get(realmHttpRequestObj);
            if (cacherealmHttpRequest == null) {
                cacherealmHttpRequest = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insert(realm, realmHttpRequestObj, cache);
            }
            // The row key, taken from cache or from the nested insert, is linked directly on the
            // native table without going through the proxy setters.
            Table.nativeSetLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex, cacherealmHttpRequest, false);
        }

        UserData userDataObj = objKY.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = com_dorvetix_core_repository_common_UserDataRealmProxy.insert(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataColKey, rowIndex, cacheuserData, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert over an iterator, fetching the table,
     * pointer and column info once. Objects already in cache are skipped, so a duplicate in the
     * batch, or an object reached earlier through a link, gets only one row. Same-path managed
     * objects are recorded with their existing key. Each element is cast to RealmPendingRequest,
     * so the iterator must yield only this type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmPendingRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmPendingRequestColumnInfo columnInfo = (RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class);
        RealmPendingRequest object = null;
        while (objects.hasNext()) {
            object = (RealmPendingRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface objKY = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface) object;

                RealmHttpRequest realmHttpRequestObj = objKY.realmGet$realmHttpRequest();
                if (realmHttpRequestObj != null) {
                    Long cacherealmHttpRequest = cache.get(realmHttpRequestObj);
                    if (cacherealmHttpRequest == null) {
                        cacherealmHttpRequest = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insert(realm, realmHttpRequestObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex, cacherealmHttpRequest, false);
                }

                UserData userDataObj = objKY.realmGet$userData();
                if (userDataObj != null) {
                    Long cacheuserData = cache.get(userDataObj);
                    if (cacheuserData == null) {
                        cacheuserData = com_dorvetix_core_repository_common_UserDataRealmProxy.insert(realm, userDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDataColKey, rowIndex, cacheuserData, false);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: linked objects go through their own insertOrUpdate, and a
     * null link is cleared explicitly with nativeNullifyLink instead of being left alone. Like
     * insert, it creates a new row for anything not already managed in this Realm; nothing here
     * searches for a matching existing row.
     */
    public static long insertOrUpdate(Realm realm, RealmPendingRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmPendingRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmPendingRequestColumnInfo columnInfo = (RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface objKY = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface) object;

        RealmHttpRequest realmHttpRequestObj = objKY.realmGet$realmHttpRequest();
        if (realmHttpRequestObj != null) {
            Long cacherealmHttpRequest = cache.get(realmHttpRequestObj);
            if (cacherealmHttpRequest == null) {
                cacherealmHttpRequest = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insertOrUpdate(realm, realmHttpRequestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex, cacherealmHttpRequest, false);
        } else {
            // Clearing writes an explicit null, so this path sets both link columns whether or not
            // a link exists.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex);
        }

        UserData userDataObj = objKY.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = com_dorvetix_core_repository_common_UserDataRealmProxy.insertOrUpdate(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataColKey, rowIndex, cacheuserData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-skip and same-path rules as the batch
     * insert and the explicit nulling of empty links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmPendingRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmPendingRequestColumnInfo columnInfo = (RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class);
        RealmPendingRequest object = null;
        while (objects.hasNext()) {
            object = (RealmPendingRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface objKY = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface) object;

                RealmHttpRequest realmHttpRequestObj = objKY.realmGet$realmHttpRequest();
                if (realmHttpRequestObj != null) {
                    Long cacherealmHttpRequest = cache.get(realmHttpRequestObj);
                    if (cacherealmHttpRequest == null) {
                        cacherealmHttpRequest = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insertOrUpdate(realm, realmHttpRequestObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex, cacherealmHttpRequest, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex);
                }

                UserData userDataObj = objKY.realmGet$userData();
                if (userDataObj != null) {
                    Long cacheuserData = cache.get(userDataObj);
                    if (cacheuserData == null) {
                        cacheuserData = com_dorvetix_core_repository_common_UserDataRealmProxy.insertOrUpdate(realm, userDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDataColKey, rowIndex, cacheuserData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links no deeper than maxDepth.
     * Called with currentDepth 3 and maxDepth 2, it returns null at the first check. Called with
     * currentDepth 2, it builds the copy and asks the linked types for depth 3. cache maps managed
     * objects to their copies, so shared or circular references produce one unmanaged object.
     */
    public static RealmPendingRequest createDetachedCopy(RealmPendingRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPendingRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPendingRequest();
            // The copy is cached before its links are followed, so a cycle that leads back here
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmPendingRequest) cachedObject.object;
            }
            unmanagedObject = (RealmPendingRequest) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of realmHttpRequest
        unmanagedCopy.realmSet$realmHttpRequest(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createDetachedCopy(realmSource.realmGet$realmHttpRequest(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userData
        unmanagedCopy.realmSet$userData(com_dorvetix_core_repository_common_UserDataRealmProxy.createDetachedCopy(realmSource.realmGet$userData(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example a deleted row or a closed Realm, is reported without
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPendingRequest = proxy[");
        {
            stringBuilder.append("{realmHttpRequest:");
            // Links print only the target type name or null, so the output never recurses into
            // linked objects.
            stringBuilder.append(realmGet$realmHttpRequest() != null ? "RealmHttpRequest" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{userData:");
            stringBuilder.append(realmGet$userData() != null ? "UserData" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that copyOrUpdate and insert read, through the Realm and row, to decide
     * whether an object is already managed here.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key with the 17/31 scheme, folding the
        // 64-bit key into an int by XOR of its halves; for key 5 the last term is 5. Objects that
        // are equal under equals share all three values and so hash alike, while version and
        // frozen state stay out of the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal, so an unmanaged
        // RealmPendingRequest never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy aRealmPendingRequest = (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy)o;

        BaseRealm otherRealm = aRealmPendingRequest.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen view and a live view of the same row compare unequal, as do two views at
        // different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmPendingRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Once file, frozen state, version and table match, the object key decides the result.
        if (proxyState.getRow$realm().getObjectKey() != aRealmPendingRequest.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal table name as a constant, matching the name used in the schema builder
     * and in the ColumnInfo lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmPendingRequest";
    }

}
