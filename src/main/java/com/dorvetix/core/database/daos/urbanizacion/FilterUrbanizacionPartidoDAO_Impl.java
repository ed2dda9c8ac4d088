/*
 * Caches partido filter rows in urbanizacion_filter_partido through suspending Room calls, each
 * run by performSuspending and completed through its continuation. Saving goes through one upsert
 * adapter that pairs an insert with an update keyed on codigo. The reads turn rows back into
 * entities with an explicit null check on each text column. The two deletes either clear the table
 * or drop rows older than a cutoff. Writes run in a transaction, and reads run read-only without
 * one.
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

import com.dorvetix.core.model.urbanizacion.filters.entity.FilterUrbanizacionPartidoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to urbanizacion_filter_partido, keyed by the partido's codigo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterUrbanizacionPartidoDAO_Impl implements FilterUrbanizacionPartidoDAO {
  private final RoomDatabase __db;

  private final EntityUpsertAdapter<FilterUrbanizacionPartidoEntity> __upsertAdapterOfFilterUrbanizacionPartidoEntity;

  public FilterUrbanizacionPartidoDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The upsert adapter first tries the plain INSERT and runs the UPDATE when that hits a
    // unique-constraint conflict, so saving an existing codigo rewrites that row in place rather
    // than deleting and reinserting it.
    this.__upsertAdapterOfFilterUrbanizacionPartidoEntity = new EntityUpsertAdapter<FilterUrbanizacionPartidoEntity>(new EntityInsertAdapter<FilterUrbanizacionPartidoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `urbanizacion_filter_partido` (`codigo`,`nombre`,`codigoZona`,`timeStamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FilterUrbanizacionPartidoEntity entity) {
        // Each nullable text field takes the bindNull branch when absent; the timestamp is a
        // primitive long and is always bound as a value.
        if (entity.getCodigo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCodigo());
        }
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNombre());
        }
        if (entity.getCodigoZona() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCodigoZona());
        }
        statement.bindLong(4, entity.getTimeStamp());
      }
    }, new EntityDeleteOrUpdateAdapter<FilterUrbanizacionPartidoEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // codigo is written back to itself and also matched in WHERE, so an update rewrites
        // nombre, codigoZona and timeStamp but never moves a row to a new key.
        return "UPDATE `urbanizacion_filter_partido` SET `codigo` = ?,`nombre` = ?,`codigoZona` = ?,`timeStamp` = ? WHERE `codigo` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FilterUrbanizacionPartidoEntity entity) {
        if (entity.getCodigo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCodigo());
        }
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNombre());
        }
        if (entity.getCodigoZona() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCodigoZona());
        }
        statement.bindLong(4, entity.getTimeStamp());
        // Position 5 feeds the WHERE codigo. When codigo is null, the SQL comparison codigo = NULL
        // matches no row, so such an entity updates nothing.
        if (entity.getCodigo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCodigo());
        }
      }
    });
  }

  @Override
  public Object upsert(final FilterUrbanizacionPartidoEntity entity,
      final Continuation<? super Unit> $completion) {
    // Calling getClass on a null entity throws NullPointerException before the transaction opens.
    entity.getClass();
    // Read-only false and in-transaction true: the insert-or-update pair runs as one transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfFilterUrbanizacionPartidoEntity.upsert(_connection, entity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllFilters(
      final Continuation<? super List<FilterUrbanizacionPartidoEntity>> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_filter_partido";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are found by name once, before the loop, and reused for every row; a missing
        // column throws.
        final int _columnIndexOfCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigo");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfCodigoZona = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoZona");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final List<FilterUrbanizacionPartidoEntity> _result = new ArrayList<FilterUrbanizacionPartidoEntity>();
        while (_stmt.step()) {
          final FilterUrbanizacionPartidoEntity _item;
          final String _tmpCodigo;
          // isNull is checked before getText, so a NULL column becomes a null field in the entity.
          if (_stmt.isNull(_columnIndexOfCodigo)) {
            _tmpCodigo = null;
          } else {
            _tmpCodigo = _stmt.getText(_columnIndexOfCodigo);
          }
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpCodigoZona;
          if (_stmt.isNull(_columnIndexOfCodigoZona)) {
            _tmpCodigoZona = null;
          } else {
            _tmpCodigoZona = _stmt.getText(_columnIndexOfCodigoZona);
          }
          final long _tmpTimeStamp;
          // timeStamp is read with getLong and has no null check.
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _item = new FilterUrbanizacionPartidoEntity(_tmpCodigo,_tmpNombre,_tmpCodigoZona,_tmpTimeStamp);
          _result.add(_item);
        }
        // An empty table gives an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getFilterById(final String id,
      final Continuation<? super FilterUrbanizacionPartidoEntity> $completion) {
    // The table's key column is codigo: the query's id names it.
    final String _sql = "SELECT * FROM urbanizacion_filter_partido WHERE codigo = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and codigo = NULL matches no row, so the result is then null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigo");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfCodigoZona = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoZona");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final FilterUrbanizacionPartidoEntity _result;
        // Only the first row is read; an id with no row yields null.
        if (_stmt.step()) {
          final String _tmpCodigo;
          if (_stmt.isNull(_columnIndexOfCodigo)) {
            _tmpCodigo = null;
          } else {
            _tmpCodigo = _stmt.getText(_columnIndexOfCodigo);
          }
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpCodigoZona;
          if (_stmt.isNull(_columnIndexOfCodigoZona)) {
            _tmpCodigoZona = null;
          } else {
            _tmpCodigoZona = _stmt.getText(_columnIndexOfCodigoZona);
          }
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _result = new FilterUrbanizacionPartidoEntity(_tmpCodigo,_tmpNombre,_tmpCodigoZona,_tmpTimeStamp);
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
    final String _sql = "DELETE FROM urbanizacion_filter_partido";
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
    // SQLite matches column names regardless of case, so timestamp here selects the timeStamp
    // column. The comparison is strict: with expiryTime 5000, a row stamped 4999 is removed and a
    // row at 5000 stays.
    final String _sql = "DELETE FROM urbanizacion_filter_partido WHERE timestamp < ?";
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
    // Empty list, since every column maps straight to text or long and no converter has to be
    // supplied.
    return Collections.emptyList();
  }
}
