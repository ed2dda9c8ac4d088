/*
 * Maps the AnuncianteRequest model onto a Realm table. Each proxy instance wraps one row, and its
 * realmGet$/realmSet$ accessors read and write that row's columns through keys held in
 * AnuncianteRequestColumnInfo instead of Java fields. Static helpers move data in and out of the
 * table: JSON objects and streams become rows, copy and copyOrUpdate turn unmanaged objects into
 * managed ones through an OsObjectBuilder, insert and insertOrUpdate write straight into the
 * native table and return object keys, and createDetachedCopy builds unmanaged copies down to a
 * depth limit. The two link fields, datosContacto and direccion, are handled by the matching
 * static helpers of the DatosContacto and Direccion proxies, with a per-call cache map so one
 * source object becomes one row. A proxy works only after realm$injectObjectContext has read the
 * per-thread object context, which newProxyInstance fills before construction and clears
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.anuncianteabm.AnuncianteRequest;
import com.dorvetix.core.model.anuncianteabm.DatosContacto;
import com.dorvetix.core.model.anuncianteabm.Direccion;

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
 * Extends the model so a proxy can be used wherever an AnuncianteRequest is expected, while the
 * accessor overrides send every field access to the row held in proxyState. RealmObjectProxy lets
 * realm code reach that state. The per-model accessor interface lets the static helpers read and
 * write fields on both managed proxies and plain model objects through a single cast.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy extends AnuncianteRequest
    implements RealmObjectProxy, com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the schema. Every accessor
     * and static helper reads its keys from here. A field added to the model needs a key field
     * here, an addColumnDetails line in the schema constructor, an assignment in copy, and a
     * larger count in super.
     */
    static final class AnuncianteRequestColumnInfo extends ColumnInfo {
        /**
         * Column key of the required boolean exentoBloqueo; like every key here it is a long
         * handle from the schema, not a position.
         */
        long exentoBloqueoColKey;
        long nombreColKey;
        long idTipoDocumentoColKey;
        long idTipoAnuncianteColKey;
        long logoUrlColKey;
        long idSapAnuncianteColKey;
        long idEjecutivoVentaColKey;
        long idTipoInmobiliariaColKey;
        long idGrupoAnuncianteColKey;
        long idOrigenColKey;
        /**
         * Integer column read back as Long, so it keeps the full 64-bit range, unlike most id
         * columns here, which are narrowed to int.
         */
        long numeroDocumentoColKey;
        long idCRMColKey;
        long idSistemaColKey;
        long aceptaGarantiasAPColKey;
        /**
         * Key of a link column; the cell holds the object key of a DatosContacto row, not a copy
         * of its values.
         */
        long datosContactoColKey;
        long nombreInmobiliariaColKey;
        long idEstadoAnuncianteColKey;
        long razonSocialColKey;
        /**
         * Key of the second link column, whose cells hold object keys of Direccion rows.
         */
        long direccionColKey;
        long apellidoColKey;
        long idCondicionIvaColKey;
        /**
         * Second 64-bit column surfaced as Long, like numeroDocumento.
         */
        long cuitColKey;
        long idZonaVentaColKey;
        long recibeAlertasColKey;
        long informacionAdicionalColKey;

        /**
         * Resolves every key against the schema entry for the class named AnuncianteRequest. Each
         * addColumnDetails call records the field under its Java name and its internal name, which
         * are identical here, and returns the key that is stored. The 25 passed to super matches
         * the number of calls below.
         */
        AnuncianteRequestColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // All 25 lookups below go through this single class entry, so a column renamed in the
            // schema but not here would not be matched by name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnuncianteRequest");
            this.exentoBloqueoColKey = addColumnDetails("exentoBloqueo", "exentoBloqueo", objectSchemaInfo);
            this.nombreColKey = addColumnDetails("nombre", "nombre", objectSchemaInfo);
            this.idTipoDocumentoColKey = addColumnDetails("idTipoDocumento", "idTipoDocumento", objectSchemaInfo);
            this.idTipoAnuncianteColKey = addColumnDetails("idTipoAnunciante", "idTipoAnunciante", objectSchemaInfo);
            this.logoUrlColKey = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.idSapAnuncianteColKey = addColumnDetails("idSapAnunciante", "idSapAnunciante", objectSchemaInfo);
            this.idEjecutivoVentaColKey = addColumnDetails("idEjecutivoVenta", "idEjecutivoVenta", objectSchemaInfo);
            this.idTipoInmobiliariaColKey = addColumnDetails("idTipoInmobiliaria", "idTipoInmobiliaria", objectSchemaInfo);
            this.idGrupoAnuncianteColKey = addColumnDetails("idGrupoAnunciante", "idGrupoAnunciante", objectSchemaInfo);
            this.idOrigenColKey = addColumnDetails("idOrigen", "idOrigen", objectSchemaInfo);
            this.numeroDocumentoColKey = addColumnDetails("numeroDocumento", "numeroDocumento", objectSchemaInfo);
            this.idCRMColKey = addColumnDetails("idCRM", "idCRM", objectSchemaInfo);
            this.idSistemaColKey = addColumnDetails("idSistema", "idSistema", objectSchemaInfo);
            this.aceptaGarantiasAPColKey = addColumnDetails("aceptaGarantiasAP", "aceptaGarantiasAP", objectSchemaInfo);
            this.datosContactoColKey = addColumnDetails("datosContacto", "datosContacto", objectSchemaInfo);
            this.nombreInmobiliariaColKey = addColumnDetails("nombreInmobiliaria", "nombreInmobiliaria", objectSchemaInfo);
            this.idEstadoAnuncianteColKey = addColumnDetails("idEstadoAnunciante", "idEstadoAnunciante", objectSchemaInfo);
            this.razonSocialColKey = addColumnDetails("razonSocial", "razonSocial", objectSchemaInfo);
            this.direccionColKey = addColumnDetails("direccion", "direccion", objectSchemaInfo);
            this.apellidoColKey = addColumnDetails("apellido", "apellido", objectSchemaInfo);
            this.idCondicionIvaColKey = addColumnDetails("idCondicionIva", "idCondicionIva", objectSchemaInfo);
            this.cuitColKey = addColumnDetails("cuit", "cuit", objectSchemaInfo);
            this.idZonaVentaColKey = addColumnDetails("idZonaVenta", "idZonaVenta", objectSchemaInfo);
            this.recibeAlertasColKey = addColumnDetails("recibeAlertas", "recibeAlertas", objectSchemaInfo);
            this.informacionAdicionalColKey = addColumnDetails("informacionAdicional", "informacionAdicional", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super handles the base state and the mutable
         * flag, and copy(src, this) then moves the 25 key fields that only this subclass knows
         * about.
         */
        AnuncianteRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys; the mutable flag is passed through to the
         * base class unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AnuncianteRequestColumnInfo(this, mutable);
        }

        /**
         * Assigns every key from source to destination. Both arguments must be
         * AnuncianteRequestColumnInfo or the casts throw ClassCastException. A key left out here
         * would keep the destination's old value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnuncianteRequestColumnInfo src = (AnuncianteRequestColumnInfo) rawSrc;
            final AnuncianteRequestColumnInfo dst = (AnuncianteRequestColumnInfo) rawDst;
            dst.exentoBloqueoColKey = src.exentoBloqueoColKey;
            dst.nombreColKey = src.nombreColKey;
            dst.idTipoDocumentoColKey = src.idTipoDocumentoColKey;
            dst.idTipoAnuncianteColKey = src.idTipoAnuncianteColKey;
            dst.logoUrlColKey = src.logoUrlColKey;
            dst.idSapAnuncianteColKey = src.idSapAnuncianteColKey;
            dst.idEjecutivoVentaColKey = src.idEjecutivoVentaColKey;
            dst.idTipoInmobiliariaColKey = src.idTipoInmobiliariaColKey;
            dst.idGrupoAnuncianteColKey = src.idGrupoAnuncianteColKey;
            dst.idOrigenColKey = src.idOrigenColKey;
            dst.numeroDocumentoColKey = src.numeroDocumentoColKey;
            dst.idCRMColKey = src.idCRMColKey;
            dst.idSistemaColKey = src.idSistemaColKey;
            dst.aceptaGarantiasAPColKey = src.aceptaGarantiasAPColKey;
            dst.datosContactoColKey = src.datosContactoColKey;
            dst.nombreInmobiliariaColKey = src.nombreInmobiliariaColKey;
            dst.idEstadoAnuncianteColKey = src.idEstadoAnuncianteColKey;
            dst.razonSocialColKey = src.razonSocialColKey;
            dst.direccionColKey = src.direccionColKey;
            dst.apellidoColKey = src.apellidoColKey;
            dst.idCondicionIvaColKey = src.idCondicionIvaColKey;
            dst.cuitColKey = src.cuitColKey;
            dst.idZonaVentaColKey = src.idZonaVentaColKey;
            dst.recibeAlertasColKey = src.recibeAlertasColKey;
            dst.informacionAdicionalColKey = src.informacionAdicionalColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared; getExpectedObjectSchemaInfo returns this
     * same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the per-thread context and used by every accessor
     * for its column keys; it is null before injection.
     */
    private AnuncianteRequestColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy. It is
     * created once per instance and not replaced, because realm$injectObjectContext returns early
     * once it is set.
     */
    private ProxyState<AnuncianteRequest> proxyState;

    /**
     * Package-private, so code outside io.realm cannot construct proxies directly;
     * newProxyInstance is the path shown here. The body dereferences proxyState, so
     * realm$injectObjectContext must already have run. Marking construction finished switches
     * every setter from its default-value branch to ordinary writes.
     */
    com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread context into this proxy on the first call. Later calls return at once,
     * so a proxy cannot be moved to another row by calling this again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is read per thread, so the caller must fill the context on this
        // same thread before construction, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info; a context left
        // over for another class would fail here with ClassCastException.
        this.columnInfo = (AnuncianteRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AnuncianteRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance stores false here, so field initializers in the model constructor leave
        // an existing row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose defaults must not be stored; only the two link setters
        // consult this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the required boolean column. checkIfValid throws if the realm is closed or used from
     * the wrong thread, before the row is touched.
     */
    @Override
    public boolean realmGet$exentoBloqueo() {
        // Every getter starts with this validity check, so reading a field of a proxy whose realm
        // was closed fails here rather than in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.exentoBloqueoColKey);
    }

    /**
     * Two paths. While the proxy is still being built, a model default is written through the
     * table with the default flag, or dropped when defaults are refused. After construction, the
     * value goes straight to the row once the realm is checked. There is no null branch, because
     * the parameter is primitive and the column is required.
     */
    @Override
    public void realmSet$exentoBloqueo(boolean value) {
        // True only between injection and the constructor's setConstructionFinished call, which is
        // when the model's field initializers run.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value rather than one set by the user.
            row.getTable().setBoolean(columnInfo.exentoBloqueoColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validity is checked only on the normal path; the construction path returns before
        // reaching it.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.exentoBloqueoColKey, value);
    }

    /**
     * getString yields null for a null cell, so this nullable string column needs no separate
     * isNull check.
     */
    @Override
    public String realmGet$nombre() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombreColKey);
    }

    /**
     * Nullable string setter. Null goes through setNull instead of setString on both the
     * construction path and the normal path.
     */
    @Override
    public void realmSet$nombre(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default clears the cell instead of passing null to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreColKey, row.getObjectKey(), true);
                return;
            }
            // Non-null default written with the default flag; an empty string is stored as empty,
            // not as null.
            row.getTable().setString(columnInfo.nombreColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell, and the getter then returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nombreColKey, value);
    }

    /**
     * Checks for null first because getLong cannot report a missing value. The stored long is then
     * narrowed to int; values written through this class come from Integer, so they fit. Example:
     * a stored 12 comes back as Integer 12, and an empty cell as null rather than 0.
     */
    @Override
    public Integer realmGet$idTipoDocumento() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idTipoDocumentoColKey)) {
            return null;
        }
        // The narrowing cast keeps only the low 32 bits of the stored long.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idTipoDocumentoColKey);
    }

    /**
     * Nullable integer setter. longValue widens the Integer for the table call, and the row call
     * unboxes it to long; null clears the cell on both paths.
     */
    @Override
    public void realmSet$idTipoDocumento(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idTipoDocumentoColKey, row.getObjectKey(), true);
                return;
            }
            // Non-null default stored as a long with the default flag set.
            row.getTable().setLong(columnInfo.idTipoDocumentoColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idTipoDocumentoColKey);
            return;
        }
        // Auto-unboxing is safe here because null returned just above.
        proxyState.getRow$realm().setLong(columnInfo.idTipoDocumentoColKey, value);
    }

    /**
     * Same null-then-narrow read as idTipoDocumento, applied to the idTipoAnunciante column.
     */
    @Override
    public Integer realmGet$idTipoAnunciante() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idTipoAnuncianteColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idTipoAnuncianteColKey);
    }

    /**
     * Example: passing 3 stores 3 as a long. Passing null clears the cell, after which the getter
     * returns null, not 0.
     */
    @Override
    public void realmSet$idTipoAnunciante(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idTipoAnuncianteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idTipoAnuncianteColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idTipoAnuncianteColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idTipoAnuncianteColKey, value);
    }

    /**
     * Nullable string returned as stored, with no trimming or format check.
     */
    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlColKey);
    }

    /**
     * Accepts any string, including an empty one; only null takes the setNull branch.
     */
    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default clears the column rather than leaving whatever the row held.
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlColKey, value);
    }

    /**
     * Nullable integer; an empty cell returns null, and otherwise the stored long is narrowed to
     * int.
     */
    @Override
    public Integer realmGet$idSapAnunciante() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idSapAnuncianteColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idSapAnuncianteColKey);
    }

    /**
     * Writes the Integer as a long, or clears the cell for null; during construction it does so
     * only when defaults are accepted.
     */
    @Override
    public void realmSet$idSapAnunciante(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idSapAnuncianteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idSapAnuncianteColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idSapAnuncianteColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idSapAnuncianteColKey, value);
    }

    /**
     * Reads idEjecutivoVenta with the same isNull guard, because getLong alone would turn an empty
     * cell into a number.
     */
    @Override
    public Integer realmGet$idEjecutivoVenta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idEjecutivoVentaColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idEjecutivoVentaColKey);
    }

    /**
     * Construction-time writes carry the default flag; later writes go through the row after the
     * validity check.
     */
    @Override
    public void realmSet$idEjecutivoVenta(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idEjecutivoVentaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idEjecutivoVentaColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idEjecutivoVentaColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idEjecutivoVentaColKey, value);
    }

    /**
     * Nullable integer read; the Integer returned is a new box built from the narrowed long.
     */
    @Override
    public Integer realmGet$idTipoInmobiliaria() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idTipoInmobiliariaColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idTipoInmobiliariaColKey);
    }

    /**
     * Null clears the cell; any other Integer is widened to long for storage.
     */
    @Override
    public void realmSet$idTipoInmobiliaria(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idTipoInmobiliariaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idTipoInmobiliariaColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idTipoInmobiliariaColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idTipoInmobiliariaColKey, value);
    }

    /**
     * Returns null for an empty idGrupoAnunciante cell; otherwise the int value of the stored
     * long.
     */
    @Override
    public Integer realmGet$idGrupoAnunciante() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idGrupoAnuncianteColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idGrupoAnuncianteColKey);
    }

    /**
     * Same nullable-integer write pattern; skipped entirely while the proxy is being built with
     * defaults refused.
     */
    @Override
    public void realmSet$idGrupoAnunciante(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idGrupoAnuncianteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idGrupoAnuncianteColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idGrupoAnuncianteColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idGrupoAnuncianteColKey, value);
    }

    /**
     * Stored as a string column even though the name suggests an id, so values such as "007" keep
     * their leading zeros.
     */
    @Override
    public String realmGet$idOrigen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idOrigenColKey);
    }

    /**
     * Nullable string setter; null and non-null values take separate table or row calls.
     */
    @Override
    public void realmSet$idOrigen(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idOrigenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idOrigenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idOrigenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idOrigenColKey, value);
    }

    /**
     * Unlike the Integer columns, the stored long is returned whole as Long, so values above the
     * int range survive the round trip.
     */
    @Override
    public Long realmGet$numeroDocumento() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numeroDocumentoColKey)) {
            return null;
        }
        // Cast to long is a no-op here, kept in the same form as the int readers.
        return (long) proxyState.getRow$realm().getLong(columnInfo.numeroDocumentoColKey);
    }

    /**
     * Long setter: null clears the cell, and any other value is stored unchanged as a 64-bit
     * integer.
     */
    @Override
    public void realmSet$numeroDocumento(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numeroDocumentoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numeroDocumentoColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroDocumentoColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numeroDocumentoColKey, value);
    }

    /**
     * Nullable integer read of idCRM, null-checked first and then narrowed to int.
     */
    @Override
    public Integer realmGet$idCRM() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idCRMColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idCRMColKey);
    }

    /**
     * Writes idCRM as a long or clears it for null; the construction branch marks the write as a
     * default.
     */
    @Override
    public void realmSet$idCRM(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idCRMColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idCRMColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idCRMColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idCRMColKey, value);
    }

    /**
     * Nullable integer read; an empty cell yields null.
     */
    @Override
    public Integer realmGet$idSistema() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idSistemaColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idSistemaColKey);
    }

    /**
     * Same two-path write as the other Integer setters, for the idSistema column.
     */
    @Override
    public void realmSet$idSistema(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idSistemaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idSistemaColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idSistemaColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idSistemaColKey, value);
    }

    /**
     * Second required boolean; the primitive return type matches the schema, which does not allow
     * null.
     */
    @Override
    public boolean realmGet$aceptaGarantiasAP() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.aceptaGarantiasAPColKey);
    }

    /**
     * Primitive boolean parameter, so there is no null branch; a model default is stored only when
     * defaults are accepted.
     */
    @Override
    public void realmSet$aceptaGarantiasAP(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.aceptaGarantiasAPColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.aceptaGarantiasAPColKey, value);
    }

    /**
     * isNullLink tells an empty link apart from a set one. For a set link, the linked row's key is
     * passed to the realm to obtain a DatosContacto object, with defaults refused and no excluded
     * fields.
     */
    @Override
    public DatosContacto realmGet$datosContacto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.datosContactoColKey)) {
            return null;
        }
        // Each call asks the realm for an object over the linked key; the returned object belongs
        // to the same realm as this proxy.
        return proxyState.getRealm$realm().get(DatosContacto.class, proxyState.getRow$realm().getLink(columnInfo.datosContactoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it may store a default object, copying it into the realm
     * first if it is unmanaged. After construction it links an already managed object, or clears
     * the link for null.
     */
    @Override
    public void realmSet$datosContacto(DatosContacto value) {
        // The cast to Realm comes before any branch, so this setter expects its proxy to belong to
        // a Realm instance rather than another BaseRealm subtype.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds this name when its JSON carries datosContacto, so
            // no default object is created that the JSON value would then replace.
            if (proxyState.getExcludeFields$realm().contains("datosContacto")) {
                return;
            }
            // An unmanaged default has no row key to link to, so it is copied into the realm and
            // the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null default clears the link cell.
            if (value == null) {
                row.nullifyLink(columnInfo.datosContactoColKey);
                return;
            }
            // checkValidObject validates the value against this proxy's realm before its object
            // key is read for the link.
            proxyState.checkValidObject(value);
            // The link stores the linked row's object key, taken from that object's own proxy
            // state; the final true marks it as a default.
            row.getTable().setLink(columnInfo.datosContactoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction no copy is made, so a non-null value must already be a managed object
        // of this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.datosContactoColKey);
            return;
        }
        // Same validation as on the construction path, then the link is set through the row.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.datosContactoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable string column, read after the usual validity check.
     */
    @Override
    public String realmGet$nombreInmobiliaria() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombreInmobiliariaColKey);
    }

    /**
     * Null clears the column and other strings are stored as given, on both the construction and
     * normal paths.
     */
    @Override
    public void realmSet$nombreInmobiliaria(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreInmobiliariaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nombreInmobiliariaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreInmobiliariaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nombreInmobiliariaColKey, value);
    }

    /**
     * Returns the int value of idEstadoAnunciante, or null when the cell is empty.
     */
    @Override
    public Integer realmGet$idEstadoAnunciante() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idEstadoAnuncianteColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idEstadoAnuncianteColKey);
    }

    /**
     * Nullable integer setter for idEstadoAnunciante, following the same default-flag rules as the
     * other setters.
     */
    @Override
    public void realmSet$idEstadoAnunciante(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idEstadoAnuncianteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idEstadoAnuncianteColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idEstadoAnuncianteColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idEstadoAnuncianteColKey, value);
    }

    /**
     * Nullable string read; returns null when no value is stored.
     */
    @Override
    public String realmGet$razonSocial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.razonSocialColKey);
    }

    /**
     * Writes or clears razonSocial; construction-time writes happen only when defaults are
     * accepted.
     */
    @Override
    public void realmSet$razonSocial(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.razonSocialColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.razonSocialColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.razonSocialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.razonSocialColKey, value);
    }

    /**
     * Same link read as datosContacto, returning an object over the linked Direccion row, or null
     * when the link is empty.
     */
    @Override
    public Direccion realmGet$direccion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.direccionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Direccion.class, proxyState.getRow$realm().getLink(columnInfo.direccionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for direccion; its construction path copies an unmanaged default into the realm,
     * and its normal path requires a managed value.
     */
    @Override
    public void realmSet$direccion(Direccion value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Set by the JSON path when its input carries direccion, so the model's default
            // Direccion is not stored.
            if (proxyState.getExcludeFields$realm().contains("direccion")) {
                return;
            }
            // Copies an unmanaged default so the link can refer to a real row key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.direccionColKey);
                return;
            }
            // The value is checked against this realm before its object key is linked.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.direccionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Normal path: validity check, then either nullifyLink or setLink on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.direccionColKey);
            return;
        }
        // A value not yet managed by this realm is rejected here rather than copied.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.direccionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable string column read as stored.
     */
    @Override
    public String realmGet$apellido() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apellidoColKey);
    }

    /**
     * Same nullable string setter pattern, for the apellido column.
     */
    @Override
    public void realmSet$apellido(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apellidoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.apellidoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apellidoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apellidoColKey, value);
    }

    /**
     * Nullable integer; null when the cell is empty, otherwise the narrowed int.
     */
    @Override
    public Integer realmGet$idCondicionIva() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idCondicionIvaColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idCondicionIvaColKey);
    }

    /**
     * Writes idCondicionIva as a long or clears it; skipped under construction when defaults are
     * refused.
     */
    @Override
    public void realmSet$idCondicionIva(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idCondicionIvaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idCondicionIvaColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idCondicionIvaColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idCondicionIvaColKey, value);
    }

    /**
     * 64-bit column returned as Long without narrowing, so the full range of long values
     * round-trips unchanged.
     */
    @Override
    public Long realmGet$cuit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cuitColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.cuitColKey);
    }

    /**
     * Null clears the cuit cell; any other Long is stored as is.
     */
    @Override
    public void realmSet$cuit(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cuitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.cuitColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cuitColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.cuitColKey, value);
    }

    /**
     * Nullable integer read of idZonaVenta.
     */
    @Override
    public Integer realmGet$idZonaVenta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idZonaVentaColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idZonaVentaColKey);
    }

    /**
     * Stores idZonaVenta as a long or clears it for null, using the default flag during
     * construction.
     */
    @Override
    public void realmSet$idZonaVenta(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idZonaVentaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idZonaVentaColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idZonaVentaColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idZonaVentaColKey, value);
    }

    /**
     * Third required boolean; a fresh row yields false unless a value was written.
     */
    @Override
    public boolean realmGet$recibeAlertas() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.recibeAlertasColKey);
    }

    /**
     * Primitive boolean setter with no null path; the default is written only when defaults are
     * accepted.
     */
    @Override
    public void realmSet$recibeAlertas(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.recibeAlertasColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.recibeAlertasColKey, value);
    }

    /**
     * Nullable string column read as stored, with no length limit applied here.
     */
    @Override
    public String realmGet$informacionAdicional() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.informacionAdicionalColKey);
    }

    /**
     * Writes or clears informacionAdicional; empty strings are kept as empty, not turned into
     * null.
     */
    @Override
    public void realmSet$informacionAdicional(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.informacionAdicionalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.informacionAdicionalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.informacionAdicionalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.informacionAdicionalColKey, value);
    }

    /**
     * Describes the table this proxy expects: not embedded, with 25 persisted properties and no
     * computed ones. Each addPersistedProperty takes a public name, internal name, type and three
     * flags: primary key, indexed and required. Only the three booleans are required, so every
     * string and integer column here accepts null. No property is a primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AnuncianteRequest", false, 25, 0);
        // Required boolean: the getter returns a primitive, so a null cell could not be
        // represented.
        builder.addPersistedProperty("", "exentoBloqueo", RealmFieldType.BOOLEAN, false, false, true);
        // Nullable string with no primary key and no index; lookups by this column scan the table.
        builder.addPersistedProperty("", "nombre", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idTipoDocumento", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "idTipoAnunciante", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idSapAnunciante", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "idEjecutivoVenta", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "idTipoInmobiliaria", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "idGrupoAnunciante", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "idOrigen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numeroDocumento", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "idCRM", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "idSistema", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "aceptaGarantiasAP", RealmFieldType.BOOLEAN, false, false, true);
        // Object links have no flags and are nullable; the target class is named by its internal
        // name.
        builder.addPersistedLinkProperty("", "datosContacto", RealmFieldType.OBJECT, "DatosContacto");
        builder.addPersistedProperty("", "nombreInmobiliaria", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idEstadoAnunciante", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "razonSocial", RealmFieldType.STRING, false, false, false);
        // Second link property, pointing at the Direccion class.
        builder.addPersistedLinkProperty("", "direccion", RealmFieldType.OBJECT, "Direccion");
        builder.addPersistedProperty("", "apellido", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idCondicionIva", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "cuit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "idZonaVenta", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "recibeAlertas", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "informacionAdicional", RealmFieldType.STRING, false, false, false);
        // The built description is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh keys from a live schema; the static helpers below later fetch this kind of
     * object through realm.getSchema().getColumnInfo.
     */
    public static AnuncianteRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnuncianteRequestColumnInfo(schemaInfo);
    }

    /**
     * Plain class name used when the schema lookups above address this model.
     */
    public static String getSimpleClassName() {
        return "AnuncianteRequest";
    }

    /**
     * Holds the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AnuncianteRequest";
    }

    /**
     * Creates a managed row with defaults accepted, then sets only the fields whose keys appear in
     * the JSON; absent keys keep what the model's field initializers wrote. The update flag is
     * passed only to the nested DatosContacto and Direccion helpers. JSONException comes from the
     * typed getters when a value cannot be converted.
     */
    public static AnuncianteRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity two matches the two link fields that can be listed.
        final List<String> excludeFields = new ArrayList<String>(2);
        // Listing a link that is present in the JSON stops its setter from storing a default
        // object during construction.
        if (json.has("datosContacto")) {
            excludeFields.add("datosContacto");
        }
        if (json.has("direccion")) {
            excludeFields.add("direccion");
        }
        // The true argument accepts default values, so the model's initializers write into the new
        // row; the exclude list keeps them off the two links named above. Like any row creation,
        // this needs an open write transaction.
        AnuncianteRequest obj = realm.createObjectInternal(AnuncianteRequest.class, true, excludeFields);

        // The created object is a proxy, so this cast succeeds and each setter below writes to the
        // row.
        final com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface objProxy = (com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) obj;
        // A JSON null for a required boolean throws IllegalArgumentException after the row has
        // already been created; whether that row stays depends on the caller's transaction.
        if (json.has("exentoBloqueo")) {
            if (json.isNull("exentoBloqueo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exentoBloqueo' to null.");
            } else {
                objProxy.realmSet$exentoBloqueo((boolean) json.getBoolean("exentoBloqueo"));
            }
        }
        // Example: {"nombre": null} stores null and {"nombre": "x"} stores x; without the key, the
        // default remains.
        if (json.has("nombre")) {
            if (json.isNull("nombre")) {
                objProxy.realmSet$nombre(null);
            } else {
                objProxy.realmSet$nombre((String) json.getString("nombre"));
            }
        }
        if (json.has("idTipoDocumento")) {
            if (json.isNull("idTipoDocumento")) {
                objProxy.realmSet$idTipoDocumento(null);
            } else {
                // On Android, org.json getInt converts numeric strings and truncates fractions, so
                // "7" and 7.9 both store 7; a value that cannot be converted throws JSONException.
                objProxy.realmSet$idTipoDocumento((int) json.getInt("idTipoDocumento"));
            }
        }
        if (json.has("idTipoAnunciante")) {
            if (json.isNull("idTipoAnunciante")) {
                objProxy.realmSet$idTipoAnunciante(null);
            } else {
                objProxy.realmSet$idTipoAnunciante((int) json.getInt("idTipoAnunciante"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                objProxy.realmSet$logoUrl(null);
            } else {
                objProxy.realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        if (json.has("idSapAnunciante")) {
            if (json.isNull("idSapAnunciante")) {
                objProxy.realmSet$idSapAnunciante(null);
            } else {
                objProxy.realmSet$idSapAnunciante((int) json.getInt("idSapAnunciante"));
            }
        }
        if (json.has("idEjecutivoVenta")) {
            if (json.isNull("idEjecutivoVenta")) {
                objProxy.realmSet$idEjecutivoVenta(null);
            } else {
                objProxy.realmSet$idEjecutivoVenta((int) json.getInt("idEjecutivoVenta"));
            }
        }
        if (json.has("idTipoInmobiliaria")) {
            if (json.isNull("idTipoInmobiliaria")) {
                objProxy.realmSet$idTipoInmobiliaria(null);
            } else {
                objProxy.realmSet$idTipoInmobiliaria((int) json.getInt("idTipoInmobiliaria"));
            }
        }
        if (json.has("idGrupoAnunciante")) {
            if (json.isNull("idGrupoAnunciante")) {
                objProxy.realmSet$idGrupoAnunciante(null);
            } else {
                objProxy.realmSet$idGrupoAnunciante((int) json.getInt("idGrupoAnunciante"));
            }
        }
        if (json.has("idOrigen")) {
            if (json.isNull("idOrigen")) {
                objProxy.realmSet$idOrigen(null);
            } else {
                objProxy.realmSet$idOrigen((String) json.getString("idOrigen"));
            }
        }
        if (json.has("numeroDocumento")) {
            if (json.isNull("numeroDocumento")) {
                objProxy.realmSet$numeroDocumento(null);
            } else {
                // getLong keeps the full 64-bit range, so values too large for an int are stored
                // exactly.
                objProxy.realmSet$numeroDocumento((long) json.getLong("numeroDocumento"));
            }
        }
        if (json.has("idCRM")) {
            if (json.isNull("idCRM")) {
                objProxy.realmSet$idCRM(null);
            } else {
                objProxy.realmSet$idCRM((int) json.getInt("idCRM"));
            }
        }
        if (json.has("idSistema")) {
            if (json.isNull("idSistema")) {
                objProxy.realmSet$idSistema(null);
            } else {
                objProxy.realmSet$idSistema((int) json.getInt("idSistema"));
            }
        }
        // Same rule as exentoBloqueo: the key may be absent, but it may not be null.
        if (json.has("aceptaGarantiasAP")) {
            if (json.isNull("aceptaGarantiasAP")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aceptaGarantiasAP' to null.");
            } else {
                objProxy.realmSet$aceptaGarantiasAP((boolean) json.getBoolean("aceptaGarantiasAP"));
            }
        }
        // The nested object is created or updated by the DatosContacto helper first, then linked.
        // Because the field was excluded above, this is the only link value written for it.
        if (json.has("datosContacto")) {
            if (json.isNull("datosContacto")) {
                objProxy.realmSet$datosContacto(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object, such as a
                // string or an array.
                DatosContacto datosContactoObj = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("datosContacto"), update);
                objProxy.realmSet$datosContacto(datosContactoObj);
            }
        }
        if (json.has("nombreInmobiliaria")) {
            if (json.isNull("nombreInmobiliaria")) {
                objProxy.realmSet$nombreInmobiliaria(null);
            } else {
                objProxy.realmSet$nombreInmobiliaria((String) json.getString("nombreInmobiliaria"));
            }
        }
        if (json.has("idEstadoAnunciante")) {
            if (json.isNull("idEstadoAnunciante")) {
                objProxy.realmSet$idEstadoAnunciante(null);
            } else {
                objProxy.realmSet$idEstadoAnunciante((int) json.getInt("idEstadoAnunciante"));
            }
        }
        if (json.has("razonSocial")) {
            if (json.isNull("razonSocial")) {
                objProxy.realmSet$razonSocial(null);
            } else {
                objProxy.realmSet$razonSocial((String) json.getString("razonSocial"));
            }
        }
        // Same nested handling for direccion: a JSON null clears the link, and an object is built
        // by the Direccion helper and linked.
        if (json.has("direccion")) {
            if (json.isNull("direccion")) {
                objProxy.realmSet$direccion(null);
            } else {
                Direccion directionObj = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("direccion"), update);
                objProxy.realmSet$direccion(directionObj);
            }
        }
        if (json.has("apellido")) {
            if (json.isNull("apellido")) {
                objProxy.realmSet$apellido(null);
            } else {
                objProxy.realmSet$apellido((String) json.getString("apellido"));
            }
        }
        if (json.has("idCondicionIva")) {
            if (json.isNull("idCondicionIva")) {
                objProxy.realmSet$idCondicionIva(null);
            } else {
                objProxy.realmSet$idCondicionIva((int) json.getInt("idCondicionIva"));
            }
        }
        if (json.has("cuit")) {
            if (json.isNull("cuit")) {
                objProxy.realmSet$cuit(null);
            } else {
                // Uses getLong like numeroDocumento, so the value is not narrowed to int.
                objProxy.realmSet$cuit((long) json.getLong("cuit"));
            }
        }
        if (json.has("idZonaVenta")) {
            if (json.isNull("idZonaVenta")) {
                objProxy.realmSet$idZonaVenta(null);
            } else {
                objProxy.realmSet$idZonaVenta((int) json.getInt("idZonaVenta"));
            }
        }
        // A null here throws after the fields listed earlier in this method have already been
        // written to the row.
        if (json.has("recibeAlertas")) {
            if (json.isNull("recibeAlertas")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recibeAlertas' to null.");
            } else {
                objProxy.realmSet$recibeAlertas((boolean) json.getBoolean("recibeAlertas"));
            }
        }
        if (json.has("informacionAdicional")) {
            if (json.isNull("informacionAdicional")) {
                objProxy.realmSet$informacionAdicional(null);
            } else {
                objProxy.realmSet$informacionAdicional((String) json.getString("informacionAdicional"));
            }
        }
        // The returned object is the managed proxy; fields absent from the JSON keep their
        // construction-time defaults.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain unmanaged AnuncianteRequest, then copies
     * it into the realm in one step at the end. Unknown names are skipped, and a field that never
     * appears keeps the model's initializer value. Nothing for this class is written to the realm
     * until the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static AnuncianteRequest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so the setters below act on plain fields and none of the proxy's
        // default-value rules apply.
        final AnuncianteRequest obj = new AnuncianteRequest();
        final com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface objProxy = (com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) obj;
        // Expects the reader to be positioned at an object start; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            // Field order in the stream does not matter; each name is matched against the chain
            // below.
            String name = reader.nextName();
            if (name.equals("exentoBloqueo")) {
                // peek comes before reading, because nextBoolean would throw on a null token; a
                // null is detected here and consumed with skipValue.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, leaving the reader after that value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exentoBloqueo' to null.");
                } else {
                    objProxy.realmSet$exentoBloqueo((boolean) reader.nextBoolean());
                }
            } else if (name.equals("nombre")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For nullable fields, the null token is skipped and the field is set to null
                    // explicitly.
                    objProxy.realmSet$nombre(null);
                } else {
                    objProxy.realmSet$nombre((String) reader.nextString());
                }
            } else if (name.equals("idTipoDocumento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idTipoDocumento(null);
                } else {
                    // JsonReader nextInt throws NumberFormatException when the number has a
                    // fraction or does not fit an int.
                    objProxy.realmSet$idTipoDocumento((int) reader.nextInt());
                }
            } else if (name.equals("idTipoAnunciante")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idTipoAnunciante(null);
                } else {
                    objProxy.realmSet$idTipoAnunciante((int) reader.nextInt());
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logoUrl(null);
                } else {
                    objProxy.realmSet$logoUrl((String) reader.nextString());
                }
            } else if (name.equals("idSapAnunciante")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idSapAnunciante(null);
                } else {
                    objProxy.realmSet$idSapAnunciante((int) reader.nextInt());
                }
            } else if (name.equals("idEjecutivoVenta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idEjecutivoVenta(null);
                } else {
                    objProxy.realmSet$idEjecutivoVenta((int) reader.nextInt());
                }
            } else if (name.equals("idTipoInmobiliaria")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idTipoInmobiliaria(null);
                } else {
                    objProxy.realmSet$idTipoInmobiliaria((int) reader.nextInt());
                }
            } else if (name.equals("idGrupoAnunciante")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idGrupoAnunciante(null);
                } else {
                    objProxy.realmSet$idGrupoAnunciante((int) reader.nextInt());
                }
            } else if (name.equals("idOrigen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idOrigen(null);
                } else {
                    objProxy.realmSet$idOrigen((String) reader.nextString());
                }
            } else if (name.equals("numeroDocumento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$numeroDocumento(null);
                } else {
                    // nextLong accepts any integral value in the 64-bit range.
                    objProxy.realmSet$numeroDocumento((long) reader.nextLong());
                }
            } else if (name.equals("idCRM")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idCRM(null);
                } else {
                    objProxy.realmSet$idCRM((int) reader.nextInt());
                }
            } else if (name.equals("idSistema")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idSistema(null);
                } else {
                    objProxy.realmSet$idSistema((int) reader.nextInt());
                }
            } else if (name.equals("aceptaGarantiasAP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null for this required boolean aborts the read; the unmanaged object built
                    // so far is discarded.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'aceptaGarantiasAP' to null.");
                } else {
                    objProxy.realmSet$aceptaGarantiasAP((boolean) reader.nextBoolean());
                }
            } else if (name.equals("datosContacto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$datosContacto(null);
                } else {
                    // The nested helper consumes the whole nested object from the same reader, so
                    // the loop resumes at the next name of this object.
                    DatosContacto datosContactoObj = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$datosContacto(datosContactoObj);
                }
            } else if (name.equals("nombreInmobiliaria")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombreInmobiliaria(null);
                } else {
                    objProxy.realmSet$nombreInmobiliaria((String) reader.nextString());
                }
            } else if (name.equals("idEstadoAnunciante")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idEstadoAnunciante(null);
                } else {
                    objProxy.realmSet$idEstadoAnunciante((int) reader.nextInt());
                }
            } else if (name.equals("razonSocial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$razonSocial(null);
                } else {
                    objProxy.realmSet$razonSocial((String) reader.nextString());
                }
            } else if (name.equals("direccion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$direccion(null);
                } else {
                    // Same nested read for direccion; the returned object is linked to the
                    // unmanaged parent.
                    Direccion directionObj = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$direccion(directionObj);
                }
            } else if (name.equals("apellido")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$apellido(null);
                } else {
                    objProxy.realmSet$apellido((String) reader.nextString());
                }
            } else if (name.equals("idCondicionIva")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idCondicionIva(null);
                } else {
                    objProxy.realmSet$idCondicionIva((int) reader.nextInt());
                }
            } else if (name.equals("cuit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cuit(null);
                } else {
                    // Read with nextLong so the full 64-bit range is kept.
                    objProxy.realmSet$cuit((long) reader.nextLong());
                }
            } else if (name.equals("idZonaVenta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idZonaVenta(null);
                } else {
                    objProxy.realmSet$idZonaVenta((int) reader.nextInt());
                }
            } else if (name.equals("recibeAlertas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recibeAlertas' to null.");
                } else {
                    // Primitive read; a string token such as "true" makes nextBoolean throw
                    // IllegalStateException.
                    objProxy.realmSet$recibeAlertas((boolean) reader.nextBoolean());
                }
            } else if (name.equals("informacionAdicional")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$informacionAdicional(null);
                } else {
                    objProxy.realmSet$informacionAdicional((String) reader.nextString());
                }
            } else {
                // An unknown name has its whole value skipped, nested objects included, so extra
                // fields in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; it throws if tokens of this object remain unread.
        reader.endObject();
        // copyToRealm copies the unmanaged object and its links into the realm and returns the
        // managed copy; the local object stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the per-thread context with the realm, this row and its column info, builds the proxy,
     * whose injection step reads that context, and clears the context, so a later construction on
     * this thread cannot pick up the same row.
     */
    static com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses defaults, so the model's initializers do not overwrite values already in
        // the row, and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AnuncianteRequest.class), false, Collections.<String>emptyList());
        com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy obj = new com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy();
        // Cleared right after construction; if construction throws, this line is not reached.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is a live proxy of a realm at the same path. It
     * rejects live proxies from another thread, and otherwise reuses a copy recorded in the cache
     * or makes a new one with copy. Frozen proxies skip the first checks and are copied unless
     * already cached.
     */
    public static AnuncianteRequest copyOrUpdate(Realm realm, AnuncianteRequestColumnInfo columnInfo, AnuncianteRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose state has no realm falls through and is treated like an unmanaged
            // object.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so even a same-path object from another
                // thread throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy call tree, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AnuncianteRequest) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged or foreign object. All 23 plain values go into an
     * OsObjectBuilder, the row is created in one call, a proxy is wrapped around it and cached,
     * and only then are the two links copied, each through its own proxy's copyOrUpdate.
     */
    public static AnuncianteRequest copy(Realm realm, AnuncianteRequestColumnInfo columnInfo, AnuncianteRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check itself instead of relying on copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnuncianteRequest) cachedRealmObject;
        }

        // The source may be a plain model object or a proxy; both implement the accessor
        // interface, so values are read the same way.
        com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface realmObjectSource = (com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) newObject;

        // Requires the AnuncianteRequest table to exist in this realm's schema.
        Table table = realm.getTable(AnuncianteRequest.class);
        // The caller's ImportFlag set is handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.exentoBloqueoColKey, realmObjectSource.realmGet$exentoBloqueo());
        // Nullable strings and integers are passed to the builder as they are, null included.
        builder.addString(columnInfo.nombreColKey, realmObjectSource.realmGet$nombre());
        builder.addInteger(columnInfo.idTipoDocumentoColKey, realmObjectSource.realmGet$idTipoDocumento());
        builder.addInteger(columnInfo.idTipoAnuncianteColKey, realmObjectSource.realmGet$idTipoAnunciante());
        builder.addString(columnInfo.logoUrlColKey, realmObjectSource.realmGet$logoUrl());
        builder.addInteger(columnInfo.idSapAnuncianteColKey, realmObjectSource.realmGet$idSapAnunciante());
        builder.addInteger(columnInfo.idEjecutivoVentaColKey, realmObjectSource.realmGet$idEjecutivoVenta());
        builder.addInteger(columnInfo.idTipoInmobiliariaColKey, realmObjectSource.realmGet$idTipoInmobiliaria());
        builder.addInteger(columnInfo.idGrupoAnuncianteColKey, realmObjectSource.realmGet$idGrupoAnunciante());
        builder.addString(columnInfo.idOrigenColKey, realmObjectSource.realmGet$idOrigen());
        // Long value passed through addInteger with no narrowing.
        builder.addInteger(columnInfo.numeroDocumentoColKey, realmObjectSource.realmGet$numeroDocumento());
        builder.addInteger(columnInfo.idCRMColKey, realmObjectSource.realmGet$idCRM());
        builder.addInteger(columnInfo.idSistemaColKey, realmObjectSource.realmGet$idSistema());
        builder.addBoolean(columnInfo.aceptaGarantiasAPColKey, realmObjectSource.realmGet$aceptaGarantiasAP());
        builder.addString(columnInfo.nombreInmobiliariaColKey, realmObjectSource.realmGet$nombreInmobiliaria());
        builder.addInteger(columnInfo.idEstadoAnuncianteColKey, realmObjectSource.realmGet$idEstadoAnunciante());
        builder.addString(columnInfo.razonSocialColKey, realmObjectSource.realmGet$razonSocial());
        builder.addString(columnInfo.apellidoColKey, realmObjectSource.realmGet$apellido());
        builder.addInteger(columnInfo.idCondicionIvaColKey, realmObjectSource.realmGet$idCondicionIva());
        builder.addInteger(columnInfo.cuitColKey, realmObjectSource.realmGet$cuit());
        builder.addInteger(columnInfo.idZonaVentaColKey, realmObjectSource.realmGet$idZonaVenta());
        builder.addBoolean(columnInfo.recibeAlertasColKey, realmObjectSource.realmGet$recibeAlertas());
        builder.addString(columnInfo.informacionAdicionalColKey, realmObjectSource.realmGet$informacionAdicional());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row; newProxyInstance refuses defaults, so the proxy's construction does
        // not overwrite the values just written.
        com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DatosContacto datosContactoObj = realmObjectSource.realmGet$datosContacto();
        // A null source link leaves the new row's link cleared.
        if (datosContactoObj == null) {
            realmObjectCopy.realmSet$datosContacto(null);
        } else {
            // A linked object already copied in this call tree is reused, so two parents sharing
            // one DatosContacto still share one row.
            DatosContacto cachedmodel$datosContacto = (DatosContacto) cache.get(datosContactoObj);
            if (cachedmodel$datosContacto != null) {
                realmObjectCopy.realmSet$datosContacto(cachedmodel$datosContacto);
            } else {
                // Otherwise the DatosContacto proxy's copyOrUpdate handles it with the same update
                // flag, cache and flags; its column info is fetched from this realm's schema.
                realmObjectCopy.realmSet$datosContacto(com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.DatosContactoColumnInfo) realm.getSchema().getColumnInfo(DatosContacto.class), datosContactoObj, update, cache, flags));
            }
        }

        Direccion direccionObj = realmObjectSource.realmGet$direccion();
        if (direccionObj == null) {
            realmObjectCopy.realmSet$direccion(null);
        } else {
            // Same cache-first lookup for direccion, so a Direccion reached earlier in the call
            // tree links to its existing copy.
            Direccion cachedmodel$direccion = (Direccion) cache.get(direccionObj);
            if (cachedmodel$direccion != null) {
                realmObjectCopy.realmSet$direccion(cachedmodel$direccion);
            } else {
                // An uncached Direccion is passed to its proxy's copyOrUpdate, and the result is
                // linked.
                realmObjectCopy.realmSet$direccion(com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.DireccionColumnInfo) realm.getSchema().getColumnInfo(Direccion.class), direccionObj, update, cache, flags));
            }
        }

        // The managed copy is returned; newObject itself is left as it was.
        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the native table without building a proxy, and returns the
     * new row's object key. A live proxy already in a realm at the same path is not written again;
     * its existing key is returned. Null values are skipped, so those cells keep the new row's
     * initial value.
     */
    public static long insert(Realm realm, AnuncianteRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, native pointer and column keys are fetched once per call and reused for every
        // write below.
        Table table = realm.getTable(AnuncianteRequest.class);
        long tableNativePtr = table.getNativePtr();
        AnuncianteRequestColumnInfo columnInfo = (AnuncianteRequestColumnInfo) realm.getSchema().getColumnInfo(AnuncianteRequest.class);
        // The row is created empty before any value is written.
        long objKey = OsObject.createRow(table);
        // Cached before links are followed, so a linked object that leads back here finds this key
        // instead of being inserted again.
        cache.put(object, objKey);
        // Booleans are written unconditionally; the final false marks the write as a real value
        // rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exentoBloqueoColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$exentoBloqueo(), false);
        String realmGet$nombre = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$nombre();
        // A null string is skipped rather than written; insertOrUpdate differs here and writes
        // null explicitly.
        if (realmGet$nombre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, objKey, realmGet$nombre, false);
        }
        Integer realmGet$idTipoDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoDocumento();
        if (realmGet$idTipoDocumento != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idTipoDocumentoColKey, objKey, realmGet$idTipoDocumento, false);
        }
        Integer realmGet$idTipoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoAnunciante();
        if (realmGet$idTipoAnunciante != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idTipoAnuncianteColKey, objKey, realmGet$idTipoAnunciante, false);
        }
        String realmGet$logoUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
        }
        Integer realmGet$idSapAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idSapAnunciante();
        if (realmGet$idSapAnunciante != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idSapAnuncianteColKey, objKey, realmGet$idSapAnunciante, false);
        }
        Integer realmGet$idEjecutivoVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idEjecutivoVenta();
        if (realmGet$idEjecutivoVenta != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idEjecutivoVentaColKey, objKey, realmGet$idEjecutivoVenta, false);
        }
        Integer realmGet$idTipoInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoInmobiliaria();
        if (realmGet$idTipoInmobiliaria != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, objKey, realmGet$idTipoInmobiliaria, false);
        }
        Integer realmGet$idGrupoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idGrupoAnunciante();
        if (realmGet$idGrupoAnunciante != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, objKey, realmGet$idGrupoAnunciante, false);
        }
        String realmGet$idOrigen = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idOrigen();
        if (realmGet$idOrigen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idOrigenColKey, objKey, realmGet$idOrigen, false);
        }
        Long realmGet$numeroDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$numeroDocumento();
        if (realmGet$numeroDocumento != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numeroDocumentoColKey, objKey, realmGet$numeroDocumento, false);
        }
        Integer realmGet$idCRM = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idCRM();
        if (realmGet$idCRM != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idCRMColKey, objKey, realmGet$idCRM, false);
        }
        Integer realmGet$idSistema = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idSistema();
        if (realmGet$idSistema != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idSistemaColKey, objKey, realmGet$idSistema, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.aceptaGarantiasAPColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$aceptaGarantiasAP(), false);
        // A linked object is inserted first when it is not yet cached, then linked by key; a null
        // link is left unset.
        DatosContacto datosContactoObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$datosContacto();
        if (datosContactoObj != null) {
            // The cache is shared across the whole insert, so one linked object with several
            // parents becomes a single row.
            Long cachedmodel$datosContacto = cache.get(datosContactoObj);
            if (cachedmodel$datosContacto == null) {
                // The nested insert returns the key of the linked row, or its existing key if it
                // already belongs to this realm.
                cachedmodel$datosContacto = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insert(realm, datosContactoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.datosContactoColKey, objKey, cachedmodel$datosContacto, false);
        }
        String realmGet$nombreInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$nombreInmobiliaria();
        if (realmGet$nombreInmobiliaria != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, objKey, realmGet$nombreInmobiliaria, false);
        }
        Integer realmGet$idEstadoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idEstadoAnunciante();
        if (realmGet$idEstadoAnunciante != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, objKey, realmGet$idEstadoAnunciante, false);
        }
        String realmGet$razonSocial = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$razonSocial();
        if (realmGet$razonSocial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, objKey, realmGet$razonSocial, false);
        }
        Direccion direccionObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$direccion();
        if (direccionObj != null) {
            Long cachedmodel$direccion = cache.get(direccionObj);
            if (cachedmodel$direccion == null) {
                cachedmodel$direccion = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insert(realm, direccionObj, cache);
            }
            // Same for direccion: link by the key found in the cache or returned by the nested
            // insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.direccionColKey, objKey, cachedmodel$direccion, false);
        }
        String realmGet$apellido = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$apellido();
        if (realmGet$apellido != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apellidoColKey, objKey, realmGet$apellido, false);
        }
        Integer realmGet$idCondicionIva = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idCondicionIva();
        if (realmGet$idCondicionIva != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idCondicionIvaColKey, objKey, realmGet$idCondicionIva, false);
        }
        Long realmGet$cuit = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$cuit();
        if (realmGet$cuit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cuitColKey, objKey, realmGet$cuit, false);
        }
        Integer realmGet$idZonaVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idZonaVenta();
        if (realmGet$idZonaVenta != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idZonaVentaColKey, objKey, realmGet$idZonaVenta, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.recibeAlertasColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$recibeAlertas(), false);
        String realmGet$informacionAdicional = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$informacionAdicional();
        if (realmGet$informacionAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, objKey, realmGet$informacionAdicional, false);
        }
        // The key of the row written here, or of the existing row in the early return above.
        return objKey;
    }

    /**
     * Same per-object writes as the single-object insert, but table, pointer and keys are fetched
     * once for the whole batch. Objects already in the cache are skipped entirely, and nothing is
     * returned; each object's key is left in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AnuncianteRequest.class);
        long tableNativePtr = table.getNativePtr();
        AnuncianteRequestColumnInfo columnInfo = (AnuncianteRequestColumnInfo) realm.getSchema().getColumnInfo(AnuncianteRequest.class);
        // Reassigned for each element; the cast throws ClassCastException if the iterator yields
        // another model type.
        AnuncianteRequest object = null;
        while (objects.hasNext()) {
            object = (AnuncianteRequest) objects.next();
            // An object met earlier in this batch, or already inserted as another object's link,
            // is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A live proxy of this realm only has its existing key recorded, then the loop
                    // moves on without writing.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the body matches the single-object insert for this element.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.exentoBloqueoColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$exentoBloqueo(), false);
                String realmGet$nombre = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$nombre();
                if (realmGet$nombre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, objKey, realmGet$nombre, false);
                }
                Integer realmGet$idTipoDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoDocumento();
                if (realmGet$idTipoDocumento != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idTipoDocumentoColKey, objKey, realmGet$idTipoDocumento, false);
                }
                Integer realmGet$idTipoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoAnunciante();
                if (realmGet$idTipoAnunciante != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idTipoAnuncianteColKey, objKey, realmGet$idTipoAnunciante, false);
                }
                String realmGet$logoUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
                }
                Integer realmGet$idSapAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idSapAnunciante();
                if (realmGet$idSapAnunciante != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idSapAnuncianteColKey, objKey, realmGet$idSapAnunciante, false);
                }
                Integer realmGet$idEjecutivoVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idEjecutivoVenta();
                if (realmGet$idEjecutivoVenta != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idEjecutivoVentaColKey, objKey, realmGet$idEjecutivoVenta, false);
                }
                Integer realmGet$idTipoInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoInmobiliaria();
                if (realmGet$idTipoInmobiliaria != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, objKey, realmGet$idTipoInmobiliaria, false);
                }
                Integer realmGet$idGrupoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idGrupoAnunciante();
                if (realmGet$idGrupoAnunciante != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, objKey, realmGet$idGrupoAnunciante, false);
                }
                String realmGet$idOrigen = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idOrigen();
                if (realmGet$idOrigen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idOrigenColKey, objKey, realmGet$idOrigen, false);
                }
                Long realmGet$numeroDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$numeroDocumento();
                if (realmGet$numeroDocumento != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numeroDocumentoColKey, objKey, realmGet$numeroDocumento, false);
                }
                Integer realmGet$idCRM = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idCRM();
                if (realmGet$idCRM != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idCRMColKey, objKey, realmGet$idCRM, false);
                }
                Integer realmGet$idSistema = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idSistema();
                if (realmGet$idSistema != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idSistemaColKey, objKey, realmGet$idSistema, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.aceptaGarantiasAPColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$aceptaGarantiasAP(), false);
                // Links are resolved through the same cache, so objects shared across the batch
                // are inserted once.
                DatosContacto datosContactoObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$datosContacto();
                if (datosContactoObj != null) {
                    Long cachedmodel$datosContacto = cache.get(datosContactoObj);
                    if (cachedmodel$datosContacto == null) {
                        cachedmodel$datosContacto = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insert(realm, datosContactoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.datosContactoColKey, objKey, cachedmodel$datosContacto, false);
                }
                String realmGet$nombreInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$nombreInmobiliaria();
                if (realmGet$nombreInmobiliaria != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, objKey, realmGet$nombreInmobiliaria, false);
                }
                Integer realmGet$idEstadoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idEstadoAnunciante();
                if (realmGet$idEstadoAnunciante != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, objKey, realmGet$idEstadoAnunciante, false);
                }
                String realmGet$razonSocial = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$razonSocial();
                if (realmGet$razonSocial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, objKey, realmGet$razonSocial, false);
                }
                Direccion direccionObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$direccion();
                if (direccionObj != null) {
                    Long cachedmodel$direccion = cache.get(direccionObj);
                    if (cachedmodel$direccion == null) {
                        cachedmodel$direccion = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insert(realm, direccionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.direccionColKey, objKey, cachedmodel$direccion, false);
                }
                String realmGet$apellido = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$apellido();
                if (realmGet$apellido != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apellidoColKey, objKey, realmGet$apellido, false);
                }
                Integer realmGet$idCondicionIva = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idCondicionIva();
                if (realmGet$idCondicionIva != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idCondicionIvaColKey, objKey, realmGet$idCondicionIva, false);
                }
                Long realmGet$cuit = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$cuit();
                if (realmGet$cuit != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cuitColKey, objKey, realmGet$cuit, false);
                }
                Integer realmGet$idZonaVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idZonaVenta();
                if (realmGet$idZonaVenta != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idZonaVentaColKey, objKey, realmGet$idZonaVenta, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.recibeAlertasColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$recibeAlertas(), false);
                String realmGet$informacionAdicional = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$informacionAdicional();
                if (realmGet$informacionAdicional != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, objKey, realmGet$informacionAdicional, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but every nullable column is written: null values set the cell to null,
     * null links are nullified explicitly, and linked objects go through the nested insertOrUpdate
     * helpers. No existing row is looked up, so each call that reaches createRow adds a row.
     */
    public static long insertOrUpdate(Realm realm, AnuncianteRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AnuncianteRequest.class);
        long tableNativePtr = table.getNativePtr();
        AnuncianteRequestColumnInfo columnInfo = (AnuncianteRequestColumnInfo) realm.getSchema().getColumnInfo(AnuncianteRequest.class);
        // A new row is created for each object that is not already managed by this realm.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exentoBloqueoColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$exentoBloqueo(), false);
        String realmGet$nombre = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$nombre();
        if (realmGet$nombre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, objKey, realmGet$nombre, false);
        } else {
            // The explicit null write keeps this cell matching the source even when the source
            // value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreColKey, objKey, false);
        }
        Integer realmGet$idTipoDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoDocumento();
        if (realmGet$idTipoDocumento != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idTipoDocumentoColKey, objKey, realmGet$idTipoDocumento, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTipoDocumentoColKey, objKey, false);
        }
        Integer realmGet$idTipoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoAnunciante();
        if (realmGet$idTipoAnunciante != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idTipoAnuncianteColKey, objKey, realmGet$idTipoAnunciante, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTipoAnuncianteColKey, objKey, false);
        }
        String realmGet$logoUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, objKey, false);
        }
        Integer realmGet$idSapAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idSapAnunciante();
        if (realmGet$idSapAnunciante != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idSapAnuncianteColKey, objKey, realmGet$idSapAnunciante, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idSapAnuncianteColKey, objKey, false);
        }
        Integer realmGet$idEjecutivoVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idEjecutivoVenta();
        if (realmGet$idEjecutivoVenta != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idEjecutivoVentaColKey, objKey, realmGet$idEjecutivoVenta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idEjecutivoVentaColKey, objKey, false);
        }
        Integer realmGet$idTipoInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoInmobiliaria();
        if (realmGet$idTipoInmobiliaria != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, objKey, realmGet$idTipoInmobiliaria, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, objKey, false);
        }
        Integer realmGet$idGrupoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idGrupoAnunciante();
        if (realmGet$idGrupoAnunciante != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, objKey, realmGet$idGrupoAnunciante, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, objKey, false);
        }
        String realmGet$idOrigen = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idOrigen();
        if (realmGet$idOrigen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idOrigenColKey, objKey, realmGet$idOrigen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idOrigenColKey, objKey, false);
        }
        Long realmGet$numeroDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$numeroDocumento();
        if (realmGet$numeroDocumento != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numeroDocumentoColKey, objKey, realmGet$numeroDocumento, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroDocumentoColKey, objKey, false);
        }
        Integer realmGet$idCRM = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idCRM();
        if (realmGet$idCRM != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idCRMColKey, objKey, realmGet$idCRM, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idCRMColKey, objKey, false);
        }
        Integer realmGet$idSistema = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idSistema();
        if (realmGet$idSistema != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idSistemaColKey, objKey, realmGet$idSistema, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idSistemaColKey, objKey, false);
        }
        // Required booleans are written the same way as in insert, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.aceptaGarantiasAPColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$aceptaGarantiasAP(), false);
        DatosContacto datosContactoObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$datosContacto();
        if (datosContactoObj != null) {
            Long cachedmodel$datosContacto = cache.get(datosContactoObj);
            if (cachedmodel$datosContacto == null) {
                // Nested objects go through insertOrUpdate rather than insert, so the same
                // null-writing rule applies down the link.
                cachedmodel$datosContacto = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insertOrUpdate(realm, datosContactoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.datosContactoColKey, objKey, cachedmodel$datosContacto, false);
        } else {
            // A null link is cleared explicitly instead of being left alone.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.datosContactoColKey, objKey);
        }
        String realmGet$nombreInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$nombreInmobiliaria();
        if (realmGet$nombreInmobiliaria != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, objKey, realmGet$nombreInmobiliaria, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreInmobiliariaColKey, objKey, false);
        }
        Integer realmGet$idEstadoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idEstadoAnunciante();
        if (realmGet$idEstadoAnunciante != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, objKey, realmGet$idEstadoAnunciante, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, objKey, false);
        }
        String realmGet$razonSocial = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$razonSocial();
        if (realmGet$razonSocial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, objKey, realmGet$razonSocial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.razonSocialColKey, objKey, false);
        }
        Direccion direccionObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$direccion();
        if (direccionObj != null) {
            Long cachedmodel$direccion = cache.get(direccionObj);
            if (cachedmodel$direccion == null) {
                cachedmodel$direccion = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insertOrUpdate(realm, direccionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.direccionColKey, objKey, cachedmodel$direccion, false);
        } else {
            // Same explicit clearing for a null direccion link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.direccionColKey, objKey);
        }
        String realmGet$apellido = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$apellido();
        if (realmGet$apellido != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apellidoColKey, objKey, realmGet$apellido, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apellidoColKey, objKey, false);
        }
        Integer realmGet$idCondicionIva = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idCondicionIva();
        if (realmGet$idCondicionIva != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idCondicionIvaColKey, objKey, realmGet$idCondicionIva, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idCondicionIvaColKey, objKey, false);
        }
        Long realmGet$cuit = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$cuit();
        if (realmGet$cuit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cuitColKey, objKey, realmGet$cuit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cuitColKey, objKey, false);
        }
        Integer realmGet$idZonaVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idZonaVenta();
        if (realmGet$idZonaVenta != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idZonaVentaColKey, objKey, realmGet$idZonaVenta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idZonaVentaColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.recibeAlertasColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$recibeAlertas(), false);
        String realmGet$informacionAdicional = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$informacionAdicional();
        if (realmGet$informacionAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, objKey, realmGet$informacionAdicional, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informacionAdicionalColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Like the batch insert, it fetches keys once, skips objects
     * already cached and records managed ones by their existing keys, but it writes nulls and
     * clears links explicitly for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AnuncianteRequest.class);
        long tableNativePtr = table.getNativePtr();
        AnuncianteRequestColumnInfo columnInfo = (AnuncianteRequestColumnInfo) realm.getSchema().getColumnInfo(AnuncianteRequest.class);
        AnuncianteRequest object = null;
        while (objects.hasNext()) {
            object = (AnuncianteRequest) objects.next();
            // Objects already handled in this batch, directly or as links, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A live proxy of this realm is recorded by its key and not written again.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a fresh row, cached before its links are followed.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.exentoBloqueoColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$exentoBloqueo(), false);
                String realmGet$nombre = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$nombre();
                if (realmGet$nombre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, objKey, realmGet$nombre, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreColKey, objKey, false);
                }
                Integer realmGet$idTipoDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoDocumento();
                if (realmGet$idTipoDocumento != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idTipoDocumentoColKey, objKey, realmGet$idTipoDocumento, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idTipoDocumentoColKey, objKey, false);
                }
                Integer realmGet$idTipoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoAnunciante();
                if (realmGet$idTipoAnunciante != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idTipoAnuncianteColKey, objKey, realmGet$idTipoAnunciante, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idTipoAnuncianteColKey, objKey, false);
                }
                String realmGet$logoUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, objKey, false);
                }
                Integer realmGet$idSapAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idSapAnunciante();
                if (realmGet$idSapAnunciante != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idSapAnuncianteColKey, objKey, realmGet$idSapAnunciante, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idSapAnuncianteColKey, objKey, false);
                }
                Integer realmGet$idEjecutivoVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idEjecutivoVenta();
                if (realmGet$idEjecutivoVenta != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idEjecutivoVentaColKey, objKey, realmGet$idEjecutivoVenta, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idEjecutivoVentaColKey, objKey, false);
                }
                Integer realmGet$idTipoInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idTipoInmobiliaria();
                if (realmGet$idTipoInmobiliaria != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, objKey, realmGet$idTipoInmobiliaria, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, objKey, false);
                }
                Integer realmGet$idGrupoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idGrupoAnunciante();
                if (realmGet$idGrupoAnunciante != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, objKey, realmGet$idGrupoAnunciante, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, objKey, false);
                }
                String realmGet$idOrigen = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idOrigen();
                if (realmGet$idOrigen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idOrigenColKey, objKey, realmGet$idOrigen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idOrigenColKey, objKey, false);
                }
                Long realmGet$numeroDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$numeroDocumento();
                if (realmGet$numeroDocumento != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numeroDocumentoColKey, objKey, realmGet$numeroDocumento, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroDocumentoColKey, objKey, false);
                }
                Integer realmGet$idCRM = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idCRM();
                if (realmGet$idCRM != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idCRMColKey, objKey, realmGet$idCRM, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idCRMColKey, objKey, false);
                }
                Integer realmGet$idSistema = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idSistema();
                if (realmGet$idSistema != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idSistemaColKey, objKey, realmGet$idSistema, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idSistemaColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.aceptaGarantiasAPColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$aceptaGarantiasAP(), false);
                DatosContacto datosContactoObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$datosContacto();
                if (datosContactoObj != null) {
                    Long cachedmodel$datosContacto = cache.get(datosContactoObj);
                    if (cachedmodel$datosContacto == null) {
                        // Links in the batch use the nested insertOrUpdate, sharing this batch's
                        // cache.
                        cachedmodel$datosContacto = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insertOrUpdate(realm, datosContactoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.datosContactoColKey, objKey, cachedmodel$datosContacto, false);
                } else {
                    // A null link is nullified rather than skipped.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.datosContactoColKey, objKey);
                }
                String realmGet$nombreInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$nombreInmobiliaria();
                if (realmGet$nombreInmobiliaria != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, objKey, realmGet$nombreInmobiliaria, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreInmobiliariaColKey, objKey, false);
                }
                Integer realmGet$idEstadoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idEstadoAnunciante();
                if (realmGet$idEstadoAnunciante != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, objKey, realmGet$idEstadoAnunciante, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, objKey, false);
                }
                String realmGet$razonSocial = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$razonSocial();
                if (realmGet$razonSocial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, objKey, realmGet$razonSocial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.razonSocialColKey, objKey, false);
                }
                Direccion direccionObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$direccion();
                if (direccionObj != null) {
                    Long cachedmodel$direccion = cache.get(direccionObj);
                    if (cachedmodel$direccion == null) {
                        cachedmodel$direccion = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insertOrUpdate(realm, direccionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.direccionColKey, objKey, cachedmodel$direccion, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.direccionColKey, objKey);
                }
                String realmGet$apellido = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$apellido();
                if (realmGet$apellido != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apellidoColKey, objKey, realmGet$apellido, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apellidoColKey, objKey, false);
                }
                Integer realmGet$idCondicionIva = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idCondicionIva();
                if (realmGet$idCondicionIva != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idCondicionIvaColKey, objKey, realmGet$idCondicionIva, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idCondicionIvaColKey, objKey, false);
                }
                Long realmGet$cuit = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$cuit();
                if (realmGet$cuit != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cuitColKey, objKey, realmGet$cuit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cuitColKey, objKey, false);
                }
                Integer realmGet$idZonaVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$idZonaVenta();
                if (realmGet$idZonaVenta != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idZonaVentaColKey, objKey, realmGet$idZonaVenta, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idZonaVentaColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.recibeAlertasColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$recibeAlertas(), false);
                String realmGet$informacionAdicional = ((com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) object).realmGet$informacionAdicional();
                if (realmGet$informacionAdicional != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, objKey, realmGet$informacionAdicional, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.informacionAdicionalColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links down to maxDepth; links
     * beyond the limit become null. For each source object the cache records the copy and the
     * smallest depth at which it was filled, so a shared or cyclic object is copied once but
     * refilled when reached at a shallower depth. Example: with maxDepth 0 the root is copied at
     * depth 0, and both links, requested at depth 1, come back null.
     */
    public static AnuncianteRequest createDetachedCopy(AnuncianteRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit and a null link both return null, which the caller stores as an
        // unset link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Lookup by source object; the entry holds both the copy and the depth it was filled at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnuncianteRequest unmanagedObject;
        // First visit: a new unmanaged object is registered at the current depth before its fields
        // are filled, so a cycle back to it returns this same object.
        if (cachedObject == null) {
            unmanagedObject = new AnuncianteRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (AnuncianteRequest) cachedObject.object;
        } else {
            // Reached now at a shallower depth: the same object is reused but refilled so its
            // links can go further, and minDepth is lowered to record that.
            unmanagedObject = (AnuncianteRequest) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface realmSource = (com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface) realmObject;
        // Assumes the source is a proxy; a plain unmanaged object would fail this cast.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Plain values are copied by reading each accessor on the source and writing the unmanaged
        // copy's field.
        unmanagedCopy.realmSet$exentoBloqueo(realmSource.realmGet$exentoBloqueo());
        unmanagedCopy.realmSet$nombre(realmSource.realmGet$nombre());
        unmanagedCopy.realmSet$idTipoDocumento(realmSource.realmGet$idTipoDocumento());
        unmanagedCopy.realmSet$idTipoAnunciante(realmSource.realmGet$idTipoAnunciante());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmanagedCopy.realmSet$idSapAnunciante(realmSource.realmGet$idSapAnunciante());
        unmanagedCopy.realmSet$idEjecutivoVenta(realmSource.realmGet$idEjecutivoVenta());
        unmanagedCopy.realmSet$idTipoInmobiliaria(realmSource.realmGet$idTipoInmobiliaria());
        unmanagedCopy.realmSet$idGrupoAnunciante(realmSource.realmGet$idGrupoAnunciante());
        unmanagedCopy.realmSet$idOrigen(realmSource.realmGet$idOrigen());
        unmanagedCopy.realmSet$numeroDocumento(realmSource.realmGet$numeroDocumento());
        unmanagedCopy.realmSet$idCRM(realmSource.realmGet$idCRM());
        unmanagedCopy.realmSet$idSistema(realmSource.realmGet$idSistema());
        unmanagedCopy.realmSet$aceptaGarantiasAP(realmSource.realmGet$aceptaGarantiasAP());
        // The link is copied one level deeper; the nested helper returns null for a null link or
        // when the depth runs out.
        unmanagedCopy.realmSet$datosContacto(com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createDetachedCopy(realmSource.realmGet$datosContacto(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$nombreInmobiliaria(realmSource.realmGet$nombreInmobiliaria());
        unmanagedCopy.realmSet$idEstadoAnunciante(realmSource.realmGet$idEstadoAnunciante());
        unmanagedCopy.realmSet$razonSocial(realmSource.realmGet$razonSocial());
        // Same depth-limited copy for direccion, sharing this call's cache.
        unmanagedCopy.realmSet$direccion(com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createDetachedCopy(realmSource.realmGet$direccion(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$apellido(realmSource.realmGet$apellido());
        unmanagedCopy.realmSet$idCondicionIva(realmSource.realmGet$idCondicionIva());
        unmanagedCopy.realmSet$cuit(realmSource.realmGet$cuit());
        unmanagedCopy.realmSet$idZonaVenta(realmSource.realmGet$idZonaVenta());
        unmanagedCopy.realmSet$recibeAlertas(realmSource.realmGet$recibeAlertas());
        unmanagedCopy.realmSet$informacionAdicional(realmSource.realmGet$informacionAdicional());

        // Returns the unmanaged object, either new or taken from the cache and refilled.
        return unmanagedObject;
    }

    /**
     * Gives static helpers and other realm code this proxy's realm and row; it is null only before
     * injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme, so it agrees with
     * equals, which requires all three to match. Frozen state and version are left out, so the
     * hash stays the same as the realm advances. Example: a row with object key 5 adds (int)(5 ^
     * 0) = 5 in the last step.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves, the same result as
        // Long.hashCode.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same proxy class, on realms with the same
     * path, the same frozen state and the same version, and point at the same table and object
     * key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain model object never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy aAnuncianteRequest = (com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxy)o;

        BaseRealm otherRealm = aAnuncianteRequest.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal here.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen snapshot never equals a live proxy of the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes proxies of the same row on realms at different versions unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnuncianteRequest.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, like the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final test: row identity by object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aAnuncianteRequest.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
