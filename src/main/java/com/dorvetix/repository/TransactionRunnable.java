/*
 * Callback that receives a Realm instance to work on.
 */
package com.dorvetix.repository;

import io.realm.Realm;

public interface TransactionRunnable {
    void run(Realm realm);
}
