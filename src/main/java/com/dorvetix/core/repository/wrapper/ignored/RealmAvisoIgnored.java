/*
 * Records one ignored notice as a Realm row keyed by an int id and pointing at a RealmAviso. The
 * public getters and setters route through the realmGet$ and realmSet$ accessors, so a proxy
 * instance can serve them.
 */
package com.dorvetix.core.repository.wrapper.ignored;

import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAvisoIgnored extends RealmObject
        implements com_dorvetix_core_repository_wrapper_ignored_RealmAvisoIgnoredRealmProxyInterface {

    /**
     * Primary key; Realm keeps at most one row per id.
     */
    @PrimaryKey
    public int id;

    /**
     * Set separately from id; nothing here ties id to the linked aviso's own id.
     */
    public RealmAviso realmAviso;

    public RealmAvisoIgnored() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() { return realmGet$id(); }

    public void setId(int id) { realmSet$id(id); }

    public RealmAviso getRealmAviso() { return realmGet$realmAviso(); }

    public void setRealmAviso(RealmAviso realmAviso) { realmSet$realmAviso(realmAviso); }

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
