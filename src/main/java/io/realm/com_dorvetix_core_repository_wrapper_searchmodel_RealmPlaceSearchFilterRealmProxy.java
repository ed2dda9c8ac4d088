/*
 * Maps the RealmPlaceSearchFilter model onto one database table row. Each realmGet$/realmSet$
 * accessor reads or writes a single column through the shared ProxyState, using the column keys
 * held in RealmPlaceSearchFilterColumnInfo. Objects reach the database along four paths: a JSON
 * object, streamed JSON, copying (copyOrUpdate, then copy), or the insert/insertOrUpdate methods
 * that write straight through native table calls. Objects leave the database through
 * createDetachedCopy, which builds unmanaged objects up to a depth limit. The copy, insert and
 * detach paths pass an identity cache through the RealmSearchFilter proxy, so an object met twice
 * maps to one row or one copy. A proxy instance can only work after realm$injectObjectContext has
 * read the realm, row and column info that newProxyInstance places in the thread-local object
 * context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter;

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
 * Overrides the accessors of the proxy interface so that, on a managed instance, reads and writes
 * go to the bound database row instead of Java fields; the static methods move whole objects
 * between unmanaged form, JSON and rows.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy extends RealmPlaceSearchFilter
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface {

    /**
     * Holds the native column key for each of the 18 persisted properties, resolved once by name
     * from the live schema so that accessors never look a column up by string. A property added to
     * the schema needs a field here, a line in the schema constructor and a line in copy(src,
     * dst); otherwise copies of this info carry a stale or zero key.
     */
    static final class RealmPlaceSearchFilterColumnInfo extends ColumnInfo {
        /**
         * Key of the link column to RealmSearchFilter; accessors use link operations on it
         * (isNullLink, getLink, setLink, nullifyLink) rather than value reads.
         */
        long realmSearchFilterColKey;
        long labelColKey;
        /**
         * Key of the required boolean column, the only boolean here; it has no null state, so no
         * setter or importer ever calls setNull on it.
         */
        long invalidatedColKey;
        long CodigoSubBarrioColKey;
        long nombreSubBarrioColKey;
        long CodigoBarrioColKey;
        long nombreBarrioColKey;
        long CodigoLocalidadColKey;
        long nombreLocalidadColKey;
        long CodigoPartidoColKey;
        long nombrePartidoColKey;
        long CodigoProvinciaColKey;
        long nombreProvinciaColKey;
        long CodigoRegionBusquedaColKey;
        long nombreRegionBusquedaColKey;
        long CodigoPaisColKey;
        long nombrePaisColKey;
        /**
         * Key of the required integer column; the column stores a long, and the accessors narrow
         * it to int on read and widen it on write.
         */
        long importanciaColKey;

        /**
         * Resolves every key from the schema entry named RealmPlaceSearchFilter; each property
         * name passed here must match a name declared in createExpectedObjectSchemaInfo, because
         * both describe the same table.
         */
        RealmPlaceSearchFilterColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 18 matches the number of addColumnDetails calls that follow and the
            // property count declared in the expected schema.
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPlaceSearchFilter");
            this.realmSearchFilterColKey = addColumnDetails("realmSearchFilter", "realmSearchFilter", objectSchemaInfo);
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this.invalidatedColKey = addColumnDetails("invalidated", "invalidated", objectSchemaInfo);
            this.CodigoSubBarrioColKey = addColumnDetails("CodigoSubBarrio", "CodigoSubBarrio", objectSchemaInfo);
            this.nombreSubBarrioColKey = addColumnDetails("nombreSubBarrio", "nombreSubBarrio", objectSchemaInfo);
            this.CodigoBarrioColKey = addColumnDetails("CodigoBarrio", "CodigoBarrio", objectSchemaInfo);
            this.nombreBarrioColKey = addColumnDetails("nombreBarrio", "nombreBarrio", objectSchemaInfo);
            this.CodigoLocalidadColKey = addColumnDetails("CodigoLocalidad", "CodigoLocalidad", objectSchemaInfo);
            this.nombreLocalidadColKey = addColumnDetails("nombreLocalidad", "nombreLocalidad", objectSchemaInfo);
            this.CodigoPartidoColKey = addColumnDetails("CodigoPartido", "CodigoPartido", objectSchemaInfo);
            this.nombrePartidoColKey = addColumnDetails("nombrePartido", "nombrePartido", objectSchemaInfo);
            this.CodigoProvinciaColKey = addColumnDetails("CodigoProvincia", "CodigoProvincia", objectSchemaInfo);
            this.nombreProvinciaColKey = addColumnDetails("nombreProvincia", "nombreProvincia", objectSchemaInfo);
            this.CodigoRegionBusquedaColKey = addColumnDetails("CodigoRegionBusqueda", "CodigoRegionBusqueda", objectSchemaInfo);
            this.nombreRegionBusquedaColKey = addColumnDetails("nombreRegionBusqueda", "nombreRegionBusqueda", objectSchemaInfo);
            this.CodigoPaisColKey = addColumnDetails("CodigoPais", "CodigoPais", objectSchemaInfo);
            this.nombrePaisColKey = addColumnDetails("nombrePais", "nombrePais", objectSchemaInfo);
            this.importanciaColKey = addColumnDetails("importancia", "importancia", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class records the mutability flag, then
         * copy(src, this) duplicates the 18 keys field by field.
         */
        RealmPlaceSearchFilterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate snapshot of these keys, mutable or not as requested, so whoever holds
         * the original can change it without affecting the snapshot.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmPlaceSearchFilterColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this concrete class, so passing the column info of another model
         * fails with ClassCastException. All 18 keys are copied, so dst ends up addressing exactly
         * the same columns as src.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmPlaceSearchFilterColumnInfo src = (RealmPlaceSearchFilterColumnInfo) rawSrc;
            final RealmPlaceSearchFilterColumnInfo dst = (RealmPlaceSearchFilterColumnInfo) rawDst;
            dst.realmSearchFilterColKey = src.realmSearchFilterColKey;
            dst.labelColKey = src.labelColKey;
            dst.invalidatedColKey = src.invalidatedColKey;
            dst.CodigoSubBarrioColKey = src.CodigoSubBarrioColKey;
            dst.nombreSubBarrioColKey = src.nombreSubBarrioColKey;
            dst.CodigoBarrioColKey = src.CodigoBarrioColKey;
            dst.nombreBarrioColKey = src.nombreBarrioColKey;
            dst.CodigoLocalidadColKey = src.CodigoLocalidadColKey;
            dst.nombreLocalidadColKey = src.nombreLocalidadColKey;
            dst.CodigoPartidoColKey = src.CodigoPartidoColKey;
            dst.nombrePartidoColKey = src.nombrePartidoColKey;
            dst.CodigoProvinciaColKey = src.CodigoProvinciaColKey;
            dst.nombreProvinciaColKey = src.nombreProvinciaColKey;
            dst.CodigoRegionBusquedaColKey = src.CodigoRegionBusquedaColKey;
            dst.nombreRegionBusquedaColKey = src.nombreRegionBusquedaColKey;
            dst.CodigoPaisColKey = src.CodigoPaisColKey;
            dst.nombrePaisColKey = src.nombrePaisColKey;
            dst.importanciaColKey = src.importanciaColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor dereferences it, so it must be
     * set before any getter or setter runs.
     */
    private RealmPlaceSearchFilterColumnInfo columnInfo;
    /**
     * Ties this instance to its realm and row, and carries the construction-time flags (accept
     * default values, excluded fields) that the setters consult while isUnderConstruction is true.
     */
    private ProxyState<RealmPlaceSearchFilter> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run when this body executes; otherwise the call below throws NullPointerException. Marking
     * construction finished switches every setter from its default-value branch to its normal
     * write branch.
     */
    com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction flags out of the thread-local object
     * context into this proxy. Because of the early return, repeat calls do nothing, and a proxy
     * that is already bound cannot be rebound to whatever the context holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance does; info for another class would throw ClassCastException here.
        this.columnInfo = (RealmPlaceSearchFilterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmPlaceSearchFilter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm first, returns null when the link column is empty, and otherwise asks
     * the realm for a RealmSearchFilter bound to the linked object key. The false and the empty
     * list passed with it mean that proxy accepts no default values and excludes no fields.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSearchFilter realmGet$realmSearchFilter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.realmSearchFilterColKey)) {
            return null;
        }
        return (RealmSearchFilter) proxyState.getRealm$realm().get(RealmSearchFilter.class, proxyState.getRow$realm().getLink(columnInfo.realmSearchFilterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While the proxy is under construction, a write is dropped unless
     * defaults are accepted and this field is not excluded; a write that goes ahead stores a
     * default value. After construction the realm is validated and the link is set or cleared
     * directly on the row.
     */
    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Proxies made by newProxyInstance carry acceptDefaultValue false, so a setter call
            // made while such a proxy is still being built returns here and leaves the stored row
            // untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts realmSearchFilter in this list when its JSON has
            // that key, so a construction-time value cannot be written ahead of the value the JSON
            // supplies.
            if (proxyState.getExcludeFields$realm().contains("realmSearchFilter")) {
                return;
            }
            // A link can only point at a row, so an unmanaged RealmSearchFilter first gets a row
            // of its own through copyToRealm, and the link then targets that copy rather than the
            // caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.realmSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table using the row's object key; the trailing true marks
                // this as a default-value write made during construction.
                row.getTable().setLink(columnInfo.realmSearchFilterColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction every write runs checkIfValid first, before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.realmSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                // Stores only the object key of the target's row, so the value must already be
                // managed; unlike the construction branch, this branch does not copy an unmanaged
                // value into the realm.
                proxyState.getRow$realm().setLink(columnInfo.realmSearchFilterColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Validates the realm, then reads the nullable string column; an unset column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelColKey);
    }

    /**
     * Uses the same two-mode scheme as the other string setters: during construction a value is
     * written only when defaults are accepted, and, unlike the link setter, the exclude list is
     * not consulted. Afterwards, null clears the column and any other string overwrites it.
     */
    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The construction branch goes through the table with an explicit object key and
                // the trailing true that flags a default-value write; the later branch writes
                // through the row instead.
                row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null is stored as a real null, which the schema allows because every string
                // property is declared optional.
                proxyState.getRow$realm().setNull(columnInfo.labelColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
            }
        }
    }

    /**
     * Reads the required boolean column after validating the realm; since the column is required,
     * the getter never has to handle a null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$invalidated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.invalidatedColKey);
    }

    /**
     * The parameter is primitive, so there is no null branch; during construction the value is
     * written only when defaults are accepted.
     */
    @Override
    public void realmSet$invalidated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.invalidatedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.invalidatedColKey, value);
        }
    }

    /**
     * Nullable string getter; a closed or invalid realm is caught by checkIfValid before the row
     * is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CodigoSubBarrio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CodigoSubBarrioColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the CodigoSubBarrio column.
     */
    @Override
    public void realmSet$CodigoSubBarrio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CodigoSubBarrioColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CodigoSubBarrioColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CodigoSubBarrioColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.CodigoSubBarrioColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for nombreSubBarrio; returns null when the column is unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nombreSubBarrio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombreSubBarrioColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the nombreSubBarrio column.
     */
    @Override
    public void realmSet$nombreSubBarrio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreSubBarrioColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nombreSubBarrioColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nombreSubBarrioColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nombreSubBarrioColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for CodigoBarrio.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CodigoBarrio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CodigoBarrioColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the CodigoBarrio column; null clears it.
     */
    @Override
    public void realmSet$CodigoBarrio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CodigoBarrioColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CodigoBarrioColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CodigoBarrioColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.CodigoBarrioColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for nombreBarrio.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nombreBarrio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombreBarrioColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the nombreBarrio column.
     */
    @Override
    public void realmSet$nombreBarrio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreBarrioColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nombreBarrioColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nombreBarrioColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nombreBarrioColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for CodigoLocalidad.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CodigoLocalidad() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CodigoLocalidadColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the CodigoLocalidad column.
     */
    @Override
    public void realmSet$CodigoLocalidad(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CodigoLocalidadColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CodigoLocalidadColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CodigoLocalidadColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.CodigoLocalidadColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for nombreLocalidad.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nombreLocalidad() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombreLocalidadColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the nombreLocalidad column.
     */
    @Override
    public void realmSet$nombreLocalidad(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreLocalidadColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nombreLocalidadColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nombreLocalidadColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nombreLocalidadColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for CodigoPartido.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CodigoPartido() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CodigoPartidoColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the CodigoPartido column.
     */
    @Override
    public void realmSet$CodigoPartido(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CodigoPartidoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CodigoPartidoColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CodigoPartidoColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.CodigoPartidoColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for nombrePartido.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nombrePartido() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombrePartidoColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the nombrePartido column.
     */
    @Override
    public void realmSet$nombrePartido(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombrePartidoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nombrePartidoColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nombrePartidoColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nombrePartidoColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for CodigoProvincia.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CodigoProvincia() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CodigoProvinciaColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the CodigoProvincia column.
     */
    @Override
    public void realmSet$CodigoProvincia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CodigoProvinciaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CodigoProvinciaColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CodigoProvinciaColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.CodigoProvinciaColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for nombreProvincia.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nombreProvincia() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombreProvinciaColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the nombreProvincia column.
     */
    @Override
    public void realmSet$nombreProvincia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreProvinciaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nombreProvinciaColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nombreProvinciaColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nombreProvinciaColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for CodigoRegionBusqueda.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CodigoRegionBusqueda() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CodigoRegionBusquedaColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the CodigoRegionBusqueda column.
     */
    @Override
    public void realmSet$CodigoRegionBusqueda(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CodigoRegionBusquedaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CodigoRegionBusquedaColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CodigoRegionBusquedaColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.CodigoRegionBusquedaColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for nombreRegionBusqueda.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nombreRegionBusqueda() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombreRegionBusquedaColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the nombreRegionBusqueda column.
     */
    @Override
    public void realmSet$nombreRegionBusqueda(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreRegionBusquedaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nombreRegionBusquedaColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nombreRegionBusquedaColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nombreRegionBusquedaColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for CodigoPais.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CodigoPais() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CodigoPaisColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the CodigoPais column.
     */
    @Override
    public void realmSet$CodigoPais(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CodigoPaisColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CodigoPaisColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CodigoPaisColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.CodigoPaisColKey, value);
            }
        }
    }

    /**
     * Nullable string getter for nombrePais.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nombrePais() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombrePaisColKey);
    }

    /**
     * Same write scheme as realmSet$label, applied to the nombrePais column.
     */
    @Override
    public void realmSet$nombrePais(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombrePaisColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nombrePaisColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nombrePaisColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nombrePaisColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$importancia() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only its low 32 bits: a stored 4294967297
        // would read back as 1. Values written through realmSet$importancia always fit, because
        // they start out as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.importanciaColKey);
    }

    /**
     * The int is widened to long for storage, so every int value, negatives included, reads back
     * unchanged.
     */
    @Override
    public void realmSet$importancia(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.importanciaColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.importanciaColKey, value);
        }
    }

    /**
     * Declares the table shape this class needs: one object link to RealmSearchFilter and 17 value
     * columns. The counts 18 and 0 given to the builder are the persisted and computed property
     * totals, and they must stay in step with the property calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmPlaceSearchFilter", false, 18, 0);
        // The link names RealmSearchFilter as its target class, so that class must be part of the
        // same schema.
        builder.addPersistedLinkProperty("", "realmSearchFilter", RealmFieldType.OBJECT, "RealmSearchFilter");
        // For each value property the three flags read as primary key, indexed and required; every
        // string here is neither key nor index and is optional, so null is a legal stored value.
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        // invalidated and importancia are the only required properties, which is why both JSON
        // importers reject null for exactly these two keys.
        builder.addPersistedProperty("", "invalidated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "CodigoSubBarrio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nombreSubBarrio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CodigoBarrio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nombreBarrio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CodigoLocalidad", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nombreLocalidad", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CodigoPartido", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nombrePartido", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CodigoProvincia", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nombreProvincia", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CodigoRegionBusqueda", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nombreRegionBusqueda", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CodigoPais", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nombrePais", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "importancia", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; no new schema object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema; the returned keys are what every accessor later reads through
     * columnInfo.
     */
    public static RealmPlaceSearchFilterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPlaceSearchFilterColumnInfo(schemaInfo);
    }

    /**
     * Table name for this class, the same string used in the schema and column info lookups.
     */
    public static String getSimpleClassName() {
        return "RealmPlaceSearchFilter";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmPlaceSearchFilter";
    }

    /**
     * Creates a new managed object and fills only the properties whose keys appear in json; any
     * key left out keeps whatever the new row was created with. An explicit JSON null clears a
     * nullable column but throws IllegalArgumentException for invalidated or importancia. The
     * update flag is only passed on to the nested RealmSearchFilter import. For example,
     * {"label":null,"importancia":3} produces a row with label null and importancia 3.
     */
    public static RealmPlaceSearchFilter createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // A capacity of 1 covers the single link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("realmSearchFilter")) {
            excludeFields.add("realmSearchFilter");
        }
        // The true lets the new proxy accept construction-time values, while excludeFields keeps a
        // construction-time link from being written for a key the JSON is about to set.
        RealmPlaceSearchFilter obj = realm.createObjectInternal(RealmPlaceSearchFilter.class, true, excludeFields);

        final com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) obj;
        if (json.has("realmSearchFilter")) {
            if (json.isNull("realmSearchFilter")) {
                objProxy.realmSet$realmSearchFilter(null);
            } else {
                // The nested JSON object is imported by the RealmSearchFilter proxy with the same
                // realm and update flag, and the RealmSearchFilter it returns is then linked.
                RealmSearchFilter realmSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmSearchFilter"), update);
                objProxy.realmSet$realmSearchFilter(realmSearchFilterObj);
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.realmSet$label(null);
            } else {
                // org.json's getString coerces non-string values, so {"label":5} stores the string
                // "5" rather than failing.
                objProxy.realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("invalidated")) {
            if (json.isNull("invalidated")) {
                // The row has already been created at this point, so the exception abandons an
                // object that was half filled.
                throw new IllegalArgumentException("Trying to set non-nullable field 'invalidated' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings "true" and "false"; any other
                // value throws JSONException.
                objProxy.realmSet$invalidated((boolean) json.getBoolean("invalidated"));
            }
        }
        if (json.has("CodigoSubBarrio")) {
            if (json.isNull("CodigoSubBarrio")) {
                objProxy.realmSet$CodigoSubBarrio(null);
            } else {
                objProxy.realmSet$CodigoSubBarrio((String) json.getString("CodigoSubBarrio"));
            }
        }
        if (json.has("nombreSubBarrio")) {
            if (json.isNull("nombreSubBarrio")) {
                objProxy.realmSet$nombreSubBarrio(null);
            } else {
                objProxy.realmSet$nombreSubBarrio((String) json.getString("nombreSubBarrio"));
            }
        }
        if (json.has("CodigoBarrio")) {
            if (json.isNull("CodigoBarrio")) {
                objProxy.realmSet$CodigoBarrio(null);
            } else {
                objProxy.realmSet$CodigoBarrio((String) json.getString("CodigoBarrio"));
            }
        }
        if (json.has("nombreBarrio")) {
            if (json.isNull("nombreBarrio")) {
                objProxy.realmSet$nombreBarrio(null);
            } else {
                objProxy.realmSet$nombreBarrio((String) json.getString("nombreBarrio"));
            }
        }
        if (json.has("CodigoLocalidad")) {
            if (json.isNull("CodigoLocalidad")) {
                objProxy.realmSet$CodigoLocalidad(null);
            } else {
                objProxy.realmSet$CodigoLocalidad((String) json.getString("CodigoLocalidad"));
            }
        }
        if (json.has("nombreLocalidad")) {
            if (json.isNull("nombreLocalidad")) {
                objProxy.realmSet$nombreLocalidad(null);
            } else {
                objProxy.realmSet$nombreLocalidad((String) json.getString("nombreLocalidad"));
            }
        }
        if (json.has("CodigoPartido")) {
            if (json.isNull("CodigoPartido")) {
                objProxy.realmSet$CodigoPartido(null);
            } else {
                objProxy.realmSet$CodigoPartido((String) json.getString("CodigoPartido"));
            }
        }
        if (json.has("nombrePartido")) {
            if (json.isNull("nombrePartido")) {
                objProxy.realmSet$nombrePartido(null);
            } else {
                objProxy.realmSet$nombrePartido((String) json.getString("nombrePartido"));
            }
        }
        if (json.has("CodigoProvincia")) {
            if (json.isNull("CodigoProvincia")) {
                objProxy.realmSet$CodigoProvincia(null);
            } else {
                objProxy.realmSet$CodigoProvincia((String) json.getString("CodigoProvincia"));
            }
        }
        if (json.has("nombreProvincia")) {
            if (json.isNull("nombreProvincia")) {
                objProxy.realmSet$nombreProvincia(null);
            } else {
                objProxy.realmSet$nombreProvincia((String) json.getString("nombreProvincia"));
            }
        }
        if (json.has("CodigoRegionBusqueda")) {
            if (json.isNull("CodigoRegionBusqueda")) {
                objProxy.realmSet$CodigoRegionBusqueda(null);
            } else {
                objProxy.realmSet$CodigoRegionBusqueda((String) json.getString("CodigoRegionBusqueda"));
            }
        }
        if (json.has("nombreRegionBusqueda")) {
            if (json.isNull("nombreRegionBusqueda")) {
                objProxy.realmSet$nombreRegionBusqueda(null);
            } else {
                objProxy.realmSet$nombreRegionBusqueda((String) json.getString("nombreRegionBusqueda"));
            }
        }
        if (json.has("CodigoPais")) {
            if (json.isNull("CodigoPais")) {
                objProxy.realmSet$CodigoPais(null);
            } else {
                objProxy.realmSet$CodigoPais((String) json.getString("CodigoPais"));
            }
        }
        if (json.has("nombrePais")) {
            if (json.isNull("nombrePais")) {
                objProxy.realmSet$nombrePais(null);
            } else {
                objProxy.realmSet$nombrePais((String) json.getString("nombrePais"));
            }
        }
        if (json.has("importancia")) {
            if (json.isNull("importancia")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'importancia' to null.");
            } else {
                // getInt truncates fractional numbers and parses numeric strings, so both 3.7 and
                // "3.7" store 3; a non-numeric value throws JSONException.
                objProxy.realmSet$importancia((int) json.getInt("importancia"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged RealmPlaceSearchFilter, and only at
     * the end copies it into the realm; a parse error or a null in a required field therefore
     * creates no RealmPlaceSearchFilter row. Unknown names are skipped, and a repeated name
     * overwrites the earlier value, because each match simply calls the setter again.
     */
    public static RealmPlaceSearchFilter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmPlaceSearchFilter obj = new RealmPlaceSearchFilter();
        final com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws
        // IllegalStateException otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmSearchFilter")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the loop continues, or the next
                    // nextName call would find a value where it expects a name.
                    reader.skipValue();
                    objProxy.realmSet$realmSearchFilter(null);
                } else {
                    // The nested object is parsed by the RealmSearchFilter proxy from the same
                    // reader, which must leave the reader just past that object for the loop to
                    // continue correctly.
                    objProxy.realmSet$realmSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                } else {
                    objProxy.realmSet$label((String) reader.nextString());
                }
            } else if (name.equals("invalidated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw, but the exception still abandons the
                    // whole read, and the outer object is never copied into the realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invalidated' to null.");
                } else {
                    // nextBoolean throws IllegalStateException if the token is not a boolean, so a
                    // string such as "true" is not accepted here, unlike the JSONObject path.
                    objProxy.realmSet$invalidated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("CodigoSubBarrio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CodigoSubBarrio(null);
                } else {
                    objProxy.realmSet$CodigoSubBarrio((String) reader.nextString());
                }
            } else if (name.equals("nombreSubBarrio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombreSubBarrio(null);
                } else {
                    objProxy.realmSet$nombreSubBarrio((String) reader.nextString());
                }
            } else if (name.equals("CodigoBarrio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CodigoBarrio(null);
                } else {
                    objProxy.realmSet$CodigoBarrio((String) reader.nextString());
                }
            } else if (name.equals("nombreBarrio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombreBarrio(null);
                } else {
                    objProxy.realmSet$nombreBarrio((String) reader.nextString());
                }
            } else if (name.equals("CodigoLocalidad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CodigoLocalidad(null);
                } else {
                    objProxy.realmSet$CodigoLocalidad((String) reader.nextString());
                }
            } else if (name.equals("nombreLocalidad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombreLocalidad(null);
                } else {
                    objProxy.realmSet$nombreLocalidad((String) reader.nextString());
                }
            } else if (name.equals("CodigoPartido")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CodigoPartido(null);
                } else {
                    objProxy.realmSet$CodigoPartido((String) reader.nextString());
                }
            } else if (name.equals("nombrePartido")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombrePartido(null);
                } else {
                    objProxy.realmSet$nombrePartido((String) reader.nextString());
                }
            } else if (name.equals("CodigoProvincia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CodigoProvincia(null);
                } else {
                    objProxy.realmSet$CodigoProvincia((String) reader.nextString());
                }
            } else if (name.equals("nombreProvincia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombreProvincia(null);
                } else {
                    objProxy.realmSet$nombreProvincia((String) reader.nextString());
                }
            } else if (name.equals("CodigoRegionBusqueda")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CodigoRegionBusqueda(null);
                } else {
                    objProxy.realmSet$CodigoRegionBusqueda((String) reader.nextString());
                }
            } else if (name.equals("nombreRegionBusqueda")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombreRegionBusqueda(null);
                } else {
                    objProxy.realmSet$nombreRegionBusqueda((String) reader.nextString());
                }
            } else if (name.equals("CodigoPais")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CodigoPais(null);
                } else {
                    objProxy.realmSet$CodigoPais((String) reader.nextString());
                }
            } else if (name.equals("nombrePais")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombrePais(null);
                } else {
                    objProxy.realmSet$nombrePais((String) reader.nextString());
                }
            } else if (name.equals("importancia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'importancia' to null.");
                } else {
                    // nextInt accepts a number or numeric string only when it is an exact int; 3
                    // is read, while 3.5 throws NumberFormatException.
                    objProxy.realmSet$importancia((int) reader.nextInt());
                }
            } else {
                // Skips the whole value for an unknown name, including any nested object or array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object.
        reader.endObject();
        // The finished unmanaged object is copied into the realm in one step; the caller gets the
        // managed result, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row without writing anything to that row.
     */
    static com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is per thread, so the proxy constructed next on this thread picks up this
        // realm, row and column info through realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmPlaceSearchFilter.class), false, Collections.<String>emptyList());
        com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy obj = new com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy();
        // Clearing right after construction stops a later, unrelated construction on this thread
        // from binding to the same row.
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether object needs copying at all: a live proxy from a realm at the same path is
     * returned unchanged, an object already copied during this operation returns its copy, and
     * anything else goes to copy. Live proxies owned by another thread are rejected with
     * IllegalArgumentException.
     */
    public static RealmPlaceSearchFilter copyOrUpdate(Realm realm, RealmPlaceSearchFilterColumnInfo columnInfo, RealmPlaceSearchFilter object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and always reach the cache lookup and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy whose realm belongs to another thread is rejected before paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored here and is returned
                // as it is, with no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies created earlier in this operation; a hit
        // returns that proxy, so references that were shared stay shared after copying.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPlaceSearchFilter) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values and returns a proxy for it. The scalar values are
     * gathered in OsObjectBuilder and written in one createNewObject call; the link is set
     * afterwards on the new proxy. update is only passed on to the nested RealmSearchFilter copy.
     */
    public static RealmPlaceSearchFilter copy(Realm realm, RealmPlaceSearchFilterColumnInfo columnInfo, RealmPlaceSearchFilter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmPlaceSearchFilter) cachedRealmObject;
        }

        final com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmPlaceSearchFilter.class);
        // The caller's import flags go to the builder along with the target table.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Null strings are passed to the builder as they are; the schema declares every string
        // column optional.
        builder.addString(columnInfo.labelColKey, realmObjectSource.realmGet$label());
        // invalidated and importancia are read as primitives, so they always carry a value into
        // the new row.
        builder.addBoolean(columnInfo.invalidatedColKey, realmObjectSource.realmGet$invalidated());
        builder.addString(columnInfo.CodigoSubBarrioColKey, realmObjectSource.realmGet$CodigoSubBarrio());
        builder.addString(columnInfo.nombreSubBarrioColKey, realmObjectSource.realmGet$nombreSubBarrio());
        builder.addString(columnInfo.CodigoBarrioColKey, realmObjectSource.realmGet$CodigoBarrio());
        builder.addString(columnInfo.nombreBarrioColKey, realmObjectSource.realmGet$nombreBarrio());
        builder.addString(columnInfo.CodigoLocalidadColKey, realmObjectSource.realmGet$CodigoLocalidad());
        builder.addString(columnInfo.nombreLocalidadColKey, realmObjectSource.realmGet$nombreLocalidad());
        builder.addString(columnInfo.CodigoPartidoColKey, realmObjectSource.realmGet$CodigoPartido());
        builder.addString(columnInfo.nombrePartidoColKey, realmObjectSource.realmGet$nombrePartido());
        builder.addString(columnInfo.CodigoProvinciaColKey, realmObjectSource.realmGet$CodigoProvincia());
        builder.addString(columnInfo.nombreProvinciaColKey, realmObjectSource.realmGet$nombreProvincia());
        builder.addString(columnInfo.CodigoRegionBusquedaColKey, realmObjectSource.realmGet$CodigoRegionBusqueda());
        builder.addString(columnInfo.nombreRegionBusquedaColKey, realmObjectSource.realmGet$nombreRegionBusqueda());
        builder.addString(columnInfo.CodigoPaisColKey, realmObjectSource.realmGet$CodigoPais());
        builder.addString(columnInfo.nombrePaisColKey, realmObjectSource.realmGet$nombrePais());
        builder.addInteger(columnInfo.importanciaColKey, realmObjectSource.realmGet$importancia());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be setup
        RealmSearchFilter realmSearchFilterObj = realmObjectSource.realmGet$realmSearchFilter();
        // A null link on the source clears the link on the copy.
        if (realmSearchFilterObj == null) {
            realmObjectCopy.realmSet$realmSearchFilter(null);
        } else {
            // Cache values are proxies already in this realm, so a cached entry can be linked
            // directly without another copy.
            RealmSearchFilter cachedrealmSearchFilter = (RealmSearchFilter) cache.get(realmSearchFilterObj);
            if (cachedrealmSearchFilter != null) {
                realmObjectCopy.realmSet$realmSearchFilter(cachedrealmSearchFilter);
            } else {
                // Otherwise the RealmSearchFilter proxy copies or reuses the target, using this
                // realm's column info for that class and sharing the same cache and flags.
                realmObjectCopy.realmSet$realmSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.RealmSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSearchFilter.class), realmSearchFilterObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through direct native table calls, without building a proxy,
     * and returns the new object key. A managed object from a realm at the same path returns its
     * existing key instead. Null strings are not written, so those columns keep whatever createRow
     * gave them; the boolean and the integer are always written.
     */
    public static long insert(Realm realm, RealmPlaceSearchFilter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Objects are matched by realm path, so an object already stored in this file yields
            // its existing key and no new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmPlaceSearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmPlaceSearchFilterColumnInfo columnInfo = (RealmPlaceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPlaceSearchFilter.class);
        // The row is created and cached before the link is followed, so a cycle that leads back to
        // this object finds its key in cache instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmSearchFilter realmSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$realmSearchFilter();
        if (realmSearchFilterObj != null) {
            // Reuses the key of a RealmSearchFilter already inserted during this call; otherwise
            // that object is inserted now through its own proxy, with the same cache.
            Long cacherealmSearchFilter = cache.get(realmSearchFilterObj);
            if (cacherealmSearchFilter == null) {
                cacherealmSearchFilter = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insert(realm, realmSearchFilterObj, cache);
            }
            // The trailing false marks an ordinary write rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey, cacherealmSearchFilter, false);
        }
        String realmGet$label = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, realmGet$label, false);
        }
        // A primitive boolean has no null to skip, so it is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.invalidatedColKey, objKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$invalidated(), false);
        String realmGet$CodigoSubBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoSubBarrio();
        if (realmGet$CodigoSubBarrio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoSubBarrioColKey, objKey, realmGet$CodigoSubBarrio, false);
        }
        String realmGet$nombreSubBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreSubBarrio();
        if (realmGet$nombreSubBarrio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreSubBarrioColKey, objKey, realmGet$nombreSubBarrio, false);
        }
        String realmGet$CodigoBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoBarrio();
        if (realmGet$CodigoBarrio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoBarrioColKey, objKey, realmGet$CodigoBarrio, false);
        }
        String realmGet$nombreBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreBarrio();
        if (realmGet$nombreBarrio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreBarrioColKey, objKey, realmGet$nombreBarrio, false);
        }
        String realmGet$CodigoLocalidad = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoLocalidad();
        if (realmGet$CodigoLocalidad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoLocalidadColKey, objKey, realmGet$CodigoLocalidad, false);
        }
        String realmGet$nombreLocalidad = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreLocalidad();
        if (realmGet$nombreLocalidad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreLocalidadColKey, objKey, realmGet$nombreLocalidad, false);
        }
        String realmGet$CodigoPartido = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoPartido();
        if (realmGet$CodigoPartido != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoPartidoColKey, objKey, realmGet$CodigoPartido, false);
        }
        String realmGet$nombrePartido = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombrePartido();
        if (realmGet$nombrePartido != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombrePartidoColKey, objKey, realmGet$nombrePartido, false);
        }
        String realmGet$CodigoProvincia = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoProvincia();
        if (realmGet$CodigoProvincia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoProvinciaColKey, objKey, realmGet$CodigoProvincia, false);
        }
        String realmGet$nombreProvincia = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreProvincia();
        if (realmGet$nombreProvincia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreProvinciaColKey, objKey, realmGet$nombreProvincia, false);
        }
        String realmGet$CodigoRegionBusqueda = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoRegionBusqueda();
        if (realmGet$CodigoRegionBusqueda != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoRegionBusquedaColKey, objKey, realmGet$CodigoRegionBusqueda, false);
        }
        String realmGet$nombreRegionBusqueda = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreRegionBusqueda();
        if (realmGet$nombreRegionBusqueda != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreRegionBusquedaColKey, objKey, realmGet$nombreRegionBusqueda, false);
        }
        String realmGet$CodigoPais = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoPais();
        if (realmGet$CodigoPais != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoPaisColKey, objKey, realmGet$CodigoPais, false);
        }
        String realmGet$nombrePais = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombrePais();
        if (realmGet$nombrePais != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombrePaisColKey, objKey, realmGet$nombrePais, false);
        }
        // The int is widened to long for the native call; it is always written, like the boolean.
        Table.nativeSetLong(tableNativePtr, columnInfo.importanciaColKey, objKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$importancia(), false);
        return objKey;
    }

    /**
     * Performs the same per-object writes as the single-object insert, but fetches the table,
     * native pointer and column info once for the whole batch. Objects already in cache are
     * skipped, so a duplicate in the iterator, or an object already written as another object's
     * link, is stored only once. Managed objects from this realm just have their existing key
     * recorded; nothing is returned, and the keys are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmPlaceSearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmPlaceSearchFilterColumnInfo columnInfo = (RealmPlaceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPlaceSearchFilter.class);
        RealmPlaceSearchFilter object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only RealmPlaceSearchFilter objects; any other
            // model throws ClassCastException.
            object = (RealmPlaceSearchFilter) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later links to this object resolve from
                        // cache without a new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                // The object is cached before its link is followed, for the same cycle-breaking
                // reason as in the single-object insert.
                cache.put(object, objKey);
                RealmSearchFilter realmSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$realmSearchFilter();
                if (realmSearchFilterObj != null) {
                    Long cacherealmSearchFilter = cache.get(realmSearchFilterObj);
                    if (cacherealmSearchFilter == null) {
                        // An uncached RealmSearchFilter is inserted through its proxy's
                        // single-object insert, sharing this cache.
                        cacherealmSearchFilter = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insert(realm, realmSearchFilterObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey, cacherealmSearchFilter, false);
                }
                String realmGet$label = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, realmGet$label, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.invalidatedColKey, objKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$invalidated(), false);
                String realmGet$CodigoSubBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoSubBarrio();
                if (realmGet$CodigoSubBarrio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoSubBarrioColKey, objKey, realmGet$CodigoSubBarrio, false);
                }
                String realmGet$nombreSubBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreSubBarrio();
                if (realmGet$nombreSubBarrio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreSubBarrioColKey, objKey, realmGet$nombreSubBarrio, false);
                }
                String realmGet$CodigoBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoBarrio();
                if (realmGet$CodigoBarrio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoBarrioColKey, objKey, realmGet$CodigoBarrio, false);
                }
                String realmGet$nombreBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreBarrio();
                if (realmGet$nombreBarrio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreBarrioColKey, objKey, realmGet$nombreBarrio, false);
                }
                String realmGet$CodigoLocalidad = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoLocalidad();
                if (realmGet$CodigoLocalidad != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoLocalidadColKey, objKey, realmGet$CodigoLocalidad, false);
                }
                String realmGet$nombreLocalidad = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreLocalidad();
                if (realmGet$nombreLocalidad != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreLocalidadColKey, objKey, realmGet$nombreLocalidad, false);
                }
                String realmGet$CodigoPartido = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoPartido();
                if (realmGet$CodigoPartido != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoPartidoColKey, objKey, realmGet$CodigoPartido, false);
                }
                String realmGet$nombrePartido = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombrePartido();
                if (realmGet$nombrePartido != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombrePartidoColKey, objKey, realmGet$nombrePartido, false);
                }
                String realmGet$CodigoProvincia = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoProvincia();
                if (realmGet$CodigoProvincia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoProvinciaColKey, objKey, realmGet$CodigoProvincia, false);
                }
                String realmGet$nombreProvincia = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreProvincia();
                if (realmGet$nombreProvincia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreProvinciaColKey, objKey, realmGet$nombreProvincia, false);
                }
                String realmGet$CodigoRegionBusqueda = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoRegionBusqueda();
                if (realmGet$CodigoRegionBusqueda != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoRegionBusquedaColKey, objKey, realmGet$CodigoRegionBusqueda, false);
                }
                String realmGet$nombreRegionBusqueda = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreRegionBusqueda();
                if (realmGet$nombreRegionBusqueda != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreRegionBusquedaColKey, objKey, realmGet$nombreRegionBusqueda, false);
                }
                String realmGet$CodigoPais = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoPais();
                if (realmGet$CodigoPais != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoPaisColKey, objKey, realmGet$CodigoPais, false);
                }
                String realmGet$nombrePais = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombrePais();
                if (realmGet$nombrePais != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombrePaisColKey, objKey, realmGet$nombrePais, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.importanciaColKey, objKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$importancia(), false);
            }
        }
    }

    /**
     * Works like insert, but writes every nullable column explicitly, null included, and clears a
     * null link with nativeNullifyLink. The schema declares no primary key, so there is no
     * existing row to match on, and each call creates a fresh row exactly as insert does.
     */
    public static long insertOrUpdate(Realm realm, RealmPlaceSearchFilter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmPlaceSearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmPlaceSearchFilterColumnInfo columnInfo = (RealmPlaceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPlaceSearchFilter.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmSearchFilter realmSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$realmSearchFilter();
        if (realmSearchFilterObj != null) {
            Long cacherealmSearchFilter = cache.get(realmSearchFilterObj);
            if (cacherealmSearchFilter == null) {
                // The linked RealmSearchFilter goes through its own insertOrUpdate rather than
                // insert, so the nested write uses the same mode.
                cacherealmSearchFilter = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, realmSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey, cacherealmSearchFilter, false);
        } else {
            // Unlike insert, a null link is cleared explicitly rather than left as createRow made
            // it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey);
        }
        String realmGet$label = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, realmGet$label, false);
        } else {
            // Null is written explicitly here, where insert would leave the column as createRow
            // made it.
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
        }
        // The boolean is written unconditionally, the same as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.invalidatedColKey, objKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$invalidated(), false);
        String realmGet$CodigoSubBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoSubBarrio();
        if (realmGet$CodigoSubBarrio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoSubBarrioColKey, objKey, realmGet$CodigoSubBarrio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CodigoSubBarrioColKey, objKey, false);
        }
        String realmGet$nombreSubBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreSubBarrio();
        if (realmGet$nombreSubBarrio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreSubBarrioColKey, objKey, realmGet$nombreSubBarrio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreSubBarrioColKey, objKey, false);
        }
        String realmGet$CodigoBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoBarrio();
        if (realmGet$CodigoBarrio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoBarrioColKey, objKey, realmGet$CodigoBarrio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CodigoBarrioColKey, objKey, false);
        }
        String realmGet$nombreBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreBarrio();
        if (realmGet$nombreBarrio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreBarrioColKey, objKey, realmGet$nombreBarrio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreBarrioColKey, objKey, false);
        }
        String realmGet$CodigoLocalidad = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoLocalidad();
        if (realmGet$CodigoLocalidad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoLocalidadColKey, objKey, realmGet$CodigoLocalidad, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CodigoLocalidadColKey, objKey, false);
        }
        String realmGet$nombreLocalidad = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreLocalidad();
        if (realmGet$nombreLocalidad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreLocalidadColKey, objKey, realmGet$nombreLocalidad, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreLocalidadColKey, objKey, false);
        }
        String realmGet$CodigoPartido = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoPartido();
        if (realmGet$CodigoPartido != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoPartidoColKey, objKey, realmGet$CodigoPartido, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CodigoPartidoColKey, objKey, false);
        }
        String realmGet$nombrePartido = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombrePartido();
        if (realmGet$nombrePartido != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombrePartidoColKey, objKey, realmGet$nombrePartido, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombrePartidoColKey, objKey, false);
        }
        String realmGet$CodigoProvincia = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoProvincia();
        if (realmGet$CodigoProvincia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoProvinciaColKey, objKey, realmGet$CodigoProvincia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CodigoProvinciaColKey, objKey, false);
        }
        String realmGet$nombreProvincia = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreProvincia();
        if (realmGet$nombreProvincia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreProvinciaColKey, objKey, realmGet$nombreProvincia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreProvinciaColKey, objKey, false);
        }
        String realmGet$CodigoRegionBusqueda = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoRegionBusqueda();
        if (realmGet$CodigoRegionBusqueda != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoRegionBusquedaColKey, objKey, realmGet$CodigoRegionBusqueda, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CodigoRegionBusquedaColKey, objKey, false);
        }
        String realmGet$nombreRegionBusqueda = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreRegionBusqueda();
        if (realmGet$nombreRegionBusqueda != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreRegionBusquedaColKey, objKey, realmGet$nombreRegionBusqueda, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreRegionBusquedaColKey, objKey, false);
        }
        String realmGet$CodigoPais = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoPais();
        if (realmGet$CodigoPais != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CodigoPaisColKey, objKey, realmGet$CodigoPais, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CodigoPaisColKey, objKey, false);
        }
        String realmGet$nombrePais = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombrePais();
        if (realmGet$nombrePais != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombrePaisColKey, objKey, realmGet$nombrePais, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombrePaisColKey, objKey, false);
        }
        // The int is widened to long; it is always written, with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.importanciaColKey, objKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$importancia(), false);
        return objKey;
    }

    /**
     * Performs the batch form of insertOrUpdate: each object not yet in cache gets a new row with
     * every column written explicitly, nulls and cleared links included. Managed objects from this
     * realm only record their existing key, and the keys are left in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmPlaceSearchFilter.class);
        long tableNativePtr = table.getNativePtr();
        RealmPlaceSearchFilterColumnInfo columnInfo = (RealmPlaceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPlaceSearchFilter.class);
        RealmPlaceSearchFilter object = null;
        while (objects.hasNext()) {
            object = (RealmPlaceSearchFilter) objects.next();
            // The cache check makes a duplicate in the iterator, or an object already written as a
            // link, a no-op.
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
                RealmSearchFilter realmSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$realmSearchFilter();
                if (realmSearchFilterObj != null) {
                    Long cacherealmSearchFilter = cache.get(realmSearchFilterObj);
                    if (cacherealmSearchFilter == null) {
                        // An uncached linked RealmSearchFilter is written with its proxy's
                        // insertOrUpdate, sharing this cache.
                        cacherealmSearchFilter = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, realmSearchFilterObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey, cacherealmSearchFilter, false);
                } else {
                    // A null link is cleared explicitly, matching the single-object
                    // insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.realmSearchFilterColKey, objKey);
                }
                String realmGet$label = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.invalidatedColKey, objKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$invalidated(), false);
                String realmGet$CodigoSubBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoSubBarrio();
                if (realmGet$CodigoSubBarrio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoSubBarrioColKey, objKey, realmGet$CodigoSubBarrio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CodigoSubBarrioColKey, objKey, false);
                }
                String realmGet$nombreSubBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreSubBarrio();
                if (realmGet$nombreSubBarrio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreSubBarrioColKey, objKey, realmGet$nombreSubBarrio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreSubBarrioColKey, objKey, false);
                }
                String realmGet$CodigoBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoBarrio();
                if (realmGet$CodigoBarrio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoBarrioColKey, objKey, realmGet$CodigoBarrio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CodigoBarrioColKey, objKey, false);
                }
                String realmGet$nombreBarrio = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreBarrio();
                if (realmGet$nombreBarrio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreBarrioColKey, objKey, realmGet$nombreBarrio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreBarrioColKey, objKey, false);
                }
                String realmGet$CodigoLocalidad = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoLocalidad();
                if (realmGet$CodigoLocalidad != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoLocalidadColKey, objKey, realmGet$CodigoLocalidad, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CodigoLocalidadColKey, objKey, false);
                }
                String realmGet$nombreLocalidad = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreLocalidad();
                if (realmGet$nombreLocalidad != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreLocalidadColKey, objKey, realmGet$nombreLocalidad, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreLocalidadColKey, objKey, false);
                }
                String realmGet$CodigoPartido = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoPartido();
                if (realmGet$CodigoPartido != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoPartidoColKey, objKey, realmGet$CodigoPartido, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CodigoPartidoColKey, objKey, false);
                }
                String realmGet$nombrePartido = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombrePartido();
                if (realmGet$nombrePartido != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombrePartidoColKey, objKey, realmGet$nombrePartido, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombrePartidoColKey, objKey, false);
                }
                String realmGet$CodigoProvincia = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoProvincia();
                if (realmGet$CodigoProvincia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoProvinciaColKey, objKey, realmGet$CodigoProvincia, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CodigoProvinciaColKey, objKey, false);
                }
                String realmGet$nombreProvincia = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreProvincia();
                if (realmGet$nombreProvincia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreProvinciaColKey, objKey, realmGet$nombreProvincia, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreProvinciaColKey, objKey, false);
                }
                String realmGet$CodigoRegionBusqueda = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoRegionBusqueda();
                if (realmGet$CodigoRegionBusqueda != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoRegionBusquedaColKey, objKey, realmGet$CodigoRegionBusqueda, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CodigoRegionBusquedaColKey, objKey, false);
                }
                String realmGet$nombreRegionBusqueda = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombreRegionBusqueda();
                if (realmGet$nombreRegionBusqueda != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreRegionBusquedaColKey, objKey, realmGet$nombreRegionBusqueda, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreRegionBusquedaColKey, objKey, false);
                }
                String realmGet$CodigoPais = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$CodigoPais();
                if (realmGet$CodigoPais != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CodigoPaisColKey, objKey, realmGet$CodigoPais, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CodigoPaisColKey, objKey, false);
                }
                String realmGet$nombrePais = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$nombrePais();
                if (realmGet$nombrePais != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombrePaisColKey, objKey, realmGet$nombrePais, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombrePaisColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.importanciaColKey, objKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) object).realmGet$importancia(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and follows the link until currentDepth exceeds
     * maxDepth. With maxDepth 1, the root (depth 0) and its RealmSearchFilter (depth 1) are
     * copied, and links below depth 1 come back null. cache records each copy together with the
     * shallowest depth at which its source was reached.
     */
    public static RealmPlaceSearchFilter createDetachedCopy(RealmPlaceSearchFilter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for an absent link, null is returned, so the parent's link
        // field ends up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPlaceSearchFilter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPlaceSearchFilter();
            // The copy is registered before any recursion, so a link leading back to this object
            // finds the entry instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one is reused as it is;
                // this also ends cycles.
                return (RealmPlaceSearchFilter) cachedObject.object;
            }
            // An object seen before only at a deeper level, say depth 2 and now depth 1, is
            // refilled in the same copy object so that its link gets one more level; minDepth
            // drops to 1.
            unmanagedObject = (RealmPlaceSearchFilter) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of realmSearchFilter
        unmanagedCopy.realmSet$realmSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createDetachedCopy(realmSource.realmGet$realmSearchFilter(), currentDepth + 1, maxDepth, cache));

        // Standard field(s)
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        // Scalars are copied by value through the setters of the unmanaged copy, so later changes
        // to the managed row do not reach it.
        unmanagedCopy.realmSet$invalidated(realmSource.realmGet$invalidated());
        unmanagedCopy.realmSet$CodigoSubBarrio(realmSource.realmGet$CodigoSubBarrio());
        unmanagedCopy.realmSet$nombreSubBarrio(realmSource.realmGet$nombreSubBarrio());
        unmanagedCopy.realmSet$CodigoBarrio(realmSource.realmGet$CodigoBarrio());
        unmanagedCopy.realmSet$nombreBarrio(realmSource.realmGet$nombreBarrio());
        unmanagedCopy.realmSet$CodigoLocalidad(realmSource.realmGet$CodigoLocalidad());
        unmanagedCopy.realmSet$nombreLocalidad(realmSource.realmGet$nombreLocalidad());
        unmanagedCopy.realmSet$CodigoPartido(realmSource.realmGet$CodigoPartido());
        unmanagedCopy.realmSet$nombrePartido(realmSource.realmGet$nombrePartido());
        unmanagedCopy.realmSet$CodigoProvincia(realmSource.realmGet$CodigoProvincia());
        unmanagedCopy.realmSet$nombreProvincia(realmSource.realmGet$nombreProvincia());
        unmanagedCopy.realmSet$CodigoRegionBusqueda(realmSource.realmGet$CodigoRegionBusqueda());
        unmanagedCopy.realmSet$nombreRegionBusqueda(realmSource.realmGet$nombreRegionBusqueda());
        unmanagedCopy.realmSet$CodigoPais(realmSource.realmGet$CodigoPais());
        unmanagedCopy.realmSet$nombrePais(realmSource.realmGet$nombrePais());
        // Every value property is set on each visit, including the refill case, so a refilled copy
        // also carries current values.
        unmanagedCopy.realmSet$importancia(realmSource.realmGet$importancia());

        // Returns the same object that is stored in cache, so every reference to this source
        // within one detach call shares it.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid gets a fixed marker, because every getter below reads
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPlaceSearchFilter = proxy[");
        stringBuilder.append("{realmSearchFilter:");
        // The link is shown as its type name or null, never expanded, so printing does not walk
        // into linked objects.
        stringBuilder.append(realmGet$realmSearchFilter() != null ? "RealmSearchFilter" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        // Each nullable getter is called twice, once for the null test and once for the value, and
        // null prints as the text null.
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invalidated:");
        // The primitives are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$invalidated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CodigoSubBarrio:");
        stringBuilder.append(realmGet$CodigoSubBarrio() != null ? realmGet$CodigoSubBarrio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreSubBarrio:");
        stringBuilder.append(realmGet$nombreSubBarrio() != null ? realmGet$nombreSubBarrio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CodigoBarrio:");
        stringBuilder.append(realmGet$CodigoBarrio() != null ? realmGet$CodigoBarrio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreBarrio:");
        stringBuilder.append(realmGet$nombreBarrio() != null ? realmGet$nombreBarrio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CodigoLocalidad:");
        stringBuilder.append(realmGet$CodigoLocalidad() != null ? realmGet$CodigoLocalidad() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreLocalidad:");
        stringBuilder.append(realmGet$nombreLocalidad() != null ? realmGet$nombreLocalidad() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CodigoPartido:");
        stringBuilder.append(realmGet$CodigoPartido() != null ? realmGet$CodigoPartido() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombrePartido:");
        stringBuilder.append(realmGet$nombrePartido() != null ? realmGet$nombrePartido() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CodigoProvincia:");
        stringBuilder.append(realmGet$CodigoProvincia() != null ? realmGet$CodigoProvincia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreProvincia:");
        stringBuilder.append(realmGet$nombreProvincia() != null ? realmGet$nombreProvincia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CodigoRegionBusqueda:");
        stringBuilder.append(realmGet$CodigoRegionBusqueda() != null ? realmGet$CodigoRegionBusqueda() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreRegionBusqueda:");
        stringBuilder.append(realmGet$nombreRegionBusqueda() != null ? realmGet$nombreRegionBusqueda() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CodigoPais:");
        stringBuilder.append(realmGet$CodigoPais() != null ? realmGet$CodigoPais() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombrePais:");
        stringBuilder.append(realmGet$nombrePais() != null ? realmGet$nombrePais() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{importancia:");
        stringBuilder.append(realmGet$importancia());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static copy and insert methods access to this proxy's realm and row without
        // casting to the concrete class.
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key using the 17/31 scheme. These values identify
     * the row, not its contents, so the hash stays the same when properties change. The 64-bit key
     * is folded by XOR with its upper half: key 5 contributes 5, and key 4294967296 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The shift brings the upper 32 bits down so that keys differing only there still hash
        // differently after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, come from realms at the same path
     * with the same frozen state and version, and point to the same object key in the same table.
     * Property values are never compared. Every field hashCode uses is checked here, so equal
     * proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an unmanaged RealmPlaceSearchFilter never equals a
        // proxy, even one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy aRealmPlaceSearchFilter = (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmPlaceSearchFilter.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Both paths null counts as a match; one null and one not is a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions, such as two frozen snapshots of the same row taken at
        // different times, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmPlaceSearchFilter.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the realm and table checks establish that the two
        // keys belong to the same table.
        if (proxyState.getRow$realm().getObjectKey() != aRealmPlaceSearchFilter.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
