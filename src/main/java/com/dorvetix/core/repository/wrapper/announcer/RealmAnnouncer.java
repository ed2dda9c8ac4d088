/*
 * Stores an Announcer's contact, address and identity fields as a Realm object keyed by id, and
 * turns them back into an Announcer. parse copies each model getter into the matching field, and
 * build hands back a private Announcer subclass whose constructor copies those fields the other
 * way. Both copies list the same twenty fields, so a field added to only one side is lost on a
 * round trip. The Realm argument to parse is not read.
 */
package com.dorvetix.core.repository.wrapper.announcer;

import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmAnnouncer extends RealmObject implements RealmWrapper<Announcer> {

    /**
     * Realm uses id as the primary key, so each stored announcer needs a distinct id;
     * tipoVendedorId carries the model's idTipoVendedor under a different name.
     */
    @PrimaryKey public int id;
    public int tipoVendedorId;
    public String razonSocial;
    public String nombre;
    public String logo;
    public String calleCompleta;
    public String numeroDireccion;
    public String pais;
    public String provincia;
    public String localidad;
    public String emailUsuario;
    public String celular;
    public String telefono;
    public String telefonoWhatsApp;
    public String telefonoAlternativo;
    public String disponibilidadAtencion;
    public String nombreInmobiliaria;
    public String nombreAnunciante;
    public String informacionAdicional;
    public String emailContacto;

    /**
     * Realm needs this no-argument constructor to create instances itself; objects made with it
     * keep null strings and zero ids until parse runs.
     */
    public RealmAnnouncer(){ }
    public RealmAnnouncer(Realm realm, Announcer announcer){ parse(realm, announcer); }

    /**
     * A null announcer fails on the first getter call, before any field is written, so the object
     * is never left half-filled by that case.
     */
    public void parse(Realm realm, Announcer announcer){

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
        this.emailUsuario = announcer.getEmailUsuario();
        this.celular = announcer.getCelular();
        this.telefono = announcer.getTelefono();
        this.telefonoWhatsApp = announcer.getTelefonoWhatsApp();
        this.telefonoAlternativo = announcer.getTelefonoAlternativo();
        this.disponibilidadAtencion = announcer.getDisponibilidadAtencion();
        this.nombreInmobiliaria = announcer.getNombreInmobiliaria();
        this.nombreAnunciante = announcer.getNombreAnunciante();
        this.informacionAdicional = announcer.getInformacionAdicional();
        this.emailContacto = announcer.getEmailContacto();

    }

    /**
     * The returned Announcer holds the values read at the time of this call, not a live view of
     * this Realm object.
     */
    @Override
    public Announcer build() {
        return new AnnouncerRealmWrapper(this);
    }

    /**
     * Subclassing Announcer lets the constructor assign the model's fields directly instead of
     * going through setters.
     */
    private static class AnnouncerRealmWrapper extends Announcer{

        public AnnouncerRealmWrapper(RealmAnnouncer realmAnnouncer){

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
            this.emailUsuario = realmAnnouncer.emailUsuario;
            this.celular = realmAnnouncer.celular;
            this.telefono = realmAnnouncer.telefono;
            this.telefonoWhatsApp = realmAnnouncer.telefonoWhatsApp;
            this.telefonoAlternativo = realmAnnouncer.telefonoAlternativo;
            this.disponibilidadAtencion = realmAnnouncer.disponibilidadAtencion;
            // These two assignments run in the opposite order from parse, which has no effect
            // because each targets its own field.
            this.nombreAnunciante = realmAnnouncer.nombreAnunciante;
            this.nombreInmobiliaria = realmAnnouncer.nombreInmobiliaria;
            this.informacionAdicional = realmAnnouncer.informacionAdicional;
            this.emailContacto = realmAnnouncer.emailContacto;

        }

    }

}
