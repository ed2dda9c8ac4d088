/*
 * Maps the Publicacion model onto a Realm table with four columns: two nullable strings, a
 * nullable integer and a required boolean. Each proxy instance reads and writes its own row
 * through column keys held in PublicacionColumnInfo. Those keys, the realm and the row arrive in
 * realm$injectObjectContext from the thread-local object context that newProxyInstance fills and
 * clears around construction. Static helpers bring data in from JSON objects, JSON streams, an
 * OsObjectBuilder copy or direct native inserts, using identity caches so that repeated source
 * objects are handled once. createDetachedCopy copies data back out, and equality is decided by
 * realm path, table, version and object key rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.aviso.publicacion.Publicacion;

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

/**
 * Subclasses the model and implements the proxy interface, so code that holds a plain Publicacion
 * reference reaches the stored row through the realmGet$/realmSet$ accessors below.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy extends Publicacion
    implements RealmObjectProxy, com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface {

    /**
     * Caches the column key of each persisted field, resolved by name against the live schema, so
     * that accessors never look columns up by name on each call. Adding a field means changing the
     * count passed to super, the resolving constructor and copy together.
     */
    static final class PublicacionColumnInfo extends ColumnInfo {
        long DestaqueColKey;
        long PuntosColKey;
        long VisibleColKey;
        long EstadoPublicacionColKey;

        /**
         * Resolves the keys from the object schema named "Publicacion"; addColumnDetails records
         * each name against its key and returns that key.
         */
        PublicacionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Publicacion");
            this.DestaqueColKey = addColumnDetails("Destaque", "Destaque", objectSchemaInfo);
            this.PuntosColKey = addColumnDetails("Puntos", "Puntos", objectSchemaInfo);
            this.VisibleColKey = addColumnDetails("Visible", "Visible", objectSchemaInfo);
            this.EstadoPublicacionColKey = addColumnDetails("EstadoPublicacion", "EstadoPublicacion", objectSchemaInfo);
        }

        /**
         * Builds a mutable or immutable duplicate; the keys themselves are carried over by
         * copy(src, this).
         */
        PublicacionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PublicacionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PublicacionColumnInfo, so any other ColumnInfo subclass here
         * fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PublicacionColumnInfo src = (PublicacionColumnInfo) rawSrc;
            final PublicacionColumnInfo dst = (PublicacionColumnInfo) rawDst;
            dst.DestaqueColKey = src.DestaqueColKey;
            dst.PuntosColKey = src.PuntosColKey;
            dst.VisibleColKey = src.VisibleColKey;
            dst.EstadoPublicacionColKey = src.EstadoPublicacionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private PublicacionColumnInfo columnInfo;
    private ProxyState<Publicacion> proxyState;

    /**
     * The body dereferences proxyState, so injection must already have happened when it runs. That
     * needs the thread-local context to be filled beforehand, which newProxyInstance does.
     */
    com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent, so a second call cannot replace an already
        // bound row or realm.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are only meaningful while the code
        // that filled it has not yet cleared it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PublicacionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Publicacion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether values assigned during construction may reach the row; the setters check
        // this while construction is unfinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$Destaque() {
        // Checks that the realm is still usable before touching the row, so a read on a closed or
        // wrong-thread realm fails here instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DestaqueColKey);
    }

    /**
     * Runs in two modes. While construction is unfinished, assignments are dropped unless default
     * values are accepted; when they are accepted, they go through the table with the final flag
     * true, marking them as default writes. After construction the realm is checked and the row is
     * written directly, with null turned into setNull.
     */
    public void realmSet$Destaque(String value) {
        // Construction is unfinished between injection and setConstructionFinished in the proxy
        // constructor, which is when the model's own field assignments execute.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DestaqueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.DestaqueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DestaqueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DestaqueColKey, value);
    }

    /**
     * Stored as a long. isNull is checked first because getLong has no way to express a missing
     * value.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$Puntos() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.PuntosColKey)) {
            return null;
        }
        // The cast keeps the low 32 bits of the stored long; a stored 4294967297 would come back
        // as 1. Values written through realmSet$Puntos come from an Integer, so they already fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.PuntosColKey);
    }

    /**
     * Same two-mode scheme as realmSet$Destaque. The Integer is unboxed and widened to long for
     * setLong.
     */
    public void realmSet$Puntos(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PuntosColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.PuntosColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PuntosColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.PuntosColKey, value);
    }

    /**
     * Visible is the only required column, so its getter and setter have no null branch and the
     * type is the primitive boolean.
     */
    public boolean realmGet$Visible() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.VisibleColKey);
    }

    public void realmSet$Visible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the boolean is always written when defaults are accepted,
            // because there is no null case to separate out.
            row.getTable().setBoolean(columnInfo.VisibleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.VisibleColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$EstadoPublicacion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.EstadoPublicacionColKey);
    }

    public void realmSet$EstadoPublicacion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.EstadoPublicacionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.EstadoPublicacionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.EstadoPublicacionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.EstadoPublicacionColKey, value);
    }

    /**
     * Declares four persisted properties and zero computed ones. None is a primary key or indexed,
     * and only Visible has the last flag set to true, matching the non-null boolean accessor and
     * the null rejection during JSON import.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Publicacion", false, 4, 0);
        builder.addPersistedProperty("", "Destaque", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Puntos", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "Visible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "EstadoPublicacion", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns fresh keys resolved against the given schema; the result is what proxies later
     * receive as their columnInfo.
     */
    public static PublicacionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PublicacionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Publicacion";
    }

    /**
     * Exposes the table's internal name as a compile-time constant, the same value
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Publicacion";
    }

    /**
     * Creates the managed object first, accepting default values, and then applies only the keys
     * present in the JSON. Absent keys keep whatever the object was created with, while an
     * explicit null clears a nullable field. For example, {"Puntos": 5, "Visible": true} sets two
     * columns and leaves Destaque and EstadoPublicacion at their defaults.
     */
    @SuppressWarnings("cast")
    public static Publicacion createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final com.dorvetix.core.model.aviso.publicacion.Publicacion obj = realm.createObjectInternal(com.dorvetix.core.model.aviso.publicacion.Publicacion.class, true, Collections.<String> emptyList());
        final com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) obj;
        if (json.has("Destaque")) {
            if (json.isNull("Destaque")) {
                objProxy.realmSet$Destaque(null);
            } else {
                objProxy.realmSet$Destaque((String) json.getString("Destaque"));
            }
        }
        if (json.has("Puntos")) {
            if (json.isNull("Puntos")) {
                objProxy.realmSet$Puntos(null);
            } else {
                // org.json's getInt also converts a numeric string, so "Puntos": "7" stores 7,
                // while a non-numeric value throws JSONException.
                objProxy.realmSet$Puntos((int) json.getInt("Puntos"));
            }
        }
        if (json.has("Visible")) {
            if (json.isNull("Visible")) {
                // The row was already created at the top of this method, so this exception leaves
                // a half-filled object unless the caller's transaction is cancelled.
                throw new IllegalArgumentException("Trying to set non-nullable field 'Visible' to null.");
            } else {
                objProxy.realmSet$Visible((boolean) json.getBoolean("Visible"));
            }
        }
        if (json.has("EstadoPublicacion")) {
            if (json.isNull("EstadoPublicacion")) {
                objProxy.realmSet$EstadoPublicacion(null);
            } else {
                objProxy.realmSet$EstadoPublicacion((String) json.getString("EstadoPublicacion"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Publicacion from the stream and persists it only at the end with
     * copyToRealm. A null for Visible therefore throws before anything from this call is written.
     */
    @SuppressWarnings("cast")
    public static Publicacion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Publicacion obj = new Publicacion();
        final com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Destaque")) {
                // A null token must still be consumed with skipValue, or the next nextName call
                // would find the reader positioned on a value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Destaque((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Destaque(null);
                }
            } else if (name.equals("Puntos")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Puntos((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Puntos(null);
                }
            } else if (name.equals("Visible")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Visible((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Visible' to null.");
                }
            } else if (name.equals("EstadoPublicacion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$EstadoPublicacion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$EstadoPublicacion(null);
                }
            } else {
                // Unknown keys are skipped, whatever their value shape, so extra JSON members are
                // ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled before construction so that
     * injection can pick it up, and the false flag stops the model's own field assignments from
     * overwriting stored data.
     */
    static com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(com.dorvetix.core.model.aviso.publicacion.Publicacion.class), false, Collections.<String> emptyList());
        com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy obj = new com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy();
        // Clearing the context keeps a later construction on this thread from binding to this row
        // by accident.
        context.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is an unfrozen proxy already managed by a realm with
     * the same path. It throws when that realm belongs to another thread. Frozen objects and
     * proxies from other paths fall through to the cache lookup and then to a full copy.
     */
    public static Publicacion copyOrUpdate(Realm realm, PublicacionColumnInfo columnInfo, Publicacion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation resolves to its existing copy, so one
        // object referenced twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Publicacion) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all four field values into one OsObjectBuilder so that the row is created in a
     * single step. The new proxy is cached under the source object before it is returned.
     */
    public static Publicacion copy(Realm realm, PublicacionColumnInfo columnInfo, Publicacion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Publicacion) cachedRealmObject;
        }

        final com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface realmObjectSource = (com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) newObject;
        Table table = realm.getTable(Publicacion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.DestaqueColKey, realmObjectSource.realmGet$Destaque());
        // A null Integer is passed through, and the builder records a null for the nullable
        // column.
        builder.addInteger(columnInfo.PuntosColKey, realmObjectSource.realmGet$Puntos());
        builder.addBoolean(columnInfo.VisibleColKey, realmObjectSource.realmGet$Visible());
        builder.addString(columnInfo.EstadoPublicacionColKey, realmObjectSource.realmGet$EstadoPublicacion());


        //Create the underlying object and cache it before setting any object/objectlist references
        //This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing key for an unfrozen object already stored in this realm. Otherwise it
     * creates a row, records its key in the cache, and writes only the non-null values, so null
     * fields keep whatever the new row starts with. The final false on each native setter marks
     * the write as an ordinary one, not a default.
     */
    public static long insert(Realm realm, Publicacion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Publicacion.class);
        long tableNativePtr = table.getNativePtr();
        PublicacionColumnInfo columnInfo = (PublicacionColumnInfo) realm.getSchema().getColumnInfo(Publicacion.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so later lookups of the same object
        // during this insert find this row.
        cache.put(object, objKey);
        String realmGet$Destaque = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Destaque();
        if (realmGet$Destaque != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DestaqueColKey, objKey, realmGet$Destaque, false);
        }
        Integer realmGet$Puntos = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Puntos();
        if (realmGet$Puntos != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PuntosColKey, objKey, realmGet$Puntos, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.VisibleColKey, objKey, ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Visible(), false);
        String realmGet$EstadoPublicacion = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$EstadoPublicacion();
        if (realmGet$EstadoPublicacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EstadoPublicacionColKey, objKey, realmGet$EstadoPublicacion, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column keys are fetched once for
     * the whole iterator. An object met twice in the batch is written once, and objects already
     * stored in this realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Publicacion.class);
        long tableNativePtr = table.getNativePtr();
        PublicacionColumnInfo columnInfo = (PublicacionColumnInfo) realm.getSchema().getColumnInfo(Publicacion.class);
        Publicacion object = null;
        while (objects.hasNext()) {
            object = (Publicacion) objects.next();
            // Covers both duplicates within this batch and objects handled by an earlier call that
            // shared the same cache.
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
            String realmGet$Destaque = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Destaque();
            if (realmGet$Destaque != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DestaqueColKey, objKey, realmGet$Destaque, false);
            }
            Integer realmGet$Puntos = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Puntos();
            if (realmGet$Puntos != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.PuntosColKey, objKey, realmGet$Puntos, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.VisibleColKey, objKey, ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Visible(), false);
            String realmGet$EstadoPublicacion = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$EstadoPublicacion();
            if (realmGet$EstadoPublicacion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.EstadoPublicacionColKey, objKey, realmGet$EstadoPublicacion, false);
            }
        }
    }

    /**
     * Follows the same steps as insert, including creating a new row for each object not already
     * stored in this realm. The difference is that null fields are written explicitly with
     * nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Publicacion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Publicacion.class);
        long tableNativePtr = table.getNativePtr();
        PublicacionColumnInfo columnInfo = (PublicacionColumnInfo) realm.getSchema().getColumnInfo(Publicacion.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$Destaque = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Destaque();
        if (realmGet$Destaque != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DestaqueColKey, objKey, realmGet$Destaque, false);
        } else {
            // Writing the null explicitly makes the stored value follow the source object even
            // when it is absent.
            Table.nativeSetNull(tableNativePtr, columnInfo.DestaqueColKey, objKey, false);
        }
        Integer realmGet$Puntos = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Puntos();
        if (realmGet$Puntos != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.PuntosColKey, objKey, realmGet$Puntos, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PuntosColKey, objKey, false);
        }
        // Visible has no null case and is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.VisibleColKey, objKey, ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Visible(), false);
        String realmGet$EstadoPublicacion = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$EstadoPublicacion();
        if (realmGet$EstadoPublicacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EstadoPublicacionColKey, objKey, realmGet$EstadoPublicacion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EstadoPublicacionColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same duplicate skipping as the batch insert and
     * explicit nulls for each nullable column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Publicacion.class);
        long tableNativePtr = table.getNativePtr();
        PublicacionColumnInfo columnInfo = (PublicacionColumnInfo) realm.getSchema().getColumnInfo(Publicacion.class);
        Publicacion object = null;
        while (objects.hasNext()) {
            object = (Publicacion) objects.next();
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
            String realmGet$Destaque = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Destaque();
            if (realmGet$Destaque != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DestaqueColKey, objKey, realmGet$Destaque, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DestaqueColKey, objKey, false);
            }
            Integer realmGet$Puntos = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Puntos();
            if (realmGet$Puntos != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.PuntosColKey, objKey, realmGet$Puntos, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PuntosColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.VisibleColKey, objKey, ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$Visible(), false);
            String realmGet$EstadoPublicacion = ((com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) object).realmGet$EstadoPublicacion();
            if (realmGet$EstadoPublicacion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.EstadoPublicacionColKey, objKey, realmGet$EstadoPublicacion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.EstadoPublicacionColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged Publicacion. It returns null for a null input or
     * when currentDepth exceeds maxDepth; with maxDepth 0, for example, only a call at depth 0
     * produces a copy.
     */
    public static Publicacion createDetachedCopy(Publicacion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and the shallowest depth at which it was met, so
        // a source reached by several paths yields one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Publicacion unmanagedObject;
        // Seen first at depth 2 and now met at depth 1: 1 >= 2 is false, so the same copy is
        // reused, minDepth becomes 1 and the fields are copied again. Met again at depth 3, the
        // cached copy is returned unchanged.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Publicacion) cachedObject.object;
            }
            unmanagedObject = (Publicacion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The copy is cached before its fields are filled, matching the order used in copy.
            unmanagedObject = new Publicacion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface realmSource = (com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of Destaque
        unmanagedCopy.realmSet$Destaque(realmSource.realmGet$Destaque());
        // Deep copy of Puntos
        unmanagedCopy.realmSet$Puntos(realmSource.realmGet$Puntos());
        // Deep copy of Visible
        unmanagedCopy.realmSet$Visible(realmSource.realmGet$Visible());
        // Deep copy of EstadoPublicacion
        unmanagedCopy.realmSet$EstadoPublicacion(realmSource.realmGet$EstadoPublicacion());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme, so any two
     * objects that equals accepts produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half: key
        // 4294967296 gives 4294967296 ^ 1, which truncates to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the exact same class, realm path, frozen state,
     * realm version, table name and object key. The same row seen from a live realm and from a
     * frozen snapshot is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy aPublicacion = (com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxy)o;

        @SuppressWarnings("cast")
        String path = proxyState.getRealm$realm().getPath();
        @SuppressWarnings("cast")
        String otherPath = aPublicacion.proxyState.getRealm$realm().getPath();
        // Written to treat two null paths as equal, so that case does not throw.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Check Frozen State
        if (proxyState.getRealm$realm().isFrozen() != aPublicacion.proxyState.getRealm$realm().isFrozen()) return false;
        // The version check keeps proxies from different snapshots of the same realm apart, even
        // when they point at the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPublicacion.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPublicacion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify the row within its table, so this is the final identity test once
        // path, state, version and table have matched.
        if (proxyState.getRow$realm().getObjectKey() != aPublicacion.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

}
