/*
 * Stores score rules in three linked tables (a response row, its categories and each category's
 * elements) and reads one response back with that whole tree attached. Writes bind entity fields
 * into INSERT OR REPLACE statements through the three insert adapters and run as suspending calls
 * on the database. Each read steps its response query twice. The first pass collects response ids.
 * The private helpers then load categories for those ids, and elements for those categories, into
 * lists held in maps that are filled in place. The second pass builds the result from the same
 * rows. insertFullScoreRules and clearScoreDatabase run the interface's default bodies inside one
 * transaction, so their nested DAO calls commit or roll back together.
 */
package com.dorvetix.core.database.daos.announcer;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorvetix.core.model.anuncianteabm.score.domain.ScoreRulesResponse;
import com.dorvetix.core.model.anuncianteabm.score.entity.CategoriaEntity;
import com.dorvetix.core.model.anuncianteabm.score.entity.CategoriaWithElementos;
import com.dorvetix.core.model.anuncianteabm.score.entity.ElementoEntity;
import com.dorvetix.core.model.anuncianteabm.score.entity.ScoreRulesResponseEntity;
import com.dorvetix.core.model.anuncianteabm.score.entity.ScoreRulesWithCategoriasAndElementos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScoreDao_Impl implements ScoreDao {
    /**
     * Supplies the connections and transactions for every method; the adapters below only build
     * and bind statements and are handed a connection per call.
     */
    private final RoomDatabase __db;
    private final EntityInsertAdapter<CategoriaEntity> __insertAdapterOfCategoriaEntity;
    private final EntityInsertAdapter<ElementoEntity> __insertAdapterOfElementoEntity;
    private final EntityInsertAdapter<ScoreRulesResponseEntity> __insertAdapterOfScoreRulesResponseEntity;

    public ScoreDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // nullif(?, 0) sends an id of 0 as NULL, so an entity still holding 0 as its id does not
        // write key 0; any other id is stored as given, and with INSERT OR REPLACE a conflicting
        // row is overwritten.
        this.__insertAdapterOfScoreRulesResponseEntity = new EntityInsertAdapter<ScoreRulesResponseEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `score_rules_response` (`id`,`totalGeneral`,`timeStamp`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ScoreRulesResponseEntity entity) {
                statement.bindLong(1, entity.getId());
                // A null totalGeneral is stored as SQL NULL; otherwise the Integer is bound as a
                // long, and the readers narrow it back with an int cast.
                if (entity.getTotalGeneral() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getTotalGeneral().intValue());
                }
                statement.bindLong(3, entity.getTimeStamp());
            }
        };
        // Categories carry a text key that is bound as given, with no nullif rewrite;
        // scoreRulesResponseId is bound without a null check and is the column the read path
        // groups categories by.
        this.__insertAdapterOfCategoriaEntity = new EntityInsertAdapter<CategoriaEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `categorias` (`categoriaId`,`title`,`descripcion`,`totalPuntos`,`scoreRulesResponseId`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, CategoriaEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getDescripcion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getDescripcion());
                }
                if (entity.getTotalPuntos() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getTotalPuntos().intValue());
                }
                statement.bindLong(5, entity.getScoreRulesResponseId());
            }
        };
        // Elements point at their category through the text categoriaId. A row stored with a NULL
        // categoriaId is never returned by the read path, because an IN comparison against NULL is
        // never true.
        this.__insertAdapterOfElementoEntity = new EntityInsertAdapter<ElementoEntity>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `elementos` (`id`,`descripcion`,`puntos`,`categoriaId`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ElementoEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getDescripcion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getDescripcion());
                }
                if (entity.getPuntos() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getPuntos().intValue());
                }
                if (entity.getCategoriaId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getCategoriaId());
                }
            }
        };
    }

    /**
     * The arguments after the database mark this as a write (not read-only) run inside a
     * transaction. The Long delivered to the continuation is the row id that insertAndReturnId
     * reports.
     */
    @Override
    public Object insertScoreRulesResponse(final ScoreRulesResponseEntity scoreRulesResponse, Continuation<? super Long> $completion) {
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> this.__insertAdapterOfScoreRulesResponseEntity.insertAndReturnId(_connection, scoreRulesResponse),
                $completion);
    }

    /**
     * The returned Long is the row id reported for the insert, not the text categoriaId of the
     * category.
     */
    @Override
    public Object insertCategoria(final CategoriaEntity categoria, Continuation<? super Long> $completion) {
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> this.__insertAdapterOfCategoriaEntity.insertAndReturnId(_connection, categoria),
                $completion);
    }

    /**
     * The whole list is written within the one call, so a failure part-way rolls back the rows
     * already inserted in it. Each row replaces any row it conflicts with.
     */
    @Override
    public Object insertAllCategorias(final List<CategoriaEntity> categorias, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            this.__insertAdapterOfCategoriaEntity.insert(_connection, categorias);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object insertElemento(final ElementoEntity elemento, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            this.__insertAdapterOfElementoEntity.insert(_connection, elemento);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object insertAllElementos(final List<ElementoEntity> elementos, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            this.__insertAdapterOfElementoEntity.insert(_connection, elementos);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * The default body runs inside performInTransactionSuspending, so the response, category and
     * element inserts it makes either all persist or none do.
     */
    @Override
    public Object insertFullScoreRules(final ScoreRulesResponse scoreRulesResponseDomain, Continuation<? super Unit> $completion) {
        return DBUtil.performInTransactionSuspending(this.__db,
                continuation -> ScoreDao.DefaultImpls.insertFullScoreRules(this, scoreRulesResponseDomain, continuation),
                $completion);
    }

    /**
     * Same transactional wrapping as insertFullScoreRules; whatever deletes the default body
     * performs are committed together.
     */
    @Override
    public Object clearScoreDatabase(Continuation<? super Unit> $completion) {
        return DBUtil.performInTransactionSuspending(this.__db,
                continuation -> ScoreDao.DefaultImpls.clearScoreDatabase(this, continuation), $completion);
    }

    /**
     * Completes with null when no response has this id. Otherwise the result pairs the response
     * entity with the categories whose scoreRulesResponseId equals the id, each carrying its
     * elements.
     */
    @Override
    public Object getScoreRulesWithCategoriasAndElementosById(final long id, Continuation<? super ScoreRulesWithCategoriasAndElementos> $completion) {
        // Marked read-only but still run in a transaction, so the three queries (responses,
        // categories, elements) see one consistent state.
        return DBUtil.performSuspending(this.__db, true, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM score_rules_response WHERE id = ?");
            try {
                _stmt.bindLong(1, id);
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfTotalGeneral = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalGeneral");
                int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
                // Maps each response id to the list that will receive its categories; the relation
                // helper fills these lists in place.
                LongSparseArray<ArrayList<CategoriaWithElementos>> _collectionCategorias = new LongSparseArray<>();
                // First pass over the result only gathers keys; duplicates are skipped by the
                // containsKey check, so each id gets one list.
                while (_stmt.step()) {
                    long _tmpKey = _stmt.getLong(_columnIndexOfId);
                    if (!_collectionCategorias.containsKey(_tmpKey)) {
                        _collectionCategorias.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewinds the statement so the same rows can be stepped again after the related
                // tables are read, without preparing the query a second time.
                _stmt.reset();
                // Must run before the second pass, because the lists placed into the result are
                // the ones this call fills.
                __fetchRelationshipcategoriasAscomDorvetixCoreModelAnuncianteabmScoreEntityCategoriaWithElementos(_connection, _collectionCategorias);
                ScoreRulesWithCategoriasAndElementos scoreRulesWithCategoriasAndElementos = null;
                // Only the first row is turned into a result. An empty result leaves the value
                // null and never touches the map.
                if (_stmt.step()) {
                    long _tmpId = _stmt.getLong(_columnIndexOfId);
                    Integer valueOf = !_stmt.isNull(_columnIndexOfTotalGeneral) ? Integer.valueOf((int) _stmt.getLong(_columnIndexOfTotalGeneral)) : null;
                    long _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
                    ScoreRulesResponseEntity scoreRulesResponseEntity = new ScoreRulesResponseEntity(_tmpId, valueOf, _tmpTimeStamp);
                    // Every id seen in the second pass was added in the first, so this lookup
                    // finds a list, empty if the response has no categories.
                    ArrayList<CategoriaWithElementos> arrayList = _collectionCategorias.get(_stmt.getLong(_columnIndexOfId));
                    scoreRulesWithCategoriasAndElementos = new ScoreRulesWithCategoriasAndElementos(scoreRulesResponseEntity, arrayList);
                }
                return scoreRulesWithCategoriasAndElementos;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Picks the response with the highest id. With ids 3, 7 and 5 stored, the row with id 7 is
     * returned; with none stored, the result is null. Loading then follows the same two-pass steps
     * as the lookup by id.
     */
    @Override
    public Object getLatestScoreRulesWithCategoriasAndElementos(Continuation<? super ScoreRulesWithCategoriasAndElementos> $completion) {
        return DBUtil.performSuspending(this.__db, true, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM score_rules_response ORDER BY id DESC LIMIT 1");
            try {
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfTotalGeneral = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalGeneral");
                int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
                LongSparseArray<ArrayList<CategoriaWithElementos>> _collectionCategorias = new LongSparseArray<>();
                while (_stmt.step()) {
                    long _tmpKey = _stmt.getLong(_columnIndexOfId);
                    if (!_collectionCategorias.containsKey(_tmpKey)) {
                        _collectionCategorias.put(_tmpKey, new ArrayList<>());
                    }
                }
                _stmt.reset();
                __fetchRelationshipcategoriasAscomDorvetixCoreModelAnuncianteabmScoreEntityCategoriaWithElementos(_connection, _collectionCategorias);
                ScoreRulesWithCategoriasAndElementos scoreRulesWithCategoriasAndElementos = null;
                if (_stmt.step()) {
                    long _tmpId = _stmt.getLong(_columnIndexOfId);
                    Integer valueOf = !_stmt.isNull(_columnIndexOfTotalGeneral) ? Integer.valueOf((int) _stmt.getLong(_columnIndexOfTotalGeneral)) : null;
                    long _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
                    ScoreRulesResponseEntity scoreRulesResponseEntity = new ScoreRulesResponseEntity(_tmpId, valueOf, _tmpTimeStamp);
                    ArrayList<CategoriaWithElementos> arrayList = _collectionCategorias.get(_stmt.getLong(_columnIndexOfId));
                    scoreRulesWithCategoriasAndElementos = new ScoreRulesWithCategoriasAndElementos(scoreRulesResponseEntity, arrayList);
                }
                return scoreRulesWithCategoriasAndElementos;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Removes every response row. The category and element tables are emptied by their own clear
     * methods, not by this statement.
     */
    @Override
    public Object clearAllScoreRulesData(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM score_rules_response");
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Removes every category row, whatever response it belongs to.
     */
    @Override
    public Object clearAllCategoriasData(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM categorias");
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Removes every element row, whatever category it points at.
     */
    @Override
    public Object clearAllElementosData(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM elementos");
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Fills each list in _map with the categories whose scoreRulesResponseId equals that list's
     * key, then attaches each category's elements through the element helper.
     */
    private void __fetchRelationshipcategoriasAscomDorvetixCoreModelAnuncianteabmScoreEntityCategoriaWithElementos(final SQLiteConnection _connection, final LongSparseArray<ArrayList<CategoriaWithElementos>> _map) {
        String _tmpKey;
        ArrayList<ElementoEntity> _tmpElementosCollection;
        // With no keys there is nothing to match, so no query is issued and the caller's lists
        // stay empty.
        if (_map.isEmpty()) {
            return;
        }
        // Over 999 keys, RelationUtil splits the map into smaller maps and calls back into this
        // method for each. This keeps every query's bind arguments within SQLite's classic
        // 999-variable limit, and the callbacks still fill the same lists.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
                __fetchRelationshipcategoriasAscomDorvetixCoreModelAnuncianteabmScoreEntityCategoriaWithElementos(_connection, _tmpMap);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `categoriaId`,`title`,`descripcion`,`totalPuntos`,`scoreRulesResponseId` FROM `categorias` WHERE `scoreRulesResponseId` IN (");
        // Adds one placeholder per key, so three response ids produce IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _map.size());
        _stringBuilder.append(")");
        SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
        int _argIndex = 1;
        // Binding walks the keys in index order, so argument positions line up with the
        // placeholders just appended.
        for (int _i = 0; _i < _map.size(); _i++) {
            long _item = _map.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        try {
            // If the result has no scoreRulesResponseId column, the method returns early and every
            // list stays empty.
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "scoreRulesResponseId");
            if (_itemKeyIndex == -1) {
                return;
            }
            ArrayMap<String, ArrayList<ElementoEntity>> _collectionElementos = new ArrayMap<>();
            // First pass records each non-null categoriaId (column 0) as a key for the element
            // lookup. Null ids get no entry, so they cause no element query.
            while (_stmt.step()) {
                if (_stmt.isNull(0)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(0);
                }
                if (_tmpKey != null && !_collectionElementos.containsKey(_tmpKey)) {
                    _collectionElementos.put(_tmpKey, new ArrayList<>());
                }
            }
            _stmt.reset();
            // Element lists must be filled before the second pass, which hands those same list
            // objects to the CategoriaWithElementos values it builds.
            __fetchRelationshipelementosAscomDorvetixCoreModelAnuncianteabmScoreEntityElementoEntity(_connection, _collectionElementos);
            while (_stmt.step()) {
                // Picks the caller's list for this row's response id; rows whose id was not
                // requested are skipped.
                ArrayList<CategoriaWithElementos> _tmpRelation = _map.get(_stmt.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
                    String _tmpTitle = _stmt.isNull(1) ? null : _stmt.getText(1);
                    String _tmpDescripcion = _stmt.isNull(2) ? null : _stmt.getText(2);
                    // totalPuntos comes back as a long and is narrowed to int, matching how the
                    // insert adapter stored it.
                    Integer _tmpTotalPuntos = _stmt.isNull(3) ? null : Integer.valueOf((int) _stmt.getLong(3));
                    long _tmpScoreRulesResponseId = _stmt.getLong(4);
                    CategoriaEntity _tmpCategoria = new CategoriaEntity(_tmpId, _tmpTitle, _tmpDescripcion, _tmpTotalPuntos, _tmpScoreRulesResponseId);
                    // A category with a null id cannot have matching elements, so it gets a fresh
                    // empty list instead of a map lookup.
                    String _tmpKey_1 = _stmt.isNull(0) ? null : _stmt.getText(0);
                    if (_tmpKey_1 != null) {
                        _tmpElementosCollection = _collectionElementos.get(_tmpKey_1);
                    } else {
                        _tmpElementosCollection = new ArrayList<>();
                    }
                    // Categories are appended in the order the query returns them; no ORDER BY is
                    // applied.
                    _tmpRelation.add(new CategoriaWithElementos(_tmpCategoria, _tmpElementosCollection));
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Adds to each list in _map the elements whose categoriaId equals that list's key. Keys are
     * text category ids collected by the category helper.
     */
    private void __fetchRelationshipelementosAscomDorvetixCoreModelAnuncianteabmScoreEntityElementoEntity(final SQLiteConnection _connection, final ArrayMap<String, ArrayList<ElementoEntity>> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Same chunking as the category helper: over 999 keys, the work is split so each IN list
        // stays within the bind-argument limit.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, _tmpMap -> {
                __fetchRelationshipelementosAscomDorvetixCoreModelAnuncianteabmScoreEntityElementoEntity(_connection, _tmpMap);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // One placeholder is added per category id; with ids "a" and "b" the query ends in IN
        // (?,?), and they are bound as text in the key set's iteration order.
        _stringBuilder.append("SELECT `id`,`descripcion`,`puntos`,`categoriaId` FROM `elementos` WHERE `categoriaId` IN (");
        StringUtil.appendPlaceholders(_stringBuilder, __mapKeySet == null ? 1 : __mapKeySet.size());
        _stringBuilder.append(")");
        SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
        if (__mapKeySet == null) {
            _stmt.bindNull(1);
        } else {
            int _argIndex = 1;
            for (String _item : __mapKeySet) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        try {
            // Rows are grouped by categoriaId. If that column is missing, the method returns early
            // and every list stays empty.
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "categoriaId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each matching element row is appended to the list for its category. A row whose key
            // is null or not in the map is passed over, so a key with no element rows keeps an
            // empty list.
            while (_stmt.step()) {
                String _tmpKey = null;
                if (!_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = _stmt.getText(_itemKeyIndex);
                }
                if (_tmpKey != null) {
                    ArrayList<ElementoEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
                        String _tmpDescripcion = _stmt.isNull(1) ? null : _stmt.getText(1);
                        // puntos is narrowed from long to int, mirroring the binding done by the
                        // element insert adapter.
                        Integer _tmpPuntos = _stmt.isNull(2) ? null : Integer.valueOf((int) _stmt.getLong(2));
                        String _tmpCategoriaId = _stmt.isNull(3) ? null : _stmt.getText(3);
                        _tmpRelation.add(new ElementoEntity(_tmpId, _tmpDescripcion, _tmpPuntos, _tmpCategoriaId));
                    }
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reports that no type converters are required by the queries in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
