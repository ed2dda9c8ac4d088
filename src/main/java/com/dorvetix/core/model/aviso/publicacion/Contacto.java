/*
 * Holds a contact's names, phone numbers, email, web address, availability text and WhatsApp value
 * as a Realm-persisted object whose fields Gson can read from and write to JSON. No public getters
 * or setters exist here; all access goes through the realmGet$/realmSet$ pairs required by the
 * Realm proxy interface, which a managed proxy subclass overrides to read and write the database
 * instead of these fields.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Contacto extends RealmObject
        implements com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface {

    @Expose
    private String Nombre;

    @Expose
    private String Apellido;

    @Expose
    private String Telefono1;

    @Expose
    private String Telefono2;

    @Expose
    private String Celular;

    @Expose
    private String Email;

    @Expose
    private String Web;

    @Expose
    private String DisponibilidadAtencion;

    @Expose
    private String WhatsApp;

    /**
     * Realm creates managed copies through a proxy subclass, so the instanceof check is true only
     * for those; injecting the object context binds the proxy to its Realm before any accessor
     * runs, while a plain new Contacto() skips it and keeps values in the Java fields.
     */
    public Contacto() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$Nombre() {
        return Nombre;
    }

    @Override
    public String realmGet$Apellido() {
        return Apellido;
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
    public String realmGet$Celular() {
        return Celular;
    }

    @Override
    public String realmGet$Email() {
        return Email;
    }

    @Override
    public String realmGet$Web() {
        return Web;
    }

    @Override
    public String realmGet$DisponibilidadAtencion() {
        return DisponibilidadAtencion;
    }

    @Override
    public String realmGet$WhatsApp() {
        return WhatsApp;
    }

    @Override
    public void realmSet$Nombre(String Nombre) {
        this.Nombre = Nombre;
    }

    @Override
    public void realmSet$Apellido(String Apellido) {
        this.Apellido = Apellido;
    }

    @Override
    public void realmSet$Telefono1(String Telefono1) {
        this.Telefono1 = Telefono1;
    }

    @Override
    public void realmSet$Telefono2(String Telefono2) {
        this.Telefono2 = Telefono2;
    }

    @Override
    public void realmSet$Celular(String Celular) {
        this.Celular = Celular;
    }

    @Override
    public void realmSet$Email(String Email) {
        this.Email = Email;
    }

    @Override
    public void realmSet$Web(String Web) {
        this.Web = Web;
    }

    @Override
    public void realmSet$DisponibilidadAtencion(String DisponibilidadAtencion) {
        this.DisponibilidadAtencion = DisponibilidadAtencion;
    }

    @Override
    public void realmSet$WhatsApp(String WhatsApp) {
        this.WhatsApp = WhatsApp;
    }
}
