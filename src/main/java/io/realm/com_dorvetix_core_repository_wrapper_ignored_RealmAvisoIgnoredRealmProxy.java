/*
 * Maps the RealmAvisoIgnored model onto a Realm table with an int primary key "id" and one
 * nullable link "realmAviso" to a RealmAviso row. Column keys are resolved once into
 * RealmAvisoIgnoredColumnInfo. The accessors read those keys through a ProxyState that
 * realm$injectObjectContext fills from the thread-local BaseRealm.objectContext, so a caller must
 * set that context before constructing a proxy and clear it afterwards. The static paths (JSON
 * import, copyOrUpdate/copy/update, insert/insertOrUpdate, createDetachedCopy) each carry an
 * identity cache, so an object reached twice or through a cycle maps to one row or one unmanaged
 * copy. Each path hands the linked RealmAviso to the matching method of that class's proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public class com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy extends com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface {

    /**
     * Holds the native column keys for the two persisted properties of the "RealmAvisoIgnored"
     * table. The 2 passed to super is the number of columns registered by addColumnDetails in the
     * constructor below. Adding a property means changing that count, this constructor and copy
     * together.
     */
    static final class RealmAvisoIgnoredColumnInfo extends ColumnInfo {
        long idColKey;
        long realmAvisoColKey;

        RealmAvisoIgnoredColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAvisoIgnored");
            // Each key is looked up by property name in the live schema, so the values reflect the
            // opened file rather than constants.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.realmAvisoColKey = addColumnDetails("realmAviso", "realmAviso", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info: super carries the mutable flag, and copy(src,
         * this) then transfers both column keys so the snapshot resolves the same columns.
         */
        RealmAvisoIgnoredColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAvisoIgnoredColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this subclass, so passing column info for another table
            // fails with ClassCastException instead of copying wrong keys.
            final RealmAvisoIgnoredColumnInfo src = (RealmAvisoIgnoredColumnInfo) rawSrc;
            final RealmAvisoIgnoredColumnInfo dst = (RealmAvisoIgnoredColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.realmAvisoColKey = src.realmAvisoColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. NO_ALIAS is a compile-time constant, so it is already
     * available when createExpectedObjectSchemaInfo reads it during static initialisation.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor and
     * equals/hashCode dereference them.
     */
    private RealmAvisoIgnoredColumnInfo columnInfo;
    private ProxyState<com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored> proxyState;

    /**
     * proxyState must already be non-null when this body runs, which means
     * realm$injectObjectContext has run against a context the caller set. Until
     * setConstructionFinished is called, isUnderConstruction is true and the setters take their
     * construction branches.
     */
    com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the proxy stays bound to the first row it was given
        // even if the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Copies realm, row, column info, the default-value flag and the excluded fields out of
        // the thread-local context. Callers such as newProxyInstance fill that context immediately
        // before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAvisoIgnoredColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, which is narrowed back to int here. checkIfValid runs first,
        // so a row is never read through a Realm that fails that check.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(int value) {
        // Primary keys are not settable
        if (proxyState.isUnderConstruction()) {
            // default value is ignored. Will be set implicitly by `copyToRealm` or `copyToRealmOrUpdate`.
            return;
        } else {
            // Outside construction this always throws, after checkIfValid, so a row's id is fixed
            // once createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder has created
            // the row.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public com.dorvetix.core.repository.wrapper.aviso.RealmAviso realmGet$realmAviso() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise a fresh RealmAviso accessor is built on each call
        // from the linked object key, with defaults off and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.realmAvisoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class, proxyState.getRow$realm().getLink(columnInfo.realmAvisoColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$realmAviso(com.dorvetix.core.repository.wrapper.aviso.RealmAviso value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // The construction branch only applies a field default, and only when the context accepts
        // defaults and "realmAviso" is not excluded. JSON import excludes the field when the JSON
        // supplies it, so the default never overwrites an incoming value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("realmAviso")) {
                return;
            }
            // An unmanaged default value is first copied into the Realm, so the link always
            // targets a managed row. A value that is already managed is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.realmAvisoColKey);
            } else {
                proxyState.checkValidObject(value);
                final Row valueRow = ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm();
                // The link is written through the table with the default flag true, marking it as
                // an initial value rather than a user edit.
                row.getTable().setLink(columnInfo.realmAvisoColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
        } else {
            // In the normal branch an unmanaged value is not copied. checkValidObject validates
            // the value against this proxy's Realm before its object key is read through the
            // RealmObjectProxy cast.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.realmAvisoColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.realmAvisoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a top-level table (embedded false) with room for two persisted properties and
        // no computed ones; the name must match the name used in the column info and by
        // getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmAvisoIgnored", false, 2, 0);
        // The three flags mark id as the primary key, not separately indexed, and required. This
        // is why the lookups below search the id column with findFirstLong and nativeFindFirstInt.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // An OBJECT link holds at most one target row in the "RealmAviso" table, or none when
        // nullified.
        builder.addPersistedLinkProperty(NO_ALIAS, "realmAviso", RealmFieldType.OBJECT, "RealmAviso");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike getExpectedObjectSchemaInfo, which returns the static definition, this resolves
     * column keys from the schema actually opened.
     */
    public static RealmAvisoIgnoredColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAvisoIgnoredColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmAvisoIgnored";
    }

    public static final class ClassNameHelper {
        /**
         * Same string as getSimpleClassName and the schema builder; all three must stay equal.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmAvisoIgnored";
    }

    @SuppressWarnings("cast")
    public static com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "realmAviso" is the only field that can be excluded from defaults.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored obj = null;
        // With update on and a non-null id, an existing row is reused. Example:
        // {"id":5,"realmAviso":null} with row 5 present wraps that row, and the link is then
        // cleared below.
        if (update) {
            Table table = realm.getTable(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
            long pkColumnKey = ((RealmAvisoIgnoredColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are off for a row that already exists. The finally clears the
                    // thread-local context even if construction throws, so the next proxy on this
                    // thread does not inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. A new row is then created with the JSON
        // id, and a JSON object without an "id" key is rejected.
        if (obj == null) {
            if (json.has("realmAviso")) {
                excludeFields.add("realmAviso");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy) realm.createObjectInternal(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy) realm.createObjectInternal(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) obj;
        // The link is touched only when the JSON has the key. An explicit null clears it; a nested
        // object is created or updated recursively with the same update flag and then linked.
        if (json.has("realmAviso")) {
            if (json.isNull("realmAviso")) {
                objProxy.realmSet$realmAviso(null);
            } else {
                com.dorvetix.core.repository.wrapper.aviso.RealmAviso realmAvisoObj = com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmAviso"), update);
                objProxy.realmSet$realmAviso(realmAvisoObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are set on an unmanaged instance while streaming and reach the Realm only through
        // the final copyToRealmOrUpdate.
        final com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored obj = new com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored();
        final com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed before the throw, so the message reports the null id
                // instead of a later type mismatch from nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("realmAviso")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$realmAviso(null);
                } else {
                    com.dorvetix.core.repository.wrapper.aviso.RealmAviso realmAvisoObj = com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$realmAviso(realmAvisoObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check happens only after the whole object has been read, because keys may arrive
        // in any order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate updates an existing row with the same id instead of failing on a
        // duplicate key.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The constructor reads this thread-local context through realm$injectObjectContext, so
        // set must precede new and clear must follow it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class), false, Collections.<String>emptyList());
        com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy obj = new io.realm.com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored copyOrUpdate(Realm realm, RealmAvisoIgnoredColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread is rejected, and one already in this Realm (same path)
        // is returned unchanged. Frozen objects and objects from other files fall through and are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so a second reference or a
        // cycle back to this object returns the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored) cachedRealmObject;
        }

        com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored realmObject = null;
        boolean canUpdate = update;
        // Example: update true and id 7 absent makes canUpdate false, so copy creates a new row.
        // The original update flag is still passed on, so a nested RealmAviso may be updated
        // rather than inserted.
        if (canUpdate) {
            Table table = realm.getTable(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy();
                    // The result is cached before update runs, so a link cycle that leads back
                    // here resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored copy(Realm realm, RealmAvisoIgnoredColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is also called directly, so it checks the cache itself as well.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored) cachedRealmObject;
        }

        final com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance finishes construction, so the realmSet$realmAviso calls below take the
        // normal branch rather than the default-value branch.
        com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.dorvetix.core.repository.wrapper.aviso.RealmAviso realmAvisoObj = realmObjectSource.realmGet$realmAviso();
        if (realmAvisoObj == null) {
            realmObjectCopy.realmSet$realmAviso(null);
        } else {
            // A RealmAviso already copied in this operation is reused from the cache; otherwise it
            // goes through its own proxy's copyOrUpdate with the same cache and flags.
            com.dorvetix.core.repository.wrapper.aviso.RealmAviso cacherealmAvisoObj = (com.dorvetix.core.repository.wrapper.aviso.RealmAviso) cache.get(realmAvisoObj);
            if (cacherealmAvisoObj != null) {
                realmObjectCopy.realmSet$realmAviso(cacherealmAvisoObj);
            } else {
                realmObjectCopy.realmSet$realmAviso(com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.RealmAvisoColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class), realmAvisoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm (same path, not frozen) is not written again;
        // its existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if(otherRealm != null && otherRealm.getPath().equals(realm.getPath())){
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvisoIgnoredColumnInfo columnInfo = (RealmAvisoIgnoredColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue;
        // The id is boxed into primaryKeyValue so the duplicate-key exception can report it.
        if ((primaryKeyValue = ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id());
        } else {
            // Plain insert never overwrites. Example: inserting two unmanaged objects with id 3
            // creates the row for the first and throws here for the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new key is cached before the link is followed, so a cycle back to this object reuses
        // the key instead of inserting again.
        cache.put(object, rowIndex);
        com.dorvetix.core.repository.wrapper.aviso.RealmAviso realmAvisoObj = ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$realmAviso();
        if (realmAvisoObj != null) {
            Long cacherealmAvisoObj = cache.get(realmAvisoObj);
            if (cacherealmAvisoObj == null) {
                cacherealmAvisoObj = com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insert(realm, realmAvisoObj, cache);
            }
            // When realmAviso is null nothing is written, so the new row keeps whatever link value
            // it was created with.
            Table.nativeSetLink(tableNativePtr, columnInfo.realmAvisoColKey, rowIndex, cacherealmAvisoObj, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same steps as single insert to each element. Every element is cast to
     * RealmAvisoIgnored, so the iterator must yield only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvisoIgnoredColumnInfo columnInfo = (RealmAvisoIgnoredColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored) objects.next();
            // Elements already in the cache are skipped. A repeated element, or one already
            // inserted through another object's link, is therefore written once and never trips
            // the duplicate-key check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if(otherRealm != null && otherRealm.getPath().equals(realm.getPath())){
                        // A same-Realm managed element is recorded under its existing key, so
                        // later links to it resolve without writing.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue;
                if ((primaryKeyValue = ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.dorvetix.core.repository.wrapper.aviso.RealmAviso realmAvisoObj = ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$realmAviso();
                if (realmAvisoObj != null) {
                    Long cacherealmAvisoObj = cache.get(realmAvisoObj);
                    if (cacherealmAvisoObj == null) {
                        cacherealmAvisoObj = com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insert(realm, realmAvisoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.realmAvisoColKey, rowIndex, cacherealmAvisoObj, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing id reuses that row instead of throwing and a null
     * link is actively cleared.
     */
    public static long insertOrUpdate(Realm realm, com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if(otherRealm != null && otherRealm.getPath().equals(realm.getPath())){
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvisoIgnoredColumnInfo columnInfo = (RealmAvisoIgnoredColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue;
        if ((primaryKeyValue = ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row has this id. Otherwise the existing row is
            // kept and overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        com.dorvetix.core.repository.wrapper.aviso.RealmAviso realmAvisoObj = ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$realmAviso();
        if (realmAvisoObj != null) {
            Long cacherealmAvisoObj = cache.get(realmAvisoObj);
            if (cacherealmAvisoObj == null) {
                cacherealmAvisoObj = com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insertOrUpdate(realm, realmAvisoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmAvisoColKey, rowIndex, cacherealmAvisoObj, false);
        } else {
            // Clearing is needed because the row may already exist. Example: row 4 links to some
            // RealmAviso; insertOrUpdate of an object with id 4 and a null realmAviso leaves the
            // same row with its link removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmAvisoColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping as batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        long tableNativePtr = table.getNativePtr();
        RealmAvisoIgnoredColumnInfo columnInfo = (RealmAvisoIgnoredColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if(otherRealm != null && otherRealm.getPath().equals(realm.getPath())){
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue;
                if ((primaryKeyValue = ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                com.dorvetix.core.repository.wrapper.aviso.RealmAviso realmAvisoObj = ((com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) object).realmGet$realmAviso();
                if (realmAvisoObj != null) {
                    Long cacherealmAvisoObj = cache.get(realmAvisoObj);
                    if (cacherealmAvisoObj == null) {
                        cacherealmAvisoObj = com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.insertOrUpdate(realm, realmAvisoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.realmAvisoColKey, rowIndex, cacherealmAvisoObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.realmAvisoColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null for a null source or when currentDepth exceeds maxDepth. Example: with maxDepth
     * 1, this object is copied at depth 0 and its RealmAviso at depth 1, and anything that
     * RealmAviso links to sits at depth 2 and comes back null.
     */
    public static com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored createDetachedCopy(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored unmanagedObject;
        // The unmanaged copy is cached before its fields are filled, so a cycle back to this
        // object returns the same instance instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored();
            // Reference the Realm object in the cache, even if it might not be complete yet
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored)cachedObject.object;
            }
            unmanagedObject = (com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of realmAviso
        unmanagedCopy.realmSet$realmAviso(com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.createDetachedCopy(realmSource.realmGet$realmAviso(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Rewrites an existing row from newObject and returns the realmObject proxy passed in, not a
     * new one.
     */
    static com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored update(Realm realm, RealmAvisoIgnoredColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored realmObject, com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface realmObjectTarget = (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) realmObject;
        com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written again with the same value the row was found by; the builder needs it
        // to locate the top-level object.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        com.dorvetix.core.repository.wrapper.aviso.RealmAviso realmAvisoObj = realmObjectSource.realmGet$realmAviso();
        // A null source link is written as null, so updating clears any link the row had.
        if (realmAvisoObj == null) {
            builder.addNull(columnInfo.realmAvisoColKey);
        } else {
            com.dorvetix.core.repository.wrapper.aviso.RealmAviso cacherealmAvisoObj = (com.dorvetix.core.repository.wrapper.aviso.RealmAviso) cache.get(realmAvisoObj);
            if (cacherealmAvisoObj != null) {
                builder.addObject(columnInfo.realmAvisoColKey, cacherealmAvisoObj);
            } else {
                // An uncached RealmAviso is copied or updated with update forced true, matching
                // the update path that led here.
                builder.addObject(columnInfo.realmAvisoColKey, com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxy.RealmAvisoColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.aviso.RealmAviso.class), realmAvisoObj, true, cache, flags));
            }
        }

        // Writes every value collected above onto the row matched by id, as governed by flags.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so no field is read from a deleted row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAvisoIgnored = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realmAviso:");
        // The link is shown only as "RealmAviso" or "null" and not expanded, so cyclic links
        // cannot recurse. Example output: RealmAvisoIgnored = proxy[{id:5},{realmAviso:null}].
        stringBuilder.append(realmGet$realmAviso() != null ? "RealmAviso" : "null");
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
        // Hashes the Realm path, table name and object key, which equals also compares, so equal
        // proxies give equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a proxy never equals a plain unmanaged
        // RealmAvisoIgnored even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy aRealmAvisoIgnored = (com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxy)o;

        BaseRealm otherRealm = aRealmAvisoIgnored.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // Two proxies on the same row are not equal if one Realm is frozen and the other is not,
        // or if their Realms are at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAvisoIgnored.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        Row row1 = proxyState.getRow$realm();
        Row row2 = aRealmAvisoIgnored.proxyState.getRow$realm();
        // After path, state, version and table have matched, the object key alone decides
        // equality.
        if (row1.getObjectKey() != row2.getObjectKey()) return false;

        return true;
    }

}
