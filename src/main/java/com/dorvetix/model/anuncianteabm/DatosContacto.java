/*
 * Holds one set of contact details (names, phones, email, web, fax, availability text) as a
 * Realm-storable object that Gson also maps to and from JSON keys such as "Nombre" or
 * "TelefonoWhatsApp". Each public getter and setter forwards to a matching realmGet$/realmSet$
 * accessor. toString, equals and hashCode also read through those accessors, so every read and
 * write of a field passes through one overridable method. Equality is by value over all ten
 * fields.
 */
package com.dorvetix.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorvetix_model_anuncianteabm_DatosContactoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Objects;

/**
 * Esta clase contiene datos de contacto
 */
public class DatosContacto extends RealmObject implements Serializable,
        com_dorvetix_model_anuncianteabm_DatosContactoRealmProxyInterface {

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
     * Unlike the others, this field name starts with a capital letter, and its accessor names use
     * that exact spelling, so a rename has to change them as well.
     */
    @Expose
    @SerializedName("TelefonoWhatsApp")
    private String TelefonoWhatsApp;

    /**
     * Realm needs a public no-argument constructor on model classes. This one calls
     * realm$injectObjectContext only when the instance is a RealmObjectProxy, and does nothing for
     * a plain instance created with new.
     */
    public DatosContacto() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Like every public accessor here, this only forwards to its realmGet$ or realmSet$
     * counterpart instead of touching the field, so an overriding subclass sees every read and
     * write.
     */
    public String getTelefonoWhatsApp() {
        return realmGet$TelefonoWhatsApp();
    }

    public void setTelefonoWhatsApp(String telefonoWhatsApp) {
        this.realmSet$TelefonoWhatsApp(telefonoWhatsApp);
    }

    public String getNombre() {
        return realmGet$nombre();
    }

    public void setNombre(String nombre) {
        this.realmSet$nombre(nombre);
    }

    public String getCelular() {
        return realmGet$celular();
    }

    public void setCelular(String celular) {
        this.realmSet$celular(celular);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        this.realmSet$email(email);
    }

    public String getWeb() {
        return realmGet$web();
    }

    public void setWeb(String web) {
        this.realmSet$web(web);
    }

    public String getTelefono() {
        return realmGet$telefono();
    }

    public void setTelefono(String telefono) {
        this.realmSet$telefono(telefono);
    }

    public String getTelefonoAlternativo() {
        return realmGet$telefonoAlternativo();
    }

    public void setTelefonoAlternativo(String telefonoAlternativo) {
        this.realmSet$telefonoAlternativo(telefonoAlternativo);
    }

    public String getApellido() {
        return realmGet$apellido();
    }

    public void setApellido(String apellido) {
        this.realmSet$apellido(apellido);
    }

    public String getDisponibilidadAtencion() {
        return realmGet$disponibilidadAtencion();
    }

    public void setDisponibilidadAtencion(String disponibilidadAtencion) {
        this.realmSet$disponibilidadAtencion(disponibilidadAtencion);
    }

    public String getFax() {
        return realmGet$fax();
    }

    public void setFax(String fax) {
        this.realmSet$fax(fax);
    }

    @Override
    public String toString() {
        // Builds a one-line dump of nine fields in the form name = 'value'. TelefonoWhatsApp is
        // not included, and a null field prints as 'null'.
        return "DatosContacto{" +
                "nombre = '" + realmGet$nombre() + '\'' +
                ",celular = '" + realmGet$celular() + '\'' +
                ",email = '" + realmGet$email() + '\'' +
                ",web = '" + realmGet$web() + '\'' +
                ",telefono = '" + realmGet$telefono() + '\'' +
                ",telefonoAlternativo = '" + realmGet$telefonoAlternativo() + '\'' +
                ",apellido = '" + realmGet$apellido() + '\'' +
                ",disponibilidadAtencion = '" + realmGet$disponibilidadAtencion() + '\'' +
                ",fax = '" + realmGet$fax() + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means an instance of a subclass never
        // equals an instance of this exact class, even when all values match.
        if (o == null || getClass() != o.getClass()) return false;
        DatosContacto that = (DatosContacto) o;
        // The negated OR chain is De Morgan's form of an AND over all ten fields. It is true only
        // when every pair matches under Objects.equals, which treats two nulls as equal, and
        // evaluation stops at the first mismatch.
        return !(!Objects.equals(realmGet$nombre(), that.realmGet$nombre()) || !Objects.equals(realmGet$celular(), that.realmGet$celular()) || !Objects.equals(realmGet$email(), that.realmGet$email()) || !Objects.equals(realmGet$web(), that.realmGet$web()) || !Objects.equals(realmGet$telefono(), that.realmGet$telefono()) || !Objects.equals(realmGet$telefonoAlternativo(), that.realmGet$telefonoAlternativo()) || !Objects.equals(realmGet$apellido(), that.realmGet$apellido()) || !Objects.equals(realmGet$disponibilidadAtencion(), that.realmGet$disponibilidadAtencion()) || !Objects.equals(realmGet$fax(), that.realmGet$fax()) || !Objects.equals(realmGet$TelefonoWhatsApp(), that.realmGet$TelefonoWhatsApp()));
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps the two consistent. The
        // fields are mutable, so changing one after the object is put in a HashSet or used as a
        // HashMap key leaves it in the wrong bucket.
        return Objects.hash(realmGet$nombre(), realmGet$celular(), realmGet$email(), realmGet$web(), realmGet$telefono(), realmGet$telefonoAlternativo(), realmGet$apellido(), realmGet$disponibilidadAtencion(), realmGet$fax(), realmGet$TelefonoWhatsApp());
    }

    /**
     * The realmGet$ and realmSet$ methods are the only code that reads or writes the backing
     * fields directly. They do no checks, so null and empty strings are stored exactly as given.
     */
    public String realmGet$TelefonoWhatsApp() {
        return TelefonoWhatsApp;
    }

    public String realmGet$apellido() {
        return apellido;
    }

    public String realmGet$celular() {
        return celular;
    }

    public String realmGet$disponibilidadAtencion() {
        return disponibilidadAtencion;
    }

    public String realmGet$email() {
        return email;
    }

    public String realmGet$fax() {
        return fax;
    }

    public String realmGet$nombre() {
        return nombre;
    }

    public String realmGet$telefono() {
        return telefono;
    }

    public String realmGet$telefonoAlternativo() {
        return telefonoAlternativo;
    }

    public String realmGet$web() {
        return web;
    }

    public void realmSet$TelefonoWhatsApp(String v) {
        TelefonoWhatsApp = v;
    }

    public void realmSet$apellido(String v) {
        apellido = v;
    }

    public void realmSet$celular(String v) {
        celular = v;
    }

    public void realmSet$disponibilidadAtencion(String v) {
        disponibilidadAtencion = v;
    }

    public void realmSet$email(String v) {
        email = v;
    }

    public void realmSet$fax(String v) {
        fax = v;
    }

    public void realmSet$nombre(String v) {
        nombre = v;
    }

    public void realmSet$telefono(String v) {
        telefono = v;
    }

    public void realmSet$telefonoAlternativo(String v) {
        telefonoAlternativo = v;
    }

    public void realmSet$web(String v) {
        web = v;
    }
}
