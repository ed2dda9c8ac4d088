/*
 * Stores one ConversacionMensaje as a flat Realm record and rebuilds it. parse writes the date as
 * a Utils.getDorvetixDate string and the status as its numeric id, and flattens the sender into
 * remitente_* columns. build wraps the record in two private subclasses, one for the message and
 * one for its sender, which read those columns back. The typed setters and the realmGet$/realmSet$
 * accessors share the same public fields. parse never writes pendingId, while build copies it.
 */
package com.dorvetix.repository.wrapper.message;

import com.dorvetix.model.Entity;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionMensajeEstado;
import com.dorvetix.model.messages.ConversacionMensajeRemitente;
import com.dorvetix.repository.wrapper.RealmWrapper;
import com.dorvetix.tools.Utils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.joda.time.DateTime;

/**
 * Unlike the conversation and participant classes, this has no primary key, so stored messages are
 * not unique by id.
 */
public class RealmConversacionMensaje extends RealmObject implements RealmWrapper<ConversacionMensaje>,
        com_dorvetix_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface {
    public int id;
    /**
     * Dates are kept as the strings produced by Utils.getDorvetixDate, not as date types.
     */
    public String date;
    public String content;
    /**
     * Boxed Integer columns are nullable, so an absent value is stored as null rather than 0.
     */
    public Integer idParticipante;
    /**
     * Holds the status id from getStatus().id(). build turns it back into a status with
     * MensajeStatus.fromId.
     */
    public Integer status;
    public Integer remitente_id;
    public Integer remitente_idAnnouncer;
    public Integer remitente_idUsuario;
    public String remitente_email;
    public String remitente_phone;
    public String remitente_name;
    public Integer remitente_status_id;
    public String remitente_status_date;

    // datos de mensajes pendientes
    public Integer pendingId;

    @Override
    public void parse(Realm realm, ConversacionMensaje conversacionMensaje) {

        setId(conversacionMensaje.getId());
        // Requires a non-null date, since toDate is called on it directly. The stored value is the
        // formatted string, and build hands that string back unchanged.
        setDate(Utils.getDorvetixDate(conversacionMensaje.getDate().toDate()));
        setContent(conversacionMensaje.getContent());
        realmSet$idParticipante(conversacionMensaje.getIdParticipante());
        // getStatus() must not be null. Only its numeric id is kept.
        realmSet$status(conversacionMensaje.getStatus().id());

        // Without a sender, every remitente_* column keeps its earlier value (null on a new
        // object). build still creates a sender wrapper, filled from those columns.
        if (conversacionMensaje.getRemitente() != null) {
            realmSet$remitente_id(conversacionMensaje.getRemitente().getId());
            realmSet$remitente_idAnnouncer(conversacionMensaje.getRemitente().getAnnouncerId());
            realmSet$remitente_idUsuario(conversacionMensaje.getRemitente().getIdUsuario());
            setRemitenteEmail(conversacionMensaje.getRemitente().getEmail());
            setRemitentePhone(conversacionMensaje.getRemitente().getPhone());
            setRemitenteName(conversacionMensaje.getRemitente().getName());
            DateTime date = conversacionMensaje.getRemitente().getStatusDate();
            // The status date and the sender status are copied only when present. A null leaves
            // the stored column as it was.
            if (date != null)
                realmSet$remitente_status_date(Utils.getDorvetixDate(date.toDate()));
            if (conversacionMensaje.getRemitente().getStatus() != null)
                realmSet$remitente_status_id(conversacionMensaje.getRemitente().getStatus().getId());
        }
    }

    @Override
    public ConversacionMensaje build() {
        return new ConversacionMensajeRealmWrapper(this);
    }

    /**
     * Clase que implementa el ConversacionMensaje en base a datos de Realm
     */
    private static class ConversacionMensajeRealmWrapper extends ConversacionMensaje {
        public ConversacionMensajeRealmWrapper(RealmConversacionMensaje realmEntity) {
            this.id             = realmEntity.realmGet$id();
            this.content        = realmEntity.realmGet$content();
            this.date           = realmEntity.realmGet$date();
            this.idParticipante = realmEntity.realmGet$idParticipante();
            // A sender object is always created, even when no sender was parsed, so callers never
            // receive a null remitente from a built message.
            this.remitente      = new ConversacionMensajeRemitenteRealmWrapper(realmEntity);
            this.status         = MensajeStatus.fromId(realmEntity.realmGet$status());
            // parse never sets pendingId, so here it holds whatever was last written through
            // realmSet$pendingId, and null if nothing was.
            this.pendingId      = realmEntity.realmGet$pendingId();
        }
    }

    private static class ConversacionMensajeRemitenteRealmWrapper extends ConversacionMensajeRemitente {
        public ConversacionMensajeRemitenteRealmWrapper(RealmConversacionMensaje realmEntity) {
            this.id             = realmEntity.realmGet$remitente_id();
            // announcerEntity is created only when an announcer id is stored. For example, a
            // stored 7 yields an Entity whose id is 7; otherwise the superclass default stays.
            if (realmEntity.realmGet$remitente_idAnnouncer() != null) {
                this.announcerEntity = new Entity();
                this.announcerEntity.id = realmEntity.realmGet$remitente_idAnnouncer();
            }
            this.idUsuario      = realmEntity.realmGet$remitente_idUsuario();
            this.email          = realmEntity.realmGet$remitente_email();
            this.phone          = realmEntity.realmGet$remitente_phone();
            this.name           = realmEntity.realmGet$remitente_name();
            // status is created only when a status id is stored. Otherwise it keeps the
            // superclass default.
            if (realmEntity.realmGet$remitente_status_id() != null)
                this.status     = new ConversacionMensajeEstado(realmEntity.realmGet$remitente_status_id().intValue());
            // Like the message date, this stays the formatted string stored by parse.
            this.statusDate     = realmEntity.realmGet$remitente_status_date();
        }
    }

    public void setId(int id) {
        realmSet$id(id);
    }
    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }
    /**
     * Setters that take an int autobox into the nullable Integer columns, so they cannot store
     * null. Clearing a value requires the matching realmSet$ accessor.
     */
    public void setIdParticipante(int idParticipante) {
        realmSet$idParticipante(idParticipante);
    }

    public void setRemitenteId(int remitente_id) {
        realmSet$remitente_id(remitente_id);
    }

    public void setRemitenteIdAnnouncer(int remitente_idAnnouncer) {
        realmSet$remitente_idAnnouncer(remitente_idAnnouncer);
    }

    public void setRemitenteIdUsuario(int remitente_idUsuario) {
        realmSet$remitente_idUsuario(remitente_idUsuario);
    }

    public void setRemitenteEmail(String remitente_email) {
        realmSet$remitente_email(remitente_email);
    }

    public void setRemitentePhone(String remitente_phone) {
        realmSet$remitente_phone(remitente_phone);
    }

    public void setRemitenteName(String remitente_name) {
        realmSet$remitente_name(remitente_name);
    }

    public void setRemitenteStatusId(int remitente_status_id) {
        realmSet$remitente_status_id(remitente_status_id);
    }

    /**
     * Constructor necesario para Realm
     */
    public RealmConversacionMensaje() {
        // Runs only on Realm's generated proxy subclass, which needs its object context injected.
        // A plain new instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged message filled by parse. The realm argument is passed through but parse
     * does not use it.
     */
    public RealmConversacionMensaje(Realm realm, ConversacionMensaje conversacionMensaje) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.parse(realm, conversacionMensaje);
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$idParticipante() {
        return idParticipante;
    }

    @Override
    public Integer realmGet$pendingId() {
        return pendingId;
    }

    @Override
    public String realmGet$remitente_email() {
        return remitente_email;
    }

    @Override
    public Integer realmGet$remitente_id() {
        return remitente_id;
    }

    @Override
    public Integer realmGet$remitente_idAnnouncer() {
        return remitente_idAnnouncer;
    }

    @Override
    public Integer realmGet$remitente_idUsuario() {
        return remitente_idUsuario;
    }

    @Override
    public String realmGet$remitente_name() {
        return remitente_name;
    }

    @Override
    public String realmGet$remitente_phone() {
        return remitente_phone;
    }

    @Override
    public String realmGet$remitente_status_date() {
        return remitente_status_date;
    }

    @Override
    public Integer realmGet$remitente_status_id() {
        return remitente_status_id;
    }

    @Override
    public Integer realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$idParticipante(Integer idParticipante) {
        this.idParticipante = idParticipante;
    }

    @Override
    public void realmSet$pendingId(Integer pendingId) {
        this.pendingId = pendingId;
    }

    @Override
    public void realmSet$remitente_email(String remitente_email) {
        this.remitente_email = remitente_email;
    }

    @Override
    public void realmSet$remitente_id(Integer remitente_id) {
        this.remitente_id = remitente_id;
    }

    @Override
    public void realmSet$remitente_idAnnouncer(Integer remitente_idAnnouncer) {
        this.remitente_idAnnouncer = remitente_idAnnouncer;
    }

    @Override
    public void realmSet$remitente_idUsuario(Integer remitente_idUsuario) {
        this.remitente_idUsuario = remitente_idUsuario;
    }

    @Override
    public void realmSet$remitente_name(String remitente_name) {
        this.remitente_name = remitente_name;
    }

    @Override
    public void realmSet$remitente_phone(String remitente_phone) {
        this.remitente_phone = remitente_phone;
    }

    @Override
    public void realmSet$remitente_status_date(String remitente_status_date) {
        this.remitente_status_date = remitente_status_date;
    }

    @Override
    public void realmSet$remitente_status_id(Integer remitente_status_id) {
        this.remitente_status_id = remitente_status_id;
    }

    @Override
    public void realmSet$status(Integer status) {
        this.status = status;
    }
}
