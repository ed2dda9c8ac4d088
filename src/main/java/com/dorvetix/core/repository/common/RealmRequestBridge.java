package com.dorvetix.core.repository.common;

import io.realm.Realm;

/**
 * Implemented by objects that can store themselves in a Realm.
 */
public interface RealmRequestBridge {

    /**
     * Writes this object into the Realm passed in by the caller.
     */
    void insertOrUpdateSelf(final Realm realm);
}
