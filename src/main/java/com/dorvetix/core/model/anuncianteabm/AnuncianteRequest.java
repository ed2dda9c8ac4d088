/*
 * Carries the fields of an advertiser record as a Realm object whose fields Gson maps to
 * capitalized JSON keys. Callers fill it through the setters. removeZeroFields turns any of eleven
 * Integer ids that equal 0 into null, and since Gson leaves out null fields by default, those ids
 * then drop out of the JSON. Three flags are primitive booleans, so unlike the boxed fields they
 * can never be null and start out false. Contact details and the address are nested DatosContacto
 * and Direccion objects, held by reference.
 */
package com.dorvetix.core.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class AnuncianteRequest extends RealmObject {

    /**
     * This field is a primitive, so it defaults to false and Gson always writes it, whereas the
     * boxed fields below can be absent.
     */
    @Expose
    @SerializedName("ExentoBloqueo")
    private boolean exentoBloqueo;
    @Expose
    @SerializedName("Nombre")
    private String nombre;
    /**
     * Boxed so that it can be null. removeZeroFields maps a 0 here to null, as it does for the
     * other Integer ids down to idZonaVenta.
     */
    @Expose
    @SerializedName("IdTipoDocumento")
    private Integer idTipoDocumento;
    @Expose
    @SerializedName("IdTipoAnunciante")
    private Integer idTipoAnunciante;
    @Expose
    @SerializedName("LogoUrl")
    private String logoUrl;
    @Expose
    @SerializedName("IdSapAnunciante")
    private Integer idSapAnunciante;
    @Expose
    @SerializedName("IdEjecutivoVenta")
    private Integer idEjecutivoVenta;
    @Expose
    @SerializedName("IdTipoInmobiliaria")
    private Integer idTipoInmobiliaria;
    @Expose
    @SerializedName("IdGrupoAnunciante")
    private Integer idGrupoAnunciante;
    /**
     * Kept as a String, unlike the other Id fields, so removeZeroFields leaves it alone.
     */
    @Expose
    @SerializedName("IdOrigen")
    private String idOrigen;
    /**
     * Declared as Long rather than Integer and not cleared by removeZeroFields, so a zero document
     * number stays in place.
     */
    @Expose
    @SerializedName("NumeroDocumento")
    private Long numeroDocumento;
    @Expose
    @SerializedName("IdCRM")
    private Integer idCRM;
    @Expose
    @SerializedName("IdSistema")
    private Integer idSistema;
    /**
     * A primitive like exentoBloqueo and recibeAlertas, so a value of false cannot be told apart
     * from a value that was never set.
     */
    @Expose
    @SerializedName("AceptaGarantiasAP")
    private boolean aceptaGarantiasAP;
    /**
     * Gson writes this nested object inline under DatosContacto. When it is null, Gson's default
     * settings leave the key out.
     */
    @Expose
    @SerializedName("DatosContacto")
    private DatosContacto datosContacto;
    @Expose
    @SerializedName("NombreInmobiliaria")
    private String nombreInmobiliaria;
    /**
     * Another boxed id that removeZeroFields clears when it holds 0.
     */
    @Expose
    @SerializedName("IdEstadoAnunciante")
    private Integer idEstadoAnunciante;
    @Expose
    @SerializedName("RazonSocial")
    private String razonSocial;
    /**
     * Held by reference like datosContacto, because the setter stores the given instance without
     * copying it.
     */
    @Expose
    @SerializedName("Direccion")
    private Direccion direccion;
    @Expose
    @SerializedName("Apellido")
    private String apellido;
    @Expose
    @SerializedName("IdCondicionIva")
    private Integer idCondicionIva;
    /**
     * Also a Long outside the reach of removeZeroFields, so a cuit of 0 is kept.
     */
    @Expose
    @SerializedName("Cuit")
    private Long cuit;
    @Expose
    @SerializedName("IdZonaVenta")
    private Integer idZonaVenta;
    @Expose
    @SerializedName("RecibeAlertas")
    private boolean recibeAlertas;
    @Expose
    @SerializedName("InformacionAdicional")
    private String informacionAdicional;

    /**
     * Realm requires a public no-argument constructor. Each boxed field starts as null and each
     * boolean as false.
     */
    public AnuncianteRequest() {
        super();
    }

    public boolean isExentoBloqueo() {
        return exentoBloqueo;
    }

    public void setExentoBloqueo(boolean exentoBloqueo) {
        this.exentoBloqueo = exentoBloqueo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Integer getIdTipoDocumento() {
        return idTipoDocumento;
    }

    public void setIdTipoDocumento(Integer idTipoDocumento) {
        this.idTipoDocumento = idTipoDocumento;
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

    public Integer getIdTipoInmobiliaria() {
        return idTipoInmobiliaria;
    }

    public void setIdTipoInmobiliaria(Integer idTipoInmobiliaria) {
        this.idTipoInmobiliaria = idTipoInmobiliaria;
    }

    public Integer getIdGrupoAnunciante() {
        return idGrupoAnunciante;
    }

    public void setIdGrupoAnunciante(Integer idGrupoAnunciante) {
        this.idGrupoAnunciante = idGrupoAnunciante;
    }

    public String getIdOrigen() {
        return idOrigen;
    }

    public void setIdOrigen(String idOrigen) {
        this.idOrigen = idOrigen;
    }

    /**
     * May return null, so callers that unbox the result to a long must check for null first.
     */
    public Long getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(Long numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public Integer getIdCRM() {
        return idCRM;
    }

    public void setIdCRM(Integer idCRM) {
        this.idCRM = idCRM;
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

    /**
     * Stores the reference as given, so later changes to that DatosContacto also show up in this
     * request.
     */
    public void setDatosContacto(DatosContacto datosContacto) {
        this.datosContacto = datosContacto;
    }

    public String getNombreInmobiliaria() {
        return nombreInmobiliaria;
    }

    public void setNombreInmobiliaria(String nombreInmobiliaria) {
        this.nombreInmobiliaria = nombreInmobiliaria;
    }

    public Integer getIdEstadoAnunciante() {
        return idEstadoAnunciante;
    }

    public void setIdEstadoAnunciante(Integer idEstadoAnunciante) {
        this.idEstadoAnunciante = idEstadoAnunciante;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public Direccion getDireccion() {
        return direccion;
    }

    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public Integer getIdCondicionIva() {
        return idCondicionIva;
    }

    public void setIdCondicionIva(Integer idCondicionIva) {
        this.idCondicionIva = idCondicionIva;
    }

    /**
     * Returns the boxed value, and unboxing a null cuit throws NullPointerException.
     */
    public Long getCuit() {
        return cuit;
    }

    public void setCuit(Long cuit) {
        this.cuit = cuit;
    }

    public Integer getIdZonaVenta() {
        return idZonaVenta;
    }

    public void setIdZonaVenta(Integer idZonaVenta) {
        this.idZonaVenta = idZonaVenta;
    }

    public boolean isRecibeAlertas() {
        return recibeAlertas;
    }

    public void setRecibeAlertas(boolean recibeAlertas) {
        this.recibeAlertas = recibeAlertas;
    }

    public String getInformacionAdicional() {
        return informacionAdicional;
    }

    public void setInformacionAdicional(String informacionAdicional) {
        this.informacionAdicional = informacionAdicional;
    }

    /**
     * Replaces with null each of the eleven Integer id fields that holds 0, and leaves nonzero and
     * already-null values as they are. For example, idZonaVenta 0 becomes null while idSistema 3
     * stays 3. The Long, String, boolean and nested fields are not checked, and the object is
     * changed in place rather than copied.
     */
    public void removeZeroFields() {
        // The null check comes first because comparing a null Integer with 0 would unbox it and
        // throw NullPointerException.
        if (idTipoDocumento != null && idTipoDocumento == 0)
            idTipoDocumento = null;
        if (idTipoAnunciante != null && idTipoAnunciante == 0)
            idTipoAnunciante = null;
        if (idSapAnunciante != null && idSapAnunciante == 0)
            idSapAnunciante = null;
        if (idEjecutivoVenta != null && idEjecutivoVenta == 0)
            idEjecutivoVenta = null;
        if (idTipoInmobiliaria != null && idTipoInmobiliaria == 0)
            idTipoInmobiliaria = null;
        if (idGrupoAnunciante != null && idGrupoAnunciante == 0)
            idGrupoAnunciante = null;
        if (idCRM != null && idCRM == 0)
            idCRM = null;
        if (idSistema != null && idSistema == 0)
            idSistema = null;
        if (idEstadoAnunciante != null && idEstadoAnunciante == 0)
            idEstadoAnunciante = null;
        if (idCondicionIva != null && idCondicionIva == 0)
            idCondicionIva = null;
        // Each check touches only its own field, so the order of the checks does not change the
        // result.
        if (idZonaVenta != null && idZonaVenta == 0)
            idZonaVenta = null;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field with each value quoted. Null fields print as null,
        // and the nested DatosContacto and Direccion objects render through their own toString.
        return "Anunciante{" +
                "exentoBloqueo = '" + exentoBloqueo + '\'' +
                ",nombre = '" + nombre + '\'' +
                ",idTipoDocumento = '" + idTipoDocumento + '\'' +
                ",idTipoAnunciante = '" + idTipoAnunciante + '\'' +
                ",logoUrl = '" + logoUrl + '\'' +
                ",idSapAnunciante = '" + idSapAnunciante + '\'' +
                ",idEjecutivoVenta = '" + idEjecutivoVenta + '\'' +
                ",idTipoInmobiliaria = '" + idTipoInmobiliaria + '\'' +
                ",idGrupoAnunciante = '" + idGrupoAnunciante + '\'' +
                ",idOrigen = '" + idOrigen + '\'' +
                ",numeroDocumento = '" + numeroDocumento + '\'' +
                ",idCRM = '" + idCRM + '\'' +
                ",idSistema = '" + idSistema + '\'' +
                ",aceptaGarantiasAP = '" + aceptaGarantiasAP + '\'' +
                ",datosContacto = '" + datosContacto + '\'' +
                ",nombreInmobiliaria = '" + nombreInmobiliaria + '\'' +
                ",idEstadoAnunciante = '" + idEstadoAnunciante + '\'' +
                ",razonSocial = '" + razonSocial + '\'' +
                ",direccion = '" + direccion + '\'' +
                ",apellido = '" + apellido + '\'' +
                ",idCondicionIva = '" + idCondicionIva + '\'' +
                ",cuit = '" + cuit + '\'' +
                ",idZonaVenta = '" + idZonaVenta + '\'' +
                ",recibeAlertas = '" + recibeAlertas + '\'' +
                ",informacionAdicional = '" + informacionAdicional + '\'' +
                "}";
    }
}
