/*
 * Caches autocomplete results in the urbanizacion_autocomplete_result table, with rows matched by
 * their filter string. Each row holds the list of UrbanizacionAutocompleteEntity serialized to one
 * text column by UrbanizacionHomeConverters, plus a timeStamp. upsert stores a row and
 * getResultByFilter reads one back, with the converter turning the list into text and back on the
 * way. deleteExpiredCache drops rows stamped before a given time, and deleteAll empties the table.
 * Every method runs through DBUtil.performSuspending, with writes in a transaction and reads
 * marked read-only.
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

import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteEntity;
import com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteResultEntity;
import com.dorvetix.core.model.urbanizacion.home.entity.converters.UrbanizacionHomeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UrbanizacionAutocompleteResultDAO_Impl implements UrbanizacionAutocompleteResultDAO {
  // Database handle given to DBUtil on each call to get a connection.
  private final RoomDatabase __db;

  // Created once in the constructor and shared by every upsert call.
  private final EntityUpsertAdapter<UrbanizacionAutocompleteResultEntity> __upsertAdapterOfUrbanizacionAutocompleteResultEntity;

  // One instance serializes the list for both upsert statements and deserializes it in both read
  // methods.
  private final UrbanizacionHomeConverters __urbanizacionHomeConverters = new UrbanizacionHomeConverters();

  public UrbanizacionAutocompleteResultDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert binds filter, the serialized list and timeStamp in the order of the INSERT column
    // list.
    this.__upsertAdapterOfUrbanizacionAutocompleteResultEntity = new EntityUpsertAdapter<UrbanizacionAutocompleteResultEntity>(new EntityInsertAdapter<UrbanizacionAutocompleteResultEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UrbanizacionAutocompleteResultEntity entity) {
        if (entity.getFilter() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFilter());
        }
        // The list is turned into text before binding. A null from the converter is stored as SQL
        // NULL.
        final String _tmp = __urbanizacionHomeConverters.fromUrbanizacionAutocompleteEntityList(entity.getAutocompleteEntityList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        statement.bindLong(3, entity.getTimeStamp());
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT INTO `urbanizacion_autocomplete_result` (`filter`,`autocompleteEntityList`,`timeStamp`) VALUES (?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<UrbanizacionAutocompleteResultEntity>() {
      // Update rebinds the three SET values, then binds filter again at position 4 for the WHERE
      // clause. The row with the same filter therefore gets the new list and timeStamp.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UrbanizacionAutocompleteResultEntity entity) {
        if (entity.getFilter() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFilter());
        }
        final String _tmp = __urbanizacionHomeConverters.fromUrbanizacionAutocompleteEntityList(entity.getAutocompleteEntityList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        statement.bindLong(3, entity.getTimeStamp());
        if (entity.getFilter() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFilter());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "UPDATE `urbanizacion_autocomplete_result` SET `filter` = ?,`autocompleteEntityList` = ?,`timeStamp` = ? WHERE `filter` = ?";
      }
    });
  }

  // Stores the result for its filter: inserts it or, on a key conflict, updates the row with the
  // same filter, replacing its list and timeStamp.
  @Override
  public Object upsert(final UrbanizacionAutocompleteResultEntity autocompleteResults,
      final Continuation<? super Unit> $completion) {
    // getClass on a null argument throws NullPointerException before any database work starts.
    autocompleteResults.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfUrbanizacionAutocompleteResultEntity.upsert(_connection, autocompleteResults);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Exact match on filter, returning the first matching row, or null when none matches. A null
  // filter never matches, because filter = NULL is never true in SQL.
  @Override
  public Object getResultByFilter(final String filter,
      final Continuation<? super UrbanizacionAutocompleteResultEntity> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_autocomplete_result WHERE `filter` = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        final int _columnIndexOfFilter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filter");
        final int _columnIndexOfAutocompleteEntityList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autocompleteEntityList");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final UrbanizacionAutocompleteResultEntity _result;
        // Only the first row is read. An empty result gives null.
        if (_stmt.step()) {
          final String _tmpFilter;
          if (_stmt.isNull(_columnIndexOfFilter)) {
            _tmpFilter = null;
          } else {
            _tmpFilter = _stmt.getText(_columnIndexOfFilter);
          }
          final List<UrbanizacionAutocompleteEntity> _tmpAutocompleteEntityList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfAutocompleteEntityList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfAutocompleteEntityList);
          }
          // The converter is called even when the column is NULL, so it receives null and decides
          // what list the entity gets.
          _tmpAutocompleteEntityList = __urbanizacionHomeConverters.toUrbanizacionAutocompleteEntityList(_tmp);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _result = new UrbanizacionAutocompleteResultEntity(_tmpFilter,_tmpAutocompleteEntityList,_tmpTimeStamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every cached row, deserialized the same way. An empty table yields an empty list.
  @Override
  public Object getAllResults(
      final Continuation<? super List<UrbanizacionAutocompleteResultEntity>> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_autocomplete_result";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfFilter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filter");
        final int _columnIndexOfAutocompleteEntityList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autocompleteEntityList");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final List<UrbanizacionAutocompleteResultEntity> _result = new ArrayList<UrbanizacionAutocompleteResultEntity>();
        while (_stmt.step()) {
          final UrbanizacionAutocompleteResultEntity _item;
          final String _tmpFilter;
          if (_stmt.isNull(_columnIndexOfFilter)) {
            _tmpFilter = null;
          } else {
            _tmpFilter = _stmt.getText(_columnIndexOfFilter);
          }
          final List<UrbanizacionAutocompleteEntity> _tmpAutocompleteEntityList;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfAutocompleteEntityList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfAutocompleteEntityList);
          }
          _tmpAutocompleteEntityList = __urbanizacionHomeConverters.toUrbanizacionAutocompleteEntityList(_tmp);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _item = new UrbanizacionAutocompleteResultEntity(_tmpFilter,_tmpAutocompleteEntityList,_tmpTimeStamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // One DELETE inside a write transaction removes every cached result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM urbanizacion_autocomplete_result";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes rows whose timeStamp is strictly less than the argument. With currentTime 1000, a row
  // stamped 999 is removed and one stamped 1000 stays. SQLite matches the name timestamp to the
  // column timeStamp regardless of case.
  @Override
  public Object deleteExpiredCache(final long currentTime,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM urbanizacion_autocomplete_result WHERE timestamp < ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentTime);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Declares no converter classes for the database to supply. This DAO creates its own
  // UrbanizacionHomeConverters instance as a field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
