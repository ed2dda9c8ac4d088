/*
 * Saves, reads and clears urbanizacion search-result rows through Room as suspending calls. Each
 * of the three operations hands a block to DBUtil.performSuspending, which runs the block on a
 * connection of __db and resumes the caller's continuation with what the block returns. Writes go
 * through one upsert adapter. Its INSERT and its UPDATE both fill their first six parameters with
 * bindColumns. Reads turn the stored text back into objects with the same converter instances that
 * wrote it.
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

import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity;
import com.dorvetix.core.model.urbanizacion.ficha.entity.converters.UrbanizacionFichaConverters;
import com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity;
import com.dorvetix.core.model.urbanizacion.filters.entity.converters.FilterConvertes;
import com.dorvetix.core.model.urbanizacion.mapa.entity.PagingEntity;
import com.dorvetix.core.model.urbanizacion.mapa.entity.UrbanizacionSearchResultsEntity;
import com.dorvetix.core.model.urbanizacion.mapa.entity.converters.PagingEntityConverter;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to urbanizacion_search_results. paging, results, filters and availableFilters
 * are each stored as converter text in one column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UrbanizacionSearchResultDAO_Impl implements UrbanizacionSearchResultDAO {
  // Database that every block runs against. Besides the converters, it is the only state the three
  // operations share.
  private final RoomDatabase __db;

  // Each converter is created once per DAO and used in both directions, so text written by a
  // converter is read back by the same instance.
  private final PagingEntityConverter __pagingEntityConverter = new PagingEntityConverter();

  private final UrbanizacionFichaConverters __urbanizacionFichaConverters = new UrbanizacionFichaConverters();

  // Serves both filters and availableFilters, so the two columns share one text format and one
  // read path.
  private final FilterConvertes __filterConvertes = new FilterConvertes();

  // Runs the INSERT first and, under Room's upsert rule, falls back to the UPDATE when the insert
  // hits a unique-key conflict. Saving an id that already exists therefore replaces that row.
  private final EntityUpsertAdapter<UrbanizacionSearchResultsEntity> __upsertAdapterOfUrbanizacionSearchResultsEntity;

  public UrbanizacionSearchResultDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertAdapterOfUrbanizacionSearchResultsEntity = new EntityUpsertAdapter<UrbanizacionSearchResultsEntity>(new EntityInsertAdapter<UrbanizacionSearchResultsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns are listed in the order in which bindColumns fills positions 1 to 6. Changing
        // the order in one place without the other would store values in the wrong columns.
        return "INSERT INTO `urbanizacion_search_results` (`id`,`paging`,`results`,`filters`,`availableFilters`,`timeStamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UrbanizacionSearchResultsEntity entity) {
        bindColumns(statement, entity);
      }
    }, new EntityDeleteOrUpdateAdapter<UrbanizacionSearchResultsEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The seventh placeholder is the WHERE key. The row matched is the one whose id equals the
        // entity's id, and that id is also written back unchanged at position 1.
        return "UPDATE `urbanizacion_search_results` SET `id` = ?,`paging` = ?,`results` = ?,`filters` = ?,`availableFilters` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UrbanizacionSearchResultsEntity entity) {
        bindColumns(statement, entity);
        // A null id is bound as NULL. Since id = NULL is never true in SQL, such an update changes
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    });
  }

  // Positions 1 to 6, in the column order of both the INSERT and the UPDATE.
  private void bindColumns(@NonNull final SQLiteStatement statement,
      @NonNull final UrbanizacionSearchResultsEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, entity.getId());
    }
    // When a converter returns null, SQL NULL is stored instead of text. The same rule holds for
    // positions 3 to 5.
    final String _tmp = __pagingEntityConverter.fromPagingEntity(entity.getPaging());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, _tmp);
    }
    final String _tmp_1 = __urbanizacionFichaConverters.fromUrbanizacionEntityList(entity.getResults());
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, _tmp_1);
    }
    final String _tmp_2 = __filterConvertes.fromFilterEntityList(entity.getFilters());
    if (_tmp_2 == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, _tmp_2);
    }
    final String _tmp_3 = __filterConvertes.fromFilterEntityList(entity.getAvailableFilters());
    if (_tmp_3 == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, _tmp_3);
    }
    // timeStamp is a primitive long, so it is always bound and has no null branch.
    statement.bindLong(6, entity.getTimeStamp());
  }

  @Override
  public Object upsert(final UrbanizacionSearchResultsEntity entity,
      final Continuation<? super Unit> $completion) {
    // Dereferences entity so that a null argument fails with NullPointerException before any
    // database work starts.
    entity.getClass();
    // The false/true flags ask for a writable connection inside a transaction, so the insert and
    // any fallback update commit together.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfUrbanizacionSearchResultsEntity.upsert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getUrbanizacionSearchResults(final String id,
      final Continuation<? super UrbanizacionSearchResultsEntity> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_search_results WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL. Because id = NULL matches no row in SQL, the call then
        // returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Columns are looked up by name, so a table missing any of the six throws here rather than
        // reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPaging = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paging");
        final int _columnIndexOfResults = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "results");
        final int _columnIndexOfFilters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filters");
        final int _columnIndexOfAvailableFilters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableFilters");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final UrbanizacionSearchResultsEntity _result;
        // Only one step is taken. With several matching rows just the first is read, and with none
        // the result is null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final PagingEntity _tmpPaging;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPaging)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPaging);
          }
          _tmpPaging = __pagingEntityConverter.toPagingEntity(_tmp);
          final List<UrbanizacionEntity> _tmpResults;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfResults)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfResults);
          }
          // results must convert to a non-null list or the read throws. Paging and both filter
          // lists are passed to the constructor even when they are null.
          final List<UrbanizacionEntity> _tmp_2 = __urbanizacionFichaConverters.toUrbanizacionFichaEntityList(_tmp_1);
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity>', but it was NULL.");
          } else {
            _tmpResults = _tmp_2;
          }
          final List<FilterEntity> _tmpFilters;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfFilters)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFilters);
          }
          _tmpFilters = __filterConvertes.toFilterEntityList(_tmp_3);
          final List<FilterEntity> _tmpAvailableFilters;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfAvailableFilters)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAvailableFilters);
          }
          _tmpAvailableFilters = __filterConvertes.toFilterEntityList(_tmp_4);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _result = new UrbanizacionSearchResultsEntity(_tmpId,_tmpPaging,_tmpResults,_tmpFilters,_tmpAvailableFilters,_tmpTimeStamp);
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
    final String _sql = "DELETE FROM urbanizacion_search_results";
    // Runs as a write inside a transaction. A single step executes the DELETE, which has no WHERE
    // clause and so removes every row.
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

  // Returns an empty list because this DAO creates its own converter instances and asks the
  // database for none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
