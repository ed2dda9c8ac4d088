/*
 * Stores an Aviso in Realm and rebuilds it afterwards. parse copies each Aviso value through the
 * realmSet$ accessors. Along the way it turns multimedia, common data and sections into their
 * Realm counterparts and wraps some numbers in RealmInteger and RealmDouble holders. build goes
 * the other way: it constructs an AvisoRealmWrapper, an Aviso subclass whose constructor reads
 * each stored value through realmGet$ and rebuilds child objects with their own build methods.
 * build expects a record filled by parse, because parse is what puts the number holders and the
 * multimedia and common-data lists in place.
 */
package com.dorvetix.core.repository.wrapper.aviso;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.model.aviso.MultimediaItem;
import com.dorvetix.core.model.aviso.Seccion;
import com.dorvetix.core.repository.wrapper.RealmDouble;
import com.dorvetix.core.repository.wrapper.RealmInteger;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;

/**
 * Realm model for one Aviso. Implementing the proxy interface gives it realmGet$/realmSet$
 * accessors, and parse and the wrapper go through those rather than the fields, so a
 * Realm-generated proxy subclass can serve the values from the database.
 */
public class RealmAviso extends RealmObject implements RealmWrapper<Aviso>,
        com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxyInterface {

    /**
     * Static nested class, so the rebuilt Aviso holds no reference to the RealmAviso. Its
     * constructor copies values once, which makes the result a snapshot: later changes to the
     * stored record do not show up in an Aviso already built.
     */
    private static class AvisoRealmWrapper extends Aviso {
        public AvisoRealmWrapper(RealmAviso ra) {
            IdAviso = ra.realmGet$id();
            IdTipoDestaque_i = ra.realmGet$destaqueId();
            IdVisibilidad_i = ra.realmGet$visibilidadId();
            IdAnunciante_i = ra.realmGet$anuncianteId();
            IdTipoPropiedad_i = ra.realmGet$tipoPropiedadId();
            Pais_t = ra.realmGet$pais();
            Provincia_t = ra.realmGet$provincia();
            RegionBusqueda_t = ra.realmGet$regionBusqueda();
            Partido_t = ra.realmGet$partido();
            Localidad_t = ra.realmGet$localidad();
            Barrio_t = ra.realmGet$barrio();
            SubBarrio_t = ra.realmGet$subBarrio();
            Direccion_Departamento_t = ra.realmGet$direccionDepartamento();
            Direccion_Piso_t = ra.realmGet$direccionPiso();
            // These unboxings have no null check. They rely on parse, which always stores a holder
            // for the street number, rounded number, points, operation amount and normalized
            // amount; a record without one would throw NullPointerException here.
            Direccion_Numero_i = ra.realmGet$direccionNumero().get();
            // Latitude and longitude are only stored when the Aviso had a location. When the
            // holder is null, the Aviso fields keep whatever default the Aviso class gives them.
            if (ra.realmGet$direccionLongitud()!=null) Direccion_Longitud_d = ra.realmGet$direccionLongitud().get();
            if (ra.realmGet$direccionLatitud()!=null) Direccion_Latitud_d = ra.realmGet$direccionLatitud().get();
            Direccion_NumeroRedondeado_i = ra.realmGet$direccionNumeroRedondo().get();
            Direccion_NombreCalle_t = ra.realmGet$direccionNombreCalle();
            Puntos_i = ra.realmGet$puntos().get();
            MontoOperacion_i = ra.realmGet$montoOperacion().get();
            MontoNormalizado_d = ra.realmGet$montoNormalizado().get();
            PublicaPrecio_b = ra.realmGet$publicaPrecio();
            TipoPropiedad_t = ra.realmGet$tipoPropiedad();
            IdMoneda_i = ra.realmGet$monedaId();
            MonedaSimbolo_t = ra.realmGet$monedaSimbolo();
            Titulo_t = ra.realmGet$titulo();
            TipoDestaque_t = ra.realmGet$tipoDestque();
            TipoOperacion_t = ra.realmGet$tipoOperacion();
            InformacionAdicional_t = ra.realmGet$informacionAdicional();
            Visible_b = ra.realmGet$visible();

            // Iterated without a null check because parse always sets datosComunes to a list,
            // empty when the source had none; each element is rebuilt through its own build.
            DatosComunes_s = new ArrayList<DatoComun>();
            for (RealmDatoComun rdc : (RealmList<RealmDatoComun>) ra.realmGet$datosComunes()) {
                DatosComunes_s.add(rdc.build());
            }

            // seccions stays null when the source Aviso had no sections, so Secciones_s is only
            // created when there is something to copy.
            if (ra.realmGet$seccions()!=null) {
                Secciones_s = new Secciones();
                for (RealmSeccion rs : (RealmList<RealmSeccion>) ra.realmGet$seccions()) {
                    Secciones_s.Secciones.add(rs.build());
                }
            }

            // multimedia is always set by parse, possibly to an empty list, so an Aviso with no
            // media comes back with an empty list rather than null.
            Multimedia_s = new ArrayList<MultimediaItem>();
            for (RealmMultimediaItem rmi : (RealmList<RealmMultimediaItem>) ra.realmGet$multimedia()) {
                Multimedia_s.add(rmi.build());
            }

            IdEstadoAviso_i = ra.realmGet$idEstadoAviso();
            // expensas is a nullable Double in the store, so whatever the source gave, including
            // null, comes back here unchanged.
            Expensas_i = ra.realmGet$expensas();
            MonedaSimboloExpensas_t = ra.realmGet$monedaExpensasSimbolo();
            TelefonoWhatsApp_i = ra.realmGet$telefonoWhatsApp();
            TelefonoContacto_t = ra.realmGet$telefonoContacto();
            IdAvisoEmprendimiento_i = ra.realmGet$idAvisoEmprendimiento();
            SuperficieMinima_d = ra.realmGet$superficieMinima();
            SuperficieMaxima_d = ra.realmGet$superficieMaxima();
            CantidadDormitoriosMinima_i = ra.realmGet$cantidadDormitoriosMinima();
            CantidadDormitoriosMaxima_i = ra.realmGet$cantidadDormitoriosMaxima();
            CantidadUnidades = ra.realmGet$cantidadUnidades();
            Etapa_s = ra.realmGet$etapa();
            Motivo = ra.realmGet$motivo();
            MontoMinimo_d = ra.realmGet$montoMinimo();
            ignored = ra.realmGet$ignored();
            favorite = ra.realmGet$favorite();
            IdMonedaEmprendimientoUnidad_i = ra.realmGet$IdMonedaEmprendimientoUnidad_i();
            PrecioDesdeEmprendimientoUnidad_i = ra.realmGet$PrecioDesdeEmprendimientoUnidad_i();
            LeyendaComercial_s = ra.realmGet$LeyendaComercial_s();
            OfreceFinanciacion_b = ra.realmGet$OfreceFinanciacion_b();
            SuperficieTotal_d = ra.realmGet$SuperficieTotal();

            // idOrigen is copied last, mirroring its position in parse; the order has no effect
            // because each assignment is independent.
            IdOrigen_t = ra.realmGet$idOrigen();
        }
    }

    /**
     * Primary key of the stored row, taken from Aviso.getId, so two Avisos with the same id map to
     * a single Realm record.
     */
    @PrimaryKey
    public int id;
    public int destaqueId;
    public int visibilidadId;
    public int anuncianteId;
    public int tipoPropiedadId;
    public String pais;
    public String provincia;
    public String regionBusqueda;
    public String partido;
    public String localidad;
    public String barrio;
    public String subBarrio;
    public String direccionDepartamento;
    public String direccionPiso;
    /**
     * Integers and doubles are kept in RealmInteger/RealmDouble holder objects rather than
     * primitives; the wrapper reads them with get().
     */
    public RealmInteger direccionNumero;
    /**
     * Longitude and latitude holders may be null, since parse only sets them when the Aviso has a
     * location.
     */
    public RealmDouble direccionLongitud;
    public RealmDouble direccionLatitud;
    public RealmInteger direccionNumeroRedondo;
    public String direccionNombreCalle;
    public RealmInteger puntos;
    public RealmInteger montoOperacion;
    /**
     * Stored from Aviso.hasPrice, not derived from montoOperacion.
     */
    public boolean publicaPrecio;
    public String tipoPropiedad;
    public int monedaId;
    public String monedaSimbolo;
    public String titulo;
    /**
     * Holds the name of the same tipo destaque whose id goes into destaqueId.
     */
    public String tipoDestque;
    /**
     * Rebuilt from scratch by every parse call; build iterates it without a null check.
     */
    public RealmList<RealmMultimediaItem> multimedia;
    public String tipoOperacion;
    public String informacionAdicional;
    public boolean visible;
    protected boolean ignored;

    protected boolean favorite;
    public RealmList<RealmDatoComun> datosComunes;
    public String idOrigen;

    public int idEstadoAviso;
    public String monedaExpensasSimbolo;
    /**
     * Boxed Double, so a missing value is kept as null rather than 0.
     */
    public Double expensas;
    protected String telefonoWhatsApp;
    public String telefonoContacto;
    /**
     * Set to 0.0 together with monedaId 0 when the Aviso's currency or normalized price throws
     * UnsupportedOperationException.
     */
    public RealmDouble montoNormalizado;
    /**
     * Null when the source Aviso had no sections; build checks for that case.
     */
    public RealmList<RealmSeccion> seccions;

    public int idAvisoEmprendimiento;
    public String tours;
    public String videos;
    public String videos360;
    /**
     * Private, so other code reaches these values only through the realmGet$/realmSet$ accessors
     * below.
     */
    private double superficieMinima;
    private double superficieMaxima;
    private String etapa;
    private int cantidadDormitoriosMinima;
    private int cantidadDormitoriosMaxima;
    private int cantidadUnidades;
    public String motivo;
    /**
     * Filled from getMontoMinimoD, while the int PrecioDesdeEmprendimientoUnidad_i below is filled
     * from getMontoMinimo.
     */
    protected double montoMinimo;
    protected int IdMonedaEmprendimientoUnidad_i;
    protected int PrecioDesdeEmprendimientoUnidad_i;
    protected String LeyendaComercial_s;
    protected boolean OfreceFinanciacion_b;
    protected double SuperficieTotal;

    /**
     * Public no-argument constructor as Realm requires for model classes. The instanceof check is
     * only true when this is a Realm-generated proxy, which needs its object context before any
     * accessor is used.
     */
    public RealmAviso() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Context injection must happen before parse, because parse writes every value through
     * realmSet$, which on a proxy depends on that context. The realm is not used here; it is only
     * handed on to the child object constructors.
     */
    public RealmAviso(Realm realm, Aviso aviso) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, aviso);
    }

    @Override
    public void parse(Realm realm, Aviso aviso) {
        // id is written first; the remaining assignments are independent of each other.
        realmSet$id(aviso.getId());
        // getTipoDestaque is read twice, here for its id and again below for its name, so both
        // columns come from the same source value.
        realmSet$destaqueId(aviso.getTipoDestaque().id());
        realmSet$visibilidadId(aviso.getIdVisibilidad());
        // These ids are boxed in Aviso. When one is null the setter is skipped, so the field keeps
        // its previous value: 0 on a new object, or the old id when an existing object is parsed
        // again.
        if (aviso.getIdAnunciante()!=null) realmSet$anuncianteId(aviso.getIdAnunciante());
        if (aviso.getTipoPropiedadId() != null) realmSet$tipoPropiedadId(aviso.getTipoPropiedadId());
        realmSet$pais(aviso.getPais());
        realmSet$provincia(aviso.getProvincia());
        realmSet$regionBusqueda(aviso.getRegionBusqueda());
        realmSet$partido(aviso.getPartido());
        realmSet$localidad(aviso.getLocalidad());
        realmSet$barrio(aviso.getBarrio());
        realmSet$subBarrio(aviso.getSubBarrio());
        // Holders are created unconditionally, which is what lets the wrapper call get() on them
        // without null checks.
        realmSet$direccionNumero(new RealmInteger(aviso.getDireccionNumero()));
        // Both coordinates are set only together; without a location, neither holder is written.
        if (aviso.getLatLng()!=null) {
            realmSet$direccionLongitud(new RealmDouble(aviso.getLatLng().longitude));
            realmSet$direccionLatitud(new RealmDouble(aviso.getLatLng().latitude));
        }
        realmSet$direccionNumeroRedondo(new RealmInteger(aviso.getDireccionNumeroRedondo()));
        realmSet$direccionNombreCalle(aviso.getDireccionNombreCalle());
        realmSet$direccionPiso(aviso.getDireccionPiso());
        realmSet$direccionDepartamento(aviso.getDireccionDepartamento());
        realmSet$puntos(new RealmInteger(aviso.getPuntos()));
        // The price goes into montoOperacion, while whether it is published comes separately from
        // hasPrice.
        realmSet$montoOperacion(new RealmInteger(aviso.getPrice()));
        realmSet$publicaPrecio(aviso.hasPrice());
        realmSet$tipoPropiedad(aviso.getTipoPropiedad());
        // If either call throws, both values fall back to zero. For example, if getMoneda returns
        // 3 but getPrecioNormalizado throws, monedaId ends as 0 rather than 3, because the catch
        // overwrites it.
        try {
            realmSet$monedaId(aviso.getMoneda());
            realmSet$montoNormalizado(new RealmDouble(aviso.getPrecioNormalizado()));
        } catch (UnsupportedOperationException ex) {
            realmSet$monedaId(0);
            realmSet$montoNormalizado(new RealmDouble(0.0));
        }
        realmSet$monedaSimbolo(aviso.getMonedaSimbolo());
        realmSet$titulo(aviso.getTitulo());
        // Same getTipoDestaque value as for destaqueId, stored by name.
        realmSet$tipoDestque(aviso.getTipoDestaque().name());
        // A fresh list replaces any previous one, so parsing the same object again does not append
        // duplicates to old multimedia.
        realmSet$multimedia(new RealmList<RealmMultimediaItem>());
        for (MultimediaItem mi : aviso.getRawMultimedia()) {
            realmGet$multimedia().add(new RealmMultimediaItem(realm, mi));
        }
        realmSet$tipoOperacion(aviso.getTipoOperacion());
        // Not taken from the Aviso: it is always written as an empty string, and build returns
        // that value.
        realmSet$informacionAdicional("");
        realmSet$visible(aviso.isVisible());

        // The list is created even when the source has no common data, so build can iterate it
        // without a null check.
        realmSet$datosComunes(new RealmList<RealmDatoComun>());
        if (aviso.getDatosComunesRaw() != null) {
            for (DatoComun dc : aviso.getDatosComunesRaw()) {
                realmGet$datosComunes().add(new RealmDatoComun(realm, dc));
            }
        }

        // Only written when the Aviso has sections. On a fresh object seccions then stays null; on
        // an object parsed earlier with sections, the old list is left in place.
        if (aviso.getSecciones()!=null) {
            realmSet$seccions(new RealmList<RealmSeccion>());
            for (Seccion seccion : aviso.getSecciones()) {
                realmGet$seccions().add(new RealmSeccion(realm, seccion));

            }
        }

        realmSet$idEstadoAviso(aviso.getIdEstadoAviso());
        realmSet$expensas(aviso.getExpensas());
        realmSet$monedaExpensasSimbolo(aviso.getMonedaSimboloExpensas());
        realmSet$telefonoWhatsApp(aviso.getTelefonoWhatsApp());
        realmSet$telefonoContacto(aviso.getTelefonoContacto());
        // The minimum and maximum surface, bedroom counts and unit count are plain primitives,
        // copied directly with no holder objects.
        realmSet$superficieMinima(aviso.getSuperFicieMinima());
        realmSet$superficieMaxima(aviso.getSuperFicieMaxima());
        realmSet$cantidadDormitoriosMinima(aviso.getCantidadDormitoriosMinima());
        realmSet$cantidadDormitoriosMaxima(aviso.getCantidadDormitoriosMaxima());
        realmSet$cantidadUnidades(aviso.getCantidadUnidades());
        realmSet$etapa(aviso.getEtapaString());
        realmSet$idAvisoEmprendimiento(aviso.getIdAvisoEmprendimiento());
        realmSet$motivo(aviso.getMotivo());
        // ignored and favorite are copied from the Aviso like every other field, so build returns
        // them unchanged.
        realmSet$ignored(aviso.isIgnored());
        realmSet$favorite(aviso.isFavorite());
        // Two different getters feed these: getMontoMinimo fills the int
        // PrecioDesdeEmprendimientoUnidad_i and getMontoMinimoD fills the double montoMinimo.
        realmSet$PrecioDesdeEmprendimientoUnidad_i(aviso.getMontoMinimo());
        realmSet$montoMinimo(aviso.getMontoMinimoD());
        // Boxed value; a null skips the setter and keeps the field's previous value, 0 on a new
        // object.
        if(aviso.getIdMonedaEmprendimiento()!=null) realmSet$IdMonedaEmprendimientoUnidad_i(aviso.getIdMonedaEmprendimiento());
        realmSet$LeyendaComercial_s(aviso.getLeyendaComercial());
        realmSet$OfreceFinanciacion_b(aviso.getOfrecefinanciacion());
        realmSet$SuperficieTotal(aviso.getSuperficieTotal());

        realmSet$idOrigen(aviso.getIdOrigen());
    }

    @Override
    public Aviso build() {
        // Each call returns a new independent Aviso copy, so callers can change it without
        // touching the stored record.
        return new AvisoRealmWrapper(this);
    }

    /**
     * Getters from here on implement the proxy interface. On an unmanaged instance each one
     * returns its field directly; a proxy subclass answers them from Realm.
     */
    @Override
    public int realmGet$IdMonedaEmprendimientoUnidad_i() {
        return IdMonedaEmprendimientoUnidad_i;
    }

    @Override
    public String realmGet$LeyendaComercial_s() {
        return LeyendaComercial_s;
    }

    @Override
    public boolean realmGet$OfreceFinanciacion_b() {
        return OfreceFinanciacion_b;
    }

    @Override
    public int realmGet$PrecioDesdeEmprendimientoUnidad_i() {
        return PrecioDesdeEmprendimientoUnidad_i;
    }

    @Override
    public double realmGet$SuperficieTotal() {
        return SuperficieTotal;
    }

    @Override
    public int realmGet$anuncianteId() {
        return anuncianteId;
    }

    @Override
    public String realmGet$barrio() {
        return barrio;
    }

    @Override
    public int realmGet$cantidadDormitoriosMaxima() {
        return cantidadDormitoriosMaxima;
    }

    @Override
    public int realmGet$cantidadDormitoriosMinima() {
        return cantidadDormitoriosMinima;
    }

    @Override
    public int realmGet$cantidadUnidades() {
        return cantidadUnidades;
    }

    /**
     * Returns the raw list type the interface declares; the wrapper casts it to
     * RealmList<RealmDatoComun> before iterating.
     */
    @Override
    public RealmList realmGet$datosComunes() {
        return datosComunes;
    }

    @Override
    public int realmGet$destaqueId() {
        return destaqueId;
    }

    @Override
    public String realmGet$direccionDepartamento() {
        return direccionDepartamento;
    }

    /**
     * May return null when the Aviso had no location; the wrapper checks before calling get().
     */
    @Override
    public RealmDouble realmGet$direccionLatitud() {
        return direccionLatitud;
    }

    @Override
    public RealmDouble realmGet$direccionLongitud() {
        return direccionLongitud;
    }

    @Override
    public String realmGet$direccionNombreCalle() {
        return direccionNombreCalle;
    }

    /**
     * parse always sets this holder, so the wrapper unboxes it without checking.
     */
    @Override
    public RealmInteger realmGet$direccionNumero() {
        return direccionNumero;
    }

    @Override
    public RealmInteger realmGet$direccionNumeroRedondo() {
        return direccionNumeroRedondo;
    }

    @Override
    public String realmGet$direccionPiso() {
        return direccionPiso;
    }

    @Override
    public String realmGet$etapa() {
        return etapa;
    }

    /**
     * May return null, since expensas is a boxed Double.
     */
    @Override
    public Double realmGet$expensas() {
        return expensas;
    }

    @Override
    public boolean realmGet$favorite() {
        return favorite;
    }

    /**
     * Returns the primary key written first by parse.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$idAvisoEmprendimiento() {
        return idAvisoEmprendimiento;
    }

    @Override
    public int realmGet$idEstadoAviso() {
        return idEstadoAviso;
    }

    @Override
    public String realmGet$idOrigen() {
        return idOrigen;
    }

    @Override
    public boolean realmGet$ignored() {
        return ignored;
    }

    @Override
    public String realmGet$informacionAdicional() {
        return informacionAdicional;
    }

    @Override
    public String realmGet$localidad() {
        return localidad;
    }

    @Override
    public String realmGet$monedaExpensasSimbolo() {
        return monedaExpensasSimbolo;
    }

    /**
     * Returns 0 when parse hit the UnsupportedOperationException fallback.
     */
    @Override
    public int realmGet$monedaId() {
        return monedaId;
    }

    @Override
    public String realmGet$monedaSimbolo() {
        return monedaSimbolo;
    }

    @Override
    public double realmGet$montoMinimo() {
        return montoMinimo;
    }

    /**
     * Holds 0.0 in the same fallback case as monedaId.
     */
    @Override
    public RealmDouble realmGet$montoNormalizado() {
        return montoNormalizado;
    }

    @Override
    public RealmInteger realmGet$montoOperacion() {
        return montoOperacion;
    }

    @Override
    public String realmGet$motivo() {
        return motivo;
    }

    @Override
    public RealmList realmGet$multimedia() {
        return multimedia;
    }

    @Override
    public String realmGet$pais() {
        return pais;
    }

    @Override
    public String realmGet$partido() {
        return partido;
    }

    @Override
    public String realmGet$provincia() {
        return provincia;
    }

    @Override
    public boolean realmGet$publicaPrecio() {
        return publicaPrecio;
    }

    @Override
    public RealmInteger realmGet$puntos() {
        return puntos;
    }

    @Override
    public String realmGet$regionBusqueda() {
        return regionBusqueda;
    }

    /**
     * May return null when the Aviso had no sections; this is the only list the wrapper
     * null-checks.
     */
    @Override
    public RealmList realmGet$seccions() {
        return seccions;
    }

    @Override
    public String realmGet$subBarrio() {
        return subBarrio;
    }

    @Override
    public double realmGet$superficieMaxima() {
        return superficieMaxima;
    }

    @Override
    public double realmGet$superficieMinima() {
        return superficieMinima;
    }

    @Override
    public String realmGet$telefonoContacto() {
        return telefonoContacto;
    }

    @Override
    public String realmGet$telefonoWhatsApp() {
        return telefonoWhatsApp;
    }

    @Override
    public String realmGet$tipoDestque() {
        return tipoDestque;
    }

    @Override
    public String realmGet$tipoOperacion() {
        return tipoOperacion;
    }

    @Override
    public String realmGet$tipoPropiedad() {
        return tipoPropiedad;
    }

    /**
     * Returns 0 on a new object when the Aviso's tipoPropiedadId was null, because parse then
     * skips the setter.
     */
    @Override
    public int realmGet$tipoPropiedadId() {
        return tipoPropiedadId;
    }

    @Override
    public String realmGet$titulo() {
        return titulo;
    }

    @Override
    public String realmGet$tours() {
        return tours;
    }

    @Override
    public String realmGet$videos() {
        return videos;
    }

    @Override
    public String realmGet$videos360() {
        return videos360;
    }

    @Override
    public int realmGet$visibilidadId() {
        return visibilidadId;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    /**
     * Setters from here on store the value as given, with no checks; parse applies any null
     * handling before calling them.
     */
    @Override
    public void realmSet$IdMonedaEmprendimientoUnidad_i(int IdMonedaEmprendimientoUnidad_i) {
        this.IdMonedaEmprendimientoUnidad_i = IdMonedaEmprendimientoUnidad_i;
    }

    @Override
    public void realmSet$LeyendaComercial_s(String LeyendaComercial_s) {
        this.LeyendaComercial_s = LeyendaComercial_s;
    }

    @Override
    public void realmSet$OfreceFinanciacion_b(boolean OfreceFinanciacion_b) {
        this.OfreceFinanciacion_b = OfreceFinanciacion_b;
    }

    @Override
    public void realmSet$PrecioDesdeEmprendimientoUnidad_i(int PrecioDesdeEmprendimientoUnidad_i) {
        this.PrecioDesdeEmprendimientoUnidad_i = PrecioDesdeEmprendimientoUnidad_i;
    }

    @Override
    public void realmSet$SuperficieTotal(double SuperficieTotal) {
        this.SuperficieTotal = SuperficieTotal;
    }

    /**
     * parse only calls this when the Aviso's anuncianteId is non-null.
     */
    @Override
    public void realmSet$anuncianteId(int anuncianteId) {
        this.anuncianteId = anuncianteId;
    }

    @Override
    public void realmSet$barrio(String barrio) {
        this.barrio = barrio;
    }

    @Override
    public void realmSet$cantidadDormitoriosMaxima(int cantidadDormitoriosMaxima) {
        this.cantidadDormitoriosMaxima = cantidadDormitoriosMaxima;
    }

    @Override
    public void realmSet$cantidadDormitoriosMinima(int cantidadDormitoriosMinima) {
        this.cantidadDormitoriosMinima = cantidadDormitoriosMinima;
    }

    @Override
    public void realmSet$cantidadUnidades(int cantidadUnidades) {
        this.cantidadUnidades = cantidadUnidades;
    }

    /**
     * Replaces the whole list rather than merging into the old one; parse relies on that to avoid
     * duplicates.
     */
    @Override
    public void realmSet$datosComunes(RealmList datosComunes) {
        this.datosComunes = datosComunes;
    }

    @Override
    public void realmSet$destaqueId(int destaqueId) {
        this.destaqueId = destaqueId;
    }

    @Override
    public void realmSet$direccionDepartamento(String direccionDepartamento) {
        this.direccionDepartamento = direccionDepartamento;
    }

    @Override
    public void realmSet$direccionLatitud(RealmDouble direccionLatitud) {
        this.direccionLatitud = direccionLatitud;
    }

    @Override
    public void realmSet$direccionLongitud(RealmDouble direccionLongitud) {
        this.direccionLongitud = direccionLongitud;
    }

    @Override
    public void realmSet$direccionNombreCalle(String direccionNombreCalle) {
        this.direccionNombreCalle = direccionNombreCalle;
    }

    @Override
    public void realmSet$direccionNumero(RealmInteger direccionNumero) {
        this.direccionNumero = direccionNumero;
    }

    @Override
    public void realmSet$direccionNumeroRedondo(RealmInteger direccionNumeroRedondo) {
        this.direccionNumeroRedondo = direccionNumeroRedondo;
    }

    @Override
    public void realmSet$direccionPiso(String direccionPiso) {
        this.direccionPiso = direccionPiso;
    }

    @Override
    public void realmSet$etapa(String etapa) {
        this.etapa = etapa;
    }

    @Override
    public void realmSet$expensas(Double expensas) {
        this.expensas = expensas;
    }

    @Override
    public void realmSet$favorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Sets the primary key; parse calls it first with Aviso.getId.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$idAvisoEmprendimiento(int idAvisoEmprendimiento) {
        this.idAvisoEmprendimiento = idAvisoEmprendimiento;
    }

    @Override
    public void realmSet$idEstadoAviso(int idEstadoAviso) {
        this.idEstadoAviso = idEstadoAviso;
    }

    @Override
    public void realmSet$idOrigen(String idOrigen) {
        this.idOrigen = idOrigen;
    }

    @Override
    public void realmSet$ignored(boolean ignored) {
        this.ignored = ignored;
    }

    /**
     * parse always passes an empty string here.
     */
    @Override
    public void realmSet$informacionAdicional(String informacionAdicional) {
        this.informacionAdicional = informacionAdicional;
    }

    @Override
    public void realmSet$localidad(String localidad) {
        this.localidad = localidad;
    }

    @Override
    public void realmSet$monedaExpensasSimbolo(String monedaExpensasSimbolo) {
        this.monedaExpensasSimbolo = monedaExpensasSimbolo;
    }

    /**
     * Receives 0 from parse in the exception fallback.
     */
    @Override
    public void realmSet$monedaId(int monedaId) {
        this.monedaId = monedaId;
    }

    @Override
    public void realmSet$monedaSimbolo(String monedaSimbolo) {
        this.monedaSimbolo = monedaSimbolo;
    }

    @Override
    public void realmSet$montoMinimo(double montoMinimo) {
        this.montoMinimo = montoMinimo;
    }

    @Override
    public void realmSet$montoNormalizado(RealmDouble montoNormalizado) {
        this.montoNormalizado = montoNormalizado;
    }

    @Override
    public void realmSet$montoOperacion(RealmInteger montoOperacion) {
        this.montoOperacion = montoOperacion;
    }

    @Override
    public void realmSet$motivo(String motivo) {
        this.motivo = motivo;
    }

    /**
     * Replaces the list; parse then adds converted items through the getter, so it must run before
     * those adds.
     */
    @Override
    public void realmSet$multimedia(RealmList multimedia) {
        this.multimedia = multimedia;
    }

    @Override
    public void realmSet$pais(String pais) {
        this.pais = pais;
    }

    @Override
    public void realmSet$partido(String partido) {
        this.partido = partido;
    }

    @Override
    public void realmSet$provincia(String provincia) {
        this.provincia = provincia;
    }

    @Override
    public void realmSet$publicaPrecio(boolean publicaPrecio) {
        this.publicaPrecio = publicaPrecio;
    }

    @Override
    public void realmSet$puntos(RealmInteger puntos) {
        this.puntos = puntos;
    }

    @Override
    public void realmSet$regionBusqueda(String regionBusqueda) {
        this.regionBusqueda = regionBusqueda;
    }

    /**
     * parse only calls this when the Aviso has sections; otherwise any earlier list remains.
     */
    @Override
    public void realmSet$seccions(RealmList seccions) {
        this.seccions = seccions;
    }

    @Override
    public void realmSet$subBarrio(String subBarrio) {
        this.subBarrio = subBarrio;
    }

    @Override
    public void realmSet$superficieMaxima(double superficieMaxima) {
        this.superficieMaxima = superficieMaxima;
    }

    @Override
    public void realmSet$superficieMinima(double superficieMinima) {
        this.superficieMinima = superficieMinima;
    }

    @Override
    public void realmSet$telefonoContacto(String telefonoContacto) {
        this.telefonoContacto = telefonoContacto;
    }

    @Override
    public void realmSet$telefonoWhatsApp(String telefonoWhatsApp) {
        this.telefonoWhatsApp = telefonoWhatsApp;
    }

    /**
     * Receives the tipo destaque name, the counterpart of the id passed to realmSet$destaqueId.
     */
    @Override
    public void realmSet$tipoDestque(String tipoDestque) {
        this.tipoDestque = tipoDestque;
    }

    @Override
    public void realmSet$tipoOperacion(String tipoOperacion) {
        this.tipoOperacion = tipoOperacion;
    }

    @Override
    public void realmSet$tipoPropiedad(String tipoPropiedad) {
        this.tipoPropiedad = tipoPropiedad;
    }

    /**
     * Only called by parse for a non-null source value.
     */
    @Override
    public void realmSet$tipoPropiedadId(int tipoPropiedadId) {
        this.tipoPropiedadId = tipoPropiedadId;
    }

    @Override
    public void realmSet$titulo(String titulo) {
        this.titulo = titulo;
    }

    @Override
    public void realmSet$tours(String tours) {
        this.tours = tours;
    }

    @Override
    public void realmSet$videos(String videos) {
        this.videos = videos;
    }

    @Override
    public void realmSet$videos360(String videos360) {
        this.videos360 = videos360;
    }

    @Override
    public void realmSet$visibilidadId(int visibilidadId) {
        this.visibilidadId = visibilidadId;
    }

    /**
     * Stores Aviso.isVisible; the wrapper copies it back to Visible_b.
     */
    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }
}
