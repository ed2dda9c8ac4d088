/*
 * Describes to Room a version 1 database with a single table, usuario, which has sixteen columns
 * keyed by an integer id. The open delegate creates and drops the table and records the identity
 * hash. On open it checks that the table on disk has exactly the expected columns. The
 * invalidation tracker and clearAllTables name the same table, and usuarioDAO lazily builds one
 * DAO bound to this database.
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

import com.dorvetix.core.database.daos.usuario.UsuarioDAO;
import com.dorvetix.core.database.daos.usuario.UsuarioDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for usuario. Its schema is the one the DAOs' statements write and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsuarioDatabase_Impl extends UsuarioDatabase {
  // Volatile, so the unlocked first read in usuarioDAO sees a DAO that another thread has fully
  // built.
  private volatile UsuarioDAO _usuarioDAO;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first hash must equal the string createAllTables writes into room_master_table, so both
    // change together with the schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "da905314bf5b108c0458558e7c646209", "fec31715fe7510729fb6076411045944") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is a plain primary key without AUTOINCREMENT, so the table holds one row per id.
        // nombre, apellido, telefono and password are the only nullable columns; the other twelve,
        // including every INTEGER column other than id, are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `usuario` (`id` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `nombre` TEXT, `apellido` TEXT, `telefono` TEXT, `es_web` INTEGER NOT NULL, `aprobado_alerta` INTEGER NOT NULL, `id_vendedor` INTEGER NOT NULL, `id_grupo_vendedor` INTEGER NOT NULL, `password` TEXT, `ultimas_herramientas` INTEGER NOT NULL, `visible_para_otros` INTEGER NOT NULL, `noticias_mercado` INTEGER NOT NULL, `promociones` INTEGER NOT NULL, `acepta_contenidos` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row at the fixed id, so running creation again overwrites
        // the hash instead of failing.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da905314bf5b108c0458558e7c646209')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only usuario is dropped; room_master_table stays for createAllTables to overwrite.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `usuario`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Change tracking is set up on each opened connection so the invalidation tracker can
        // report writes to usuario.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Any FTS sync triggers are removed before a migration runs, so they cannot fire while
        // tables change.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Sized for the sixteen columns below; each entry must mirror the CREATE TABLE statement.
        final Map<String, TableInfo.Column> _columnsUsuario = new HashMap<String, TableInfo.Column>(16);
        // The arguments are the name, SQL type, not-null flag, primary-key position, default and
        // origin; id alone has position 1.
        _columnsUsuario.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is false here and for apellido, telefono and password, matching the
        // four columns declared without NOT NULL.
        _columnsUsuario.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("apellido", new TableInfo.Column("apellido", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("telefono", new TableInfo.Column("telefono", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("es_web", new TableInfo.Column("es_web", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("aprobado_alerta", new TableInfo.Column("aprobado_alerta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("id_vendedor", new TableInfo.Column("id_vendedor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("id_grupo_vendedor", new TableInfo.Column("id_grupo_vendedor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("ultimas_herramientas", new TableInfo.Column("ultimas_herramientas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("visible_para_otros", new TableInfo.Column("visible_para_otros", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("noticias_mercado", new TableInfo.Column("noticias_mercado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("promociones", new TableInfo.Column("promociones", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("acepta_contenidos", new TableInfo.Column("acepta_contenidos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsuario.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUsuario = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUsuario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsuario = new TableInfo("usuario", _columnsUsuario, _foreignKeysUsuario, _indicesUsuario);
        // The stored table is read back and compared as a whole. For example, a schema missing
        // timestamp, or with nombre declared NOT NULL, fails, and the message shows both
        // descriptions.
        final TableInfo _existingUsuario = TableInfo.read(connection, "usuario");
        if (!_infoUsuario.equals(_existingUsuario)) {
          return new RoomOpenDelegate.ValidationResult(false, "usuario(com.dorvetix.core.model.usuario.entity.UsuarioEntity).\n"
                  + " Expected:\n" + _infoUsuario + "\n"
                  + " Found:\n" + _existingUsuario);
        }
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
    // There are no shadow tables or views, so usuario is the only table whose writes notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "usuario");
  }

  @Override
  public void clearAllTables() {
    // The flag is false, and usuario declares no foreign key, as the empty set in validation
    // shows.
    super.performClear(false, "usuario");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converters UsuarioDAO_Impl declares, so Room can check that
    // they are supplied.
    _typeConvertersMap.put(UsuarioDAO.class, UsuarioDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No automatic migration specs are declared, and the migration list below is empty as well.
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
  public UsuarioDAO usuarioDAO() {
    // Double-checked locking. The outer test skips the lock after the first call, and the inner
    // test stops two threads that both saw null from building two DAOs.
    if (_usuarioDAO != null) {
      return _usuarioDAO;
    } else {
      synchronized(this) {
        if(_usuarioDAO == null) {
          _usuarioDAO = new UsuarioDAO_Impl(this);
        }
        return _usuarioDAO;
      }
    }
  }
}
