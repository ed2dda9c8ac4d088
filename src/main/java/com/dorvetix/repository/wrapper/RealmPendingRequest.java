/*
 * Pairs a stored HTTP request with the UserData it belongs to, so both are persisted together as
 * one Realm record; the no-argument constructor is there for Realm, and the other sets both links.
 */
package com.dorvetix.repository.wrapper;

import com.dorvetix.repository.common.UserData;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmPendingRequest extends RealmObject {
    private RealmHttpRequest realmHttpRequest;
    private UserData userData;

    public RealmPendingRequest(){}

    public RealmPendingRequest(RealmHttpRequest realmHttpRequest, UserData userData) {
        this.realmHttpRequest = realmHttpRequest;
        this.userData = userData;
    }

    public RealmHttpRequest getRealmHttpRequest() {
        return realmHttpRequest;
    }

    public UserData getUserData() {
        return userData;
    }
}
