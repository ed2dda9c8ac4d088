/*
 * Holds one anunciante record that Gson fills from JSON keys named in @SerializedName and that
 * Realm stores with id as its primary key. The no-arg constructor sets defaults: zero for wrapper
 * numbers, empty strings for text, and empty DatosContacto and Direccion objects. The copy
 * constructor rebuilds an instance field by field. getRequest turns the record into an
 * AnuncianteRequest and copies five extra ids only for certain idTipoAnunciante values. Smaller
 * helpers map idTipoInmobiliaria to and from a label, and look up display text for the IVA and
 * document ids in the CondicionIVA and TipoDeDocumento tables.
 */
package com.dorvetix.core.model.anuncianteabm;

import com.dorvetix.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Extends RealmObject, so the class keeps a public no-arg constructor and plain non-final fields.
 * It also implements Serializable, so whole instances, with their nested DatosContacto, Direccion
 * and AbsoluteLogoUrl objects, can be written as Java objects.
 */
public class AnuncianteResponse extends RealmObject implements Serializable {

    private String localImageUri;
    private String destaqueUrl;


    @Expose
    @SerializedName("Apellido")
    private String apellido;

    @Expose
    @SerializedName("Cuit")
    private Long cuit;

    @Expose
    @SerializedName("DatosContacto")
    private DatosContacto datosContacto;

    @Expose
    @SerializedName("Direccion")
    private Direccion direccion;

    @Expose
    @SerializedName("FechaCreacion")
    private String fechaCreacion;

    /**
     * Both constructors start id at 0. A new record keeps 0 until the server value or setId
     * replaces it.
     */
    @Expose
    @SerializedName("Id")
    @PrimaryKey
    private Integer id;

    @Expose
    @SerializedName("IdCondicionIva")
    private Integer idCondicionIva;

    @Expose
    @SerializedName("IdEstadoAnunciante")
    private Integer idEstadoAnunciante;

    @Expose
    @SerializedName("IdSistema")
    private Integer idSistema;

    @Expose
    @SerializedName("IdTipoAnunciante")
    private Integer idTipoAnunciante;

    @Expose
    @SerializedName("IdTipoDocumento")
    private Integer idTipoDocumento;

    @Expose
    @SerializedName("IdTipoInmobiliaria")
    private Integer idTipoInmobiliaria;

    @Expose
    @SerializedName(value = "InformacionAdicional")
    private String informacionAdicional;

    @Expose
    @SerializedName("Nombre")
    private String nombre;

    @Expose
    @SerializedName("NumeroDocumento")
    private Long numeroDocumento;

    @Expose
    @SerializedName("RazonSocial")
    private String razonSocial;

    @Expose
    @SerializedName("ExentoBloqueo")
    private boolean exentoBloqueo;

    @Expose
    @SerializedName("IdOrigen")
    private String idOrigen;

    @Expose
    @SerializedName("NombreInmobiliaria")
    private String nombreInmobiliaria;

    @Expose
    @SerializedName("LogoUrl")
    private String logoUrl;

    @Expose
    @SerializedName("EsWeb")
    private boolean esWeb;

    @Expose
    @SerializedName("ModoPruebaAdinco")
    private boolean modoPruebaAdinco = false;

    /**
     * Neither constructor gives absoluteLogoUrl a default. It stays null until JSON or
     * setAbsoluteLogoUrl provides one, so callers of getAbsoluteLogoUrl must allow for null.
     */
    @Expose
    @SerializedName("AbsoluteLogoUrl")
    private AbsoluteLogoUrl absoluteLogoUrl;

    @Expose
    @SerializedName("IdSapAnunciante")
    private Integer idSapAnunciante;

    @Expose
    @SerializedName("IdEjecutivoVenta")
    private Integer idEjecutivoVenta;

    @Expose
    @SerializedName("IdZonaVenta")
    private Integer idZonaVenta;

    @Expose
    @SerializedName("IdGrupoAnunciante")
    private Integer idGrupoAnunciante;

    /**
     * The field name starts with a capital letter, unlike the others. getIdCRM, setIdCRM, equals
     * and getRequest all refer to it as IdCRM.
     */
    @Expose
    @SerializedName("IdCRM")
    private Integer IdCRM;

    @Expose
    @SerializedName("IsGestion")
    private boolean isGestion;

    @Expose
    @SerializedName("RecibeAlertas")
    private boolean recibeAlertas;

    @Expose
    @SerializedName("AceptaGarantiasAP")
    private boolean aceptaGarantiasAP;

    /**
     * Every wrapper and String field except absoluteLogoUrl, localImageUri and destaqueUrl gets a
     * non-null value here, so getters return 0 or "" instead of null for keys the JSON does not
     * contain. Booleans keep Java's false. getRequest compares getIdTipoAnunciante() with plain
     * ints, and this default of 0 keeps that comparison from unboxing null.
     */
    public AnuncianteResponse() {
        idTipoAnunciante = 0;
        logoUrl = "";
        idTipoInmobiliaria = 0;
        idOrigen = "";
        idSistema = 0;
        nombreInmobiliaria = "";
        razonSocial = "";
        idEstadoAnunciante = 0;
        id = 0;
        idCondicionIva = 0;
        cuit = 0L;
        fechaCreacion = "";
        numeroDocumento = 0L;
        idTipoDocumento = 0;
        apellido = "";
        nombre = "";
        IdCRM = 0;
        idSapAnunciante = 0;
        idEjecutivoVenta = 0;
        idZonaVenta = 0;
        idGrupoAnunciante = 0;
        informacionAdicional = "";

        this.id = 0;


        // The nested contact and address objects start empty rather than null, so code that reads
        // into them right after construction finds an object.
        this.datosContacto = new DatosContacto();
        this.direccion = new Direccion();
    }

    /**
     * The source must be non-null, because the first getter call dereferences it. The defaults
     * below are written first, and every one of them is then overwritten by the source's value. A
     * null in the source therefore stays null in the copy and is not replaced by 0 or "".
     */
    public AnuncianteResponse(AnuncianteResponse anuncianteResponse) {
        idTipoAnunciante = 0;
        logoUrl = "";
        idTipoInmobiliaria = 0;
        idOrigen = "";
        idSistema = 0;
        nombreInmobiliaria = "";
        razonSocial = "";
        idEstadoAnunciante = 0;
        id = 0;
        idCondicionIva = 0;
        cuit = 0L;
        fechaCreacion = "";
        numeroDocumento = 0L;
        idTipoDocumento = 0;
        apellido = "";
        nombre = "";
        IdCRM = 0;
        idSapAnunciante = 0;
        idEjecutivoVenta = 0;
        idZonaVenta = 0;
        idGrupoAnunciante = 0;
        informacionAdicional = "";

        // The booleans and plain values are assigned directly. The three nested objects are built
        // through their own constructors from the source's objects and are not shared by
        // reference.
        this.exentoBloqueo = anuncianteResponse.isExentoBloqueo();
        this.idTipoAnunciante = anuncianteResponse.getIdTipoAnunciante();
        this.logoUrl = anuncianteResponse.getLogoUrl();
        this.esWeb = anuncianteResponse.isEsWeb();

        // AbsoluteLogoUrl is the only nested object with a null check. A source without one leaves
        // this copy's field null and skips the constructor call.
        if (anuncianteResponse.getAbsoluteLogoUrl() != null) {
            this.absoluteLogoUrl = new AbsoluteLogoUrl(anuncianteResponse.getAbsoluteLogoUrl());
        }

        this.idTipoInmobiliaria = anuncianteResponse.getIdTipoInmobiliaria();
        this.idOrigen = anuncianteResponse.getIdOrigen();
        this.idSistema = anuncianteResponse.getIdSistema();
        this.aceptaGarantiasAP = anuncianteResponse.isAceptaGarantiasAP();
        this.datosContacto = new DatosContacto(anuncianteResponse.getDatosContacto());
        this.isGestion = anuncianteResponse.isGestion();
        this.nombreInmobiliaria = anuncianteResponse.getNombreInmobiliaria();
        this.razonSocial = anuncianteResponse.getRazonSocial();
        this.idEstadoAnunciante = anuncianteResponse.getIdEstadoAnunciante();
        this.direccion = new Direccion(anuncianteResponse.getDireccion());
        this.id = anuncianteResponse.getId();
        this.idCondicionIva = anuncianteResponse.getIdCondicionIva();
        this.modoPruebaAdinco = anuncianteResponse.isModoPruebaAdinco();
        this.cuit = anuncianteResponse.getCuit();
        this.fechaCreacion = anuncianteResponse.getFechaCreacion();
        this.recibeAlertas = anuncianteResponse.isRecibeAlertas();

        this.numeroDocumento = anuncianteResponse.getNumeroDocumento();
        this.idTipoDocumento = anuncianteResponse.getIdTipoDocumento();
        this.apellido = anuncianteResponse.getApellido();
        this.nombre = anuncianteResponse.getNombre();
        this.IdCRM = anuncianteResponse.getIdCRM();
        this.idSapAnunciante = anuncianteResponse.getIdSapAnunciante();
        this.idEjecutivoVenta = anuncianteResponse.getIdEjecutivoVenta();
        this.idZonaVenta = anuncianteResponse.getIdZonaVenta();
        this.idGrupoAnunciante = anuncianteResponse.getIdGrupoAnunciante();
        this.informacionAdicional = anuncianteResponse.getInformacionAdicional();

        // The two fields without annotations are copied last. This keeps local-only state such as
        // a picked image across the copy.
        this.localImageUri = anuncianteResponse.getLocalImageUri();
        this.destaqueUrl = anuncianteResponse.getDestaqueUrl();
    }

    public String getDestaqueUrl() {
        return destaqueUrl;
    }

    public void setDestaqueUrl(String destaqueUrl) {
        this.destaqueUrl = destaqueUrl;
    }

    public String getLocalImageUri() {
        return this.localImageUri;
    }

    public void setLocalImageUri(String file) {
        this.localImageUri = file;
    }

    public Integer getIdSapAnunciante() {
        return idSapAnunciante;
    }

    public void setIdSapAnunciante(Integer idSapAnunciante) {
        this.idSapAnunciante = idSapAnunciante;
    }

    public Integer getIdEjecutivoVenta() {
        return idEjecutivoVenta;
    }

    public void setIdEjecutivoVenta(Integer idEjecutivoVenta) {
        this.idEjecutivoVenta = idEjecutivoVenta;
    }

    public Integer getIdZonaVenta() {
        return idZonaVenta;
    }

    public void setIdZonaVenta(Integer idZonaVenta) {
        this.idZonaVenta = idZonaVenta;
    }

    public Integer getIdGrupoAnunciante() {
        return idGrupoAnunciante;
    }

    public void setIdGrupoAnunciante(Integer idGrupoAnunciante) {
        this.idGrupoAnunciante = idGrupoAnunciante;
    }

    public Integer getIdCRM() {
        return IdCRM;
    }

    public void setIdCRM(Integer idCRM) {
        this.IdCRM = idCRM;
    }

    /**
     * isGestion reads the same field that both setGestion and setIsGestion write.
     */
    public boolean isGestion() {
        return isGestion;
    }

    public void setGestion(boolean gestion) {
        isGestion = gestion;
    }

    public Long getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(Long numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public Integer getIdTipoDocumento() {
        return idTipoDocumento;
    }

    public void setIdTipoDocumento(Integer idTipoDocumento) {
        this.idTipoDocumento = idTipoDocumento;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public boolean isExentoBloqueo() {
        return exentoBloqueo;
    }

    public void setExentoBloqueo(boolean exentoBloqueo) {
        this.exentoBloqueo = exentoBloqueo;
    }

    public Integer getIdTipoAnunciante() {
        return idTipoAnunciante;
    }

    public void setIdTipoAnunciante(Integer idTipoAnunciante) {
        this.idTipoAnunciante = idTipoAnunciante;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isEsWeb() {
        return esWeb;
    }

    public void setEsWeb(boolean esWeb) {
        this.esWeb = esWeb;
    }

    public AbsoluteLogoUrl getAbsoluteLogoUrl() {
        return absoluteLogoUrl;
    }

    public void setAbsoluteLogoUrl(AbsoluteLogoUrl absoluteLogoUrl) {
        this.absoluteLogoUrl = absoluteLogoUrl;
    }

    public Integer getIdTipoInmobiliaria() {
        return idTipoInmobiliaria;
    }

    public void setIdTipoInmobiliaria(Integer idTipoInmobiliaria) {
        this.idTipoInmobiliaria = idTipoInmobiliaria;

    }

    public String getIdOrigen() {
        return idOrigen;
    }

    public void setIdOrigen(String idOrigen) {
        this.idOrigen = idOrigen;
    }

    public Integer getIdSistema() {
        return idSistema;
    }

    public void setIdSistema(Integer idSistema) {
        this.idSistema = idSistema;
    }

    public boolean isAceptaGarantiasAP() {
        return aceptaGarantiasAP;
    }

    public void setAceptaGarantiasAP(boolean aceptaGarantiasAP) {
        this.aceptaGarantiasAP = aceptaGarantiasAP;
    }

    public DatosContacto getDatosContacto() {
        return datosContacto;
    }

    public void setDatosContacto(DatosContacto datosContacto) {
        this.datosContacto = datosContacto;
    }

    /**
     * This writes the same field as setGestion. The two setters are interchangeable.
     */
    public void setIsGestion(boolean isgestion) {
        this.isGestion = isgestion;
    }

    public String getNombreInmobiliaria() {
        return nombreInmobiliaria;
    }

    public void setNombreInmobiliaria(String nombreInmobiliaria) {
        this.nombreInmobiliaria = nombreInmobiliaria;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public Integer getIdEstadoAnunciante() {
        return idEstadoAnunciante;
    }

    public void setIdEstadoAnunciante(Integer idEstadoAnunciante) {
        this.idEstadoAnunciante = idEstadoAnunciante;
    }

    public Direccion getDireccion() {
        return direccion;
    }

    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdCondicionIva() {
        return idCondicionIva;
    }

    public void setIdCondicionIva(Integer idCondicionIva) {
        this.idCondicionIva = idCondicionIva;
    }

    public boolean isModoPruebaAdinco() {
        return modoPruebaAdinco;
    }

    public void setModoPruebaAdinco(boolean modoPruebaAdinco) {
        this.modoPruebaAdinco = modoPruebaAdinco;
    }

    public Long getCuit() {
        return cuit;
    }

    public void setCuit(Long cuit) {
        this.cuit = cuit;
    }

    public String getFechaCreacion() {
        return fechaCreacion;
    }

    public void setFechaCreacion(String fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public boolean isRecibeAlertas() {
        return recibeAlertas;
    }

    public void setRecibeAlertas(boolean recibeAlertas) {
        this.recibeAlertas = recibeAlertas;
    }

    /**
     * Only the first group of fields appears here. numeroDocumento, idTipoDocumento, apellido,
     * nombre, informacionAdicional, the five ids from IdCRM to idGrupoAnunciante, and the two
     * fields without annotations are not printed. Nested objects print through their own toString.
     */
    @Override
    public String toString() {
        return
                "AnuncianteResponse{" +
                        "exentoBloqueo = '" + exentoBloqueo + '\'' +
                        ",idTipoAnunciante = '" + idTipoAnunciante + '\'' +
                        ",logoUrl = '" + logoUrl + '\'' +
                        ",esWeb = '" + esWeb + '\'' +
                        ",absoluteLogoUrl = '" + absoluteLogoUrl + '\'' +
                        ",idTipoInmobiliaria = '" + idTipoInmobiliaria + '\'' +
                        ",idOrigen = '" + idOrigen + '\'' +
                        ",idSistema = '" + idSistema + '\'' +
                        ",aceptaGarantiasAP = '" + aceptaGarantiasAP + '\'' +
                        ",datosContacto = '" + datosContacto + '\'' +
                        ",isGestion = '" + isGestion + '\'' +
                        ",nombreInmobiliaria = '" + nombreInmobiliaria + '\'' +
                        ",razonSocial = '" + razonSocial + '\'' +
                        ",idEstadoAnunciante = '" + idEstadoAnunciante + '\'' +
                        ",direccion = '" + direccion + '\'' +
                        ",id = '" + id + '\'' +
                        ",idCondicionIva = '" + idCondicionIva + '\'' +
                        ",modoPruebaAdinco = '" + modoPruebaAdinco + '\'' +
                        ",cuit = '" + cuit + '\'' +
                        ",fechaCreacion = '" + fechaCreacion + '\'' +
                        ",recibeAlertas = '" + recibeAlertas + '\'' +
                        "}";
    }

    /**
     * Returns an Android string resource id, not text. For example, idTipoInmobiliaria 1 gives
     * R.string.casa_central, while 2, the default 0, or null all fall through to
     * R.string.sucursal. The null check is needed because switching on an Integer unboxes it.
     */
    public Integer tipoInmobiliaria() {
        if (getIdTipoInmobiliaria() != null) {
            switch(getIdTipoInmobiliaria()) {
                case 1:
                    return R.string.casa_central;
            }
        }
        return R.string.sucursal;
    }

    /**
     * This is the reverse mapping, based on a text label. Only an exact, case-sensitive "Casa
     * Central" returns 1. "casa central", any other text, or null returns 2. So 1 is the only
     * value that passes unchanged through tipoInmobiliaria and back.
     */
    public static Integer getIdTipoInmobiliariaFromString(String tipoInmobiliaria) {
        if (tipoInmobiliaria != null) {
            if (tipoInmobiliaria.equals("Casa Central")) {
                return 1;
            }
        }
        return 2;
    }

    /**
     * Returns whatever CondicionIVA.condiciones holds under the current idCondicionIva. With the
     * default id of 0, the result depends entirely on that table.
     */
    public String getCondicionIVA() {
        return CondicionIVA.condiciones.get(getIdCondicionIva());
    }

    /**
     * Looks up TipoDeDocumento.tipos in the same way, keyed by idTipoDocumento.
     */
    public String getTipoDocumento() {
        return TipoDeDocumento.tipos.get(getIdTipoDocumento());
    }

    /**
     * Builds a new request from this record. id, fechaCreacion, esWeb, modoPruebaAdinco,
     * isGestion, absoluteLogoUrl, localImageUri and destaqueUrl are not passed on. The
     * DatosContacto and Direccion from the getters go to the request's setters directly, and this
     * method makes no copy of them.
     */
    public AnuncianteRequest getRequest () {
        AnuncianteRequest anuncianteRequest = new AnuncianteRequest();

        anuncianteRequest.setAceptaGarantiasAP(isAceptaGarantiasAP());
        anuncianteRequest.setApellido(getApellido());
        anuncianteRequest.setCuit(getCuit());
        anuncianteRequest.setDatosContacto(getDatosContacto());
        anuncianteRequest.setDireccion(getDireccion());
        anuncianteRequest.setExentoBloqueo(isExentoBloqueo());
        anuncianteRequest.setIdCondicionIva(getIdCondicionIva());
        anuncianteRequest.setIdEstadoAnunciante(getIdEstadoAnunciante());
        anuncianteRequest.setIdSistema(getIdSistema());
        anuncianteRequest.setIdTipoAnunciante(getIdTipoAnunciante());
        anuncianteRequest.setIdTipoDocumento(getIdTipoDocumento());
        anuncianteRequest.setIdTipoInmobiliaria(getIdTipoInmobiliaria());
        anuncianteRequest.setLogoUrl(getLogoUrl());
        anuncianteRequest.setNombre(getNombre());
        anuncianteRequest.setNombreInmobiliaria(getNombreInmobiliaria());
        anuncianteRequest.setNumeroDocumento(getNumeroDocumento());
        anuncianteRequest.setRazonSocial(getRazonSocial());
        anuncianteRequest.setRecibeAlertas(isRecibeAlertas());
        anuncianteRequest.setIdOrigen(getIdOrigen());
        anuncianteRequest.setInformacionAdicional(getInformacionAdicional());

        // idTipoAnunciante must be non-null here, because comparing it with an int unboxes it.
        // Type 2 sets the five ids to null explicitly, and type 1 copies them. Any other value,
        // such as the default 0, touches none of the five, so the request keeps whatever its own
        // constructor gave them.
        if (getIdTipoAnunciante() == 2) {
            anuncianteRequest.setIdCRM(null);
            anuncianteRequest.setIdEjecutivoVenta(null);
            anuncianteRequest.setIdGrupoAnunciante(null);
            anuncianteRequest.setIdSapAnunciante(null);
            anuncianteRequest.setIdZonaVenta(null);
        } else if (getIdTipoAnunciante() == 1){
            anuncianteRequest.setIdCRM(getIdCRM());
            anuncianteRequest.setIdEjecutivoVenta(getIdEjecutivoVenta());
            anuncianteRequest.setIdGrupoAnunciante(getIdGrupoAnunciante());
            anuncianteRequest.setIdSapAnunciante(getIdSapAnunciante());
            anuncianteRequest.setIdZonaVenta(getIdZonaVenta());
        }

        return anuncianteRequest;
    }

    /**
     * Two objects are equal only if their runtime classes are identical. Booleans are compared
     * with ==, and every other field except absoluteLogoUrl is compared with Objects.equals, which
     * counts two nulls as equal. Nested DatosContacto and Direccion are compared through their own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnuncianteResponse that = (AnuncianteResponse) o;
        return exentoBloqueo == that.exentoBloqueo &&
                esWeb == that.esWeb &&
                aceptaGarantiasAP == that.aceptaGarantiasAP &&
                isGestion == that.isGestion &&
                modoPruebaAdinco == that.modoPruebaAdinco &&
                recibeAlertas == that.recibeAlertas &&
                Objects.equals(idTipoAnunciante, that.idTipoAnunciante) &&
                Objects.equals(logoUrl, that.logoUrl) &&
                Objects.equals(idTipoInmobiliaria, that.idTipoInmobiliaria) &&
                Objects.equals(idOrigen, that.idOrigen) &&
                Objects.equals(idSistema, that.idSistema) &&
                Objects.equals(datosContacto, that.datosContacto) &&
                Objects.equals(nombreInmobiliaria, that.nombreInmobiliaria) &&
                Objects.equals(razonSocial, that.razonSocial) &&
                Objects.equals(idEstadoAnunciante, that.idEstadoAnunciante) &&
                Objects.equals(direccion, that.direccion) &&
                Objects.equals(id, that.id) &&
                Objects.equals(idCondicionIva, that.idCondicionIva) &&
                Objects.equals(cuit, that.cuit) &&
                Objects.equals(fechaCreacion, that.fechaCreacion) &&
                Objects.equals(numeroDocumento, that.numeroDocumento) &&
                Objects.equals(idTipoDocumento, that.idTipoDocumento) &&
                Objects.equals(apellido, that.apellido) &&
                Objects.equals(nombre, that.nombre) &&
                Objects.equals(IdCRM, that.IdCRM) &&
                Objects.equals(idSapAnunciante, that.idSapAnunciante) &&
                Objects.equals(idEjecutivoVenta, that.idEjecutivoVenta) &&
                Objects.equals(idZonaVenta, that.idZonaVenta) &&
                Objects.equals(idGrupoAnunciante, that.idGrupoAnunciante) &&
                Objects.equals(informacionAdicional, that.informacionAdicional) &&
                Objects.equals(localImageUri, that.localImageUri) &&
                Objects.equals(destaqueUrl, that.destaqueUrl);
    }

    /**
     * Hashes only part of the fields that equals compares. The five ids from IdCRM to
     * idGrupoAnunciante, localImageUri, destaqueUrl and absoluteLogoUrl are left out. Each hashed
     * field is also compared in equals, so equal objects still get equal hashes. Objects that
     * differ only in an unhashed field collide.
     */
    @Override
    public int hashCode() {
        return Objects.hash(exentoBloqueo, idTipoAnunciante, logoUrl, esWeb,
                idTipoInmobiliaria, idOrigen, idSistema, aceptaGarantiasAP, datosContacto,
                isGestion, nombreInmobiliaria, razonSocial, idEstadoAnunciante, direccion,
                id, idCondicionIva, modoPruebaAdinco,cuit, fechaCreacion, recibeAlertas,
                numeroDocumento, idTipoDocumento, apellido, nombre, informacionAdicional);
    }

    /**
     * informacionAdicional is copied into the request by getRequest and included in equals and
     * hashCode, but it is not shown by toString.
     */
    public String getInformacionAdicional() {
        return informacionAdicional;
    }

    public void setInformacionAdicional(String informacionAdicional) {
        this.informacionAdicional = informacionAdicional;
    }
}
