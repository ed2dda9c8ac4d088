/*
 * Holds one pending favorites HTTP request per listing as a Realm object. Because avisoId is the
 * primary key, insertOrUpdateSelf replaces any request already stored for the same listing instead
 * of adding a second row. It begins and commits its own transaction only when the caller is not
 * already inside one.
 */
package com.dorvetix.repository.wrapper.favorites;

import com.dorvetix.repository.common.RealmRequestBridge;
import com.dorvetix.repository.wrapper.RealmHttpRequest;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvetix_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class RealmFavoriteRequest extends RealmObject implements RealmRequestBridge,
        com_dorvetix_repository_wrapper_favorites_RealmFavoriteRequestRealmProxyInterface {

    /**
     * Listing id used as the primary key, so at most one request per listing is stored.
     */
    @PrimaryKey
    private int avisoId;
    /**
     * Stored as given; an object built with the no-argument constructor returns null from
     * getRealmHttpRequest.
     */
    private RealmHttpRequest realmHttpRequest;

    public RealmFavoriteRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmFavoriteRequest(int avisoId, RealmHttpRequest favoritosRequest) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$avisoId(avisoId);
        realmSet$realmHttpRequest(favoritosRequest);
    }

    public int getAvisoId() {
        return realmGet$avisoId();
    }

    public RealmHttpRequest getRealmHttpRequest() {
        return realmGet$realmHttpRequest();
    }

    @Override
    public void insertOrUpdateSelf(Realm realm) {
        // If the caller already holds a transaction, the write joins it and committing is left to
        // the caller.
        boolean localTransaction = !realm.isInTransaction();
        if(localTransaction) realm.beginTransaction();
        realm.insertOrUpdate(this);
        if(localTransaction) realm.commitTransaction();
    }

    @Override
    public int realmGet$avisoId() {
        return this.avisoId;
    }

    @Override
    public RealmHttpRequest realmGet$realmHttpRequest() {
        return this.realmHttpRequest;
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
