/*
 * Maps the Contacto model onto a Realm table of nine nullable string columns and moves its data in
 * and out of that table. A proxy subclass overrides each field's get and set pair, so a proxy
 * bound to a row reads and writes that row through the column keys held in ContactoColumnInfo. The
 * keys and the row reach a new proxy through the thread's object context, which newProxyInstance
 * fills before construction and clears after. Static entry points build objects from a JSONObject
 * or a JSON stream, copy model objects into the Realm, write them straight to the table by object
 * key, or produce detached unmanaged copies. The copy paths and the batch inserts consult a cache
 * keyed by source object, so an object met twice in one operation maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.aviso.publicacion.Contacto;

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
 * The proxy stands in for a managed Contacto: it extends the model so callers keep using the model
 * type, and its overridden accessors keep values in the bound row, never in the inherited fields,
 * reaching that row through a ProxyState.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy extends com.dorvetix.core.model.aviso.publicacion.Contacto
    implements RealmObjectProxy, com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the Contacto entry of the
     * open schema; every proxy accessor and every insert path reads these keys, so a new model
     * field also needs a key here, a line in both copy steps and a property in the schema builder.
     */
    static final class ContactoColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque values from addColumnDetails; the code only passes them to Row
         * and Table calls and never computes with them.
         */
        long NombreColKey;
        long ApellidoColKey;
        long EmailColKey;
        long Telefono1ColKey;
        long Telefono2ColKey;
        long CelularColKey;
        long WhatsAppColKey;
        long WebColKey;
        long DisponibilidadAtencionColKey;

        ContactoColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is given to the base class as the column count and matches the nine
            // addColumnDetails calls below.
            super(9);
            // Every lookup below reads this Contacto entry, and for each field the Java name and
            // the stored column name are the same string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Contacto");
            this.NombreColKey = addColumnDetails("Nombre", "Nombre", objectSchemaInfo);
            this.ApellidoColKey = addColumnDetails("Apellido", "Apellido", objectSchemaInfo);
            this.EmailColKey = addColumnDetails("Email", "Email", objectSchemaInfo);
            this.Telefono1ColKey = addColumnDetails("Telefono1", "Telefono1", objectSchemaInfo);
            this.Telefono2ColKey = addColumnDetails("Telefono2", "Telefono2", objectSchemaInfo);
            this.CelularColKey = addColumnDetails("Celular", "Celular", objectSchemaInfo);
            this.WhatsAppColKey = addColumnDetails("WhatsApp", "WhatsApp", objectSchemaInfo);
            this.WebColKey = addColumnDetails("Web", "Web", objectSchemaInfo);
            this.DisponibilidadAtencionColKey = addColumnDetails("DisponibilidadAtencion", "DisponibilidadAtencion", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the requested mutability,
         * then copy(src, this) moves the nine keys across, so the result points at the same
         * columns as src.
         */
        ContactoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone column info with a chosen mutability; the clone is built
         * through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContactoColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ContactoColumnInfo or the casts throw ClassCastException; only
         * the nine keys move, and the source keeps its values.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContactoColumnInfo src = (ContactoColumnInfo) rawSrc;
            final ContactoColumnInfo dst = (ContactoColumnInfo) rawDst;
            dst.NombreColKey = src.NombreColKey;
            dst.ApellidoColKey = src.ApellidoColKey;
            dst.EmailColKey = src.EmailColKey;
            dst.Telefono1ColKey = src.Telefono1ColKey;
            dst.Telefono2ColKey = src.Telefono2ColKey;
            dst.CelularColKey = src.CelularColKey;
            dst.WhatsAppColKey = src.WhatsAppColKey;
            dst.WebColKey = src.WebColKey;
            dst.DisponibilidadAtencionColKey = src.DisponibilidadAtencionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and then handed out as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's context; when the proxy comes from
     * newProxyInstance it is the schema's own column info, shared with other proxies of this
     * class.
     */
    private ContactoColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names; while it is null
     * realm$injectObjectContext will bind the proxy, and once it is set further calls change
     * nothing.
     */
    private ProxyState<Contacto> proxyState;

    /**
     * Expects proxyState to have been filled by realm$injectObjectContext before this body runs;
     * marking construction finished moves every setter from its default-value branch to the normal
     * write branch.
     */
    com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy: column info, Realm, row, whether
     * construction-time default values may be written, and the excluded field names. The early
     * return makes any later call a no-op, so context that another object sets afterwards cannot
     * rebind this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so these values are the ones newProxyInstance placed on this
        // same thread just before it constructed the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContactoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Contacto>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before touching the row, so a read through an instance that is no longer
     * usable fails at checkIfValid; a null column comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Nombre() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NombreColKey);
    }

    /**
     * Setters work in two modes. While the proxy is still being constructed, the model's field
     * initializers reach this method and the value is written only if the context accepts default
     * values. After construction, each call validates the Realm and writes straight to the bound
     * row.
     */
    @Override
    public void realmSet$Nombre(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here leaves the stored value as it is, so a Contacto initializer
                // cannot overwrite strings that copy already placed in a fresh row.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Default-mode writes go through the table by object key, with the trailing true
                // marking the value as a default; null and non-null values use different table
                // calls.
                row.getTable().setNull(columnInfo.NombreColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.NombreColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction every write first validates the Realm; null clears the column,
        // which the schema allows because no column is required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NombreColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NombreColKey, value);
        }
    }

    /**
     * Apellido is read the same way as Nombre, through its own column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Apellido() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ApellidoColKey);
    }

    /**
     * Setting Apellido to null clears its column; an empty string is stored as an empty string,
     * not as null.
     */
    @Override
    public void realmSet$Apellido(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ApellidoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ApellidoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ApellidoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ApellidoColKey, value);
        }
    }

    /**
     * Returns the stored string exactly as written; nothing is trimmed or changed in case on the
     * way out.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.EmailColKey);
    }

    /**
     * Any string is accepted for Email: neither this setter nor the schema checks its format.
     */
    @Override
    public void realmSet$Email(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.EmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.EmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.EmailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.EmailColKey, value);
        }
    }

    /**
     * Telefono1 is a string column, so leading zeros and symbols such as + come back exactly as
     * they were stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Telefono1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Telefono1ColKey);
    }

    /**
     * Telefono1 writes follow the same two-mode path as Nombre, including the default-value branch
     * during construction.
     */
    @Override
    public void realmSet$Telefono1(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Telefono1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.Telefono1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Telefono1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Telefono1ColKey, value);
        }
    }

    /**
     * Telefono2 has its own column and its own key, and reading it never falls back to Telefono1.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Telefono2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Telefono2ColKey);
    }

    /**
     * Clearing Telefono2 with null leaves Telefono1 untouched, since the two fields write through
     * separate keys.
     */
    @Override
    public void realmSet$Telefono2(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Telefono2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.Telefono2ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Telefono2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Telefono2ColKey, value);
        }
    }

    /**
     * Celular is read from its own column, with the same Realm check that comes before every read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Celular() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CelularColKey);
    }

    /**
     * Celular accepts any string or null; no check ties it to either Telefono field.
     */
    @Override
    public void realmSet$Celular(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CelularColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.CelularColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CelularColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CelularColKey, value);
        }
    }

    /**
     * WhatsApp is returned as stored, and nothing here derives it from Celular.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$WhatsApp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.WhatsAppColKey);
    }

    /**
     * WhatsApp writes follow the shared setter pattern; during construction they are dropped
     * unless default values are accepted.
     */
    @Override
    public void realmSet$WhatsApp(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.WhatsAppColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.WhatsAppColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.WhatsAppColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.WhatsAppColKey, value);
        }
    }

    /**
     * Web is read as a plain string, and no URL parsing happens on the way out.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$Web() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.WebColKey);
    }

    /**
     * Web is stored as given, with no URL check in this setter or in the schema.
     */
    @Override
    public void realmSet$Web(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.WebColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.WebColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.WebColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.WebColKey, value);
        }
    }

    /**
     * DisponibilidadAtencion is free text read from its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$DisponibilidadAtencion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DisponibilidadAtencionColKey);
    }

    /**
     * DisponibilidadAtencion is written with the same null handling as the other eight fields.
     */
    @Override
    public void realmSet$DisponibilidadAtencion(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DisponibilidadAtencionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.DisponibilidadAtencionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DisponibilidadAtencionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DisponibilidadAtencionColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: class Contacto, not embedded, with nine persisted
     * properties and none computed. Each property is a STRING column that is not a primary key,
     * not indexed and not required, so every column accepts null. The setters and insertOrUpdate
     * rely on that when they write nulls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Contacto", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "Nombre", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Apellido", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Telefono1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Telefono2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Celular", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "WhatsApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Web", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "DisponibilidadAtencion", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the given schema at construction time; each call returns a
     * new instance.
     */
    public static ContactoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactoColumnInfo(schemaInfo);
    }

    /**
     * Returns the name used for the table, for schema lookups and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Contacto";
    }

    /**
     * Creates a new managed Contacto first, then sets only the keys present in json. A key holding
     * JSON null clears its column, a missing key leaves the column as created, and any other value
     * passes through getString, which on Android's org.json also turns a number into its string
     * form. Example: {"Email":null,"Web":"x"} clears Email, sets Web to x and leaves the other
     * seven columns as they were created. No existing row is looked up.
     */
    public static Contacto createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Default values are accepted and no fields are excluded, so the model's initializers may
        // write their defaults first and the JSON values below then overwrite them.
        Contacto obj = realm.createObjectInternal(Contacto.class, true, Collections.<String> emptyList());
        final com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface) obj;
        // has() decides whether a field is touched at all; isNull() then picks between clearing it
        // and storing its string.
        if (json.has("Nombre")) {
            if (json.isNull("Nombre")) {
                objProxy.realmSet$Nombre(null);
            } else {
                objProxy.realmSet$Nombre(json.getString("Nombre"));
            }
        }
        if (json.has("Apellido")) {
            if (json.isNull("Apellido")) {
                objProxy.realmSet$Apellido(null);
            } else {
                objProxy.realmSet$Apellido(json.getString("Apellido"));
            }
        }
        if (json.has("Email")) {
            if (json.isNull("Email")) {
                objProxy.realmSet$Email(null);
            } else {
                objProxy.realmSet$Email(json.getString("Email"));
            }
        }
        if (json.has("Telefono1")) {
            if (json.isNull("Telefono1")) {
                objProxy.realmSet$Telefono1(null);
            } else {
                objProxy.realmSet$Telefono1(json.getString("Telefono1"));
            }
        }
        if (json.has("Telefono2")) {
            if (json.isNull("Telefono2")) {
                objProxy.realmSet$Telefono2(null);
            } else {
                objProxy.realmSet$Telefono2(json.getString("Telefono2"));
            }
        }
        if (json.has("Celular")) {
            if (json.isNull("Celular")) {
                objProxy.realmSet$Celular(null);
            } else {
                objProxy.realmSet$Celular(json.getString("Celular"));
            }
        }
        if (json.has("WhatsApp")) {
            if (json.isNull("WhatsApp")) {
                objProxy.realmSet$WhatsApp(null);
            } else {
                objProxy.realmSet$WhatsApp(json.getString("WhatsApp"));
            }
        }
        if (json.has("Web")) {
            if (json.isNull("Web")) {
                objProxy.realmSet$Web(null);
            } else {
                objProxy.realmSet$Web(json.getString("Web"));
            }
        }
        if (json.has("DisponibilidadAtencion")) {
            if (json.isNull("DisponibilidadAtencion")) {
                objProxy.realmSet$DisponibilidadAtencion(null);
            } else {
                objProxy.realmSet$DisponibilidadAtencion(json.getString("DisponibilidadAtencion"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Contacto and copies it into the
     * Realm only after the closing brace. An I/O or parse error partway through therefore leaves
     * the Realm unchanged by this call. Fields may come in any order, and when a name repeats, the
     * later value wins.
     */
    @SuppressWarnings("cast")
    public static Contacto createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Contacto obj = new Contacto();
        final com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object, or beginObject throws before
        // anything is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("Nombre")) {
                // A non-null value goes to nextString, which also returns a number in its string
                // form; a boolean, array or object there makes it throw. A null token is consumed
                // with skipValue before the field is set to null, which keeps the reader aligned
                // on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Nombre((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Nombre(null);
                }
            } else if (name.equals("Apellido")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Apellido((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Apellido(null);
                }
            } else if (name.equals("Email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Email(null);
                }
            } else if (name.equals("Telefono1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Telefono1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Telefono1(null);
                }
            } else if (name.equals("Telefono2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Telefono2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Telefono2(null);
                }
            } else if (name.equals("Celular")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Celular((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Celular(null);
                }
            } else if (name.equals("WhatsApp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$WhatsApp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$WhatsApp(null);
                }
            } else if (name.equals("Web")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Web((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Web(null);
                }
            } else if (name.equals("DisponibilidadAtencion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DisponibilidadAtencion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DisponibilidadAtencion(null);
                }
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed object returned by copyToRealm is the result; the local obj stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the context with default values refused, so the model's initializers that run while the
     * proxy is built cannot overwrite the row's stored strings. Clearing it right after stops the
     * values from being picked up by the next object created on this thread.
     */
    static com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor reads its realm, row and column info from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Contacto.class), false, Collections.<String> emptyList());
        com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy obj = new com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether object needs copying at all. A live managed object from a Realm on another
     * thread is rejected; one from a Realm at the same path is returned as is; a frozen object, an
     * unmanaged one or one from another file goes on. An object already copied in this operation
     * returns its first copy from the cache.
     */
    public static Contacto copyOrUpdate(Realm realm, ContactoColumnInfo columnInfo, Contacto object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The exception is thrown before anything is written, so a rejected call leaves
                // this Realm unchanged.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so the object is already stored here and
                // copying it would create a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        // Reached only for objects not already in this file, so the cache holds copies made
        // earlier in the same operation.
        if (realmObject != null) {
            return (Contacto) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all nine values through the accessor interface, so an unmanaged model and a managed
     * proxy from another file both work as sources. The values are gathered in one OsObjectBuilder
     * and the row is created in a single step, then wrapped in a new proxy. A new row is always
     * created; no search for an equal row takes place.
     */
    public static Contacto copy(Realm realm, ContactoColumnInfo columnInfo, Contacto newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already handled in this operation resolves to the proxy made the first time, so
        // it gets no second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Contacto) cachedRealmObject;
        }

        com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface realmObjectSource = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface) newObject;

        Table table = realm.getTable(Contacto.class);
        // The flags go to the builder; the values added below are stored together when
        // createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.NombreColKey, realmObjectSource.realmGet$Nombre());
        builder.addString(columnInfo.ApellidoColKey, realmObjectSource.realmGet$Apellido());
        builder.addString(columnInfo.EmailColKey, realmObjectSource.realmGet$Email());
        builder.addString(columnInfo.Telefono1ColKey, realmObjectSource.realmGet$Telefono1());
        builder.addString(columnInfo.Telefono2ColKey, realmObjectSource.realmGet$Telefono2());
        builder.addString(columnInfo.CelularColKey, realmObjectSource.realmGet$Celular());
        builder.addString(columnInfo.WhatsAppColKey, realmObjectSource.realmGet$WhatsApp());
        builder.addString(columnInfo.WebColKey, realmObjectSource.realmGet$Web());
        builder.addString(columnInfo.DisponibilidadAtencionColKey, realmObjectSource.realmGet$DisponibilidadAtencion());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        // The new proxy, bound to the row just created, is what callers receive, not newObject.
        com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Mapping the source to its copy lets later references to the same source in this
        // operation reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object straight to the table without building a proxy and returns the object key. A
     * live managed object already in a Realm at this path is not written again; its existing key
     * is returned. Null fields are skipped, so those columns keep the value a new row starts with.
     * This form does not check the cache before writing.
     */
    public static long insert(Realm realm, Contacto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Contacto.class);
        long tableNativePtr = table.getNativePtr();
        ContactoColumnInfo columnInfo = (ContactoColumnInfo) realm.getSchema().getColumnInfo(Contacto.class);
        long objKey = OsObject.createRow(table);
        // The new key is recorded before any field is written, so the caller's cache maps this
        // source to its row.
        cache.put(object, objKey);
        com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface) object;
        String realmGet$Nombre = objProxy.realmGet$Nombre();
        // Only non-null values are written. That is the sole difference from insertOrUpdate, which
        // writes an explicit null instead.
        if (realmGet$Nombre != null) {
            // The trailing false marks the value as explicit rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.NombreColKey, objKey, realmGet$Nombre, false);
        }
        String realmGet$Apellido = objProxy.realmGet$Apellido();
        if (realmGet$Apellido != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ApellidoColKey, objKey, realmGet$Apellido, false);
        }
        String realmGet$Email = objProxy.realmGet$Email();
        if (realmGet$Email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EmailColKey, objKey, realmGet$Email, false);
        }
        String realmGet$Telefono1 = objProxy.realmGet$Telefono1();
        if (realmGet$Telefono1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Telefono1ColKey, objKey, realmGet$Telefono1, false);
        }
        String realmGet$Telefono2 = objProxy.realmGet$Telefono2();
        if (realmGet$Telefono2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Telefono2ColKey, objKey, realmGet$Telefono2, false);
        }
        String realmGet$Celular = objProxy.realmGet$Celular();
        if (realmGet$Celular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CelularColKey, objKey, realmGet$Celular, false);
        }
        String realmGet$WhatsApp = objProxy.realmGet$WhatsApp();
        if (realmGet$WhatsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WhatsAppColKey, objKey, realmGet$WhatsApp, false);
        }
        String realmGet$Web = objProxy.realmGet$Web();
        if (realmGet$Web != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WebColKey, objKey, realmGet$Web, false);
        }
        String realmGet$DisponibilidadAtencion = objProxy.realmGet$DisponibilidadAtencion();
        if (realmGet$DisponibilidadAtencion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DisponibilidadAtencionColKey, objKey, realmGet$DisponibilidadAtencion, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once for all
     * objects. Objects already in the cache are skipped, so an object repeated in the iterator is
     * inserted once. Each element must be a Contacto, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Contacto.class);
        long tableNativePtr = table.getNativePtr();
        ContactoColumnInfo columnInfo = (ContactoColumnInfo) realm.getSchema().getColumnInfo(Contacto.class);
        Contacto object = null;
        while (objects.hasNext()) {
            object = (Contacto) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object at this path is recorded with its existing key and not
                        // rewritten, so later cache lookups in the batch resolve to that row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row; only its non-null fields are written
                // below.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface) object;
                String realmGet$Nombre = objProxy.realmGet$Nombre();
                if (realmGet$Nombre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NombreColKey, objKey, realmGet$Nombre, false);
                }
                String realmGet$Apellido = objProxy.realmGet$Apellido();
                if (realmGet$Apellido != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ApellidoColKey, objKey, realmGet$Apellido, false);
                }
                String realmGet$Email = objProxy.realmGet$Email();
                if (realmGet$Email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EmailColKey, objKey, realmGet$Email, false);
                }
                String realmGet$Telefono1 = objProxy.realmGet$Telefono1();
                if (realmGet$Telefono1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Telefono1ColKey, objKey, realmGet$Telefono1, false);
                }
                String realmGet$Telefono2 = objProxy.realmGet$Telefono2();
                if (realmGet$Telefono2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Telefono2ColKey, objKey, realmGet$Telefono2, false);
                }
                String realmGet$Celular = objProxy.realmGet$Celular();
                if (realmGet$Celular != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CelularColKey, objKey, realmGet$Celular, false);
                }
                String realmGet$WhatsApp = objProxy.realmGet$WhatsApp();
                if (realmGet$WhatsApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WhatsAppColKey, objKey, realmGet$WhatsApp, false);
                }
                String realmGet$Web = objProxy.realmGet$Web();
                if (realmGet$Web != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WebColKey, objKey, realmGet$Web, false);
                }
                String realmGet$DisponibilidadAtencion = objProxy.realmGet$DisponibilidadAtencion();
                if (realmGet$DisponibilidadAtencion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DisponibilidadAtencionColKey, objKey, realmGet$DisponibilidadAtencion, false);
                }
            }
        }
    }

    /**
     * Follows the same flow as the single insert but writes each null field as an explicit null.
     * Nothing searches for a stored row by value, so an unmanaged object always gets a new row,
     * even if an identical one is already stored. A live managed object at this path returns its
     * existing key and is left as it is.
     */
    public static long insertOrUpdate(Realm realm, Contacto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Contacto.class);
        long tableNativePtr = table.getNativePtr();
        ContactoColumnInfo columnInfo = (ContactoColumnInfo) realm.getSchema().getColumnInfo(Contacto.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface) object;
        String realmGet$Nombre = objProxy.realmGet$Nombre();
        if (realmGet$Nombre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NombreColKey, objKey, realmGet$Nombre, false);
        } else {
            // Writing null explicitly makes a null in the source end up as null in the row,
            // whatever a new row starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.NombreColKey, objKey, false);
        }
        String realmGet$Apellido = objProxy.realmGet$Apellido();
        if (realmGet$Apellido != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ApellidoColKey, objKey, realmGet$Apellido, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ApellidoColKey, objKey, false);
        }
        String realmGet$Email = objProxy.realmGet$Email();
        if (realmGet$Email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EmailColKey, objKey, realmGet$Email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EmailColKey, objKey, false);
        }
        String realmGet$Telefono1 = objProxy.realmGet$Telefono1();
        if (realmGet$Telefono1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Telefono1ColKey, objKey, realmGet$Telefono1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Telefono1ColKey, objKey, false);
        }
        String realmGet$Telefono2 = objProxy.realmGet$Telefono2();
        if (realmGet$Telefono2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Telefono2ColKey, objKey, realmGet$Telefono2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Telefono2ColKey, objKey, false);
        }
        String realmGet$Celular = objProxy.realmGet$Celular();
        if (realmGet$Celular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CelularColKey, objKey, realmGet$Celular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CelularColKey, objKey, false);
        }
        String realmGet$WhatsApp = objProxy.realmGet$WhatsApp();
        if (realmGet$WhatsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WhatsAppColKey, objKey, realmGet$WhatsApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.WhatsAppColKey, objKey, false);
        }
        String realmGet$Web = objProxy.realmGet$Web();
        if (realmGet$Web != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WebColKey, objKey, realmGet$Web, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.WebColKey, objKey, false);
        }
        String realmGet$DisponibilidadAtencion = objProxy.realmGet$DisponibilidadAtencion();
        if (realmGet$DisponibilidadAtencion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DisponibilidadAtencionColKey, objKey, realmGet$DisponibilidadAtencion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DisponibilidadAtencionColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert. A cached object
     * is skipped, and a managed object at this path is recorded with its key. Every other object
     * gets a new row with all nine columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Contacto.class);
        long tableNativePtr = table.getNativePtr();
        ContactoColumnInfo columnInfo = (ContactoColumnInfo) realm.getSchema().getColumnInfo(Contacto.class);
        Contacto object = null;
        while (objects.hasNext()) {
            object = (Contacto) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface) object;
                String realmGet$Nombre = objProxy.realmGet$Nombre();
                if (realmGet$Nombre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NombreColKey, objKey, realmGet$Nombre, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NombreColKey, objKey, false);
                }
                String realmGet$Apellido = objProxy.realmGet$Apellido();
                if (realmGet$Apellido != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ApellidoColKey, objKey, realmGet$Apellido, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ApellidoColKey, objKey, false);
                }
                String realmGet$Email = objProxy.realmGet$Email();
                if (realmGet$Email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EmailColKey, objKey, realmGet$Email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.EmailColKey, objKey, false);
                }
                String realmGet$Telefono1 = objProxy.realmGet$Telefono1();
                if (realmGet$Telefono1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Telefono1ColKey, objKey, realmGet$Telefono1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Telefono1ColKey, objKey, false);
                }
                String realmGet$Telefono2 = objProxy.realmGet$Telefono2();
                if (realmGet$Telefono2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Telefono2ColKey, objKey, realmGet$Telefono2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Telefono2ColKey, objKey, false);
                }
                String realmGet$Celular = objProxy.realmGet$Celular();
                if (realmGet$Celular != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CelularColKey, objKey, realmGet$Celular, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CelularColKey, objKey, false);
                }
                String realmGet$WhatsApp = objProxy.realmGet$WhatsApp();
                if (realmGet$WhatsApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WhatsAppColKey, objKey, realmGet$WhatsApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.WhatsAppColKey, objKey, false);
                }
                String realmGet$Web = objProxy.realmGet$Web();
                if (realmGet$Web != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WebColKey, objKey, realmGet$Web, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.WebColKey, objKey, false);
                }
                String realmGet$DisponibilidadAtencion = objProxy.realmGet$DisponibilidadAtencion();
                if (realmGet$DisponibilidadAtencion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DisponibilidadAtencionColKey, objKey, realmGet$DisponibilidadAtencion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DisponibilidadAtencionColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Contacto holding the managed object's current values. A null input, or a
     * currentDepth above maxDepth, yields null; for example, currentDepth 2 with maxDepth 1
     * returns null. The cache maps each managed object to its copy and to the lowest depth at
     * which it was met.
     */
    public static Contacto createDetachedCopy(Contacto realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Contacto unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Contacto();
            // The new copy is cached with the depth at which it was first met, and that depth is
            // compared on later visits.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Contacto)cachedObject.object;
            }
            // Example: a copy cached at minDepth 2 and met again at depth 2 or 3 is returned as
            // is. Met at depth 1, the same instance is reused, minDepth drops to 1 and its fields
            // are copied again below.
            unmanagedObject = (Contacto) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reads go through the managed proxy's row and writes go to the unmanaged model's own
        // fields, so later changes to the row do not reach the copy.
        com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface realmSource = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of Nombre
        unmanagedCopy.realmSet$Nombre(realmSource.realmGet$Nombre());
        // Deep copy of Apellido
        unmanagedCopy.realmSet$Apellido(realmSource.realmGet$Apellido());
        // Deep copy of Email
        unmanagedCopy.realmSet$Email(realmSource.realmGet$Email());
        // Deep copy of Telefono1
        unmanagedCopy.realmSet$Telefono1(realmSource.realmGet$Telefono1());
        // Deep copy of Telefono2
        unmanagedCopy.realmSet$Telefono2(realmSource.realmGet$Telefono2());
        // Deep copy of Celular
        unmanagedCopy.realmSet$Celular(realmSource.realmGet$Celular());
        // Deep copy of WhatsApp
        unmanagedCopy.realmSet$WhatsApp(realmSource.realmGet$WhatsApp());
        // Deep copy of Web
        unmanagedCopy.realmSet$Web(realmSource.realmGet$Web());
        // Deep copy of DisponibilidadAtencion
        unmanagedCopy.realmSet$DisponibilidadAtencion(realmSource.realmGet$DisponibilidadAtencion());
        // The copy reflects the row as it was during this call.
        return unmanagedObject;
    }

    /**
     * Prints the nine fields in schema order, with a null value shown as the word null. Example
     * shape: Contacto = proxy[{Nombre:x},{Apellido:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that a deleted object, or one whose Realm is closed, is reported as
        // invalid instead of being read through the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Contacto = proxy[");
        stringBuilder.append("{Nombre:");
        stringBuilder.append(realmGet$Nombre() != null ? realmGet$Nombre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Apellido:");
        stringBuilder.append(realmGet$Apellido() != null ? realmGet$Apellido() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Email:");
        stringBuilder.append(realmGet$Email() != null ? realmGet$Email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Telefono1:");
        stringBuilder.append(realmGet$Telefono1() != null ? realmGet$Telefono1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Telefono2:");
        stringBuilder.append(realmGet$Telefono2() != null ? realmGet$Telefono2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Celular:");
        stringBuilder.append(realmGet$Celular() != null ? realmGet$Celular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WhatsApp:");
        stringBuilder.append(realmGet$WhatsApp() != null ? realmGet$WhatsApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Web:");
        stringBuilder.append(realmGet$Web() != null ? realmGet$Web() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DisponibilidadAtencion:");
        stringBuilder.append(realmGet$DisponibilidadAtencion() != null ? realmGet$DisponibilidadAtencion() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static copy and insert helpers access to this proxy's binding, where they compare
     * its Realm path and read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from where the object is stored, not from its values: Realm path, table name
     * and object key. Hash is ((17*31 + path)*31 + table)*31 + fold(key). Example fold: key 5
     * gives 5 ^ 0 = 5; key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, whose int cast is 0. Proxies of
     * one row hash alike across Realm versions, which equals still tells apart.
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
     * Two proxies are equal only when they are of the same class and share path, frozen state,
     * Realm version, table name and object key. Field values are never compared, so two rows
     * holding the same strings are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy aContacto = (com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContacto.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, and both null counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates proxies of one file that were read at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContacto.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, version and table, so the object key alone decides whether both proxies point
        // at one row.
        if (proxyState.getRow$realm().getObjectKey() != aContacto.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name of the table as a constant, equal to the result of
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Contacto";
    }
}
