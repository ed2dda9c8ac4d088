/*
 * Maps the RealmAnnouncer model onto a Realm table with twenty columns: a required int primary key
 * id, a required int tipoVendedorId and eighteen nullable strings. A proxy instance wraps one row,
 * and its accessors read and write that row through column keys cached in
 * RealmAnnouncerColumnInfo. The static methods move data in and out of the table: from a
 * JSONObject or a streaming JsonReader, through copyOrUpdate, copy and update using
 * OsObjectBuilder, through the insert and insertOrUpdate methods that write with native table
 * calls, and out again with createDetachedCopy. Wherever this class calls new on the proxy, it
 * first fills the thread's BaseRealm.objectContext with realm, row and column info, and clears it
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model used for managed objects: its overridden realmGet$/realmSet$ methods go to
 * a Row held in proxyState instead of Java fields, and they look up columns by the keys in
 * columnInfo. Both fields are filled by realm$injectObjectContext, so nothing here works on a
 * proxy that was never injected.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy extends com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface {

    /**
     * Holds the numeric key of each RealmAnnouncer column so that accessors and static writers
     * never search for a column by name. The key values come from whichever schema is passed in,
     * not from constants, so one instance belongs to the schema it was read from.
     */
    static final class RealmAnnouncerColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary-key column; every lookup by id in the static methods searches
         * this column.
         */
        long idColKey;
        /**
         * Key of the required integer column, the only column besides id that the schema does not
         * allow to hold null.
         */
        long tipoVendedorIdColKey;
        /**
         * This key and the seventeen after it point at nullable string columns, declared in the
         * same order as in createExpectedObjectSchemaInfo and toString.
         */
        long razonSocialColKey;
        long nombreInmobiliariaColKey;
        long nombreColKey;
        long logoColKey;
        long emailContactoColKey;
        long emailUsuarioColKey;
        long calleCompletaColKey;
        long numeroDireccionColKey;
        long paisColKey;
        long provinciaColKey;
        long localidadColKey;
        long celularColKey;
        long telefonoColKey;
        long telefonoWhatsAppColKey;
        long telefonoAlternativoColKey;
        long disponibilidadAtencionColKey;
        long nombreAnuncianteColKey;
        long informacionAdicionalColKey;

        /**
         * Resolves every key by name in the object schema of class "RealmAnnouncer"; for each
         * column both name arguments are the same string, so the Java field name and the stored
         * name agree.
         */
        RealmAnnouncerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 handed to the base class is the column count and matches the twenty
            // addColumnDetails calls below; adding a column means raising it together with the
            // schema builder's count.
            super(20);
            // Every key below is read from this one object schema, so all twenty refer to the same
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAnnouncer");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.tipoVendedorIdColKey = addColumnDetails("tipoVendedorId", "tipoVendedorId", objectSchemaInfo);
            this.razonSocialColKey = addColumnDetails("razonSocial", "razonSocial", objectSchemaInfo);
            this.nombreInmobiliariaColKey = addColumnDetails("nombreInmobiliaria", "nombreInmobiliaria", objectSchemaInfo);
            this.nombreColKey = addColumnDetails("nombre", "nombre", objectSchemaInfo);
            this.logoColKey = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.emailContactoColKey = addColumnDetails("emailContacto", "emailContacto", objectSchemaInfo);
            this.emailUsuarioColKey = addColumnDetails("emailUsuario", "emailUsuario", objectSchemaInfo);
            this.calleCompletaColKey = addColumnDetails("calleCompleta", "calleCompleta", objectSchemaInfo);
            this.numeroDireccionColKey = addColumnDetails("numeroDireccion", "numeroDireccion", objectSchemaInfo);
            this.paisColKey = addColumnDetails("pais", "pais", objectSchemaInfo);
            this.provinciaColKey = addColumnDetails("provincia", "provincia", objectSchemaInfo);
            this.localidadColKey = addColumnDetails("localidad", "localidad", objectSchemaInfo);
            this.celularColKey = addColumnDetails("celular", "celular", objectSchemaInfo);
            this.telefonoColKey = addColumnDetails("telefono", "telefono", objectSchemaInfo);
            this.telefonoWhatsAppColKey = addColumnDetails("telefonoWhatsApp", "telefonoWhatsApp", objectSchemaInfo);
            this.telefonoAlternativoColKey = addColumnDetails("telefonoAlternativo", "telefonoAlternativo", objectSchemaInfo);
            this.disponibilidadAtencionColKey = addColumnDetails("disponibilidadAtencion", "disponibilidadAtencion", objectSchemaInfo);
            this.nombreAnuncianteColKey = addColumnDetails("nombreAnunciante", "nombreAnunciante", objectSchemaInfo);
            this.informacionAdicionalColKey = addColumnDetails("informacionAdicional", "informacionAdicional", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the source and the mutable
         * flag, then copy(src, this) carries over the twenty key fields that the base class does
         * not know about.
         */
        RealmAnnouncerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the requested mutability; the key values reach it through the
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAnnouncerColumnInfo(this, mutable);
        }

        /**
         * Overwrites each key field of rawDst with the one in rawSrc; both arguments must really
         * be RealmAnnouncerColumnInfo, otherwise the casts throw ClassCastException. A column
         * added to the class needs a line here too, or copies will leave its key at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmAnnouncerColumnInfo src = (RealmAnnouncerColumnInfo) rawSrc;
            final RealmAnnouncerColumnInfo dst = (RealmAnnouncerColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.tipoVendedorIdColKey = src.tipoVendedorIdColKey;
            dst.razonSocialColKey = src.razonSocialColKey;
            dst.nombreInmobiliariaColKey = src.nombreInmobiliariaColKey;
            dst.nombreColKey = src.nombreColKey;
            dst.logoColKey = src.logoColKey;
            dst.emailContactoColKey = src.emailContactoColKey;
            dst.emailUsuarioColKey = src.emailUsuarioColKey;
            dst.calleCompletaColKey = src.calleCompletaColKey;
            dst.numeroDireccionColKey = src.numeroDireccionColKey;
            dst.paisColKey = src.paisColKey;
            dst.provinciaColKey = src.provinciaColKey;
            dst.localidadColKey = src.localidadColKey;
            dst.celularColKey = src.celularColKey;
            dst.telefonoColKey = src.telefonoColKey;
            dst.telefonoWhatsAppColKey = src.telefonoWhatsAppColKey;
            dst.telefonoAlternativoColKey = src.telefonoAlternativoColKey;
            dst.disponibilidadAtencionColKey = src.disponibilidadAtencionColKey;
            dst.nombreAnuncianteColKey = src.nombreAnuncianteColKey;
            dst.informacionAdicionalColKey = src.informacionAdicionalColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for each property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Column keys of the Realm this proxy belongs to; set once by realm$injectObjectContext and
     * read by each accessor.
     */
    private RealmAnnouncerColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the accept-default flag and the excluded fields of this proxy; it
     * stays null until realm$injectObjectContext runs, and that null is how the method tells a
     * first call from a repeated one.
     */
    private ProxyState<RealmAnnouncer> proxyState;

    /**
     * The body dereferences proxyState, so injection must already have happened when this runs;
     * each place in this class that calls new on the proxy sets BaseRealm.objectContext just
     * before. Marking construction finished ends the window in which setters take their
     * under-construction branch.
     */
    com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the context of the current thread into this proxy: its column info, a new ProxyState
     * and the realm, row, default flag and exclusions the context carries. The null check makes
     * the work happen once; later calls keep the first context even if objectContext has changed
     * meanwhile.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext.get() returns the context of the calling thread, so the set call that
        // prepared it must run on the same thread that constructs this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmAnnouncerColumnInfo) context.getColumnInfo();
        // The ProxyState is created before it is filled, so the setters below all act on the
        // instance that realmGet$proxyState will later return.
        this.proxyState = new ProxyState<RealmAnnouncer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides, while the object is being built, whether values written by setters reach the
        // row or are dropped; newProxyInstance, copyOrUpdate and the JSON update path all pass
        // false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a long and narrows it to int; values stored through this class come
     * from int, so the cast returns them unchanged. checkIfValid throws before the row is touched
     * if the Realm instance is not usable, for example after it is closed.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Makes id write-once on a managed proxy: during construction the incoming value is dropped,
     * and afterwards each call throws RealmException. Unmanaged RealmAnnouncer instances do not
     * use this override, which is why createUsingJsonStream and createDetachedCopy can still set
     * id on them.
     */
    @Override
    public void realmSet$id(int value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // it covers any setter call made while the proxy is still being built.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields can only be changed if proxyState is unmanaged.
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on an unusable Realm its own error is raised instead of this
        // RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Narrowing read like realmGet$id; the column is declared required, so there is no null case
     * to handle.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$tipoVendedorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tipoVendedorIdColKey);
    }

    /**
     * Two paths: while the proxy is under construction the value is written only if the context
     * accepts defaults, and then through the Table with a trailing true; after construction it is
     * an ordinary row write that first checks the Realm.
     */
    @Override
    public void realmSet$tipoVendedorId(int value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults not accepted, the value is discarded and the row keeps whatever its
            // creator stored there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write, in contrast to the
            // row.setLong call used once construction is finished.
            row.getTable().setLong(columnInfo.tipoVendedorIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write of a finished proxy; createOrUpdateUsingJsonObject reaches this for a
        // "tipoVendedorId" key on an existing or newly created object.
        proxyState.getRow$realm().setLong(columnInfo.tipoVendedorIdColKey, value);
    }

    /**
     * Returns the stored string, or null when the column holds null, which the schema allows for
     * this and every other string column.
     */
    @Override
    public String realmGet$razonSocial() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.razonSocialColKey);
    }

    /**
     * Same two-path shape as realmSet$tipoVendedorId, with a null branch on each path: a null
     * argument clears the column through setNull instead of calling setString. Both JSON readers
     * pass null here when the JSON value is null.
     */
    @Override
    public void realmSet$razonSocial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is checked before setString, so a null default clears the column instead of
            // being written as a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.razonSocialColKey, row.getObjectKey(), true);
                return;
            }
            // Non-null value during construction, stored with the default flag set.
            row.getTable().setString(columnInfo.razonSocialColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path for a finished proxy: validate the Realm, then write to the row, clearing it
        // on null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.razonSocialColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.razonSocialColKey, value);
    }

    /**
     * Nullable read; toString prints a null from this column as the text null.
     */
    @Override
    public String realmGet$nombreInmobiliaria() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nombreInmobiliariaColKey);
    }

    /**
     * Follows the razonSocial setter on nombreInmobiliariaColKey: dropped or default-written under
     * construction, cleared on null, stored otherwise. JSON input with "nombreInmobiliaria": null
     * arrives here with null.
     */
    @Override
    public void realmSet$nombreInmobiliaria(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * Reads nombreColKey on the current row; throws through checkIfValid if the Realm is not
     * usable.
     */
    @Override
    public String realmGet$nombre() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nombreColKey);
    }

    /**
     * Writes nombre; a finished proxy needs a usable Realm at call time, while during construction
     * the accept-default flag alone decides whether the value is kept.
     */
    @Override
    public void realmSet$nombre(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nombreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nombreColKey, value);
    }

    /**
     * Plain string read; the content of the string is not interpreted anywhere in this class.
     */
    @Override
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoColKey);
    }

    /**
     * Stores logo exactly as given, with no check of length or format; null clears the column.
     */
    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoColKey, value);
    }

    /**
     * Reads the stored contact address, or null.
     */
    @Override
    public String realmGet$emailContacto() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailContactoColKey);
    }

    /**
     * No format check of the address happens here: any string the caller passes is stored
     * unchanged, and null clears the column.
     */
    @Override
    public void realmSet$emailContacto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailContactoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailContactoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailContactoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailContactoColKey, value);
    }

    /**
     * Read of the user address column, which is kept apart from emailContacto.
     */
    @Override
    public String realmGet$emailUsuario() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailUsuarioColKey);
    }

    /**
     * Independent of emailContacto: writing one of the two columns never touches the other.
     */
    @Override
    public void realmSet$emailUsuario(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailUsuarioColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailUsuarioColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailUsuarioColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailUsuarioColKey, value);
    }

    /**
     * Reads the street text, or null.
     */
    @Override
    public String realmGet$calleCompleta() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.calleCompletaColKey);
    }

    /**
     * Stores the street text as given; combined address fields are not kept in step by any method
     * in this class.
     */
    @Override
    public void realmSet$calleCompleta(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calleCompletaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.calleCompletaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calleCompletaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.calleCompletaColKey, value);
    }

    /**
     * Held as a string, not a number, so values such as mixed digits and letters are kept as
     * written.
     */
    @Override
    public String realmGet$numeroDireccion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numeroDireccionColKey);
    }

    /**
     * Both JSON readers take this value as text (getString, nextString), and both also accept a
     * numeric JSON value and keep its text form.
     */
    @Override
    public void realmSet$numeroDireccion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numeroDireccionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numeroDireccionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numeroDireccionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numeroDireccionColKey, value);
    }

    /**
     * Reads pais, or null when unset.
     */
    @Override
    public String realmGet$pais() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paisColKey);
    }

    /**
     * Stores pais verbatim; no lookup against a list of countries is made here.
     */
    @Override
    public void realmSet$pais(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paisColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paisColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paisColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paisColKey, value);
    }

    /**
     * Reads provincia, or null.
     */
    @Override
    public String realmGet$provincia() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.provinciaColKey);
    }

    /**
     * Stores provincia verbatim; it is not checked against pais or any other column.
     */
    @Override
    public void realmSet$provincia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinciaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.provinciaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.provinciaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.provinciaColKey, value);
    }

    /**
     * Reads localidad, or null.
     */
    @Override
    public String realmGet$localidad() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localidadColKey);
    }

    /**
     * Stores localidad verbatim; null clears it, and during construction the accept-default flag
     * decides whether the write happens.
     */
    @Override
    public void realmSet$localidad(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localidadColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localidadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localidadColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localidadColKey, value);
    }

    /**
     * Phone numbers are strings, so leading zeros, spaces and symbols survive a round trip.
     */
    @Override
    public String realmGet$celular() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.celularColKey);
    }

    /**
     * Stores celular with no normalisation; an explicit JSON null for it clears the column.
     */
    @Override
    public void realmSet$celular(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.celularColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.celularColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.celularColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.celularColKey, value);
    }

    /**
     * Reads telefono, or null.
     */
    @Override
    public String realmGet$telefono() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.telefonoColKey);
    }

    /**
     * Stores telefono verbatim; it shares no logic with celular or the other phone columns.
     */
    @Override
    public void realmSet$telefono(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telefonoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telefonoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telefonoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telefonoColKey, value);
    }

    /**
     * Reads telefonoWhatsApp, or null.
     */
    @Override
    public String realmGet$telefonoWhatsApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.telefonoWhatsAppColKey);
    }

    /**
     * Stores telefonoWhatsApp verbatim; it is written separately from telefono even when both hold
     * the same number.
     */
    @Override
    public void realmSet$telefonoWhatsApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telefonoWhatsAppColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telefonoWhatsAppColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telefonoWhatsAppColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telefonoWhatsAppColKey, value);
    }

    /**
     * Reads telefonoAlternativo, or null.
     */
    @Override
    public String realmGet$telefonoAlternativo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.telefonoAlternativoColKey);
    }

    /**
     * Stores telefonoAlternativo verbatim; null clears it on a finished proxy and, when defaults
     * are accepted, during construction too.
     */
    @Override
    public void realmSet$telefonoAlternativo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telefonoAlternativoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telefonoAlternativoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telefonoAlternativoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telefonoAlternativoColKey, value);
    }

    /**
     * Reads disponibilidadAtencion as free text, or null.
     */
    @Override
    public String realmGet$disponibilidadAtencion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.disponibilidadAtencionColKey);
    }

    /**
     * Stores the text verbatim; nothing in this class parses it.
     */
    @Override
    public void realmSet$disponibilidadAtencion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.disponibilidadAtencionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.disponibilidadAtencionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.disponibilidadAtencionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.disponibilidadAtencionColKey, value);
    }

    /**
     * Reads nombreAnunciante, or null.
     */
    @Override
    public String realmGet$nombreAnunciante() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nombreAnuncianteColKey);
    }

    /**
     * Stores nombreAnunciante; it is kept apart from nombre and razonSocial, each with its own
     * column.
     */
    @Override
    public void realmSet$nombreAnunciante(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreAnuncianteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nombreAnuncianteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreAnuncianteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nombreAnuncianteColKey, value);
    }

    /**
     * Reads the last column, informacionAdicional, or null.
     */
    @Override
    public String realmGet$informacionAdicional() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.informacionAdicionalColKey);
    }

    /**
     * Last column in schema order. A column added after it must also be added to the schema
     * builder, RealmAnnouncerColumnInfo and its copy, both JSON readers, copy, update, all four
     * insert methods, createDetachedCopy and toString.
     */
    @Override
    public void realmSet$informacionAdicional(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * Describes the table this proxy expects: id is the primary key and required, tipoVendedorId
     * is required, the eighteen strings are optional, and no property has the indexed flag. The 20
     * given to the builder equals the number of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments after the field type: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmAnnouncer", false, 20, 0);
        // createUsingJsonStream rejects a null id, while createOrUpdateUsingJsonObject hands a
        // null id on to createObjectInternal.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Required, which is why both JSON readers throw IllegalArgumentException on an explicit
        // null for this field.
        builder.addPersistedProperty(NO_ALIAS, "tipoVendedorId", RealmFieldType.INTEGER, false, false, true);
        // This property and each one after it is an optional string, which is why their setters
        // and the insertOrUpdate methods carry null branches.
        builder.addPersistedProperty(NO_ALIAS, "razonSocial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nombreInmobiliaria", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nombre", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "emailContacto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "emailUsuario", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "calleCompleta", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "numeroDireccion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pais", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "provincia", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "localidad", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "celular", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "telefono", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "telefonoWhatsApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "telefonoAlternativo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "disponibilidadAtencion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nombreAnunciante", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "informacionAdicional", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class is initialised and shared by each caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column info from the given schema on each call; nothing is cached here.
     */
    public static RealmAnnouncerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmAnnouncerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmAnnouncer";
    }

    public static final class ClassNameHelper {
        /**
         * Same name used for the schema lookup in RealmAnnouncerColumnInfo and for the class in
         * createExpectedObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmAnnouncer";
    }

    /**
     * Creates or updates one object from a JSONObject. With update set and a matching id, the
     * existing row is wrapped and edited; otherwise a new object is created from the id.
     * Afterwards only keys present in the JSON are written, so absent keys keep the row's current
     * or initial value.
     */
    public static com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer obj = null;
        // The lookup is skipped when id is absent or JSON null, because isNull is true in both
        // cases; rowIndex then stays NO_MATCH.
        if (update) {
            Table table = realm.getTable(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
            RealmAnnouncerColumnInfo columnInfo = (RealmAnnouncerColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // The id is read as a long for the search over the integer primary-key column.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the constructor call and cleared in finally, so an
                // exception while constructing cannot leave it set for the next proxy built on
                // this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class), false, Collections.emptyList());
                    obj = new io.realm.com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched: a new object is created, keyed by the
        // JSON id.
        if (obj == null) {
            // has is false only when the key is absent; a present but null id goes to the next
            // branch instead.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy) realm.createObjectInternal(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class, null, true, excludeFields);
            } else {
                // Example: {"id":12,"nombre":"x"} with no row 12 creates an object with id 12,
                // then the code below sets nombre on it.
                obj = (io.realm.com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy) realm.createObjectInternal(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class, json.getInt("id"), true, excludeFields);
            }
        }
        // From here obj is either an existing row or a fresh object, and the same field code runs
        // for both.
        com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) obj;
        // Only present keys are written: with update set, {"id":3,"pais":"x"} changes pais on row
        // 3 and leaves the other columns alone.
        if (json.has("tipoVendedorId")) {
            if (json.isNull("tipoVendedorId")) {
                // The throw comes after obj was already found or created.
                throw new IllegalArgumentException("Trying to set non-nullable field 'tipoVendedorId' to null.");
            } else {
                objProxy.realmSet$tipoVendedorId(json.getInt("tipoVendedorId"));
            }
        }
        if (json.has("razonSocial")) {
            if (json.isNull("razonSocial")) {
                // An explicit JSON null clears the column, which differs from leaving the key out.
                objProxy.realmSet$razonSocial(null);
            } else {
                // getString turns a non-string JSON value into its text form before it is stored.
                objProxy.realmSet$razonSocial(json.getString("razonSocial"));
            }
        }
        if (json.has("nombreInmobiliaria")) {
            if (json.isNull("nombreInmobiliaria")) {
                objProxy.realmSet$nombreInmobiliaria(null);
            } else {
                objProxy.realmSet$nombreInmobiliaria(json.getString("nombreInmobiliaria"));
            }
        }
        if (json.has("nombre")) {
            if (json.isNull("nombre")) {
                objProxy.realmSet$nombre(null);
            } else {
                objProxy.realmSet$nombre(json.getString("nombre"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                objProxy.realmSet$logo(json.getString("logo"));
            }
        }
        if (json.has("emailContacto")) {
            if (json.isNull("emailContacto")) {
                objProxy.realmSet$emailContacto(null);
            } else {
                objProxy.realmSet$emailContacto(json.getString("emailContacto"));
            }
        }
        if (json.has("emailUsuario")) {
            if (json.isNull("emailUsuario")) {
                objProxy.realmSet$emailUsuario(null);
            } else {
                objProxy.realmSet$emailUsuario(json.getString("emailUsuario"));
            }
        }
        if (json.has("calleCompleta")) {
            if (json.isNull("calleCompleta")) {
                objProxy.realmSet$calleCompleta(null);
            } else {
                objProxy.realmSet$calleCompleta(json.getString("calleCompleta"));
            }
        }
        if (json.has("numeroDireccion")) {
            if (json.isNull("numeroDireccion")) {
                objProxy.realmSet$numeroDireccion(null);
            } else {
                objProxy.realmSet$numeroDireccion(json.getString("numeroDireccion"));
            }
        }
        if (json.has("pais")) {
            if (json.isNull("pais")) {
                objProxy.realmSet$pais(null);
            } else {
                objProxy.realmSet$pais(json.getString("pais"));
            }
        }
        if (json.has("provincia")) {
            if (json.isNull("provincia")) {
                objProxy.realmSet$provincia(null);
            } else {
                objProxy.realmSet$provincia(json.getString("provincia"));
            }
        }
        if (json.has("localidad")) {
            if (json.isNull("localidad")) {
                objProxy.realmSet$localidad(null);
            } else {
                objProxy.realmSet$localidad(json.getString("localidad"));
            }
        }
        if (json.has("celular")) {
            if (json.isNull("celular")) {
                objProxy.realmSet$celular(null);
            } else {
                objProxy.realmSet$celular(json.getString("celular"));
            }
        }
        if (json.has("telefono")) {
            if (json.isNull("telefono")) {
                objProxy.realmSet$telefono(null);
            } else {
                objProxy.realmSet$telefono(json.getString("telefono"));
            }
        }
        if (json.has("telefonoWhatsApp")) {
            if (json.isNull("telefonoWhatsApp")) {
                objProxy.realmSet$telefonoWhatsApp(null);
            } else {
                objProxy.realmSet$telefonoWhatsApp(json.getString("telefonoWhatsApp"));
            }
        }
        if (json.has("telefonoAlternativo")) {
            if (json.isNull("telefonoAlternativo")) {
                objProxy.realmSet$telefonoAlternativo(null);
            } else {
                objProxy.realmSet$telefonoAlternativo(json.getString("telefonoAlternativo"));
            }
        }
        if (json.has("disponibilidadAtencion")) {
            if (json.isNull("disponibilidadAtencion")) {
                objProxy.realmSet$disponibilidadAtencion(null);
            } else {
                objProxy.realmSet$disponibilidadAtencion(json.getString("disponibilidadAtencion"));
            }
        }
        if (json.has("nombreAnunciante")) {
            if (json.isNull("nombreAnunciante")) {
                objProxy.realmSet$nombreAnunciante(null);
            } else {
                objProxy.realmSet$nombreAnunciante(json.getString("nombreAnunciante"));
            }
        }
        if (json.has("informacionAdicional")) {
            if (json.isNull("informacionAdicional")) {
                objProxy.realmSet$informacionAdicional(null);
            } else {
                objProxy.realmSet$informacionAdicional(json.getString("informacionAdicional"));
            }
        }
        // For an update this is the proxy over the existing row; otherwise the object just
        // created.
        return obj;
    }

    /**
     * Reads one JSON object field by field into an unmanaged RealmAnnouncer, then copies it into
     * the Realm with copyToRealmOrUpdate. Keys may come in any order, unknown keys are skipped,
     * and a null for id or tipoVendedorId, or a missing id, ends in IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set when an id key is seen, and checked only after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged object collects the values, so nothing touches the Realm until the last
        // statement.
        final com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer obj = new com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer();
        final com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject throws
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, so the reader has moved past this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // On the unmanaged object this is the model's own setter, so id can be set
                    // here without the proxy's write-once rule.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // The id need not be the first key; the flag is only read after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("tipoVendedorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same consume-then-throw handling as for id, because this column is required.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tipoVendedorId' to null.");
                } else {
                    objProxy.realmSet$tipoVendedorId((int) reader.nextInt());
                }
            } else if (name.equals("razonSocial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the JSON null, then the field is set to null explicitly;
                    // if the key appears twice, the later value wins.
                    objProxy.realmSet$razonSocial(null);
                } else {
                    // nextString also accepts a numeric token and returns its text.
                    objProxy.realmSet$razonSocial((String) reader.nextString());
                }
            } else if (name.equals("nombreInmobiliaria")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombreInmobiliaria(null);
                } else {
                    objProxy.realmSet$nombreInmobiliaria((String) reader.nextString());
                }
            } else if (name.equals("nombre")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombre(null);
                } else {
                    objProxy.realmSet$nombre((String) reader.nextString());
                }
            } else if (name.equals("logo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                } else {
                    objProxy.realmSet$logo((String) reader.nextString());
                }
            } else if (name.equals("emailContacto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailContacto(null);
                } else {
                    objProxy.realmSet$emailContacto((String) reader.nextString());
                }
            } else if (name.equals("emailUsuario")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$emailUsuario(null);
                } else {
                    objProxy.realmSet$emailUsuario((String) reader.nextString());
                }
            } else if (name.equals("calleCompleta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$calleCompleta(null);
                } else {
                    objProxy.realmSet$calleCompleta((String) reader.nextString());
                }
            } else if (name.equals("numeroDireccion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$numeroDireccion(null);
                } else {
                    objProxy.realmSet$numeroDireccion((String) reader.nextString());
                }
            } else if (name.equals("pais")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pais(null);
                } else {
                    objProxy.realmSet$pais((String) reader.nextString());
                }
            } else if (name.equals("provincia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$provincia(null);
                } else {
                    objProxy.realmSet$provincia((String) reader.nextString());
                }
            } else if (name.equals("localidad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localidad(null);
                } else {
                    objProxy.realmSet$localidad((String) reader.nextString());
                }
            } else if (name.equals("celular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$celular(null);
                } else {
                    objProxy.realmSet$celular((String) reader.nextString());
                }
            } else if (name.equals("telefono")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$telefono(null);
                } else {
                    objProxy.realmSet$telefono((String) reader.nextString());
                }
            } else if (name.equals("telefonoWhatsApp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$telefonoWhatsApp(null);
                } else {
                    objProxy.realmSet$telefonoWhatsApp((String) reader.nextString());
                }
            } else if (name.equals("telefonoAlternativo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$telefonoAlternativo(null);
                } else {
                    objProxy.realmSet$telefonoAlternativo((String) reader.nextString());
                }
            } else if (name.equals("disponibilidadAtencion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$disponibilidadAtencion(null);
                } else {
                    objProxy.realmSet$disponibilidadAtencion((String) reader.nextString());
                }
            } else if (name.equals("nombreAnunciante")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombreAnunciante(null);
                } else {
                    objProxy.realmSet$nombreAnunciante((String) reader.nextString());
                }
            } else if (name.equals("informacionAdicional")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$informacionAdicional(null);
                } else {
                    objProxy.realmSet$informacionAdicional((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object the loop has fully read.
        reader.endObject();
        // Example: {"nombre":"x"} gets here with jsonHasPrimaryKey false and throws after the
        // whole object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts the collected values, or overwrites the row with the same id; fields missing
        // from the JSON carry the unmanaged object's initial values and are written too, unlike in
        // createOrUpdateUsingJsonObject.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context around the
     * constructor call. Defaults are off and no fields are excluded, so setter calls during
     * construction do not change the row.
     */
    static com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class), false, Collections.emptyList());
        com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy obj = new io.realm.com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RealmAnnouncer for object in realm. A proxy already in this Realm comes
     * back as is; a proxy from another thread's Realm is refused; otherwise, with update set and a
     * row of the same id, that row is overwritten by update, and in every other case copy creates
     * a new row.
     */
    public static com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer copyOrUpdate(Realm realm, RealmAnnouncerColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A proxy whose Realm belongs to another thread cannot be read here, so it is
                // refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in the target Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source already handled in this operation to its managed result, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer) cachedRealmObject;
        }

        com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer realmObject = null;
        if (update) {
            Table table = realm.getTable(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by the source's id, read through the accessor interface so both
            // unmanaged objects and proxies work.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id());
            // No row has this id: the flag is cleared so that the final line chooses copy, which
            // creates the row.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The proxy over the existing row is built with defaults off, and it is cached
                    // before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: update true and a row with id 4 present, so update overwrites row 4 and returns
        // its proxy; id 4 absent or update false, so copy creates a new row.
        return update ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all twenty values of newObject through OsObjectBuilder and returns a
     * proxy over it; if the cache already holds newObject, that earlier result is returned and no
     * row is created.
     */
    public static com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer copy(Realm realm, RealmAnnouncerColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer) cachedRealmObject;
        }

        // Values are read only through the accessor interface, so the source may be unmanaged or a
        // proxy from another Realm.
        com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        // The flags reach the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.tipoVendedorIdColKey, realmObjectSource.realmGet$tipoVendedorId());
        builder.addString(columnInfo.razonSocialColKey, realmObjectSource.realmGet$razonSocial());
        builder.addString(columnInfo.nombreInmobiliariaColKey, realmObjectSource.realmGet$nombreInmobiliaria());
        builder.addString(columnInfo.nombreColKey, realmObjectSource.realmGet$nombre());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.emailContactoColKey, realmObjectSource.realmGet$emailContacto());
        builder.addString(columnInfo.emailUsuarioColKey, realmObjectSource.realmGet$emailUsuario());
        builder.addString(columnInfo.calleCompletaColKey, realmObjectSource.realmGet$calleCompleta());
        builder.addString(columnInfo.numeroDireccionColKey, realmObjectSource.realmGet$numeroDireccion());
        builder.addString(columnInfo.paisColKey, realmObjectSource.realmGet$pais());
        builder.addString(columnInfo.provinciaColKey, realmObjectSource.realmGet$provincia());
        builder.addString(columnInfo.localidadColKey, realmObjectSource.realmGet$localidad());
        builder.addString(columnInfo.celularColKey, realmObjectSource.realmGet$celular());
        builder.addString(columnInfo.telefonoColKey, realmObjectSource.realmGet$telefono());
        builder.addString(columnInfo.telefonoWhatsAppColKey, realmObjectSource.realmGet$telefonoWhatsApp());
        builder.addString(columnInfo.telefonoAlternativoColKey, realmObjectSource.realmGet$telefonoAlternativo());
        builder.addString(columnInfo.disponibilidadAtencionColKey, realmObjectSource.realmGet$disponibilidadAtencion());
        builder.addString(columnInfo.nombreAnuncianteColKey, realmObjectSource.realmGet$nombreAnunciante());
        builder.addString(columnInfo.informacionAdicionalColKey, realmObjectSource.realmGet$informacionAdicional());

        // Create the underlying object and cache it
        com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so that later references to the same source in this operation reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row and returns its key, using native table calls instead of
     * building a proxy. An object already managed by this Realm is not written again; an id that
     * already has a row raises a duplicate-key error.
     */
    public static long insert(Realm realm, com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already in this Realm is not inserted twice; its existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        long tableNativePtr = table.getNativePtr();
        RealmAnnouncerColumnInfo columnInfo = (RealmAnnouncerColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The boxed id is kept for the duplicate-key exception below.
        Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id());
        }
        // No row has this id yet: one is created with only the key set, and the other columns are
        // filled in next.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id());
        } else {
            // Plain insert never overwrites: an existing id raises the duplicate-key error before
            // any other column is written, so inserting id 8 twice fails on the second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records which row this object became, keyed by the object itself.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.tipoVendedorIdColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$tipoVendedorId(), false);
        String realmGet$razonSocial = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$razonSocial();
        // A null string is skipped rather than written, so the new row keeps its initial value for
        // that column.
        if (realmGet$razonSocial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, realmGet$razonSocial, false);
        }
        String realmGet$nombreInmobiliaria = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombreInmobiliaria();
        if (realmGet$nombreInmobiliaria != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, realmGet$nombreInmobiliaria, false);
        }
        String realmGet$nombre = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombre();
        if (realmGet$nombre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, rowIndex, realmGet$nombre, false);
        }
        String realmGet$logo = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        }
        String realmGet$emailContacto = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$emailContacto();
        if (realmGet$emailContacto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailContactoColKey, rowIndex, realmGet$emailContacto, false);
        }
        String realmGet$emailUsuario = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$emailUsuario();
        if (realmGet$emailUsuario != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailUsuarioColKey, rowIndex, realmGet$emailUsuario, false);
        }
        String realmGet$calleCompleta = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$calleCompleta();
        if (realmGet$calleCompleta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calleCompletaColKey, rowIndex, realmGet$calleCompleta, false);
        }
        String realmGet$numeroDireccion = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$numeroDireccion();
        if (realmGet$numeroDireccion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroDireccionColKey, rowIndex, realmGet$numeroDireccion, false);
        }
        String realmGet$pais = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$pais();
        if (realmGet$pais != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paisColKey, rowIndex, realmGet$pais, false);
        }
        String realmGet$provincia = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$provincia();
        if (realmGet$provincia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinciaColKey, rowIndex, realmGet$provincia, false);
        }
        String realmGet$localidad = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$localidad();
        if (realmGet$localidad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localidadColKey, rowIndex, realmGet$localidad, false);
        }
        String realmGet$celular = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$celular();
        if (realmGet$celular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.celularColKey, rowIndex, realmGet$celular, false);
        }
        String realmGet$telefono = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefono();
        if (realmGet$telefono != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefonoColKey, rowIndex, realmGet$telefono, false);
        }
        String realmGet$telefonoWhatsApp = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefonoWhatsApp();
        if (realmGet$telefonoWhatsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefonoWhatsAppColKey, rowIndex, realmGet$telefonoWhatsApp, false);
        }
        String realmGet$telefonoAlternativo = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefonoAlternativo();
        if (realmGet$telefonoAlternativo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefonoAlternativoColKey, rowIndex, realmGet$telefonoAlternativo, false);
        }
        String realmGet$disponibilidadAtencion = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$disponibilidadAtencion();
        if (realmGet$disponibilidadAtencion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disponibilidadAtencionColKey, rowIndex, realmGet$disponibilidadAtencion, false);
        }
        String realmGet$nombreAnunciante = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombreAnunciante();
        if (realmGet$nombreAnunciante != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreAnuncianteColKey, rowIndex, realmGet$nombreAnunciante, false);
        }
        String realmGet$informacionAdicional = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$informacionAdicional();
        if (realmGet$informacionAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, realmGet$informacionAdicional, false);
        }
        // Key of the row just created.
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, run over an iterator, with the table, its native
     * pointer and the column info looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        long tableNativePtr = table.getNativePtr();
        RealmAnnouncerColumnInfo columnInfo = (RealmAnnouncerColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer) objects.next();
            // An object already in the cache was written earlier in this operation and is skipped,
            // so one instance appearing twice is inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this Realm only has its existing key recorded.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id());
            } else {
                // Two different objects with the same id still collide: the second one throws here
                // and the loop stops, after the earlier objects were written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the columns are set, as in the single insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.tipoVendedorIdColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$tipoVendedorId(), false);
            String realmGet$razonSocial = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$razonSocial();
            // As in the single insert, null strings are skipped on the new row.
            if (realmGet$razonSocial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, realmGet$razonSocial, false);
            }
            String realmGet$nombreInmobiliaria = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombreInmobiliaria();
            if (realmGet$nombreInmobiliaria != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, realmGet$nombreInmobiliaria, false);
            }
            String realmGet$nombre = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombre();
            if (realmGet$nombre != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, rowIndex, realmGet$nombre, false);
            }
            String realmGet$logo = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            }
            String realmGet$emailContacto = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$emailContacto();
            if (realmGet$emailContacto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailContactoColKey, rowIndex, realmGet$emailContacto, false);
            }
            String realmGet$emailUsuario = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$emailUsuario();
            if (realmGet$emailUsuario != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailUsuarioColKey, rowIndex, realmGet$emailUsuario, false);
            }
            String realmGet$calleCompleta = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$calleCompleta();
            if (realmGet$calleCompleta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calleCompletaColKey, rowIndex, realmGet$calleCompleta, false);
            }
            String realmGet$numeroDireccion = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$numeroDireccion();
            if (realmGet$numeroDireccion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numeroDireccionColKey, rowIndex, realmGet$numeroDireccion, false);
            }
            String realmGet$pais = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$pais();
            if (realmGet$pais != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paisColKey, rowIndex, realmGet$pais, false);
            }
            String realmGet$provincia = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$provincia();
            if (realmGet$provincia != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinciaColKey, rowIndex, realmGet$provincia, false);
            }
            String realmGet$localidad = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$localidad();
            if (realmGet$localidad != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localidadColKey, rowIndex, realmGet$localidad, false);
            }
            String realmGet$celular = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$celular();
            if (realmGet$celular != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.celularColKey, rowIndex, realmGet$celular, false);
            }
            String realmGet$telefono = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefono();
            if (realmGet$telefono != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefonoColKey, rowIndex, realmGet$telefono, false);
            }
            String realmGet$telefonoWhatsApp = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefonoWhatsApp();
            if (realmGet$telefonoWhatsApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefonoWhatsAppColKey, rowIndex, realmGet$telefonoWhatsApp, false);
            }
            String realmGet$telefonoAlternativo = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefonoAlternativo();
            if (realmGet$telefonoAlternativo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefonoAlternativoColKey, rowIndex, realmGet$telefonoAlternativo, false);
            }
            String realmGet$disponibilidadAtencion = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$disponibilidadAtencion();
            if (realmGet$disponibilidadAtencion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.disponibilidadAtencionColKey, rowIndex, realmGet$disponibilidadAtencion, false);
            }
            String realmGet$nombreAnunciante = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombreAnunciante();
            if (realmGet$nombreAnunciante != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombreAnuncianteColKey, rowIndex, realmGet$nombreAnunciante, false);
            }
            String realmGet$informacionAdicional = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$informacionAdicional();
            if (realmGet$informacionAdicional != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, realmGet$informacionAdicional, false);
            }
        }
    }

    /**
     * Like the single insert, but a row with the same id is reused and every column is overwritten
     * instead of the id being rejected.
     */
    public static long insertOrUpdate(Realm realm, com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        long tableNativePtr = table.getNativePtr();
        RealmAnnouncerColumnInfo columnInfo = (RealmAnnouncerColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; an existing one is reused with no error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id());
        }
        // The cache records the row key whether it is new or reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.tipoVendedorIdColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$tipoVendedorId(), false);
        String realmGet$razonSocial = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$razonSocial();
        if (realmGet$razonSocial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, realmGet$razonSocial, false);
        } else {
            // Unlike insert, null strings are written as null so that a stale value is cleared;
            // example: row 2 holds pais "x" and the object with id 2 has pais null, so pais
            // becomes null.
            Table.nativeSetNull(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, false);
        }
        String realmGet$nombreInmobiliaria = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombreInmobiliaria();
        if (realmGet$nombreInmobiliaria != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, realmGet$nombreInmobiliaria, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, false);
        }
        String realmGet$nombre = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombre();
        if (realmGet$nombre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, rowIndex, realmGet$nombre, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreColKey, rowIndex, false);
        }
        String realmGet$logo = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
        }
        String realmGet$emailContacto = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$emailContacto();
        if (realmGet$emailContacto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailContactoColKey, rowIndex, realmGet$emailContacto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailContactoColKey, rowIndex, false);
        }
        String realmGet$emailUsuario = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$emailUsuario();
        if (realmGet$emailUsuario != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailUsuarioColKey, rowIndex, realmGet$emailUsuario, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailUsuarioColKey, rowIndex, false);
        }
        String realmGet$calleCompleta = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$calleCompleta();
        if (realmGet$calleCompleta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calleCompletaColKey, rowIndex, realmGet$calleCompleta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calleCompletaColKey, rowIndex, false);
        }
        String realmGet$numeroDireccion = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$numeroDireccion();
        if (realmGet$numeroDireccion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroDireccionColKey, rowIndex, realmGet$numeroDireccion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroDireccionColKey, rowIndex, false);
        }
        String realmGet$pais = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$pais();
        if (realmGet$pais != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paisColKey, rowIndex, realmGet$pais, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paisColKey, rowIndex, false);
        }
        String realmGet$provincia = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$provincia();
        if (realmGet$provincia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinciaColKey, rowIndex, realmGet$provincia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinciaColKey, rowIndex, false);
        }
        String realmGet$localidad = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$localidad();
        if (realmGet$localidad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localidadColKey, rowIndex, realmGet$localidad, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localidadColKey, rowIndex, false);
        }
        String realmGet$celular = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$celular();
        if (realmGet$celular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.celularColKey, rowIndex, realmGet$celular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.celularColKey, rowIndex, false);
        }
        String realmGet$telefono = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefono();
        if (realmGet$telefono != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefonoColKey, rowIndex, realmGet$telefono, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telefonoColKey, rowIndex, false);
        }
        String realmGet$telefonoWhatsApp = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefonoWhatsApp();
        if (realmGet$telefonoWhatsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefonoWhatsAppColKey, rowIndex, realmGet$telefonoWhatsApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telefonoWhatsAppColKey, rowIndex, false);
        }
        String realmGet$telefonoAlternativo = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefonoAlternativo();
        if (realmGet$telefonoAlternativo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telefonoAlternativoColKey, rowIndex, realmGet$telefonoAlternativo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telefonoAlternativoColKey, rowIndex, false);
        }
        String realmGet$disponibilidadAtencion = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$disponibilidadAtencion();
        if (realmGet$disponibilidadAtencion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.disponibilidadAtencionColKey, rowIndex, realmGet$disponibilidadAtencion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disponibilidadAtencionColKey, rowIndex, false);
        }
        String realmGet$nombreAnunciante = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombreAnunciante();
        if (realmGet$nombreAnunciante != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreAnuncianteColKey, rowIndex, realmGet$nombreAnunciante, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreAnuncianteColKey, rowIndex, false);
        }
        String realmGet$informacionAdicional = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$informacionAdicional();
        if (realmGet$informacionAdicional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, realmGet$informacionAdicional, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, false);
        }
        // Key of the row that was created or overwritten.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object steps over an iterator, with the table,
     * pointer and column info looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        long tableNativePtr = table.getNativePtr();
        RealmAnnouncerColumnInfo columnInfo = (RealmAnnouncerColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer object = null;
        while (objects.hasNext()) {
            object = (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer) objects.next();
            // An object handled earlier in this operation is skipped, so it is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id());
            }
            // Two objects with the same id in one batch both write to the same row, and the later
            // one's values remain.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.tipoVendedorIdColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$tipoVendedorId(), false);
            String realmGet$razonSocial = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$razonSocial();
            if (realmGet$razonSocial != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, realmGet$razonSocial, false);
            } else {
                // Null strings clear the column here as in the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, false);
            }
            String realmGet$nombreInmobiliaria = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombreInmobiliaria();
            if (realmGet$nombreInmobiliaria != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, realmGet$nombreInmobiliaria, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, false);
            }
            String realmGet$nombre = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombre();
            if (realmGet$nombre != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, rowIndex, realmGet$nombre, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nombreColKey, rowIndex, false);
            }
            String realmGet$logo = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$logo();
            if (realmGet$logo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoColKey, rowIndex, realmGet$logo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoColKey, rowIndex, false);
            }
            String realmGet$emailContacto = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$emailContacto();
            if (realmGet$emailContacto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailContactoColKey, rowIndex, realmGet$emailContacto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailContactoColKey, rowIndex, false);
            }
            String realmGet$emailUsuario = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$emailUsuario();
            if (realmGet$emailUsuario != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailUsuarioColKey, rowIndex, realmGet$emailUsuario, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailUsuarioColKey, rowIndex, false);
            }
            String realmGet$calleCompleta = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$calleCompleta();
            if (realmGet$calleCompleta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calleCompletaColKey, rowIndex, realmGet$calleCompleta, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.calleCompletaColKey, rowIndex, false);
            }
            String realmGet$numeroDireccion = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$numeroDireccion();
            if (realmGet$numeroDireccion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numeroDireccionColKey, rowIndex, realmGet$numeroDireccion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numeroDireccionColKey, rowIndex, false);
            }
            String realmGet$pais = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$pais();
            if (realmGet$pais != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paisColKey, rowIndex, realmGet$pais, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paisColKey, rowIndex, false);
            }
            String realmGet$provincia = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$provincia();
            if (realmGet$provincia != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.provinciaColKey, rowIndex, realmGet$provincia, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.provinciaColKey, rowIndex, false);
            }
            String realmGet$localidad = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$localidad();
            if (realmGet$localidad != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localidadColKey, rowIndex, realmGet$localidad, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localidadColKey, rowIndex, false);
            }
            String realmGet$celular = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$celular();
            if (realmGet$celular != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.celularColKey, rowIndex, realmGet$celular, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.celularColKey, rowIndex, false);
            }
            String realmGet$telefono = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefono();
            if (realmGet$telefono != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefonoColKey, rowIndex, realmGet$telefono, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telefonoColKey, rowIndex, false);
            }
            String realmGet$telefonoWhatsApp = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefonoWhatsApp();
            if (realmGet$telefonoWhatsApp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefonoWhatsAppColKey, rowIndex, realmGet$telefonoWhatsApp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telefonoWhatsAppColKey, rowIndex, false);
            }
            String realmGet$telefonoAlternativo = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$telefonoAlternativo();
            if (realmGet$telefonoAlternativo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telefonoAlternativoColKey, rowIndex, realmGet$telefonoAlternativo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telefonoAlternativoColKey, rowIndex, false);
            }
            String realmGet$disponibilidadAtencion = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$disponibilidadAtencion();
            if (realmGet$disponibilidadAtencion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.disponibilidadAtencionColKey, rowIndex, realmGet$disponibilidadAtencion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.disponibilidadAtencionColKey, rowIndex, false);
            }
            String realmGet$nombreAnunciante = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$nombreAnunciante();
            if (realmGet$nombreAnunciante != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombreAnuncianteColKey, rowIndex, realmGet$nombreAnunciante, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nombreAnuncianteColKey, rowIndex, false);
            }
            String realmGet$informacionAdicional = ((com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface)object).realmGet$informacionAdicional();
            if (realmGet$informacionAdicional != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, realmGet$informacionAdicional, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged RealmAnnouncer holding the current values of a managed one. The cache
     * makes each source map to one copy per operation, and maxDepth bounds the depth at which
     * copies are still made.
     */
    public static com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer createDetachedCopy(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit, or a null source, yields null; for example currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer();
            // Records the depth at which this source was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is returned
                // as is.
                return (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer)cachedObject.object;
            }
            // Seen before only at a deeper level: the same instance is refilled below and its
            // recorded depth is lowered, so minDepth 3 with currentDepth 1 becomes 1.
            unmanagedObject = (com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters and written with the unmanaged object's own
        // setters, so setting id here is allowed.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$tipoVendedorId(realmSource.realmGet$tipoVendedorId());
        unmanagedCopy.realmSet$razonSocial(realmSource.realmGet$razonSocial());
        unmanagedCopy.realmSet$nombreInmobiliaria(realmSource.realmGet$nombreInmobiliaria());
        unmanagedCopy.realmSet$nombre(realmSource.realmGet$nombre());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
        unmanagedCopy.realmSet$emailContacto(realmSource.realmGet$emailContacto());
        unmanagedCopy.realmSet$emailUsuario(realmSource.realmGet$emailUsuario());
        unmanagedCopy.realmSet$calleCompleta(realmSource.realmGet$calleCompleta());
        unmanagedCopy.realmSet$numeroDireccion(realmSource.realmGet$numeroDireccion());
        unmanagedCopy.realmSet$pais(realmSource.realmGet$pais());
        unmanagedCopy.realmSet$provincia(realmSource.realmGet$provincia());
        unmanagedCopy.realmSet$localidad(realmSource.realmGet$localidad());
        unmanagedCopy.realmSet$celular(realmSource.realmGet$celular());
        unmanagedCopy.realmSet$telefono(realmSource.realmGet$telefono());
        unmanagedCopy.realmSet$telefonoWhatsApp(realmSource.realmGet$telefonoWhatsApp());
        unmanagedCopy.realmSet$telefonoAlternativo(realmSource.realmGet$telefonoAlternativo());
        unmanagedCopy.realmSet$disponibilidadAtencion(realmSource.realmGet$disponibilidadAtencion());
        unmanagedCopy.realmSet$nombreAnunciante(realmSource.realmGet$nombreAnunciante());
        unmanagedCopy.realmSet$informacionAdicional(realmSource.realmGet$informacionAdicional());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject through an
     * OsObjectBuilder, and returns realmObject itself rather than a new proxy.
     */
    static com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer update(Realm realm, RealmAnnouncerColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer realmObject, com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface realmObjectTarget = (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) realmObject;
        com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is added with the other columns; copyOrUpdate found realmObject by this same id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.tipoVendedorIdColKey, realmObjectSource.realmGet$tipoVendedorId());
        // Null strings are passed on as they are, so a null in newObject clears the stored value.
        builder.addString(columnInfo.razonSocialColKey, realmObjectSource.realmGet$razonSocial());
        builder.addString(columnInfo.nombreInmobiliariaColKey, realmObjectSource.realmGet$nombreInmobiliaria());
        builder.addString(columnInfo.nombreColKey, realmObjectSource.realmGet$nombre());
        builder.addString(columnInfo.logoColKey, realmObjectSource.realmGet$logo());
        builder.addString(columnInfo.emailContactoColKey, realmObjectSource.realmGet$emailContacto());
        builder.addString(columnInfo.emailUsuarioColKey, realmObjectSource.realmGet$emailUsuario());
        builder.addString(columnInfo.calleCompletaColKey, realmObjectSource.realmGet$calleCompleta());
        builder.addString(columnInfo.numeroDireccionColKey, realmObjectSource.realmGet$numeroDireccion());
        builder.addString(columnInfo.paisColKey, realmObjectSource.realmGet$pais());
        builder.addString(columnInfo.provinciaColKey, realmObjectSource.realmGet$provincia());
        builder.addString(columnInfo.localidadColKey, realmObjectSource.realmGet$localidad());
        builder.addString(columnInfo.celularColKey, realmObjectSource.realmGet$celular());
        builder.addString(columnInfo.telefonoColKey, realmObjectSource.realmGet$telefono());
        builder.addString(columnInfo.telefonoWhatsAppColKey, realmObjectSource.realmGet$telefonoWhatsApp());
        builder.addString(columnInfo.telefonoAlternativoColKey, realmObjectSource.realmGet$telefonoAlternativo());
        builder.addString(columnInfo.disponibilidadAtencionColKey, realmObjectSource.realmGet$disponibilidadAtencion());
        builder.addString(columnInfo.nombreAnuncianteColKey, realmObjectSource.realmGet$nombreAnunciante());
        builder.addString(columnInfo.informacionAdicionalColKey, realmObjectSource.realmGet$informacionAdicional());
        // Applies the builder to the object that already exists instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Example output: RealmAnnouncer = proxy[{id:1},{tipoVendedorId:2},{razonSocial:null},...]
     * with all twenty fields in schema order.
     */
    @Override
    public String toString() {
        // A proxy whose row was deleted or whose Realm is closed reports itself here instead of
        // reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAnnouncer = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipoVendedorId:");
        stringBuilder.append(realmGet$tipoVendedorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{razonSocial:");
        // Each nullable string is printed as the text null when the column holds null; the getter
        // runs twice, once for the check and once for the value.
        stringBuilder.append(realmGet$razonSocial() != null ? realmGet$razonSocial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreInmobiliaria:");
        stringBuilder.append(realmGet$nombreInmobiliaria() != null ? realmGet$nombreInmobiliaria() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombre:");
        stringBuilder.append(realmGet$nombre() != null ? realmGet$nombre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailContacto:");
        stringBuilder.append(realmGet$emailContacto() != null ? realmGet$emailContacto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailUsuario:");
        stringBuilder.append(realmGet$emailUsuario() != null ? realmGet$emailUsuario() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calleCompleta:");
        stringBuilder.append(realmGet$calleCompleta() != null ? realmGet$calleCompleta() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroDireccion:");
        stringBuilder.append(realmGet$numeroDireccion() != null ? realmGet$numeroDireccion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pais:");
        stringBuilder.append(realmGet$pais() != null ? realmGet$pais() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provincia:");
        stringBuilder.append(realmGet$provincia() != null ? realmGet$provincia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localidad:");
        stringBuilder.append(realmGet$localidad() != null ? realmGet$localidad() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{celular:");
        stringBuilder.append(realmGet$celular() != null ? realmGet$celular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telefono:");
        stringBuilder.append(realmGet$telefono() != null ? realmGet$telefono() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telefonoWhatsApp:");
        stringBuilder.append(realmGet$telefonoWhatsApp() != null ? realmGet$telefonoWhatsApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telefonoAlternativo:");
        stringBuilder.append(realmGet$telefonoAlternativo() != null ? realmGet$telefonoAlternativo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disponibilidadAtencion:");
        stringBuilder.append(realmGet$disponibilidadAtencion() != null ? realmGet$disponibilidadAtencion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreAnunciante:");
        stringBuilder.append(realmGet$nombreAnunciante() != null ? realmGet$nombreAnunciante() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informacionAdicional:");
        stringBuilder.append(realmGet$informacionAdicional() != null ? realmGet$informacionAdicional() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the row's identity, not its contents: Realm path, table name and object key,
     * combined with the 17/31 scheme, so changing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        // Needs proxyState set; no column is read here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x100000002 XOR its upper half 1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, opened at the same version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof, so an unmanaged RealmAnnouncer never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy aRealmAnnouncer = (com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxy)o;

        BaseRealm otherRealm = aRealmAnnouncer.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Path comparison that also treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row from Realm instances at different versions compare unequal; hashCode
        // ignores the version, which still keeps equal proxies at equal hashes.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAnnouncer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same object key within that table.
        if (proxyState.getRow$realm().getObjectKey() != aRealmAnnouncer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
