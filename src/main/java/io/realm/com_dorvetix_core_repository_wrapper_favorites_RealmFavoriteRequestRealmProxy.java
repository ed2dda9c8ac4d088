/*
 * Maps the RealmFavoriteRequest model onto a Realm table that has an int primary key avisoId and
 * one link, realmHttpRequest, to a RealmHttpRequest row. Managed instances read and write their
 * row through proxyState and columnInfo. realm$injectObjectContext fills these from the
 * thread-local BaseRealm.objectContext, which callers set before constructing a proxy and clear
 * afterwards. The static helpers build the schema and column keys and move data in from JSON,
 * unmanaged objects or iterators, passing the linked object to the RealmHttpRequest proxy's
 * matching helper. Caches keyed by source object let a repeated or circular object reuse the
 * result of its first visit instead of being written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy extends com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface {

  /**
   * Holds the native column keys for the two persisted fields, looked up once per schema so
   * getters and setters can reach columns without name lookups.
   */
  static final class RealmFavoriteRequestColumnInfo extends ColumnInfo {
    long avisoIdColKey;
    long realmHttpRequestColKey;

    RealmFavoriteRequestColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      // The schema must contain RealmFavoriteRequest; its object info supplies the keys for the
      // named columns below.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFavoriteRequest");
      // Java field name and internal column name are the same here, so both arguments are avisoId;
      // the returned key is what every row access in this class uses.
      this.avisoIdColKey = addColumnDetails("avisoId", "avisoId", objectSchemaInfo);
      this.realmHttpRequestColKey = addColumnDetails("realmHttpRequest", "realmHttpRequest", objectSchemaInfo);
    }

    RealmFavoriteRequestColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // The superclass constructor handles the mutable flag, while copy(src, this) moves the two
      // column keys this subclass adds.
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RealmFavoriteRequestColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmFavoriteRequestColumnInfo src = (RealmFavoriteRequestColumnInfo) rawSrc;
      final RealmFavoriteRequestColumnInfo dst = (RealmFavoriteRequestColumnInfo) rawDst;
      dst.avisoIdColKey = src.avisoIdColKey;
      dst.realmHttpRequestColKey = src.realmHttpRequestColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor below
   * dereferences them without checks.
   */
  private RealmFavoriteRequestColumnInfo columnInfo;
  private ProxyState<com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest> proxyState;

  com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy() {
    // proxyState is read here, so it must already be filled in before this body runs, from the
    // thread's object context that each creating method below sets around new; once construction
    // is marked finished, the setters take their managed paths.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early when already injected keeps a second call from swapping the row or realm
    // under a live proxy.
    if (this.proxyState != null) {
      return;
    }

    // The thread-local context carries the realm, row, column info, default-value flag and
    // excluded fields set by the caller just before new; reading it here is how the proxy learns
    // which row it stands for.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmFavoriteRequestColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The default-value flag and excluded fields matter only to realmSet$realmHttpRequest, which
    // consults them only while construction is still in progress.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public int realmGet$avisoId() {
    // checkIfValid makes a proxy whose realm is closed or used from the wrong thread throw before
    // any native read.
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a 64-bit integer and the cast narrows it to the int field type, so a
    // stored value outside the int range would wrap.
    return (int) proxyState.getRow$realm().getLong(columnInfo.avisoIdColKey);
  }

  @Override
  public void realmSet$avisoId(int value) {
    // During construction this call is silently ignored; the key value comes from the row the
    // proxy was created for.
    if (proxyState.isUnderConstruction()) {
      return;
    }

    // This is a primary key field and can only be changed before object is managed
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'avisoId' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public com.dorvetix.core.repository.wrapper.RealmHttpRequest realmGet$realmHttpRequest() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link yields null rather than a proxy for a missing row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.realmHttpRequestColKey)) {
      return null;
    }
    // Builds a managed RealmHttpRequest proxy for the linked object key; false and the empty list
    // mean no default values and no excluded fields, as in newProxyInstance.
    return (com.dorvetix.core.repository.wrapper.RealmHttpRequest) proxyState.getRealm$realm().get(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class, proxyState.getRow$realm().getLink(columnInfo.realmHttpRequestColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$realmHttpRequest(com.dorvetix.core.repository.wrapper.RealmHttpRequest value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    // Under construction, this setter acts only when default values are accepted and the field is
    // not excluded; createOrUpdateUsingJsonObject excludes realmHttpRequest when the JSON carries
    // it, so the JSON value, set after creation, replaces any default.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("realmHttpRequest")) {
        return;
      }
      // An unmanaged default value is first copied into this realm, because the link can only
      // store the object key of a managed row.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.realmHttpRequestColKey);
        return;
      }
      proxyState.checkValidObject(value);
      // Writes through the table using this row's object key and the target's object key.
      row.getTable().setLink(columnInfo.realmHttpRequestColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    // Normal path for a managed, fully constructed object: checkValidObject rejects a target it
    // cannot link before the target's key is stored.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.realmHttpRequestColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.realmHttpRequestColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the class as not embedded, with 2 persisted and 0 computed properties; the counts
    // must match the add calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmFavoriteRequest", false, 2, 0);
    // avisoId is an integer column that is the primary key, not separately indexed, and required.
    builder.addPersistedProperty(NO_ALIAS, "avisoId", RealmFieldType.INTEGER, true, false, true);
    // A single-object link column pointing at RealmHttpRequest rows.
    builder.addPersistedLinkProperty(NO_ALIAS, "realmHttpRequest", RealmFieldType.OBJECT, "RealmHttpRequest");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called per opened schema; the keys come from that schema, not from expectedObjectSchemaInfo.
   */
  public static RealmFavoriteRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmFavoriteRequestColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "RealmFavoriteRequest";
  }

  /**
   * When update is true, an existing row with the JSON key is wrapped in a proxy and modified in
   * place; otherwise, or when no row matches, a new object is created with the key from the JSON.
   * Example: update true and {avisoId: 7} with a row 7 present reuses that row, and with no row 7
   * a new row keyed 7 is created.
   */
  public static com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
      final RealmFavoriteRequestColumnInfo columnInfo = (RealmFavoriteRequestColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
      long pkColumnKey = columnInfo.avisoIdColKey;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is true both for a missing key and for JSON null, so either case skips
      // the lookup and falls through to creation, where a missing avisoId throws.
      if (!json.isNull("avisoId")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("avisoId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is set before new so realm$injectObjectContext binds the proxy to the
          // found row, and finally clears it even if construction throws, so no later proxy picks
          // up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Excluding the link during creation keeps any model default from being written; the JSON
      // value is applied afterwards.
      if (json.has("realmHttpRequest")) {
        excludeFields.add("realmHttpRequest");
      }
      if (json.has("avisoId")) {
        if (json.isNull("avisoId")) {
          obj = (io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy) realm.createObjectInternal(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class, null, true, excludeFields);
        } else {
          // getInt needs a value convertible to int; a non-numeric avisoId makes it throw
          // JSONException.
          obj = (io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy) realm.createObjectInternal(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class, json.getInt("avisoId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'avisoId'.");
      }
    }

    final com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) obj;
    if (json.has("realmHttpRequest")) {
      if (json.isNull("realmHttpRequest")) {
        objProxy.realmSet$realmHttpRequest(null);
      } else {
        // The nested object goes through the same create-or-update logic with the same update
        // flag, and the result is then linked.
        com.dorvetix.core.repository.wrapper.RealmHttpRequest realmHttpRequestObj = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmHttpRequest"), update);
        objProxy.realmSet$realmHttpRequest(realmHttpRequestObj);
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged instance, then hands it to
   * copyToRealmOrUpdate, so an existing row with the same avisoId is updated rather than
   * duplicated. Unknown names are skipped; a null avisoId throws at once, while a missing one
   * throws only after the whole object has been read.
   */
  @SuppressWarnings("cast")
  public static com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    final com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest obj = new com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest();
    final com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("avisoId")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing so the reader is left past the value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'avisoId' to null.");
        } else {
          // obj is a plain new model instance, not this proxy class, so the guarded primary-key
          // setter above is not the one called.
          objProxy.realmSet$avisoId((int) reader.nextInt());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("realmHttpRequest")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$realmHttpRequest(null);
        } else {
          // The nested object is parsed in the same pass and stays unmanaged until
          // copyToRealmOrUpdate copies it along with its parent through copy.
          objProxy.realmSet$realmHttpRequest(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createUsingJsonStream(realm, reader));
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'avisoId'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps a row that already exists in a proxy of this class; the context must be set before new
   * and cleared after so no other construction reuses it.
   */
  static io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class), false, Collections.<String> emptyList());
    io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy obj = new io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself when it is a live managed proxy of a realm at the same path, and
   * rejects one owned by a realm on another thread. Otherwise it updates the row with the same
   * avisoId when update is true and that key exists, or creates a new row through copy. Frozen
   * objects skip the shortcut and are copied like unmanaged ones.
   */
  public static com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest copyOrUpdate(Realm realm,
      RealmFavoriteRequestColumnInfo columnInfo, com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // For the whole copy operation the cache maps source objects to their managed copies, so an
    // object reached twice, for example through circular links, ends up as one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest) cachedRealmObject;
    }

    com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
      long pkColumnKey = columnInfo.avisoIdColKey;
      long rowIndex = table.findFirstLong(pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId());
      if (rowIndex == Table.NO_MATCH) {
        // With no row for this key, the method falls back to copy, which creates one; update is
        // still passed on so linked objects can be updated.
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy();
          // Caching before update recurses into the link lets any path back to this object resolve
          // to the found row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding only the primary key, wraps it in a proxy and caches it before the
   * link is resolved. The linked RealmHttpRequest is taken from the cache when it was already
   * copied, and is otherwise copied or updated recursively with the same flags.
   */
  public static com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest copy(Realm realm, RealmFavoriteRequestColumnInfo columnInfo,
      com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest) cachedRealmObject;
    }

    com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) newObject;

    Table table = realm.getTable(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    // The builder collects values column by column and writes them to the table in one call; flags
    // are passed through to it.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.avisoIdColKey, realmObjectSource.realmGet$avisoId());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    com.dorvetix.core.repository.wrapper.RealmHttpRequest realmHttpRequestObj = realmObjectSource.realmGet$realmHttpRequest();
    if (realmHttpRequestObj == null) {
      // Because construction has finished, this takes the managed path and stores an empty link on
      // the new row.
      realmObjectCopy.realmSet$realmHttpRequest(null);
    } else {
      com.dorvetix.core.repository.wrapper.RealmHttpRequest cachedrealmHttpRequest = (com.dorvetix.core.repository.wrapper.RealmHttpRequest) cache.get(realmHttpRequestObj);
      if (cachedrealmHttpRequest != null) {
        realmObjectCopy.realmSet$realmHttpRequest(cachedrealmHttpRequest);
      } else {
        realmObjectCopy.realmSet$realmHttpRequest(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.RealmHttpRequestColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class), realmHttpRequestObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes an object straight into the table without building proxies and returns its object key;
   * an object already managed by a realm at the same path just returns its existing key. Unlike
   * insertOrUpdate, a row that already has the same avisoId raises a duplicate primary key
   * exception, and a null link is left untouched on the new row.
   */
  public static long insert(Realm realm, com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    long tableNativePtr = table.getNativePtr();
    RealmFavoriteRequestColumnInfo columnInfo = (RealmFavoriteRequestColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    long pkColumnKey = columnInfo.avisoIdColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Caching the key before the link is written lets any later visit of this object in the same
    // operation reuse the row instead of inserting it again.
    cache.put(object, rowIndex);
    com.dorvetix.core.repository.wrapper.RealmHttpRequest realmHttpRequestObj = ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$realmHttpRequest();
    if (realmHttpRequestObj != null) {
      Long cacherealmHttpRequest = cache.get(realmHttpRequestObj);
      if (cacherealmHttpRequest == null) {
        // A linked object not yet inserted is inserted by its own proxy class, sharing this cache,
        // and its returned key becomes the link target.
        cacherealmHttpRequest = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insert(realm, realmHttpRequestObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex, cacherealmHttpRequest, false);
    }
    return rowIndex;
  }

  /**
   * Applies the single-object insert steps to each object, but fetches the table and column keys
   * once for the whole iterator. A duplicate avisoId, including two unmanaged objects with the
   * same key in one batch, throws and stops the loop, leaving the objects before it written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    long tableNativePtr = table.getNativePtr();
    RealmFavoriteRequestColumnInfo columnInfo = (RealmFavoriteRequestColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    long pkColumnKey = columnInfo.avisoIdColKey;
    com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest object = null;
    while (objects.hasNext()) {
      object = (com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest) objects.next();
      // Objects already handled, earlier in this batch or as the link of an earlier object, are
      // skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object of this realm is not written again; only its existing key is recorded
          // for later link lookups.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId());
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      com.dorvetix.core.repository.wrapper.RealmHttpRequest realmHttpRequestObj = ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$realmHttpRequest();
      if (realmHttpRequestObj != null) {
        Long cacherealmHttpRequest = cache.get(realmHttpRequestObj);
        if (cacherealmHttpRequest == null) {
          cacherealmHttpRequest = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insert(realm, realmHttpRequestObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex, cacherealmHttpRequest, false);
      }
    }
  }

  /**
   * Like insert, but a row with the same avisoId is reused and overwritten instead of raising, and
   * a null link is actively cleared so the stored row mirrors the object. Example: calling it for
   * avisoId 5 first with a link and then without leaves row 5 with an empty link.
   */
  public static long insertOrUpdate(Realm realm, com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    long tableNativePtr = table.getNativePtr();
    RealmFavoriteRequestColumnInfo columnInfo = (RealmFavoriteRequestColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    long pkColumnKey = columnInfo.avisoIdColKey;
    long rowIndex = Table.NO_MATCH;
    if (Integer.valueOf(((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId()) != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId());
    }
    cache.put(object, rowIndex);
    com.dorvetix.core.repository.wrapper.RealmHttpRequest realmHttpRequestObj = ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$realmHttpRequest();
    if (realmHttpRequestObj != null) {
      Long cacherealmHttpRequest = cache.get(realmHttpRequestObj);
      if (cacherealmHttpRequest == null) {
        // Linked objects are also inserted or updated, so their rows follow the same overwrite
        // rule.
        cacherealmHttpRequest = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insertOrUpdate(realm, realmHttpRequestObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex, cacherealmHttpRequest, false);
    } else {
      // Clearing matters for a reused row whose earlier link must not survive; a newly created row
      // gets the same call.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate that looks up the table and column keys once, with the same skip
   * rules as the batch insert. Two unmanaged objects with the same avisoId in one batch resolve to
   * one row, and the later object's link is the one left in place.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    long tableNativePtr = table.getNativePtr();
    RealmFavoriteRequestColumnInfo columnInfo = (RealmFavoriteRequestColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    long pkColumnKey = columnInfo.avisoIdColKey;
    com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest object = null;
    while (objects.hasNext()) {
      object = (com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      if (Integer.valueOf(((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId()) != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$avisoId());
      }
      cache.put(object, rowIndex);
      com.dorvetix.core.repository.wrapper.RealmHttpRequest realmHttpRequestObj = ((com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) object).realmGet$realmHttpRequest();
      if (realmHttpRequestObj != null) {
        Long cacherealmHttpRequest = cache.get(realmHttpRequestObj);
        if (cacherealmHttpRequest == null) {
          cacherealmHttpRequest = com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.insertOrUpdate(realm, realmHttpRequestObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex, cacherealmHttpRequest, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.realmHttpRequestColKey, rowIndex);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links until maxDepth; past that depth,
   * or for null input, it returns null. The cache records each copy with the smallest depth it was
   * reached at. A revisit at the same or a deeper level returns the existing copy, while a
   * shallower one refills it so its link can be followed further. Example: first reached at depth
   * 2 and later at depth 1, the same instance is refilled and its minDepth becomes 1.
   */
  public static com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest createDetachedCopy(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest) cachedObject.object;
      }
      unmanagedObject = (com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) unmanagedObject;
    com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The copy is a plain model instance, not this proxy class, so the guarded primary-key setter
    // does not apply to it.
    unmanagedCopy.realmSet$avisoId(realmSource.realmGet$avisoId());

    // Deep copy of realmHttpRequest
    unmanagedCopy.realmSet$realmHttpRequest(com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.createDetachedCopy(realmSource.realmGet$realmHttpRequest(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Rewrites an existing managed row from newObject in one builder write. The link is set, cleared
   * when null, or resolved through the cache or a recursive copyOrUpdate with update true. The
   * returned object is the same managed proxy passed in.
   */
  static com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest update(Realm realm, RealmFavoriteRequestColumnInfo columnInfo,
      com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest realmObject, com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface realmObjectTarget = (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) realmObject;
    com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface) newObject;
    Table table = realm.getTable(com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // In copyOrUpdate the row was found by this same value, so the key column does not change.
    builder.addInteger(columnInfo.avisoIdColKey, realmObjectSource.realmGet$avisoId());
    com.dorvetix.core.repository.wrapper.RealmHttpRequest realmHttpRequestObj = realmObjectSource.realmGet$realmHttpRequest();
    if (realmHttpRequestObj == null) {
      builder.addNull(columnInfo.realmHttpRequestColKey);
    } else {
      com.dorvetix.core.repository.wrapper.RealmHttpRequest cachedrealmHttpRequest = (com.dorvetix.core.repository.wrapper.RealmHttpRequest) cache.get(realmHttpRequestObj);
      if (cachedrealmHttpRequest != null) {
        builder.addObject(columnInfo.realmHttpRequestColKey, cachedrealmHttpRequest);
      } else {
        builder.addObject(columnInfo.realmHttpRequestColKey, com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_RealmHttpRequestRealmProxy.RealmHttpRequestColumnInfo) realm.getSchema().getColumnInfo(com.dorvetix.core.repository.wrapper.RealmHttpRequest.class), realmHttpRequestObj, true, cache, flags));
      }
    }
    // Commits all collected values to the existing row in a single call, after the linked object
    // has been resolved.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * An invalid proxy prints a fixed text instead of throwing; the linked object prints as its type
   * name or null, and its contents are not printed.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmFavoriteRequest = proxy[");
    stringBuilder.append("{avisoId:");
    stringBuilder.append(realmGet$avisoId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{realmHttpRequest:");
    stringBuilder.append(realmGet$realmHttpRequest() != null ? "RealmHttpRequest" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the realm path, table name and object key with the usual 31 multiplier, so it
   * identifies a row, not field values. objKey ^ (objKey >>> 32) folds the 64-bit key into an int.
   * Objects that equals accepts share all three parts and so get the same hash.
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

  /**
   * Two proxies are equal only when they point at the same object key in the same table of a realm
   * at the same path, are both frozen or both live, and their shared realms are at the same
   * version; field values are never compared. So the same row read through a frozen realm and a
   * live one is not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy aRealmFavoriteRequest = (com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxy)o;
    BaseRealm otherRealm = aRealmFavoriteRequest.proxyState.getRealm$realm();
    String path1 = proxyState.getRealm$realm().getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (otherRealm.isFrozen() ^ proxyState.getRealm$realm().isFrozen()) return false;
    // Two views of one row at different versions count as unequal, for example when only one
    // instance has advanced to a newer version.
    if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmFavoriteRequest.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
    return proxyState.getRow$realm().getObjectKey() == aRealmFavoriteRequest.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Exposes the internal class name as a constant, the same name getSimpleClassName returns and
   * the schema builder registers.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RealmFavoriteRequest";
  }
}
