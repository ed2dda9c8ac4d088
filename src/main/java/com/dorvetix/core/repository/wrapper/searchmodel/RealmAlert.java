/*
 * Mirrors an Alert as a Realm object and converts in both directions. parse copies the eight
 * values of an Alert in through the realmSet$ accessors. build copies them back out into a new
 * Alert by way of the private AlertParserWrapper subclass, which assigns the inherited fields
 * directly. A managed Realm proxy subclass overrides the accessors, so both directions read and
 * write the stored row rather than the plain fields.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.Alert;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAlert extends RealmObject implements RealmWrapper<Alert>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxyInterface {

    private int id;
    private String nombre;
    private String url;
    /**
     * Boxed Boolean, so unlike the int id and idSistema fields this one can hold null.
     */
    private Boolean activa;
    private String fechaCreacion;
    private String fechaUltimaActualizacion;
    private int idSistema;
    private String token;

    public RealmAlert() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This constructor does not delegate to this() and has no nested filter to create. It injects
     * the proxy context itself and then copies the alert, which must be non-null because parse
     * calls its getters directly.
     */
    public RealmAlert(Realm realm, Alert object) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, object);
    }

    /**
     * Writes go through realmSet$ rather than the fields so that a managed proxy stores them in
     * its row, while a detached instance simply sets the field. For example, an Alert with id 7
     * and idSistema 3 leaves realmGet$id() at 7 and realmGet$idSistema() at 3.
     */
    @Override
    public void parse(Realm realm, Alert object) {
        realmSet$id(object.getId());
        realmSet$nombre(object.getNombre());
        realmSet$url(object.getUrl());
        realmSet$activa(object.isActiva());
        realmSet$fechaCreacion(object.getFechaCreacion());
        realmSet$fechaUltimaActualizacion(object.getFechaUltimaActualizacion());
        realmSet$idSistema(object.getIdSistema());
        realmSet$token(object.getToken());
    }

    /**
     * Each call returns a new detached Alert snapshot of the current values. Later changes to this
     * object do not show up in an Alert that was already built.
     */
    @Override
    public Alert build() {
        return new AlertParserWrapper(this);
    }

    @Override
    public Boolean realmGet$activa() {
        return activa;
    }

    @Override
    public String realmGet$fechaCreacion() {
        return fechaCreacion;
    }

    @Override
    public String realmGet$fechaUltimaActualizacion() {
        return fechaUltimaActualizacion;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$idSistema() {
        return idSistema;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$activa(Boolean activa) {
        this.activa = activa;
    }

    @Override
    public void realmSet$fechaCreacion(String fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    @Override
    public void realmSet$fechaUltimaActualizacion(String fechaUltimaActualizacion) {
        this.fechaUltimaActualizacion = fechaUltimaActualizacion;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$idSistema(int idSistema) {
        this.idSistema = idSistema;
    }

    @Override
    public void realmSet$nombre(String nombre) {
        this.nombre = nombre;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    /**
     * Extends Alert so the constructor can assign the inherited fields directly, which requires
     * those fields to be visible from this package. Reading through realmGet$ means a managed
     * proxy hands over its stored values, not the unused plain fields.
     */
    private static class AlertParserWrapper extends Alert{
        public AlertParserWrapper(RealmAlert realmAlert){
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
}
