/*
 * Reads and writes address-autocomplete rows in the urbanizacion_autocomplete table through Room,
 * exposing each operation to Kotlin as a suspend function. Every public method hands its SQL to
 * DBUtil.performSuspending with the shared RoomDatabase. Writes run inside a transaction, and
 * reads are marked read-only. The constructor builds one upsert adapter, which pairs an INSERT
 * with an UPDATE matched on id. The three read methods repeat the same mapping of twelve columns
 * into an UrbanizacionAutocompleteEntity, so a column added to the table has to be handled in the
 * binders and in every reader.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method returns Object because, seen from Java, a suspend function returns either its value
 * or the coroutine-suspended marker, and the Continuation later receives the real result.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UrbanizacionAutocompleteDAO_Impl implements UrbanizacionAutocompleteDAO {
  // Database handle passed to DBUtil on every call, which uses it to get the connection each query
  // runs on.
  private final RoomDatabase __db;

  // Built once and reused by every upsert call, so both SQL strings and their bind logic are set
  // up only in the constructor.
  private final EntityUpsertAdapter<UrbanizacionAutocompleteEntity> __upsertAdapterOfUrbanizacionAutocompleteEntity;

  public UrbanizacionAutocompleteDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert half of the upsert: parameters 1 to 12 are bound in the order of the column list in
    // createQuery, so reordering one side without the other would put values in the wrong columns.
    this.__upsertAdapterOfUrbanizacionAutocompleteEntity = new EntityUpsertAdapter<UrbanizacionAutocompleteEntity>(new EntityInsertAdapter<UrbanizacionAutocompleteEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UrbanizacionAutocompleteEntity entity) {
        statement.bindLong(1, entity.getId());
        // bindText takes a non-null string, so each nullable text column is bound with bindNull
        // when absent. The int ids are always bound as longs and never as NULL.
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNombre());
        }
        statement.bindLong(3, entity.getIdBarrio());
        if (entity.getBarrio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBarrio());
        }
        statement.bindLong(5, entity.getIdLocalidad());
        if (entity.getLocalidad() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalidad());
        }
        statement.bindLong(7, entity.getIdPartido());
        if (entity.getPartido() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPartido());
        }
        statement.bindLong(9, entity.getIdProvincia());
        if (entity.getProvincia() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getProvincia());
        }
        statement.bindLong(11, entity.getIdPais());
        if (entity.getPais() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPais());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        // Has no conflict clause. When this insert breaks a unique or primary-key constraint, the
        // upsert adapter falls back to the UPDATE below.
        return "INSERT INTO `urbanizacion_autocomplete` (`id`,`nombre`,`idBarrio`,`barrio`,`idLocalidad`,`localidad`,`idPartido`,`partido`,`idProvincia`,`provincia`,`idPais`,`pais`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<UrbanizacionAutocompleteEntity>() {
      // Update half: positions 1 to 12 repeat the insert binding for the SET list, in the same
      // column order.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UrbanizacionAutocompleteEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNombre());
        }
        statement.bindLong(3, entity.getIdBarrio());
        if (entity.getBarrio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBarrio());
        }
        statement.bindLong(5, entity.getIdLocalidad());
        if (entity.getLocalidad() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLocalidad());
        }
        statement.bindLong(7, entity.getIdPartido());
        if (entity.getPartido() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPartido());
        }
        statement.bindLong(9, entity.getIdProvincia());
        if (entity.getProvincia() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getProvincia());
        }
        statement.bindLong(11, entity.getIdPais());
        if (entity.getPais() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPais());
        }
        // Position 13 feeds the WHERE clause. For an entity with id 42, both SET id and WHERE id
        // receive 42, so the matched row keeps its id and gets every other column replaced.
        statement.bindLong(13, entity.getId());
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "UPDATE `urbanizacion_autocomplete` SET `id` = ?,`nombre` = ?,`idBarrio` = ?,`barrio` = ?,`idLocalidad` = ?,`localidad` = ?,`idPartido` = ?,`partido` = ?,`idProvincia` = ?,`provincia` = ?,`idPais` = ?,`pais` = ? WHERE `id` = ?";
      }
    });
  }

  // Inserts the entity or, if the insert conflicts, updates the row with the same id. The false,
  // true flags mark it as a write run inside a transaction, so the insert attempt and the fallback
  // update commit together.
  @Override
  public Object upsert(final UrbanizacionAutocompleteEntity urbanizacion,
      final Continuation<? super Unit> $completion) {
    // Calling getClass throws NullPointerException at once for a null entity, before any database
    // work is scheduled.
    urbanizacion.getClass();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfUrbanizacionAutocompleteEntity.upsert(_connection, urbanizacion);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Looks up one row by id and resumes the caller with the entity, or with null when no row has
  // that id.
  @Override
  public Object getUrbanizacionById(final int id,
      final Continuation<? super UrbanizacionAutocompleteEntity> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_autocomplete WHERE id = ?";
    // The true, false flags mark the block read-only and outside a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite statement parameters are numbered from 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Column positions are resolved by name once, before stepping, so the mapping does not
        // depend on the column order SELECT * returns. A missing column throws here instead of
        // silently reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfIdBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBarrio");
        final int _columnIndexOfBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barrio");
        final int _columnIndexOfIdLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idLocalidad");
        final int _columnIndexOfLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localidad");
        final int _columnIndexOfIdPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPartido");
        final int _columnIndexOfPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partido");
        final int _columnIndexOfIdProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idProvincia");
        final int _columnIndexOfProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provincia");
        final int _columnIndexOfIdPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPais");
        final int _columnIndexOfPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pais");
        final UrbanizacionAutocompleteEntity _result;
        // Only the first row is read. When step returns false the result set is empty and the
        // method yields null.
        if (_stmt.step()) {
          final int _tmpId;
          // SQLite hands integers back as 64-bit longs, and each id is narrowed to int to fit the
          // entity constructor.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpNombre;
          // isNull is checked before getText so that an SQL NULL becomes a Java null in the
          // entity.
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final int _tmpIdBarrio;
          _tmpIdBarrio = (int) (_stmt.getLong(_columnIndexOfIdBarrio));
          final String _tmpBarrio;
          if (_stmt.isNull(_columnIndexOfBarrio)) {
            _tmpBarrio = null;
          } else {
            _tmpBarrio = _stmt.getText(_columnIndexOfBarrio);
          }
          final int _tmpIdLocalidad;
          _tmpIdLocalidad = (int) (_stmt.getLong(_columnIndexOfIdLocalidad));
          final String _tmpLocalidad;
          if (_stmt.isNull(_columnIndexOfLocalidad)) {
            _tmpLocalidad = null;
          } else {
            _tmpLocalidad = _stmt.getText(_columnIndexOfLocalidad);
          }
          final int _tmpIdPartido;
          _tmpIdPartido = (int) (_stmt.getLong(_columnIndexOfIdPartido));
          final String _tmpPartido;
          if (_stmt.isNull(_columnIndexOfPartido)) {
            _tmpPartido = null;
          } else {
            _tmpPartido = _stmt.getText(_columnIndexOfPartido);
          }
          final int _tmpIdProvincia;
          _tmpIdProvincia = (int) (_stmt.getLong(_columnIndexOfIdProvincia));
          final String _tmpProvincia;
          if (_stmt.isNull(_columnIndexOfProvincia)) {
            _tmpProvincia = null;
          } else {
            _tmpProvincia = _stmt.getText(_columnIndexOfProvincia);
          }
          final int _tmpIdPais;
          _tmpIdPais = (int) (_stmt.getLong(_columnIndexOfIdPais));
          final String _tmpPais;
          if (_stmt.isNull(_columnIndexOfPais)) {
            _tmpPais = null;
          } else {
            _tmpPais = _stmt.getText(_columnIndexOfPais);
          }
          // Arguments follow the entity constructor's order, each id followed by its name, from
          // nombre through pais. A mismatch here would compile wherever two neighbouring types
          // agree, so the order must be kept by hand.
          _result = new UrbanizacionAutocompleteEntity(_tmpId,_tmpNombre,_tmpIdBarrio,_tmpBarrio,_tmpIdLocalidad,_tmpLocalidad,_tmpIdPartido,_tmpPartido,_tmpIdProvincia,_tmpProvincia,_tmpIdPais,_tmpPais);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally so the prepared statement is released even when a column lookup or
        // read throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Reads every row into a new list in whatever order SQLite returns them, since the query has no
  // ORDER BY. An empty table yields an empty list, never null.
  @Override
  public Object getAllUrbanizacionesAutocomplete(
      final Continuation<? super List<UrbanizacionAutocompleteEntity>> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_autocomplete";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfIdBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBarrio");
        final int _columnIndexOfBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barrio");
        final int _columnIndexOfIdLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idLocalidad");
        final int _columnIndexOfLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localidad");
        final int _columnIndexOfIdPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPartido");
        final int _columnIndexOfPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partido");
        final int _columnIndexOfIdProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idProvincia");
        final int _columnIndexOfProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provincia");
        final int _columnIndexOfIdPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPais");
        final int _columnIndexOfPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pais");
        final List<UrbanizacionAutocompleteEntity> _result = new ArrayList<UrbanizacionAutocompleteEntity>();
        // Each step advances one row, and the loop ends when step returns false after the last
        // one.
        while (_stmt.step()) {
          final UrbanizacionAutocompleteEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final int _tmpIdBarrio;
          _tmpIdBarrio = (int) (_stmt.getLong(_columnIndexOfIdBarrio));
          final String _tmpBarrio;
          if (_stmt.isNull(_columnIndexOfBarrio)) {
            _tmpBarrio = null;
          } else {
            _tmpBarrio = _stmt.getText(_columnIndexOfBarrio);
          }
          final int _tmpIdLocalidad;
          _tmpIdLocalidad = (int) (_stmt.getLong(_columnIndexOfIdLocalidad));
          final String _tmpLocalidad;
          if (_stmt.isNull(_columnIndexOfLocalidad)) {
            _tmpLocalidad = null;
          } else {
            _tmpLocalidad = _stmt.getText(_columnIndexOfLocalidad);
          }
          final int _tmpIdPartido;
          _tmpIdPartido = (int) (_stmt.getLong(_columnIndexOfIdPartido));
          final String _tmpPartido;
          if (_stmt.isNull(_columnIndexOfPartido)) {
            _tmpPartido = null;
          } else {
            _tmpPartido = _stmt.getText(_columnIndexOfPartido);
          }
          final int _tmpIdProvincia;
          _tmpIdProvincia = (int) (_stmt.getLong(_columnIndexOfIdProvincia));
          final String _tmpProvincia;
          if (_stmt.isNull(_columnIndexOfProvincia)) {
            _tmpProvincia = null;
          } else {
            _tmpProvincia = _stmt.getText(_columnIndexOfProvincia);
          }
          final int _tmpIdPais;
          _tmpIdPais = (int) (_stmt.getLong(_columnIndexOfIdPais));
          final String _tmpPais;
          if (_stmt.isNull(_columnIndexOfPais)) {
            _tmpPais = null;
          } else {
            _tmpPais = _stmt.getText(_columnIndexOfPais);
          }
          _item = new UrbanizacionAutocompleteEntity(_tmpId,_tmpNombre,_tmpIdBarrio,_tmpBarrio,_tmpIdLocalidad,_tmpLocalidad,_tmpIdPartido,_tmpPartido,_tmpIdProvincia,_tmpProvincia,_tmpIdPais,_tmpPais);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Substring search on nombre: the bound filter is wrapped in % on both sides. With SQLite's
  // default LIKE, which ignores ASCII case, filter "san" matches both "SANTA ROSA" and "Villa
  // Casan". Any % or _ inside the filter acts as a wildcard rather than a literal character.
  @Override
  public Object getAllByFilter(final String filter,
      final Continuation<? super List<UrbanizacionAutocompleteEntity>> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_autocomplete WHERE nombre LIKE '%' || ? || '%'";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null filter is bound as NULL. Concatenating NULL yields NULL, so the LIKE never
        // matches and the method returns an empty list.
        if (filter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, filter);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfIdBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBarrio");
        final int _columnIndexOfBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barrio");
        final int _columnIndexOfIdLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idLocalidad");
        final int _columnIndexOfLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localidad");
        final int _columnIndexOfIdPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPartido");
        final int _columnIndexOfPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partido");
        final int _columnIndexOfIdProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idProvincia");
        final int _columnIndexOfProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provincia");
        final int _columnIndexOfIdPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPais");
        final int _columnIndexOfPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pais");
        final List<UrbanizacionAutocompleteEntity> _result = new ArrayList<UrbanizacionAutocompleteEntity>();
        while (_stmt.step()) {
          final UrbanizacionAutocompleteEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final int _tmpIdBarrio;
          _tmpIdBarrio = (int) (_stmt.getLong(_columnIndexOfIdBarrio));
          final String _tmpBarrio;
          if (_stmt.isNull(_columnIndexOfBarrio)) {
            _tmpBarrio = null;
          } else {
            _tmpBarrio = _stmt.getText(_columnIndexOfBarrio);
          }
          final int _tmpIdLocalidad;
          _tmpIdLocalidad = (int) (_stmt.getLong(_columnIndexOfIdLocalidad));
          final String _tmpLocalidad;
          if (_stmt.isNull(_columnIndexOfLocalidad)) {
            _tmpLocalidad = null;
          } else {
            _tmpLocalidad = _stmt.getText(_columnIndexOfLocalidad);
          }
          final int _tmpIdPartido;
          _tmpIdPartido = (int) (_stmt.getLong(_columnIndexOfIdPartido));
          final String _tmpPartido;
          if (_stmt.isNull(_columnIndexOfPartido)) {
            _tmpPartido = null;
          } else {
            _tmpPartido = _stmt.getText(_columnIndexOfPartido);
          }
          final int _tmpIdProvincia;
          _tmpIdProvincia = (int) (_stmt.getLong(_columnIndexOfIdProvincia));
          final String _tmpProvincia;
          if (_stmt.isNull(_columnIndexOfProvincia)) {
            _tmpProvincia = null;
          } else {
            _tmpProvincia = _stmt.getText(_columnIndexOfProvincia);
          }
          final int _tmpIdPais;
          _tmpIdPais = (int) (_stmt.getLong(_columnIndexOfIdPais));
          final String _tmpPais;
          if (_stmt.isNull(_columnIndexOfPais)) {
            _tmpPais = null;
          } else {
            _tmpPais = _stmt.getText(_columnIndexOfPais);
          }
          _item = new UrbanizacionAutocompleteEntity(_tmpId,_tmpNombre,_tmpIdBarrio,_tmpBarrio,_tmpIdLocalidad,_tmpLocalidad,_tmpIdPartido,_tmpPartido,_tmpIdProvincia,_tmpProvincia,_tmpIdPais,_tmpPais);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Clears the whole table with one DELETE run inside a write transaction. A single step executes
  // it, and nothing is read back.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM urbanizacion_autocomplete";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Declares no type converters, since every column here is stored as a plain integer or text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
