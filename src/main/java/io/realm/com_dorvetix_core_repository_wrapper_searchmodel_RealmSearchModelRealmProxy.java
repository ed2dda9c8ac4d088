/*
 * Backs a RealmSearchModel with one row of the RealmSearchModel table. Each realmGet$/realmSet$
 * accessor reads or writes a column through ProxyState, using keys cached in
 * RealmSearchModelColumnInfo. Objects arrive through JSON objects, JSON streams,
 * copyOrUpdate/copy/update and native insert/insertOrUpdate, keyed by the int primary key id.
 * Linked filter, alert and RealmLatLng objects are handled by recursing into their own proxies,
 * with a shared identity cache so an object reached twice maps to one row. createDetachedCopy goes
 * the other way, building unmanaged copies down to a depth limit. A proxy can only be built while
 * the thread-local object context is set, because realm$injectObjectContext reads its realm, row,
 * column info and default settings from it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.RealmLatLng;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy for the {@link RealmSearchModel} model.
 * This class implements the {@link RealmObjectProxy} interface to allow POJO models to be mapped directly to a {@link Realm} file.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy
        extends RealmSearchModel implements
        RealmObjectProxy,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface {

    /**
     * Holds the table column key for each of the 16 persisted fields, looked up by property name
     * from the schema once and then read by every accessor in the proxy. The keys are plain longs,
     * so copies are cheap. A new field must be added in three places: the field list, the schema
     * constructor and copy(src, dst). If one is missed, a copied ColumnInfo keeps that key at its
     * default value.
     */
    static final class RealmSearchModelColumnInfo extends ColumnInfo {
        /**
         * Keys for the single-object link columns. They are read with isNullLink/getLink and
         * written with setLink/nullifyLink, never with the scalar getters.
         */
        long aceptaPermutaSearchFilterColKey;
        long priceSearchFilterColKey;
        long expensesSearchFilterColKey;
        long direccionSearchFilterColKey;
        long superficieCubiertaSearchFilterColKey;
        long superficieTotalSearchFilterColKey;
        /**
         * Keys for the three list-of-objects columns. getModelList on one of these keys yields the
         * native OsList that the list accessors and insertOrUpdate work on.
         */
        long placeSearchFilterListColKey;
        long advancedFiltersColKey;
        long areaPointsColKey;
        long areaFromBoundsColKey;
        /**
         * autoSaved is the one nullable scalar column, so its key is also used with isNull,
         * setNull and nativeSetNull, unlike the other scalar keys.
         */
        long autoSavedColKey;
        long alertColKey;
        /**
         * Key of the primary key column. Lookups by id in copyOrUpdate,
         * createOrUpdateUsingJsonObject, insert and insertOrUpdate all go through this key.
         */
        long idColKey;
        long sortTypeColKey;
        long currentPageColKey;
        long startColKey;

        /**
         * Resolves every key from the live schema by property name. Both name arguments are the
         * same string because each field is stored under its own name. The class name passed to
         * getObjectSchemaInfo must match the one used in createExpectedObjectSchemaInfo and
         * getSimpleClassName.
         */
        RealmSearchModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the column count. It matches the sixteen addColumnDetails calls below and the
            // 16 given to the schema builder in createExpectedObjectSchemaInfo.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSearchModel");
            this.aceptaPermutaSearchFilterColKey = addColumnDetails("aceptaPermutaSearchFilter", "aceptaPermutaSearchFilter", objectSchemaInfo);
            this.priceSearchFilterColKey = addColumnDetails("priceSearchFilter", "priceSearchFilter", objectSchemaInfo);
            this.expensesSearchFilterColKey = addColumnDetails("expensesSearchFilter", "expensesSearchFilter", objectSchemaInfo);
            this.direccionSearchFilterColKey = addColumnDetails("direccionSearchFilter", "direccionSearchFilter", objectSchemaInfo);
            this.superficieCubiertaSearchFilterColKey = addColumnDetails("superficieCubiertaSearchFilter", "superficieCubiertaSearchFilter", objectSchemaInfo);
            this.superficieTotalSearchFilterColKey = addColumnDetails("superficieTotalSearchFilter", "superficieTotalSearchFilter", objectSchemaInfo);
            this.placeSearchFilterListColKey = addColumnDetails("placeSearchFilterList", "placeSearchFilterList", objectSchemaInfo);
            this.advancedFiltersColKey = addColumnDetails("advancedFilters", "advancedFilters", objectSchemaInfo);
            this.areaPointsColKey = addColumnDetails("areaPoints", "areaPoints", objectSchemaInfo);
            this.areaFromBoundsColKey = addColumnDetails("areaFromBounds", "areaFromBounds", objectSchemaInfo);
            this.autoSavedColKey = addColumnDetails("autoSaved", "autoSaved", objectSchemaInfo);
            this.alertColKey = addColumnDetails("alert", "alert", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.sortTypeColKey = addColumnDetails("sortType", "sortType", objectSchemaInfo);
            this.currentPageColKey = addColumnDetails("currentPage", "currentPage", objectSchemaInfo);
            this.startColKey = addColumnDetails("start", "start", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state first, then
         * copy(src, this) moves the sixteen keys. src must be a RealmSearchModelColumnInfo, or the
         * cast in copy throws ClassCastException.
         */
        RealmSearchModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys and passes the requested mutability through
         * to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmSearchModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RealmSearchModelColumnInfo, so column info of another model
         * throws ClassCastException here. The assignments do not depend on each other's order;
         * each key is copied independently.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmSearchModelColumnInfo src = (RealmSearchModelColumnInfo) rawSrc;
            final RealmSearchModelColumnInfo dst = (RealmSearchModelColumnInfo) rawDst;
            dst.aceptaPermutaSearchFilterColKey = src.aceptaPermutaSearchFilterColKey;
            dst.priceSearchFilterColKey = src.priceSearchFilterColKey;
            dst.expensesSearchFilterColKey = src.expensesSearchFilterColKey;
            dst.direccionSearchFilterColKey = src.direccionSearchFilterColKey;
            dst.superficieCubiertaSearchFilterColKey = src.superficieCubiertaSearchFilterColKey;
            dst.superficieTotalSearchFilterColKey = src.superficieTotalSearchFilterColKey;
            dst.placeSearchFilterListColKey = src.placeSearchFilterListColKey;
            dst.advancedFiltersColKey = src.advancedFiltersColKey;
            dst.areaPointsColKey = src.areaPointsColKey;
            dst.areaFromBoundsColKey = src.areaFromBoundsColKey;
            dst.autoSavedColKey = src.autoSavedColKey;
            dst.alertColKey = src.alertColKey;
            dst.idColKey = src.idColKey;
            dst.sortTypeColKey = src.sortTypeColKey;
            dst.currentPageColKey = src.currentPageColKey;
            dst.startColKey = src.startColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema this proxy is bound to. Only realm$injectObjectContext sets them,
     * and every accessor reads them, so no accessor may run before injection.
     */
    private RealmSearchModelColumnInfo columnInfo;
    /**
     * Ties the proxy to its realm and row, and records whether construction is still in progress.
     * Setters branch on isUnderConstruction to choose between default-value writes and ordinary
     * checked writes.
     */
    private ProxyState<RealmSearchModel> proxyState;
    /**
     * Lazily built wrappers for the three list columns. They are cached so repeated getter calls
     * return the same RealmList over the same OsList. Each stays null until its getter first runs,
     * and nothing in this class resets it.
     */
    private RealmList<RealmPlaceSearchFilter> placeSearchFilterListRealmList;
    private RealmList<RealmSearchFilter> advancedFiltersRealmList;
    private RealmList<RealmLatLng> areaPointsRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or the call
     * throws NullPointerException. After setConstructionFinished, setters stop treating writes as
     * defaults and take their checked branch instead.
     */
    com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local RealmObjectContext. Callers such as
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set that context just
     * before building the proxy and clear it just after. The context's column info is cast to
     * RealmSearchModelColumnInfo, so at that moment it must belong to this model.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing. Once proxyState exists the context is ignored, so a later
        // context meant for another object cannot rebind this proxy.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSearchModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmSearchModel>(this);
        // The default-value flag and the exclude list copied here decide how every setter behaves
        // while construction is unfinished. The realm and row decide which row all accessors
        // touch.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for an object of the
     * linked row, passing false for default values and an empty exclude list, so that existing
     * object is read without initializer defaults being applied. Each call goes back to the row,
     * so the result reflects the current link.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmAceptaPermutaSearchFilter realmGet$aceptaPermutaSearchFilter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.aceptaPermutaSearchFilterColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmAceptaPermutaSearchFilter.class, proxyState.getRow$realm().getLink(columnInfo.aceptaPermutaSearchFilterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the link in one of two modes. During construction the value comes from a field
     * initializer. It is dropped if defaults are off or the field is excluded; otherwise an
     * unmanaged value is copied into this realm and linked as a default. After construction the
     * realm is checked and the value is linked directly, so it must already be a managed proxy.
     */
    @Override
    public void realmSet$aceptaPermutaSearchFilter(RealmAceptaPermutaSearchFilter value) {
        Realm realm$realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                // Defaults are off for proxies built over existing rows, as newProxyInstance and
                // the update paths do. This keeps field initializers from overwriting links that
                // are already stored.
                return;
            }
            // Excluded fields are ones the caller will set itself, as
            // createOrUpdateUsingJsonObject does for every link key present in its JSON. Skipping
            // the initializer here avoids creating an object that would at once be replaced.
            if (proxyState.getExcludeFields$realm().contains("aceptaPermutaSearchFilter")) {
                return;
            }
            // copyToRealm turns an unmanaged default into a managed row, which gives it an object
            // key to link to. A value that is already managed is linked as is.
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealm(value);
            }

            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.aceptaPermutaSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link is written through the Table with the row's key and the linked row's
                // key. The trailing true passes the default-value flag for this construction-time
                // write.
                row$realm.getTable().setLink(columnInfo.aceptaPermutaSearchFilterColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction, the realm must still be valid before the row is touched;
        // checkIfValid throws otherwise.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.aceptaPermutaSearchFilterColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the object key of the value's row is stored, read through its ProxyState. Because
        // value is cast to RealmObjectProxy here, it must be a managed proxy. Only the
        // construction branch copies unmanaged values in first.
        proxyState.getRow$realm().setLink(columnInfo.aceptaPermutaSearchFilterColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as the aceptaPermutaSearchFilter getter, here for RealmPriceSearchFilter rows. A
     * null result means the column holds no link.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmPriceSearchFilter realmGet$priceSearchFilter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.priceSearchFilterColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPriceSearchFilter.class, proxyState.getRow$realm().getLink(columnInfo.priceSearchFilterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for the priceSearchFilter link, with the two modes described for
     * realmSet$aceptaPermutaSearchFilter. createOrUpdateUsingJsonObject calls it with null for a
     * JSON null, which nullifies the link.
     */
    @Override
    public void realmSet$priceSearchFilter(RealmPriceSearchFilter value) {
        Realm realm$realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("priceSearchFilter")) {
                return;
            }
            // An unmanaged price filter assigned by an initializer becomes a new row at this
            // point. When the field is excluded, this line is never reached and no row is created.
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealm(value);
            }

            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.priceSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.priceSearchFilterColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.priceSearchFilterColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.priceSearchFilterColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the expensesSearchFilter link. copy, createDetachedCopy, update and toString call this
     * getter, and each call checks the realm first.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmExpensesSearchFilter realmGet$expensesSearchFilter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.expensesSearchFilterColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmExpensesSearchFilter.class, proxyState.getRow$realm().getLink(columnInfo.expensesSearchFilterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for expensesSearchFilter. copy calls it on a proxy whose construction has already
     * finished, so it takes the checked branch with a value that copyOrUpdate has already made
     * managed or that came from the cache.
     */
    @Override
    public void realmSet$expensesSearchFilter(RealmExpensesSearchFilter value) {
        Realm realm$realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("expensesSearchFilter")) {
                return;
            }
            // Example: an initializer assigning a new unmanaged RealmExpensesSearchFilter, with
            // defaults on and the field not excluded, yields one extra row in that table, linked
            // from this row.
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealm(value);
            }

            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.expensesSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.expensesSearchFilterColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.expensesSearchFilterColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.expensesSearchFilterColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the direccionSearchFilter link with the key from columnInfo, which belongs to the
     * schema this proxy was bound to.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmDireccionSearchFilter realmGet$direccionSearchFilter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.direccionSearchFilterColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmDireccionSearchFilter.class, proxyState.getRow$realm().getLink(columnInfo.direccionSearchFilterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for direccionSearchFilter. Passing null clears the link, except during construction
     * when defaults are off or the field is excluded; in that case nothing is written.
     */
    @Override
    public void realmSet$direccionSearchFilter(RealmDireccionSearchFilter value) {
        Realm realm$realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("direccionSearchFilter")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealm(value);
            }

            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.direccionSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.direccionSearchFilterColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.direccionSearchFilterColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.direccionSearchFilterColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the superficieCubiertaSearchFilter link as a RealmSuperficieCubiertaSearchFilter. The
     * class passed to get must match the link's target class declared in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSuperficieCubiertaSearchFilter realmGet$superficieCubiertaSearchFilter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.superficieCubiertaSearchFilterColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmSuperficieCubiertaSearchFilter.class, proxyState.getRow$realm().getLink(columnInfo.superficieCubiertaSearchFilterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for superficieCubiertaSearchFilter. The construction branch sets the link through the
     * row's Table with the default flag; the later branch calls setLink on the Row itself.
     */
    @Override
    public void realmSet$superficieCubiertaSearchFilter(RealmSuperficieCubiertaSearchFilter value) {
        Realm realm$realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("superficieCubiertaSearchFilter")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealm(value);
            }

            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.superficieCubiertaSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.superficieCubiertaSearchFilterColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.superficieCubiertaSearchFilterColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.superficieCubiertaSearchFilterColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the superficieTotalSearchFilter link. createDetachedCopy, copy and toString use it on
     * managed sources, so each call is checked against the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmSuperficieTotalSearchFilter realmGet$superficieTotalSearchFilter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.superficieTotalSearchFilterColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmSuperficieTotalSearchFilter.class, proxyState.getRow$realm().getLink(columnInfo.superficieTotalSearchFilterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for superficieTotalSearchFilter. update does not call it, because update writes links
     * through OsObjectBuilder instead.
     */
    @Override
    public void realmSet$superficieTotalSearchFilter(RealmSuperficieTotalSearchFilter value) {
        Realm realm$realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("superficieTotalSearchFilter")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealm(value);
            }

            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.superficieTotalSearchFilterColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.superficieTotalSearchFilterColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.superficieTotalSearchFilterColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.superficieTotalSearchFilterColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Wraps the placeSearchFilterList column in a RealmList on first use and keeps it. Later
     * additions through the returned list, as in createOrUpdateUsingJsonObject and copy, write
     * straight to the row's list.
     */
    @Override
    public RealmList<RealmPlaceSearchFilter> realmGet$placeSearchFilterList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (placeSearchFilterListRealmList != null) {
            return placeSearchFilterListRealmList;
        } else {
            // getModelList yields the native list for this row and column. The RealmList built
            // over it is managed and bound to this proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.placeSearchFilterListColKey);
            placeSearchFilterListRealmList = new RealmList<RealmPlaceSearchFilter>(RealmPlaceSearchFilter.class, osList, proxyState.getRealm$realm());
            return placeSearchFilterListRealmList;
        }
    }

    /**
     * Replaces the stored list with the contents of value. During construction the same default
     * and exclude rules as the link setters apply. An unmanaged list is first rebuilt so that each
     * non-null element is a managed object before its key is written.
     */
    @Override
    public void realmSet$placeSearchFilterList(RealmList<RealmPlaceSearchFilter> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("placeSearchFilterList")) {
                return;
            }
            // Only an unmanaged list needs rebuilding, because a managed list's elements already
            // have rows. Example: an initializer assigning a new unmanaged RealmList with two
            // unmanaged filters yields a new list holding two newly copied managed filters.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmPlaceSearchFilter> original = value;
                value = new RealmList<RealmPlaceSearchFilter>();
                for (RealmPlaceSearchFilter item : original) {
                    // Null elements and already managed elements are kept as they are. Each
                    // unmanaged element is copied in as one new row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }

            }
        }
        // Both modes continue here: the construction branch only prepared value, and the list is
        // written by the same code as an ordinary assignment, after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.placeSearchFilterListColKey);
        // objects counts the incoming elements, with 0 for null. It decides between the in-place
        // path and the clear-and-refill path.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a views of the same list (e.g. for sorted lists)
            for (int i = 0; i < objects; i++) {
                // Example: stored [A, B, C] and value [C, A, B], both of size 3. Index 0 is
                // overwritten with C, 1 with A and 2 with B. The size stays at 3 and no row is
                // removed along the way.
                RealmPlaceSearchFilter linkedObject = value.get(i);
                // Each element is checked as it is reached. If a check throws midway, the earlier
                // indexes have already been overwritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: the stored list is emptied first. A null value
            // therefore leaves an empty list behind.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            // Example: stored size 2 and value size 3. The list is emptied, then the three object
            // keys are appended in value's order.
            for (int i = 0; i < objects; i++) {
                RealmPlaceSearchFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Cached wrapper for advancedFilters. The cache belongs to this proxy instance, so two proxies
     * for the same row each build their own RealmList over that row's list.
     */
    @Override
    public RealmList<RealmSearchFilter> realmGet$advancedFilters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (advancedFiltersRealmList != null) {
            return advancedFiltersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.advancedFiltersColKey);
            advancedFiltersRealmList = new RealmList<RealmSearchFilter>(RealmSearchFilter.class, osList, proxyState.getRealm$realm());
            return advancedFiltersRealmList;
        }
    }

    /**
     * Applies the same replacement rules as realmSet$placeSearchFilterList to the advancedFilters
     * list. createOrUpdateUsingJsonObject calls it only with null; for a non-null array it clears
     * and refills through the getter instead.
     */
    @Override
    public void realmSet$advancedFilters(RealmList<RealmSearchFilter> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("advancedFilters")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmSearchFilter> original = value;
                value = new RealmList<RealmSearchFilter>();
                for (RealmSearchFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }

            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.advancedFiltersColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal lengths, including both empty, take the in-place path. With 0 elements the loop
        // does nothing and the list stays empty.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a views of the same list (e.g. for sorted lists)
            for (int i = 0; i < objects; i++) {
                RealmSearchFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmSearchFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the cached RealmList over the areaPoints column of RealmLatLng rows. The cache is
     * not reset anywhere in this class, so it keeps pointing at this row's list for the proxy's
     * lifetime.
     */
    @Override
    public RealmList<RealmLatLng> realmGet$areaPoints() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (areaPointsRealmList != null) {
            return areaPointsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.areaPointsColKey);
            areaPointsRealmList = new RealmList<RealmLatLng>(RealmLatLng.class, osList, proxyState.getRealm$realm());
            return areaPointsRealmList;
        }
    }

    /**
     * Replaces areaPoints using the rules of the other list setters. Within this class it is
     * called only with null, from createOrUpdateUsingJsonObject; other changes to the list go
     * through the getter's RealmList.
     */
    @Override
    public void realmSet$areaPoints(RealmList<RealmLatLng> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("areaPoints")) {
                return;
            }
            // During construction, unmanaged RealmLatLng elements are copied into the realm one by
            // one, so each point gets its own row before its key is written.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmLatLng> original = value;
                value = new RealmList<RealmLatLng>();
                for (RealmLatLng item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }

            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.areaPointsColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a views of the same list (e.g. for sorted lists)
            for (int i = 0; i < objects; i++) {
                RealmLatLng linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmLatLng linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads a required boolean column. The column cannot hold null, so no isNull test comes first,
     * unlike autoSaved.
     */
    @Override
    public boolean realmGet$areaFromBounds() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.areaFromBoundsColKey);
    }

    /**
     * Writes areaFromBounds. Unlike the link setters there is no exclude-list check, so an
     * initializer's value is written whenever defaults are accepted; a JSON value applied later
     * overwrites it.
     */
    @Override
    public void realmSet$areaFromBounds(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }

            Row row$realm = proxyState.getRow$realm();
            // The trailing true passes the default-value flag, marking this as a construction-time
            // write.
            row$realm.getTable().setBoolean(columnInfo.areaFromBoundsColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.areaFromBoundsColKey, value);
    }

    /**
     * Nullable Boolean: returns null when the column is null, otherwise the stored boolean, boxed.
     */
    @Override
    public Boolean realmGet$autoSaved() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.autoSavedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoSavedColKey);
    }

    /**
     * Writes autoSaved. In both branches null sets the column to null rather than storing false.
     */
    @Override
    public void realmSet$autoSaved(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }

            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // A null initializer still takes effect during construction, written as a default
                // null.
                row$realm.getTable().setNull(columnInfo.autoSavedColKey, row$realm.getObjectKey(), true);
                return;
            } else {
                row$realm.getTable().setBoolean(columnInfo.autoSavedColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoSavedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.autoSavedColKey, value);
    }

    /**
     * Reads the alert link as a RealmAlert or null. toString relies on this null test to print
     * either the type name or null.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmAlert realmGet$alert() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.alertColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmAlert.class, proxyState.getRow$realm().getLink(columnInfo.alertColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for alert, with the same construction and checked modes as the filter link setters.
     * alert is also one of the ten keys createOrUpdateUsingJsonObject may put in the exclude list.
     */
    @Override
    public void realmSet$alert(RealmAlert value) {
        Realm realm$realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("alert")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealm(value);
            }

            Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.alertColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.alertColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.alertColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.alertColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the primary key. The stored long is narrowed to int with a cast, so a stored value
     * outside int range would wrap; for example 2147483648 would read as -2147483648.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored;
     * afterwards it checks the realm and then throws RealmException. A different id needs a
     * different object.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field \'id\' cannot be changed after object was created.");
    }

    /**
     * Reads sortType, narrowing the stored long to int.
     */
    @Override
    public int realmGet$sortType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortTypeColKey);
    }

    /**
     * Writes sortType. The int widens to the long the column stores, so the write needs no range
     * check.
     */
    @Override
    public void realmSet$sortType(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }

            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.sortTypeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.sortTypeColKey, value);
    }

    /**
     * Reads currentPage, narrowing the stored long to int like the other integer getters.
     */
    @Override
    public int realmGet$currentPage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentPageColKey);
    }

    /**
     * Writes currentPage with the same default and checked branches as sortType. Scalar setters
     * have no exclude-list check.
     */
    @Override
    public void realmSet$currentPage(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }

            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.currentPageColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.currentPageColKey, value);
    }

    /**
     * Reads start, narrowed to int.
     */
    @Override
    public int realmGet$start() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.startColKey);
    }

    /**
     * Writes start. createOrUpdateUsingJsonObject and createUsingJsonStream reject a JSON null for
     * it before any setter is reached, because the column is required.
     */
    @Override
    public void realmSet$start(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                return;
            }

            Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.startColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.startColKey, value);
    }

    /**
     * Describes the table this class expects: seven single-object links, three lists and six
     * scalar columns, sixteen properties in all. Link and list properties name their target class,
     * which must match the class names the linked types' proxies register.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 16 and 0 are the persisted and computed property counts; the first must match the
        // sixteen add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmSearchModel", false, 16, 0);
        builder.addPersistedLinkProperty("", "aceptaPermutaSearchFilter", RealmFieldType.OBJECT, "RealmAceptaPermutaSearchFilter");
        builder.addPersistedLinkProperty("", "priceSearchFilter", RealmFieldType.OBJECT, "RealmPriceSearchFilter");
        builder.addPersistedLinkProperty("", "expensesSearchFilter", RealmFieldType.OBJECT, "RealmExpensesSearchFilter");
        builder.addPersistedLinkProperty("", "direccionSearchFilter", RealmFieldType.OBJECT, "RealmDireccionSearchFilter");
        builder.addPersistedLinkProperty("", "superficieCubiertaSearchFilter", RealmFieldType.OBJECT, "RealmSuperficieCubiertaSearchFilter");
        builder.addPersistedLinkProperty("", "superficieTotalSearchFilter", RealmFieldType.OBJECT, "RealmSuperficieTotalSearchFilter");
        builder.addPersistedLinkProperty("", "placeSearchFilterList", RealmFieldType.LIST, "RealmPlaceSearchFilter");
        builder.addPersistedLinkProperty("", "advancedFilters", RealmFieldType.LIST, "RealmSearchFilter");
        builder.addPersistedLinkProperty("", "areaPoints", RealmFieldType.LIST, "RealmLatLng");
        // The three booleans after the field type mark primary key, indexed and required.
        // areaFromBounds is required, so it cannot hold null.
        builder.addPersistedProperty("", "areaFromBounds", RealmFieldType.BOOLEAN, false, false, true);
        // autoSaved is the only scalar with required set to false. This matches its Boolean
        // accessors and the null branches in its setter and in insertOrUpdate.
        builder.addPersistedProperty("", "autoSaved", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "alert", RealmFieldType.OBJECT, "RealmAlert");
        // id is the only property marked as primary key; it is required and not marked as
        // separately indexed.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "sortType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "currentPage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "start", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load; every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against the schema of an open realm, so the keys reflect that
     * realm's file.
     */
    public static RealmSearchModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmSearchModelColumnInfo(schemaInfo);
    }

    /**
     * Table name used throughout this class. It is the same string as
     * ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "RealmSearchModel";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmSearchModel";
    }

    /**
     * Creates or updates a managed RealmSearchModel from a JSONObject. With update true, an
     * existing row with the same id is wrapped. Otherwise a new row is created under the id,
     * excluding initializer defaults for each link or list key present in the JSON. Each key
     * present is then applied, recursing into the linked types with the same update flag. Absent
     * keys keep the row's current or default values.
     */
    @SuppressWarnings("cast")
    public static RealmSearchModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 10 is the number of keys that can be added below: six filter links, three lists
        // and alert.
        final List<String> excludeFields = new ArrayList<String>(10);
        RealmSearchModel obj = null;
        // The lookup by id happens only when update is requested. Otherwise control goes straight
        // to creating a new row.
        if (update) {
            Table table = realm.getTable(RealmSearchModel.class);
            long pkColumnKey = ((RealmSearchModelColumnInfo) realm.getSchema().getColumnInfo(RealmSearchModel.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent. A missing or null id therefore leaves
            // rowIndex at NO_MATCH and falls through to creation, where a missing id is rejected.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // The context is set only long enough to build the proxy. Defaults are off and nothing
            // is excluded, so the existing row is not overwritten by field initializers. The
            // finally block clears the context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmSearchModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("aceptaPermutaSearchFilter")) {
                excludeFields.add("aceptaPermutaSearchFilter");
            }
            if (json.has("priceSearchFilter")) {
                excludeFields.add("priceSearchFilter");
            }
            if (json.has("expensesSearchFilter")) {
                excludeFields.add("expensesSearchFilter");
            }
            if (json.has("direccionSearchFilter")) {
                excludeFields.add("direccionSearchFilter");
            }
            if (json.has("superficieCubiertaSearchFilter")) {
                excludeFields.add("superficieCubiertaSearchFilter");
            }
            if (json.has("superficieTotalSearchFilter")) {
                excludeFields.add("superficieTotalSearchFilter");
            }
            if (json.has("placeSearchFilterList")) {
                excludeFields.add("placeSearchFilterList");
            }
            if (json.has("advancedFilters")) {
                excludeFields.add("advancedFilters");
            }
            if (json.has("areaPoints")) {
                excludeFields.add("areaPoints");
            }
            if (json.has("alert")) {
                excludeFields.add("alert");
            }
            // has separates an explicit null id, which creates the row with a null key, from a
            // missing id, which throws.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy) realm.createObjectInternal(RealmSearchModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy) realm.createObjectInternal(RealmSearchModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is either the wrapped existing row or the new one. Construction has
        // finished in both cases, so every setter call below takes the checked branch.
        final com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) obj;
        // Each link is handled only when its key is present. A JSON null clears it; an object is
        // first imported by the linked type's proxy, and the managed result is then linked.
        if (json.has("aceptaPermutaSearchFilter")) {
            if (json.isNull("aceptaPermutaSearchFilter")) {
                objProxy.realmSet$aceptaPermutaSearchFilter(null);
            } else {
                RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("aceptaPermutaSearchFilter"), update);
                objProxy.realmSet$aceptaPermutaSearchFilter(aceptaPermutaSearchFilterObj);
            }
        }
        if (json.has("priceSearchFilter")) {
            if (json.isNull("priceSearchFilter")) {
                objProxy.realmSet$priceSearchFilter(null);
            } else {
                RealmPriceSearchFilter priceSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("priceSearchFilter"), update);
                objProxy.realmSet$priceSearchFilter(priceSearchFilterObj);
            }
        }
        if (json.has("expensesSearchFilter")) {
            if (json.isNull("expensesSearchFilter")) {
                objProxy.realmSet$expensesSearchFilter(null);
            } else {
                RealmExpensesSearchFilter expensesSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("expensesSearchFilter"), update);
                objProxy.realmSet$expensesSearchFilter(expensesSearchFilterObj);
            }
        }
        if (json.has("direccionSearchFilter")) {
            if (json.isNull("direccionSearchFilter")) {
                objProxy.realmSet$direccionSearchFilter(null);
            } else {
                RealmDireccionSearchFilter direccionSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("direccionSearchFilter"), update);
                objProxy.realmSet$direccionSearchFilter(direccionSearchFilterObj);
            }
        }
        if (json.has("superficieCubiertaSearchFilter")) {
            if (json.isNull("superficieCubiertaSearchFilter")) {
                objProxy.realmSet$superficieCubiertaSearchFilter(null);
            } else {
                RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("superficieCubiertaSearchFilter"), update);
                objProxy.realmSet$superficieCubiertaSearchFilter(superficieCubiertaSearchFilterObj);
            }
        }
        if (json.has("superficieTotalSearchFilter")) {
            if (json.isNull("superficieTotalSearchFilter")) {
                objProxy.realmSet$superficieTotalSearchFilter(null);
            } else {
                RealmSuperficieTotalSearchFilter superficieTotalSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("superficieTotalSearchFilter"), update);
                objProxy.realmSet$superficieTotalSearchFilter(superficieTotalSearchFilterObj);
            }
        }
        if (json.has("placeSearchFilterList")) {
            if (json.isNull("placeSearchFilterList")) {
                objProxy.realmSet$placeSearchFilterList(null);
            } else {
                // A present array replaces the list. It is cleared, then each element is imported
                // and appended in array order. Example: an array of two objects on a row that held
                // five entries leaves exactly two.
                objProxy.realmGet$placeSearchFilterList().clear();
                JSONArray array = json.getJSONArray("placeSearchFilterList");
                for (int i = 0; i < array.length(); i++) {
                    RealmPlaceSearchFilter item = com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$placeSearchFilterList().add(item);
                }
            }
        }
        if (json.has("advancedFilters")) {
            if (json.isNull("advancedFilters")) {
                objProxy.realmSet$advancedFilters(null);
            } else {
                objProxy.realmGet$advancedFilters().clear();
                JSONArray array = json.getJSONArray("advancedFilters");
                for (int i = 0; i < array.length(); i++) {
                    RealmSearchFilter item = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$advancedFilters().add(item);
                }
            }
        }
        if (json.has("areaPoints")) {
            if (json.isNull("areaPoints")) {
                objProxy.realmSet$areaPoints(null);
            } else {
                objProxy.realmGet$areaPoints().clear();
                JSONArray array = json.getJSONArray("areaPoints");
                for (int i = 0; i < array.length(); i++) {
                    RealmLatLng item = com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$areaPoints().add(item);
                }
            }
        }
        // Required scalars reject an explicit JSON null with IllegalArgumentException. Keys
        // handled earlier in this method have already been written by then.
        if (json.has("areaFromBounds")) {
            if (json.isNull("areaFromBounds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'areaFromBounds' to null.");
            } else {
                objProxy.realmSet$areaFromBounds((boolean) json.getBoolean("areaFromBounds"));
            }
        }
        // autoSaved accepts a JSON null and clears the column.
        if (json.has("autoSaved")) {
            if (json.isNull("autoSaved")) {
                objProxy.realmSet$autoSaved(null);
            } else {
                objProxy.realmSet$autoSaved((boolean) json.getBoolean("autoSaved"));
            }
        }
        if (json.has("alert")) {
            if (json.isNull("alert")) {
                objProxy.realmSet$alert(null);
            } else {
                RealmAlert alertObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("alert"), update);
                objProxy.realmSet$alert(alertObj);
            }
        }
        if (json.has("sortType")) {
            if (json.isNull("sortType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortType' to null.");
            } else {
                // org.json's getInt converts numeric strings as well, so "3" is stored as 3.
                objProxy.realmSet$sortType((int) json.getInt("sortType"));
            }
        }
        if (json.has("currentPage")) {
            if (json.isNull("currentPage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentPage' to null.");
            } else {
                objProxy.realmSet$currentPage((int) json.getInt("currentPage"));
            }
        }
        if (json.has("start")) {
            if (json.isNull("start")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
            } else {
                objProxy.realmSet$start((int) json.getInt("start"));
            }
        }
        // Returns the managed proxy; on the update path it wraps the row that was found by id.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged RealmSearchModel, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than rejected.
     * Nested objects and array elements are read by the linked types' own createUsingJsonStream.
     * Each of those must consume exactly its value from the shared reader, so the loop can read
     * the next name.
     */
    @SuppressWarnings("cast")
    public static RealmSearchModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain RealmSearchModel, so the setter calls below go to the model's own
        // implementation, not to this proxy's realm-backed setters.
        final RealmSearchModel obj = new RealmSearchModel();
        final com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether id appeared; its position among the keys does not matter, because the
        // check runs after the loop.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("aceptaPermutaSearchFilter")) {
                // peek comes before reading because a JSON null has to be consumed with skipValue
                // to move the reader past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aceptaPermutaSearchFilter(null);
                } else {
                    RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$aceptaPermutaSearchFilter(aceptaPermutaSearchFilterObj);
                }
            } else if (name.equals("priceSearchFilter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceSearchFilter(null);
                } else {
                    RealmPriceSearchFilter priceSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$priceSearchFilter(priceSearchFilterObj);
                }
            } else if (name.equals("expensesSearchFilter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expensesSearchFilter(null);
                } else {
                    RealmExpensesSearchFilter expensesSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$expensesSearchFilter(expensesSearchFilterObj);
                }
            } else if (name.equals("direccionSearchFilter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$direccionSearchFilter(null);
                } else {
                    RealmDireccionSearchFilter direccionSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$direccionSearchFilter(direccionSearchFilterObj);
                }
            } else if (name.equals("superficieCubiertaSearchFilter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$superficieCubiertaSearchFilter(null);
                } else {
                    RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$superficieCubiertaSearchFilter(superficieCubiertaSearchFilterObj);
                }
            } else if (name.equals("superficieTotalSearchFilter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$superficieTotalSearchFilter(null);
                } else {
                    RealmSuperficieTotalSearchFilter superficieTotalSearchFilterObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$superficieTotalSearchFilter(superficieTotalSearchFilterObj);
                }
            } else if (name.equals("placeSearchFilterList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$placeSearchFilterList(null);
                } else {
                    // A fresh empty list is installed before the array is read, so an empty JSON
                    // array yields an empty list rather than null.
                    objProxy.realmSet$placeSearchFilterList(new RealmList<RealmPlaceSearchFilter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmPlaceSearchFilter item = com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$placeSearchFilterList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("advancedFilters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$advancedFilters(null);
                } else {
                    objProxy.realmSet$advancedFilters(new RealmList<RealmSearchFilter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSearchFilter item = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$advancedFilters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("areaPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$areaPoints(null);
                } else {
                    objProxy.realmSet$areaPoints(new RealmList<RealmLatLng>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmLatLng item = com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$areaPoints().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("areaFromBounds")) {
                // The null token is skipped before throwing, so the reader stands after the value
                // when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'areaFromBounds' to null.");
                } else {
                    objProxy.realmSet$areaFromBounds((boolean) reader.nextBoolean());
                }
            } else if (name.equals("autoSaved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$autoSaved(null);
                } else {
                    objProxy.realmSet$autoSaved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("alert")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alert(null);
                } else {
                    RealmAlert alertObj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$alert(alertObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set even after a non-null id has been read. A null id throws first, so the flag
                // only counts ids that were actually read.
                foundPrimaryKey = true;
            } else if (name.equals("sortType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortType' to null.");
                } else {
                    objProxy.realmSet$sortType((int) reader.nextInt());
                }
            } else if (name.equals("currentPage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentPage' to null.");
                } else {
                    objProxy.realmSet$currentPage((int) reader.nextInt());
                }
            } else if (name.equals("start")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
                } else {
                    objProxy.realmSet$start((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported once the whole object has been
        // consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object, with its nested values, is handed to copyToRealmOrUpdate, which
        // writes it keyed by id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy over an existing row. It sets the thread-local context, constructs the proxy
     * and clears the context. The constructor depends on realm$injectObjectContext having read
     * that context into proxyState.
     */
    static com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmSearchModel.class), false, Collections.<String> emptyList());
        io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy obj = new io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy();
        // Clearing right away keeps this row's context from reaching the next proxy built on this
        // thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RealmSearchModel for object. A managed, unfrozen object from another
     * thread is rejected, and one already in this same realm file is returned as is. Otherwise the
     * cache is checked. If update is set, the row with the same id is wrapped and overwritten by
     * update; when no row matches, or update is false, copy creates a new row.
     */
    public static RealmSearchModel copyOrUpdate(Realm realm, RealmSearchModelColumnInfo columnInfo, RealmSearchModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks, so they are copied like unmanaged ones
        // even when they come from this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching file path means the object already lives here. No copy is made and the
            // cache is left untouched.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole copy operation. An
        // object met a second time, for example through a cycle of links, resolves to the row
        // created the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSearchModel) cachedRealmObject;
        }

        RealmSearchModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmSearchModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id is read through the interface, so this works for unmanaged objects and for
            // proxies of another realm alike.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy();
                    // The found row is cached before update runs, so links back to this object
                    // during update resolve to it instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so copy creates one. The caller's update flag is still
                // passed on to copy for the linked objects.
                canUpdate = false;
            }
        }

        // On the found-row path the result is update's return value, which is the wrapped existing
        // proxy.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and fills it. Scalars go in through OsObjectBuilder when the
     * row is created. Links and lists are set afterwards on the new proxy; each linked object
     * comes from the cache or from its own copyOrUpdate, called with the same update flag.
     */
    public static RealmSearchModel copy(Realm realm, RealmSearchModelColumnInfo columnInfo, RealmSearchModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSearchModel) cachedRealmObject;
        }

        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmSearchModel.class);
        // flags holds the caller's import flags; they go to this builder and to every recursive
        // copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.areaFromBoundsColKey, realmObjectSource.realmGet$areaFromBounds());
        // autoSaved may be null, and the builder receives the boxed value as is, so a null source
        // stays null in the new row.
        builder.addBoolean(columnInfo.autoSavedColKey, realmObjectSource.realmGet$autoSaved());
        // id goes in with the other scalars, so the row is created under its primary key in the
        // same step.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.sortTypeColKey, realmObjectSource.realmGet$sortType());
        builder.addInteger(columnInfo.currentPageColKey, realmObjectSource.realmGet$currentPage());
        builder.addInteger(columnInfo.startColKey, realmObjectSource.realmGet$start());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy from newProxyInstance has finished construction, so the setters called below
        // take their checked branch and need managed values.
        io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilterObj = realmObjectSource.realmGet$aceptaPermutaSearchFilter();
        // A null link in the source is written as null explicitly rather than left unset.
        if (aceptaPermutaSearchFilterObj == null) {
            realmObjectCopy.realmSet$aceptaPermutaSearchFilter(null);
        } else {
            // A cached value is already a managed object in this realm, so it can be linked
            // without copying again.
            RealmAceptaPermutaSearchFilter cachegetaceptaPermutaSearchFilterobj = (RealmAceptaPermutaSearchFilter) cache.get(aceptaPermutaSearchFilterObj);
            if (cachegetaceptaPermutaSearchFilterobj != null) {
                realmObjectCopy.realmSet$aceptaPermutaSearchFilter(cachegetaceptaPermutaSearchFilterobj);
            } else {
                // The linked type's copyOrUpdate gets the same cache, so a sub-object shared by
                // several fields or lists is copied once.
                realmObjectCopy.realmSet$aceptaPermutaSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.RealmAceptaPermutaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmAceptaPermutaSearchFilter.class), aceptaPermutaSearchFilterObj, update, cache, flags));
            }
        }

        RealmPriceSearchFilter priceSearchFilterObj = realmObjectSource.realmGet$priceSearchFilter();
        if (priceSearchFilterObj == null) {
            realmObjectCopy.realmSet$priceSearchFilter(null);
        } else {
            RealmPriceSearchFilter cachegetpriceSearchFilterobj = (RealmPriceSearchFilter) cache.get(priceSearchFilterObj);
            if (cachegetpriceSearchFilterobj != null) {
                realmObjectCopy.realmSet$priceSearchFilter(cachegetpriceSearchFilterobj);
            } else {
                realmObjectCopy.realmSet$priceSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.RealmPriceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPriceSearchFilter.class), priceSearchFilterObj, update, cache, flags));
            }
        }

        RealmExpensesSearchFilter expensesSearchFilterObj = realmObjectSource.realmGet$expensesSearchFilter();
        if (expensesSearchFilterObj == null) {
            realmObjectCopy.realmSet$expensesSearchFilter(null);
        } else {
            RealmExpensesSearchFilter cacheexpensesSearchFilterobj = (RealmExpensesSearchFilter) cache.get(expensesSearchFilterObj);
            if (cacheexpensesSearchFilterobj != null) {
                realmObjectCopy.realmSet$expensesSearchFilter(cacheexpensesSearchFilterobj);
            } else {
                realmObjectCopy.realmSet$expensesSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.RealmExpensesSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmExpensesSearchFilter.class), expensesSearchFilterObj, update, cache, flags));
            }
        }

        RealmDireccionSearchFilter direccionSearchFilterObj = realmObjectSource.realmGet$direccionSearchFilter();
        if (direccionSearchFilterObj == null) {
            realmObjectCopy.realmSet$direccionSearchFilter(null);
        } else {
            RealmDireccionSearchFilter cachedireccionSearchFilterobj = (RealmDireccionSearchFilter) cache.get(direccionSearchFilterObj);
            if (cachedireccionSearchFilterobj != null) {
                realmObjectCopy.realmSet$direccionSearchFilter(cachedireccionSearchFilterobj);
            } else {
                realmObjectCopy.realmSet$direccionSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.RealmDireccionSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmDireccionSearchFilter.class), direccionSearchFilterObj, update, cache, flags));
            }
        }

        RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilterObj = realmObjectSource.realmGet$superficieCubiertaSearchFilter();
        if (superficieCubiertaSearchFilterObj == null) {
            realmObjectCopy.realmSet$superficieCubiertaSearchFilter(null);
        } else {
            RealmSuperficieCubiertaSearchFilter cachesuperficieCubiertaSearchFilterobj = (RealmSuperficieCubiertaSearchFilter) cache.get(superficieCubiertaSearchFilterObj);
            if (cachesuperficieCubiertaSearchFilterobj != null) {
                realmObjectCopy.realmSet$superficieCubiertaSearchFilter(cachesuperficieCubiertaSearchFilterobj);
            } else {
                realmObjectCopy.realmSet$superficieCubiertaSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.RealmSuperficieCubiertaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSuperficieCubiertaSearchFilter.class), superficieCubiertaSearchFilterObj, update, cache, flags));
            }
        }

        RealmSuperficieTotalSearchFilter superficieTotalSearchFilterObj = realmObjectSource.realmGet$superficieTotalSearchFilter();
        if (superficieTotalSearchFilterObj == null) {
            realmObjectCopy.realmSet$superficieTotalSearchFilter(null);
        } else {
            RealmSuperficieTotalSearchFilter cachesuperficieTotalSearchFilterobj = (RealmSuperficieTotalSearchFilter) cache.get(superficieTotalSearchFilterObj);
            if (cachesuperficieTotalSearchFilterobj != null) {
                realmObjectCopy.realmSet$superficieTotalSearchFilter(cachesuperficieTotalSearchFilterobj);
            } else {
                realmObjectCopy.realmSet$superficieTotalSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.RealmSuperficieTotalSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSuperficieTotalSearchFilter.class), superficieTotalSearchFilterObj, update, cache, flags));
            }
        }

        // A null source list is skipped, and the new row's list is left as createNewObject made
        // it.
        RealmList<RealmPlaceSearchFilter> placeSearchFilterListList = realmObjectSource.realmGet$placeSearchFilterList();
        if (placeSearchFilterListList != null) {
            RealmList<RealmPlaceSearchFilter> placeSearchFilterListRealmList = realmObjectCopy.realmGet$placeSearchFilterList();
            // The list is cleared, then rebuilt in source order. Example: source [P1, P2] becomes
            // [managed P1, managed P2], each taken from the cache when already copied.
            placeSearchFilterListRealmList.clear();
            for (int i = 0; i < placeSearchFilterListList.size(); i++) {
                RealmPlaceSearchFilter placeSearchFilterListItem = placeSearchFilterListList.get(i);
                RealmPlaceSearchFilter cacheplaceSearchFilterListobj = (RealmPlaceSearchFilter) cache.get(placeSearchFilterListItem);
                if (cacheplaceSearchFilterListobj != null) {
                    placeSearchFilterListRealmList.add(cacheplaceSearchFilterListobj);
                } else {
                    placeSearchFilterListRealmList.add(com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.RealmPlaceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPlaceSearchFilter.class), placeSearchFilterListItem, update, cache, flags));
                }
            }
        }

        // advancedFilters is rebuilt the same way, one element at a time, with RealmSearchFilter's
        // copyOrUpdate for elements not yet cached.
        RealmList<RealmSearchFilter> advancedFiltersList = realmObjectSource.realmGet$advancedFilters();
        if (advancedFiltersList != null) {
            RealmList<RealmSearchFilter> advancedFiltersRealmList = realmObjectCopy.realmGet$advancedFilters();
            advancedFiltersRealmList.clear();
            for (int i = 0; i < advancedFiltersList.size(); i++) {
                RealmSearchFilter advancedFiltersItem = advancedFiltersList.get(i);
                RealmSearchFilter cacheadvancedFiltersobj = (RealmSearchFilter) cache.get(advancedFiltersItem);
                if (cacheadvancedFiltersobj != null) {
                    advancedFiltersRealmList.add(cacheadvancedFiltersobj);
                } else {
                    advancedFiltersRealmList.add(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.RealmSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSearchFilter.class), advancedFiltersItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmLatLng> areaPointsList = realmObjectSource.realmGet$areaPoints();
        if (areaPointsList != null) {
            RealmList<RealmLatLng> areaPointsRealmList = realmObjectCopy.realmGet$areaPoints();
            areaPointsRealmList.clear();
            for (int i = 0; i < areaPointsList.size(); i++) {
                RealmLatLng areaPointsItem = areaPointsList.get(i);
                RealmLatLng cacheareaPointsobj = (RealmLatLng) cache.get(areaPointsItem);
                if (cacheareaPointsobj != null) {
                    areaPointsRealmList.add(cacheareaPointsobj);
                } else {
                    areaPointsRealmList.add(com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.RealmLatLngColumnInfo) realm.getSchema().getColumnInfo(RealmLatLng.class), areaPointsItem, update, cache, flags));
                }
            }
        }

        // alert is handled after the lists, with the same null, cache and copyOrUpdate steps as
        // the filter links.
        RealmAlert alertObj = realmObjectSource.realmGet$alert();
        if (alertObj == null) {
            realmObjectCopy.realmSet$alert(null);
        } else {
            RealmAlert cachealertobj = (RealmAlert) cache.get(alertObj);
            if (cachealertobj != null) {
                realmObjectCopy.realmSet$alert(cachealertobj);
            } else {
                realmObjectCopy.realmSet$alert(com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.RealmAlertColumnInfo) realm.getSchema().getColumnInfo(RealmAlert.class), alertObj, update, cache, flags));
            }
        }

        // Returns the new proxy, which is also the value now cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls, without creating proxies, and
     * returns its object key. A new row is created under the object's id; an id that already
     * exists raises the duplicate primary key exception. Links and list elements are inserted
     * recursively unless the cache already holds their keys.
     */
    public static long insert(Realm realm, RealmSearchModel object, Map<RealmModel,Long> cache) {
        // The object is managed, unfrozen and in this same file, so its row already exists. Only
        // its key is returned, and the cache is not updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmSearchModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmSearchModelColumnInfo columnInfo = (RealmSearchModelColumnInfo) realm.getSchema().getColumnInfo(RealmSearchModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id());
        } else {
            // insert does not overwrite: an id that already exists throws here, before any field
            // of this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a link cycle back to this object finds
        // it instead of inserting it again.
        cache.put(object, rowIndex);

        RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilterObj = realmObjectSource.realmGet$aceptaPermutaSearchFilter();
        // Null links are not written, so the new row's link column is left untouched;
        // insertOrUpdate nullifies it instead.
        if (aceptaPermutaSearchFilterObj != null) {
            Long cacheaceptaPermutaSearchFilterobj = cache.get(aceptaPermutaSearchFilterObj);
            if (cacheaceptaPermutaSearchFilterobj == null) {
                cacheaceptaPermutaSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insert(realm, aceptaPermutaSearchFilterObj, cache);
            }
            // The linked key comes from the cache or from the linked type's own insert, which
            // receives the same cache.
            Table.nativeSetLink(tableNativePtr, columnInfo.aceptaPermutaSearchFilterColKey, rowIndex, cacheaceptaPermutaSearchFilterobj, false);
        }

        RealmPriceSearchFilter priceSearchFilterObj = realmObjectSource.realmGet$priceSearchFilter();
        if (priceSearchFilterObj != null) {
            Long cachepriceSearchFilterobj = cache.get(priceSearchFilterObj);
            if (cachepriceSearchFilterobj == null) {
                cachepriceSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insert(realm, priceSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceSearchFilterColKey, rowIndex, cachepriceSearchFilterobj, false);
        }

        RealmExpensesSearchFilter expensesSearchFilterObj = realmObjectSource.realmGet$expensesSearchFilter();
        if (expensesSearchFilterObj != null) {
            Long cacheexpensesSearchFilterobj = cache.get(expensesSearchFilterObj);
            if (cacheexpensesSearchFilterobj == null) {
                cacheexpensesSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insert(realm, expensesSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.expensesSearchFilterColKey, rowIndex, cacheexpensesSearchFilterobj, false);
        }

        RealmDireccionSearchFilter direccionSearchFilterObj = realmObjectSource.realmGet$direccionSearchFilter();
        if (direccionSearchFilterObj != null) {
            Long cachedireccionSearchFilterobj = cache.get(direccionSearchFilterObj);
            if (cachedireccionSearchFilterobj == null) {
                cachedireccionSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insert(realm, direccionSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.direccionSearchFilterColKey, rowIndex, cachedireccionSearchFilterobj, false);
        }

        RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilterObj = realmObjectSource.realmGet$superficieCubiertaSearchFilter();
        if (superficieCubiertaSearchFilterObj != null) {
            Long cachesuperficieCubiertaSearchFilterobj = cache.get(superficieCubiertaSearchFilterObj);
            if (cachesuperficieCubiertaSearchFilterobj == null) {
                cachesuperficieCubiertaSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insert(realm, superficieCubiertaSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.superficieCubiertaSearchFilterColKey, rowIndex, cachesuperficieCubiertaSearchFilterobj, false);
        }

        RealmSuperficieTotalSearchFilter superficieTotalSearchFilterObj = realmObjectSource.realmGet$superficieTotalSearchFilter();
        if (superficieTotalSearchFilterObj != null) {
            Long cachesuperficieTotalSearchFilterobj = cache.get(superficieTotalSearchFilterObj);
            if (cachesuperficieTotalSearchFilterobj == null) {
                cachesuperficieTotalSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insert(realm, superficieTotalSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.superficieTotalSearchFilterColKey, rowIndex, cachesuperficieTotalSearchFilterobj, false);
        }

        RealmList<RealmPlaceSearchFilter> placeSearchFilterListList = realmObjectSource.realmGet$placeSearchFilterList();
        if (placeSearchFilterListList != null) {
            // An OsList is opened on the new row's list column and elements are appended in source
            // order. No clearing is done, since the row was just created.
            OsList placeSearchFilterListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.placeSearchFilterListColKey);
            for (RealmPlaceSearchFilter placeSearchFilterListItem : placeSearchFilterListList) {
                Long cacheplaceSearchFilterListItemobj = cache.get(placeSearchFilterListItem);
                if (cacheplaceSearchFilterListItemobj == null) {
                    cacheplaceSearchFilterListItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insert(realm, placeSearchFilterListItem, cache);
                }
                placeSearchFilterListOsList.addRow(cacheplaceSearchFilterListItemobj);
            }
        }

        RealmList<RealmSearchFilter> advancedFiltersList = realmObjectSource.realmGet$advancedFilters();
        if (advancedFiltersList != null) {
            OsList advancedFiltersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.advancedFiltersColKey);
            for (RealmSearchFilter advancedFiltersItem : advancedFiltersList) {
                Long cacheadvancedFiltersItemobj = cache.get(advancedFiltersItem);
                if (cacheadvancedFiltersItemobj == null) {
                    cacheadvancedFiltersItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insert(realm, advancedFiltersItem, cache);
                }
                advancedFiltersOsList.addRow(cacheadvancedFiltersItemobj);
            }
        }

        RealmList<RealmLatLng> areaPointsList = realmObjectSource.realmGet$areaPoints();
        if (areaPointsList != null) {
            OsList areaPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.areaPointsColKey);
            for (RealmLatLng areaPointsItem : areaPointsList) {
                Long cacheareaPointsItemobj = cache.get(areaPointsItem);
                if (cacheareaPointsItemobj == null) {
                    cacheareaPointsItemobj = com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insert(realm, areaPointsItem, cache);
                }
                areaPointsOsList.addRow(cacheareaPointsItemobj);
            }
        }

        // Scalars are written after the links. A null autoSaved is skipped, so that column keeps
        // whatever the new row was created with.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.areaFromBoundsColKey, rowIndex, realmObjectSource.realmGet$areaFromBounds(), false);
        Boolean autoSavedValue = realmObjectSource.realmGet$autoSaved();
        if (autoSavedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSavedColKey, rowIndex, autoSavedValue, false);
        }
        RealmAlert alertObj = realmObjectSource.realmGet$alert();
        if (alertObj != null) {
            Long cachealertobj = cache.get(alertObj);
            if (cachealertobj == null) {
                cachealertobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insert(realm, alertObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertColKey, rowIndex, cachealertobj, false);
        }
        // The int fields widen to the long the native setter takes.
        Table.nativeSetLong(tableNativePtr, columnInfo.sortTypeColKey, rowIndex, realmObjectSource.realmGet$sortType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPageColKey, rowIndex, realmObjectSource.realmGet$currentPage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, realmObjectSource.realmGet$start(), false);
        // rowIndex holds the object key returned by createRowWithPrimaryKey, and that key is the
        // result.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It skips objects already in the cache, caches the keys of objects
     * already managed by this realm, and inserts every other object as the single-object insert
     * does. The table, native pointer and column info are fetched once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSearchModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmSearchModelColumnInfo columnInfo = (RealmSearchModelColumnInfo) realm.getSchema().getColumnInfo(RealmSearchModel.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmSearchModel object = null;
        while (objects.hasNext()) {
            object = (RealmSearchModel) objects.next();
            // An object seen earlier, in this loop or while following another object's links, is
            // skipped, so repeats in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are cached under their existing key, and nothing is
            // written for them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id stops the whole batch at this object. Objects handled before it
                // have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$aceptaPermutaSearchFilter();
            if (aceptaPermutaSearchFilterObj != null) {
                Long cacheaceptaPermutaSearchFilterobj = cache.get(aceptaPermutaSearchFilterObj);
                if (cacheaceptaPermutaSearchFilterobj == null) {
                    cacheaceptaPermutaSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insert(realm, aceptaPermutaSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.aceptaPermutaSearchFilterColKey, rowIndex, cacheaceptaPermutaSearchFilterobj, false);
            }
            RealmPriceSearchFilter priceSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$priceSearchFilter();
            if (priceSearchFilterObj != null) {
                Long cachepriceSearchFilterobj = cache.get(priceSearchFilterObj);
                if (cachepriceSearchFilterobj == null) {
                    cachepriceSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insert(realm, priceSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.priceSearchFilterColKey, rowIndex, cachepriceSearchFilterobj, false);
            }
            RealmExpensesSearchFilter expensesSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$expensesSearchFilter();
            if (expensesSearchFilterObj != null) {
                Long cacheexpensesSearchFilterobj = cache.get(expensesSearchFilterObj);
                if (cacheexpensesSearchFilterobj == null) {
                    cacheexpensesSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insert(realm, expensesSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.expensesSearchFilterColKey, rowIndex, cacheexpensesSearchFilterobj, false);
            }
            RealmDireccionSearchFilter direccionSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$direccionSearchFilter();
            if (direccionSearchFilterObj != null) {
                Long cachedireccionSearchFilterobj = cache.get(direccionSearchFilterObj);
                if (cachedireccionSearchFilterobj == null) {
                    cachedireccionSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insert(realm, direccionSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.direccionSearchFilterColKey, rowIndex, cachedireccionSearchFilterobj, false);
            }
            RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$superficieCubiertaSearchFilter();
            if (superficieCubiertaSearchFilterObj != null) {
                Long cachesuperficieCubiertaSearchFilterobj = cache.get(superficieCubiertaSearchFilterObj);
                if (cachesuperficieCubiertaSearchFilterobj == null) {
                    cachesuperficieCubiertaSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insert(realm, superficieCubiertaSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.superficieCubiertaSearchFilterColKey, rowIndex, cachesuperficieCubiertaSearchFilterobj, false);
            }
            RealmSuperficieTotalSearchFilter superficieTotalSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$superficieTotalSearchFilter();
            if (superficieTotalSearchFilterObj != null) {
                Long cachesuperficieTotalSearchFilterobj = cache.get(superficieTotalSearchFilterObj);
                if (cachesuperficieTotalSearchFilterobj == null) {
                    cachesuperficieTotalSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insert(realm, superficieTotalSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.superficieTotalSearchFilterColKey, rowIndex, cachesuperficieTotalSearchFilterobj, false);
            }
            RealmList<RealmPlaceSearchFilter> placeSearchFilterListList = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$placeSearchFilterList();
            if (placeSearchFilterListList != null) {
                OsList placeSearchFilterListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.placeSearchFilterListColKey);
                for (RealmPlaceSearchFilter placeSearchFilterListItem : placeSearchFilterListList) {
                    Long cacheplaceSearchFilterListItemobj = cache.get(placeSearchFilterListItem);
                    if (cacheplaceSearchFilterListItemobj == null) {
                        cacheplaceSearchFilterListItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insert(realm, placeSearchFilterListItem, cache);
                    }
                    placeSearchFilterListOsList.addRow(cacheplaceSearchFilterListItemobj);
                }
            }

            RealmList<RealmSearchFilter> advancedFiltersList = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$advancedFilters();
            if (advancedFiltersList != null) {
                OsList advancedFiltersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.advancedFiltersColKey);
                for (RealmSearchFilter advancedFiltersItem : advancedFiltersList) {
                    Long cacheadvancedFiltersItemobj = cache.get(advancedFiltersItem);
                    if (cacheadvancedFiltersItemobj == null) {
                        cacheadvancedFiltersItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insert(realm, advancedFiltersItem, cache);
                    }
                    advancedFiltersOsList.addRow(cacheadvancedFiltersItemobj);
                }
            }

            RealmList<RealmLatLng> areaPointsList = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$areaPoints();
            if (areaPointsList != null) {
                OsList areaPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.areaPointsColKey);
                for (RealmLatLng areaPointsItem : areaPointsList) {
                    Long cacheareaPointsItemobj = cache.get(areaPointsItem);
                    if (cacheareaPointsItemobj == null) {
                        cacheareaPointsItemobj = com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insert(realm, areaPointsItem, cache);
                    }
                    areaPointsOsList.addRow(cacheareaPointsItemobj);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.areaFromBoundsColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$areaFromBounds(), false);
            Boolean autoSavedValue = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$autoSaved();
            if (autoSavedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSavedColKey, rowIndex, autoSavedValue, false);
            }
            RealmAlert alertObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$alert();
            if (alertObj != null) {
                Long cachealertobj = cache.get(alertObj);
                if (cachealertobj == null) {
                    cachealertobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insert(realm, alertObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.alertColKey, rowIndex, cachealertobj, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortTypeColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$sortType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentPageColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$currentPage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$start(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an error. Every field is written: null links are nullified, a null autoSaved is set
     * to null, and lists are brought to the source contents, so the row ends up matching the
     * object.
     */
    public static long insertOrUpdate(Realm realm, RealmSearchModel object, Map<RealmModel,Long> cache) {
        // Same early return as insert: a managed, unfrozen object of this file already is its row,
        // so only its key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmSearchModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmSearchModelColumnInfo columnInfo = (RealmSearchModelColumnInfo) realm.getSchema().getColumnInfo(RealmSearchModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id());
        }
        // No row has the id, so one is created; otherwise rowIndex already holds the key that was
        // found.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilterObj = realmObjectSource.realmGet$aceptaPermutaSearchFilter();
        if (aceptaPermutaSearchFilterObj != null) {
            Long cacheaceptaPermutaSearchFilterobj = cache.get(aceptaPermutaSearchFilterObj);
            if (cacheaceptaPermutaSearchFilterobj == null) {
                cacheaceptaPermutaSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insertOrUpdate(realm, aceptaPermutaSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aceptaPermutaSearchFilterColKey, rowIndex, cacheaceptaPermutaSearchFilterobj, false);
        } else {
            // Nullifying matters because the row may be an existing one that still links to an old
            // object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aceptaPermutaSearchFilterColKey, rowIndex);
        }

        RealmPriceSearchFilter priceSearchFilterObj = realmObjectSource.realmGet$priceSearchFilter();
        if (priceSearchFilterObj != null) {
            Long cachepriceSearchFilterobj = cache.get(priceSearchFilterObj);
            if (cachepriceSearchFilterobj == null) {
                cachepriceSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insertOrUpdate(realm, priceSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceSearchFilterColKey, rowIndex, cachepriceSearchFilterobj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceSearchFilterColKey, rowIndex);
        }

        RealmExpensesSearchFilter expensesSearchFilterObj = realmObjectSource.realmGet$expensesSearchFilter();
        if (expensesSearchFilterObj != null) {
            Long cacheexpensesSearchFilterobj = cache.get(expensesSearchFilterObj);
            if (cacheexpensesSearchFilterobj == null) {
                cacheexpensesSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insertOrUpdate(realm, expensesSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.expensesSearchFilterColKey, rowIndex, cacheexpensesSearchFilterobj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.expensesSearchFilterColKey, rowIndex);
        }

        RealmDireccionSearchFilter direccionSearchFilterObj = realmObjectSource.realmGet$direccionSearchFilter();
        if (direccionSearchFilterObj != null) {
            Long cachedireccionSearchFilterobj = cache.get(direccionSearchFilterObj);
            if (cachedireccionSearchFilterobj == null) {
                cachedireccionSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insertOrUpdate(realm, direccionSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.direccionSearchFilterColKey, rowIndex, cachedireccionSearchFilterobj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.direccionSearchFilterColKey, rowIndex);
        }

        RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilterObj = realmObjectSource.realmGet$superficieCubiertaSearchFilter();
        if (superficieCubiertaSearchFilterObj != null) {
            Long cachesuperficieCubiertaSearchFilterobj = cache.get(superficieCubiertaSearchFilterObj);
            if (cachesuperficieCubiertaSearchFilterobj == null) {
                cachesuperficieCubiertaSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insertOrUpdate(realm, superficieCubiertaSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.superficieCubiertaSearchFilterColKey, rowIndex, cachesuperficieCubiertaSearchFilterobj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.superficieCubiertaSearchFilterColKey, rowIndex);
        }

        RealmSuperficieTotalSearchFilter superficieTotalSearchFilterObj = realmObjectSource.realmGet$superficieTotalSearchFilter();
        if (superficieTotalSearchFilterObj != null) {
            Long cachesuperficieTotalSearchFilterobj = cache.get(superficieTotalSearchFilterObj);
            if (cachesuperficieTotalSearchFilterobj == null) {
                cachesuperficieTotalSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insertOrUpdate(realm, superficieTotalSearchFilterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.superficieTotalSearchFilterColKey, rowIndex, cachesuperficieTotalSearchFilterobj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.superficieTotalSearchFilterColKey, rowIndex);
        }

        // The OsList is opened before the source list is read, so its current size can choose how
        // the list is updated.
        OsList placeSearchFilterListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.placeSearchFilterListColKey);
        RealmList<RealmPlaceSearchFilter> placeSearchFilterListList = realmObjectSource.realmGet$placeSearchFilterList();
        // Equal sizes, both non-null, overwrite index by index. Example: stored size 2 and source
        // size 2 give two setRow calls, and the list never shrinks in between.
        if (placeSearchFilterListList != null && placeSearchFilterListList.size() == placeSearchFilterListOsList.size()) {
            int objectCount = placeSearchFilterListList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmPlaceSearchFilter placeSearchFilterListItem = placeSearchFilterListList.get(i);
                Long cacheplaceSearchFilterListItemobj = cache.get(placeSearchFilterListItem);
                if (cacheplaceSearchFilterListItemobj == null) {
                    cacheplaceSearchFilterListItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insertOrUpdate(realm, placeSearchFilterListItem, cache);
                }
                placeSearchFilterListOsList.setRow(i, cacheplaceSearchFilterListItemobj);
            }
        } else {
            // Sizes differ or the source is null: the list is emptied and, when a source exists,
            // refilled in order. A null source therefore leaves the list empty.
            placeSearchFilterListOsList.removeAll();
            if (placeSearchFilterListList != null) {
                for (RealmPlaceSearchFilter placeSearchFilterListItem : placeSearchFilterListList) {
                    Long cacheplaceSearchFilterListItemobj = cache.get(placeSearchFilterListItem);
                    if (cacheplaceSearchFilterListItemobj == null) {
                        cacheplaceSearchFilterListItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insertOrUpdate(realm, placeSearchFilterListItem, cache);
                    }
                    placeSearchFilterListOsList.addRow(cacheplaceSearchFilterListItemobj);
                }
            }
        }

        OsList advancedFiltersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.advancedFiltersColKey);
        RealmList<RealmSearchFilter> advancedFiltersList = realmObjectSource.realmGet$advancedFilters();
        if (advancedFiltersList != null && advancedFiltersList.size() == advancedFiltersOsList.size()) {
            int objectCount = advancedFiltersList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmSearchFilter advancedFiltersItem = advancedFiltersList.get(i);
                Long cacheadvancedFiltersItemobj = cache.get(advancedFiltersItem);
                if (cacheadvancedFiltersItemobj == null) {
                    cacheadvancedFiltersItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, advancedFiltersItem, cache);
                }
                advancedFiltersOsList.setRow(i, cacheadvancedFiltersItemobj);
            }
        } else {
            advancedFiltersOsList.removeAll();
            if (advancedFiltersList != null) {
                for (RealmSearchFilter advancedFiltersItem : advancedFiltersList) {
                    Long cacheadvancedFiltersItemobj = cache.get(advancedFiltersItem);
                    if (cacheadvancedFiltersItemobj == null) {
                        cacheadvancedFiltersItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, advancedFiltersItem, cache);
                    }
                    advancedFiltersOsList.addRow(cacheadvancedFiltersItemobj);
                }
            }
        }

        OsList areaPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.areaPointsColKey);
        RealmList<RealmLatLng> areaPointsList = realmObjectSource.realmGet$areaPoints();
        if (areaPointsList != null && areaPointsList.size() == areaPointsOsList.size()) {
            int objectCount = areaPointsList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmLatLng areaPointsItem = areaPointsList.get(i);
                Long cacheareaPointsItemobj = cache.get(areaPointsItem);
                if (cacheareaPointsItemobj == null) {
                    cacheareaPointsItemobj = com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insertOrUpdate(realm, areaPointsItem, cache);
                }
                areaPointsOsList.setRow(i, cacheareaPointsItemobj);
            }
        } else {
            areaPointsOsList.removeAll();
            if (areaPointsList != null) {
                for (RealmLatLng areaPointsItem : areaPointsList) {
                    Long cacheareaPointsItemobj = cache.get(areaPointsItem);
                    if (cacheareaPointsItemobj == null) {
                        cacheareaPointsItemobj = com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insertOrUpdate(realm, areaPointsItem, cache);
                    }
                    areaPointsOsList.addRow(cacheareaPointsItemobj);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.areaFromBoundsColKey, rowIndex, realmObjectSource.realmGet$areaFromBounds(), false);
        Boolean autoSavedValue = realmObjectSource.realmGet$autoSaved();
        if (autoSavedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSavedColKey, rowIndex, autoSavedValue, false);
        } else {
            // A null autoSaved is written as null, so an old value on an existing row does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.autoSavedColKey, rowIndex, false);
        }
        RealmAlert alertObj = realmObjectSource.realmGet$alert();
        if (alertObj != null) {
            Long cachealertobj = cache.get(alertObj);
            if (cachealertobj == null) {
                cachealertobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insertOrUpdate(realm, alertObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertColKey, rowIndex, cachealertobj, false);
        } else {
            // A missing alert clears any alert the existing row linked to.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.alertColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortTypeColKey, rowIndex, realmObjectSource.realmGet$sortType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentPageColKey, rowIndex, realmObjectSource.realmGet$currentPage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, realmObjectSource.realmGet$start(), false);
        // Returns the key of the written row, whether it was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules. Cached objects are skipped, and
     * managed objects of this realm are cached without being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmSearchModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmSearchModelColumnInfo columnInfo = (RealmSearchModelColumnInfo) realm.getSchema().getColumnInfo(RealmSearchModel.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmSearchModel object = null;
        while (objects.hasNext()) {
            object = (RealmSearchModel) objects.next();
            // Objects already cached, for example written earlier as a link of another object, are
            // not written a second time in this call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id());
            }
            // A row found by id is reused and only a missing id creates one, so repeated ids
            // across calls update rows instead of throwing.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$aceptaPermutaSearchFilter();
            if (aceptaPermutaSearchFilterObj != null) {
                Long cacheaceptaPermutaSearchFilterobj = cache.get(aceptaPermutaSearchFilterObj);
                if (cacheaceptaPermutaSearchFilterobj == null) {
                    cacheaceptaPermutaSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.insertOrUpdate(realm, aceptaPermutaSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.aceptaPermutaSearchFilterColKey, rowIndex, cacheaceptaPermutaSearchFilterobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.aceptaPermutaSearchFilterColKey, rowIndex);
            }
            RealmPriceSearchFilter priceSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$priceSearchFilter();
            if (priceSearchFilterObj != null) {
                Long cachepriceSearchFilterobj = cache.get(priceSearchFilterObj);
                if (cachepriceSearchFilterobj == null) {
                    cachepriceSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.insertOrUpdate(realm, priceSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.priceSearchFilterColKey, rowIndex, cachepriceSearchFilterobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.priceSearchFilterColKey, rowIndex);
            }
            RealmExpensesSearchFilter expensesSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$expensesSearchFilter();
            if (expensesSearchFilterObj != null) {
                Long cacheexpensesSearchFilterobj = cache.get(expensesSearchFilterObj);
                if (cacheexpensesSearchFilterobj == null) {
                    cacheexpensesSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.insertOrUpdate(realm, expensesSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.expensesSearchFilterColKey, rowIndex, cacheexpensesSearchFilterobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.expensesSearchFilterColKey, rowIndex);
            }
            RealmDireccionSearchFilter direccionSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$direccionSearchFilter();
            if (direccionSearchFilterObj != null) {
                Long cachedireccionSearchFilterobj = cache.get(direccionSearchFilterObj);
                if (cachedireccionSearchFilterobj == null) {
                    cachedireccionSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.insertOrUpdate(realm, direccionSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.direccionSearchFilterColKey, rowIndex, cachedireccionSearchFilterobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.direccionSearchFilterColKey, rowIndex);
            }
            RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$superficieCubiertaSearchFilter();
            if (superficieCubiertaSearchFilterObj != null) {
                Long cachesuperficieCubiertaSearchFilterobj = cache.get(superficieCubiertaSearchFilterObj);
                if (cachesuperficieCubiertaSearchFilterobj == null) {
                    cachesuperficieCubiertaSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.insertOrUpdate(realm, superficieCubiertaSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.superficieCubiertaSearchFilterColKey, rowIndex, cachesuperficieCubiertaSearchFilterobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.superficieCubiertaSearchFilterColKey, rowIndex);
            }
            RealmSuperficieTotalSearchFilter superficieTotalSearchFilterObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$superficieTotalSearchFilter();
            if (superficieTotalSearchFilterObj != null) {
                Long cachesuperficieTotalSearchFilterobj = cache.get(superficieTotalSearchFilterObj);
                if (cachesuperficieTotalSearchFilterobj == null) {
                    cachesuperficieTotalSearchFilterobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.insertOrUpdate(realm, superficieTotalSearchFilterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.superficieTotalSearchFilterColKey, rowIndex, cachesuperficieTotalSearchFilterobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.superficieTotalSearchFilterColKey, rowIndex);
            }
            OsList placeSearchFilterListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.placeSearchFilterListColKey);
            RealmList<RealmPlaceSearchFilter> placeSearchFilterListList = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$placeSearchFilterList();
            if (placeSearchFilterListList != null && placeSearchFilterListList.size() == placeSearchFilterListOsList.size()) {
                int objectCount = placeSearchFilterListList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmPlaceSearchFilter placeSearchFilterListItem = placeSearchFilterListList.get(i);
                    Long cacheplaceSearchFilterListItemobj = cache.get(placeSearchFilterListItem);
                    if (cacheplaceSearchFilterListItemobj == null) {
                        cacheplaceSearchFilterListItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insertOrUpdate(realm, placeSearchFilterListItem, cache);
                    }
                    placeSearchFilterListOsList.setRow(i, cacheplaceSearchFilterListItemobj);
                }
            } else {
                placeSearchFilterListOsList.removeAll();
                if (placeSearchFilterListList != null) {
                    for (RealmPlaceSearchFilter placeSearchFilterListItem : placeSearchFilterListList) {
                        Long cacheplaceSearchFilterListItemobj = cache.get(placeSearchFilterListItem);
                        if (cacheplaceSearchFilterListItemobj == null) {
                            cacheplaceSearchFilterListItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.insertOrUpdate(realm, placeSearchFilterListItem, cache);
                        }
                        placeSearchFilterListOsList.addRow(cacheplaceSearchFilterListItemobj);
                    }
                }
            }

            OsList advancedFiltersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.advancedFiltersColKey);
            RealmList<RealmSearchFilter> advancedFiltersList = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$advancedFilters();
            if (advancedFiltersList != null && advancedFiltersList.size() == advancedFiltersOsList.size()) {
                int objectCount = advancedFiltersList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmSearchFilter advancedFiltersItem = advancedFiltersList.get(i);
                    Long cacheadvancedFiltersItemobj = cache.get(advancedFiltersItem);
                    if (cacheadvancedFiltersItemobj == null) {
                        cacheadvancedFiltersItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, advancedFiltersItem, cache);
                    }
                    advancedFiltersOsList.setRow(i, cacheadvancedFiltersItemobj);
                }
            } else {
                advancedFiltersOsList.removeAll();
                if (advancedFiltersList != null) {
                    for (RealmSearchFilter advancedFiltersItem : advancedFiltersList) {
                        Long cacheadvancedFiltersItemobj = cache.get(advancedFiltersItem);
                        if (cacheadvancedFiltersItemobj == null) {
                            cacheadvancedFiltersItemobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.insertOrUpdate(realm, advancedFiltersItem, cache);
                        }
                        advancedFiltersOsList.addRow(cacheadvancedFiltersItemobj);
                    }
                }
            }

            OsList areaPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.areaPointsColKey);
            RealmList<RealmLatLng> areaPointsList = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$areaPoints();
            if (areaPointsList != null && areaPointsList.size() == areaPointsOsList.size()) {
                int objectCount = areaPointsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmLatLng areaPointsItem = areaPointsList.get(i);
                    Long cacheareaPointsItemobj = cache.get(areaPointsItem);
                    if (cacheareaPointsItemobj == null) {
                        cacheareaPointsItemobj = com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insertOrUpdate(realm, areaPointsItem, cache);
                    }
                    areaPointsOsList.setRow(i, cacheareaPointsItemobj);
                }
            } else {
                areaPointsOsList.removeAll();
                if (areaPointsList != null) {
                    for (RealmLatLng areaPointsItem : areaPointsList) {
                        Long cacheareaPointsItemobj = cache.get(areaPointsItem);
                        if (cacheareaPointsItemobj == null) {
                            cacheareaPointsItemobj = com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.insertOrUpdate(realm, areaPointsItem, cache);
                        }
                        areaPointsOsList.addRow(cacheareaPointsItemobj);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.areaFromBoundsColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$areaFromBounds(), false);
            Boolean autoSavedValue = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$autoSaved();
            if (autoSavedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSavedColKey, rowIndex, autoSavedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoSavedColKey, rowIndex, false);
            }
            RealmAlert alertObj = ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$alert();
            if (alertObj != null) {
                Long cachealertobj = cache.get(alertObj);
                if (cachealertobj == null) {
                    cachealertobj = com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.insertOrUpdate(realm, alertObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.alertColKey, rowIndex, cachealertobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.alertColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortTypeColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$sortType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentPageColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$currentPage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) object).realmGet$start(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed RealmSearchModel, following links down to maxDepth
     * levels. The cache maps each managed object to its copy and the shallowest depth it was
     * copied at. Shared objects therefore get one copy, and an object first reached deep and later
     * reached shallower is filled again with its deeper links.
     */
    public static RealmSearchModel createDetachedCopy(RealmSearchModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. Example: maxDepth 0 at depth 0
        // goes on, but each link call runs at depth 1 and returns null, so only scalars are
        // copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmSearchModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmSearchModel();
            // The copy is cached before its fields are filled, so a link cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so its links already reach at least
                // as deep.
                return (RealmSearchModel) cachedObject.object;
            }
            // The object is now reached shallower than before. The same instance is kept and
            // minDepth lowered, and the code below refills its fields with the extra depth now
            // available.
            unmanagedObject = (RealmSearchModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of aceptaPermutaSearchFilter
        unmanagedCopy.realmSet$aceptaPermutaSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.createDetachedCopy(realmSource.realmGet$aceptaPermutaSearchFilter(), currentDepth + 1, maxDepth, cache));

        // Deep copy of priceSearchFilter
        unmanagedCopy.realmSet$priceSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.createDetachedCopy(realmSource.realmGet$priceSearchFilter(), currentDepth + 1, maxDepth, cache));

        // Deep copy of expensesSearchFilter
        unmanagedCopy.realmSet$expensesSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.createDetachedCopy(realmSource.realmGet$expensesSearchFilter(), currentDepth + 1, maxDepth, cache));

        // Deep copy of direccionSearchFilter
        unmanagedCopy.realmSet$direccionSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.createDetachedCopy(realmSource.realmGet$direccionSearchFilter(), currentDepth + 1, maxDepth, cache));

        // Deep copy of superficieCubiertaSearchFilter
        unmanagedCopy.realmSet$superficieCubiertaSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.createDetachedCopy(realmSource.realmGet$superficieCubiertaSearchFilter(), currentDepth + 1, maxDepth, cache));

        // Deep copy of superficieTotalSearchFilter
        unmanagedCopy.realmSet$superficieTotalSearchFilter(com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.createDetachedCopy(realmSource.realmGet$superficieTotalSearchFilter(), currentDepth + 1, maxDepth, cache));

        // Deep copy of placeSearchFilterList
        if (currentDepth == maxDepth) {
            // At maxDepth, lists are set to null rather than empty, because their elements would
            // lie one level too deep.
            unmanagedCopy.realmSet$placeSearchFilterList(null);
        } else {
            RealmList<RealmPlaceSearchFilter> managedplaceSearchFilterListList = realmSource.realmGet$placeSearchFilterList();
            RealmList<RealmPlaceSearchFilter> unmanagedplaceSearchFilterListList = new RealmList<RealmPlaceSearchFilter>();
            unmanagedCopy.realmSet$placeSearchFilterList(unmanagedplaceSearchFilterListList);
            // Elements are copied one level deeper. Example: at depth 1 with maxDepth 3, each
            // element is copied at depth 2 and can still follow its own links to depth 3.
            int nextDepth = currentDepth + 1;
            int size = managedplaceSearchFilterListList.size();
            for (int i = 0; i < size; i++) {
                RealmPlaceSearchFilter item = com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.createDetachedCopy(managedplaceSearchFilterListList.get(i), nextDepth, maxDepth, cache);
                unmanagedplaceSearchFilterListList.add(item);
            }
        }

        // Deep copy of advancedFilters
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$advancedFilters(null);
        } else {
            RealmList<RealmSearchFilter> managedadvancedFiltersList = realmSource.realmGet$advancedFilters();
            RealmList<RealmSearchFilter> unmanagedadvancedFiltersList = new RealmList<RealmSearchFilter>();
            unmanagedCopy.realmSet$advancedFilters(unmanagedadvancedFiltersList);
            int nextDepth = currentDepth + 1;
            int size = managedadvancedFiltersList.size();
            for (int i = 0; i < size; i++) {
                RealmSearchFilter item = com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.createDetachedCopy(managedadvancedFiltersList.get(i), nextDepth, maxDepth, cache);
                unmanagedadvancedFiltersList.add(item);
            }
        }

        // Deep copy of areaPoints
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$areaPoints(null);
        } else {
            RealmList<RealmLatLng> managedareaPointsList = realmSource.realmGet$areaPoints();
            RealmList<RealmLatLng> unmanagedareaPointsList = new RealmList<RealmLatLng>();
            unmanagedCopy.realmSet$areaPoints(unmanagedareaPointsList);
            int nextDepth = currentDepth + 1;
            int size = managedareaPointsList.size();
            for (int i = 0; i < size; i++) {
                RealmLatLng item = com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.createDetachedCopy(managedareaPointsList.get(i), nextDepth, maxDepth, cache);
                unmanagedareaPointsList.add(item);
            }
        }
        // Scalars are copied at every depth that gets this far, because they need no further
        // lookups.
        unmanagedCopy.realmSet$areaFromBounds(realmSource.realmGet$areaFromBounds());
        unmanagedCopy.realmSet$autoSaved(realmSource.realmGet$autoSaved());

        // Deep copy of alert
        unmanagedCopy.realmSet$alert(com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.createDetachedCopy(realmSource.realmGet$alert(), currentDepth + 1, maxDepth, cache));
        // The copy is a plain RealmSearchModel, so setting id here does not reach the primary key
        // guard in this proxy's realmSet$id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$sortType(realmSource.realmGet$sortType());
        unmanagedCopy.realmSet$currentPage(realmSource.realmGet$currentPage());
        unmanagedCopy.realmSet$start(realmSource.realmGet$start());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, through one
     * OsObjectBuilder, and returns realmObject. Linked objects come from the cache or from their
     * own copyOrUpdate with update forced to true, so existing linked rows with matching keys are
     * updated as well.
     */
    static RealmSearchModel update(Realm realm, RealmSearchModelColumnInfo columnInfo, RealmSearchModel realmObject, RealmSearchModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface realmObjectTarget = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) realmObject;
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmSearchModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilterObj = realmObjectSource.realmGet$aceptaPermutaSearchFilter();
        if (aceptaPermutaSearchFilterObj == null) {
            // A null link is written as null, clearing any link the existing row had.
            builder.addNull(columnInfo.aceptaPermutaSearchFilterColKey);
        } else {
            RealmAceptaPermutaSearchFilter cacheaceptaPermutaSearchFilterobj = (RealmAceptaPermutaSearchFilter) cache.get(aceptaPermutaSearchFilterObj);
            if (cacheaceptaPermutaSearchFilterobj != null) {
                builder.addObject(columnInfo.aceptaPermutaSearchFilterColKey, cacheaceptaPermutaSearchFilterobj);
            } else {
                // true is passed instead of the caller's flag, because update is only reached when
                // updating was requested.
                builder.addObject(columnInfo.aceptaPermutaSearchFilterColKey, com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmAceptaPermutaSearchFilterRealmProxy.RealmAceptaPermutaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmAceptaPermutaSearchFilter.class), aceptaPermutaSearchFilterObj, true, cache, flags));
            }
        }

        RealmPriceSearchFilter priceSearchFilterObj = realmObjectSource.realmGet$priceSearchFilter();
        if (priceSearchFilterObj == null) {
            builder.addNull(columnInfo.priceSearchFilterColKey);
        } else {
            RealmPriceSearchFilter cachepriceSearchFilterobj = (RealmPriceSearchFilter) cache.get(priceSearchFilterObj);
            if (cachepriceSearchFilterobj != null) {
                builder.addObject(columnInfo.priceSearchFilterColKey, cachepriceSearchFilterobj);
            } else {
                builder.addObject(columnInfo.priceSearchFilterColKey, com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmPriceSearchFilterRealmProxy.RealmPriceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPriceSearchFilter.class), priceSearchFilterObj, true, cache, flags));
            }
        }

        RealmExpensesSearchFilter expensesSearchFilterObj = realmObjectSource.realmGet$expensesSearchFilter();
        if (expensesSearchFilterObj == null) {
            builder.addNull(columnInfo.expensesSearchFilterColKey);
        } else {
            RealmExpensesSearchFilter cacheexpensesSearchFilterobj = (RealmExpensesSearchFilter) cache.get(expensesSearchFilterObj);
            if (cacheexpensesSearchFilterobj != null) {
                builder.addObject(columnInfo.expensesSearchFilterColKey, cacheexpensesSearchFilterobj);
            } else {
                builder.addObject(columnInfo.expensesSearchFilterColKey, com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmExpensesSearchFilterRealmProxy.RealmExpensesSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmExpensesSearchFilter.class), expensesSearchFilterObj, true, cache, flags));
            }
        }

        RealmDireccionSearchFilter direccionSearchFilterObj = realmObjectSource.realmGet$direccionSearchFilter();
        if (direccionSearchFilterObj == null) {
            builder.addNull(columnInfo.direccionSearchFilterColKey);
        } else {
            RealmDireccionSearchFilter cachedireccionSearchFilterobj = (RealmDireccionSearchFilter) cache.get(direccionSearchFilterObj);
            if (cachedireccionSearchFilterobj != null) {
                builder.addObject(columnInfo.direccionSearchFilterColKey, cachedireccionSearchFilterobj);
            } else {
                builder.addObject(columnInfo.direccionSearchFilterColKey, com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmDireccionSearchFilterRealmProxy.RealmDireccionSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmDireccionSearchFilter.class), direccionSearchFilterObj, true, cache, flags));
            }
        }

        RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilterObj = realmObjectSource.realmGet$superficieCubiertaSearchFilter();
        if (superficieCubiertaSearchFilterObj == null) {
            builder.addNull(columnInfo.superficieCubiertaSearchFilterColKey);
        } else {
            RealmSuperficieCubiertaSearchFilter cachesuperficieCubiertaSearchFilterobj = (RealmSuperficieCubiertaSearchFilter) cache.get(superficieCubiertaSearchFilterObj);
            if (cachesuperficieCubiertaSearchFilterobj != null) {
                builder.addObject(columnInfo.superficieCubiertaSearchFilterColKey, cachesuperficieCubiertaSearchFilterobj);
            } else {
                builder.addObject(columnInfo.superficieCubiertaSearchFilterColKey, com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieCubiertaSearchFilterRealmProxy.RealmSuperficieCubiertaSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSuperficieCubiertaSearchFilter.class), superficieCubiertaSearchFilterObj, true, cache, flags));
            }
        }

        RealmSuperficieTotalSearchFilter superficieTotalSearchFilterObj = realmObjectSource.realmGet$superficieTotalSearchFilter();
        if (superficieTotalSearchFilterObj == null) {
            builder.addNull(columnInfo.superficieTotalSearchFilterColKey);
        } else {
            RealmSuperficieTotalSearchFilter cachesuperficieTotalSearchFilterobj = (RealmSuperficieTotalSearchFilter) cache.get(superficieTotalSearchFilterObj);
            if (cachesuperficieTotalSearchFilterobj != null) {
                builder.addObject(columnInfo.superficieTotalSearchFilterColKey, cachesuperficieTotalSearchFilterobj);
            } else {
                builder.addObject(columnInfo.superficieTotalSearchFilterColKey, com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSuperficieTotalSearchFilterRealmProxy.RealmSuperficieTotalSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSuperficieTotalSearchFilter.class), superficieTotalSearchFilterObj, true, cache, flags));
            }
        }

        RealmList<RealmPlaceSearchFilter> placeSearchFilterListList = realmObjectSource.realmGet$placeSearchFilterList();
        if (placeSearchFilterListList != null) {
            RealmList<RealmPlaceSearchFilter> placeSearchFilterListManagedCopy = new RealmList<RealmPlaceSearchFilter>();
            for (int i = 0; i < placeSearchFilterListList.size(); i++) {
                RealmPlaceSearchFilter placeSearchFilterListItem = placeSearchFilterListList.get(i);
                RealmPlaceSearchFilter cacheplaceSearchFilterListobj = (RealmPlaceSearchFilter) cache.get(placeSearchFilterListItem);
                if (cacheplaceSearchFilterListobj != null) {
                    placeSearchFilterListManagedCopy.add(cacheplaceSearchFilterListobj);
                } else {
                    placeSearchFilterListManagedCopy.add(com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxy.RealmPlaceSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmPlaceSearchFilter.class), placeSearchFilterListItem, true, cache, flags));
                }
            }
            // The whole list is replaced with the managed copies, in source order.
            builder.addObjectList(columnInfo.placeSearchFilterListColKey, placeSearchFilterListManagedCopy);
        } else {
            // A null source list is written as an empty list, so update never keeps the old
            // elements.
            builder.addObjectList(columnInfo.placeSearchFilterListColKey, new RealmList<RealmPlaceSearchFilter>());
        }

        RealmList<RealmSearchFilter> advancedFiltersList = realmObjectSource.realmGet$advancedFilters();
        if (advancedFiltersList != null) {
            RealmList<RealmSearchFilter> advancedFiltersManagedCopy = new RealmList<RealmSearchFilter>();
            for (int i = 0; i < advancedFiltersList.size(); i++) {
                RealmSearchFilter advancedFiltersItem = advancedFiltersList.get(i);
                RealmSearchFilter cacheadvancedFiltersobj = (RealmSearchFilter) cache.get(advancedFiltersItem);
                if (cacheadvancedFiltersobj != null) {
                    advancedFiltersManagedCopy.add(cacheadvancedFiltersobj);
                } else {
                    advancedFiltersManagedCopy.add(com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchFilterRealmProxy.RealmSearchFilterColumnInfo) realm.getSchema().getColumnInfo(RealmSearchFilter.class), advancedFiltersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.advancedFiltersColKey, advancedFiltersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.advancedFiltersColKey, new RealmList<RealmSearchFilter>());
        }

        RealmList<RealmLatLng> areaPointsList = realmObjectSource.realmGet$areaPoints();
        if (areaPointsList != null) {
            RealmList<RealmLatLng> areaPointsManagedCopy = new RealmList<RealmLatLng>();
            for (int i = 0; i < areaPointsList.size(); i++) {
                RealmLatLng areaPointsItem = areaPointsList.get(i);
                RealmLatLng cacheareaPointsobj = (RealmLatLng) cache.get(areaPointsItem);
                if (cacheareaPointsobj != null) {
                    areaPointsManagedCopy.add(cacheareaPointsobj);
                } else {
                    areaPointsManagedCopy.add(com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmLatLngRealmProxy.RealmLatLngColumnInfo) realm.getSchema().getColumnInfo(RealmLatLng.class), areaPointsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.areaPointsColKey, areaPointsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.areaPointsColKey, new RealmList<RealmLatLng>());
        }

        builder.addBoolean(columnInfo.areaFromBoundsColKey, realmObjectSource.realmGet$areaFromBounds());
        // Nullable autoSaved passes through as is, and a null clears the stored value.
        builder.addBoolean(columnInfo.autoSavedColKey, realmObjectSource.realmGet$autoSaved());
        RealmAlert alertObj = realmObjectSource.realmGet$alert();
        if (alertObj == null) {
            builder.addNull(columnInfo.alertColKey);
        } else {
            RealmAlert cachealertobj = (RealmAlert) cache.get(alertObj);
            if (cachealertobj != null) {
                builder.addObject(columnInfo.alertColKey, cachealertobj);
            } else {
                builder.addObject(columnInfo.alertColKey, com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxy.RealmAlertColumnInfo) realm.getSchema().getColumnInfo(RealmAlert.class), alertObj, true, cache, flags));
            }
        }
        // id is written back with its own value, which equals the found row's id, since the row
        // was looked up by it.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.sortTypeColKey, realmObjectSource.realmGet$sortType());
        builder.addInteger(columnInfo.currentPageColKey, realmObjectSource.realmGet$currentPage());
        builder.addInteger(columnInfo.startColKey, realmObjectSource.realmGet$start());

        // All collected values are applied to the existing row in this one call; nothing of this
        // row is written before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line description of the current row values. Links show only their type name or
     * null, and lists show only their size. Example fragment:
     * {placeSearchFilterList:RealmList<RealmPlaceSearchFilter>[2]}.
     */
    @Override
    public String toString() {
        // An invalid object prints a fixed string instead of reading columns that can no longer be
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSearchModel = proxy[");
        stringBuilder.append("{aceptaPermutaSearchFilter:");
        stringBuilder.append(realmGet$aceptaPermutaSearchFilter() != null ? "RealmAceptaPermutaSearchFilter" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceSearchFilter:");
        stringBuilder.append(realmGet$priceSearchFilter() != null ? "RealmPriceSearchFilter" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expensesSearchFilter:");
        stringBuilder.append(realmGet$expensesSearchFilter() != null ? "RealmExpensesSearchFilter" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direccionSearchFilter:");
        stringBuilder.append(realmGet$direccionSearchFilter() != null ? "RealmDireccionSearchFilter" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{superficieCubiertaSearchFilter:");
        stringBuilder.append(realmGet$superficieCubiertaSearchFilter() != null ? "RealmSuperficieCubiertaSearchFilter" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{superficieTotalSearchFilter:");
        stringBuilder.append(realmGet$superficieTotalSearchFilter() != null ? "RealmSuperficieTotalSearchFilter" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeSearchFilterList:");
        // size() reads the managed list, so this may build and cache the list wrapper as a side
        // effect.
        stringBuilder.append("RealmList<RealmPlaceSearchFilter>[").append(realmGet$placeSearchFilterList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advancedFilters:");
        stringBuilder.append("RealmList<RealmSearchFilter>[").append(realmGet$advancedFilters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaPoints:");
        stringBuilder.append("RealmList<RealmLatLng>[").append(realmGet$areaPoints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaFromBounds:");
        stringBuilder.append(realmGet$areaFromBounds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoSaved:");
        // The getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$autoSaved() != null ? realmGet$autoSaved() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alert:");
        stringBuilder.append(realmGet$alert() != null ? "RealmAlert" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortType:");
        stringBuilder.append(realmGet$sortType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentPage:");
        stringBuilder.append(realmGet$currentPage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState. The setters, copyOrUpdate and insert read linked objects' row keys
     * and realms through this method on those objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, the table name and the object key, so two proxies of the same
     * row in the same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the usual seed and multiplier for combining field hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its upper half. Example: key 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, whose low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the realm path, the frozen state, the realm
     * version, the table name and the object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only proxies of exactly this class can be equal, so a
        // plain unmanaged RealmSearchModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy aRealmSearchModel = (com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmSearchModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs means two proxies of the same row taken at different realm
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmSearchModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, because they only identify a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != aRealmSearchModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
