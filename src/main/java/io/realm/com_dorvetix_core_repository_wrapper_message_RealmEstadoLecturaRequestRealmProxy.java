/*
 * Maps the RealmEstadoLecturaRequest entity onto one Realm table row, using a proxy that reads and
 * writes five columns: an int primary key id, a link to a RealmPendingRequest row, two int ids and
 * a boolean flag. The nested column-info class resolves each column key from the schema by
 * property name, and every accessor reads or writes its column on the row held in proxyState.
 * Static helpers create or update rows from a JSONObject, a streaming JsonReader, unmanaged
 * instances (copyOrUpdate, copy, update) or direct native inserts. createDetachedCopy turns a
 * managed row back into an unmanaged object. The copy and insert paths share a cache keyed by
 * source object, so an object reached twice is written only once and link cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.RealmPendingRequest;
import com.dorvetix.core.repository.wrapper.message.RealmEstadoLecturaRequest;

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
 * Subclasses the model type so a managed object can be returned wherever a
 * RealmEstadoLecturaRequest is expected. Its realmGet$ and realmSet$ methods work on the bound row
 * instead of plain Java fields, so the proxy holds no copy of the data.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy extends RealmEstadoLecturaRequest
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface {

    /**
     * Column keys for the five persisted properties, looked up by name from the file's schema
     * rather than by position. One instance is shared by all proxies of this type in a Realm, and
     * accessors index the row with these keys.
     */
    static final class RealmEstadoLecturaRequestColumnInfo extends ColumnInfo {
        long idColKey;
        long pendingRequestColKey;
        long idConversacionParticipanteColKey;
        long idConversacionColKey;
        long isReadColKey;

        RealmEstadoLecturaRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class is the number of columns registered below (five).
            // Change it together with the addColumnDetails calls when a property is added or
            // removed.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEstadoLecturaRequest");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pendingRequestColKey = addColumnDetails("pendingRequest", "pendingRequest", objectSchemaInfo);
            this.idConversacionParticipanteColKey = addColumnDetails("idConversacionParticipante", "idConversacionParticipante", objectSchemaInfo);
            this.idConversacionColKey = addColumnDetails("idConversacion", "idConversacion", objectSchemaInfo);
            this.isReadColKey = addColumnDetails("isRead", "isRead", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to make a snapshot of an existing column-info instance with the
         * requested mutability; copy(src, this) then fills in every key.
         */
        RealmEstadoLecturaRequestColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmEstadoLecturaRequestColumnInfo(this, mutable);
        }

        /**
         * Every key field must be copied here. A column added to the class but left out of this
         * method would keep the default 0 in copies and point accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmEstadoLecturaRequestColumnInfo src = (RealmEstadoLecturaRequestColumnInfo) rawSrc;
            final RealmEstadoLecturaRequestColumnInfo dst = (RealmEstadoLecturaRequestColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.pendingRequestColKey = src.pendingRequestColKey;
            dst.idConversacionParticipanteColKey = src.idConversacionParticipanteColKey;
            dst.idConversacionColKey = src.idConversacionColKey;
            dst.isReadColKey = src.isReadColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so each
     * caller gets the same schema description of this table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set only by realm$injectObjectContext. Until that runs they
     * are null, and every accessor below would fail on them.
     */
    private RealmEstadoLecturaRequestColumnInfo columnInfo;
    private ProxyState<RealmEstadoLecturaRequest> proxyState;

    /**
     * Relies on realm$injectObjectContext having already filled proxyState from the thread-local
     * object context; this call then ends the construction phase, after which setters write
     * straight to the row and realmSet$id throws.
     */
    com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value policy and excluded fields
     * that the caller placed in the thread-local object context. The early return makes repeated
     * calls harmless: a proxy keeps its first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the caller must have called objectContext.set on this
        // same thread just before constructing the proxy. newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject do this, then clear the context after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmEstadoLecturaRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmEstadoLecturaRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is written when the row is created, by createObjectInternal, OsObjectBuilder
     * or createRowWithPrimaryKey. A value arriving during construction is therefore dropped. Any
     * later call throws, after the validity check, so an existing row's key never changes.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and __rlmConstruction is false
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null link yields null. Otherwise each call builds a new proxy for the linked row, so two
     * calls return distinct Java objects for the same row; compare them with equals rather than
     * ==.
     */
    public RealmPendingRequest realmGet$pendingRequest() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pendingRequestColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmPendingRequest.class, proxyState.getRow$realm().getLink(columnInfo.pendingRequestColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the value is applied only when the context accepts default values and
     * pendingRequest is not excluded. An unmanaged value is first copied into this Realm so a row
     * exists to link to. The final true in setLink marks the write as a default value.
     */
    public void realmSet$pendingRequest(RealmPendingRequest value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries it, so a
            // model default is not written here and then replaced by the JSON value moments later.
            if (proxyState.getExcludeFields$realm().contains("pendingRequest")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pendingRequestColKey);
                return;
            }
            // Rejects a value that is not a valid object of this Realm before its row key is read
            // for the link.
            proxyState.checkValidObject(value);
            Table table = row.getTable();
            final long columnInfoValue = columnInfo.pendingRequestColKey;
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            table.setLink(columnInfoValue, row.getObjectKey(), valueRow.getObjectKey(), true);
            return;
        }

        // Outside construction there is no automatic copyToRealm. The value must already be
        // managed by this Realm, or checkValidObject rejects it. A null value clears the link
        // instead.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pendingRequestColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.pendingRequestColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$idConversacionParticipante() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idConversacionParticipanteColKey);
    }

    /**
     * Same two-phase pattern as the other primitive setters. During construction the write happens
     * only if defaults are accepted, and it goes through the table with the default flag set to
     * true. Afterwards it checks validity and writes directly to the row, which requires an open
     * write transaction.
     */
    public void realmSet$idConversacionParticipante(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idConversacionParticipanteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idConversacionParticipanteColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$idConversacion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idConversacionColKey);
    }

    /**
     * Identical construction-phase handling to realmSet$idConversacionParticipante, for the
     * idConversacion column.
     */
    public void realmSet$idConversacion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idConversacionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idConversacionColKey, value);
    }

    /**
     * Boolean column read; the schema marks it required, so there is no null case to handle.
     */
    public boolean realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReadColKey);
    }

    /**
     * Identical construction-phase handling to the int setters, using setBoolean for the isRead
     * column.
     */
    public void realmSet$isRead(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReadColKey, value);
    }

    /**
     * Describes the table this proxy expects: not embedded, five persisted properties and no
     * computed ones. id is flagged as primary key, and every property except the link is marked
     * required, which is why the JSON readers reject nulls for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmEstadoLecturaRequest", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "pendingRequest", RealmFieldType.OBJECT, "RealmPendingRequest");
        builder.addPersistedProperty(NO_ALIAS, "idConversacionParticipante", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "idConversacion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isRead", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column-key mapping for a concrete schema; the constructor looks up the table by
     * the same name used in createExpectedObjectSchemaInfo.
     */
    public static RealmEstadoLecturaRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmEstadoLecturaRequestColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmEstadoLecturaRequest";
    }

    /**
     * With update set, the code first looks for an existing row whose id matches the JSON and, if
     * found, binds a proxy to it. Otherwise it creates a new row keyed by the JSON id. Example:
     * {"id":7,"isRead":true} with update=true and row 7 present sets only isRead on row 7. If row
     * 7 is absent, a new row 7 is created and its other columns come from construction defaults.
     */
    public static RealmEstadoLecturaRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RealmEstadoLecturaRequest obj = null;
        if (update) {
            Table table = realm.getTable(RealmEstadoLecturaRequest.class);
            RealmEstadoLecturaRequestColumnInfo columnInfo = (RealmEstadoLecturaRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoLecturaRequest.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON null or a missing id leaves rowKey at NO_MATCH, so the code falls through to
            // the creation branch below.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so binding to the existing row cannot
                    // overwrite its stored values with model defaults. The finally block clears
                    // the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(RealmEstadoLecturaRequest.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The exclusion stops the model's default for the link from being written during
            // creation, because the JSON value is applied explicitly afterwards.
            if (json.has("pendingRequest")) {
                excludeFields.add("pendingRequest");
            }
            // The primary key is mandatory in the JSON even when update is false, because the new
            // row must be created with its key in place.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy) realm.createObjectInternal(RealmEstadoLecturaRequest.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy) realm.createObjectInternal(RealmEstadoLecturaRequest.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface) obj;
        if (json.has("pendingRequest")) {
            if (json.isNull("pendingRequest")) {
                objProxy.realmSet$pendingRequest(null);
            } else {
                // The nested object goes through its own proxy with the same update flag, so it is
                // created or upserted before being linked to this row.
                RealmPendingRequest pendingRequestObj = io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pendingRequest"), update);
                objProxy.realmSet$pendingRequest(pendingRequestObj);
            }
        }
        // A key missing from the JSON leaves the column unchanged. An explicit JSON null throws,
        // because the schema marks the column required.
        if (json.has("idConversacionParticipante")) {
            if (json.isNull("idConversacionParticipante")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idConversacionParticipante' to null.");
            } else {
                objProxy.realmSet$idConversacionParticipante((int) json.getInt("idConversacionParticipante"));
            }
        }
        if (json.has("idConversacion")) {
            if (json.isNull("idConversacion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idConversacion' to null.");
            } else {
                objProxy.realmSet$idConversacion((int) json.getInt("idConversacion"));
            }
        }
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                objProxy.realmSet$isRead((boolean) json.getBoolean("isRead"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged instance field by field, then copies the whole object in with
     * copyToRealmOrUpdate. This path therefore always upserts by id, whatever the caller intends.
     * Keys the code does not recognise are skipped.
     */
    public static RealmEstadoLecturaRequest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmEstadoLecturaRequest obj = new RealmEstadoLecturaRequest();
        final com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader's position matches
                    // the value it has just rejected.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("pendingRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pendingRequest(null);
                } else {
                    // Whatever the nested proxy's stream reader returns is stored on the unmanaged
                    // object; it is resolved into a link when copyToRealmOrUpdate processes this
                    // object below.
                    RealmPendingRequest pendingRequestObj = io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pendingRequest(pendingRequestObj);
                }
            } else if (name.equals("idConversacionParticipante")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idConversacionParticipante' to null.");
                } else {
                    objProxy.realmSet$idConversacionParticipante((int) reader.nextInt());
                }
            } else if (name.equals("idConversacion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idConversacion' to null.");
                } else {
                    objProxy.realmSet$idConversacion((int) reader.nextInt());
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                } else {
                    objProxy.realmSet$isRead((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so id may appear at any
        // position among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // If a row with the same id exists its columns are overwritten; otherwise a new row is
        // created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread-local context, constructing the
     * proxy, whose binding reads that context, and clearing the context again. The proxy does not
     * accept default values, so the row's stored data is left as it is. It must run on the thread
     * that owns realm.
     */
    static com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmEstadoLecturaRequest.class), false, Collections.<String>emptyList());
        io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy obj = new io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Resolution order: reject a managed object from another thread; return a live object already
     * in this Realm file unchanged; return an earlier copy from the cache; then, if update is set,
     * reuse a row with the same id. Example: update=true, unmanaged object with id 5 and row 5
     * present goes to update(); with no row 5, or with update=false, it goes to copy().
     */
    public static RealmEstadoLecturaRequest copyOrUpdate(Realm realm, RealmEstadoLecturaRequestColumnInfo columnInfo, RealmEstadoLecturaRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live object from a different Realm file on the same thread is not returned;
            // execution falls through so its values are copied into this Realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmEstadoLecturaRequest) cachedRealmObject;
        }

        RealmEstadoLecturaRequest realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmEstadoLecturaRequest.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = table.findFirstLong(pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy();
                    // The existing row's proxy is cached before update() runs, so a link cycle
                    // leading back to this source object resolves to this row instead of
                    // recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged (or foreign) object. The scalar columns and id go in
     * through OsObjectBuilder in one step, then the link is resolved after the new row is cached,
     * so nested copies can link back to it.
     */
    public static RealmEstadoLecturaRequest copy(Realm realm, RealmEstadoLecturaRequestColumnInfo columnInfo, RealmEstadoLecturaRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmEstadoLecturaRequest) cachedRealmObject;
        }

        com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmEstadoLecturaRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.idConversacionParticipanteColKey, realmObjectSource.realmGet$idConversacionParticipante());
        builder.addInteger(columnInfo.idConversacionColKey, realmObjectSource.realmGet$idConversacion());
        builder.addBoolean(columnInfo.isReadColKey, realmObjectSource.realmGet$isRead());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmPendingRequest pendingRequestObj = realmObjectSource.realmGet$pendingRequest();
        if (pendingRequestObj == null) {
            realmObjectCopy.realmSet$pendingRequest(null);
        } else {
            // If the linked source object was already copied in this operation, its managed
            // counterpart is reused. Otherwise it is copied or upserted through
            // RealmPendingRequest's proxy with the same update flag, cache and import flags.
            RealmPendingRequest cachePendingRequest = (RealmPendingRequest) cache.get(pendingRequestObj);
            if (cachePendingRequest != null) {
                realmObjectCopy.realmSet$pendingRequest(cachePendingRequest);
            } else {
                realmObjectCopy.realmSet$pendingRequest(io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.copyOrUpdate(realm, (io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class), pendingRequestObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Native fast path that writes columns by table pointer without creating proxies, and returns
     * the row key. A live object from the same Realm file is not rewritten; its existing key is
     * returned. A new row is created for the id, and an existing row with that id raises a
     * duplicate-key exception.
     */
    public static long insert(Realm realm, RealmEstadoLecturaRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                String path1 = objProxy.realmGet$proxyState().getRealm$realm().getPath();
                String path2 = realm.getPath();
                if (path1.equals(path2)) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RealmEstadoLecturaRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmEstadoLecturaRequestColumnInfo columnInfo = (RealmEstadoLecturaRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoLecturaRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        Integer object_getIdRealm = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (object_getIdRealm != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id());
        } else {
            // Example: inserting an object with id 3 when row 3 already exists throws here, before
            // any column of that row is touched.
            Table.throwDuplicatePrimaryKeyException(object_getIdRealm);
        }
        // Caching the key before writing the link lets a cycle through pendingRequest find this
        // row instead of inserting it again.
        cache.put(object, rowKey);
        RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$pendingRequest();
        // A null link is left unset, since the row was just created; contrast insertOrUpdate,
        // which must clear an existing link.
        if (pendingRequestObj != null) {
            Long cachependingRequest = cache.get(pendingRequestObj);
            if (cachependingRequest == null) {
                cachependingRequest = io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insert(realm, pendingRequestObj, cache);
            }
            // The nested object is inserted first if it has no row key yet; the final false writes
            // the link as a normal value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, rowKey, cachependingRequest, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionParticipanteColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$idConversacionParticipante(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$idConversacion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$isRead(), false);
        return rowKey;
    }

    /**
     * Batch form of insert that resolves the table, pointer and column info once for the whole
     * iterator. An object already in the cache is skipped, so the same instance appearing twice is
     * written once. Two distinct objects sharing an id still trigger the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmEstadoLecturaRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmEstadoLecturaRequestColumnInfo columnInfo = (RealmEstadoLecturaRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoLecturaRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmEstadoLecturaRequest object = null;
        while (objects.hasNext()) {
            object = (RealmEstadoLecturaRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                        String path1 = objProxy.realmGet$proxyState().getRealm$realm().getPath();
                        String path2 = realm.getPath();
                        if (path1.equals(path2)) {
                            // Live objects of the same Realm file are only recorded with their
                            // existing key, so later links from other inserted objects can point
                            // at them.
                            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                Integer object_getIdRealm = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (object_getIdRealm != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(object_getIdRealm);
                }
                cache.put(object, rowKey);
                RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$pendingRequest();
                if (pendingRequestObj != null) {
                    Long cachependingRequest = cache.get(pendingRequestObj);
                    if (cachependingRequest == null) {
                        cachependingRequest = io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insert(realm, pendingRequestObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, rowKey, cachependingRequest, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionParticipanteColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$idConversacionParticipante(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$idConversacion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$isRead(), false);
            }
        }
    }

    /**
     * Same as insert, except a row with an existing id is reused and overwritten instead of
     * raising an error. Example: row 9 exists and the object has id 9 with isRead false; the row
     * keeps its key, and each column, including the link, is replaced from the object.
     */
    public static long insertOrUpdate(Realm realm, RealmEstadoLecturaRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                String path1 = objProxy.realmGet$proxyState().getRealm$realm().getPath();
                String path2 = realm.getPath();
                if (path1.equals(path2)) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RealmEstadoLecturaRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmEstadoLecturaRequestColumnInfo columnInfo = (RealmEstadoLecturaRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoLecturaRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        Integer object_getIdRealm = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (object_getIdRealm != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id());
        }
        cache.put(object, rowKey);
        RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$pendingRequest();
        if (pendingRequestObj != null) {
            Long cachependingRequest = cache.get(pendingRequestObj);
            if (cachependingRequest == null) {
                // The nested object is upserted as well, so an existing RealmPendingRequest with
                // the same key is updated rather than duplicated.
                cachependingRequest = io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insertOrUpdate(realm, pendingRequestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, rowKey, cachependingRequest, false);
        } else {
            // Clearing is needed here because a reused row may still hold a link from before;
            // leaving it would keep a stale reference.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pendingRequestColKey, rowKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionParticipanteColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$idConversacionParticipante(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$idConversacion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$isRead(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-skip and same-Realm shortcuts as the batch
     * insert; rows whose id already exists are overwritten in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmEstadoLecturaRequest.class);
        long tableNativePtr = table.getNativePtr();
        RealmEstadoLecturaRequestColumnInfo columnInfo = (RealmEstadoLecturaRequestColumnInfo) realm.getSchema().getColumnInfo(RealmEstadoLecturaRequest.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmEstadoLecturaRequest object = null;
        while (objects.hasNext()) {
            object = (RealmEstadoLecturaRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                        String path1 = objProxy.realmGet$proxyState().getRealm$realm().getPath();
                        String path2 = realm.getPath();
                        if (path1.equals(path2)) {
                            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                Integer object_getIdRealm = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (object_getIdRealm != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$id());
                }
                cache.put(object, rowKey);
                RealmPendingRequest pendingRequestObj = ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$pendingRequest();
                if (pendingRequestObj != null) {
                    Long cachependingRequest = cache.get(pendingRequestObj);
                    if (cachependingRequest == null) {
                        cachependingRequest = io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.insertOrUpdate(realm, pendingRequestObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pendingRequestColKey, rowKey, cachependingRequest, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pendingRequestColKey, rowKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionParticipanteColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$idConversacionParticipante(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idConversacionColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$idConversacion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadColKey, rowKey, ((com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface)object).realmGet$isRead(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth; beyond it, or
     * for a null input, null is returned. The cache records the shallowest depth at which each
     * object was copied. A copy reached again at an equal or deeper level is returned as is. One
     * reached at a shallower level is refilled so its links can go deeper.
     */
    public static RealmEstadoLecturaRequest createDetachedCopy(RealmEstadoLecturaRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmEstadoLecturaRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmEstadoLecturaRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example with maxDepth 1: an object first copied at depth 1 gets a null
            // pendingRequest, because its link would be depth 2. If it is later reached at depth
            // 0, minDepth drops to 0 and the fields below are copied again, now including the link
            // at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmEstadoLecturaRequest)cachedObject.object;
            }
            unmanagedObject = (RealmEstadoLecturaRequest) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of pendingRequest
        unmanagedCopy.realmSet$pendingRequest(io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.createDetachedCopy(realmSource.realmGet$pendingRequest(), currentDepth + 1, maxDepth, cache));

        // Deep copy of idConversacionParticipante
        unmanagedCopy.realmSet$idConversacionParticipante(realmSource.realmGet$idConversacionParticipante());

        // Deep copy of idConversacion
        unmanagedCopy.realmSet$idConversacion(realmSource.realmGet$idConversacion());

        // Deep copy of isRead
        unmanagedCopy.realmSet$isRead(realmSource.realmGet$isRead());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, the one bound to realmObject, with every column of newObject in
     * a single builder call. The managed proxy is returned rather than the source, so callers get
     * the live object.
     */
    static RealmEstadoLecturaRequest update(Realm realm, RealmEstadoLecturaRequestColumnInfo columnInfo, RealmEstadoLecturaRequest realmObject, RealmEstadoLecturaRequest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface realmObjectTarget = (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface) realmObject;
        com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmEstadoLecturaRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        RealmPendingRequest pendingRequestObj = realmObjectSource.realmGet$pendingRequest();
        if (pendingRequestObj == null) {
            // addNull clears any link the existing row had when the source object has none.
            builder.addNull(columnInfo.pendingRequestColKey);
        } else {
            RealmPendingRequest cachependingRequest = (RealmPendingRequest) cache.get(pendingRequestObj);
            if (cachependingRequest != null) {
                builder.addObject(columnInfo.pendingRequestColKey, cachependingRequest);
            } else {
                // Nested objects are always upserted here, because update() is reached only on the
                // update path of copyOrUpdate.
                builder.addObject(columnInfo.pendingRequestColKey, io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.copyOrUpdate(realm, (io.realm.com_dorvetix_core_repository_wrapper_RealmPendingRequestRealmProxy.RealmPendingRequestColumnInfo) realm.getSchema().getColumnInfo(RealmPendingRequest.class), pendingRequestObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.idConversacionParticipanteColKey, realmObjectSource.realmGet$idConversacionParticipante());
        builder.addInteger(columnInfo.idConversacionColKey, realmObjectSource.realmGet$idConversacion());
        builder.addBoolean(columnInfo.isReadColKey, realmObjectSource.realmGet$isRead());

        // Commits all the added column values to the existing row in one operation; nothing above
        // writes to the row directly.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An object that is no longer valid, for example deleted or from a closed Realm, gives a fixed
     * text without touching its row. The link is shown only as its type name or null, so printing
     * never recurses into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmEstadoLecturaRequest = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingRequest:");
        stringBuilder.append(realmGet$pendingRequest() != null ? "RealmPendingRequest" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idConversacionParticipante:");
        stringBuilder.append(realmGet$idConversacionParticipante());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idConversacion:");
        stringBuilder.append(realmGet$idConversacion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity (Realm file path, table name, object key), not field values, so two
     * proxies for the same row hash alike. The last step folds the 64-bit key into an int: key 5
     * contributes 5, and a key of 2^32 + 1 contributes 1 ^ 1 = 0.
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
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, with matching frozen state and transaction version. A live proxy and a
     * frozen proxy of one row are therefore unequal, even though their hash codes match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy aRealmEstadoLecturaRequest = (com_dorvetix_core_repository_wrapper_message_RealmEstadoLecturaRequestRealmProxy)o;

        BaseRealm ss = proxyState.getRealm$realm();
        BaseRealm os = aRealmEstadoLecturaRequest.proxyState.getRealm$realm();
        String path1 = ss.getPath();
        String path2 = os.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (ss.isFrozen() != os.isFrozen()) return false;
        if (!ss.sharedRealm.getVersionID().equals(os.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmEstadoLecturaRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmEstadoLecturaRequest.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static final String NO_ALIAS = "";
    /**
     * INTERNAL_CLASS_NAME has to match the table name used in the schema builder, the column-info
     * lookup and getSimpleClassName; change all four together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmEstadoLecturaRequest";
    }
}
