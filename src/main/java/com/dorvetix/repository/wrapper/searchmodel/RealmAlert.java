/*
 * Maps an Alert to and from a Realm object with the same eight fields. parse copies each value
 * from an Alert through the realmSet$ accessors. build reads the values back through realmGet$
 * into a private Alert subclass, so the caller gets a plain Alert made from the stored values.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.Alert;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmAlertRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAlert extends RealmObject implements RealmWrapper<Alert>,
        com_dorvetix_repository_wrapper_searchmodel_RealmAlertRealmProxyInterface {


    private int id;
    private String nombre;
    private String url;
    /**
     * Boxed Boolean, so this column can hold null as well as true and false.
     */
    private Boolean activa;
    private String fechaCreacion;
    private String fechaUltimaActualizacion;
    private int idSistema;
    private String token;


    /**
     * Exists only so build can assign Alert's fields directly in a constructor. Each value is read
     * through a realmGet$ accessor, so on a managed object it comes from the stored data.
     */
    private static class AlertParserWrapper extends Alert {
        public AlertParserWrapper(RealmAlert realmAlert) {
            id = realmAlert.realmGet$id();
            nombre = realmAlert.realmGet$nombre();
            url = realmAlert.realmGet$url();
            activa = realmAlert.realmGet$activa();
            fechaCreacion = realmAlert.realmGet$fechaCreacion();
            fechaUltimaActualizacion = realmAlert.realmGet$fechaUltimaActualizacion();
            idSistema = realmAlert.realmGet$idSistema();
            token = realmAlert.realmGet$token();
        }
    }

    /**
     * Realm needs this public no-arg constructor to create instances. The proxy check injects the
     * Realm context before anything else touches the object.
     */
    public RealmAlert() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmAlert(Realm realm, Alert alert) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The Realm context is injected before parse, so when this is a managed proxy every
        // realmSet$ in parse already writes through it.
        parse(realm, alert);
    }

    @Override
    public void parse(Realm realm, Alert alert) {
        realmSet$id(alert.getId());
        realmSet$nombre(alert.getNombre());
        realmSet$url(alert.getUrl());
        realmSet$activa(alert.isActiva());
        realmSet$fechaCreacion(alert.getFechaCreacion());
        realmSet$fechaUltimaActualizacion(alert.getFechaUltimaActualizacion());
        realmSet$idSistema(alert.getIdSistema());
        realmSet$token(alert.getToken());
    }

    @Override
    public Alert build() {
        return new RealmAlert.AlertParserWrapper(this);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public void realmSet$nombre(String nombre) {
        this.nombre = nombre;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public Boolean realmGet$activa() {
        return activa;
    }

    @Override
    public void realmSet$activa(Boolean activa) {
        this.activa = activa;
    }

    @Override
    public String realmGet$fechaCreacion() {
        return fechaCreacion;
    }

    @Override
    public void realmSet$fechaCreacion(String fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    @Override
    public String realmGet$fechaUltimaActualizacion() {
        return fechaUltimaActualizacion;
    }

    @Override
    public void realmSet$fechaUltimaActualizacion(String fechaUltimaActualizacion) {
        this.fechaUltimaActualizacion = fechaUltimaActualizacion;
    }

    @Override
    public int realmGet$idSistema() {
        return idSistema;
    }

    @Override
    public void realmSet$idSistema(int idSistema) {
        this.idSistema = idSistema;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

}
