/*
 * Binds the RealmTableroFavorito model to a Realm table row with thirteen columns: an int primary
 * key id, seven nullable strings, two required int counts and three link lists. Proxies read and
 * write that row through ProxyState and the keys in RealmTableroFavoritoColumnInfo, which
 * realm$injectObjectContext takes from the thread-local BaseRealm.objectContext; callers set that
 * context just before constructing a proxy and clear it right after. Static methods bring data in
 * (JSON import, copyOrUpdate/copy/update, insert/insertOrUpdate) or out (createDetachedCopy). The
 * recursive paths share a cache map, so an object reached twice, even through a cycle, maps to a
 * single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;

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
 * Each getter and setter resolves its column through columnInfo and acts on the row held by
 * proxyState. Scalar values are never stored in Java fields. Only the three list wrappers are kept
 * on the instance, as lazily built caches.
 */
@SuppressWarnings("all")
public class com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy extends RealmTableroFavorito
    implements RealmObjectProxy, com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface {
/**
 * Copies realm, row, column info, the default-value flag and the excluded fields from the
 * thread-local context into a new ProxyState. If proxyState is already set it returns at once, so
 * a second call cannot rebind the proxy to another row. The constructor calls
 * proxyState.setConstructionFinished(), so this method must have run before the constructor body.
 * Otherwise that call fails with a NullPointerException.
 */
@Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context holds useful values only between objectContext.set(...) and
    // objectContext.clear() in a caller such as newProxyInstance, copyOrUpdate or
    // createOrUpdateUsingJsonObject. Outside that window the fields read here do not describe the
    // row being wrapped.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmTableroFavoritoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmTableroFavorito>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // While the proxy is still under construction, each setter returns without writing unless this
    // flag is true. Every caller in this class passes false when wrapping an existing row, so
    // setter calls made during construction cannot overwrite stored values.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Holds one column key per persisted property. The keys are looked up by property name in the
   * live schema, so a getter or setter never needs to search for a column by name.
   */
  static final class RealmTableroFavoritoColumnInfo extends ColumnInfo {
    long idColKey;
    long nameColKey;
    long descriptionColKey;
    long urlIconColKey;
    long typeColKey;
    long privilegeColKey;
    long invitationStatusColKey;
    long pendingMembersCountColKey;
    long rejectedMembersCountColKey;
    long invitadorPorColKey;
    long integrantesColKey;
    long integrantesListColKey;
    long avisosColKey;

    /**
     * The 13 passed to super matches the thirteen addColumnDetails calls below and the thirteen
     * properties in createExpectedObjectSchemaInfo. Adding a field means updating that count,
     * adding a key field, a lookup here and a line in copy(ColumnInfo, ColumnInfo).
     */
    RealmTableroFavoritoColumnInfo(OsSchemaInfo schemaInfo) {
      super(13);
      // Each lookup below needs the schema to contain the class "RealmTableroFavorito" with
      // properties of these exact names. The same string is used as the first and second argument
      // of each call.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTableroFavorito");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.urlIconColKey = addColumnDetails("urlIcon", "urlIcon", objectSchemaInfo);
      this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
      this.privilegeColKey = addColumnDetails("privilege", "privilege", objectSchemaInfo);
      this.invitationStatusColKey = addColumnDetails("invitationStatus", "invitationStatus", objectSchemaInfo);
      this.pendingMembersCountColKey = addColumnDetails("pendingMembersCount", "pendingMembersCount", objectSchemaInfo);
      this.rejectedMembersCountColKey = addColumnDetails("rejectedMembersCount", "rejectedMembersCount", objectSchemaInfo);
      this.invitadorPorColKey = addColumnDetails("invitadorPor", "invitadorPor", objectSchemaInfo);
      this.integrantesColKey = addColumnDetails("integrantes", "integrantes", objectSchemaInfo);
      this.integrantesListColKey = addColumnDetails("integrantesList", "integrantesList", objectSchemaInfo);
      this.avisosColKey = addColumnDetails("avisos", "avisos", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean mutable). The superclass copies shared state and then copy(src, this)
     * fills every key field of this subclass.
     */
    RealmTableroFavoritoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RealmTableroFavoritoColumnInfo(this, mutable);
    }

    /**
     * Copies key by key. A key field left out here would stay 0 in copies, and every read or write
     * of that field would then go to the wrong column.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmTableroFavoritoColumnInfo src = (RealmTableroFavoritoColumnInfo) rawSrc;
      final RealmTableroFavoritoColumnInfo dst = (RealmTableroFavoritoColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.nameColKey = src.nameColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.urlIconColKey = src.urlIconColKey;
      dst.typeColKey = src.typeColKey;
      dst.privilegeColKey = src.privilegeColKey;
      dst.invitationStatusColKey = src.invitationStatusColKey;
      dst.pendingMembersCountColKey = src.pendingMembersCountColKey;
      dst.rejectedMembersCountColKey = src.rejectedMembersCountColKey;
      dst.invitadorPorColKey = src.invitadorPorColKey;
      dst.integrantesColKey = src.integrantesColKey;
      dst.integrantesListColKey = src.integrantesListColKey;
      dst.avisosColKey = src.avisosColKey;
    }
  }

  /**
   * Passed as the alias argument to the schema builder, both for the class and for each persisted
   * property in createExpectedObjectSchemaInfo.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads. It is declared after NO_ALIAS, which the builder method
   * reads.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext from the context's column info. It is the only source of
   * column keys for the instance getters and setters.
   */
  private RealmTableroFavoritoColumnInfo columnInfo;
  private ProxyState<RealmTableroFavorito> proxyState;
  /**
   * These three fields cache the managed RealmList wrappers. Each realmGet$ list method creates
   * its wrapper on first use and then returns the same instance every time.
   */
  private RealmList<RealmIntegranteFavorito> integrantesRealmList;
  private RealmList<RealmIntegranteFavorito> integrantesListRealmList;
  private RealmList<RealmAvisoFavorito> avisosRealmList;

  /**
   * Runs after realm$injectObjectContext has filled proxyState. Marking construction finished
   * switches every setter from the construction branch to the normal managed-write branch.
   */
  com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * The id is stored as a 64-bit integer. The cast to int keeps only the low 32 bits of the stored
   * value.
   */
  @Override
  public int realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  /**
   * During construction the call is ignored, which drops the default id from the model's field
   * setup. Once construction is finished the method always throws. checkIfValid throws first when
   * the realm is no longer valid; otherwise the RealmException below is raised, so a stored id can
   * never change through this setter.
   */
  @Override
  public void realmSet$id(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field 'id'
      return;
    }
    // This is the primary key, it shouldn't be changed.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameColKey);
  }

  /**
   * Has two write paths. While under construction it writes only when defaults are accepted, using
   * Table.setString or setNull on the row's object key with a final true argument. After
   * construction it checks that the realm is valid and writes through the Row. A null value sets
   * the column to null, because the column is nullable.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
  }

  /**
   * Returns the stored string, or null when the column holds null.
   */
  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  /**
   * Same two-path pattern as realmSet$name, applied to the description column.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
  }

  /**
   * Returns the stored string, or null when the column holds null.
   */
  @Override
  public String realmGet$urlIcon() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.urlIconColKey);
  }

  /**
   * Same two-path pattern as realmSet$name, applied to the urlIcon column.
   */
  @Override
  public void realmSet$urlIcon(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.urlIconColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.urlIconColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.urlIconColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.urlIconColKey, value);
  }

  /**
   * Returns the stored string, or null when the column holds null.
   */
  @Override
  public String realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.typeColKey);
  }

  /**
   * Same two-path pattern as realmSet$name, applied to the type column.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.typeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
  }

  /**
   * Returns the stored string, or null when the column holds null.
   */
  @Override
  public String realmGet$privilege() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.privilegeColKey);
  }

  /**
   * Same two-path pattern as realmSet$name, applied to the privilege column.
   */
  @Override
  public void realmSet$privilege(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.privilegeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.privilegeColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.privilegeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.privilegeColKey, value);
  }

  /**
   * Returns the stored string, or null when the column holds null.
   */
  @Override
  public String realmGet$invitationStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.invitationStatusColKey);
  }

  /**
   * Same two-path pattern as realmSet$name, applied to the invitationStatus column.
   */
  @Override
  public void realmSet$invitationStatus(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.invitationStatusColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.invitationStatusColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.invitationStatusColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.invitationStatusColKey, value);
  }

  /**
   * Reads the stored long and narrows it to int, the same way as realmGet$id.
   */
  @Override
  public int realmGet$pendingMembersCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.pendingMembersCountColKey);
  }

  /**
   * The column is required, so there is no null branch. The int is widened to long when stored.
   * During construction it writes only if defaults are accepted.
   */
  @Override
  public void realmSet$pendingMembersCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.pendingMembersCountColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.pendingMembersCountColKey, value);
  }

  /**
   * Reads the stored long and narrows it to int.
   */
  @Override
  public int realmGet$rejectedMembersCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.rejectedMembersCountColKey);
  }

  /**
   * Same as realmSet$pendingMembersCount, applied to the rejectedMembersCount column.
   */
  @Override
  public void realmSet$rejectedMembersCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.rejectedMembersCountColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.rejectedMembersCountColKey, value);
  }

  /**
   * Returns the stored string, or null when the column holds null.
   */
  @Override
  public String realmGet$invitadorPor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.invitadorPorColKey);
  }

  /**
   * Same two-path pattern as realmSet$name, applied to the invitadorPor column.
   */
  @Override
  public void realmSet$invitadorPor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.invitadorPorColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.invitadorPorColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.invitadorPorColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.invitadorPorColKey, value);
  }

  /**
   * On the first call it wraps the row's link list (OsList) in a RealmList bound to this realm and
   * caches it. Later calls return the same wrapper. The wrapper is a view of the stored links, not
   * a snapshot, so adds and removes through it change the row.
   */
  @Override
  public RealmList<RealmIntegranteFavorito> realmGet$integrantes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (integrantesRealmList != null) {
      return integrantesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.integrantesColKey);
      integrantesRealmList = new RealmList<RealmIntegranteFavorito>(RealmIntegranteFavorito.class, osList, proxyState.getRealm$realm());
      return integrantesRealmList;
    }
  }

  /**
   * During construction, three cases return early: defaults not accepted, or "integrantes" is in
   * the excluded fields (JSON import lists it when it will fill the list itself). Otherwise an
   * unmanaged input list is first rebuilt with managed elements. Then, in both phases, the row's
   * link list is made to match value, either in place or by clearing and appending.
   */
  @Override
  public void realmSet$integrantes(RealmList<RealmIntegranteFavorito> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.getExcludeFields$realm().contains("integrantes")) {
        return;
      }
      // Rebuilds an unmanaged list. Null items and items already managed are kept as they are;
      // each unmanaged item is replaced by realm.copyToRealmOrUpdate(item). Example: [a managed, b
      // unmanaged] becomes [a, managed copy of b], in the same order.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmIntegranteFavorito> original = value;
        value = new RealmList<RealmIntegranteFavorito>();
        for (RealmIntegranteFavorito item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // This runs for both phases. In the construction phase it runs only when the early returns
    // above were not taken.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.integrantesColKey);
    // Equal-length lists are overwritten element by element; otherwise the list is rebuilt.
    if (value != null && value.size() == osList.size()) {
      // Example: 3 stored links and a 3-element value means setRow overwrites positions 0, 1 and
      // 2. A 2-element value goes to the else branch, which clears the list and appends 2 links.
      // proxyState.checkValidObject runs on each element before its row key is read through the
      // RealmObjectProxy cast.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // The list is cleared before the null check, so setting null leaves an empty link list, not
      // a null one. If checkValidObject throws partway, the links appended before the failure stay
      // in the list.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$integrantes, over the integrantesList column. The two
   * lists are separate columns with separate caches, even though both link to
   * RealmIntegranteFavorito.
   */
  @Override
  public RealmList<RealmIntegranteFavorito> realmGet$integrantesList() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (integrantesListRealmList != null) {
      return integrantesListRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.integrantesListColKey);
      integrantesListRealmList = new RealmList<RealmIntegranteFavorito>(RealmIntegranteFavorito.class, osList, proxyState.getRealm$realm());
      return integrantesListRealmList;
    }
  }

  /**
   * Same steps as realmSet$integrantes: early returns during construction, unmanaged items
   * replaced by managed copies, then an in-place overwrite when the sizes match, or a clear and
   * append otherwise. The excluded-field name checked here is "integrantesList".
   */
  @Override
  public void realmSet$integrantesList(RealmList<RealmIntegranteFavorito> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.getExcludeFields$realm().contains("integrantesList")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmIntegranteFavorito> original = value;
        value = new RealmList<RealmIntegranteFavorito>();
        for (RealmIntegranteFavorito item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.integrantesListColKey);
    // Equal-length lists are overwritten element by element; otherwise the list is rebuilt.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Lazily wraps the avisos link list, which targets RealmAvisoFavorito, and caches the wrapper
   * for later calls.
   */
  @Override
  public RealmList<RealmAvisoFavorito> realmGet$avisos() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (avisosRealmList != null) {
      return avisosRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.avisosColKey);
      avisosRealmList = new RealmList<RealmAvisoFavorito>(RealmAvisoFavorito.class, osList, proxyState.getRealm$realm());
      return avisosRealmList;
    }
  }

  /**
   * Same steps as realmSet$integrantes, for RealmAvisoFavorito elements and the excluded-field
   * name "avisos". Unmanaged items are made managed with copyToRealmOrUpdate before they are
   * linked.
   */
  @Override
  public void realmSet$avisos(RealmList<RealmAvisoFavorito> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.getExcludeFields$realm().contains("avisos")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmAvisoFavorito> original = value;
        value = new RealmList<RealmAvisoFavorito>();
        for (RealmAvisoFavorito item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.avisosColKey);
    // Equal-length lists are overwritten element by element; otherwise the list is rebuilt.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // A null value empties the avisos list. A list of a different length replaces every link, in
      // the given order.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Declares the schema this class expects. The 13 passed to the builder matches the thirteen
   * persisted properties added below. The three boolean flags mark id as primary key and required,
   * leave the seven string columns nullable (all false), and mark the two counts as required; that
   * matches the null handling in the setters and the JSON import. Each list property names its
   * target class.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmTableroFavorito", false, 13, 0);
    builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "urlIcon", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "privilege", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "invitationStatus", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "pendingMembersCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "rejectedMembersCount", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "invitadorPor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty(NO_ALIAS, "integrantes", RealmFieldType.LIST, "RealmIntegranteFavorito");
    builder.addPersistedLinkProperty(NO_ALIAS, "integrantesList", RealmFieldType.LIST, "RealmIntegranteFavorito");
    builder.addPersistedLinkProperty(NO_ALIAS, "avisos", RealmFieldType.LIST, "RealmAvisoFavorito");
    return builder.build();
  }

  /**
   * Returns the schema object built once when the class loaded; it is not rebuilt per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Looks up the column keys in the given schema. The result is what
   * realm.getSchema().getColumnInfo(RealmTableroFavorito.class) hands back to the static methods
   * below.
   */
  public static RealmTableroFavoritoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmTableroFavoritoColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "RealmTableroFavorito";
  }

  /**
   * When update is true and the JSON gives a non-null id that matches a row, it wraps that row.
   * Otherwise it creates a row with the JSON id, and a missing "id" key throws. It then applies
   * only the keys present in the JSON, so absent keys leave the stored values unchanged. Lists
   * present in the JSON are cleared and refilled with elements produced by the element class's own
   * createOrUpdateUsingJsonObject, using the same update flag.
   */
  public static RealmTableroFavorito createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // A capacity of 3 fits the three list fields, the only names this method ever adds to
    // excludeFields.
    final List<String> excludeFields = new ArrayList<String>(3);
    com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(RealmTableroFavorito.class);
      long pkColumnKey = ((RealmTableroFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmTableroFavorito.class)).idColKey;
      long rowIndex = Table.NO_MATCH;
      // Example: with update true and {"id":5,...}, rowIndex becomes the key of the row with id 5,
      // or NO_MATCH when there is none. A JSON null id skips the lookup, so a new object is
      // created below.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Passes false for accepting defaults, so setter calls made while the proxy is being
          // built cannot overwrite the existing row. The finally block clears the thread-local
          // context even if the constructor throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmTableroFavorito.class), false, Collections.<String> emptyList());
          obj = new com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // List fields present in the JSON are excluded. Their setters then return early during
      // creation (see realmSet$integrantes), and the lists are filled from the JSON further down
      // instead.
      if (json.has("integrantes")) {
        excludeFields.add("integrantes");
      }
      if (json.has("integrantesList")) {
        excludeFields.add("integrantesList");
      }
      if (json.has("avisos")) {
        excludeFields.add("avisos");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          // A JSON null id is passed on as a null primary key. What happens to it depends on
          // createObjectInternal.
          obj = (io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy) realm.createObjectInternal(RealmTableroFavorito.class, null, true, excludeFields);
        } else {
          // getInt converts the JSON value to int; this is the id the new row is created with.
          obj = (io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy) realm.createObjectInternal(RealmTableroFavorito.class, json.getInt("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }

    // The proxy has finished construction by now, so every setter below takes the managed-write
    // path and writes straight to the row.
    final com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) obj;
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        objProxy.realmSet$description(null);
      } else {
        objProxy.realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("urlIcon")) {
      if (json.isNull("urlIcon")) {
        objProxy.realmSet$urlIcon(null);
      } else {
        objProxy.realmSet$urlIcon((String) json.getString("urlIcon"));
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        objProxy.realmSet$type(null);
      } else {
        objProxy.realmSet$type((String) json.getString("type"));
      }
    }
    if (json.has("privilege")) {
      if (json.isNull("privilege")) {
        objProxy.realmSet$privilege(null);
      } else {
        objProxy.realmSet$privilege((String) json.getString("privilege"));
      }
    }
    if (json.has("invitationStatus")) {
      if (json.isNull("invitationStatus")) {
        objProxy.realmSet$invitationStatus(null);
      } else {
        objProxy.realmSet$invitationStatus((String) json.getString("invitationStatus"));
      }
    }
    // The count columns are required, so an explicit JSON null throws. The object created or found
    // above stays in the realm. A missing key leaves the stored count as it is.
    if (json.has("pendingMembersCount")) {
      if (json.isNull("pendingMembersCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'pendingMembersCount' to null.");
      } else {
        objProxy.realmSet$pendingMembersCount((int) json.getInt("pendingMembersCount"));
      }
    }
    if (json.has("rejectedMembersCount")) {
      if (json.isNull("rejectedMembersCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'rejectedMembersCount' to null.");
      } else {
        objProxy.realmSet$rejectedMembersCount((int) json.getInt("rejectedMembersCount"));
      }
    }
    if (json.has("invitadorPor")) {
      if (json.isNull("invitadorPor")) {
        objProxy.realmSet$invitadorPor(null);
      } else {
        objProxy.realmSet$invitadorPor((String) json.getString("invitadorPor"));
      }
    }
    // An explicit null goes through realmSet$integrantes(null), which empties the list. An array
    // clears the list and then appends each element in array order. Example: [{...},{...}] gives
    // two links, each one the result of the element class's createOrUpdateUsingJsonObject with
    // this method's update flag.
    if (json.has("integrantes")) {
      if (json.isNull("integrantes")) {
        objProxy.realmSet$integrantes(null);
      } else {
        objProxy.realmGet$integrantes().clear();
        JSONArray array = json.getJSONArray("integrantes");
        for (int i = 0; i < array.length(); i++) {
          RealmIntegranteFavorito item = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$integrantes().add(item);
        }
      }
    }
    // Same handling as integrantes: null empties the list; an array replaces its contents in
    // order.
    if (json.has("integrantesList")) {
      if (json.isNull("integrantesList")) {
        objProxy.realmSet$integrantesList(null);
      } else {
        objProxy.realmGet$integrantesList().clear();
        JSONArray array = json.getJSONArray("integrantesList");
        for (int i = 0; i < array.length(); i++) {
          RealmIntegranteFavorito item = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$integrantesList().add(item);
        }
      }
    }
    // Same handling for avisos, with elements built by the RealmAvisoFavorito proxy's JSON method.
    if (json.has("avisos")) {
      if (json.isNull("avisos")) {
        objProxy.realmSet$avisos(null);
      } else {
        objProxy.realmGet$avisos().clear();
        JSONArray array = json.getJSONArray("avisos");
        for (int i = 0; i < array.length(); i++) {
          RealmAvisoFavorito item = com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$avisos().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Builds a plain unmanaged RealmTableroFavorito from a streamed JSON object and then saves it
   * with realm.copyToRealmOrUpdate, so a row that already has the same id is updated. The setters
   * here are the model's own setters, not a proxy's. Unknown names are skipped. A null id or a
   * null count throws as soon as it is read.
   */
  public static RealmTableroFavorito createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    RealmTableroFavorito obj = new RealmTableroFavorito();
    final com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface objProxy = (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) obj;
    reader.beginObject();
    boolean hasIdJson = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // skipValue consumes the null token before the throw, but the reader is then left inside
        // the unfinished object.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          // hasIdJson is set only here, after a non-null id has been read. It is the flag the
          // check after the loop depends on.
          objProxy.realmSet$id((int) reader.nextInt());
          hasIdJson = true;
        }
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$name(null);
        }
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$description((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$description(null);
        }
      } else if (name.equals("urlIcon")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$urlIcon((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$urlIcon(null);
        }
      } else if (name.equals("type")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$type((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$type(null);
        }
      } else if (name.equals("privilege")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$privilege((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$privilege(null);
        }
      } else if (name.equals("invitationStatus")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$invitationStatus((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$invitationStatus(null);
        }
      } else if (name.equals("pendingMembersCount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'pendingMembersCount' to null.");
        } else {
          objProxy.realmSet$pendingMembersCount((int) reader.nextInt());
        }
      } else if (name.equals("rejectedMembersCount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'rejectedMembersCount' to null.");
        } else {
          objProxy.realmSet$rejectedMembersCount((int) reader.nextInt());
        }
      } else if (name.equals("invitadorPor")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$invitadorPor((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$invitadorPor(null);
        }
      } else if (name.equals("integrantes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$integrantes(null);
        } else {
          // Sets a new, empty unmanaged list, then appends each element returned by the element
          // class's createUsingJsonStream while the array is consumed. A JSON null instead sets
          // the field to null.
          objProxy.realmSet$integrantes(new RealmList<RealmIntegranteFavorito>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmIntegranteFavorito item = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$integrantes().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("integrantesList")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$integrantesList(null);
        } else {
          // Same array handling as integrantes, stored in the integrantesList field.
          objProxy.realmSet$integrantesList(new RealmList<RealmIntegranteFavorito>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmIntegranteFavorito item = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$integrantesList().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("avisos")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$avisos(null);
        } else {
          // Same array handling for avisos, using the RealmAvisoFavorito proxy's stream reader for
          // each element.
          objProxy.realmSet$avisos(new RealmList<RealmAvisoFavorito>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmAvisoFavorito item = com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$avisos().add(item);
          }
          reader.endArray();
        }
      } else {
        // Skips the value of any unrecognised name, even a nested object or array, so the loop
        // carries on with the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The id check runs only after the whole object has been read. Example: {"name":"x"} is
    // consumed in full and then throws, and nothing is written to the realm.
    if (!hasIdJson) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The unmanaged object, with its nested list elements, goes to the realm here in one call. Its
    // result is returned, not the unmanaged obj.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy. It sets the thread-local context, constructs the proxy,
   * which reads that context through realm$injectObjectContext, and clears the context right
   * after.
   */
  static com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Default values are not accepted for proxies wrapping an existing row
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTableroFavorito.class), false, Collections.<String>emptyList());
    com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy obj = new com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * A live proxy from the same realm file is returned as it is. One from another thread throws,
   * and one from another file, or a frozen proxy, is copied. A cache hit returns the managed
   * object already made for this source, which ends recursion on cycles. With update true, a row
   * found by id is wrapped, cached and overwritten through update(). Otherwise copy() creates a
   * new row.
   */
  public static RealmTableroFavorito copyOrUpdate(Realm realm, RealmTableroFavoritoColumnInfo columnInfo, RealmTableroFavorito object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so a proxy from any Realm instance on
        // another thread is rejected, even one for a different file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Keys are source objects; values are the managed proxies already produced for them during
    // this copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmTableroFavorito) cachedRealmObject;
    } else {
      RealmTableroFavorito realmObject = null;
      // If update is asked for but no row has this id, canUpdate becomes false and copy() runs.
      // The original update flag is still passed to copy, which hands it on to the element copies.
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(RealmTableroFavorito.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = table.findFirstLong(pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy();
            // The wrapper is cached before update() runs, so an element list that leads back to
            // this same source object gets this wrapper instead of a second copy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }
      // update() overwrites the found row and returns its wrapper. copy() creates a new row from
      // the source's fields.
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Adds the ten scalar fields to an OsObjectBuilder, creates the row, wraps it with
   * newProxyInstance and caches the wrapper. Only after that does it fill the three link lists,
   * resolving each element through the cache or the element class's copyOrUpdate. A cache hit for
   * newObject returns the earlier copy without creating a row.
   */
  public static RealmTableroFavorito copy(Realm realm, RealmTableroFavoritoColumnInfo columnInfo, RealmTableroFavorito newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmTableroFavorito) cachedRealmObject;
    } else {
      com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) newObject;
      Table table = realm.getTable(RealmTableroFavorito.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addInteger(columnInfo.idColKey, realmSource.realmGet$id());
      // Null strings are passed on as null; the nullable string columns accept them.
      builder.addString(columnInfo.nameColKey, realmSource.realmGet$name());
      builder.addString(columnInfo.descriptionColKey, realmSource.realmGet$description());
      builder.addString(columnInfo.urlIconColKey, realmSource.realmGet$urlIcon());
      builder.addString(columnInfo.typeColKey, realmSource.realmGet$type());
      builder.addString(columnInfo.privilegeColKey, realmSource.realmGet$privilege());
      builder.addString(columnInfo.invitationStatusColKey, realmSource.realmGet$invitationStatus());
      builder.addInteger(columnInfo.pendingMembersCountColKey, realmSource.realmGet$pendingMembersCount());
      builder.addInteger(columnInfo.rejectedMembersCountColKey, realmSource.realmGet$rejectedMembersCount());
      builder.addString(columnInfo.invitadorPorColKey, realmSource.realmGet$invitadorPor());

      // Create the underlying object and cache it before setting any object/objectlist references
      // This will allow us to break any circular dependencies by using the object cache.
      Row row = builder.createNewObject();
      // newProxyInstance passes false for accepting defaults, so setter calls made while the
      // wrapper is being built do not change the new row.
      com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
      cache.put(newObject, realmObjectCopy);

      // Finally add all fields that reference other Realm Objects, either directly or through a list
      RealmList<RealmIntegranteFavorito> integrantesList = realmSource.realmGet$integrantes();
      // A null source list leaves the new row's list untouched. Otherwise the list is cleared and
      // each element is appended in order. An element already in the cache reuses its managed
      // copy. Example: if one object sits in both integrantes and integrantesList, the second list
      // gets the same managed object as the first.
      if (integrantesList != null) {
        RealmList<RealmIntegranteFavorito> integrantesRealmList = realmObjectCopy.realmGet$integrantes();
        integrantesRealmList.clear();
        for (int i = 0; i < integrantesList.size(); i++) {
          RealmIntegranteFavorito integrantesItem = integrantesList.get(i);
          RealmIntegranteFavorito cacheintegrantes = (RealmIntegranteFavorito) cache.get(integrantesItem);
          if (cacheintegrantes != null) {
            integrantesRealmList.add(cacheintegrantes);
          } else {
            integrantesRealmList.add(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.RealmIntegranteFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmIntegranteFavorito.class), integrantesItem, update, cache, flags));
          }
        }
      }

      // Same element resolution as integrantes, writing into the integrantesList column.
      RealmList<RealmIntegranteFavorito> integrantesListList = realmSource.realmGet$integrantesList();
      if (integrantesListList != null) {
        RealmList<RealmIntegranteFavorito> integrantesListRealmList = realmObjectCopy.realmGet$integrantesList();
        integrantesListRealmList.clear();
        for (int i = 0; i < integrantesListList.size(); i++) {
          RealmIntegranteFavorito integrantesListItem = integrantesListList.get(i);
          RealmIntegranteFavorito cacheintegrantesList = (RealmIntegranteFavorito) cache.get(integrantesListItem);
          if (cacheintegrantesList != null) {
            integrantesListRealmList.add(cacheintegrantesList);
          } else {
            integrantesListRealmList.add(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.RealmIntegranteFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmIntegranteFavorito.class), integrantesListItem, update, cache, flags));
          }
        }
      }

      // Same element resolution for avisos, through the RealmAvisoFavorito proxy's copyOrUpdate
      // and column info.
      RealmList<RealmAvisoFavorito> avisosList = realmSource.realmGet$avisos();
      if (avisosList != null) {
        RealmList<RealmAvisoFavorito> avisosRealmList = realmObjectCopy.realmGet$avisos();
        avisosRealmList.clear();
        for (int i = 0; i < avisosList.size(); i++) {
          RealmAvisoFavorito avisosItem = avisosList.get(i);
          RealmAvisoFavorito cacheavisos = (RealmAvisoFavorito) cache.get(avisosItem);
          if (cacheavisos != null) {
            avisosRealmList.add(cacheavisos);
          } else {
            avisosRealmList.add(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.RealmAvisoFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavorito.class), avisosItem, update, cache, flags));
          }
        }
      }

      // Returns the new managed proxy, which is also the value cached for newObject.
      return realmObjectCopy;
    }
  }

  /**
   * Writes one object and returns its row key. A live proxy of the same file is not written; its
   * own key is returned. Otherwise a row is created with the object's id, or a duplicate-key
   * exception is thrown if the id already exists. Non-null strings and both counts are written.
   * Each list element's key comes from the cache or from a recursive insert of that element.
   */
  public static long insert(Realm realm, RealmTableroFavorito object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmTableroFavorito.class);
    long tableNativePtr = table.getNativePtr();
    RealmTableroFavoritoColumnInfo columnInfo = (RealmTableroFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmTableroFavorito.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
      // Boxing an int never gives null, so the lookup by id on the next line always runs.
      Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id());
      } else {
          // Example: object id 7 while the table already has id 7. This throws before any column
          // of the object is written, and before it is added to the cache.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
    // Caching the new row key before the lists are handled means an element that leads back to
    // this object resolves to this row and is not inserted again.
    cache.put(object, rowIndex);

    // Null strings are skipped here rather than written as null; the new row keeps its column's
    // initial value.
    String realmGet$name = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    }
    String realmGet$description = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    }
    String realmGet$urlIcon = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$urlIcon();
    if (realmGet$urlIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIconColKey, rowIndex, realmGet$urlIcon, false);
    }
    String realmGet$type = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    }
    String realmGet$privilege = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$privilege();
    if (realmGet$privilege != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.privilegeColKey, rowIndex, realmGet$privilege, false);
    }
    String realmGet$invitationStatus = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$invitationStatus();
    if (realmGet$invitationStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invitationStatusColKey, rowIndex, realmGet$invitationStatus, false);
    }
    // The counts are written without a null check because they are primitive ints.
    Table.nativeSetLong(tableNativePtr, columnInfo.pendingMembersCountColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$pendingMembersCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.rejectedMembersCountColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$rejectedMembersCount(), false);
    String realmGet$invitadorPor = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$invitadorPor();
    if (realmGet$invitadorPor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.invitadorPorColKey, rowIndex, realmGet$invitadorPor, false);
    }

    RealmList<RealmIntegranteFavorito> integrantesList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$integrantes();
    if (integrantesList != null) {
      // The list column of a newly created row is empty, so addRow only appends here and no
      // clearing is needed.
      OsList integrantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.integrantesColKey);
      for (RealmIntegranteFavorito integrantesItem : integrantesList) {
        // An element seen earlier in this call, in any list or as a top-level object, reuses its
        // cached row key. Otherwise the element class's insert writes it, and may throw on a
        // duplicate id.
        Long cacheItemIndexintegrantes = cache.get(integrantesItem);
        if (cacheItemIndexintegrantes == null) {
          cacheItemIndexintegrantes = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insert(realm, integrantesItem, cache);
        }
        integrantesOsList.addRow(cacheItemIndexintegrantes);
      }
    }

    RealmList<RealmIntegranteFavorito> integrantesListList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$integrantesList();
    if (integrantesListList != null) {
      // Same append-only filling as integrantes, for the integrantesList column.
      OsList integrantesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.integrantesListColKey);
      for (RealmIntegranteFavorito integrantesListItem : integrantesListList) {
        Long cacheItemIndexintegrantesList = cache.get(integrantesListItem);
        if (cacheItemIndexintegrantesList == null) {
          cacheItemIndexintegrantesList = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insert(realm, integrantesListItem, cache);
        }
        integrantesListOsList.addRow(cacheItemIndexintegrantesList);
      }
    }

    RealmList<RealmAvisoFavorito> avisosList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$avisos();
    if (avisosList != null) {
      // Same append-only filling for avisos, using the RealmAvisoFavorito proxy's insert.
      OsList avisosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.avisosColKey);
      for (RealmAvisoFavorito avisosItem : avisosList) {
        Long cacheItemIndexavisos = cache.get(avisosItem);
        if (cacheItemIndexavisos == null) {
          cacheItemIndexavisos = com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insert(realm, avisosItem, cache);
        }
        avisosOsList.addRow(cacheItemIndexavisos);
      }
    }

    // This is the key of the newly created row. A caller that passes its cache on will find it
    // under the object as well.
    return rowIndex;
  }

  /**
   * Applies the single-object insert logic to each object from the iterator. Objects already in
   * the cache are skipped, for example those inserted earlier as list elements. Same-realm proxies
   * are only recorded with their own row key. Every object must be a RealmTableroFavorito, because
   * each one is cast to its proxy interface.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmTableroFavorito.class);
    long tableNativePtr = table.getNativePtr();
    RealmTableroFavoritoColumnInfo columnInfo = (RealmTableroFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmTableroFavorito.class);
    long pkColumnKey = columnInfo.idColKey;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      // The cache check makes a repeated object in the iterator, or one already written by a
      // nested insert, a no-op rather than a duplicate-key error.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
          Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id();
          if (primaryKeyValue != null) {
              rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id());
          }
          if (rowIndex == Table.NO_MATCH) {
              rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id());
          } else {
              // A duplicate id throws here. Objects the iterator produced earlier stay written.
              Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
          }
        // The key is cached before the list columns are filled, for the same cycle reason as in
        // the single-object insert.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$urlIcon = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$urlIcon();
        if (realmGet$urlIcon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlIconColKey, rowIndex, realmGet$urlIcon, false);
        }
        String realmGet$type = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$privilege = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$privilege();
        if (realmGet$privilege != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.privilegeColKey, rowIndex, realmGet$privilege, false);
        }
        String realmGet$invitationStatus = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$invitationStatus();
        if (realmGet$invitationStatus != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.invitationStatusColKey, rowIndex, realmGet$invitationStatus, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pendingMembersCountColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$pendingMembersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectedMembersCountColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$rejectedMembersCount(), false);
        String realmGet$invitadorPor = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$invitadorPor();
        if (realmGet$invitadorPor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.invitadorPorColKey, rowIndex, realmGet$invitadorPor, false);
        }

        RealmList<RealmIntegranteFavorito> integrantesList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$integrantes();
        if (integrantesList != null) {
          // As in the single-object insert, each list of a new row starts empty and is only
          // appended to.
          OsList integrantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.integrantesColKey);
          for (RealmIntegranteFavorito integrantesItem : integrantesList) {
            Long cacheItemIndexintegrantes = cache.get(integrantesItem);
            if (cacheItemIndexintegrantes == null) {
              cacheItemIndexintegrantes = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insert(realm, integrantesItem, cache);
            }
            integrantesOsList.addRow(cacheItemIndexintegrantes);
          }
        }

        RealmList<RealmIntegranteFavorito> integrantesListList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$integrantesList();
        if (integrantesListList != null) {
          OsList integrantesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.integrantesListColKey);
          for (RealmIntegranteFavorito integrantesListItem : integrantesListList) {
            Long cacheItemIndexintegrantesList = cache.get(integrantesListItem);
            if (cacheItemIndexintegrantesList == null) {
              cacheItemIndexintegrantesList = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insert(realm, integrantesListItem, cache);
            }
            integrantesListOsList.addRow(cacheItemIndexintegrantesList);
          }
        }

        RealmList<RealmAvisoFavorito> avisosList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$avisos();
        if (avisosList != null) {
          OsList avisosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.avisosColKey);
          for (RealmAvisoFavorito avisosItem : avisosList) {
            Long cacheItemIndexavisos = cache.get(avisosItem);
            if (cacheItemIndexavisos == null) {
              cacheItemIndexavisos = com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insert(realm, avisosItem, cache);
            }
            avisosOsList.addRow(cacheItemIndexavisos);
          }
        }

      }
    }
  }

  /**
   * Like insert, except that an id that already exists reuses that row instead of throwing. Null
   * strings are written as null, so every scalar column ends up equal to the source object. Each
   * list is overwritten in place when its size matches, and cleared and rebuilt otherwise. A null
   * source list leaves the column empty. Elements go through the element class's insertOrUpdate,
   * so nested rows with known ids are overwritten too.
   */
  public static long insertOrUpdate(Realm realm, RealmTableroFavorito object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmTableroFavorito.class);
    long tableNativePtr = table.getNativePtr();
    RealmTableroFavoritoColumnInfo columnInfo = (RealmTableroFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmTableroFavorito.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id());
    }
    // Example: if id 7 exists, rowIndex is that row's key and its columns are overwritten below.
    // If it does not exist, a row with id 7 is created.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id());
    }
    cache.put(object, rowIndex);

      String realmGet$name = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
      } else {
        // The explicit null write clears any value the existing row held before; insert does not
        // need this because its rows are always new.
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
      }
      String realmGet$description = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
      }
      String realmGet$urlIcon = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$urlIcon();
      if (realmGet$urlIcon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlIconColKey, rowIndex, realmGet$urlIcon, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.urlIconColKey, rowIndex, false);
      }
      String realmGet$type = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
      }
      String realmGet$privilege = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$privilege();
      if (realmGet$privilege != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.privilegeColKey, rowIndex, realmGet$privilege, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.privilegeColKey, rowIndex, false);
      }
      String realmGet$invitationStatus = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$invitationStatus();
      if (realmGet$invitationStatus != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.invitationStatusColKey, rowIndex, realmGet$invitationStatus, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.invitationStatusColKey, rowIndex, false);
      }
      // The counts are written every time, so the stored values are replaced even when they are
      // equal.
      Table.nativeSetLong(tableNativePtr, columnInfo.pendingMembersCountColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$pendingMembersCount(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.rejectedMembersCountColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$rejectedMembersCount(), false);
      String realmGet$invitadorPor = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$invitadorPor();
      if (realmGet$invitadorPor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.invitadorPorColKey, rowIndex, realmGet$invitadorPor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.invitadorPorColKey, rowIndex, false);
      }

    // The OsList is opened on a row that may already have links. Example: 2 stored links and a
    // 2-element source means setRow replaces positions 0 and 1. A 3-element source clears the list
    // and appends 3 links.
    OsList integrantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.integrantesColKey);
    RealmList<RealmIntegranteFavorito> integrantesList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$integrantes();
    if (integrantesList != null && integrantesList.size() == integrantesOsList.size()) {
      int objectCount = integrantesList.size();
      for (int i = 0; i < objectCount; i++) {
        RealmIntegranteFavorito integrantesItem = integrantesList.get(i);
        Long cacheItemIndexintegrantes = cache.get(integrantesItem);
        // Element row keys come from the cache or from a recursive insertOrUpdate, so a shared
        // element is written only once per call.
        if (cacheItemIndexintegrantes == null) {
          cacheItemIndexintegrantes = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, integrantesItem, cache);
        }
        integrantesOsList.setRow(i, cacheItemIndexintegrantes);
      }
    } else {
      // Clearing happens before the null check, so a null source list leaves the stored list
      // empty.
      integrantesOsList.removeAll();
      if (integrantesList != null) {
        for (RealmIntegranteFavorito integrantesItem : integrantesList) {
          Long cacheItemIndexintegrantes = cache.get(integrantesItem);
          if (cacheItemIndexintegrantes == null) {
            cacheItemIndexintegrantes = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, integrantesItem, cache);
          }
          integrantesOsList.addRow(cacheItemIndexintegrantes);
        }
      }
    }

    // Same in-place or rebuild rule as integrantes, applied to the integrantesList column.
    OsList integrantesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.integrantesListColKey);
    RealmList<RealmIntegranteFavorito> integrantesListList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$integrantesList();
    if (integrantesListList != null && integrantesListList.size() == integrantesListOsList.size()) {
      int objectCount = integrantesListList.size();
      for (int i = 0; i < objectCount; i++) {
        RealmIntegranteFavorito integrantesListItem = integrantesListList.get(i);
        Long cacheItemIndexintegrantesList = cache.get(integrantesListItem);
        if (cacheItemIndexintegrantesList == null) {
          cacheItemIndexintegrantesList = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, integrantesListItem, cache);
        }
        integrantesListOsList.setRow(i, cacheItemIndexintegrantesList);
      }
    } else {
      integrantesListOsList.removeAll();
      if (integrantesListList != null) {
        for (RealmIntegranteFavorito integrantesListItem : integrantesListList) {
          Long cacheItemIndexintegrantesList = cache.get(integrantesListItem);
          if (cacheItemIndexintegrantesList == null) {
            cacheItemIndexintegrantesList = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, integrantesListItem, cache);
          }
          integrantesListOsList.addRow(cacheItemIndexintegrantesList);
        }
      }
    }

    // Same in-place or rebuild rule for avisos, with elements written through the
    // RealmAvisoFavorito proxy's insertOrUpdate.
    OsList avisosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.avisosColKey);
    RealmList<RealmAvisoFavorito> avisosList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$avisos();
    if (avisosList != null && avisosList.size() == avisosOsList.size()) {
      int objectCount = avisosList.size();
      for (int i = 0; i < objectCount; i++) {
        RealmAvisoFavorito avisosItem = avisosList.get(i);
        Long cacheItemIndexavisos = cache.get(avisosItem);
        if (cacheItemIndexavisos == null) {
          cacheItemIndexavisos = com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insertOrUpdate(realm, avisosItem, cache);
        }
        avisosOsList.setRow(i, cacheItemIndexavisos);
      }
    } else {
      avisosOsList.removeAll();
      if (avisosList != null) {
        for (RealmAvisoFavorito avisosItem : avisosList) {
          Long cacheItemIndexavisos = cache.get(avisosItem);
          if (cacheItemIndexavisos == null) {
            cacheItemIndexavisos = com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insertOrUpdate(realm, avisosItem, cache);
          }
          avisosOsList.addRow(cacheItemIndexavisos);
        }
      }
    }

    // Returns the key of the row that was found or created, not one that tells the caller whether
    // it was an insert or an update.
    return rowIndex;
  }

  /**
   * Runs the insertOrUpdate logic for each object from the iterator and writes nothing for objects
   * already in the cache. Same-realm proxies are recorded with their own key. An existing id never
   * throws here; that row is overwritten.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RealmTableroFavorito.class);
    long tableNativePtr = table.getNativePtr();
    RealmTableroFavoritoColumnInfo columnInfo = (RealmTableroFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmTableroFavorito.class);
    long pkColumnKey = columnInfo.idColKey;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$id());
        }
        // The key is cached before the lists are filled, so later references to this object within
        // the same call resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$urlIcon = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$urlIcon();
        if (realmGet$urlIcon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlIconColKey, rowIndex, realmGet$urlIcon, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.urlIconColKey, rowIndex, false);
        }
        String realmGet$type = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$privilege = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$privilege();
        if (realmGet$privilege != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.privilegeColKey, rowIndex, realmGet$privilege, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.privilegeColKey, rowIndex, false);
        }
        String realmGet$invitationStatus = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$invitationStatus();
        if (realmGet$invitationStatus != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.invitationStatusColKey, rowIndex, realmGet$invitationStatus, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.invitationStatusColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pendingMembersCountColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$pendingMembersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rejectedMembersCountColKey, rowIndex, ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$rejectedMembersCount(), false);
        String realmGet$invitadorPor = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$invitadorPor();
        if (realmGet$invitadorPor != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.invitadorPorColKey, rowIndex, realmGet$invitadorPor, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.invitadorPorColKey, rowIndex, false);
        }

        // Same list rule as the single-object insertOrUpdate: overwrite by position when the sizes
        // match, otherwise clear and append.
        OsList integrantesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.integrantesColKey);
        RealmList<RealmIntegranteFavorito> integrantesList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$integrantes();
        if (integrantesList != null && integrantesList.size() == integrantesOsList.size()) {
          int objectCount = integrantesList.size();
          for (int i = 0; i < objectCount; i++) {
            RealmIntegranteFavorito integrantesItem = integrantesList.get(i);
            Long cacheItemIndexintegrantes = cache.get(integrantesItem);
            if (cacheItemIndexintegrantes == null) {
              cacheItemIndexintegrantes = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, integrantesItem, cache);
            }
            integrantesOsList.setRow(i, cacheItemIndexintegrantes);
          }
        } else {
          integrantesOsList.removeAll();
          if (integrantesList != null) {
            for (RealmIntegranteFavorito integrantesItem : integrantesList) {
              Long cacheItemIndexintegrantes = cache.get(integrantesItem);
              if (cacheItemIndexintegrantes == null) {
                cacheItemIndexintegrantes = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, integrantesItem, cache);
              }
              integrantesOsList.addRow(cacheItemIndexintegrantes);
            }
          }
        }

        // Same list rule, for the integrantesList column.
        OsList integrantesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.integrantesListColKey);
        RealmList<RealmIntegranteFavorito> integrantesListList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$integrantesList();
        if (integrantesListList != null && integrantesListList.size() == integrantesListOsList.size()) {
          int objectCount = integrantesListList.size();
          for (int i = 0; i < objectCount; i++) {
            RealmIntegranteFavorito integrantesListItem = integrantesListList.get(i);
            Long cacheItemIndexintegrantesList = cache.get(integrantesListItem);
            if (cacheItemIndexintegrantesList == null) {
              cacheItemIndexintegrantesList = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, integrantesListItem, cache);
            }
            integrantesListOsList.setRow(i, cacheItemIndexintegrantesList);
          }
        } else {
          integrantesListOsList.removeAll();
          if (integrantesListList != null) {
            for (RealmIntegranteFavorito integrantesListItem : integrantesListList) {
              Long cacheItemIndexintegrantesList = cache.get(integrantesListItem);
              if (cacheItemIndexintegrantesList == null) {
                cacheItemIndexintegrantesList = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.insertOrUpdate(realm, integrantesListItem, cache);
              }
              integrantesListOsList.addRow(cacheItemIndexintegrantesList);
            }
          }
        }

        // Same list rule, for the avisos column.
        OsList avisosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.avisosColKey);
        RealmList<RealmAvisoFavorito> avisosList = ((com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) object).realmGet$avisos();
        if (avisosList != null && avisosList.size() == avisosOsList.size()) {
          int objectCount = avisosList.size();
          for (int i = 0; i < objectCount; i++) {
            RealmAvisoFavorito avisosItem = avisosList.get(i);
            Long cacheItemIndexavisos = cache.get(avisosItem);
            if (cacheItemIndexavisos == null) {
              cacheItemIndexavisos = com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insertOrUpdate(realm, avisosItem, cache);
            }
            avisosOsList.setRow(i, cacheItemIndexavisos);
          }
        } else {
          avisosOsList.removeAll();
          if (avisosList != null) {
            for (RealmAvisoFavorito avisosItem : avisosList) {
              Long cacheItemIndexavisos = cache.get(avisosItem);
              if (cacheItemIndexavisos == null) {
                cacheItemIndexavisos = com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.insertOrUpdate(realm, avisosItem, cache);
              }
              avisosOsList.addRow(cacheItemIndexavisos);
            }
          }
        }

      }
    }
  }

  /**
   * Builds an unmanaged copy down to maxDepth. It returns null for a null object or when
   * currentDepth > maxDepth. The cache holds each managed source with its copy and the smallest
   * depth at which it was copied. A source reached again at that depth or deeper returns the
   * existing copy. One reached at a shallower depth refills that same copy, so its lists can go
   * deeper.
   */
  public static RealmTableroFavorito createDetachedCopy(RealmTableroFavorito realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmTableroFavorito unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmTableroFavorito();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: first reached at depth 2, later at depth 1. Since 1 < 2, minDepth becomes 1 and
      // the fields below are recopied into the same object, letting its lists take one more level.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmTableroFavorito)cachedObject.object;
      }
      unmanagedObject = (RealmTableroFavorito) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface unmanagedCopy = (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) unmanagedObject;
    com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface realmSource = (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The target is a plain model object, so these setters store the values in its own fields and
    // do not touch any row.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$urlIcon(realmSource.realmGet$urlIcon());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$privilege(realmSource.realmGet$privilege());
    unmanagedCopy.realmSet$invitationStatus(realmSource.realmGet$invitationStatus());
    unmanagedCopy.realmSet$pendingMembersCount(realmSource.realmGet$pendingMembersCount());
    unmanagedCopy.realmSet$rejectedMembersCount(realmSource.realmGet$rejectedMembersCount());
    unmanagedCopy.realmSet$invitadorPor(realmSource.realmGet$invitadorPor());

    // Deep copy of integrantes
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$integrantes(null);
    } else {
      RealmList<RealmIntegranteFavorito> managedintegrantesList = realmSource.realmGet$integrantes();
      RealmList<RealmIntegranteFavorito> unmanagedintegrantesList = new RealmList<RealmIntegranteFavorito>();
      unmanagedCopy.realmSet$integrantes(unmanagedintegrantesList);
      // Below maxDepth, nextDepth is at most maxDepth. Each element copy is made by the element
      // class's createDetachedCopy and shares this call's cache, so an element that appears in
      // several lists maps to one unmanaged object.
      int nextDepth = currentDepth + 1;
      int size = managedintegrantesList.size();
      for (int i = 0; i < size; i++) {
        RealmIntegranteFavorito item = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createDetachedCopy(managedintegrantesList.get(i), nextDepth, maxDepth, cache);
        unmanagedintegrantesList.add(item);
      }
    }

    // Deep copy of integrantesList
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$integrantesList(null);
    } else {
      // Same depth-limited copy as integrantes, for integrantesList.
      RealmList<RealmIntegranteFavorito> managedintegrantesListList = realmSource.realmGet$integrantesList();
      RealmList<RealmIntegranteFavorito> unmanagedintegrantesListList = new RealmList<RealmIntegranteFavorito>();
      unmanagedCopy.realmSet$integrantesList(unmanagedintegrantesListList);
      int nextDepth = currentDepth + 1;
      int size = managedintegrantesListList.size();
      for (int i = 0; i < size; i++) {
        RealmIntegranteFavorito item = com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.createDetachedCopy(managedintegrantesListList.get(i), nextDepth, maxDepth, cache);
        unmanagedintegrantesListList.add(item);
      }
    }

    // Deep copy of avisos
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$avisos(null);
    } else {
      // Same depth-limited copy for avisos, using the RealmAvisoFavorito proxy's
      // createDetachedCopy.
      RealmList<RealmAvisoFavorito> managedavisosList = realmSource.realmGet$avisos();
      RealmList<RealmAvisoFavorito> unmanagedavisosList = new RealmList<RealmAvisoFavorito>();
      unmanagedCopy.realmSet$avisos(unmanagedavisosList);
      int nextDepth = currentDepth + 1;
      int size = managedavisosList.size();
      for (int i = 0; i < size; i++) {
        RealmAvisoFavorito item = com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.createDetachedCopy(managedavisosList.get(i), nextDepth, maxDepth, cache);
        unmanagedavisosList.add(item);
      }
    }

    // Returns the same instance that is stored in the cache for realmObject.
    return unmanagedObject;
  }

  /**
   * Overwrites an existing row with every field of newObject: all ten scalars plus the three
   * lists, which are rebuilt as managed lists. Elements come from the cache or from the element
   * class's copyOrUpdate with update forced to true. A null source list is written as an empty
   * list. The given realmObject proxy, already bound to the row, is returned.
   */
  static RealmTableroFavorito update(Realm realm, RealmTableroFavoritoColumnInfo columnInfo, RealmTableroFavorito realmObject, RealmTableroFavorito newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface realmObjectTarget = (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) realmObject;
    com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface realmObjectSource = (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface) newObject;
    Table table = realm.getTable(RealmTableroFavorito.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is added along with the other fields; it is the value updateExistingTopLevelObject
    // uses to find the row to change.
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.urlIconColKey, realmObjectSource.realmGet$urlIcon());
    builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
    builder.addString(columnInfo.privilegeColKey, realmObjectSource.realmGet$privilege());
    builder.addString(columnInfo.invitationStatusColKey, realmObjectSource.realmGet$invitationStatus());
    builder.addInteger(columnInfo.pendingMembersCountColKey, realmObjectSource.realmGet$pendingMembersCount());
    builder.addInteger(columnInfo.rejectedMembersCountColKey, realmObjectSource.realmGet$rejectedMembersCount());
    builder.addString(columnInfo.invitadorPorColKey, realmObjectSource.realmGet$invitadorPor());

    RealmList<RealmIntegranteFavorito> integrantesList = realmObjectSource.realmGet$integrantes();
    if (integrantesList != null) {
      // The new list is filled with managed elements first and handed to the builder whole, so the
      // stored list is replaced rather than merged.
      RealmList<RealmIntegranteFavorito> integrantesManagedCopy = new RealmList<RealmIntegranteFavorito>();
      for (int i = 0; i < integrantesList.size(); i++) {
        RealmIntegranteFavorito integrantesItem = integrantesList.get(i);
        RealmIntegranteFavorito cacheintegrantes = (RealmIntegranteFavorito) cache.get(integrantesItem);
        if (cacheintegrantes != null) {
          integrantesManagedCopy.add(cacheintegrantes);
        } else {
          // Passing true as the update flag means elements whose ids already exist are updated in
          // place when they are copied.
          integrantesManagedCopy.add(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.RealmIntegranteFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmIntegranteFavorito.class), integrantesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.integrantesColKey, integrantesManagedCopy);
    } else {
      // A null source list becomes an empty list, so after the update the row has no integrantes
      // links.
      builder.addObjectList(columnInfo.integrantesColKey, new RealmList<RealmIntegranteFavorito>());
    }

    RealmList<RealmIntegranteFavorito> integrantesListList = realmObjectSource.realmGet$integrantesList();
    if (integrantesListList != null) {
      RealmList<RealmIntegranteFavorito> integrantesListManagedCopy = new RealmList<RealmIntegranteFavorito>();
      for (int i = 0; i < integrantesListList.size(); i++) {
        RealmIntegranteFavorito integrantesListItem = integrantesListList.get(i);
        RealmIntegranteFavorito cacheintegrantesList = (RealmIntegranteFavorito) cache.get(integrantesListItem);
        if (cacheintegrantesList != null) {
          integrantesListManagedCopy.add(cacheintegrantesList);
        } else {
          integrantesListManagedCopy.add(com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxy.RealmIntegranteFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmIntegranteFavorito.class), integrantesListItem, true, cache, flags));
        }
      }
      // Same managed rebuild as integrantes, written to the integrantesList column.
      builder.addObjectList(columnInfo.integrantesListColKey, integrantesListManagedCopy);
    } else {
      builder.addObjectList(columnInfo.integrantesListColKey, new RealmList<RealmIntegranteFavorito>());
    }

    RealmList<RealmAvisoFavorito> avisosList = realmObjectSource.realmGet$avisos();
    if (avisosList != null) {
      RealmList<RealmAvisoFavorito> avisosManagedCopy = new RealmList<RealmAvisoFavorito>();
      for (int i = 0; i < avisosList.size(); i++) {
        RealmAvisoFavorito avisosItem = avisosList.get(i);
        RealmAvisoFavorito cacheavisos = (RealmAvisoFavorito) cache.get(avisosItem);
        if (cacheavisos != null) {
          avisosManagedCopy.add(cacheavisos);
        } else {
          avisosManagedCopy.add(com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.copyOrUpdate(realm, (com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxy.RealmAvisoFavoritoColumnInfo) realm.getSchema().getColumnInfo(RealmAvisoFavorito.class), avisosItem, true, cache, flags));
        }
      }
      // Same managed rebuild for avisos, through the RealmAvisoFavorito proxy's copyOrUpdate.
      builder.addObjectList(columnInfo.avisosColKey, avisosManagedCopy);
    } else {
      builder.addObjectList(columnInfo.avisosColKey, new RealmList<RealmAvisoFavorito>());
    }

    // Writes every value collected in the builder to the existing object, including the
    // replacement lists.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * An invalid object (for example one that was deleted, or whose realm was closed) yields the
   * fixed text and reads no column. Otherwise each field is printed as {name:value}; null strings
   * print as "null" and lists only as type and size. Example:
   * "{integrantes:RealmList<RealmIntegranteFavorito>[2]}".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmTableroFavorito = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{urlIcon:");
    stringBuilder.append(realmGet$urlIcon() != null ? realmGet$urlIcon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{privilege:");
    stringBuilder.append(realmGet$privilege() != null ? realmGet$privilege() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitationStatus:");
    stringBuilder.append(realmGet$invitationStatus() != null ? realmGet$invitationStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pendingMembersCount:");
    stringBuilder.append(realmGet$pendingMembersCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rejectedMembersCount:");
    stringBuilder.append(realmGet$rejectedMembersCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitadorPor:");
    stringBuilder.append(realmGet$invitadorPor() != null ? realmGet$invitadorPor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{integrantes:");
    // Calling realmGet$integrantes here also creates and caches the list wrapper if it did not
    // exist yet.
    stringBuilder.append("RealmList<RealmIntegranteFavorito>[").append(realmGet$integrantes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{integrantesList:");
    stringBuilder.append("RealmList<RealmIntegranteFavorito>[").append(realmGet$integrantesList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avisos:");
    stringBuilder.append("RealmList<RealmAvisoFavorito>[").append(realmGet$avisos().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives static code access to another proxy's realm and row, for example to read a linked
   * object's key in the list setters and in insert.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash depends only on where the row is: realm path, table name and object key. Field values
   * are not used, so two proxies of the same row in the same file hash equal even after edits.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its high and low halves. Example: key 5
    // contributes 5, because its high half is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are of the same class and have the same realm path, the
   * same frozen state, the same realm version, the same table name and the same object key. Field
   * values are never compared. Proxies of the same row seen at different realm versions are
   * therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy aRealmTableroFavorito = (com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxy)o;

    BaseRealm otherRealm = proxyState.getRealm$realm();
    BaseRealm thisRealm = aRealmTableroFavorito.proxyState.getRealm$realm();
    String path = otherRealm.getPath();
    String otherPath = thisRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
    // The version check makes a frozen snapshot and a live view of the same row unequal. Two live
    // proxies on realms that stand at different versions are unequal as well.
    if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRealmTableroFavorito.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The object key is compared last. Once path, version and table match, it alone decides
    // whether the two proxies point to the same row.
    if (proxyState.getRow$realm().getObjectKey() != aRealmTableroFavorito.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
