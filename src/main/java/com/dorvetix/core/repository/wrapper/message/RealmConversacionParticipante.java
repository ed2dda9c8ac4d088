/*
 * Stores one conversation participant in a Realm database, keyed by id. The status is kept as an
 * integer id and the status date as a string from DateUtils.getDorvetixDate. parse fills the
 * columns from a ConversacionParticipante. build returns a ConversacionParticipanteRealmWrapper
 * that copies those columns back, handing the status over as the raw idEstadoConversacion rather
 * than as a status object.
 */
package com.dorvetix.core.repository.wrapper.message;

import com.dorvetix.core.model.messages.ConversacionParticipante;
import com.dorvetix.core.repository.wrapper.RealmWrapper;
import com.dorvetix.core.tools.utils.DateUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.joda.time.DateTime;

public class RealmConversacionParticipante extends RealmObject implements RealmWrapper<ConversacionParticipante>,
        com_dorvetix_core_repository_wrapper_message_RealmConversacionParticipanteRealmProxyInterface {

    /**
     * id is the primary key of the participant table.
     */
    public @PrimaryKey
    int id;
    public Integer idUsuario;
    public String email;
    public int status;
    public String statusDate;
    public boolean importante;

    public RealmConversacionParticipante() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a Realm copy straight from a domain participant.
     */
    public RealmConversacionParticipante(Realm realm, ConversacionParticipante object) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, object);
    }

    @Override
    public void parse(Realm realm, ConversacionParticipante object) {
        setId(object.getId());
        // realmSet$idUsuario takes an Integer, so a null user id is stored as null, whereas
        // setIdUsuario takes an int.
        realmSet$idUsuario(object.getIdUsuario());
        setEmail(object.getEmail());
        // getStatus() is dereferenced without a check, so the source participant must have a
        // status; only its id is kept.
        realmSet$status(object.getStatus().getId());
        realmSet$importante(object.isImportante());
        final DateTime statusDate = object.getStatusDate();
        // A null status date leaves the stored value as it was; on a new object it stays null.
        if (statusDate != null) {
            realmSet$statusDate(DateUtils.getDorvetixDate(statusDate.toDate()));
        }
    }

    @Override
    public ConversacionParticipante build() {
        return new ConversacionParticipanteRealmWrapper(this);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setIdUsuario(int idUsuario) { realmSet$idUsuario(idUsuario); }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$idUsuario() {
        return idUsuario;
    }

    @Override
    public boolean realmGet$importante() {
        return importante;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$statusDate() {
        return statusDate;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$idUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    @Override
    public void realmSet$importante(boolean importante) {
        this.importante = importante;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    /**
     * Snapshot of the stored participant built from the realmGet$ accessors.
     */
    private static class ConversacionParticipanteRealmWrapper extends ConversacionParticipante {

        public ConversacionParticipanteRealmWrapper(RealmConversacionParticipante object) {
            id = object.realmGet$id();
            idUsuario = object.realmGet$idUsuario();
            email = object.realmGet$email();
            // The stored status id goes into idEstadoConversacion unchanged; no status object is
            // rebuilt here.
            idEstadoConversacion = object.realmGet$status();
            statusDate = object.realmGet$statusDate();
            importante = object.realmGet$importante();
        }
    }
}
