package com.dorvetix.core.repository.common;

import io.realm.Realm;

/**
 * Work to run against a Realm instance.
 */
public interface RealmRunnable {

    /**
     * Gets the Realm as a parameter instead of obtaining one itself.
     */
    void run(final Realm realm);
}
