/*
 * Room database implementation with a single table, available_filters, keyed by a text id and
 * holding a non-null filters text and timestamp. The open delegate creates and drops that table,
 * registers each connection with the invalidation tracker on open, and validates the live table
 * against the expected layout. The DAO accessor builds one AvailableFiltersDao_Impl on first use
 * and returns it after that.
 */
package com.dorvetix.core.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dorvetix.core.database.daos.filters.AvailableFiltersDao;
import com.dorvetix.core.database.daos.filters.AvailableFiltersDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FiltersDatabase_Impl extends FiltersDatabase {
  /**
   * volatile so the unlocked check in availableFiltersDao sees an instance fully published by
   * another thread.
   */
  private volatile AvailableFiltersDao _availableFiltersDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1; the first hash string is the one written into room_master_table below and
    // compared by Room on open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "7fc60f49012706a7cb2d10b499ef5428", "f47eb7e880e772bb9867240e07a58be1") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // id is the primary key, so storing a second row with an existing id conflicts; filters
        // and timestamp are NOT NULL, so a null value fails the write.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `available_filters` (`id` TEXT NOT NULL, `filters` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 keeps the identity hash; REPLACE overwrites any hash stored earlier.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7fc60f49012706a7cb2d10b499ef5428')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Only available_filters is dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `available_filters`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          final SQLiteConnection connection) {
        // Expected layout must match the CREATE statement column for column, including notNull
        // flags and id as key position 1; any drift fails validation.
        final Map<String, TableInfo.Column> _columnsAvailableFilters = new HashMap<String, TableInfo.Column>(3);
        _columnsAvailableFilters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableFilters.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableFilters.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAvailableFilters = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAvailableFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableFilters = new TableInfo("available_filters", _columnsAvailableFilters, _foreignKeysAvailableFilters, _indicesAvailableFilters);
        final TableInfo _existingAvailableFilters = TableInfo.read(connection, "available_filters");
        // A mismatch ends validation and reports both the expected and found layouts.
        if (!_infoAvailableFilters.equals(_existingAvailableFilters)) {
          return new RoomOpenDelegate.ValidationResult(false, "available_filters(com.dorvetix.core.database.entities.filters.AvailableFiltersEntity).\n"
                  + " Expected:\n" + _infoAvailableFilters + "\n"
                  + " Found:\n" + _existingAvailableFilters);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to available_filters are the only changes observers are notified about.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "available_filters");
  }

  @Override
  public void clearAllTables() {
    // false because the table has no foreign keys.
    super.performClear(false, "available_filters");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters AvailableFiltersDao_Impl reports it needs.
    _typeConvertersMap.put(AvailableFiltersDao.class, AvailableFiltersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AvailableFiltersDao availableFiltersDao() {
    // Double-checked locking: the lock is taken only until the DAO exists, and the inner check
    // stops a second instance from being built.
    if (_availableFiltersDao != null) {
      return _availableFiltersDao;
    } else {
      synchronized(this) {
        if(_availableFiltersDao == null) {
          _availableFiltersDao = new AvailableFiltersDao_Impl(this);
        }
        return _availableFiltersDao;
      }
    }
  }
}
