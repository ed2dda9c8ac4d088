/*
 * Stores and reads property-type rows, each an integer id and a nullable description, in the
 * tipo_propiedad table through Room. Each public method runs its SQL through
 * DBUtil.performSuspending, so the caller suspends while Room supplies a connection. The writes
 * (upsert, deleteAll, deleteById) run inside a transaction, and the two reads run read-only
 * outside one. The only shared state is the database handle and one upsert adapter, built in the
 * constructor from an insert statement and an update statement keyed by id.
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

import com.dorvetix.core.model.tasacion.entity.TipoPropiedadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TipoPropiedadDAO_Impl implements TipoPropiedadDAO {
  private final RoomDatabase __db;

  // Pairs an INSERT with an UPDATE for the same entity. On upsert, Room tries the insert first and
  // falls back to the update when the insert hits a uniqueness conflict.
  private final EntityUpsertAdapter<TipoPropiedadEntity> __upsertAdapterOfTipoPropiedadEntity;

  public TipoPropiedadDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertAdapterOfTipoPropiedadEntity = new EntityUpsertAdapter<TipoPropiedadEntity>(new EntityInsertAdapter<TipoPropiedadEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipoPropiedadEntity entity) {
        // The parameter order must match the column list in createQuery: 1 is id and 2 is
        // descripcion. A null description is stored as SQL NULL rather than as text.
        statement.bindLong(1, entity.getId());
        if (entity.getDescripcion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDescripcion());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `tipo_propiedad` (`id`,`descripcion`) VALUES (?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<TipoPropiedadEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipoPropiedadEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDescripcion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDescripcion());
        }
        // The id is bound twice, as the new value at 1 and as the WHERE key at 3. The update
        // therefore rewrites the description of the row with that id and leaves its key unchanged.
        statement.bindLong(3, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tipo_propiedad` SET `id` = ?,`descripcion` = ? WHERE `id` = ?";
      }
    });
  }

  @Override
  public Object upsert(final TipoPropiedadEntity tipoPropiedad,
      final Continuation<? super Unit> continuation) {
    // Fails fast on a null entity.
    tipoPropiedad.getClass();
    // The false and true flags ask for a writable connection inside a transaction, so the
    // insert-or-update fallback happens as one unit.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTipoPropiedadEntity.upsert(_connection, tipoPropiedad);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object getTipoPropiedadById(final int id,
      final Continuation<? super TipoPropiedadEntity> continuation) {
    final String _sql = "SELECT * FROM tipo_propiedad WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Both columns are looked up by name in the SELECT * result before any row is read. If
        // either column is absent, this throws rather than reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDescripcion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descripcion");
        final TipoPropiedadEntity _result;
        // Only the first row is read. No match yields null, so callers must handle a missing type.
        if (_stmt.step()) {
          final int _tmpId;
          // The stored integer is narrowed to int to fit the entity's id type.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpDescripcion;
          if (_stmt.isNull(_columnIndexOfDescripcion)) {
            _tmpDescripcion = null;
          } else {
            _tmpDescripcion = _stmt.getText(_columnIndexOfDescripcion);
          }
          _result = new TipoPropiedadEntity(_tmpId,_tmpDescripcion);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object getAllTipoPropiedades(
      final Continuation<? super List<TipoPropiedadEntity>> continuation) {
    final String _sql = "SELECT * FROM tipo_propiedad";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDescripcion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descripcion");
        // An empty table gives an empty list, never null.
        final List<TipoPropiedadEntity> _result = new ArrayList<TipoPropiedadEntity>();
        while (_stmt.step()) {
          final TipoPropiedadEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpDescripcion;
          if (_stmt.isNull(_columnIndexOfDescripcion)) {
            _tmpDescripcion = null;
          } else {
            _tmpDescripcion = _stmt.getText(_columnIndexOfDescripcion);
          }
          _item = new TipoPropiedadEntity(_tmpId,_tmpDescripcion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    final String _sql = "DELETE FROM tipo_propiedad";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. On an empty table it simply affects no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> continuation) {
    final String _sql = "DELETE FROM tipo_propiedad WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // An id with no matching row deletes nothing and raises no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converter classes that must be supplied from outside, since this entity stores
    // only an int and a string.
    return Collections.emptyList();
  }
}
