/*
 * Callback interface that receives an open Realm to run work against.
 */
package com.dorvetix.repository.common;

import io.realm.Realm;

public interface RealmRunnable {
    void run(Realm realm);
}
