/*
 * Persists a queued request to set or clear a participant's important flag in one conversation.
 * Each row holds the conversation id, the participant id, the wanted flag and a
 * RealmPendingRequest. That pending request wraps the HTTP request and the user data it was
 * created with. insertOrUpdateSelf writes the row inside the caller's open transaction, or else in
 * one it opens and commits itself. The HTTP request and user data getters return null when no
 * pending request is linked.
 */
package com.dorvetix.core.repository.wrapper.message;

import com.dorvetix.core.repository.common.RealmRequestBridge;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.RealmHttpRequest;
import com.dorvetix.core.repository.wrapper.RealmPendingRequest;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmEstadoImportanteRequest extends RealmObject implements RealmRequestBridge,
        com_dorvetix_core_repository_wrapper_message_RealmEstadoImportanteRequestRealmProxyInterface {
    /**
     * Primary key: insertOrUpdate with an id already stored replaces that row instead of adding a
     * second one.
     */
    @PrimaryKey
    private int id;

    /**
     * Carries the HTTP request and user data; the constructor always creates a new one from its
     * arguments.
     */
    private RealmPendingRequest pendingRequest;

    private int idConversacion;

    private int idParticipante;

    private boolean isImportant;

    public RealmEstadoImportanteRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets every column through the realmSet$ accessors, building a new RealmPendingRequest from
     * request and userData.
     */
    public RealmEstadoImportanteRequest(int id,
                                        RealmHttpRequest request, UserData userData,
                                        int idConversacion, int idParticipante, boolean isImportant) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$pendingRequest(new RealmPendingRequest(request, userData));
        this.realmSet$idConversacion(idConversacion);
        this.realmSet$idParticipante(idParticipante);
        this.realmSet$isImportant(isImportant);
    }

    /**
     * Returns null instead of failing when no pending request is linked, for example on an object
     * made with the no-argument constructor.
     */
    public RealmHttpRequest getRealmHttpRequest() {
        if (realmGet$pendingRequest() == null)
            return null;
        return realmGet$pendingRequest().getRealmHttpRequest();
    }

    /**
     * Null-safe in the same way as getRealmHttpRequest.
     */
    public UserData getUserData() {
        if (realmGet$pendingRequest() == null)
            return null;
        return realmGet$pendingRequest().getUserData();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getIdConversacion() {
        return realmGet$idConversacion();
    }

    public int getIdParticipante() {
        return realmGet$idParticipante();
    }

    public boolean isImportant() {
        return realmGet$isImportant();
    }

    @Override
    public void insertOrUpdateSelf(Realm realm) {
        // Realm does not allow a transaction to begin while another is open, so one is opened only
        // when none is active.
        boolean inTransaction = realm.isInTransaction();
        if (!inTransaction) {
            realm.beginTransaction();
        }
        realm.insertOrUpdate(this);
        // Commits only the transaction opened here; a caller's transaction stays open, and the
        // write is saved only when that caller commits.
        if (!inTransaction) {
            realm.commitTransaction();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$idConversacion() {
        return idConversacion;
    }

    @Override
    public int realmGet$idParticipante() {
        return idParticipante;
    }

    @Override
    public boolean realmGet$isImportant() {
        return isImportant;
    }

    @Override
    public RealmPendingRequest realmGet$pendingRequest() {
        return pendingRequest;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$idConversacion(int idConversacion) {
        this.idConversacion = idConversacion;
    }

    @Override
    public void realmSet$idParticipante(int idParticipante) {
        this.idParticipante = idParticipante;
    }

    @Override
    public void realmSet$isImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }

    @Override
    public void realmSet$pendingRequest(RealmPendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }
}
