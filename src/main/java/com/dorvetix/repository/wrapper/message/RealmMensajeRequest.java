/*
 * Keeps a pending HTTP request, with its user data, as a Realm record keyed by id, with both held
 * inside a RealmPendingRequest. The getters read through that linked object and return null when
 * it is absent. insertOrUpdateSelf writes the record, opening and committing its own transaction
 * only when the caller has none open.
 */
package com.dorvetix.repository.wrapper.message;

import com.dorvetix.repository.common.RealmRequestBridge;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.RealmHttpRequest;
import com.dorvetix.repository.wrapper.RealmPendingRequest;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvetix_repository_wrapper_message_RealmMensajeRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
* Clase que es guardada como request pendiente a ser resuelto en segundo plano
*/
@RealmClass
public class RealmMensajeRequest extends RealmObject implements RealmRequestBridge,
        com_dorvetix_repository_wrapper_message_RealmMensajeRequestRealmProxyInterface {
    /**
     * Primary key, so saving a second request with the same id replaces the first.
     */
    @PrimaryKey
    private int                 id;
    private RealmPendingRequest pendingRequest;

    public RealmHttpRequest getRealmHttpRequest() {
        // Returns null, rather than throwing, when no pending request is linked. getUserData
        // follows the same rule.
        return (realmGet$pendingRequest() == null) ? null : realmGet$pendingRequest().getRealmHttpRequest();
    }

    public UserData getUserData() {
        return (realmGet$pendingRequest() == null) ? null : realmGet$pendingRequest().getUserData();
    }

    public int getId() {
        return realmGet$id();
    }

    @Override
    public void insertOrUpdateSelf(Realm realm) {
        // If the caller already holds a transaction, the write joins it and the caller must
        // commit. Otherwise this method begins and commits its own.
        boolean manageTransaction = !realm.isInTransaction();
        if (manageTransaction)
            realm.beginTransaction();
        // insertOrUpdate replaces any stored request with the same primary key instead of failing
        // on a duplicate id.
        realm.insertOrUpdate(this);
        if (manageTransaction)
            realm.commitTransaction();
    }

    public RealmMensajeRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Stores the request and the user data together in one new RealmPendingRequest under the given
     * id.
     */
    public RealmMensajeRequest(int id, RealmHttpRequest request, UserData userData) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        this.realmSet$pendingRequest(new RealmPendingRequest(request, userData));
    }

    @Override
    public int realmGet$id() {
        return id;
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
    public void realmSet$pendingRequest(RealmPendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }
}
