/*
 * Maps AnuncianteResponse objects onto rows of a Realm table with 33 persisted columns: 6 required
 * booleans, 14 nullable integers with id as the primary key, 10 nullable strings, and 3 single
 * links to AbsoluteLogoUrl, DatosContacto and Direccion. The nested column-info class resolves
 * each property name to a column key once per schema. Each instance accessor then reads or writes
 * the bound Row through those keys, after ProxyState has been filled from the thread-local object
 * context. Static entry points move data in from JSON objects, JSON streams, copy/copyOrUpdate
 * through OsObjectBuilder, and insert/insertOrUpdate through native table calls.
 * createDetachedCopy moves data back out into plain objects. The copy, insert and detach paths
 * each keep an identity cache, so an object reached twice through links maps to one row or one
 * copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl;
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.core.model.anuncianteabm.DatosContacto;
import com.dorvetix.core.model.anuncianteabm.Direccion;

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
 * Managed subclass of AnuncianteResponse. Each realmGet$/realmSet$ override sends the model's
 * field access to the bound Row instead of Java fields, so reads show the stored row and writes go
 * straight to the table. An instance is usable only after realm$injectObjectContext has set
 * columnInfo and proxyState. Inside this class, new instances are only built after the
 * thread-local object context has been set for them.
 */
public class com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy extends AnuncianteResponse
    implements RealmObjectProxy, com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface {

  /**
   * Holds the key of every AnuncianteResponse column so that accessors never look a column up by
   * name on each call. One instance is built per schema from OsSchemaInfo. Copies made through
   * copy(boolean) carry the same key values and differ only in mutability.
   */
  static final class AnuncianteResponseColumnInfo extends ColumnInfo {
    /**
     * Each field holds the column key of the property with the same name. The 33 fields match the
     * 33 properties declared in createExpectedObjectSchemaInfo. A new property therefore needs a
     * field here, an addColumnDetails call in the schema constructor and a line in copy, or
     * proxies will address the wrong column.
     */
    long exentoBloqueoColKey;
    long idTipoAnuncianteColKey;
    long logoUrlColKey;
    long esWebColKey;
    long absoluteLogoUrlColKey;
    long idTipoInmobiliariaColKey;
    long idOrigenColKey;
    long idSistemaColKey;
    long aceptaGarantiasAPColKey;
    long datosContactoColKey;
    long isGestionColKey;
    long nombreInmobiliariaColKey;
    long razonSocialColKey;
    long idEstadoAnuncianteColKey;
    long direccionColKey;
    long idColKey;
    long idCondicionIvaColKey;
    long modoPruebaAdincoColKey;
    long cuitColKey;
    long fechaCreacionColKey;
    long recibeAlertasColKey;
    long numeroDocumentoColKey;
    long idTipoDocumentoColKey;
    long apellidoColKey;
    long nombreColKey;
    long IdCRMColKey;
    long idSapAnuncianteColKey;
    long idEjecutivoVentaColKey;
    long idZonaVentaColKey;
    long idGrupoAnuncianteColKey;
    long informacionAdicionalColKey;
    long localImageUriColKey;
    long destaqueUrlColKey;

    /**
     * Resolves every column key from the live schema entry for AnuncianteResponse. The class name
     * passed to getObjectSchemaInfo must equal the internal name used by the schema builder and by
     * ClassNameHelper.
     */
    AnuncianteResponseColumnInfo(OsSchemaInfo schemaInfo) {
      // 33 is the number of column entries registered below, one per persisted property; it
      // matches the persisted-property capacity given to the schema builder.
      super(33);
      // All keys below come from this one schema entry, so they are only meaningful for tables of
      // the Realm file this schema was read from.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnuncianteResponse");
      // addColumnDetails pairs the Java field name with the column name (the same string in every
      // call here) and returns the key that getters, setters and the static writers use.
      this.exentoBloqueoColKey = addColumnDetails("exentoBloqueo", "exentoBloqueo", objectSchemaInfo);
      this.idTipoAnuncianteColKey = addColumnDetails("idTipoAnunciante", "idTipoAnunciante", objectSchemaInfo);
      this.logoUrlColKey = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
      this.esWebColKey = addColumnDetails("esWeb", "esWeb", objectSchemaInfo);
      this.absoluteLogoUrlColKey = addColumnDetails("absoluteLogoUrl", "absoluteLogoUrl", objectSchemaInfo);
      this.idTipoInmobiliariaColKey = addColumnDetails("idTipoInmobiliaria", "idTipoInmobiliaria", objectSchemaInfo);
      this.idOrigenColKey = addColumnDetails("idOrigen", "idOrigen", objectSchemaInfo);
      this.idSistemaColKey = addColumnDetails("idSistema", "idSistema", objectSchemaInfo);
      this.aceptaGarantiasAPColKey = addColumnDetails("aceptaGarantiasAP", "aceptaGarantiasAP", objectSchemaInfo);
      this.datosContactoColKey = addColumnDetails("datosContacto", "datosContacto", objectSchemaInfo);
      this.isGestionColKey = addColumnDetails("isGestion", "isGestion", objectSchemaInfo);
      this.nombreInmobiliariaColKey = addColumnDetails("nombreInmobiliaria", "nombreInmobiliaria", objectSchemaInfo);
      this.razonSocialColKey = addColumnDetails("razonSocial", "razonSocial", objectSchemaInfo);
      this.idEstadoAnuncianteColKey = addColumnDetails("idEstadoAnunciante", "idEstadoAnunciante", objectSchemaInfo);
      this.direccionColKey = addColumnDetails("direccion", "direccion", objectSchemaInfo);
      // id is the primary-key column. Every lookup by key in createOrUpdateUsingJsonObject,
      // copyOrUpdate, insert and insertOrUpdate searches this column through idColKey.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.idCondicionIvaColKey = addColumnDetails("idCondicionIva", "idCondicionIva", objectSchemaInfo);
      this.modoPruebaAdincoColKey = addColumnDetails("modoPruebaAdinco", "modoPruebaAdinco", objectSchemaInfo);
      this.cuitColKey = addColumnDetails("cuit", "cuit", objectSchemaInfo);
      this.fechaCreacionColKey = addColumnDetails("fechaCreacion", "fechaCreacion", objectSchemaInfo);
      this.recibeAlertasColKey = addColumnDetails("recibeAlertas", "recibeAlertas", objectSchemaInfo);
      this.numeroDocumentoColKey = addColumnDetails("numeroDocumento", "numeroDocumento", objectSchemaInfo);
      this.idTipoDocumentoColKey = addColumnDetails("idTipoDocumento", "idTipoDocumento", objectSchemaInfo);
      this.apellidoColKey = addColumnDetails("apellido", "apellido", objectSchemaInfo);
      this.nombreColKey = addColumnDetails("nombre", "nombre", objectSchemaInfo);
      this.IdCRMColKey = addColumnDetails("IdCRM", "IdCRM", objectSchemaInfo);
      this.idSapAnuncianteColKey = addColumnDetails("idSapAnunciante", "idSapAnunciante", objectSchemaInfo);
      this.idEjecutivoVentaColKey = addColumnDetails("idEjecutivoVenta", "idEjecutivoVenta", objectSchemaInfo);
      this.idZonaVentaColKey = addColumnDetails("idZonaVenta", "idZonaVenta", objectSchemaInfo);
      this.idGrupoAnuncianteColKey = addColumnDetails("idGrupoAnunciante", "idGrupoAnunciante", objectSchemaInfo);
      this.informacionAdicionalColKey = addColumnDetails("informacionAdicional", "informacionAdicional", objectSchemaInfo);
      this.localImageUriColKey = addColumnDetails("localImageUri", "localImageUri", objectSchemaInfo);
      this.destaqueUrlColKey = addColumnDetails("destaqueUrl", "destaqueUrl", objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean). The base class takes over its shared details, then
     * copy(src, this) moves all 33 keys, so the new instance resolves exactly the same columns as
     * src.
     */
    AnuncianteResponseColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // Without this call the new instance would keep every key at 0 and all accessors built on it
      // would hit the wrong column.
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Returns a duplicate with the requested mutability. The column keys are identical, so
      // proxies built with either instance address the same columns.
      return new AnuncianteResponseColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts assume the arguments were built for AnuncianteResponse; column info of another
      // class fails with ClassCastException before any key is copied.
      final AnuncianteResponseColumnInfo src = (AnuncianteResponseColumnInfo) rawSrc;
      final AnuncianteResponseColumnInfo dst = (AnuncianteResponseColumnInfo) rawDst;
      dst.exentoBloqueoColKey = src.exentoBloqueoColKey;
      dst.idTipoAnuncianteColKey = src.idTipoAnuncianteColKey;
      dst.logoUrlColKey = src.logoUrlColKey;
      dst.esWebColKey = src.esWebColKey;
      dst.absoluteLogoUrlColKey = src.absoluteLogoUrlColKey;
      dst.idTipoInmobiliariaColKey = src.idTipoInmobiliariaColKey;
      dst.idOrigenColKey = src.idOrigenColKey;
      dst.idSistemaColKey = src.idSistemaColKey;
      dst.aceptaGarantiasAPColKey = src.aceptaGarantiasAPColKey;
      dst.datosContactoColKey = src.datosContactoColKey;
      dst.isGestionColKey = src.isGestionColKey;
      dst.nombreInmobiliariaColKey = src.nombreInmobiliariaColKey;
      dst.razonSocialColKey = src.razonSocialColKey;
      dst.idEstadoAnuncianteColKey = src.idEstadoAnuncianteColKey;
      dst.direccionColKey = src.direccionColKey;
      dst.idColKey = src.idColKey;
      dst.idCondicionIvaColKey = src.idCondicionIvaColKey;
      dst.modoPruebaAdincoColKey = src.modoPruebaAdincoColKey;
      dst.cuitColKey = src.cuitColKey;
      dst.fechaCreacionColKey = src.fechaCreacionColKey;
      dst.recibeAlertasColKey = src.recibeAlertasColKey;
      dst.numeroDocumentoColKey = src.numeroDocumentoColKey;
      dst.idTipoDocumentoColKey = src.idTipoDocumentoColKey;
      dst.apellidoColKey = src.apellidoColKey;
      dst.nombreColKey = src.nombreColKey;
      dst.IdCRMColKey = src.IdCRMColKey;
      dst.idSapAnuncianteColKey = src.idSapAnuncianteColKey;
      dst.idEjecutivoVentaColKey = src.idEjecutivoVentaColKey;
      dst.idZonaVentaColKey = src.idZonaVentaColKey;
      dst.idGrupoAnuncianteColKey = src.idGrupoAnuncianteColKey;
      dst.informacionAdicionalColKey = src.informacionAdicionalColKey;
      dst.localImageUriColKey = src.localImageUriColKey;
      dst.destaqueUrlColKey = src.destaqueUrlColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this single
   * instance, so the schema description is not rebuilt for each Realm that is opened.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys used by every instance accessor. Set only in realm$injectObjectContext, from the
   * column info placed on the thread-local context by whoever constructs the proxy.
   */
  private AnuncianteResponseColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm, its Row, the default-value policy and the excluded link names.
   * It is null until realm$injectObjectContext runs, and that method does nothing once it is
   * non-null.
   */
  private ProxyState<AnuncianteResponse> proxyState;

  /**
   * The body dereferences proxyState at once, so realm$injectObjectContext must already have
   * filled it while the AnuncianteResponse part of the object was being built. The field has no
   * initializer, so the value set then survives into this body.
   */
  com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy() {
    // Until this call, isUnderConstruction is true and every setter takes its construction branch.
    // Afterwards setters validate the Realm and write directly to the row, which then needs an
    // open write transaction.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes the method safe to call twice. A second call keeps the first binding instead of
    // reading a context that may already have been cleared.
    if (this.proxyState != null) {
      return;
    }
    // objectContext is per thread, so proxies being built at the same time on different threads
    // never pick up each other's row or Realm.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AnuncianteResponseColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AnuncianteResponse>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // False for proxies over rows that already exist (newProxyInstance, the JSON update branch,
    // copyOrUpdate). Any values AnuncianteResponse assigns during its own construction then cannot
    // overwrite stored data.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Names of link fields the caller will fill itself. Link setters skip these names during
    // construction, so no default linked object is created only to be replaced.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public boolean realmGet$exentoBloqueo() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.exentoBloqueoColKey);
  }

  @Override
  public void realmSet$exentoBloqueo(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // With defaults refused, the value is dropped and the row keeps what it had. This is how
      // proxies over existing rows keep their stored data through construction.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The row is reached through its table and object key here, because the proxy itself is not
      // finished yet.
      row.getTable().setBoolean(columnInfo.exentoBloqueoColKey, row.getObjectKey(), value, true);
      return;
    }

    // The validity check is only needed once construction is over; from then on the write goes to
    // the live row through Row.setBoolean.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.exentoBloqueoColKey, value);
  }

  @Override
  public Integer realmGet$idTipoAnunciante() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idTipoAnuncianteColKey)) {
      return null;
    }
    // (int) narrows the stored 64-bit value. Every writer in this class stores an Integer here, so
    // the value fits in an int.
    return (int) proxyState.getRow$realm().getLong(columnInfo.idTipoAnuncianteColKey);
  }

  @Override
  public void realmSet$idTipoAnunciante(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idTipoAnuncianteColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idTipoAnuncianteColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Post-construction null check. Unboxing a null Integer for setLong would throw, so null has
    // to take its own branch.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idTipoAnuncianteColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idTipoAnuncianteColKey, value);
  }

  @Override
  public String realmGet$logoUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.logoUrlColKey);
  }

  @Override
  public void realmSet$logoUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.logoUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.logoUrlColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.logoUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.logoUrlColKey, value);
  }

  @Override
  public boolean realmGet$esWeb() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.esWebColKey);
  }

  @Override
  public void realmSet$esWeb(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.esWebColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.esWebColKey, value);
  }

  @Override
  public AbsoluteLogoUrl realmGet$absoluteLogoUrl() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.absoluteLogoUrlColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(AbsoluteLogoUrl.class, proxyState.getRow$realm().getLink(columnInfo.absoluteLogoUrlColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$absoluteLogoUrl(AbsoluteLogoUrl value) {
    // The Realm is fetched before the mode check because the construction branch may need
    // copyToRealm for an unmanaged value.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject lists absoluteLogoUrl here when its JSON carries the key.
      // The construction-time value is then skipped, and the link set later from the JSON is the
      // only one written.
      if (proxyState.getExcludeFields$realm().contains("absoluteLogoUrl")) {
        return;
      }
      // An unmanaged object given during construction is copied into the Realm first, and the
      // managed copy is what gets linked. An already managed object is linked as it is.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      // A null value clears the link through nullifyLink on the row instead of a table-level
      // write.
      if (value == null) {
        row.nullifyLink(columnInfo.absoluteLogoUrlColKey);
        return;
      }
      // Rejects an invalid object or one from another Realm. The link stores only the target's
      // object key, read from the target's own proxy state.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.absoluteLogoUrlColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Outside construction there is no copy step. An unmanaged value reaches checkValidObject and
    // is rejected with IllegalArgumentException, so callers must store it in the Realm first. The
    // copy path does this through copyOrUpdate.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.absoluteLogoUrlColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.absoluteLogoUrlColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public Integer realmGet$idTipoInmobiliaria() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idTipoInmobiliariaColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idTipoInmobiliariaColKey);
  }

  @Override
  public void realmSet$idTipoInmobiliaria(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idTipoInmobiliariaColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idTipoInmobiliariaColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idTipoInmobiliariaColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idTipoInmobiliariaColKey, value);
  }

  @Override
  public String realmGet$idOrigen() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.idOrigenColKey);
  }

  @Override
  public void realmSet$idOrigen(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idOrigenColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.idOrigenColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idOrigenColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.idOrigenColKey, value);
  }

  @Override
  public Integer realmGet$idSistema() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idSistemaColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idSistemaColKey);
  }

  @Override
  public void realmSet$idSistema(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idSistemaColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idSistemaColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idSistemaColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idSistemaColKey, value);
  }

  @Override
  public boolean realmGet$aceptaGarantiasAP() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.aceptaGarantiasAPColKey);
  }

  @Override
  public void realmSet$aceptaGarantiasAP(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.aceptaGarantiasAPColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.aceptaGarantiasAPColKey, value);
  }

  @Override
  public DatosContacto realmGet$datosContacto() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.datosContactoColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(DatosContacto.class, proxyState.getRow$realm().getLink(columnInfo.datosContactoColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$datosContacto(DatosContacto value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skips the construction-time value when the JSON object reader has announced that it will
      // set datosContacto itself.
      if (proxyState.getExcludeFields$realm().contains("datosContacto")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.datosContactoColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.datosContactoColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.datosContactoColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.datosContactoColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public boolean realmGet$isGestion() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isGestionColKey);
  }

  @Override
  public void realmSet$isGestion(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isGestionColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isGestionColKey, value);
  }

  @Override
  public String realmGet$nombreInmobiliaria() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.nombreInmobiliariaColKey);
  }

  @Override
  public void realmSet$nombreInmobiliaria(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$razonSocial() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.razonSocialColKey);
  }

  @Override
  public void realmSet$razonSocial(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.razonSocialColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.razonSocialColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.razonSocialColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.razonSocialColKey, value);
  }

  @Override
  public Integer realmGet$idEstadoAnunciante() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idEstadoAnuncianteColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idEstadoAnuncianteColKey);
  }

  @Override
  public void realmSet$idEstadoAnunciante(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idEstadoAnuncianteColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idEstadoAnuncianteColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idEstadoAnuncianteColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idEstadoAnuncianteColKey, value);
  }

  @Override
  public Direccion realmGet$direccion() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.direccionColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Direccion.class, proxyState.getRow$realm().getLink(columnInfo.direccionColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$direccion(Direccion value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Honoured when the JSON object reader will set direccion itself, so no construction-time
      // link is written first.
      if (proxyState.getExcludeFields$realm().contains("direccion")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.direccionColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.direccionColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.direccionColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.direccionColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public Integer realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key field 'id' cannot be changed after object was created.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public Integer realmGet$idCondicionIva() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idCondicionIvaColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idCondicionIvaColKey);
  }

  @Override
  public void realmSet$idCondicionIva(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idCondicionIvaColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idCondicionIvaColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idCondicionIvaColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idCondicionIvaColKey, value);
  }

  @Override
  public boolean realmGet$modoPruebaAdinco() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.modoPruebaAdincoColKey);
  }

  @Override
  public void realmSet$modoPruebaAdinco(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.modoPruebaAdincoColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.modoPruebaAdincoColKey, value);
  }

  @Override
  public Long realmGet$cuit() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.cuitColKey)) {
      return null;
    }
    // The (long) cast matches the column's full 64-bit range, unlike the (int) casts on the
    // Integer fields.
    return (long) proxyState.getRow$realm().getLong(columnInfo.cuitColKey);
  }

  @Override
  public void realmSet$cuit(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cuitColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.cuitColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cuitColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.cuitColKey, value);
  }

  @Override
  public String realmGet$fechaCreacion() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.fechaCreacionColKey);
  }

  @Override
  public void realmSet$fechaCreacion(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fechaCreacionColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.fechaCreacionColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fechaCreacionColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.fechaCreacionColKey, value);
  }

  @Override
  public boolean realmGet$recibeAlertas() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.recibeAlertasColKey);
  }

  @Override
  public void realmSet$recibeAlertas(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.recibeAlertasColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.recibeAlertasColKey, value);
  }

  @Override
  public Long realmGet$numeroDocumento() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.numeroDocumentoColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.numeroDocumentoColKey);
  }

  @Override
  public void realmSet$numeroDocumento(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.numeroDocumentoColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.numeroDocumentoColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.numeroDocumentoColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.numeroDocumentoColKey, value);
  }

  @Override
  public Integer realmGet$idTipoDocumento() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idTipoDocumentoColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idTipoDocumentoColKey);
  }

  @Override
  public void realmSet$idTipoDocumento(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idTipoDocumentoColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idTipoDocumentoColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idTipoDocumentoColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idTipoDocumentoColKey, value);
  }

  @Override
  public String realmGet$apellido() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.apellidoColKey);
  }

  @Override
  public void realmSet$apellido(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.apellidoColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.apellidoColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.apellidoColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.apellidoColKey, value);
  }

  @Override
  public String realmGet$nombre() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.nombreColKey);
  }

  @Override
  public void realmSet$nombre(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public Integer realmGet$IdCRM() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.IdCRMColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.IdCRMColKey);
  }

  @Override
  public void realmSet$IdCRM(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.IdCRMColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.IdCRMColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.IdCRMColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.IdCRMColKey, value);
  }

  @Override
  public Integer realmGet$idSapAnunciante() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idSapAnuncianteColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idSapAnuncianteColKey);
  }

  @Override
  public void realmSet$idSapAnunciante(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idSapAnuncianteColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idSapAnuncianteColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idSapAnuncianteColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idSapAnuncianteColKey, value);
  }

  @Override
  public Integer realmGet$idEjecutivoVenta() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idEjecutivoVentaColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idEjecutivoVentaColKey);
  }

  @Override
  public void realmSet$idEjecutivoVenta(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idEjecutivoVentaColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idEjecutivoVentaColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idEjecutivoVentaColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idEjecutivoVentaColKey, value);
  }

  @Override
  public Integer realmGet$idZonaVenta() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idZonaVentaColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idZonaVentaColKey);
  }

  @Override
  public void realmSet$idZonaVenta(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idZonaVentaColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idZonaVentaColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idZonaVentaColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idZonaVentaColKey, value);
  }

  @Override
  public Integer realmGet$idGrupoAnunciante() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.idGrupoAnuncianteColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.idGrupoAnuncianteColKey);
  }

  @Override
  public void realmSet$idGrupoAnunciante(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idGrupoAnuncianteColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idGrupoAnuncianteColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idGrupoAnuncianteColKey);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idGrupoAnuncianteColKey, value);
  }

  @Override
  public String realmGet$informacionAdicional() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.informacionAdicionalColKey);
  }

  @Override
  public void realmSet$informacionAdicional(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$localImageUri() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.localImageUriColKey);
  }

  @Override
  public void realmSet$localImageUri(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.localImageUriColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.localImageUriColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.localImageUriColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.localImageUriColKey, value);
  }

  @Override
  public String realmGet$destaqueUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.destaqueUrlColKey);
  }

  @Override
  public void realmSet$destaqueUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.destaqueUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.destaqueUrlColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.destaqueUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.destaqueUrlColKey, value);
  }

  /**
   * Describes the class as this proxy expects it: 33 persisted properties and no computed ones.
   * Types and nullability here must agree with the accessors. Booleans are declared required
   * because their getters read them with no null check. The other scalars are nullable because
   * their setters call setNull.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // false marks the class as not embedded; 33 and 0 are the persisted and computed property
    // capacities.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AnuncianteResponse", false, 33, 0);
    // The three flags are primary key, indexed and required. The booleans are required, which is
    // why both JSON readers throw on a null boolean.
    builder.addPersistedProperty("", "exentoBloqueo", RealmFieldType.BOOLEAN, false, false, true);
    // Integer properties are declared nullable (required false), matching the Integer and Long
    // accessors that can return null.
    builder.addPersistedProperty("", "idTipoAnunciante", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "esWeb", RealmFieldType.BOOLEAN, false, false, true);
    // Link properties name their target class instead of taking the three flags; the link setters
    // treat null as a valid value for them.
    builder.addPersistedLinkProperty("", "absoluteLogoUrl", RealmFieldType.OBJECT, "AbsoluteLogoUrl");
    builder.addPersistedProperty("", "idTipoInmobiliaria", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "idOrigen", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "idSistema", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "aceptaGarantiasAP", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("", "datosContacto", RealmFieldType.OBJECT, "DatosContacto");
    builder.addPersistedProperty("", "isGestion", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "nombreInmobiliaria", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "razonSocial", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "idEstadoAnunciante", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedLinkProperty("", "direccion", RealmFieldType.OBJECT, "Direccion");
    // Only id carries the primary-key flag. It is neither indexed nor required, so a null id is
    // allowed, and the lookups below match it with findFirstNull.
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
    builder.addPersistedProperty("", "idCondicionIva", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "modoPruebaAdinco", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "cuit", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "fechaCreacion", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "recibeAlertas", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "numeroDocumento", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "idTipoDocumento", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "apellido", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "nombre", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "IdCRM", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "idSapAnunciante", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "idEjecutivoVenta", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "idZonaVenta", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "idGrupoAnunciante", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "informacionAdicional", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "localImageUri", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "destaqueUrl", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the description built once at class initialisation; every caller gets the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column info against the given schema. The keys depend on that schema, so the
   * result belongs with the Realm file it was read from.
   */
  public static AnuncianteResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AnuncianteResponseColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "AnuncianteResponse";
  }

  /**
   * Internal class name of this model's table and schema entry. It must match the string given to
   * getObjectSchemaInfo and to the schema builder.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "AnuncianteResponse";
  }

  /**
   * Fills an AnuncianteResponse from a JSONObject inside the current write transaction. With
   * update true it first reuses the row whose id matches. Otherwise, or when nothing matches, it
   * creates a new row keyed by the JSON id. Then only keys present in the JSON are written, so
   * absent keys keep their existing or default values. Linked objects are built by their own JSON
   * readers with the same update flag.
   */
  public static AnuncianteResponse createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // Names of link fields that the JSON will set, passed to createObjectInternal so their
    // construction-time values are skipped. The capacity of 3 matches the three link fields.
    final List<String> excludeFields = new ArrayList<String>(3);
    AnuncianteResponse obj = null;
    // The lookup happens only in update mode; without it a new row is always requested.
    if (update) {
      Table table = realm.getTable(AnuncianteResponse.class);
      AnuncianteResponseColumnInfo columnInfo = (AnuncianteResponseColumnInfo) realm.getSchema().getColumnInfo(AnuncianteResponse.class);
      long pkColumnKey = columnInfo.idColKey;
      long colKey = Table.NO_MATCH;
      // org.json's isNull is true both for an explicit null and for a missing key. A JSON object
      // without id therefore looks for the row whose id is null. For example, {"nombre":"x"} with
      // update true updates that row if it exists, and otherwise reaches the missing-key exception
      // below.
      if (json.isNull("id")) {
        colKey = table.findFirstNull(pkColumnKey);
      } else {
        colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      // colKey holds the matched row's key or Table.NO_MATCH. A match turns obj into a proxy over
      // that row, and every field written below updates it in place.
      if (colKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Defaults are refused (false), so values AnuncianteResponse assigns while being
          // constructed cannot overwrite the stored row before the JSON values are applied.
          objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(AnuncianteResponse.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy();
        } finally {
          // Cleared in finally, so a failure during construction does not leave this thread's
          // context pointing at the row for the next proxy.
          objectContext.clear();
        }
      }
    }
    // Reached without update, or with update when no row had the JSON id.
    if (obj == null) {
      // Each link present in the JSON is excluded from construction defaults, because the code
      // below sets it from the JSON anyway.
      if (json.has("absoluteLogoUrl")) {
        excludeFields.add("absoluteLogoUrl");
      }
      if (json.has("datosContacto")) {
        excludeFields.add("datosContacto");
      }
      if (json.has("direccion")) {
        excludeFields.add("direccion");
      }
      // The JSON must carry id, even as null. A missing key is rejected because the new row cannot
      // be created without its primary key.
      if (json.has("id")) {
        if (json.isNull("id")) {
          // A null id creates the row with a null key. Defaults are accepted (true), except for
          // the excluded link fields.
          obj = (io.realm.com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy) realm.createObjectInternal(AnuncianteResponse.class, null, true, excludeFields);
        } else {
          // The id is read as an int and handed to createObjectInternal as the new row's primary
          // key.
          obj = (io.realm.com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy) realm.createObjectInternal(AnuncianteResponse.class, json.getInt("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // From here both branches write through the accessor interface. Values go through the proxy
    // setters, which are past construction and so need the write transaction.
    final com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface objProxy = (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) obj;
    // Booleans are required: a present but null value throws IllegalArgumentException, while an
    // absent key leaves the current value.
    if (json.has("exentoBloqueo")) {
      if (json.isNull("exentoBloqueo")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'exentoBloqueo' to null.");
      } else {
        objProxy.realmSet$exentoBloqueo((boolean) json.getBoolean("exentoBloqueo"));
      }
    }
    // Nullable fields pass a JSON null to the setter, which clears the cell. For example,
    // {"idTipoAnunciante":null} clears it, while leaving the key out keeps the stored value.
    if (json.has("idTipoAnunciante")) {
      if (json.isNull("idTipoAnunciante")) {
        objProxy.realmSet$idTipoAnunciante(null);
      } else {
        objProxy.realmSet$idTipoAnunciante((int) json.getInt("idTipoAnunciante"));
      }
    }
    if (json.has("logoUrl")) {
      if (json.isNull("logoUrl")) {
        objProxy.realmSet$logoUrl(null);
      } else {
        objProxy.realmSet$logoUrl((String) json.getString("logoUrl"));
      }
    }
    // A null esWeb throws after exentoBloqueo, idTipoAnunciante and logoUrl may already have been
    // written. The row is left partly filled unless the surrounding transaction is cancelled.
    if (json.has("esWeb")) {
      if (json.isNull("esWeb")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'esWeb' to null.");
      } else {
        objProxy.realmSet$esWeb((boolean) json.getBoolean("esWeb"));
      }
    }
    // A JSON null unlinks. Since the proxy is past construction, whatever object is linked must
    // already be managed by this Realm.
    if (json.has("absoluteLogoUrl")) {
      if (json.isNull("absoluteLogoUrl")) {
        objProxy.realmSet$absoluteLogoUrl(null);
      } else {
        // The nested JSON object is turned into an AbsoluteLogoUrl by that class's own JSON
        // reader, using the same update flag, and the result is linked.
        AbsoluteLogoUrl absoluteLogoUrlObj = com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("absoluteLogoUrl"), update);
        objProxy.realmSet$absoluteLogoUrl(absoluteLogoUrlObj);
      }
    }
    if (json.has("idTipoInmobiliaria")) {
      if (json.isNull("idTipoInmobiliaria")) {
        objProxy.realmSet$idTipoInmobiliaria(null);
      } else {
        objProxy.realmSet$idTipoInmobiliaria((int) json.getInt("idTipoInmobiliaria"));
      }
    }
    if (json.has("idOrigen")) {
      if (json.isNull("idOrigen")) {
        objProxy.realmSet$idOrigen(null);
      } else {
        objProxy.realmSet$idOrigen((String) json.getString("idOrigen"));
      }
    }
    if (json.has("idSistema")) {
      if (json.isNull("idSistema")) {
        objProxy.realmSet$idSistema(null);
      } else {
        objProxy.realmSet$idSistema((int) json.getInt("idSistema"));
      }
    }
    if (json.has("aceptaGarantiasAP")) {
      if (json.isNull("aceptaGarantiasAP")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'aceptaGarantiasAP' to null.");
      } else {
        objProxy.realmSet$aceptaGarantiasAP((boolean) json.getBoolean("aceptaGarantiasAP"));
      }
    }
    if (json.has("datosContacto")) {
      if (json.isNull("datosContacto")) {
        objProxy.realmSet$datosContacto(null);
      } else {
        // Same nested handling as absoluteLogoUrl: the DatosContacto JSON reader builds the target
        // with this call's update flag.
        DatosContacto datosContactoObj = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("datosContacto"), update);
        objProxy.realmSet$datosContacto(datosContactoObj);
      }
    }
    if (json.has("isGestion")) {
      if (json.isNull("isGestion")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isGestion' to null.");
      } else {
        objProxy.realmSet$isGestion((boolean) json.getBoolean("isGestion"));
      }
    }
    if (json.has("nombreInmobiliaria")) {
      if (json.isNull("nombreInmobiliaria")) {
        objProxy.realmSet$nombreInmobiliaria(null);
      } else {
        objProxy.realmSet$nombreInmobiliaria((String) json.getString("nombreInmobiliaria"));
      }
    }
    if (json.has("razonSocial")) {
      if (json.isNull("razonSocial")) {
        objProxy.realmSet$razonSocial(null);
      } else {
        objProxy.realmSet$razonSocial((String) json.getString("razonSocial"));
      }
    }
    if (json.has("idEstadoAnunciante")) {
      if (json.isNull("idEstadoAnunciante")) {
        objProxy.realmSet$idEstadoAnunciante(null);
      } else {
        objProxy.realmSet$idEstadoAnunciante((int) json.getInt("idEstadoAnunciante"));
      }
    }
    if (json.has("direccion")) {
      if (json.isNull("direccion")) {
        objProxy.realmSet$direccion(null);
      } else {
        // Direccion is built the same way from its nested JSON object before it is linked.
        Direccion direccionObj = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("direccion"), update);
        objProxy.realmSet$direccion(direccionObj);
      }
    }
    if (json.has("idCondicionIva")) {
      if (json.isNull("idCondicionIva")) {
        objProxy.realmSet$idCondicionIva(null);
      } else {
        objProxy.realmSet$idCondicionIva((int) json.getInt("idCondicionIva"));
      }
    }
    if (json.has("modoPruebaAdinco")) {
      if (json.isNull("modoPruebaAdinco")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'modoPruebaAdinco' to null.");
      } else {
        objProxy.realmSet$modoPruebaAdinco((boolean) json.getBoolean("modoPruebaAdinco"));
      }
    }
    if (json.has("cuit")) {
      if (json.isNull("cuit")) {
        objProxy.realmSet$cuit(null);
      } else {
        // cuit is read with getLong because the model exposes it as Long.
        objProxy.realmSet$cuit((long) json.getLong("cuit"));
      }
    }
    if (json.has("fechaCreacion")) {
      if (json.isNull("fechaCreacion")) {
        objProxy.realmSet$fechaCreacion(null);
      } else {
        objProxy.realmSet$fechaCreacion((String) json.getString("fechaCreacion"));
      }
    }
    if (json.has("recibeAlertas")) {
      if (json.isNull("recibeAlertas")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'recibeAlertas' to null.");
      } else {
        objProxy.realmSet$recibeAlertas((boolean) json.getBoolean("recibeAlertas"));
      }
    }
    if (json.has("numeroDocumento")) {
      if (json.isNull("numeroDocumento")) {
        objProxy.realmSet$numeroDocumento(null);
      } else {
        objProxy.realmSet$numeroDocumento((long) json.getLong("numeroDocumento"));
      }
    }
    if (json.has("idTipoDocumento")) {
      if (json.isNull("idTipoDocumento")) {
        objProxy.realmSet$idTipoDocumento(null);
      } else {
        objProxy.realmSet$idTipoDocumento((int) json.getInt("idTipoDocumento"));
      }
    }
    if (json.has("apellido")) {
      if (json.isNull("apellido")) {
        objProxy.realmSet$apellido(null);
      } else {
        objProxy.realmSet$apellido((String) json.getString("apellido"));
      }
    }
    if (json.has("nombre")) {
      if (json.isNull("nombre")) {
        objProxy.realmSet$nombre(null);
      } else {
        objProxy.realmSet$nombre((String) json.getString("nombre"));
      }
    }
    if (json.has("IdCRM")) {
      if (json.isNull("IdCRM")) {
        objProxy.realmSet$IdCRM(null);
      } else {
        objProxy.realmSet$IdCRM((int) json.getInt("IdCRM"));
      }
    }
    if (json.has("idSapAnunciante")) {
      if (json.isNull("idSapAnunciante")) {
        objProxy.realmSet$idSapAnunciante(null);
      } else {
        objProxy.realmSet$idSapAnunciante((int) json.getInt("idSapAnunciante"));
      }
    }
    if (json.has("idEjecutivoVenta")) {
      if (json.isNull("idEjecutivoVenta")) {
        objProxy.realmSet$idEjecutivoVenta(null);
      } else {
        objProxy.realmSet$idEjecutivoVenta((int) json.getInt("idEjecutivoVenta"));
      }
    }
    if (json.has("idZonaVenta")) {
      if (json.isNull("idZonaVenta")) {
        objProxy.realmSet$idZonaVenta(null);
      } else {
        objProxy.realmSet$idZonaVenta((int) json.getInt("idZonaVenta"));
      }
    }
    if (json.has("idGrupoAnunciante")) {
      if (json.isNull("idGrupoAnunciante")) {
        objProxy.realmSet$idGrupoAnunciante(null);
      } else {
        objProxy.realmSet$idGrupoAnunciante((int) json.getInt("idGrupoAnunciante"));
      }
    }
    if (json.has("informacionAdicional")) {
      if (json.isNull("informacionAdicional")) {
        objProxy.realmSet$informacionAdicional(null);
      } else {
        objProxy.realmSet$informacionAdicional((String) json.getString("informacionAdicional"));
      }
    }
    if (json.has("localImageUri")) {
      if (json.isNull("localImageUri")) {
        objProxy.realmSet$localImageUri(null);
      } else {
        objProxy.realmSet$localImageUri((String) json.getString("localImageUri"));
      }
    }
    if (json.has("destaqueUrl")) {
      if (json.isNull("destaqueUrl")) {
        objProxy.realmSet$destaqueUrl(null);
      } else {
        objProxy.realmSet$destaqueUrl((String) json.getString("destaqueUrl"));
      }
    }
    // Returns the proxy, new or updated; it stays bound to the row, not to a plain copy.
    return obj;
  }

  /**
   * Streams one JSON object into a plain unmanaged AnuncianteResponse, then stores it with
   * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
   * Fields are set in stream order, unknown keys are skipped, and id must appear somewhere in the
   * object.
   */
  public static AnuncianteResponse createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain instance, not a proxy: the setters below only set Java fields, so nothing reaches
    // the Realm until the final copy.
    final AnuncianteResponse obj = new AnuncianteResponse();
    final com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface objProxy = (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) obj;
    // Records whether the id key was seen, null or not. The check runs only after the whole object
    // has been consumed.
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("exentoBloqueo")) {
        // peek decides between reading a value and consuming a null token. A null must still be
        // consumed so the reader moves on to the next name.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$exentoBloqueo((boolean) reader.nextBoolean());
        } else {
          // The null token is consumed before throwing, but the reader is left inside the object,
          // so the stream cannot simply be resumed after this exception.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'exentoBloqueo' to null.");
        }
      } else if (name.equals("idTipoAnunciante")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idTipoAnunciante((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idTipoAnunciante(null);
        }
      } else if (name.equals("logoUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$logoUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$logoUrl(null);
        }
      } else if (name.equals("esWeb")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$esWeb((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'esWeb' to null.");
        }
      } else if (name.equals("absoluteLogoUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          // Hands the reader, positioned at the nested object, to the AbsoluteLogoUrl stream
          // reader and links whatever object that returns.
          AbsoluteLogoUrl absoluteLogoUrlObj = com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$absoluteLogoUrl(absoluteLogoUrlObj);
        } else {
          reader.skipValue();
          objProxy.realmSet$absoluteLogoUrl(null);
        }
      } else if (name.equals("idTipoInmobiliaria")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idTipoInmobiliaria((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idTipoInmobiliaria(null);
        }
      } else if (name.equals("idOrigen")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idOrigen((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$idOrigen(null);
        }
      } else if (name.equals("idSistema")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idSistema((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idSistema(null);
        }
      } else if (name.equals("aceptaGarantiasAP")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$aceptaGarantiasAP((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'aceptaGarantiasAP' to null.");
        }
      } else if (name.equals("datosContacto")) {
        if (reader.peek() != JsonToken.NULL) {
          DatosContacto datosContactoObj = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$datosContacto(datosContactoObj);
        } else {
          reader.skipValue();
          objProxy.realmSet$datosContacto(null);
        }
      } else if (name.equals("isGestion")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isGestion((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isGestion' to null.");
        }
      } else if (name.equals("nombreInmobiliaria")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$nombreInmobiliaria((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$nombreInmobiliaria(null);
        }
      } else if (name.equals("razonSocial")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$razonSocial((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$razonSocial(null);
        }
      } else if (name.equals("idEstadoAnunciante")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idEstadoAnunciante((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idEstadoAnunciante(null);
        }
      } else if (name.equals("direccion")) {
        if (reader.peek() != JsonToken.NULL) {
          Direccion direccionObj = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$direccion(direccionObj);
        } else {
          reader.skipValue();
          objProxy.realmSet$direccion(null);
        }
      } else if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          // Setting id here is allowed because obj is a plain object; only managed proxies reject
          // id changes.
          objProxy.realmSet$id((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        // Set even for a null id, so {"id":null} passes the check below and the object is stored
        // under a null key.
        jsonHasPrimaryKey = true;
      } else if (name.equals("idCondicionIva")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idCondicionIva((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idCondicionIva(null);
        }
      } else if (name.equals("modoPruebaAdinco")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$modoPruebaAdinco((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'modoPruebaAdinco' to null.");
        }
      } else if (name.equals("cuit")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$cuit((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$cuit(null);
        }
      } else if (name.equals("fechaCreacion")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$fechaCreacion((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$fechaCreacion(null);
        }
      } else if (name.equals("recibeAlertas")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$recibeAlertas((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'recibeAlertas' to null.");
        }
      } else if (name.equals("numeroDocumento")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$numeroDocumento((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$numeroDocumento(null);
        }
      } else if (name.equals("idTipoDocumento")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idTipoDocumento((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idTipoDocumento(null);
        }
      } else if (name.equals("apellido")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$apellido((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$apellido(null);
        }
      } else if (name.equals("nombre")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$nombre((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$nombre(null);
        }
      } else if (name.equals("IdCRM")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$IdCRM((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$IdCRM(null);
        }
      } else if (name.equals("idSapAnunciante")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idSapAnunciante((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idSapAnunciante(null);
        }
      } else if (name.equals("idEjecutivoVenta")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idEjecutivoVenta((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idEjecutivoVenta(null);
        }
      } else if (name.equals("idZonaVenta")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idZonaVenta((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idZonaVenta(null);
        }
      } else if (name.equals("idGrupoAnunciante")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$idGrupoAnunciante((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$idGrupoAnunciante(null);
        }
      } else if (name.equals("informacionAdicional")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$informacionAdicional((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$informacionAdicional(null);
        }
      } else if (name.equals("localImageUri")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$localImageUri((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$localImageUri(null);
        }
      } else if (name.equals("destaqueUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$destaqueUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$destaqueUrl(null);
        }
      } else {
        // Unrecognised keys, including case variants of known ones, are skipped whole, nested
        // values included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after endObject, so every other field has been parsed before a missing id is
    // reported.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Insert or update by primary key. The returned object is the managed one, not the plain obj
    // built above.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a proxy. It places realm, row and column info on this thread's
   * context, constructs the proxy (which reads them in realm$injectObjectContext), then clears the
   * context so it cannot leak into the next construction.
   */
  static com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The empty exclude list is enough here, because defaults are refused for every field.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AnuncianteResponse.class), false, Collections.<String>emptyList());
    com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy obj = new com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Entry point for storing an AnuncianteResponse graph. Managed objects of this Realm are
   * returned unchanged, and objects already visited in this call come from the cache. Otherwise
   * the update flag decides between overwriting the row with the same id and creating a new row
   * through copy.
   */
  public static AnuncianteResponse copyOrUpdate(Realm realm, AnuncianteResponseColumnInfo columnInfo, AnuncianteResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen and unmanaged objects skip this shortcut and are copied as plain data.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // A live managed object from another thread cannot be read here, so it is rejected instead
      // of copied.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same Realm file means the object is already stored and is returned as is. A managed object
      // from a different file on the same thread falls through and is copied field by field.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps each source object to its managed counterpart for the whole operation. It breaks
    // cycles and makes an object linked twice resolve to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AnuncianteResponse) cachedRealmObject;
    }

    AnuncianteResponse realmObject = null;
    // canUpdate turns false when no row has the source's id, which sends the object to copy
    // instead of update.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(AnuncianteResponse.class);
      long pkColumnKey = columnInfo.idColKey;
      com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface potentialObject = (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object;
      Number primaryKeyValue = potentialObject.realmGet$id();
      // A null id is looked up with findFirstNull, any other value by its long value. For example,
      // an object with id 42 matches the row whose id column holds 42.
      long colKey = primaryKeyValue == null ? table.findFirstNull(pkColumnKey) : table.findFirstLong(pkColumnKey, primaryKeyValue.longValue());
      if (colKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Defaults are refused so the existing row's values survive proxy construction; update
          // writes the new values afterwards.
          objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy();
          // Cached before update runs, so links that lead back to this object reuse this proxy
          // instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update is only reached with realmObject set by the branch above. copy receives the caller's
    // original update flag, so nested links keep the caller's mode.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row for an object not yet stored. Scalar fields are collected in an
   * OsObjectBuilder and written in one createNewObject call, then links are set on the resulting
   * proxy.
   */
  public static AnuncianteResponse copy(Realm realm, AnuncianteResponseColumnInfo columnInfo, AnuncianteResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returning the cached proxy keeps one row per source object even when copy is reached twice
    // through links.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AnuncianteResponse) cachedRealmObject;
    }

    final com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface unmanagedSource = (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) newObject;

    Table table = realm.getTable(AnuncianteResponse.class);
    // flags carry the caller's ImportFlag choices into the builder for this row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addBoolean(columnInfo.exentoBloqueoColKey, unmanagedSource.realmGet$exentoBloqueo());
    builder.addInteger(columnInfo.idTipoAnuncianteColKey, unmanagedSource.realmGet$idTipoAnunciante());
    builder.addString(columnInfo.logoUrlColKey, unmanagedSource.realmGet$logoUrl());
    builder.addBoolean(columnInfo.esWebColKey, unmanagedSource.realmGet$esWeb());
    builder.addInteger(columnInfo.idTipoInmobiliariaColKey, unmanagedSource.realmGet$idTipoInmobiliaria());
    builder.addString(columnInfo.idOrigenColKey, unmanagedSource.realmGet$idOrigen());
    builder.addInteger(columnInfo.idSistemaColKey, unmanagedSource.realmGet$idSistema());
    builder.addBoolean(columnInfo.aceptaGarantiasAPColKey, unmanagedSource.realmGet$aceptaGarantiasAP());
    builder.addBoolean(columnInfo.isGestionColKey, unmanagedSource.realmGet$isGestion());
    builder.addString(columnInfo.nombreInmobiliariaColKey, unmanagedSource.realmGet$nombreInmobiliaria());
    builder.addString(columnInfo.razonSocialColKey, unmanagedSource.realmGet$razonSocial());
    builder.addInteger(columnInfo.idEstadoAnuncianteColKey, unmanagedSource.realmGet$idEstadoAnunciante());
    // id is added with the other scalars, so the new row gets its primary key in the same
    // createNewObject call.
    builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
    builder.addInteger(columnInfo.idCondicionIvaColKey, unmanagedSource.realmGet$idCondicionIva());
    builder.addBoolean(columnInfo.modoPruebaAdincoColKey, unmanagedSource.realmGet$modoPruebaAdinco());
    builder.addInteger(columnInfo.cuitColKey, unmanagedSource.realmGet$cuit());
    builder.addString(columnInfo.fechaCreacionColKey, unmanagedSource.realmGet$fechaCreacion());
    builder.addBoolean(columnInfo.recibeAlertasColKey, unmanagedSource.realmGet$recibeAlertas());
    builder.addInteger(columnInfo.numeroDocumentoColKey, unmanagedSource.realmGet$numeroDocumento());
    builder.addInteger(columnInfo.idTipoDocumentoColKey, unmanagedSource.realmGet$idTipoDocumento());
    builder.addString(columnInfo.apellidoColKey, unmanagedSource.realmGet$apellido());
    builder.addString(columnInfo.nombreColKey, unmanagedSource.realmGet$nombre());
    builder.addInteger(columnInfo.IdCRMColKey, unmanagedSource.realmGet$IdCRM());
    builder.addInteger(columnInfo.idSapAnuncianteColKey, unmanagedSource.realmGet$idSapAnunciante());
    builder.addInteger(columnInfo.idEjecutivoVentaColKey, unmanagedSource.realmGet$idEjecutivoVenta());
    builder.addInteger(columnInfo.idZonaVentaColKey, unmanagedSource.realmGet$idZonaVenta());
    builder.addInteger(columnInfo.idGrupoAnuncianteColKey, unmanagedSource.realmGet$idGrupoAnunciante());
    builder.addString(columnInfo.informacionAdicionalColKey, unmanagedSource.realmGet$informacionAdicional());
    builder.addString(columnInfo.localImageUriColKey, unmanagedSource.realmGet$localImageUri());
    builder.addString(columnInfo.destaqueUrlColKey, unmanagedSource.realmGet$destaqueUrl());

    // The row is created and wrapped. From here the proxy is past construction, so the link
    // setters below write directly and need managed values.
    com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached before links are resolved, so a link chain that returns to newObject finds this proxy
    // instead of creating a second row.
    cache.put(newObject, managedCopy);

    // Finally handle linked objects
    AbsoluteLogoUrl absoluteLogoUrlObj = unmanagedSource.realmGet$absoluteLogoUrl();
    // A null link on the source clears the link on the new row.
    if (absoluteLogoUrlObj == null) {
      managedCopy.realmSet$absoluteLogoUrl(null);
    } else {
      // A target already stored in this operation is reused from the cache. Otherwise the target
      // class's copyOrUpdate stores it with the same update flag, and the managed result is
      // linked.
      AbsoluteLogoUrl cachedabsoluteLogoUrl = (AbsoluteLogoUrl) cache.get(absoluteLogoUrlObj);
      if (cachedabsoluteLogoUrl != null) {
        managedCopy.realmSet$absoluteLogoUrl(cachedabsoluteLogoUrl);
      } else {
        com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.AbsoluteLogoUrlColumnInfo absoluteLogoUrlColumnInfo = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.AbsoluteLogoUrlColumnInfo) realm.getSchema().getColumnInfo(AbsoluteLogoUrl.class);
        managedCopy.realmSet$absoluteLogoUrl(com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.copyOrUpdate(realm, absoluteLogoUrlColumnInfo, absoluteLogoUrlObj, update, cache, flags));
      }
    }

    DatosContacto datosContactoObj = unmanagedSource.realmGet$datosContacto();
    if (datosContactoObj == null) {
      managedCopy.realmSet$datosContacto(null);
    } else {
      DatosContacto cacheddatosContacto = (DatosContacto) cache.get(datosContactoObj);
      if (cacheddatosContacto != null) {
        managedCopy.realmSet$datosContacto(cacheddatosContacto);
      } else {
        com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.DatosContactoColumnInfo datosContactoColumnInfo = (com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.DatosContactoColumnInfo) realm.getSchema().getColumnInfo(DatosContacto.class);
        managedCopy.realmSet$datosContacto(com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.copyOrUpdate(realm, datosContactoColumnInfo, datosContactoObj, update, cache, flags));
      }
    }

    Direccion direccionObj = unmanagedSource.realmGet$direccion();
    if (direccionObj == null) {
      managedCopy.realmSet$direccion(null);
    } else {
      Direccion cacheddireccion = (Direccion) cache.get(direccionObj);
      if (cacheddireccion != null) {
        managedCopy.realmSet$direccion(cacheddireccion);
      } else {
        com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.DireccionColumnInfo direccionColumnInfo = (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.DireccionColumnInfo) realm.getSchema().getColumnInfo(Direccion.class);
        managedCopy.realmSet$direccion(com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.copyOrUpdate(realm, direccionColumnInfo, direccionObj, update, cache, flags));
      }
    }

    // Returns the managed proxy; the source object itself stays unmanaged.
    return managedCopy;
  }

  /**
   * Writes one object straight into the table with native calls, without building a proxy, and
   * returns its row key. A row with the same id must not already exist; a match throws a duplicate
   * primary key exception. Null scalars are not written, and links are inserted recursively and
   * cached by row key.
   */
  public static long insert(Realm realm, AnuncianteResponse object, Map<RealmModel,Long> cache) {
    // An unfrozen object already managed by this Realm is not inserted again; its existing row key
    // is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(AnuncianteResponse.class);
    // The native pointer is fetched once and reused for every write below.
    long tableNativePtr = table.getNativePtr();
    AnuncianteResponseColumnInfo columnInfo = (AnuncianteResponseColumnInfo) realm.getSchema().getColumnInfo(AnuncianteResponse.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    // primaryKeyValue chooses between the null and the numeric lookup and is passed to the
    // duplicate-key exception.
    Object primaryKeyValue = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id());
    }
    // NO_MATCH is the only case that creates a row. For example, inserting id 5 when a row with id
    // 5 exists takes the else branch and throws.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached right after the row exists, so links that point back to this object reuse rowIndex
    // instead of inserting it again.
    cache.put(object, rowIndex);
    // Required booleans are always written. Nullable fields below are written only when non-null,
    // which leaves the new row's cell at its initial value otherwise.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.exentoBloqueoColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$exentoBloqueo(), false);
    Integer idTipoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoAnunciante();
    if (idTipoAnunciante != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idTipoAnuncianteColKey, rowIndex, idTipoAnunciante, false);
    }
    String logoUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$logoUrl();
    if (logoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, logoUrl, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.esWebColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$esWeb(), false);

    // If this insert already stored the target, its cached row key is reused; otherwise the target
    // is inserted now and linked by the key it returns. A null link is not written.
    AbsoluteLogoUrl absoluteLogoUrlObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$absoluteLogoUrl();
    if (absoluteLogoUrlObj != null) {
      Long cacheabsoluteLogoUrl = cache.get(absoluteLogoUrlObj);
      if (cacheabsoluteLogoUrl == null) {
        cacheabsoluteLogoUrl = com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insert(realm, absoluteLogoUrlObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.absoluteLogoUrlColKey, rowIndex, cacheabsoluteLogoUrl, false);
    }
    Integer idTipoInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoInmobiliaria();
    if (idTipoInmobiliaria != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, rowIndex, idTipoInmobiliaria, false);
    }
    String idOrigen = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idOrigen();
    if (idOrigen != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idOrigenColKey, rowIndex, idOrigen, false);
    }
    Integer idSistema = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idSistema();
    if (idSistema != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idSistemaColKey, rowIndex, idSistema, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.aceptaGarantiasAPColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$aceptaGarantiasAP(), false);

    DatosContacto datosContactoObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$datosContacto();
    if (datosContactoObj != null) {
      Long cachedatosContacto = cache.get(datosContactoObj);
      if (cachedatosContacto == null) {
        cachedatosContacto = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insert(realm, datosContactoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.datosContactoColKey, rowIndex, cachedatosContacto, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isGestionColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$isGestion(), false);
    String nombreInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$nombreInmobiliaria();
    if (nombreInmobiliaria != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, nombreInmobiliaria, false);
    }
    String razonSocial = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$razonSocial();
    if (razonSocial != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, razonSocial, false);
    }
    Integer idEstadoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idEstadoAnunciante();
    if (idEstadoAnunciante != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, rowIndex, idEstadoAnunciante, false);
    }

    Direccion direccionObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$direccion();
    if (direccionObj != null) {
      Long cachedireccion = cache.get(direccionObj);
      if (cachedireccion == null) {
        cachedireccion = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insert(realm, direccionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.direccionColKey, rowIndex, cachedireccion, false);
    }
    Integer idCondicionIva = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idCondicionIva();
    if (idCondicionIva != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idCondicionIvaColKey, rowIndex, idCondicionIva, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.modoPruebaAdincoColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$modoPruebaAdinco(), false);
    Long cuit = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$cuit();
    if (cuit != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.cuitColKey, rowIndex, cuit, false);
    }
    String fechaCreacion = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$fechaCreacion();
    if (fechaCreacion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fechaCreacionColKey, rowIndex, fechaCreacion, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.recibeAlertasColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$recibeAlertas(), false);
    Long numeroDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$numeroDocumento();
    if (numeroDocumento != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.numeroDocumentoColKey, rowIndex, numeroDocumento, false);
    }
    Integer idTipoDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoDocumento();
    if (idTipoDocumento != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idTipoDocumentoColKey, rowIndex, idTipoDocumento, false);
    }
    String apellido = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$apellido();
    if (apellido != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apellidoColKey, rowIndex, apellido, false);
    }
    String nombre = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$nombre();
    if (nombre != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, rowIndex, nombre, false);
    }
    Integer IdCRM = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$IdCRM();
    if (IdCRM != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.IdCRMColKey, rowIndex, IdCRM, false);
    }
    Integer idSapAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idSapAnunciante();
    if (idSapAnunciante != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idSapAnuncianteColKey, rowIndex, idSapAnunciante, false);
    }
    Integer idEjecutivoVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idEjecutivoVenta();
    if (idEjecutivoVenta != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idEjecutivoVentaColKey, rowIndex, idEjecutivoVenta, false);
    }
    Integer idZonaVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idZonaVenta();
    if (idZonaVenta != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idZonaVentaColKey, rowIndex, idZonaVenta, false);
    }
    Integer idGrupoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idGrupoAnunciante();
    if (idGrupoAnunciante != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, rowIndex, idGrupoAnunciante, false);
    }
    String informacionAdicional = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$informacionAdicional();
    if (informacionAdicional != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, informacionAdicional, false);
    }
    String localImageUri = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$localImageUri();
    if (localImageUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localImageUriColKey, rowIndex, localImageUri, false);
    }
    String destaqueUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$destaqueUrl();
    if (destaqueUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.destaqueUrlColKey, rowIndex, destaqueUrl, false);
    }
    // The row key of the inserted object, the same value stored in cache.
    return rowIndex;
  }

  /**
   * Bulk form of insert for a sequence of AnuncianteResponse objects that share one cache. The
   * table, native pointer and column info are fetched once before the loop.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(AnuncianteResponse.class);
    long tableNativePtr = table.getNativePtr();
    AnuncianteResponseColumnInfo columnInfo = (AnuncianteResponseColumnInfo) realm.getSchema().getColumnInfo(AnuncianteResponse.class);
    long pkColumnKey = columnInfo.idColKey;
    AnuncianteResponse object = null;
    while (objects.hasNext()) {
      object = (AnuncianteResponse) objects.next();
      // Objects already handled in this call, directly or as a link target, are skipped. A
      // repeated element is therefore not inserted twice and does not hit the duplicate-key check
      // against itself.
      if(cache.containsKey(object)) {
        continue;
      }
      // Managed objects of this Realm are recorded with their existing key instead of being
      // inserted.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id());
      } else {
        // Same duplicate rule as the single insert: an existing id aborts with an exception, and
        // rows written for earlier elements are not undone here.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Cached before fields and links are written, so cycles through links resolve to this row.
      cache.put(object, rowIndex);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.exentoBloqueoColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$exentoBloqueo(), false);
      Integer idTipoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoAnunciante();
      if (idTipoAnunciante != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idTipoAnuncianteColKey, rowIndex, idTipoAnunciante, false);
      }
      String logoUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$logoUrl();
      if (logoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, logoUrl, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.esWebColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$esWeb(), false);

      AbsoluteLogoUrl absoluteLogoUrlObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$absoluteLogoUrl();
      if (absoluteLogoUrlObj != null) {
        Long cacheabsoluteLogoUrl = cache.get(absoluteLogoUrlObj);
        if (cacheabsoluteLogoUrl == null) {
          cacheabsoluteLogoUrl = com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insert(realm, absoluteLogoUrlObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.absoluteLogoUrlColKey, rowIndex, cacheabsoluteLogoUrl, false);
      }
      Integer idTipoInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoInmobiliaria();
      if (idTipoInmobiliaria != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, rowIndex, idTipoInmobiliaria, false);
      }
      String idOrigen = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idOrigen();
      if (idOrigen != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idOrigenColKey, rowIndex, idOrigen, false);
      }
      Integer idSistema = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idSistema();
      if (idSistema != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idSistemaColKey, rowIndex, idSistema, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.aceptaGarantiasAPColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$aceptaGarantiasAP(), false);

      DatosContacto datosContactoObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$datosContacto();
      if (datosContactoObj != null) {
        Long cachedatosContacto = cache.get(datosContactoObj);
        if (cachedatosContacto == null) {
          cachedatosContacto = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insert(realm, datosContactoObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.datosContactoColKey, rowIndex, cachedatosContacto, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isGestionColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$isGestion(), false);
      String nombreInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$nombreInmobiliaria();
      if (nombreInmobiliaria != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, nombreInmobiliaria, false);
      }
      String razonSocial = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$razonSocial();
      if (razonSocial != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, razonSocial, false);
      }
      Integer idEstadoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idEstadoAnunciante();
      if (idEstadoAnunciante != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, rowIndex, idEstadoAnunciante, false);
      }

      Direccion direccionObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$direccion();
      if (direccionObj != null) {
        Long cachedireccion = cache.get(direccionObj);
        if (cachedireccion == null) {
          cachedireccion = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insert(realm, direccionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.direccionColKey, rowIndex, cachedireccion, false);
      }
      Integer idCondicionIva = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idCondicionIva();
      if (idCondicionIva != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idCondicionIvaColKey, rowIndex, idCondicionIva, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.modoPruebaAdincoColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$modoPruebaAdinco(), false);
      Long cuit = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$cuit();
      if (cuit != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.cuitColKey, rowIndex, cuit, false);
      }
      String fechaCreacion = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$fechaCreacion();
      if (fechaCreacion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fechaCreacionColKey, rowIndex, fechaCreacion, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.recibeAlertasColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$recibeAlertas(), false);
      Long numeroDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$numeroDocumento();
      if (numeroDocumento != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.numeroDocumentoColKey, rowIndex, numeroDocumento, false);
      }
      Integer idTipoDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoDocumento();
      if (idTipoDocumento != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idTipoDocumentoColKey, rowIndex, idTipoDocumento, false);
      }
      String apellido = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$apellido();
      if (apellido != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apellidoColKey, rowIndex, apellido, false);
      }
      String nombre = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$nombre();
      if (nombre != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, rowIndex, nombre, false);
      }
      Integer IdCRM = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$IdCRM();
      if (IdCRM != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.IdCRMColKey, rowIndex, IdCRM, false);
      }
      Integer idSapAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idSapAnunciante();
      if (idSapAnunciante != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idSapAnuncianteColKey, rowIndex, idSapAnunciante, false);
      }
      Integer idEjecutivoVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idEjecutivoVenta();
      if (idEjecutivoVenta != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idEjecutivoVentaColKey, rowIndex, idEjecutivoVenta, false);
      }
      Integer idZonaVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idZonaVenta();
      if (idZonaVenta != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idZonaVentaColKey, rowIndex, idZonaVenta, false);
      }
      Integer idGrupoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idGrupoAnunciante();
      if (idGrupoAnunciante != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, rowIndex, idGrupoAnunciante, false);
      }
      String informacionAdicional = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$informacionAdicional();
      if (informacionAdicional != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, informacionAdicional, false);
      }
      String localImageUri = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$localImageUri();
      if (localImageUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.localImageUriColKey, rowIndex, localImageUri, false);
      }
      String destaqueUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$destaqueUrl();
      if (destaqueUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.destaqueUrlColKey, rowIndex, destaqueUrl, false);
      }
    }
  }

  /**
   * Like insert, but keyed as an upsert. A row with the same id is reused instead of rejected, and
   * every field is written, nulls included, so the row ends up matching the object.
   */
  public static long insertOrUpdate(Realm realm, AnuncianteResponse object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(AnuncianteResponse.class);
    long tableNativePtr = table.getNativePtr();
    AnuncianteResponseColumnInfo columnInfo = (AnuncianteResponseColumnInfo) realm.getSchema().getColumnInfo(AnuncianteResponse.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id());
    }
    // No else branch: a found row is simply overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id());
    }
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.exentoBloqueoColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$exentoBloqueo(), false);
    Integer idTipoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoAnunciante();
    if (idTipoAnunciante != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idTipoAnuncianteColKey, rowIndex, idTipoAnunciante, false);
    } else {
      // An explicit null is written because a reused row may hold an old value. For example, a row
      // with idTipoAnunciante 3, upserted from an object whose idTipoAnunciante is null, ends with
      // null.
      Table.nativeSetNull(tableNativePtr, columnInfo.idTipoAnuncianteColKey, rowIndex, false);
    }
    String logoUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$logoUrl();
    if (logoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, logoUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.esWebColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$esWeb(), false);

    AbsoluteLogoUrl absoluteLogoUrlObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$absoluteLogoUrl();
    // Link targets are upserted as well. A null link is cleared with nativeNullifyLink, so an old
    // link on a reused row does not survive.
    if (absoluteLogoUrlObj != null) {
      Long cacheabsoluteLogoUrl = cache.get(absoluteLogoUrlObj);
      if (cacheabsoluteLogoUrl == null) {
        cacheabsoluteLogoUrl = com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insertOrUpdate(realm, absoluteLogoUrlObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.absoluteLogoUrlColKey, rowIndex, cacheabsoluteLogoUrl, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.absoluteLogoUrlColKey, rowIndex);
    }
    Integer idTipoInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoInmobiliaria();
    if (idTipoInmobiliaria != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, rowIndex, idTipoInmobiliaria, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, rowIndex, false);
    }
    String idOrigen = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idOrigen();
    if (idOrigen != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idOrigenColKey, rowIndex, idOrigen, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idOrigenColKey, rowIndex, false);
    }
    Integer idSistema = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idSistema();
    if (idSistema != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idSistemaColKey, rowIndex, idSistema, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idSistemaColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.aceptaGarantiasAPColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$aceptaGarantiasAP(), false);

    DatosContacto datosContactoObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$datosContacto();
    if (datosContactoObj != null) {
      Long cachedatosContacto = cache.get(datosContactoObj);
      if (cachedatosContacto == null) {
        cachedatosContacto = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insertOrUpdate(realm, datosContactoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.datosContactoColKey, rowIndex, cachedatosContacto, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.datosContactoColKey, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isGestionColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$isGestion(), false);
    String nombreInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$nombreInmobiliaria();
    if (nombreInmobiliaria != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, nombreInmobiliaria, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, false);
    }
    String razonSocial = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$razonSocial();
    if (razonSocial != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, razonSocial, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, false);
    }
    Integer idEstadoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idEstadoAnunciante();
    if (idEstadoAnunciante != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, rowIndex, idEstadoAnunciante, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, rowIndex, false);
    }

    Direccion direccionObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$direccion();
    if (direccionObj != null) {
      Long cachedireccion = cache.get(direccionObj);
      if (cachedireccion == null) {
        cachedireccion = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insertOrUpdate(realm, direccionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.direccionColKey, rowIndex, cachedireccion, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.direccionColKey, rowIndex);
    }
    Integer idCondicionIva = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idCondicionIva();
    if (idCondicionIva != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idCondicionIvaColKey, rowIndex, idCondicionIva, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idCondicionIvaColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.modoPruebaAdincoColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$modoPruebaAdinco(), false);
    Long cuit = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$cuit();
    if (cuit != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.cuitColKey, rowIndex, cuit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cuitColKey, rowIndex, false);
    }
    String fechaCreacion = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$fechaCreacion();
    if (fechaCreacion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fechaCreacionColKey, rowIndex, fechaCreacion, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fechaCreacionColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.recibeAlertasColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$recibeAlertas(), false);
    Long numeroDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$numeroDocumento();
    if (numeroDocumento != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.numeroDocumentoColKey, rowIndex, numeroDocumento, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.numeroDocumentoColKey, rowIndex, false);
    }
    Integer idTipoDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoDocumento();
    if (idTipoDocumento != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idTipoDocumentoColKey, rowIndex, idTipoDocumento, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idTipoDocumentoColKey, rowIndex, false);
    }
    String apellido = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$apellido();
    if (apellido != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apellidoColKey, rowIndex, apellido, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.apellidoColKey, rowIndex, false);
    }
    String nombre = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$nombre();
    if (nombre != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, rowIndex, nombre, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nombreColKey, rowIndex, false);
    }
    Integer IdCRM = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$IdCRM();
    if (IdCRM != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.IdCRMColKey, rowIndex, IdCRM, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.IdCRMColKey, rowIndex, false);
    }
    Integer idSapAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idSapAnunciante();
    if (idSapAnunciante != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idSapAnuncianteColKey, rowIndex, idSapAnunciante, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idSapAnuncianteColKey, rowIndex, false);
    }
    Integer idEjecutivoVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idEjecutivoVenta();
    if (idEjecutivoVenta != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idEjecutivoVentaColKey, rowIndex, idEjecutivoVenta, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idEjecutivoVentaColKey, rowIndex, false);
    }
    Integer idZonaVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idZonaVenta();
    if (idZonaVenta != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idZonaVentaColKey, rowIndex, idZonaVenta, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idZonaVentaColKey, rowIndex, false);
    }
    Integer idGrupoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idGrupoAnunciante();
    if (idGrupoAnunciante != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, rowIndex, idGrupoAnunciante, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, rowIndex, false);
    }
    String informacionAdicional = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$informacionAdicional();
    if (informacionAdicional != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, informacionAdicional, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, false);
    }
    String localImageUri = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$localImageUri();
    if (localImageUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localImageUriColKey, rowIndex, localImageUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localImageUriColKey, rowIndex, false);
    }
    String destaqueUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$destaqueUrl();
    if (destaqueUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.destaqueUrlColKey, rowIndex, destaqueUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.destaqueUrlColKey, rowIndex, false);
    }
    // Returns the key of the created or reused row.
    return rowIndex;
  }

  /**
   * Bulk upsert. It runs the same steps as the single insertOrUpdate for each object, with one
   * cache shared across the whole iterator and all link targets.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(AnuncianteResponse.class);
    long tableNativePtr = table.getNativePtr();
    AnuncianteResponseColumnInfo columnInfo = (AnuncianteResponseColumnInfo) realm.getSchema().getColumnInfo(AnuncianteResponse.class);
    long pkColumnKey = columnInfo.idColKey;
    AnuncianteResponse object = null;
    while (objects.hasNext()) {
      object = (AnuncianteResponse) objects.next();
      // Skips elements already written in this call, whether they came directly from the iterator
      // or as link targets.
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects already managed by this Realm keep their row and are only recorded in the cache.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id());
      }
      // A missing id creates the row; an existing one is reused without complaint, unlike in the
      // bulk insert.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$id());
      }
      cache.put(object, rowIndex);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.exentoBloqueoColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$exentoBloqueo(), false);
      Integer idTipoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoAnunciante();
      if (idTipoAnunciante != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idTipoAnuncianteColKey, rowIndex, idTipoAnunciante, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idTipoAnuncianteColKey, rowIndex, false);
      }
      String logoUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$logoUrl();
      if (logoUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, logoUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.esWebColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$esWeb(), false);

      AbsoluteLogoUrl absoluteLogoUrlObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$absoluteLogoUrl();
      if (absoluteLogoUrlObj != null) {
        Long cacheabsoluteLogoUrl = cache.get(absoluteLogoUrlObj);
        if (cacheabsoluteLogoUrl == null) {
          cacheabsoluteLogoUrl = com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.insertOrUpdate(realm, absoluteLogoUrlObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.absoluteLogoUrlColKey, rowIndex, cacheabsoluteLogoUrl, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.absoluteLogoUrlColKey, rowIndex);
      }
      Integer idTipoInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoInmobiliaria();
      if (idTipoInmobiliaria != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, rowIndex, idTipoInmobiliaria, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idTipoInmobiliariaColKey, rowIndex, false);
      }
      String idOrigen = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idOrigen();
      if (idOrigen != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idOrigenColKey, rowIndex, idOrigen, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idOrigenColKey, rowIndex, false);
      }
      Integer idSistema = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idSistema();
      if (idSistema != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idSistemaColKey, rowIndex, idSistema, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idSistemaColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.aceptaGarantiasAPColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$aceptaGarantiasAP(), false);

      DatosContacto datosContactoObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$datosContacto();
      if (datosContactoObj != null) {
        Long cachedatosContacto = cache.get(datosContactoObj);
        if (cachedatosContacto == null) {
          cachedatosContacto = com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.insertOrUpdate(realm, datosContactoObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.datosContactoColKey, rowIndex, cachedatosContacto, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.datosContactoColKey, rowIndex);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isGestionColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$isGestion(), false);
      String nombreInmobiliaria = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$nombreInmobiliaria();
      if (nombreInmobiliaria != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, nombreInmobiliaria, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nombreInmobiliariaColKey, rowIndex, false);
      }
      String razonSocial = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$razonSocial();
      if (razonSocial != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, razonSocial, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.razonSocialColKey, rowIndex, false);
      }
      Integer idEstadoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idEstadoAnunciante();
      if (idEstadoAnunciante != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, rowIndex, idEstadoAnunciante, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idEstadoAnuncianteColKey, rowIndex, false);
      }

      Direccion direccionObj = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$direccion();
      if (direccionObj != null) {
        Long cachedireccion = cache.get(direccionObj);
        if (cachedireccion == null) {
          cachedireccion = com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.insertOrUpdate(realm, direccionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.direccionColKey, rowIndex, cachedireccion, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.direccionColKey, rowIndex);
      }
      Integer idCondicionIva = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idCondicionIva();
      if (idCondicionIva != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idCondicionIvaColKey, rowIndex, idCondicionIva, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idCondicionIvaColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.modoPruebaAdincoColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$modoPruebaAdinco(), false);
      Long cuit = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$cuit();
      if (cuit != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.cuitColKey, rowIndex, cuit, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cuitColKey, rowIndex, false);
      }
      String fechaCreacion = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$fechaCreacion();
      if (fechaCreacion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fechaCreacionColKey, rowIndex, fechaCreacion, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fechaCreacionColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.recibeAlertasColKey, rowIndex, ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$recibeAlertas(), false);
      Long numeroDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$numeroDocumento();
      if (numeroDocumento != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.numeroDocumentoColKey, rowIndex, numeroDocumento, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.numeroDocumentoColKey, rowIndex, false);
      }
      Integer idTipoDocumento = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idTipoDocumento();
      if (idTipoDocumento != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idTipoDocumentoColKey, rowIndex, idTipoDocumento, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idTipoDocumentoColKey, rowIndex, false);
      }
      String apellido = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$apellido();
      if (apellido != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apellidoColKey, rowIndex, apellido, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.apellidoColKey, rowIndex, false);
      }
      String nombre = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$nombre();
      if (nombre != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nombreColKey, rowIndex, nombre, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nombreColKey, rowIndex, false);
      }
      Integer IdCRM = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$IdCRM();
      if (IdCRM != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.IdCRMColKey, rowIndex, IdCRM, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.IdCRMColKey, rowIndex, false);
      }
      Integer idSapAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idSapAnunciante();
      if (idSapAnunciante != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idSapAnuncianteColKey, rowIndex, idSapAnunciante, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idSapAnuncianteColKey, rowIndex, false);
      }
      Integer idEjecutivoVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idEjecutivoVenta();
      if (idEjecutivoVenta != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idEjecutivoVentaColKey, rowIndex, idEjecutivoVenta, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idEjecutivoVentaColKey, rowIndex, false);
      }
      Integer idZonaVenta = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idZonaVenta();
      if (idZonaVenta != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idZonaVentaColKey, rowIndex, idZonaVenta, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idZonaVentaColKey, rowIndex, false);
      }
      Integer idGrupoAnunciante = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$idGrupoAnunciante();
      if (idGrupoAnunciante != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, rowIndex, idGrupoAnunciante, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idGrupoAnuncianteColKey, rowIndex, false);
      }
      String informacionAdicional = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$informacionAdicional();
      if (informacionAdicional != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, informacionAdicional, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.informacionAdicionalColKey, rowIndex, false);
      }
      String localImageUri = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$localImageUri();
      if (localImageUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.localImageUriColKey, rowIndex, localImageUri, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.localImageUriColKey, rowIndex, false);
      }
      String destaqueUrl = ((com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) object).realmGet$destaqueUrl();
      if (destaqueUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.destaqueUrlColKey, rowIndex, destaqueUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.destaqueUrlColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links down to maxDepth, where depth
   * counts link hops. Links beyond maxDepth become null. The cache maps each managed object to its
   * copy and the shallowest depth it was copied at, so shared and cyclic links reuse one copy.
   */
  public static AnuncianteResponse createDetachedCopy(AnuncianteResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // For example, with currentDepth 0 and maxDepth 1, the top object and its three linked objects
    // (depth 1) are copied. The links of those children are requested at depth 2 and come back
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // cachedObject records the copy and the smallest depth at which it has been filled so far.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AnuncianteResponse unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AnuncianteResponse();
      // Cached before the fields are copied, so a cycle back to this object returns the copy in
      // progress.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Already filled at this depth or shallower, so its copy reaches at least as far down; it is
      // returned as is.
      if (currentDepth >= cachedObject.minDepth) {
        return (AnuncianteResponse) cachedObject.object;
      }
      // Seen before only at a deeper level. The same copy is refilled from this shallower depth so
      // that links cut off earlier can now be followed. For example, an object first reached at
      // depth 2 with maxDepth 2 got null links; reached again at depth 1, they are copied.
      unmanagedObject = (AnuncianteResponse) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) unmanagedObject;
    com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface realmSource = (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Scalars are copied by value through the accessors. Each read goes through the managed proxy,
    // so the source's Realm must be open and on this thread. Links are copied by each target
    // class's createDetachedCopy at currentDepth + 1 with the same cache.
    unmanagedCopy.realmSet$exentoBloqueo(realmSource.realmGet$exentoBloqueo());
    unmanagedCopy.realmSet$idTipoAnunciante(realmSource.realmGet$idTipoAnunciante());
    unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
    unmanagedCopy.realmSet$esWeb(realmSource.realmGet$esWeb());

    // Deep copy of absoluteLogoUrl
    unmanagedCopy.realmSet$absoluteLogoUrl(com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.createDetachedCopy(realmSource.realmGet$absoluteLogoUrl(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$idTipoInmobiliaria(realmSource.realmGet$idTipoInmobiliaria());
    unmanagedCopy.realmSet$idOrigen(realmSource.realmGet$idOrigen());
    unmanagedCopy.realmSet$idSistema(realmSource.realmGet$idSistema());
    unmanagedCopy.realmSet$aceptaGarantiasAP(realmSource.realmGet$aceptaGarantiasAP());

    // Deep copy of datosContacto
    unmanagedCopy.realmSet$datosContacto(com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.createDetachedCopy(realmSource.realmGet$datosContacto(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$isGestion(realmSource.realmGet$isGestion());
    unmanagedCopy.realmSet$nombreInmobiliaria(realmSource.realmGet$nombreInmobiliaria());
    unmanagedCopy.realmSet$razonSocial(realmSource.realmGet$razonSocial());
    unmanagedCopy.realmSet$idEstadoAnunciante(realmSource.realmGet$idEstadoAnunciante());

    // Deep copy of direccion
    unmanagedCopy.realmSet$direccion(com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.createDetachedCopy(realmSource.realmGet$direccion(), currentDepth + 1, maxDepth, cache));
    // id can be set here because unmanagedCopy is a plain object, not a proxy that rejects
    // primary-key changes.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$idCondicionIva(realmSource.realmGet$idCondicionIva());
    unmanagedCopy.realmSet$modoPruebaAdinco(realmSource.realmGet$modoPruebaAdinco());
    unmanagedCopy.realmSet$cuit(realmSource.realmGet$cuit());
    unmanagedCopy.realmSet$fechaCreacion(realmSource.realmGet$fechaCreacion());
    unmanagedCopy.realmSet$recibeAlertas(realmSource.realmGet$recibeAlertas());
    unmanagedCopy.realmSet$numeroDocumento(realmSource.realmGet$numeroDocumento());
    unmanagedCopy.realmSet$idTipoDocumento(realmSource.realmGet$idTipoDocumento());
    unmanagedCopy.realmSet$apellido(realmSource.realmGet$apellido());
    unmanagedCopy.realmSet$nombre(realmSource.realmGet$nombre());
    unmanagedCopy.realmSet$IdCRM(realmSource.realmGet$IdCRM());
    unmanagedCopy.realmSet$idSapAnunciante(realmSource.realmGet$idSapAnunciante());
    unmanagedCopy.realmSet$idEjecutivoVenta(realmSource.realmGet$idEjecutivoVenta());
    unmanagedCopy.realmSet$idZonaVenta(realmSource.realmGet$idZonaVenta());
    unmanagedCopy.realmSet$idGrupoAnunciante(realmSource.realmGet$idGrupoAnunciante());
    unmanagedCopy.realmSet$informacionAdicional(realmSource.realmGet$informacionAdicional());
    unmanagedCopy.realmSet$localImageUri(realmSource.realmGet$localImageUri());
    unmanagedCopy.realmSet$destaqueUrl(realmSource.realmGet$destaqueUrl());

    // Returns the plain object; later changes to it do not reach the Realm.
    return unmanagedObject;
  }

  /**
   * Overwrites an existing row from newObject. All fields, links included, are gathered in an
   * OsObjectBuilder and applied with updateExistingTopLevelObject. Link targets not yet handled
   * are stored through copyOrUpdate with update true, whatever flag the caller used.
   */
  static AnuncianteResponse update(Realm realm, AnuncianteResponseColumnInfo columnInfo, AnuncianteResponse realmObject, AnuncianteResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface realmObjectTarget = (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) realmObject;
    com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface realmObjectSource = (com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface) newObject;
    Table table = realm.getTable(AnuncianteResponse.class);
    // A fresh builder for each call; it holds values only until updateExistingTopLevelObject
    // writes them.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addBoolean(columnInfo.exentoBloqueoColKey, realmObjectSource.realmGet$exentoBloqueo());
    builder.addInteger(columnInfo.idTipoAnuncianteColKey, realmObjectSource.realmGet$idTipoAnunciante());
    builder.addString(columnInfo.logoUrlColKey, realmObjectSource.realmGet$logoUrl());
    builder.addBoolean(columnInfo.esWebColKey, realmObjectSource.realmGet$esWeb());

    AbsoluteLogoUrl absoluteLogoUrlObj = realmObjectSource.realmGet$absoluteLogoUrl();
    // A null link is recorded with addNull, so the existing link on the row is cleared rather than
    // kept.
    if (absoluteLogoUrlObj == null) {
      builder.addNull(columnInfo.absoluteLogoUrlColKey);
    } else {
      // A link target already processed in this operation reuses its managed counterpart from the
      // cache.
      AbsoluteLogoUrl cacheabsoluteLogoUrl = (AbsoluteLogoUrl) cache.get(absoluteLogoUrlObj);
      if (cacheabsoluteLogoUrl != null) {
        builder.addObject(columnInfo.absoluteLogoUrlColKey, cacheabsoluteLogoUrl);
      } else {
        com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.AbsoluteLogoUrlColumnInfo absoluteLogoUrlColumnInfo = (com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.AbsoluteLogoUrlColumnInfo) realm.getSchema().getColumnInfo(AbsoluteLogoUrl.class);
        // Unprocessed targets are stored through their own copyOrUpdate with update fixed to true,
        // and the managed result is linked.
        builder.addObject(columnInfo.absoluteLogoUrlColKey, com_dorvetix_core_model_anuncianteabm_AbsoluteLogoUrlRealmProxy.copyOrUpdate(realm, absoluteLogoUrlColumnInfo, absoluteLogoUrlObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.idTipoInmobiliariaColKey, realmObjectSource.realmGet$idTipoInmobiliaria());
    builder.addString(columnInfo.idOrigenColKey, realmObjectSource.realmGet$idOrigen());
    builder.addInteger(columnInfo.idSistemaColKey, realmObjectSource.realmGet$idSistema());
    builder.addBoolean(columnInfo.aceptaGarantiasAPColKey, realmObjectSource.realmGet$aceptaGarantiasAP());

    DatosContacto datosContactoObj = realmObjectSource.realmGet$datosContacto();
    if (datosContactoObj == null) {
      builder.addNull(columnInfo.datosContactoColKey);
    } else {
      DatosContacto cachedatosContacto = (DatosContacto) cache.get(datosContactoObj);
      if (cachedatosContacto != null) {
        builder.addObject(columnInfo.datosContactoColKey, cachedatosContacto);
      } else {
        com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.DatosContactoColumnInfo datosContactoColumnInfo = (com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.DatosContactoColumnInfo) realm.getSchema().getColumnInfo(DatosContacto.class);
        builder.addObject(columnInfo.datosContactoColKey, com_dorvetix_core_model_anuncianteabm_DatosContactoRealmProxy.copyOrUpdate(realm, datosContactoColumnInfo, datosContactoObj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.isGestionColKey, realmObjectSource.realmGet$isGestion());
    builder.addString(columnInfo.nombreInmobiliariaColKey, realmObjectSource.realmGet$nombreInmobiliaria());
    builder.addString(columnInfo.razonSocialColKey, realmObjectSource.realmGet$razonSocial());
    builder.addInteger(columnInfo.idEstadoAnuncianteColKey, realmObjectSource.realmGet$idEstadoAnunciante());

    Direccion direccionObj = realmObjectSource.realmGet$direccion();
    if (direccionObj == null) {
      builder.addNull(columnInfo.direccionColKey);
    } else {
      Direccion cachedireccion = (Direccion) cache.get(direccionObj);
      if (cachedireccion != null) {
        builder.addObject(columnInfo.direccionColKey, cachedireccion);
      } else {
        com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.DireccionColumnInfo direccionColumnInfo = (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.DireccionColumnInfo) realm.getSchema().getColumnInfo(Direccion.class);
        builder.addObject(columnInfo.direccionColKey, com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy.copyOrUpdate(realm, direccionColumnInfo, direccionObj, true, cache, flags));
      }
    }
    // id is included too. It equals the target row's id, because copyOrUpdate matched that row by
    // this very value.
    builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.idCondicionIvaColKey, realmObjectSource.realmGet$idCondicionIva());
    builder.addBoolean(columnInfo.modoPruebaAdincoColKey, realmObjectSource.realmGet$modoPruebaAdinco());
    builder.addInteger(columnInfo.cuitColKey, realmObjectSource.realmGet$cuit());
    builder.addString(columnInfo.fechaCreacionColKey, realmObjectSource.realmGet$fechaCreacion());
    builder.addBoolean(columnInfo.recibeAlertasColKey, realmObjectSource.realmGet$recibeAlertas());
    builder.addInteger(columnInfo.numeroDocumentoColKey, realmObjectSource.realmGet$numeroDocumento());
    builder.addInteger(columnInfo.idTipoDocumentoColKey, realmObjectSource.realmGet$idTipoDocumento());
    builder.addString(columnInfo.apellidoColKey, realmObjectSource.realmGet$apellido());
    builder.addString(columnInfo.nombreColKey, realmObjectSource.realmGet$nombre());
    builder.addInteger(columnInfo.IdCRMColKey, realmObjectSource.realmGet$IdCRM());
    builder.addInteger(columnInfo.idSapAnuncianteColKey, realmObjectSource.realmGet$idSapAnunciante());
    builder.addInteger(columnInfo.idEjecutivoVentaColKey, realmObjectSource.realmGet$idEjecutivoVenta());
    builder.addInteger(columnInfo.idZonaVentaColKey, realmObjectSource.realmGet$idZonaVenta());
    builder.addInteger(columnInfo.idGrupoAnuncianteColKey, realmObjectSource.realmGet$idGrupoAnunciante());
    builder.addString(columnInfo.informacionAdicionalColKey, realmObjectSource.realmGet$informacionAdicional());
    builder.addString(columnInfo.localImageUriColKey, realmObjectSource.realmGet$localImageUri());
    builder.addString(columnInfo.destaqueUrlColKey, realmObjectSource.realmGet$destaqueUrl());
    // Writes every collected value onto the existing row in one step.
    builder.updateExistingTopLevelObject();
    // Returns the proxy created in copyOrUpdate, which now shows the updated row.
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
