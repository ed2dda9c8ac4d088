/*
 * Binds the AbsoluteLogoUrl model to a Realm table with four nullable string columns (small,
 * medium, large, original). The nested column-info class resolves each field name to a column key
 * once per schema, and every accessor, copier and inserter reads or writes rows through those
 * keys. A proxy instance is managed: its getters and setters go straight to the row held in its
 * ProxyState. The static helpers build that state from JSON, from unmanaged objects or from
 * iterators, and turn managed rows back into plain detached objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl;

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

/**
 * Managed view of one AbsoluteLogoUrl row; it shares no field storage with the parent class, and
 * every accessor works through proxyState and columnInfo.
 */
public class com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy extends AbsoluteLogoUrl
    implements RealmObjectProxy, com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface {

    /**
     * Holds the column keys for the four string fields, resolved against the schema of the open
     * Realm, so that accessors never look columns up by name.
     */
    static final class AbsoluteLogoUrlColumnInfo extends ColumnInfo {
        /**
         * Column key for the small field; it is valid only for the schema it was read from.
         */
        long smallColKey;
        long mediumColKey;
        long largeColKey;
        long originalColKey;

        /**
         * Reserves room for four columns, then looks each field up in the "AbsoluteLogoUrl" object
         * schema and keeps the key that addColumnDetails returns for it.
         */
        AbsoluteLogoUrlColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AbsoluteLogoUrl");
            this.smallColKey = addColumnDetails("small", "small", objectSchemaInfo);
            this.mediumColKey = addColumnDetails("medium", "medium", objectSchemaInfo);
            this.largeColKey = addColumnDetails("large", "large", objectSchemaInfo);
            this.originalColKey = addColumnDetails("original", "original", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass records the mutable flag, and
         * copy(src, this) then carries over the four keys.
         */
        AbsoluteLogoUrlColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a snapshot of this column info with the requested mutability, built through the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AbsoluteLogoUrlColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this class, or the casts throw ClassCastException;
         * the method copies all four keys and nothing else.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AbsoluteLogoUrlColumnInfo src = (AbsoluteLogoUrlColumnInfo) rawSrc;
            final AbsoluteLogoUrlColumnInfo dst = (AbsoluteLogoUrlColumnInfo) rawDst;
            dst.smallColKey = src.smallColKey;
            dst.mediumColKey = src.mediumColKey;
            dst.largeColKey = src.largeColKey;
            dst.originalColKey = src.originalColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; it is null until that method has run.
     */
    private AbsoluteLogoUrlColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields; a non-null value
     * marks the proxy as already bound.
     */
    private ProxyState<AbsoluteLogoUrl> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this line, using the per-thread context that newProxyInstance fills; otherwise this
     * line throws NullPointerException. After it, setters stop taking the under-construction path.
     */
    com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info stored in the thread-local object
     * context. Calling it again is harmless, because an existing proxyState makes it return early.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds values only while newProxyInstance is between its set and clear calls,
        // so a proxy built outside that window gets whatever the context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AbsoluteLogoUrlColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AbsoluteLogoUrl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the small column of the bound row; a column holding null comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$small() {
        // checkIfValid throws if the Realm has been closed or is used from the wrong thread, so a
        // stale proxy fails here rather than reading a row that is gone.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.smallColKey);
    }

    /**
     * Writes small to the row, with null allowed because the schema marks the column as not
     * required.
     */
    @Override
    public void realmSet$small(String value) {
        // During construction, writes take a separate path. When default values are not accepted
        // (newProxyInstance passes false), the write is dropped, so field initializers in the
        // model class cannot overwrite data already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes that are accepted during construction go through the table with the default
            // flag set to true, so they are stored as default values rather than ordinary field
            // sets.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smallColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.smallColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Once construction is done, every write checks that the Realm is still valid and then
        // sets the column on the live row.
        proxyState.getRealm$realm().checkIfValid();
        // A null value needs setNull, because setString is only used with non-null values here.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smallColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.smallColKey, value);
    }

    /**
     * Same read path as realmGet$small, using the medium column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$medium() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediumColKey);
    }

    /**
     * Same construction-aware write rules as realmSet$small, applied to the medium column.
     */
    @Override
    public void realmSet$medium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mediumColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediumColKey, value);
    }

    /**
     * Same read path as realmGet$small, using the large column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$large() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.largeColKey);
    }

    /**
     * Same construction-aware write rules as realmSet$small, applied to the large column.
     */
    @Override
    public void realmSet$large(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.largeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.largeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.largeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.largeColKey, value);
    }

    /**
     * Same read path as realmGet$small, using the original column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$original() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalColKey);
    }

    /**
     * Same construction-aware write rules as realmSet$small, applied to the original column.
     */
    @Override
    public void realmSet$original(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.originalColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalColKey, value);
    }

    /**
     * Describes the table layout this proxy expects, which the Realm can compare against the
     * stored schema.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for four persisted properties and no computed ones, which matches the four
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AbsoluteLogoUrl", false, 4, 0);
        // Each of the four is a STRING column that is not a primary key, not indexed and not
        // required, so null is a legal stored value.
        builder.addPersistedProperty(NO_ALIAS, "small", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "medium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "large", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "original", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for a given schema; keys read here are valid only for that schema.
     */
    public static AbsoluteLogoUrlColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AbsoluteLogoUrlColumnInfo(schemaInfo);
    }

    /**
     * Name used for this class's table in the schema, the same value as INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "AbsoluteLogoUrl";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AbsoluteLogoUrl";
    }

    /**
     * Creates a new managed object and copies the recognised keys from json into it. A key that is
     * absent leaves its column as created, while an explicit JSON null stores null. The update
     * argument is not read here, so every call adds a new row.
     */
    public static AbsoluteLogoUrl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so all four columns may be filled from the JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        AbsoluteLogoUrl obj = realm.createObjectInternal(AbsoluteLogoUrl.class, true, excludeFields);
        final com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface objProxy = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface) obj;
        // has() and isNull() are both needed: has() is true for a key whose value is JSON null,
        // and calling getString on such a key would not give a Java null.
        if (json.has("small")) {
            if (json.isNull("small")) {
                objProxy.realmSet$small(null);
            } else {
                objProxy.realmSet$small(json.getString("small"));
            }
        }
        if (json.has("medium")) {
            if (json.isNull("medium")) {
                objProxy.realmSet$medium(null);
            } else {
                objProxy.realmSet$medium(json.getString("medium"));
            }
        }
        if (json.has("large")) {
            if (json.isNull("large")) {
                objProxy.realmSet$large(null);
            } else {
                objProxy.realmSet$large(json.getString("large"));
            }
        }
        if (json.has("original")) {
            if (json.isNull("original")) {
                objProxy.realmSet$original(null);
            } else {
                objProxy.realmSet$original(json.getString("original"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged instance, then copies that into the
     * Realm. The reader must be positioned at the start of an object, and a JSON null is stored as
     * null.
     */
    @SuppressWarnings("cast")
    public static AbsoluteLogoUrl createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Built as an unmanaged object, so the setters below only fill plain fields; nothing
        // reaches the Realm until copyToRealm.
        final AbsoluteLogoUrl obj = new AbsoluteLogoUrl();
        final com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface objProxy = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("small")) {
                // peek checks for a null token without consuming it; nextString is called only
                // when the value is not null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$small((String)reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$small(null);
                }
            } else if (name.equals("medium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$medium((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$medium(null);
                }
            } else if (name.equals("large")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$large((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$large(null);
                }
            } else if (name.equals("original")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$original((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$original(null);
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON properties do not stop
                // the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the parsed values into a new row and returns the managed copy; the
        // unmanaged obj is not itself managed afterwards.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by placing the Realm, row and column info in the
     * thread-local context for the length of the constructor call.
     */
    static com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for default values, which makes the setters drop writes while the proxy is
        // under construction, and passes an empty exclude list.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AbsoluteLogoUrl.class), false, Collections.<String> emptyList());
        com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy obj = new com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy();
        // Clearing straight after construction keeps this row from leaking into the next proxy
        // created on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy from this same Realm path is
     * returned unchanged, a proxy from another thread is refused, and everything else is copied.
     * The cache maps source objects to copies already made during the current operation.
     */
    public static AbsoluteLogoUrl copyOrUpdate(Realm realm, AbsoluteLogoUrlColumnInfo columnInfo, AbsoluteLogoUrl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the checks below and are always copied, even when they come from the
        // same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects whose Realm runs on a different thread cannot be used here, so this
                // throws IllegalArgumentException instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the object is already managed by a Realm at the same path, it is returned
                // as is, with no new row written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied in this operation returns its earlier copy, so the same
        // instance is never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AbsoluteLogoUrl) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the four values of newObject and returns a proxy on it. The update
     * argument is not read, so this method always writes a new row.
     */
    public static AbsoluteLogoUrl copy(Realm realm, AbsoluteLogoUrlColumnInfo columnInfo, AbsoluteLogoUrl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because copy can also be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AbsoluteLogoUrl) cachedRealmObject;
        }

        com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface realmObjectSource = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface) newObject;

        Table table = realm.getTable(AbsoluteLogoUrl.class);
        // The builder collects all column values and then creates the row in one step, applying
        // the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.smallColKey, realmObjectSource.realmGet$small());
        builder.addString(columnInfo.mediumColKey, realmObjectSource.realmGet$medium());
        builder.addString(columnInfo.largeColKey, realmObjectSource.realmGet$large());
        builder.addString(columnInfo.originalColKey, realmObjectSource.realmGet$original());

        // Create the underlying object and cache it
        com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before return lets later references to the same source object reuse this copy.
        cache.put(newObject, realmCopy);

        return realmCopy;
    }

    /**
     * Adds object as a row without building a proxy and returns its object key. An object already
     * managed at this Realm path returns its existing key and writes nothing.
     */
    public static long insert(Realm realm, AbsoluteLogoUrl object, Map<RealmModel,Long> cache) {
        // As in copyOrUpdate, a frozen object is not treated as already managed and gets a new
        // row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AbsoluteLogoUrl.class);
        long tableNativePtr = table.getNativePtr();
        AbsoluteLogoUrlColumnInfo columnInfo = (AbsoluteLogoUrlColumnInfo) realm.getSchema().getColumnInfo(AbsoluteLogoUrl.class);
        // A new row is always created for an unmanaged object here, since this class has no
        // primary key to match on.
        long objKey = OsObject.createRow(table);
        // The key is recorded before the fields are written, so callers holding the cache can
        // resolve this object to its key.
        cache.put(object, objKey);
        com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface objectSource = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface) object;
        String realmGet$small = objectSource.realmGet$small();
        // Only non-null values are written, so a null field leaves that column as it was when the
        // row was created.
        if (realmGet$small != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallColKey, objKey, realmGet$small, false);
        }
        String realmGet$medium = objectSource.realmGet$medium();
        if (realmGet$medium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediumColKey, objKey, realmGet$medium, false);
        }
        String realmGet$large = objectSource.realmGet$large();
        if (realmGet$large != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.largeColKey, objKey, realmGet$large, false);
        }
        String realmGet$original = objectSource.realmGet$original();
        if (realmGet$original != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalColKey, objKey, realmGet$original, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: column info and the table pointer are looked up once, and each object
     * from the iterator gets its own row. Nothing is returned, and the cache map is how callers
     * learn each object's key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AbsoluteLogoUrl.class);
        long tableNativePtr = table.getNativePtr();
        AbsoluteLogoUrlColumnInfo columnInfo = (AbsoluteLogoUrlColumnInfo) realm.getSchema().getColumnInfo(AbsoluteLogoUrl.class);
        AbsoluteLogoUrl object = null;
        while (objects.hasNext()) {
            object = (AbsoluteLogoUrl) objects.next();
            // Objects already in the cache, including a repeat of the same instance in this
            // iterator, are skipped so each gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // Managed objects at this Realm path keep their current row, and their key is just
                // recorded in the cache.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row whose key is cached before its fields are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface objectSource = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface) object;
            String realmGet$small = objectSource.realmGet$small();
            if (realmGet$small != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smallColKey, objKey, realmGet$small, false);
            }
            String realmGet$medium = objectSource.realmGet$medium();
            if (realmGet$medium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediumColKey, objKey, realmGet$medium, false);
            }
            String realmGet$large = objectSource.realmGet$large();
            if (realmGet$large != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.largeColKey, objKey, realmGet$large, false);
            }
            String realmGet$original = objectSource.realmGet$original();
            if (realmGet$original != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalColKey, objKey, realmGet$original, false);
            }
        }
    }

    /**
     * Same as insert except that a null field is written as an explicit null rather than skipped.
     * A new row is still created for each unmanaged object, so it does not match or overwrite an
     * existing row.
     */
    public static long insertOrUpdate(Realm realm, AbsoluteLogoUrl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AbsoluteLogoUrl.class);
        long tableNativePtr = table.getNativePtr();
        AbsoluteLogoUrlColumnInfo columnInfo = (AbsoluteLogoUrlColumnInfo) realm.getSchema().getColumnInfo(AbsoluteLogoUrl.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface objectSource = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface) object;
        String realmGet$small = objectSource.realmGet$small();
        if (realmGet$small != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallColKey, objKey, realmGet$small, false);
        } else {
            // Writing null explicitly makes the column's final value match the source field
            // exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.smallColKey, objKey, false);
        }
        String realmGet$medium = objectSource.realmGet$medium();
        if (realmGet$medium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediumColKey, objKey, realmGet$medium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediumColKey, objKey, false);
        }
        String realmGet$large = objectSource.realmGet$large();
        if (realmGet$large != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.largeColKey, objKey, realmGet$large, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.largeColKey, objKey, false);
        }
        String realmGet$original = objectSource.realmGet$original();
        if (realmGet$original != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalColKey, objKey, realmGet$original, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip-if-cached and keep-existing-key rules as
     * the batch insert, but null fields are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AbsoluteLogoUrl.class);
        long tableNativePtr = table.getNativePtr();
        AbsoluteLogoUrlColumnInfo columnInfo = (AbsoluteLogoUrlColumnInfo) realm.getSchema().getColumnInfo(AbsoluteLogoUrl.class);
        AbsoluteLogoUrl object = null;
        while (objects.hasNext()) {
            object = (AbsoluteLogoUrl) objects.next();
            // Each object is handled once per cache, however often the iterator yields it.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface objectSource = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface) object;
            String realmGet$small = objectSource.realmGet$small();
            if (realmGet$small != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smallColKey, objKey, realmGet$small, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.smallColKey, objKey, false);
            }
            String realmGet$medium = objectSource.realmGet$medium();
            if (realmGet$medium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediumColKey, objKey, realmGet$medium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediumColKey, objKey, false);
            }
            String realmGet$large = objectSource.realmGet$large();
            if (realmGet$large != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.largeColKey, objKey, realmGet$large, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.largeColKey, objKey, false);
            }
            String realmGet$original = objectSource.realmGet$original();
            if (realmGet$original != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalColKey, objKey, realmGet$original, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, holding plain field values that stay readable
     * after the Realm closes. The cache maps each source to its copy and to the smallest depth at
     * which that copy was filled.
     */
    public static AbsoluteLogoUrl createDetachedCopy(AbsoluteLogoUrl realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. For example, with maxDepth 2 a
        // call at currentDepth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AbsoluteLogoUrl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AbsoluteLogoUrl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy filled at the same or a smaller depth is reused. For example, a copy
            // cached at minDepth 2 is returned as is for a call at depth 3, but a call at depth 1
            // refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AbsoluteLogoUrl) cachedObject.object;
            }
            unmanagedObject = (AbsoluteLogoUrl) cachedObject.object;
            // Lowering minDepth records that this copy now holds values reached from a shallower
            // depth, so later deeper calls reuse it.
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface realmSource = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$small(realmSource.realmGet$small());
        unmanagedCopy.realmSet$medium(realmSource.realmGet$medium());
        unmanagedCopy.realmSet$large(realmSource.realmGet$large());
        unmanagedCopy.realmSet$original(realmSource.realmGet$original());
        return unmanagedObject;
    }

    /**
     * Gives the binding state to Realm internals, which use it in copyOrUpdate and insert to tell
     * whether an object is already managed, and by which Realm.
     */
    @Override
    @SuppressWarnings("cast,RedundantCast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }
}
