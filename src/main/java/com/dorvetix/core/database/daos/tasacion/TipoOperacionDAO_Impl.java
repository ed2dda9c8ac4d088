/*
 * Reads and writes TipoOperacionEntity rows in the two-column tipo_operacion table, which holds an
 * id and a descripcion. Every method passes a lambda to DBUtil.performSuspending on the shared
 * RoomDatabase; the two readers run read-only without a transaction and the three writers run in a
 * write transaction. Each method closes any statement it prepares itself in a finally block.
 * Whole-entity writes go through one upsert adapter that tries an INSERT and falls back to an
 * UPDATE keyed on id.
 */
package com.dorvetix.core.database.daos.tasacion;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorvetix.core.model.tasacion.entity.TipoOperacionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TipoOperacionDAO_Impl implements TipoOperacionDAO {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every upsert call; holds the insert and update SQL
  // together with their binders.
  private final EntityUpsertAdapter<TipoOperacionEntity> __upsertAdapterOfTipoOperacionEntity;

  public TipoOperacionDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertAdapterOfTipoOperacionEntity = new EntityUpsertAdapter<TipoOperacionEntity>(new EntityInsertAdapter<TipoOperacionEntity>() {
      @Override
      protected String createQuery() {
        // The id is bound exactly as given, with no nullif, so an entity with id 0 is stored under
        // key 0 rather than getting a new key.
        return "INSERT INTO `tipo_operacion` (`id`,`descripcion`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipoOperacionEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDescripcion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDescripcion());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<TipoOperacionEntity>() {
      @Override
      protected String createQuery() {
        return "UPDATE `tipo_operacion` SET `id` = ?,`descripcion` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipoOperacionEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDescripcion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDescripcion());
        }
        // The third placeholder feeds WHERE with the same id bound at position 1, so the row keeps
        // its key.
        statement.bindLong(3, entity.getId());
      }
    });
  }

  @Override
  public Object upsert(final TipoOperacionEntity tipoOperacion,
      final Continuation<? super Unit> $completion) {
    // A null argument throws before any database work; false, true below runs the insert and any
    // fallback update in one transaction.
    if (tipoOperacion == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTipoOperacionEntity.upsert(_connection, tipoOperacion);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getTipoOperacionById(final int id,
      final Continuation<? super TipoOperacionEntity> $completion) {
    final String _sql = "SELECT * FROM tipo_operacion WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Column indices are resolved by name before stepping, so a missing column throws instead
        // of misreading data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDescripcion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descripcion");
        final TipoOperacionEntity _result;
        // Only the first row is read; when no row matches the id, the result is null.
        if (_stmt.step()) {
          final int _tmpId;
          // The stored id is read as long and narrowed to int, so values beyond the int range
          // would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpDescripcion;
          if (_stmt.isNull(_columnIndexOfDescripcion)) {
            _tmpDescripcion = null;
          } else {
            _tmpDescripcion = _stmt.getText(_columnIndexOfDescripcion);
          }
          _result = new TipoOperacionEntity(_tmpId,_tmpDescripcion);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Resolves to all rows, in no guaranteed order; an empty table yields an empty list, not null.
  @Override
  public Object getAllTipoOperaciones(
      final Continuation<? super List<TipoOperacionEntity>> $completion) {
    final String _sql = "SELECT * FROM tipo_operacion";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDescripcion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descripcion");
        final List<TipoOperacionEntity> _result = new ArrayList<TipoOperacionEntity>();
        while (_stmt.step()) {
          final TipoOperacionEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpDescripcion;
          if (_stmt.isNull(_columnIndexOfDescripcion)) {
            _tmpDescripcion = null;
          } else {
            _tmpDescripcion = _stmt.getText(_columnIndexOfDescripcion);
          }
          _item = new TipoOperacionEntity(_tmpId,_tmpDescripcion);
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
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM tipo_operacion";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step fully executes the DELETE, which returns no rows; the count of removed rows is
        // not reported.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deleting an id that is not present removes nothing and still completes normally.
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM tipo_operacion WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The list is empty because both columns map directly to a long and a text value with no
  // converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
