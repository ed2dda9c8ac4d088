/*
 * Holds one advertiser record that Gson fills from JSON keys named by @SerializedName and that
 * Realm stores with id as its primary key. The no-argument constructor seeds zeros, empty strings
 * and fresh nested contact and address objects, so a fresh record, or one parsed from JSON that
 * lacks a key, starts from those values rather than null. The copy constructor copies every field
 * into a new instance. getRequest turns the record back into an AnuncianteRequest and uses
 * idTipoAnunciante to decide which sales and CRM ids go with it. Lookup helpers turn the
 * condition, document and branch type ids into display text or string resource ids, and equals and
 * hashCode agree on one shared set of fields.
 */
package com.dorvetix.model.anuncianteabm;

import com.dorvetix.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serves as both the parsed response type and the Realm-persisted type, so any field added here is
 * stored by Realm and, if annotated, also mapped from JSON.
 */
public class AnuncianteResponse extends RealmObject implements Serializable {

    /**
     * The Realm primary key, so Realm keeps one stored record per id. Both constructors start it
     * at 0, so records that never received a server id share the key 0.
     */
    @PrimaryKey
    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("IdTipoAnunciante")
    @Expose
    private Integer idTipoAnunciante;

    @SerializedName("LogoUrl")
    @Expose
    private String logoUrl;

    /**
     * The only nested object that neither constructor creates, so it stays null until JSON or a
     * setter supplies it. toString, equals and hashCode all accept that null.
     */
    @SerializedName("AbsoluteLogoUrl")
    @Expose
    private AbsoluteLogoUrl absoluteLogoUrl;

    @SerializedName("IdTipoInmobiliaria")
    @Expose
    private Integer idTipoInmobiliaria;

    /**
     * Unlike the other id fields, this one is a String, and it defaults to "" rather than 0.
     */
    @SerializedName("IdOrigen")
    @Expose
    private String idOrigen;

    @SerializedName("IdSistema")
    @Expose
    private Integer idSistema;

    /**
     * Created empty by the no-argument constructor. getRequest passes this same instance to the
     * request, so edits to either one show in both.
     */
    @SerializedName("DatosContacto")
    @Expose
    private DatosContacto datosContacto;

    @SerializedName("NombreInmobiliaria")
    @Expose
    private String nombreInmobiliaria;

    @SerializedName("RazonSocial")
    @Expose
    private String razonSocial;

    @SerializedName("IdEstadoAnunciante")
    @Expose
    private Integer idEstadoAnunciante;

    /**
     * Same handling as datosContacto: created empty by default, then shared by reference with
     * copies and with the built request.
     */
    @SerializedName("Direccion")
    @Expose
    private Direccion direccion;

    @SerializedName("IdCondicionIva")
    @Expose
    private Integer idCondicionIva;

    /**
     * Held as a Long because tax ids can exceed the int range. It defaults to 0L.
     */
    @SerializedName("Cuit")
    @Expose
    private Long cuit;

    /**
     * Kept as the raw string from the payload and never parsed, so its format is whatever the
     * server sends.
     */
    @SerializedName("FechaCreacion")
    @Expose
    private String fechaCreacion;

    @SerializedName("NumeroDocumento")
    @Expose
    private Long numeroDocumento;

    @SerializedName("IdTipoDocumento")
    @Expose
    private Integer idTipoDocumento;

    @SerializedName("Apellido")
    @Expose
    private String apellido;

    @SerializedName("Nombre")
    @Expose
    private String nombre;

    /**
     * The boolean flags are primitives, so they default to false when the JSON omits them and can
     * never be null.
     */
    @SerializedName("AceptaGarantiasAP")
    @Expose
    private boolean aceptaGarantiasAP;

    @SerializedName("IsGestion")
    @Expose
    private boolean isGestion;

    @SerializedName("ModoPruebaAdinco")
    @Expose
    private boolean modoPruebaAdinco;

    @SerializedName("RecibeAlertas")
    @Expose
    private boolean recibeAlertas;

    @SerializedName("ExentoBloqueo")
    @Expose
    private boolean exentoBloqueo;

    @SerializedName("EsWeb")
    @Expose
    private boolean esWeb;

    /**
     * getRequest forwards this and the four sales ids below only when idTipoAnunciante is 1. None
     * of the five takes part in equals, hashCode or toString.
     */
    @SerializedName("IdCRM")
    @Expose
    private Integer IdCRM;

    @SerializedName("IdSapAnunciante")
    @Expose
    private Integer idSapAnunciante;

    @SerializedName("IdEjecutivoVenta")
    @Expose
    private Integer idEjecutivoVenta;

    @SerializedName("IdZonaVenta")
    @Expose
    private Integer idZonaVenta;

    @SerializedName("IdGrupoAnunciante")
    @Expose
    private Integer idGrupoAnunciante;



    private String localImageUri;

    /**
     * Handled like localImageUri: absent from JSON mapping, equals, hashCode, toString and
     * getRequest. Only the copy constructor and its accessors touch it.
     */
    private String destaqueUrl;

    /**
     * Gson uses this no-argument constructor when it builds an instance, so these defaults survive
     * for any key missing from the payload. Example: a payload with only "Id": 7 yields id 7,
     * nombre "" and cuit 0L. absoluteLogoUrl, localImageUri and destaqueUrl stay null.
     */
    public AnuncianteResponse() {
        idTipoAnunciante=0;
        logoUrl="";
        idTipoInmobiliaria=0;
        idOrigen="";
        idSistema=0;
        nombreInmobiliaria="";
        razonSocial="";
        idEstadoAnunciante=0;
        id=0;
        idCondicionIva=0;
        cuit=0L;
        fechaCreacion="";
        numeroDocumento=0L;
        idTipoDocumento=0;
        apellido="";
        nombre="";
        IdCRM = 0;
        idSapAnunciante = 0;
        idEjecutivoVenta = 0;
        idZonaVenta = 0;
        idGrupoAnunciante = 0;
        id = 0;
        datosContacto=new DatosContacto();
        direccion=new Direccion();
    }

    /**
     * Copies field by field from the source, overwriting the defaults assigned first. The three
     * nested objects are copied as references, not duplicated, so the new record and the source
     * share the same DatosContacto, Direccion and AbsoluteLogoUrl. A null nested value in the
     * source stays null here.
     */
    public AnuncianteResponse(AnuncianteResponse anunciante){
        idTipoAnunciante=0;
        logoUrl="";
        idTipoInmobiliaria=0;
        idOrigen="";
        idSistema=0;
        nombreInmobiliaria="";
        razonSocial="";
        idEstadoAnunciante=0;
        id=0;
        idCondicionIva=0;
        cuit=0L;
        fechaCreacion="";
        numeroDocumento=0L;
        idTipoDocumento=0;
        apellido="";
        nombre="";
        IdCRM = 0;
        idSapAnunciante = 0;
        idEjecutivoVenta = 0;
        idZonaVenta = 0;
        idGrupoAnunciante = 0;
        // From here every field of the source is read directly, so the source must be non-null or
        // this constructor throws before returning.
        exentoBloqueo=anunciante.exentoBloqueo;
        idTipoAnunciante=anunciante.idTipoAnunciante;
        logoUrl=anunciante.logoUrl;
        esWeb=anunciante.esWeb;
        absoluteLogoUrl=anunciante.absoluteLogoUrl;
        idTipoInmobiliaria=anunciante.idTipoInmobiliaria;
        idOrigen=anunciante.idOrigen;
        idSistema=anunciante.idSistema;
        aceptaGarantiasAP=anunciante.aceptaGarantiasAP;
        datosContacto =anunciante.datosContacto;
        isGestion=anunciante.isGestion;
        nombreInmobiliaria=anunciante.nombreInmobiliaria;
        razonSocial=anunciante.razonSocial;
        idEstadoAnunciante=anunciante.idEstadoAnunciante;
        direccion=anunciante.direccion;
        id=anunciante.id;
        idCondicionIva=anunciante.idCondicionIva;
        modoPruebaAdinco=anunciante.modoPruebaAdinco;
        cuit=anunciante.cuit;
        fechaCreacion=anunciante.fechaCreacion;
        recibeAlertas=anunciante.recibeAlertas;
        numeroDocumento=anunciante.numeroDocumento;
        idTipoDocumento=anunciante.idTipoDocumento;
        apellido=anunciante.apellido;
        nombre=anunciante.nombre;
        IdCRM = anunciante.IdCRM;
        idSapAnunciante = anunciante.idSapAnunciante;
        idEjecutivoVenta = anunciante.idEjecutivoVenta;
        idZonaVenta = anunciante.idZonaVenta;
        idGrupoAnunciante = anunciante.idGrupoAnunciante;
        localImageUri = anunciante.localImageUri;
        destaqueUrl = anunciante.destaqueUrl;
    }

    public String getDestaqueUrl() {
        return destaqueUrl;
    }

    public void setDestaqueUrl(String destaqueUrl) {
        this.destaqueUrl = destaqueUrl;
    }

    public String getLocalImageUri() {
        return localImageUri;
    }

    public void setLocalImageUri(String localImageUri) {
        this.localImageUri = localImageUri;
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

    /**
     * Writes the capitalised IdCRM field, which getRequest reads for type-1 advertisers.
     */
    public void setIdCRM(Integer idCRM) { IdCRM = idCRM; }

    public boolean isGestion() {
        return isGestion;
    }

    /**
     * setGestion and setIsGestion write the same flag, so either one updates what isGestion()
     * returns.
     */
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

    public void setEsWeb(boolean webAnunciante) {
        this.esWeb = webAnunciante;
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

    public void setIsGestion(boolean isGestion) {
        this.isGestion = isGestion;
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

    public Integer getIdCondicionIva() { return idCondicionIva; }

    public void setIdCondicionIva(Integer idCondicionIva) {this.idCondicionIva = idCondicionIva; }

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
     * Lists only the core fields. IdCRM, the four sales ids, localImageUri and destaqueUrl are
     * left out, and nested objects print through their own toString.
     */
    @Override
    public String toString() {
        return "AnuncianteResponse{" +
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
     * Returns a string resource id rather than text, and callers resolve it through Android
     * resources. Example: idTipoInmobiliaria 1 gives R.string.casa_central, while 2, 0 or null
     * give R.string.sucursal.
     */
    public Integer tipoInmobiliaria(){

        // The null test must come first, because the comparison with 1 below unboxes the Integer
        // and would throw on null.
        if(idTipoInmobiliaria==null){
            return R.string.sucursal;
        }
        else if(idTipoInmobiliaria==1){
            return R.string.casa_central;
        }
        else
        return R.string.sucursal;

    }

    /**
     * Looks the id up in CondicionIVA.condiciones and returns whatever that table holds for it. A
     * record never filled from JSON looks up id 0.
     */
    public String getCondicionIVA(){
        return CondicionIVA.condiciones.get(getIdCondicionIva());
    }

    /**
     * Works the same way as getCondicionIVA, but uses TipoDeDocumento.tipos keyed by
     * idTipoDocumento.
     */
    public String getTipoDocumento(){
        return TipoDeDocumento.tipos.get(getIdTipoDocumento());
    }

    /**
     * Builds the outgoing request from the editable fields only. id, esWeb, isGestion,
     * modoPruebaAdinco, fechaCreacion, absoluteLogoUrl and the two local URL fields are not
     * passed. datosContacto and direccion go in as the same instances, not copies.
     */
    public AnuncianteRequest getRequest(){
        AnuncianteRequest anuncianteRequest =new AnuncianteRequest();
        anuncianteRequest.setAceptaGarantiasAP(aceptaGarantiasAP);
        anuncianteRequest.setApellido(apellido);
        anuncianteRequest.setCuit(cuit);
        anuncianteRequest.setDatosContacto(datosContacto);
        anuncianteRequest.setDireccion(direccion);
        anuncianteRequest.setExentoBloqueo(exentoBloqueo);
        anuncianteRequest.setIdCondicionIva(idCondicionIva);
        anuncianteRequest.setIdEstadoAnunciante(idEstadoAnunciante);
        anuncianteRequest.setIdSistema(idSistema);
        anuncianteRequest.setIdTipoAnunciante(idTipoAnunciante);
        anuncianteRequest.setIdTipoDocumento(idTipoDocumento);
        anuncianteRequest.setIdTipoInmobiliaria(idTipoInmobiliaria);
        anuncianteRequest.setLogoUrl(logoUrl);
        anuncianteRequest.setNombre(nombre);
        anuncianteRequest.setNombreInmobiliaria(nombreInmobiliaria);
        anuncianteRequest.setNumeroDocumento(numeroDocumento);
        anuncianteRequest.setRazonSocial(razonSocial);
        anuncianteRequest.setRecibeAlertas(recibeAlertas);
        anuncianteRequest.setIdOrigen(idOrigen);
        // idTipoAnunciante must be non-null here, since intValue() is called on it. Type 2 sends
        // the five sales and CRM ids explicitly as null. Type 1 forwards the stored values. Any
        // other value calls none of these setters, so the request keeps whatever its own
        // constructor put there.
        if(idTipoAnunciante.intValue()==2){
            anuncianteRequest.setIdCRM(null);
            anuncianteRequest.setIdEjecutivoVenta(null);
            anuncianteRequest.setIdGrupoAnunciante(null);
            anuncianteRequest.setIdSapAnunciante(null);
            anuncianteRequest.setIdZonaVenta(null);
        }else if(idTipoAnunciante.intValue()==1){
            anuncianteRequest.setIdCRM(IdCRM);
            anuncianteRequest.setIdEjecutivoVenta(idEjecutivoVenta);
            anuncianteRequest.setIdGrupoAnunciante(idGrupoAnunciante);
            anuncianteRequest.setIdSapAnunciante(idSapAnunciante);
            anuncianteRequest.setIdZonaVenta(idZonaVenta);
        }
        // Each call builds a new request, so repeated calls do not share request instances. They
        // do share the nested contact and address objects.
        return anuncianteRequest;
    }

    /**
     * Compares 25 fields. IdCRM, the sales ids, localImageUri and destaqueUrl are ignored, so two
     * records differing only in those count as equal. getClass() must match exactly, so a subclass
     * instance never equals a plain AnuncianteResponse.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnuncianteResponse that = (AnuncianteResponse) o;
        // Primitive flags are compared with ==. Wrapped and reference fields go through
        // Objects.equals, which treats two nulls as equal, and nested objects are compared with
        // their own equals.
        return exentoBloqueo == that.exentoBloqueo &&
                Objects.equals(id, that.id) &&
                Objects.equals(idTipoAnunciante, that.idTipoAnunciante) &&
                esWeb == that.esWeb &&
                Objects.equals(idTipoInmobiliaria, that.idTipoInmobiliaria) &&
                Objects.equals(idSistema, that.idSistema) &&
                aceptaGarantiasAP == that.aceptaGarantiasAP &&
                isGestion == that.isGestion &&
                Objects.equals(idEstadoAnunciante, that.idEstadoAnunciante) &&
                Objects.equals(idCondicionIva, that.idCondicionIva) &&
                modoPruebaAdinco == that.modoPruebaAdinco &&
                Objects.equals(cuit, that.cuit) &&
                recibeAlertas == that.recibeAlertas &&
                Objects.equals(numeroDocumento, that.numeroDocumento) &&
                Objects.equals(idTipoDocumento, that.idTipoDocumento) &&
                Objects.equals(logoUrl, that.logoUrl) &&
                Objects.equals(absoluteLogoUrl, that.absoluteLogoUrl) &&
                Objects.equals(idOrigen, that.idOrigen) &&
                Objects.equals(datosContacto, that.datosContacto) &&
                Objects.equals(nombreInmobiliaria, that.nombreInmobiliaria) &&
                Objects.equals(razonSocial, that.razonSocial) &&
                Objects.equals(direccion, that.direccion) &&
                Objects.equals(fechaCreacion, that.fechaCreacion) &&
                Objects.equals(apellido, that.apellido) &&
                Objects.equals(nombre, that.nombre);
    }

    /**
     * Hashes exactly the 25 fields that equals compares, so equal records always give equal
     * hashes. Every field here has a public setter, so changing one after the record is placed in
     * a hash-based collection changes its hash and can make it impossible to find there.
     */
    @Override
    public int hashCode() {
        // Objects.hash folds the fields in argument order, so reordering them changes the hash
        // values but keeps them consistent with equals.
        return Objects.hash(exentoBloqueo, idTipoAnunciante, logoUrl, esWeb, absoluteLogoUrl, idTipoInmobiliaria, idOrigen, idSistema, aceptaGarantiasAP, datosContacto, isGestion, nombreInmobiliaria, razonSocial, idEstadoAnunciante, direccion, id, idCondicionIva, modoPruebaAdinco, cuit, fechaCreacion, recibeAlertas, numeroDocumento, idTipoDocumento, apellido, nombre);
    }
}
