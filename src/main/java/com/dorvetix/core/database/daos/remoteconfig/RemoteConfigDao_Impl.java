/*
 * Persists remote configuration entries through suspending Room calls, each handed a continuation
 * and run by performSuspending. Writes use the shared insert adapter or a single prepared
 * statement inside a write transaction. Reads run read-only and pass their rows through __readAll,
 * with __readOne picking the first row for key lookups. getConfigFlow is the one non-suspending
 * read: it returns a Flow that reruns the same key query whenever Room sees the RemoteConfigEntity
 * table change.
 */
package com.dorvetix.core.database.daos.remoteconfig;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorvetix.core.database.entities.remoteconfig.RemoteConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed access to RemoteConfigEntity, keyed by `key`. The entity's time column is
 * lastUpdated, so the queries' timestamp reads and writes that column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteConfigDao_Impl implements RemoteConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RemoteConfigEntity> __insertAdapterOfRemoteConfigEntity;

  public RemoteConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes an existing row with the same key and stores the new one, so
    // insertConfig and insertConfigs both overwrite by key instead of failing.
    this.__insertAdapterOfRemoteConfigEntity = new EntityInsertAdapter<RemoteConfigEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RemoteConfigEntity` (`key`,`value`,`lastUpdated`,`source`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RemoteConfigEntity entity) {
        // The bind order must match the column list: key, value, lastUpdated and source at
        // positions 1 to 4.
        statement.bindText(1, entity.getKey());
        statement.bindText(2, entity.getValue());
        statement.bindLong(3, entity.getLastUpdated());
        statement.bindText(4, entity.getSource());
      }
    };
  }

  @Override
  public Object insertConfig(final RemoteConfigEntity config,
      final Continuation<? super Unit> $completion) {
    // Calling getClass on a null config throws NullPointerException before any database work
    // starts.
    config.getClass();
    // Read-only false and in-transaction true make this a transactional write, and the result
    // reaches the coroutine through $completion.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRemoteConfigEntity.insert(_connection, config);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertConfigs(final List<RemoteConfigEntity> configs,
      final Continuation<? super Unit> $completion) {
    configs.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The list overload runs the statement once per element inside this single transaction, so
      // an exception on any entry rolls back the whole batch.
      __insertAdapterOfRemoteConfigEntity.insert(_connection, configs);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getConfig(final String key,
      final Continuation<? super RemoteConfigEntity> $completion) {
    final String _sql = "SELECT * FROM RemoteConfigEntity WHERE `key` = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The key is bound as text with no null branch.
        _stmt.bindText(_argIndex, key);
        // No matching row gives null; otherwise the first row read is returned.
        return __readOne(_stmt);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getAllConfigs(final Continuation<? super List<RemoteConfigEntity>> $completion) {
    final String _sql = "SELECT * FROM RemoteConfigEntity";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Returns an empty list, never null, when the table has no rows.
        return __readAll(_stmt);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteConfig(final String key, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM RemoteConfigEntity WHERE `key` = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, key);
        // Deleting a key that is absent changes no rows and raises no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clearAllConfigs(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM RemoteConfigEntity";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateTimestamp(final String key, final long timestamp,
      final Continuation<? super Unit> $completion) {
    // With timestamp 5000 and key "a", only the row keyed "a" gets lastUpdated 5000; no row is
    // created when the key is missing.
    final String _sql = "UPDATE RemoteConfigEntity SET lastUpdated = ? WHERE `key` = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Positions follow the SQL text, with the SET value first and the WHERE key second;
        // swapping them would write the key into lastUpdated.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindText(_argIndex, key);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<RemoteConfigEntity> getConfigFlow(final String key) {
    final String _sql = "SELECT * FROM RemoteConfigEntity WHERE `key` = ?";
    // The false means no transaction. The table array tells Room which table's changes rerun the
    // query, and each rerun emits the entity or null.
    return FlowUtil.createFlow(__db, false, new String[] {"RemoteConfigEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, key);
        return __readOne(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getStaleConfigs(final long timestamp,
      final Continuation<? super List<RemoteConfigEntity>> $completion) {
    // The comparison is strict: with timestamp 1000, a row at 999 is returned and a row at exactly
    // 1000 is not.
    final String _sql = "SELECT * FROM RemoteConfigEntity WHERE lastUpdated < ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        return __readAll(_stmt);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads every row the statement yields before taking the first, which leaves the statement fully
  // stepped for the caller's finally to close.
  private static RemoteConfigEntity __readOne(@NonNull final SQLiteStatement _stmt) {
    final List<RemoteConfigEntity> _rows = __readAll(_stmt);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  private static List<RemoteConfigEntity> __readAll(@NonNull final SQLiteStatement _stmt) {
    // Column indexes are resolved once before the loop and reused for every row; a missing column
    // throws.
    final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
    final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
    final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdated");
    final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
    final List<RemoteConfigEntity> _result = new ArrayList<RemoteConfigEntity>();
    // step moves to the next row and returns false after the last one, which ends the loop; text
    // columns are read with no null checks.
    while (_stmt.step()) {
      final String _tmpKey = _stmt.getText(_columnIndexOfKey);
      final String _tmpValue = _stmt.getText(_columnIndexOfValue);
      final long _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
      final String _tmpSource = _stmt.getText(_columnIndexOfSource);
      _result.add(new RemoteConfigEntity(_tmpKey,_tmpValue,_tmpLastUpdated,_tmpSource));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters have to be supplied, since every column maps straight to text or long.
    return Collections.emptyList();
  }
}
