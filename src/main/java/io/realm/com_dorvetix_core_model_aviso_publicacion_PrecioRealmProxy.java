/*
 * Binds the Precio model to a six-column database table: three optional integer amounts, two
 * optional strings and an optional boolean. A managed instance reads and writes its row through
 * column keys held in PrecioColumnInfo, and checks its Realm before every access. Static helpers
 * build the expected schema, create objects from a JSONObject or a JsonReader stream, copy
 * unmanaged objects into a Realm, bulk-insert straight into the native table, and make
 * depth-limited detached copies. Proxy creation depends on the per-thread BaseRealm.objectContext.
 * newProxyInstance fills it, realm$injectObjectContext reads it into proxyState and columnInfo,
 * the constructor then marks construction finished, and newProxyInstance clears the context
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.aviso.publicacion.Precio;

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
public class com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy extends Precio
    implements RealmObjectProxy, com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved by name from the "Precio" object
     * schema; every getter, setter, copy and insert path reads its keys from an instance of this
     * class.
     */
    static final class PrecioColumnInfo extends ColumnInfo {
        long MontoColKey;
        long MontoDesdeColKey;
        long MontoHastaColKey;
        long MonedaColKey;
        long OperacionColKey;
        long MostrarColKey;

        PrecioColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 6 matches the six addColumnDetails calls below and the six
            // properties declared in createExpectedObjectSchemaInfo, so adding a field means
            // changing all three places together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Precio");
            // addColumnDetails receives the field name and the internal column name (identical
            // here) and returns the key looked up in the given object schema.
            this.MontoColKey = addColumnDetails("Monto", "Monto", objectSchemaInfo);
            this.MontoDesdeColKey = addColumnDetails("MontoDesde", "MontoDesde", objectSchemaInfo);
            this.MontoHastaColKey = addColumnDetails("MontoHasta", "MontoHasta", objectSchemaInfo);
            this.MonedaColKey = addColumnDetails("Moneda", "Moneda", objectSchemaInfo);
            this.OperacionColKey = addColumnDetails("Operacion", "Operacion", objectSchemaInfo);
            this.MostrarColKey = addColumnDetails("Mostrar", "Mostrar", objectSchemaInfo);
        }

        /**
         * The base constructor takes over the shared column details, and copy(src, this) then
         * transfers the six key fields, which the base class does not know about.
         */
        PrecioColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrecioColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrecioColumnInfo src = (PrecioColumnInfo) rawSrc;
            final PrecioColumnInfo dst = (PrecioColumnInfo) rawDst;
            dst.MontoColKey = src.MontoColKey;
            dst.MontoDesdeColKey = src.MontoDesdeColKey;
            dst.MontoHastaColKey = src.MontoHastaColKey;
            dst.MonedaColKey = src.MonedaColKey;
            dst.OperacionColKey = src.OperacionColKey;
            dst.MostrarColKey = src.MostrarColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled only by realm$injectObjectContext; the getters and setters dereference it, so it must
     * be set before any field access.
     */
    private PrecioColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method uses the null check to initialise it
     * only once per instance.
     */
    private ProxyState<Precio> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by the
     * time this line executes, while the thread's object context still holds the Realm and row set
     * by newProxyInstance.
     */
    com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads whatever the current thread last stored through objectContext.set, which is why
        // newProxyInstance sets the context right before construction and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PrecioColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Precio>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the proxy is still under construction
        // reach the row; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$Monto() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column returns null instead of 0, so an unset amount stays distinguishable from a
        // zero amount.
        if (proxyState.getRow$realm().isNull(columnInfo.MontoColKey)) {
            return null;
        }
        // The row stores a 64-bit long, and the cast keeps its low 32 bits. Values written through
        // realmSet$Monto come from an Integer, so they round-trip unchanged, for example 1500 in
        // and 1500 out.
        return (int) proxyState.getRow$realm().getLong(columnInfo.MontoColKey);
    }

    public void realmSet$Monto(Integer value) {
        // Writes made during construction go straight to the table with the default flag and
        // return early, skipping checkIfValid; writes made after construction use the row and are
        // validated first.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MontoColKey, row.getObjectKey(), true);
            } else {
                // The trailing true marks this write as a default value, unlike the plain row
                // write used once construction is finished.
                row.getTable().setLong(columnInfo.MontoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the Realm is checked first, then null clears the column and any other
        // value is widened to long and stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MontoColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.MontoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$MontoDesde() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.MontoDesdeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.MontoDesdeColKey);
    }

    /**
     * Follows the same construction-time and post-construction rules as realmSet$Monto, applied to
     * the MontoDesde column.
     */
    public void realmSet$MontoDesde(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MontoDesdeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.MontoDesdeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MontoDesdeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.MontoDesdeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$MontoHasta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.MontoHastaColKey)) {
            return null;
        }
        // Narrowed from the stored long in the same way as Monto, so a value written as an Integer
        // reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.MontoHastaColKey);
    }

    /**
     * Follows the same construction-time and post-construction rules as realmSet$Monto, applied to
     * the MontoHasta column.
     */
    public void realmSet$MontoHasta(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MontoHastaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.MontoHastaColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MontoHastaColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.MontoHastaColKey, value);
        }
    }

    /**
     * Unlike the numeric getters, this one has no separate isNull test; the row's string is
     * returned as stored.
     */
    public String realmGet$Moneda() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.MonedaColKey);
    }

    /**
     * A null value clears the column instead of storing text, both during construction and
     * afterwards.
     */
    public void realmSet$Moneda(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MonedaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.MonedaColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MonedaColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.MonedaColKey, value);
        }
    }

    public String realmGet$Operacion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.OperacionColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$Moneda, but writes to the Operacion column.
     */
    public void realmSet$Operacion(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OperacionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.OperacionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OperacionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.OperacionColKey, value);
        }
    }

    /**
     * The boxed Boolean lets an unset column read as null rather than false.
     */
    public Boolean realmGet$Mostrar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.MostrarColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.MostrarColKey);
    }

    /**
     * Null clears the column and true or false is stored as is, under the same construction-time
     * default rule as the other setters.
     */
    public void realmSet$Mostrar(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MostrarColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.MostrarColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MostrarColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.MostrarColKey, value);
        }
    }

    /**
     * Declares the schema the database file is expected to have: class "Precio", not embedded,
     * room for six persisted and zero computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Precio", false, 6, 0);
        // The three false flags leave each column without a primary key, unindexed and not
        // required, which is why every getter here can return null.
        builder.addPersistedProperty("", "Monto", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "MontoDesde", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "MontoHasta", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "Moneda", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Operacion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Mostrar", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema actually present in the opened file rather than
     * the expected one.
     */
    public static PrecioColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrecioColumnInfo(schemaInfo);
    }

    /**
     * This name must match the "Precio" string used in PrecioColumnInfo and in
     * createExpectedObjectSchemaInfo, or the schema lookups will not find the class.
     */
    public static String getSimpleClassName() {
        return "Precio";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Precio";
    }

    /**
     * Creates the managed object first, accepting default values and excluding no fields, and then
     * sets only the keys present in the JSON. An absent key leaves its column untouched, while an
     * explicit JSON null clears it.
     */
    public static Precio createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final Precio obj = realm.createObjectInternal(Precio.class, true, Collections.emptyList());
        final com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface) obj;
        if (json.has("Monto")) {
            if (json.isNull("Monto")) {
                objProxy.realmSet$Monto(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number and
                // truncates a fractional one, so 12.7 is stored as 12.
                objProxy.realmSet$Monto(json.getInt("Monto"));
            }
        }
        if (json.has("MontoDesde")) {
            if (json.isNull("MontoDesde")) {
                objProxy.realmSet$MontoDesde(null);
            } else {
                objProxy.realmSet$MontoDesde(json.getInt("MontoDesde"));
            }
        }
        if (json.has("MontoHasta")) {
            if (json.isNull("MontoHasta")) {
                objProxy.realmSet$MontoHasta(null);
            } else {
                objProxy.realmSet$MontoHasta(json.getInt("MontoHasta"));
            }
        }
        if (json.has("Moneda")) {
            if (json.isNull("Moneda")) {
                objProxy.realmSet$Moneda(null);
            } else {
                // getString is used only after the isNull check, so a JSON null never turns into
                // text here.
                objProxy.realmSet$Moneda(json.getString("Moneda"));
            }
        }
        if (json.has("Operacion")) {
            if (json.isNull("Operacion")) {
                objProxy.realmSet$Operacion(null);
            } else {
                objProxy.realmSet$Operacion(json.getString("Operacion"));
            }
        }
        if (json.has("Mostrar")) {
            if (json.isNull("Mostrar")) {
                objProxy.realmSet$Mostrar(null);
            } else {
                // getBoolean accepts JSON true or false and also the strings "true" and "false" in
                // any letter case; anything else throws JSONException.
                objProxy.realmSet$Mostrar(json.getBoolean("Mostrar"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Precio from the stream and persists it only after the whole object has
     * been read, so a parse error partway through leaves nothing in the Realm.
     */
    public static Precio createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Precio obj = new Precio();
        final com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Monto")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the literal cannot be represented
                    // exactly as an int, for example 1.5.
                    objProxy.realmSet$Monto(reader.nextInt());
                } else {
                    // The null token must be consumed before moving on; otherwise the next call to
                    // nextName would find a value where a name is expected.
                    reader.skipValue();
                    objProxy.realmSet$Monto(null);
                }
            } else if (name.equals("MontoDesde")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$MontoDesde(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$MontoDesde(null);
                }
            } else if (name.equals("MontoHasta")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$MontoHasta(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$MontoHasta(null);
                }
            } else if (name.equals("Moneda")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Moneda(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Moneda(null);
                }
            } else if (name.equals("Operacion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Operacion(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Operacion(null);
                }
            } else if (name.equals("Mostrar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Mostrar(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Mostrar(null);
                }
            } else {
                // Unknown keys are consumed and ignored, together with any nested value, so extra
                // fields in the payload do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Persisting here returns a managed copy; the unmanaged obj built above does not become
        // managed itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates the proxy for an existing row by staging the Realm, row and current column info in
     * the thread-local context, passing an empty excluded-field list.
     */
    static com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Precio.class), false, Collections.<String> emptyList());
        com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy obj = new com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy();
        // Clearing the context stops a later proxy constructed on this thread from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from another thread is rejected, and one already in a Realm with the
     * same path is returned unchanged. Frozen objects, unmanaged objects and objects from a
     * different path go to copy unless the cache already holds their copy.
     */
    public static Precio copyOrUpdate(Realm realm, PrecioColumnInfo columnInfo, Precio object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Precio) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all six values through the proxy interface, which works whether the source is managed
     * or not. It stages them in an OsObjectBuilder, creates the row in one step and wraps it in a
     * new proxy.
     */
    public static Precio copy(Realm realm, PrecioColumnInfo columnInfo, Precio newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Precio) cachedRealmObject;
        } else {
            com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface realmObjectSource = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface) newObject;

            Table table = realm.getTable(Precio.class);
            // The import flags are handed to the builder unchanged and apply to this row's
            // creation.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addInteger(columnInfo.MontoColKey, realmObjectSource.realmGet$Monto());
            builder.addInteger(columnInfo.MontoDesdeColKey, realmObjectSource.realmGet$MontoDesde());
            builder.addInteger(columnInfo.MontoHastaColKey, realmObjectSource.realmGet$MontoHasta());
            builder.addString(columnInfo.MonedaColKey, realmObjectSource.realmGet$Moneda());
            builder.addString(columnInfo.OperacionColKey, realmObjectSource.realmGet$Operacion());
            builder.addBoolean(columnInfo.MostrarColKey, realmObjectSource.realmGet$Mostrar());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Keyed by the source object, so a later copy or copyOrUpdate call that shares this
            // cache returns this same managed copy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object's values straight into the native table and returns the new object key, or
     * the existing key when the object is already managed in a Realm with the same path. Null
     * fields are skipped, so those columns keep the new row's initial state.
     */
    public static long insert(Realm realm, Precio object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Precio.class);
        long tableNativePtr = table.getNativePtr();
        PrecioColumnInfo columnInfo = (PrecioColumnInfo) realm.getSchema().getColumnInfo(Precio.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any values are written, so the caller's map links this object
        // to its row as soon as the row exists.
        cache.put(object, objKey);
        com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface objectRealmProxy = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface) object;
        Number realmGet$Monto = objectRealmProxy.realmGet$Monto();
        if (realmGet$Monto != null) {
            // The Integer is widened through Number.longValue; the final false means this is an
            // ordinary write, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.MontoColKey, objKey, realmGet$Monto.longValue(), false);
        }
        Number realmGet$MontoDesde = objectRealmProxy.realmGet$MontoDesde();
        if (realmGet$MontoDesde != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.MontoDesdeColKey, objKey, realmGet$MontoDesde.longValue(), false);
        }
        Number realmGet$MontoHasta = objectRealmProxy.realmGet$MontoHasta();
        if (realmGet$MontoHasta != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.MontoHastaColKey, objKey, realmGet$MontoHasta.longValue(), false);
        }
        String realmGet$Moneda = objectRealmProxy.realmGet$Moneda();
        if (realmGet$Moneda != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MonedaColKey, objKey, realmGet$Moneda, false);
        }
        String realmGet$Operacion = objectRealmProxy.realmGet$Operacion();
        if (realmGet$Operacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OperacionColKey, objKey, realmGet$Operacion, false);
        }
        Boolean realmGet$Mostrar = objectRealmProxy.realmGet$Mostrar();
        if (realmGet$Mostrar != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.MostrarColKey, objKey, realmGet$Mostrar, false);
        }
        return objKey;
    }

    /**
     * Looks up the table pointer and column keys once for the whole batch. Objects already in the
     * cache are skipped, so an object that appears twice in the iterator gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Precio.class);
        long tableNativePtr = table.getNativePtr();
        PrecioColumnInfo columnInfo = (PrecioColumnInfo) realm.getSchema().getColumnInfo(Precio.class);
        Precio object = null;
        while (objects.hasNext()) {
            // The iterator must yield only Precio instances; anything else throws
            // ClassCastException here.
            object = (Precio) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-path managed object is recorded with its existing key, and no new
                        // row is created for it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface objectRealmProxy = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface) object;
                Number realmGet$Monto = objectRealmProxy.realmGet$Monto();
                if (realmGet$Monto != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MontoColKey, objKey, realmGet$Monto.longValue(), false);
                }
                Number realmGet$MontoDesde = objectRealmProxy.realmGet$MontoDesde();
                if (realmGet$MontoDesde != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MontoDesdeColKey, objKey, realmGet$MontoDesde.longValue(), false);
                }
                Number realmGet$MontoHasta = objectRealmProxy.realmGet$MontoHasta();
                if (realmGet$MontoHasta != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MontoHastaColKey, objKey, realmGet$MontoHasta.longValue(), false);
                }
                String realmGet$Moneda = objectRealmProxy.realmGet$Moneda();
                if (realmGet$Moneda != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MonedaColKey, objKey, realmGet$Moneda, false);
                }
                String realmGet$Operacion = objectRealmProxy.realmGet$Operacion();
                if (realmGet$Operacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OperacionColKey, objKey, realmGet$Operacion, false);
                }
                Boolean realmGet$Mostrar = objectRealmProxy.realmGet$Mostrar();
                if (realmGet$Mostrar != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.MostrarColKey, objKey, realmGet$Mostrar, false);
                }
            }
        }
    }

    /**
     * Shares the early return and key caching of insert, but also writes an explicit null for each
     * null field. In this schema with no primary key, every unmanaged object still receives a
     * fresh row from createRow.
     */
    public static long insertOrUpdate(Realm realm, Precio object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Precio.class);
        long tableNativePtr = table.getNativePtr();
        PrecioColumnInfo columnInfo = (PrecioColumnInfo) realm.getSchema().getColumnInfo(Precio.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface objectRealmProxy = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface) object;
        Number realmGet$Monto = objectRealmProxy.realmGet$Monto();
        if (realmGet$Monto != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.MontoColKey, objKey, realmGet$Monto.longValue(), false);
        } else {
            // Because the null is written explicitly, the column holds null even if the new row
            // started with some other value.
            Table.nativeSetNull(tableNativePtr, columnInfo.MontoColKey, objKey, false);
        }
        Number realmGet$MontoDesde = objectRealmProxy.realmGet$MontoDesde();
        if (realmGet$MontoDesde != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.MontoDesdeColKey, objKey, realmGet$MontoDesde.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MontoDesdeColKey, objKey, false);
        }
        Number realmGet$MontoHasta = objectRealmProxy.realmGet$MontoHasta();
        if (realmGet$MontoHasta != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.MontoHastaColKey, objKey, realmGet$MontoHasta.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MontoHastaColKey, objKey, false);
        }
        String realmGet$Moneda = objectRealmProxy.realmGet$Moneda();
        if (realmGet$Moneda != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MonedaColKey, objKey, realmGet$Moneda, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MonedaColKey, objKey, false);
        }
        String realmGet$Operacion = objectRealmProxy.realmGet$Operacion();
        if (realmGet$Operacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OperacionColKey, objKey, realmGet$Operacion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OperacionColKey, objKey, false);
        }
        Boolean realmGet$Mostrar = objectRealmProxy.realmGet$Mostrar();
        if (realmGet$Mostrar != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.MostrarColKey, objKey, realmGet$Mostrar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MostrarColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps, including the explicit nulls.
     * It shares the table lookup and the duplicate skipping of the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Precio.class);
        long tableNativePtr = table.getNativePtr();
        PrecioColumnInfo columnInfo = (PrecioColumnInfo) realm.getSchema().getColumnInfo(Precio.class);
        Precio object = null;
        while (objects.hasNext()) {
            object = (Precio) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Only objects that are neither cached nor already managed in a same-path Realm
                // reach this row creation.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface objectRealmProxy = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface) object;
                Number realmGet$Monto = objectRealmProxy.realmGet$Monto();
                if (realmGet$Monto != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MontoColKey, objKey, realmGet$Monto.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MontoColKey, objKey, false);
                }
                Number realmGet$MontoDesde = objectRealmProxy.realmGet$MontoDesde();
                if (realmGet$MontoDesde != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MontoDesdeColKey, objKey, realmGet$MontoDesde.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MontoDesdeColKey, objKey, false);
                }
                Number realmGet$MontoHasta = objectRealmProxy.realmGet$MontoHasta();
                if (realmGet$MontoHasta != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.MontoHastaColKey, objKey, realmGet$MontoHasta.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MontoHastaColKey, objKey, false);
                }
                String realmGet$Moneda = objectRealmProxy.realmGet$Moneda();
                if (realmGet$Moneda != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MonedaColKey, objKey, realmGet$Moneda, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MonedaColKey, objKey, false);
                }
                String realmGet$Operacion = objectRealmProxy.realmGet$Operacion();
                if (realmGet$Operacion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OperacionColKey, objKey, realmGet$Operacion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OperacionColKey, objKey, false);
                }
                Boolean realmGet$Mostrar = objectRealmProxy.realmGet$Mostrar();
                if (realmGet$Mostrar != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.MostrarColKey, objKey, realmGet$Mostrar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MostrarColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged Precio holding the managed object's values, or null when the object is
     * null or lies deeper than maxDepth. For example, currentDepth 2 with maxDepth 1 gives null.
     */
    public static Precio createDetachedCopy(Precio realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Precio unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Precio();
            // Records the depth at which this object was first met, so later visits can tell
            // whether the cached copy is good enough.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Precio) cachedObject.object;
            }
            unmanagedObject = (Precio) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface realmSource = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values move from the managed row to the unmanaged instance through the interface
        // methods, one field at a time.
        unmanagedCopy.realmSet$Monto(realmSource.realmGet$Monto());
        unmanagedCopy.realmSet$MontoDesde(realmSource.realmGet$MontoDesde());
        unmanagedCopy.realmSet$MontoHasta(realmSource.realmGet$MontoHasta());
        unmanagedCopy.realmSet$Moneda(realmSource.realmGet$Moneda());
        unmanagedCopy.realmSet$Operacion(realmSource.realmGet$Operacion());
        unmanagedCopy.realmSet$Mostrar(realmSource.realmGet$Mostrar());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the object key in the usual 17/31
        // pattern, so proxies that equals treats as equal always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR-ing its halves. Key 5 contributes 5, while key
        // 4294967297 (high half 1, low half 1) gives 4294967296, whose int cast contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy aPrecio = (com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxy)o;

        BaseRealm otherRealm = aPrecio.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen Realms pinned at different versions make otherwise identical proxies unequal,
        // because they can hold different data for the same key.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrecio.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after everything that decides whether two keys from
        // different Realms or tables could be compared at all.
        if (proxyState.getRow$realm().getObjectKey() != aPrecio.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
