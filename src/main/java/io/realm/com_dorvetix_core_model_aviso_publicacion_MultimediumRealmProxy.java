/*
 * Backs the Multimedium model with a Realm row. Each realmGet$ and realmSet$ accessor reads or
 * writes one of seven columns through the shared ProxyState, using column keys that
 * MultimediumColumnInfo resolves from the schema. Static helpers move data the other ways. JSON
 * objects and streams become managed rows. Unmanaged instances are copied in with copy or
 * copyOrUpdate, or written straight to the table with insert and insertOrUpdate.
 * createDetachedCopy pulls a managed row back out as a plain Multimedium. Caches passed in by the
 * caller map each source instance to one row within a batch. A proxy only works after
 * realm$injectObjectContext has filled proxyState and columnInfo from the thread-local object
 * context, which newProxyInstance sets and clears around construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.aviso.publicacion.Multimedium;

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

@SuppressWarnings("all")
public class com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy extends Multimedium
    implements RealmObjectProxy, com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface {

  /**
   * Holds the keys of the seven Multimedium columns, looked up by name once, so the accessors can
   * address cells directly instead of resolving column names on every call.
   */
  static final class MultimediumColumnInfo extends ColumnInfo {
    long IdColKey;
    long TipoColKey;
    long UrlColKey;
    long SmallColKey;
    long MediumColKey;
    long LargeColKey;
    long OrdenColKey;

    /**
     * super(7) sizes the info for exactly the seven columns registered below. Adding a property
     * needs both a new count and a new addColumnDetails call, and each public name here maps to an
     * identical internal name.
     */
    MultimediumColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Multimedium");
      this.IdColKey = addColumnDetails("Id", "Id", objectSchemaInfo);
      this.TipoColKey = addColumnDetails("Tipo", "Tipo", objectSchemaInfo);
      this.UrlColKey = addColumnDetails("Url", "Url", objectSchemaInfo);
      this.SmallColKey = addColumnDetails("Small", "Small", objectSchemaInfo);
      this.MediumColKey = addColumnDetails("Medium", "Medium", objectSchemaInfo);
      this.LargeColKey = addColumnDetails("Large", "Large", objectSchemaInfo);
      this.OrdenColKey = addColumnDetails("Orden", "Orden", objectSchemaInfo);
    }

    /**
     * Clone constructor. The base class copies its own state and the mutability flag, then
     * copy(src, this) duplicates the seven keys into the new instance.
     */
    MultimediumColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Gives callers a mutable or immutable clone without changing this instance.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new MultimediumColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be MultimediumColumnInfo instances or the casts throw
     * ClassCastException. Every key field has to be listed here, or a cloned info would leave that
     * key at 0.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MultimediumColumnInfo src = (MultimediumColumnInfo) rawSrc;
      final MultimediumColumnInfo dst = (MultimediumColumnInfo) rawDst;
      dst.IdColKey = src.IdColKey;
      dst.TipoColKey = src.TipoColKey;
      dst.UrlColKey = src.UrlColKey;
      dst.SmallColKey = src.SmallColKey;
      dst.MediumColKey = src.MediumColKey;
      dst.LargeColKey = src.LargeColKey;
      dst.OrdenColKey = src.OrdenColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * This field and proxyState stay null until realm$injectObjectContext runs, and every accessor
   * dereferences them without a null check.
   */
  private MultimediumColumnInfo columnInfo;
  private ProxyState<Multimedium> proxyState;

  /**
   * Requires proxyState to be set already by realm$injectObjectContext; otherwise this line throws
   * NullPointerException. Marking construction finished moves the setters from the construction
   * path to the normal checked path.
   */
  com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The guard makes injection idempotent. A second call keeps the existing state instead of
    // rebinding to whatever context is current on the thread.
    if (this.proxyState != null) {
      return;
    }
    // Reads the thread-local context that newProxyInstance fills just before constructing a proxy.
    // It must run on that thread while the context is still set.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (MultimediumColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Multimedium>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copies the flag that decides whether writes made during construction are kept. The setters
    // read it while isUnderConstruction is true.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$Id() {
    // Fails before any row access if the owning Realm is no longer valid for use.
    proxyState.getRealm$realm().checkIfValid();
    // Id is a nullable integer column, so a null cell is reported as null before the long value is
    // read.
    if (proxyState.getRow$realm().isNull(columnInfo.IdColKey)) {
      return null;
    }
    // The stored long is narrowed to int by the cast. For example, 2147483648 would come back as
    // -2147483648.
    return (int) proxyState.getRow$realm().getLong(columnInfo.IdColKey);
  }

  @Override
  public void realmSet$Id(Integer value) {
    // During construction, writes skip the validity check and go through the Table with the row's
    // object key. They are dropped entirely when the context did not accept default values. That
    // holds for every proxy that newProxyInstance creates, since it passes false.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.IdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.IdColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction, every write first validates the Realm and then sets the cell through the
    // Row. Null maps to setNull because the column is nullable.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.IdColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.IdColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$Tipo() {
    // Unlike realmGet$Id, there is no isNull check here; whatever getString yields for the cell is
    // returned as is.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TipoColKey);
  }

  @Override
  public void realmSet$Tipo(String value) {
    // Same construction-time rule as realmSet$Id. Writes are discarded unless default values are
    // accepted, and otherwise go to the Table by object key.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.TipoColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.TipoColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // Normal path: validate the Realm, then write through the Row, storing null with setNull.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.TipoColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.TipoColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$Url() {
    // Reads Url the same way as Tipo; only the column key differs.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UrlColKey);
  }

  @Override
  public void realmSet$Url(String value) {
    // Construction-time and normal paths match realmSet$Tipo; only UrlColKey differs.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.UrlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.UrlColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.UrlColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.UrlColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$Small() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SmallColKey);
  }

  @Override
  public void realmSet$Small(String value) {
    // Same two-path write as the other string setters, aimed at SmallColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.SmallColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.SmallColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.SmallColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.SmallColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$Medium() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.MediumColKey);
  }

  @Override
  public void realmSet$Medium(String value) {
    // Same two-path write as the other string setters, aimed at MediumColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.MediumColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.MediumColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.MediumColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.MediumColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$Large() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LargeColKey);
  }

  @Override
  public void realmSet$Large(String value) {
    // Same two-path write as the other string setters, aimed at LargeColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.LargeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.LargeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.LargeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.LargeColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$Orden() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OrdenColKey);
  }

  @Override
  public void realmSet$Orden(String value) {
    // Orden is stored as a string column like the others, so it follows the same construction and
    // normal write paths.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.OrdenColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.OrdenColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.OrdenColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.OrdenColKey, value);
    }
  }

  /**
   * Describes the table this code expects: the class name Multimedium, seven persisted and zero
   * computed properties, one INTEGER column Id and six STRING columns. The names and types must
   * match MultimediumColumnInfo and the accessors. The three false flags leave each property
   * without a primary key, index or required constraint, which is why every setter accepts null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Multimedium", false, 7, 0);
    builder.addPersistedProperty(NO_ALIAS, "Id", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "Tipo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "Url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "Small", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "Medium", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "Large", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "Orden", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the single instance built at class load.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Gives the same name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder.
   */
  public static String getSimpleClassName() {
    return "Multimedium";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Multimedium";
  }

  /**
   * Builds a fresh column info on each call. The keys come from the schemaInfo passed in, which is
   * expected to describe a Multimedium object.
   */
  public static MultimediumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MultimediumColumnInfo(schemaInfo);
  }

  /**
   * Creates a new managed row first, then fills it from json. An absent key leaves its column as
   * created, an explicit JSON null stores null, and any other value is converted with getInt or
   * getString. For example, {"Id":7,"Url":null} sets Id to 7 and Url to null and leaves the other
   * five columns untouched. A value getInt cannot convert throws JSONException after the row
   * already exists.
   */
  public static Multimedium createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    Multimedium obj = realm.createObjectInternal(Multimedium.class, true, excludeFields);
    final com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) obj;
    // has() separates a missing key from a present null. Both checks are needed so that null is
    // written only when the JSON asks for it.
    if (json.has("Id")) {
      if (json.isNull("Id")) {
        objProxy.realmSet$Id(null);
      } else {
        objProxy.realmSet$Id(json.getInt("Id"));
      }
    }
    if (json.has("Tipo")) {
      if (json.isNull("Tipo")) {
        objProxy.realmSet$Tipo(null);
      } else {
        objProxy.realmSet$Tipo(json.getString("Tipo"));
      }
    }
    if (json.has("Url")) {
      if (json.isNull("Url")) {
        objProxy.realmSet$Url(null);
      } else {
        objProxy.realmSet$Url(json.getString("Url"));
      }
    }
    if (json.has("Small")) {
      if (json.isNull("Small")) {
        objProxy.realmSet$Small(null);
      } else {
        objProxy.realmSet$Small(json.getString("Small"));
      }
    }
    if (json.has("Medium")) {
      if (json.isNull("Medium")) {
        objProxy.realmSet$Medium(null);
      } else {
        objProxy.realmSet$Medium(json.getString("Medium"));
      }
    }
    if (json.has("Large")) {
      if (json.isNull("Large")) {
        objProxy.realmSet$Large(null);
      } else {
        objProxy.realmSet$Large(json.getString("Large"));
      }
    }
    if (json.has("Orden")) {
      if (json.isNull("Orden")) {
        objProxy.realmSet$Orden(null);
      } else {
        objProxy.realmSet$Orden(json.getString("Orden"));
      }
    }
    return obj;
  }

  /**
   * Builds an unmanaged Multimedium one token at a time, then copies it into the Realm, so the
   * reader must be positioned at the start of an object. For example,
   * {"Id":null,"Url":"x","Extra":[1,2]} gives Id null and Url "x", skips Extra with its whole
   * array, and leaves the other fields at their unmanaged values.
   */
  public static Multimedium createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    Multimedium obj = new Multimedium();
    final com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface objProxy = (com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("Id")) {
        // A null token must be consumed with skipValue before null is set. Otherwise the reader
        // would stay on the null, and the next nextName call would fail.
        if (reader.peek() != JsonToken.NULL) {
          // nextInt throws if the token is not a number that fits an int, for example 3.5.
          objProxy.realmSet$Id(reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$Id(null);
        }
      } else if (name.equals("Tipo")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$Tipo(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$Tipo(null);
        }
      } else if (name.equals("Url")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$Url(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$Url(null);
        }
      } else if (name.equals("Small")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$Small(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$Small(null);
        }
      } else if (name.equals("Medium")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$Medium(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$Medium(null);
        }
      } else if (name.equals("Large")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$Large(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$Large(null);
        }
      } else if (name.equals("Orden")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$Orden(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$Orden(null);
        }
      } else {
        // Unknown names are skipped together with their whole value, nested structures included,
        // so extra JSON fields are ignored.
        reader.skipValue();
      }
    }
    // endObject needs every member to have been consumed, which the loop ensures by handling or
    // skipping each name.
    reader.endObject();
    // copyToRealm returns a managed copy; the instance built above stays unmanaged.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a new proxy. The thread-local context is set before construction, so
   * realm$injectObjectContext finds this realm, row and column info, with default values refused
   * and no excluded fields. It is cleared afterwards so that no later construction on this thread
   * picks up this row.
   */
  static com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Multimedium.class), false, Collections.<String> emptyList());
    com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy obj = new com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns object unchanged when it is a live proxy of a Realm at the same path. Otherwise it
   * reuses a copy already made in this batch via cache, or makes a new row with copy. Frozen
   * objects skip the shortcut and are handled like unmanaged ones.
   */
  public static Multimedium copyOrUpdate(Realm realm, MultimediumColumnInfo columnInfo,
      Multimedium object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Live objects from another thread's Realm are rejected before the path comparison, even
        // when both Realms use the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A same-thread proxy of a Realm at a different path falls through and is copied into a
        // new row.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source instances to proxies already created in this operation, so a repeated
    // reference returns the earlier copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Multimedium) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding the source's seven values and returns a proxy for it. The cache is
   * checked first and filled afterwards, so a source reached twice in one batch yields a single
   * row.
   */
  public static Multimedium copy(Realm realm, MultimediumColumnInfo columnInfo, Multimedium newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Multimedium) cachedRealmObject;
    }

    final com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface realmObjectSource = (com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) newObject;

    Table table = realm.getTable(Multimedium.class);
    // The builder collects every value and creates the row with all of them at once, applying the
    // import flags passed in.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all fields
    builder.addInteger(columnInfo.IdColKey, realmObjectSource.realmGet$Id());
    // Each string getter may return null, and the builder receives it as is.
    builder.addString(columnInfo.TipoColKey, realmObjectSource.realmGet$Tipo());
    builder.addString(columnInfo.UrlColKey, realmObjectSource.realmGet$Url());
    builder.addString(columnInfo.SmallColKey, realmObjectSource.realmGet$Small());
    builder.addString(columnInfo.MediumColKey, realmObjectSource.realmGet$Medium());
    builder.addString(columnInfo.LargeColKey, realmObjectSource.realmGet$Large());
    builder.addString(columnInfo.OrdenColKey, realmObjectSource.realmGet$Orden());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // The new row is wrapped in a proxy and cached under the source object, so later lookups in
    // this batch return the same proxy.
    com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes object as a new row with low-level Table calls and returns its object key, without
   * building a proxy. A live proxy of a Realm at the same path is not copied; its existing key is
   * returned. Null fields are skipped, so those columns keep whatever the new row holds at
   * creation.
   */
  public static long insert(Realm realm, Multimedium object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Multimedium.class);
    long tableNativePtr = table.getNativePtr();
    MultimediumColumnInfo columnInfo = (MultimediumColumnInfo) realm.getSchema().getColumnInfo(Multimedium.class);
    // The key is cached right after the row is created and before any column is set, so the source
    // already maps to its row while the fields are written.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    // Id is read as Integer and widened with longValue because the native setter takes a long; for
    // example, Id 42 is stored as 42L.
    Number realmGet$Id = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Id();
    if (realmGet$Id != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.IdColKey, objKey, realmGet$Id.longValue(), false);
    }
    String realmGet$Tipo = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Tipo();
    if (realmGet$Tipo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.TipoColKey, objKey, realmGet$Tipo, false);
    }
    String realmGet$Url = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Url();
    if (realmGet$Url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.UrlColKey, objKey, realmGet$Url, false);
    }
    String realmGet$Small = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Small();
    if (realmGet$Small != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SmallColKey, objKey, realmGet$Small, false);
    }
    String realmGet$Medium = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Medium();
    if (realmGet$Medium != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.MediumColKey, objKey, realmGet$Medium, false);
    }
    String realmGet$Large = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Large();
    if (realmGet$Large != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.LargeColKey, objKey, realmGet$Large, false);
    }
    String realmGet$Orden = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Orden();
    if (realmGet$Orden != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.OrdenColKey, objKey, realmGet$Orden, false);
    }
    return objKey;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are looked up once for the
   * whole iterator. Objects already in cache are skipped, which also removes duplicates in the
   * batch, and live same-path proxies only record their existing key. No keys are returned;
   * callers read them from cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Multimedium.class);
    long tableNativePtr = table.getNativePtr();
    MultimediumColumnInfo columnInfo = (MultimediumColumnInfo) realm.getSchema().getColumnInfo(Multimedium.class);
    Multimedium object = null;
    while (objects.hasNext()) {
      object = (Multimedium) objects.next();
      // Checking the cache first means an object seen earlier, in this call or an earlier one
      // sharing the map, gets no second row.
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
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Number realmGet$Id = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Id();
      if (realmGet$Id != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.IdColKey, objKey, realmGet$Id.longValue(), false);
      }
      String realmGet$Tipo = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Tipo();
      if (realmGet$Tipo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.TipoColKey, objKey, realmGet$Tipo, false);
      }
      String realmGet$Url = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Url();
      if (realmGet$Url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.UrlColKey, objKey, realmGet$Url, false);
      }
      String realmGet$Small = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Small();
      if (realmGet$Small != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.SmallColKey, objKey, realmGet$Small, false);
      }
      String realmGet$Medium = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Medium();
      if (realmGet$Medium != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.MediumColKey, objKey, realmGet$Medium, false);
      }
      String realmGet$Large = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Large();
      if (realmGet$Large != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.LargeColKey, objKey, realmGet$Large, false);
      }
      String realmGet$Orden = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Orden();
      if (realmGet$Orden != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.OrdenColKey, objKey, realmGet$Orden, false);
      }
    }
  }

  /**
   * Unlike insert, a null field is written explicitly with nativeSetNull, so every column gets
   * either the value or null. When object is not a same-path proxy, a new row is made with
   * createRow, and no existing row is searched for.
   */
  public static long insertOrUpdate(Realm realm, Multimedium object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Multimedium.class);
    long tableNativePtr = table.getNativePtr();
    MultimediumColumnInfo columnInfo = (MultimediumColumnInfo) realm.getSchema().getColumnInfo(Multimedium.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Number realmGet$Id = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Id();
    if (realmGet$Id != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.IdColKey, objKey, realmGet$Id.longValue(), false);
    } else {
      // An explicit null here keeps every column's state decided by the source object rather than
      // by the new row's initial contents.
      Table.nativeSetNull(tableNativePtr, columnInfo.IdColKey, objKey, false);
    }
    String realmGet$Tipo = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Tipo();
    if (realmGet$Tipo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.TipoColKey, objKey, realmGet$Tipo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.TipoColKey, objKey, false);
    }
    String realmGet$Url = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Url();
    if (realmGet$Url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.UrlColKey, objKey, realmGet$Url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.UrlColKey, objKey, false);
    }
    String realmGet$Small = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Small();
    if (realmGet$Small != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SmallColKey, objKey, realmGet$Small, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.SmallColKey, objKey, false);
    }
    String realmGet$Medium = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Medium();
    if (realmGet$Medium != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.MediumColKey, objKey, realmGet$Medium, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.MediumColKey, objKey, false);
    }
    String realmGet$Large = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Large();
    if (realmGet$Large != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.LargeColKey, objKey, realmGet$Large, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.LargeColKey, objKey, false);
    }
    String realmGet$Orden = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Orden();
    if (realmGet$Orden != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.OrdenColKey, objKey, realmGet$Orden, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.OrdenColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache rules as the batch insert. Cached objects
   * are skipped, same-path proxies record their existing key, and everything else gets a new row
   * with nulls written explicitly.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Multimedium.class);
    long tableNativePtr = table.getNativePtr();
    MultimediumColumnInfo columnInfo = (MultimediumColumnInfo) realm.getSchema().getColumnInfo(Multimedium.class);
    Multimedium object = null;
    while (objects.hasNext()) {
      object = (Multimedium) objects.next();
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
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Number realmGet$Id = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Id();
      if (realmGet$Id != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.IdColKey, objKey, realmGet$Id.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.IdColKey, objKey, false);
      }
      String realmGet$Tipo = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Tipo();
      if (realmGet$Tipo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.TipoColKey, objKey, realmGet$Tipo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.TipoColKey, objKey, false);
      }
      String realmGet$Url = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Url();
      if (realmGet$Url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.UrlColKey, objKey, realmGet$Url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.UrlColKey, objKey, false);
      }
      String realmGet$Small = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Small();
      if (realmGet$Small != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.SmallColKey, objKey, realmGet$Small, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.SmallColKey, objKey, false);
      }
      String realmGet$Medium = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Medium();
      if (realmGet$Medium != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.MediumColKey, objKey, realmGet$Medium, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.MediumColKey, objKey, false);
      }
      String realmGet$Large = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Large();
      if (realmGet$Large != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.LargeColKey, objKey, realmGet$Large, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.LargeColKey, objKey, false);
      }
      String realmGet$Orden = ((com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) object).realmGet$Orden();
      if (realmGet$Orden != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.OrdenColKey, objKey, realmGet$Orden, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.OrdenColKey, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged Multimedium from a managed one. Cache entries track the shallowest depth
   * at which each source was copied, and a depth past maxDepth or a null source yields null. For
   * example, with maxDepth 2, depth 3 returns null. A source cached at depth 2 and met again at
   * depth 2 returns the cached copy. Met at depth 1, it reuses the same copy, lowers minDepth to 1
   * and refills the fields.
   */
  public static Multimedium createDetachedCopy(Multimedium realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Multimedium unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Multimedium();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Multimedium) cachedObject.object;
      }
      unmanagedObject = (Multimedium) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) unmanagedObject;
    com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface realmSource = (com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface) realmObject;
    // realmObject must be a proxy here or this cast throws ClassCastException.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of Id
    unmanagedCopy.realmSet$Id(realmSource.realmGet$Id());

    // Deep copy of Tipo
    unmanagedCopy.realmSet$Tipo(realmSource.realmGet$Tipo());

    // Deep copy of Url
    unmanagedCopy.realmSet$Url(realmSource.realmGet$Url());

    // Deep copy of Small
    unmanagedCopy.realmSet$Small(realmSource.realmGet$Small());

    // Deep copy of Medium
    unmanagedCopy.realmSet$Medium(realmSource.realmGet$Medium());

    // Deep copy of Large
    unmanagedCopy.realmSet$Large(realmSource.realmGet$Large());

    // Deep copy of Orden
    unmanagedCopy.realmSet$Orden(realmSource.realmGet$Orden());

    // All seven fields are plain values copied directly, so the returned object holds no link to
    // the Realm.
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the Realm path, table name and object key. equals requires these three to match, so
    // equal proxies always hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    // Starting from 17, each part is mixed in as 31 * result + part. With a null path, a null
    // table name and key 5, the steps give 527, then 16337, then 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its high half into the low half. For example, key
    // 4294967297 has high half 1 and low half 1, so the int part becomes 0.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means only another instance of this proxy class can be equal; an
    // unmanaged Multimedium never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy aMultimedium = (com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxy)o;

    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aMultimedium.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Null-tolerant path comparison: two null paths count as equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Proxies from a frozen Realm and a live Realm differ even for the same row. So do proxies
    // reading different versions of the data.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMultimedium.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The object key decides last, once the Realm, frozen state, version and table all match.
    if (proxyState.getRow$realm().getObjectKey() != aMultimedium.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

}
