/*
 * Stores a pending request that sets a conversation's read state, so it can be kept in Realm until
 * it is sent. The HTTP request and user data are wrapped together in one RealmPendingRequest, next
 * to the participant id, conversation id and read flag. insertOrUpdateSelf writes the object under
 * its id, and the getters return null for the HTTP and user data when no pending request is
 * attached.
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

@RealmClass
public class RealmEstadoLecturaRequest extends RealmObject implements RealmRequestBridge {

    /**
     * Primary key: saving another request with the same id overwrites this one rather than adding
     * a second row.
     */
    @PrimaryKey
    private int id;
    private RealmPendingRequest pendingRequest;
    private int idConversacionParticipante;
    private int idConversacion;
    private boolean isRead;

    public RealmEstadoLecturaRequest() {
    }

    public RealmEstadoLecturaRequest(int id, RealmHttpRequest httpRequest, UserData userData,
                                     int idConversacionParticipante, int idConversacion, boolean isRead) {
        this.id = id;
        this.pendingRequest = new RealmPendingRequest(httpRequest, userData);
        this.idConversacionParticipante = idConversacionParticipante;
        this.idConversacion = idConversacion;
        this.isRead = isRead;
    }

    @Override
    public void insertOrUpdateSelf(Realm realm) {
        // Starts and commits a transaction only when the caller has none open, so the write can
        // also join a caller's transaction.
        boolean insideTransaction = realm.isInTransaction();
        if (!insideTransaction) {
            realm.beginTransaction();
        }
        realm.insertOrUpdate(this);

        if (!insideTransaction) {
            realm.commitTransaction();
        }
    }

    public RealmHttpRequest getRealmHttpRequest() {
        if(pendingRequest == null)
            return null;
        return pendingRequest.getRealmHttpRequest();
    }

    public UserData getUserData() {
        if(pendingRequest == null)
            return null;
        return pendingRequest.getUserData();
    }

    public int getId() {
        return id;
    }

    public int getIdConversacionParticipante() {
        return idConversacionParticipante;
    }

    public int getIdConversacion() {
        return idConversacion;
    }

    public boolean isRead() {
        return isRead;
    }
}
