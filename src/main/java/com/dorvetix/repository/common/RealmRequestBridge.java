package com.dorvetix.repository.common;

import io.realm.Realm;

/**
 * Interface to access realm transactions
 * in a particular object.
 */
public interface RealmRequestBridge {
    /**
     * Writes this object into the Realm passed in by the caller.
     */
    void insertOrUpdateSelf(Realm realm);
}
