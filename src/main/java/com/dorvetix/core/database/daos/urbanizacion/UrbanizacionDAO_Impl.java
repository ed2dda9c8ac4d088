/*
 * Stores and reads rows of the urbanizacion table for UrbanizacionEntity through Room's
 * connection-based API. Writes go through one upsert adapter. It is built from an INSERT binder
 * and an UPDATE binder that map the entity's 56 properties onto positional parameters in one fixed
 * column order. List and nested-object properties pass through a shared
 * UrbanizacionFichaConverters instance that turns them into text and back. Reads select every
 * column, resolve each column index by name, rebuild nullable values and converted objects, and
 * pass them to the entity's 56-argument constructor in the INSERT order. Each public method runs
 * inside DBUtil.performSuspending and completes the caller's Continuation; writes run in a
 * transaction, reads run read-only without one.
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

import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionCoordenadasEntity;
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionEntity;
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionItemEntity;
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionMultimediaEntity;
import com.dorvetix.core.model.urbanizacion.ficha.entity.UrbanizacionSocialEntity;
import com.dorvetix.core.model.urbanizacion.ficha.entity.converters.UrbanizacionFichaConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The warning suppression covers the whole class, so any unchecked cast or deprecated call added
 * anywhere in it will also compile without a warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UrbanizacionDAO_Impl implements UrbanizacionDAO {
  // Database handle passed to every DBUtil.performSuspending call. It supplies the connection each
  // lambda receives, so no method here opens, keeps or closes a connection of its own; only the
  // prepared statements are closed locally.
  private final RoomDatabase __db;

  // The single write path for the entity. It pairs the INSERT binder and the UPDATE binder built
  // in the constructor, is created once, and is reused by every upsert call, so both binders must
  // not depend on anything beyond the entity passed in and the shared converter field.
  private final EntityUpsertAdapter<UrbanizacionEntity> __upsertAdapterOfUrbanizacionEntity;

  // One converter instance shared by both binders and both read methods. Writes serialize list and
  // nested properties with its from... methods, and reads parse them back with the matching to...
  // methods, so a change to either direction must still read what the other writes, including text
  // already stored in existing rows.
  private final UrbanizacionFichaConverters __urbanizacionFichaConverters = new UrbanizacionFichaConverters();

  // Builds the upsert adapter eagerly but does not touch the database. A mismatch between this
  // class and the real table therefore does not show up here; it first surfaces when a statement
  // is prepared or a column index is resolved.
  public UrbanizacionDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The upsert adapter receives the insert adapter first and the update adapter second. Room's
    // EntityUpsertAdapter runs the INSERT and, if that fails on a unique-constraint conflict, runs
    // the UPDATE with the same entity instead, so both binders see exactly the same input object.
    this.__upsertAdapterOfUrbanizacionEntity = new EntityUpsertAdapter<UrbanizacionEntity>(new EntityInsertAdapter<UrbanizacionEntity>() {
      // A plain INSERT with no conflict clause. A row whose unique key already exists makes the
      // statement fail instead of being replaced or ignored, and that failure is what lets the
      // upsert adapter switch to the update binder.
      @Override
      protected @NonNull String createQuery() {
        // The column order here fixes the parameter positions used by bind: 56 columns and 56
        // placeholders, with position 1 for idUrbanizacion and position 56 for urbanizacionSocial.
        // Adding or reordering a column means changing this list, the placeholder count, every
        // bind index in both binders, and the constructor calls in both read methods together.
        return "INSERT INTO `urbanizacion` (`idUrbanizacion`,`idAviso`,`actividades`,`aprobadoOwner`,`aprobadoSoporte`,`areasComunes`,`barrio`,`cantidadMaximaLotes`,`cantidadPropiedades`,`cantidadPropiedadesAlquiler`,`cantidadPropiedadesVenta`,`codigoLocalidad`,`codigoPartido`,`codigoRegionBusqueda`,`descripcion`,`descripcionSeo`,`detallesUbicacion`,`direccionDepartamento`,`direccionNombreCalle`,`direccionNumero`,`direccionPiso`,`distanciaLocalidadCercana`,`hectareas`,`idAnunciante`,`idBarrio`,`idCalle`,`idDireccion`,`idEstadoAviso`,`idLocalidad`,`idOrigen`,`idPais`,`idPartido`,`idProvincia`,`idRegionBusqueda`,`idSubBarrio`,`idTipoUrbanizacion`,`idVisibilidadaviso`,`inmueblesAlquilerDesde`,`inmueblesVentaDesde`,`localidad`,`lotesVentaDesde`,`urbanizacionMultimedia`,`nombre`,`observacionesActividades`,`observacionesAreasComunes`,`pais`,`partido`,`prestaciones`,`provincia`,`regionBusqueda`,`subBarrio`,`tamanoMinimoLote`,`tipoUrbanizacion`,`tipoUrbanizacionDescripcion`,`urbanizacionCoordenadas`,`urbanizacionSocial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds all 56 parameters for one entity. Every position is bound on each call, either with
      // a value or with NULL, so the number and order of bind calls must match the placeholder
      // list exactly.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UrbanizacionEntity entity) {
        // A null idUrbanizacion is bound as NULL at position 1. What the stored row then holds for
        // that column is decided by the table's own column rules, not by this binder.
        if (entity.getIdUrbanizacion() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIdUrbanizacion());
        }
        // idAviso is a primitive int on the entity, so it always goes through bindLong and has no
        // null branch. This is the only property written without a null check.
        statement.bindLong(2, entity.getIdAviso());
        // actividades is stored as one text value produced by the item-list converter. If the
        // converter returns null, the column gets NULL. Position 3 matches the third name in the
        // INSERT column list.
        final String _tmp = __urbanizacionFichaConverters.fromUrbanizacionItemEntityList(entity.getActividades());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        // Boolean flags map to integers: true becomes 1, false becomes 0, and null stays null, so
        // the column keeps three distinct states. For example, aprobadoOwner = false binds 0. The
        // read methods turn 0 back into false because they test the value against zero.
        final Integer _tmp_1;
        if (entity.getAprobadoOwner() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getAprobadoOwner() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // aprobadoSoporte uses the same three-state mapping as aprobadoOwner and lands at position
        // 5.
        final Integer _tmp_2;
        if (entity.getAprobadoSoporte() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getAprobadoSoporte() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        // areasComunes uses the same item-list converter as actividades and prestaciones, so all
        // three columns share one text format and one parse path on the read side.
        final String _tmp_3 = __urbanizacionFichaConverters.fromUrbanizacionItemEntityList(entity.getAreasComunes());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_3);
        }
        // Plain text properties are bound as they are with bindText. Only null is special-cased,
        // so any non-null string, whatever its length, is stored as text and never turned into
        // NULL.
        if (entity.getBarrio() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBarrio());
        }
        // Nullable Integer properties are unboxed and widened to long for bindLong. A count of 250
        // binds as 250L, and null binds NULL. The same pattern covers the counts, distances,
        // hectares, numeric ids and the Desde values up to position 52.
        if (entity.getCantidadMaximaLotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCantidadMaximaLotes());
        }
        if (entity.getCantidadPropiedades() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCantidadPropiedades());
        }
        if (entity.getCantidadPropiedadesAlquiler() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCantidadPropiedadesAlquiler());
        }
        if (entity.getCantidadPropiedadesVenta() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCantidadPropiedadesVenta());
        }
        if (entity.getCodigoLocalidad() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCodigoLocalidad());
        }
        if (entity.getCodigoPartido() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCodigoPartido());
        }
        if (entity.getCodigoRegionBusqueda() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCodigoRegionBusqueda());
        }
        if (entity.getDescripcion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDescripcion());
        }
        if (entity.getDescripcionSeo() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getDescripcionSeo());
        }
        if (entity.getDetallesUbicacion() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDetallesUbicacion());
        }
        if (entity.getDireccionDepartamento() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getDireccionDepartamento());
        }
        if (entity.getDireccionNombreCalle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getDireccionNombreCalle());
        }
        if (entity.getDireccionNumero() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDireccionNumero());
        }
        if (entity.getDireccionPiso() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getDireccionPiso());
        }
        // distanciaLocalidadCercana and hectareas are whole numbers here. Any fractional meaning
        // has to be handled by the entity or its callers, since only longs are bound.
        if (entity.getDistanciaLocalidadCercana() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getDistanciaLocalidadCercana());
        }
        if (entity.getHectareas() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getHectareas());
        }
        if (entity.getIdAnunciante() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getIdAnunciante());
        }
        if (entity.getIdBarrio() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getIdBarrio());
        }
        if (entity.getIdCalle() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getIdCalle());
        }
        if (entity.getIdDireccion() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getIdDireccion());
        }
        if (entity.getIdEstadoAviso() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getIdEstadoAviso());
        }
        if (entity.getIdLocalidad() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getIdLocalidad());
        }
        // idOrigen differs from the other id columns: it is a String and is bound with bindText at
        // position 30. The read methods must therefore fetch it with getText, not getLong.
        if (entity.getIdOrigen() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getIdOrigen());
        }
        if (entity.getIdPais() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getIdPais());
        }
        if (entity.getIdPartido() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getIdPartido());
        }
        if (entity.getIdProvincia() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getIdProvincia());
        }
        if (entity.getIdRegionBusqueda() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getIdRegionBusqueda());
        }
        if (entity.getIdSubBarrio() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getIdSubBarrio());
        }
        if (entity.getIdTipoUrbanizacion() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getIdTipoUrbanizacion());
        }
        if (entity.getIdVisibilidadaviso() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getIdVisibilidadaviso());
        }
        if (entity.getInmueblesAlquilerDesde() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getInmueblesAlquilerDesde());
        }
        if (entity.getInmueblesVentaDesde() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getInmueblesVentaDesde());
        }
        if (entity.getLocalidad() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getLocalidad());
        }
        if (entity.getLotesVentaDesde() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getLotesVentaDesde());
        }
        // urbanizacionMultimedia sits at position 42, between lotesVentaDesde and nombre,
        // following the INSERT column list rather than alphabetical order. It uses the
        // multimedia-list converter, not the item-list one.
        final String _tmp_4 = __urbanizacionFichaConverters.fromUrbanizacionMultimediaEntityList(entity.getUrbanizacionMultimedia());
        if (_tmp_4 == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, _tmp_4);
        }
        if (entity.getNombre() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getNombre());
        }
        if (entity.getObservacionesActividades() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getObservacionesActividades());
        }
        if (entity.getObservacionesAreasComunes() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getObservacionesAreasComunes());
        }
        if (entity.getPais() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getPais());
        }
        if (entity.getPartido() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getPartido());
        }
        // prestaciones at position 48 reuses the item-list converter, so its text shares the
        // format of actividades and areasComunes.
        final String _tmp_5 = __urbanizacionFichaConverters.fromUrbanizacionItemEntityList(entity.getPrestaciones());
        if (_tmp_5 == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, _tmp_5);
        }
        if (entity.getProvincia() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getProvincia());
        }
        if (entity.getRegionBusqueda() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getRegionBusqueda());
        }
        if (entity.getSubBarrio() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.getSubBarrio());
        }
        // tamanoMinimoLote at position 52 is the last integer column. The four remaining positions
        // are text columns or converter output.
        if (entity.getTamanoMinimoLote() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getTamanoMinimoLote());
        }
        if (entity.getTipoUrbanizacion() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getTipoUrbanizacion());
        }
        if (entity.getTipoUrbanizacionDescripcion() == null) {
          statement.bindNull(54);
        } else {
          statement.bindText(54, entity.getTipoUrbanizacionDescripcion());
        }
        // The coordinates are a single nested object rather than a list and have their own
        // converter method. A null result leaves position 55 NULL.
        final String _tmp_6 = __urbanizacionFichaConverters.fromUrbanizacionCoordenadasEntity(entity.getUrbanizacionCoordenadas());
        if (_tmp_6 == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, _tmp_6);
        }
        // urbanizacionSocial fills the last placeholder, 56. The insert binds nothing past this
        // point, while the update binder adds a 57th parameter for its WHERE clause.
        final String _tmp_7 = __urbanizacionFichaConverters.fromUrbanizacionSocialEntity(entity.getUrbanizacionSocial());
        if (_tmp_7 == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, _tmp_7);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<UrbanizacionEntity>() {
      // Update half of the upsert. It runs only after the insert has failed on a unique conflict,
      // so the entity reaching it already collides with an existing row.
      @Override
      protected @NonNull String createQuery() {
        // Rewrites every column, including idUrbanizacion itself, in the row whose idUrbanizacion
        // equals the 57th parameter. Setting the key to its own value leaves it unchanged. With a
        // null idUrbanizacion, the test idUrbanizacion = NULL is never true in SQL, so the update
        // changes no row.
        return "UPDATE `urbanizacion` SET `idUrbanizacion` = ?,`idAviso` = ?,`actividades` = ?,`aprobadoOwner` = ?,`aprobadoSoporte` = ?,`areasComunes` = ?,`barrio` = ?,`cantidadMaximaLotes` = ?,`cantidadPropiedades` = ?,`cantidadPropiedadesAlquiler` = ?,`cantidadPropiedadesVenta` = ?,`codigoLocalidad` = ?,`codigoPartido` = ?,`codigoRegionBusqueda` = ?,`descripcion` = ?,`descripcionSeo` = ?,`detallesUbicacion` = ?,`direccionDepartamento` = ?,`direccionNombreCalle` = ?,`direccionNumero` = ?,`direccionPiso` = ?,`distanciaLocalidadCercana` = ?,`hectareas` = ?,`idAnunciante` = ?,`idBarrio` = ?,`idCalle` = ?,`idDireccion` = ?,`idEstadoAviso` = ?,`idLocalidad` = ?,`idOrigen` = ?,`idPais` = ?,`idPartido` = ?,`idProvincia` = ?,`idRegionBusqueda` = ?,`idSubBarrio` = ?,`idTipoUrbanizacion` = ?,`idVisibilidadaviso` = ?,`inmueblesAlquilerDesde` = ?,`inmueblesVentaDesde` = ?,`localidad` = ?,`lotesVentaDesde` = ?,`urbanizacionMultimedia` = ?,`nombre` = ?,`observacionesActividades` = ?,`observacionesAreasComunes` = ?,`pais` = ?,`partido` = ?,`prestaciones` = ?,`provincia` = ?,`regionBusqueda` = ?,`subBarrio` = ?,`tamanoMinimoLote` = ?,`tipoUrbanizacion` = ?,`tipoUrbanizacionDescripcion` = ?,`urbanizacionCoordenadas` = ?,`urbanizacionSocial` = ? WHERE `idUrbanizacion` = ?";
      }

      // Binds positions 1 to 56 exactly as the insert binder does, then binds the key again at 57
      // for the WHERE clause. The two bodies must stay in step: a position changed in one but not
      // the other would put values into the wrong columns on whichever path runs.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UrbanizacionEntity entity) {
        if (entity.getIdUrbanizacion() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getIdUrbanizacion());
        }
        statement.bindLong(2, entity.getIdAviso());
        // The same converter instance serves both binders. An entity written through either the
        // insert path or the update path therefore produces identical stored text for its lists
        // and nested objects.
        final String _tmp = __urbanizacionFichaConverters.fromUrbanizacionItemEntityList(entity.getActividades());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        // This Boolean mapping has to match the insert side, because the read methods only
        // distinguish NULL, zero and non-zero.
        final Integer _tmp_1;
        if (entity.getAprobadoOwner() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getAprobadoOwner() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getAprobadoSoporte() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getAprobadoSoporte() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        // areasComunes again goes through the item-list converter at position 6, matching the
        // insert binder column for column.
        final String _tmp_3 = __urbanizacionFichaConverters.fromUrbanizacionItemEntityList(entity.getAreasComunes());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_3);
        }
        if (entity.getBarrio() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBarrio());
        }
        if (entity.getCantidadMaximaLotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCantidadMaximaLotes());
        }
        if (entity.getCantidadPropiedades() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCantidadPropiedades());
        }
        if (entity.getCantidadPropiedadesAlquiler() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCantidadPropiedadesAlquiler());
        }
        if (entity.getCantidadPropiedadesVenta() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCantidadPropiedadesVenta());
        }
        if (entity.getCodigoLocalidad() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCodigoLocalidad());
        }
        if (entity.getCodigoPartido() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCodigoPartido());
        }
        if (entity.getCodigoRegionBusqueda() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCodigoRegionBusqueda());
        }
        if (entity.getDescripcion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDescripcion());
        }
        if (entity.getDescripcionSeo() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getDescripcionSeo());
        }
        if (entity.getDetallesUbicacion() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDetallesUbicacion());
        }
        if (entity.getDireccionDepartamento() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getDireccionDepartamento());
        }
        if (entity.getDireccionNombreCalle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getDireccionNombreCalle());
        }
        if (entity.getDireccionNumero() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDireccionNumero());
        }
        if (entity.getDireccionPiso() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getDireccionPiso());
        }
        if (entity.getDistanciaLocalidadCercana() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getDistanciaLocalidadCercana());
        }
        if (entity.getHectareas() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getHectareas());
        }
        if (entity.getIdAnunciante() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getIdAnunciante());
        }
        if (entity.getIdBarrio() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getIdBarrio());
        }
        if (entity.getIdCalle() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getIdCalle());
        }
        if (entity.getIdDireccion() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getIdDireccion());
        }
        if (entity.getIdEstadoAviso() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getIdEstadoAviso());
        }
        if (entity.getIdLocalidad() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getIdLocalidad());
        }
        // idOrigen is again bound as text at position 30. Switching it to bindLong in only one
        // binder would store different SQLite types depending on whether the row was inserted or
        // updated.
        if (entity.getIdOrigen() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getIdOrigen());
        }
        if (entity.getIdPais() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getIdPais());
        }
        if (entity.getIdPartido() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getIdPartido());
        }
        if (entity.getIdProvincia() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getIdProvincia());
        }
        if (entity.getIdRegionBusqueda() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getIdRegionBusqueda());
        }
        if (entity.getIdSubBarrio() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getIdSubBarrio());
        }
        if (entity.getIdTipoUrbanizacion() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getIdTipoUrbanizacion());
        }
        if (entity.getIdVisibilidadaviso() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getIdVisibilidadaviso());
        }
        if (entity.getInmueblesAlquilerDesde() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, entity.getInmueblesAlquilerDesde());
        }
        if (entity.getInmueblesVentaDesde() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getInmueblesVentaDesde());
        }
        if (entity.getLocalidad() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getLocalidad());
        }
        if (entity.getLotesVentaDesde() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getLotesVentaDesde());
        }
        // The multimedia list keeps position 42 here as well, so the SET clause and the INSERT
        // list agree on where it lives.
        final String _tmp_4 = __urbanizacionFichaConverters.fromUrbanizacionMultimediaEntityList(entity.getUrbanizacionMultimedia());
        if (_tmp_4 == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, _tmp_4);
        }
        if (entity.getNombre() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getNombre());
        }
        if (entity.getObservacionesActividades() == null) {
          statement.bindNull(44);
        } else {
          statement.bindText(44, entity.getObservacionesActividades());
        }
        if (entity.getObservacionesAreasComunes() == null) {
          statement.bindNull(45);
        } else {
          statement.bindText(45, entity.getObservacionesAreasComunes());
        }
        if (entity.getPais() == null) {
          statement.bindNull(46);
        } else {
          statement.bindText(46, entity.getPais());
        }
        if (entity.getPartido() == null) {
          statement.bindNull(47);
        } else {
          statement.bindText(47, entity.getPartido());
        }
        // prestaciones stays at position 48 with the item-list converter, as in the insert binder.
        final String _tmp_5 = __urbanizacionFichaConverters.fromUrbanizacionItemEntityList(entity.getPrestaciones());
        if (_tmp_5 == null) {
          statement.bindNull(48);
        } else {
          statement.bindText(48, _tmp_5);
        }
        if (entity.getProvincia() == null) {
          statement.bindNull(49);
        } else {
          statement.bindText(49, entity.getProvincia());
        }
        if (entity.getRegionBusqueda() == null) {
          statement.bindNull(50);
        } else {
          statement.bindText(50, entity.getRegionBusqueda());
        }
        if (entity.getSubBarrio() == null) {
          statement.bindNull(51);
        } else {
          statement.bindText(51, entity.getSubBarrio());
        }
        if (entity.getTamanoMinimoLote() == null) {
          statement.bindNull(52);
        } else {
          statement.bindLong(52, entity.getTamanoMinimoLote());
        }
        if (entity.getTipoUrbanizacion() == null) {
          statement.bindNull(53);
        } else {
          statement.bindText(53, entity.getTipoUrbanizacion());
        }
        if (entity.getTipoUrbanizacionDescripcion() == null) {
          statement.bindNull(54);
        } else {
          statement.bindText(54, entity.getTipoUrbanizacionDescripcion());
        }
        // Coordinates at position 55 and the social object at 56 are serialized by their own
        // converter methods, the same ones the insert binder uses.
        final String _tmp_6 = __urbanizacionFichaConverters.fromUrbanizacionCoordenadasEntity(entity.getUrbanizacionCoordenadas());
        if (_tmp_6 == null) {
          statement.bindNull(55);
        } else {
          statement.bindText(55, _tmp_6);
        }
        final String _tmp_7 = __urbanizacionFichaConverters.fromUrbanizacionSocialEntity(entity.getUrbanizacionSocial());
        if (_tmp_7 == null) {
          statement.bindNull(56);
        } else {
          statement.bindText(56, _tmp_7);
        }
        // This second binding of idUrbanizacion feeds the WHERE clause. Because it comes from the
        // same entity, the update always targets the row whose key equals the entity's own id; for
        // id 12, both position 1 and position 57 receive 12.
        if (entity.getIdUrbanizacion() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, entity.getIdUrbanizacion());
        }
      }
    });
  }

  // Runs the upsert as a writable operation inside a transaction (the false and true arguments to
  // performSuspending). The insert attempt and any fallback update share that transaction. The
  // method returns Object and takes a Continuation because it is the Java form of a suspending DAO
  // function.
  @Override
  public Object upsert(final UrbanizacionEntity entity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Handles one entity per call. The adapter prepares and runs its statements on the
      // connection supplied to this lambda, so it must not be used outside the lambda.
      __upsertAdapterOfUrbanizacionEntity.upsert(_connection, entity);
      // Returns Unit because the DAO method delivers no value.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Looks up a single row by key on a read-only connection without a transaction (the true and
  // false arguments). The int parameter is widened to long for binding. A key that matches no row
  // completes with null rather than throwing.
  @Override
  public Object getUrbanizacionById(final int idUrbanizacion,
      final Continuation<? super UrbanizacionEntity> $completion) {
    // Selecting every column means column positions come from the table definition. That is why
    // each index is resolved by name below instead of being assumed.
    final String _sql = "SELECT * FROM urbanizacion WHERE idUrbanizacion = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The statement is prepared inside the lambda so it belongs to the connection DBUtil hands
      // over. The finally block closes it on both the normal path and the exception path.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // There is only one placeholder, so _argIndex stays 1. A second query parameter would bind
        // at 2.
        _stmt.bindLong(_argIndex, idUrbanizacion);
        // Column indices are resolved by name once, before stepping. getColumnIndexOrThrow throws
        // if a name is absent from the result, so a table missing any of the 56 columns fails here
        // before any row is read.
        final int _columnIndexOfIdUrbanizacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idUrbanizacion");
        final int _columnIndexOfIdAviso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idAviso");
        final int _columnIndexOfActividades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actividades");
        final int _columnIndexOfAprobadoOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aprobadoOwner");
        final int _columnIndexOfAprobadoSoporte = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aprobadoSoporte");
        final int _columnIndexOfAreasComunes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areasComunes");
        final int _columnIndexOfBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barrio");
        final int _columnIndexOfCantidadMaximaLotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cantidadMaximaLotes");
        final int _columnIndexOfCantidadPropiedades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cantidadPropiedades");
        final int _columnIndexOfCantidadPropiedadesAlquiler = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cantidadPropiedadesAlquiler");
        final int _columnIndexOfCantidadPropiedadesVenta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cantidadPropiedadesVenta");
        final int _columnIndexOfCodigoLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoLocalidad");
        final int _columnIndexOfCodigoPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoPartido");
        final int _columnIndexOfCodigoRegionBusqueda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoRegionBusqueda");
        final int _columnIndexOfDescripcion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descripcion");
        final int _columnIndexOfDescripcionSeo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descripcionSeo");
        final int _columnIndexOfDetallesUbicacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detallesUbicacion");
        final int _columnIndexOfDireccionDepartamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direccionDepartamento");
        final int _columnIndexOfDireccionNombreCalle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direccionNombreCalle");
        final int _columnIndexOfDireccionNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direccionNumero");
        final int _columnIndexOfDireccionPiso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direccionPiso");
        final int _columnIndexOfDistanciaLocalidadCercana = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanciaLocalidadCercana");
        final int _columnIndexOfHectareas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hectareas");
        final int _columnIndexOfIdAnunciante = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idAnunciante");
        final int _columnIndexOfIdBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBarrio");
        final int _columnIndexOfIdCalle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idCalle");
        final int _columnIndexOfIdDireccion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idDireccion");
        final int _columnIndexOfIdEstadoAviso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idEstadoAviso");
        final int _columnIndexOfIdLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idLocalidad");
        final int _columnIndexOfIdOrigen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idOrigen");
        final int _columnIndexOfIdPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPais");
        final int _columnIndexOfIdPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPartido");
        final int _columnIndexOfIdProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idProvincia");
        final int _columnIndexOfIdRegionBusqueda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idRegionBusqueda");
        final int _columnIndexOfIdSubBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSubBarrio");
        final int _columnIndexOfIdTipoUrbanizacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idTipoUrbanizacion");
        final int _columnIndexOfIdVisibilidadaviso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idVisibilidadaviso");
        final int _columnIndexOfInmueblesAlquilerDesde = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inmueblesAlquilerDesde");
        final int _columnIndexOfInmueblesVentaDesde = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inmueblesVentaDesde");
        final int _columnIndexOfLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localidad");
        final int _columnIndexOfLotesVentaDesde = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotesVentaDesde");
        final int _columnIndexOfUrbanizacionMultimedia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urbanizacionMultimedia");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfObservacionesActividades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacionesActividades");
        final int _columnIndexOfObservacionesAreasComunes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacionesAreasComunes");
        final int _columnIndexOfPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pais");
        final int _columnIndexOfPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partido");
        final int _columnIndexOfPrestaciones = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prestaciones");
        final int _columnIndexOfProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provincia");
        final int _columnIndexOfRegionBusqueda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionBusqueda");
        final int _columnIndexOfSubBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subBarrio");
        final int _columnIndexOfTamanoMinimoLote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tamanoMinimoLote");
        final int _columnIndexOfTipoUrbanizacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoUrbanizacion");
        final int _columnIndexOfTipoUrbanizacionDescripcion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoUrbanizacionDescripcion");
        final int _columnIndexOfUrbanizacionCoordenadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urbanizacionCoordenadas");
        final int _columnIndexOfUrbanizacionSocial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urbanizacionSocial");
        // _result is assigned on both branches so that it can stay final. The lambda returns it,
        // and performSuspending passes it to the caller through the Continuation.
        final UrbanizacionEntity _result;
        // step() moves to the first matching row. Only that row is read; any further rows with the
        // same idUrbanizacion would be ignored.
        if (_stmt.step()) {
          final Integer _tmpIdUrbanizacion;
          if (_stmt.isNull(_columnIndexOfIdUrbanizacion)) {
            _tmpIdUrbanizacion = null;
          } else {
            // Integers are read as long and narrowed to int, which keeps the low 32 bits. A stored
            // 300 reads back as 300, while 4294967297 would come back as 1. The same narrowing
            // applies to every Integer column below.
            _tmpIdUrbanizacion = (int) (_stmt.getLong(_columnIndexOfIdUrbanizacion));
          }
          final int _tmpIdAviso;
          // idAviso is read without an isNull check, matching the primitive int it fills. The
          // constructor has no null to accept at this position.
          _tmpIdAviso = (int) (_stmt.getLong(_columnIndexOfIdAviso));
          final List<UrbanizacionItemEntity> _tmpActividades;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfActividades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfActividades);
          }
          // The converter is called even when the column is NULL, receiving null. Whatever it
          // returns for null is what the entity gets for actividades.
          _tmpActividades = __urbanizacionFichaConverters.toUrbanizacionItemEntityList(_tmp);
          final Boolean _tmpAprobadoOwner;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfAprobadoOwner)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAprobadoOwner));
          }
          // Any non-zero stored integer reads as true: 1 gives true, 0 gives false, and a stored 5
          // would also give true. NULL gives null, which preserves the third state the binders
          // write.
          _tmpAprobadoOwner = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpAprobadoSoporte;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfAprobadoSoporte)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAprobadoSoporte));
          }
          _tmpAprobadoSoporte = _tmp_2 == null ? null : _tmp_2 != 0;
          final List<UrbanizacionItemEntity> _tmpAreasComunes;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAreasComunes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAreasComunes);
          }
          _tmpAreasComunes = __urbanizacionFichaConverters.toUrbanizacionItemEntityList(_tmp_3);
          // Text columns follow one pattern: NULL becomes null, and any other value is fetched
          // with getText. Nothing is trimmed or converted.
          final String _tmpBarrio;
          if (_stmt.isNull(_columnIndexOfBarrio)) {
            _tmpBarrio = null;
          } else {
            _tmpBarrio = _stmt.getText(_columnIndexOfBarrio);
          }
          // Integer columns check isNull first so that NULL maps to a null Integer instead of a
          // number. Without the check, the entity could not tell an absent count from a stored
          // one.
          final Integer _tmpCantidadMaximaLotes;
          if (_stmt.isNull(_columnIndexOfCantidadMaximaLotes)) {
            _tmpCantidadMaximaLotes = null;
          } else {
            _tmpCantidadMaximaLotes = (int) (_stmt.getLong(_columnIndexOfCantidadMaximaLotes));
          }
          final Integer _tmpCantidadPropiedades;
          if (_stmt.isNull(_columnIndexOfCantidadPropiedades)) {
            _tmpCantidadPropiedades = null;
          } else {
            _tmpCantidadPropiedades = (int) (_stmt.getLong(_columnIndexOfCantidadPropiedades));
          }
          final Integer _tmpCantidadPropiedadesAlquiler;
          if (_stmt.isNull(_columnIndexOfCantidadPropiedadesAlquiler)) {
            _tmpCantidadPropiedadesAlquiler = null;
          } else {
            _tmpCantidadPropiedadesAlquiler = (int) (_stmt.getLong(_columnIndexOfCantidadPropiedadesAlquiler));
          }
          final Integer _tmpCantidadPropiedadesVenta;
          if (_stmt.isNull(_columnIndexOfCantidadPropiedadesVenta)) {
            _tmpCantidadPropiedadesVenta = null;
          } else {
            _tmpCantidadPropiedadesVenta = (int) (_stmt.getLong(_columnIndexOfCantidadPropiedadesVenta));
          }
          final String _tmpCodigoLocalidad;
          if (_stmt.isNull(_columnIndexOfCodigoLocalidad)) {
            _tmpCodigoLocalidad = null;
          } else {
            _tmpCodigoLocalidad = _stmt.getText(_columnIndexOfCodigoLocalidad);
          }
          final String _tmpCodigoPartido;
          if (_stmt.isNull(_columnIndexOfCodigoPartido)) {
            _tmpCodigoPartido = null;
          } else {
            _tmpCodigoPartido = _stmt.getText(_columnIndexOfCodigoPartido);
          }
          final String _tmpCodigoRegionBusqueda;
          if (_stmt.isNull(_columnIndexOfCodigoRegionBusqueda)) {
            _tmpCodigoRegionBusqueda = null;
          } else {
            _tmpCodigoRegionBusqueda = _stmt.getText(_columnIndexOfCodigoRegionBusqueda);
          }
          final String _tmpDescripcion;
          if (_stmt.isNull(_columnIndexOfDescripcion)) {
            _tmpDescripcion = null;
          } else {
            _tmpDescripcion = _stmt.getText(_columnIndexOfDescripcion);
          }
          final String _tmpDescripcionSeo;
          if (_stmt.isNull(_columnIndexOfDescripcionSeo)) {
            _tmpDescripcionSeo = null;
          } else {
            _tmpDescripcionSeo = _stmt.getText(_columnIndexOfDescripcionSeo);
          }
          final String _tmpDetallesUbicacion;
          if (_stmt.isNull(_columnIndexOfDetallesUbicacion)) {
            _tmpDetallesUbicacion = null;
          } else {
            _tmpDetallesUbicacion = _stmt.getText(_columnIndexOfDetallesUbicacion);
          }
          final String _tmpDireccionDepartamento;
          if (_stmt.isNull(_columnIndexOfDireccionDepartamento)) {
            _tmpDireccionDepartamento = null;
          } else {
            _tmpDireccionDepartamento = _stmt.getText(_columnIndexOfDireccionDepartamento);
          }
          final String _tmpDireccionNombreCalle;
          if (_stmt.isNull(_columnIndexOfDireccionNombreCalle)) {
            _tmpDireccionNombreCalle = null;
          } else {
            _tmpDireccionNombreCalle = _stmt.getText(_columnIndexOfDireccionNombreCalle);
          }
          final String _tmpDireccionNumero;
          if (_stmt.isNull(_columnIndexOfDireccionNumero)) {
            _tmpDireccionNumero = null;
          } else {
            _tmpDireccionNumero = _stmt.getText(_columnIndexOfDireccionNumero);
          }
          final String _tmpDireccionPiso;
          if (_stmt.isNull(_columnIndexOfDireccionPiso)) {
            _tmpDireccionPiso = null;
          } else {
            _tmpDireccionPiso = _stmt.getText(_columnIndexOfDireccionPiso);
          }
          final Integer _tmpDistanciaLocalidadCercana;
          if (_stmt.isNull(_columnIndexOfDistanciaLocalidadCercana)) {
            _tmpDistanciaLocalidadCercana = null;
          } else {
            _tmpDistanciaLocalidadCercana = (int) (_stmt.getLong(_columnIndexOfDistanciaLocalidadCercana));
          }
          final Integer _tmpHectareas;
          if (_stmt.isNull(_columnIndexOfHectareas)) {
            _tmpHectareas = null;
          } else {
            _tmpHectareas = (int) (_stmt.getLong(_columnIndexOfHectareas));
          }
          final Integer _tmpIdAnunciante;
          if (_stmt.isNull(_columnIndexOfIdAnunciante)) {
            _tmpIdAnunciante = null;
          } else {
            _tmpIdAnunciante = (int) (_stmt.getLong(_columnIndexOfIdAnunciante));
          }
          final Integer _tmpIdBarrio;
          if (_stmt.isNull(_columnIndexOfIdBarrio)) {
            _tmpIdBarrio = null;
          } else {
            _tmpIdBarrio = (int) (_stmt.getLong(_columnIndexOfIdBarrio));
          }
          final Integer _tmpIdCalle;
          if (_stmt.isNull(_columnIndexOfIdCalle)) {
            _tmpIdCalle = null;
          } else {
            _tmpIdCalle = (int) (_stmt.getLong(_columnIndexOfIdCalle));
          }
          final Integer _tmpIdDireccion;
          if (_stmt.isNull(_columnIndexOfIdDireccion)) {
            _tmpIdDireccion = null;
          } else {
            _tmpIdDireccion = (int) (_stmt.getLong(_columnIndexOfIdDireccion));
          }
          final Integer _tmpIdEstadoAviso;
          if (_stmt.isNull(_columnIndexOfIdEstadoAviso)) {
            _tmpIdEstadoAviso = null;
          } else {
            _tmpIdEstadoAviso = (int) (_stmt.getLong(_columnIndexOfIdEstadoAviso));
          }
          final Integer _tmpIdLocalidad;
          if (_stmt.isNull(_columnIndexOfIdLocalidad)) {
            _tmpIdLocalidad = null;
          } else {
            _tmpIdLocalidad = (int) (_stmt.getLong(_columnIndexOfIdLocalidad));
          }
          final String _tmpIdOrigen;
          if (_stmt.isNull(_columnIndexOfIdOrigen)) {
            _tmpIdOrigen = null;
          } else {
            // idOrigen is read as text, matching its bindText on the write side.
            _tmpIdOrigen = _stmt.getText(_columnIndexOfIdOrigen);
          }
          final Integer _tmpIdPais;
          if (_stmt.isNull(_columnIndexOfIdPais)) {
            _tmpIdPais = null;
          } else {
            _tmpIdPais = (int) (_stmt.getLong(_columnIndexOfIdPais));
          }
          final Integer _tmpIdPartido;
          if (_stmt.isNull(_columnIndexOfIdPartido)) {
            _tmpIdPartido = null;
          } else {
            _tmpIdPartido = (int) (_stmt.getLong(_columnIndexOfIdPartido));
          }
          final Integer _tmpIdProvincia;
          if (_stmt.isNull(_columnIndexOfIdProvincia)) {
            _tmpIdProvincia = null;
          } else {
            _tmpIdProvincia = (int) (_stmt.getLong(_columnIndexOfIdProvincia));
          }
          final Integer _tmpIdRegionBusqueda;
          if (_stmt.isNull(_columnIndexOfIdRegionBusqueda)) {
            _tmpIdRegionBusqueda = null;
          } else {
            _tmpIdRegionBusqueda = (int) (_stmt.getLong(_columnIndexOfIdRegionBusqueda));
          }
          final Integer _tmpIdSubBarrio;
          if (_stmt.isNull(_columnIndexOfIdSubBarrio)) {
            _tmpIdSubBarrio = null;
          } else {
            _tmpIdSubBarrio = (int) (_stmt.getLong(_columnIndexOfIdSubBarrio));
          }
          final Integer _tmpIdTipoUrbanizacion;
          if (_stmt.isNull(_columnIndexOfIdTipoUrbanizacion)) {
            _tmpIdTipoUrbanizacion = null;
          } else {
            _tmpIdTipoUrbanizacion = (int) (_stmt.getLong(_columnIndexOfIdTipoUrbanizacion));
          }
          final Integer _tmpIdVisibilidadaviso;
          if (_stmt.isNull(_columnIndexOfIdVisibilidadaviso)) {
            _tmpIdVisibilidadaviso = null;
          } else {
            _tmpIdVisibilidadaviso = (int) (_stmt.getLong(_columnIndexOfIdVisibilidadaviso));
          }
          final Integer _tmpInmueblesAlquilerDesde;
          if (_stmt.isNull(_columnIndexOfInmueblesAlquilerDesde)) {
            _tmpInmueblesAlquilerDesde = null;
          } else {
            _tmpInmueblesAlquilerDesde = (int) (_stmt.getLong(_columnIndexOfInmueblesAlquilerDesde));
          }
          final Integer _tmpInmueblesVentaDesde;
          if (_stmt.isNull(_columnIndexOfInmueblesVentaDesde)) {
            _tmpInmueblesVentaDesde = null;
          } else {
            _tmpInmueblesVentaDesde = (int) (_stmt.getLong(_columnIndexOfInmueblesVentaDesde));
          }
          final String _tmpLocalidad;
          if (_stmt.isNull(_columnIndexOfLocalidad)) {
            _tmpLocalidad = null;
          } else {
            _tmpLocalidad = _stmt.getText(_columnIndexOfLocalidad);
          }
          final Integer _tmpLotesVentaDesde;
          if (_stmt.isNull(_columnIndexOfLotesVentaDesde)) {
            _tmpLotesVentaDesde = null;
          } else {
            _tmpLotesVentaDesde = (int) (_stmt.getLong(_columnIndexOfLotesVentaDesde));
          }
          final List<UrbanizacionMultimediaEntity> _tmpUrbanizacionMultimedia;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfUrbanizacionMultimedia)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUrbanizacionMultimedia);
          }
          // The multimedia text goes through the multimedia-list converter, the counterpart of the
          // one used at position 42 when writing.
          _tmpUrbanizacionMultimedia = __urbanizacionFichaConverters.toUrbanizacionMultimediaEntityList(_tmp_4);
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpObservacionesActividades;
          if (_stmt.isNull(_columnIndexOfObservacionesActividades)) {
            _tmpObservacionesActividades = null;
          } else {
            _tmpObservacionesActividades = _stmt.getText(_columnIndexOfObservacionesActividades);
          }
          final String _tmpObservacionesAreasComunes;
          if (_stmt.isNull(_columnIndexOfObservacionesAreasComunes)) {
            _tmpObservacionesAreasComunes = null;
          } else {
            _tmpObservacionesAreasComunes = _stmt.getText(_columnIndexOfObservacionesAreasComunes);
          }
          final String _tmpPais;
          if (_stmt.isNull(_columnIndexOfPais)) {
            _tmpPais = null;
          } else {
            _tmpPais = _stmt.getText(_columnIndexOfPais);
          }
          final String _tmpPartido;
          if (_stmt.isNull(_columnIndexOfPartido)) {
            _tmpPartido = null;
          } else {
            _tmpPartido = _stmt.getText(_columnIndexOfPartido);
          }
          final List<UrbanizacionItemEntity> _tmpPrestaciones;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfPrestaciones)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPrestaciones);
          }
          // prestaciones is parsed with the same item-list converter as actividades and
          // areasComunes.
          _tmpPrestaciones = __urbanizacionFichaConverters.toUrbanizacionItemEntityList(_tmp_5);
          final String _tmpProvincia;
          if (_stmt.isNull(_columnIndexOfProvincia)) {
            _tmpProvincia = null;
          } else {
            _tmpProvincia = _stmt.getText(_columnIndexOfProvincia);
          }
          final String _tmpRegionBusqueda;
          if (_stmt.isNull(_columnIndexOfRegionBusqueda)) {
            _tmpRegionBusqueda = null;
          } else {
            _tmpRegionBusqueda = _stmt.getText(_columnIndexOfRegionBusqueda);
          }
          final String _tmpSubBarrio;
          if (_stmt.isNull(_columnIndexOfSubBarrio)) {
            _tmpSubBarrio = null;
          } else {
            _tmpSubBarrio = _stmt.getText(_columnIndexOfSubBarrio);
          }
          final Integer _tmpTamanoMinimoLote;
          if (_stmt.isNull(_columnIndexOfTamanoMinimoLote)) {
            _tmpTamanoMinimoLote = null;
          } else {
            _tmpTamanoMinimoLote = (int) (_stmt.getLong(_columnIndexOfTamanoMinimoLote));
          }
          final String _tmpTipoUrbanizacion;
          if (_stmt.isNull(_columnIndexOfTipoUrbanizacion)) {
            _tmpTipoUrbanizacion = null;
          } else {
            _tmpTipoUrbanizacion = _stmt.getText(_columnIndexOfTipoUrbanizacion);
          }
          final String _tmpTipoUrbanizacionDescripcion;
          if (_stmt.isNull(_columnIndexOfTipoUrbanizacionDescripcion)) {
            _tmpTipoUrbanizacionDescripcion = null;
          } else {
            _tmpTipoUrbanizacionDescripcion = _stmt.getText(_columnIndexOfTipoUrbanizacionDescripcion);
          }
          final UrbanizacionCoordenadasEntity _tmpUrbanizacionCoordenadas;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfUrbanizacionCoordenadas)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfUrbanizacionCoordenadas);
          }
          // Nested objects are rebuilt from text in the same way as lists. Each of the coordinates
          // and social converters receives null when its column is NULL.
          _tmpUrbanizacionCoordenadas = __urbanizacionFichaConverters.toUrbanizacionCoordenadasEntity(_tmp_6);
          final UrbanizacionSocialEntity _tmpUrbanizacionSocial;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfUrbanizacionSocial)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfUrbanizacionSocial);
          }
          _tmpUrbanizacionSocial = __urbanizacionFichaConverters.toUrbanizacionSocialEntity(_tmp_7);
          // The constructor arguments follow the INSERT column order, not the order of the index
          // lookups. Swapping two arguments of the same type here, such as two of the many Integer
          // ids, would still compile and would put data in the wrong fields.
          _result = new UrbanizacionEntity(_tmpIdUrbanizacion,_tmpIdAviso,_tmpActividades,_tmpAprobadoOwner,_tmpAprobadoSoporte,_tmpAreasComunes,_tmpBarrio,_tmpCantidadMaximaLotes,_tmpCantidadPropiedades,_tmpCantidadPropiedadesAlquiler,_tmpCantidadPropiedadesVenta,_tmpCodigoLocalidad,_tmpCodigoPartido,_tmpCodigoRegionBusqueda,_tmpDescripcion,_tmpDescripcionSeo,_tmpDetallesUbicacion,_tmpDireccionDepartamento,_tmpDireccionNombreCalle,_tmpDireccionNumero,_tmpDireccionPiso,_tmpDistanciaLocalidadCercana,_tmpHectareas,_tmpIdAnunciante,_tmpIdBarrio,_tmpIdCalle,_tmpIdDireccion,_tmpIdEstadoAviso,_tmpIdLocalidad,_tmpIdOrigen,_tmpIdPais,_tmpIdPartido,_tmpIdProvincia,_tmpIdRegionBusqueda,_tmpIdSubBarrio,_tmpIdTipoUrbanizacion,_tmpIdVisibilidadaviso,_tmpInmueblesAlquilerDesde,_tmpInmueblesVentaDesde,_tmpLocalidad,_tmpLotesVentaDesde,_tmpUrbanizacionMultimedia,_tmpNombre,_tmpObservacionesActividades,_tmpObservacionesAreasComunes,_tmpPais,_tmpPartido,_tmpPrestaciones,_tmpProvincia,_tmpRegionBusqueda,_tmpSubBarrio,_tmpTamanoMinimoLote,_tmpTipoUrbanizacion,_tmpTipoUrbanizacionDescripcion,_tmpUrbanizacionCoordenadas,_tmpUrbanizacionSocial);
        } else {
          // When there is no matching row, the method completes with null, so callers must handle
          // a missing entity.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a converter or a column lookup
        // throws partway through the row.
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the whole table into a list with the same read-only, non-transactional settings as the
  // single lookup. There is no ORDER BY, so the order of entries is whatever SQLite returns and
  // should not be relied on.
  @Override
  public Object getAllUrbanizaciones(
      final Continuation<? super List<UrbanizacionEntity>> $completion) {
    final String _sql = "SELECT * FROM urbanizacion";
    // The lambda owns the statement from preparation to close. The finished list is the only thing
    // that leaves it.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved once for the whole result set and reused for every row, so the
        // per-row work is only value reads and conversions.
        final int _columnIndexOfIdUrbanizacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idUrbanizacion");
        final int _columnIndexOfIdAviso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idAviso");
        final int _columnIndexOfActividades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actividades");
        final int _columnIndexOfAprobadoOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aprobadoOwner");
        final int _columnIndexOfAprobadoSoporte = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aprobadoSoporte");
        final int _columnIndexOfAreasComunes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "areasComunes");
        final int _columnIndexOfBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barrio");
        final int _columnIndexOfCantidadMaximaLotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cantidadMaximaLotes");
        final int _columnIndexOfCantidadPropiedades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cantidadPropiedades");
        final int _columnIndexOfCantidadPropiedadesAlquiler = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cantidadPropiedadesAlquiler");
        final int _columnIndexOfCantidadPropiedadesVenta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cantidadPropiedadesVenta");
        final int _columnIndexOfCodigoLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoLocalidad");
        final int _columnIndexOfCodigoPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoPartido");
        final int _columnIndexOfCodigoRegionBusqueda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codigoRegionBusqueda");
        final int _columnIndexOfDescripcion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descripcion");
        final int _columnIndexOfDescripcionSeo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descripcionSeo");
        final int _columnIndexOfDetallesUbicacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detallesUbicacion");
        final int _columnIndexOfDireccionDepartamento = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direccionDepartamento");
        final int _columnIndexOfDireccionNombreCalle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direccionNombreCalle");
        final int _columnIndexOfDireccionNumero = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direccionNumero");
        final int _columnIndexOfDireccionPiso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direccionPiso");
        final int _columnIndexOfDistanciaLocalidadCercana = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanciaLocalidadCercana");
        final int _columnIndexOfHectareas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hectareas");
        final int _columnIndexOfIdAnunciante = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idAnunciante");
        final int _columnIndexOfIdBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBarrio");
        final int _columnIndexOfIdCalle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idCalle");
        final int _columnIndexOfIdDireccion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idDireccion");
        final int _columnIndexOfIdEstadoAviso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idEstadoAviso");
        final int _columnIndexOfIdLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idLocalidad");
        final int _columnIndexOfIdOrigen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idOrigen");
        final int _columnIndexOfIdPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPais");
        final int _columnIndexOfIdPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idPartido");
        final int _columnIndexOfIdProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idProvincia");
        final int _columnIndexOfIdRegionBusqueda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idRegionBusqueda");
        final int _columnIndexOfIdSubBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSubBarrio");
        final int _columnIndexOfIdTipoUrbanizacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idTipoUrbanizacion");
        final int _columnIndexOfIdVisibilidadaviso = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idVisibilidadaviso");
        final int _columnIndexOfInmueblesAlquilerDesde = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inmueblesAlquilerDesde");
        final int _columnIndexOfInmueblesVentaDesde = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inmueblesVentaDesde");
        final int _columnIndexOfLocalidad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localidad");
        final int _columnIndexOfLotesVentaDesde = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotesVentaDesde");
        final int _columnIndexOfUrbanizacionMultimedia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urbanizacionMultimedia");
        final int _columnIndexOfNombre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nombre");
        final int _columnIndexOfObservacionesActividades = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacionesActividades");
        final int _columnIndexOfObservacionesAreasComunes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "observacionesAreasComunes");
        final int _columnIndexOfPais = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pais");
        final int _columnIndexOfPartido = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partido");
        final int _columnIndexOfPrestaciones = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prestaciones");
        final int _columnIndexOfProvincia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provincia");
        final int _columnIndexOfRegionBusqueda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regionBusqueda");
        final int _columnIndexOfSubBarrio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subBarrio");
        final int _columnIndexOfTamanoMinimoLote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tamanoMinimoLote");
        final int _columnIndexOfTipoUrbanizacion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoUrbanizacion");
        final int _columnIndexOfTipoUrbanizacionDescripcion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tipoUrbanizacionDescripcion");
        final int _columnIndexOfUrbanizacionCoordenadas = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urbanizacionCoordenadas");
        final int _columnIndexOfUrbanizacionSocial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urbanizacionSocial");
        // The list is created before the loop, so an empty table returns an empty list, never
        // null.
        final List<UrbanizacionEntity> _result = new ArrayList<UrbanizacionEntity>();
        // Each step() advances one row until it returns false. Every row becomes a new entity
        // under the same per-column rules as the single lookup by id.
        while (_stmt.step()) {
          final UrbanizacionEntity _item;
          final Integer _tmpIdUrbanizacion;
          if (_stmt.isNull(_columnIndexOfIdUrbanizacion)) {
            _tmpIdUrbanizacion = null;
          } else {
            _tmpIdUrbanizacion = (int) (_stmt.getLong(_columnIndexOfIdUrbanizacion));
          }
          final int _tmpIdAviso;
          _tmpIdAviso = (int) (_stmt.getLong(_columnIndexOfIdAviso));
          final List<UrbanizacionItemEntity> _tmpActividades;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfActividades)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfActividades);
          }
          _tmpActividades = __urbanizacionFichaConverters.toUrbanizacionItemEntityList(_tmp);
          final Boolean _tmpAprobadoOwner;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfAprobadoOwner)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAprobadoOwner));
          }
          // Flags decode here exactly as in getUrbanizacionById, so a row yields the same entity
          // whichever method fetches it.
          _tmpAprobadoOwner = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpAprobadoSoporte;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfAprobadoSoporte)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAprobadoSoporte));
          }
          _tmpAprobadoSoporte = _tmp_2 == null ? null : _tmp_2 != 0;
          final List<UrbanizacionItemEntity> _tmpAreasComunes;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfAreasComunes)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAreasComunes);
          }
          _tmpAreasComunes = __urbanizacionFichaConverters.toUrbanizacionItemEntityList(_tmp_3);
          final String _tmpBarrio;
          if (_stmt.isNull(_columnIndexOfBarrio)) {
            _tmpBarrio = null;
          } else {
            _tmpBarrio = _stmt.getText(_columnIndexOfBarrio);
          }
          final Integer _tmpCantidadMaximaLotes;
          if (_stmt.isNull(_columnIndexOfCantidadMaximaLotes)) {
            _tmpCantidadMaximaLotes = null;
          } else {
            _tmpCantidadMaximaLotes = (int) (_stmt.getLong(_columnIndexOfCantidadMaximaLotes));
          }
          final Integer _tmpCantidadPropiedades;
          if (_stmt.isNull(_columnIndexOfCantidadPropiedades)) {
            _tmpCantidadPropiedades = null;
          } else {
            _tmpCantidadPropiedades = (int) (_stmt.getLong(_columnIndexOfCantidadPropiedades));
          }
          final Integer _tmpCantidadPropiedadesAlquiler;
          if (_stmt.isNull(_columnIndexOfCantidadPropiedadesAlquiler)) {
            _tmpCantidadPropiedadesAlquiler = null;
          } else {
            _tmpCantidadPropiedadesAlquiler = (int) (_stmt.getLong(_columnIndexOfCantidadPropiedadesAlquiler));
          }
          final Integer _tmpCantidadPropiedadesVenta;
          if (_stmt.isNull(_columnIndexOfCantidadPropiedadesVenta)) {
            _tmpCantidadPropiedadesVenta = null;
          } else {
            _tmpCantidadPropiedadesVenta = (int) (_stmt.getLong(_columnIndexOfCantidadPropiedadesVenta));
          }
          final String _tmpCodigoLocalidad;
          if (_stmt.isNull(_columnIndexOfCodigoLocalidad)) {
            _tmpCodigoLocalidad = null;
          } else {
            _tmpCodigoLocalidad = _stmt.getText(_columnIndexOfCodigoLocalidad);
          }
          final String _tmpCodigoPartido;
          if (_stmt.isNull(_columnIndexOfCodigoPartido)) {
            _tmpCodigoPartido = null;
          } else {
            _tmpCodigoPartido = _stmt.getText(_columnIndexOfCodigoPartido);
          }
          final String _tmpCodigoRegionBusqueda;
          if (_stmt.isNull(_columnIndexOfCodigoRegionBusqueda)) {
            _tmpCodigoRegionBusqueda = null;
          } else {
            _tmpCodigoRegionBusqueda = _stmt.getText(_columnIndexOfCodigoRegionBusqueda);
          }
          final String _tmpDescripcion;
          if (_stmt.isNull(_columnIndexOfDescripcion)) {
            _tmpDescripcion = null;
          } else {
            _tmpDescripcion = _stmt.getText(_columnIndexOfDescripcion);
          }
          final String _tmpDescripcionSeo;
          if (_stmt.isNull(_columnIndexOfDescripcionSeo)) {
            _tmpDescripcionSeo = null;
          } else {
            _tmpDescripcionSeo = _stmt.getText(_columnIndexOfDescripcionSeo);
          }
          final String _tmpDetallesUbicacion;
          if (_stmt.isNull(_columnIndexOfDetallesUbicacion)) {
            _tmpDetallesUbicacion = null;
          } else {
            _tmpDetallesUbicacion = _stmt.getText(_columnIndexOfDetallesUbicacion);
          }
          final String _tmpDireccionDepartamento;
          if (_stmt.isNull(_columnIndexOfDireccionDepartamento)) {
            _tmpDireccionDepartamento = null;
          } else {
            _tmpDireccionDepartamento = _stmt.getText(_columnIndexOfDireccionDepartamento);
          }
          final String _tmpDireccionNombreCalle;
          if (_stmt.isNull(_columnIndexOfDireccionNombreCalle)) {
            _tmpDireccionNombreCalle = null;
          } else {
            _tmpDireccionNombreCalle = _stmt.getText(_columnIndexOfDireccionNombreCalle);
          }
          final String _tmpDireccionNumero;
          if (_stmt.isNull(_columnIndexOfDireccionNumero)) {
            _tmpDireccionNumero = null;
          } else {
            _tmpDireccionNumero = _stmt.getText(_columnIndexOfDireccionNumero);
          }
          final String _tmpDireccionPiso;
          if (_stmt.isNull(_columnIndexOfDireccionPiso)) {
            _tmpDireccionPiso = null;
          } else {
            _tmpDireccionPiso = _stmt.getText(_columnIndexOfDireccionPiso);
          }
          final Integer _tmpDistanciaLocalidadCercana;
          if (_stmt.isNull(_columnIndexOfDistanciaLocalidadCercana)) {
            _tmpDistanciaLocalidadCercana = null;
          } else {
            _tmpDistanciaLocalidadCercana = (int) (_stmt.getLong(_columnIndexOfDistanciaLocalidadCercana));
          }
          final Integer _tmpHectareas;
          if (_stmt.isNull(_columnIndexOfHectareas)) {
            _tmpHectareas = null;
          } else {
            _tmpHectareas = (int) (_stmt.getLong(_columnIndexOfHectareas));
          }
          final Integer _tmpIdAnunciante;
          if (_stmt.isNull(_columnIndexOfIdAnunciante)) {
            _tmpIdAnunciante = null;
          } else {
            _tmpIdAnunciante = (int) (_stmt.getLong(_columnIndexOfIdAnunciante));
          }
          final Integer _tmpIdBarrio;
          if (_stmt.isNull(_columnIndexOfIdBarrio)) {
            _tmpIdBarrio = null;
          } else {
            _tmpIdBarrio = (int) (_stmt.getLong(_columnIndexOfIdBarrio));
          }
          final Integer _tmpIdCalle;
          if (_stmt.isNull(_columnIndexOfIdCalle)) {
            _tmpIdCalle = null;
          } else {
            _tmpIdCalle = (int) (_stmt.getLong(_columnIndexOfIdCalle));
          }
          final Integer _tmpIdDireccion;
          if (_stmt.isNull(_columnIndexOfIdDireccion)) {
            _tmpIdDireccion = null;
          } else {
            _tmpIdDireccion = (int) (_stmt.getLong(_columnIndexOfIdDireccion));
          }
          final Integer _tmpIdEstadoAviso;
          if (_stmt.isNull(_columnIndexOfIdEstadoAviso)) {
            _tmpIdEstadoAviso = null;
          } else {
            _tmpIdEstadoAviso = (int) (_stmt.getLong(_columnIndexOfIdEstadoAviso));
          }
          final Integer _tmpIdLocalidad;
          if (_stmt.isNull(_columnIndexOfIdLocalidad)) {
            _tmpIdLocalidad = null;
          } else {
            _tmpIdLocalidad = (int) (_stmt.getLong(_columnIndexOfIdLocalidad));
          }
          final String _tmpIdOrigen;
          if (_stmt.isNull(_columnIndexOfIdOrigen)) {
            _tmpIdOrigen = null;
          } else {
            _tmpIdOrigen = _stmt.getText(_columnIndexOfIdOrigen);
          }
          final Integer _tmpIdPais;
          if (_stmt.isNull(_columnIndexOfIdPais)) {
            _tmpIdPais = null;
          } else {
            _tmpIdPais = (int) (_stmt.getLong(_columnIndexOfIdPais));
          }
          final Integer _tmpIdPartido;
          if (_stmt.isNull(_columnIndexOfIdPartido)) {
            _tmpIdPartido = null;
          } else {
            _tmpIdPartido = (int) (_stmt.getLong(_columnIndexOfIdPartido));
          }
          final Integer _tmpIdProvincia;
          if (_stmt.isNull(_columnIndexOfIdProvincia)) {
            _tmpIdProvincia = null;
          } else {
            _tmpIdProvincia = (int) (_stmt.getLong(_columnIndexOfIdProvincia));
          }
          final Integer _tmpIdRegionBusqueda;
          if (_stmt.isNull(_columnIndexOfIdRegionBusqueda)) {
            _tmpIdRegionBusqueda = null;
          } else {
            _tmpIdRegionBusqueda = (int) (_stmt.getLong(_columnIndexOfIdRegionBusqueda));
          }
          final Integer _tmpIdSubBarrio;
          if (_stmt.isNull(_columnIndexOfIdSubBarrio)) {
            _tmpIdSubBarrio = null;
          } else {
            _tmpIdSubBarrio = (int) (_stmt.getLong(_columnIndexOfIdSubBarrio));
          }
          final Integer _tmpIdTipoUrbanizacion;
          if (_stmt.isNull(_columnIndexOfIdTipoUrbanizacion)) {
            _tmpIdTipoUrbanizacion = null;
          } else {
            _tmpIdTipoUrbanizacion = (int) (_stmt.getLong(_columnIndexOfIdTipoUrbanizacion));
          }
          final Integer _tmpIdVisibilidadaviso;
          if (_stmt.isNull(_columnIndexOfIdVisibilidadaviso)) {
            _tmpIdVisibilidadaviso = null;
          } else {
            _tmpIdVisibilidadaviso = (int) (_stmt.getLong(_columnIndexOfIdVisibilidadaviso));
          }
          final Integer _tmpInmueblesAlquilerDesde;
          if (_stmt.isNull(_columnIndexOfInmueblesAlquilerDesde)) {
            _tmpInmueblesAlquilerDesde = null;
          } else {
            _tmpInmueblesAlquilerDesde = (int) (_stmt.getLong(_columnIndexOfInmueblesAlquilerDesde));
          }
          final Integer _tmpInmueblesVentaDesde;
          if (_stmt.isNull(_columnIndexOfInmueblesVentaDesde)) {
            _tmpInmueblesVentaDesde = null;
          } else {
            _tmpInmueblesVentaDesde = (int) (_stmt.getLong(_columnIndexOfInmueblesVentaDesde));
          }
          final String _tmpLocalidad;
          if (_stmt.isNull(_columnIndexOfLocalidad)) {
            _tmpLocalidad = null;
          } else {
            _tmpLocalidad = _stmt.getText(_columnIndexOfLocalidad);
          }
          final Integer _tmpLotesVentaDesde;
          if (_stmt.isNull(_columnIndexOfLotesVentaDesde)) {
            _tmpLotesVentaDesde = null;
          } else {
            _tmpLotesVentaDesde = (int) (_stmt.getLong(_columnIndexOfLotesVentaDesde));
          }
          final List<UrbanizacionMultimediaEntity> _tmpUrbanizacionMultimedia;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfUrbanizacionMultimedia)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUrbanizacionMultimedia);
          }
          // The multimedia column uses its own converter in the loop as well; a NULL column hands
          // that converter null.
          _tmpUrbanizacionMultimedia = __urbanizacionFichaConverters.toUrbanizacionMultimediaEntityList(_tmp_4);
          final String _tmpNombre;
          if (_stmt.isNull(_columnIndexOfNombre)) {
            _tmpNombre = null;
          } else {
            _tmpNombre = _stmt.getText(_columnIndexOfNombre);
          }
          final String _tmpObservacionesActividades;
          if (_stmt.isNull(_columnIndexOfObservacionesActividades)) {
            _tmpObservacionesActividades = null;
          } else {
            _tmpObservacionesActividades = _stmt.getText(_columnIndexOfObservacionesActividades);
          }
          final String _tmpObservacionesAreasComunes;
          if (_stmt.isNull(_columnIndexOfObservacionesAreasComunes)) {
            _tmpObservacionesAreasComunes = null;
          } else {
            _tmpObservacionesAreasComunes = _stmt.getText(_columnIndexOfObservacionesAreasComunes);
          }
          final String _tmpPais;
          if (_stmt.isNull(_columnIndexOfPais)) {
            _tmpPais = null;
          } else {
            _tmpPais = _stmt.getText(_columnIndexOfPais);
          }
          final String _tmpPartido;
          if (_stmt.isNull(_columnIndexOfPartido)) {
            _tmpPartido = null;
          } else {
            _tmpPartido = _stmt.getText(_columnIndexOfPartido);
          }
          final List<UrbanizacionItemEntity> _tmpPrestaciones;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfPrestaciones)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPrestaciones);
          }
          _tmpPrestaciones = __urbanizacionFichaConverters.toUrbanizacionItemEntityList(_tmp_5);
          final String _tmpProvincia;
          if (_stmt.isNull(_columnIndexOfProvincia)) {
            _tmpProvincia = null;
          } else {
            _tmpProvincia = _stmt.getText(_columnIndexOfProvincia);
          }
          final String _tmpRegionBusqueda;
          if (_stmt.isNull(_columnIndexOfRegionBusqueda)) {
            _tmpRegionBusqueda = null;
          } else {
            _tmpRegionBusqueda = _stmt.getText(_columnIndexOfRegionBusqueda);
          }
          final String _tmpSubBarrio;
          if (_stmt.isNull(_columnIndexOfSubBarrio)) {
            _tmpSubBarrio = null;
          } else {
            _tmpSubBarrio = _stmt.getText(_columnIndexOfSubBarrio);
          }
          final Integer _tmpTamanoMinimoLote;
          if (_stmt.isNull(_columnIndexOfTamanoMinimoLote)) {
            _tmpTamanoMinimoLote = null;
          } else {
            _tmpTamanoMinimoLote = (int) (_stmt.getLong(_columnIndexOfTamanoMinimoLote));
          }
          final String _tmpTipoUrbanizacion;
          if (_stmt.isNull(_columnIndexOfTipoUrbanizacion)) {
            _tmpTipoUrbanizacion = null;
          } else {
            _tmpTipoUrbanizacion = _stmt.getText(_columnIndexOfTipoUrbanizacion);
          }
          final String _tmpTipoUrbanizacionDescripcion;
          if (_stmt.isNull(_columnIndexOfTipoUrbanizacionDescripcion)) {
            _tmpTipoUrbanizacionDescripcion = null;
          } else {
            _tmpTipoUrbanizacionDescripcion = _stmt.getText(_columnIndexOfTipoUrbanizacionDescripcion);
          }
          final UrbanizacionCoordenadasEntity _tmpUrbanizacionCoordenadas;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfUrbanizacionCoordenadas)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfUrbanizacionCoordenadas);
          }
          _tmpUrbanizacionCoordenadas = __urbanizacionFichaConverters.toUrbanizacionCoordenadasEntity(_tmp_6);
          final UrbanizacionSocialEntity _tmpUrbanizacionSocial;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfUrbanizacionSocial)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfUrbanizacionSocial);
          }
          _tmpUrbanizacionSocial = __urbanizacionFichaConverters.toUrbanizacionSocialEntity(_tmp_7);
          // The argument list must stay identical to the one in getUrbanizacionById, since both
          // feed the same 56-argument constructor in INSERT column order.
          _item = new UrbanizacionEntity(_tmpIdUrbanizacion,_tmpIdAviso,_tmpActividades,_tmpAprobadoOwner,_tmpAprobadoSoporte,_tmpAreasComunes,_tmpBarrio,_tmpCantidadMaximaLotes,_tmpCantidadPropiedades,_tmpCantidadPropiedadesAlquiler,_tmpCantidadPropiedadesVenta,_tmpCodigoLocalidad,_tmpCodigoPartido,_tmpCodigoRegionBusqueda,_tmpDescripcion,_tmpDescripcionSeo,_tmpDetallesUbicacion,_tmpDireccionDepartamento,_tmpDireccionNombreCalle,_tmpDireccionNumero,_tmpDireccionPiso,_tmpDistanciaLocalidadCercana,_tmpHectareas,_tmpIdAnunciante,_tmpIdBarrio,_tmpIdCalle,_tmpIdDireccion,_tmpIdEstadoAviso,_tmpIdLocalidad,_tmpIdOrigen,_tmpIdPais,_tmpIdPartido,_tmpIdProvincia,_tmpIdRegionBusqueda,_tmpIdSubBarrio,_tmpIdTipoUrbanizacion,_tmpIdVisibilidadaviso,_tmpInmueblesAlquilerDesde,_tmpInmueblesVentaDesde,_tmpLocalidad,_tmpLotesVentaDesde,_tmpUrbanizacionMultimedia,_tmpNombre,_tmpObservacionesActividades,_tmpObservacionesAreasComunes,_tmpPais,_tmpPartido,_tmpPrestaciones,_tmpProvincia,_tmpRegionBusqueda,_tmpSubBarrio,_tmpTamanoMinimoLote,_tmpTipoUrbanizacion,_tmpTipoUrbanizacionDescripcion,_tmpUrbanizacionCoordenadas,_tmpUrbanizacionSocial);
          // Entries are appended in step order, one per row, with no de-duplication or filtering.
          _result.add(_item);
        }
        // The list is returned once the loop ends. The finally block then closes the statement
        // before the result reaches the caller.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every row of the table in one statement, run writable and in a transaction like
  // upsert. On an empty table it simply affects no rows and still completes normally.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM urbanizacion";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() executes the DELETE. It produces no result rows, so the boolean step()
        // returns is not needed.
        _stmt.step();
        // Returns Unit because the DAO method delivers no value.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports no converter classes. The converter instance used by this class comes from its own
  // field initializer.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
