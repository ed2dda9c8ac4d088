/*
 * Describes one media item: a type, a main URL, small, medium and large variants, an order value
 * and a numeric id, stored by Realm and mapped by Gson. The six-argument constructor and the
 * public getters and setters all go through realmSet$/realmGet$, so they behave the same on an
 * unmanaged object and a managed proxy. Id has no public accessor and is not touched by the
 * constructor or toString.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Multimedium extends RealmObject
        implements com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface {

    /**
     * Binds a proxy instance to its Realm context; for a plain new Multimedium() the check fails
     * and the fields hold values directly.
     */
    public Multimedium() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the context before the six setters run so writes on a proxy reach the bound object;
     * Id is left null because it is not a parameter.
     */
    public Multimedium(String tipo,
                       String url,
                       String small,
                       String medium,
                       String large,
                       String orden) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$Tipo(tipo);
        realmSet$Url(url);
        realmSet$Small(small);
        realmSet$Medium(medium);
        realmSet$Large(large);
        realmSet$Orden(orden);
    }

    @Expose
    private String Tipo;

    @Expose
    private String Url;

    @Expose
    private String Small;

    @Expose
    private String Medium;

    @Expose
    private String Large;

    /**
     * Orden is a String, so it is stored and serialised as text exactly as received.
     */
    @Expose
    private String Orden;

    /**
     * Id is a boxed Integer, so it stays null when JSON omits it or when the six-argument
     * constructor is used, and is reachable only through realmGet$Id/realmSet$Id.
     */
    @Expose
    private Integer Id;

    public String getTipo() {
        return realmGet$Tipo();
    }

    public void setTipo(String tipo) {
        realmSet$Tipo(tipo);
    }

    public String getUrl() {
        return realmGet$Url();
    }

    public void setUrl(String url) {
        realmSet$Url(url);
    }

    public String getSmall() {
        return realmGet$Small();
    }

    public void setSmall(String small) {
        realmSet$Small(small);
    }

    public String getMedium() {
        return realmGet$Medium();
    }

    public void setMedium(String medium) {
        realmSet$Medium(medium);
    }

    public String getLarge() {
        return realmGet$Large();
    }

    public void setLarge(String large) {
        realmSet$Large(large);
    }

    public String getOrden() {
        return realmGet$Orden();
    }

    public void setOrden(String orden) {
        realmSet$Orden(orden);
    }

    /**
     * Prints the class name, '@' and the identity hash in hex, then tipo, url, the three size
     * variants and orden, each as <null> when absent; Id is omitted.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Multimedium.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        stringBuilder.append("tipo=");
        stringBuilder.append((realmGet$Tipo() != null) ? realmGet$Tipo() : "<null>");
        stringBuilder.append(",url=");
        stringBuilder.append((realmGet$Url() != null) ? realmGet$Url() : "<null>");
        stringBuilder.append(",small=");
        stringBuilder.append((realmGet$Small() != null) ? realmGet$Small() : "<null>");
        stringBuilder.append(",medium=");
        stringBuilder.append((realmGet$Medium() != null) ? realmGet$Medium() : "<null>");
        stringBuilder.append(",large=");
        stringBuilder.append((realmGet$Large() != null) ? realmGet$Large() : "<null>");
        stringBuilder.append(",orden=");
        stringBuilder.append((realmGet$Orden() != null) ? realmGet$Orden() : "<null>");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Proxy-interface accessors: a managed proxy overrides them to read and write the database,
     * while unmanaged objects use the fields.
     */
    @Override
    public Integer realmGet$Id() {
        return Id;
    }

    @Override
    public String realmGet$Large() {
        return Large;
    }

    @Override
    public String realmGet$Medium() {
        return Medium;
    }

    @Override
    public String realmGet$Orden() {
        return Orden;
    }

    @Override
    public String realmGet$Small() {
        return Small;
    }

    @Override
    public String realmGet$Tipo() {
        return Tipo;
    }

    @Override
    public String realmGet$Url() {
        return Url;
    }

    @Override
    public void realmSet$Id(Integer Id) {
        this.Id = Id;
    }

    @Override
    public void realmSet$Large(String Large) {
        this.Large = Large;
    }

    @Override
    public void realmSet$Medium(String Medium) {
        this.Medium = Medium;
    }

    @Override
    public void realmSet$Orden(String Orden) {
        this.Orden = Orden;
    }

    @Override
    public void realmSet$Small(String Small) {
        this.Small = Small;
    }

    @Override
    public void realmSet$Tipo(String Tipo) {
        this.Tipo = Tipo;
    }

    @Override
    public void realmSet$Url(String Url) {
        this.Url = Url;
    }
}
