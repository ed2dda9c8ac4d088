/*
 * Stores and reads one cached set of search filters in the available_filters table, and each call
 * blocks its thread until the database work ends. All inserts share one insert adapter built in
 * the constructor. insertFilters, updateFilters and deleteAll run inside write transactions, while
 * getFilters runs read-only without one. updateFilters hands control to the interface's default
 * body, so whatever that body does through this object runs inside the transaction opened here.
 */
package com.dorvetix.core.database.daos.filters;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorvetix.core.database.entities.filters.AvailableFiltersEntity;
import com.dorvetix.core.model.SearchFilter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Room-backed access to available_filters. The methods are blocking, not suspending.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AvailableFiltersDao_Impl implements AvailableFiltersDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AvailableFiltersEntity> __insertAdapterOfAvailableFiltersEntity;

  public AvailableFiltersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any row that clashes on a unique or primary key and stores the new
    // one, so inserting an existing id overwrites it instead of failing.
    this.__insertAdapterOfAvailableFiltersEntity = new EntityInsertAdapter<AvailableFiltersEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `available_filters` (`id`,`filters`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AvailableFiltersEntity entity) {
        // Placeholders are 1-based and follow the column list order id, filters, timestamp; the
        // two strings are bound directly with no null branch.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getFilters());
        statement.bindLong(3, entity.getTimestamp());
      }
    };
  }

  @Override
  public void insertFilters(final AvailableFiltersEntity filters) {
    // The arguments are read-only false and in-transaction true, so the insert runs in a write
    // transaction and the caller's thread waits until it finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAvailableFiltersEntity.insert(_connection, filters);
      return null;
    });
  }

  @Override
  public void updateFilters(final List<? extends SearchFilter> filters) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Delegates to the default body declared on the interface and passes this object, so that
      // body's own calls land back on these methods, all inside the write transaction opened
      // above.
      AvailableFiltersDao.DefaultImpls.updateFilters(AvailableFiltersDao_Impl.this, filters);
      return Unit.INSTANCE;
    });
  }

  @Override
  public AvailableFiltersEntity getFilters() {
    // Without ORDER BY, LIMIT 1 returns whichever row SQLite yields first, so which row comes back
    // is only fixed while the table holds at most one row.
    final String _sql = "SELECT * FROM available_filters LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name and throw if the result lacks one, so a renamed
        // column fails here instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFilters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filters");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final AvailableFiltersEntity _result;
        if (_stmt.step()) {
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpFilters;
          _tmpFilters = _stmt.getText(_columnIndexOfFilters);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result = new AvailableFiltersEntity(_tmpId,_tmpFilters,_tmpTimestamp);
        } else {
          // An empty table gives null, not an empty entity.
          _result = null;
        }
        return _result;
      } finally {
        // The finally closes the statement both on the normal return and when reading throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM available_filters";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the whole DELETE; an already empty table is not an error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
