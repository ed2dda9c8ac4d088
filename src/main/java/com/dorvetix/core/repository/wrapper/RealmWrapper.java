/*
 * Contract for Realm objects that copy a T in through parse and produce a new T from their fields
 * through build.
 */
package com.dorvetix.core.repository.wrapper;

import io.realm.Realm;

public interface RealmWrapper<T> {
    void parse(Realm realm, T object);
    T build();
}
