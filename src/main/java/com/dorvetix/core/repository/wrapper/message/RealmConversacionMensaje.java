/*
 * Stores one conversation message in a Realm database with its sender flattened into remitente_*
 * columns instead of a linked object. parse copies a ConversacionMensaje into those columns. It
 * keeps the message date and the sender status date as strings from DateUtils.getDorvetixDate, and
 * the message status as its integer id. build reads them back into a
 * ConversacionMensajeRealmWrapper, which rebuilds the sender as a
 * ConversacionMensajeRemitenteRealmWrapper and maps the status id through MensajeStatus.fromId.
 * pendingId is never written by parse, yet build reads it. It therefore only carries a value that
 * was set through realmSet$pendingId.
 */
package com.dorvetix.core.repository.wrapper.message;

import com.dorvetix.core.model.Entity;
import com.dorvetix.core.model.messages.ConversacionMensaje;
import com.dorvetix.core.model.messages.ConversacionMensajeEstado;
import com.dorvetix.core.model.messages.ConversacionMensajeRemitente;
import com.dorvetix.core.repository.wrapper.RealmWrapper;
import com.dorvetix.core.tools.utils.DateUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.joda.time.DateTime;

/**
 * Unlike the conversation and participant classes, id here is not declared as a primary key.
 */
public class RealmConversacionMensaje extends RealmObject implements RealmWrapper<ConversacionMensaje>,
        com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface {

    public int id;
    public String date;
    public String content;

    /**
     * Integer columns can hold null for an absent value, unlike the int id.
     */
    public Integer idParticipante;

    /**
     * The remitente_* columns stay at their Java defaults (null or false) on a new object when the
     * message has no sender.
     */
    public Integer remitente_idAnnouncer;
    public Integer remitente_idUsuario;
    public String remitente_email;
    public String remitente_phone;
    public String remitente_name;
    public boolean remitente_isImportant;
    /**
     * Dates are stored as strings produced by DateUtils.getDorvetixDate, not as DateTime values,
     * and build hands them back in that string form.
     */
    public String remitente_status_date;
    /**
     * Holds the id of the sender's ConversacionMensajeEstado; build turns it back into an object
     * only when it is non-null.
     */
    public Integer remitente_status_id;
    public Integer remitente_id;
    /**
     * The id of the message's MensajeStatus, turned back into a status in build through
     * MensajeStatus.fromId.
     */
    public Integer status;

    /**
     * Read by build into the message's pendingId; nothing in parse writes it.
     */
    public Integer pendingId;

    public RealmConversacionMensaje() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a Realm copy straight from a domain message.
     */
    public RealmConversacionMensaje(Realm realm, ConversacionMensaje conversacionMensaje) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, conversacionMensaje);
    }

    @Override
    public void parse(Realm realm, ConversacionMensaje conversacionMensaje) {
        setId(conversacionMensaje.getId());
        DateTime dt = conversacionMensaje.getDate();
        // A missing date is stored explicitly as null, so parsing again clears a previously stored
        // date.
        if (dt != null) {
            setDate(DateUtils.getDorvetixDate(dt.toDate()));
        }
        else {
            setDate(null);
        }
        setContent(conversacionMensaje.getContent());
        // realmSet$idParticipante takes an Integer, whereas setIdParticipante takes an int.
        realmSet$idParticipante(conversacionMensaje.getIdParticipante());

        // getStatus() is dereferenced without a check, so the source message must have a status.
        realmSet$status(conversacionMensaje.getStatus().id());

        // With no sender, none of the remitente_* columns are touched, but build still creates a
        // sender from whatever they hold.
        if (conversacionMensaje.getRemitente() != null) {
            realmSet$remitente_id(conversacionMensaje.getRemitente().getId());
            realmSet$remitente_idAnnouncer(conversacionMensaje.getRemitente().getAnnouncerId());
            realmSet$remitente_idUsuario(conversacionMensaje.getRemitente().getIdUsuario());
            setRemitenteEmail(conversacionMensaje.getRemitente().getEmail());
            setRemitentePhone(conversacionMensaje.getRemitente().getPhone());
            setRemitenteName(conversacionMensaje.getRemitente().getName());
            // The important flag is read from the sender's isImportant field directly, not through
            // a getter.
            realmSet$remitente_isImportant(conversacionMensaje.getRemitente().isImportant);
            DateTime statusDate = conversacionMensaje.getRemitente().getStatusDate();
            // A null status date leaves the stored value as it was rather than clearing it.
            if (statusDate != null)
                realmSet$remitente_status_date(DateUtils.getDorvetixDate(statusDate.toDate()));
            // The status id column is written only when the sender has a status, which build
            // depends on.
            if (conversacionMensaje.getRemitente().getStatus() != null) {
                realmSet$remitente_status_id(conversacionMensaje.getRemitente().getStatus().getId());
            }
        }
    }

    @Override
    public ConversacionMensaje build() {
        return new ConversacionMensajeRealmWrapper(this);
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
     * The int-taking setters cannot store null; parse writes nullable ids through the Integer
     * realmSet$ accessors.
     */
    public void setIdParticipante(int idParticipante) {
        realmSet$idParticipante(idParticipante);
    }

    public void setRemitenteId(int remitenteId) {
        realmSet$remitente_id(remitenteId);
    }

    public void setRemitenteIdAnnouncer(int remitenteIdAnnouncer) {
        realmSet$remitente_idAnnouncer(remitenteIdAnnouncer);
    }

    public void setRemitenteIdUsuario(int remitenteIdUsuario) {
        realmSet$remitente_idUsuario(remitenteIdUsuario);
    }

    public void setRemitenteEmail(String remitenteEmail) {
        realmSet$remitente_email(remitenteEmail);
    }

    public void setRemitentePhone(String remitentePhone) {
        realmSet$remitente_phone(remitentePhone);
    }

    public void setRemitenteName(String remitenteName) {
        realmSet$remitente_name(remitenteName);
    }

    public void setRemitenteStatusId(int remitenteStatusId) {
        realmSet$remitente_status_id(remitenteStatusId);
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
    public boolean realmGet$remitente_isImportant() {
        return remitente_isImportant;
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
    public void realmSet$remitente_isImportant(boolean remitente_isImportant) {
        this.remitente_isImportant = remitente_isImportant;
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

    /**
     * Snapshot of the stored message. The date stays in its stored string form, and status goes
     * through MensajeStatus.fromId on the stored id.
     */
    private static class ConversacionMensajeRealmWrapper extends ConversacionMensaje {

        public ConversacionMensajeRealmWrapper(RealmConversacionMensaje realmConversacionMensaje) {
            id = realmConversacionMensaje.realmGet$id();
            content = realmConversacionMensaje.realmGet$content();
            date = realmConversacionMensaje.realmGet$date();
            idParticipante = realmConversacionMensaje.realmGet$idParticipante();
            // A sender is always attached, even when parse saw none; its fields then reflect the
            // defaults or older values of the remitente_* columns.
            remitente = new ConversacionMensajeRemitenteRealmWrapper(realmConversacionMensaje);
            status = ConversacionMensaje.MensajeStatus.fromId(realmConversacionMensaje.realmGet$status());
            pendingId = realmConversacionMensaje.realmGet$pendingId();
        }
    }

    /**
     * Rebuilds the sender from the flattened remitente_* columns of the given message.
     */
    private static class ConversacionMensajeRemitenteRealmWrapper extends ConversacionMensajeRemitente {

        public
        ConversacionMensajeRemitenteRealmWrapper(RealmConversacionMensaje realmConversacionMensaje) {
            id = realmConversacionMensaje.realmGet$remitente_id();
            // announcerEntity is created only when an announcer id was stored, and is a bare
            // Entity with only its id set.
            if (realmConversacionMensaje.realmGet$remitente_idAnnouncer() != null) {
                announcerEntity = new Entity();
                announcerEntity.id = realmConversacionMensaje.realmGet$remitente_idAnnouncer();
            }
            idUsuario = realmConversacionMensaje.realmGet$remitente_idUsuario();
            email = realmConversacionMensaje.realmGet$remitente_email();
            phone = realmConversacionMensaje.realmGet$remitente_phone();
            name = realmConversacionMensaje.realmGet$remitente_name();
            // The status id is only stored when the sender had a status
            if (realmConversacionMensaje.realmGet$remitente_status_id() != null) {
                status = new ConversacionMensajeEstado(realmConversacionMensaje.realmGet$remitente_status_id());
            }
            // The status date is handed back as the stored string, not parsed into a DateTime.
            statusDate = realmConversacionMensaje.realmGet$remitente_status_date();
            // A boolean column, so it reads false when parse never set it.
            importante = realmConversacionMensaje.realmGet$remitente_isImportant();
        }
    }

}
