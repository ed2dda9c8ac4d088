/*
 * Reads and writes TasacionRequestEntity rows in the tasacion_request table, where the entity's
 * nested DireccionTasacionEntity is stored flat as ten address columns of the same row. Every
 * method hands a lambda to DBUtil.performSuspending on the shared RoomDatabase: the two readers
 * run read-only without a transaction, and the three writers run in a write transaction. Writes of
 * whole entities go through one upsert adapter built in the constructor, which pairs an INSERT
 * with an UPDATE keyed on id. Readers look up columns by name and rebuild the address first, then
 * the request around it. Each statement a method prepares itself is closed in a finally block.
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

import com.dorvetix.core.model.tasacion.entity.DireccionTasacionEntity;
import com.dorvetix.core.model.tasacion.entity.TasacionRequestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TasacionDAO_Impl implements TasacionDAO {
  // Shared database handle passed to every performSuspending call, so all operations here use the
  // same connection pool and transaction handling.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every upsert call; it holds both the insert half
  // and the update half, each with its own SQL and binder.
  private final EntityUpsertAdapter<TasacionRequestEntity> __upsertAdapterOfTasacionRequestEntity;

  // The adapter's two SQL strings and binders are fixed here, so any change to the table's columns
  // must be made in the INSERT text, the UPDATE text and both bind methods together.
  public TasacionDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // EntityUpsertAdapter first tries the INSERT and, when that fails on a unique-key conflict,
    // runs the UPDATE with the same entity instead.
    this.__upsertAdapterOfTasacionRequestEntity = new EntityUpsertAdapter<TasacionRequestEntity>(new EntityInsertAdapter<TasacionRequestEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit key, while id 7 is inserted as 7; SQLite assigns a new key for NULL when `id`
        // is an INTEGER PRIMARY KEY. Placeholder positions 1 to 20 follow this column list, and
        // bind must use the same order.
        return "INSERT INTO `tasacion_request` (`id`,`apellido`,`email`,`idSistema`,`comentarios`,`idVendedor`,`tipoOperacion`,`tipoPropiedad`,`telefono`,`nombre`,`departamento`,`idLocalidad`,`idBarrio`,`idPais`,`numero`,`idCalle`,`nombreCalle`,`piso`,`idPartido`,`idProvincia`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TasacionRequestEntity entity) {
        statement.bindLong(1, entity.getId());
        // Nullable text fields bind an explicit NULL rather than passing null to bindText; the
        // same pattern repeats for every String column.
        if (entity.getApellido() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getApellido());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmail());
        }
        statement.bindLong(4, entity.getIdSistema());
        if (entity.getComentarios() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getComentarios());
        }
        statement.bindLong(6, entity.getIdVendedor());
        statement.bindLong(7, entity.getTipoOperacion());
        statement.bindLong(8, entity.getTipoPropiedad());
        if (entity.getTelefono() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTelefono());
        }
        if (entity.getNombre() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getNombre());
        }
        // The address is flattened into positions 11 to 20. getDireccion() is dereferenced without
        // a check, so an entity whose address is null throws NullPointerException here.
        final DireccionTasacionEntity _tmpDireccion = entity.getDireccion();
        if (_tmpDireccion.getDepartamento() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmpDireccion.getDepartamento());
        }
        // Integer address fields are bound with bindLong, which widens each int without changing
        // its value.
        statement.bindLong(12, _tmpDireccion.getIdLocalidad());
        statement.bindLong(13, _tmpDireccion.getIdBarrio());
        statement.bindLong(14, _tmpDireccion.getIdPais());
        statement.bindLong(15, _tmpDireccion.getNumero());
        statement.bindLong(16, _tmpDireccion.getIdCalle());
        if (_tmpDireccion.getNombreCalle() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmpDireccion.getNombreCalle());
        }
        if (_tmpDireccion.getPiso() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmpDireccion.getPiso());
        }
        statement.bindLong(19, _tmpDireccion.getIdPartido());
        statement.bindLong(20, _tmpDireccion.getIdProvincia());
      }
    }, new EntityDeleteOrUpdateAdapter<TasacionRequestEntity>() {
      @Override
      protected String createQuery() {
        // Sets all twenty columns, id included, and matches the row on id, giving 21 placeholders
        // in total.
        return "UPDATE `tasacion_request` SET `id` = ?,`apellido` = ?,`email` = ?,`idSistema` = ?,`comentarios` = ?,`idVendedor` = ?,`tipoOperacion` = ?,`tipoPropiedad` = ?,`telefono` = ?,`nombre` = ?,`departamento` = ?,`idLocalidad` = ?,`idBarrio` = ?,`idPais` = ?,`numero` = ?,`idCalle` = ?,`nombreCalle` = ?,`piso` = ?,`idPartido` = ?,`idProvincia` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TasacionRequestEntity entity) {
        // Positions 1 to 20 repeat the insert binder exactly; if the two drift apart, the update
        // writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getApellido() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getApellido());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEmail());
        }
        statement.bindLong(4, entity.getIdSistema());
        if (entity.getComentarios() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getComentarios());
        }
        statement.bindLong(6, entity.getIdVendedor());
        statement.bindLong(7, entity.getTipoOperacion());
        statement.bindLong(8, entity.getTipoPropiedad());
        if (entity.getTelefono() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTelefono());
        }
        if (entity.getNombre() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getNombre());
        }
        final DireccionTasacionEntity _tmpDireccion = entity.getDireccion();
        if (_tmpDireccion.getDepartamento() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmpDireccion.getDepartamento());
        }
        statement.bindLong(12, _tmpDireccion.getIdLocalidad());
        statement.bindLong(13, _tmpDireccion.getIdBarrio());
        statement.bindLong(14, _tmpDireccion.getIdPais());
        statement.bindLong(15, _tmpDireccion.getNumero());
        statement.bindLong(16, _tmpDireccion.getIdCalle());
        if (_tmpDireccion.getNombreCalle() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmpDireccion.getNombreCalle());
        }
        if (_tmpDireccion.getPiso() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmpDireccion.getPiso());
        }
        statement.bindLong(19, _tmpDireccion.getIdPartido());
        statement.bindLong(20, _tmpDireccion.getIdProvincia());
        // Position 21 feeds the WHERE clause. It is the same id as position 1, so an update never
        // moves a row to another key. There is no nullif here, so an id of 0 matches only a row
        // stored with id 0.
        statement.bindLong(21, entity.getId());
      }
    });
  }

  // The null check throws before any database work starts. Returning Object fits a suspend-style
  // call: the result is either the value or a suspension marker, and $completion receives the
  // outcome.
  @Override
  public Object upsert(final TasacionRequestEntity tasacion,
      final Continuation<? super Unit> $completion) {
    if (tasacion == null) throw new NullPointerException();
    // false, true means not read-only and inside a transaction, so the insert attempt and any
    // fallback update run in one transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfTasacionRequestEntity.upsert(_connection, tasacion);
      // Unit.INSTANCE is the value a suspend function returning Unit completes with.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Resolves to the matching entity, or to null when no row has this id.
  @Override
  public Object getTasacionById(final long id,
      final Continuation<? super TasacionRequestEntity> $completion) {
    final String _sql = "SELECT * FROM tasacion_request WHERE id = ?";
    // true, false means a read-only connection with no transaction, which is enough for a single
    // SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Every column index is resolved by name before stepping. A missing column throws at once
        // instead of reading the wrong slot, and the column order of SELECT * does not matter.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfApellido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apellido");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfIdSistema = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSistema");
        final int _columnIndexOfComentarios = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comentarios");
        final int _columnIndexOfIdVendedor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idVendedor");
        final int _columnIndexOfTipoOperacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoOperacion");
        final int _columnIndexOfTipoPropiedad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoPropiedad");
        final int _columnIndexOfTelefono = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefono");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfDepartamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departamento");
        final int _columnIndexOfIdLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idLocalidad");
        final int _columnIndexOfIdBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBarrio");
        final int _columnIndexOfIdPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPais");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfIdCalle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idCalle");
        final int _columnIndexOfNombreCalle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombreCalle");
        final int _columnIndexOfPiso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "piso");
        final int _columnIndexOfIdPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPartido");
        final int _columnIndexOfIdProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idProvincia");
        final TasacionRequestEntity _result;
        // A single step reads only the first matching row; when the query yields no row, the
        // result is null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpApellido;
          if (_stmt.isNull(_columnIndexOfApellido)) {
            _tmpApellido = null;
          } else {
            _tmpApellido = _stmt.getText(_columnIndexOfApellido);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final int _tmpIdSistema;
          // Integer columns are read as long and narrowed to int, so a stored value outside the
          // int range wraps; for example, 4294967297 becomes 1.
          _tmpIdSistema = (int) (_stmt.getLong(_columnIndexOfIdSistema));
          final String _tmpComentarios;
          if (_stmt.isNull(_columnIndexOfComentarios)) {
            _tmpComentarios = null;
          } else {
            _tmpComentarios = _stmt.getText(_columnIndexOfComentarios);
          }
          final int _tmpIdVendedor;
          _tmpIdVendedor = (int) (_stmt.getLong(_columnIndexOfIdVendedor));
          final int _tmpTipoOperacion;
          _tmpTipoOperacion = (int) (_stmt.getLong(_columnIndexOfTipoOperacion));
          final int _tmpTipoPropiedad;
          _tmpTipoPropiedad = (int) (_stmt.getLong(_columnIndexOfTipoPropiedad));
          final String _tmpTelefono;
          if (_stmt.isNull(_columnIndexOfTelefono)) {
            _tmpTelefono = null;
          } else {
            _tmpTelefono = _stmt.getText(_columnIndexOfTelefono);
          }
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpDepartamento;
          if (_stmt.isNull(_columnIndexOfDepartamento)) {
            _tmpDepartamento = null;
          } else {
            _tmpDepartamento = _stmt.getText(_columnIndexOfDepartamento);
          }
          final int _tmpIdLocalidad;
          _tmpIdLocalidad = (int) (_stmt.getLong(_columnIndexOfIdLocalidad));
          final int _tmpIdBarrio;
          _tmpIdBarrio = (int) (_stmt.getLong(_columnIndexOfIdBarrio));
          final int _tmpIdPais;
          _tmpIdPais = (int) (_stmt.getLong(_columnIndexOfIdPais));
          final int _tmpNumero;
          _tmpNumero = (int) (_stmt.getLong(_columnIndexOfNumero));
          final int _tmpIdCalle;
          _tmpIdCalle = (int) (_stmt.getLong(_columnIndexOfIdCalle));
          final String _tmpNombreCalle;
          if (_stmt.isNull(_columnIndexOfNombreCalle)) {
            _tmpNombreCalle = null;
          } else {
            _tmpNombreCalle = _stmt.getText(_columnIndexOfNombreCalle);
          }
          final String _tmpPiso;
          if (_stmt.isNull(_columnIndexOfPiso)) {
            _tmpPiso = null;
          } else {
            _tmpPiso = _stmt.getText(_columnIndexOfPiso);
          }
          final int _tmpIdPartido;
          _tmpIdPartido = (int) (_stmt.getLong(_columnIndexOfIdPartido));
          final int _tmpIdProvincia;
          _tmpIdProvincia = (int) (_stmt.getLong(_columnIndexOfIdProvincia));
          // The ten flattened columns are rebuilt into the address object first, because the
          // request constructor takes it as its third argument, not in column order.
          final DireccionTasacionEntity _tmpDireccion;
          _tmpDireccion = new DireccionTasacionEntity(_tmpDepartamento,_tmpIdLocalidad,_tmpIdBarrio,_tmpIdPais,_tmpNumero,_tmpIdCalle,_tmpNombreCalle,_tmpPiso,_tmpIdPartido,_tmpIdProvincia);
          _result = new TasacionRequestEntity(_tmpId,_tmpApellido,_tmpDireccion,_tmpEmail,_tmpIdSistema,_tmpComentarios,_tmpIdVendedor,_tmpTipoOperacion,_tmpTipoPropiedad,_tmpTelefono,_tmpNombre);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Resolves to every row in the table. There is no ORDER BY, so the order is whatever SQLite
  // returns, and an empty table yields an empty list, not null.
  @Override
  public Object getAllTasaciones(
      final Continuation<? super List<TasacionRequestEntity>> $completion) {
    final String _sql = "SELECT * FROM tasacion_request";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfApellido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apellido");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfIdSistema = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSistema");
        final int _columnIndexOfComentarios = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comentarios");
        final int _columnIndexOfIdVendedor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idVendedor");
        final int _columnIndexOfTipoOperacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoOperacion");
        final int _columnIndexOfTipoPropiedad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoPropiedad");
        final int _columnIndexOfTelefono = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefono");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfDepartamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departamento");
        final int _columnIndexOfIdLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idLocalidad");
        final int _columnIndexOfIdBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBarrio");
        final int _columnIndexOfIdPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPais");
        final int _columnIndexOfNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numero");
        final int _columnIndexOfIdCalle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idCalle");
        final int _columnIndexOfNombreCalle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombreCalle");
        final int _columnIndexOfPiso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "piso");
        final int _columnIndexOfIdPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPartido");
        final int _columnIndexOfIdProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idProvincia");
        final List<TasacionRequestEntity> _result = new ArrayList<TasacionRequestEntity>();
        // Each step advances one row, and the loop ends when step returns false.
        while (_stmt.step()) {
          final TasacionRequestEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpApellido;
          if (_stmt.isNull(_columnIndexOfApellido)) {
            _tmpApellido = null;
          } else {
            _tmpApellido = _stmt.getText(_columnIndexOfApellido);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final int _tmpIdSistema;
          // This is the same int narrowing as in getTasacionById, so out-of-range values wrap in
          // the same way.
          _tmpIdSistema = (int) (_stmt.getLong(_columnIndexOfIdSistema));
          final String _tmpComentarios;
          if (_stmt.isNull(_columnIndexOfComentarios)) {
            _tmpComentarios = null;
          } else {
            _tmpComentarios = _stmt.getText(_columnIndexOfComentarios);
          }
          final int _tmpIdVendedor;
          _tmpIdVendedor = (int) (_stmt.getLong(_columnIndexOfIdVendedor));
          final int _tmpTipoOperacion;
          _tmpTipoOperacion = (int) (_stmt.getLong(_columnIndexOfTipoOperacion));
          final int _tmpTipoPropiedad;
          _tmpTipoPropiedad = (int) (_stmt.getLong(_columnIndexOfTipoPropiedad));
          final String _tmpTelefono;
          if (_stmt.isNull(_columnIndexOfTelefono)) {
            _tmpTelefono = null;
          } else {
            _tmpTelefono = _stmt.getText(_columnIndexOfTelefono);
          }
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpDepartamento;
          if (_stmt.isNull(_columnIndexOfDepartamento)) {
            _tmpDepartamento = null;
          } else {
            _tmpDepartamento = _stmt.getText(_columnIndexOfDepartamento);
          }
          final int _tmpIdLocalidad;
          _tmpIdLocalidad = (int) (_stmt.getLong(_columnIndexOfIdLocalidad));
          final int _tmpIdBarrio;
          _tmpIdBarrio = (int) (_stmt.getLong(_columnIndexOfIdBarrio));
          final int _tmpIdPais;
          _tmpIdPais = (int) (_stmt.getLong(_columnIndexOfIdPais));
          final int _tmpNumero;
          _tmpNumero = (int) (_stmt.getLong(_columnIndexOfNumero));
          final int _tmpIdCalle;
          _tmpIdCalle = (int) (_stmt.getLong(_columnIndexOfIdCalle));
          final String _tmpNombreCalle;
          if (_stmt.isNull(_columnIndexOfNombreCalle)) {
            _tmpNombreCalle = null;
          } else {
            _tmpNombreCalle = _stmt.getText(_columnIndexOfNombreCalle);
          }
          final String _tmpPiso;
          if (_stmt.isNull(_columnIndexOfPiso)) {
            _tmpPiso = null;
          } else {
            _tmpPiso = _stmt.getText(_columnIndexOfPiso);
          }
          final int _tmpIdPartido;
          _tmpIdPartido = (int) (_stmt.getLong(_columnIndexOfIdPartido));
          final int _tmpIdProvincia;
          _tmpIdProvincia = (int) (_stmt.getLong(_columnIndexOfIdProvincia));
          final DireccionTasacionEntity _tmpDireccion;
          _tmpDireccion = new DireccionTasacionEntity(_tmpDepartamento,_tmpIdLocalidad,_tmpIdBarrio,_tmpIdPais,_tmpNumero,_tmpIdCalle,_tmpNombreCalle,_tmpPiso,_tmpIdPartido,_tmpIdProvincia);
          // The mapping matches getTasacionById field for field, so a column change must be
          // applied in both readers.
          _item = new TasacionRequestEntity(_tmpId,_tmpApellido,_tmpDireccion,_tmpEmail,_tmpIdSistema,_tmpComentarios,_tmpIdVendedor,_tmpTipoOperacion,_tmpTipoPropiedad,_tmpTelefono,_tmpNombre);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every row inside a write transaction. The number of deleted rows is not reported to
  // the caller.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM tasacion_request";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so a single step executes it completely.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // An id with no matching row deletes nothing and still completes normally with Unit.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM tasacion_request WHERE id = ?";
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

  // No type converters are listed, because every column here maps directly to a long or a text
  // value.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
