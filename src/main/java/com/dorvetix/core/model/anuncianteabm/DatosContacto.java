/*
 * Holds a person's contact details (name, surname, phones, email, web, fax, WhatsApp number and
 * availability text) as a Realm-persistable record that Gson maps to and from JSON. Each field
 * carries @Expose and @SerializedName, so the JSON keys are the capitalised names in the
 * annotations, not the Java field names. The copy constructor, equals and hashCode all cover the
 * same ten fields, which keeps copies equal to their source and keeps equal objects hashing alike.
 */
package com.dorvetix.core.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Objects;

public class DatosContacto extends RealmObject implements Serializable {

    /**
     * Unlike the other fields, the Java name itself is capitalised; it is still copied, compared
     * and hashed with the rest.
     */
    @Expose
    @SerializedName("TelefonoWhatsApp")
    private String TelefonoWhatsApp;

    public String getTelefonoWhatsApp() {
        return TelefonoWhatsApp;
    }

    public void setTelefonoWhatsApp(String telefonoWhatsApp) {
        TelefonoWhatsApp = telefonoWhatsApp;
    }

    @Expose
    @SerializedName("Nombre")
    private String nombre;

    @Expose
    @SerializedName("Celular")
    private String celular;

    @Expose
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("Web")
    private String web;

    @Expose
    @SerializedName("Telefono")
    private String telefono;

    @Expose
    @SerializedName("TelefonoAlternativo")
    private String telefonoAlternativo;

    @Expose
    @SerializedName("Apellido")
    private String apellido;

    @Expose
    @SerializedName("DisponibilidadAtencion")
    private String disponibilidadAtencion;

    @Expose
    @SerializedName("Fax")
    private String fax;

    /**
     * Realm requires a public no-argument constructor on model classes; when Gson builds an
     * instance this way, any key missing from the JSON leaves its field null.
     */
    public DatosContacto(){}

    /**
     * Field-by-field copy of all ten values through the source's getters; a null argument throws
     * NullPointerException on the first read, before any field is set.
     */
    public DatosContacto(DatosContacto datosContacto){
        this.nombre = datosContacto.getNombre();
        this.celular = datosContacto.getCelular();
        this.email = datosContacto.getEmail();
        this.web = datosContacto.getWeb();
        this.telefono = datosContacto.getTelefono();
        this.telefonoAlternativo = datosContacto.getTelefonoAlternativo();
        this.apellido = datosContacto.getApellido();
        this.disponibilidadAtencion = datosContacto.getDisponibilidadAtencion();
        this.fax = datosContacto.getFax();
        this.TelefonoWhatsApp = datosContacto.getTelefonoWhatsApp();
    }

    public String getNombre() {
        return this.nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCelular() {
        return this.celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWeb() {
        return this.web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getTelefono() {
        return this.telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getTelefonoAlternativo() {
        return this.telefonoAlternativo;
    }

    public void setTelefonoAlternativo(String telefonoAlternativo) {
        this.telefonoAlternativo = telefonoAlternativo;
    }

    public String getApellido() {
        return this.apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getDisponibilidadAtencion() {
        return this.disponibilidadAtencion;
    }

    public void setDisponibilidadAtencion(String disponibilidadAtencion) {
        this.disponibilidadAtencion = disponibilidadAtencion;
    }

    public String getFax() {
        return this.fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' rather than being
     * left out.
     */
    @Override
    public String toString() {
        return "DatosContacto{" + "nombre = '" + nombre + '\'' + ",celular = '" + celular + '\'' + ",email = '" + email + '\'' + ",web = '" + web + '\'' + ",telefono = '" + telefono + '\'' + ",telefonoAlternativo = '" + telefonoAlternativo + '\'' + ",apellido = '" + apellido + '\'' + ",disponibilidadAtencion = '" + disponibilidadAtencion + '\'' + ",fax = '" + fax + '\'' + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit; the getClass check below means a subclass instance never equals
        // a plain DatosContacto.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DatosContacto that = (DatosContacto) o;
        // The negated chain of ORs is true only when every one of the ten fields matches, with
        // Objects.equals treating two nulls as equal. The other object is read through its getters
        // while this one reads its fields directly.
        return !(!Objects.equals(nombre, that.getNombre()) || !Objects.equals(celular, that.getCelular()) || !Objects.equals(email, that.getEmail()) || !Objects.equals(web, that.getWeb()) || !Objects.equals(telefono, that.getTelefono()) || !Objects.equals(telefonoAlternativo, that.getTelefonoAlternativo()) || !Objects.equals(apellido, that.getApellido()) || !Objects.equals(disponibilidadAtencion, that
                .getDisponibilidadAtencion()) || !Objects.equals(fax, that.getFax()) || !Objects.equals(TelefonoWhatsApp, that.getTelefonoWhatsApp()));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so two instances that are equal always
        // produce the same hash; argument order affects the value but not that guarantee.
        return Objects.hash(nombre, celular, email, web, telefono, telefonoAlternativo, apellido, disponibilidadAtencion, fax, TelefonoWhatsApp);
    }

}
