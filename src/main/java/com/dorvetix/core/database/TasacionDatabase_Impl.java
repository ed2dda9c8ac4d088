/*
 * Describes to Room a version 1 database with three tables: tasacion_request, which has an
 * auto-incremented id and twenty columns, and the two id-and-descripcion tables tipo_operacion and
 * tipo_propiedad. The open delegate creates and drops all three and records the identity hash. On
 * open it validates each table in turn against its expected columns. The invalidation tracker and
 * clearAllTables cover the same three names, and each of the three accessors lazily builds one DAO
 * bound to this database.
 */
package com.dorvetix.core.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dorvetix.core.database.daos.tasacion.TasacionDAO;
import com.dorvetix.core.database.daos.tasacion.TasacionDAO_Impl;
import com.dorvetix.core.database.daos.tasacion.TipoPropiedadDAO;
import com.dorvetix.core.database.daos.tasacion.TipoPropiedadDAO_Impl;
import com.dorvetix.core.database.daos.tasacion.TipoOperacionDAO;
import com.dorvetix.core.database.daos.tasacion.TipoOperacionDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for tasacion_request, tipo_operacion, tipo_propiedad. Its schema is the one the DAOs' statements write and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TasacionDatabase_Impl extends TasacionDatabase {
  // Each DAO field is volatile so the unlocked first read in its accessor sees a fully built
  // object; all three accessors lock on this.
  private volatile TasacionDAO _tasacionDAO;

  private volatile TipoPropiedadDAO _tipoPropiedadDAO;

  private volatile TipoOperacionDAO _tipoOperacionDAO;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first hash must equal the string written into room_master_table in createAllTables, so
    // any schema change updates both together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "a2f53a935c72bf8ec56e0c1426dd0c3a", "17526a224cdeb3e2cba1e7f7625138f3") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // AUTOINCREMENT stops SQLite from reusing an id even after the highest row is deleted.
        // comentarios, departamento and piso are the only nullable columns; the other seventeen
        // are NOT NULL. tipoOperacion and tipoPropiedad are plain integers with no foreign key, so
        // the database does not tie them to rows of the two lookup tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tasacion_request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `apellido` TEXT NOT NULL, `email` TEXT NOT NULL, `idSistema` INTEGER NOT NULL, `comentarios` TEXT, `idVendedor` INTEGER NOT NULL, `tipoOperacion` INTEGER NOT NULL, `tipoPropiedad` INTEGER NOT NULL, `telefono` TEXT NOT NULL, `nombre` TEXT NOT NULL, `departamento` TEXT, `idLocalidad` INTEGER NOT NULL, `idBarrio` INTEGER NOT NULL, `idPais` INTEGER NOT NULL, `numero` INTEGER NOT NULL, `idCalle` INTEGER NOT NULL, `nombreCalle` TEXT NOT NULL, `piso` TEXT, `idPartido` INTEGER NOT NULL, `idProvincia` INTEGER NOT NULL)");
        // Keyed by id alone with no index on descripcion, so the same descripcion may appear under
        // more than one id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tipo_operacion` (`id` INTEGER NOT NULL, `descripcion` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tipo_propiedad` (`id` INTEGER NOT NULL, `descripcion` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves one row at the fixed id, so running creation again overwrites
        // the stored hash instead of failing.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2f53a935c72bf8ec56e0c1426dd0c3a')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // The drop order does not matter because no table references another. room_master_table is
        // not dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tasacion_request`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tipo_operacion`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tipo_propiedad`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Change tracking is set up on every opened connection, which the invalidation tracker
        // needs before it can report writes to these tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Any FTS sync triggers are removed before a migration runs, so they cannot fire against
        // tables that are being changed.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The map is sized for the twenty columns listed below; each entry must match the CREATE
        // TABLE statement for tasacion_request.
        final Map<String, TableInfo.Column> _columnsTasacionRequest = new HashMap<String, TableInfo.Column>(20);
        // The arguments are the name, SQL type, not-null flag, primary-key position, default and
        // origin. id is the only column with position 1; every other column has 0.
        _columnsTasacionRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("apellido", new TableInfo.Column("apellido", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("idSistema", new TableInfo.Column("idSistema", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here, and for departamento and piso, matches the three columns declared without
        // NOT NULL.
        _columnsTasacionRequest.put("comentarios", new TableInfo.Column("comentarios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("idVendedor", new TableInfo.Column("idVendedor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("tipoOperacion", new TableInfo.Column("tipoOperacion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("tipoPropiedad", new TableInfo.Column("tipoPropiedad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("telefono", new TableInfo.Column("telefono", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("departamento", new TableInfo.Column("departamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("idLocalidad", new TableInfo.Column("idLocalidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("idBarrio", new TableInfo.Column("idBarrio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("idPais", new TableInfo.Column("idPais", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("numero", new TableInfo.Column("numero", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("idCalle", new TableInfo.Column("idCalle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("nombreCalle", new TableInfo.Column("nombreCalle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("piso", new TableInfo.Column("piso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("idPartido", new TableInfo.Column("idPartido", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasacionRequest.put("idProvincia", new TableInfo.Column("idProvincia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTasacionRequest = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTasacionRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasacionRequest = new TableInfo("tasacion_request", _columnsTasacionRequest, _foreignKeysTasacionRequest, _indicesTasacionRequest);
        // The existing table is read back from the connection and compared as a whole. For
        // example, a stored schema where telefono allows null would differ in that column's
        // not-null flag and fail.
        final TableInfo _existingTasacionRequest = TableInfo.read(connection, "tasacion_request");
        // Validation returns at the first table that differs, so tipo_operacion and tipo_propiedad
        // are only checked once tasacion_request matches.
        if (!_infoTasacionRequest.equals(_existingTasacionRequest)) {
          return new RoomOpenDelegate.ValidationResult(false, "tasacion_request(com.dorvetix.core.model.tasacion.entity.TasacionRequestEntity).\n"
                  + " Expected:\n" + _infoTasacionRequest + "\n"
                  + " Found:\n" + _existingTasacionRequest);
        }
        // Both lookup tables expect the same two columns: id as the not-null primary key and
        // descripcion as not-null text.
        final Map<String, TableInfo.Column> _columnsTipoOperacion = new HashMap<String, TableInfo.Column>(2);
        _columnsTipoOperacion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoOperacion.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTipoOperacion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTipoOperacion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipoOperacion = new TableInfo("tipo_operacion", _columnsTipoOperacion, _foreignKeysTipoOperacion, _indicesTipoOperacion);
        final TableInfo _existingTipoOperacion = TableInfo.read(connection, "tipo_operacion");
        if (!_infoTipoOperacion.equals(_existingTipoOperacion)) {
          return new RoomOpenDelegate.ValidationResult(false, "tipo_operacion(com.dorvetix.core.model.tasacion.entity.TipoOperacionEntity).\n"
                  + " Expected:\n" + _infoTipoOperacion + "\n"
                  + " Found:\n" + _existingTipoOperacion);
        }
        final Map<String, TableInfo.Column> _columnsTipoPropiedad = new HashMap<String, TableInfo.Column>(2);
        _columnsTipoPropiedad.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoPropiedad.put("descripcion", new TableInfo.Column("descripcion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTipoPropiedad = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTipoPropiedad = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipoPropiedad = new TableInfo("tipo_propiedad", _columnsTipoPropiedad, _foreignKeysTipoPropiedad, _indicesTipoPropiedad);
        final TableInfo _existingTipoPropiedad = TableInfo.read(connection, "tipo_propiedad");
        if (!_infoTipoPropiedad.equals(_existingTipoPropiedad)) {
          return new RoomOpenDelegate.ValidationResult(false, "tipo_propiedad(com.dorvetix.core.model.tasacion.entity.TipoPropiedadEntity).\n"
                  + " Expected:\n" + _infoTipoPropiedad + "\n"
                  + " Found:\n" + _existingTipoPropiedad);
        }
        // Reached only when all three tables matched their expected descriptions.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so observers are notified only for writes to these
    // three tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tasacion_request","tipo_operacion","tipo_propiedad");
  }

  @Override
  public void clearAllTables() {
    // The flag is false, and none of the three tables declares a foreign key, as the empty
    // foreign-key sets in validation show.
    super.performClear(false, "tasacion_request", "tipo_operacion", "tipo_propiedad");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converters its implementation declares, so Room can check
    // that every one is supplied.
    _typeConvertersMap.put(TasacionDAO.class, TasacionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoPropiedadDAO.class, TipoPropiedadDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoOperacionDAO.class, TipoOperacionDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This database declares no automatic migration specs, and the migration list below is empty
    // too.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TasacionDAO tasacionDAO() {
    // Double-checked locking. The outer null test skips the lock after the first call. The inner
    // test stops two threads that both saw null from building two DAOs.
    if (_tasacionDAO != null) {
      return _tasacionDAO;
    } else {
      synchronized(this) {
        if(_tasacionDAO == null) {
          _tasacionDAO = new TasacionDAO_Impl(this);
        }
        return _tasacionDAO;
      }
    }
  }

  @Override
  public TipoPropiedadDAO tipoPropiedadDAO() {
    // Follows the same pattern as tasacionDAO, with its own field but the same lock on this, so it
    // can wait behind the other two accessors.
    if (_tipoPropiedadDAO != null) {
      return _tipoPropiedadDAO;
    } else {
      synchronized(this) {
        if(_tipoPropiedadDAO == null) {
          _tipoPropiedadDAO = new TipoPropiedadDAO_Impl(this);
        }
        return _tipoPropiedadDAO;
      }
    }
  }

  @Override
  public TipoOperacionDAO tipoOperacionDAO() {
    // Follows the same pattern again; each accessor builds its DAO only on first use, so an unused
    // DAO is never created.
    if (_tipoOperacionDAO != null) {
      return _tipoOperacionDAO;
    } else {
      synchronized(this) {
        if(_tipoOperacionDAO == null) {
          _tipoOperacionDAO = new TipoOperacionDAO_Impl(this);
        }
        return _tipoOperacionDAO;
      }
    }
  }
}
