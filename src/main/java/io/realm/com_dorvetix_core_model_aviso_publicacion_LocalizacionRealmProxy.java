/*
 * Binds a Localizacion address record to a row of the Realm table of the same name. Field reads
 * and writes go straight to that row through column keys held in LocalizacionColumnInfo, and the
 * static helpers move whole objects into and out of the database. Objects come in through JSON
 * objects or streams, through copy and copyOrUpdate (which build a managed copy with
 * OsObjectBuilder), or through insert and insertOrUpdate (which write columns directly by native
 * table pointer). Each path writes the six scalar columns itself and hands the eight linked
 * objects, one Calle and seven IdDescripcionString, to their own proxies, sharing an identity
 * cache so an object reached twice becomes one row. createDetachedCopy goes the other way and
 * rebuilds a plain object tree down to a depth limit, and each instance keeps its Realm, row and
 * flags in a ProxyState that must be injected before its constructor body runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.aviso.publicacion.Calle;
import com.dorvetix.core.model.aviso.publicacion.IdDescripcionString;
import com.dorvetix.core.model.aviso.publicacion.Localizacion;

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
 * Subclass of the model whose accessors are overridden to read and write the bound database row
 * instead of Java fields. An instance is only usable after realm$injectObjectContext has filled
 * proxyState and columnInfo; before that, every accessor, hashCode and equals would dereference
 * null.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy extends Localizacion
    implements RealmObjectProxy, com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface {

    /**
     * Holds the database column key for each of the fourteen persisted properties, resolved once
     * against a schema. Every accessor and insert path addresses the row by these keys rather than
     * by name, so adding a property means adding a key field, a lookup in the schema constructor
     * and a line in copy(src, dst), or copies of this info would carry an unset key.
     */
    static final class LocalizacionColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by name in the schema constructor and copied wholesale by copy(src,
         * dst); a key is only meaningful for the schema it was read from, so info from one schema
         * cannot address another schema's table.
         */
        long IdColKey;
        long CalleColKey;
        long PisoColKey;
        long DepartamentoColKey;
        long CodigoPostalColKey;
        long LatitudColKey;
        long LongitudColKey;
        long PaisColKey;
        long ProvinciaColKey;
        long PartidoColKey;
        long LocalidadColKey;
        long BarrioColKey;
        long SubBarrioColKey;
        long RegionColKey;

        /**
         * Looks up every column of the Localizacion object schema by name. The 14 given to super
         * sizes the base for exactly the fourteen addColumnDetails calls that follow, so the count
         * must change together with them.
         */
        LocalizacionColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // The schema class name here must match the one used by createExpectedObjectSchemaInfo
            // and getSimpleClassName, or the lookup finds no object schema to read the columns
            // from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Localizacion");
            // Each call passes the Java field name and the database column name, which are
            // identical for all fourteen properties, and returns the key stored in the matching
            // field.
            this.IdColKey = addColumnDetails("Id", "Id", objectSchemaInfo);
            this.CalleColKey = addColumnDetails("Calle", "Calle", objectSchemaInfo);
            this.PisoColKey = addColumnDetails("Piso", "Piso", objectSchemaInfo);
            this.DepartamentoColKey = addColumnDetails("Departamento", "Departamento", objectSchemaInfo);
            this.CodigoPostalColKey = addColumnDetails("CodigoPostal", "CodigoPostal", objectSchemaInfo);
            this.LatitudColKey = addColumnDetails("Latitud", "Latitud", objectSchemaInfo);
            this.LongitudColKey = addColumnDetails("Longitud", "Longitud", objectSchemaInfo);
            this.PaisColKey = addColumnDetails("Pais", "Pais", objectSchemaInfo);
            this.ProvinciaColKey = addColumnDetails("Provincia", "Provincia", objectSchemaInfo);
            this.PartidoColKey = addColumnDetails("Partido", "Partido", objectSchemaInfo);
            this.LocalidadColKey = addColumnDetails("Localidad", "Localidad", objectSchemaInfo);
            this.BarrioColKey = addColumnDetails("Barrio", "Barrio", objectSchemaInfo);
            this.SubBarrioColKey = addColumnDetails("SubBarrio", "SubBarrio", objectSchemaInfo);
            this.RegionColKey = addColumnDetails("Region", "Region", objectSchemaInfo);
        }

        /**
         * Makes a snapshot of another column info with the requested mutability. The base
         * constructor handles the shared details and copy(src, this) then copies the fourteen
         * keys, so src must be a LocalizacionColumnInfo or the cast inside copy throws
         * ClassCastException.
         */
        LocalizacionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Hook the base class uses to clone this info; it delegates to the copying constructor so
         * the clone carries the same fourteen keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalizacionColumnInfo(this, mutable);
        }

        /**
         * Copies every key from src to dst. Both casts throw ClassCastException if either side
         * belongs to another model, and any key not listed here would keep its unset value in the
         * destination while the other keys were copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalizacionColumnInfo src = (LocalizacionColumnInfo) rawSrc;
            final LocalizacionColumnInfo dst = (LocalizacionColumnInfo) rawDst;
            dst.IdColKey = src.IdColKey;
            dst.CalleColKey = src.CalleColKey;
            dst.PisoColKey = src.PisoColKey;
            dst.DepartamentoColKey = src.DepartamentoColKey;
            dst.CodigoPostalColKey = src.CodigoPostalColKey;
            dst.LatitudColKey = src.LatitudColKey;
            dst.LongitudColKey = src.LongitudColKey;
            dst.PaisColKey = src.PaisColKey;
            dst.ProvinciaColKey = src.ProvinciaColKey;
            dst.PartidoColKey = src.PartidoColKey;
            dst.LocalidadColKey = src.LocalidadColKey;
            dst.BarrioColKey = src.BarrioColKey;
            dst.SubBarrioColKey = src.SubBarrioColKey;
            dst.RegionColKey = src.RegionColKey;
        }
    }

    /**
     * Passed as the alias argument to every addPersistedProperty and addPersistedLinkProperty call
     * in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Column keys for this object's table, taken from the object context during injection. It
     * stays null until realm$injectObjectContext runs, so every getter and setter relies on
     * injection having already happened.
     */
    private LocalizacionColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row and the construction flags (whether default values
     * are accepted and which link fields to skip). Also null until injection, and dereferenced by
     * the constructor and by every accessor.
     */
    private ProxyState<Localizacion> proxyState;

    /**
     * Called by newProxyInstance after it has filled the thread-local context. By the time this
     * body runs, proxyState must already be non-null. Marking construction finished switches every
     * setter from the construction branch to the ordinary managed-write branch, which is what copy
     * relies on when it sets links on a fresh proxy.
     */
    com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread context. The early return keeps the
     * first binding when the method is called again, so a second call cannot rebind the proxy to
     * another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled on this same thread, as newProxyInstance does with
        // objectContext.set, before this runs; the realm, row, column info and both construction
        // flags are copied out of it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds Localizacion column info; any other model's info
        // would throw ClassCastException here.
        columnInfo = (LocalizacionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Localizacion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags are read back by the realmSet$ methods while the proxy is under
        // construction. The first decides whether writes happen at all; the second lists link
        // fields whose writes must be skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still valid before reading. Id is declared not required in the
     * expected schema, so the stored value may be a database null, which comes back as null.
     */
    @Override
    public String realmGet$Id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.IdColKey);
    }

    /**
     * Has two write paths. While the proxy is under construction, the write goes through the table
     * and is dropped entirely when default values are not accepted. Afterwards it validates the
     * Realm and writes through the row. A null clears the column, which the schema permits because
     * Id is not required.
     */
    @Override
    public void realmSet$Id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Nullable string column: null and non-null values need different native setters, so
            // this check chooses which one runs.
            if (value == null) {
                row.getTable().setNull(columnInfo.IdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.IdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, the Realm must still be valid on this thread before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.IdColKey, value);
        }
    }

    /**
     * Link getter. A null link yields null. Otherwise the target's object key is read from the
     * Calle column and turned by the Realm into a managed Calle, with an empty list of excluded
     * fields.
     */
    @Override
    public Calle realmGet$Calle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.CalleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Calle.class, proxyState.getRow$realm().getLink(columnInfo.CalleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it returns early if defaults are not accepted or if Calle
     * is in the exclude list. createOrUpdateUsingJsonObject fills that list with every link key
     * present in its JSON, so the JSON value set afterwards is the only one written. An unmanaged
     * value is first copied into this Realm, because only a managed object has a row key to link
     * to.
     */
    @Override
    public void realmSet$Calle(Calle value) {
        // The cast runs before any branch, so it throws ClassCastException for a proxy whose Realm
        // is not a Realm instance, even when value is null.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Calle")) {
                return;
            }
            // isManaged false means a plain object, which copyToRealm turns into a new row; the
            // managed copy replaces value for the rest of the method, so the link points at that
            // new row rather than at the plain object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value during construction clears the link through the row, while a
                // non-null one goes through the table setter below.
                row.nullifyLink(columnInfo.CalleColKey);
            } else {
                // The value is validated through this proxy's state before the target's object key
                // is read from the value's own proxy state and stored as the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.CalleColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction there is no copyToRealm: value must already be a managed proxy,
        // because it is cast to RealmObjectProxy to read its row key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.CalleColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.CalleColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same nullable-string read as realmGet$Id, against the Piso column; a stored null comes back
     * as null.
     */
    @Override
    public String realmGet$Piso() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.PisoColKey);
    }

    /**
     * Follows realmSet$Id: dropped during construction unless defaults are accepted, otherwise a
     * validity check then a row write, with null stored as a database null.
     */
    @Override
    public void realmSet$Piso(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PisoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PisoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PisoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PisoColKey, value);
        }
    }

    /**
     * Nullable string read like realmGet$Id, against the Departamento column.
     */
    @Override
    public String realmGet$Departamento() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.DepartamentoColKey);
    }

    /**
     * Same two-branch write as realmSet$Id. During construction the table write has no Realm
     * validity check; only the later branch calls checkIfValid.
     */
    @Override
    public void realmSet$Departamento(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DepartamentoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DepartamentoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DepartamentoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DepartamentoColKey, value);
        }
    }

    /**
     * Nullable string read against the CodigoPostal column; the value is returned exactly as
     * stored, with no parsing into a number.
     */
    @Override
    public String realmGet$CodigoPostal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CodigoPostalColKey);
    }

    /**
     * Same two-branch write as realmSet$Id; a null clears CodigoPostal instead of storing an empty
     * value.
     */
    @Override
    public void realmSet$CodigoPostal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CodigoPostalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CodigoPostalColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CodigoPostalColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CodigoPostalColKey, value);
        }
    }

    /**
     * The database null must be checked first because getDouble returns a primitive with no null.
     * A missing latitude therefore reads as null rather than as a number, and a stored value is
     * boxed into Double on return.
     */
    @Override
    public Double realmGet$Latitud() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.LatitudColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.LatitudColKey);
    }

    /**
     * Takes a boxed Double so that null can clear the column. For example, storing 10.0 and then
     * null makes realmGet$Latitud return null, not 0.0; a non-null value is unboxed into
     * setDouble.
     */
    @Override
    public void realmSet$Latitud(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LatitudColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.LatitudColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LatitudColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.LatitudColKey, value);
        }
    }

    /**
     * Same null-first read as realmGet$Latitud, against the Longitud column.
     */
    @Override
    public Double realmGet$Longitud() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.LongitudColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.LongitudColKey);
    }

    /**
     * Same write rules as realmSet$Latitud. During construction the value goes through the table
     * setter, and only the later branch checks the Realm first.
     */
    @Override
    public void realmSet$Longitud(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LongitudColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.LongitudColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LongitudColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.LongitudColKey, value);
        }
    }

    /**
     * Pais, Provincia, Partido, Localidad, Barrio, SubBarrio and Region all link to the
     * IdDescripcionString table. Each getter returns a managed IdDescripcionString for the linked
     * row, or null when the link is unset.
     */
    @Override
    public IdDescripcionString realmGet$Pais() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.PaisColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IdDescripcionString.class, proxyState.getRow$realm().getLink(columnInfo.PaisColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$Calle, with Pais as the name checked against the exclude list. That
     * literal must match the key added in createOrUpdateUsingJsonObject, or the skip would not
     * apply during JSON creation.
     */
    @Override
    public void realmSet$Pais(IdDescripcionString value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Pais")) {
                return;
            }
            // An unmanaged IdDescripcionString is copied in here; a managed one is linked as it
            // is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.PaisColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.PaisColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.PaisColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.PaisColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link read for Provincia; null when the column holds no link.
     */
    @Override
    public IdDescripcionString realmGet$Provincia() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ProvinciaColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IdDescripcionString.class, proxyState.getRow$realm().getLink(columnInfo.ProvinciaColKey), false, Collections.<String>emptyList());
    }

    /**
     * Construction-time writes are skipped when Provincia is excluded or defaults are refused.
     * Outside construction, the value must already be managed for the RealmObjectProxy cast to
     * succeed.
     */
    @Override
    public void realmSet$Provincia(IdDescripcionString value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Provincia")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ProvinciaColKey);
            } else {
                // The stored link is the target's object key, read from the target's own proxy
                // state.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.ProvinciaColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ProvinciaColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.ProvinciaColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link read for Partido against the IdDescripcionString table.
     */
    @Override
    public IdDescripcionString realmGet$Partido() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.PartidoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IdDescripcionString.class, proxyState.getRow$realm().getLink(columnInfo.PartidoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as realmSet$Pais, keyed by the exclusion name Partido.
     */
    @Override
    public void realmSet$Partido(IdDescripcionString value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Partido")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.PartidoColKey);
            } else {
                proxyState.checkValidObject(value);
                // Several link columns may hold the same target key; setting Partido to an object
                // already linked from Pais stores the same row key again without copying the
                // target.
                row.getTable().setLink(columnInfo.PartidoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.PartidoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.PartidoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link read for Localidad; a null link returns null without touching the IdDescripcionString
     * table.
     */
    @Override
    public IdDescripcionString realmGet$Localidad() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.LocalidadColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IdDescripcionString.class, proxyState.getRow$realm().getLink(columnInfo.LocalidadColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as realmSet$Pais, keyed by the exclusion name Localidad.
     */
    @Override
    public void realmSet$Localidad(IdDescripcionString value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Localidad")) {
                return;
            }
            // Only during construction is a plain object accepted and copied in; later calls
            // require a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.LocalidadColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.LocalidadColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.LocalidadColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.LocalidadColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link read for Barrio against the IdDescripcionString table.
     */
    @Override
    public IdDescripcionString realmGet$Barrio() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.BarrioColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IdDescripcionString.class, proxyState.getRow$realm().getLink(columnInfo.BarrioColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as realmSet$Pais, keyed by the exclusion name Barrio.
     */
    @Override
    public void realmSet$Barrio(IdDescripcionString value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Barrio")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.BarrioColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.BarrioColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link column rather than deleting the previously
        // linked IdDescripcionString row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.BarrioColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.BarrioColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link read for SubBarrio; null when unset.
     */
    @Override
    public IdDescripcionString realmGet$SubBarrio() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.SubBarrioColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IdDescripcionString.class, proxyState.getRow$realm().getLink(columnInfo.SubBarrioColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as realmSet$Pais, keyed by the exclusion name SubBarrio.
     */
    @Override
    public void realmSet$SubBarrio(IdDescripcionString value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("SubBarrio")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.SubBarrioColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.SubBarrioColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.SubBarrioColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.SubBarrioColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link read for Region, the last of the seven IdDescripcionString links.
     */
    @Override
    public IdDescripcionString realmGet$Region() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.RegionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IdDescripcionString.class, proxyState.getRow$realm().getLink(columnInfo.RegionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as realmSet$Pais, keyed by the exclusion name Region.
     */
    @Override
    public void realmSet$Region(IdDescripcionString value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("Region")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.RegionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.RegionColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.RegionColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.RegionColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this proxy expects. The 14 passed to the builder matches the number of
     * properties added below. Scalar columns declare a type and flags, while links name their
     * target class by schema name, Calle or IdDescripcionString.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Localizacion", false, 14, 0);
        // Arguments after the type: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "Id", RealmFieldType.STRING, false, false, false);
        // Link properties take no nullability flag; the link getters still treat an empty link as
        // null through isNullLink.
        builder.addPersistedLinkProperty(NO_ALIAS, "Calle", RealmFieldType.OBJECT, "Calle");
        builder.addPersistedProperty(NO_ALIAS, "Piso", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Departamento", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "CodigoPostal", RealmFieldType.STRING, false, false, false);
        // Both doubles are declared not required, which is why their accessors use a boxed Double
        // and their getters check isNull before reading.
        builder.addPersistedProperty(NO_ALIAS, "Latitud", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Longitud", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "Pais", RealmFieldType.OBJECT, "IdDescripcionString");
        builder.addPersistedLinkProperty(NO_ALIAS, "Provincia", RealmFieldType.OBJECT, "IdDescripcionString");
        builder.addPersistedLinkProperty(NO_ALIAS, "Partido", RealmFieldType.OBJECT, "IdDescripcionString");
        builder.addPersistedLinkProperty(NO_ALIAS, "Localidad", RealmFieldType.OBJECT, "IdDescripcionString");
        builder.addPersistedLinkProperty(NO_ALIAS, "Barrio", RealmFieldType.OBJECT, "IdDescripcionString");
        builder.addPersistedLinkProperty(NO_ALIAS, "SubBarrio", RealmFieldType.OBJECT, "IdDescripcionString");
        builder.addPersistedLinkProperty(NO_ALIAS, "Region", RealmFieldType.OBJECT, "IdDescripcionString");
        return builder.build();
    }

    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh LocalizacionColumnInfo whose keys are read from the given schema.
     */
    public static LocalizacionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalizacionColumnInfo(schemaInfo);
    }

    /**
     * Returns the schema class name, the same string that the column-info constructor and the
     * expected schema use.
     */
    public static String getSimpleClassName() {
        return "Localizacion";
    }

    /**
     * Holds the table class name as a constant with the same value as getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Localizacion";
    }

    /**
     * Creates a new managed Localizacion from a JSON object. Keys absent from the JSON leave the
     * column as creation set it, an explicit JSON null stores null, and nested objects are built
     * by the Calle and IdDescripcionString proxies. update is only forwarded to those nested
     * calls; this method does no lookup by key for Localizacion itself.
     */
    public static Localizacion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every link key present in the JSON, even with a null value, is excluded from
        // construction-time writes, so the value applied below is the only one set. The capacity
        // of 8 matches the eight link fields.
        final List<String> excludeFields = new ArrayList<String>(8);
        if (json.has("Calle")) {
            excludeFields.add("Calle");
        }
        if (json.has("Pais")) {
            excludeFields.add("Pais");
        }
        if (json.has("Provincia")) {
            excludeFields.add("Provincia");
        }
        if (json.has("Partido")) {
            excludeFields.add("Partido");
        }
        if (json.has("Localidad")) {
            excludeFields.add("Localidad");
        }
        if (json.has("Barrio")) {
            excludeFields.add("Barrio");
        }
        if (json.has("SubBarrio")) {
            excludeFields.add("SubBarrio");
        }
        if (json.has("Region")) {
            excludeFields.add("Region");
        }
        // The object is created before any field is read, using the exclusions above; the scalar
        // and link keys are then applied one by one through the proxy setters.
        Localizacion obj = realm.createObjectInternal(Localizacion.class, true, excludeFields);

        // Cast to the accessor interface so the realmSet$ calls reach this proxy's row-writing
        // overrides.
        final com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) obj;
        if (json.has("Id")) {
            if (json.isNull("Id")) {
                objProxy.realmSet$Id(null);
            } else {
                // A JSONException thrown here or further down leaves the object created above in
                // place but only partly filled.
                objProxy.realmSet$Id((String) json.getString("Id"));
            }
        }
        if (json.has("Calle")) {
            if (json.isNull("Calle")) {
                objProxy.realmSet$Calle(null);
            } else {
                // The nested value must be a JSON object; getJSONObject throws JSONException for a
                // string or number, before the Calle setter runs.
                Calle CalleObj = com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Calle"), update);
                objProxy.realmSet$Calle(CalleObj);
            }
        }
        if (json.has("Piso")) {
            if (json.isNull("Piso")) {
                objProxy.realmSet$Piso(null);
            } else {
                objProxy.realmSet$Piso((String) json.getString("Piso"));
            }
        }
        if (json.has("Departamento")) {
            if (json.isNull("Departamento")) {
                objProxy.realmSet$Departamento(null);
            } else {
                objProxy.realmSet$Departamento((String) json.getString("Departamento"));
            }
        }
        if (json.has("CodigoPostal")) {
            if (json.isNull("CodigoPostal")) {
                objProxy.realmSet$CodigoPostal(null);
            } else {
                objProxy.realmSet$CodigoPostal((String) json.getString("CodigoPostal"));
            }
        }
        if (json.has("Latitud")) {
            if (json.isNull("Latitud")) {
                objProxy.realmSet$Latitud(null);
            } else {
                // org.json getDouble also parses numeric strings, so "-34.6" and -34.6 both store
                // -34.6; a non-numeric value throws JSONException.
                objProxy.realmSet$Latitud((double) json.getDouble("Latitud"));
            }
        }
        if (json.has("Longitud")) {
            if (json.isNull("Longitud")) {
                objProxy.realmSet$Longitud(null);
            } else {
                // Same numeric handling as Latitud; the cast boxes the primitive for the Double
                // setter.
                objProxy.realmSet$Longitud((double) json.getDouble("Longitud"));
            }
        }
        if (json.has("Pais")) {
            if (json.isNull("Pais")) {
                objProxy.realmSet$Pais(null);
            } else {
                // Each of the seven IdDescripcionString keys makes its own nested call, so two
                // keys with identical JSON contents lead to two separate calls to the nested
                // proxy.
                IdDescripcionString PaisObj = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Pais"), update);
                objProxy.realmSet$Pais(PaisObj);
            }
        }
        if (json.has("Provincia")) {
            if (json.isNull("Provincia")) {
                objProxy.realmSet$Provincia(null);
            } else {
                // Provincia is built the same way as Pais, from its own nested JSON object.
                IdDescripcionString ProvinciaObj = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Provincia"), update);
                objProxy.realmSet$Provincia(ProvinciaObj);
            }
        }
        if (json.has("Partido")) {
            if (json.isNull("Partido")) {
                objProxy.realmSet$Partido(null);
            } else {
                IdDescripcionString PartidoObj = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Partido"), update);
                objProxy.realmSet$Partido(PartidoObj);
            }
        }
        if (json.has("Localidad")) {
            if (json.isNull("Localidad")) {
                objProxy.realmSet$Localidad(null);
            } else {
                IdDescripcionString LocalidadObj = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Localidad"), update);
                objProxy.realmSet$Localidad(LocalidadObj);
            }
        }
        if (json.has("Barrio")) {
            if (json.isNull("Barrio")) {
                objProxy.realmSet$Barrio(null);
            } else {
                IdDescripcionString BarrioObj = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Barrio"), update);
                objProxy.realmSet$Barrio(BarrioObj);
            }
        }
        if (json.has("SubBarrio")) {
            if (json.isNull("SubBarrio")) {
                objProxy.realmSet$SubBarrio(null);
            } else {
                IdDescripcionString SubBarrioObj = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("SubBarrio"), update);
                objProxy.realmSet$SubBarrio(SubBarrioObj);
            }
        }
        if (json.has("Region")) {
            if (json.isNull("Region")) {
                objProxy.realmSet$Region(null);
            } else {
                IdDescripcionString RegionObj = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Region"), update);
                objProxy.realmSet$Region(RegionObj);
            }
        }
        return obj;
    }

    /**
     * Streams a JSON object into a plain Localizacion and copies it into the Realm only at the
     * end, so none of this object's own columns is written until the whole object has been read.
     * An IOException or a malformed token part-way through returns before copyToRealm, leaving
     * this object unwritten.
     */
    public static Localizacion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Localizacion obj = new Localizacion();
        final com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // bracket exactly the names read by the loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Id")) {
                // peek chooses between reading a string and consuming a JSON null. skipValue is
                // needed in the null case so that the reader moves past the null token before the
                // next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Id(null);
                }
            } else if (name.equals("Calle")) {
                // Link fields test for null the other way round, but consume the null token the
                // same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Calle(null);
                } else {
                    // The nested proxy reads the whole nested object from this same reader and
                    // must leave it positioned at this object's next name for the loop to
                    // continue.
                    objProxy.realmSet$Calle(com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("Piso")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Piso((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Piso(null);
                }
            } else if (name.equals("Departamento")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Departamento((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Departamento(null);
                }
            } else if (name.equals("CodigoPostal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CodigoPostal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CodigoPostal(null);
                }
            } else if (name.equals("Latitud")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Android's JsonReader nextDouble also accepts a quoted numeric string;
                    // anything else throws rather than storing a value.
                    objProxy.realmSet$Latitud((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Latitud(null);
                }
            } else if (name.equals("Longitud")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Longitud((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Longitud(null);
                }
            } else if (name.equals("Pais")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Pais(null);
                } else {
                    // Each IdDescripcionString link is read by the same nested proxy; the reader
                    // state passes straight through to it and back.
                    objProxy.realmSet$Pais(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("Provincia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Provincia(null);
                } else {
                    objProxy.realmSet$Provincia(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("Partido")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Partido(null);
                } else {
                    objProxy.realmSet$Partido(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("Localidad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Localidad(null);
                } else {
                    objProxy.realmSet$Localidad(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("Barrio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Barrio(null);
                } else {
                    objProxy.realmSet$Barrio(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("SubBarrio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$SubBarrio(null);
                } else {
                    objProxy.realmSet$SubBarrio(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("Region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Region(null);
                } else {
                    objProxy.realmSet$Region(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays, so extra JSON keys are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The plain object becomes managed only here, and the returned value is the managed copy,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row. The realm, row and column info are placed in the
     * thread-local context so that injection can pick them up during construction, with default
     * values refused and no excluded fields. Clearing the context afterwards stops a later
     * construction on this thread from binding to the same row.
     */
    static com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Localizacion.class), false, Collections.<String> emptyList());
        com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy obj = new com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the counterpart of object in this Realm. A live proxy from another thread's Realm is
     * rejected, one already in a Realm with the same path is returned unchanged, and an object
     * already copied in this operation comes back from the cache. Anything else is copied into a
     * new row, and frozen objects skip the proxy checks and are copied like plain ones.
     */
    public static Localizacion copyOrUpdate(Realm realm, LocalizacionColumnInfo columnInfo, Localizacion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A proxy whose state has no Realm falls through to the copy like a plain object.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same database file, so the existing row is reused rather
                // than duplicated; a different path on the same thread produces a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source objects and shared with nested copyOrUpdate calls, so any
        // link target already copied in this operation is found here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Localizacion) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies a plain or foreign Localizacion into a new row. The six scalar values go into the
     * builder, the row is created and its proxy is cached under the source object, and only then
     * are the eight links resolved. Each link comes from the cache if its target was already
     * copied, or from the target proxy's copyOrUpdate otherwise.
     */
    public static Localizacion copy(Realm realm, LocalizacionColumnInfo columnInfo, Localizacion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again so that a direct call for an already copied object returns
        // the earlier copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Localizacion) cachedRealmObject;
        }

        final com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface realmObjectSource = (com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) newObject;

        Table table = realm.getTable(Localizacion.class);
        // The import flags go to the builder together with the table that createNewObject later
        // adds the row to.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.IdColKey, realmObjectSource.realmGet$Id());
        // Null getters are passed through as they are, and the builder writes them to these
        // nullable columns.
        builder.addString(columnInfo.PisoColKey, realmObjectSource.realmGet$Piso());
        builder.addString(columnInfo.DepartamentoColKey, realmObjectSource.realmGet$Departamento());
        builder.addString(columnInfo.CodigoPostalColKey, realmObjectSource.realmGet$CodigoPostal());
        builder.addDouble(columnInfo.LatitudColKey, realmObjectSource.realmGet$Latitud());
        builder.addDouble(columnInfo.LongitudColKey, realmObjectSource.realmGet$Longitud());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is no longer under construction, so the realmSet$ calls below take the
        // managed-write branch, which needs managed link targets; the cache or copyOrUpdate
        // supplies them.
        com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Calle CalleObj = realmObjectSource.realmGet$Calle();
        // A source with no Calle clears the link on the copy rather than leaving it as created.
        if (CalleObj == null) {
            realmObjectCopy.realmSet$Calle(null);
        } else {
            // A cache hit means this Calle was already copied in the current operation, so the
            // link reuses that row instead of copying again.
            Calle cachedCalle = (Calle) cache.get(CalleObj);
            if (cachedCalle != null) {
                realmObjectCopy.realmSet$Calle(cachedCalle);
            } else {
                // The Calle column info is fetched from the schema for each link. The Calle proxy
                // shares this cache and these flags, so a chain leading back to this Localizacion
                // ends at the entry put above.
                realmObjectCopy.realmSet$Calle(com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.CalleColumnInfo) realm.getSchema().getColumnInfo(Calle.class), CalleObj, update, cache, flags));
            }
        }

        IdDescripcionString PaisObj = realmObjectSource.realmGet$Pais();
        if (PaisObj == null) {
            realmObjectCopy.realmSet$Pais(null);
        } else {
            IdDescripcionString cachedPais = (IdDescripcionString) cache.get(PaisObj);
            if (cachedPais != null) {
                realmObjectCopy.realmSet$Pais(cachedPais);
            } else {
                // The same resolution applies to each IdDescripcionString link. A target shared by
                // several links, such as one object used as both Pais and Region, is copied once
                // and then found in the cache for the second link.
                realmObjectCopy.realmSet$Pais(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.IdDescripcionStringColumnInfo) realm.getSchema().getColumnInfo(IdDescripcionString.class), PaisObj, update, cache, flags));
            }
        }

        IdDescripcionString ProvinciaObj = realmObjectSource.realmGet$Provincia();
        if (ProvinciaObj == null) {
            realmObjectCopy.realmSet$Provincia(null);
        } else {
            IdDescripcionString cachedProvincia = (IdDescripcionString) cache.get(ProvinciaObj);
            if (cachedProvincia != null) {
                realmObjectCopy.realmSet$Provincia(cachedProvincia);
            } else {
                realmObjectCopy.realmSet$Provincia(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.IdDescripcionStringColumnInfo) realm.getSchema().getColumnInfo(IdDescripcionString.class), ProvinciaObj, update, cache, flags));
            }
        }

        IdDescripcionString PartidoObj = realmObjectSource.realmGet$Partido();
        if (PartidoObj == null) {
            realmObjectCopy.realmSet$Partido(null);
        } else {
            IdDescripcionString cachedPartido = (IdDescripcionString) cache.get(PartidoObj);
            if (cachedPartido != null) {
                realmObjectCopy.realmSet$Partido(cachedPartido);
            } else {
                realmObjectCopy.realmSet$Partido(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.IdDescripcionStringColumnInfo) realm.getSchema().getColumnInfo(IdDescripcionString.class), PartidoObj, update, cache, flags));
            }
        }

        IdDescripcionString LocalidadObj = realmObjectSource.realmGet$Localidad();
        if (LocalidadObj == null) {
            realmObjectCopy.realmSet$Localidad(null);
        } else {
            IdDescripcionString cachedLocalidad = (IdDescripcionString) cache.get(LocalidadObj);
            if (cachedLocalidad != null) {
                realmObjectCopy.realmSet$Localidad(cachedLocalidad);
            } else {
                realmObjectCopy.realmSet$Localidad(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.IdDescripcionStringColumnInfo) realm.getSchema().getColumnInfo(IdDescripcionString.class), LocalidadObj, update, cache, flags));
            }
        }

        IdDescripcionString BarrioObj = realmObjectSource.realmGet$Barrio();
        if (BarrioObj == null) {
            realmObjectCopy.realmSet$Barrio(null);
        } else {
            IdDescripcionString cachedBarrio = (IdDescripcionString) cache.get(BarrioObj);
            if (cachedBarrio != null) {
                realmObjectCopy.realmSet$Barrio(cachedBarrio);
            } else {
                realmObjectCopy.realmSet$Barrio(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.IdDescripcionStringColumnInfo) realm.getSchema().getColumnInfo(IdDescripcionString.class), BarrioObj, update, cache, flags));
            }
        }

        IdDescripcionString SubBarrioObj = realmObjectSource.realmGet$SubBarrio();
        if (SubBarrioObj == null) {
            realmObjectCopy.realmSet$SubBarrio(null);
        } else {
            IdDescripcionString cachedSubBarrio = (IdDescripcionString) cache.get(SubBarrioObj);
            if (cachedSubBarrio != null) {
                realmObjectCopy.realmSet$SubBarrio(cachedSubBarrio);
            } else {
                realmObjectCopy.realmSet$SubBarrio(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.IdDescripcionStringColumnInfo) realm.getSchema().getColumnInfo(IdDescripcionString.class), SubBarrioObj, update, cache, flags));
            }
        }

        IdDescripcionString RegionObj = realmObjectSource.realmGet$Region();
        if (RegionObj == null) {
            realmObjectCopy.realmSet$Region(null);
        } else {
            IdDescripcionString cachedRegion = (IdDescripcionString) cache.get(RegionObj);
            if (cachedRegion != null) {
                realmObjectCopy.realmSet$Region(cachedRegion);
            } else {
                realmObjectCopy.realmSet$Region(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.IdDescripcionStringColumnInfo) realm.getSchema().getColumnInfo(IdDescripcionString.class), RegionObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through the native pointer, without creating a
     * proxy, and returns the new row key. An object already managed by this Realm (same path, not
     * frozen) is not written again, and its key is returned. Null scalars and links are skipped,
     * leaving the new row's initial values. Nested objects are inserted through their own proxies
     * unless the cache already holds their key.
     */
    public static long insert(Realm realm, Localizacion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Localizacion.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the Realm's schema here, not from a caller, so all column keys
        // match this Realm's table.
        LocalizacionColumnInfo columnInfo = (LocalizacionColumnInfo) realm.getSchema().getColumnInfo(Localizacion.class);
        // The row is created and cached before any field is written, so a link cycle that reaches
        // this object again finds its key instead of inserting another row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$Id = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Id();
        if (realmGet$Id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IdColKey, objKey, realmGet$Id, false);
        }

        Calle CalleObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Calle();
        if (CalleObj != null) {
            // A cached key means this Calle was inserted earlier with the same cache, so it is
            // linked again rather than duplicated. For example, two Localizacion objects sharing
            // one Calle in a single batch produce one Calle row linked from both.
            Long cacheCalle = cache.get(CalleObj);
            if (cacheCalle == null) {
                cacheCalle = com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insert(realm, CalleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CalleColKey, objKey, cacheCalle, false);
        }

        String realmGet$Piso = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Piso();
        if (realmGet$Piso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PisoColKey, objKey, realmGet$Piso, false);
        }

        String realmGet$Departamento = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Departamento();
        if (realmGet$Departamento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DepartamentoColKey, objKey, realmGet$Departamento, false);
        }

        String realmGet$CodigoPostal = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$CodigoPostal();
        if (realmGet$CodigoPostal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoPostalColKey, objKey, realmGet$CodigoPostal, false);
        }

        // The Double is unboxed only after the null check; a null latitude leaves the column
        // untouched on the new row.
        Double realmGet$Latitud = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Latitud();
        if (realmGet$Latitud != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.LatitudColKey, objKey, realmGet$Latitud, false);
        }

        Double realmGet$Longitud = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Longitud();
        if (realmGet$Longitud != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.LongitudColKey, objKey, realmGet$Longitud, false);
        }

        IdDescripcionString PaisObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Pais();
        if (PaisObj != null) {
            // Same cache-or-insert step as Calle, delegating to the IdDescripcionString proxy's
            // insert.
            Long cachePais = cache.get(PaisObj);
            if (cachePais == null) {
                cachePais = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, PaisObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.PaisColKey, objKey, cachePais, false);
        }

        IdDescripcionString ProvinciaObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Provincia();
        if (ProvinciaObj != null) {
            Long cacheProvincia = cache.get(ProvinciaObj);
            if (cacheProvincia == null) {
                cacheProvincia = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, ProvinciaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ProvinciaColKey, objKey, cacheProvincia, false);
        }

        IdDescripcionString PartidoObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Partido();
        if (PartidoObj != null) {
            Long cachePartido = cache.get(PartidoObj);
            if (cachePartido == null) {
                cachePartido = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, PartidoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.PartidoColKey, objKey, cachePartido, false);
        }

        IdDescripcionString LocalidadObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Localidad();
        if (LocalidadObj != null) {
            Long cacheLocalidad = cache.get(LocalidadObj);
            if (cacheLocalidad == null) {
                cacheLocalidad = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, LocalidadObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LocalidadColKey, objKey, cacheLocalidad, false);
        }

        IdDescripcionString BarrioObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Barrio();
        if (BarrioObj != null) {
            Long cacheBarrio = cache.get(BarrioObj);
            if (cacheBarrio == null) {
                cacheBarrio = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, BarrioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.BarrioColKey, objKey, cacheBarrio, false);
        }

        IdDescripcionString SubBarrioObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$SubBarrio();
        if (SubBarrioObj != null) {
            Long cacheSubBarrio = cache.get(SubBarrioObj);
            if (cacheSubBarrio == null) {
                cacheSubBarrio = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, SubBarrioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.SubBarrioColKey, objKey, cacheSubBarrio, false);
        }

        IdDescripcionString RegionObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Region();
        if (RegionObj != null) {
            Long cacheRegion = cache.get(RegionObj);
            if (cacheRegion == null) {
                cacheRegion = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, RegionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.RegionColKey, objKey, cacheRegion, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, pointer and column info are resolved once for the whole
     * iterator, and each element goes through the same steps inline. Every element must be a
     * Localizacion or the cast throws. The cache is shared with nested inserts, so links across
     * elements reuse rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Localizacion.class);
        long tableNativePtr = table.getNativePtr();
        LocalizacionColumnInfo columnInfo = (LocalizacionColumnInfo) realm.getSchema().getColumnInfo(Localizacion.class);
        Localizacion object = null;
        while (objects.hasNext()) {
            object = (Localizacion) objects.next();
            // A repeated element, or one already inserted with this cache, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An element already managed by this Realm only records its existing key, so
                    // later links to it from this batch point at that row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$Id = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Id();
            if (realmGet$Id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IdColKey, objKey, realmGet$Id, false);
            }

            Calle CalleObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Calle();
            if (CalleObj != null) {
                Long cacheCalle = cache.get(CalleObj);
                if (cacheCalle == null) {
                    cacheCalle = com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insert(realm, CalleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.CalleColKey, objKey, cacheCalle, false);
            }

            String realmGet$Piso = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Piso();
            if (realmGet$Piso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PisoColKey, objKey, realmGet$Piso, false);
            }

            String realmGet$Departamento = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Departamento();
            if (realmGet$Departamento != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DepartamentoColKey, objKey, realmGet$Departamento, false);
            }

            String realmGet$CodigoPostal = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$CodigoPostal();
            if (realmGet$CodigoPostal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CodigoPostalColKey, objKey, realmGet$CodigoPostal, false);
            }

            Double realmGet$Latitud = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Latitud();
            if (realmGet$Latitud != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.LatitudColKey, objKey, realmGet$Latitud, false);
            }

            Double realmGet$Longitud = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Longitud();
            if (realmGet$Longitud != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.LongitudColKey, objKey, realmGet$Longitud, false);
            }

            IdDescripcionString PaisObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Pais();
            if (PaisObj != null) {
                Long cachePais = cache.get(PaisObj);
                if (cachePais == null) {
                    cachePais = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, PaisObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.PaisColKey, objKey, cachePais, false);
            }

            IdDescripcionString ProvinciaObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Provincia();
            if (ProvinciaObj != null) {
                Long cacheProvincia = cache.get(ProvinciaObj);
                if (cacheProvincia == null) {
                    cacheProvincia = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, ProvinciaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.ProvinciaColKey, objKey, cacheProvincia, false);
            }

            IdDescripcionString PartidoObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Partido();
            if (PartidoObj != null) {
                Long cachePartido = cache.get(PartidoObj);
                if (cachePartido == null) {
                    cachePartido = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, PartidoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.PartidoColKey, objKey, cachePartido, false);
            }

            IdDescripcionString LocalidadObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Localidad();
            if (LocalidadObj != null) {
                Long cacheLocalidad = cache.get(LocalidadObj);
                if (cacheLocalidad == null) {
                    cacheLocalidad = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, LocalidadObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.LocalidadColKey, objKey, cacheLocalidad, false);
            }

            IdDescripcionString BarrioObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Barrio();
            if (BarrioObj != null) {
                Long cacheBarrio = cache.get(BarrioObj);
                if (cacheBarrio == null) {
                    cacheBarrio = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, BarrioObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.BarrioColKey, objKey, cacheBarrio, false);
            }

            IdDescripcionString SubBarrioObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$SubBarrio();
            if (SubBarrioObj != null) {
                Long cacheSubBarrio = cache.get(SubBarrioObj);
                if (cacheSubBarrio == null) {
                    cacheSubBarrio = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, SubBarrioObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.SubBarrioColKey, objKey, cacheSubBarrio, false);
            }

            IdDescripcionString RegionObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Region();
            if (RegionObj != null) {
                Long cacheRegion = cache.get(RegionObj);
                if (cacheRegion == null) {
                    cacheRegion = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insert(realm, RegionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.RegionColKey, objKey, cacheRegion, false);
            }
        }
    }

    /**
     * Same flow as insert, but every column is written even when the value is null: null scalars
     * are set to database null and null links are nullified, and nested objects go through their
     * own proxies' insertOrUpdate. With no primary key in the expected schema, an object not
     * managed by this Realm always gets a newly created row here.
     */
    public static long insertOrUpdate(Realm realm, Localizacion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Localizacion.class);
        long tableNativePtr = table.getNativePtr();
        LocalizacionColumnInfo columnInfo = (LocalizacionColumnInfo) realm.getSchema().getColumnInfo(Localizacion.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$Id = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Id();
        if (realmGet$Id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IdColKey, objKey, realmGet$Id, false);
        } else {
            // Unlike insert, the null is written explicitly, so the column ends up null whatever
            // creation put there.
            Table.nativeSetNull(tableNativePtr, columnInfo.IdColKey, objKey, false);
        }

        Calle CalleObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Calle();
        if (CalleObj != null) {
            Long cacheCalle = cache.get(CalleObj);
            if (cacheCalle == null) {
                // Nested objects are passed on with the same cache, so a shared target gets one
                // row key however many links reach it.
                cacheCalle = com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insertOrUpdate(realm, CalleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CalleColKey, objKey, cacheCalle, false);
        } else {
            // Clears the link column explicitly; insert leaves it as created instead.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.CalleColKey, objKey);
        }

        String realmGet$Piso = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Piso();
        if (realmGet$Piso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PisoColKey, objKey, realmGet$Piso, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PisoColKey, objKey, false);
        }

        String realmGet$Departamento = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Departamento();
        if (realmGet$Departamento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DepartamentoColKey, objKey, realmGet$Departamento, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DepartamentoColKey, objKey, false);
        }

        String realmGet$CodigoPostal = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$CodigoPostal();
        if (realmGet$CodigoPostal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoPostalColKey, objKey, realmGet$CodigoPostal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CodigoPostalColKey, objKey, false);
        }

        Double realmGet$Latitud = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Latitud();
        if (realmGet$Latitud != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.LatitudColKey, objKey, realmGet$Latitud, false);
        } else {
            // A null latitude becomes a database null, which realmGet$Latitud later reads back as
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.LatitudColKey, objKey, false);
        }

        Double realmGet$Longitud = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Longitud();
        if (realmGet$Longitud != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.LongitudColKey, objKey, realmGet$Longitud, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LongitudColKey, objKey, false);
        }

        IdDescripcionString PaisObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Pais();
        if (PaisObj != null) {
            Long cachePais = cache.get(PaisObj);
            if (cachePais == null) {
                cachePais = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, PaisObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.PaisColKey, objKey, cachePais, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.PaisColKey, objKey);
        }

        IdDescripcionString ProvinciaObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Provincia();
        if (ProvinciaObj != null) {
            Long cacheProvincia = cache.get(ProvinciaObj);
            if (cacheProvincia == null) {
                cacheProvincia = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, ProvinciaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ProvinciaColKey, objKey, cacheProvincia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ProvinciaColKey, objKey);
        }

        IdDescripcionString PartidoObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Partido();
        if (PartidoObj != null) {
            Long cachePartido = cache.get(PartidoObj);
            if (cachePartido == null) {
                cachePartido = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, PartidoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.PartidoColKey, objKey, cachePartido, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.PartidoColKey, objKey);
        }

        IdDescripcionString LocalidadObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Localidad();
        if (LocalidadObj != null) {
            Long cacheLocalidad = cache.get(LocalidadObj);
            if (cacheLocalidad == null) {
                cacheLocalidad = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, LocalidadObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LocalidadColKey, objKey, cacheLocalidad, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.LocalidadColKey, objKey);
        }

        IdDescripcionString BarrioObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Barrio();
        if (BarrioObj != null) {
            Long cacheBarrio = cache.get(BarrioObj);
            if (cacheBarrio == null) {
                cacheBarrio = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, BarrioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.BarrioColKey, objKey, cacheBarrio, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.BarrioColKey, objKey);
        }

        IdDescripcionString SubBarrioObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$SubBarrio();
        if (SubBarrioObj != null) {
            Long cacheSubBarrio = cache.get(SubBarrioObj);
            if (cacheSubBarrio == null) {
                cacheSubBarrio = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, SubBarrioObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.SubBarrioColKey, objKey, cacheSubBarrio, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.SubBarrioColKey, objKey);
        }

        IdDescripcionString RegionObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Region();
        if (RegionObj != null) {
            Long cacheRegion = cache.get(RegionObj);
            if (cacheRegion == null) {
                cacheRegion = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, RegionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.RegionColKey, objKey, cacheRegion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.RegionColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. For each new
     * element it writes nulls explicitly and goes through insertOrUpdate for the linked objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Localizacion.class);
        long tableNativePtr = table.getNativePtr();
        LocalizacionColumnInfo columnInfo = (LocalizacionColumnInfo) realm.getSchema().getColumnInfo(Localizacion.class);
        Localizacion object = null;
        while (objects.hasNext()) {
            object = (Localizacion) objects.next();
            // Elements already in the cache, including repeats within the iterator, are skipped
            // before any write.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$Id = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Id();
            if (realmGet$Id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IdColKey, objKey, realmGet$Id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IdColKey, objKey, false);
            }

            Calle CalleObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Calle();
            if (CalleObj != null) {
                Long cacheCalle = cache.get(CalleObj);
                if (cacheCalle == null) {
                    cacheCalle = com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.insertOrUpdate(realm, CalleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.CalleColKey, objKey, cacheCalle, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.CalleColKey, objKey);
            }

            String realmGet$Piso = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Piso();
            if (realmGet$Piso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PisoColKey, objKey, realmGet$Piso, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PisoColKey, objKey, false);
            }

            String realmGet$Departamento = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Departamento();
            if (realmGet$Departamento != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DepartamentoColKey, objKey, realmGet$Departamento, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DepartamentoColKey, objKey, false);
            }

            String realmGet$CodigoPostal = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$CodigoPostal();
            if (realmGet$CodigoPostal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CodigoPostalColKey, objKey, realmGet$CodigoPostal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CodigoPostalColKey, objKey, false);
            }

            Double realmGet$Latitud = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Latitud();
            if (realmGet$Latitud != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.LatitudColKey, objKey, realmGet$Latitud, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.LatitudColKey, objKey, false);
            }

            Double realmGet$Longitud = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Longitud();
            if (realmGet$Longitud != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.LongitudColKey, objKey, realmGet$Longitud, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.LongitudColKey, objKey, false);
            }

            IdDescripcionString PaisObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Pais();
            if (PaisObj != null) {
                Long cachePais = cache.get(PaisObj);
                if (cachePais == null) {
                    cachePais = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, PaisObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.PaisColKey, objKey, cachePais, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.PaisColKey, objKey);
            }

            IdDescripcionString ProvinciaObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Provincia();
            if (ProvinciaObj != null) {
                Long cacheProvincia = cache.get(ProvinciaObj);
                if (cacheProvincia == null) {
                    cacheProvincia = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, ProvinciaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.ProvinciaColKey, objKey, cacheProvincia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.ProvinciaColKey, objKey);
            }

            IdDescripcionString PartidoObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Partido();
            if (PartidoObj != null) {
                Long cachePartido = cache.get(PartidoObj);
                if (cachePartido == null) {
                    cachePartido = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, PartidoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.PartidoColKey, objKey, cachePartido, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.PartidoColKey, objKey);
            }

            IdDescripcionString LocalidadObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Localidad();
            if (LocalidadObj != null) {
                Long cacheLocalidad = cache.get(LocalidadObj);
                if (cacheLocalidad == null) {
                    cacheLocalidad = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, LocalidadObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.LocalidadColKey, objKey, cacheLocalidad, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.LocalidadColKey, objKey);
            }

            IdDescripcionString BarrioObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Barrio();
            if (BarrioObj != null) {
                Long cacheBarrio = cache.get(BarrioObj);
                if (cacheBarrio == null) {
                    cacheBarrio = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, BarrioObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.BarrioColKey, objKey, cacheBarrio, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.BarrioColKey, objKey);
            }

            IdDescripcionString SubBarrioObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$SubBarrio();
            if (SubBarrioObj != null) {
                Long cacheSubBarrio = cache.get(SubBarrioObj);
                if (cacheSubBarrio == null) {
                    cacheSubBarrio = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, SubBarrioObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.SubBarrioColKey, objKey, cacheSubBarrio, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.SubBarrioColKey, objKey);
            }

            IdDescripcionString RegionObj = ((com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) object).realmGet$Region();
            if (RegionObj != null) {
                Long cacheRegion = cache.get(RegionObj);
                if (cacheRegion == null) {
                    cacheRegion = com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.insertOrUpdate(realm, RegionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.RegionColKey, objKey, cacheRegion, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.RegionColKey, objKey);
            }
        }
    }

    /**
     * Builds a plain Localizacion from a managed one, following links down to maxDepth. The cache
     * maps each managed object to its plain copy and to the shallowest depth at which that copy
     * was filled. A copy met again at the same or a greater depth is returned as it is, while one
     * met at a shallower depth is refilled so that links within the limit are included. For
     * example, with maxDepth 1 this object at depth 0 gets copies of its links at depth 1, and
     * their own links, requested at depth 2, come back null.
     */
    public static Localizacion createDetachedCopy(Localizacion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the caller receives null and stores it in
        // the link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Localizacion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Localizacion();
            // The copy is registered before its fields are filled, so a link chain that comes back
            // to this object gets this same instance rather than a new one.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Already filled at this depth or a shallower one, so a refill would reach nothing
            // new; the existing copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (Localizacion) cachedObject.object;
            }
            unmanagedObject = (Localizacion) cachedObject.object;
            // The shallower depth is recorded and the same instance is refilled below, now able to
            // reach one level further.
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface realmSource = (com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxyInterface) realmObject;
        BaseRealm baseRealm = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        Realm realm = (Realm) baseRealm;

        // Each source getter calls checkIfValid first, so the source's Realm must still be valid
        // on this thread while the copy is made.
        unmanagedCopy.realmSet$Id(realmSource.realmGet$Id());
        // Each link is handed to the target proxy's createDetachedCopy with currentDepth + 1 and
        // the same cache, so shared and cyclic targets resolve to a single plain copy.
        unmanagedCopy.realmSet$Calle(com_dorvetix_core_model_aviso_publicacion_CalleRealmProxy.createDetachedCopy(realmSource.realmGet$Calle(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$Piso(realmSource.realmGet$Piso());
        unmanagedCopy.realmSet$Departamento(realmSource.realmGet$Departamento());
        unmanagedCopy.realmSet$CodigoPostal(realmSource.realmGet$CodigoPostal());
        unmanagedCopy.realmSet$Latitud(realmSource.realmGet$Latitud());
        unmanagedCopy.realmSet$Longitud(realmSource.realmGet$Longitud());
        unmanagedCopy.realmSet$Pais(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createDetachedCopy(realmSource.realmGet$Pais(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$Provincia(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createDetachedCopy(realmSource.realmGet$Provincia(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$Partido(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createDetachedCopy(realmSource.realmGet$Partido(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$Localidad(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createDetachedCopy(realmSource.realmGet$Localidad(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$Barrio(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createDetachedCopy(realmSource.realmGet$Barrio(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$SubBarrio(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createDetachedCopy(realmSource.realmGet$SubBarrio(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$Region(com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxy.createDetachedCopy(realmSource.realmGet$Region(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Exposes this proxy's binding; the copy and insert helpers read other proxies' Realm and row
     * through this same method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not the field values: the Realm path, table name and object
     * key, combined with the 17/31 scheme. The key is folded to an int by XORing its two halves.
     * For example, key 5 gives 5, while key 4294967297 (2^32 + 1) gives 4294967296, whose low 32
     * bits are 0, so distinct keys can collide. equals compares these same three parts plus more,
     * so equal proxies always hash alike.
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
     * Two proxies are equal only when both are this proxy class and they share the Realm path,
     * frozen state, snapshot version, table name and object key. The same row seen from a frozen
     * Realm and a live one, or from two versions, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Localizacion never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy aLocalizacion = (com_dorvetix_core_model_aviso_publicacion_LocalizacionRealmProxy)o;

        BaseRealm otherRealm = aLocalizacion.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // A null path on both sides counts as a match; a null on only one side does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each Realm's shared handle, so two live instances at different
        // versions differ here even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aLocalizacion.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;
        // Object keys are compared as longs, so the full key counts here even though hashCode
        // folds it to an int.
        if (proxyState.getRow$realm().getObjectKey() != aLocalizacion.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
