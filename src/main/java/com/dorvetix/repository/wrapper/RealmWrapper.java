/*
 * Contract for Realm objects that copy a value of type T in with parse and create a new T from the
 * stored fields with build.
 */
package com.dorvetix.repository.wrapper;

import io.realm.Realm;

public interface RealmWrapper<T> {
    void parse(Realm realm, T t);
    T build();
}
