/*
 * Maps the RealmUser model onto one row of the RealmUser table: the realmGet$ and realmSet$
 * accessors read and write that row through proxyState, using column keys cached in
 * RealmUserColumnInfo. Static helpers bring data in from several sources: JSON objects, JSON
 * streams, unmanaged objects through copyOrUpdate (which picks copy for a new id and update for an
 * existing one), and the bulk insert and insertOrUpdate calls. createDetachedCopy goes the other
 * way and builds unmanaged copies down to a depth limit. Each recursive path hands one cache map
 * to the RealmRol, RealmBoolean and RealmInteger proxy helpers, so an object reached twice is
 * handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.RealmBoolean;
import com.dorvetix.core.repository.wrapper.RealmInteger;
import com.dorvetix.core.repository.wrapper.user.RealmRol;
import com.dorvetix.core.repository.wrapper.user.RealmUser;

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
 * Subclassing RealmUser lets a proxy be returned wherever a RealmUser is expected. The static
 * helpers cast both proxies and plain RealmUser objects to the proxy interface to reach the
 * realmGet$ and realmSet$ methods, so a plain RealmUser must implement that interface too, as the
 * cast on a freshly constructed RealmUser in createUsingJsonStream requires.
 */
public class com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy extends com.dorvetix.core.repository.wrapper.user.RealmUser
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface {

    /**
     * Caches one column key for each persisted property of the RealmUser table. The keys are
     * resolved by name from the schema once, and every accessor and static helper then passes them
     * to Row, Table, OsList and OsObjectBuilder calls instead of looking columns up by name on
     * each access.
     */
    static final class RealmUserColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. copyOrUpdate, both JSON helpers and insert/insertOrUpdate
         * search this column with the user's id to decide whether to create a row or reuse one.
         */
        long idColKey;
        /**
         * Key of the list column holding links to RealmRol rows; it is read through getModelList
         * or wrapped in an OsList, never as a scalar.
         */
        long rolesColKey;
        long usernameColKey;
        long passwordColKey;
        /**
         * The keys from here on belong either to string columns or to single links to RealmBoolean
         * or RealmInteger rows. Which kind each one is follows createExpectedObjectSchemaInfo, and
         * its accessor must use the matching Row call: getString and setString, or getLink and
         * setLink.
         */
        long aceptaContenidoColKey;
        long ultimasErramientasColKey;
        long visibleParaOtrosColKey;
        long noticiasMercadoColKey;
        long promocionesColKey;
        long nombreColKey;
        long apellidoColKey;
        long telefonoColKey;
        long esWebColKey;
        long aprobadoAlertasColKey;
        long idVendedorColKey;
        long idGrupoVendedorColKey;

        RealmUserColumnInfo(OsSchemaInfo schemaInfo) {
            // Sixteen is both the number of addColumnDetails calls below and the number of
            // properties declared in createExpectedObjectSchemaInfo. A new field needs its own key
            // field, a call here, a line in the copy method and a raised count in both places.
            super(16);
            // The schema is looked up by the internal name RealmUser. The schema builder,
            // getSimpleClassName and ClassNameHelper use the same string, so all four must change
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUser");
            // Both name arguments are the same string for every field, so each Java field name and
            // its stored column name are identical.
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.rolesColKey = this.addColumnDetails("roles", "roles", objectSchemaInfo);
            this.usernameColKey = this.addColumnDetails("username", "username", objectSchemaInfo);
            this.passwordColKey = this.addColumnDetails("password", "password", objectSchemaInfo);
            this.aceptaContenidoColKey = this.addColumnDetails("aceptaContenido", "aceptaContenido", objectSchemaInfo);
            this.ultimasErramientasColKey = this.addColumnDetails("ultimasErramientas", "ultimasErramientas", objectSchemaInfo);
            this.visibleParaOtrosColKey = this.addColumnDetails("visibleParaOtros", "visibleParaOtros", objectSchemaInfo);
            this.noticiasMercadoColKey = this.addColumnDetails("noticiasMercado", "noticiasMercado", objectSchemaInfo);
            this.promocionesColKey = this.addColumnDetails("promociones", "promociones", objectSchemaInfo);
            this.nombreColKey = this.addColumnDetails("nombre", "nombre", objectSchemaInfo);
            this.apellidoColKey = this.addColumnDetails("apellido", "apellido", objectSchemaInfo);
            this.telefonoColKey = this.addColumnDetails("telefono", "telefono", objectSchemaInfo);
            this.esWebColKey = this.addColumnDetails("esWeb", "esWeb", objectSchemaInfo);
            this.aprobadoAlertasColKey = this.addColumnDetails("aprobadoAlertas", "aprobadoAlertas", objectSchemaInfo);
            this.idVendedorColKey = this.addColumnDetails("idVendedor", "idVendedor", objectSchemaInfo);
            this.idGrupoVendedorColKey = this.addColumnDetails("idGrupoVendedor", "idGrupoVendedor", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies the shared state,
         * then copy(src, this) fills in the sixteen keys, which the base class does not know
         * about.
         */
        RealmUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns an independent RealmUserColumnInfo with the same keys, made mutable or not
            // as the caller asks.
            return new RealmUserColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so this method may only receive
            // RealmUserColumnInfo instances; any other ColumnInfo subclass throws
            // ClassCastException.
            final RealmUserColumnInfo src = (RealmUserColumnInfo) rawSrc;
            final RealmUserColumnInfo dst = (RealmUserColumnInfo) rawDst;
            // The keys are copied one at a time. A key field left out of this list would keep the
            // value 0 in the copy instead of the source's key.
            dst.idColKey = src.idColKey;
            dst.rolesColKey = src.rolesColKey;
            dst.usernameColKey = src.usernameColKey;
            dst.passwordColKey = src.passwordColKey;
            dst.aceptaContenidoColKey = src.aceptaContenidoColKey;
            dst.ultimasErramientasColKey = src.ultimasErramientasColKey;
            dst.visibleParaOtrosColKey = src.visibleParaOtrosColKey;
            dst.noticiasMercadoColKey = src.noticiasMercadoColKey;
            dst.promocionesColKey = src.promocionesColKey;
            dst.nombreColKey = src.nombreColKey;
            dst.apellidoColKey = src.apellidoColKey;
            dst.telefonoColKey = src.telefonoColKey;
            dst.esWebColKey = src.esWebColKey;
            dst.aprobadoAlertasColKey = src.aprobadoAlertasColKey;
            dst.idVendedorColKey = src.idVendedorColKey;
            dst.idGrupoVendedorColKey = src.idGrupoVendedorColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. The accessors read keys from it without a null
     * check, so they may only be called on a proxy that has been injected.
     */
    private RealmUserColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction-time options for this proxy. Its
     * isUnderConstruction flag decides which branch each setter takes.
     */
    private ProxyState<RealmUser> proxyState;
    /**
     * Wrapper around the native roles list, created on first use and then kept, so repeated
     * realmGet$roles calls return the same RealmList instance. Because it wraps the live OsList,
     * its reads follow later changes to the list.
     */
    private RealmList<RealmRol> rolesRealmList;

    /**
     * Package-private. The helpers in this class set BaseRealm.objectContext immediately before
     * calling new and clear it afterwards, so the context describes the row this proxy should
     * wrap.
     */
    com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run during construction, while the object context held this row. After this call
        // isUnderConstruction is false: setters write ordinary changes and realmSet$id throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the row, Realm, column info and options from the current object context into this
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once. A second call keeps the existing row and options, because
        // the object context may by then describe another object.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values the caller stored with objectContext.set. The Realm, row, column info,
        // default-value flag and excluded fields all come from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields matter only while the proxy is under construction:
        // the setters check them to decide whether a value written during construction reaches the
        // row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks the Realm first, so reading from a closed Realm or from the wrong thread
     * throws instead of touching the native row.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer; the cast narrows it to the model's int field type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the write is dropped, because the primary key was fixed when the row was
     * created: a proxy made for id 7 keeps 7 even if construction tries to set this field.
     * Afterwards any call throws RealmException, after the validity check, so a closed Realm is
     * reported first.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns a managed list whose changes go straight to the row's roles column.
     */
    @Override
    public RealmList<RealmRol> realmGet$roles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rolesRealmList != null) {
            return rolesRealmList;
        } else {
            // Runs only on the first call: it fetches the native list for the roles column of this
            // row and stores the RealmList built on it in rolesRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rolesColKey);
            rolesRealmList = new RealmList<RealmRol>(RealmRol.class, osList, proxyState.getRealm$realm());
            return rolesRealmList;
        }
    }

    /**
     * While the proxy is under construction, the value is filtered before anything touches the
     * row. After construction, it is written directly.
     */
    @Override
    public void realmSet$roles(RealmList<RealmRol> value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false for proxies created by newProxyInstance, copyOrUpdate
            // and JSON updates of existing rows. In those cases, whatever construction assigns to
            // roles is discarded and the row's list stays as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds roles to excludeFields when the JSON carries it.
            // The construction-time value is then skipped, and the JSON value written afterwards
            // is the only one applied.
            if (proxyState.getExcludeFields$realm().contains("roles")) {
                return;
            }
            // An unmanaged list is rebuilt as a new list. Items that are already managed are kept
            // as they are, and the others are stored with copyToRealmOrUpdate. This copying
            // happens only during construction; the later path expects managed items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmRol> original = value;
                value = new RealmList<RealmRol>();
                for (RealmRol item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches meet here, and the check guards the native list access that follows.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rolesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths are overwritten slot by slot. With three elements on each side the
            // loop makes three setRow calls and never empties the list, which keeps the result
            // right when value is this same managed list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects an element that is not a valid object of this Realm before the cast to
                // RealmObjectProxy, which a plain unmanaged RealmRol would not survive.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths or a null value: the native list is emptied first. A list of two
            // replaced by four elements ends with exactly those four. A null value stops right
            // after the clear and leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends by object key, so the stored order is the order of value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column is nullable, so a row with no username returns null here.
     */
    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usernameColKey);
    }

    /**
     * String fields have no excludeFields check. During construction the value is written as a
     * default, with the last argument true, when defaults are accepted; a later JSON value simply
     * overwrites it.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.usernameColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction the Realm is checked and the row is updated as a normal change.
            // Like every Row setter, this needs an open write transaction.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.usernameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.usernameColKey, value);
            }
        }
    }

    /**
     * Returns the stored value unchanged; only toString masks this column.
     */
    @Override
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passwordColKey);
    }

    /**
     * Follows the same two-path rule as username. Construction writes are defaults and are dropped
     * when defaults are not accepted. Later writes are normal row updates, and null clears the
     * column.
     */
    @Override
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passwordColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passwordColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.passwordColKey, value);
            }
        }
    }

    /**
     * Resolves the aceptaContenido link to a RealmBoolean, or returns null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBoolean realmGet$aceptaContenido() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link means the field is unset, so null is returned without building an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.aceptaContenidoColKey)) {
            return null;
        }
        // Builds a RealmBoolean for the linked object key, with defaults off and no excluded
        // fields. Unlike roles, the result is not kept in a field, so each call asks the Realm
        // again.
        return (RealmBoolean) proxyState.getRealm$realm().get(RealmBoolean.class, proxyState.getRow$realm().getLink(columnInfo.aceptaContenidoColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to the typed Realm before either branch, because the construction branch
     * may need copyToRealm.
     */
    @Override
    public void realmSet$aceptaContenido(RealmBoolean value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when a JSON import will set aceptaContenido itself, so the construction
            // value does not create a RealmBoolean row that would be replaced right away.
            if (proxyState.getExcludeFields$realm().contains("aceptaContenido")) {
                return;
            }
            // An unmanaged RealmBoolean is first stored with copyToRealm, not with the
            // copyToRealmOrUpdate used for roles items, so it gets a row of its own before the
            // link is set.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link only; the RealmBoolean row it pointed to stays in its
                // table.
                row.nullifyLink(columnInfo.aceptaContenidoColKey);
            } else {
                proxyState.checkValidObject(value);
                // Written with the default flag set, like the string defaults, using the object
                // key of the value that is now managed.
                row.getTable().setLink(columnInfo.aceptaContenidoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction no copy is made: an unmanaged value reaches checkValidObject
            // unchanged and is rejected there.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.aceptaContenidoColKey);
            } else {
                proxyState.checkValidObject(value);
                // Points the link at the target's object key, so the RealmBoolean row is shared
                // rather than copied.
                proxyState.getRow$realm().setLink(columnInfo.aceptaContenidoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Works like realmGet$aceptaContenido but reads the ultimasErramientas link column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBoolean realmGet$ultimasErramientas() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ultimasErramientasColKey)) {
            return null;
        }
        return (RealmBoolean) proxyState.getRealm$realm().get(RealmBoolean.class, proxyState.getRow$realm().getLink(columnInfo.ultimasErramientasColKey), false, Collections.<String>emptyList());
    }

    /**
     * The same rules as realmSet$aceptaContenido apply. A value is dropped during construction
     * when defaults are off or the field is excluded, unmanaged values are copied only during
     * construction, and null clears the link.
     */
    @Override
    public void realmSet$ultimasErramientas(RealmBoolean value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This string must match the key that createOrUpdateUsingJsonObject puts in
            // excludeFields; otherwise a JSON import would apply the construction value first.
            if (proxyState.getExcludeFields$realm().contains("ultimasErramientas")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ultimasErramientasColKey);
            } else {
                proxyState.checkValidObject(value);
                // The key passed is the linked row's object key, read through the proxy after the
                // copy above.
                row.getTable().setLink(columnInfo.ultimasErramientasColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.ultimasErramientasColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.ultimasErramientasColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Checking isNullLink first avoids asking getLink for an object key when none is set.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBoolean realmGet$visibleParaOtros() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visibleParaOtrosColKey)) {
            return null;
        }
        return (RealmBoolean) proxyState.getRealm$realm().get(RealmBoolean.class, proxyState.getRow$realm().getLink(columnInfo.visibleParaOtrosColKey), false, Collections.<String>emptyList());
    }

    /**
     * The construction branch filters visibleParaOtros with the same acceptDefaultValue and
     * excludeFields checks as the other links.
     */
    @Override
    public void realmSet$visibleParaOtros(RealmBoolean value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visibleParaOtros")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // After this line value is managed, so checkValidObject below accepts it as long
                // as the copy went into this same Realm.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.visibleParaOtrosColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.visibleParaOtrosColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Clearing a link leaves the target RealmBoolean row in place; several users may
                // point to it.
                proxyState.getRow$realm().nullifyLink(columnInfo.visibleParaOtrosColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.visibleParaOtrosColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads only the link column; the fields of the RealmBoolean are read through the returned
     * object when they are accessed.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBoolean realmGet$noticiasMercado() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.noticiasMercadoColKey)) {
            return null;
        }
        return (RealmBoolean) proxyState.getRealm$realm().get(RealmBoolean.class, proxyState.getRow$realm().getLink(columnInfo.noticiasMercadoColKey), false, Collections.<String>emptyList());
    }

    /**
     * For example, during construction with defaults accepted and noticiasMercado not excluded, an
     * unmanaged RealmBoolean is copied into the Realm and linked. With defaults off, the same call
     * returns without writing anything.
     */
    @Override
    public void realmSet$noticiasMercado(RealmBoolean value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("noticiasMercado")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.noticiasMercadoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.noticiasMercadoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // After nullifyLink, isNullLink is true for this column, so the getter returns
                // null.
                proxyState.getRow$realm().nullifyLink(columnInfo.noticiasMercadoColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.noticiasMercadoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link comes back as null; otherwise the RealmBoolean for the stored object key is
     * fetched.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBoolean realmGet$promociones() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.promocionesColKey)) {
            return null;
        }
        return (RealmBoolean) proxyState.getRealm$realm().get(RealmBoolean.class, proxyState.getRow$realm().getLink(columnInfo.promocionesColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for promociones, with the same construction filters, copy-on-construction and null
     * handling as the other RealmBoolean links.
     */
    @Override
    public void realmSet$promociones(RealmBoolean value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("promociones")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The copy replaces value, so the key linked below is that of the new managed row,
                // not of the caller's object.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.promocionesColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.promocionesColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.promocionesColKey);
            } else {
                proxyState.checkValidObject(value);
                // Requires a write transaction, as every row write after construction does.
                proxyState.getRow$realm().setLink(columnInfo.promocionesColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column; the getter returns whatever is stored, null included.
     */
    @Override
    public String realmGet$nombre() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nombreColKey);
    }

    /**
     * nombre has no excludeFields check, so a value written during construction stays in place
     * until a later write replaces it.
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
            } else {
                row.getTable().setString(columnInfo.nombreColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nombreColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nombreColKey, value);
            }
        }
    }

    /**
     * Same read path as the other strings: validity check, then a direct column read.
     */
    @Override
    public String realmGet$apellido() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apellidoColKey);
    }

    /**
     * During construction a write reaches the row only when defaults are accepted; otherwise it is
     * ignored without error.
     */
    @Override
    public void realmSet$apellido(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apellidoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.apellidoColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.apellidoColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.apellidoColKey, value);
            }
        }
    }

    /**
     * Reads telefono as a plain nullable string.
     */
    @Override
    public String realmGet$telefono() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.telefonoColKey);
    }

    /**
     * The same two-branch pattern as the other string setters: default write during construction,
     * normal row write afterwards.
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
            } else {
                row.getTable().setString(columnInfo.telefonoColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.telefonoColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.telefonoColKey, value);
            }
        }
    }

    /**
     * esWeb is a link, not a boolean column, so it yields a RealmBoolean object or null.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBoolean realmGet$esWeb() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.esWebColKey)) {
            return null;
        }
        return (RealmBoolean) proxyState.getRealm$realm().get(RealmBoolean.class, proxyState.getRow$realm().getLink(columnInfo.esWebColKey), false, Collections.<String>emptyList());
    }

    /**
     * Construction filtering, copy of unmanaged values and null clearing follow
     * realmSet$aceptaContenido, keyed by the name esWeb.
     */
    @Override
    public void realmSet$esWeb(RealmBoolean value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("esWeb")) {
                // Matches the esWeb key that createOrUpdateUsingJsonObject adds when the JSON
                // contains that field.
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.esWebColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.esWebColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.esWebColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.esWebColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Like the other RealmBoolean getters, but for the aprobadoAlertas column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBoolean realmGet$aprobadoAlertas() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.aprobadoAlertasColKey)) {
            return null;
        }
        return (RealmBoolean) proxyState.getRealm$realm().get(RealmBoolean.class, proxyState.getRow$realm().getLink(columnInfo.aprobadoAlertasColKey), false, Collections.<String>emptyList());
    }

    /**
     * A null value clears the aprobadoAlertas link on both paths; a non-null value is linked by
     * object key after checkValidObject.
     */
    @Override
    public void realmSet$aprobadoAlertas(RealmBoolean value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aprobadoAlertas")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Only unmanaged values are copied; a value already managed is linked as it is.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.aprobadoAlertasColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.aprobadoAlertasColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.aprobadoAlertasColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.aprobadoAlertasColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * idVendedor links to a RealmInteger row rather than holding a number, so reading it yields an
     * object, or null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmInteger realmGet$idVendedor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idVendedorColKey)) {
            return null;
        }
        // The fetched object is cast to RealmInteger, matching the link target declared in the
        // schema.
        return (RealmInteger) proxyState.getRealm$realm().get(RealmInteger.class, proxyState.getRow$realm().getLink(columnInfo.idVendedorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as the RealmBoolean link setters, but the value is a RealmInteger.
     */
    @Override
    public void realmSet$idVendedor(RealmInteger value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("idVendedor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The unmanaged RealmInteger is stored with copyToRealm before its object key is
                // used for the link.
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.idVendedorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.idVendedorColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.idVendedorColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.idVendedorColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the idGrupoVendedor link and returns null when it is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmInteger realmGet$idGrupoVendedor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idGrupoVendedorColKey)) {
            return null;
        }
        return (RealmInteger) proxyState.getRealm$realm().get(RealmInteger.class, proxyState.getRow$realm().getLink(columnInfo.idGrupoVendedorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setter for the second RealmInteger link, following the same filters and branches as
     * realmSet$idVendedor.
     */
    @Override
    public void realmSet$idGrupoVendedor(RealmInteger value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("idGrupoVendedor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.idGrupoVendedorColKey);
            } else {
                proxyState.checkValidObject(value);
                // Written as a default during construction; after construction setLink on the row
                // is used instead.
                row.getTable().setLink(columnInfo.idGrupoVendedorColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.idGrupoVendedorColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.idGrupoVendedorColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes RealmUser as a non-embedded object with room for 16 persisted and 0 computed
     * properties. The order of the calls below matches the order of addColumnDetails in
     * RealmUserColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmUser", false, 16, 0);
        // id is flagged as primary key and required. This is why the copy, insert and JSON paths
        // all need an id, and why realmSet$id refuses changes.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // A list of links to the RealmRol table, named by that table's internal name.
        builder.addPersistedLinkProperty("", "roles", RealmFieldType.LIST, "RealmRol");
        // String columns are declared with every flag false, so they accept null and are not
        // indexed; the setters rely on null being storable.
        builder.addPersistedProperty("", "username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "password", RealmFieldType.STRING, false, false, false);
        // A single link to a RealmBoolean row. Link columns may be empty, which the getters'
        // isNullLink checks handle.
        builder.addPersistedLinkProperty("", "aceptaContenido", RealmFieldType.OBJECT, "RealmBoolean");
        builder.addPersistedLinkProperty("", "ultimasErramientas", RealmFieldType.OBJECT, "RealmBoolean");
        builder.addPersistedLinkProperty("", "visibleParaOtros", RealmFieldType.OBJECT, "RealmBoolean");
        builder.addPersistedLinkProperty("", "noticiasMercado", RealmFieldType.OBJECT, "RealmBoolean");
        builder.addPersistedLinkProperty("", "promociones", RealmFieldType.OBJECT, "RealmBoolean");
        builder.addPersistedProperty("", "nombre", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "apellido", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "telefono", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "esWeb", RealmFieldType.OBJECT, "RealmBoolean");
        builder.addPersistedLinkProperty("", "aprobadoAlertas", RealmFieldType.OBJECT, "RealmBoolean");
        // Links to RealmInteger rows; idGrupoVendedor below uses the same target type.
        builder.addPersistedLinkProperty("", "idVendedor", RealmFieldType.OBJECT, "RealmInteger");
        builder.addPersistedLinkProperty("", "idGrupoVendedor", RealmFieldType.OBJECT, "RealmInteger");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema passed in, so the result belongs to that schema.
     */
    public static RealmUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmUserColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmUser";
    }

    /**
     * Holds the same internal name as the schema; keep the copies in step.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmUser";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed RealmUser. With update true,
     * an existing row with the same id is reused; otherwise, or when no row matches, a new row is
     * created. Keys absent from the JSON leave fields untouched and explicit nulls clear them.
     * Example: with update true and row 5 present, {"id":5,"nombre":null} clears nombre of row 5
     * and keeps everything else.
     */
    @SuppressWarnings("cast")
    public static com.dorvetix.core.repository.wrapper.user.RealmUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity ten equals the number of link and list keys that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(10);
        RealmUser obj = null;
        if (update) {
            Table table = realm.getTable(RealmUser.class);
            long pkColumnKey = ((RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class)).idColKey;
            // NO_MATCH remains when id is null, which sends the call to the creation branch.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // Searches the id column with the JSON value read as a long.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are off for the existing row, so constructing the proxy changes
                    // nothing in it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmUser.class), false, Collections.<String> emptyList());
                    obj = new com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy();
                } finally {
                    // Cleared in finally, so a failure in the constructor does not leave this row
                    // in the context for the next proxy built.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has this id.
        if (obj == null) {
            // Each link or list present in the JSON is excluded from construction defaults, so
            // only the JSON value is stored for it. String fields are not listed, because the
            // later writes simply overwrite them.
            if (json.has("roles")) {
                excludeFields.add("roles");
            }
            if (json.has("aceptaContenido")) {
                excludeFields.add("aceptaContenido");
            }
            if (json.has("ultimasErramientas")) {
                excludeFields.add("ultimasErramientas");
            }
            if (json.has("visibleParaOtros")) {
                excludeFields.add("visibleParaOtros");
            }
            if (json.has("noticiasMercado")) {
                excludeFields.add("noticiasMercado");
            }
            if (json.has("promociones")) {
                excludeFields.add("promociones");
            }
            if (json.has("esWeb")) {
                excludeFields.add("esWeb");
            }
            if (json.has("aprobadoAlertas")) {
                excludeFields.add("aprobadoAlertas");
            }
            if (json.has("idVendedor")) {
                excludeFields.add("idVendedor");
            }
            if (json.has("idGrupoVendedor")) {
                excludeFields.add("idGrupoVendedor");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit null id is passed on as null to createObjectInternal.
                    obj = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy) realm.createObjectInternal(RealmUser.class, null, true, excludeFields);
                } else {
                    // org.json's getInt accepts a number or a numeric string and drops any
                    // fraction, so 5, "5" and 5.9 all give id 5.
                    obj = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy) realm.createObjectInternal(RealmUser.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Without an id key nothing is created and IllegalArgumentException is thrown.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here both branches share one path: obj is a proxy on either the existing row or the
        // new one.
        final com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) obj;
        if (json.has("roles")) {
            if (json.isNull("roles")) {
                // An explicit null empties the list through realmSet$roles(null).
                objProxy.realmSet$roles(null);
            } else {
                // A roles array replaces the whole list. Clearing unlinks the old RealmRol rows
                // without deleting them. Each element is then created or updated by the RealmRol
                // helper with the same update flag and appended in array order.
                objProxy.realmGet$roles().clear();
                JSONArray array = json.getJSONArray("roles");
                for (int i = 0; i < array.length(); i++) {
                    RealmRol item = com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$roles().add(item);
                }
            }
        }
        // Only keys present in the JSON are applied: a missing username key leaves the stored
        // value unchanged, while an explicit null clears it.
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                // org.json's getString turns a non-string value into text, so 123 is stored as
                // "123".
                objProxy.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                objProxy.realmSet$password(null);
            } else {
                // The password is stored as given; nothing here transforms it.
                objProxy.realmSet$password((String) json.getString("password"));
            }
        }
        if (json.has("aceptaContenido")) {
            if (json.isNull("aceptaContenido")) {
                objProxy.realmSet$aceptaContenido(null);
            } else {
                // The nested object goes through the RealmBoolean helper with the same update
                // flag, and the managed object it returns is linked. getJSONObject throws
                // JSONException when the value is not an object.
                RealmBoolean aceptaContenidoObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("aceptaContenido"), update);
                objProxy.realmSet$aceptaContenido(aceptaContenidoObj);
            }
        }
        if (json.has("ultimasErramientas")) {
            if (json.isNull("ultimasErramientas")) {
                objProxy.realmSet$ultimasErramientas(null);
            } else {
                // Same nested handling for ultimasErramientas: a JSON object is required, and null
                // clears the link.
                RealmBoolean ultimasErramientasObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("ultimasErramientas"), update);
                objProxy.realmSet$ultimasErramientas(ultimasErramientasObj);
            }
        }
        if (json.has("visibleParaOtros")) {
            if (json.isNull("visibleParaOtros")) {
                objProxy.realmSet$visibleParaOtros(null);
            } else {
                // The nested helper receives update, so with update true an existing RealmBoolean
                // may be reused rather than a new one created.
                RealmBoolean visibleParaOtrosObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visibleParaOtros"), update);
                objProxy.realmSet$visibleParaOtros(visibleParaOtrosObj);
            }
        }
        if (json.has("noticiasMercado")) {
            if (json.isNull("noticiasMercado")) {
                objProxy.realmSet$noticiasMercado(null);
            } else {
                RealmBoolean noticiasMercadoObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("noticiasMercado"), update);
                objProxy.realmSet$noticiasMercado(noticiasMercadoObj);
            }
        }
        if (json.has("promociones")) {
            if (json.isNull("promociones")) {
                objProxy.realmSet$promociones(null);
            } else {
                // Each nested link is written after the user row exists, so the link always has a
                // source row to attach to.
                RealmBoolean promocionesObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("promociones"), update);
                objProxy.realmSet$promociones(promocionesObj);
            }
        }
        if (json.has("nombre")) {
            if (json.isNull("nombre")) {
                objProxy.realmSet$nombre(null);
            } else {
                // nombre, apellido and telefono follow the username rule: the key must be present,
                // and null clears the field.
                objProxy.realmSet$nombre((String) json.getString("nombre"));
            }
        }
        if (json.has("apellido")) {
            if (json.isNull("apellido")) {
                objProxy.realmSet$apellido(null);
            } else {
                objProxy.realmSet$apellido((String) json.getString("apellido"));
            }
        }
        if (json.has("telefono")) {
            if (json.isNull("telefono")) {
                objProxy.realmSet$telefono(null);
            } else {
                objProxy.realmSet$telefono((String) json.getString("telefono"));
            }
        }
        if (json.has("esWeb")) {
            if (json.isNull("esWeb")) {
                objProxy.realmSet$esWeb(null);
            } else {
                // esWeb expects a nested object in the same way as the other RealmBoolean links.
                RealmBoolean esWebObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("esWeb"), update);
                objProxy.realmSet$esWeb(esWebObj);
            }
        }
        if (json.has("aprobadoAlertas")) {
            if (json.isNull("aprobadoAlertas")) {
                objProxy.realmSet$aprobadoAlertas(null);
            } else {
                RealmBoolean aprobadoAlertasObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("aprobadoAlertas"), update);
                objProxy.realmSet$aprobadoAlertas(aprobadoAlertasObj);
            }
        }
        if (json.has("idVendedor")) {
            if (json.isNull("idVendedor")) {
                objProxy.realmSet$idVendedor(null);
            } else {
                // idVendedor is read as a nested JSON object, not as a bare number; a plain number
                // makes getJSONObject throw JSONException.
                RealmInteger idVendedorObj = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("idVendedor"), update);
                objProxy.realmSet$idVendedor(idVendedorObj);
            }
        }
        if (json.has("idGrupoVendedor")) {
            if (json.isNull("idGrupoVendedor")) {
                objProxy.realmSet$idGrupoVendedor(null);
            } else {
                // idGrupoVendedor has the same object-or-null rule as idVendedor.
                RealmInteger idGrupoVendedorObj = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("idGrupoVendedor"), update);
                objProxy.realmSet$idGrupoVendedor(idGrupoVendedorObj);
            }
        }
        // Returns the proxy, which already shows every write made above.
        return obj;
    }

    /**
     * Parses one user object from a JSON stream into an unmanaged RealmUser, then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated and a new id creates a row. Keys
     * may come in any order and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static com.dorvetix.core.repository.wrapper.user.RealmUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are collected on a plain RealmUser until the final copy into the Realm.
        final RealmUser obj = new RealmUser();
        final com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value such as 5.5 that
                    // is not an exact int; a quoted "5" is accepted.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("roles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roles(null);
                } else {
                    // A new list is attached first and then filled, so realmGet$roles in the loop
                    // returns the list being built.
                    objProxy.realmSet$roles(new RealmList<RealmRol>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the RealmRol helper from the same reader, which
                        // must stop right after that element's object.
                        RealmRol item = com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$roles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("username")) {
                // JsonReader.nextString also returns numbers as text, so 123 becomes "123"; a
                // boolean or an object makes it throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$username((String) reader.nextString());
                } else {
                    // Null tokens are consumed with skipValue before null is set, which keeps the
                    // reader in step for the next name.
                    reader.skipValue();
                    objProxy.realmSet$username(null);
                }
            } else if (name.equals("password")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$password((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$password(null);
                }
            } else if (name.equals("aceptaContenido")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aceptaContenido(null);
                } else {
                    // A non-null value must be a JSON object; the RealmBoolean helper reads it and
                    // the result is stored on the unmanaged user.
                    RealmBoolean aceptaContenidoObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$aceptaContenido(aceptaContenidoObj);
                }
            } else if (name.equals("ultimasErramientas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ultimasErramientas(null);
                } else {
                    // Parsed in stream order: the nested object is read completely before the next
                    // name.
                    RealmBoolean ultimasErramientasObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$ultimasErramientas(ultimasErramientasObj);
                }
            } else if (name.equals("visibleParaOtros")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visibleParaOtros(null);
                } else {
                    RealmBoolean visibleParaOtrosObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$visibleParaOtros(visibleParaOtrosObj);
                }
            } else if (name.equals("noticiasMercado")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$noticiasMercado(null);
                } else {
                    RealmBoolean noticiasMercadoObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$noticiasMercado(noticiasMercadoObj);
                }
            } else if (name.equals("promociones")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$promociones(null);
                } else {
                    RealmBoolean promocionesObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$promociones(promocionesObj);
                }
            } else if (name.equals("nombre")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nombre, apellido and telefono use the same peek-then-read pattern as
                    // username.
                    objProxy.realmSet$nombre((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nombre(null);
                }
            } else if (name.equals("apellido")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apellido((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apellido(null);
                }
            } else if (name.equals("telefono")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$telefono((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$telefono(null);
                }
            } else if (name.equals("esWeb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$esWeb(null);
                } else {
                    RealmBoolean esWebObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$esWeb(esWebObj);
                }
            } else if (name.equals("aprobadoAlertas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aprobadoAlertas(null);
                } else {
                    RealmBoolean aprobadoAlertasObj = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$aprobadoAlertas(aprobadoAlertasObj);
                }
            } else if (name.equals("idVendedor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idVendedor(null);
                } else {
                    // RealmInteger links are parsed by the RealmInteger helper from the same
                    // reader.
                    RealmInteger idVendedorObj = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$idVendedor(idVendedorObj);
                }
            } else if (name.equals("idGrupoVendedor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$idGrupoVendedor(null);
                } else {
                    RealmInteger idGrupoVendedorObj = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$idGrupoVendedor(idGrupoVendedorObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the closing brace, so id may appear anywhere in the object;
        // {"username":"a","id":3} is accepted.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Stores the collected user: an existing id updates that row and a new one creates it. The
        // managed copy is returned, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy with defaults off and no excluded fields, so
     * construction leaves the row unchanged. The context is cleared right afterwards so it does
     * not carry over to the next object.
     */
    static com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmUser.class), false, Collections.<String>emptyList());
        com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy obj = new com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RealmUser for object. Objects already managed in this Realm come back
     * unchanged and cached sources return their earlier result. With update true and a matching
     * id, the existing row is overwritten through update; otherwise copy creates a new row.
     */
    public static com.dorvetix.core.repository.wrapper.user.RealmUser copyOrUpdate(Realm realm, RealmUserColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.user.RealmUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            // Frozen objects skip the ownership checks below and are copied like unmanaged ones.
            if (!RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // A live object from a Realm on another thread cannot be read here, so it is
                    // rejected.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by a Realm at the same file path: it is returned unchanged
                    // and nothing is written.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        // An object already handled earlier in this operation maps to its result, so shared
        // references produce a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.repository.wrapper.user.RealmUser) cachedRealmObject;
        }

        com.dorvetix.core.repository.wrapper.user.RealmUser realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmUser.class);
            long pkColumnKey = columnInfo.idColKey;
            com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface proxyObject = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object;
            // Looks up the target row by the source's id; NO_MATCH turns the update into a copy.
            long rowIndex = table.findFirstLong(pkColumnKey, proxyObject.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are off, so wrapping the existing row changes nothing before update
                    // applies the source values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy();
                    // Cached before update runs, so a later occurrence of the same source object
                    // in the nested copy resolves to this target.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id 9 present, update overwrites row 9. With update false,
        // or with id 9 absent, copy creates a new row holding id 9.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar fields go in through the builder first; links and
     * the roles list are set afterwards on the managed copy, through the nested helpers.
     */
    public static com.dorvetix.core.repository.wrapper.user.RealmUser copy(Realm realm, RealmUserColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.user.RealmUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same source met twice in one operation yields the copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorvetix.core.repository.wrapper.user.RealmUser) cachedRealmObject;
        }

        com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmUser.class);
        // The builder collects the scalar values and writes them in one step when createNewObject
        // is called; flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // String columns accept null, so a null username on the source becomes a null column.
        builder.addString(columnInfo.usernameColKey, realmObjectSource.realmGet$username());
        builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());
        builder.addString(columnInfo.nombreColKey, realmObjectSource.realmGet$nombre());
        builder.addString(columnInfo.apellidoColKey, realmObjectSource.realmGet$apellido());
        builder.addString(columnInfo.telefonoColKey, realmObjectSource.realmGet$telefono());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the row with defaults off, so the setters below take the
        // post-construction path and need the surrounding write transaction.
        com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the links are set, so a nested object that leads back to this source finds
        // the new copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally set any object/objectlist references

        // roles
        RealmList<RealmRol> rolesList = realmObjectSource.realmGet$roles();
        // A null source list leaves the new row's list empty.
        if (rolesList != null) {
            RealmList<RealmRol> rolesRealmList = realmObjectCopy.realmGet$roles();
            // Cleared before appending, so the result holds exactly the source's elements in their
            // order.
            rolesRealmList.clear();
            for (int i = 0; i < rolesList.size(); i++) {
                RealmRol rolesItem = rolesList.get(i);
                // Elements already copied in this operation are reused; the others go through
                // RealmRol copyOrUpdate with the caller's update flag.
                RealmRol cachervalue = (RealmRol) cache.get(rolesItem);
                if (cachervalue != null) {
                    rolesRealmList.add(cachervalue);
                } else {
                    rolesRealmList.add(com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.RealmRolColumnInfo) realm.getSchema().getColumnInfo(RealmRol.class), rolesItem, update, cache, flags));
                }
            }
        }

        // aceptaContenido
        RealmBoolean aceptaContenidoObj = realmObjectSource.realmGet$aceptaContenido();
        // Null links are set to null explicitly on the new row.
        if (aceptaContenidoObj == null) {
            realmObjectCopy.realmSet$aceptaContenido(null);
        } else {
            // A linked RealmBoolean is reused from the cache when it was already copied; otherwise
            // it is copied or updated with the same flags.
            RealmBoolean cacheaceptaContenido = (RealmBoolean) cache.get(aceptaContenidoObj);
            if (cacheaceptaContenido != null) {
                realmObjectCopy.realmSet$aceptaContenido(cacheaceptaContenido);
            } else {
                realmObjectCopy.realmSet$aceptaContenido(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), aceptaContenidoObj, update, cache, flags));
            }
        }

        // ultimasErramientas
        RealmBoolean ultimasErramientasObj = realmObjectSource.realmGet$ultimasErramientas();
        if (ultimasErramientasObj == null) {
            realmObjectCopy.realmSet$ultimasErramientas(null);
        } else {
            // Two fields pointing at the same source RealmBoolean end up linked to one managed
            // row, thanks to this lookup.
            RealmBoolean cacheultimasErramientas = (RealmBoolean) cache.get(ultimasErramientasObj);
            if (cacheultimasErramientas != null) {
                realmObjectCopy.realmSet$ultimasErramientas(cacheultimasErramientas);
            } else {
                realmObjectCopy.realmSet$ultimasErramientas(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), ultimasErramientasObj, update, cache, flags));
            }
        }

        // visibleParaOtros
        RealmBoolean visibleParaOtrosObj = realmObjectSource.realmGet$visibleParaOtros();
        if (visibleParaOtrosObj == null) {
            realmObjectCopy.realmSet$visibleParaOtros(null);
        } else {
            // Same cache-then-copy step for visibleParaOtros.
            RealmBoolean cachevisibleParaOtros = (RealmBoolean) cache.get(visibleParaOtrosObj);
            if (cachevisibleParaOtros != null) {
                realmObjectCopy.realmSet$visibleParaOtros(cachevisibleParaOtros);
            } else {
                realmObjectCopy.realmSet$visibleParaOtros(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), visibleParaOtrosObj, update, cache, flags));
            }
        }

        // noticiasMercado
        RealmBoolean noticiasMercadoObj = realmObjectSource.realmGet$noticiasMercado();
        if (noticiasMercadoObj == null) {
            realmObjectCopy.realmSet$noticiasMercado(null);
        } else {
            // The nested copyOrUpdate returns the source itself when it is already managed in this
            // Realm, so no new row is made for it.
            RealmBoolean cachenoticiasMercado = (RealmBoolean) cache.get(noticiasMercadoObj);
            if (cachenoticiasMercado != null) {
                realmObjectCopy.realmSet$noticiasMercado(cachenoticiasMercado);
            } else {
                realmObjectCopy.realmSet$noticiasMercado(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), noticiasMercadoObj, update, cache, flags));
            }
        }

        // promociones
        RealmBoolean promocionesObj = realmObjectSource.realmGet$promociones();
        if (promocionesObj == null) {
            realmObjectCopy.realmSet$promociones(null);
        } else {
            // The update flag is passed on unchanged, so nested objects follow the same
            // create-or-update choice as the user.
            RealmBoolean cachepromociones = (RealmBoolean) cache.get(promocionesObj);
            if (cachepromociones != null) {
                realmObjectCopy.realmSet$promociones(cachepromociones);
            } else {
                realmObjectCopy.realmSet$promociones(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), promocionesObj, update, cache, flags));
            }
        }

        // esWeb
        RealmBoolean esWebObj = realmObjectSource.realmGet$esWeb();
        if (esWebObj == null) {
            realmObjectCopy.realmSet$esWeb(null);
        } else {
            // esWeb is copied the same way: cached result first, nested copyOrUpdate otherwise.
            RealmBoolean cacheesWeb = (RealmBoolean) cache.get(esWebObj);
            if (cacheesWeb != null) {
                realmObjectCopy.realmSet$esWeb(cacheesWeb);
            } else {
                realmObjectCopy.realmSet$esWeb(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), esWebObj, update, cache, flags));
            }
        }

        // aprobadoAlertas
        RealmBoolean aprobadoAlertasObj = realmObjectSource.realmGet$aprobadoAlertas();
        if (aprobadoAlertasObj == null) {
            realmObjectCopy.realmSet$aprobadoAlertas(null);
        } else {
            // aprobadoAlertas follows the same sequence.
            RealmBoolean cacheaprobadoAlertas = (RealmBoolean) cache.get(aprobadoAlertasObj);
            if (cacheaprobadoAlertas != null) {
                realmObjectCopy.realmSet$aprobadoAlertas(cacheaprobadoAlertas);
            } else {
                realmObjectCopy.realmSet$aprobadoAlertas(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), aprobadoAlertasObj, update, cache, flags));
            }
        }

        // idVendedor
        RealmInteger idVendedorObj = realmObjectSource.realmGet$idVendedor();
        if (idVendedorObj == null) {
            realmObjectCopy.realmSet$idVendedor(null);
        } else {
            // RealmInteger links use the RealmInteger column info and helper but the same shared
            // cache.
            RealmInteger cacheidVendedor = (RealmInteger) cache.get(idVendedorObj);
            if (cacheidVendedor != null) {
                realmObjectCopy.realmSet$idVendedor(cacheidVendedor);
            } else {
                realmObjectCopy.realmSet$idVendedor(com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), idVendedorObj, update, cache, flags));
            }
        }

        // idGrupoVendedor
        RealmInteger idGrupoVendedorObj = realmObjectSource.realmGet$idGrupoVendedor();
        if (idGrupoVendedorObj == null) {
            realmObjectCopy.realmSet$idGrupoVendedor(null);
        } else {
            // The last link is set the same way; after it every field of the copy is filled.
            RealmInteger cacheidGrupoVendedor = (RealmInteger) cache.get(idGrupoVendedorObj);
            if (cacheidGrupoVendedor != null) {
                realmObjectCopy.realmSet$idGrupoVendedor(cacheidGrupoVendedor);
            } else {
                realmObjectCopy.realmSet$idGrupoVendedor(com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), idGrupoVendedorObj, update, cache, flags));
            }
        }

        // Returns the proxy on the new row, now with all links set.
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged RealmUser and its linked objects straight to the native table without
     * building proxies, and returns the new row's object key. Unlike insertOrUpdate it never
     * overwrites: an id that already exists throws. Null strings and null links are not written.
     */
    public static long insert(Realm realm, RealmUser object, Map<RealmModel, Long> cache) {
        // An object already managed in this Realm is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativePtr();
        RealmUserColumnInfo columnInfo = (RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Looks for a row that already holds this id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row found: a new one is created with the id already set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id());
        } else {
            // Example: inserting two distinct unmanaged users that both have id 4 creates the
            // first and throws on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so a nested object that leads back to this
        // source reuses the row.
        cache.put(object, rowIndex);
        RealmUserColumnInfo columnInfoCache = columnInfo;
        RealmList<RealmRol> rolesList = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$roles();
        if (rolesList != null) {
            // The new row's list is empty, so items are only appended.
            OsList rolesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfoCache.rolesColKey);
            for (RealmRol rolesItem : rolesList) {
                // Each RealmRol is inserted at most once per call tree: a cached key is reused,
                // otherwise the RealmRol insert writes the row and returns its key.
                Long cacheItemIndexroles = cache.get(rolesItem);
                if (cacheItemIndexroles == null) {
                    cacheItemIndexroles = com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insert(realm, rolesItem, cache);
                }
                rolesOsList.addRow(cacheItemIndexroles);
            }
        }

        String realmGet$username = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$username();
        // A null string needs no write, because the newly created row holds nothing in this column
        // yet.
        if (realmGet$username != null) {
            // The last argument false marks a regular write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfoCache.usernameColKey, rowIndex, realmGet$username, false);
        }
        String realmGet$password = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfoCache.passwordColKey, rowIndex, realmGet$password, false);
        }

        RealmBoolean aceptaContenidoObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$aceptaContenido();
        if (aceptaContenidoObj != null) {
            // The linked RealmBoolean is inserted once and its key cached, so users in one call
            // that point to the same unmanaged RealmBoolean share a row.
            Long cacheItemIndexaceptaContenido = cache.get(aceptaContenidoObj);
            if (cacheItemIndexaceptaContenido == null) {
                cacheItemIndexaceptaContenido = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, aceptaContenidoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.aceptaContenidoColKey, rowIndex, cacheItemIndexaceptaContenido, false);
        }

        RealmBoolean ultimasErramientasObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$ultimasErramientas();
        if (ultimasErramientasObj != null) {
            Long cacheItemIndexultimasErramientas = cache.get(ultimasErramientasObj);
            if (cacheItemIndexultimasErramientas == null) {
                cacheItemIndexultimasErramientas = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, ultimasErramientasObj, cache);
            }
            // Links are set by raw object key through the table pointer, with no proxy in between.
            Table.nativeSetLink(tableNativePtr, columnInfoCache.ultimasErramientasColKey, rowIndex, cacheItemIndexultimasErramientas, false);
        }

        RealmBoolean visibleParaOtrosObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$visibleParaOtros();
        if (visibleParaOtrosObj != null) {
            Long cacheItemIndexvisibleParaOtros = cache.get(visibleParaOtrosObj);
            if (cacheItemIndexvisibleParaOtros == null) {
                cacheItemIndexvisibleParaOtros = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, visibleParaOtrosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.visibleParaOtrosColKey, rowIndex, cacheItemIndexvisibleParaOtros, false);
        }

        RealmBoolean noticiasMercadoObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$noticiasMercado();
        if (noticiasMercadoObj != null) {
            Long cacheItemIndexnoticiasMercado = cache.get(noticiasMercadoObj);
            if (cacheItemIndexnoticiasMercado == null) {
                cacheItemIndexnoticiasMercado = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, noticiasMercadoObj, cache);
            }
            // Same insert-once, then link, sequence for noticiasMercado.
            Table.nativeSetLink(tableNativePtr, columnInfoCache.noticiasMercadoColKey, rowIndex, cacheItemIndexnoticiasMercado, false);
        }

        RealmBoolean promocionesObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$promociones();
        if (promocionesObj != null) {
            Long cacheItemIndexpromociones = cache.get(promocionesObj);
            if (cacheItemIndexpromociones == null) {
                cacheItemIndexpromociones = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, promocionesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.promocionesColKey, rowIndex, cacheItemIndexpromociones, false);
        }

        String realmGet$nombre = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$nombre();
        if (realmGet$nombre != null) {
            // nombre, apellido and telefono are written only when non-null, like username.
            Table.nativeSetString(tableNativePtr, columnInfoCache.nombreColKey, rowIndex, realmGet$nombre, false);
        }
        String realmGet$apellido = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$apellido();
        if (realmGet$apellido != null) {
            Table.nativeSetString(tableNativePtr, columnInfoCache.apellidoColKey, rowIndex, realmGet$apellido, false);
        }
        String realmGet$telefono = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$telefono();
        if (realmGet$telefono != null) {
            Table.nativeSetString(tableNativePtr, columnInfoCache.telefonoColKey, rowIndex, realmGet$telefono, false);
        }

        RealmBoolean esWebObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$esWeb();
        if (esWebObj != null) {
            Long cacheItemIndexesWeb = cache.get(esWebObj);
            if (cacheItemIndexesWeb == null) {
                cacheItemIndexesWeb = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, esWebObj, cache);
            }
            // esWeb is inserted through the RealmBoolean helper if it is not cached yet.
            Table.nativeSetLink(tableNativePtr, columnInfoCache.esWebColKey, rowIndex, cacheItemIndexesWeb, false);
        }

        RealmBoolean aprobadoAlertasObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$aprobadoAlertas();
        if (aprobadoAlertasObj != null) {
            Long cacheItemIndexaprobadoAlertas = cache.get(aprobadoAlertasObj);
            if (cacheItemIndexaprobadoAlertas == null) {
                cacheItemIndexaprobadoAlertas = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, aprobadoAlertasObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.aprobadoAlertasColKey, rowIndex, cacheItemIndexaprobadoAlertas, false);
        }

        RealmInteger idVendedorObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$idVendedor();
        if (idVendedorObj != null) {
            Long cacheItemIndexidVendedor = cache.get(idVendedorObj);
            if (cacheItemIndexidVendedor == null) {
                // RealmInteger links go through the RealmInteger insert, which shares the same key
                // cache.
                cacheItemIndexidVendedor = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insert(realm, idVendedorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.idVendedorColKey, rowIndex, cacheItemIndexidVendedor, false);
        }

        RealmInteger idGrupoVendedorObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$idGrupoVendedor();
        if (idGrupoVendedorObj != null) {
            Long cacheItemIndexidGrupoVendedor = cache.get(idGrupoVendedorObj);
            if (cacheItemIndexidGrupoVendedor == null) {
                cacheItemIndexidGrupoVendedor = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insert(realm, idGrupoVendedorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.idGrupoVendedorColKey, rowIndex, cacheItemIndexidGrupoVendedor, false);
        }

        // The object key of the new row, which callers can use as a link target.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column info are fetched once, and each object
     * from the iterator goes through the same steps with one shared cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativePtr();
        RealmUserColumnInfo columnInfo = (RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache are skipped, so the same instance listed twice, or
            // reached earlier as a link, is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Already managed objects are recorded with their existing key, so later links
                    // to them resolve without a write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id());
            } else {
                // Another object with an id already in the table, including one inserted earlier
                // in this batch, throws here. By then the earlier objects of the batch have been
                // written in the current transaction.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmUserColumnInfo columnInfoCache = columnInfo;

            RealmList<RealmRol> rolesList = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$roles();
            if (rolesList != null) {
                // Each new row starts with an empty roles list, so the items are appended.
                OsList rolesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfoCache.rolesColKey);
                for (RealmRol rolesItem : rolesList) {
                    Long cacheItemIndexroles = cache.get(rolesItem);
                    if (cacheItemIndexroles == null) {
                        cacheItemIndexroles = com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insert(realm, rolesItem, cache);
                    }
                    rolesOsList.addRow(cacheItemIndexroles);
                }
            }

            String realmGet$username = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$username();
            if (realmGet$username != null) {
                // Null strings are skipped, as in the single-object insert.
                Table.nativeSetString(tableNativePtr, columnInfoCache.usernameColKey, rowIndex, realmGet$username, false);
            }
            String realmGet$password = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$password();
            if (realmGet$password != null) {
                Table.nativeSetString(tableNativePtr, columnInfoCache.passwordColKey, rowIndex, realmGet$password, false);
            }

            RealmBoolean aceptaContenidoObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$aceptaContenido();
            if (aceptaContenidoObj != null) {
                Long cacheItemIndexaceptaContenido = cache.get(aceptaContenidoObj);
                if (cacheItemIndexaceptaContenido == null) {
                    cacheItemIndexaceptaContenido = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, aceptaContenidoObj, cache);
                }
                // Link keys come from the cache or from a nested insert.
                Table.nativeSetLink(tableNativePtr, columnInfoCache.aceptaContenidoColKey, rowIndex, cacheItemIndexaceptaContenido, false);
            }

            RealmBoolean ultimasErramientasObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$ultimasErramientas();
            if (ultimasErramientasObj != null) {
                Long cacheItemIndexultimasErramientas = cache.get(ultimasErramientasObj);
                if (cacheItemIndexultimasErramientas == null) {
                    cacheItemIndexultimasErramientas = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, ultimasErramientasObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.ultimasErramientasColKey, rowIndex, cacheItemIndexultimasErramientas, false);
            }

            RealmBoolean visibleParaOtrosObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$visibleParaOtros();
            if (visibleParaOtrosObj != null) {
                Long cacheItemIndexvisibleParaOtros = cache.get(visibleParaOtrosObj);
                if (cacheItemIndexvisibleParaOtros == null) {
                    cacheItemIndexvisibleParaOtros = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, visibleParaOtrosObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.visibleParaOtrosColKey, rowIndex, cacheItemIndexvisibleParaOtros, false);
            }

            RealmBoolean noticiasMercadoObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$noticiasMercado();
            if (noticiasMercadoObj != null) {
                Long cacheItemIndexnoticiasMercado = cache.get(noticiasMercadoObj);
                if (cacheItemIndexnoticiasMercado == null) {
                    cacheItemIndexnoticiasMercado = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, noticiasMercadoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.noticiasMercadoColKey, rowIndex, cacheItemIndexnoticiasMercado, false);
            }

            RealmBoolean promocionesObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$promociones();
            if (promocionesObj != null) {
                Long cacheItemIndexpromociones = cache.get(promocionesObj);
                if (cacheItemIndexpromociones == null) {
                    cacheItemIndexpromociones = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, promocionesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.promocionesColKey, rowIndex, cacheItemIndexpromociones, false);
            }

            String realmGet$nombre = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$nombre();
            if (realmGet$nombre != null) {
                Table.nativeSetString(tableNativePtr, columnInfoCache.nombreColKey, rowIndex, realmGet$nombre, false);
            }
            String realmGet$apellido = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$apellido();
            if (realmGet$apellido != null) {
                Table.nativeSetString(tableNativePtr, columnInfoCache.apellidoColKey, rowIndex, realmGet$apellido, false);
            }
            String realmGet$telefono = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$telefono();
            if (realmGet$telefono != null) {
                Table.nativeSetString(tableNativePtr, columnInfoCache.telefonoColKey, rowIndex, realmGet$telefono, false);
            }

            RealmBoolean esWebObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$esWeb();
            if (esWebObj != null) {
                Long cacheItemIndexesWeb = cache.get(esWebObj);
                if (cacheItemIndexesWeb == null) {
                    cacheItemIndexesWeb = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, esWebObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.esWebColKey, rowIndex, cacheItemIndexesWeb, false);
            }

            RealmBoolean aprobadoAlertasObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$aprobadoAlertas();
            if (aprobadoAlertasObj != null) {
                Long cacheItemIndexaprobadoAlertas = cache.get(aprobadoAlertasObj);
                if (cacheItemIndexaprobadoAlertas == null) {
                    cacheItemIndexaprobadoAlertas = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insert(realm, aprobadoAlertasObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.aprobadoAlertasColKey, rowIndex, cacheItemIndexaprobadoAlertas, false);
            }

            RealmInteger idVendedorObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$idVendedor();
            if (idVendedorObj != null) {
                Long cacheItemIndexidVendedor = cache.get(idVendedorObj);
                if (cacheItemIndexidVendedor == null) {
                    cacheItemIndexidVendedor = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insert(realm, idVendedorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.idVendedorColKey, rowIndex, cacheItemIndexidVendedor, false);
            }

            RealmInteger idGrupoVendedorObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$idGrupoVendedor();
            if (idGrupoVendedorObj != null) {
                Long cacheItemIndexidGrupoVendedor = cache.get(idGrupoVendedorObj);
                if (cacheItemIndexidGrupoVendedor == null) {
                    cacheItemIndexidGrupoVendedor = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insert(realm, idGrupoVendedorObj, cache);
                }
                // The last link of the object; the loop then moves to the next object.
                Table.nativeSetLink(tableNativePtr, columnInfoCache.idGrupoVendedorColKey, rowIndex, cacheItemIndexidGrupoVendedor, false);
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is reused, and every column is written,
     * nulls and the roles list included, so the row ends up matching the source. Example: row 3
     * has nombre set and the source with id 3 has nombre null, so nombre becomes null.
     */
    public static long insertOrUpdate(Realm realm, RealmUser object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativePtr();
        RealmUserColumnInfo columnInfo = (RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // Looked up every time; a match reuses the row instead of throwing.
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        RealmUserColumnInfo columnInfoCache = columnInfo;
        // The OsList is bound to the row before choosing how to write it, because both branches
        // use it.
        OsList rolesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfoCache.rolesColKey);
        RealmList<RealmRol> rolesList = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$roles();
        // Equal sizes are overwritten in place: a stored list of 2 and a source list of 2 means
        // two setRow calls. Otherwise, including a null source list, the list is emptied and
        // rebuilt, so null leaves it empty.
        if (rolesList != null && rolesList.size() == rolesOsList.size()) {
            // Update Existing List
            int objectCount = rolesList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmRol rolesItem = rolesList.get(i);
                Long cacheItemIndexroles = cache.get(rolesItem);
                if (cacheItemIndexroles == null) {
                    // Nested roles go through the RealmRol insertOrUpdate, and the key it returns
                    // is cached.
                    cacheItemIndexroles = com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insertOrUpdate(realm, rolesItem, cache);
                }
                rolesOsList.setRow(i, cacheItemIndexroles);
            }
        } else {
            // Delete existing and recreate whole list
            rolesOsList.removeAll();
            if (rolesList != null) {
                for (RealmRol rolesItem : rolesList) {
                    Long cacheItemIndexroles = cache.get(rolesItem);
                    if (cacheItemIndexroles == null) {
                        cacheItemIndexroles = com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insertOrUpdate(realm, rolesItem, cache);
                    }
                    rolesOsList.addRow(cacheItemIndexroles);
                }
            }
        }

        String realmGet$username = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfoCache.usernameColKey, rowIndex, realmGet$username, false);
        } else {
            // Null is written explicitly because the row may be an existing one that holds an old
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfoCache.usernameColKey, rowIndex, false);
        }
        String realmGet$password = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfoCache.passwordColKey, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfoCache.passwordColKey, rowIndex, false);
        }

        RealmBoolean aceptaContenidoObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$aceptaContenido();
        if (aceptaContenidoObj != null) {
            Long cacheItemIndexaceptaContenido = cache.get(aceptaContenidoObj);
            if (cacheItemIndexaceptaContenido == null) {
                cacheItemIndexaceptaContenido = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, aceptaContenidoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.aceptaContenidoColKey, rowIndex, cacheItemIndexaceptaContenido, false);
        } else {
            // A null link is cleared on the reused row rather than skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfoCache.aceptaContenidoColKey, rowIndex);
        }

        RealmBoolean ultimasErramientasObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$ultimasErramientas();
        if (ultimasErramientasObj != null) {
            Long cacheItemIndexultimasErramientas = cache.get(ultimasErramientasObj);
            if (cacheItemIndexultimasErramientas == null) {
                cacheItemIndexultimasErramientas = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, ultimasErramientasObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.ultimasErramientasColKey, rowIndex, cacheItemIndexultimasErramientas, false);
        } else {
            // Every link column is either set or cleared, so no old link from an earlier write
            // survives.
            Table.nativeNullifyLink(tableNativePtr, columnInfoCache.ultimasErramientasColKey, rowIndex);
        }

        RealmBoolean visibleParaOtrosObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$visibleParaOtros();
        if (visibleParaOtrosObj != null) {
            Long cacheItemIndexvisibleParaOtros = cache.get(visibleParaOtrosObj);
            if (cacheItemIndexvisibleParaOtros == null) {
                cacheItemIndexvisibleParaOtros = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, visibleParaOtrosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.visibleParaOtrosColKey, rowIndex, cacheItemIndexvisibleParaOtros, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfoCache.visibleParaOtrosColKey, rowIndex);
        }

        RealmBoolean noticiasMercadoObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$noticiasMercado();
        if (noticiasMercadoObj != null) {
            Long cacheItemIndexnoticiasMercado = cache.get(noticiasMercadoObj);
            if (cacheItemIndexnoticiasMercado == null) {
                cacheItemIndexnoticiasMercado = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, noticiasMercadoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.noticiasMercadoColKey, rowIndex, cacheItemIndexnoticiasMercado, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfoCache.noticiasMercadoColKey, rowIndex);
        }

        RealmBoolean promocionesObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$promociones();
        if (promocionesObj != null) {
            Long cacheItemIndexpromociones = cache.get(promocionesObj);
            if (cacheItemIndexpromociones == null) {
                cacheItemIndexpromociones = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, promocionesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.promocionesColKey, rowIndex, cacheItemIndexpromociones, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfoCache.promocionesColKey, rowIndex);
        }

        String realmGet$nombre = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$nombre();
        if (realmGet$nombre != null) {
            Table.nativeSetString(tableNativePtr, columnInfoCache.nombreColKey, rowIndex, realmGet$nombre, false);
        } else {
            // nombre, apellido and telefono are cleared in the same way when the source holds
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfoCache.nombreColKey, rowIndex, false);
        }
        String realmGet$apellido = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$apellido();
        if (realmGet$apellido != null) {
            Table.nativeSetString(tableNativePtr, columnInfoCache.apellidoColKey, rowIndex, realmGet$apellido, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfoCache.apellidoColKey, rowIndex, false);
        }
        String realmGet$telefono = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$telefono();
        if (realmGet$telefono != null) {
            Table.nativeSetString(tableNativePtr, columnInfoCache.telefonoColKey, rowIndex, realmGet$telefono, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfoCache.telefonoColKey, rowIndex, false);
        }

        RealmBoolean esWebObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$esWeb();
        if (esWebObj != null) {
            Long cacheItemIndexesWeb = cache.get(esWebObj);
            if (cacheItemIndexesWeb == null) {
                cacheItemIndexesWeb = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, esWebObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.esWebColKey, rowIndex, cacheItemIndexesWeb, false);
        } else {
            // esWeb is nullified when absent, matching the other links.
            Table.nativeNullifyLink(tableNativePtr, columnInfoCache.esWebColKey, rowIndex);
        }

        RealmBoolean aprobadoAlertasObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$aprobadoAlertas();
        if (aprobadoAlertasObj != null) {
            Long cacheItemIndexaprobadoAlertas = cache.get(aprobadoAlertasObj);
            if (cacheItemIndexaprobadoAlertas == null) {
                cacheItemIndexaprobadoAlertas = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, aprobadoAlertasObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.aprobadoAlertasColKey, rowIndex, cacheItemIndexaprobadoAlertas, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfoCache.aprobadoAlertasColKey, rowIndex);
        }

        RealmInteger idVendedorObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$idVendedor();
        if (idVendedorObj != null) {
            Long cacheItemIndexidVendedor = cache.get(idVendedorObj);
            if (cacheItemIndexidVendedor == null) {
                cacheItemIndexidVendedor = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insertOrUpdate(realm, idVendedorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.idVendedorColKey, rowIndex, cacheItemIndexidVendedor, false);
        } else {
            // The RealmInteger links follow the same set-or-clear rule.
            Table.nativeNullifyLink(tableNativePtr, columnInfoCache.idVendedorColKey, rowIndex);
        }

        RealmInteger idGrupoVendedorObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$idGrupoVendedor();
        if (idGrupoVendedorObj != null) {
            Long cacheItemIndexidGrupoVendedor = cache.get(idGrupoVendedorObj);
            if (cacheItemIndexidGrupoVendedor == null) {
                cacheItemIndexidGrupoVendedor = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insertOrUpdate(realm, idGrupoVendedorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfoCache.idGrupoVendedorColKey, rowIndex, cacheItemIndexidGrupoVendedor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfoCache.idGrupoVendedorColKey, rowIndex);
        }

        // The key of the row written, whether reused or new.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object either reuses the row with its id or gets a new
     * one, and all of its columns are rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativePtr();
        RealmUserColumnInfo columnInfo = (RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already handled in this call, directly or as links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            // A row holding an id met earlier in this batch is found here and overwritten by the
            // later object.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            RealmUserColumnInfo columnInfoCache = columnInfo;
            OsList rolesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfoCache.rolesColKey);
            RealmList<RealmRol> rolesList = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$roles();
            // Same in-place versus rebuild choice for roles as in the single-object form.
            if (rolesList != null && rolesList.size() == rolesOsList.size()) {
                // Update Existing List
                int objectCount = rolesList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmRol rolesItem = rolesList.get(i);
                    Long cacheItemIndexroles = cache.get(rolesItem);
                    if (cacheItemIndexroles == null) {
                        cacheItemIndexroles = com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insertOrUpdate(realm, rolesItem, cache);
                    }
                    rolesOsList.setRow(i, cacheItemIndexroles);
                }
            } else {
                // Delete existing and recreate whole list
                rolesOsList.removeAll();
                if (rolesList != null) {
                    for (RealmRol rolesItem : rolesList) {
                        Long cacheItemIndexroles = cache.get(rolesItem);
                        if (cacheItemIndexroles == null) {
                            cacheItemIndexroles = com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.insertOrUpdate(realm, rolesItem, cache);
                        }
                        rolesOsList.addRow(cacheItemIndexroles);
                    }
                }
            }

            String realmGet$username = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfoCache.usernameColKey, rowIndex, realmGet$username, false);
            } else {
                // Explicit null writes keep reused rows from keeping stale values.
                Table.nativeSetNull(tableNativePtr, columnInfoCache.usernameColKey, rowIndex, false);
            }
            String realmGet$password = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$password();
            if (realmGet$password != null) {
                Table.nativeSetString(tableNativePtr, columnInfoCache.passwordColKey, rowIndex, realmGet$password, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfoCache.passwordColKey, rowIndex, false);
            }

            RealmBoolean aceptaContenidoObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$aceptaContenido();
            if (aceptaContenidoObj != null) {
                Long cacheItemIndexaceptaContenido = cache.get(aceptaContenidoObj);
                if (cacheItemIndexaceptaContenido == null) {
                    cacheItemIndexaceptaContenido = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, aceptaContenidoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.aceptaContenidoColKey, rowIndex, cacheItemIndexaceptaContenido, false);
            } else {
                // Link columns are cleared when the source link is null.
                Table.nativeNullifyLink(tableNativePtr, columnInfoCache.aceptaContenidoColKey, rowIndex);
            }

            RealmBoolean ultimasErramientasObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$ultimasErramientas();
            if (ultimasErramientasObj != null) {
                Long cacheItemIndexultimasErramientas = cache.get(ultimasErramientasObj);
                if (cacheItemIndexultimasErramientas == null) {
                    cacheItemIndexultimasErramientas = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, ultimasErramientasObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.ultimasErramientasColKey, rowIndex, cacheItemIndexultimasErramientas, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfoCache.ultimasErramientasColKey, rowIndex);
            }

            RealmBoolean visibleParaOtrosObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$visibleParaOtros();
            if (visibleParaOtrosObj != null) {
                Long cacheItemIndexvisibleParaOtros = cache.get(visibleParaOtrosObj);
                if (cacheItemIndexvisibleParaOtros == null) {
                    cacheItemIndexvisibleParaOtros = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, visibleParaOtrosObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.visibleParaOtrosColKey, rowIndex, cacheItemIndexvisibleParaOtros, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfoCache.visibleParaOtrosColKey, rowIndex);
            }

            RealmBoolean noticiasMercadoObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$noticiasMercado();
            if (noticiasMercadoObj != null) {
                Long cacheItemIndexnoticiasMercado = cache.get(noticiasMercadoObj);
                if (cacheItemIndexnoticiasMercado == null) {
                    cacheItemIndexnoticiasMercado = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, noticiasMercadoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.noticiasMercadoColKey, rowIndex, cacheItemIndexnoticiasMercado, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfoCache.noticiasMercadoColKey, rowIndex);
            }

            RealmBoolean promocionesObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$promociones();
            if (promocionesObj != null) {
                Long cacheItemIndexpromociones = cache.get(promocionesObj);
                if (cacheItemIndexpromociones == null) {
                    cacheItemIndexpromociones = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, promocionesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.promocionesColKey, rowIndex, cacheItemIndexpromociones, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfoCache.promocionesColKey, rowIndex);
            }

            String realmGet$nombre = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$nombre();
            if (realmGet$nombre != null) {
                Table.nativeSetString(tableNativePtr, columnInfoCache.nombreColKey, rowIndex, realmGet$nombre, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfoCache.nombreColKey, rowIndex, false);
            }
            String realmGet$apellido = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$apellido();
            if (realmGet$apellido != null) {
                Table.nativeSetString(tableNativePtr, columnInfoCache.apellidoColKey, rowIndex, realmGet$apellido, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfoCache.apellidoColKey, rowIndex, false);
            }
            String realmGet$telefono = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$telefono();
            if (realmGet$telefono != null) {
                Table.nativeSetString(tableNativePtr, columnInfoCache.telefonoColKey, rowIndex, realmGet$telefono, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfoCache.telefonoColKey, rowIndex, false);
            }

            RealmBoolean esWebObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$esWeb();
            if (esWebObj != null) {
                Long cacheItemIndexesWeb = cache.get(esWebObj);
                if (cacheItemIndexesWeb == null) {
                    cacheItemIndexesWeb = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, esWebObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.esWebColKey, rowIndex, cacheItemIndexesWeb, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfoCache.esWebColKey, rowIndex);
            }

            RealmBoolean aprobadoAlertasObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$aprobadoAlertas();
            if (aprobadoAlertasObj != null) {
                Long cacheItemIndexaprobadoAlertas = cache.get(aprobadoAlertasObj);
                if (cacheItemIndexaprobadoAlertas == null) {
                    cacheItemIndexaprobadoAlertas = com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.insertOrUpdate(realm, aprobadoAlertasObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.aprobadoAlertasColKey, rowIndex, cacheItemIndexaprobadoAlertas, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfoCache.aprobadoAlertasColKey, rowIndex);
            }

            RealmInteger idVendedorObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$idVendedor();
            if (idVendedorObj != null) {
                Long cacheItemIndexidVendedor = cache.get(idVendedorObj);
                if (cacheItemIndexidVendedor == null) {
                    cacheItemIndexidVendedor = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insertOrUpdate(realm, idVendedorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.idVendedorColKey, rowIndex, cacheItemIndexidVendedor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfoCache.idVendedorColKey, rowIndex);
            }

            RealmInteger idGrupoVendedorObj = ((com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) object).realmGet$idGrupoVendedor();
            if (idGrupoVendedorObj != null) {
                Long cacheItemIndexidGrupoVendedor = cache.get(idGrupoVendedorObj);
                if (cacheItemIndexidGrupoVendedor == null) {
                    cacheItemIndexidGrupoVendedor = com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.insertOrUpdate(realm, idGrupoVendedorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfoCache.idGrupoVendedorColKey, rowIndex, cacheItemIndexidGrupoVendedor, false);
            } else {
                // The final field of the object; afterwards the loop moves on.
                Table.nativeNullifyLink(tableNativePtr, columnInfoCache.idGrupoVendedorColKey, rowIndex);
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed RealmUser, following links down to maxDepth. When
     * currentDepth equals maxDepth, scalars are still copied but roles is set to null, and linked
     * objects are requested at currentDepth + 1. The cache keeps one copy per source object and
     * lets a shallower visit refill a copy made deeper.
     */
    public static RealmUser createDetachedCopy(RealmUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit, or with no source object, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        // Unmanaged objects can be found in the cache if the same unmanaged object has already been copied.
        // Otherwise, unmanaged objects will not be in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUser unmanagedObject;
        // First visit: a new unmanaged RealmUser is registered at this depth before any field is
        // copied, so a cycle back to this source returns it.
        if (cachedObject == null) {
            // Object does not exist. Create the unmanaged counterpart.
            unmanagedObject = new com.dorvetix.core.repository.wrapper.user.RealmUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The unmanaged counterpart has been created.
            // Check if the cached object needs to be updated?
            // 1. currentDepth < minDepth:
            // If currentDepth is less than minDepth, the cached object
            // ought to have a lower minDepth value. And the cached object
            // is, in fact, not complete.
            // 2. Unmanaged cannot be find in the cache:
            // It means this is an unknown object. And the cached
            // should contain this object.
            if (currentDepth >= cachedObject.minDepth){
                // Already copied at this depth or shallower, so that copy holds at least as many
                // levels and is returned as it is. Example: cached at depth 0 and reached again at
                // depth 2, it is returned; cached at 2 and reached at 0, it is refilled below.
                return (RealmUser)cachedObject.object;
            }
            // Reuse the cache object and update its minDepth.
            unmanagedObject = (com.dorvetix.core.repository.wrapper.user.RealmUser)cachedObject.object;
            // The existing copy is refilled from this shallower depth and its minDepth lowered, so
            // later visits compare against the new value.
            cachedObject.minDepth = currentDepth;
        }
        // Copy the value in currentDepth 0, which is the flattened field (primitive type)
        // or null field.
        final com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) unmanagedObject;
        final com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied at every depth that gets this far, starting with the id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of roles
        if (currentDepth == maxDepth) {
            // Set the field to null.
            unmanagedCopy.realmSet$roles(null);
        } else {
            // A managed list is read by index; each element is copied at currentDepth + 1 through
            // the RealmRol helper.
            RealmList<RealmRol> managedroles = realmSource.realmGet$roles();
            RealmList<RealmRol> unmanagedrolesList = new RealmList<RealmRol>();
            // The new list is attached before it is filled, so it is the same list the loop adds
            // to.
            unmanagedCopy.realmSet$roles(unmanagedrolesList);
            int nextDepth = currentDepth + 1;
            int size = managedroles.size();
            for (int i = 0; i < size; i++) {
                RealmRol rolesItem = com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.createDetachedCopy(managedroles.get(i), nextDepth, maxDepth, cache);
                unmanagedrolesList.add(rolesItem);
            }
        }

        // Strings are copied directly, with no depth check.
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());

        // Deep copy of aceptaContenido
        unmanagedCopy.realmSet$aceptaContenido(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createDetachedCopy(realmSource.realmGet$aceptaContenido(), currentDepth + 1, maxDepth, cache));

        // Deep copy of ultimasErramientas
        unmanagedCopy.realmSet$ultimasErramientas(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createDetachedCopy(realmSource.realmGet$ultimasErramientas(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visibleParaOtros
        unmanagedCopy.realmSet$visibleParaOtros(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createDetachedCopy(realmSource.realmGet$visibleParaOtros(), currentDepth + 1, maxDepth, cache));

        // Deep copy of noticiasMercado
        unmanagedCopy.realmSet$noticiasMercado(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createDetachedCopy(realmSource.realmGet$noticiasMercado(), currentDepth + 1, maxDepth, cache));

        // Deep copy of promociones
        unmanagedCopy.realmSet$promociones(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createDetachedCopy(realmSource.realmGet$promociones(), currentDepth + 1, maxDepth, cache));

        // The remaining string fields are copied in the same way.
        unmanagedCopy.realmSet$nombre(realmSource.realmGet$nombre());
        unmanagedCopy.realmSet$apellido(realmSource.realmGet$apellido());
        unmanagedCopy.realmSet$telefono(realmSource.realmGet$telefono());

        // Deep copy of esWeb
        unmanagedCopy.realmSet$esWeb(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createDetachedCopy(realmSource.realmGet$esWeb(), currentDepth + 1, maxDepth, cache));

        // Deep copy of aprobadoAlertas
        unmanagedCopy.realmSet$aprobadoAlertas(com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.createDetachedCopy(realmSource.realmGet$aprobadoAlertas(), currentDepth + 1, maxDepth, cache));

        // Deep copy of idVendedor
        unmanagedCopy.realmSet$idVendedor(com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createDetachedCopy(realmSource.realmGet$idVendedor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of idGrupoVendedor
        unmanagedCopy.realmSet$idGrupoVendedor(com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.createDetachedCopy(realmSource.realmGet$idGrupoVendedor(), currentDepth + 1, maxDepth, cache));

        // Returns the unmanaged copy, which may be the refilled cached instance.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject and returns realmObject,
     * the proxy for that row. Every column gets a value: a null roles list becomes an empty list
     * and null links are set to null, so of the old row only the id, which is the same value,
     * remains.
     */
    static RealmUser update(Realm realm, RealmUserColumnInfo columnInfo, RealmUser realmObject, RealmUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface realmObjectTarget = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) realmObject;
        com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id written is the one the row was found by, so the key stays the same.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Create list of roles
        RealmList<RealmRol> rolesList = realmObjectSource.realmGet$roles();
        if (rolesList != null) {
            // A new list collects managed items; addObjectList later replaces the whole stored
            // list with it.
            RealmList<RealmRol> rolesManagedCopy = new RealmList<RealmRol>();
            for (int i = 0; i < rolesList.size(); i++) {
                RealmRol rolesItem = rolesList.get(i);
                RealmRol cacherolesItem = (RealmRol) cache.get(rolesItem);
                if (cacherolesItem != null) {
                    rolesManagedCopy.add(cacherolesItem);
                } else {
                    // Nested items use update true, which matches the fact that update runs only
                    // when the caller asked for updates.
                    rolesManagedCopy.add(com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxy.RealmRolColumnInfo) realm.getSchema().getColumnInfo(RealmRol.class), rolesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.rolesColKey, rolesManagedCopy);
        } else {
            // A null source list is stored as an empty list.
            builder.addObjectList(columnInfo.rolesColKey, new RealmList<RealmRol>());
        }
        builder.addString(columnInfo.usernameColKey, realmObjectSource.realmGet$username());
        builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());

        RealmBoolean aceptaContenidoObj = realmObjectSource.realmGet$aceptaContenido();
        if (aceptaContenidoObj == null) {
            // addNull clears the link on the existing row.
            builder.addNull(columnInfo.aceptaContenidoColKey);
        } else {
            RealmBoolean cacheaceptaContenido = (RealmBoolean) cache.get(aceptaContenidoObj);
            if (cacheaceptaContenido != null) {
                builder.addObject(columnInfo.aceptaContenidoColKey, cacheaceptaContenido);
            } else {
                // An uncached linked object is stored or updated first, and the managed result is
                // what gets linked.
                builder.addObject(columnInfo.aceptaContenidoColKey, com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), aceptaContenidoObj, true, cache, flags));
            }
        }

        RealmBoolean ultimasErramientasObj = realmObjectSource.realmGet$ultimasErramientas();
        if (ultimasErramientasObj == null) {
            builder.addNull(columnInfo.ultimasErramientasColKey);
        } else {
            RealmBoolean cacheultimasErramientas = (RealmBoolean) cache.get(ultimasErramientasObj);
            if (cacheultimasErramientas != null) {
                builder.addObject(columnInfo.ultimasErramientasColKey, cacheultimasErramientas);
            } else {
                // Same cached-or-copied choice for ultimasErramientas.
                builder.addObject(columnInfo.ultimasErramientasColKey, com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), ultimasErramientasObj, true, cache, flags));
            }
        }

        RealmBoolean visibleParaOtrosObj = realmObjectSource.realmGet$visibleParaOtros();
        if (visibleParaOtrosObj == null) {
            builder.addNull(columnInfo.visibleParaOtrosColKey);
        } else {
            RealmBoolean cachevisibleParaOtros = (RealmBoolean) cache.get(visibleParaOtrosObj);
            if (cachevisibleParaOtros != null) {
                builder.addObject(columnInfo.visibleParaOtrosColKey, cachevisibleParaOtros);
            } else {
                builder.addObject(columnInfo.visibleParaOtrosColKey, com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), visibleParaOtrosObj, true, cache, flags));
            }
        }

        RealmBoolean noticiasMercadoObj = realmObjectSource.realmGet$noticiasMercado();
        if (noticiasMercadoObj == null) {
            builder.addNull(columnInfo.noticiasMercadoColKey);
        } else {
            RealmBoolean cachenoticiasMercado = (RealmBoolean) cache.get(noticiasMercadoObj);
            if (cachenoticiasMercado != null) {
                builder.addObject(columnInfo.noticiasMercadoColKey, cachenoticiasMercado);
            } else {
                builder.addObject(columnInfo.noticiasMercadoColKey, com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), noticiasMercadoObj, true, cache, flags));
            }
        }

        RealmBoolean promocionesObj = realmObjectSource.realmGet$promociones();
        if (promocionesObj == null) {
            builder.addNull(columnInfo.promocionesColKey);
        } else {
            RealmBoolean cachepromociones = (RealmBoolean) cache.get(promocionesObj);
            if (cachepromociones != null) {
                builder.addObject(columnInfo.promocionesColKey, cachepromociones);
            } else {
                builder.addObject(columnInfo.promocionesColKey, com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), promocionesObj, true, cache, flags));
            }
        }

        // Strings are added as they are; null values clear the columns.
        builder.addString(columnInfo.nombreColKey, realmObjectSource.realmGet$nombre());
        builder.addString(columnInfo.apellidoColKey, realmObjectSource.realmGet$apellido());
        builder.addString(columnInfo.telefonoColKey, realmObjectSource.realmGet$telefono());

        RealmBoolean esWebObj = realmObjectSource.realmGet$esWeb();
        if (esWebObj == null) {
            builder.addNull(columnInfo.esWebColKey);
        } else {
            RealmBoolean cacheesWeb = (RealmBoolean) cache.get(esWebObj);
            if (cacheesWeb != null) {
                builder.addObject(columnInfo.esWebColKey, cacheesWeb);
            } else {
                // esWeb gets the same addNull or addObject treatment.
                builder.addObject(columnInfo.esWebColKey, com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), esWebObj, true, cache, flags));
            }
        }

        RealmBoolean aprobadoAlertasObj = realmObjectSource.realmGet$aprobadoAlertas();
        if (aprobadoAlertasObj == null) {
            builder.addNull(columnInfo.aprobadoAlertasColKey);
        } else {
            RealmBoolean cacheaprobadoAlertas = (RealmBoolean) cache.get(aprobadoAlertasObj);
            if (cacheaprobadoAlertas != null) {
                builder.addObject(columnInfo.aprobadoAlertasColKey, cacheaprobadoAlertas);
            } else {
                builder.addObject(columnInfo.aprobadoAlertasColKey, com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmBooleanRealmProxy.RealmBooleanColumnInfo) realm.getSchema().getColumnInfo(RealmBoolean.class), aprobadoAlertasObj, true, cache, flags));
            }
        }

        RealmInteger idVendedorObj = realmObjectSource.realmGet$idVendedor();
        if (idVendedorObj == null) {
            builder.addNull(columnInfo.idVendedorColKey);
        } else {
            RealmInteger cacheidVendedor = (RealmInteger) cache.get(idVendedorObj);
            if (cacheidVendedor != null) {
                builder.addObject(columnInfo.idVendedorColKey, cacheidVendedor);
            } else {
                // RealmInteger links use the RealmInteger copyOrUpdate with update true.
                builder.addObject(columnInfo.idVendedorColKey, com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), idVendedorObj, true, cache, flags));
            }
        }

        RealmInteger idGrupoVendedorObj = realmObjectSource.realmGet$idGrupoVendedor();
        if (idGrupoVendedorObj == null) {
            builder.addNull(columnInfo.idGrupoVendedorColKey);
        } else {
            RealmInteger cacheidGrupoVendedor = (RealmInteger) cache.get(idGrupoVendedorObj);
            if (cacheidGrupoVendedor != null) {
                builder.addObject(columnInfo.idGrupoVendedorColKey, cacheidGrupoVendedor);
            } else {
                builder.addObject(columnInfo.idGrupoVendedorColKey, com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), idGrupoVendedorObj, true, cache, flags));
            }
        }

        // Applies every collected value to the row found by id in one step.
        builder.updateExistingTopLevelObject();
        // The target proxy is returned, not the source object.
        return realmObject;
    }

    /**
     * Produces a one-line summary of the row; reading any field requires a valid object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object gives this fixed text instead of failing on the row reads
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUser = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roles:");
        // Roles are shown as a count only.
        stringBuilder.append("RealmList<RealmRol>[").append(realmGet$roles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        // The password is never printed: a stored value shows as ******** and a missing one as
        // null.
        stringBuilder.append(realmGet$password() != null ? "********" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aceptaContenido:");
        // Linked objects show only their type name, or null when the link is empty.
        stringBuilder.append(realmGet$aceptaContenido() != null ? "RealmBoolean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ultimasErramientas:");
        stringBuilder.append(realmGet$ultimasErramientas() != null ? "RealmBoolean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visibleParaOtros:");
        stringBuilder.append(realmGet$visibleParaOtros() != null ? "RealmBoolean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noticiasMercado:");
        stringBuilder.append(realmGet$noticiasMercado() != null ? "RealmBoolean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promociones:");
        stringBuilder.append(realmGet$promociones() != null ? "RealmBoolean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombre:");
        stringBuilder.append(realmGet$nombre() != null ? realmGet$nombre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apellido:");
        stringBuilder.append(realmGet$apellido() != null ? realmGet$apellido() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telefono:");
        stringBuilder.append(realmGet$telefono() != null ? realmGet$telefono() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{esWeb:");
        stringBuilder.append(realmGet$esWeb() != null ? "RealmBoolean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aprobadoAlertas:");
        stringBuilder.append(realmGet$aprobadoAlertas() != null ? "RealmBoolean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idVendedor:");
        stringBuilder.append(realmGet$idVendedor() != null ? "RealmInteger" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idGrupoVendedor:");
        stringBuilder.append(realmGet$idGrupoVendedor() != null ? "RealmInteger" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, the table name and the object key. These are the same things
     * equals compares, apart from frozen state and version, so equal proxies always get the same
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by xoring its halves: key 5 gives 5, while key 4294967296
        // (2^32) gives 2^32 xor 1 = 4294967297, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object of the same Realm file, in the same
     * frozen state and at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly: a plain RealmUser never equals a proxy, even with the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy aRealmUser = (com_dorvetix_core_repository_wrapper_user_RealmUserRealmProxy)o;

        BaseRealm otherRealm = aRealmUser.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one for the same row are not equal.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions also make proxies unequal, for example two frozen snapshots taken
        // before and after a write.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm, state, version and table: equality now rests on the object key alone.
        if (proxyState.getRow$realm().getObjectKey() != aRealmUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
