/*
 * Stores an Announcer as a Realm object and turns it back into one. The converting constructor or
 * parse copies the announcer's getters into the public fields, and build copies those fields into
 * a private Announcer subclass, so callers get a plain model object while this class stays the
 * persisted form.
 */
package com.dorvetix.repository.wrapper.announcer;

import com.dorvetix.model.Announcer;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmAnnouncer extends RealmObject implements RealmWrapper<Announcer> {
    @PrimaryKey
    public int id;
    public int tipoVendedorId;
    public String razonSocial;
    public String nombre;
    public String logo;

    public String calleCompleta;
    public String numeroDireccion;
    public String pais;
    public String provincia;
    public String localidad;

    public String celular;
    public String telefono;
    public String telefonoWhatsApp;
    public String telefonoAlternativo;
    public String disponibilidadAtencion;

    public String nombreInmobiliaria;
    public String nombreAnunciante;
    public String emailUsuario;
    public String emailContacto;

    /**
     * Realm creates its objects through a public no-argument constructor; fields created this way
     * stay at their defaults until parse runs.
     */
    @SuppressWarnings("unused")
    public RealmAnnouncer() {
        super();
    }

    /**
     * Delegates to parse so that construction and later refreshes share one mapping.
     */
    public RealmAnnouncer(Realm realm, Announcer announcer) {
        super();
        parse(realm, announcer);
    }

    /**
     * Reads each getter into the matching field; getIdTipoVendedor lands in tipoVendedorId, the
     * one pairing whose names differ. Calling it again on the same object overwrites the earlier
     * values.
     */
    @Override
    public void parse(Realm realm, Announcer announcer) {
        this.id = announcer.getId();
        this.tipoVendedorId = announcer.getIdTipoVendedor();
        this.razonSocial = announcer.getRazonSocial();
        this.nombre = announcer.getNombre();
        this.logo = announcer.getLogo();

        this.calleCompleta = announcer.getCalleCompleta();
        this.numeroDireccion = announcer.getNumeroDireccion();
        this.pais = announcer.getPais();
        this.provincia = announcer.getProvincia();
        this.localidad = announcer.getLocalidad();

        this.celular = announcer.getCelular();
        this.telefono = announcer.getTelefono();
        this.telefonoWhatsApp = announcer.getTelefonoWhatsApp();
        this.telefonoAlternativo = announcer.getTelefonoAlternativo();
        this.disponibilidadAtencion = announcer.getDisponibilidadAtencion();

        this.nombreInmobiliaria = announcer.getNombreInmobiliaria();
        this.nombreAnunciante = announcer.getNombreAnunciante();
    }

    /**
     * Returns a new snapshot: values are copied when build runs, so later writes to this object do
     * not show up in an Announcer already returned.
     */
    @Override
    public Announcer build() {
        return new AnnouncerRealmWrapper(this);
    }

    /**
     * Subclassing Announcer lets the constructor assign the model's fields directly; being static,
     * it keeps no reference to the RealmAnnouncer it copied from.
     */
    private static class AnnouncerRealmWrapper extends Announcer {
        public AnnouncerRealmWrapper(RealmAnnouncer realmAnnouncer) {
            this.id = realmAnnouncer.id;
            this.idTipoVendedor = realmAnnouncer.tipoVendedorId;
            this.razonSocial = realmAnnouncer.razonSocial;
            this.nombre = realmAnnouncer.nombre;
            this.logo = realmAnnouncer.logo;

            this.calleCompleta = realmAnnouncer.calleCompleta;
            this.numeroDireccion = realmAnnouncer.numeroDireccion;
            this.pais = realmAnnouncer.pais;
            this.provincia = realmAnnouncer.provincia;
            this.localidad = realmAnnouncer.localidad;

            this.celular = realmAnnouncer.celular;
            this.telefono = realmAnnouncer.telefono;
            this.telefonoWhatsApp = realmAnnouncer.telefonoWhatsApp;
            this.telefonoAlternativo = realmAnnouncer.telefonoAlternativo;
            this.disponibilidadAtencion = realmAnnouncer.disponibilidadAtencion;

            this.nombreAnunciante = realmAnnouncer.nombreAnunciante;
            this.nombreInmobiliaria = realmAnnouncer.nombreInmobiliaria;
        }
    }
}
