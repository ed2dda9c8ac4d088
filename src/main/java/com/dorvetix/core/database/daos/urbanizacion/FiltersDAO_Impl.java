/*
 * Caches urbanizacion filters, each with a list of values, in urbanizacion_filter through
 * suspending Room calls completed via their continuations. The values list passes through the
 * single __filterConvertes instance in both directions: the insert and update bindings turn it
 * into one text column, and both reads turn that text back into a list. Saving uses an upsert
 * adapter keyed on id. Reads are read-only, writes are transactional, and deleteExpiredCache drops
 * rows whose timestamp is below a cutoff.
 */
package com.dorvetix.core.database.daos.urbanizacion;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity;
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterValueEntity;
import com.dorvetix.core.model.urbanizacion.filters.entity.converters.FilterConvertes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to urbanizacion_filter. The values list is stored as one text column through
 * FilterConvertes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FiltersDAO_Impl implements FiltersDAO {
  private final RoomDatabase __db;

  // One converter instance is created with this object and shared by both bind methods and both
  // readers, so every conversion in either direction goes through the same object.
  private final FilterConvertes __filterConvertes = new FilterConvertes();

  private final EntityUpsertAdapter<FilterEntity> __upsertAdapterOfFilterEntity;

  public FiltersDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The upsert tries the INSERT first and falls back to the UPDATE on a unique-constraint
    // conflict, so saving an id that already exists updates that row.
    this.__upsertAdapterOfFilterEntity = new EntityUpsertAdapter<FilterEntity>(new EntityInsertAdapter<FilterEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `urbanizacion_filter` (`id`,`name`,`values`,`timeStamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FilterEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // The list is converted before binding. A null from the converter binds SQL NULL;
        // otherwise its text goes to column 3.
        final String _tmp = __filterConvertes.fromFilterValueEntityList(entity.getValues());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getTimeStamp());
      }
    }, new EntityDeleteOrUpdateAdapter<FilterEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // id is set to itself and matched in WHERE, so an update rewrites name, values and
        // timeStamp for that id and never changes the key.
        return "UPDATE `urbanizacion_filter` SET `id` = ?,`name` = ?,`values` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FilterEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        final String _tmp = __filterConvertes.fromFilterValueEntityList(entity.getValues());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        statement.bindLong(4, entity.getTimeStamp());
        // Position 5 is the WHERE id. A null id compares as NULL and updates no row.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getId());
        }
      }
    });
  }

  @Override
  public Object upsert(final FilterEntity entity, final Continuation<? super Unit> $completion) {
    // Calling getClass on a null entity throws NullPointerException before any database work.
    entity.getClass();
    // Read-only false and in-transaction true, so the insert and a possible follow-up update
    // commit together.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfFilterEntity.upsert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllFilters(final Continuation<? super List<FilterEntity>> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_filter";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "values");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final List<FilterEntity> _result = new ArrayList<FilterEntity>();
        while (_stmt.step()) {
          final FilterEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final List<FilterValueEntity> _tmpValues;
          final String _tmp;
          // A NULL values column passes null into toFilterValueEntityList; what comes back for
          // null is up to the converter.
          if (_stmt.isNull(_columnIndexOfValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfValues);
          }
          _tmpValues = __filterConvertes.toFilterValueEntityList(_tmp);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _item = new FilterEntity(_tmpId,_tmpName,_tmpValues,_tmpTimeStamp);
          _result.add(_item);
        }
        // An empty table gives an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getFilterById(final String id,
      final Continuation<? super FilterEntity> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_filter WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no row under id = NULL, so the result is then null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "values");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final FilterEntity _result;
        // Only the first row is read; an id with no row yields null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final List<FilterValueEntity> _tmpValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfValues);
          }
          _tmpValues = __filterConvertes.toFilterValueEntityList(_tmp);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _result = new FilterEntity(_tmpId,_tmpName,_tmpValues,_tmpTimeStamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM urbanizacion_filter";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the whole DELETE; an empty table is not an error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteExpiredCache(final long expiryTime,
      final Continuation<? super Unit> $completion) {
    // SQLite column names are case-insensitive, so timestamp selects timeStamp. With expiryTime
    // 5000, a row at 4999 is deleted and a row at 5000 is kept.
    final String _sql = "DELETE FROM urbanizacion_filter WHERE timestamp < ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, expiryTime);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty although this class uses FilterConvertes, because it builds that converter itself with
    // new instead of asking Room for an instance.
    return Collections.emptyList();
  }
}
