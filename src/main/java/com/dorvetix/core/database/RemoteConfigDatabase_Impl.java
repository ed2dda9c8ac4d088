/*
 * Describes to Room a version 1 database with a single table, RemoteConfigEntity, keyed by its
 * text key. The open delegate creates and drops that table and records the identity hash. On open
 * it checks that the table on disk has exactly the expected columns. The invalidation tracker and
 * clearAllTables name the same table, and remoteConfigDao hands out one DAO bound to this
 * database.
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

import com.dorvetix.core.database.daos.remoteconfig.RemoteConfigDao;
import com.dorvetix.core.database.daos.remoteconfig.RemoteConfigDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for RemoteConfigEntity. Its schema is the one the DAOs' statements write and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteConfigDatabase_Impl extends RemoteConfigDatabase {
  // Volatile, so the unlocked first read in remoteConfigDao sees a DAO that another thread has
  // fully built.
  private volatile RemoteConfigDao _remoteConfigDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first hash is the same string that createAllTables writes into room_master_table, so the
    // two must change together whenever the schema changes.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "98a6709254824ed321402c6eeb0ccd75", "3cf2382bc9b5643a943f4c7fdf4ed424") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // All four columns are NOT NULL and key is the only primary key, so the table holds at
        // most one row per key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RemoteConfigEntity` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so running table creation again
        // rewrites the hash instead of failing on the existing row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98a6709254824ed321402c6eeb0ccd75')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table is left for createAllTables to
        // overwrite.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RemoteConfigEntity`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Change tracking has to be set up on each opened connection before the invalidation
        // tracker can report writes to RemoteConfigEntity.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsRemoteConfigEntity = new HashMap<String, TableInfo.Column>(4);
        // The arguments are the name, SQL type, not-null flag, primary-key position (1 for key, 0
        // for the rest), default and origin. They must mirror the CREATE TABLE statement above.
        _columnsRemoteConfigEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigEntity.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemoteConfigEntity.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRemoteConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRemoteConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteConfigEntity = new TableInfo("RemoteConfigEntity", _columnsRemoteConfigEntity, _foreignKeysRemoteConfigEntity, _indicesRemoteConfigEntity);
        // The table is read back from the open connection and compared as a whole. Any difference,
        // such as a renamed or nullable column, fails validation, and the message shows both
        // descriptions.
        final TableInfo _existingRemoteConfigEntity = TableInfo.read(connection, "RemoteConfigEntity");
        if (!_infoRemoteConfigEntity.equals(_existingRemoteConfigEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "RemoteConfigEntity(com.dorvetix.core.database.entities.remoteconfig.RemoteConfigEntity).\n"
                  + " Expected:\n" + _infoRemoteConfigEntity + "\n"
                  + " Found:\n" + _existingRemoteConfigEntity);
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
    // There are no shadow tables or views, so RemoteConfigEntity is the only table whose writes
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RemoteConfigEntity");
  }

  @Override
  public void clearAllTables() {
    // The flag is false, and no table here declares a foreign key, as the empty foreign-key set in
    // validation shows.
    super.performClear(false, "RemoteConfigEntity");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Collects the converters RemoteConfigDao_Impl declares, keyed by the DAO interface, so Room
    // can check that each one is supplied.
    _typeConvertersMap.put(RemoteConfigDao.class, RemoteConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // This database declares no automatic migration specs, and the list returned below is empty as
    // well.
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
  public RemoteConfigDao remoteConfigDao() {
    // Double-checked locking. The outer null test skips the lock once the DAO exists. The inner
    // test stops two threads that both saw null from building two DAOs.
    if (_remoteConfigDao != null) {
      return _remoteConfigDao;
    } else {
      synchronized(this) {
        if(_remoteConfigDao == null) {
          _remoteConfigDao = new RemoteConfigDao_Impl(this);
        }
        return _remoteConfigDao;
      }
    }
  }
}
