/*
 * Reads and writes rows of the `usuario` table for UsuarioEntity on a Room database, implementing
 * UsuarioDAO with suspending methods. Every method hands its work to DBUtil.performSuspending:
 * writes run on a writable connection inside a transaction, and reads run read-only without one.
 * Saving goes through one upsert adapter that pairs an INSERT with an UPDATE bound from the same
 * entity. The three queries turn result rows back into entities, and the two deletes clear either
 * the whole table or only the rows with older timestamps. The column order in the SQL strings, the
 * bind indices and the constructor arguments must all stay aligned.
 */
package com.dorvetix.core.database.daos.usuario;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dorvetix.core.model.usuario.entity.UsuarioEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements UsuarioDAO on top of one RoomDatabase. The class holds no mutable state beyond the
 * adapter built in the constructor, so each call prepares, uses and closes its own statement
 * inside the block it passes to the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsuarioDAO_Impl implements UsuarioDAO {
  // Database through which every method gets its connection; performSuspending uses it to choose a
  // reader or writer connection and to open transactions.
  private final RoomDatabase __db;

  // Holds the INSERT and UPDATE statements used by upsert; it is built once in the constructor and
  // reused by every upsert call.
  private final EntityUpsertAdapter<UsuarioEntity> __upsertAdapterOfUsuarioEntity;

  // Builds the upsert adapter from two anonymous adapters. The first supplies the insert SQL and
  // its binder, and the second supplies the update SQL and its binder; both read the same getters
  // of the entity.
  public UsuarioDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertAdapterOfUsuarioEntity = new EntityUpsertAdapter<UsuarioEntity>(new EntityInsertAdapter<UsuarioEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Sixteen placeholders in this column order; bind must fill indices 1 to 16 in exactly
        // this sequence, so adding or moving a column means changing both this string and bind.
        return "INSERT INTO `usuario` (`id`,`user_name`,`nombre`,`apellido`,`telefono`,`es_web`,`aprobado_alerta`,`id_vendedor`,`id_grupo_vendedor`,`password`,`ultimas_herramientas`,`visible_para_otros`,`noticias_mercado`,`promociones`,`acepta_contenidos`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UsuarioEntity entity) {
        // The id is bound as given, so the inserted row carries exactly the entity's id, and a
        // later upsert with the same id will hit the existing row.
        statement.bindLong(1, entity.getId());
        // Nullable text fields bind SQL NULL when the getter returns null, since bindText is only
        // reached with a non-null value.
        if (entity.getUserName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserName());
        }
        if (entity.getNombre() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNombre());
        }
        if (entity.getApellido() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getApellido());
        }
        if (entity.getTelefono() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTelefono());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, matching the
        // non-zero test used when rows are read back.
        final int _tmp = entity.getEsWeb() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getAprobadoAlerta() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // Seller and seller-group ids are bound as plain integers with no null branch, so they
        // always receive a number.
        statement.bindLong(8, entity.getIdVendedor());
        statement.bindLong(9, entity.getIdGrupoVendedor());
        if (entity.getPassword() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPassword());
        }
        final int _tmp_2 = entity.getUltimasHerramientas() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getVisibleParaOtros() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.getNoticiasMercado() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = entity.getPromociones() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.getAceptaContenidos() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        // The timestamp is stored as a full long; deleteExpiredCache later compares this column
        // against its argument.
        statement.bindLong(16, entity.getTimestamp());
      }
    }, new EntityDeleteOrUpdateAdapter<UsuarioEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // Used by the upsert adapter when the insert cannot proceed because the row already
        // exists. It sets all sixteen columns and selects the target row by id through a
        // seventeenth placeholder.
        return "UPDATE `usuario` SET `id` = ?,`user_name` = ?,`nombre` = ?,`apellido` = ?,`telefono` = ?,`es_web` = ?,`aprobado_alerta` = ?,`id_vendedor` = ?,`id_grupo_vendedor` = ?,`password` = ?,`ultimas_herramientas` = ?,`visible_para_otros` = ?,`noticias_mercado` = ?,`promociones` = ?,`acepta_contenidos` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UsuarioEntity entity) {
        // Indices 1 to 16 carry the same values and the same null and boolean handling as the
        // insert binder, so both paths store an identical row.
        statement.bindLong(1, entity.getId());
        if (entity.getUserName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserName());
        }
        if (entity.getNombre() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNombre());
        }
        if (entity.getApellido() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getApellido());
        }
        if (entity.getTelefono() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTelefono());
        }
        final int _tmp = entity.getEsWeb() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getAprobadoAlerta() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getIdVendedor());
        statement.bindLong(9, entity.getIdGrupoVendedor());
        if (entity.getPassword() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPassword());
        }
        final int _tmp_2 = entity.getUltimasHerramientas() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getVisibleParaOtros() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.getNoticiasMercado() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        final int _tmp_5 = entity.getPromociones() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        final int _tmp_6 = entity.getAceptaContenidos() ? 1 : 0;
        statement.bindLong(15, _tmp_6);
        statement.bindLong(16, entity.getTimestamp());
        // The id is bound a second time for the WHERE clause. With id 7, the statement runs SET id
        // = 7 ... WHERE id = 7, so the existing row keeps its key and only its other columns
        // change.
        statement.bindLong(17, entity.getId());
      }
    });
  }

  // Saves one entity, inserting it when its id is new and overwriting the stored row otherwise.
  // The call completes with Unit once the write has finished.
  @Override
  public Object upsert(final UsuarioEntity usuario, final Continuation<? super Unit> $completion) {
    // The flags false and true ask for a writable connection inside a transaction, so the
    // adapter's insert attempt and any update that follows are committed or rolled back together.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter runs the insert first and falls back to the update statement when the insert
      // hits a constraint conflict on the existing row.
      __upsertAdapterOfUsuarioEntity.upsert(_connection, usuario);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Looks up a single user by id and completes with the entity, or with null when no row matches.
  @Override
  public Object getUsuarioById(final int id, final Continuation<? super UsuarioEntity> $completion) {
    final String _sql = "SELECT * FROM usuario WHERE id = ?";
    // The flags true and false ask for a read-only connection without a transaction, which is
    // enough for a single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is the only parameter, so it goes into placeholder 1.
        _stmt.bindLong(_argIndex, id);
        // Each column position is looked up by name before stepping, because SELECT * returns
        // columns in table order. A missing column throws here rather than returning a half-built
        // entity.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_name");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfApellido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apellido");
        final int _columnIndexOfTelefono = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefono");
        final int _columnIndexOfEsWeb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "es_web");
        final int _columnIndexOfAprobadoAlerta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aprobado_alerta");
        final int _columnIndexOfIdVendedor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_vendedor");
        final int _columnIndexOfIdGrupoVendedor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_grupo_vendedor");
        final int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
        final int _columnIndexOfUltimasHerramientas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ultimas_herramientas");
        final int _columnIndexOfVisibleParaOtros = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visible_para_otros");
        final int _columnIndexOfNoticiasMercado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noticias_mercado");
        final int _columnIndexOfPromociones = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promociones");
        final int _columnIndexOfAceptaContenidos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acepta_contenidos");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final UsuarioEntity _result;
        // Only the first matching row is turned into an entity; any further rows would be left
        // unread.
        if (_stmt.step()) {
          final int _tmpId;
          // The stored integer is narrowed to int for the entity's id. The cast keeps the low 32
          // bits of the long value.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUserName;
          // A NULL in a text column becomes a null field rather than an empty string.
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpApellido;
          if (_stmt.isNull(_columnIndexOfApellido)) {
            _tmpApellido = null;
          } else {
            _tmpApellido = _stmt.getText(_columnIndexOfApellido);
          }
          final String _tmpTelefono;
          if (_stmt.isNull(_columnIndexOfTelefono)) {
            _tmpTelefono = null;
          } else {
            _tmpTelefono = _stmt.getText(_columnIndexOfTelefono);
          }
          final boolean _tmpEsWeb;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEsWeb));
          // Any non-zero value reads as true, so a stored 1 or 2 gives true and only 0 gives
          // false.
          _tmpEsWeb = _tmp != 0;
          final boolean _tmpAprobadoAlerta;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAprobadoAlerta));
          _tmpAprobadoAlerta = _tmp_1 != 0;
          final int _tmpIdVendedor;
          _tmpIdVendedor = (int) (_stmt.getLong(_columnIndexOfIdVendedor));
          final int _tmpIdGrupoVendedor;
          _tmpIdGrupoVendedor = (int) (_stmt.getLong(_columnIndexOfIdGrupoVendedor));
          final String _tmpPassword;
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword);
          }
          final boolean _tmpUltimasHerramientas;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfUltimasHerramientas));
          _tmpUltimasHerramientas = _tmp_2 != 0;
          final boolean _tmpVisibleParaOtros;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVisibleParaOtros));
          _tmpVisibleParaOtros = _tmp_3 != 0;
          final boolean _tmpNoticiasMercado;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfNoticiasMercado));
          _tmpNoticiasMercado = _tmp_4 != 0;
          final boolean _tmpPromociones;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPromociones));
          _tmpPromociones = _tmp_5 != 0;
          final boolean _tmpAceptaContenidos;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAceptaContenidos));
          _tmpAceptaContenidos = _tmp_6 != 0;
          final long _tmpTimestamp;
          // The timestamp is read as a full long with no narrowing cast, unlike the id columns.
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          // The arguments follow the same sixteen-column order as the INSERT, so the constructor
          // parameter order must stay in step with it.
          _result = new UsuarioEntity(_tmpId,_tmpUserName,_tmpNombre,_tmpApellido,_tmpTelefono,_tmpEsWeb,_tmpAprobadoAlerta,_tmpIdVendedor,_tmpIdGrupoVendedor,_tmpPassword,_tmpUltimasHerramientas,_tmpVisibleParaOtros,_tmpNoticiasMercado,_tmpPromociones,_tmpAceptaContenidos,_tmpTimestamp);
        } else {
          // No matching row yields null rather than an exception, so callers must handle a missing
          // user.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when binding, column lookup
        // or reading throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up a single user by user name with the same row mapping as getUsuarioById. It completes
  // with null when nothing matches.
  @Override
  public Object getUsuarioByUserName(final String userName,
      final Continuation<? super UsuarioEntity> $completion) {
    final String _sql = "SELECT * FROM usuario WHERE user_name = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null user name binds SQL NULL. Because `user_name = NULL` is never true in SQL, that
        // call finds no row and completes with null.
        if (userName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userName);
        }
        // The column indices are resolved again per call, since each query prepares its own
        // statement.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_name");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfApellido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apellido");
        final int _columnIndexOfTelefono = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefono");
        final int _columnIndexOfEsWeb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "es_web");
        final int _columnIndexOfAprobadoAlerta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aprobado_alerta");
        final int _columnIndexOfIdVendedor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_vendedor");
        final int _columnIndexOfIdGrupoVendedor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_grupo_vendedor");
        final int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
        final int _columnIndexOfUltimasHerramientas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ultimas_herramientas");
        final int _columnIndexOfVisibleParaOtros = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visible_para_otros");
        final int _columnIndexOfNoticiasMercado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noticias_mercado");
        final int _columnIndexOfPromociones = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promociones");
        final int _columnIndexOfAceptaContenidos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acepta_contenidos");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final UsuarioEntity _result;
        // When several rows share a user name, only the first one SQLite returns is mapped; the
        // query has no ORDER BY, so which row comes first is not fixed.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpApellido;
          if (_stmt.isNull(_columnIndexOfApellido)) {
            _tmpApellido = null;
          } else {
            _tmpApellido = _stmt.getText(_columnIndexOfApellido);
          }
          final String _tmpTelefono;
          if (_stmt.isNull(_columnIndexOfTelefono)) {
            _tmpTelefono = null;
          } else {
            _tmpTelefono = _stmt.getText(_columnIndexOfTelefono);
          }
          final boolean _tmpEsWeb;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEsWeb));
          _tmpEsWeb = _tmp != 0;
          final boolean _tmpAprobadoAlerta;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAprobadoAlerta));
          _tmpAprobadoAlerta = _tmp_1 != 0;
          final int _tmpIdVendedor;
          _tmpIdVendedor = (int) (_stmt.getLong(_columnIndexOfIdVendedor));
          final int _tmpIdGrupoVendedor;
          _tmpIdGrupoVendedor = (int) (_stmt.getLong(_columnIndexOfIdGrupoVendedor));
          final String _tmpPassword;
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword);
          }
          final boolean _tmpUltimasHerramientas;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfUltimasHerramientas));
          _tmpUltimasHerramientas = _tmp_2 != 0;
          final boolean _tmpVisibleParaOtros;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVisibleParaOtros));
          _tmpVisibleParaOtros = _tmp_3 != 0;
          final boolean _tmpNoticiasMercado;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfNoticiasMercado));
          _tmpNoticiasMercado = _tmp_4 != 0;
          final boolean _tmpPromociones;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPromociones));
          _tmpPromociones = _tmp_5 != 0;
          final boolean _tmpAceptaContenidos;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAceptaContenidos));
          _tmpAceptaContenidos = _tmp_6 != 0;
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result = new UsuarioEntity(_tmpId,_tmpUserName,_tmpNombre,_tmpApellido,_tmpTelefono,_tmpEsWeb,_tmpAprobadoAlerta,_tmpIdVendedor,_tmpIdGrupoVendedor,_tmpPassword,_tmpUltimasHerramientas,_tmpVisibleParaOtros,_tmpNoticiasMercado,_tmpPromociones,_tmpAceptaContenidos,_tmpTimestamp);
        } else {
          // No row with this user name gives a null result, exactly as a missing id does.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads every row of the table and completes with one entity per row.
  @Override
  public Object getAllUsuarios(
      final Continuation<? super List<UsuarioEntity>> $completion) {
    // There is no WHERE or ORDER BY, so the list holds every row in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM usuario";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_name");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfApellido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apellido");
        final int _columnIndexOfTelefono = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "telefono");
        final int _columnIndexOfEsWeb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "es_web");
        final int _columnIndexOfAprobadoAlerta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aprobado_alerta");
        final int _columnIndexOfIdVendedor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_vendedor");
        final int _columnIndexOfIdGrupoVendedor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_grupo_vendedor");
        final int _columnIndexOfPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password");
        final int _columnIndexOfUltimasHerramientas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ultimas_herramientas");
        final int _columnIndexOfVisibleParaOtros = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visible_para_otros");
        final int _columnIndexOfNoticiasMercado = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noticias_mercado");
        final int _columnIndexOfPromociones = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promociones");
        final int _columnIndexOfAceptaContenidos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acepta_contenidos");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        // The list is created before the loop, so an empty table yields an empty list, never null.
        final List<UsuarioEntity> _result = new ArrayList<UsuarioEntity>();
        // Each successful step maps the current row with the same conversions as the single-row
        // lookups and appends it. The loop ends when step returns false after the last row.
        while (_stmt.step()) {
          final UsuarioEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpApellido;
          if (_stmt.isNull(_columnIndexOfApellido)) {
            _tmpApellido = null;
          } else {
            _tmpApellido = _stmt.getText(_columnIndexOfApellido);
          }
          final String _tmpTelefono;
          if (_stmt.isNull(_columnIndexOfTelefono)) {
            _tmpTelefono = null;
          } else {
            _tmpTelefono = _stmt.getText(_columnIndexOfTelefono);
          }
          final boolean _tmpEsWeb;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEsWeb));
          _tmpEsWeb = _tmp != 0;
          final boolean _tmpAprobadoAlerta;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAprobadoAlerta));
          _tmpAprobadoAlerta = _tmp_1 != 0;
          final int _tmpIdVendedor;
          _tmpIdVendedor = (int) (_stmt.getLong(_columnIndexOfIdVendedor));
          final int _tmpIdGrupoVendedor;
          _tmpIdGrupoVendedor = (int) (_stmt.getLong(_columnIndexOfIdGrupoVendedor));
          final String _tmpPassword;
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null;
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword);
          }
          final boolean _tmpUltimasHerramientas;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfUltimasHerramientas));
          _tmpUltimasHerramientas = _tmp_2 != 0;
          final boolean _tmpVisibleParaOtros;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfVisibleParaOtros));
          _tmpVisibleParaOtros = _tmp_3 != 0;
          final boolean _tmpNoticiasMercado;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfNoticiasMercado));
          _tmpNoticiasMercado = _tmp_4 != 0;
          final boolean _tmpPromociones;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfPromociones));
          _tmpPromociones = _tmp_5 != 0;
          final boolean _tmpAceptaContenidos;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfAceptaContenidos));
          _tmpAceptaContenidos = _tmp_6 != 0;
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new UsuarioEntity(_tmpId,_tmpUserName,_tmpNombre,_tmpApellido,_tmpTelefono,_tmpEsWeb,_tmpAprobadoAlerta,_tmpIdVendedor,_tmpIdGrupoVendedor,_tmpPassword,_tmpUltimasHerramientas,_tmpVisibleParaOtros,_tmpNoticiasMercado,_tmpPromociones,_tmpAceptaContenidos,_tmpTimestamp);
          // Entities are appended in read order, so the list preserves the order in which the rows
          // were returned.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally also covers a failure partway through the loop, in which case the
        // partly filled list is discarded.
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every row of the table and completes with Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM usuario";
    // The delete runs on a writable connection inside a transaction, like upsert.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; it produces no rows to read, so the result of step is
        // ignored.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes only the rows whose timestamp is strictly older than expiryTime, comparing in the same
  // units that upsert stored.
  @Override
  public Object deleteExpiredCache(final long expiryTime,
      final Continuation<? super Unit> $completion) {
    // The comparison is strict: with expiryTime 1000, a row with timestamp 999 is deleted while
    // rows at 1000 or later are kept.
    final String _sql = "DELETE FROM usuario WHERE timestamp < ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The cutoff is bound as a long, matching how the timestamp column is written and read.
        _stmt.bindLong(_argIndex, expiryTime);
        // One step runs the conditional delete; when no row is older than the cutoff, nothing is
        // removed and the call still completes with Unit.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports the type converters this DAO depends on. The list is empty because every column maps
  // directly to an int, long, boolean or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
