/*
 * Room database implementation for three chained tables: each score_rules_response row owns
 * categorias rows, which in turn own elementos rows, and each link is a cascading foreign key. The
 * open delegate creates and drops the schema, turns on foreign key enforcement at each open, and
 * checks each live table against the expected column, key and index layout. Validation stops at
 * the first mismatch with an Expected/Found message. The invalidation tracker and clearAllTables
 * cover the same three tables. scoreDao lazily builds one ScoreDao_Impl bound to this database.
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

import com.dorvetix.core.database.daos.announcer.ScoreDao;
import com.dorvetix.core.database.daos.announcer.ScoreDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnnouncerDatabase_Impl extends AnnouncerDatabase {
  /**
   * volatile so the unlocked null check in scoreDao sees a fully built instance published by
   * another thread.
   */
  private volatile ScoreDao _scoreDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1; the first hash string is the one createAllTables stores in
    // room_master_table, which Room compares on open to detect a schema change.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "f7abd558821ddbb41a0bdc0f0eed1845", "d03cc2a7d455a92cea6dfc10cebfc16d") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // Tables are created parent before child, following their foreign keys; IF NOT EXISTS
        // keeps a repeated call from failing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `score_rules_response` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalGeneral` INTEGER, `timeStamp` INTEGER NOT NULL)");
        // Deleting a score_rules_response row removes its categorias, and through the next cascade
        // their elementos, but only while foreign_keys is ON, which onOpen sets.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categorias` (`categoriaId` TEXT NOT NULL, `title` TEXT, `descripcion` TEXT, `totalPuntos` INTEGER, `scoreRulesResponseId` INTEGER NOT NULL, PRIMARY KEY(`categoriaId`), FOREIGN KEY(`scoreRulesResponseId`) REFERENCES `score_rules_response`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key column, so cascades and lookups by parent row do not scan the
        // whole table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_categorias_scoreRulesResponseId` ON `categorias` (`scoreRulesResponseId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `elementos` (`id` TEXT NOT NULL, `descripcion` TEXT, `puntos` INTEGER, `categoriaId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoriaId`) REFERENCES `categorias`(`categoriaId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_elementos_categoriaId` ON `elementos` (`categoriaId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; REPLACE overwrites any hash stored earlier under that
        // id.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f7abd558821ddbb41a0bdc0f0eed1845')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Only the three entity tables are dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `score_rules_response`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `categorias`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `elementos`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // SQLite leaves foreign key enforcement off per connection, so it is switched on at each
        // open; without it the ON DELETE CASCADE clauses do nothing.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Registers the connection with the invalidation tracker so observers of these tables hear
        // about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Clears any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // Each column lists type, notNull and primary-key position: id is INTEGER, not null, key
        // position 1; totalGeneral may be null.
        final Map<String, TableInfo.Column> _columnsScoreRulesResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsScoreRulesResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreRulesResponse.put("totalGeneral", new TableInfo.Column("totalGeneral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreRulesResponse.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysScoreRulesResponse = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesScoreRulesResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoreRulesResponse = new TableInfo("score_rules_response", _columnsScoreRulesResponse, _foreignKeysScoreRulesResponse, _indicesScoreRulesResponse);
        // TableInfo.read loads the live layout from SQLite; equals compares columns, foreign keys
        // and indices, and a mismatch reports both layouts.
        final TableInfo _existingScoreRulesResponse = TableInfo.read(connection, "score_rules_response");
        if (!_infoScoreRulesResponse.equals(_existingScoreRulesResponse)) {
          return new RoomOpenDelegate.ValidationResult(false, "score_rules_response(com.dorvetix.core.model.anuncianteabm.score.entity.ScoreRulesResponseEntity).\n"
                  + " Expected:\n" + _infoScoreRulesResponse + "\n"
                  + " Found:\n" + _existingScoreRulesResponse);
        }
        final Map<String, TableInfo.Column> _columnsCategorias = new HashMap<String, TableInfo.Column>(5);
        _columnsCategorias.put("categoriaId", new TableInfo.Column("categoriaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorias.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorias.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorias.put("totalPuntos", new TableInfo.Column("totalPuntos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorias.put("scoreRulesResponseId", new TableInfo.Column("scoreRulesResponseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCategorias = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, on-delete, on-update, local columns and referenced
        // columns, matching the CASCADE and NO ACTION clauses in createAllTables.
        _foreignKeysCategorias.add(new TableInfo.ForeignKey("score_rules_response", "CASCADE", "NO ACTION", Arrays.asList("scoreRulesResponseId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesCategorias = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index, mirroring the one created in createAllTables; a missing
        // index also fails validation.
        _indicesCategorias.add(new TableInfo.Index("index_categorias_scoreRulesResponseId", false, Arrays.asList("scoreRulesResponseId"), Arrays.asList("ASC")));
        final TableInfo _infoCategorias = new TableInfo("categorias", _columnsCategorias, _foreignKeysCategorias, _indicesCategorias);
        final TableInfo _existingCategorias = TableInfo.read(connection, "categorias");
        if (!_infoCategorias.equals(_existingCategorias)) {
          return new RoomOpenDelegate.ValidationResult(false, "categorias(com.dorvetix.core.model.anuncianteabm.score.entity.CategoriaEntity).\n"
                  + " Expected:\n" + _infoCategorias + "\n"
                  + " Found:\n" + _existingCategorias);
        }
        final Map<String, TableInfo.Column> _columnsElementos = new HashMap<String, TableInfo.Column>(4);
        _columnsElementos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementos.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementos.put("puntos", new TableInfo.Column("puntos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElementos.put("categoriaId", new TableInfo.Column("categoriaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysElementos = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysElementos.add(new TableInfo.ForeignKey("categorias", "CASCADE", "NO ACTION", Arrays.asList("categoriaId"), Arrays.asList("categoriaId")));
        final Set<TableInfo.Index> _indicesElementos = new HashSet<TableInfo.Index>(1);
        _indicesElementos.add(new TableInfo.Index("index_elementos_categoriaId", false, Arrays.asList("categoriaId"), Arrays.asList("ASC")));
        final TableInfo _infoElementos = new TableInfo("elementos", _columnsElementos, _foreignKeysElementos, _indicesElementos);
        final TableInfo _existingElementos = TableInfo.read(connection, "elementos");
        if (!_infoElementos.equals(_existingElementos)) {
          return new RoomOpenDelegate.ValidationResult(false, "elementos(com.dorvetix.core.model.anuncianteabm.score.entity.ElementoEntity).\n"
                  + " Expected:\n" + _infoElementos + "\n"
                  + " Found:\n" + _existingElementos);
        }
        // All three tables matched their expected layout.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and only the three named tables
    // are tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "score_rules_response","categorias","elementos");
  }

  @Override
  public void clearAllTables() {
    // The first argument is true because these tables carry foreign keys; FiltersDatabase_Impl
    // passes false for its unlinked table.
    super.performClear(true, "score_rules_response","categorias","elementos");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters ScoreDao_Impl needs, as reported by its own static method.
    _typeConvertersMap.put(ScoreDao.class, ScoreDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for version 1, so the list is empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ScoreDao scoreDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside synchronized keeps two threads from each building one.
    if (_scoreDao != null) {
      return _scoreDao;
    } else {
      synchronized(this) {
        if(_scoreDao == null) {
          _scoreDao = new ScoreDao_Impl(this);
        }
        return _scoreDao;
      }
    }
  }
}
