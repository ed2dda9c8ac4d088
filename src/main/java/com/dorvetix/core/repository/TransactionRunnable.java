package com.dorvetix.core.repository;

import io.realm.Realm;

/**
 * Callback that runs its work against a given Realm instance.
 */
public interface TransactionRunnable {
    void run(Realm realm);
}
