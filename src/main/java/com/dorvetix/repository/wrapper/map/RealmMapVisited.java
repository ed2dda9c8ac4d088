/*
 * Realm record holding one nullable Integer that serves as a notice id, and converts itself into a
 * MapVisited domain object.
 */
package com.dorvetix.repository.wrapper.map;

import com.dorvetix.model.map.MapVisited;

import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_map_RealmMapVisitedRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmMapVisited extends RealmObject
        implements com_dorvetix_repository_wrapper_map_RealmMapVisitedRealmProxyInterface {

    /**
     * Notice id; it is null only when the record was created with the no-arg constructor.
     */
    public Integer i;

    public RealmMapVisited(Integer i) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The value is written through the setter so that, on a proxy, it reaches the stored
        // record.
        realmSet$i(i);
    }

    public RealmMapVisited() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$i(null);
    }

    public Integer getIdAviso() {
        return realmGet$i();
    }

    public MapVisited build() {
        // The Integer is handed to MapVisited exactly as stored, including a null value.
        return new MapVisited(realmGet$i());
    }

    @Override
    public Integer realmGet$i() {
        return i;
    }

    @Override
    public void realmSet$i(Integer i) {
        this.i = i;
    }
}
