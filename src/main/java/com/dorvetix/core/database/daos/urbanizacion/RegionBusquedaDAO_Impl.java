/*
 * Stores and reads rows of the urbanizacion_region_busqueda table for the RegionBusquedaDAO
 * interface. Each row maps to a RegionBusquedaEntity holding a name, a code, four
 * latitude/longitude pairs labelled west, east, north and south, and a timestamp. Every operation
 * passes its SQL work to DBUtil.performSuspending on the shared RoomDatabase, so each method
 * returns through a Kotlin Continuation instead of blocking the caller. Writes run inside a
 * transaction, and reads run read-only without one. The upsert adapter built in the constructor is
 * the only cached state, and every upsert call reuses it.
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

import com.dorvetix.core.model.urbanizacion.home.entity.RegionBusquedaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionBusquedaDAO_Impl implements RegionBusquedaDAO {
  // Database whose connections every query and write in this class borrows through
  // performSuspending; the constructor sets it once and it is never replaced.
  private final RoomDatabase __db;

  // Built once and reused for every upsert; it pairs an INSERT with an UPDATE so one call either
  // adds a new row or overwrites the row that has the same id.
  private final EntityUpsertAdapter<RegionBusquedaEntity> __upsertAdapterOfRegionBusquedaEntity;

  public RegionBusquedaDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Room's upsert adapter first runs the insert statement and, if that fails on a unique
    // constraint conflict, falls back to the update statement, so both inner adapters must bind
    // the same entity consistently.
    this.__upsertAdapterOfRegionBusquedaEntity = new EntityUpsertAdapter<RegionBusquedaEntity>(new EntityInsertAdapter<RegionBusquedaEntity>() {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder positions that bind fills in, so adding or
        // reordering a column means changing both together.
        return "INSERT INTO `urbanizacion_region_busqueda` (`id`,`nombre`,`codigo`,`latitudOeste`,`longitudOeste`,`latitudEste`,`longitudEste`,`latitudNorte`,`longitudNorte`,`latitudSur`,`longitudSur`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegionBusquedaEntity entity) {
        // Placeholder indexes are 1-based and follow the column list in the INSERT, with id first.
        statement.bindLong(1, entity.getId());
        // nombre and codigo may be null, and bindText needs a real string, so a null is written as
        // SQL NULL instead.
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNombre());
        }
        if (entity.getCodigo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCodigo());
        }
        // Each coordinate is a primitive double, so no null check is needed; indexes 4 to 11
        // alternate latitude and longitude for west, east, north and south.
        statement.bindDouble(4, entity.getLatitudOeste());
        statement.bindDouble(5, entity.getLongitudOeste());
        statement.bindDouble(6, entity.getLatitudEste());
        statement.bindDouble(7, entity.getLongitudEste());
        statement.bindDouble(8, entity.getLatitudNorte());
        statement.bindDouble(9, entity.getLongitudNorte());
        statement.bindDouble(10, entity.getLatitudSur());
        statement.bindDouble(11, entity.getLongitudSur());
        statement.bindLong(12, entity.getTimestamp());
      }
    }, new EntityDeleteOrUpdateAdapter<RegionBusquedaEntity>() {
      @Override
      protected String createQuery() {
        // id appears both in SET and in WHERE, which gives thirteen placeholders; the last one
        // selects the row to overwrite.
        return "UPDATE `urbanizacion_region_busqueda` SET `id` = ?,`nombre` = ?,`codigo` = ?,`latitudOeste` = ?,`longitudOeste` = ?,`latitudEste` = ?,`longitudEste` = ?,`latitudNorte` = ?,`longitudNorte` = ?,`latitudSur` = ?,`longitudSur` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegionBusquedaEntity entity) {
        // Positions 1 to 12 mirror the insert binding exactly, so both statements write the same
        // values.
        statement.bindLong(1, entity.getId());
        if (entity.getNombre() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNombre());
        }
        if (entity.getCodigo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCodigo());
        }
        statement.bindDouble(4, entity.getLatitudOeste());
        statement.bindDouble(5, entity.getLongitudOeste());
        statement.bindDouble(6, entity.getLatitudEste());
        statement.bindDouble(7, entity.getLongitudEste());
        statement.bindDouble(8, entity.getLatitudNorte());
        statement.bindDouble(9, entity.getLongitudNorte());
        statement.bindDouble(10, entity.getLatitudSur());
        statement.bindDouble(11, entity.getLongitudSur());
        statement.bindLong(12, entity.getTimestamp());
        // Binds the id a second time for the WHERE clause; for an entity with id 5, positions 1
        // and 13 both receive 5, so the row keeps its key.
        statement.bindLong(13, entity.getId());
      }
    });
  }

  // Inserts the region or, when a row with its id already exists, replaces all of that row's
  // columns, inside a writable transaction.
  @Override
  public Object upsert(final RegionBusquedaEntity region,
      final Continuation<? super Unit> $completion) {
    // A null region fails at once, before any connection is taken.
    if (region == null) throw new NullPointerException();
    // The arguments false, true request a writable connection wrapped in a transaction, so the
    // insert attempt and any fallback update commit or roll back together.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfRegionBusquedaEntity.upsert(_connection, region);
      // Coroutine methods that produce no value complete with Unit.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Looks up one region by primary key and yields null when no row matches.
  @Override
  public Object getRegionById(final int regionId,
      final Continuation<? super RegionBusquedaEntity> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_region_busqueda WHERE id = ?";
    // The arguments true, false ask for a read-only connection with no transaction, which is
    // enough for a single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // regionId is an int, but the statement binds integers as long, so the value widens
        // without loss.
        _stmt.bindLong(_argIndex, regionId);
        // SELECT * leaves column order to the table schema, so each index is found by name; a
        // missing column throws instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigo");
        final int _columnIndexOfLatitudOeste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitudOeste");
        final int _columnIndexOfLongitudOeste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitudOeste");
        final int _columnIndexOfLatitudEste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitudEste");
        final int _columnIndexOfLongitudEste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitudEste");
        final int _columnIndexOfLatitudNorte = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitudNorte");
        final int _columnIndexOfLongitudNorte = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitudNorte");
        final int _columnIndexOfLatitudSur = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitudSur");
        final int _columnIndexOfLongitudSur = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitudSur");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final RegionBusquedaEntity _result;
        // Only the first row is read, and since id is the key at most one row can match. For
        // regionId 7 with no stored row, step returns false and the result is null.
        if (_stmt.step()) {
          final int _tmpId;
          // The column is read as a long and cast to int because the entity constructor takes an
          // int id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpNombre;
          // Checking isNull first keeps a stored NULL as a Java null instead of reading it as
          // text.
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpCodigo;
          if (_stmt.isNull(_columnIndexOfCodigo)) {
            _tmpCodigo = null;
          } else {
            _tmpCodigo = _stmt.getText(_columnIndexOfCodigo);
          }
          final double _tmpLatitudOeste;
          _tmpLatitudOeste = _stmt.getDouble(_columnIndexOfLatitudOeste);
          final double _tmpLongitudOeste;
          _tmpLongitudOeste = _stmt.getDouble(_columnIndexOfLongitudOeste);
          final double _tmpLatitudEste;
          _tmpLatitudEste = _stmt.getDouble(_columnIndexOfLatitudEste);
          final double _tmpLongitudEste;
          _tmpLongitudEste = _stmt.getDouble(_columnIndexOfLongitudEste);
          final double _tmpLatitudNorte;
          _tmpLatitudNorte = _stmt.getDouble(_columnIndexOfLatitudNorte);
          final double _tmpLongitudNorte;
          _tmpLongitudNorte = _stmt.getDouble(_columnIndexOfLongitudNorte);
          final double _tmpLatitudSur;
          _tmpLatitudSur = _stmt.getDouble(_columnIndexOfLatitudSur);
          final double _tmpLongitudSur;
          _tmpLongitudSur = _stmt.getDouble(_columnIndexOfLongitudSur);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          // The constructor arguments follow the INSERT column order: id, nombre, codigo, the four
          // coordinate pairs, then timestamp.
          _result = new RegionBusquedaEntity(_tmpId,_tmpNombre,_tmpCodigo,_tmpLatitudOeste,_tmpLongitudOeste,_tmpLatitudEste,_tmpLongitudEste,_tmpLatitudNorte,_tmpLongitudNorte,_tmpLatitudSur,_tmpLongitudSur,_tmpTimestamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether the mapping succeeds or throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every stored region in the order SQLite yields them, since the query has no ORDER BY.
  @Override
  public Object getAllRegiones(
      final Continuation<? super List<RegionBusquedaEntity>> $completion) {
    final String _sql = "SELECT * FROM urbanizacion_region_busqueda";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved once before the loop and reused for every row.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfCodigo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigo");
        final int _columnIndexOfLatitudOeste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitudOeste");
        final int _columnIndexOfLongitudOeste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitudOeste");
        final int _columnIndexOfLatitudEste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitudEste");
        final int _columnIndexOfLongitudEste = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitudEste");
        final int _columnIndexOfLatitudNorte = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitudNorte");
        final int _columnIndexOfLongitudNorte = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitudNorte");
        final int _columnIndexOfLatitudSur = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitudSur");
        final int _columnIndexOfLongitudSur = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitudSur");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        // An empty table leaves this list empty, so callers get an empty list, never null.
        final List<RegionBusquedaEntity> _result = new ArrayList<RegionBusquedaEntity>();
        // Each step advances one row until none remain; each row is mapped the same way as in
        // getRegionById.
        while (_stmt.step()) {
          final RegionBusquedaEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpCodigo;
          if (_stmt.isNull(_columnIndexOfCodigo)) {
            _tmpCodigo = null;
          } else {
            _tmpCodigo = _stmt.getText(_columnIndexOfCodigo);
          }
          final double _tmpLatitudOeste;
          _tmpLatitudOeste = _stmt.getDouble(_columnIndexOfLatitudOeste);
          final double _tmpLongitudOeste;
          _tmpLongitudOeste = _stmt.getDouble(_columnIndexOfLongitudOeste);
          final double _tmpLatitudEste;
          _tmpLatitudEste = _stmt.getDouble(_columnIndexOfLatitudEste);
          final double _tmpLongitudEste;
          _tmpLongitudEste = _stmt.getDouble(_columnIndexOfLongitudEste);
          final double _tmpLatitudNorte;
          _tmpLatitudNorte = _stmt.getDouble(_columnIndexOfLatitudNorte);
          final double _tmpLongitudNorte;
          _tmpLongitudNorte = _stmt.getDouble(_columnIndexOfLongitudNorte);
          final double _tmpLatitudSur;
          _tmpLatitudSur = _stmt.getDouble(_columnIndexOfLatitudSur);
          final double _tmpLongitudSur;
          _tmpLongitudSur = _stmt.getDouble(_columnIndexOfLongitudSur);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new RegionBusquedaEntity(_tmpId,_tmpNombre,_tmpCodigo,_tmpLatitudOeste,_tmpLongitudOeste,_tmpLatitudEste,_tmpLongitudEste,_tmpLatitudNorte,_tmpLongitudNorte,_tmpLatitudSur,_tmpLongitudSur,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every region inside a writable transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM urbanizacion_region_busqueda";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes rows whose timestamp is strictly below the given cutoff, inside a writable
  // transaction.
  @Override
  public Object deleteExpiredCache(final long expirationTimestamp,
      final Continuation<? super Unit> $completion) {
    // The comparison is strict: with expirationTimestamp 1000, a row stamped 999 is deleted and a
    // row stamped 1000 stays.
    final String _sql = "DELETE FROM urbanizacion_region_busqueda WHERE timestamp < ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, expirationTimestamp);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because every column maps to a primitive or a String, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
