/*
 * Connects the RealmConversacionMensaje model to its Realm table through a proxy subclass whose
 * accessors read and write the backing row by column key. Static helpers build the expected table
 * schema, import JSON, copy or insert unmanaged instances, and make detached copies.
 * RealmConversacionMensajeColumnInfo resolves the fifteen column names to keys once per opened
 * schema, and every accessor and insert helper finds its columns through it. A proxy can only be
 * used after realm$injectObjectContext has taken the Realm, row and column info from the
 * thread-local object context, which newProxyInstance fills just before construction. Every getter
 * first calls checkIfValid on the owning Realm.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Each instance stands for one row and extends the model type, so code that expects a
 * RealmConversacionMensaje can be handed a live row instead. Getters return what the row holds at
 * the moment of the call, not values kept in Java fields.
 */
public class com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy extends RealmConversacionMensaje
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface {

    /**
     * Holds one long column key per persisted field, resolved by column name from a given schema.
     * The keys belong to the schema they were read from, so instances are built from an opened
     * Realm's schema through createColumnInfo and never hard-coded.
     */
    static final class RealmConversacionMensajeColumnInfo extends ColumnInfo {
        long idColKey;
        long pendingIdColKey;
        long dateColKey;
        long contentColKey;
        long idParticipanteColKey;
        long remitente_idColKey;
        long remitente_idAnnouncerColKey;
        long remitente_idUsuarioColKey;
        long remitente_emailColKey;
        long remitente_phoneColKey;
        long remitente_nameColKey;
        long remitente_status_dateColKey;
        long remitente_status_idColKey;
        long statusColKey;
        long remitente_isImportantColKey;

        /**
         * Looks up each property of the RealmConversacionMensaje object schema by name. The count
         * passed to super matches the fifteen addColumnDetails calls that follow, so a new column
         * needs a new key field, a lookup here and a line in copy.
         */
        RealmConversacionMensajeColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmConversacionMensaje");
            // The Java name and the stored name are the same string for every column here; the
            // returned key is the one each accessor for that column reads and writes through.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pendingIdColKey = addColumnDetails("pendingId", "pendingId", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.idParticipanteColKey = addColumnDetails("idParticipante", "idParticipante", objectSchemaInfo);
            this.remitente_idColKey = addColumnDetails("remitente_id", "remitente_id", objectSchemaInfo);
            this.remitente_idAnnouncerColKey = addColumnDetails("remitente_idAnnouncer", "remitente_idAnnouncer", objectSchemaInfo);
            this.remitente_idUsuarioColKey = addColumnDetails("remitente_idUsuario", "remitente_idUsuario", objectSchemaInfo);
            this.remitente_emailColKey = addColumnDetails("remitente_email", "remitente_email", objectSchemaInfo);
            this.remitente_phoneColKey = addColumnDetails("remitente_phone", "remitente_phone", objectSchemaInfo);
            this.remitente_nameColKey = addColumnDetails("remitente_name", "remitente_name", objectSchemaInfo);
            this.remitente_status_dateColKey = addColumnDetails("remitente_status_date", "remitente_status_date", objectSchemaInfo);
            this.remitente_status_idColKey = addColumnDetails("remitente_status_id", "remitente_status_id", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.remitente_isImportantColKey = addColumnDetails("remitente_isImportant", "remitente_isImportant", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The mutability flag is handed to the base class,
         * and the call to copy then transfers all fifteen keys from src into this instance.
         */
        RealmConversacionMensajeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same keys as this one, with the caller's mutable flag
         * carried through to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmConversacionMensajeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmConversacionMensajeColumnInfo src = (RealmConversacionMensajeColumnInfo) rawSrc;
            final RealmConversacionMensajeColumnInfo dst = (RealmConversacionMensajeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.pendingIdColKey = src.pendingIdColKey;
            dst.dateColKey = src.dateColKey;
            dst.contentColKey = src.contentColKey;
            dst.idParticipanteColKey = src.idParticipanteColKey;
            dst.remitente_idColKey = src.remitente_idColKey;
            dst.remitente_idAnnouncerColKey = src.remitente_idAnnouncerColKey;
            dst.remitente_idUsuarioColKey = src.remitente_idUsuarioColKey;
            dst.remitente_emailColKey = src.remitente_emailColKey;
            dst.remitente_phoneColKey = src.remitente_phoneColKey;
            dst.remitente_nameColKey = src.remitente_nameColKey;
            dst.remitente_status_dateColKey = src.remitente_status_dateColKey;
            dst.remitente_status_idColKey = src.remitente_status_idColKey;
            dst.statusColKey = src.statusColKey;
            dst.remitente_isImportantColKey = src.remitente_isImportantColKey;
        }
    }

    /**
     * One shared constant for the alias argument of every schema-builder call below. Because it is
     * a compile-time constant, createExpectedObjectSchemaInfo can use it during static
     * initialization regardless of field order.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor dereferences it, so it must be
     * filled before any getter or setter runs.
     */
    private RealmConversacionMensajeColumnInfo columnInfo;
    /**
     * Assigned only in realm$injectObjectContext. It tracks the owning Realm, the backing row, the
     * construction phase and whether default values are accepted. While it is null the proxy
     * counts as not yet injected.
     */
    private ProxyState<RealmConversacionMensaje> proxyState;

    /**
     * The field has no initializer, so a value assigned while the superclass constructor runs
     * survives into this body. This line needs proxyState to be non-null. newProxyInstance fills
     * the thread-local context that realm$injectObjectContext reads before it calls this
     * constructor. setConstructionFinished ends the phase in which setters take the default-value
     * branch.
     */
    com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState is set, later calls return at once and the state from the first
     * injection is kept. BaseRealm.objectContext is a thread-local, so the proxy must be built on
     * the thread that filled it. The cast throws ClassCastException if the context holds column
     * info for another class.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmConversacionMensajeColumnInfo) context.getColumnInfo();
        // ProxyState is created first and then filled from the context. The accept-default flag
        // decides whether setter calls made during construction reach the row, and the exclude
        // list is stored as given.
        this.proxyState = new ProxyState<RealmConversacionMensaje>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The id column is required, so no null check is made. The stored 64-bit value is narrowed to
     * int, so only the low 32 bits survive: a stored 4294967301 would read back as 5.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Setters take one of two paths. While the proxy is under construction they write only if
     * default values are accepted, going through the Table with a trailing true flag. Otherwise
     * the Realm is validated and the row is written directly. With acceptDefaultValue false, as
     * newProxyInstance sets it, an assignment made during construction is dropped and the row
     * keeps its stored value.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The write goes through the row's Table and object key rather than the Row itself,
            // and the trailing true marks it as a default-value write.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            // Validation comes before the write, so a closed Realm or a call from another thread
            // fails before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * A nullable integer: isNull is checked first and yields null. Otherwise the long is narrowed
     * to int as in realmGet$id, so stored values outside int range wrap around.
     */
    @Override
    public Integer realmGet$pendingId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pendingIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pendingIdColKey);
    }

    /**
     * Same two-path shape as realmSet$id, with one more split: a null argument clears the cell
     * with setNull instead of calling setLong. Passing null therefore stores an empty cell, not 0.
     */
    @Override
    public void realmSet$pendingId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pendingIdColKey, row.getObjectKey(), true);
            } else {
                // Unboxed to a long for the Table call; only reached when value is non-null, so no
                // NullPointerException comes from unboxing.
                row.getTable().setLong(columnInfo.pendingIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.pendingIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.pendingIdColKey, value);
            }
        }
    }

    /**
     * There is no isNull check for strings; a cleared cell is expected to come back as null, as
     * the null tests in toString assume.
     */
    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * A null value goes to setNull and any other string goes to setString, in both the
     * construction path and the normal path. The column is plain STRING in the schema, so the text
     * is not parsed as a date or checked for format.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
            }
        }
    }

    /**
     * Returns content exactly as stored; no trimming, length limit or other transformation is
     * applied here.
     */
    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    /**
     * Only the column key differs from realmSet$date. A proxy whose Realm is closed throws from
     * checkIfValid on the normal path, but the construction branch runs no validity check at all.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
            }
        }
    }

    /**
     * Returns Integer rather than int so that an empty cell can be told apart from a stored 0.
     */
    @Override
    public Integer realmGet$idParticipante() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idParticipanteColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idParticipanteColKey);
    }

    /**
     * During construction with defaults accepted, a null argument still writes an explicit null
     * marked as a default rather than skipping the column.
     */
    @Override
    public void realmSet$idParticipante(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idParticipanteColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idParticipanteColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idParticipanteColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idParticipanteColKey, value);
            }
        }
    }

    /**
     * remitente_id, remitente_idAnnouncer and remitente_idUsuario are three separate nullable
     * integer columns; nothing here links them or requires any of them to be set.
     */
    @Override
    public Integer realmGet$remitente_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.remitente_idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.remitente_idColKey);
    }

    /**
     * A null argument clears the cell and any other value is written as a long. The int range of
     * Integer means no narrowing happens on the way in.
     */
    @Override
    public void realmSet$remitente_id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remitente_idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.remitente_idColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remitente_idColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.remitente_idColKey, value);
            }
        }
    }

    /**
     * Reads remitente_idAnnouncer with the same null-then-narrow sequence as the other nullable
     * integer getters.
     */
    @Override
    public Integer realmGet$remitente_idAnnouncer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.remitente_idAnnouncerColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.remitente_idAnnouncerColKey);
    }

    /**
     * Writes remitente_idAnnouncer the same way, with a null argument clearing the cell rather
     * than storing 0.
     */
    @Override
    public void realmSet$remitente_idAnnouncer(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remitente_idAnnouncerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.remitente_idAnnouncerColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remitente_idAnnouncerColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.remitente_idAnnouncerColKey, value);
            }
        }
    }

    /**
     * Reads remitente_idUsuario; an empty cell yields null, and any other value is narrowed from
     * long to int.
     */
    @Override
    public Integer realmGet$remitente_idUsuario() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.remitente_idUsuarioColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.remitente_idUsuarioColKey);
    }

    /**
     * Writes remitente_idUsuario; during construction with defaults ignored, the call returns
     * without touching the row.
     */
    @Override
    public void realmSet$remitente_idUsuario(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remitente_idUsuarioColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.remitente_idUsuarioColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remitente_idUsuarioColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.remitente_idUsuarioColKey, value);
            }
        }
    }

    /**
     * Returns remitente_email as stored; no format check is applied on read or on write.
     */
    @Override
    public String realmGet$remitente_email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remitente_emailColKey);
    }

    /**
     * Writes remitente_email; a null argument clears the cell and any other string is stored
     * unchanged.
     */
    @Override
    public void realmSet$remitente_email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remitente_emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remitente_emailColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remitente_emailColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remitente_emailColKey, value);
            }
        }
    }

    /**
     * Returns remitente_phone as text; it is a STRING column, so no number parsing or
     * normalization happens here.
     */
    @Override
    public String realmGet$remitente_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remitente_phoneColKey);
    }

    /**
     * Writes remitente_phone; a null argument clears the cell and any other string is stored
     * unchanged.
     */
    @Override
    public void realmSet$remitente_phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remitente_phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remitente_phoneColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remitente_phoneColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remitente_phoneColKey, value);
            }
        }
    }

    /**
     * Returns remitente_name as stored, or null for a cleared cell.
     */
    @Override
    public String realmGet$remitente_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remitente_nameColKey);
    }

    /**
     * Writes remitente_name; the construction branch writes only when default values are accepted.
     */
    @Override
    public void realmSet$remitente_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remitente_nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remitente_nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remitente_nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remitente_nameColKey, value);
            }
        }
    }

    /**
     * remitente_status_date is a STRING column, like date, so whatever text was stored comes back
     * unchanged and unparsed.
     */
    @Override
    public String realmGet$remitente_status_date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remitente_status_dateColKey);
    }

    /**
     * Writes remitente_status_date as text; a null argument clears the cell.
     */
    @Override
    public void realmSet$remitente_status_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remitente_status_dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remitente_status_dateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remitente_status_dateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remitente_status_dateColKey, value);
            }
        }
    }

    /**
     * Reads remitente_status_id; an empty cell yields null, and any other value is narrowed from
     * long to int.
     */
    @Override
    public Integer realmGet$remitente_status_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.remitente_status_idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.remitente_status_idColKey);
    }

    /**
     * Writes remitente_status_id; a null argument clears the cell rather than storing 0.
     */
    @Override
    public void realmSet$remitente_status_id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remitente_status_idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.remitente_status_idColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remitente_status_idColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.remitente_status_idColKey, value);
            }
        }
    }

    /**
     * Reads the status column. Its meaning as a number is not interpreted anywhere in this class;
     * it is stored and returned as a plain integer.
     */
    @Override
    public Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Writes status; like the other nullable setters, null clears the cell and any other value is
     * written as a long.
     */
    @Override
    public void realmSet$status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
            }
        }
    }

    /**
     * A required boolean, so there is no null check. Rows made by the insert helpers below always
     * hold an explicit value, because they write this column unconditionally.
     */
    @Override
    public boolean realmGet$remitente_isImportant() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.remitente_isImportantColKey);
    }

    /**
     * There is no null branch, because the primitive parameter matches the required column.
     */
    @Override
    public void realmSet$remitente_isImportant(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the Table with the default flag set, as in the other
            // construction-phase setters.
            row.getTable().setBoolean(columnInfo.remitente_isImportantColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.remitente_isImportantColKey, value);
        }
    }

    /**
     * Describes the table as this class expects it to exist, with room for fifteen persisted and
     * no computed properties. The required flags on id and remitente_isImportant match their
     * primitive accessors, and every other column is nullable to match the Integer and String
     * accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmConversacionMensaje", false, 15, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        // No column is a primary key or indexed. Nothing in the schema keeps two rows from sharing
        // an id, and the insert helpers below do not search for an existing one.
        builder.addPersistedProperty(NO_ALIAS, "pendingId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idParticipante", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remitente_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remitente_idAnnouncer", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remitente_idUsuario", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remitente_email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remitente_phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remitente_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remitente_status_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remitente_status_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, false);
        // Marked required, so this column holds no nulls and its getter can return a primitive
        // boolean.
        builder.addPersistedProperty(NO_ALIAS, "remitente_isImportant", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened Realm. Column keys come from that live schema, not from
     * expectedObjectSchemaInfo.
     */
    public static RealmConversacionMensajeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmConversacionMensajeColumnInfo(schemaInfo);
    }

    /**
     * The name under which the table is registered, the same string used in the schema builder and
     * in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RealmConversacionMensaje";
    }

    /**
     * Exposes the internal table name as a constant, equal to the name getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmConversacionMensaje";
    }

    /**
     * Creates a new managed object first, then copies the JSON keys that are present onto it
     * through the proxy setters. Missing keys leave the new row's initial values in place, and
     * keys outside the schema are ignored. An explicit JSON null is stored as null for nullable
     * fields but raises IllegalArgumentException for id and remitente_isImportant. A failure
     * partway leaves the already-created row holding only the fields set before it.
     */
    @SuppressWarnings("cast")
    public static RealmConversacionMensaje createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument asks for default values to be accepted, so assignments made while the
        // proxy is constructed are written to the new row.
        RealmConversacionMensaje obj = realm.createObjectInternal(RealmConversacionMensaje.class, true, excludeFields);
        final com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface) obj;
        // has separates a missing key from an explicit null: a missing id leaves the column as
        // created, while a null id throws.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // getInt coerces the JSON value. A number like 12.9 becomes 12, a numeric string like
            // "12" is parsed, and a non-numeric value throws JSONException.
            objProxy.realmSet$id((int) json.getInt("id"));
        }
        if (json.has("pendingId")) {
            if (json.isNull("pendingId")) {
                objProxy.realmSet$pendingId(null);
            } else {
                // The int from getInt is boxed to Integer for the nullable setter; the explicit
                // cast changes nothing.
                objProxy.realmSet$pendingId((int) json.getInt("pendingId"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                // getString converts a non-string value to text, so a JSON number 5 would be
                // stored as the string "5".
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("idParticipante")) {
            if (json.isNull("idParticipante")) {
                objProxy.realmSet$idParticipante(null);
            } else {
                objProxy.realmSet$idParticipante((int) json.getInt("idParticipante"));
            }
        }
        if (json.has("remitente_id")) {
            if (json.isNull("remitente_id")) {
                objProxy.realmSet$remitente_id(null);
            } else {
                objProxy.realmSet$remitente_id((int) json.getInt("remitente_id"));
            }
        }
        if (json.has("remitente_idAnnouncer")) {
            if (json.isNull("remitente_idAnnouncer")) {
                objProxy.realmSet$remitente_idAnnouncer(null);
            } else {
                objProxy.realmSet$remitente_idAnnouncer((int) json.getInt("remitente_idAnnouncer"));
            }
        }
        if (json.has("remitente_idUsuario")) {
            if (json.isNull("remitente_idUsuario")) {
                objProxy.realmSet$remitente_idUsuario(null);
            } else {
                objProxy.realmSet$remitente_idUsuario((int) json.getInt("remitente_idUsuario"));
            }
        }
        if (json.has("remitente_email")) {
            if (json.isNull("remitente_email")) {
                objProxy.realmSet$remitente_email(null);
            } else {
                objProxy.realmSet$remitente_email((String) json.getString("remitente_email"));
            }
        }
        if (json.has("remitente_phone")) {
            if (json.isNull("remitente_phone")) {
                objProxy.realmSet$remitente_phone(null);
            } else {
                objProxy.realmSet$remitente_phone((String) json.getString("remitente_phone"));
            }
        }
        if (json.has("remitente_name")) {
            if (json.isNull("remitente_name")) {
                objProxy.realmSet$remitente_name(null);
            } else {
                objProxy.realmSet$remitente_name((String) json.getString("remitente_name"));
            }
        }
        if (json.has("remitente_status_date")) {
            if (json.isNull("remitente_status_date")) {
                objProxy.realmSet$remitente_status_date(null);
            } else {
                objProxy.realmSet$remitente_status_date((String) json.getString("remitente_status_date"));
            }
        }
        if (json.has("remitente_status_id")) {
            if (json.isNull("remitente_status_id")) {
                objProxy.realmSet$remitente_status_id(null);
            } else {
                objProxy.realmSet$remitente_status_id((int) json.getInt("remitente_status_id"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("remitente_isImportant")) {
            if (json.isNull("remitente_isImportant")) {
                // remitente_isImportant follows the same rule as id: an explicit null is rejected
                // because the column is required, while a missing key leaves the created value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'remitente_isImportant' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any letter case; any
                // other value throws JSONException.
                objProxy.realmSet$remitente_isImportant((boolean) json.getBoolean("remitente_isImportant"));
            }
        }
        // The returned object is the managed proxy itself, so later changes made through it write
        // to the row.
        return obj;
    }

    /**
     * Unlike the JSONObject path, values are first collected into an unmanaged
     * RealmConversacionMensaje. They are copied into the Realm by copyToRealm only after the whole
     * object has been read, so a parse error or a rejected null leaves no new row. Keys are
     * applied in the order they appear, and a key repeated in the stream is applied again, so the
     * last value wins.
     */
    @SuppressWarnings("cast")
    public static RealmConversacionMensaje createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final RealmConversacionMensaje obj = new RealmConversacionMensaje();
        final com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface) obj;
        // The reader must be at the start of an object or beginObject throws. endObject below
        // consumes the closing brace, so the caller can go on reading whatever follows.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is checked with peek before reading, because nextInt does not
                // accept a JSON null.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the exception is thrown, so the reader is
                    // already past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt also parses quoted numbers like "7", and throws for numbers that are
                    // not exact ints, such as 1.5.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("pendingId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pendingId(null);
                } else {
                    objProxy.realmSet$pendingId((int) reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else {
                    // nextString returns a JSON number as its text, so 42 would be stored as "42".
                    objProxy.realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                    objProxy.realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("idParticipante")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idParticipante(null);
                } else {
                    objProxy.realmSet$idParticipante((int) reader.nextInt());
                }
            } else if (name.equals("remitente_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remitente_id(null);
                } else {
                    objProxy.realmSet$remitente_id((int) reader.nextInt());
                }
            } else if (name.equals("remitente_idAnnouncer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remitente_idAnnouncer(null);
                } else {
                    objProxy.realmSet$remitente_idAnnouncer((int) reader.nextInt());
                }
            } else if (name.equals("remitente_idUsuario")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remitente_idUsuario(null);
                } else {
                    objProxy.realmSet$remitente_idUsuario((int) reader.nextInt());
                }
            } else if (name.equals("remitente_email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remitente_email(null);
                } else {
                    objProxy.realmSet$remitente_email((String) reader.nextString());
                }
            } else if (name.equals("remitente_phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remitente_phone(null);
                } else {
                    objProxy.realmSet$remitente_phone((String) reader.nextString());
                }
            } else if (name.equals("remitente_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remitente_name(null);
                } else {
                    objProxy.realmSet$remitente_name((String) reader.nextString());
                }
            } else if (name.equals("remitente_status_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remitente_status_date(null);
                } else {
                    objProxy.realmSet$remitente_status_date((String) reader.nextString());
                }
            } else if (name.equals("remitente_status_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remitente_status_id(null);
                } else {
                    objProxy.realmSet$remitente_status_id((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("remitente_isImportant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remitente_isImportant' to null.");
                } else {
                    // nextBoolean accepts only a JSON true or false literal; a quoted "true" makes
                    // it throw.
                    objProxy.realmSet$remitente_isImportant((boolean) reader.nextBoolean());
                }
            } else {
                // A name that matches no column is skipped along with its whole value, including
                // any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the filled unmanaged object into a new row and returns the managed
        // instance; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * The proxy must be constructed between objectContext.set and clear, because construction
     * reads this thread-local context. Clearing it afterwards keeps the next construction on this
     * thread from inheriting this Realm and row.
     */
    static com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from this Realm's schema, so the proxy uses the keys of the file it
        // belongs to. The false argument is the accept-default flag that the construction-phase
        // setters check.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmConversacionMensaje.class), false, Collections.<String>emptyList());
        com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy obj = new com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether a copy is needed at all. A live proxy whose Realm runs on another thread is
     * rejected, and one already in a Realm with the same path is returned unchanged. Frozen
     * proxies skip both checks and are copied like unmanaged objects. Otherwise the cache, which
     * maps source objects to proxies made earlier in the same operation, is checked before copy
     * runs, so a source reached twice yields one row.
     */
    public static RealmConversacionMensaje copyOrUpdate(Realm realm, RealmConversacionMensajeColumnInfo columnInfo, RealmConversacionMensaje object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from the same file but
                // another thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is used as it is; a proxy
                // from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted only after the same-file shortcut, so objects already in this
        // file never enter it here.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (RealmConversacionMensaje) cachedProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all fifteen values through the proxy interface, so the source may be unmanaged or a
     * proxy from another Realm. It writes them into a new row in one step with OsObjectBuilder,
     * passing null Integer and String values without a null check. The update flag and the cache
     * do not change how the row is built; the cache only short-circuits a source already copied.
     */
    public static RealmConversacionMensaje copy(Realm realm, RealmConversacionMensajeColumnInfo columnInfo, RealmConversacionMensaje newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmConversacionMensaje) cachedRealmObject;
        }

        final com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmConversacionMensaje.class);
        // The caller's ImportFlag set is passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.pendingIdColKey, realmObjectSource.realmGet$pendingId());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
        builder.addInteger(columnInfo.idParticipanteColKey, realmObjectSource.realmGet$idParticipante());
        builder.addInteger(columnInfo.remitente_idColKey, realmObjectSource.realmGet$remitente_id());
        builder.addInteger(columnInfo.remitente_idAnnouncerColKey, realmObjectSource.realmGet$remitente_idAnnouncer());
        builder.addInteger(columnInfo.remitente_idUsuarioColKey, realmObjectSource.realmGet$remitente_idUsuario());
        builder.addString(columnInfo.remitente_emailColKey, realmObjectSource.realmGet$remitente_email());
        builder.addString(columnInfo.remitente_phoneColKey, realmObjectSource.realmGet$remitente_phone());
        builder.addString(columnInfo.remitente_nameColKey, realmObjectSource.realmGet$remitente_name());
        builder.addString(columnInfo.remitente_status_dateColKey, realmObjectSource.realmGet$remitente_status_date());
        builder.addInteger(columnInfo.remitente_status_idColKey, realmObjectSource.realmGet$remitente_status_id());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.remitente_isImportantColKey, realmObjectSource.realmGet$remitente_isImportant());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance wraps the created row, and this new proxy, not the source object, is
        // what callers receive.
        com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after the row exists lets later copyOrUpdate or copy calls for the same source
        // within this operation return this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row with direct native Table calls, without building a proxy,
     * and returns the row's object key. A live proxy already in this Realm file is not copied; its
     * existing key is returned. Null Integer and String values are skipped, so those cells keep
     * whatever the new row was created with, while id and remitente_isImportant are always
     * written.
     */
    public static long insert(Realm realm, RealmConversacionMensaje object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are looked up only after the shortcut, so an
        // already-managed object costs no schema lookup.
        Table table = realm.getTable(RealmConversacionMensaje.class);
        long tableNativePtr = table.getNativePtr();
        RealmConversacionMensajeColumnInfo columnInfo = (RealmConversacionMensajeColumnInfo) realm.getSchema().getColumnInfo(RealmConversacionMensaje.class);
        // The value stored here is the new row's object key, the same kind of value returned for
        // an already-managed object above.
        long rowIndex = OsObject.createRow(table);
        // The key is cached under the source object before the fields are written, so callers can
        // map each source to its row.
        cache.put(object, rowIndex);
        com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface) object;
        // The trailing false on each native set marks the write as a normal value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objProxy.realmGet$id(), false);
        Integer pendingIdValue = objProxy.realmGet$pendingId();
        // Null values are skipped rather than written, which is the difference from
        // insertOrUpdate.
        if (pendingIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pendingIdColKey, rowIndex, pendingIdValue, false);
        }
        String dateValue = objProxy.realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, dateValue, false);
        }
        String contentValue = objProxy.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, contentValue, false);
        }
        Integer idParticipanteValue = objProxy.realmGet$idParticipante();
        if (idParticipanteValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, idParticipanteValue, false);
        }
        Integer remitente_idValue = objProxy.realmGet$remitente_id();
        if (remitente_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idColKey, rowIndex, remitente_idValue, false);
        }
        Integer remitente_idAnnouncerValue = objProxy.realmGet$remitente_idAnnouncer();
        if (remitente_idAnnouncerValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idAnnouncerColKey, rowIndex, remitente_idAnnouncerValue, false);
        }
        Integer remitente_idUsuarioValue = objProxy.realmGet$remitente_idUsuario();
        if (remitente_idUsuarioValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idUsuarioColKey, rowIndex, remitente_idUsuarioValue, false);
        }
        String remitente_emailValue = objProxy.realmGet$remitente_email();
        if (remitente_emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remitente_emailColKey, rowIndex, remitente_emailValue, false);
        }
        String remitente_phoneValue = objProxy.realmGet$remitente_phone();
        if (remitente_phoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remitente_phoneColKey, rowIndex, remitente_phoneValue, false);
        }
        String remitente_nameValue = objProxy.realmGet$remitente_name();
        if (remitente_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remitente_nameColKey, rowIndex, remitente_nameValue, false);
        }
        String remitente_status_dateValue = objProxy.realmGet$remitente_status_date();
        if (remitente_status_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remitente_status_dateColKey, rowIndex, remitente_status_dateValue, false);
        }
        Integer remitente_status_idValue = objProxy.realmGet$remitente_status_id();
        if (remitente_status_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remitente_status_idColKey, rowIndex, remitente_status_idValue, false);
        }
        Integer statusValue = objProxy.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, statusValue, false);
        }
        // Written unconditionally, because the column is required and the getter returns a
        // primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.remitente_isImportantColKey, rowIndex, objProxy.realmGet$remitente_isImportant(), false);
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once and reuses them for every object.
     * Objects already in cache are skipped, so a source that appears twice in the iterator, or was
     * inserted by an earlier call sharing the map, gets one row. A live proxy from this Realm file
     * is recorded with its existing key and not copied. An empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmConversacionMensaje.class);
        long tableNativePtr = table.getNativePtr();
        RealmConversacionMensajeColumnInfo columnInfo = (RealmConversacionMensajeColumnInfo) realm.getSchema().getColumnInfo(RealmConversacionMensaje.class);
        RealmConversacionMensaje object = null;
        while (objects.hasNext()) {
            // Every element is cast, so an iterator that mixes in another model type throws
            // ClassCastException at that element, after the earlier ones have been written.
            object = (RealmConversacionMensaje) objects.next();
            // This check comes first, so even a live proxy that was already recorded is not
            // examined again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key keeps later duplicates of this proxy in the
                    // iterator on the cache-skip path above.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each new row is cached before its fields are written, the same order as the
            // single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objProxy.realmGet$id(), false);
            Integer pendingIdValue = objProxy.realmGet$pendingId();
            if (pendingIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pendingIdColKey, rowIndex, pendingIdValue, false);
            }
            String dateValue = objProxy.realmGet$date();
            if (dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, dateValue, false);
            }
            String contentValue = objProxy.realmGet$content();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, contentValue, false);
            }
            Integer idParticipanteValue = objProxy.realmGet$idParticipante();
            if (idParticipanteValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, idParticipanteValue, false);
            }
            Integer remitente_idValue = objProxy.realmGet$remitente_id();
            if (remitente_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idColKey, rowIndex, remitente_idValue, false);
            }
            Integer remitente_idAnnouncerValue = objProxy.realmGet$remitente_idAnnouncer();
            if (remitente_idAnnouncerValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idAnnouncerColKey, rowIndex, remitente_idAnnouncerValue, false);
            }
            Integer remitente_idUsuarioValue = objProxy.realmGet$remitente_idUsuario();
            if (remitente_idUsuarioValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idUsuarioColKey, rowIndex, remitente_idUsuarioValue, false);
            }
            String remitente_emailValue = objProxy.realmGet$remitente_email();
            if (remitente_emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remitente_emailColKey, rowIndex, remitente_emailValue, false);
            }
            String remitente_phoneValue = objProxy.realmGet$remitente_phone();
            if (remitente_phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remitente_phoneColKey, rowIndex, remitente_phoneValue, false);
            }
            String remitente_nameValue = objProxy.realmGet$remitente_name();
            if (remitente_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remitente_nameColKey, rowIndex, remitente_nameValue, false);
            }
            String remitente_status_dateValue = objProxy.realmGet$remitente_status_date();
            if (remitente_status_dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remitente_status_dateColKey, rowIndex, remitente_status_dateValue, false);
            }
            Integer remitente_status_idValue = objProxy.realmGet$remitente_status_id();
            if (remitente_status_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remitente_status_idColKey, rowIndex, remitente_status_idValue, false);
            }
            Integer statusValue = objProxy.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, statusValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.remitente_isImportantColKey, rowIndex, objProxy.realmGet$remitente_isImportant(), false);
        }
    }

    /**
     * Same flow as the single-object insert, except that every nullable column is written
     * explicitly: a null source value becomes nativeSetNull instead of being skipped. No existing
     * row is searched for by id, so each call with an unmanaged object still creates a new row.
     */
    public static long insertOrUpdate(Realm realm, RealmConversacionMensaje object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmConversacionMensaje.class);
        long tableNativePtr = table.getNativePtr();
        RealmConversacionMensajeColumnInfo columnInfo = (RealmConversacionMensajeColumnInfo) realm.getSchema().getColumnInfo(RealmConversacionMensaje.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objProxy.realmGet$id(), false);
        Integer pendingIdValue = objProxy.realmGet$pendingId();
        if (pendingIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pendingIdColKey, rowIndex, pendingIdValue, false);
        } else {
            // A null pendingId is stored as an explicit null here, where insert leaves the cell
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.pendingIdColKey, rowIndex, false);
        }
        String dateValue = objProxy.realmGet$date();
        if (dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        String contentValue = objProxy.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, contentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
        }
        Integer idParticipanteValue = objProxy.realmGet$idParticipante();
        if (idParticipanteValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, idParticipanteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, false);
        }
        Integer remitente_idValue = objProxy.realmGet$remitente_id();
        if (remitente_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idColKey, rowIndex, remitente_idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remitente_idColKey, rowIndex, false);
        }
        Integer remitente_idAnnouncerValue = objProxy.realmGet$remitente_idAnnouncer();
        if (remitente_idAnnouncerValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idAnnouncerColKey, rowIndex, remitente_idAnnouncerValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remitente_idAnnouncerColKey, rowIndex, false);
        }
        Integer remitente_idUsuarioValue = objProxy.realmGet$remitente_idUsuario();
        if (remitente_idUsuarioValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idUsuarioColKey, rowIndex, remitente_idUsuarioValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remitente_idUsuarioColKey, rowIndex, false);
        }
        String remitente_emailValue = objProxy.realmGet$remitente_email();
        if (remitente_emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remitente_emailColKey, rowIndex, remitente_emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remitente_emailColKey, rowIndex, false);
        }
        String remitente_phoneValue = objProxy.realmGet$remitente_phone();
        if (remitente_phoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remitente_phoneColKey, rowIndex, remitente_phoneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remitente_phoneColKey, rowIndex, false);
        }
        String remitente_nameValue = objProxy.realmGet$remitente_name();
        if (remitente_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remitente_nameColKey, rowIndex, remitente_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remitente_nameColKey, rowIndex, false);
        }
        String remitente_status_dateValue = objProxy.realmGet$remitente_status_date();
        if (remitente_status_dateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remitente_status_dateColKey, rowIndex, remitente_status_dateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remitente_status_dateColKey, rowIndex, false);
        }
        Integer remitente_status_idValue = objProxy.realmGet$remitente_status_id();
        if (remitente_status_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remitente_status_idColKey, rowIndex, remitente_status_idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remitente_status_idColKey, rowIndex, false);
        }
        Integer statusValue = objProxy.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        // Written unconditionally in both insert variants, since the column allows no null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.remitente_isImportantColKey, rowIndex, objProxy.realmGet$remitente_isImportant(), false);
        return rowIndex;
    }

    /**
     * Combines the batch loop of insert(Realm, Iterator, Map), with its cache skip and same-file
     * shortcut, with the explicit null writes of the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmConversacionMensaje.class);
        long tableNativePtr = table.getNativePtr();
        RealmConversacionMensajeColumnInfo columnInfo = (RealmConversacionMensajeColumnInfo) realm.getSchema().getColumnInfo(RealmConversacionMensaje.class);
        RealmConversacionMensaje object = null;
        while (objects.hasNext()) {
            object = (RealmConversacionMensaje) objects.next();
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
            // As in the batch insert, every object that gets this far gets a new row; none is
            // matched to an existing row by field values.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, objProxy.realmGet$id(), false);
            Integer pendingIdValue = objProxy.realmGet$pendingId();
            if (pendingIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pendingIdColKey, rowIndex, pendingIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pendingIdColKey, rowIndex, false);
            }
            String dateValue = objProxy.realmGet$date();
            if (dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, dateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
            }
            String contentValue = objProxy.realmGet$content();
            if (contentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, contentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
            }
            Integer idParticipanteValue = objProxy.realmGet$idParticipante();
            if (idParticipanteValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, idParticipanteValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, false);
            }
            Integer remitente_idValue = objProxy.realmGet$remitente_id();
            if (remitente_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idColKey, rowIndex, remitente_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remitente_idColKey, rowIndex, false);
            }
            Integer remitente_idAnnouncerValue = objProxy.realmGet$remitente_idAnnouncer();
            if (remitente_idAnnouncerValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idAnnouncerColKey, rowIndex, remitente_idAnnouncerValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remitente_idAnnouncerColKey, rowIndex, false);
            }
            Integer remitente_idUsuarioValue = objProxy.realmGet$remitente_idUsuario();
            if (remitente_idUsuarioValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remitente_idUsuarioColKey, rowIndex, remitente_idUsuarioValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remitente_idUsuarioColKey, rowIndex, false);
            }
            String remitente_emailValue = objProxy.realmGet$remitente_email();
            if (remitente_emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remitente_emailColKey, rowIndex, remitente_emailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remitente_emailColKey, rowIndex, false);
            }
            String remitente_phoneValue = objProxy.realmGet$remitente_phone();
            if (remitente_phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remitente_phoneColKey, rowIndex, remitente_phoneValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remitente_phoneColKey, rowIndex, false);
            }
            String remitente_nameValue = objProxy.realmGet$remitente_name();
            if (remitente_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remitente_nameColKey, rowIndex, remitente_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remitente_nameColKey, rowIndex, false);
            }
            String remitente_status_dateValue = objProxy.realmGet$remitente_status_date();
            if (remitente_status_dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remitente_status_dateColKey, rowIndex, remitente_status_dateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remitente_status_dateColKey, rowIndex, false);
            }
            Integer remitente_status_idValue = objProxy.realmGet$remitente_status_id();
            if (remitente_status_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.remitente_status_idColKey, rowIndex, remitente_status_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remitente_status_idColKey, rowIndex, false);
            }
            Integer statusValue = objProxy.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.remitente_isImportantColKey, rowIndex, objProxy.realmGet$remitente_isImportant(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, using the cache so that an object reached more
     * than once is copied once. It returns null when realmObject is null or currentDepth exceeds
     * maxDepth, for example currentDepth 3 with maxDepth 2. A cached copy reached at the same or a
     * greater depth is returned as it is. Reached at a shallower depth, for example cached at 2
     * and reached at 1, the same instance is refilled and minDepth becomes 1.
     */
    public static RealmConversacionMensaje createDetachedCopy(RealmConversacionMensaje realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmConversacionMensaje unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmConversacionMensaje();
            // The new copy is cached before its fields are filled, so it is recorded at
            // currentDepth even if a later read throws.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth){
                return (RealmConversacionMensaje) cachedObject.object;
            }
            unmanagedObject = (RealmConversacionMensaje) cachedObject.object;
            // minDepth is lowered before the fields are copied again, so a later visit at this
            // depth or deeper returns the instance without repeating the work.
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read from the managed source through its proxy getters, so the source's Realm
        // must still be open and on this thread, or checkIfValid throws.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of pendingId
        unmanagedCopy.realmSet$pendingId(realmSource.realmGet$pendingId());

        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of content
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());

        // Deep copy of idParticipante
        unmanagedCopy.realmSet$idParticipante(realmSource.realmGet$idParticipante());

        // Deep copy of remitente_id
        unmanagedCopy.realmSet$remitente_id(realmSource.realmGet$remitente_id());

        // Deep copy of remitente_idAnnouncer
        unmanagedCopy.realmSet$remitente_idAnnouncer(realmSource.realmGet$remitente_idAnnouncer());

        // Deep copy of remitente_idUsuario
        unmanagedCopy.realmSet$remitente_idUsuario(realmSource.realmGet$remitente_idUsuario());

        // Deep copy of remitente_email
        unmanagedCopy.realmSet$remitente_email(realmSource.realmGet$remitente_email());

        // Deep copy of remitente_phone
        unmanagedCopy.realmSet$remitente_phone(realmSource.realmGet$remitente_phone());

        // Deep copy of remitente_name
        unmanagedCopy.realmSet$remitente_name(realmSource.realmGet$remitente_name());

        // Deep copy of remitente_status_date
        unmanagedCopy.realmSet$remitente_status_date(realmSource.realmGet$remitente_status_date());

        // Deep copy of remitente_status_id
        unmanagedCopy.realmSet$remitente_status_id(realmSource.realmGet$remitente_status_id());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of remitente_isImportant
        unmanagedCopy.realmSet$remitente_isImportant(realmSource.realmGet$remitente_isImportant());

        // The returned object has no row behind it; changes made to it are not written to the
        // Realm.
        return unmanagedObject;
    }

    /**
     * Checks isValid first, so a deleted object or a closed Realm prints "Invalid object" instead
     * of throwing from the getters. For a valid row with id 7, remitente_isImportant true and
     * every other column empty, the text is RealmConversacionMensaje =
     * proxy[{id:7},{pendingId:null},...,{remitente_isImportant:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmConversacionMensaje = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingId:");
        // Each nullable getter is called twice, once for the test and once for the text, and both
        // calls read the row.
        stringBuilder.append(realmGet$pendingId() != null ? realmGet$pendingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idParticipante:");
        stringBuilder.append(realmGet$idParticipante() != null ? realmGet$idParticipante() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remitente_id:");
        stringBuilder.append(realmGet$remitente_id() != null ? realmGet$remitente_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remitente_idAnnouncer:");
        stringBuilder.append(realmGet$remitente_idAnnouncer() != null ? realmGet$remitente_idAnnouncer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remitente_idUsuario:");
        stringBuilder.append(realmGet$remitente_idUsuario() != null ? realmGet$remitente_idUsuario() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remitente_email:");
        stringBuilder.append(realmGet$remitente_email() != null ? realmGet$remitente_email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remitente_phone:");
        stringBuilder.append(realmGet$remitente_phone() != null ? realmGet$remitente_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remitente_name:");
        stringBuilder.append(realmGet$remitente_name() != null ? realmGet$remitente_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remitente_status_date:");
        stringBuilder.append(realmGet$remitente_status_date() != null ? realmGet$remitente_status_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remitente_status_id:");
        stringBuilder.append(realmGet$remitente_status_id() != null ? realmGet$remitente_status_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remitente_isImportant:");
        stringBuilder.append(realmGet$remitente_isImportant());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's state; they use it to find the owning Realm,
     * check its path and read the row's object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the 17/31 scheme. The version is
     * left out, so the hash stays stable as the Realm advances, and objects that are equal still
     * hash alike because equals also requires a matching path, table and key. The key's 64 bits
     * are folded by XORing its two halves: key 5 gives 5, while key 4294967297 gives 4294967296,
     * whose int cast is 0.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged RealmConversacionMensaje
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy aRealmConversacionMensaje = (com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmConversacionMensaje.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with null on either side allowed; a null path equals only another
        // null path.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy for the same row are unequal, even at the same version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so two frozen proxies for one row taken at different versions
        // are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmConversacionMensaje.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, only after path, frozen state, version and table have all
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aRealmConversacionMensaje.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
