/*
 * Holds a pending HTTP request tied to a board, a favorite and a listing as a Realm object. The
 * full constructor records the three ids and wraps the request and user data in a
 * RealmPendingRequest. getRealmHttpRequest and getUserData read through that wrapper and return
 * null when it is absent, as on an object built with the no-argument constructor.
 * insertOrUpdateSelf writes the object, opening and committing its own transaction only when the
 * caller is not already inside one.
 */
package com.dorvetix.repository.wrapper.favorites;

import com.dorvetix.repository.common.RealmRequestBridge;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.RealmHttpRequest;
import com.dorvetix.repository.wrapper.RealmPendingRequest;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvetix_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmAvisoFavoritoRequest extends RealmObject implements RealmRequestBridge,
        com_dorvetix_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface {

    private int avisoFavoritoId;
    private int tableroId;
    private int avisoId;
    private RealmPendingRequest pendingRequest;

    public RealmAvisoFavoritoRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The board id comes first and the favorite id second, unlike the field order, so callers must
     * keep that order.
     */
    public RealmAvisoFavoritoRequest(int tableroId, int favoritoId, int avisoId, RealmHttpRequest rRequest, UserData userData) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$avisoFavoritoId(favoritoId);
        realmSet$tableroId(tableroId);
        realmSet$avisoId(avisoId);
        realmSet$pendingRequest(new RealmPendingRequest(rRequest, userData));

    }

    public RealmHttpRequest getRealmHttpRequest() {
        // Guards the object built by the no-argument constructor, where pendingRequest is never
        // set.
        if (realmGet$pendingRequest()==null) return null;
        return realmGet$pendingRequest().getRealmHttpRequest();
    }

    public UserData getUserData() {
        if (realmGet$pendingRequest()==null) return null;
        return realmGet$pendingRequest().getUserData();
    }

    public int getAvisoId() {
        return realmGet$avisoId();
    }

    public int getTableroId() {
        return realmGet$tableroId();
    }

    @Override
    public void insertOrUpdateSelf(Realm realm) {
        // If the caller already holds a transaction, the write joins it and committing is left to
        // the caller; otherwise this method begins and commits one itself.
        boolean localTransaction = !realm.isInTransaction();
        if(localTransaction) realm.beginTransaction();
        realm.insertOrUpdate(this);
        if(localTransaction) realm.commitTransaction();
    }

    @Override
    public int realmGet$avisoFavoritoId() {
        return this.avisoFavoritoId;
    }

    @Override
    public int realmGet$avisoId() {
        return this.avisoId;
    }

    @Override
    public RealmPendingRequest realmGet$pendingRequest() {
        return this.pendingRequest;
    }

    @Override
    public int realmGet$tableroId() {
        return this.tableroId;
    }

    @Override
    public void realmSet$avisoFavoritoId(int avisoFavoritoId) {
        this.avisoFavoritoId = avisoFavoritoId;
    }

    @Override
    public void realmSet$avisoId(int avisoId) {
        this.avisoId = avisoId;
    }

    @Override
    public void realmSet$pendingRequest(RealmPendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void realmSet$tableroId(int tableroId) {
        this.tableroId = tableroId;
    }
}
