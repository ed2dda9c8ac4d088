/*
 * Defines the Room database for urbanization data. It declares eight tables and checks that an
 * existing file still matches them, and it lazily creates one DAO instance per table family. When
 * the database opens, the open delegate from createOpenDelegate either creates the tables and
 * writes the identity hash, or validates each table's live schema against the expected columns.
 * The invalidation tracker, clearAllTables, createAllTables and dropAllTables each name the same
 * eight tables, so a table added in one place must be added to all of them. Every DAO getter
 * shares this instance's monitor to construct its implementation at most once.
 */
package com.dorvetix.core.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dorvetix.core.database.daos.urbanizacion.BusquedaSugeridaDAO;
import com.dorvetix.core.database.daos.urbanizacion.BusquedaSugeridaDAO_Impl;
import com.dorvetix.core.database.daos.urbanizacion.FilterUrbanizacionPartidoDAO;
import com.dorvetix.core.database.daos.urbanizacion.FilterUrbanizacionPartidoDAO_Impl;
import com.dorvetix.core.database.daos.urbanizacion.FiltersDAO;
import com.dorvetix.core.database.daos.urbanizacion.FiltersDAO_Impl;
import com.dorvetix.core.database.daos.urbanizacion.RegionBusquedaDAO;
import com.dorvetix.core.database.daos.urbanizacion.RegionBusquedaDAO_Impl;
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteDAO;
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteDAO_Impl;
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteResultDAO;
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionAutocompleteResultDAO_Impl;
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionDAO;
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionDAO_Impl;
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionSearchResultDAO;
import com.dorvetix.core.database.daos.urbanizacion.UrbanizacionSearchResultDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose open behaviour and DAO access come from the overrides below. The
 * unchecked and deprecation warnings are silenced so the Room base-class APIs it overrides compile
 * quietly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UrbanizacionDatabase_Impl extends UrbanizacionDatabase {
  // Cached DAO, null until urbanizacionDAO() first runs. It is volatile so that a thread reading
  // it outside the synchronized block sees a fully constructed instance.
  private volatile UrbanizacionDAO _urbanizacionDAO;

  // Cached RegionBusquedaDAO. It follows the same lazy, volatile publication rule as
  // _urbanizacionDAO.
  private volatile RegionBusquedaDAO _regionBusquedaDAO;

  // Cached UrbanizacionAutocompleteDAO, set once by its getter under the database monitor.
  private volatile UrbanizacionAutocompleteDAO _urbanizacionAutocompleteDAO;

  // Cached UrbanizacionAutocompleteResultDAO, set once by its getter under the database monitor.
  private volatile UrbanizacionAutocompleteResultDAO _urbanizacionAutocompleteResultDAO;

  // Cached BusquedaSugeridaDAO, set once by its getter under the database monitor.
  private volatile BusquedaSugeridaDAO _busquedaSugeridaDAO;

  // Cached UrbanizacionSearchResultDAO, set once by its getter under the database monitor.
  private volatile UrbanizacionSearchResultDAO _urbanizacionSearchResultDAO;

  // Cached FiltersDAO, set once by its getter under the database monitor.
  private volatile FiltersDAO _filtersDAO;

  // Cached FilterUrbanizacionPartidoDAO, set once by its getter under the database monitor.
  private volatile FilterUrbanizacionPartidoDAO _filterUrbanizacionPartidoDAO;

  // Supplies the callbacks Room runs while opening the file: table creation, dropping, the
  // pre-migration hook and schema validation.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 2 and two hash strings identify this schema. On open, Room compares the
    // stored identity hash with the expected one, and the first string must equal the value
    // inserted into room_master_table in createAllTables. If the tables below change without
    // updating the version and these hashes, opening an existing file fails.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "b670142c1be270b2cd708d2bbe4d2e07", "6c29c24e874b77f1b1eb4bec1a2cdf8f") {
      // Runs on a fresh file. Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running
      // it again on a file that already holds these tables changes nothing and leaves a single
      // master row.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Main table, 56 columns. The primary key idUrbanizacion is a nullable INTEGER, so SQLite
        // treats it as the rowid alias and assigns a value when a row is inserted with null there.
        // Only idAviso, actividades, areasComunes, urbanizacionMultimedia and prestaciones are NOT
        // NULL, and onValidateSchema expects exactly that pattern.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `urbanizacion` (`idUrbanizacion` INTEGER, `idAviso` INTEGER NOT NULL, `actividades` TEXT NOT NULL, `aprobadoOwner` INTEGER, `aprobadoSoporte` INTEGER, `areasComunes` TEXT NOT NULL, `barrio` TEXT, `cantidadMaximaLotes` INTEGER, `cantidadPropiedades` INTEGER, `cantidadPropiedadesAlquiler` INTEGER, `cantidadPropiedadesVenta` INTEGER, `codigoLocalidad` TEXT, `codigoPartido` TEXT, `codigoRegionBusqueda` TEXT, `descripcion` TEXT, `descripcionSeo` TEXT, `detallesUbicacion` TEXT, `direccionDepartamento` TEXT, `direccionNombreCalle` TEXT, `direccionNumero` TEXT, `direccionPiso` TEXT, `distanciaLocalidadCercana` INTEGER, `hectareas` INTEGER, `idAnunciante` INTEGER, `idBarrio` INTEGER, `idCalle` INTEGER, `idDireccion` INTEGER, `idEstadoAviso` INTEGER, `idLocalidad` INTEGER, `idOrigen` TEXT, `idPais` INTEGER, `idPartido` INTEGER, `idProvincia` INTEGER, `idRegionBusqueda` INTEGER, `idSubBarrio` INTEGER, `idTipoUrbanizacion` INTEGER, `idVisibilidadaviso` INTEGER, `inmueblesAlquilerDesde` INTEGER, `inmueblesVentaDesde` INTEGER, `localidad` TEXT, `lotesVentaDesde` INTEGER, `urbanizacionMultimedia` TEXT NOT NULL, `nombre` TEXT, `observacionesActividades` TEXT, `observacionesAreasComunes` TEXT, `pais` TEXT, `partido` TEXT, `prestaciones` TEXT NOT NULL, `provincia` TEXT, `regionBusqueda` TEXT, `subBarrio` TEXT, `tamanoMinimoLote` INTEGER, `tipoUrbanizacion` TEXT, `tipoUrbanizacionDescripcion` TEXT, `urbanizacionCoordenadas` TEXT, `urbanizacionSocial` TEXT, PRIMARY KEY(`idUrbanizacion`))");
        // Keyed by a non-null integer id. It stores a name, a code and eight REAL coordinates, a
        // latitude and longitude for each of west, east, north and south, plus a timestamp. Every
        // column is NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `urbanizacion_region_busqueda` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `codigo` TEXT NOT NULL, `latitudOeste` REAL NOT NULL, `longitudOeste` REAL NOT NULL, `latitudEste` REAL NOT NULL, `longitudEste` REAL NOT NULL, `latitudNorte` REAL NOT NULL, `longitudNorte` REAL NOT NULL, `latitudSur` REAL NOT NULL, `longitudSur` REAL NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Autocomplete entries keyed by id. Each row carries id/name pairs for barrio, localidad,
        // partido, provincia and pais, and all twelve columns are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `urbanizacion_autocomplete` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `idBarrio` INTEGER NOT NULL, `barrio` TEXT NOT NULL, `idLocalidad` INTEGER NOT NULL, `localidad` TEXT NOT NULL, `idPartido` INTEGER NOT NULL, `partido` TEXT NOT NULL, `idProvincia` INTEGER NOT NULL, `provincia` TEXT NOT NULL, `idPais` INTEGER NOT NULL, `pais` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per filter text, so storing the same filter again replaces or collides with the
        // earlier row on the primary key. The entry list is kept whole in a single TEXT column
        // alongside its timestamp.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `urbanizacion_autocomplete_result` (`filter` TEXT NOT NULL, `autocompleteEntityList` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`filter`))");
        // Keyed by a text id. banner is the only nullable column, so every other field must be
        // present on insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `urbanizacion_busqueda_sugerida` (`id` TEXT NOT NULL, `zona` TEXT NOT NULL, `localidad` TEXT NOT NULL, `imagen` TEXT NOT NULL, `filters` TEXT NOT NULL, `banner` TEXT, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a text id. Paging, results, filters and availableFilters are each stored as one
        // non-null TEXT value with a timestamp.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `urbanizacion_search_results` (`id` TEXT NOT NULL, `paging` TEXT NOT NULL, `results` TEXT NOT NULL, `filters` TEXT NOT NULL, `availableFilters` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The column name values is also an SQL keyword. The backtick quoting lets it be used as a
        // column name here and in any DAO query that names it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `urbanizacion_filter` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `values` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by codigo. nombre may be null, while codigoZona and timeStamp are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `urbanizacion_filter_partido` (`codigo` TEXT NOT NULL, `nombre` TEXT, `codigoZona` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`codigo`))");
        // Room's bookkeeping table, which holds the identity hash that Room checks on later opens.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so recreating tables overwrites
        // the hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b670142c1be270b2cd708d2bbe4d2e07')");
      }

      // Drops the eight data tables but not room_master_table. The shown schema declares no
      // foreign keys, so the drop order has no effect on the result.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `urbanizacion`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `urbanizacion_region_busqueda`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `urbanizacion_autocomplete`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `urbanizacion_autocomplete_result`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `urbanizacion_busqueda_sugerida`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `urbanizacion_search_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `urbanizacion_filter`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `urbanizacion_filter_partido`");
      }

      // Left empty, so creating a new file does nothing beyond createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs each time a connection is opened, after creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hooks this connection into change tracking for the tables listed in
        // createInvalidationTracker, so observers of those tables are notified of writes.
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration steps are applied to an existing file.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before the migrations alter tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Left empty, so nothing extra runs after migrations complete.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each table's live structure with the expected definition, in a fixed order. The
      // first mismatch returns a failure that names the table and entity and prints both the
      // Expected and the Found shapes, so later tables are not checked.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 56 matches the column count of the urbanizacion CREATE statement. Each Column
        // takes, in order: name, SQL type, not-null flag, 1-based primary-key position (0 when the
        // column is not part of the key) and default value.
        final Map<String, TableInfo.Column> _columnsUrbanizacion = new HashMap<String, TableInfo.Column>(56);
        // Primary-key position 1 with not-null false mirrors the nullable INTEGER PRIMARY KEY in
        // the CREATE statement. If this were marked not-null, validation of a file made by
        // createAllTables would fail.
        _columnsUrbanizacion.put("idUrbanizacion", new TableInfo.Column("idUrbanizacion", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null true matches idAviso INTEGER NOT NULL. Every flag in this map must agree with
        // the CREATE text column by column.
        _columnsUrbanizacion.put("idAviso", new TableInfo.Column("idAviso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("actividades", new TableInfo.Column("actividades", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("aprobadoOwner", new TableInfo.Column("aprobadoOwner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("aprobadoSoporte", new TableInfo.Column("aprobadoSoporte", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("areasComunes", new TableInfo.Column("areasComunes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("barrio", new TableInfo.Column("barrio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("cantidadMaximaLotes", new TableInfo.Column("cantidadMaximaLotes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("cantidadPropiedades", new TableInfo.Column("cantidadPropiedades", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("cantidadPropiedadesAlquiler", new TableInfo.Column("cantidadPropiedadesAlquiler", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("cantidadPropiedadesVenta", new TableInfo.Column("cantidadPropiedadesVenta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("codigoLocalidad", new TableInfo.Column("codigoLocalidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("codigoPartido", new TableInfo.Column("codigoPartido", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("codigoRegionBusqueda", new TableInfo.Column("codigoRegionBusqueda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("descripcionSeo", new TableInfo.Column("descripcionSeo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("detallesUbicacion", new TableInfo.Column("detallesUbicacion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("direccionDepartamento", new TableInfo.Column("direccionDepartamento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("direccionNombreCalle", new TableInfo.Column("direccionNombreCalle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("direccionNumero", new TableInfo.Column("direccionNumero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("direccionPiso", new TableInfo.Column("direccionPiso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("distanciaLocalidadCercana", new TableInfo.Column("distanciaLocalidadCercana", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("hectareas", new TableInfo.Column("hectareas", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idAnunciante", new TableInfo.Column("idAnunciante", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idBarrio", new TableInfo.Column("idBarrio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idCalle", new TableInfo.Column("idCalle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idDireccion", new TableInfo.Column("idDireccion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idEstadoAviso", new TableInfo.Column("idEstadoAviso", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idLocalidad", new TableInfo.Column("idLocalidad", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idOrigen", new TableInfo.Column("idOrigen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idPais", new TableInfo.Column("idPais", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idPartido", new TableInfo.Column("idPartido", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idProvincia", new TableInfo.Column("idProvincia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idRegionBusqueda", new TableInfo.Column("idRegionBusqueda", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idSubBarrio", new TableInfo.Column("idSubBarrio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idTipoUrbanizacion", new TableInfo.Column("idTipoUrbanizacion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("idVisibilidadaviso", new TableInfo.Column("idVisibilidadaviso", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("inmueblesAlquilerDesde", new TableInfo.Column("inmueblesAlquilerDesde", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("inmueblesVentaDesde", new TableInfo.Column("inmueblesVentaDesde", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("localidad", new TableInfo.Column("localidad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("lotesVentaDesde", new TableInfo.Column("lotesVentaDesde", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // urbanizacionMultimedia is one of the five not-null TEXT or INTEGER columns in this
        // table, matching its NOT NULL in the CREATE statement.
        _columnsUrbanizacion.put("urbanizacionMultimedia", new TableInfo.Column("urbanizacionMultimedia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("observacionesActividades", new TableInfo.Column("observacionesActividades", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("observacionesAreasComunes", new TableInfo.Column("observacionesAreasComunes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("pais", new TableInfo.Column("pais", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("partido", new TableInfo.Column("partido", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // prestaciones is marked not-null to match the CREATE statement, like actividades and
        // areasComunes above.
        _columnsUrbanizacion.put("prestaciones", new TableInfo.Column("prestaciones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("provincia", new TableInfo.Column("provincia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("regionBusqueda", new TableInfo.Column("regionBusqueda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("subBarrio", new TableInfo.Column("subBarrio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("tamanoMinimoLote", new TableInfo.Column("tamanoMinimoLote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("tipoUrbanizacion", new TableInfo.Column("tipoUrbanizacion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("tipoUrbanizacionDescripcion", new TableInfo.Column("tipoUrbanizacionDescripcion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("urbanizacionCoordenadas", new TableInfo.Column("urbanizacionCoordenadas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrbanizacion.put("urbanizacionSocial", new TableInfo.Column("urbanizacionSocial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the live table must also have no foreign keys for equals to succeed.
        final Set<TableInfo.ForeignKey> _foreignKeysUrbanizacion = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set means any index present in the file makes the comparison fail.
        final Set<TableInfo.Index> _indicesUrbanizacion = new HashSet<TableInfo.Index>(0);
        // Expected shape, compared by value against what TableInfo.read finds in the connection.
        final TableInfo _infoUrbanizacion = new TableInfo("urbanizacion", _columnsUrbanizacion, _foreignKeysUrbanizacion, _indicesUrbanizacion);
        // Reads the actual columns, keys and indices of urbanizacion from the open file.
        final TableInfo _existingUrbanizacion = TableInfo.read(connection, "urbanizacion");
        // On a mismatch, validation stops here and reports urbanizacion. The other seven tables
        // are only checked once this one matches.
        if (!_infoUrbanizacion.equals(_existingUrbanizacion)) {
          // The message links the table name to its entity class and appends both TableInfo
          // descriptions, so the differing column can be read straight from the error.
          return new RoomOpenDelegate.ValidationResult(false, "urbanizacion(com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity).\n"
                  + " Expected:\n" + _infoUrbanizacion + "\n"
                  + " Found:\n" + _existingUrbanizacion);
        }
        // Twelve entries, matching the twelve columns of urbanizacion_region_busqueda. Every one
        // is not-null, and only id has primary-key position 1.
        final Map<String, TableInfo.Column> _columnsRegionBusqueda = new HashMap<String, TableInfo.Column>(12);
        _columnsRegionBusqueda.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBusqueda.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBusqueda.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The eight coordinate columns are REAL and not-null. A type declared differently in the
        // file, for example DOUBLE, would fail this check.
        _columnsRegionBusqueda.put("latitudOeste", new TableInfo.Column("latitudOeste", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBusqueda.put("longitudOeste", new TableInfo.Column("longitudOeste", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBusqueda.put("latitudEste", new TableInfo.Column("latitudEste", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBusqueda.put("longitudEste", new TableInfo.Column("longitudEste", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBusqueda.put("latitudNorte", new TableInfo.Column("latitudNorte", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBusqueda.put("longitudNorte", new TableInfo.Column("longitudNorte", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBusqueda.put("latitudSur", new TableInfo.Column("latitudSur", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionBusqueda.put("longitudSur", new TableInfo.Column("longitudSur", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The lowercase timestamp here differs from the timeStamp used by the other tables.
        // Validation compares names as declared in the map and in the file, so renaming either one
        // alone breaks the match.
        _columnsRegionBusqueda.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRegionBusqueda = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRegionBusqueda = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionBusqueda = new TableInfo("urbanizacion_region_busqueda", _columnsRegionBusqueda, _foreignKeysRegionBusqueda, _indicesRegionBusqueda);
        // Reads the live region table for comparison.
        final TableInfo _existingRegionBusqueda = TableInfo.read(connection, "urbanizacion_region_busqueda");
        // Reached only when urbanizacion matched. A failure here reports the region table.
        if (!_infoRegionBusqueda.equals(_existingRegionBusqueda)) {
          return new RoomOpenDelegate.ValidationResult(false, "urbanizacion_region_busqueda(com.dorvetix.core.model.urbanizacion.home.entity.RegionBusquedaEntity).\n"
                  + " Expected:\n" + _infoRegionBusqueda + "\n"
                  + " Found:\n" + _existingRegionBusqueda);
        }
        // Twelve columns, all not-null, keyed by the integer id at position 1.
        final Map<String, TableInfo.Column> _columnsAutocomplete = new HashMap<String, TableInfo.Column>(12);
        _columnsAutocomplete.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("idBarrio", new TableInfo.Column("idBarrio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("barrio", new TableInfo.Column("barrio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("idLocalidad", new TableInfo.Column("idLocalidad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("localidad", new TableInfo.Column("localidad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("idPartido", new TableInfo.Column("idPartido", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("partido", new TableInfo.Column("partido", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("idProvincia", new TableInfo.Column("idProvincia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("provincia", new TableInfo.Column("provincia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("idPais", new TableInfo.Column("idPais", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocomplete.put("pais", new TableInfo.Column("pais", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAutocomplete = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAutocomplete = new HashSet<TableInfo.Index>(0);
        // Expected shape of urbanizacion_autocomplete, with no foreign keys or indices.
        final TableInfo _infoAutocomplete = new TableInfo("urbanizacion_autocomplete", _columnsAutocomplete, _foreignKeysAutocomplete, _indicesAutocomplete);
        final TableInfo _existingAutocomplete = TableInfo.read(connection, "urbanizacion_autocomplete");
        // The third check. It fails if any column's type, nullability or key position differs from
        // the file.
        if (!_infoAutocomplete.equals(_existingAutocomplete)) {
          return new RoomOpenDelegate.ValidationResult(false, "urbanizacion_autocomplete(com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteEntity).\n"
                  + " Expected:\n" + _infoAutocomplete + "\n"
                  + " Found:\n" + _existingAutocomplete);
        }
        // Three columns, keyed by the filter text at position 1.
        final Map<String, TableInfo.Column> _columnsAutocompleteResult = new HashMap<String, TableInfo.Column>(3);
        _columnsAutocompleteResult.put("filter", new TableInfo.Column("filter", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocompleteResult.put("autocompleteEntityList", new TableInfo.Column("autocompleteEntityList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutocompleteResult.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAutocompleteResult = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAutocompleteResult = new HashSet<TableInfo.Index>(0);
        // Expected shape of urbanizacion_autocomplete_result.
        final TableInfo _infoAutocompleteResult = new TableInfo("urbanizacion_autocomplete_result", _columnsAutocompleteResult, _foreignKeysAutocompleteResult, _indicesAutocompleteResult);
        final TableInfo _existingAutocompleteResult = TableInfo.read(connection, "urbanizacion_autocomplete_result");
        // The fourth check, which compares against the table read just above.
        if (!_infoAutocompleteResult.equals(_existingAutocompleteResult)) {
          return new RoomOpenDelegate.ValidationResult(false, "urbanizacion_autocomplete_result(com.dorvetix.core.model.urbanizacion.home.entity.UrbanizacionAutocompleteResultEntity).\n"
                  + " Expected:\n" + _infoAutocompleteResult + "\n"
                  + " Found:\n" + _existingAutocompleteResult);
        }
        // Seven columns, keyed by a TEXT id. banner is the only column with not-null false.
        final Map<String, TableInfo.Column> _columnsBusquedaSugerida = new HashMap<String, TableInfo.Column>(7);
        _columnsBusquedaSugerida.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusquedaSugerida.put("zona", new TableInfo.Column("zona", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusquedaSugerida.put("localidad", new TableInfo.Column("localidad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusquedaSugerida.put("imagen", new TableInfo.Column("imagen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusquedaSugerida.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // not-null false for banner matches the CREATE statement, which omits NOT NULL for this
        // column alone.
        _columnsBusquedaSugerida.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusquedaSugerida.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBusquedaSugerida = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBusquedaSugerida = new HashSet<TableInfo.Index>(0);
        // Expected shape of urbanizacion_busqueda_sugerida.
        final TableInfo _infoBusquedaSugerida = new TableInfo("urbanizacion_busqueda_sugerida", _columnsBusquedaSugerida, _foreignKeysBusquedaSugerida, _indicesBusquedaSugerida);
        final TableInfo _existingBusquedaSugerida = TableInfo.read(connection, "urbanizacion_busqueda_sugerida");
        // The fifth check, which reports the busqueda sugerida table on a mismatch.
        if (!_infoBusquedaSugerida.equals(_existingBusquedaSugerida)) {
          return new RoomOpenDelegate.ValidationResult(false, "urbanizacion_busqueda_sugerida(com.dorvetix.core.model.urbanizacion.home.entity.BusquedaSugeridaEntity).\n"
                  + " Expected:\n" + _infoBusquedaSugerida + "\n"
                  + " Found:\n" + _existingBusquedaSugerida);
        }
        // Six columns, keyed by a TEXT id, and all not-null.
        final Map<String, TableInfo.Column> _columnsSearchResults = new HashMap<String, TableInfo.Column>(6);
        _columnsSearchResults.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("paging", new TableInfo.Column("paging", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("results", new TableInfo.Column("results", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("availableFilters", new TableInfo.Column("availableFilters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResults.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSearchResults = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSearchResults = new HashSet<TableInfo.Index>(0);
        // Expected shape of urbanizacion_search_results.
        final TableInfo _infoSearchResults = new TableInfo("urbanizacion_search_results", _columnsSearchResults, _foreignKeysSearchResults, _indicesSearchResults);
        final TableInfo _existingSearchResults = TableInfo.read(connection, "urbanizacion_search_results");
        // The sixth check, which reports the search results table on a mismatch.
        if (!_infoSearchResults.equals(_existingSearchResults)) {
          return new RoomOpenDelegate.ValidationResult(false, "urbanizacion_search_results(com.dorvetix.core.model.urbanizacion.mapa.entity.UrbanizacionSearchResultsEntity).\n"
                  + " Expected:\n" + _infoSearchResults + "\n"
                  + " Found:\n" + _existingSearchResults);
        }
        // Four columns, keyed by a TEXT id. The values key matches the quoted column name in the
        // CREATE statement.
        final Map<String, TableInfo.Column> _columnsFilter = new HashMap<String, TableInfo.Column>(4);
        _columnsFilter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFilter = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFilter = new HashSet<TableInfo.Index>(0);
        // Expected shape of urbanizacion_filter.
        final TableInfo _infoFilter = new TableInfo("urbanizacion_filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
        final TableInfo _existingFilter = TableInfo.read(connection, "urbanizacion_filter");
        // The seventh check, which reports the filter table on a mismatch.
        if (!_infoFilter.equals(_existingFilter)) {
          return new RoomOpenDelegate.ValidationResult(false, "urbanizacion_filter(com.dorvetix.core.model.urbanizacion.filters.entity.FilterEntity).\n"
                  + " Expected:\n" + _infoFilter + "\n"
                  + " Found:\n" + _existingFilter);
        }
        // Four columns keyed by codigo. nombre is the only nullable one, as in the CREATE
        // statement.
        final Map<String, TableInfo.Column> _columnsFilterPartido = new HashMap<String, TableInfo.Column>(4);
        _columnsFilterPartido.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPartido.put("nombre", new TableInfo.Column("nombre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPartido.put("codigoZona", new TableInfo.Column("codigoZona", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPartido.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFilterPartido = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFilterPartido = new HashSet<TableInfo.Index>(0);
        // Expected shape of urbanizacion_filter_partido.
        final TableInfo _infoFilterPartido = new TableInfo("urbanizacion_filter_partido", _columnsFilterPartido, _foreignKeysFilterPartido, _indicesFilterPartido);
        final TableInfo _existingFilterPartido = TableInfo.read(connection, "urbanizacion_filter_partido");
        // The last check. Passing it means all eight tables matched.
        if (!_infoFilterPartido.equals(_existingFilterPartido)) {
          return new RoomOpenDelegate.ValidationResult(false, "urbanizacion_filter_partido(com.dorvetix.core.model.urbanizacion.filters.entity.FilterUrbanizacionPartidoEntity).\n"
                  + " Expected:\n" + _infoFilterPartido + "\n"
                  + " Found:\n" + _existingFilterPartido);
        }
        // Success carries no message. Room only reaches this point after every table comparison
        // above has passed.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps this delegate and calls its methods during each open.
    return _openDelegate;
  }

  // Builds the tracker that onOpen attaches to each connection. Observers can only be told about
  // writes to the eight tables named here.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a shadow counterpart to map.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database views depend on these tables.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table list must stay in step with createAllTables. A table missing from here would not
    // notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "urbanizacion","urbanizacion_region_busqueda","urbanizacion_autocomplete","urbanizacion_autocomplete_result","urbanizacion_busqueda_sugerida","urbanizacion_search_results","urbanizacion_filter","urbanizacion_filter_partido");
  }

  // Deletes every row from the eight tables while keeping their structure and the master table.
  @Override
  public void clearAllTables() {
    // The false argument tells Room the tables have no foreign keys, matching the empty
    // foreign-key sets checked in onValidateSchema.
    super.performClear(false, "urbanizacion", "urbanizacion_region_busqueda", "urbanizacion_autocomplete", "urbanizacion_autocomplete_result", "urbanizacion_busqueda_sugerida", "urbanizacion_search_results", "urbanizacion_filter", "urbanizacion_filter_partido");
  }

  // Maps each DAO interface to the converter classes its implementation declares. Room uses this
  // to check that required converters were supplied when the database was built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is returned on each call, with one entry per DAO, eight in all.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list comes from each implementation's static getRequiredConverters. Adding a
    // converter-dependent DAO needs a matching entry here.
    _typeConvertersMap.put(UrbanizacionDAO.class, UrbanizacionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionBusquedaDAO.class, RegionBusquedaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UrbanizacionAutocompleteDAO.class, UrbanizacionAutocompleteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UrbanizacionAutocompleteResultDAO.class, UrbanizacionAutocompleteResultDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusquedaSugeridaDAO.class, BusquedaSugeridaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UrbanizacionSearchResultDAO.class, UrbanizacionSearchResultDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FiltersDAO.class, FiltersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterUrbanizacionPartidoDAO.class, FilterUrbanizacionPartidoDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a fresh empty set, so no auto-migration spec classes have to be supplied when the
  // database is built.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a fresh empty list whatever specs are passed in, so Room applies no automatic
  // migrations from this class.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single UrbanizacionDAO for this database and creates it on first use with
  // double-checked locking.
  @Override
  public UrbanizacionDAO urbanizacionDAO() {
    // Fast path without locking once the volatile field has been set.
    if (_urbanizacionDAO != null) {
      return _urbanizacionDAO;
    } else {
      // Locks on this database instance, the same monitor every DAO getter uses, so two concurrent
      // first calls build only one instance.
      synchronized(this) {
        // Second check inside the lock, because another thread may have created the DAO between
        // the first check and acquiring the monitor.
        if(_urbanizacionDAO == null) {
          // The implementation receives this database and runs its queries through it.
          _urbanizacionDAO = new UrbanizacionDAO_Impl(this);
        }
        return _urbanizacionDAO;
      }
    }
  }

  // Same lazy single-instance pattern as urbanizacionDAO, for the region search DAO.
  @Override
  public RegionBusquedaDAO regionBusquedaDAO() {
    if (_regionBusquedaDAO != null) {
      return _regionBusquedaDAO;
    } else {
      synchronized(this) {
        // Re-checked under the lock so a concurrent first call does not create a second instance.
        if(_regionBusquedaDAO == null) {
          _regionBusquedaDAO = new RegionBusquedaDAO_Impl(this);
        }
        return _regionBusquedaDAO;
      }
    }
  }

  // Lazily creates and caches the autocomplete DAO. Later calls return the same object without
  // locking.
  @Override
  public UrbanizacionAutocompleteDAO urbanizacionAutocompleteDAO() {
    if (_urbanizacionAutocompleteDAO != null) {
      return _urbanizacionAutocompleteDAO;
    } else {
      synchronized(this) {
        // Re-checked under the shared monitor before construction.
        if(_urbanizacionAutocompleteDAO == null) {
          _urbanizacionAutocompleteDAO = new UrbanizacionAutocompleteDAO_Impl(this);
        }
        return _urbanizacionAutocompleteDAO;
      }
    }
  }

  // Lazily creates and caches the autocomplete result DAO in the same way.
  @Override
  public UrbanizacionAutocompleteResultDAO urbanizacionAutocompleteResultDAO() {
    if (_urbanizacionAutocompleteResultDAO != null) {
      return _urbanizacionAutocompleteResultDAO;
    } else {
      synchronized(this) {
        // Re-checked under the shared monitor before construction.
        if(_urbanizacionAutocompleteResultDAO == null) {
          _urbanizacionAutocompleteResultDAO = new UrbanizacionAutocompleteResultDAO_Impl(this);
        }
        return _urbanizacionAutocompleteResultDAO;
      }
    }
  }

  // Lazily creates and caches the suggested search DAO.
  @Override
  public BusquedaSugeridaDAO busquedaSugeridaDAO() {
    if (_busquedaSugeridaDAO != null) {
      return _busquedaSugeridaDAO;
    } else {
      synchronized(this) {
        // Re-checked under the shared monitor before construction.
        if(_busquedaSugeridaDAO == null) {
          _busquedaSugeridaDAO = new BusquedaSugeridaDAO_Impl(this);
        }
        return _busquedaSugeridaDAO;
      }
    }
  }

  // Lazily creates and caches the search result DAO.
  @Override
  public UrbanizacionSearchResultDAO urbanizacionSearchResultDAO() {
    if (_urbanizacionSearchResultDAO != null) {
      return _urbanizacionSearchResultDAO;
    } else {
      synchronized(this) {
        // Re-checked under the shared monitor before construction.
        if(_urbanizacionSearchResultDAO == null) {
          _urbanizacionSearchResultDAO = new UrbanizacionSearchResultDAO_Impl(this);
        }
        return _urbanizacionSearchResultDAO;
      }
    }
  }

  // Lazily creates and caches the filters DAO.
  @Override
  public FiltersDAO filtersDAO() {
    if (_filtersDAO != null) {
      return _filtersDAO;
    } else {
      synchronized(this) {
        // Re-checked under the shared monitor before construction.
        if(_filtersDAO == null) {
          _filtersDAO = new FiltersDAO_Impl(this);
        }
        return _filtersDAO;
      }
    }
  }

  // Lazily creates and caches the partido filter DAO, the last of the eight getters.
  @Override
  public FilterUrbanizacionPartidoDAO filterUrbanizacionPartidoDAO() {
    if (_filterUrbanizacionPartidoDAO != null) {
      return _filterUrbanizacionPartidoDAO;
    } else {
      synchronized(this) {
        // Re-checked under the shared monitor, so at most one instance is ever stored in the
        // field.
        if(_filterUrbanizacionPartidoDAO == null) {
          _filterUrbanizacionPartidoDAO = new FilterUrbanizacionPartidoDAO_Impl(this);
        }
        return _filterUrbanizacionPartidoDAO;
      }
    }
  }
}
