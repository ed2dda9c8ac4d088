/*
 * Describes one media entry as a Realm object: an Integer Id plus the strings Tipo, Url, Small,
 * Medium, Large and Orden, all marked @Expose for Gson. The public getters, the setters and the
 * six-argument constructor route through the realmGet$/realmSet$ accessors, so a managed proxy can
 * read and write Realm storage instead of the raw fields. Id can be reached only through
 * realmGet$Id and realmSet$Id. The constructor leaves it null and toString does not print it.
 */
package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_model_aviso_publicacion_MultimediumRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Multimedium extends RealmObject implements com_dorvetix_model_aviso_publicacion_MultimediumRealmProxyInterface {

    /**
     * Id is a boxed Integer, so it stays null rather than 0 when an entry is built with the
     * six-argument constructor or when its input has no Id.
     */
    @Expose
    private Integer Id;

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
     * Orden is held as a String rather than a number.
     */
    @Expose
    private String Orden;

    public Multimedium() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Multimedium(String tipo, String url, String small, String medium, String large, String orden) {
        // Context injection comes before the setters because a managed proxy's realmSet$ writes go
        // through that context. Id is not a parameter and stays null.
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

    @Override
    public String toString() {
        // Prints the six string fields as name=value, using <null> for missing values. For
        // example, tipo "image" with the rest null ends as
        // "[tipo=image,url=<null>,small=<null>,medium=<null>,large=<null>,orden=<null>]" once the
        // final comma is swapped for ']'.
        StringBuilder sb = new StringBuilder();
        sb.append(Multimedium.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append('[');
        sb.append("tipo").append('=').append(getTipo() == null ? "<null>" : getTipo()).append(',');
        sb.append("url").append('=').append(getUrl() == null ? "<null>" : getUrl()).append(',');
        sb.append("small").append('=').append(getSmall() == null ? "<null>" : getSmall()).append(',');
        sb.append("medium").append('=').append(getMedium() == null ? "<null>" : getMedium()).append(',');
        sb.append("large").append('=').append(getLarge() == null ? "<null>" : getLarge()).append(',');
        sb.append("orden").append('=').append(getOrden() == null ? "<null>" : getOrden()).append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * These accessors only read or write the backing fields; a managed proxy overrides them to use
     * Realm storage.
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
    public void realmSet$Id(Integer value) {
        Id = value;
    }

    @Override
    public void realmSet$Large(String value) {
        Large = value;
    }

    @Override
    public void realmSet$Medium(String value) {
        Medium = value;
    }

    @Override
    public void realmSet$Orden(String value) {
        Orden = value;
    }

    @Override
    public void realmSet$Small(String value) {
        Small = value;
    }

    @Override
    public void realmSet$Tipo(String value) {
        Tipo = value;
    }

    @Override
    public void realmSet$Url(String value) {
        Url = value;
    }
}
