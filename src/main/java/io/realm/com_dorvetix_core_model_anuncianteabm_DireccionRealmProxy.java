/*
 * Binds the Direccion model to a Realm table of 15 columns: eight nullable integers, five nullable
 * strings and two required doubles. It converts between managed rows, unmanaged objects and JSON.
 * Within this file a proxy is built only in newProxyInstance, which loads the Realm, row and
 * column keys into the thread-local object context so realm$injectObjectContext can copy them in
 * before the constructor marks construction finished; every accessor then reads or writes the row
 * through those column keys. The static methods describe the expected schema and resolve column
 * keys into DireccionColumnInfo. They also create managed objects from a JSONObject or a
 * JsonReader, copy objects in with copyOrUpdate and copy, write rows directly with insert and
 * insertOrUpdate, and turn a managed row back into a plain object with createDetachedCopy. The
 * copy methods and both batch writers consult a caller-supplied cache keyed by source object, so a
 * source met again in the same call is not written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorvetix.core.model.anuncianteabm.Direccion;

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

/**
 * Managed view of one Direccion row: it overrides the 15 realmGet$/realmSet$ pairs so values are
 * read from and written to the underlying Row instead of Java fields. It exposes its ProxyState
 * through RealmObjectProxy, and the static copy and insert methods use that state to tell a live
 * managed object from an unmanaged one.
 */
@SuppressWarnings({
        "PMD.ShortVariable",
        "PMD.LongVariable",
        "PMD.UnnecessarySemicolon",
        "PMD.UseVarargs",
        "PMD.AvoidInstantiatingObjectsInLoops"
})
public class com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy extends Direccion
        implements RealmObjectProxy, com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface {

    // Passed as the public name of the class and of every one of the 15 properties in
    // createExpectedObjectSchemaInfo, next to the internal names that DireccionColumnInfo later
    // looks up.
    private static final String NO_ALIAS = "";
    // Built once when the class is initialized and returned unchanged by
    // getExpectedObjectSchemaInfo, so every caller sees the same schema object. A field added to
    // the model has to appear here, in DireccionColumnInfo and in every copy, insert and JSON
    // method below, or the lists fall out of step.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    // Keeps the internal table name on its own. It has to equal the "Direccion" passed to the
    // schema builder and to getObjectSchemaInfo in DireccionColumnInfo, because getSimpleClassName
    // reports this value as the table this proxy serves.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Direccion";
    }
    
    // Column keys for the Realm this proxy belongs to. Only realm$injectObjectContext assigns this
    // field, so each accessor depends on that method having run first.
    private DireccionColumnInfo columnInfo;
    // Carries the Realm, the Row, the construction flag, the default-value flag and the exclude
    // list. It stays null until realm$injectObjectContext runs. realmGet$proxyState hands it to
    // the static methods, which treat a non-null Realm in it as the sign of a managed object.
    private ProxyState<Direccion> proxyState;
    

    // Package-private and argument-free. The body dereferences proxyState, so
    // realm$injectObjectContext must already have filled it from the thread-local context by the
    // time this line runs; newProxyInstance makes that possible by setting the context first.
    // After setConstructionFinished, every setter skips the default-value branch and writes
    // through the validated live-row branch.
    com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Copies the per-thread context that newProxyInstance prepared into this proxy. Any call after
    // the first returns at once, so the state bound on first injection is kept even if the
    // thread-local context later describes another row.
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so injection has to happen on the thread that set it and
        // before that thread clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was loaded with Direccion's column info, which
        // newProxyInstance supplies through getSchema().getColumnInfo(Direccion.class).
        this.columnInfo = (DireccionColumnInfo) context.getColumnInfo();
        // A fresh ProxyState is created and then filled. Until the constructor calls
        // setConstructionFinished, every setter asks isUnderConstruction on this state and may
        // take the default-value branch.
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so any setter run while a proxy over an existing row
        // is still being built returns without touching the stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is stored as given. newProxyInstance supplies an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Returns null for a null cell instead of reading it as a number. Otherwise the stored long is
    // narrowed to int, so a stored 42L comes back as 42. Every write in this file comes from an
    // Integer, so values written here fit in an int.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$numero() {
        // The Realm instance is validated before the row is read, so a read on an unusable
        // instance fails here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numeroColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numeroColKey);
    }

    // Two paths: during construction the write is treated as a default and may be dropped, and
    // afterwards it is a normal validated write. A null value clears the cell in either path.
    @Override
    public void realmSet$numero(Integer value) {
        // True only between injection and the constructor's setConstructionFinished call, so only
        // writes made while the object is still being built take this branch.
        if (proxyState.isUnderConstruction()) {
            // For a proxy wrapping an existing row, acceptDefaultValue is false and such writes
            // are dropped, so construction-time values cannot overwrite data already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In the default phase the write goes through the Table by object key, with the
            // trailing true marking it as a default value. It skips the checkIfValid call that the
            // normal path makes.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numeroColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.numeroColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction every write validates the Realm first. The Row setter then stores
            // null or the int widened to long, so 7 is stored as 7L.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numeroColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.numeroColKey, value);
            }
        }
    }

    // Same read as realmGet$numero against idLocalidadColKey: null for a null cell, otherwise the
    // long narrowed to int.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idLocalidad() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idLocalidadColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idLocalidadColKey);
    }

    // Null clears the idLocalidad cell, which the schema declares as not required. Any other
    // Integer is unboxed and stored as a long.
    @Override
    public void realmSet$idLocalidad(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Same rule as the other setters: a proxy over an existing row ignores writes made
            // while it is still being constructed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idLocalidadColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idLocalidadColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Past construction, the Realm is checked before the row is changed, as in every
            // setter of this class.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idLocalidadColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idLocalidadColKey, value);
            }
        }
    }

    // Unlike the Integer getters, no isNull test is made here. The value returned by getString
    // goes back to the caller as it is.
    @Override
    public String realmGet$nombreCalle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nombreCalleColKey);
    }

    // String setter with the same two phases as the Integer setters. A null value is sent to
    // setNull instead of setString, and the schema declares nombreCalle not required, so null is a
    // legal value.
    @Override
    public void realmSet$nombreCalle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The default-phase write goes through the Table with the row's object key and the
            // default flag set to true.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreCalleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nombreCalleColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Normal write path: validate the Realm, then set null or the string on the live row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nombreCalleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nombreCalleColKey, value);
            }
        }
    }

    // Reads idSubBarrioColKey, mapping a null cell to null and narrowing any other value to int.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idSubBarrio() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idSubBarrioColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idSubBarrioColKey);
    }

    // Writes idSubBarrio. Null clears the column in either phase, and a number is stored as a
    // long.
    @Override
    public void realmSet$idSubBarrio(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, the construction-phase write is discarded and the
            // row keeps its current idSubBarrio.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idSubBarrioColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idSubBarrioColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idSubBarrioColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idSubBarrioColKey, value);
            }
        }
    }

    // Reads idCalleColKey the same way: a null check first, then the long narrowed to int.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idCalle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idCalleColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idCalleColKey);
    }

    // Writes idCalle, with the same default-phase guard and null handling as the other Integer
    // setters.
    @Override
    public void realmSet$idCalle(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idCalleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idCalleColKey, row.getObjectKey(), value, true);
            }
        } else {
            // This validated branch is the one taken by any write made after the proxy is fully
            // constructed.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idCalleColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idCalleColKey, value);
            }
        }
    }

    // Reads idProvinciaColKey, returning null for an empty cell and the narrowed int otherwise.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idProvincia() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idProvinciaColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idProvinciaColKey);
    }

    // Writes idProvincia. A null Integer becomes a null cell, not zero.
    @Override
    public void realmSet$idProvincia(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idProvinciaColKey, row.getObjectKey(), true);
            } else {
                // A construction-time value reaches the row only when defaults are accepted, which
                // is the case for objects created through createObjectInternal with true.
                row.getTable().setLong(columnInfo.idProvinciaColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idProvinciaColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idProvinciaColKey, value);
            }
        }
    }

    // Reads idPartidoColKey with the null-then-narrow pattern.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idPartido() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idPartidoColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idPartidoColKey);
    }

    // Writes idPartido through the default-phase or live-row path.
    @Override
    public void realmSet$idPartido(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idPartidoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idPartidoColKey, row.getObjectKey(), value, true);
            }
        } else {
            // The Realm check runs before either setNull or setLong on the live row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idPartidoColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idPartidoColKey, value);
            }
        }
    }

    // Reads codigoPostal as a string straight from the row, with no null test of its own.
    @Override
    public String realmGet$codigoPostal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codigoPostalColKey);
    }

    // Writes codigoPostal, sending null to setNull and any other string to setString.
    @Override
    public void realmSet$codigoPostal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codigoPostalColKey, row.getObjectKey(), true);
            } else {
                // Default-phase string write, flagged as a default through the trailing true.
                row.getTable().setString(columnInfo.codigoPostalColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.codigoPostalColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.codigoPostalColKey, value);
            }
        }
    }

    // Returns a primitive double with no null branch. The schema marks longitud as required, so
    // there is no null cell to map.
    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitud() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudColKey);
    }

    // Takes a primitive, so unlike the Integer and String setters there is no null case. A null
    // longitud can only come from JSON, and both JSON readers throw before reaching this setter.
    @Override
    public void realmSet$longitud(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-phase double write, made only when defaults are accepted.
            row.getTable().setDouble(columnInfo.longitudColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Normal path: validate the Realm, then write the double to the live row.
            proxyState.getRow$realm().setDouble(columnInfo.longitudColKey, value);
        }
    }

    // Reads the required latitud column as a primitive double. Like realmGet$longitud, it has no
    // null mapping.
    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitud() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudColKey);
    }

    // Writes latitud with the same two phases as realmSet$longitud and no null case.
    @Override
    public void realmSet$latitud(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latitudColKey, value);
        }
    }

    // Reads departamento as a string, returned as getString gives it.
    @Override
    public String realmGet$departamento() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departamentoColKey);
    }

    // Writes departamento, with null going to setNull and any other value to setString.
    @Override
    public void realmSet$departamento(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departamentoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departamentoColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.departamentoColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.departamentoColKey, value);
            }
        }
    }

    // Reads idPaisColKey: null for an empty cell, otherwise narrowed to int.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idPais() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idPaisColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idPaisColKey);
    }

    // Writes idPais. Null clears the column and a number is stored as a long.
    @Override
    public void realmSet$idPais(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idPaisColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idPaisColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idPaisColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idPaisColKey, value);
            }
        }
    }

    // Reads piso as a string directly from the row.
    @Override
    public String realmGet$piso() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pisoColKey);
    }

    // Writes piso through the default-phase or live-row path, with null sent to setNull.
    @Override
    public void realmSet$piso(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pisoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pisoColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.pisoColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.pisoColKey, value);
            }
        }
    }

    // Reads idBarrioColKey with the same null check and int narrowing as the other id getters.
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idBarrio() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idBarrioColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idBarrioColKey);
    }

    // Writes idBarrio. A construction-time value is dropped for a proxy over an existing row.
    @Override
    public void realmSet$idBarrio(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idBarrioColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idBarrioColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idBarrioColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idBarrioColKey, value);
            }
        }
    }

    // Reads descripcionSemantica as a string straight from the row.
    @Override
    public String realmGet$descripcionSemantica() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descripcionSemanticaColKey);
    }

    // Writes descripcionSemantica, the last of the five nullable string columns, with the usual
    // null handling.
    @Override
    public void realmSet$descripcionSemantica(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descripcionSemanticaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descripcionSemanticaColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descripcionSemanticaColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descripcionSemanticaColKey, value);
            }
        }
    }

    // Describes the table this proxy expects: a class that is not embedded, with room for 15
    // persisted properties and 0 computed ones, matching the 15 addPersistedProperty calls below.
    // Each call passes primary-key, indexed and required flags. All of them are false except
    // required on longitud and latitud, which is why only those two reject null in the JSON
    // readers. With no primary key, insertOrUpdate has nothing to match existing rows on.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                NO_ALIAS, "Direccion", false, 15, 0);
        builder.addPersistedProperty(NO_ALIAS, "numero", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idLocalidad", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nombreCalle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idSubBarrio", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idCalle", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idProvincia", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idPartido", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "codigoPostal", RealmFieldType.STRING, false, false, false);
        // The trailing true makes longitud required. It pairs with the primitive double accessors
        // and the null rejection in both JSON readers; latitud on the next line is set up the same
        // way.
        builder.addPersistedProperty(NO_ALIAS, "longitud", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "latitud", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "departamento", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idPais", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "piso", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idBarrio", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "descripcionSemantica", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    // Returns the single instance built at class initialization; no new schema object is made per
    // call.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Builds a new DireccionColumnInfo on each call. The column keys come from the given schema,
    // not from expectedObjectSchemaInfo.
    public static DireccionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DireccionColumnInfo(schemaInfo);
    }

    // Reports the internal table name kept in ClassNameHelper.
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    // Creates a managed Direccion first, then applies each key present in json through the proxy
    // setters. Keys absent from json leave the new row with whatever it got at creation. Because
    // the row is created up front, the caller needs an open write transaction on realm.
    @SuppressWarnings("cast")
    public static Direccion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // An empty exclude list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values, so values set while the object is constructed
        // are written to the new row before any JSON is applied.
        final Direccion obj = realm.createObjectInternal(Direccion.class, true, excludeFields);
        // The rest of the method writes through the proxy interface, so each setter below lands in
        // the live-row branch of this class.
        final com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface objProxy = (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) obj;
        // has() tells a missing key, which leaves the column untouched, from an explicit JSON
        // null, which clears it. getInt converts numbers, so 12.9 becomes 12, and a value that
        // cannot be read as a number raises JSONException.
        if (json.has("numero")) {
            if (json.isNull("numero")) {
                objProxy.realmSet$numero(null);
            } else {
                objProxy.realmSet$numero(json.getInt("numero"));
            }
        }
        if (json.has("idLocalidad")) {
            if (json.isNull("idLocalidad")) {
                objProxy.realmSet$idLocalidad(null);
            } else {
                objProxy.realmSet$idLocalidad(json.getInt("idLocalidad"));
            }
        }
        // getString turns a non-string value into text, so a JSON number 1234 would be stored as
        // "1234".
        if (json.has("nombreCalle")) {
            if (json.isNull("nombreCalle")) {
                objProxy.realmSet$nombreCalle(null);
            } else {
                objProxy.realmSet$nombreCalle(json.getString("nombreCalle"));
            }
        }
        if (json.has("idSubBarrio")) {
            if (json.isNull("idSubBarrio")) {
                objProxy.realmSet$idSubBarrio(null);
            } else {
                objProxy.realmSet$idSubBarrio(json.getInt("idSubBarrio"));
            }
        }
        if (json.has("idCalle")) {
            if (json.isNull("idCalle")) {
                objProxy.realmSet$idCalle(null);
            } else {
                objProxy.realmSet$idCalle(json.getInt("idCalle"));
            }
        }
        if (json.has("idProvincia")) {
            if (json.isNull("idProvincia")) {
                objProxy.realmSet$idProvincia(null);
            } else {
                objProxy.realmSet$idProvincia(json.getInt("idProvincia"));
            }
        }
        if (json.has("idPartido")) {
            if (json.isNull("idPartido")) {
                objProxy.realmSet$idPartido(null);
            } else {
                objProxy.realmSet$idPartido(json.getInt("idPartido"));
            }
        }
        if (json.has("codigoPostal")) {
            if (json.isNull("codigoPostal")) {
                objProxy.realmSet$codigoPostal(null);
            } else {
                objProxy.realmSet$codigoPostal(json.getString("codigoPostal"));
            }
        }
        // longitud is required, so an explicit null throws IllegalArgumentException. By then
        // createObjectInternal has already added the row, and fields applied earlier in this
        // method stay set on it; the caller's transaction decides what is kept.
        if (json.has("longitud")) {
            if (json.isNull("longitud")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitud' to null.");
            } else {
                objProxy.realmSet$longitud(json.getDouble("longitud"));
            }
        }
        // Same rule for latitud: an explicit null throws, and an absent key leaves the value the
        // row got at creation.
        if (json.has("latitud")) {
            if (json.isNull("latitud")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitud' to null.");
            } else {
                objProxy.realmSet$latitud(json.getDouble("latitud"));
            }
        }
        // The remaining keys follow the nullable pattern: present and null clears, present with a
        // value sets, absent does nothing.
        if (json.has("departamento")) {
            if (json.isNull("departamento")) {
                objProxy.realmSet$departamento(null);
            } else {
                objProxy.realmSet$departamento(json.getString("departamento"));
            }
        }
        if (json.has("idPais")) {
            if (json.isNull("idPais")) {
                objProxy.realmSet$idPais(null);
            } else {
                objProxy.realmSet$idPais(json.getInt("idPais"));
            }
        }
        if (json.has("piso")) {
            if (json.isNull("piso")) {
                objProxy.realmSet$piso(null);
            } else {
                objProxy.realmSet$piso(json.getString("piso"));
            }
        }
        if (json.has("idBarrio")) {
            if (json.isNull("idBarrio")) {
                objProxy.realmSet$idBarrio(null);
            } else {
                objProxy.realmSet$idBarrio(json.getInt("idBarrio"));
            }
        }
        if (json.has("descripcionSemantica")) {
            if (json.isNull("descripcionSemantica")) {
                objProxy.realmSet$descripcionSemantica(null);
            } else {
                objProxy.realmSet$descripcionSemantica(json.getString("descripcionSemantica"));
            }
        }
        // The returned object is the managed proxy from createObjectInternal, not a copy.
        return obj;
    }

    // Streams one JSON object into an unmanaged Direccion, then copies it into the Realm and
    // returns the managed result. Unlike the JSONObject variant, no row exists until the final
    // copyToRealm, so a failure while reading leaves nothing in the Realm from this call.
    @SuppressWarnings("cast")
    public static Direccion createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain Direccion built with new, so nothing touches the Realm while the stream is read.
        // The cast on the next line relies on Direccion implementing the proxy interface.
        final Direccion obj = new Direccion();
        final com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface objProxy = (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) obj;
        // The reader has to be positioned at the start of an object. beginObject and endObject
        // bracket the loop and throw on any other token.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched with equals in a fixed chain. A repeated name calls the setter
            // again, so the last occurrence wins.
            String name = reader.nextName();
            if (name.equals("numero")) {
                // peek chooses the branch without consuming the token. A JSON null still has to be
                // consumed with skipValue, or the next nextName call would find a value where a
                // name is expected.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numero(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numero(null);
                }
            } else if (name.equals("idLocalidad")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idLocalidad(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idLocalidad(null);
                }
            } else if (name.equals("nombreCalle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nombreCalle(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nombreCalle(null);
                }
            } else if (name.equals("idSubBarrio")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idSubBarrio(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idSubBarrio(null);
                }
            } else if (name.equals("idCalle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idCalle(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idCalle(null);
                }
            } else if (name.equals("idProvincia")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idProvincia(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idProvincia(null);
                }
            } else if (name.equals("idPartido")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idPartido(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idPartido(null);
                }
            } else if (name.equals("codigoPostal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$codigoPostal(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$codigoPostal(null);
                }
            } else if (name.equals("longitud")) {
                // longitud accepts any JSON number that nextDouble can read, so 58.4 becomes 58.4
                // and an integer 58 becomes 58.0.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitud(reader.nextDouble());
                } else {
                    // The null token is consumed before throwing. The exception ends the method
                    // before copyToRealm, so the Realm is not written.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitud' to null.");
                }
            } else if (name.equals("latitud")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitud(reader.nextDouble());
                } else {
                    // latitud follows the same rule: a null is consumed and then rejected, again
                    // before anything reaches the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitud' to null.");
                }
            } else if (name.equals("departamento")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$departamento(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$departamento(null);
                }
            } else if (name.equals("idPais")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idPais(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idPais(null);
                }
            } else if (name.equals("piso")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$piso(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$piso(null);
                }
            } else if (name.equals("idBarrio")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idBarrio(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idBarrio(null);
                }
            } else if (name.equals("descripcionSemantica")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descripcionSemantica(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descripcionSemantica(null);
                }
            } else {
                // An unknown name has its value skipped, including any nested object or array, so
                // extra keys are ignored rather than failing the read.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so the reader is left just after this object for
        // whatever the caller reads next.
        reader.endObject();
        // copyToRealm creates the managed row and returns its proxy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    // Builds a proxy for an existing row. It loads the thread-local context before construction so
    // realm$injectObjectContext finds the Realm, the row and Direccion's column info while the
    // constructor runs.
    static com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for a proxy over an existing row
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info is taken from the Realm's own schema, so the keys match the file this
        // row lives in. The false and the empty list become acceptDefaultValue and the exclude
        // list seen during injection.
        context.set(realm, row, realm.getSchema().getColumnInfo(Direccion.class), false, Collections.emptyList());
        final com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy obj = new com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy();
        // Clearing after construction stops a later construction on this thread from picking up
        // this row's context.
        context.clear();
        return obj;
    }

    // Returns a managed equivalent of object for realm. That is the object itself when it is
    // already a live proxy of a Realm with the same path, an earlier copy when the cache holds
    // one, and otherwise a new row made by copy.
    @SuppressWarnings("cast")
    public static Direccion copyOrUpdate(Realm realm, DireccionColumnInfo columnInfo, Direccion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and go on to the cache check and copy, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from another thread are refused outright. The thread check runs before
                // the path comparison, so such a proxy fails even when it points to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so it is
                // returned as is. A different path falls through and is copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same operation, so a source
        // passed twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Direccion) cachedRealmObject;
        }
        // Everything that reaches this line becomes a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Writes all 15 columns of newObject into a new row through an OsObjectBuilder and wraps the
    // row in a proxy. The cache is checked again here so a direct caller gets the same reuse as
    // through copyOrUpdate.
    @SuppressWarnings("cast")
    public static Direccion copy(Realm realm, DireccionColumnInfo columnInfo, Direccion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy existingRealmObject = cache.get(newObject);
        if (existingRealmObject != null) {
            return (Direccion) existingRealmObject;
        }

        // Reading through the interface covers both unmanaged objects and proxies from another
        // Realm file, since copyOrUpdate sends both here.
        final com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface unmanagedSource = (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) newObject;

        Table table = realm.getTable(Direccion.class);
        // flags go to the builder unchanged. The Integer and String add calls below may receive
        // null, while the two doubles always arrive as numbers.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.numeroColKey, unmanagedSource.realmGet$numero());
        builder.addInteger(columnInfo.idLocalidadColKey, unmanagedSource.realmGet$idLocalidad());
        builder.addString(columnInfo.nombreCalleColKey, unmanagedSource.realmGet$nombreCalle());
        builder.addInteger(columnInfo.idSubBarrioColKey, unmanagedSource.realmGet$idSubBarrio());
        builder.addInteger(columnInfo.idCalleColKey, unmanagedSource.realmGet$idCalle());
        builder.addInteger(columnInfo.idProvinciaColKey, unmanagedSource.realmGet$idProvincia());
        builder.addInteger(columnInfo.idPartidoColKey, unmanagedSource.realmGet$idPartido());
        builder.addString(columnInfo.codigoPostalColKey, unmanagedSource.realmGet$codigoPostal());
        // longitud and latitud are unboxed doubles and go to addDouble with no null case.
        builder.addDouble(columnInfo.longitudColKey, unmanagedSource.realmGet$longitud());
        builder.addDouble(columnInfo.latitudColKey, unmanagedSource.realmGet$latitud());
        builder.addString(columnInfo.departamentoColKey, unmanagedSource.realmGet$departamento());
        builder.addInteger(columnInfo.idPaisColKey, unmanagedSource.realmGet$idPais());
        builder.addString(columnInfo.pisoColKey, unmanagedSource.realmGet$piso());
        builder.addInteger(columnInfo.idBarrioColKey, unmanagedSource.realmGet$idBarrio());
        // All values are staged in the builder before any row exists, so a failing getter leaves
        // no half-filled row.
        builder.addString(columnInfo.descripcionSemanticaColKey, unmanagedSource.realmGet$descripcionSemantica());

        // Create the underlying object and cache its managed proxy
        Row row = builder.createNewObject();
        // newProxyInstance binds a proxy to the fresh row. The cache entry is added once the row
        // exists, so a later lookup of newObject returns this proxy.
        com_dorvetix_core_model_anuncianteabm_DireccionRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // The caller receives the managed proxy, not newObject, which is left unmanaged.
        return managedCopy;
    }

    // Writes object into a new row with native setters and no proxy, and returns the row's object
    // key. A live proxy of a Realm with the same path is not written; its own key is returned
    // instead. Unlike the batch form, this method does not look in the cache before writing and
    // only records the new key there.
    public static long insert(Realm realm, Direccion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Direccion.class);
        // The native pointer and column info are fetched once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        DireccionColumnInfo columnInfo = (DireccionColumnInfo) realm.getSchema().getColumnInfo(Direccion.class);
        // createRow adds an empty row. A column whose source value is null is not written at all,
        // so it keeps whatever a new row holds.
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before any column is filled.
        cache.put(object, objKey);
        Integer realmGet$numero = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$numero();
        if (realmGet$numero != null) {
            // The trailing false marks each write as an ordinary value rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.numeroColKey, objKey, realmGet$numero, false);
        }
        Integer realmGet$idLocalidad = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idLocalidad();
        if (realmGet$idLocalidad != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idLocalidadColKey, objKey, realmGet$idLocalidad, false);
        }
        String realmGet$nombreCalle = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$nombreCalle();
        if (realmGet$nombreCalle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreCalleColKey, objKey, realmGet$nombreCalle, false);
        }
        Integer realmGet$idSubBarrio = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idSubBarrio();
        if (realmGet$idSubBarrio != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idSubBarrioColKey, objKey, realmGet$idSubBarrio, false);
        }
        Integer realmGet$idCalle = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idCalle();
        if (realmGet$idCalle != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idCalleColKey, objKey, realmGet$idCalle, false);
        }
        Integer realmGet$idProvincia = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idProvincia();
        if (realmGet$idProvincia != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idProvinciaColKey, objKey, realmGet$idProvincia, false);
        }
        Integer realmGet$idPartido = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idPartido();
        if (realmGet$idPartido != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idPartidoColKey, objKey, realmGet$idPartido, false);
        }
        String realmGet$codigoPostal = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$codigoPostal();
        if (realmGet$codigoPostal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codigoPostalColKey, objKey, realmGet$codigoPostal, false);
        }
        // The doubles are written without a null check because their getters return primitives.
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$longitud(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$latitud(), false);
        String realmGet$departamento = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$departamento();
        if (realmGet$departamento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departamentoColKey, objKey, realmGet$departamento, false);
        }
        Integer realmGet$idPais = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idPais();
        if (realmGet$idPais != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idPaisColKey, objKey, realmGet$idPais, false);
        }
        String realmGet$piso = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$piso();
        if (realmGet$piso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pisoColKey, objKey, realmGet$piso, false);
        }
        Integer realmGet$idBarrio = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idBarrio();
        if (realmGet$idBarrio != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idBarrioColKey, objKey, realmGet$idBarrio, false);
        }
        String realmGet$descripcionSemantica = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$descripcionSemantica();
        if (realmGet$descripcionSemantica != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descripcionSemanticaColKey, objKey, realmGet$descripcionSemantica, false);
        }
        // The returned key identifies the new row, and the same key is in cache under object.
        return objKey;
    }

    // Same per-object logic as the single insert, with the table, native pointer and column info
    // resolved once for the whole iterator. An object already in the cache is skipped, so an
    // object repeated in the iterator, or written earlier with the same cache, produces one row.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Direccion.class);
        long tableNativePtr = table.getNativePtr();
        DireccionColumnInfo columnInfo = (DireccionColumnInfo) realm.getSchema().getColumnInfo(Direccion.class);
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only Direccion instances; any other model type
            // throws ClassCastException here.
            Direccion object = (Direccion) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-path live proxy is recorded with its existing key so later cache
                    // lookups find it, but nothing is written for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each unmanaged object or foreign proxy gets a fresh row, filled column by
            // column as in the single insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$numero = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$numero();
            if (realmGet$numero != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numeroColKey, objKey, realmGet$numero, false);
            }
            Integer realmGet$idLocalidad = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idLocalidad();
            if (realmGet$idLocalidad != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idLocalidadColKey, objKey, realmGet$idLocalidad, false);
            }
            String realmGet$nombreCalle = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$nombreCalle();
            if (realmGet$nombreCalle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombreCalleColKey, objKey, realmGet$nombreCalle, false);
            }
            Integer realmGet$idSubBarrio = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idSubBarrio();
            if (realmGet$idSubBarrio != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idSubBarrioColKey, objKey, realmGet$idSubBarrio, false);
            }
            Integer realmGet$idCalle = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idCalle();
            if (realmGet$idCalle != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idCalleColKey, objKey, realmGet$idCalle, false);
            }
            Integer realmGet$idProvincia = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idProvincia();
            if (realmGet$idProvincia != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idProvinciaColKey, objKey, realmGet$idProvincia, false);
            }
            Integer realmGet$idPartido = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idPartido();
            if (realmGet$idPartido != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idPartidoColKey, objKey, realmGet$idPartido, false);
            }
            String realmGet$codigoPostal = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$codigoPostal();
            if (realmGet$codigoPostal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codigoPostalColKey, objKey, realmGet$codigoPostal, false);
            }
            // The two required doubles are set for every new row, whatever the other columns hold.
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$longitud(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$latitud(), false);
            String realmGet$departamento = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$departamento();
            if (realmGet$departamento != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departamentoColKey, objKey, realmGet$departamento, false);
            }
            Integer realmGet$idPais = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idPais();
            if (realmGet$idPais != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idPaisColKey, objKey, realmGet$idPais, false);
            }
            String realmGet$piso = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$piso();
            if (realmGet$piso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pisoColKey, objKey, realmGet$piso, false);
            }
            Integer realmGet$idBarrio = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idBarrio();
            if (realmGet$idBarrio != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idBarrioColKey, objKey, realmGet$idBarrio, false);
            }
            String realmGet$descripcionSemantica = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$descripcionSemantica();
            if (realmGet$descripcionSemantica != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descripcionSemanticaColKey, objKey, realmGet$descripcionSemantica, false);
            }
        }
    }

    // Same flow as insert, except that a null source value is written as an explicit null instead
    // of being skipped. The schema declares no primary key, so there is no existing row to look
    // up. Any object that is not a same-path live proxy gets a new row, and such a proxy resolves
    // to its current key.
    public static long insertOrUpdate(Realm realm, Direccion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Direccion.class);
        long tableNativePtr = table.getNativePtr();
        DireccionColumnInfo columnInfo = (DireccionColumnInfo) realm.getSchema().getColumnInfo(Direccion.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$numero = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$numero();
        if (realmGet$numero != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numeroColKey, objKey, realmGet$numero, false);
        } else {
            // Writing null explicitly leaves the cell null whatever a new row would otherwise
            // hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroColKey, objKey, false);
        }
        Integer realmGet$idLocalidad = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idLocalidad();
        if (realmGet$idLocalidad != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idLocalidadColKey, objKey, realmGet$idLocalidad, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idLocalidadColKey, objKey, false);
        }
        String realmGet$nombreCalle = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$nombreCalle();
        if (realmGet$nombreCalle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreCalleColKey, objKey, realmGet$nombreCalle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreCalleColKey, objKey, false);
        }
        Integer realmGet$idSubBarrio = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idSubBarrio();
        if (realmGet$idSubBarrio != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idSubBarrioColKey, objKey, realmGet$idSubBarrio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idSubBarrioColKey, objKey, false);
        }
        Integer realmGet$idCalle = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idCalle();
        if (realmGet$idCalle != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idCalleColKey, objKey, realmGet$idCalle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idCalleColKey, objKey, false);
        }
        Integer realmGet$idProvincia = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idProvincia();
        if (realmGet$idProvincia != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idProvinciaColKey, objKey, realmGet$idProvincia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idProvinciaColKey, objKey, false);
        }
        Integer realmGet$idPartido = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idPartido();
        if (realmGet$idPartido != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idPartidoColKey, objKey, realmGet$idPartido, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idPartidoColKey, objKey, false);
        }
        String realmGet$codigoPostal = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$codigoPostal();
        if (realmGet$codigoPostal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codigoPostalColKey, objKey, realmGet$codigoPostal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codigoPostalColKey, objKey, false);
        }
        // The doubles are written just as in insert, since they have no null form.
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$longitud(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$latitud(), false);
        String realmGet$departamento = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$departamento();
        if (realmGet$departamento != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departamentoColKey, objKey, realmGet$departamento, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departamentoColKey, objKey, false);
        }
        Integer realmGet$idPais = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idPais();
        if (realmGet$idPais != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idPaisColKey, objKey, realmGet$idPais, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idPaisColKey, objKey, false);
        }
        String realmGet$piso = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$piso();
        if (realmGet$piso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pisoColKey, objKey, realmGet$piso, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pisoColKey, objKey, false);
        }
        Integer realmGet$idBarrio = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$idBarrio();
        if (realmGet$idBarrio != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idBarrioColKey, objKey, realmGet$idBarrio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idBarrioColKey, objKey, false);
        }
        String realmGet$descripcionSemantica = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface)object).realmGet$descripcionSemantica();
        if (realmGet$descripcionSemantica != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descripcionSemanticaColKey, objKey, realmGet$descripcionSemantica, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descripcionSemanticaColKey, objKey, false);
        }
        return objKey;
    }

    // Batch form of insertOrUpdate. It uses the same cache skip and same-path shortcut as the
    // batch insert, and writes explicit nulls for absent Integer and String values.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Direccion.class);
        long tableNativePtr = table.getNativePtr();
        DireccionColumnInfo columnInfo = (DireccionColumnInfo) realm.getSchema().getColumnInfo(Direccion.class);
        // object is declared outside the loop and reassigned each iteration; only the cache
        // carries over between iterations.
        Direccion object;
        while (objects.hasNext()) {
            object = (Direccion) objects.next();
            // A cache hit means this call or an earlier one using the same map already resolved
            // the object, so it is not written again.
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
            // A new row is created for each object that reaches this point, as in the single
            // insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$numero = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$numero();
            if (realmGet$numero != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numeroColKey, objKey, realmGet$numero, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numeroColKey, objKey, false);
            }
            Integer realmGet$idLocalidad = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idLocalidad();
            if (realmGet$idLocalidad != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idLocalidadColKey, objKey, realmGet$idLocalidad, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idLocalidadColKey, objKey, false);
            }
            String realmGet$nombreCalle = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$nombreCalle();
            if (realmGet$nombreCalle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nombreCalleColKey, objKey, realmGet$nombreCalle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nombreCalleColKey, objKey, false);
            }
            Integer realmGet$idSubBarrio = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idSubBarrio();
            if (realmGet$idSubBarrio != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idSubBarrioColKey, objKey, realmGet$idSubBarrio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idSubBarrioColKey, objKey, false);
            }
            Integer realmGet$idCalle = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idCalle();
            if (realmGet$idCalle != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idCalleColKey, objKey, realmGet$idCalle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idCalleColKey, objKey, false);
            }
            Integer realmGet$idProvincia = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idProvincia();
            if (realmGet$idProvincia != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idProvinciaColKey, objKey, realmGet$idProvincia, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idProvinciaColKey, objKey, false);
            }
            Integer realmGet$idPartido = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idPartido();
            if (realmGet$idPartido != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idPartidoColKey, objKey, realmGet$idPartido, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idPartidoColKey, objKey, false);
            }
            String realmGet$codigoPostal = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$codigoPostal();
            if (realmGet$codigoPostal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codigoPostalColKey, objKey, realmGet$codigoPostal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codigoPostalColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$longitud(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudColKey, objKey, ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$latitud(), false);
            String realmGet$departamento = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$departamento();
            if (realmGet$departamento != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departamentoColKey, objKey, realmGet$departamento, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departamentoColKey, objKey, false);
            }
            Integer realmGet$idPais = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idPais();
            if (realmGet$idPais != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idPaisColKey, objKey, realmGet$idPais, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idPaisColKey, objKey, false);
            }
            String realmGet$piso = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$piso();
            if (realmGet$piso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pisoColKey, objKey, realmGet$piso, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pisoColKey, objKey, false);
            }
            Integer realmGet$idBarrio = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$idBarrio();
            if (realmGet$idBarrio != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idBarrioColKey, objKey, realmGet$idBarrio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idBarrioColKey, objKey, false);
            }
            String realmGet$descripcionSemantica = ((com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) object).realmGet$descripcionSemantica();
            if (realmGet$descripcionSemantica != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descripcionSemanticaColKey, objKey, realmGet$descripcionSemantica, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descripcionSemanticaColKey, objKey, false);
            }
        }
    }

    // Builds an unmanaged Direccion holding the current values of a managed one, under a depth
    // limit. The cache, keyed by the managed object, keeps each copy together with the smallest
    // depth it was reached at, so an object reached along several paths is copied once.
    public static Direccion createDetachedCopy(Direccion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. With maxDepth 0, a call at
        // depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Direccion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Direccion();
            // The new copy is cached before its fields are filled, with its first depth as
            // minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached before at the same or a smaller depth: cached at depth 1 and reached now
                // at depth 2, the stored copy is returned unchanged.
                return (Direccion) cachedObject.object;
            }
            // Reached now at a smaller depth than before, for example depth 1 after depth 3: the
            // same instance is filled again and minDepth drops to 1.
            unmanagedObject = (Direccion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is written through the proxy interface on the plain Direccion, while
        // realmSource reads the managed row.
        com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface unmanagedCopy = (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) unmanagedObject;
        com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface realmSource = (com_dorvetix_core_model_anuncianteabm_DireccionRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copy all fields.
        unmanagedCopy.realmSet$numero(realmSource.realmGet$numero());
        unmanagedCopy.realmSet$idLocalidad(realmSource.realmGet$idLocalidad());
        unmanagedCopy.realmSet$nombreCalle(realmSource.realmGet$nombreCalle());
        unmanagedCopy.realmSet$idSubBarrio(realmSource.realmGet$idSubBarrio());
        unmanagedCopy.realmSet$idCalle(realmSource.realmGet$idCalle());
        unmanagedCopy.realmSet$idProvincia(realmSource.realmGet$idProvincia());
        unmanagedCopy.realmSet$idPartido(realmSource.realmGet$idPartido());
        unmanagedCopy.realmSet$codigoPostal(realmSource.realmGet$codigoPostal());
        unmanagedCopy.realmSet$longitud(realmSource.realmGet$longitud());
        unmanagedCopy.realmSet$latitud(realmSource.realmGet$latitud());
        unmanagedCopy.realmSet$departamento(realmSource.realmGet$departamento());
        unmanagedCopy.realmSet$idPais(realmSource.realmGet$idPais());
        unmanagedCopy.realmSet$piso(realmSource.realmGet$piso());
        unmanagedCopy.realmSet$idBarrio(realmSource.realmGet$idBarrio());
        unmanagedCopy.realmSet$descripcionSemantica(realmSource.realmGet$descripcionSemantica());

        // All 15 fields are copied because Direccion has only value columns. Depth matters here
        // only through the cache checks above.
        return unmanagedObject;
    }

    // Null before realm$injectObjectContext has run. The copy and insert methods read
    // getRealm$realm() and getRow$realm() from it to recognize objects that are already managed.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Holds the 15 column keys of the Direccion table as resolved in one schema. The accessors and
    // the static writers address cells by these keys rather than by name.
    static final class DireccionColumnInfo extends ColumnInfo {
        /**
         * Each key is set either by addColumnDetails in the schema constructor or by copy(src,
         * dst).
         */
        long numeroColKey;
        long idLocalidadColKey;
        long nombreCalleColKey;
        long idSubBarrioColKey;
        long idCalleColKey;
        long idProvinciaColKey;
        long idPartidoColKey;
        long codigoPostalColKey;
        long longitudColKey;
        long latitudColKey;
        long departamentoColKey;
        long idPaisColKey;
        long pisoColKey;
        long idBarrioColKey;
        long descripcionSemanticaColKey;

        /**
         * super(15) sizes the base for 15 columns. Each addColumnDetails call looks up the named
         * property in the Direccion object schema and returns its column key.
         */
        DireccionColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // The table schema is fetched by internal name, which has to be "Direccion" to match
            // ClassNameHelper and createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Direccion");
            this.numeroColKey = addColumnDetails("numero", "numero", objectSchemaInfo);
            this.idLocalidadColKey = addColumnDetails("idLocalidad", "idLocalidad", objectSchemaInfo);
            this.nombreCalleColKey = addColumnDetails("nombreCalle", "nombreCalle", objectSchemaInfo);
            this.idSubBarrioColKey = addColumnDetails("idSubBarrio", "idSubBarrio", objectSchemaInfo);
            this.idCalleColKey = addColumnDetails("idCalle", "idCalle", objectSchemaInfo);
            this.idProvinciaColKey = addColumnDetails("idProvincia", "idProvincia", objectSchemaInfo);
            this.idPartidoColKey = addColumnDetails("idPartido", "idPartido", objectSchemaInfo);
            this.codigoPostalColKey = addColumnDetails("codigoPostal", "codigoPostal", objectSchemaInfo);
            this.longitudColKey = addColumnDetails("longitud", "longitud", objectSchemaInfo);
            this.latitudColKey = addColumnDetails("latitud", "latitud", objectSchemaInfo);
            this.departamentoColKey = addColumnDetails("departamento", "departamento", objectSchemaInfo);
            this.idPaisColKey = addColumnDetails("idPais", "idPais", objectSchemaInfo);
            this.pisoColKey = addColumnDetails("piso", "piso", objectSchemaInfo);
            this.idBarrioColKey = addColumnDetails("idBarrio", "idBarrio", objectSchemaInfo);
            this.descripcionSemanticaColKey = addColumnDetails("descripcionSemantica", "descripcionSemantica", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutable flag, then copy(src, this) transfers
         * the 15 keys.
         */
        DireccionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new DireccionColumnInfo with the same keys and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DireccionColumnInfo(this, mutable);
        }

        /**
         * Copies every key from src to dst. Both casts throw ClassCastException if either argument
         * holds another model's column info. A field added to the class needs a line here too, or
         * copies keep that field at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DireccionColumnInfo src = (DireccionColumnInfo) rawSrc;
            final DireccionColumnInfo dst = (DireccionColumnInfo) rawDst;
            dst.numeroColKey = src.numeroColKey;
            dst.idLocalidadColKey = src.idLocalidadColKey;
            dst.nombreCalleColKey = src.nombreCalleColKey;
            dst.idSubBarrioColKey = src.idSubBarrioColKey;
            dst.idCalleColKey = src.idCalleColKey;
            dst.idProvinciaColKey = src.idProvinciaColKey;
            dst.idPartidoColKey = src.idPartidoColKey;
            dst.codigoPostalColKey = src.codigoPostalColKey;
            dst.longitudColKey = src.longitudColKey;
            dst.latitudColKey = src.latitudColKey;
            dst.departamentoColKey = src.departamentoColKey;
            dst.idPaisColKey = src.idPaisColKey;
            dst.pisoColKey = src.pisoColKey;
            dst.idBarrioColKey = src.idBarrioColKey;
            dst.descripcionSemanticaColKey = src.descripcionSemanticaColKey;
        }
    }
}
