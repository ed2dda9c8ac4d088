/*
 * Caches suggested-search rows in the urbanizacion_busqueda_sugerida table, each holding a text
 * id, zone, locality, image, a filter list, a banner and a timestamp. The filter list and the
 * banner have no SQL type, so the two converter fields turn them into text when binding and back
 * into objects when reading. Upsert, the two readers, deleteAll and deleteExpiredCache each run
 * their SQL through DBUtil.performSuspending. Writes run in a transaction and reads run read-only.
 * The timestamp lets deleteExpiredCache drop rows stamped before a caller-chosen cutoff, so stale
 * suggestions can be expired before a refresh.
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
import com.dorvetix.core.model.urbanizacion.filters.entity.converters.FilterConvertes;
import com.dorvetix.core.model.urbanizacion.home.entity.BannerEntity;
import com.dorvetix.core.model.urbanizacion.home.entity.BusquedaSugeridaEntity;
import com.dorvetix.core.model.urbanizacion.home.entity.converters.UrbanizacionHomeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BusquedaSugeridaDAO_Impl implements BusquedaSugeridaDAO {
  private final RoomDatabase __db;

  // Converts the filter list to and from the text held in the filters column. The insert binder,
  // the update binder and both readers share this one instance.
  private final FilterConvertes __filterConverters = new FilterConvertes();

  // Converts the banner to and from the text held in the banner column, shared the same way as the
  // filter converter.
  private final UrbanizacionHomeConverters __urbanizacionHomeConverters = new UrbanizacionHomeConverters();

  // Tries the INSERT first and falls back to the UPDATE keyed by the text id when the insert hits
  // a uniqueness conflict.
  private final EntityUpsertAdapter<BusquedaSugeridaEntity> __upsertAdapterOfBusquedaSugeridaEntity;

  public BusquedaSugeridaDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertAdapterOfBusquedaSugeridaEntity = new EntityUpsertAdapter<BusquedaSugeridaEntity>(new EntityInsertAdapter<BusquedaSugeridaEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusquedaSugeridaEntity entity) {
        // Parameters 1 to 7 follow the column order in the INSERT. Each absent text field is bound
        // as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getZona() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getZona());
        }
        if (entity.getLocalidad() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLocalidad());
        }
        if (entity.getImagen() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImagen());
        }
        // The filter list is serialized before binding. If the converter returns null, the column
        // gets SQL NULL rather than text.
        final String _tmp = __filterConverters.fromFilterEntityList(entity.getFilters());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        // The banner follows the same path through its own converter, landing in parameter 6.
        final String _tmp_1 = __urbanizacionHomeConverters.fromBannerEntity(entity.getBanner());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        // The timestamp is bound directly, with no null branch, unlike the text fields.
        statement.bindLong(7, entity.getTimeStamp());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `urbanizacion_busqueda_sugerida` (`id`,`zona`,`localidad`,`imagen`,`filters`,`banner`,`timeStamp`) VALUES (?,?,?,?,?,?,?)";
      }
    }, new EntityDeleteOrUpdateAdapter<BusquedaSugeridaEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BusquedaSugeridaEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getZona() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getZona());
        }
        if (entity.getLocalidad() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLocalidad());
        }
        if (entity.getImagen() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImagen());
        }
        final String _tmp = __filterConverters.fromFilterEntityList(entity.getFilters());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final String _tmp_1 = __urbanizacionHomeConverters.fromBannerEntity(entity.getBanner());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        statement.bindLong(7, entity.getTimeStamp());
        // The id is bound again as the WHERE key at 8. A null id binds NULL, and since id = NULL
        // is never true in SQL, such an update changes no row.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `urbanizacion_busqueda_sugerida` SET `id` = ?,`zona` = ?,`localidad` = ?,`imagen` = ?,`filters` = ?,`banner` = ?,`timeStamp` = ? WHERE `id` = ?";
      }
    });
  }

  @Override
  public Object upsert(final BusquedaSugeridaEntity busquedaSugerida,
      final Continuation<? super Unit> continuation) {
    // Fails fast on a null entity.
    busquedaSugerida.getClass();
    // Runs on a writable connection inside a transaction. If a converter throws while binding, the
    // exception ends the upsert before it completes.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __upsertAdapterOfBusquedaSugeridaEntity.upsert(_connection, busquedaSugerida);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object getBusquedaSugeridaById(final String id,
      final Continuation<? super BusquedaSugeridaEntity> continuation) {
    final String _sql = "SELECT * FROM urbanizacion_busqueda_sugerida WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL. Because id = NULL never matches in SQL, the query returns no
        // row and the method yields null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // All seven columns are resolved by name once, before stepping. A column missing from the
        // table throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfZona = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zona");
        final int _columnIndexOfLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localidad");
        final int _columnIndexOfImagen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagen");
        final int _columnIndexOfFilters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filters");
        final int _columnIndexOfBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final BusquedaSugeridaEntity _result;
        // Only the first matching row is read. Zero rows gives null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpZona;
          if (_stmt.isNull(_columnIndexOfZona)) {
            _tmpZona = null;
          } else {
            _tmpZona = _stmt.getText(_columnIndexOfZona);
          }
          final String _tmpLocalidad;
          if (_stmt.isNull(_columnIndexOfLocalidad)) {
            _tmpLocalidad = null;
          } else {
            _tmpLocalidad = _stmt.getText(_columnIndexOfLocalidad);
          }
          final String _tmpImagen;
          if (_stmt.isNull(_columnIndexOfImagen)) {
            _tmpImagen = null;
          } else {
            _tmpImagen = _stmt.getText(_columnIndexOfImagen);
          }
          final List<FilterEntity> _tmpFilters;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFilters)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFilters);
          }
          // The raw text, or null for a NULL column, goes straight to the converter, which decides
          // what a missing filter list becomes.
          _tmpFilters = __filterConverters.toFilterEntityList(_tmp);
          final BannerEntity _tmpBanner;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBanner)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBanner);
          }
          // The banner text is decoded the same way, and a NULL column is passed on as null.
          _tmpBanner = __urbanizacionHomeConverters.toBannerEntity(_tmp_1);
          final long _tmpTimeStamp;
          // The timestamp is read as a plain long, with no null check.
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _result = new BusquedaSugeridaEntity(_tmpId,_tmpZona,_tmpLocalidad,_tmpImagen,_tmpFilters,_tmpBanner,_tmpTimeStamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a converter or a column read throws.
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object getAllBusquedasSugeridas(
      final Continuation<? super List<BusquedaSugeridaEntity>> continuation) {
    final String _sql = "SELECT * FROM urbanizacion_busqueda_sugerida";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfZona = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zona");
        final int _columnIndexOfLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localidad");
        final int _columnIndexOfImagen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imagen");
        final int _columnIndexOfFilters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filters");
        final int _columnIndexOfBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        // There is no ORDER BY, so the list follows whatever order SQLite returns. An empty table
        // gives an empty list, never null.
        final List<BusquedaSugeridaEntity> _result = new ArrayList<BusquedaSugeridaEntity>();
        while (_stmt.step()) {
          final BusquedaSugeridaEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpZona;
          if (_stmt.isNull(_columnIndexOfZona)) {
            _tmpZona = null;
          } else {
            _tmpZona = _stmt.getText(_columnIndexOfZona);
          }
          final String _tmpLocalidad;
          if (_stmt.isNull(_columnIndexOfLocalidad)) {
            _tmpLocalidad = null;
          } else {
            _tmpLocalidad = _stmt.getText(_columnIndexOfLocalidad);
          }
          final String _tmpImagen;
          if (_stmt.isNull(_columnIndexOfImagen)) {
            _tmpImagen = null;
          } else {
            _tmpImagen = _stmt.getText(_columnIndexOfImagen);
          }
          final List<FilterEntity> _tmpFilters;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFilters)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFilters);
          }
          // Each row decodes its own filters and banner, so the converters run once per cached
          // row.
          _tmpFilters = __filterConverters.toFilterEntityList(_tmp);
          final BannerEntity _tmpBanner;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfBanner)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfBanner);
          }
          _tmpBanner = __urbanizacionHomeConverters.toBannerEntity(_tmp_1);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _item = new BusquedaSugeridaEntity(_tmpId,_tmpZona,_tmpLocalidad,_tmpImagen,_tmpFilters,_tmpBanner,_tmpTimeStamp);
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
    final String _sql = "DELETE FROM urbanizacion_busqueda_sugerida";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step deletes every cached row inside the write transaction. An empty table is
        // left as it is.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object deleteExpiredCache(final long expiryTime,
      final Continuation<? super Unit> continuation) {
    // The comparison is strictly less-than. With expiryTime 1000, a row stamped 999 is deleted and
    // a row stamped 1000 is kept. The cutoff must use the same unit and origin as the stored
    // timestamps.
    final String _sql = "DELETE FROM urbanizacion_busqueda_sugerida WHERE timeStamp < ?";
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
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Lists no converter classes to be supplied from outside, since the two converters used here
    // are created directly as fields.
    return Collections.emptyList();
  }
}
