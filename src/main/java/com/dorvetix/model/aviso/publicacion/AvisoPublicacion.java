/*
 * Holds one listing record as a Realm-persisted object whose @Expose fields carry its JSON data,
 * with nested Realm objects for category, price, publication state, location and contact, and
 * Realm lists for features, swap features and media. Most methods are plain accessors. A few
 * derive display strings: getImageUrl picks a thumbnail from the media list, getDias turns the
 * end-of-publication timestamp into a day count, and getDestaque and getEstadoPublicacion read
 * from the nested Publicacion. None of these derived values is stored; each is recomputed from the
 * fields on every call.
 */
package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * {@link RealmObject} class that represents an Aviso de Publicacion entity.
 */
@SuppressWarnings("unused")
public class AvisoPublicacion extends RealmObject {

    /**
     * Realm primary key, so each stored row needs a distinct IdAviso.
     */
    @Expose
    @PrimaryKey
    private Integer IdAviso;

    @Expose
    private Integer IdEmprendimiento;

    @Expose
    private Integer CantidadUnidades;

    /**
     * End of publication kept as text; getDias parses it with the pattern yyyy-MM-dd'T'HH:mm:ss,
     * and any text that fails to parse there is shown as "-".
     */
    @Expose
    private String FechaFinPublicacion;

    /**
     * Boxed, so JSON can leave it absent; it is read through isIncluirFotosDelEmprendimiento,
     * which maps null to false.
     */
    @Expose
    private Boolean IncluirFotosDelEmprendimiento;

    @Expose
    private Integer IdVisibilidad;

    @Expose
    private String Titulo;

    @Expose
    private String ClaveReferencia;

    @Expose
    private String Descripcion;

    @Expose
    private Integer IdAnunciante;

    @Expose
    private Integer IdSistemaOrigen;

    @Expose
    private Categoria Categoria;

    @Expose
    private Precio Precio;

    @Expose
    private Publicacion Publicacion;

    @Expose
    private RealmList<Caracteristica> Caracteristicas;

    @Expose
    private RealmList<CaracteristicaPermuta> CaracteristicasPermutas;

    @Expose
    private Boolean AptoCredito;

    @Expose
    private Boolean AceptaPermuta;

    @Expose
    private String Comision;

    /**
     * Media entries; getImageUrl scans them for the one whose Orden is "0".
     */
    @Expose
    private RealmList<Multimedium> Multimedia;

    @Expose
    private Localizacion Localizacion;

    @Expose
    private String IpPublicacion;

    @Expose
    private Integer IdTipoDispositivo;

    @Expose
    private Boolean PublicacionApp;

    @Expose
    private Boolean EsWeb;

    @Expose
    private Contacto Contacto;

    @Expose
    private Integer Visitas;

    /**
     * Starts all three lists as null rather than empty, so getImageUrl and callers of the list
     * getters have to handle null.
     */
    public AvisoPublicacion() {
        this.Caracteristicas = null;
        this.CaracteristicasPermutas = null;
        this.Multimedia = null;
    }

    public Integer getIdAviso() {
        return IdAviso;
    }

    public void setIdAviso(Integer idAviso) {
        IdAviso = idAviso;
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
     * Null counts as false, so an absent flag never unboxes into a NullPointerException.
     */
    public boolean isIncluirFotosDelEmprendimiento() {
        return Boolean.TRUE.equals(IncluirFotosDelEmprendimiento);
    }

    public Integer getIdVisibilidad() {
        return IdVisibilidad;
    }

    public void setIdVisibilidad(Integer idVisibilidad) {
        IdVisibilidad = idVisibilidad;
    }

    public String getTitulo() {
        return this.Titulo;
    }

    public void setTitulo(String titulo) {
        this.Titulo = titulo;
    }

    public String getClaveReferencia() {
        return ClaveReferencia;
    }

    public void setClaveReferencia(String claveReferencia) {
        ClaveReferencia = claveReferencia;
    }

    public String getDescripcion() {
        return this.Descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.Descripcion = descripcion;
    }

    /**
     * Reads straight through Publicacion without the null check that getDestaque makes, so
     * Publicacion must be set before calling this.
     */
    public String getEstadoPublicacion() {
        return this.getPublicacion().getEstadoPublicacion();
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
        Categoria = categoria;
    }

    public Precio getPrecio() {
        return Precio;
    }

    public void setPrecio(Precio precio) {
        Precio = precio;
    }

    public Publicacion getPublicacion() {
        return Publicacion;
    }

    public void setPublicacion(Publicacion publicacion) {
        Publicacion = publicacion;
    }

    public RealmList<Caracteristica> getCaracteristicas() {
        return Caracteristicas;
    }

    public void setCaracteristicas(RealmList<Caracteristica> caracteristicas) {
        Caracteristicas = caracteristicas;
    }

    public RealmList<Multimedium> getMultimedia() {
        return Multimedia;
    }

    public void setMultimedia(RealmList<Multimedium> multimedia) {
        Multimedia = multimedia;
    }

    /**
     * Returns the Small URL of the first media entry, in list order, whose Orden equals "0"
     * ignoring case; a null list or no matching entry gives an empty string, not null.
     */
    public String getImageUrl() {

        if(this.Multimedia == null) return "";

        for(Multimedium m : this.Multimedia) {
            if(m.getOrden().equalsIgnoreCase("0")) {
                return m.getSmall();
            }
        }

        return "";
    }

    public Localizacion getLocalizacion() {
        return Localizacion;
    }

    public void setLocalizacion(Localizacion localizacion) {
        this.Localizacion = localizacion;
    }

    public Contacto getContacto() {
        return Contacto;
    }

    public void setContacto(Contacto contacto) {
        this.Contacto = contacto;
    }

    public Integer getVisitas() {
        return Visitas;
    }

    public void setVisitas(Integer visitas) {
        this.Visitas = visitas;
    }

    @Override
    public String toString() {
        // Lists the fields by hand in name=value form and writes <null> for unset ones; nested
        // objects and lists print through their own toString.
        StringBuilder builder = new StringBuilder()
                .append(AvisoPublicacion.class.getName())
                .append('@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append('[')
                .append("idAviso")
                .append('=')
                .append(((IdAviso == null) ? "<null>" : IdAviso))
                .append(',')
                .append("idVisibilidad")
                .append('=')
                .append(((IdVisibilidad == null) ? "<null>" : IdVisibilidad))
                .append(',')
                .append("titulo")
                .append('=')
                .append(((Titulo == null) ? "<null>" : Titulo))
                .append(',')
                .append("claveReferencia")
                .append('=')
                .append(((ClaveReferencia == null) ? "<null>" : ClaveReferencia))
                .append(',')
                .append("descripcion")
                .append('=')
                .append(((Descripcion == null) ? "<null>" : Descripcion))
                .append(',')
                .append("estadoPublicacion")
                .append('=')
                .append(',')
                .append("idAnunciante")
                .append('=')
                .append(((IdAnunciante == null) ? "<null>" : IdAnunciante))
                .append(',')
                .append("idSistemaOrigen")
                .append('=')
                .append(((IdSistemaOrigen == null) ? "<null>" : IdSistemaOrigen))
                .append(',')
                .append("categoria")
                .append('=')
                .append(((Categoria == null) ? "<null>" : Categoria))
                .append(',')
                .append("precio")
                .append('=')
                .append(((Precio == null) ? "<null>" : Precio))
                .append(',')
                .append("publicacion")
                .append('=')
                .append(((Publicacion == null) ? "<null>" : Publicacion))
                .append(',')
                .append("caracteristicas")
                .append('=')
                .append(((Caracteristicas == null) ? "<null>" : Caracteristicas))
                .append(',')
                .append("multimedia")
                .append('=')
                .append(((Multimedia == null) ? "<null>" : Multimedia))
                .append(',')
                .append("localizacion")
                .append('=')
                .append(((Localizacion == null) ? "<null>" : Localizacion))
                .append(',')
                .append("contacto")
                .append('=')
                .append(((Contacto == null) ? "<null>" : Contacto))
                .append(',')
                .append("visitas")
                .append('=')
                .append(((Visitas == null) ? "<null>" : Visitas))
                .append(',');
        // Replace the trailing separator with the closing bracket
        if (builder.charAt(builder.length() - 1) == ',') {
            // Every field is followed by a comma, so the last one is overwritten with ']' to close
            // the list, e.g. ...[idAviso=7,...,visitas=3].
            builder.setCharAt(builder.length() - 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    public String getDias() {

        // A new formatter on each call, since SimpleDateFormat keeps mutable parse state and is
        // not safe to share across threads; it parses in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        // No end date means no count, and "-" is the placeholder that every fallback in this
        // method returns.
        if (this.FechaFinPublicacion == null) {
            return "-";
        }
        Date now = new Date(System.currentTimeMillis());

        int dias;
        Date fechaFin = null;
        try {
            fechaFin = sdf.parse(this.FechaFinPublicacion);
            // Whole days from the end date to now, truncated toward zero by long division:
            // positive once the end has passed, negative while it is still ahead.
            dias = (int) ((now.getTime() - fechaFin.getTime()) / (1000L * 60 * 60 * 24));

        } catch (ParseException e) {
            // A malformed date is logged and shown as "-" instead of failing the caller.
            e.printStackTrace();
            return "-";
        }

        // A future end date is made positive and bumped by one day: with the end 2.5 days ahead
        // the difference truncates to -2 and becomes 3, while an end 5.2 days past gives 5,
        // rendered as "5 días".
        if(dias < 0 ) { dias = (dias*-1) + 1; }
        if(dias < 0) return "-";
        return dias + " días";
    }

    public String getDestaque() {
        // Without a publication, or below without a highlight code, there is nothing to map, so
        // "-" is shown.
        if(this.getPublicacion() == null) {
            return "-";
        }

        if(this.getPublicacion().getDestaque() == null ) {
            return "-";
        }

        // Maps the publication's highlight code to a display tier name; the match is exact and
        // case-sensitive because a String switch compares with equals.
        switch(this.getPublicacion().getDestaque()) {
            case "NORMAL": return "Silver";
            case "DESTACADO": return "Gold";
            case "SUPER_DESTACADO": return "Platinum";
        }

        // Codes other than the three known ones give an empty string, which differs from the "-"
        // used for missing data.
        return "";
    }
}
