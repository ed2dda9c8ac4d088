/*
 * Realm-persisted record for one listing publication, keyed by IdAviso, whose @Expose fields are
 * the ones read and written by a Gson instance set to honour that annotation. Most members are
 * plain accessors, but several derive display text: a thumbnail URL from the first multimedia
 * item, a day count from the end-of-publication date string, and a tier label from the nested
 * Publicacion. getEstadoPublicacion and getDestaque both read from that nested Publicacion, so
 * they depend on it being set.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AvisoPublicacion extends RealmObject {

    /**
     * Realm primary key, so each stored AvisoPublicacion must have a distinct IdAviso, and writing
     * another object with the same value targets the same record.
     */
    @Expose
    @PrimaryKey
    private Integer IdAviso;

    @Expose
    private Integer IdEmprendimiento;

    @Expose
    private Integer CantidadUnidades;

    // TODO: Crear Objeto
    @Expose
    private String FechaFinPublicacion;

    @Expose
    private Boolean IncluirFotosDelEmprendimiento;


    @Expose
    private Categoria Categoria;

    @Expose
    private Precio Precio;

    @Expose
    private Boolean AceptaPermuta;

    @Expose
    private RealmList<CaracteristicaPermuta> CaracteristicasPermutas;

    @Expose
    private Boolean AptoCredito;

    @Expose
    private Boolean PublicacionApp;

    @Expose
    private Boolean EsWeb;

    @Expose
    private Publicacion Publicacion;

    @Expose
    private RealmList<Caracteristica> Caracteristicas;

    @Expose
    private Integer IdAnunciante;

    @Expose
    private Integer IdSistemaOrigen;

    @Expose
    private Integer IdTipoDispositivo;

    @Expose
    private String IpPublicacion;

    @Expose
    private RealmList<Multimedium> Multimedia;

    @Expose
    private Integer IdVisibilidad;

    @Expose
    private String Comision;

    @Expose
    private String Titulo;

    @Expose
    private String ClaveReferencia;

    @Expose
    private String Descripcion;

    @Expose
    private Localizacion Localizacion;

    @Expose
    private Contacto Contacto;

    @Expose
    private Integer Visitas;


    /**
     * Realm and Gson create instances through this no-arg constructor. The lists start as null,
     * which getImageUrl handles by returning the placeholder image.
     */
    public AvisoPublicacion() {
        Caracteristicas = null;
        CaracteristicasPermutas = null;
        Multimedia = null;
    }

    public Integer getIdAviso() {
        return IdAviso;
    }

    public void setIdAviso(Integer idAviso) {
        this.IdAviso = idAviso;
    }

    public Integer getIdEmprendimiento() {
        return IdEmprendimiento;
    }

    public Integer getCantidadUnidades() {
        return CantidadUnidades;
    }

    public String getFechaFinPublicacion() {
        return FechaFinPublicacion;
    }

    /**
     * A null IncluirFotosDelEmprendimiento reads as false.
     */
    public boolean isIncluirFotosDelEmprendimiento() {
        return Boolean.TRUE.equals(IncluirFotosDelEmprendimiento);
    }

    public Integer getIdVisibilidad() {
        return IdVisibilidad;
    }

    public void setIdVisibilidad(Integer idVisibilidad) {
        this.IdVisibilidad = idVisibilidad;
    }

    public String getTitulo() {
        return Titulo;
    }

    public void setTitulo(String titulo) {
        Titulo = titulo;
    }

    public String getClaveReferencia() {
        return ClaveReferencia;
    }

    public void setClaveReferencia(String claveReferencia) {
        ClaveReferencia = claveReferencia;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String descripcion) {
        Descripcion = descripcion;
    }

    /**
     * Precondition: Publicacion must be non-null, because the nested object is read directly with
     * no check.
     */
    public String getEstadoPublicacion() {
        return getPublicacion().getEstadoPublicacion();
    }

    public Integer getIdAnunciante() {
        return IdAnunciante;
    }

    public void setIdAnunciante(Integer idAnunciante) {
        IdAnunciante = idAnunciante;
    }

    public Integer getIdSistemaOrigen() {
        return IdSistemaOrigen;
    }

    public void setIdSistemaOrigen(Integer idSistemaOrigen) {
        IdSistemaOrigen = idSistemaOrigen;
    }

    public Categoria getCategoria() {
        return Categoria;
    }

    public void setCategoria(Categoria categoria) {
        this.Categoria = categoria;
    }


    public Precio getPrecio() {
        return Precio;
    }

    public void setPrecio(Precio precio) {
        this.Precio = precio;
    }

    public Publicacion getPublicacion() {
        return Publicacion;
    }

    public void setPublicacion(Publicacion publicacion) {
        this.Publicacion = publicacion;
    }

    public RealmList<Caracteristica> getCaracteristicas() {
        return Caracteristicas;
    }

    public void setCaracteristicas(RealmList<Caracteristica> caracteristicas) {
        this.Caracteristicas = caracteristicas;
    }

    public RealmList<Multimedium> getMultimedia() {
        return Multimedia;
    }

    public void setMultimedia(RealmList<Multimedium> multimedia) {
        Multimedia = multimedia;
    }

    /**
     * Returns the small variant of the first Multimedium, or the placeholder URL when the list is
     * null or empty, since the loop body then never runs.
     */
    public String getImageUrl(){
        if (Multimedia==null)
            // TODO: Hacer una constante al dominio!
            return "https://www.listings.example/content/images/listing-camera.svg";
        for (Multimedium temp : Multimedia) return temp.getSmall(); //devuelve el primero y nada mas
        return "https://www.listings.example/content/images/listing-camera.svg";
    }

    public com.dorvetix.core.model.aviso.publicacion.Localizacion getLocalizacion() {
        return Localizacion;
    }

    public void setLocalizacion(com.dorvetix.core.model.aviso.publicacion.Localizacion localizacion) {
        Localizacion = localizacion;
    }

    public com.dorvetix.core.model.aviso.publicacion.Contacto getContacto() {
        return Contacto;
    }

    public void setContacto(com.dorvetix.core.model.aviso.publicacion.Contacto contacto) {
        Contacto = contacto;
    }

    public Integer getVisitas() {
        return Visitas;
    }

    public void setVisitas(Integer visitas) {
        Visitas = visitas;
    }

    @Override
    public String toString() {
        // estadoPublicacion is printed as an empty value rather than read from Publicacion, so
        // this method never reads the nested object. Nested objects appear through their own
        // toString.
        return AvisoPublicacion.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + "["
                + "idAviso=" + (IdAviso == null ? "<null>" : IdAviso)
                + "," + "idVisibilidad=" + (IdVisibilidad == null ? "<null>" : IdVisibilidad)
                + "," + "titulo=" + (Titulo == null ? "<null>" : Titulo)
                + "," + "claveReferencia=" + (ClaveReferencia == null ? "<null>" : ClaveReferencia)
                + "," + "descripcion=" + (Descripcion == null ? "<null>" : Descripcion)
                + "," + "estadoPublicacion=" + ""
                + "," + "idAnunciante=" + (IdAnunciante == null ? "<null>" : IdAnunciante)
                + "," + "idSistemaOrigen=" + (IdSistemaOrigen == null ? "<null>" : IdSistemaOrigen)
                + "," + "categoria=" + (Categoria == null ? "<null>" : Categoria)
                + "," + "precio=" + (Precio == null ? "<null>" : Precio)
                + "," + "publicacion=" + (Publicacion == null ? "<null>" : Publicacion)
                + "," + "caracteristicas=" + (Caracteristicas == null ? "<null>" : Caracteristicas)
                + "," + "multimedia=" + (Multimedia == null ? "<null>" : Multimedia)
                + "," + "localizacion=" + (Localizacion == null ? "<null>" : Localizacion)
                + "," + "contacto=" + (Contacto == null ? "<null>" : Contacto)
                + "," + "visitas=" + (Visitas == null ? "<null>" : Visitas)
                + ']';
    }

    /**
     * Whole days between now and the end date, with the sign dropped. An end date 4.2 days past
     * gives 4, shown as "4 días". An end date 2.5 days ahead gives -2, because long division
     * truncates toward zero, then becomes 3, so future dates report one extra day. A null or
     * unparseable date gives "-".
     */
    public String getDias(){
        // A new formatter on each call keeps the SimpleDateFormat instance unshared between
        // callers. It parses in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        long dias;
        if (FechaFinPublicacion==null) return "-";
        Date hoy = new Date(System.currentTimeMillis());
        try {
            Date fin = format.parse(FechaFinPublicacion);
            // 86,400,000 ms per day. The int product does not overflow, and the result is
            // truncated toward zero in both directions.
            dias = (hoy.getTime() - fin.getTime()) / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            e.printStackTrace();
            return "-";
        }
        int days = (int) dias;
        if (days<0)
            days=days*-1+1;
        // After the negation, days can only still be negative if the int cast overflowed to
        // Integer.MIN_VALUE, whose negation plus one stays negative.
        if (days<0) return "-";
        else return days+" días";
    }

    /**
     * Maps the nested destaque code to a tier name: NORMAL becomes Silver, DESTACADO becomes Gold,
     * SUPER_DESTACADO becomes Platinum. A missing Publicacion or destaque yields "-", and any
     * other code, including different letter case, yields an empty string.
     */
    public String getDestaque() {
        if (getPublicacion()==null)
            return "-";
        if (getPublicacion().getDestaque()==null)
            return "-";
        switch (getPublicacion().getDestaque()){
            case "NORMAL":
                return "Silver";
            case "DESTACADO":
                return "Gold";
            case "SUPER_DESTACADO":
                return "Platinum";
        }
        return "";
    }
}
