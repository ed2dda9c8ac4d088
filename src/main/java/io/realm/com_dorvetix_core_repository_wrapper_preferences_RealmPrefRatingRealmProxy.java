/*
 * Binds RealmPrefRating objects to rows of the Realm table "RealmPrefRating". The proxy subclass
 * reads and writes its four fields (two ints, a boolean and a nullable Long) directly on the
 * underlying row. It finds each column through keys resolved once into RealmPrefRatingColumnInfo.
 * Static helpers describe the expected schema, build managed objects from JSON, copy unmanaged
 * objects in (copyOrUpdate, then copy), write rows without proxies (insert, insertOrUpdate) and
 * make unmanaged snapshots (createDetachedCopy). A proxy is built only through newProxyInstance:
 * it loads the realm, row and column info into a thread-local context that
 * realm$injectObjectContext reads before the constructor body marks construction finished.
 * Equality and hashing depend on the realm path, table and object key, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy extends com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface {

    /**
     * Holds the native column keys for the four persisted fields, so each accessor can address its
     * column by key instead of looking a name up on every call.
     */
    static final class RealmPrefRatingColumnInfo extends ColumnInfo {
        long ratingSearchsColKey;
        long ratingContactsColKey;
        long ratingTerminatedColKey;
        long ratingTimeStampColKey;

        /**
         * Resolves each key by looking up the property name in the "RealmPrefRating" object
         * schema; the capacity of 4 given to super matches the four addColumnDetails calls. Each
         * name is passed twice because the field name and the column name are the same here.
         */
        RealmPrefRatingColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPrefRating");
            this.ratingSearchsColKey = addColumnDetails("ratingSearchs", "ratingSearchs", objectSchemaInfo);
            this.ratingContactsColKey = addColumnDetails("ratingContacts", "ratingContacts", objectSchemaInfo);
            this.ratingTerminatedColKey = addColumnDetails("ratingTerminated", "ratingTerminated", objectSchemaInfo);
            this.ratingTimeStampColKey = addColumnDetails("ratingTimeStamp", "ratingTimeStamp", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the mutable flag goes to the base class,
         * then copy(src, this) transfers the four keys.
         */
        RealmPrefRatingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmPrefRatingColumnInfo(this, mutable);
        }

        /**
         * Both casts fail with ClassCastException if a ColumnInfo of another model class is
         * passed. Every key field must be listed here, or a copied instance keeps that key at the
         * default 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmPrefRatingColumnInfo src = (RealmPrefRatingColumnInfo) rawSrc;
            final RealmPrefRatingColumnInfo dst = (RealmPrefRatingColumnInfo) rawDst;
            dst.ratingSearchsColKey = src.ratingSearchsColKey;
            dst.ratingContactsColKey = src.ratingContactsColKey;
            dst.ratingTerminatedColKey = src.ratingTerminatedColKey;
            dst.ratingTimeStampColKey = src.ratingTimeStampColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialization and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields start null and are set only by realm$injectObjectContext; every accessor
     * dereferences them without a null check.
     */
    private RealmPrefRatingColumnInfo columnInfo;
    private ProxyState<com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating> proxyState;

    /**
     * The body assumes proxyState is already set, and realm$injectObjectContext is the only code
     * here that sets it; if it has not run, this line throws NullPointerException. Setter calls
     * made before this point count as construction-time writes.
     */
    com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes the method idempotent: a second call keeps the first realm and row.
     * The values come from the thread-local context that newProxyInstance fills just before
     * construction, so that context must be set on the same thread first.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmPrefRatingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning realm is still usable before reading. The column stores a 64-bit
     * integer, and the int cast keeps only the low 32 bits, so a stored 4294967297 reads back as
     * 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$ratingSearchs() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingSearchsColKey);
    }

    /**
     * While construction is in progress, writes are dropped unless the context accepts default
     * values. When they are accepted, they go through the Table by object key, with the final flag
     * set, and without a validity check. After construction, every write checks the realm first;
     * the Realm library rejects row writes made outside a write transaction.
     */
    @Override
    public void realmSet$ratingSearchs(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ratingSearchsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ratingSearchsColKey, value);
    }

    /**
     * Same read path as ratingSearchs, including the narrowing of the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$ratingContacts() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingContactsColKey);
    }

    /**
     * Same construction-time and normal write paths as realmSet$ratingSearchs.
     */
    @Override
    public void realmSet$ratingContacts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ratingContactsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ratingContactsColKey, value);
    }

    /**
     * Boolean column read after the same validity check as the integer getters.
     */
    @Override
    public boolean realmGet$ratingTerminated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.ratingTerminatedColKey);
    }

    /**
     * Same two-phase write as the integer setters, using the boolean column calls.
     */
    @Override
    public void realmSet$ratingTerminated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ratingTerminatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ratingTerminatedColKey, value);
    }

    /**
     * The only nullable column. The null test runs first so that a null column returns null
     * instead of a number; a non-null value is boxed into Long.
     */
    @Override
    public Long realmGet$ratingTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ratingTimeStampColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.ratingTimeStampColKey);
    }

    /**
     * A null value maps to setNull on both the construction-time path and the normal path, so this
     * setter is the only one that can clear a column.
     */
    @Override
    public void realmSet$ratingTimeStamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingTimeStampColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.ratingTimeStampColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingTimeStampColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ratingTimeStampColKey, value);
        }
    }

    /**
     * Builds the schema this class expects: one class with 4 persisted and 0 computed properties,
     * matching the four builder calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmPrefRating", false, 4, 0);
        // The last argument marks the property as required. The three primitive fields pass true,
        // which matches the JSON paths that throw on null for them.
        builder.addPersistedProperty(NO_ALIAS, "ratingSearchs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ratingContacts", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ratingTerminated", RealmFieldType.BOOLEAN, false, false, true);
        // ratingTimeStamp passes false, so the column is nullable, in line with its Long accessors
        // and the setNull paths.
        builder.addPersistedProperty(NO_ALIAS, "ratingTimeStamp", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys against the schema info it is given, rather than
     * reusing the static expected schema.
     */
    public static RealmPrefRatingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPrefRatingColumnInfo(schemaInfo);
    }

    /**
     * The same class name string as the schema builder, the ColumnInfo lookup and ClassNameHelper;
     * all four must agree.
     */
    public static String getSimpleClassName() {
        return "RealmPrefRating";
    }

    /**
     * Creates a managed object first and then applies only the keys present in the JSON. Absent
     * keys leave the column at whatever value the new row got.
     */
    @SuppressWarnings("cast")
    public static com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The object exists in the realm before any key is read, with default values accepted and
        // no fields excluded. A later exception in this method leaves that row behind in the
        // current transaction.
        com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating obj = realm.createObjectInternal(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class, true, Collections.<String> emptyList());
        final com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface) obj;
        // A null for a required field throws IllegalArgumentException; a present, non-null value
        // is converted with JSONObject.getInt. For example, {"ratingSearchs":3} sets the column to
        // 3, while {"ratingSearchs":null} throws.
        if (json.has("ratingSearchs")) {
            if (json.isNull("ratingSearchs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingSearchs' to null.");
            } else {
                objProxy.realmSet$ratingSearchs((int) json.getInt("ratingSearchs"));
            }
        }
        if (json.has("ratingContacts")) {
            if (json.isNull("ratingContacts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingContacts' to null.");
            } else {
                objProxy.realmSet$ratingContacts((int) json.getInt("ratingContacts"));
            }
        }
        if (json.has("ratingTerminated")) {
            if (json.isNull("ratingTerminated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingTerminated' to null.");
            } else {
                objProxy.realmSet$ratingTerminated((boolean) json.getBoolean("ratingTerminated"));
            }
        }
        // The nullable field takes an explicit JSON null as a request to clear the column, instead
        // of throwing.
        if (json.has("ratingTimeStamp")) {
            if (json.isNull("ratingTimeStamp")) {
                objProxy.realmSet$ratingTimeStamp(null);
            } else {
                objProxy.realmSet$ratingTimeStamp((long) json.getLong("ratingTimeStamp"));
            }
        }
        return obj;
    }

    /**
     * Reads the JSON into an unmanaged RealmPrefRating, then copies it into the realm in one step
     * at the end. A parse failure partway through therefore adds no row.
     */
    @SuppressWarnings("cast")
    public static com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating obj = new com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating();
        final com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Key order does not matter. A repeated key overwrites the earlier value (for example,
            // "ratingContacts":1 followed by "ratingContacts":2 stores 2), and unknown keys are
            // skipped by the final else.
            if (name.equals("ratingSearchs")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is left past the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingSearchs' to null.");
                } else {
                    objProxy.realmSet$ratingSearchs((int) reader.nextInt());
                }
            } else if (name.equals("ratingContacts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingContacts' to null.");
                } else {
                    objProxy.realmSet$ratingContacts((int) reader.nextInt());
                }
            } else if (name.equals("ratingTerminated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingTerminated' to null.");
                } else {
                    objProxy.realmSet$ratingTerminated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ratingTimeStamp")) {
                // A JSON null clears the nullable timestamp in the unmanaged object, and
                // copyToRealm carries that null over.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ratingTimeStamp(null);
                } else {
                    objProxy.realmSet$ratingTimeStamp((long) reader.nextLong());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Fields never mentioned in the stream keep whatever values the unmanaged RealmPrefRating
        // holds when copied.
        return realm.copyToRealm(obj);
    }

    /**
     * The only way a proxy is constructed in this class. It publishes realm, row and column info
     * in the thread-local context, builds the proxy (whose construction reads that context), then
     * clears it. Passing false for acceptDefaultValue makes construction-time setter calls leave
     * the existing row untouched.
     */
    static com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class), false, Collections.<String>emptyList());
        com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy obj = new com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy();
        // Clearing afterwards stops a later construction on this thread from binding to this row
        // by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the same object when it is already a live, non-frozen proxy of a realm with this
     * path. Otherwise it returns a cached copy or makes a new one through copy. The update flag is
     * passed on unchanged.
     */
    public static com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating copyOrUpdate(Realm realm, RealmPrefRatingColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A live proxy from a realm on another thread is refused before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy of a realm with a different path is not returned here; it falls through
                // and is copied as a new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one copy operation, so an object
        // reached twice yields one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all four values through the source's getters, which works for unmanaged objects and
     * for proxies of other realms. It then creates the row in a single OsObjectBuilder call and
     * wraps it in a new proxy.
     */
    public static com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating copy(Realm realm, RealmPrefRatingColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating) realmObjectProxy;
        }

        final com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.ratingSearchsColKey, realmObjectSource.realmGet$ratingSearchs());
        builder.addInteger(columnInfo.ratingContactsColKey, realmObjectSource.realmGet$ratingContacts());
        builder.addBoolean(columnInfo.ratingTerminatedColKey, realmObjectSource.realmGet$ratingTerminated());
        // The nullable Long is passed to addInteger as it is, so a null timestamp goes to the
        // builder as null.
        builder.addInteger(columnInfo.ratingTimeStampColKey, realmObjectSource.realmGet$ratingTimeStamp());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object so that a later copy or copyOrUpdate in the same operation
        // returns this proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without creating a proxy and returns its object key. A live
     * proxy already in a realm with this path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class);
        long tableNativePtr = table.getNativePtr();
        RealmPrefRatingColumnInfo columnInfo = (RealmPrefRatingColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class);
        // The key is cached before the field writes, so the cache already holds it while the
        // fields are set.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long ratingSearchsColKey = columnInfo.ratingSearchsColKey;
        long ratingContactsColKey = columnInfo.ratingContactsColKey;
        long ratingTerminatedColKey = columnInfo.ratingTerminatedColKey;
        long ratingTimeStampColKey = columnInfo.ratingTimeStampColKey;
        com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface objectSource = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, ratingSearchsColKey, objKey, objectSource.realmGet$ratingSearchs(), false);
        Table.nativeSetLong(tableNativePtr, ratingContactsColKey, objKey, objectSource.realmGet$ratingContacts(), false);
        Table.nativeSetBoolean(tableNativePtr, ratingTerminatedColKey, objKey, objectSource.realmGet$ratingTerminated(), false);
        Long ratingTimeStamp = objectSource.realmGet$ratingTimeStamp();
        // A null timestamp is simply not written, leaving the new row's column as created;
        // insertOrUpdate writes the null explicitly instead.
        if (ratingTimeStamp != null) {
            Table.nativeSetLong(tableNativePtr, ratingTimeStampColKey, objKey, ratingTimeStamp, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class);
        long tableNativePtr = table.getNativePtr();
        RealmPrefRatingColumnInfo columnInfo = (RealmPrefRatingColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class);
        com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating) objects.next();
            // An object already in the cache, whether from an earlier entry or a repeat in this
            // iterator, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen proxies skip this shortcut and are written as new rows like unmanaged
            // objects; live proxies from this realm path only record their existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long ratingSearchsColKey = columnInfo.ratingSearchsColKey;
            long ratingContactsColKey = columnInfo.ratingContactsColKey;
            long ratingTerminatedColKey = columnInfo.ratingTerminatedColKey;
            long ratingTimeStampColKey = columnInfo.ratingTimeStampColKey;
            com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface objectSource = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, ratingSearchsColKey, objKey, objectSource.realmGet$ratingSearchs(), false);
            Table.nativeSetLong(tableNativePtr, ratingContactsColKey, objKey, objectSource.realmGet$ratingContacts(), false);
            Table.nativeSetBoolean(tableNativePtr, ratingTerminatedColKey, objKey, objectSource.realmGet$ratingTerminated(), false);
            Long ratingTimeStamp = objectSource.realmGet$ratingTimeStamp();
            if (ratingTimeStamp != null) {
                Table.nativeSetLong(tableNativePtr, ratingTimeStampColKey, objKey, ratingTimeStamp, false);
            }
        }
    }

    /**
     * Same flow as insert, with one difference: a null timestamp is written as an explicit null.
     * Each object that is not already a live proxy of this realm path still gets a new row from
     * OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class);
        long tableNativePtr = table.getNativePtr();
        RealmPrefRatingColumnInfo columnInfo = (RealmPrefRatingColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long ratingSearchsColKey = columnInfo.ratingSearchsColKey;
        long ratingContactsColKey = columnInfo.ratingContactsColKey;
        long ratingTerminatedColKey = columnInfo.ratingTerminatedColKey;
        long ratingTimeStampColKey = columnInfo.ratingTimeStampColKey;
        com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface objectSource = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, ratingSearchsColKey, objKey, objectSource.realmGet$ratingSearchs(), false);
        Table.nativeSetLong(tableNativePtr, ratingContactsColKey, objKey, objectSource.realmGet$ratingContacts(), false);
        Table.nativeSetBoolean(tableNativePtr, ratingTerminatedColKey, objKey, objectSource.realmGet$ratingTerminated(), false);
        Long ratingTimeStamp = objectSource.realmGet$ratingTimeStamp();
        if (ratingTimeStamp != null) {
            Table.nativeSetLong(tableNativePtr, ratingTimeStampColKey, objKey, ratingTimeStamp, false);
        } else {
            // Explicitly nulls the column, where insert leaves it untouched.
            Table.nativeSetNull(tableNativePtr, ratingTimeStampColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-realm shortcut as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class);
        long tableNativePtr = table.getNativePtr();
        RealmPrefRatingColumnInfo columnInfo = (RealmPrefRatingColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating.class);
        com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long ratingSearchsColKey = columnInfo.ratingSearchsColKey;
            long ratingContactsColKey = columnInfo.ratingContactsColKey;
            long ratingTerminatedColKey = columnInfo.ratingTerminatedColKey;
            long ratingTimeStampColKey = columnInfo.ratingTimeStampColKey;
            com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface objectSource = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, ratingSearchsColKey, objKey, objectSource.realmGet$ratingSearchs(), false);
            Table.nativeSetLong(tableNativePtr, ratingContactsColKey, objKey, objectSource.realmGet$ratingContacts(), false);
            Table.nativeSetBoolean(tableNativePtr, ratingTerminatedColKey, objKey, objectSource.realmGet$ratingTerminated(), false);
            Long ratingTimeStamp = objectSource.realmGet$ratingTimeStamp();
            if (ratingTimeStamp != null) {
                Table.nativeSetLong(tableNativePtr, ratingTimeStampColKey, objKey, ratingTimeStamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ratingTimeStampColKey, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged snapshot of a managed object, or returns null past maxDepth. With
     * maxDepth 0, depth 0 is copied and depth 1 returns null. All four fields are values, so depth
     * only acts as a cutoff here.
     */
    public static com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating createDetachedCopy(com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source has been copied, so repeated
        // visits reuse one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating) cachedObject.object;
            }
            // Reached when the object is seen again at a shallower depth: for example, first at
            // depth 2 and now at depth 1. The same instance is kept, its minDepth is lowered to 1,
            // and its fields are written again below.
            unmanagedObject = (com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy goes through the interface setters. On an unmanaged object these act as plain
        // field writes, so the snapshot no longer tracks later changes to the row.
        com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of ratingSearchs
        unmanagedCopy.realmSet$ratingSearchs(realmSource.realmGet$ratingSearchs());

        // Deep copy of ratingContacts
        unmanagedCopy.realmSet$ratingContacts(realmSource.realmGet$ratingContacts());

        // Deep copy of ratingTerminated
        unmanagedCopy.realmSet$ratingTerminated(realmSource.realmGet$ratingTerminated());

        // Deep copy of ratingTimeStamp
        unmanagedCopy.realmSet$ratingTimeStamp(realmSource.realmGet$ratingTimeStamp());

        return unmanagedObject;
    }

    /**
     * Produces, for example, RealmPrefRating =
     * proxy[{ratingSearchs:3},{ratingContacts:0},{ratingTerminated:false},{ratingTimeStamp:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that a deleted object or a closed realm prints a fixed text instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPrefRating = proxy[");
        stringBuilder.append("{ratingSearchs:");
        stringBuilder.append(realmGet$ratingSearchs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingContacts:");
        stringBuilder.append(realmGet$ratingContacts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingTerminated:");
        stringBuilder.append(realmGet$ratingTerminated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingTimeStamp:");
        // A null timestamp is appended as the literal text null.
        stringBuilder.append(realmGet$ratingTimeStamp() != null ? realmGet$ratingTimeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set by realm$injectObjectContext; the static copy and insert helpers use
     * it to find a proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity: realm path, table name and object key. The value stays the same
     * when field values change. It leaves out the frozen state and version that equals also
     * checks, which keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. A key of 5
        // contributes 5, and a key of 2^32 contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same realm path, in the
     * same frozen state and at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a plain RealmPrefRating never equals a proxy, even when
        // its field values match.
        if (o == null || getClass() != o.getClass()) return false;
        com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy aRealmPrefRating = (com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmPrefRating.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison; two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the shared realm make proxies unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmPrefRating.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after realm and table, because a key identifies a row
        // only within its table.
        if (proxyState.getRow$realm().getObjectKey() != aRealmPrefRating.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant; it matches the schema and table name used
     * throughout this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmPrefRating";
    }
}
