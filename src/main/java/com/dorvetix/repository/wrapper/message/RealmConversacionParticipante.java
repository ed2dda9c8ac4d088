/*
 * Maps one ConversacionParticipante to a Realm record keyed by id and back. parse copies the id,
 * user id and email, stores the status as its numeric id and the status date as a
 * Utils.getDorvetixDate string. build returns a private subclass that reads these back, placing
 * the status id in idEstadoConversacion. RealmConversacion.parse creates one of these records for
 * each participant.
 */
package com.dorvetix.repository.wrapper.message;

import com.dorvetix.model.messages.ConversacionParticipante;
import com.dorvetix.repository.wrapper.RealmWrapper;
import com.dorvetix.tools.Utils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_repository_wrapper_message_RealmConversacionParticipanteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.joda.time.DateTime;

/**
 * Clase utilizada por Realm como modelo en las consultas.
 */

public class RealmConversacionParticipante extends RealmObject implements RealmWrapper<ConversacionParticipante>,
        com_dorvetix_repository_wrapper_message_RealmConversacionParticipanteRealmProxyInterface {
    /**
     * Primary key, so Realm stores at most one participant for each id.
     */
    @PrimaryKey
    public int     id;
    public String  email;
    public Integer idUsuario;
    /**
     * A primitive int, so unlike idUsuario it cannot hold null. parse therefore requires
     * getStatus() not to be null.
     */
    public int     status;
    public String  statusDate;

    @Override
    public void parse(Realm realm, ConversacionParticipante entity) {
        setId(entity.getId());
        realmSet$idUsuario(entity.getIdUsuario());
        setEmail(entity.getEmail());
        realmSet$status(entity.getStatus().getId());
        DateTime statusDate = entity.getStatusDate();
        // A null status date leaves statusDate unchanged, which is null on a new object.
        if (statusDate != null)
            realmSet$statusDate(Utils.getDorvetixDate(statusDate.toDate()));
    }

    @Override
    public ConversacionParticipante build() {
        return new ConversacionParticipanteRealmWrapper(this);
    }

    /**
     * Clase que implementa el ConversacionParticipante en base a datos de Realm
     */
    private static class ConversacionParticipanteRealmWrapper extends ConversacionParticipante {
        public ConversacionParticipanteRealmWrapper(RealmConversacionParticipante realmEntity) {
            this.id         = realmEntity.realmGet$id();
            this.idUsuario  = realmEntity.realmGet$idUsuario();
            this.email      = realmEntity.realmGet$email();
            // Only the numeric status id is returned, in idEstadoConversacion, and no status
            // object is rebuilt here.
            this.idEstadoConversacion = realmEntity.realmGet$status();
            this.statusDate = realmEntity.realmGet$statusDate();
        }
    }

    public void setId(int id) {
        realmSet$id(id);
    }
    public void setEmail(String email) {
        realmSet$email(email);
    }
    /**
     * Takes an int, so it cannot clear the nullable idUsuario column. For that, use
     * realmSet$idUsuario.
     */
    public void setIdUsuario(int idUsuario) {
        realmSet$idUsuario(idUsuario);
    }


    /**
     * Constructor necesario para Realm
     */
    public RealmConversacionParticipante() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Creates an unmanaged participant filled by parse. The realm argument is not used by parse.
     */
    public RealmConversacionParticipante(Realm realm, ConversacionParticipante participante) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.parse(realm, participante);
    }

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
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusDate(String statusDate) {
        this.statusDate = statusDate;
    }

}
