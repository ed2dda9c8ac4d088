/*
 * Holds a queued request tied to a favorito on a tablero: tableroId, avisoFavoritoId and avisoId
 * sit next to a RealmPendingRequest that bundles the RealmHttpRequest with the UserData it belongs
 * to. The getters read through the realmGet$ accessors. The request and user data getters return
 * null when no pending request is stored. insertOrUpdateSelf writes the object into a Realm and
 * reuses the caller's transaction when one is open.
 */
package com.dorvetix.core.repository.wrapper.favorites;

import com.dorvetix.core.repository.common.RealmRequestBridge;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.RealmHttpRequest;
import com.dorvetix.core.repository.wrapper.RealmPendingRequest;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmAvisoFavoritoRequest extends RealmObject implements RealmRequestBridge,
        com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRequestRealmProxyInterface {

    private RealmPendingRequest pendingRequest;
    private int avisoFavoritoId;
    private int avisoId;
    private int tableroId;

    public RealmAvisoFavoritoRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The parameters start with tableroId, unlike the field order; all three ids are int, so
     * passing them in a different order swaps them without any compile error.
     */
    public RealmAvisoFavoritoRequest(int tableroId, int avisoFavoritoId, int avisoId, RealmHttpRequest httpRequest, UserData userData) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$avisoFavoritoId(avisoFavoritoId);
        realmSet$tableroId(tableroId);
        realmSet$avisoId(avisoId);
        // The HTTP request and user data are not kept directly but wrapped together in a new
        // RealmPendingRequest.
        realmSet$pendingRequest(new RealmPendingRequest(httpRequest, userData));
    }

    /**
     * Returns null when pendingRequest is unset, as on an instance made by the no-arg constructor,
     * instead of failing on the nested call.
     */
    public RealmHttpRequest getRealmHttpRequest(){
        return realmGet$pendingRequest() == null ?
                null :
                realmGet$pendingRequest().getRealmHttpRequest();
    }

    /**
     * Same null rule as getRealmHttpRequest, applied to the user data.
     */
    public UserData getUserData(){
        return realmGet$pendingRequest() == null ?
               null:
               realmGet$pendingRequest().getUserData();
    }

    public int getAvisoId() {
        return realmGet$avisoId();
    }

    public int getAvisoFavoritoId() {
        return realmGet$avisoFavoritoId();
    }

    public int getTableroId() {
        return realmGet$tableroId();
    }

    @Override
    public void insertOrUpdateSelf(Realm realm){
        // Realm throws if a transaction is begun while one is already open. The method therefore
        // begins and commits only when the caller has none; an outer transaction stays under the
        // caller's control and is committed by the caller.
        boolean isInTransaction = realm.isInTransaction();

        if (!isInTransaction) realm.beginTransaction();
        realm.insertOrUpdate(this);
        if (!isInTransaction) realm.commitTransaction();
    }

    @Override
    public int realmGet$avisoFavoritoId() {
        return avisoFavoritoId;
    }

    @Override
    public int realmGet$avisoId() {
        return avisoId;
    }

    @Override
    public RealmPendingRequest realmGet$pendingRequest() {
        return pendingRequest;
    }

    @Override
    public int realmGet$tableroId() {
        return tableroId;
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
