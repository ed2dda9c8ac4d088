/*
 * Gson request body for a general contact query. Each field carries @Expose, and @SerializedName
 * maps its lower-case Java name to a capitalised JSON key. The field-by-field constructor fills
 * eight of the ten fields, and apellido and idUsuario are set only through their setters. Apart
 * from that constructor and toString, the class is plain field access.
 */
package com.dorvetix.core.model.contactogeneral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Representa la estructura para realizar peticiones de consultas generales.
 *
 */
public class ContactoGeneralRequest {

    // Atributos

    /**
     * Comentario.
     */
    @SerializedName("Comentario")
    @Expose
    private String comentario;

    /**
     * Id del sistema.
     */
    @SerializedName("IdSistema")
    @Expose
    private Integer idSistema;

    /**
     * Email.
     */
    @SerializedName("Email")
    @Expose
    private String email;

    /**
     * Id del motivo por el cual se realiza la consulta.
     */
    @SerializedName("Motivo")
    @Expose
    private Integer idMotivo;

    /**
     * Nombre.
     */
    @SerializedName("Nombre")
    @Expose
    private String nombre;

    /**
     * Apellido.
     */
    @SerializedName("Apellido")
    @Expose
    private String apellido;

    /**
     * Teléfono.
     */
    @SerializedName("Telefono")
    @Expose
    private String telefono;

    /**
     * Fecha.
     */
    @SerializedName("Fecha")
    @Expose
    private String fecha;

    /**
     * Localidad.
     */
    @SerializedName("Localidad")
    @Expose
    private String localidad;

    /**
     * Id del usuario.
     */
    @SerializedName("IdUsuario")
    @Expose
    private Integer idUsuario;


    // Constructores

    public ContactoGeneralRequest() {
        super();
    }

    /**
     * The int arguments for idMotivo and idSistema are boxed into Integer, so they are never null
     * after this constructor. apellido and idUsuario are not parameters and stay null until their
     * setters are called.
     */
    public ContactoGeneralRequest(String nombre, String email, String telefono, String comentario, int idMotivo, int idSistema, String fecha, String localidad) {
        this.nombre = nombre;
        this.email = email;
        this.telefono = telefono;
        this.comentario = comentario;
        // The JSON key for this value is Motivo, not IdMotivo, because the field's @SerializedName
        // says so.
        this.idMotivo = idMotivo;
        this.idSistema = idSistema;
        this.fecha = fecha;
        this.localidad = localidad;
    }


    // Getters y setters.

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    /**
     * Returns a boxed Integer, which is null when the no-arg constructor was used and no setter
     * was called.
     */
    public Integer getIdSistema() {
        return idSistema;
    }

    public void setIdSistema(Integer idSistema) {
        this.idSistema = idSistema;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Same value the constructor stores from its int idMotivo; it serialises under the key Motivo.
     */
    public Integer getIdMotivo() {
        return idMotivo;
    }

    public void setIdMotivo(Integer idMotivo) {
        this.idMotivo = idMotivo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getLocalidad() {
        return localidad;
    }

    public void setLocalidad(String localidad) {
        this.localidad = localidad;
    }

    /**
     * Only this setter fills idUsuario; neither constructor does.
     */
    public Integer getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    @Override
    public String toString() {
        // Prints all ten fields, with String values in single quotes and Integer values bare. Null
        // fields print as null, e.g. nombre:'null' for a String and idUsuario:null for an Integer.
        return "ContactoGeneralRequest{" +
                "comentario:'" + comentario + "'" +
                ", idSistema:" + idSistema +
                ", email:'" + email + "'" +
                ", idMotivo:" + idMotivo +
                ", nombre:'" + nombre + "'" +
                ", apellido:'" + apellido + "'" +
                ", telefono:'" + telefono + "'" +
                ", fecha:'" + fecha + "'" +
                ", localidad:'" + localidad + "'" +
                ", idUsuario:" + idUsuario +
                '}';
    }
}
