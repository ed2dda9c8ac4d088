/*
 * Stores a pending message request in Realm under an integer id, holding only its HTTP request and
 * user data wrapped in a RealmPendingRequest. insertOrUpdateSelf saves it, and the two data
 * getters return null when the object was built by the empty constructor and has no pending
 * request.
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
public class RealmMensajeRequest extends RealmObject implements RealmRequestBridge {

    @PrimaryKey
    private int id;
    private RealmPendingRequest pendingRequest;

    public RealmMensajeRequest() {
    }

    public RealmMensajeRequest(int id, RealmHttpRequest httpRequest, UserData userData) {
        this.id = id;
        this.pendingRequest = new RealmPendingRequest(httpRequest, userData);
    }

    @Override
    public void insertOrUpdateSelf(Realm realm) {
        // Realm writes need a transaction; when one is already open the caller owns it and must
        // commit it, otherwise this method opens and commits its own.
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
}
