/*
 * Persists a queued RealmHttpRequest keyed by avisoId. Because avisoId is the primary key,
 * insertOrUpdateSelf replaces any request already stored for the same avisoId. For example,
 * storing one request and then another for avisoId 7 leaves only the second.
 */
package com.dorvetix.core.repository.wrapper.favorites;

import com.dorvetix.core.repository.common.RealmRequestBridge;
import com.dorvetix.core.repository.wrapper.RealmHttpRequest;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmFavoriteRequest extends RealmObject implements RealmRequestBridge,
        com_dorvetix_core_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface {

    @PrimaryKey
    private int avisoId;
    /**
     * The request object itself, returned as is by getRealmHttpRequest; the constructor does not
     * check it for null.
     */
    private RealmHttpRequest realmHttpRequest;

    public RealmFavoriteRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmFavoriteRequest(int avisoId, RealmHttpRequest realmHttpRequest) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$avisoId(avisoId);
        realmSet$realmHttpRequest(realmHttpRequest);
    }

    public int getAvisoId() {
        return realmGet$avisoId();
    }

    public RealmHttpRequest getRealmHttpRequest(){
        return realmGet$realmHttpRequest();
    }

    @Override
    public void insertOrUpdateSelf(Realm realm){
        // Begins and commits only when the caller has no open transaction, since Realm refuses to
        // begin a second one; inside an outer transaction the write is committed together with it.
        boolean isInTransaction = realm.isInTransaction();

        if (!isInTransaction) realm.beginTransaction();
        realm.insertOrUpdate(this);
        if (!isInTransaction) realm.commitTransaction();
    }

    @Override
    public int realmGet$avisoId() {
        return avisoId;
    }

    @Override
    public RealmHttpRequest realmGet$realmHttpRequest() {
        return realmHttpRequest;
    }

    @Override
    public void realmSet$avisoId(int avisoId) {
        this.avisoId = avisoId;
    }

    @Override
    public void realmSet$realmHttpRequest(RealmHttpRequest realmHttpRequest) {
        this.realmHttpRequest = realmHttpRequest;
    }

}
