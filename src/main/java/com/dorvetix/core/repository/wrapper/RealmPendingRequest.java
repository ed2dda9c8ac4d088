/*
 * Pairs a persisted RealmHttpRequest with a UserData object in a single Realm record. Both are set
 * only through the constructor and read through the getters; the no-argument constructor leaves
 * both null.
 */
package com.dorvetix.core.repository.wrapper;

import com.dorvetix.core.repository.common.UserData;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmPendingRequest extends RealmObject {

    private RealmHttpRequest realmHttpRequest;
    private UserData userData;

    public RealmPendingRequest() {}

    public RealmPendingRequest(RealmHttpRequest realmHttpRequest, UserData userData) {
        this.realmHttpRequest = realmHttpRequest;
        this.userData = userData;
    }

    public RealmHttpRequest getRealmHttpRequest() { return realmHttpRequest; }
    public UserData getUserData() { return userData; }
}
