/*
 * Realm record that links one RealmAviso to an integer primary key. It adds no logic beyond its
 * accessors.
 */
package com.dorvetix.repository.wrapper.ignored;

import com.dorvetix.repository.wrapper.aviso.RealmAviso;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAvisoIgnored extends RealmObject
        implements com_dorvetix_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface {

    /**
     * Unique key of the record; storing another object with the same id collides with this one.
     */
    @PrimaryKey
    public int id;
    /**
     * Single link to a notice record; it may be null when nothing has been assigned.
     */
    public RealmAviso realmAviso;

    public RealmAvisoIgnored() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmAviso realmGet$realmAviso() {
        return realmAviso;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$realmAviso(RealmAviso realmAviso) {
        this.realmAviso = realmAviso;
    }
}
