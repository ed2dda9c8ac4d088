/*
 * Holds a set of contact strings (Nombre, Apellido, DisponibilidadAtencion, two phone fields,
 * Email, Web, Celular, WhatsApp) as a Realm object that Gson can also read and write. Every field
 * is marked @Expose, so a Gson instance configured to honor that annotation includes all nine
 * fields. Values are read and written only through the realmGet$/realmSet$ accessor pairs. There
 * are no plain getters or setters, so callers use those accessors directly, and a managed proxy
 * subclass can then serve the values from its Realm storage instead of these fields.
 */
package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_model_aviso_publicacion_ContactoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Contacto extends RealmObject implements com_dorvetix_model_aviso_publicacion_ContactoRealmProxyInterface {

    @Expose
    private String Nombre;

    @Expose
    private String Apellido;

    @Expose
    private String DisponibilidadAtencion;

    @Expose
    private String Telefono1;

    @Expose
    private String Telefono2;

    @Expose
    private String Email;

    @Expose
    private String Web;

    @Expose
    private String Celular;

    @Expose
    private String WhatsApp;

    public Contacto() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each accessor touches only its backing field. On an unmanaged instance it is a plain read or
     * write, while a managed proxy overrides it.
     */
    @Override
    public String realmGet$Apellido() {
        return Apellido;
    }

    @Override
    public String realmGet$Celular() {
        return Celular;
    }

    @Override
    public String realmGet$DisponibilidadAtencion() {
        return DisponibilidadAtencion;
    }

    @Override
    public String realmGet$Email() {
        return Email;
    }

    @Override
    public String realmGet$Nombre() {
        return Nombre;
    }

    @Override
    public String realmGet$Telefono1() {
        return Telefono1;
    }

    @Override
    public String realmGet$Telefono2() {
        return Telefono2;
    }

    @Override
    public String realmGet$Web() {
        return Web;
    }

    @Override
    public String realmGet$WhatsApp() {
        return WhatsApp;
    }

    @Override
    public void realmSet$Apellido(String value) {
        Apellido = value;
    }

    @Override
    public void realmSet$Celular(String value) {
        Celular = value;
    }

    @Override
    public void realmSet$DisponibilidadAtencion(String value) {
        DisponibilidadAtencion = value;
    }

    @Override
    public void realmSet$Email(String value) {
        Email = value;
    }

    @Override
    public void realmSet$Nombre(String value) {
        Nombre = value;
    }

    @Override
    public void realmSet$Telefono1(String value) {
        Telefono1 = value;
    }

    @Override
    public void realmSet$Telefono2(String value) {
        Telefono2 = value;
    }

    @Override
    public void realmSet$Web(String value) {
        Web = value;
    }

    @Override
    public void realmSet$WhatsApp(String value) {
        WhatsApp = value;
    }
}
