/*
 * Maps the RealmEstadoImportanteRequest model onto one Realm table row: an int primary key id, a
 * link to one RealmPendingRequest, two int columns and one boolean. Instances are proxies whose
 * getters and setters read and write the row held in proxyState, locating columns through keys
 * that the nested ColumnInfo resolves by name from the schema. The static methods are the entry
 * points for building proxies over rows, creating rows from JSON, copying or updating unmanaged
 * objects, bulk-inserting straight into the table and turning managed objects back into detached
 * ones. Each path that reaches a linked RealmPendingRequest hands it to the matching method of
 * RealmPendingRequest's proxy class and passes the same cache along, so an object met twice maps
 * to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.RealmPendingRequest;
import com.dorvetix.core.repository.wrapper.message.RealmEstadoImportanteRequest;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a proxy can stand in for it anywhere, and overrides each
 * realmGet$/realmSet$ accessor so reads and writes go through the row held in proxyState.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy extends RealmEstadoImportanteRequest
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted properties, looked up by property name in
     * the schema. Every proxy of a Realm reads these keys on each access, so they must come from
     * the schema of the table the rows actually live in.
     */
    static final class RealmEstadoImportanteRequestColumnInfo extends ColumnInfo {
        /**
         * Keys are column identifiers taken from the schema, not positions; copy(ColumnInfo,
         * ColumnInfo) must assign every one of these five fields, or a copied instance keeps the
         * field's initial value of 0 instead of the real key.
         */
        long idColKey;
        long pendingRequestColKey;
        long idConversacionColKey;
        long idParticipanteColKey;
        long isImportantColKey;

        RealmEstadoImportanteRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class matches the five addColumnDetails calls below;
            // adding or removing a property means changing both.
            super(5);
            // The class is looked up under the same internal name as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName, so the three strings
            // must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEstadoImportanteRequest");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pendingRequestColKey = addColumnDetails("pendingRequest", "pendingRequest", objectSchemaInfo);
            this.idConversacionColKey = addColumnDetails("idConversacion", "idConversacion", objectSchemaInfo);
            this.idParticipanteColKey = addColumnDetails("idParticipante", "idParticipante", objectSchemaInfo);
            this.isImportantColKey = addColumnDetails("isImportant", "isImportant", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base class copies its own state
         * first, then copy(src, this) copies the five keys of this subtype.
         */
        RealmEstadoImportanteRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmEstadoImportanteRequestColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmEstadoImportanteRequestColumnInfo src = (RealmEstadoImportanteRequestColumnInfo) rawSrc;
            final RealmEstadoImportanteRequestColumnInfo dst = (RealmEstadoImportanteRequestColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.pendingRequestColKey = src.pendingRequestColKey;
            dst.idConversacionColKey = src.idConversacionColKey;
            dst.idParticipanteColKey = src.idParticipanteColKey;
            dst.isImportantColKey = src.isImportantColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is only usable if it was constructed while the thread's object context was
     * set.
     */
    private RealmEstadoImportanteRequestColumnInfo columnInfo;
    private ProxyState<RealmEstadoImportanteRequest> proxyState;

    /**
     * Expects proxyState to be filled by realm$injectObjectContext before this body runs; each
     * factory here sets BaseRealm.objectContext before calling new and clears it afterwards.
     * Marking construction finished ends the phase in which the setters treat writes as default
     * values.
     */
    com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmEstadoImportanteRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmEstadoImportanteRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // Every getter first checks that the Realm is still usable, then reads the row; the column
        // stores a long, narrowed to int on return.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // While the proxy is under construction the key was already fixed when the row was
        // created, so the write is dropped. After construction any write throws, even one that
        // passes the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the most common case where the Realm is in the transaction and the primary
        // key field should not be updated.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmPendingRequest realmGet$pendingRequest() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise a new proxy for the linked row is built on each call,
        // so two calls return distinct objects that are still equal under their equals method.
        if (proxyState.getRow$realm().isNullLink(columnInfo.pendingRequestColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPendingRequest.class, proxyState.getRow$realm().getLink(columnInfo.pendingRequestColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$pendingRequest(RealmPendingRequest value) {
        // The cast means this setter expects the proxy's realm to be a Realm, which it needs for
        // copyToRealm below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction the link is written as a default value: it is skipped when defaults
        // are not accepted or when the field is excluded, as createOrUpdateUsingJsonObject does
        // when the JSON itself carries pendingRequest.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pendingRequest")) {
                return;
            }
            // An unmanaged value is first copied into this Realm so the row has something to link
            // to; a managed value is used as it is and passed to checkValidObject.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pendingRequestColKey);
            } else {
                proxyState.checkValidObject(value);
                final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                // The final true marks this link write as a default value, matching the scalar
                // setters' construction path.
                row.getTable().setLink(columnInfo.pendingRequestColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
            return;
        }

        // Outside construction this is an ordinary write that needs a usable Realm; unlike the
        // construction path, an unmanaged value is not copied here but handed to checkValidObject
        // as it is.
        proxyState.getRealm$realm().checkIfValid();

        // A null value clears the link and leaves the formerly linked RealmPendingRequest row in
        // place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pendingRequestColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.pendingRequestColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$idConversacion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idConversacionColKey);
    }

    @Override
    public void realmSet$idConversacion(int value) {
        // Same two-phase rule as the other scalar setters: during construction the value is a
        // default and is dropped unless defaults are accepted; afterwards it is written straight
        // to the row after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag true, unlike the plain row write in
            // the else branch.
            row.getTable().setLong(columnInfo.idConversacionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idConversacionColKey, value);
        }
    }

    @Override
    public int realmGet$idParticipante() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idParticipanteColKey);
    }

    @Override
    public void realmSet$idParticipante(int value) {
        // Same construction rule as idConversacion: a default is only written when the proxy
        // accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idParticipanteColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idParticipanteColKey, value);
        }
    }

    @Override
    public boolean realmGet$isImportant() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isImportantColKey);
    }

    @Override
    public void realmSet$isImportant(boolean value) {
        // The boolean column follows the same rule: dropped during construction unless defaults
        // are accepted, otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isImportantColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isImportantColKey, value);
        }
    }

    /**
     * Describes the table this class expects: five persisted properties and no computed ones. Per
     * the flag arguments, id is the integer primary key and required, pendingRequest is an object
     * link to RealmPendingRequest that may be null (the getter checks isNullLink), and the other
     * three are required, non-primary scalars.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmEstadoImportanteRequest", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "pendingRequest", RealmFieldType.OBJECT, "RealmPendingRequest");
        builder.addPersistedProperty(NO_ALIAS, "idConversacion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "idParticipante", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isImportant", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single shared instance built at class initialisation, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ColumnInfo on every call by resolving the five column keys from schemaInfo.
     */
    public static RealmEstadoImportanteRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmEstadoImportanteRequestColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmEstadoImportanteRequest";
    }

    /**
     * Exposes the internal table class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmEstadoImportanteRequest";
    }

    /**
     * Creates or updates one row from a JSON object and returns its proxy. With update true and a
     * non-null id that matches a row, it wraps that row; otherwise it creates a row with the JSON
     * id and throws if the key is absent. Only keys present in the JSON are written, so absent
     * fields keep their existing or default values. Example: {"id":7,"isImportant":true} with
     * update true and row 7 present changes only isImportant on row 7.
     */
    @SuppressWarnings("cast")
    public static RealmEstadoImportanteRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Only pendingRequest can land in this list, so its default link is not built when the
        // JSON is about to set it anyway.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmEstadoImportanteRequest.class);
            RealmEstadoImportanteRequestColumnInfo columnInfo = (RealmEstadoImportanteRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoImportanteRequest.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, leaving rowIndex at NO_MATCH so the creation branch
            // below runs.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor and cleared in finally, so a
                // failing constructor does not leave this row in the thread's context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted and no fields are excluded, so constructing the
                    // proxy writes nothing to the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmEstadoImportanteRequest.class), false, Collections.<String> emptyList());
                    obj = new com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row holds the JSON id.
        if (obj == null) {
            if (json.has("pendingRequest")) {
                excludeFields.add("pendingRequest");
            }
            // The id check runs before any row is created, so JSON without the key creates
            // nothing.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id is passed to createObjectInternal as a null primary key.
                obj = (io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy) realm.createObjectInternal(RealmEstadoImportanteRequest.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy) realm.createObjectInternal(RealmEstadoImportanteRequest.class, json.getInt("id"), true, excludeFields);
            }
        }
        // A nested object is created or updated through RealmPendingRequest's proxy with the same
        // update flag and then linked; a JSON null clears the link.
        if (json.has("pendingRequest")) {
            if (json.isNull("pendingRequest")) {
                ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) obj).realmSet$pendingRequest(null);
            } else {
                RealmPendingRequest pendingRequestObj = com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pendingRequest"), update);
                ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) obj).realmSet$pendingRequest(pendingRequestObj);
            }
        }
        // A JSON null for a required scalar throws IllegalArgumentException; any fields handled
        // earlier in this method have already been written by then.
        if (json.has("idConversacion")) {
            if (json.isNull("idConversacion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idConversacion' to null.");
            } else {
                ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) obj).realmSet$idConversacion((int) json.getInt("idConversacion"));
            }
        }
        if (json.has("idParticipante")) {
            if (json.isNull("idParticipante")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idParticipante' to null.");
            } else {
                ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) obj).realmSet$idParticipante((int) json.getInt("idParticipante"));
            }
        }
        if (json.has("isImportant")) {
            if (json.isNull("isImportant")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isImportant' to null.");
            } else {
                ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) obj).realmSet$isImportant((boolean) json.getBoolean("isImportant"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged object, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Any other name is skipped together with its value.
     */
    public static RealmEstadoImportanteRequest createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final RealmEstadoImportanteRequest obj = new RealmEstadoImportanteRequest();
        final com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) obj;
        // Tracks whether id was read, because the int field holds 0 whether or not the key
        // appeared.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is already past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("pendingRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pendingRequest(null);
                } else {
                    // The nested object is consumed from the same reader, leaving it positioned at
                    // the next name of this object.
                    RealmPendingRequest pendingRequestObj = com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pendingRequest(pendingRequestObj);
                }
            } else if (name.equals("idConversacion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idConversacion' to null.");
                } else {
                    objProxy.realmSet$idConversacion((int) reader.nextInt());
                }
            } else if (name.equals("idParticipante")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idParticipante' to null.");
                } else {
                    objProxy.realmSet$idParticipante((int) reader.nextInt());
                }
            } else if (name.equals("isImportant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isImportant' to null.");
                } else {
                    objProxy.realmSet$isImportant((boolean) reader.nextBoolean());
                }
            } else {
                // skipValue skips the whole value, including a nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the position of id among the keys
        // does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with default values off and no excluded fields, clearing
     * the thread's context right after the constructor.
     */
    static com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmEstadoImportanteRequest.class), false, Collections.<String> emptyList());
        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy obj = new com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object carrying the data of object. A non-frozen proxy from a Realm at the
     * same path is returned as it is, and one from another thread throws. With update true and a
     * row holding the same id, that row is overwritten through update; otherwise copy builds a new
     * row. Frozen proxies always take the copy or update route.
     */
    public static RealmEstadoImportanteRequest copyOrUpdate(Realm realm, RealmEstadoImportanteRequestColumnInfo columnInfo, RealmEstadoImportanteRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread is compared before path, so a proxy from another thread throws even when
                // it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one copy operation, so an
        // object reached twice, for example through a cycle of links, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmEstadoImportanteRequest) cachedRealmObject;
        }

        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmEstadoImportanteRequest.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by the source's id; no match turns the call into a plain copy even
            // though update was requested.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy();
                    // Cached before update runs, so links that lead back to this object reuse this
                    // proxy instead of copying again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object: scalars go in first through OsObjectBuilder, then
     * the link is set once the new proxy is already cached.
     */
    public static RealmEstadoImportanteRequest copy(Realm realm, RealmEstadoImportanteRequestColumnInfo columnInfo, RealmEstadoImportanteRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmEstadoImportanteRequest) cachedRealmObject;
        }

        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) newObject;

        Table table = realm.getTable(RealmEstadoImportanteRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.idConversacionColKey, realmObjectSource.realmGet$idConversacion());
        builder.addInteger(columnInfo.idParticipanteColKey, realmObjectSource.realmGet$idParticipante());
        builder.addBoolean(columnInfo.isImportantColKey, realmObjectSource.realmGet$isImportant());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance builds the proxy with construction finished, so the
        // realmSet$pendingRequest calls below are ordinary writes to the new row.
        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other RealmObjects, either directly or through a list
        RealmPendingRequest pendingRequestObj = realmObjectSource.realmGet$pendingRequest();
        // A null source link is written as null; a RealmPendingRequest already in the cache is
        // reused; any other is passed to its proxy's copyOrUpdate with the same update flag, cache
        // and flags.
        if (pendingRequestObj == null) {
            realmObjectCopy.realmSet$pendingRequest(null);
        } else {
            RealmPendingRequest cachependingRequest = (RealmPendingRequest) cache.get(pendingRequestObj);
            if (cachependingRequest != null) {
                realmObjectCopy.realmSet$pendingRequest(cachependingRequest);
            } else {
                realmObjectCopy.realmSet$pendingRequest(com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class), pendingRequestObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object straight into the table without building proxies and returns its object
     * key. A non-frozen proxy of a Realm at the same path just returns its own key. A row that
     * already has this id raises a duplicate primary key exception, so this path only adds rows.
     */
    public static long insert(Realm realm, RealmEstadoImportanteRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmEstadoImportanteRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmEstadoImportanteRequestColumnInfo columnInfo = (RealmEstadoImportanteRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoImportanteRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching before following the link lets a RealmPendingRequest that leads back here find
        // this row instead of inserting it again.
        cache.put(object, rowIndex);

        //Insert in cascade if is necessary for the child item
        RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$pendingRequest();
        // A null link is left unset on the new row; a linked object not yet in the cache is
        // inserted first through its proxy and its key used for the link.
        if (pendingRequestObj != null) {
            Long pendingRequestIndex = cache.get(pendingRequestObj);
            if (pendingRequestIndex == null) {
                pendingRequestIndex =  com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insert(realm, pendingRequestObj, cache);
            }
            // Each native write here passes false as its last argument, unlike the
            // construction-time setters, which pass true for default values.
            Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, rowIndex, pendingRequestIndex, false);
        }


        Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$idConversacion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$idParticipante(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isImportantColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$isImportant(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column keys are fetched once for all objects.
     * Objects already in the cache are skipped, so one object listed twice is inserted once, and
     * non-frozen proxies of a Realm at the same path are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmEstadoImportanteRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmEstadoImportanteRequestColumnInfo columnInfo = (RealmEstadoImportanteRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoImportanteRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmEstadoImportanteRequest object = null;
        while (objects.hasNext()) {
            object = (RealmEstadoImportanteRequest) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single-object insert, an id that already exists throws instead of
                // updating.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            //Insert in cascade if is necessary for the child item
            RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$pendingRequest();
            if (pendingRequestObj != null) {
                Long pendingRequestIndex = cache.get(pendingRequestObj);
                if (pendingRequestIndex == null) {
                    pendingRequestIndex =  com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insert(realm, pendingRequestObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, rowIndex, pendingRequestIndex, false);
            }


            Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$idConversacion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$idParticipante(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isImportantColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$isImportant(), false);
        }
    }

    /**
     * Like insert, but a matching id overwrites that row instead of throwing, and a null
     * pendingRequest clears the link so an older link does not survive. Example: writing id 3 with
     * pendingRequest null over a row 3 that had a link leaves row 3 with no link and with the
     * three scalars replaced.
     */
    public static long insertOrUpdate(Realm realm, RealmEstadoImportanteRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmEstadoImportanteRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmEstadoImportanteRequestColumnInfo columnInfo = (RealmEstadoImportanteRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoImportanteRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        //Update the child items
        RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$pendingRequest();
        if (pendingRequestObj != null) {
            Long pendingRequestIndex = cache.get(pendingRequestObj);
            if (pendingRequestIndex == null) {
                // Linked objects go through their proxy's insertOrUpdate, so their rows are also
                // matched and overwritten rather than only added.
                pendingRequestIndex =  com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insertOrUpdate(realm, pendingRequestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, rowIndex, pendingRequestIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pendingRequestColKey, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$idConversacion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$idParticipante(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isImportantColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$isImportant(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules for cached objects and proxies of
     * this Realm as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmEstadoImportanteRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmEstadoImportanteRequestColumnInfo columnInfo = (RealmEstadoImportanteRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoImportanteRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmEstadoImportanteRequest object = null;
        while (objects.hasNext()) {
            object = (RealmEstadoImportanteRequest) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);

            //Update the child items
            RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) object).realmGet$pendingRequest();
            if (pendingRequestObj != null) {
                Long pendingRequestIndex = cache.get(pendingRequestObj);
                if (pendingRequestIndex == null) {
                    pendingRequestIndex =  com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insertOrUpdate(realm, pendingRequestObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, rowIndex, pendingRequestIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pendingRequestColKey, rowIndex);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$idConversacion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idParticipanteColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$idParticipante(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isImportantColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface)object).realmGet$isImportant(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. The cache maps
     * each managed object to its copy and the lowest depth it was reached at. Example: maxDepth 0
     * copies the four scalars and leaves pendingRequest null, since the nested call runs at depth
     * 1, which is greater than 0, and returns null.
     */
    public static RealmEstadoImportanteRequest createDetachedCopy(RealmEstadoImportanteRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmEstadoImportanteRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmEstadoImportanteRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 2 and met again at depth 1 fails this test,
                // so minDepth becomes 1 and its fields are written again below, letting its links
                // reach one level further.
                return (RealmEstadoImportanteRequest) cachedObject.object;
            }
            unmanagedObject = (RealmEstadoImportanteRequest) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of pendingRequest
        unmanagedCopy.realmSet$pendingRequest(com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createDetachedCopy(realmSource.realmGet$pendingRequest(), currentDepth + 1, maxDepth, cache));

        // Deep copy of idConversacion
        unmanagedCopy.realmSet$idConversacion(realmSource.realmGet$idConversacion());

        // Deep copy of idParticipante
        unmanagedCopy.realmSet$idParticipante(realmSource.realmGet$idParticipante());

        // Deep copy of isImportant
        unmanagedCopy.realmSet$isImportant(realmSource.realmGet$isImportant());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, id included, through one
     * OsObjectBuilder. Links are resolved from the cache or through copyOrUpdate with update
     * forced to true, so linked rows are overwritten by id as well. Returns the same realmObject
     * it was given.
     */
    static RealmEstadoImportanteRequest update(Realm realm, RealmEstadoImportanteRequestColumnInfo columnInfo, RealmEstadoImportanteRequest realmObject, RealmEstadoImportanteRequest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface realmObjectTarget = (com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) realmObject;
        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmEstadoImportanteRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        RealmPendingRequest pendingRequestObj = realmObjectSource.realmGet$pendingRequest();
        if (pendingRequestObj == null) {
            // A null link in the source clears the link on the existing row.
            builder.addNull(columnInfo.pendingRequestColKey);
        } else {
            RealmPendingRequest cachependingRequest = (RealmPendingRequest) cache.get(pendingRequestObj);
            if (cachependingRequest != null) {
                builder.addObject(columnInfo.pendingRequestColKey, cachependingRequest);
            } else {
                builder.addObject(columnInfo.pendingRequestColKey, com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class), pendingRequestObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.idConversacionColKey, realmObjectSource.realmGet$idConversacion());
        builder.addInteger(columnInfo.idParticipanteColKey, realmObjectSource.realmGet$idParticipante());
        builder.addBoolean(columnInfo.isImportantColKey, realmObjectSource.realmGet$isImportant());
        // Applies all collected values to the existing row in one step; nothing is written to it
        // before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints a fixed string instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmEstadoImportanteRequest =
        // proxy[{id:3},{pendingRequest:null},{idConversacion:10},{idParticipante:4},{isImportant:false}].
        StringBuilder stringBuilder = new StringBuilder("RealmEstadoImportanteRequest = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingRequest:");
        // The link is shown only by its type name or null and never expanded, so the output cannot
        // recurse through linked objects.
        stringBuilder.append(realmGet$pendingRequest() != null ? "RealmPendingRequest" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idConversacion:");
        stringBuilder.append(realmGet$idConversacion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idParticipante:");
        stringBuilder.append(realmGet$idParticipante());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isImportant:");
        stringBuilder.append(realmGet$isImportant());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the realm path, table name and object key, so two proxies of one row hash
        // alike; unlike equals, the version and frozen state are not mixed in.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example of the key fold below: key 5 gives 5; key 4294967297, which is 2^32 + 1, XORs
        // high word 1 with low word 1 and gives 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy aRealmEstadoImportanteRequest = (com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmEstadoImportanteRequest.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are unequal, as are two proxies whose Realms
        // are at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmEstadoImportanteRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmEstadoImportanteRequest.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
